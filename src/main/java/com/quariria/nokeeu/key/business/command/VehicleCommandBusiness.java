/*
 * A singleton entry point for vehicle commands. sendCommand stores the caller's send listener and
 * then checks, in order: that the command is valid, that BizBaseChecker passes for init and BLE,
 * and that the vehicle is connected. Each failure is reported at once through an
 * InternalCommandListener's onSendFail, and otherwise the command goes to CommandSender with a
 * fresh InternalCommandListener. That listener routes every event to the legacy VckCommandListener
 * when one is set. If not, send events go to the per-call send listener when there is one, and all
 * other events go to the general listener. The listeners are singleton fields shared by every
 * later command. sendUnreliableData runs similar checks but returns integer codes instead of using
 * callbacks.
 */
package com.quariria.nokeeu.key.business.command;

import com.quariria.nokeeu.key.ble.bean.send.BleUDPPlaintextRequest;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.compat.stone.business.bean.VckCommandBean;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.command.CommandSender;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.utils.BizBaseChecker;
import com.quariria.nokeeu.key.compat.stone.business.listener.SDKCompatVehicleCommandListener;
import com.quariria.nokeeu.key.compat.stone.business.listener.VckCommandListener;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.listener.VehicleCommandListener;
import com.quariria.nokeeu.key.listener.VehicleCommandSendListener;

import java.util.ArrayList;

public class VehicleCommandBusiness {

    /**
     * Created eagerly. The private constructor means every caller shares this instance and its
     * listener fields.
     */
    private static VehicleCommandBusiness instance = new VehicleCommandBusiness();

    private VehicleCommandBusiness() {
    }

    public static VehicleCommandBusiness getInstance() {
        return instance;
    }

    /**
     * Defaults to a new instance, so the fallback branches of the internal listener have a target
     * even when the caller never sets one.
     */
    private VehicleCommandListener vehicleCommandListener = new VehicleCommandListener();
    private VehicleCommandSendListener vehicleCommandSendListener = new VehicleCommandSendListener();
    /**
     * Stays null until the deprecated setter is used. A non-null value takes priority over both
     * other listeners in every routed event.
     */
    private VckCommandListener vckCommandListener = null;

    /**
     * Routes each event of one send to exactly one listener. The deprecated VCK listener wins when it
     * is set; otherwise the listener given with that send gets send events and the general listener
     * gets the rest.
     */
    private class InternalCommandListener extends SDKCompatVehicleCommandListener {
        /**
         * Captured when the instance is built, while the legacy and general listeners are read
         * again on each event. A later setter call therefore reaches in-flight commands only for
         * those two listeners.
         */
        private final VehicleCommandSendListener sendListener;

        InternalCommandListener(VehicleCommandSendListener sendListener) {
            this.sendListener = sendListener;
        }

        @Override
        public boolean isEnableCommandRawDataReturn() {
            // Raw data is never requested while a legacy listener is set.
            if(getVckCommandListener() == null && getVehicleCommandListener() != null){
                //只有新的模式才能进行调用
                return getVehicleCommandListener().isEnableCommandRawDataReturn();
            }
            return false;

        }

        @Override
        public void onReceiveCommandRawData(byte[] data, QuaririaException e) {
            if(getVckCommandListener() == null && getVehicleCommandListener() != null){
                //只有新的模式才能进行调用
                getVehicleCommandListener().onReceiveCommandRawData(data,e);
            }
            return ;
        }

        @Override
        public void onSendSuccess(QuaririaVehicleCommandResponse commandResponse) {
            // Example: sendCommand(cmd) without a send listener stores null, so with no legacy
            // listener this success goes to the general listener.
            if (getVckCommandListener() != null) {
                getVckCommandListener().onSendSuccess(transform(commandResponse));
            } else if (sendListener != null) {
                sendListener.onSendSuccess(commandResponse);
            } else {
                getVehicleCommandListener().onSendSuccess(commandResponse);
            }
        }

        @Override
        public void onSendFail(QuaririaVehicleCommandResponse commandResponse, QuaririaException vckException) {
            // Records the result first, whichever listener then receives the event.
            CommandResultRecorder.onSendFail(commandResponse, vckException);
            if (getVckCommandListener() != null) {
                getVckCommandListener().onSendFail(transform(commandResponse), vckException.toVckException());
            } else if (sendListener != null) {
                sendListener.onSendFail(commandResponse, vckException);
            } else {
                getVehicleCommandListener().onSendFail(commandResponse, vckException);
            }
        }

        @Override
        public void onExecuting(QuaririaVehicleCommandResponse commandResponse) {
            // There is no send-listener branch here. Execution events only go to the legacy
            // listener or the general listener.
            if (getVckCommandListener() != null) {
                getVckCommandListener().onExecuting(transform(commandResponse));
            } else {
                getVehicleCommandListener().onExecuting(commandResponse);
            }
        }

        @Override
        public void onExecuteSuccessWithWarnings(QuaririaVehicleCommandResponse commandResponse,
                                                 ArrayList<Integer> warningCodes) {
            // Only the legacy listener receives the warning codes. The general listener gets the
            // plain success call, without the warnings.
            if (getVckCommandListener() != null) {
                getVckCommandListener().onExecuteSuccess(transform(commandResponse), warningCodes);
            } else {
                getVehicleCommandListener().onExecuteSuccess(commandResponse);
            }
        }

        @Override
        public void onExecuteSuccess(QuaririaVehicleCommandResponse commandResponse) {
            CommandResultRecorder.onExecuteSuccess(commandResponse);
            if (getVckCommandListener() != null) {
                // Passes an empty warning list so the legacy listener sees one success signature
                // for both the plain and the warning case.
                getVckCommandListener().onExecuteSuccess(transform(commandResponse), new ArrayList<Integer>());
            } else {
                getVehicleCommandListener().onExecuteSuccess(commandResponse);
            }

        }

        @Override
        public void onExecuteFail(QuaririaVehicleCommandResponse commandResponse, QuaririaException vckException) {
            CommandResultRecorder.onExecuteFail(commandResponse, vckException);
            if (getVckCommandListener() != null) {
                getVckCommandListener().onExecuteFailure(transform(commandResponse), vckException.toVckException());
            } else {
                getVehicleCommandListener().onExecuteFail(commandResponse, vckException);
            }
        }

    }

    private SDKCompatVehicleCommandListener getInternalCommandListener() {
        // Builds a new router on every call, snapshotting whichever send listener is stored at
        // that moment.
        return new InternalCommandListener(getVehicleCommandSendListener());
    }

    private VckCommandListener getVckCommandListener() {
        return vckCommandListener;
    }

    private VehicleCommandListener getVehicleCommandListener() {
        return vehicleCommandListener;
    }

    private VehicleCommandSendListener getVehicleCommandSendListener() {
        return vehicleCommandSendListener;
    }

    private void setVehicleCommandSendListener(VehicleCommandSendListener vehicleCommandSendListener) {
        this.vehicleCommandSendListener = vehicleCommandSendListener;
    }

    /**
     * 仅仅用于兼容老版本的SDK，包含已经注册的老版本的VCK任务
     * 1，VckCommandListener
     * 2，SDKCompatVehicleCommandListener
     */
    //完成VCK的转化
    private VckCommandBean transform(QuaririaVehicleCommandResponse commandResponse) {
        // Copies only the VIN and the command code into the legacy bean.
        VckCommandBean vckCommandBean = new VckCommandBean();
        vckCommandBean.setVin(commandResponse.getVin());
        vckCommandBean.setCommand(commandResponse.getCommandCode());
        return vckCommandBean;
    }

    /**
     * 设置接受车控信息的监听器
     *
     * @deprecated
     */
    @Deprecated
    public void setVckCommandListener(VckCommandListener VckCommandListener) {
        this.vckCommandListener = VckCommandListener;
    }

    /**
     * 设置接受车控信息的监听器
     */
    public void setVehicleCommandListener(VehicleCommandListener vehicleCommandListener) {
        this.vehicleCommandListener = vehicleCommandListener;
    }

    /**
     * 发送业务的命令， 并且按照系统的默认方法将发送的过程的信息进行封装，然后抛出给调用者
     */
    public void sendCommand(QuaririaVehicleCommand vckCommand) {
        // Passing null means send events fall through to the general listener, unless a legacy
        // listener is set.
        sendCommand(vckCommand, null);
    }


    /**
     * 发送业务的命令
     *
     * @param VehicleCommandSendListener 发送消息
     */
    public void sendCommand(QuaririaVehicleCommand vckCommand, VehicleCommandSendListener VehicleCommandSendListener) {

        /**
         * 1、做初步信息校验
         * 2、检查当前是否连接了SDK
         * 3、检查BLE是否连接状态
         */
        setVehicleCommandSendListener(VehicleCommandSendListener);
        // A null or invalid command fails with code 3000 before any SDK or BLE check runs.
        if (vckCommand == null || !vckCommand.isValid()) {
            LogUtils.e(VehicleCommandBusiness.class, "当前车控不支持");
            getInternalCommandListener().onSendFail(
                    new QuaririaVehicleCommandResponse().init(vckCommand),
                    new QuaririaException(3000, "当前车控不支持，请检查后再发送"));
            return;
        }

        // Checks SDK initialisation and the BLE state against the SDK context. A non-null result
        // is the error to report.
        QuaririaException checkResult = new BizBaseChecker().setCheckInit(true).setCheckBLE(true).onCheck(SDKContext.get());

        setVehicleCommandSendListener(VehicleCommandSendListener);

        if (checkResult != null) {
            getInternalCommandListener().onSendFail(new QuaririaVehicleCommandResponse().init(vckCommand), checkResult);
            return;
        }
        String vin = vckCommand.getVin();

        // The connection is looked up per VIN, so one vehicle being connected does not let a
        // command go to another.
        if (!VehicleConnectManager.getInstance().get(vin).isConnected()) {
            LogUtils.i(VehicleCommandBusiness.class, "发送车控失败，车辆未连接");
            getInternalCommandListener().onSendFail(new QuaririaVehicleCommandResponse().init(vckCommand),
                    new QuaririaException(4006));
            return;
        }

        /**
         *   至此完成所有的预处理
         *
         *   完成业务数据后面的加解密处理，并发送这个数据
         */
        new CommandSender()
                .setCommand(vckCommand)
                .setCommandListener(getInternalCommandListener())
                .onStart();
    }

    /**
     * 发送UDP数据
     * @return 错误码
     */
    public int sendUnreliableData(String vin, byte[] sendData){
        // Null or empty data returns 3000 without touching any listener.
        if(sendData == null || sendData.length == 0){
            LogUtils.d(VehicleCommandBusiness.class, "发送UDP数据失败，数据不合法");
            return 3000;
        }

        // Only initialisation is checked here, not the BLE state that sendCommand also checks.
        QuaririaException checkResult = new BizBaseChecker().setCheckInit(true).onCheck(SDKContext.get());

        if (checkResult != null) {
            LogUtils.d(VehicleCommandBusiness.class, "发送UDP数据失败，未安全初始化");
            return checkResult.getErrorCode();
        }

        // Returns 4006 when this VIN is not connected, the same code sendCommand reports for that
        // case.
        if (!VehicleConnectManager.getInstance().get(vin).isConnected()) {
            LogUtils.d(VehicleCommandBusiness.class, "发送UDP数据失败，车辆未连接");
            return 4006;
        }
        BleUDPPlaintextRequest request = new BleUDPPlaintextRequest() ;


        request.setData(sendData);


        return 0;
    }
}
