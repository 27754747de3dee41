/*
 * Tracks resend attempts for one message: each resend widens the wait interval and stamps the send
 * time until the cap is passed. Subclasses handle replies in receiveProto.
 */
package com.quariria.nokeeu.key.ble.bean;

public abstract class BleResendManager {
    private long spiltTime = 3 * 1000;
    public int levelCount = 1;
    private long lastSendTime = 0;
    private int resendCount = 0;
    private int maxResendCount = 3;

    /**
     * init is an overridable hook that runs from the constructor.
     */
    public BleResendManager(){
        init();
    }

    public void init() {
    }

    public long getLastSendTime() {
        return lastSendTime;
    }

    public int getLevelCount() {
        return levelCount;
    }

    public int getMaxResendCount() {
        return maxResendCount;
    }

    public int getResendCount() {
        return resendCount;
    }

    public long getSpiltTime() {
        return spiltTime;
    }

    public void resend() {
        resendCount++;

        // Past the cap, levelCount drops to 0 and the interval and time stay unchanged. Otherwise,
        // starting from a fresh count, the integer math below turns the interval into
        // initial*(count+1): 3000 becomes 6000, 9000 and 12000 on resends one to three.
        if (resendCount > maxResendCount) {
            levelCount = 0;
            return;
        }

        // 每次重发，间隔按初始间隔线性增长
        spiltTime = spiltTime * (resendCount + 1) / resendCount;

        lastSendTime = System.currentTimeMillis();
    }

    public void setLastSendTime(long lastSendTime) {
        this.lastSendTime = lastSendTime;
    }

    public void setMaxResendCount(int maxResendCount) {
        this.maxResendCount = maxResendCount;
    }

    public void setResendCount(int resendCount) {
        this.resendCount = resendCount;
    }

    public void setSpiltTime(long spiltTime) {
        this.spiltTime = spiltTime;
    }
    public abstract void receiveProto(BleWholeProtocol proto);
}
