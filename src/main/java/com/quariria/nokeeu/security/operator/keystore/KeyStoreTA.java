/*
 * Implements the trusted-app ability on the Android keystore through TKeyStore and
 * TKeyStoreExtension. Installing creates a wrapping key pair under a fixed alias on the caller's
 * thread. It then imports a test wrapped key on a background thread and posts a message to a
 * Handler, which reports success when the wrapping alias exists. Importing a wrapped key either
 * uses the platform's wrapped-key import or unwraps the AES key with the wrapping private key and
 * stores it. Encryption and decryption use AES/CBC/NoPadding with the key under the given alias.
 */
package com.quariria.nokeeu.security.operator.keystore;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import com.quariria.nokeeu.security.QuaririaTAInfo;
import com.quariria.nokeeu.security.operator.TAAbility;
import com.quariria.nokeeu.security.operator.callback.SecurityTAInstallCallback;
import com.quariria.nokeeu.security.operator.exception.TAUnavailableException;

import java.lang.ref.WeakReference;
import java.security.KeyPair;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * 使用keystore实现安全可信应用功能
 */

public class KeyStoreTA implements TAAbility {

    private static final  String TAG = KeyStoreTA.class.getSimpleName();
    /**
     * Posted by the test-import thread when it ends, whether the import succeeded or threw.
     */
    private static final int MSG_WHAT_IMPORT_TEST_WRAPPED_KEY_FINISH = 0x0001;

    /**
     * Set by install and read on the Handler's thread, so a later install replaces it and also
     * receives the results of earlier runs.
     */
    private SecurityTAInstallCallback mInstallCallback ;

    /**
     * Built without an explicit Looper, so it uses the Looper of the thread that constructs this
     * object, and callbacks run on that thread.
     */
    private Handler handler =  new Handler((msg)->{
        if (msg.what ==  MSG_WHAT_IMPORT_TEST_WRAPPED_KEY_FINISH) {
            // Returning false leaves the message unhandled when no install has supplied a
            // callback.
            if (mInstallCallback == null) {
                return false;
            }
            // Success is judged only by whether the wrapping alias exists; a failed test import is
            // just logged and does not change the result.
            if (isInstalled()) {
                mInstallCallback.onFinish();
            } else {
                mInstallCallback.onError(new TAUnavailableException("can't generate wrapped keypair"));
            }
            return true;
        }
        return false;
    });

    /**
     * 保存版本信息等
     */
    private QuaririaTAInfo mTaInfo ;

    /**
     * context
     */
    private WeakReference<Context> mContext;

    public KeyStoreTA(Context context){
        mContext = new WeakReference<>(context);
    }


    @Override
    public QuaririaTAInfo getTAInfo() {

        // Loaded once and cached; while the context is gone and nothing is cached, null is
        // returned.
        if (mTaInfo == null && mContext.get() != null) {
            mTaInfo = QuaririaTAInfo.load(mContext.get());
        }

        return mTaInfo;
    }

    @Override
    public boolean importWrappedKey(String s, byte[] importedKey) {
        try {
            // When the platform supports wrapped-key import, the key is unwrapped inside the
            // keystore; otherwise the steps below unwrap it in app memory.
            if (TKeyStoreExtension.isSupportImportWrappedKey()) {
                TKeyStore.get().importWrappedKey(mContext.get(),importedKey,"BAo0O01I532oil",
                        s);
                return true;
            }

            // import aes key ( 导入密钥1 到 密钥2 )
            // step1.加载导入密钥的私钥

            KeyPair keyPair = TKeyStore.get()
                    .getWrappingKeyPair("BAo0O01I532oil");
            // step2.使用私钥解出密钥
            byte[] aesBytes = TKeyStoreExtension.unwrapAESKey(keyPair.getPrivate(), importedKey);
            // step3.密钥导入到 keystore
            TKeyStore.get().importAESKey(s,aesBytes);
            // Any exception on either path, including a missing wrapping key pair, is logged and
            // turned into false.
            return true;
        } catch (Exception e) {
           Log.e(TAG,
                   "catch exception when importWrappedKey " + e.getMessage());
        }
        return false;
    }

    @Override
    public void install(SecurityTAInstallCallback callback) {

        mInstallCallback = callback;
        // Runs on the caller's thread; a failure is only logged, and the Handler check later
        // reports it as an error.
        generateWrapKey();
        importTestWrappedKey(mContext.get());
    }

    /**
     * 判断wrap key pair是否已存在
     *
     * @return 是否安装完成
     */
    @Override
    public boolean isInstalled() {
        // True when an entry exists under the fixed wrapping alias; the test key is not checked.
        return TKeyStore.get().hasAlias("BAo0O01I532oil");
    }

    @Override
    public byte[] onDecrypt(String keyAlias, byte[] bytes, byte[] bytes2) {
        return doCipherOperate(keyAlias,bytes,bytes2,Cipher.DECRYPT_MODE);
    }

    @Override
    public byte[] onEncrypt(String keyAlias, byte[] bytes, byte[] bytes2) {
        return doCipherOperate(keyAlias,bytes,bytes2, Cipher.ENCRYPT_MODE);
    }


    /**
     *  encrypt, decrypt的实现方法
     * @param keyAlias 密钥别名
     * @param bytes 加密内容
     * @param ivBytes iv内容
     * @param optMode 加解密模式
     * @return 加解密内容
     */
    private byte[] doCipherOperate(String keyAlias,
            byte[] bytes, byte[] ivBytes, int optMode){
        try {
            // Read with no password; an alias that holds a non-secret key fails the cast and ends
            // in the catch below.
            SecretKey secretKey = (SecretKey)
                    TKeyStore.get().getKeyStore().getKey(keyAlias,null);
            // With no padding, the input must be a whole number of 16-byte AES blocks and the IV
            // must be 16 bytes. For example, a 20-byte input makes doFinal throw.
            Cipher cipher= Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES+ "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_NONE);
            cipher.init(optMode,secretKey,new IvParameterSpec(ivBytes));
            return cipher.doFinal(bytes);
        } catch (Exception e) {
        }
        // Every failure (missing key, wrong sizes, bad mode) gives null, and nothing is logged.
        return null;
    }

    /**
     * 生成并打印公钥，
     * 生成时会将加密密钥存储到keystore中
     */
    private void generateWrapKey(){
        // Stays null if creation throws, which the check below catches.
        KeyPair keyPair = null;
        try {
            keyPair = TKeyStore.get()
                    .createWrapKeyPair(mContext.get(),"BAo0O01I532oil",null);
        } catch (Exception e) {
            Log.d(TAG,
                    "catch error when genWrapKeyPair, cause " + e.getMessage());
        }

        if(keyPair == null) {
            Log.e(TAG,"can't create wrapped key pair");
            return;
        }

        // The public key is only logged as Base64; nothing here stores or returns it.
        String publicKeyStr =
                Base64.encodeToString(keyPair.getPublic().getEncoded(),Base64.DEFAULT);
        Log.i(TAG,"publicKeyStr = "+ publicKeyStr);

    }

    /**
     * 导入测试key, 用于测试keyStore可用
     */
    private void importTestWrappedKey(Context context){
        // A new thread is started on each call, and the finish message is sent even when the test
        // import threw.
        new Thread(()->{
            try {
                TKeyStoreExtension.importTestWrappedKey(context);
            } catch (Exception e) {
                Log.e(TAG,
                        "catch error when importTestWrappedKey "
                                + e.getMessage());
            }

            Message msg = new Message();
            msg.what = MSG_WHAT_IMPORT_TEST_WRAPPED_KEY_FINISH;
            handler.sendMessage(msg);
        }).start();

    }
}
