/*
 * Decides whether the digital key stored for a vehicle's serial number can be used, and downloads
 * it again from the server when needed. checkLocalKeyUsability runs a fixed chain of local and
 * server-status checks and reports through a single onCheckLocalKeyResult call on the callback.
 * updateLocalAESKey requests a fresh key over HTTP, stores it through DKTAHelper and answers with
 * onUpdateLocalKeyResult. Key styles from DKTAHelper drive both: style 1 counts as vehicle master,
 * 3 as activation, 2 or 4 as shared. A successful download refills the offline usage time that the
 * check reads for shared keys.
 */
package com.quariria.nokeeu.key.business.key;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.cache.AccountCache;
import com.quariria.nokeeu.key.cache.OfflineUsageCache;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.request.KeyReLoadRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.DigitalKeyBean;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.KeyStatusBean;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.tools.DKDate;
import com.quariria.nokeeu.key.tools.NetTool;
import org.bouncycastle.util.encoders.Hex;

/**
 * 主密钥相关管理类
 */

public class AESKeyManager extends BaseKeyManager {

    /**
     * getKeyStyle may be called twice here, once for each of the two shared styles, 2 and 4.
     */
    private boolean isSharedKey(String sn) {
        return DKTAHelper.getInstance().getKeyStyle(sn) == 2
                || DKTAHelper.getInstance().getKeyStyle(sn) == 4;
    }

    private boolean isVehicleMaster(String sn) {
        return DKTAHelper.getInstance().getKeyStyle(sn) == 1;
    }

    private boolean isActivateKey(String sn) {
        return DKTAHelper.getInstance().getKeyStyle(sn) == 3;
    }

    /**
     * check main key usability
     *
     * @param vehicleProperty vehicle property
     * @param bean            param from service
     * @param callback        check result
     */
    public void checkLocalKeyUsability(QuaririaVehicleProperty vehicleProperty
            , KeyStatusBean bean, KeyManageCallback callback) {
        // Every branch makes exactly one onCheckLocalKeyResult call and returns. A failed check
        // reports false as the first flag, and the second flag is true in the cases that ask for a
        // fresh key.
        String sn = vehicleProperty.getSn();

        // local
        if (!DKTAHelper.getInstance().isStoredDigitalKey(sn)) {
            // No stored key gives flags (false, true) with a default exception, the same result
            // used below for a phone mismatch, an activation key, expiry on the server and a key
            // id mismatch.
            callback.onCheckLocalKeyResult(false, true, bean, new QuaririaException());
            return;
        }

        // local check mobile
        if (!DKTAHelper.getInstance().isValidDigitalKey(sn, AccountCache.getInstance().getPhoneNumber())) {

            // The stored key must be valid for the phone number held in AccountCache.
            callback.onCheckLocalKeyResult(false, true, bean, new QuaririaException());
            return;
        }

        // already activate
        if (isActivateKey(sn)) {
            callback.onCheckLocalKeyResult(false, true, bean, new QuaririaException());
            return;
        }

        // With a null bean, the server expiry, activation and key id checks are skipped and only
        // local data decides.
        if (bean != null) { // remote
            if (bean.getStatus() == KEY_STATUS_EXPIRED) {
                callback.onCheckLocalKeyResult(false, true, bean, new QuaririaException());
                return;
            }

            // remote check activate
            boolean isNeedActivate = bean.getType() == 3 ? true : false;
            if (!isNeedActivate && isActivateKey(sn)) {
                callback.onCheckLocalKeyResult(false, true, bean, new QuaririaException());
                return;
            }

            // remote check keyId
            String iKeyId = DKTAHelper.getInstance().getAESKeyId(vehicleProperty);

            // The local AES key id must match the server's id, ignoring case; an empty local id
            // also fails.
            if (TextUtils.isEmpty(iKeyId)
                    || !iKeyId.equalsIgnoreCase(bean.getKeyId())) {
                callback.onCheckLocalKeyResult(false, true, bean, new QuaririaException());
                return;
            }

        }

        // 分享钥匙无网络且离线使用时间已用完
        if (isSharedKey(sn) && !NetTool.isNetOK(SDKContext.get())
                && OfflineUsageCache.get(sn).getUsableTime() <= 0) {
            // Only shared keys are limited here: offline with no usable time left gives (false,
            // false) and code 4000. When online, or with time remaining, checking continues.
            callback.onCheckLocalKeyResult(false, false, bean, new QuaririaException(4000));
            return;
        }

        // local check valid time
        long startTime = DKTAHelper.getInstance().getDigitalKeyStartTime(sn);
        long endTime = DKTAHelper.getInstance().getDigitalKeyEndTime(sn);
        boolean isCarMaster = isVehicleMaster(sn);

        LogUtils.d(TAG, "检查钥匙有效期：" + (isCarMaster ? "车主" : "非车主") + "_开始时间："
                + DKDate.formatTime("yyyy-MM-dd HH:mm:ss",
                startTime) + "_结束时间：" + DKDate.formatTime("yyyy-MM-dd HH:mm:ss", endTime));

        // Worked example: for a key starting at time S, autoUpdateTime is S + 2721600000 ms, which
        // is S + 31.5 days. On day 32 of a key valid for 60 days, a master key is therefore due
        // even though it has not expired.
        long now = System.currentTimeMillis();
        // 车主钥匙从开始时间起31.5天后开始自动更新
        long autoUpdateTime = startTime + 2721600000L;

        LogUtils.d(TAG, "开始自动更新的时间点为："
                + DKDate.formatTime("yyyy-MM-dd HH:mm:ss", autoUpdateTime) + "是否到达自动更新时间点：" + (now > autoUpdateTime));

        // Master keys are not checked against their start time; only endTime and the auto-update
        // point matter.
        if (isCarMaster) {
            // 车主钥匙已过期或到达自动更新时间点，则需要更新钥匙
            if (now > endTime || now >= autoUpdateTime) {
                // Online, a due master key reports (false, true) with code 0 even when endTime has
                // not passed yet.
                if (NetTool.isNetOK(SDKContext.get())) {

                    callback.onCheckLocalKeyResult(false, true, bean, new QuaririaException(0));
                    return;
                } else {
                    // 车主没网时，钥匙未过期仍可使用
                    if (now < endTime) {
                        // When now equals endTime exactly, the key is due but this test fails, so
                        // it reports (false, false).
                        callback.onCheckLocalKeyResult(true, false, bean, new QuaririaException(0));
                        return;
                    } else {
                        callback.onCheckLocalKeyResult(false, false, bean, new QuaririaException());
                        return;
                    }
                }
            }
        } else { // 非车主
            // 检查钥匙是否在使用期
            if (now > endTime) {
                // Non-master keys are never marked for refresh here: after the end they fail with
                // 2002, before the start with 2012, and a now equal to either bound still passes.
                callback.onCheckLocalKeyResult(false, false, bean, new QuaririaException(2002));
                return;
            }

            if (now < startTime) {
                callback.onCheckLocalKeyResult(false, false, bean, new QuaririaException(2012));
                return;
            }
        }

        // unExpired
        callback.onCheckLocalKeyResult(true, false, bean, new QuaririaException());
    }

    /**
     * update main key
     *
     * @param vehicleProperty property
     * @param callback        result
     */
    public void updateLocalAESKey(final QuaririaVehicleProperty vehicleProperty, final KeyManageCallback callback) {

        LogUtils.d(TAG, "重新下载钥匙-------");
        final String sn = vehicleProperty.getSn();
        // The TA device id and the TA and TEE UUIDs are sent with the serial number in the reload
        // request.
        String vckId = DKTAHelper.getInstance().getTaDeviceId();
        String taUUID = DKTAHelper.getInstance().getTaUUID();
        String teeUUID = DKTAHelper.getInstance().getTeeUUID();
        RequestCenter.requestKeyReLoad(new KeyReLoadRequest(sn, vckId, taUUID, teeUUID),
                new DisposeDataListener<SimpleResponse>() {
                    @Override
                    public void onFailure(OkHttpException exception) {
                        // Passes the HTTP error code and message on unchanged.
                        int code = exception.getErrorCode();
                        String errorMessage = exception.getErrorMessage();
                        LogUtils.d(TAG, "reDownloadKey onFailure()" + exception.toString());
                        callback.onUpdateLocalKeyResult(false, new QuaririaException(code, errorMessage));
                    }

                    @Override
                    public void onSuccess(SimpleResponse simpleResponse) {

                        // An empty body fails with code 3003 before any parsing.
                        String data = simpleResponse.getClearJson();
                        if (TextUtils.isEmpty(data)) {
                            LogUtils.d(TAG, "failed to re-download the key ：data is null");
                            callback.onUpdateLocalKeyResult(false, new QuaririaException(3003));
                            return;
                        }

                        DigitalKeyBean response;
                        try {
                            Gson gson = new Gson();
                            // A parse exception is also reported as 3003.
                            response = gson.fromJson(data, DigitalKeyBean.class);
                        } catch (Exception e) {
                            LogUtils.e(TAG, "parse DigitalKeyBean catch exception " + e.getMessage());
                            callback.onUpdateLocalKeyResult(false, new QuaririaException(3003));
                            return;
                        }

                        // The three hex strings are decoded to bytes and stored with the key id;
                        // only the success of storeDigitalKey decides the result.
                        if (DKTAHelper.getInstance().storeDigitalKey(sn
                                , Hex.decode(response.getVckInfo())
                                , Hex.decode(response.getEncKey())
                                , Hex.decode(response.getDf()), response.getKeyId()).isSuccess()) {
                            
                            // Every non-master key, shared keys included, gets its offline usage
                            // time reset to the configured value. That value is the allowance the
                            // usability check later compares against zero.
                            if (!isVehicleMaster(sn)) {
                                OfflineUsageCache.get(sn).setUsableTime(SDKConfigManager.getOfflineUsageTime()).onSave();
                            }

                            // Success carries a null exception, so the callback must not read it
                            // on this path.
                            callback.onUpdateLocalKeyResult(true, null);

                        } else {
                            LogUtils.d(TAG, "fail to save key");
                            callback.onUpdateLocalKeyResult(false, new QuaririaException(9999));
                        }
                    }
                });

    }

}
