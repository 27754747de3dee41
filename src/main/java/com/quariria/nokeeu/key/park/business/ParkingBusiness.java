/*
 * Runs one vehicle's remote parking session. It owns a receiver that parses vehicle data, a
 * timeout manager and a sender that streams phone-side parking data, all wired to callbacks
 * inherited from BaseParking. The app enables park-in, picks a park-out direction, starts park-out
 * or cancels. Vehicle packets reach the receiver only while the session is not complete.
 * handleParkStop marks the session complete and clears timeouts, and the state is reset 5000 ms
 * later.
 */
package com.quariria.nokeeu.key.park.business;

import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleParkInfoResponse;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.park.business.base.BaseParking;
import com.quariria.nokeeu.key.park.business.parkout.ParkingOut;
import com.quariria.nokeeu.key.park.business.receiver.VehicleParkDataReceiver;
import com.quariria.nokeeu.key.park.business.send.ParkingDataSender;
import com.quariria.nokeeu.key.park.business.state.ParkStateManager;
import com.quariria.nokeeu.key.park.business.timeout.ParkTimeOutManager;
import com.quariria.nokeeu.key.tools.MainHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public class ParkingBusiness extends BaseParking {

    private ParkingOut parkingOut = new ParkingOut();

    /**
     * True from handleParkStop until the delayed reset in release. While it is true, incoming
     * vehicle packets are dropped.
     */
    private AtomicBoolean isParkComplete;

    public ParkingBusiness(String parkVin) {
        this.parkVin = parkVin;
        vehicleParkDataReceiver = new VehicleParkDataReceiver();
        // The inherited callbacks are already set here, because BaseParking's field initialisers
        // run before this constructor body.
        vehicleParkDataReceiver.setReceiverCallBack(receiverCallBack);
        parkTimeOutManager = new ParkTimeOutManager();
        parkTimeOutManager.setCallBack(timeOutCallBack);
        parkingDataSender = new ParkingDataSender(parkVin, sendSendDataCallback);
        isParkComplete = new AtomicBoolean(false);
    }

    /**
     * 键车认证开关
     *
     * @param isEffectivelyTouching
     */
    public void setEffectivelyTouching(boolean isEffectivelyTouching) {
        // 设备是否启用
        getParkingDataSender().setRpaBtnStatus(isEffectivelyTouching ? 1 : 0);
        // 开关是否生效
        getParkingDataSender().setRpaBtnStatusValid(isEffectivelyTouching ? 1 : 0);

        getParkingDataSender().setInitGestureStatus(isEffectivelyTouching ? 1 : 0);
    }

    /**
     * 设置泊出方向，仅在尚未选择方向时生效，并开始泊出自检
     *
     * @param direction
     */
    public void setParkOutDirection(int direction) {
        // ParkStateManager is a shared singleton, so the direction check depends on state that
        // other code can change. resetParkState in release clears it.
        if ((ParkStateManager.getInstance().noDirectionSelectState())) {
            LogUtils.i(this, "设置了泊出方向，方向为：" + direction + "，开始泊出自检");
            getParkingDataSender().setDirection(direction);
            // Records state 19, so later calls no longer see the no-direction state and are
            // refused.
            ParkStateManager.getInstance().addParkState(19);

            startSelfCheck();
        } else {
            LogUtils.i(this, "已设置过方向，不可以重新设置");
        }
    }

    /**
     * 手机激活泊入，开始发送泊车数据，并开始泊车自检
     */
    public void enableParkingIn() {
        LogUtils.i(this, "App激活了泊入，开始发rd_ready和check request");
        // Runs in this order: device status 1, then the data stream, then the self-check, whose
        // results arrive through parseCallback.
        setRpaDeviceStatus(1);
        startSendParkData();
        startSelfCheck();
    }

    public void cancelPark() {
        LogUtils.i(this, "收到了泊车取消");

        // Reason 1 is the default. BaseParking passes other reasons through cancelPark(int), such
        // as 3 when the phone battery is low.
        getParkingDataSender().setRpaFailureReason(1);

        getParkingDataSender().cancelSendData();
    }

    public void cancelPark(int rpa_failure_reason) {
        getParkingDataSender().setRpaFailureReason(rpa_failure_reason);

        getParkingDataSender().cancelSendData();
    }

    public void parkingOut() {
        LogUtils.i(this, "开始泊出");
        parkingOut.startParkOut(parkVin, parkCommandCallback);
    }

    /**
     * 收到车端原始数据
     */
    public void onReceiveVehicleChallengeInfo(BleWholeProtocol data, String vin) {
        if (!isParkComplete.get()) {
            vehicleParkDataReceiver.onReceiveVehicleChallengeInfo(data, getParkingDataSender());
        }
    }

    /**
     * 收到车端泊车信息
     */
    public void onReceiveVehicleInfo(BleVehicleParkInfoResponse data, String vin) {
        // Each accepted info packet is parsed through parseCallback and then calls
        // startHeartTimeOut. A missing packet therefore leads to onHeartTimeOut with code 10070.
        if (!isParkComplete.get()) {
            vehicleParkDataReceiver.onReceiveVehicleInfo(data, vin, parseCallback);
            getParkTimeOutManager().startHeartTimeOut();
        } else {

            LogUtils.i(this, "收到了车端泊车数据，但是此时泊车已经完成了");
        }
    }

    /**
     * 泊车业务已终止，开始重置
     */
    public void handleParkStop() {
        // Posted to the main thread, so these steps run in queue order with the listener calls
        // posted elsewhere.
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                LogUtils.i(this, " SDK泊车业务终止");
                isParkComplete.set(true);
                vehicleParkDataReceiver.stopSelfCheck();
                getParkTimeOutManager().removeAllTimeOut();
                release();
            }
        });
    }

    /**
     * Keeps isParkComplete true for 5000 ms, so vehicle packets are dropped during that time.
     * After that it resets the shared park state, the receiver and the sender, and clears the
     * flag.
     */
    public void release() {
        // 延迟重置，等待下一轮泊车业务的开始
        MainHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                ParkStateManager.getInstance().resetParkState();
                vehicleParkDataReceiver.reset();
                parkingDataSender.reset();
                isParkComplete.set(false);
                LogUtils.i(this, "等待下一轮泊车业务的开始");
            }
        }, 5000);
    }

    public void sendStopParkDataToBle() {
        LogUtils.i(this, "收到了泊车结束，通知手机端停止发送泊车数据");
        // Only asks the sender to stop. The full reset runs when the sender reports onStop through
        // sendSendDataCallback.
        getParkingDataSender().stopSendData();
    }

    public void startSelfCheck() {
        vehicleParkDataReceiver.startSelfCheck(parseCallback);
    }

    public void stopSelfCheck() {
        vehicleParkDataReceiver.stopSelfCheck();
    }
}
