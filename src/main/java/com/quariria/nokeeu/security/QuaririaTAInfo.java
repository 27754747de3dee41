/*
 * load builds a snapshot describing the TA. It holds a Base64 public key from the keystore's
 * wrapping key pair, a fixed TA UUID, the device ID from TADevice, and fixed version strings.
 * readPublicKey returns an empty string when no key pair comes back or any exception is thrown. So
 * teeUUID is never null but may be empty. The class has no setters, so its fields are filled only
 * inside load.
 */
package com.quariria.nokeeu.security;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.quariria.nokeeu.security.operator.keystore.TKeyStore;
import com.quariria.nokeeu.security.utils.TADevice;

import java.security.KeyPair;

public class QuaririaTAInfo {
    private static final String TAG = "QuaririaTAInfo";
    private String teeUUID; //包装密钥对公钥(Base64)
    private String taUUID; //TA服务UUID,固定值：AABBCCDDAABBCCDDEEFF200000000020
    private String taVersion; //TA版本
    private String taDeviceId; //设备ID
    private String taSDKVersion; //TA服务SDK库版本

    /**
     * Leaves every field null; only load fills them.
     */
    public QuaririaTAInfo() {
    }

    public static QuaririaTAInfo load(Context context) {
        QuaririaTAInfo info = new QuaririaTAInfo();

        info.teeUUID = readPublicKey();
        info.taUUID = "AABBCCDDAABBCCDDEEFF200000000020";
        info.taDeviceId = TADevice.getDeviceId(context);
        info.taSDKVersion = "2.4.6";
        info.taVersion = "2.4.6";
        return info;

    }

    private static String readPublicKey() {
        String publicSN = "";
        try {
            KeyPair keyPair = TKeyStore.get().getWrappingKeyPair("BAo0O01I532oil");
            if (keyPair != null) {
                // Base64.DEFAULT inserts line breaks into the output, so the stored string carries
                // them. Any code that compares or sends this value must allow for that.
                publicSN = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.DEFAULT);
            }
        } catch (Exception e) {
            Log.e(TAG, "catch exception when checkImportResult " + e.getMessage());
        }

        return publicSN;
    }

    public String getTaDeviceId() {
        return taDeviceId;
    }

    public String getTaSDKVersion() {
        return taSDKVersion;
    }

    public String getTaUUID() {
        return taUUID;
    }

    public String getTaVersion() {
        return taVersion;
    }

    public String getTeeUUID() {
        return teeUUID;
    }
}
