/*
 * Looks up a vehicle's model for a VIN, first in the SPHelper store under the key "Model_" plus
 * the VIN and otherwise over the network. A cache hit goes straight to addVehicleModelToAnalytics.
 * A network result is parsed by Gson and stored through putVehicleModelCache, which then hands the
 * model to addVehicleModelToAnalytics, so both paths end in the same step.
 */
package com.quariria.nokeeu.key.components.dependence.analytics.business;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.request.GetVehicleModelRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.VehicleModelBean;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.DKString;
import com.quariria.nokeeu.key.tools.NetTool;
import com.quariria.nokeeu.key.tools.SPHelper;

public class VehicleModelAnalytics {

    /**
     * Logs the model it receives and returns early when the model is null or empty.
     */
    private static void addVehicleModelToAnalytics(String vehicleModel) {
        LogUtils.d(VehicleModelAnalytics.class, "获取到的车辆型号是：" + vehicleModel);
        if(TextUtils.isEmpty(vehicleModel)) return;
    }

    /**
     * Nothing happens for a null or empty VIN, and the network result arrives later through the
     * listener rather than as a return value.
     */
    public static void getVehicleModel(String vin) {
        if(TextUtils.isEmpty(vin)) return;
        SPHelper sp = SPHelper.getIns(SDKContext.get());

        // Must match the key format written in putVehicleModelCache, or cached models are never
        // found.
        String key = "Model_" + vin;
        String cacheVehicleModel = sp.getValue(key,"");

        if(TextUtils.isEmpty(cacheVehicleModel)) {
            // Without network the call ends silently, and nothing is stored or reported until a
            // later call finds a connection.
            if(!NetTool.isNetOK(SDKContext.get())) return;
            GetVehicleModelRequest request = new GetVehicleModelRequest(vin);
            RequestCenter.getVehicleModel(request, new DisposeDataListener<SimpleResponse>() {
                @Override
                public void onSuccess(SimpleResponse response) {
                    // An empty body yields no bean, so it is dropped before parsing.
                    if(TextUtils.isEmpty(response.getClearJson())) return;
                    try {
                        VehicleModelBean vehicleModelBean =
                                new Gson().fromJson(response.getClearJson(), VehicleModelBean.class);
                        LogUtils.i(VehicleModelAnalytics.class, "Vehicle Model Info : ",
                                DKString.captchaString(vehicleModelBean.getVin()), vehicleModelBean.getVehicleModel());

                        // Caches under the VIN taken from the response, not the VIN passed in. An
                        // empty VIN or model in the response is skipped by putVehicleModelCache.
                        putVehicleModelCache(vehicleModelBean.getVin(), vehicleModelBean.getVehicleModel());

                    } catch (Exception e) {
                        // Any parse or bean access error is logged, and nothing is cached.
                        LogUtils.e(VehicleModelAnalytics.class, "车型类型转换错误");
                    }
                }

                @Override
                public void onFailure(OkHttpException failureEvent) {
                    LogUtils.d(VehicleModelAnalytics.class, failureEvent.toString());
                }
            });
        } else {
            // A cached model is reported without a network request.
            addVehicleModelToAnalytics(cacheVehicleModel);
        }
    }

    /**
     * 将获取到的车辆型号存储起来，方便后面进行打点
     * @param vin 车辆的vin
     * @param vehicleModel 车辆的型号
     */
    public static void putVehicleModelCache(String vin, String vehicleModel) {
        // Both values are needed, because the VIN forms the key and the model is the stored value.
        if(TextUtils.isEmpty(vin) || TextUtils.isEmpty(vehicleModel)) return;
        SPHelper sp = SPHelper.getIns(SDKContext.get());
        sp.setValue("Model_" + vin, vehicleModel);
        addVehicleModelToAnalytics(vehicleModel);
    }
}
