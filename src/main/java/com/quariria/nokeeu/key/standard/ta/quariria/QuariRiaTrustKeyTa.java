/*
 * Adapts the secure-element engine inherited from QuariRiaBaseTa to the TA interface for digital
 * keys: storing and deleting keys, generating identity key pairs, running authentication sessions,
 * signing, and encrypting or decrypting vehicle commands. Every operation except installTAWhiteBox
 * and getTAInfo first checks that seEngine is present; when it is null, most return failure code
 * -1 with the message "seEngine == null". Byte store ids become the engine's string ids through
 * the inherited storeIdToString. Engine results are translated the same way throughout: code 0
 * becomes a success TAResponse, usually carrying the engine's value, and any other code becomes a
 * failure carrying that code. Within this class only installTAWhiteBox calls init; the other
 * methods use seEngine as they find it.
 */
package com.quariria.nokeeu.key.standard.ta.quariria;

import android.content.Context;

import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.security.callback.TaExecuteCallback;
import com.quariria.nokeeu.key.standard.ta.DigitalKey;
import com.quariria.nokeeu.key.standard.ta.TAInfo;
import com.quariria.nokeeu.key.standard.ta.TAResponse;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;
import com.quariria.nokeeu.security.Constants;
import com.quariria.nokeeu.security.QuaririaReturnValue;
import com.quariria.nokeeu.security.QuaririaTrustKey;
import com.quariria.nokeeu.security.SecurityEngine;
import com.quariria.nokeeu.security.utils.TADevice;

import java.util.UUID;

public class QuariRiaTrustKeyTa extends QuariRiaBaseTa {


    private final String TAG = QuariRiaTrustKeyTa.class.getSimpleName();

    public QuariRiaTrustKeyTa() {
    }

    @Override
    public void installTAWhiteBox(Context context, TaExecuteCallback taExecuteCallback) {
        // Runs init first, then reports failure code 9800 through the callback if seEngine is
        // still null afterwards; otherwise it reports success.
        init(context);
        if (seEngine == null) {
            taExecuteCallback.onFailure(9800);
            return;
        }
        taExecuteCallback.onSuccess();
    }

    @Override
    public TAInfo getTAInfo() {
        // Each call builds a fresh TAInfo, so the TA and TEE UUIDs are new random values every
        // time and differ between calls. Both version strings are fixed at "1.0.0", and the device
        // id is taken from the global SDKContext rather than from a passed-in context.
        TAInfo taInfo = new TAInfo();
        taInfo.setTaDeviceId(TADevice.getDeviceId(SDKContext.get()));
        taInfo.setTaUUID(UUID.randomUUID().toString());
        taInfo.setTeeUUID(UUID.randomUUID().toString());
        taInfo.setTaSDKVersion("1.0.0");
        taInfo.setTaVersion("1.0.0");
        return taInfo;
    }

    @Override
    public TAResponse storeDigitalKey(byte[] storeId, DigitalKey trustKeyInfo) {
        if (seEngine == null) {
            return TAResponse.initFailure(-1).setErrorMsg("seEngine == null");
        }
        //0: 操作成功
        int store = seEngine.storeTrustKey(storeIdToString(storeId), trustKeyInfo.getVckInfo());
        if (store == 0) {
            return TAResponse.initSuccess();
        } else {
            return TAResponse.initFailure(store).setErrorMsg("钥匙存储失败");
        }
    }

    @Override
    public TAResponse deleteDigitalKey(Context context, byte[] storeId) {
        if (seEngine == null) {
            return TAResponse.initFailure(-1).setErrorMsg("seEngine == null");
        }
        //0:操作成功
        int code = seEngine.deleteTrustKey(storeIdToString(storeId));
        if (code == 0) {
            return TAResponse.initSuccess();
        } else {
            return TAResponse.initFailure(code).setErrorMsg("钥匙删除失败");
        }
    }

    /**
     * 生成设备身份密钥对
     */
    private TAResponse createDeviceKey(byte[] storeId) {
        if (seEngine == null) {
            return TAResponse.initFailure(-1).setErrorMsg("seEngine == null");
        }
        // Uses the same engine call and result mapping as generateECKeyPair; on success the
        // engine's value becomes the response data.
        QuaririaReturnValue quaririaReturnValue = seEngine.createIdentityKeyPair(storeIdToString(storeId));
        if (quaririaReturnValue.code == 0) {
            return TAResponse.initSuccess().setResData(quaririaReturnValue.value);
        } else {
            return TAResponse.initFailure(quaririaReturnValue.code);
        }
    }

    @Override
    public TAResponse generateECKeyPair(byte[] storeId) {
        if (seEngine == null) {
            return TAResponse.initFailure(-1).setErrorMsg("seEngine == null");
        }
        //返回参数中包含错误码＋公钥/证书
        //Code = 0：表示生成正确；Code = 其他为：表示错误；错误参数详见错误码说明。
        //Value = 若Code = 0，Value中包含公钥/证书；
        QuaririaReturnValue quaririaReturnValue = seEngine.createIdentityKeyPair(storeIdToString(storeId));
        if (quaririaReturnValue.code == 0) {
            return TAResponse.initSuccess().setResData(quaririaReturnValue.value);
        } else {
            return TAResponse.initFailure(quaririaReturnValue.code);
        }
    }


    @Override
    public TAResponse parseSessionResult(byte[] storeId, byte[] data) {
        if (seEngine == null) {
            return TAResponse.initFailure(-1).setErrorMsg("seEngine == null");
        }
        // completeAuthWithTrustKey is the counterpart of the startAuthWithTrustKey calls below. On
        // success only the status is returned, and the engine's value is not passed on.
        QuaririaReturnValue quaririaReturnValue = seEngine.completeAuthWithTrustKey(storeIdToString(storeId), data);
        if (quaririaReturnValue.code == 0) {
            return TAResponse.initSuccess();
        } else {
            return TAResponse.initFailure(quaririaReturnValue.code);
        }
    }

    @Override
    public TAResponse requestAuthData(byte[] storeId) {
        if (seEngine == null) {
            return TAResponse.initFailure(-1).setErrorMsg("seEngine == null");
        }
        //返回参数中包含错误码＋会话启动数据
        //Code = 0：表示操作成功；Code = 其他为：表示错误；错误参数详见错误码说明
        //Value = 若Code = 0，Value中存储MAC数据；
        QuaririaReturnValue quaririaReturnValue = seEngine.startAuthWithTrustKey(storeIdToString(storeId), 2);
        if (quaririaReturnValue.code == 0) {
            return TAResponse.initSuccess().setResData(quaririaReturnValue.value);
        } else {
            return TAResponse.initFailure(quaririaReturnValue.code);
        }
    }

    @Override
    public TAResponse requestPassiveAuthData(byte[] storeId) {
        if (seEngine == null) {
            return TAResponse.initFailure(-1).setErrorMsg("seEngine == null");
        }
        //返回参数中包含错误码＋会话启动数据
        //Code = 0：表示操作成功；Code = 其他为：表示错误；错误参数详见错误码说明
        //Value = 若Code = 0，Value中存储MAC数据；
        QuaririaReturnValue quaririaReturnValue = seEngine.startAuthWithTrustKey(storeIdToString(storeId), 1);
        if (quaririaReturnValue.code == 0) {
            return TAResponse.initSuccess().setResData(quaririaReturnValue.value);
        } else {
            return TAResponse.initFailure(quaririaReturnValue.code);
        }
    }

    @Override
    public TAResponse createSignature(byte[] storeId, byte[] data) {
        if (seEngine == null) {
            return TAResponse.initFailure(-1).setErrorMsg("seEngine == null");
        }
        //返回参数中包含错误码＋签名数据
        //Code = 0：表示生成正确；Code = 其他为：表示错误；错误参数详见错误码说明。
        //Value = 若Code = 0，Value中包含签名数据；
        QuaririaReturnValue quaririaReturnValue = seEngine.createSignature(storeIdToString(storeId), data);
        if (quaririaReturnValue.code == 0) {
            return TAResponse.initSuccess().setResData(quaririaReturnValue.value);
        } else {
            return TAResponse.initFailure(quaririaReturnValue.code);
        }
    }

    @Override
    public TAResponse createHMACSignature(byte[] str2sign) {
        if (seEngine == null) {
            return TAResponse.initFailure(-1).setErrorMsg("seEngine == null");
        }
        //返回参数中包含错误码＋签名数据
        //Code = 0：表示生成正确；Code = 其他为：表示错误；错误参数详见错误码说明。
        //Value = 若Code = 0，Value中包含签名数据；
        QuaririaReturnValue quaririaReturnValue = seEngine.createHmacSignature(str2sign);
        if (quaririaReturnValue.code == 0) {
            return TAResponse.initSuccess().setResData(quaririaReturnValue.value);
        } else {
            return TAResponse.initFailure(quaririaReturnValue.code);
        }
    }

    @Override
    public TAResponse packageVehicleCommand(byte[] storeId, byte[] payload) {
        // A payload that DByteTool.isEmpty reports as empty returns success with a zero-length
        // array before the seEngine check, so this case succeeds even when there is no engine.
        if (DByteTool.isEmpty(payload)) {
            return TAResponse.initSuccess().setResData(new byte[0]);
        }
        if (seEngine == null) {
            return TAResponse.initFailure(-1).setErrorMsg("seEngine == null");
        }
        //返回参数中包含错误码＋带加密头的数据
        //Code = 0：表示生成正确；Code = 其他为：表示错误；错误参数详见错误码说明。
        //Value = 若Code = 0，Value中包含加密头＋密文数据；
        Constants.Algorithm algorithm = Constants.Algorithm.ALGORITHM_INVALID;
        switch (this.algorithm) {
            case ALGORITHM_INVALID:
            case ALGORITHM_AES128_CBC_HMAC_SHA256:
                algorithm = Constants.Algorithm.ALGORITHM_AES128_CBC_HMACSHA256;
                break;
            case ALGORITHM_AES128_CBC_HMAC_SHA256_80:
                algorithm = Constants.Algorithm.ALGORITHM_AES128_CBC_HMACSHA256_80;
                break;
        }

        QuaririaReturnValue quaririaReturnValue = seEngine.encryptDataWithTrustKey(storeIdToString(storeId), algorithm, payload);
        if (quaririaReturnValue.code == 0) {
            return TAResponse.initSuccess().setResData(quaririaReturnValue.value);
        } else {
            return TAResponse.initFailure(quaririaReturnValue.code);
        }
    }

    @Override
    public TAResponse parseVehicleCommand(byte[] storeId, byte[] payload) {
        if (seEngine == null) {
            return TAResponse.initFailure(-1).setErrorMsg("seEngine == null");
        }
        //返回参数中包含错误码＋解密后的数据
        //Code = 0：表示生成正确；Code = 其他为：表示错误；错误参数详见错误码说明
        //Value = 若Code = 0，Value中包含解密后的数据；
        QuaririaReturnValue quaririaReturnValue = seEngine.decryptDataWithTrustKey(storeIdToString(storeId), payload);
        if (quaririaReturnValue.code == 0) {
            return TAResponse.initSuccess().setResData(quaririaReturnValue.value);
        } else {
            return TAResponse.initFailure(quaririaReturnValue.code);
        }
    }

    @Override
    public TAResponse importHMACSignatureKey(byte[] keyBytes) {
        if (seEngine == null) {
            return TAResponse.initFailure(-1).setErrorMsg("seEngine == null");
        }

        // This engine call returns a plain int rather than a QuaririaReturnValue: 0 is success,
        // and any other value becomes the failure code.
        int ret = seEngine.importHmacSignatureKey(keyBytes);
        if (ret == 0) {
            return TAResponse.initSuccess();
        } else {
            return TAResponse.initFailure(ret);
        }
    }


    @Override
    public TAResponse requestKeyFingerprint(byte[] storeId) {
        if (seEngine == null) {
            return TAResponse.initFailure(-1).setErrorMsg("seEngine == null");
        }
        //返回参数中包含错误码＋证书指纹
        //Code = 0：表示生成正确；Code = 其他为：表示错误；错误参数详见错误码说明。
        //Value = 若Code = 0，Value中包含证书指纹；
        QuaririaReturnValue quaririaReturnValue = seEngine.trustKeyFingerprint(storeIdToString(storeId));
        if (quaririaReturnValue.code == 0) {
            return TAResponse.initSuccess().setResData(quaririaReturnValue.value);
        } else {
            return TAResponse.initFailure(quaririaReturnValue.code);
        }
    }

    @Override
    public TAResponse getDigitalKeyInfo(byte[] storeId) {

        if (seEngine == null) {
            return TAResponse.initFailure(-1).setErrorMsg("seEngine == null");
        }
        // A null trust key is the only failure case here and is reported as -1 with no message. On
        // success the response data is the QuaririaTrustKey object itself, not a byte array.
        QuaririaTrustKey trustKey = seEngine.trustKey(storeIdToString(storeId));
        if (trustKey != null) {
            return TAResponse.initSuccess().setResData(trustKey);
        } else {
            return TAResponse.initFailure(-1);
        }
    }
}
