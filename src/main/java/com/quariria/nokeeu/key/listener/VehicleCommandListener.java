package com.quariria.nokeeu.key.listener;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * Control command callbacks; all default to doing nothing, and raw data reporting is off by
 * default.
 */
public class VehicleCommandListener {
    /**
     * 发送控车指令成功调用，不一定代表蓝牙成功发出控车指令
     *
     * @param response
     */
    public void onSendSuccess(QuaririaVehicleCommandResponse response) {

    }

    /**
     * 发送控车指令失败调用，不一定代表蓝牙没有成功发出控车命令
     *
     * @param response
     * @param ex
     */
    public void onSendFail(QuaririaVehicleCommandResponse response, QuaririaException ex) {

    }

    /**
     * SDK立即执行控车指令成功调用
     *
     * @param response
     */
    public void onExecuting(QuaririaVehicleCommandResponse response) {

    }

    /**
     * SDK执行控车指令成功调用
     *
     * @param response
     */
    public void onExecuteSuccess(QuaririaVehicleCommandResponse response) {

    }

    /**
     * SDK执行控车指令失败调用
     *
     * @param response
     * @param ex
     */
    public void onExecuteFail(QuaririaVehicleCommandResponse response, QuaririaException ex) {

    }

    /**
     * 是否上报控车指令原始字节数据，上报时在废弃方法{@link #onReceiveCommandRawData(byte[], QuaririaException)}进行回调
     *
     * @return true 控车指令原始消息回调返回
     * false 控车指令原始消息回调不返回
     * @deprecated 请使用{@link #isEnableCommandRawDataReturn(String)}
     */
    @Deprecated
    public boolean isEnableCommandRawDataReturn() {
        // Default is false, so the deprecated raw data callback is not used unless this is
        // overridden.
        return false;
    }

    /**
     * 是否上报执行控车需接收原始的字节数据,默认不上报
     *
     * @param commandName 控车指令名称
     * @return true 控车指令原始消息回调返回
     * false 控车指令原始消息回调不返回
     */
    public boolean isEnableCommandRawDataReturn(String commandName) {
        // Decided per command name; only commands returning true get the three-argument
        // onReceiveCommandRawData call.
        return false;
    }

    /**
     * 用于接收控车原始的字节数据
     *
     * @param data
     * @param ex
     * @deprecated 请使用{@link #onReceiveCommandRawData(String, byte[], QuaririaException)}
     */
    @Deprecated
    public void onReceiveCommandRawData(byte[] data, QuaririaException ex) {

    }

    /**
     * 用于接收执行控车需接收原始的字节数据
     * <p>
     * 接收{@link #isEnableCommandRawDataReturn(String)}返回值为true的控车指令回调
     *
     * @param commandName 控车指令名称
     * @param data
     * @param ex
     */
    public void onReceiveCommandRawData(String commandName, byte[] data, QuaririaException ex) {

    }
}
