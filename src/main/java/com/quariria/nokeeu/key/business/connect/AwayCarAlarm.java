/*
 * After a vehicle disconnects, reads the status bytes cached for that VIN, converts them into
 * warning codes under the current regulation, and passes any codes to the registered listeners.
 * The user's warning setting and the phone's Bluetooth state are checked first, and either one can
 * stop the flow with only a log line.
 */
package com.quariria.nokeeu.key.business.connect;

import com.quariria.nokeeu.key.cache.PersonalProfileCache;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoRegulation;
import com.quariria.nokeeu.key.config.vehicleinfo.convert.VehicleInfoConvertor;
import com.quariria.nokeeu.key.global.ConnectGlobalDelegate;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.BleTool;

import java.util.ArrayList;

public class AwayCarAlarm {

    private static final String TAG = "AwayCarAlarm";

    /**
     * 车辆断连后检查缓存的车辆状态，按告警规则解析出告警信息后通过监听回调通知开发者。
     * @param vin
     **/
    public void checkVehicleStateWhenDisconnect(String vin) {

        // The profile cache is initialised with the SDK context before its warning flag is read.
        final PersonalProfileCache personalCache =
                PersonalProfileCache.getIns().init(SDKContext.get());

        // 判断用户设置目前是否处于打开离车告警的状态
        if (!personalCache.isWarnRemind()) {
            LogUtils.i(VehicleConnectHelper.class, "离车告警功能未打开，就不告警");
            return ;
        } else if (BleTool.isBleNotEnable(SDKContext.get())){
            // 如果手机是直接断开的蓝牙，则不需要走告警流程。
            LogUtils.i(VehicleConnectHelper.class, "蓝牙未打开，用户主动断开蓝牙，不告警");
            return ;
        }

        // 按告警规则解析车辆状态
        ArrayList<Integer> warnResults = VehicleInfoConvertor.getWarnResult(VehicleCache.get().readVehicleStatus(vin),
                VehicleInfoRegulation.get().getRegulation());

        if (warnResults.isEmpty()) {
            LogUtils.i(VehicleConnectHelper.class, "无告警信息，不告警");
            return ;
        }
        for (int i = 0; i < warnResults.size(); i++) {
            if (warnResults.get(i) > 0x00) {
                warnResults.get(i);
            }
        }
        // The warn listener is optional and is skipped when unset, while the connect listener is
        // called without a null check, first without and then with the VIN.
        if (ConnectGlobalDelegate.getIns().getVehicleWarnListener() != null) {
            ConnectGlobalDelegate.getIns().getVehicleWarnListener().onLeaveCarWarn(warnResults);
        }
        ConnectGlobalDelegate.getIns().getVehicleConnectListener().onReceiveWarningsWhenLeaveCar(warnResults);
        ConnectGlobalDelegate.getIns().getVehicleConnectListener().onReceiveWarningsWhenLeaveCar(vin, warnResults);
    }
}
