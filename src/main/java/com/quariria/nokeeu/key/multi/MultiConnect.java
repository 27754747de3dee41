/*
 * Manages the four slave modules tied to one key id. startConnect derives their names, registers
 * each with SlaveBusinessManager and starts connecting them. verifyRandomData fetches random
 * values for the modules and passes each pair to the module whose name matches. disConnect
 * disconnects them and removes their registrations. The slave map and the four names are state
 * shared between these calls, and startConnect sets them, so it has to run first.
 */
package com.quariria.nokeeu.key.multi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.multi.business.getter.MultiConnectInfoGetter;
import com.quariria.nokeeu.key.multi.business.slave.SlaveBusinessManager;
import com.quariria.nokeeu.key.multi.business.slave.SlaveDeviceBusiness;
import com.quariria.nokeeu.key.multi.business.slave.model.SlaveDevice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 连接从模块管理类
 *
 */

public class MultiConnect {

    /**
     * Keyed by slave name and filled by init; the capacity of 4 fits the four modules.
     */
    private Map<String, SlaveDeviceBusiness> slaveBusinessMap = new HashMap<>(4);
    /**
     * Set by verifyRandomData just before the fetch starts, so it is non-null when the result
     * arrives.
     */
    private GetRandomCallback randomCallbacks;
    private String ddName;
    private String pdName;
    private String bcName;
    private String tcName;

    /**
     * 批量查询车辆信息随机数的回调
     */
    private MultiConnectInfoGetter.CallBack assistDeviceCallBack = new MultiConnectInfoGetter.CallBack() {
        @Override
        public void onGetSlaveInfoReturn(boolean suc, List<SlaveDevice> slaveModelList) {
            if (suc) {
                // The randoms are passed on 150 ms later on the main looper, while
                // onGetRandomResult below runs at once. The caller is therefore told the fetch
                // finished before any module has its randoms.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        processSlaveVerify(slaveModelList);
                    }
                }, 150);   // 延时后再把随机数同步给从模块
            } else {
                LogUtils.i(this, "获取从模块数据失败");
            }
            // Runs on success and on failure alike, so the caller learns only that the fetch
            // ended, not whether it worked.
            randomCallbacks.onGetRandomResult();
        }
    };

    /**
     * 创建从模块业务逻辑管理类实例
     * @param context
     * @param vackId
     * @param slaveName
     */

    private void crateSlaveBusiness(Context context, String vackId, String slaveName) {

        slaveBusinessMap.put(slaveName, SlaveBusinessManager.getInstance().get(slaveName));
        LogUtils.i(this, "添加从模块" + slaveName);
        SlaveBusinessManager.getInstance().get(slaveName).init(context, vackId, slaveName);

    }

    /**
     * vackId must be non-null, since String.concat throws on a null argument. Each name is STB,
     * then vackId, then a suffix: vackId "K9" gives STBK9DD, STBK9PD, STBK9BC and STBK9TC.
     */
    private void init(Context context, String vackId) {
        if (slaveBusinessMap == null)
            slaveBusinessMap = new HashMap<>(4);
        ddName = "STB".concat(vackId).concat("DD".concat(""));
        crateSlaveBusiness(context, vackId, ddName);
        pdName = "STB".concat(vackId).concat("PD".concat(""));
        crateSlaveBusiness(context, vackId, pdName);
        bcName = "STB".concat(vackId).concat("BC".concat(""));
        crateSlaveBusiness(context, vackId, bcName);
        tcName = "STB".concat(vackId).concat("TC".concat(""));
        crateSlaveBusiness(context, vackId, tcName);
    }

    /**
     * 获取数据同步给从模块
     * @param slaveModelList
     */
    private void processSlaveVerify(List<SlaveDevice> slaveModelList) {
        for (SlaveDevice slaveDevice : slaveModelList) {
            verifyRandom(slaveDevice);
        }
    }

    /**
     * 验证从模块数据
     * @param model
     */
    private void verifyRandom(SlaveDevice model) {
        for (Map.Entry<String, SlaveDeviceBusiness> deviceBusinessEntry : slaveBusinessMap.entrySet()) {
            // A device whose name matches no registered slave is skipped without notice.
            if (model.getDeviceName().equals(deviceBusinessEntry.getKey())) {
                deviceBusinessEntry.getValue().setRandom(model.getRandomA(), model.getRandomB());
            }
        }
    }


    public interface GetRandomCallback {

        void onGetRandomResult();

    }
    /**
     * 断开所有的从模块
     */
    public void disConnect() {
        if (slaveBusinessMap == null) {
            return;
        }
        for (Map.Entry<String, SlaveDeviceBusiness> deviceBusinessEntry : slaveBusinessMap.entrySet()) {
            deviceBusinessEntry.getValue().disConnect();
        }
        // Removes the registrations by the names recorded in init, then empties the map so a later
        // startConnect builds it again.
        SlaveBusinessManager.getInstance().remove(ddName);
        SlaveBusinessManager.getInstance().remove(pdName);
        SlaveBusinessManager.getInstance().remove(bcName);
        SlaveBusinessManager.getInstance().remove(tcName);
        slaveBusinessMap.clear();

    }

    /**
     * 连接从模块
     * @param context
     * @param vackId
     */
    public void startConnect(Context context, String vackId) {
        LogUtils.i(this,"开始扫描从模块");
        init(context, vackId);
        // Connects every module init registered, in HashMap order, which is unspecified.
        for (Map.Entry<String, SlaveDeviceBusiness> deviceBusinessEntry : slaveBusinessMap.entrySet()) {
            deviceBusinessEntry.getValue().startConnect();
        }
    }

    /**
     * 验证4个从模块随机数
     * @param vackId
     * @param randomCallback
     */
    public void verifyRandomData(String vackId, GetRandomCallback randomCallback) {
        this.randomCallbacks = randomCallback;
        // Each call creates a new getter, and its result arrives through assistDeviceCallBack.
        new MultiConnectInfoGetter(vackId, assistDeviceCallBack).getMultiModuleRandom(vackId);
    }




}
