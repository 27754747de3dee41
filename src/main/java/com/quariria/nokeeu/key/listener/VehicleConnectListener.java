/*
 * Base class for connection-event callbacks. Every method has an empty body, so an app subclasses
 * it and overrides only the events it needs. Many events come in pairs: a newer overload that also
 * passes a key id or Bluetooth MAC, and a deprecated older one without it. When the app registers
 * no listener, ConnectGlobalDelegate hands out a plain instance of this class, and every event
 * then goes nowhere.
 */
package com.quariria.nokeeu.key.listener;

import com.quariria.nokeeu.key.business.bean.QuaririaBleDevice;
import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice;

import java.util.List;
import java.util.Map;

public class VehicleConnectListener {
    /**
     * 连接成功回调,回调车辆信息
     *
     * @param device 车辆信息
     */
    public void onConnected(VehicleDevice device) {
    }


    /**
     * 断开连接回调
     */
    public void onDisconnect(String bleMac, boolean bol) {
    }

    /**
     * 车辆发起标定时被调用
     *
     * @see {@link #onCalibrateRequest(String)}
     */
    @Deprecated
    public void onCalibrateRequest() {

    }


    /**
     * Newer form of the calibration request callback; it receives an id string, which the
     * deprecated no-argument form lacks.
     */
    public void onCalibrateRequest(String id) {

    }

    /**
     * 蓝牙连接失败时被调用
     *
     * @param vak_id    密钥id
     * @param exception 失败原因
     * @see {@link #onConnectFail(String, QuaririaException)}
     */
    @Deprecated
    public void onConnectFailure(String vak_id, VckException exception) {

    }

    /**
     * 蓝牙连接失败时被调用
     *
     * @param exception
     */
    public void onConnectFail(String vak_id, QuaririaException exception) {
    }

    /**
     * 上报调车码，该方法可替代{@link #onPairCode(String, String)}
     */
    public void onReceivePairCode(String vak_id, String pairCode) {

    }

    /**
     * 上报调车码
     *
     * @param code 调车码
     */
    @Deprecated
    public void onPairCode(String vak_id, String code) {
    }

    /**
     * 调车码获取完毕接口
     */
    public void onPairCompleted(String vak_id) {

    }

    /**
     * 调车码获取完毕接口
     */
    @Deprecated
    public void onPairCompleted() {
    }

    /**
     * 若氛围灯车辆标定、关键键学习发生失败，则会在该方法回调，回复铃铛状态
     */
    public void onHandlerReceiveCounter(String bleMac, byte[] data) {

    }

    /**
     * 关键键学习成功，通知学习成功，回复铃铛状态
     */
    public void onKeyStudyResult(String bleMac, byte[] data) {

    }

    /**
     * 车辆状态上报
     *
     * @param bleMac 车辆蓝牙mac地址
     * @param bytes  车辆状态
     * @see {@link #onReceiveVehicleStatus(byte[])}
     */
    public void onReceiveVehicleStatus(String bleMac, byte[] bytes) {

    }

    /**
     * 车辆状态上报
     *
     * @param bytes 车辆状态
     */
    @Deprecated
    public void onReceiveVehicleStatus(byte[] bytes) {
    }

    /**
     * 车辆信息上报,字段模块名用的中文，框架无统一定义
     *
     * @param map moduleName为模块名，内部Map为具体小字段的名字及值。
     *            因每辆车车型不一样，具体值不一，看车厂发送数据来获取值，再行数据处理
     */
    public void onReceiveVehicleInfo(String bleMac, Map<String, Map<String, Object>> map) {

    }

    /**
     * 离车告警状态上报
     */
    public void onReceiveWarningsWhenLeaveCar(String vak_id, List<Integer> integers) {
    }

    /**
     * 车辆离开告警状态上报
     */
    @Deprecated
    public void onReceiveWarningsWhenLeaveCar(List<Integer> integers) {
    }

    /**
     * 执行符合条件的解车指令,点击按钮推车离开自主停车操作
     */
    public void onReceivePilotedParking(String vak_id, byte[] bytes) {

    }

    /**
     * Deprecated form of onReceivePilotedParking that omits the key id; the two-argument overload
     * is the one to override.
     */
    @Deprecated
    public void onReceivePilotedParking(byte[] bytes) {
    }

    /**
     * 上报解析后蓝牙广播的数据
     */
    public void onReadBleDevice(String vak_id, QuaririaBleDevice device) {

    }

    /**
     * 上报解析后蓝牙广播的数据
     */
    @Deprecated
    public void onReadBleDevice(QuaririaBleDevice device) {
    }

    /**
     * 从open server上收到的数据，由用户自行解析
     */
    public void onReceiveDataFromPeripheral(String vak_id, byte[] data) {

    }

    /**
     * 标定期间，每个periodic advertising 发一次，用户自行标定
     */
    public void onBleDoctorEvent(String vak_id, byte[] data) {

    }

    /**
     * 标定期间，通知消息
     */
    public void onTjecuInfoEvent(String vak_id, byte[] data) {

    }

    /**
     * 标定期间，通知车辆信息
     */
    public void onUpdateVboxVersion(String vak_id, byte[] data) {

    }

    /**
     * 无钥匙使用暂停状态变化时，SDK通过该回调通知APP
     */
    public void onSmartUnlockFrozenStateChanged(String vak_id, boolean buff) {

    }

    /**
     * 通知在车内进入断开蓝牙的阶段
     */
    public void onInterruptCauseVehicleMoving(String vak_id) {

    }

}
