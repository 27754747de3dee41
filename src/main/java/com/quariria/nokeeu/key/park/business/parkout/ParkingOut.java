/*
 * Reports the outcome of a vehicle command to an InnerParkCommandCallback. An anonymous
 * SDKCompatVehicleCommandListener sends its send-failure, execution-failure and success events
 * into handleCommandResult. That method turns a failed response with result 2 into a park-specific
 * exception chosen by the response's reason, and otherwise keeps the exception it was given.
 * getParkingOutCommand builds a command for a given VIN with a fixed three-byte payload and a
 * timeout of 10.
 */
package com.quariria.nokeeu.key.park.business.parkout;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.nokeeu.key.compat.stone.business.listener.SDKCompatVehicleCommandListener;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.park.business.exception.QuaririaParkException;

public class ParkingOut {

    /**
     * Filled lazily by getParkCommandCallback, and nothing in this class assigns it otherwise, so
     * results go to a default InnerParkCommandCallback.
     */
    private InnerParkCommandCallback parkCommandCallback;
    //拿到车辆控制监听对象；
    private SDKCompatVehicleCommandListener commandListener = new SDKCompatVehicleCommandListener() {
        // Both failure events take the same path, so a send failure and an execution failure
        // differ only in the response and exception they carry.
        @Override
        public void onExecuteFail(QuaririaVehicleCommandResponse quaririaVehicleCommandResponse, QuaririaException quaririaException) {
            super.onExecuteFail(quaririaVehicleCommandResponse, quaririaException);

            handleCommandResult(false, quaririaVehicleCommandResponse, quaririaException);
        }

        @Override
        public void onExecuteSuccess(QuaririaVehicleCommandResponse quaririaVehicleCommandResponse) {
            super.onExecuteSuccess(quaririaVehicleCommandResponse);

            // Success passes an exception built from code 0, but handleCommandResult reports its
            // own code-0 exception on success either way.
            handleCommandResult(true, quaririaVehicleCommandResponse, QuaririaParkException.toQuaririaException(0));
        }

        @Override
        public void onSendFail(QuaririaVehicleCommandResponse quaririaVehicleCommandResponse, QuaririaException quaririaException) {
            super.onSendFail(quaririaVehicleCommandResponse, quaririaException);

            handleCommandResult(false, quaririaVehicleCommandResponse, quaririaException);
        }

    };

    /**
     * Creates the callback on the first call and returns that same instance afterwards.
     */
    private InnerParkCommandCallback getParkCommandCallback() {
        if (parkCommandCallback == null) {
            parkCommandCallback = new InnerParkCommandCallback();
        }
        return parkCommandCallback;
    }


    /**
     * 构建发送指令的bean对象
     *
     * @param vin who to execute.
     * @return 指令对象
     */
    private QuaririaVehicleCommand getParkingOutCommand(String vin) {

        // The payload bytes and the timeout are fixed, and only the VIN changes between calls.
        return new QuaririaVehicleCommand.Builder()
                .setVin(vin)
                .initWithData(new byte[]{37, 1, 1})
                .setTimeout(10)
                .create();

    }

    /**
     * 处理执行结果
     *
     * @param isSuccess           执行结果
     * @param vehicleCommandResponse 执行的response
     * @param quaririaException        包装好的错误实体
     */
    private void handleCommandResult(boolean isSuccess, QuaririaVehicleCommandResponse vehicleCommandResponse, QuaririaException quaririaException) {
        LogUtils.i(this, "泊出指令执行结果：" + isSuccess);

        // The response is read before the success check, so it must be non-null on every path,
        // including success.
        int result = vehicleCommandResponse.getResult();
        int reason = vehicleCommandResponse.getReason();

        if (isSuccess) {
            getParkCommandCallback().onParkOutResult(true, QuaririaParkException.toQuaririaException(0));
            return;
        }
        //这里执行失败后重定义异常对象
        else if (result == 2) {
            // Only result 2 is remapped. For example, reason 4 becomes code 10024 and reason 9
            // becomes 10023, while reasons 7, 8 and any other unlisted value fall to default and
            // keep the listener's exception.
            switch (reason) {
                case 3:
                    quaririaException = QuaririaParkException.toQuaririaException(10029);
                    break;
                case 4:
                    quaririaException = QuaririaParkException.toQuaririaException(10024);
                    break;
                case 5:
                    quaririaException = QuaririaParkException.toQuaririaException(10031);
                    break;
                case 6:
                    quaririaException = QuaririaParkException.toQuaririaException(10030);
                    break;
                case 9:
                    quaririaException = QuaririaParkException.toQuaririaException(10023);
                    break;
                case 10:
                    quaririaException = QuaririaParkException.toQuaririaException(10025);
                    break;
                case 11:
                    quaririaException = QuaririaParkException.toQuaririaException(10026);
                    break;
                case 12:
                    quaririaException = QuaririaParkException.toQuaririaException(10027);
                    break;
                case 13:
                    quaririaException = QuaririaParkException.toQuaririaException(10028);
                    break;
                default:
                    break;
            }
        }
        // Any failure that reaches here, whether remapped or not, is reported as unsuccessful.
        getParkCommandCallback().onParkOutResult(false, quaririaException);
    }

    /**
     * 开始泊出；
     *
     * @param vin  车辆身份
     * @param callback 给用户的回调方法；
     */
    public void startParkOut(String vin, InnerParkCommandCallback callback) {
    }

    /**
     * Default callback whose method does nothing, and a subclass can override onParkOutResult to
     * receive the outcome.
     */
    public static class InnerParkCommandCallback {

        public void onParkOutResult(boolean isSuccess, QuaririaException quaririaException) {

        }
    }
}
