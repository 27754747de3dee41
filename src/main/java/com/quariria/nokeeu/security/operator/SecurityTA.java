/*
 * Wraps a trusted-app ability so callers can use the keystore-backed implementation through one
 * object. The ability is created lazily from a Context, but only by installTA or isInstalled.
 * Until one of those runs, importWrappedKey, onEncrypt and onDecrypt throw TAUnavailableException.
 * Once the ability exists, every call is passed to it unchanged. Each instance keeps its own
 * ability, so the install step and the later cryptographic calls must go through the same
 * instance.
 */
package com.quariria.nokeeu.security.operator;

import android.content.Context;
import android.util.Log;

import com.quariria.nokeeu.security.QuaririaTAInfo;
import com.quariria.nokeeu.security.operator.callback.SecurityTAInstallCallback;
import com.quariria.nokeeu.security.operator.exception.TAException;
import com.quariria.nokeeu.security.operator.exception.TAUnavailableException;
import com.quariria.nokeeu.security.operator.keystore.KeyStoreTA;

/**
 * 安全可信应用ability的wrapper，便与存根使用
 */

public class SecurityTA{

    /**
     * keystore type
     */
    public static final String ANDROID_KEYSTORE = "AndroidKeyStore";

    private static final String TAG = SecurityTA.class.getSimpleName();

    /**
     * Null until initAbility runs, then kept for the life of this instance.
     */
    private TAAbility ability;


    private SecurityTA(Context context){

    }


    /**
     * Each call returns a new instance with no ability yet, so an instance from a later call must
     * be installed or checked again.
     */
    public static synchronized SecurityTA create(Context context){
        return new SecurityTA(context);
    }

    private void initAbility(Context context){
        // Only the first Context is used, and later calls keep the existing ability even when
        // given a different Context.
        if(ability == null){
            ability = new KeyStoreTA(context) ;
        }
    }

    /**
     * 返回TA的版本或型号信息等
     * @return QuaririaTAInfo
     */
    public QuaririaTAInfo getTAInfo(){
        return ability.getTAInfo();
    }


    /**
     * 导入由wrap keypair加密的key
     * @param alias 导入子密钥的别名
     * @param importedKey 需要导入的子密钥，由wrap keypair的公钥加密
     * @return 导入是否成功
     */
    public boolean importWrappedKey(String alias, byte[] importedKey)
            throws TAUnavailableException {
        // The ability is still null when neither installTA nor isInstalled has run on this
        // instance.
        if (ability == null) {
            throw  new TAUnavailableException();
        }

        return ability.importWrappedKey(alias,importedKey);
    }


    /**
     * 安装安全可信应用
     * @param context context
     * @param callback 安装callback
     */
    public void  installTA(Context context,SecurityTAInstallCallback callback){

        // Without a callback the method only logs and returns, so no ability is created and
        // nothing is installed.
        if(callback == null){
            Log.e(TAG,"You must set callback when installTA");
            return;
        }

        // A missing context is reported through the callback as TAException(-1), and the ability
        // is left as it was.
        if(context == null){
            callback.onError(new TAException(-1));
            return;
        }

        initAbility(context);

        // The outcome arrives later through the callback, not as a return value.
        ability.install(callback);


    }

    /**
     * 判断安全可信应用是否安装
     * @param context context
     * @return 安全可信应用是否安装
     */
    public boolean isInstalled(Context context){

        // Also creates the ability, which makes the encrypt, decrypt and import calls usable
        // afterwards.
        initAbility(context);
        return ability.isInstalled();
    }

    /**
     * aes解密，由于不同平台下加密算法可能
     * 不同，该方法可能抛出特定的子类异常，
     * 调用方请注意捕捉
     *
     * @param keyAlias key别名
     * @param contents 加密内容
     * @param ivBytes iv向量
     * @return 解密后的值
     */
    public byte[] onDecrypt(String keyAlias,
            byte[] contents,byte[] ivBytes)
            throws TAUnavailableException {
        // Same guard as importWrappedKey: the call needs an earlier installTA or isInstalled.
        if (ability == null) {
            throw  new TAUnavailableException();
        }

        return ability.onDecrypt(keyAlias,contents,ivBytes);
    }

    /**
     *  aes加密，由于不同平台下加密算法可能
     * 不同，该方法可能抛出特定的子类异常，
     * 调用方请注意捕捉
     *
     * @param keyAlias key别名
     * @param contents 待加密内容
     * @param ivBytes iv向量
     * @return 加密后的值
     */
    public byte[] onEncrypt(String keyAlias,
            byte[] contents,byte[] ivBytes)
            throws TAUnavailableException {
        // Same guard as importWrappedKey: the call needs an earlier installTA or isInstalled.
        if (ability == null) {
            throw  new TAUnavailableException();
        }
        return ability.onEncrypt(keyAlias,contents,ivBytes);
    }
}
