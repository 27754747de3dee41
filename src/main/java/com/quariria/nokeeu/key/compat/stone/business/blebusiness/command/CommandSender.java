/*
 * Sends one vehicle control command over BLE and turns the outcome into calls on an
 * SDKCompatVehicleCommandListener. Callers chain setCommand and optionally setCommandListener,
 * then call onStart. onStart builds a BleVehicleControlRequest from the command's VIN, payload and
 * timeout and hands it to the per-VIN data sender together with two callbacks. The send callback
 * reports send success or failure and, on failure, disconnects the vehicle. The response callback
 * maps the vehicle's result byte to success, executing, warning or failure events. Each event
 * carries a response object newly built from the current command.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.command;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.BleConnectManager;
import com.quariria.nokeeu.key.ble.bean.ResultCode;
import com.quariria.nokeeu.key.ble.bean.recv.BleBaseResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleControlResponse;
import com.quariria.nokeeu.key.ble.bean.send.BleVehicleControlRequest;
import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.ble.logic.BleOnSendCallback;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.compat.stone.business.listener.SDKCompatVehicleCommandListener;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizExceptionCode;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.constants.QuaririaErrorCode;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.protocol.BleDataSenderManager;
import com.quariria.nokeeu.key.tools.ByteTools;

import java.util.ArrayList;

public class CommandSender {

    private static final String TAG = "CommandSender";

    /**
     * The command to send; onStart throws if it is still null, and both callbacks read it again
     * when results arrive.
     */
    private QuaririaVehicleCommand command;

    private SDKCompatVehicleCommandListener commandListener;

    private QuaririaVehicleCommand getCommand() {
        return command;
    }

    public CommandSender setCommand(QuaririaVehicleCommand command) {
        this.command = command;
        return this;
    }

    public CommandSender setCommandListener(SDKCompatVehicleCommandListener commandListener) {
        this.commandListener = commandListener;
        return this;
    }

    private SDKCompatVehicleCommandListener getCommandListener() {
        // Falls back to a new default SDKCompatVehicleCommandListener when none was set, so no
        // callback path ever dereferences null.
        return commandListener == null ? new SDKCompatVehicleCommandListener() : commandListener;
    }

    private QuaririaVehicleCommandResponse getCommandResponse() {
        // Builds a new response initialised from the current command on each call, so each
        // reported event gets its own object rather than a shared one.
        return new QuaririaVehicleCommandResponse().init(getCommand());
    }

    private final BleOnSendCallback onSendCallback = new BleOnSendCallback() {
        @Override
        public void onSendSuccess(byte[] sendData) {
            getCommandListener().onSendSuccess(getCommandResponse());
        }

        @Override
        public void onSendFailure(BleBizException exception) {
            // A send timeout is reported as an execution failure with code 3002; any other send
            // error becomes a send failure with code 5007.
            if(exception.getErrorCode() == BleBizExceptionCode.ERROR_CODE_TIMEOUT) {
                getCommandListener().onExecuteFail(getCommandResponse(), new QuaririaException(3002));
            } else {
                getCommandListener().onSendFail(getCommandResponse(), new QuaririaException(5007));
            }
            // After either kind of send failure, the connection for the command's VIN is dropped;
            // disconnectVehicle does nothing when the VIN is empty.
            disconnectVehicle(getCommand().getVin());
        }
    };

    private final BleOnResponseCallback<BleVehicleControlResponse> onReceiveListener = new BleOnResponseCallback<BleVehicleControlResponse>() {

        @Override
        public void onReceive(BleVehicleControlResponse baseResponse) {
            LogUtils.i(TAG, "writeCmd onReceive " + baseResponse.toString());
            // Only the decoded response is forwarded; handleCommandResult decides which listener
            // event fires.
            handleCommandResult(baseResponse);
        }

        @Override
        public void onFail(QuaririaException exception) {
            LogUtils.i(TAG, "writeCmd onFail " + exception.toString());
            // Receive-side failures pass their exception through unchanged and do not disconnect,
            // unlike send failures, which are mapped to fixed codes.
            getCommandListener().onExecuteFail(getCommandResponse(), exception);
        }
    };

    public void onStart() {
        // Checked first because every later step reads the VIN, value and timeout from the
        // command.
        if(getCommand() == null) {
            throw new IllegalArgumentException("You must set one command");
        }

        // The JSON and hex forms built here are used only for the debug log line.
        Gson gson = new Gson();
        String command = gson.toJson(getCommand());

        String value = ByteTools.hexBytes2String(getCommand().getValue());
        LogUtils.d(CommandSender.class, "command:" + command + " value:" + value);

        BleVehicleControlRequest bleVehicleControlRequest = new BleVehicleControlRequest(getCommand().getVin(), getCommand().getValue())
                .setTimeoutMillisecond(getCommand().getTimeout() * 1000);

        String vin = getCommand().getVin();
        // The sender and the device are both looked up by the same VIN; the two callbacks passed
        // here route the send and receive outcomes back to this instance.
        BleDataSenderManager.getInstance().get(vin).send(
                BleConnectManager.getInstance().getBleDevice(vin),
                bleVehicleControlRequest,
                onSendCallback, onReceiveListener);

    }

    private void disconnectVehicle(String vin) {
        if(TextUtils.isEmpty(vin)) {
            return;
        }
        VehicleConnectManager.getInstance().get(vin).disconnectVehicle(vin);
    }

    private void handleCommandResult(BleBaseResponse result) {
        // Only a BleVehicleControlResponse carries the data and reason bytes; any other response
        // type is reported as failure 8999.
        if (result instanceof BleVehicleControlResponse) {
            byte[] fullPackageData = ((BleVehicleControlResponse) result).getData();
            byte resultCode = result.getResult();
            byte reason = ((BleVehicleControlResponse) result).getReason();
            int errCode;

            printSerialInfo(fullPackageData);
            LogUtils.i(TAG, "返回状态:" + ResultCode.VehicleCommandResult.getStatusStr(result.getResult()));
            StringBuilder infoBuilder = new StringBuilder();
            // The log line shows the result and reason bytes as hex, followed by the full packet
            // in hex.
            infoBuilder.append("result: ").append(ByteTools.hexBytes2String(new byte[]{resultCode})).append(",").append("reason:").append(ByteTools.hexBytes2String(new byte[]{reason})).append(",");
            infoBuilder.append(" 完整数据： ").append(ByteTools.hexBytes2String(fullPackageData));

            LogUtils.i(TAG, "车控指令返回结果" + infoBuilder);

            QuaririaVehicleCommandResponse commandResponse = getCommandResponse();
            // The response carries the raw result and reason bytes whichever branch runs below.
            commandResponse.setResult(resultCode);
            commandResponse.setReason(reason);
            // Result byte mapping: 0x00 and 0x05 mean success, 0x06 means still executing, 0x01
            // means success with warnings, and 0x02 and 0x03 mean failure with a code looked up
            // from the reason. Any other value fails with 9999; errCode itself only feeds the
            // closing log line.
            switch (resultCode) {
                case 0x00:
                case 0x05:
                    errCode = 0;
                    // 执行指令成功
                    getCommandListener().onExecuteSuccess(commandResponse);
                    break;
                case 0x06:
                    errCode = 0;
                    // 指令执行中
                    getCommandListener().onExecuting(commandResponse);
                    break;
                case 0x01:
                    errCode = 0;
                    // The reason byte is decoded into a list of notice values that is handed to
                    // the warning callback.
                    ArrayList<Integer> warnings = ResultCode.SuccessWithNotice.getNotice(reason);
                    // 执行指令成功
                    getCommandListener().onExecuteSuccessWithWarnings(commandResponse, warnings);
                    break;

                case 0x02: {
                    Class<ResultCode.ConditionNotEnough> errorClass = ResultCode.ConditionNotEnough.class;
                    // The reason is resolved against the ConditionNotEnough table, while 0x03
                    // below uses the Fail table, so the same reason byte can yield different error
                    // codes.
                    errCode = ResultCode.getErrorCode(reason, errorClass);
                    // 执行指令失败
                    getCommandListener().onExecuteFail(commandResponse, new QuaririaException(errCode));
                }
                break;
                case 0x03: {
                    Class<ResultCode.Fail> errorClass = ResultCode.Fail.class;
                    errCode = ResultCode.getErrorCode(reason, errorClass);
                    // 执行指令失败
                    getCommandListener().onExecuteFail(commandResponse, new QuaririaException(errCode));
                }
                break;
                case 0x04:
                    // Result 0x04 only sets errCode to 0 for the log; no listener method is
                    // called.
                    errCode = 0;
                    break;
                default:
                    errCode = 9999;
                    // 执行指令失败
                    getCommandListener().onExecuteFail(commandResponse, new QuaririaException(9999));
                    break;
            }

            // The description lookup runs after the switch, so every branch, including 0x04, is
            // logged with its code.
            String errorDes = QuaririaErrorCode.getErrorCodeDes(errCode);
            LogUtils.i(TAG, "车控结果: " + resultCode + ", errCode : " + errCode + ", reason : " + reason + ", description : " + errorDes);

        } else {
            getCommandListener().onExecuteFail(getCommandResponse(), new QuaririaException(8999));
        }

    }

    private void printSerialInfo(byte[] data) {

    }
}
