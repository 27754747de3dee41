/*
 * Fetches a vehicle's approved key list over HTTP and reports the end of the sync to an
 * ApprovedKeyCallback on the main thread. startSync stores the callback and vin, then either sends
 * the request or, with an empty vin or no network, finishes at once. The HTTP listener routes
 * failures straight to approvedFinish and bodies to onProcessResult, which also ends in
 * approvedFinish. The state lives in the one shared instance, so a second startSync before a reply
 * arrives replaces the vin and callback that reply will use.
 */
package com.quariria.nokeeu.key.business.key;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleApprovedKeySyncResponse;
import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.ApprovedKeyList;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.NetTool;

/**
 * 批准钥匙列表数据同步辅助类
 */

public class ApprovedKeySyncHelper {

    public interface ApprovedKeyCallback {
        void onApprovedFinish();
    }

    /**
     * Set only after the vin passes its empty check, so a rejected vin leaves the previous value
     * in place.
     */
    private String vin;
    /**
     * Replaced on every startSync, even when the vin is rejected; the posted finish task reads
     * whatever callback is current when it runs.
     */
    private ApprovedKeyCallback approvedKeyCallback;

    private DisposeDataListener listener = new DisposeDataListener<SimpleResponse>() {

        @Override
        public void onFailure(OkHttpException exception) {
            LogUtils.d(this, "同步批准钥匙列表获取失败" + exception.toString());
            approvedFinish();
        }

        @Override
        public void onSuccess(SimpleResponse simpleResponse) {
            LogUtils.d(this, "同步批准钥匙列表返回数据" + simpleResponse.getClearJson());
            // The body text goes to onProcessResult, which handles a null or unparseable result
            // itself.
            onProcessResult(simpleResponse.getClearJson());
        }
    };

    private BleOnResponseCallback<BleApprovedKeySyncResponse> onReceiveListener
            = new BleOnResponseCallback<BleApprovedKeySyncResponse>() {

        @Override
        public void onReceive(BleApprovedKeySyncResponse response) {
            LogUtils.i(this, "writeCmd onReceive " + response.toString());
            handleCommandResult(response);
            approvedFinish();
        }

        @Override
        public void onFail(QuaririaException exception) {
            LogUtils.i(this, "writeCmd onFail " + exception.toString());

            approvedFinish();
        }
    };
    private static ApprovedKeySyncHelper instance = new ApprovedKeySyncHelper();

    private ApprovedKeySyncHelper() {
    }

    public static ApprovedKeySyncHelper getInstance() {
        return instance;
    }

    /**
     * A null result, from bad JSON or from a "null" body, ends the sync. If the vehicle is
     * connected, the sync also ends with approvedFinish.
     */
    private void onProcessResult(String clearJson) {
        ApprovedKeyList approvedKeyList = null;
        try {
            // Gson throws on malformed JSON; the exception is logged and approvedKeyList stays
            // null.
            approvedKeyList= new Gson().fromJson(clearJson, ApprovedKeyList.class);
        } catch (Exception e) {
            LogUtils.d(this, "同步批准钥匙列表数据转换错误");
        }
        if (approvedKeyList == null) {
            LogUtils.d(this, "批准钥匙列表数据为空");
            approvedFinish();
            return;
        }
        // Looks up the connection by the vin stored in startSync.
        if (!VehicleConnectManager.getInstance().get(vin).isConnected()) {
            LogUtils.d(this, "车辆未连接，批准钥匙列表数据不发送");
            approvedFinish();
            return;
        }
        approvedFinish();
    }

    private void approvedFinish() {

        // Posting means the callback never runs inside the startSync call itself, even on its
        // early exits, and always runs on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A null callback is allowed; the finish is then dropped.
                if(approvedKeyCallback !=null){
                    approvedKeyCallback.onApprovedFinish();
                }

            }
        });

    }

    private void handleCommandResult(BleApprovedKeySyncResponse response) {

        int action = ByteTools.byteToInt(response.getAction());

        int simplePinAction
                = SpecialCommand.getCommandWord(1411, SDKConfigManager.getGattVersion());

        if (action == simplePinAction) {
            LogUtils.d(this, "批准钥匙列表同步结果为：" + (int) response.getResult());
        }
    }

    public void startSync(String vin, ApprovedKeyCallback approvedKeyCallback) {
        LogUtils.d(this, "准备同步批准钥匙列表");
        this.approvedKeyCallback = approvedKeyCallback;
        // An empty or null vin ends the sync without a request.
        if (TextUtils.isEmpty(vin)) {
            LogUtils.e(this, "准备同步批准钥匙列表，参数出错");
            approvedFinish();
            return;
        }
        this.vin = vin;
        // With no network, no request is made and the sync finishes immediately.
        if (NetTool.isNetOK(SDKContext.get())) {
            RequestCenter.getApprovedKeyList(vin, listener);
        } else {
            approvedFinish();
            LogUtils.d(this, "无网络，不同步批准钥匙列表");
        }

    }
}
