/*
 * Runs the phone-to-vehicle park data loop for one VIN. After each successful write it builds the
 * next sync request with getSyncRequest and sends it. After a failed write it retries, stops, or
 * makes a one-time abnormal-stop report. Both write outcomes check ParkStateManager's stop signal
 * before retrying or sending, so a stop takes priority. Challenge answers keep their own last
 * request and retry counter, separate from the park data ones.
 */
package com.quariria.nokeeu.key.park.business.send;

import android.os.Handler;

import com.quariria.nokeeu.key.ble.bean.send.BleChallengeRequest;
import com.quariria.nokeeu.key.ble.bean.send.BleParkDataSyncRequest;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.park.business.exception.QuaririaParkException;
import com.quariria.nokeeu.key.park.business.send.base.BaseDataSender;
import com.quariria.nokeeu.key.park.business.state.ParkStateManager;

import java.util.ArrayList;
import java.util.List;

public class ParkingDataSender extends BaseDataSender {
    private String connectVin;
    private Handler sendDataHandler = new Handler();
    private ParkingSenderHelper senderHelper;
    public ParkingDataSender(String vin, SendDataCallback sendDataCallback) {
        connectVin = vin;
        this.sendDataCallback = sendDataCallback;
        senderHelper = new ParkingSenderHelper(vin);
    }

    /**
     * True means no abnormal stop has been reported yet. The first report, from a write failure or
     * a disconnect, sets it to false, so onSendAbnormalStop fires at most once until reset() sets
     * it back.
     */
    private boolean isStop = true;

    private void handleWriteChallengeFailure() {
        // Resends the saved challenge rather than building a new one.
        if (challengeRetry.canRetry()) {
            sendChallenge(lastChallengeRequest);
        }
    }

    private void handleWriteFailure() {
        if (ParkStateManager.getInstance().hasStopSendData()) {
            LogUtils.i(this, "手机端泊车数据发送失败，但是有泊车结束的信号，停止发送泊车数据");
            sendDataCallback.onStop();
            return;
        }
        // A retry resends lastRequest unchanged. The abnormal-stop report with code 10070 comes
        // only after parkDataRetry refuses.
        if (parkDataRetry.canRetry()) {
            realSendMobileParkData(lastRequest);
            return;
        }
        if (isStop()) {
            setStop(false);
            List<QuaririaException> exceptions = new ArrayList<>();
            exceptions.add(QuaririaParkException.toQuaririaException(10070));
            sendDataCallback.onSendAbnormalStop(exceptions);
        }
    }

    private void handleWriteSuccess() {
        // The connection is checked first, so a disconnect reports code 4006 instead of sending
        // further frames.
        if (!VehicleConnectManager.getInstance().get(connectVin).isConnected()) {
            onReceiveDisconnect();
            return;
        }
        if (ParkStateManager.getInstance().hasStopSendData()) {
            LogUtils.i(this, "收到了泊车结束的信号，停止发送泊车数据");
            sendDataCallback.onStop();
            return;
        }
        // A pending pre-stop adds state 16, but this round still sends one more frame.
        if (ParkStateManager.getInstance().hasPreStopSendData()) {
            ParkStateManager.getInstance().addParkState(16);
        }

        sendParkDataToBle();
        // The retry count is cleared after the send call, so each new frame starts with a fresh
        // retry budget.
        parkDataRetry.initRetryCount();
    }

    private boolean isStop() {
        return isStop;
    }

    private void onReceiveDisconnect() {
        LogUtils.i(this, "在发泊车数据的过程中，发现断开连接了");
        List<QuaririaException> exceptions = new ArrayList<>(1);
        exceptions.add(new QuaririaException(4006));
        if (isStop()) {
            setStop(false);
            sendDataCallback.onSendAbnormalStop(exceptions);
        }
    }

    private void sendParkDataToBle() {
        lastRequest = getSyncRequest();
        realSendMobileParkData(lastRequest);
    }

    private void setStop(boolean stop) {
        isStop = stop;
    }

    public void answerVehicleChallenge(byte vehicleChallengeId, short vehicleChallengeMsg) {
        // A new vehicle challenge starts its own retry count, and the built request is kept for
        // resends if the write fails.
        challengeRetry.initRetryCount();
        lastChallengeRequest = getChallengerRequest(vehicleChallengeId, vehicleChallengeMsg);
        sendChallenge(lastChallengeRequest);
    }

    public void cancelSendData() {
        // Unlike stopSendData, cancelling also marks the cancel button as pressed and valid before
        // recording state 15.
        setCancelBtnStatus(1);
        setCancelBtnStatusValid(1);
        setRpaDeviceStatus(0);
        ParkStateManager.getInstance().addParkState(15);
    }

    /**
     * Clears every field that goes into a request, including the message counters, and the stop
     * flag and park data retry count, before a new session.
     */
    public void reset() {
        // Setting the flag back to true re-arms the one-time abnormal-stop report for the next
        // session.
        setStop(true);
        parkDataRetry.initRetryCount();
        setRpaDeviceStatus(0);
        cancelBtnStatus = 0;
        cancelBtnStatusValid = 0;
        rpaBtnStatus = 0;
        rpaBtnStatusValid = 0;
        initGestureStatus = 0;
        msgCounter = 0;
        direction = 0;
        rpaFailureReason = 0;
        challengeMsgCounter = 0;
        challengeResponse = 0;
    }

    public void startSendParkData() {
        sendParkDataToBle();
    }

    public void stopSendData() {
        setRpaDeviceStatus(0);
        ParkStateManager.getInstance().addParkState(15);
    }

    private void realSendMobileParkData(BleParkDataSyncRequest request) {
    }

    private void sendChallenge(BleChallengeRequest request) {
    }
}
