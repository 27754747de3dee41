/*
 * Deletes and cancels digital keys for a vehicle. keyDelete() works synchronously: after a
 * Bluetooth check it closes any open connection for the vin, deletes the key in the TA, then tries
 * to delete the device and vehicle certificates, and returns 0 or 1. keyCancel() works through
 * callbacks: after vin, init and Bluetooth checks it closes the connection and asks
 * DigitalKeyManager to disable the key. The local TA key is deleted only once disabling succeeds.
 * The Vck overload adapts the results to VckDisabledCallback.
 */
package com.quariria.nokeeu.key.business;

import android.content.Context;

import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.business.key.DigitalKeyManager;
import com.quariria.nokeeu.key.business.key.KeyManageCallback;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.utils.BizBaseChecker;
import com.quariria.nokeeu.key.compat.stone.callback.VckDisabledCallback;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

public class KeyStatusBusiness {

    private static KeyStatusBusiness keyStatusBusiness = new KeyStatusBusiness();
    /**
     * Overwritten by each keyCancel() call and read only for the check failure right after, within
     * the same call.
     */
    private QuaririaCallback keyCancelCallBack;

    private KeyStatusBusiness() {
    }

    public static KeyStatusBusiness getInstance() {
        return keyStatusBusiness;
    }

    /**
     * 删除指定的key
     *
     * @param context      上下文
     * @param virtualKeyId virtualKeyId
     * @param vin          vin
     * @return 0 删除成功, 1 删除失败
     */
    public static int keyDelete(Context context, String virtualKeyId, String vin) {
        LogUtils.i(KeyStatusBusiness.class, "try to delete one key");

        // ret ends at 1 when the TA deletion fails or anything throws; certificate deletion
        // results are only logged and never change it.
        int ret = 0;
        boolean notAll = false;

        try {
            // 检查蓝牙
            final QuaririaException base = new BizBaseChecker()
                    .setCheckBLE(true)
                    .onCheck(SDKContext.get());

            // A failed Bluetooth check returns 1 at once, before any connection or key is touched.
            if (base != null) {
                return 1;
            }

            // An open connection for this vin is closed before the key and certificates are
            // removed.
            if (VehicleConnectManager.getInstance().get(vin).isNowConnected(vin)) {
                VehicleConnectManager.getInstance().get(vin).disconnectVehicle(vin);
            }

            // delete VK in TA
            TAResult taResult = DKTAHelper.getInstance().deleteDigitalKey(context, virtualKeyId, vin);
            // A null TAResult would throw inside the try and so also give 1.
            boolean success = taResult.isSuccess();
            if (!success) {
                ret = 1;
                notAll = true;
            }

            LogUtils.i(KeyStatusBusiness.class, "delete key result:" + !notAll);

            // delete cert
            if (DKTAHelper.getInstance() != null) {
                TAResult deviceCertResult = DKTAHelper.getInstance().deleteDeviceCertificate(vin);
                if (deviceCertResult == null || !deviceCertResult.isSuccess()) {
                    LogUtils.e(KeyStatusBusiness.class, "delete device certificate failed");
                } else {
                    LogUtils.d(KeyStatusBusiness.class, "delete device certificate success");
                }

                TAResult vehicleCertResult = DKTAHelper.getInstance().deleteVehicleCertificate(vin);
                if (vehicleCertResult == null || !vehicleCertResult.isSuccess()) {
                    LogUtils.e(KeyStatusBusiness.class, "delete vehicle certificate failed");
                } else {
                    LogUtils.d(KeyStatusBusiness.class, "delete vehicle certificate success");
                }
            }
        } catch (Exception e) {
            // Any exception, for example from the connection manager, skips the remaining steps
            // and gives 1.
            notAll = true;
            LogUtils.e(KeyStatusBusiness.class, "Catch an exception when delete key:" + e.toString());
            ret = 1;
        }
        if (notAll) {
            ret = 1;
        }

        return ret;
    }

    /**
     * Throws on a null callback, then reports errors as VckException through toVckException().
     */
    public void keyCancel(String vin, final VckDisabledCallback disabledCallback) {
        if (disabledCallback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        keyCancel(vin, new QuaririaCallback() {
            @Override
            public void onError(QuaririaException quaririaException) {
                disabledCallback.onFailure(quaririaException.toVckException());
            }

            @Override
            public void onSuccess() {
                disabledCallback.onSuccess();
            }
        });
    }

    /**
     * 注销
     *
     * @param vin            车架号
     * @param quaririaCallback 注销结果
     */
    public void keyCancel(String vin, final QuaririaCallback quaririaCallback) {
        if (quaririaCallback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        // The callback is kept in a field shared by all calls. The disable result is still reported
        // to the callback passed to this call.
        keyCancelCallBack = quaririaCallback;
        // The checker returns null when vin, init state and Bluetooth all pass; otherwise that
        // exception is reported and nothing else happens.
        final QuaririaException base = new BizBaseChecker()
                .setVin(vin)
                .setCheckInit(true)
                .setCheckBLE(true)
                .onCheck(SDKContext.get());

        if (base != null) {
            keyCancelCallBack.onError(base);
            return;
        }

        if (VehicleConnectManager.getInstance().get(vin).isNowConnected(vin)) {
            VehicleConnectManager.getInstance().get(vin).disconnectVehicle(vin);
        }

        // On a true result the local TA key for the vin is deleted, with its result ignored,
        // before onSuccess; on false the given exception is forwarded.
        DigitalKeyManager.disableKey(vin, new KeyManageCallback() {
            @Override
            public void onDisableKeyResult(boolean result, QuaririaException quaririaException) {
                super.onDisableKeyResult(result, quaririaException);

                if (result) {
                    DKTAHelper.getInstance().deleteDigitalKey(vin);
                    quaririaCallback.onSuccess();
                } else {
                    quaririaCallback.onError(quaririaException);
                }
            }
        });
    }
}
