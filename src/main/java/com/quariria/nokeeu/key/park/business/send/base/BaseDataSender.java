/*
 * Keeps the latest remote-parking control state and turns it into outgoing BLE messages. Setters
 * record device status, cancel and RPA button flags, gesture state, direction and failure reason
 * in public mutable fields. getSyncRequest packs that state into a BleParkDataSyncRequest, adding
 * the current battery level and a rolling message counter. getChallengerRequest builds a challenge
 * answer from the stored challenge response, its own rolling counter and the message ID and serial
 * being answered. Each build call advances its counter, so a built request uses up a counter
 * value.
 */
package com.quariria.nokeeu.key.park.business.send.base;

import com.quariria.nokeeu.key.ble.bean.send.BleChallengeRequest;
import com.quariria.nokeeu.key.ble.bean.send.BleParkDataSyncRequest;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.park.business.send.RetrySendManager;
import com.quariria.nokeeu.key.util.SystemUtil;

import java.util.List;

public class BaseDataSender {

    /**
     * Next parking sync counter value; getParkingMsgCount keeps it cycling through 0..15.
     */
    public int msgCounter = 0;

    public BleParkDataSyncRequest lastRequest;

    public BleChallengeRequest lastChallengeRequest;
    /**
     * Counter for challenge answers, kept apart from msgCounter so the two message streams number
     * themselves independently.
     */
    public int challengeMsgCounter = 0;
    /**
     * Answer value put into every challenge request; it stays until setChallengeResponse changes
     * it.
     */
    public int challengeResponse = 0;

    public int rpaDeviceStatus;

    public int cancelBtnStatus = 0;
    public int cancelBtnStatusValid = 0;

    public int rpaBtnStatus = 0;
    public int rpaBtnStatusValid = 0;

    public int initGestureStatus = 0;

    public int rpaFailureReason;

    public int direction;

    public RetrySendManager parkDataRetry = new RetrySendManager();

    public RetrySendManager challengeRetry = new RetrySendManager();

    public SendDataCallback sendDataCallback;

    /**
     * 停发抽象.
     */
    public interface SendDataCallback {

        /**
         * 停止发送.
         */
        void onStop();

        /**
         * 异常停发.
         *
         * @param exceptions 异常信息
         */
        void onSendAbnormalStop(List<QuaririaException> exceptions);
    }

    /**
     * 获取泊车消息计数器，超出0~15范围时归零.
     *
     * @return 泊车消息计数器
     */
    private int getParkingMsgCount() {

        // The range check runs before the post-increment, so after 15 is returned the field holds
        // 16 and the next call resets it. The sequence is 0, 1, …, 15, 0. A negative value written
        // directly to the public field also restarts at 0.
        if (msgCounter > 15 || msgCounter < 0) {
            msgCounter = 0;
        }
        // The current value is returned and the field then moves on, so the first call returns 0.
        return msgCounter++;
    }

    /**
     * 获取挑战消息计数器，超出0~15范围时归零.
     *
     * @return 挑战应答消息计数器
     */
    private int getChallengeMsgCount() {
        // Same wrap as the parking counter: after 15 is returned the stored 16 resets, so the next
        // answer carries 0. The result always fits the byte cast in getChallengerRequest.
        if (challengeMsgCounter > 15 || challengeMsgCounter < 0) {
            challengeMsgCounter = 0;
        }
        return challengeMsgCounter++;
    }


    /**
     * 点按钮APP所在设备的电量容量.
     *
     * @return 点按钮APP所在设备的电量容量.
     */
    public int getBatteryCapacity() {
        // Read again on every call, so each sync request carries the battery level at the time it
        // is built.
        return SystemUtil.getBatteryCapacity(SDKContext.get());
    }

    /**
     * 挑战应答结果.
     *
     * @return 挑战应答结果
     */
    public int getChallengeResponse() {
        return challengeResponse;
    }

    /**
     * 获取挑战数据.
     *
     * @param msgId 消息ID
     * @param serial 序列号
     * @return 挑战请求
     */
    public BleChallengeRequest getChallengerRequest(byte msgId, short serial) {
        BleChallengeRequest bleChallengeRequest = new BleChallengeRequest();
        // Building a request advances the challenge counter, even if the request is later dropped.
        bleChallengeRequest.setMsgCounter((byte) getChallengeMsgCount());
        bleChallengeRequest.setRpaResponse((byte) getChallengeResponse());
        // Echoes the ID and serial of the message being answered, so the receiver can match this
        // answer to its challenge.
        bleChallengeRequest.setAnswerMsgId(msgId);
        bleChallengeRequest.setAnswerSerialCode(serial);

        return bleChallengeRequest;
    }

    public void setCancelBtnStatus(int cancelBtnStatus) {
        this.cancelBtnStatus = cancelBtnStatus;
    }

    public void setCancelBtnStatusValid(int cancelBtnStatusValid) {
        this.cancelBtnStatusValid = cancelBtnStatusValid;
    }

    public void setChallengeResponse(int challengeResponse) {
        this.challengeResponse = challengeResponse;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setInitGestureStatus(int initGestureStatus) {
        this.initGestureStatus = initGestureStatus;
    }

    public void setRpaBtnStatus(int rpaBtnStatus) {
        this.rpaBtnStatus = rpaBtnStatus;
    }

    public int getRpaBtnStatus() {
        return rpaBtnStatus;
    }

    public void setRpaBtnStatusValid(int rpaBtnStatusValid) {
        this.rpaBtnStatusValid = rpaBtnStatusValid;
    }

    public int getRpaBtnStatusValid() {
        return rpaBtnStatusValid;
    }

    public void setRpaDeviceStatus(int rpaDeviceStatus) {
        this.rpaDeviceStatus = rpaDeviceStatus;
    }

    /**
     * 根据当前记录的泊车状态，返回构造好的BLE入参.
     *
     * @return 数据同步请求
     */
    public BleParkDataSyncRequest getSyncRequest() {
        // A new request is built on each call from the field values at that moment; later setter
        // calls do not change requests already returned.
        BleParkDataSyncRequest request = new BleParkDataSyncRequest();
        request.setRpaDeviceStatus(rpaDeviceStatus);
        request.setCancelBtnStatus(cancelBtnStatus);
        request.setCancelBtnStatusValid(cancelBtnStatusValid);
        request.setRpaBtnStatus(rpaBtnStatus);
        request.setRpaBtnStatusValid(rpaBtnStatusValid);
        request.setInitGestureStatus(initGestureStatus);
        request.setBatteryCapacity(getBatteryCapacity());
        request.setDirection(direction);
        request.setRpaFailureReason(rpaFailureReason);
        // Set last, and each call uses up one counter value: three calls starting at 14 give 14,
        // 15, 0.
        request.setMsgCounter(getParkingMsgCount());
        return request;
    }

    public void setRpaFailureReason(int rpaFailureReason) {
        this.rpaFailureReason = rpaFailureReason;
    }
}
