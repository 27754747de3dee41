/*
 * Checks and dispatches challenge frames and park-info frames received from the vehicle. Each
 * frame is length-checked and sometimes logged, then put through a message-counter jump test and
 * an inverted-sum checksum. A failure there is only logged and reported as reason 1 through
 * DataReceiverCallBack. A challenge is then answered through ParkingDataSender, and park info is
 * parsed by VehicleInfoParser, which also runs the self-check.
 */
package com.quariria.nokeeu.key.park.business.receiver;

import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleChallengeInfoResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleParkInfoResponse;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.park.business.receiver.parser.VehicleInfoParser;
import com.quariria.nokeeu.key.park.business.receiver.parser.callback.ParseVehicleInfoCallback;
import com.quariria.nokeeu.key.park.business.send.ParkingDataSender;
import com.quariria.nokeeu.key.tools.ByteTools;

import java.util.Random;

public class VehicleParkDataReceiver {

    /**
     * Last counter seen for each frame type, kept between frames. The value 0 doubles as "no frame
     * yet", so a frame with counter 0 arriving then skips the jump test.
     */
    private int lastParkInfoMsgCounter = 0;
    private int lastChallengeMsgCounter = 0;
    private Random random = new Random();
    private DataReceiverCallBack receiverCallBack;
    private VehicleInfoParser vehicleStatusParser = new VehicleInfoParser();

    /**
     * The counter is read from index 6 and the checksum from the last byte; the caller guarantees at
     * least 8 bytes.
     */
    private void processChallengeCheckSum(byte[] data) {
        int msgCounter = data[6];
        int receivedCheckSum = data[data.length - 1];
        if (lastChallengeMsgCounter != 0 || msgCounter != 0) {
            // A forward jump of more than 2 is reported: last 3 and new 6 gives 3, which is
            // reported, while last 3 and new 5 gives 2, which is not.
            if ((msgCounter - lastChallengeMsgCounter) > 0 &&
                    (msgCounter - lastChallengeMsgCounter) > 2) {
                getReceiverCallBack().setRpaDeviceFailReason(1);
                LogUtils.i(this, "通过msgCount发现丢帧");
            }
            // A backward step of at most 13 is also reported: last 14 and new 1 gives -13, which
            // is reported, while last 15 and new 0 gives -15 and passes.
            if ((msgCounter - lastChallengeMsgCounter) < 0 &&
                    Math.abs(msgCounter - lastChallengeMsgCounter) <= 13) {
                getReceiverCallBack().setRpaDeviceFailReason(1);
                LogUtils.i(this, "通过msgCount发现丢帧");
            }

            lastChallengeMsgCounter = msgCounter;
        }

        // The checksum sums every byte except the last as signed values, XORs the sum with 0xff
        // and cuts it to a byte. If the first seven bytes sum to 10, the expected last byte is
        // 0xF5.
        int testCheckSum = 0;

        for (int i = 0; i < data.length - 1; i++) {
            testCheckSum += data[i];
        }

        if (receivedCheckSum != (byte) (testCheckSum ^ 0xff)) {
            getReceiverCallBack().setRpaDeviceFailReason(1);
            LogUtils.i(this, "msg check sum 校验失败通过");
        }
    }

    private void processCheckSum(byte[] data) {
        // Park-info frames carry the counter at index 10 and the checksum at index 11, while the
        // sum still excludes only the last byte, so the two line up for a 12-byte frame.
        int msgCounter = data[10];
        int receivedCheckSum = data[11];
        if (lastParkInfoMsgCounter != 0 || msgCounter != 0) {
            if ((msgCounter - lastParkInfoMsgCounter) > 0 &&
                    (msgCounter - lastParkInfoMsgCounter) > 2) {
                getReceiverCallBack().setRpaDeviceFailReason(1);
                LogUtils.i(this, "通过msgCount发现丢帧");
            }
            if ((msgCounter - lastParkInfoMsgCounter) < 0 &&
                    Math.abs(msgCounter - lastParkInfoMsgCounter) <= 13) {
                getReceiverCallBack().setRpaDeviceFailReason(1);
                LogUtils.i(this, "通过msgCount发现丢帧");
            }

            lastParkInfoMsgCounter = msgCounter;
        }

        int testCheckSum = 0;

        for (int i = 0; i < data.length - 1; i++) {
            testCheckSum += data[i];
        }

        if (receivedCheckSum != (byte) (testCheckSum ^ 0xff)) {
            getReceiverCallBack().setRpaDeviceFailReason(1);
            LogUtils.i(this, "msg check sum 校验失败通过");
        }
    }

    /**
     * With no callback set, this returns a new no-op instance on each call without storing it, so
     * failure reasons are dropped.
     */
    public DataReceiverCallBack getReceiverCallBack() {
        if (receiverCallBack == null) {
            return new DataReceiverCallBack();
        }
        return receiverCallBack;
    }

    /**
     * 处理车端发送的挑战码
     *
     * @param vehicleChallengeInfo
     */
    public void onReceiveVehicleChallengeInfo(BleWholeProtocol vehicleChallengeInfo, ParkingDataSender parkingDataSender) {

        if (vehicleChallengeInfo != null && vehicleChallengeInfo.getProto() instanceof BleVehicleChallengeInfoResponse) {
            byte[] data = ((BleVehicleChallengeInfoResponse) vehicleChallengeInfo.getProto()).getData();
            if (data == null || data.length < 8) {
                LogUtils.i(this, "车端挑战码信息不正确");
                return;
            }

            // nextInt(10) equals 3 about once in ten frames, so only a sample of frames is logged.
            if (random.nextInt(10) == 3) {
                LogUtils.i(this, "收到挑战码，数据为：" + ByteTools.hexBytes2String(data));
            }
            // A failed check is reported but does not stop the reply.
            processChallengeCheckSum(data);
            byte challenge = data[0];
            byte vehicleChallengeResponse = data[1];

            // The reply value is challenge XOR data[1]; data[1] is not the byte used as the
            // checksum.
            parkingDataSender.setChallengeResponse(challenge ^ vehicleChallengeResponse);
            // The response value must be set before answering, and the reply reuses the frame's
            // message id and serial code.
            parkingDataSender.answerVehicleChallenge(vehicleChallengeInfo.getMsgId(), vehicleChallengeInfo.getMsgSerialCode());
        }
    }

    /**
     * 处理车端发送的车辆泊车状态信息；
     *
     * @param vehicleStatusInfo
     * @param vin
     * @param callback
     */
    public void onReceiveVehicleInfo(BleVehicleParkInfoResponse vehicleStatusInfo, String vin, ParseVehicleInfoCallback callback) {
        // vehicleStatusInfo is used without a null check, so callers must pass a non-null frame.
        byte[] data = vehicleStatusInfo.getData();

        // At least 12 bytes are needed because the counter and checksum are read at indexes 10 and
        // 11.
        if (data == null || data.length < 12) {
            LogUtils.i(this, "车端泊车数据格式不正确");
            return;
        }
        if (random.nextInt(10) == 3) {
            LogUtils.v(this, "车辆" + vin + "的泊车数据：" + ByteTools.hexBytes2String(data));
        }
        processCheckSum(data);

        vehicleStatusParser.parseVehicleInfo(data, callback);

    }

    /**
     * Zeroing both counters puts them back in the "no frame yet" state for the next session.
     */
    public void reset() {
        lastParkInfoMsgCounter = 0;
        lastChallengeMsgCounter = 0;
    }

    public void setReceiverCallBack(DataReceiverCallBack receiverCallBack) {
        this.receiverCallBack = receiverCallBack;
    }

    /**
     * 开始自检；
     *
     * @param parseVehicleInfoCallback
     */
    public void startSelfCheck(ParseVehicleInfoCallback parseVehicleInfoCallback) {
        LogUtils.i(this, "开始自检");
        vehicleStatusParser.startSelfCheck(parseVehicleInfoCallback);
    }

    /**
     * 终止自检
     */
    public void stopSelfCheck() {
        LogUtils.i(this, "调用了终止自检");
        vehicleStatusParser.stopSelfCheck();
    }

    /**
     * No-op default. A subclass set through setReceiverCallBack receives the fail reason.
     */
    public static class DataReceiverCallBack {
        public void setRpaDeviceFailReason(int rpaFailReason) {

        }
    }

}
