package com.quariria.nokeeu.key.listener;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 携带请求参数控车指令发送调用
 */
public class VehicleCommandSendListener {
    /**
     * 发送携带请求参数控车指令成功时调用
     *
     * @param response
     */
    public void onSendSuccess(QuaririaVehicleCommandResponse response) {

    }

    /**
     * 发送携带请求参数控车指令失败时调用
     *
     * @param response
     * @param ex
     */
    public void onSendFail(QuaririaVehicleCommandResponse response, QuaririaException ex) {

    }
}
