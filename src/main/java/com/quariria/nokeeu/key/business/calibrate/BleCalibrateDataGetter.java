/*
 * Fetches BLE calibration data for one vehicle from the server and stores its signal value in
 * BleCalibrateCache, reporting the result through a QuaririaCallback. getCalibrateOnline validates
 * the vin, succeeds at once for location types 1 and 2, checks the network, then sends a request
 * carrying the cached algorithm version. The shared requestListener handles the asynchronous
 * reply. It reads the vin and callback fields at that point, so a second call made before a reply
 * arrives replaces both. A null callback falls back to defaultCallback, which only logs.
 */
package com.quariria.nokeeu.key.business.calibrate;

import android.util.Log;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.calibrate.multi.MultiCalibrateHelper;
import com.quariria.nokeeu.key.cache.BleCalibrateCache;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.request.BleMatchRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.BleMatchDataBean;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.NetTool;
import com.quariria.nokeeu.key.tools.StringUtils;
import com.quariria.nokeeu.key.util.TextUtils;

public class BleCalibrateDataGetter {
    private static final String TAG = "BleCalibrateDataGetter";

    /**
     * One listener instance serves every request; it uses the fields as they stand when the
     * response arrives, not as they were when the request was sent.
     */
    private DisposeDataListener<SimpleResponse> requestListener = new DisposeDataListener<SimpleResponse>() {
        @Override
        public void onFailure(OkHttpException httpException) {
            // Any HTTP failure is reported as error 3003, the same code used for an unusable
            // response body.
            getCallback().onError(new QuaririaException(3003));
            LogUtils.e(TAG, "getBleCalibrateData()  onFailure  code = " + httpException.getErrorCode() + "   , msg="
                    + httpException.getErrorMessage());
        }

        @Override
        public void onSuccess(SimpleResponse simpleResponse) {
            String result = simpleResponse.getClearJson();
            LogUtils.d(TAG, "getBleCalibrateData result = " + result);
            // Success needs all of these: a non-empty body, a parse that succeeds, and a non-empty
            // signal value. An empty body, a null bean, an empty signal value or a Gson exception
            // all fall through to the 3003 error below.
            if (TextUtils.isNotEmpty(result)) {
                try {
                    BleMatchDataBean bleMatchDataBean = new Gson().fromJson(result, BleMatchDataBean.class);
                    if (bleMatchDataBean != null && TextUtils.isNotEmpty(bleMatchDataBean.getSignalVal())) {
                        // The cache is initialised with the SDK context before storing, and onSave
                        // then persists it; the entry is keyed by the vin field set in
                        // getCalibrateOnline.
                        BleCalibrateCache.getInstance().init(SDKContext.get()).setCalibrateData(vin, bleMatchDataBean.getSignalVal())
                                .onSave(SDKContext.get());
                        getCallback().onSuccess();
                        // Returning here keeps the trailing error callback from also firing.
                        return;
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "getBleCalibrateData error " + e.toString());
                }
            }
            getCallback().onError(new QuaririaException(3003));
        }
    };

    private String vin;
    private QuaririaCallback callback;

    private QuaririaCallback getCallback() {
        return callback == null ? defaultCallback : callback;
    }

    public void getCalibrateOnline(String vin, QuaririaCallback callback) {
        LogUtils.d(MultiCalibrateHelper.class, "getBleCalibrateData() vin:" + vin);
        // The callback is stored before any check, so even the early errors below go to it, or to
        // defaultCallback if it is null.
        this.callback = callback;
        if (StringUtils.isEmpty(vin)) {
            getCallback().onError(new QuaririaException(3000));
            return;
        }
        // Location types 1 and 2 report success without a network check or a request.
        if (SDKConfigManager.getBleLocationType() == 1) {
            // 不支持蓝牙定位，不需要走标定流程
            getCallback().onSuccess();
            return;
        }
        if (SDKConfigManager.getBleLocationType() == 2) {
            // 单节点蓝牙定位，不需要走标定流程
            getCallback().onSuccess();
            return;
        }
        if (!NetTool.isNetOK(SDKContext.get())) {
            getCallback().onError(new QuaririaException(4000));
            return;
        }

        // The vin is stored only after every check passes, so the listener sees the vin of the
        // last call that actually sent a request.
        this.vin = vin;
        String calibrateVersion = BleCalibrateCache.getInstance().getBleVersion();
        LogUtils.i(this, "蓝牙定位算法版本：" + calibrateVersion);
        RequestCenter.getBleCalibrateData(new BleMatchRequest(vin, calibrateVersion), requestListener);
    }

    private QuaririaCallback defaultCallback = new QuaririaCallback() {
        @Override
        public void onError(QuaririaException exception) {
            Log.d(TAG, "get calibrate data fail " + exception.toString());
        }

        @Override
        public void onSuccess() {
            Log.i(TAG, "get calibrate data success ~~");
        }
    };
}
