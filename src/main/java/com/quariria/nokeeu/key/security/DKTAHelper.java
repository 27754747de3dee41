/*
 * Wraps the trusted application (TA) behind TAProxy so that callers work with a vehicle id and get
 * a TAResult, a value or an exception back instead of TAResponse objects. Most per-vehicle calls
 * first turn the vin into a store id, the UTF-8 bytes of vin followed by the logged-in user id
 * from AccountCache. The TA keeps keys and certificates under that id. Readers such as
 * getKeyStyle, getAESKeyId and getBleMacFromVckInfo pull the raw key-info blob through loadKeyInfo
 * and cut fields out of it at fixed byte offsets. A user must be logged in before any method that
 * derives the id from AccountCache, or getStoreId throws.
 */
package com.quariria.nokeeu.key.security;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.business.connect.ConnectTool;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.cache.AccountCache;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.pki.bean.DigitalCert;
import com.quariria.nokeeu.key.pki.cert.CertManager;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.security.callback.TaExecuteCallback;
import com.quariria.nokeeu.key.security.constants.ErrorCode;
import com.quariria.nokeeu.key.standard.ta.DigitalKey;
import com.quariria.nokeeu.key.standard.ta.TAProxy;
import com.quariria.nokeeu.key.standard.ta.TAResponse;
import com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.DKString;
import com.quariria.nokeeu.key.tools.StringUtils;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;
import com.quariria.nokeeu.security.QuaririaTrustKey;

import java.io.UnsupportedEncodingException;

public final class DKTAHelper {
    private static final String TAG = "DKTAHelper";

    /**
     * Minimum blob size for the fixed-offset readers. getAESKeyId and getPhoneNumFromKey need at
     * least this many bytes, while getBleMacFromVckInfo needs more than this, at least 148.
     */
    private static final int KEY_INFO_LENGTH = 147;


    /**
     * Lazy holder: the JVM creates sInstance the first time getInstance touches this class, and
     * class initialization is thread-safe, so no locking is needed.
     */
    public static class DKTAHelperHolder {
        private static final DKTAHelper sInstance = new DKTAHelper();

        private DKTAHelperHolder() {}
    }

    private DKTAHelper() {
        super();
    }

    public static DKTAHelper getInstance() {
        return DKTAHelperHolder.sInstance;
    }


    public boolean isStoredDigitalKey(@NonNull String vin) {
        // A key counts as stored when the TA returns a non-null, non-empty blob for this vin and
        // the current user; getStoreId throws here when nobody is logged in, since nothing catches
        // it.
        byte[] vckInfo = loadKeyInfo(getStoreId(vin));
        return vckInfo != null && vckInfo.length > 0;
    }

    public boolean isStoredConnectCert(@NonNull String vin) {
        // All three certificates must be present for this vin; the && chain stops at the first
        // missing one.
        return CertManager.hasBaseCert(vin) && CertManager.hasVehicleCert(vin) && CertManager.hasDeviceCert(vin);
    }



    /**
     * Returns the unsigned byte at offset 130 of the key info (0..255), or -1 when no key info is
     * stored or the blob is too short to hold offset 130.
     */
    public int getKeyStyle(String vin) {
        // The mask in the return turns a negative Java byte into its unsigned value, so a stored
        // 0xFF yields 255 rather than -1 and stays distinct from the no-data result.
        byte[] keyInfo = loadKeyInfo(getStoreId(vin));
        if (keyInfo!=null && keyInfo.length > 130) {
            return keyInfo[130] & 0XFF;
        } else {
            LogUtils.e(TAG, "getKeyStyle() return -1 ");
            return -1;
        }
    }


    /**
     * 是否为主钥匙
     *
     * @param vin
     * @return 是否为主钥匙
     */
    public boolean isMaster(@NonNull String vin) {
        // The same lookup as loadKeyInfo, but here the result is read as an QuaririaTrustKey, not as
        // raw bytes; any other result type or a failed lookup means "not master".
        byte[] arraysBytesId = getStoreId(vin);
        // Unlike loadKeyInfo, this does not cast the result, so a blob returned as byte[] simply
        // yields false instead of failing.
        TAResponse resp = TAProxy.getInstance().getTA().getDigitalKeyInfo(arraysBytesId);
        if (resp.isSuccess()) {
            Object resPonseData = resp.getResData();
            if (resPonseData instanceof QuaririaTrustKey) {
                int keyRole = ((QuaririaTrustKey) resPonseData).role;
                // role 为 1 表示主钥匙
                if (keyRole == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 存储数字钥匙
     *
     * @param vin       车辆唯一标识
     * @param vkeyMash  钥匙信息
     * @param vckMash   钥匙密文
     * @param vkeySig   钥匙 Df 数据
     * @param keyId     钥匙id
     */
    public TAResult storeDigitalKey(@NonNull String vin,
                                    @NonNull byte[] vkeyMash,
                                    @NonNull byte[] vckMash,
                                    @NonNull byte[] vkeySig,
                                    @NonNull String keyId) {
        try {
            // The four arrays and the id are copied into one DigitalKey that the TA stores under
            // the account-scoped id, the same id that loadKeyInfo and the session methods later
            // read.
            DigitalKey dkInstance = new DigitalKey();
            dkInstance.setVckInfo(vkeyMash);
            dkInstance.setCiphertext(vckMash);
            dkInstance.setDf(vkeySig);
            dkInstance.setKeyId(keyId);
            // Only the array lengths are logged, never their content; the null guards keep the log
            // line from throwing even though the parameters are marked @NonNull.
            LogUtils.d(TAG, "存储钥匙:" + (vkeySig == null ? 0 : vkeySig.length) + "\n" + (vkeyMash == null ? 0 : vkeyMash.length) + "\n" + (vckMash == null ? 0 : vckMash.length));
            TAResponse response = TAProxy.getInstance().getTA().storeDigitalKey(getStoreId(vin), dkInstance);
            if (response.isSuccess()) {
                return new TAResult().success();
            }
            return new TAResult().fail(response.getErrorCode());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }


    /**
     * 存储信任钥匙
     */
    public TAResult storeTrustKey(@NonNull String vin, @NonNull byte[] vckMash) {
        try {
            // Stores only the vckMash as key info, with empty ciphertext and Df and the vin as key
            // id, under the same store id that storeDigitalKey uses for this vin and user.
            DigitalKey dkInstance = new DigitalKey();
            dkInstance.setVckInfo(vckMash);
            dkInstance.setCiphertext(new byte[0]);
            dkInstance.setDf(new byte[0]);
            dkInstance.setKeyId(vin);
            TAResponse response = TAProxy.getInstance().getTA().storeDigitalKey(getStoreId(vin), dkInstance);
            if (response.isSuccess()) {
                return new TAResult().success();
            }
            return new TAResult().fail(response.getErrorCode());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }



    /**
     * 生成EC密钥对
     *
     * @throws IllegalArgumentException 生成秘钥失败
     */
    public String generateECKeyPair(String vin) {
        // 组合为key id
        byte[] arraysBytesId = getStoreId(vin);

        // Reports failure by throwing rather than through TAResult, so callers must catch
        // IllegalArgumentException; a null response and a failed response give different messages.
        TAResponse resp = TAProxy.getInstance().getTA().generateECKeyPair(arraysBytesId);
        if (resp == null || !resp.isSuccess()) {
            throw new IllegalArgumentException(resp == null ? "Null response " : (resp.getErrorCode() + " " + resp.getErrorMsg() + "钥匙对生成失败"));
        }
        // The TA's result data is taken as raw key bytes and returned as one Base64 line with no
        // wrapping.
        return Base64.encodeToString((byte[]) resp.getResData(), Base64.NO_WRAP);
    }


    /**
     * 请求identity 承载协商信息
     */
    public TAResult packageIdentityAuth(String vin) {
        byte[] arraysBytesId = getStoreId(vin);
        TAProxy.getInstance().getTA();
        // Any TA failure is reported as UN_EXIST_KEY, whatever the TA's own error code was;
        // getStoreId is outside any try, so a missing login throws to the caller.
        TAResponse resp = TAProxy.getInstance().getTA().requestAuthData(arraysBytesId);
        if (resp.isSuccess()) {
            return new TAResult().success(resp.getResData());
        }
        return new TAResult().fail(ErrorCode.UN_EXIST_KEY.getCode());
    }


    /**
     * 请求passive auth 承载协商信息
     */
    public TAResult packagePassiveAuth(String vin) {
        byte[] arraysBytesId = getStoreId(vin);
        TAProxy.getInstance().getTA();
        // Same pattern as packageIdentityAuth, using the passive-auth request; every failure again
        // maps to UN_EXIST_KEY.
        TAResponse resp = TAProxy.getInstance().getTA().requestPassiveAuthData(arraysBytesId);
        if (resp.isSuccess()) {
            return new TAResult().success(resp.getResData());
        }
        return new TAResult().fail(ErrorCode.UN_EXIST_KEY.getCode());
    }


    /**
     * 请求session auth 承载协商信息
     */
    public TAResult packageSessionAuth(String vin, byte[] msg1) {

        // Checks for a stored key first, so a vin with no key fails with UN_EXIST_KEY before the
        // TA is asked for session data.
        if (!isStoredDigitalKey(vin)) {
            return new TAResult().fail(ErrorCode.UN_EXIST_KEY.getCode());
        }
        byte[] arraysBytesId = getStoreId(vin);
        TAResponse response = TAProxy.getInstance().getTA().requestSessionData(arraysBytesId, msg1);
        // Success is judged by non-null result data, not by isSuccess; a null msg3 is reported as
        // INPUT, and a non-byte[] payload would throw ClassCastException.
        byte[] msg3 = (byte[]) response.getResData();
        if (msg3 == null) {
            return new TAResult().fail(ErrorCode.INPUT.getCode());
        }
        return new TAResult().success(msg3);
    }


    public TAResult packageCmd(String vin, byte[] bytes) {

        byte[] arraysBytesId;
        try {
            arraysBytesId = getStoreId(vin);
            // Wraps the command bytes for the vehicle; on failure the TA's error message, not its
            // code, is passed to fail.
            TAResponse response = TAProxy.getInstance().getTA().packageVehicleCommand(arraysBytesId, bytes);
            if (response.isSuccess()) {
                return new TAResult().success(response.getResData());
            }
            return new TAResult().fail(response.getErrorMsg());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    public TAResult parseSessionAuth(String vin, byte[] msg4) {
        byte[] arraysBytesId = getStoreId(vin);
        // On failure keeps the TA's error code but replaces the message with a fixed one.
        TAResponse response = TAProxy.getInstance().getTA().parseSessionResult(arraysBytesId, msg4);
        if (response.isSuccess()) {
            return new TAResult().success();
        }
        return new TAResult().fail(response.getErrorCode()).setErrorMsg("TA会话协商失败");

    }

    public TAResult parseCmd(String vin, byte[] cmdBytes) {
        byte[] arraysBytesId = getStoreId(vin);
        // Unwraps a vehicle reply; every TA failure is reported as the INPUT code.
        TAResponse response = TAProxy.getInstance().getTA().parseVehicleCommand(arraysBytesId, cmdBytes);
        if (response.isSuccess()) {
            return new TAResult().success(response.getResData());
        }
        return new TAResult().fail(ErrorCode.INPUT.getCode());
    }





    public String getTaUUID() {
        // Each of these getters asks the TA for a fresh TAInfo and reads one field from it.
        return TAProxy.getInstance().getTA().getTAInfo().getTaUUID();
    }

    public String getTaSdkVersion() {
        return TAProxy.getInstance().getTA().getTAInfo().getTaSDKVersion();
    }

    public String getTaVersion() {
        return TAProxy.getInstance().getTA().getTAInfo().getTaVersion();
    }

    public String getTeeUUID() {
        return TAProxy.getInstance().getTA().getTAInfo().getTeeUUID();
    }

    public String getTaDeviceId() {
        return TAProxy.getInstance().getTA().getTAInfo().getTaDeviceId();
    }


    public boolean isTAInstalled(@NonNull Context context) {
        return TAProxy.getInstance().getTA().isTAInstalled(context);
    }

    public void installTA(@NonNull Context context, @NonNull TaExecuteCallback callback) {
        // @NonNull is not checked at runtime, so a null callback is rejected explicitly before the
        // TA starts the asynchronous install.
        if (callback == null) {
            throw new IllegalArgumentException("the callback can't be null");
        }
        TAProxy.getInstance().getTA().installTAWhiteBox(context, callback);
    }

    public void unInstallTA(@NonNull Context context, @NonNull TaExecuteCallback callback) {
        // Same explicit null check as installTA, guarding the uninstall call.
        if (callback == null) {
            throw new IllegalArgumentException("the callback can't be null");
        }
        TAProxy.getInstance().getTA().uninstallTAWhiteBox(context, callback);

    }



    private byte[] getStoreId(String vin) {
        // Any vin-only call depends on this login check; callers without a try block, such as
        // isStoredDigitalKey or parseCmd, let the IllegalArgumentException reach their own
        // callers.
        String userId = AccountCache.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            throw new IllegalArgumentException("you must login sdk first");
        }
        return getStoreId(vin, userId);
    }

    private byte[] getStoreId(String vin, String userId) {
        byte[] arraysBytesId;
        try {
            // The vin and user id are joined with no separator and encoded as UTF-8. For example,
            // vin "V1" with user "u9" gives the 4 bytes of "V1u9". UTF-8 is a charset every Java
            // platform must support.
            arraysBytesId = (vin + userId).getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("key store id is invalid");
        }
        return arraysBytesId;
    }

    public TAResult importHMACSignatureKey(String sigKey) {

        // The key arrives as Base64 text; an empty or null string fails before decoding, and text
        // that is not valid Base64 makes Base64.decode throw IllegalArgumentException, which is
        // not caught here.
        if (!TextUtils.isEmpty(sigKey)) {

            byte[] sGMKey = Base64.decode(sigKey, Base64.NO_WRAP);
            // This import is not tied to any vin or user id; the key goes to the TA as is. Null
            // response, failed response and success each give a different TAResult.
            TAResponse response = TAProxy.getInstance().getTA().importHMACSignatureKey(sGMKey);
            if (response == null) {
                return new TAResult().fail("import HMAC Sign key failure");
            } else if (!response.isSuccess()) {
                return new TAResult().fail(response.getErrorMsg());
            } else {
                LogUtils.d(TAG, "importHMACSignatureKey success");
                return new TAResult().success();
            }
        } else {
            return new TAResult().fail("signKey is null");
        }



    }

    public TAResult createHMACSignature(byte[] signData) {

        // Input is checked with DByteTool.isNotEmpty before the TA is called; the signature bytes
        // are returned as the result data.
        if (DByteTool.isNotEmpty(signData)) {

            TAResponse response = TAProxy.getInstance().getTA().createHMACSignature(signData);
            if (response == null) {
                return new TAResult().fail("createHMACSignature failure");
            } else if (!response.isSuccess()) {
                return new TAResult().fail(response.getErrorMsg());
            } else {

                byte[] key = (byte[]) response.getResData();
                return new TAResult().success(key);
            }
        } else {
            return new TAResult().fail("data is null");
        }



    }

    public TAResult carBinding(String vin, byte[] bytesMsg) {

        byte[] arraysBytesId;
        try {
            arraysBytesId = getStoreId(vin);
            // Uses the same TA call, packageVehicleCommand, and the same result handling as
            // packageCmd.
            TAResponse response = TAProxy.getInstance().getTA().packageVehicleCommand(arraysBytesId, bytesMsg);
            if (response.isSuccess()) {
                return new TAResult().success(response.getResData());
            }
            return new TAResult().fail(response.getErrorMsg());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    public TAResult createSignature(String vin, byte[] bytesMsg) {

        byte[] arraysBytesId;
        try {
            arraysBytesId = getStoreId(vin);
            // Signs bytesMsg with the key stored under this vin's id and returns the TA's result
            // data.
            TAResponse response = TAProxy.getInstance().getTA().createSignature(arraysBytesId, bytesMsg);
            if (response.isSuccess()) {
                return new TAResult().success(response.getResData());
            }
            return new TAResult().fail(response.getErrorMsg());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    public TAResult deleteDigitalKey(String vin) {
        // Passes the current user id rather than calling getStoreId(vin), so with no login this
        // returns a failed TAResult instead of throwing.
        return deleteDigitalKey(SDKContext.get(), vin, AccountCache.getInstance().getUserId());
    }

    public TAResult deleteDigitalKey(Context context, String phoneNum, String userId) {
        // Rejects a null context or an empty id part up front; phoneNum is used as the first part
        // of the store id, just as vin is elsewhere.
        if (context == null || TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(userId)) {
            return new TAResult().fail("The input is error");
        }
        LogUtils.d(TAG, "deleteDigitalKey:" + DKString.captchaString(phoneNum));
        try {
            // The store id is built from the given userId, which may differ from the logged-in
            // one, so another account's key can be addressed.
            byte[] keyId = getStoreId(phoneNum, userId);
            TAResponse response = TAProxy.getInstance().getTA().deleteDigitalKey(context, keyId);
            if(response.isSuccess()){
                LogUtils.d(TAG, "deleteDigitalKey success");
                return new TAResult().success();
            }else {
                LogUtils.d(TAG, "deleteDigitalKey failed " + response.getErrorCode());
                return new TAResult().fail(response.getErrorCode());
            }

        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    public String getBleMacFromVckInfo(@NonNull String vin) {
        byte[] keyInfo = loadKeyInfo(getStoreId(vin));
        // The blob must be longer than KEY_INFO_LENGTH, and the MAC is taken from its last 6
        // bytes, counted from the end whatever the total length is.
        if (keyInfo!=null && keyInfo.length > KEY_INFO_LENGTH) {
            byte[] bleMacBytes = new byte[6];
            System.arraycopy(keyInfo, keyInfo.length - 6, bleMacBytes, 0, 6);

            // The 12 hex characters get a colon after every pair, giving 18 characters with a
            // trailing colon, and substring(0, 17) cuts that last colon off, for example
            // "A1B2C3D4E5F6" to "A1:B2:C3:D4:E5:F6".
            return ByteTools.hexBytes2String(bleMacBytes).replaceAll("(.{2})", "$1:").substring(0, 17);
        } else {
            LogUtils.e(DKTAHelper.class, "getBleMac return -1 ");
            return "";
        }
    }

    public long getDigitalKeyStartTime(@NonNull String vin) {
        // The blob is loaded twice, once in isStoredDigitalKey and again below; a missing key
        // gives 0 instead of an exception.
        if (!isStoredDigitalKey(vin)) {
            return 0;
        }
        byte[] keyInfo = loadKeyInfo(getStoreId(vin));

        if (keyInfo == null) {
            return 0L;
        }

        byte[] timeData = new byte[16];
        // Copies 16 bytes starting at offset 38, so the blob must hold at least 54 bytes, or
        // arraycopy throws.
        System.arraycopy(keyInfo, 38, timeData, 0, 16);
        String timeDataString = ByteTools.bytesToString(timeData).trim();
        LogUtils.d(TAG, "钥匙开始时间timeData：>>>>>>：" + timeDataString);
        // The string is sliced into fixed pieces: with "abcdefghijklmnop" the result is
        // "abcd:ef:gh jk:lm:no". The character at index 8 and the last character are dropped. A
        // trimmed string shorter than 13 characters makes substring throw. The text is then parsed
        // by StringUtils.dateToStamp.
        StringBuilder sb = new StringBuilder();
        sb.append(timeDataString.substring(0, 4));
        sb.append(":");
        sb.append(timeDataString.substring(4, 6));
        sb.append(":");
        sb.append(timeDataString.substring(6, 8));
        sb.append(" ");
        sb.append(timeDataString.substring(9, 11));
        sb.append(":");
        sb.append(timeDataString.substring(11, 13));
        sb.append(":");
        sb.append(timeDataString.substring(13, (timeDataString.length() - 1)));
        return StringUtils.dateToStamp(sb.toString());
    }

    public long getDigitalKeyEndTime(@NonNull String vin) {
        if (!isStoredDigitalKey(vin)) {
            return 0;
        }
        byte[] keyInfo = loadKeyInfo(getStoreId(vin));
        if (keyInfo == null) {
            return 0L;
        }
        byte[] timeData = new byte[16];
        // Same slicing as getDigitalKeyStartTime, but on the 16 bytes at offset 54, so the blob
        // must hold at least 70 bytes.
        System.arraycopy(keyInfo, 54, timeData, 0, 16);
        String timeDataString = ByteTools.bytesToString(timeData).trim();
        StringBuilder sb = new StringBuilder();
        sb.append(timeDataString.substring(0, 4));
        sb.append(":");
        sb.append(timeDataString.substring(4, 6));
        sb.append(":");
        sb.append(timeDataString.substring(6, 8));
        sb.append(" ");
        sb.append(timeDataString.substring(9, 11));
        sb.append(":");
        sb.append(timeDataString.substring(11, 13));
        sb.append(":");
        sb.append(timeDataString.substring(13, (timeDataString.length() - 1)));
        return StringUtils.dateToStamp(sb.toString());

    }

    // PKI 与 AES 钥匙分别获取 keyId
    @NonNull
    public String getKeyId(@NonNull QuaririaVehicleProperty vehicleProperty) {
        // ConnectTool.isPKI picks the branch; non-PKI properties take the AES path, which reads
        // the id from the stored key blob.
        return ConnectTool.isPKI(vehicleProperty) ? getPKIKeyId(vehicleProperty) : getAESKeyId(vehicleProperty);
    }

    private String getPKIKeyId(QuaririaVehicleProperty vehicleProperty) {
        return ""; // PKI 暂不处理
    }

    public String getKeyId(String vin) {
        // Takes the vehicle property from the connection that VehicleConnectManager holds for this
        // vin.
        QuaririaVehicleProperty vehicleProperty = VehicleConnectManager.getInstance().get(vin).getVehicleProperty();
        return getKeyId(vehicleProperty);
    }

    public String getAESKeyId(QuaririaVehicleProperty vehicleProperty) {
        // The property's serial number, not a vin, is used to build the store id, so the key must
        // have been stored under that value.
        String certDevSN = vehicleProperty.getSn();
        if (TextUtils.isEmpty(certDevSN)) {
            return "";
        }
        byte[] vckInfo = loadKeyInfo(getStoreId(certDevSN));
        LogUtils.v(TAG, "getKeyId length : " + (vckInfo == null ? 0 : vckInfo.length));
        byte[] bytesKeyId = new byte[16];
        if (vckInfo!=null && vckInfo.length >= KEY_INFO_LENGTH) {
            // Bytes 131 to 146, the last 16 bytes of a minimum-size blob, become a 32-character
            // hex key id; a shorter blob gives "".
            System.arraycopy(vckInfo, 131, bytesKeyId, 0, 16);
            return ByteTools.hexBytes2String(bytesKeyId);
        } else {
            LogUtils.e(TAG, "获取到的钥匙信息不合法");
        }
        return "";
    }

    private byte[] getPKIStoreId(String vin, int certType) {
        // The id depends on vin alone, as in getStoreId; methods that need the certificate type
        // pass it to the TA separately, as getCertificateInfo and generateCSR do.
        return getStoreId(vin);
    }

    public void resetTAData() {
        // Asks the TA to reset its state; nothing here checks the outcome.
        TAProxy.getInstance().getTA().resetTA();
    }


    public TAResult storeCertificate(@NonNull String vin, @NonNull DigitalCert cert) {
        try {
            // Only cert.getType() and the vin, passed through DKString.captchaString, are logged;
            // both the TA's error code and its message are copied into a failed result.
            LogUtils.d(TAG, "storeCertificate vin ====" + DKString.captchaString(vin) + "===" + cert.getType());
            byte[] keyId = getPKIStoreId(vin, cert.getType());
            TAResponse response = TAProxy.getInstance().getTA().storeCertificate(keyId, cert);
            if (response.isSuccess()) {
                return new TAResult().success();
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getErrorMsg());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }


    /**
     * 请求authWithCertificate 承载协商信息
     */
    public TAResult requestAuthWithCert(String vin) {
        try {
            LogUtils.d(TAG, "requestAuthWithCert vin ====" + DKString.captchaString(vin));
            // Passes the constant 6 as the type, which getPKIStoreId does not fold into the id;
            // the TA result data is returned on success.
            byte[] keyId = getPKIStoreId(vin, 6);
            TAResponse response = TAProxy.getInstance().getTA().requestAuthWithCertificate(keyId);
            if (response.isSuccess()) {
                return new TAResult().success(response.getResData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getErrorMsg());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 请求sessionWithCert 承载协商信息
     */
    public TAResult requestSessionWithCert(String vin, byte[] msg1) {
        try {
            LogUtils.d(TAG, "requestSessionCert vin ====" + DKString.captchaString(vin));
            // Same store id as requestAuthWithCert; msg1 is handed to the TA with it and the TA's
            // reply is returned.
            byte[] keyId = getPKIStoreId(vin, 6);
            TAResponse response = TAProxy.getInstance().getTA().requestSessionWithCertificate(keyId, msg1);
            if (response.isSuccess()) {
                return new TAResult().success(response.getResData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getErrorMsg());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 请求authWithSERootCertificate 承载协商信息
     */
    public TAResult requestAuthWithSERootCert(String vin) {
        try {
            LogUtils.d(TAG, "requestAuthWithSERootCert vin ====" + DKString.captchaString(vin));
            // Uses type 5 for the store id, which still resolves to the vin-only id, and asks for
            // auth data against the SE root certificate.
            byte[] keyId = getPKIStoreId(vin, 5);
            TAResponse response = TAProxy.getInstance().getTA().requestAuthWithSERootCertificate(keyId);
            if (response.isSuccess()) {
                return new TAResult().success(response.getResData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getErrorMsg());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 请求sessionWithSERootCertificate 承载协商信息
     */
    public TAResult requestSessionWithSERootCert(String vin, byte[] msg1) {
        try {
            LogUtils.d(TAG, "requestSessionWithSERootCert vin ====" + DKString.captchaString(vin));
            // Same store id as requestAuthWithSERootCert; msg1 goes to the TA with it.
            byte[] keyId = getPKIStoreId(vin, 5);
            TAResponse response = TAProxy.getInstance().getTA().requestSessionWithSERootCertificate(keyId, msg1);
            if (response.isSuccess()) {
                return new TAResult().success(response.getResData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getErrorMsg());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 请求加密
     *
     * @param data 待加密信息
     * @return 加密后信息
     */
    public TAResult pkiEncrypt(String vin, byte[] data) {
        try {
            byte[] keyTaStoreId = getPKIStoreId(vin, 6);
            // Encrypts with the certificate stored under the vin's id; the ciphertext is the
            // result data.
            TAResponse response = TAProxy.getInstance().getTA().encryptWithCertificate(keyTaStoreId, data);
            if (response.isSuccess()) {
                return new TAResult().success(response.getResData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getErrorMsg());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 请求解密
     *
     * @param data 待解密信息
     * @return 解密后信息
     */
    public TAResult pkiDecrypt(String vin, byte[] data) {
        try {
            byte[] keyTaStoreId = getPKIStoreId(vin, 6);
            // Mirror of pkiEncrypt, decrypting with the same store id.
            TAResponse response = TAProxy.getInstance().getTA().decryptWithCertificate(keyTaStoreId, data);
            if (response.isSuccess()) {
                return new TAResult().success(response.getResData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getErrorMsg());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    public CertificateInfo getPKICertInfo(String vin, int type) {
        // Not wrapped in a try, so a missing login throws. A failed response, null data or data of
        // another type, whose cast fails and is caught, all return null.
        byte[] keyTaStoreId = getPKIStoreId(vin, type);
        TAResponse response = TAProxy.getInstance().getTA().getCertificateInfo(keyTaStoreId, type);
        if (response.isSuccess()) {
            if (response.getResData() != null) {
                try {
                    return (CertificateInfo) response.getResData();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    public TAResult requestKeyFingerprint(@NonNull String vin) {

        // hasKey already returns false when no user is logged in, so the userId read next is known
        // to be non-empty and the two-argument getStoreId is safe to call.
        if (!hasKey(vin)) {
            return new TAResult().fail("requestKeyFingerprint failed cause of no key stored");
        }

        String userId = AccountCache.getInstance().getUserId();
        byte[] keyTaStoreId = getStoreId(vin, userId);
        TAResponse response = TAProxy.getInstance().getTA().requestKeyFingerprint(keyTaStoreId);
        if (response == null) {
            return new TAResult().fail("requestKeyFingerprint failed cause of response = null");
        } else {
            if (response.isSuccess()) {
                Object fingerprint = response.getResData();
                // Success needs a non-empty byte[] payload; any other payload is reported as a
                // failure even when the TA says success.
                if (fingerprint instanceof byte[]) {
                    byte[] destination = (byte[]) fingerprint;
                    if (destination.length > 0) {
                        LogUtils.d(TAG, "requestKeyFingerprint success " + ByteTools.hexBytes2String(destination));
                        return new TAResult().success(destination);
                    }
                }
                return new TAResult().fail("requestKeyFingerprint failed cause of resData = null");
            }
            return new TAResult().fail("requestKeyFingerprint failed cause of " + response.getErrorDetail());
        }
    }

    public TAResult loadCertificate(String vin, int type) {
        try {
            byte[] keyTaStoreId = getPKIStoreId(vin, type);
            TAResponse response = TAProxy.getInstance().getTA().getCertificate(keyTaStoreId, type);
            if (response.isSuccess()) {

                // The TA's payload is attached after success() through setResData.
                return new TAResult().success().setResData(response.getResData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getErrorMsg());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    public TAResult deleteDeviceCertificate(String vin) {
        try {
            byte[] keyTaStoreId = getPKIStoreId(vin, 6);
            // Deletes the device certificate under the vin's store id and returns any TA payload.
            TAResponse response = TAProxy.getInstance().getTA().deleteDeviceCertificate(keyTaStoreId);
            if (response.isSuccess()) {
                return new TAResult().success(response.getResData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getErrorMsg());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    public TAResult deleteVehicleCertificate(String vin) {
        try {
            // Passes the raw vin string, not the account-scoped store id used by the other
            // certificate calls.
            TAResponse response = TAProxy.getInstance().getTA().deleteVehicleCertificate(vin);
            if (response.isSuccess()) {
                return new TAResult().success(response.getResData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getErrorMsg());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    public TAResult generateCSR(String vin, int csrType, CertificateInfo certSetting) {
        try {
            LogUtils.d(TAG, "generateCSR vin ====" + DKString.captchaString(vin) + "===" + csrType);
            // csrType is used both for the store id and as a separate argument to the TA, together
            // with the requested certificate settings.
            byte[] keyTaStoreId = getPKIStoreId(vin, csrType);
            TAResponse response = TAProxy.getInstance().getTA().generateCSR(keyTaStoreId, csrType, certSetting);
            if (response.isSuccess()) {
                return new TAResult().success(response.getResData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getErrorMsg());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }


    public boolean hasKey(String pin, String userId) {
        // Returns true only when the stored key's id, as hex, equals userId ignoring case; the key
        // is looked up under the logged-in user, not under userId.
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        String currentUserId = AccountCache.getInstance().getUserId();
        if (TextUtils.isEmpty(currentUserId)) {
            LogUtils.e(TAG, "userId is null, you must login sdk first");
            return false;
        }
        return userId.equalsIgnoreCase(queryLocalKey(pin, currentUserId));
    }

    public boolean hasKey(String pin) {

        String currentUserId = AccountCache.getInstance().getUserId();
        if (TextUtils.isEmpty(currentUserId)) {
            LogUtils.e(TAG, "userId is null, you must login sdk first");
            return false;
        }
        // Any non-empty hex key id counts as a key; an empty result, from a failed lookup or
        // another result type, counts as none.
        return !TextUtils.isEmpty(queryLocalKey(pin, currentUserId));
    }

    /**
     * Returns the key id as hex, or "" when there is no key or the result is not an
     * QuaririaTrustKey.
     */
    private String queryLocalKey(String vin, String userId) {
        // Builds the id from the given userId directly, so no login check runs here.
        byte[] arraysBytesId = getStoreId(vin, userId);
        TAResponse resp = TAProxy.getInstance().getTA().getDigitalKeyInfo(arraysBytesId);
        if (resp.isSuccess()) {
            Object resPonseData = resp.getResData();
            if (resPonseData instanceof QuaririaTrustKey) {
                QuaririaTrustKey dk = ((QuaririaTrustKey) resPonseData);
                return (ByteTools.hexBytes2String(dk.keyId));
            }
        }
        return "";
    }

    private byte[] loadKeyInfo(byte[] arraysBytesId) {
        // No null check on the response; data that is neither a QuaririaTrustKey nor a byte[]
        // would make the cast throw ClassCastException.
        TAResponse taResponse = TAProxy.getInstance().getTA().getDigitalKeyInfo(arraysBytesId);
        // The trust-key TA answers an QuaririaTrustKey, read here by its key id bytes as isMaster
        // and queryLocalKey read it; the other TAs answer the stored bytes (null when none).
        Object resData = taResponse.getResData();
        return resData instanceof QuaririaTrustKey ? ((QuaririaTrustKey) resData).keyId : (byte[]) resData;
    }

    public boolean isValidDigitalKey(String vin, String phoneNum) {
        // False when either number is empty; otherwise the key's stored number must match phoneNum
        // ignoring case.
        String validateNum = getPhoneNumFromKey(vin);
        if (TextUtils.isEmpty(validateNum)) {
            return false;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            return false;
        }

        return phoneNum.equalsIgnoreCase(validateNum);
    }

    private String getPhoneNumFromKey(String pin) {
        String phoneNum = "";

        byte[] vckInfo = loadKeyInfo(getStoreId(pin));
        // Reads the 11 bytes at offsets 119 to 129, just before the byte that getKeyStyle reads; a
        // blob shorter than KEY_INFO_LENGTH gives "".
        if (vckInfo != null && vckInfo.length >= KEY_INFO_LENGTH) {
            byte[] bytesPhoneNum = new byte[11];
            System.arraycopy(vckInfo, 119, bytesPhoneNum, 0, 11);
            phoneNum = ByteTools.bytesToString(bytesPhoneNum);
        }
        return phoneNum;
    }
}
