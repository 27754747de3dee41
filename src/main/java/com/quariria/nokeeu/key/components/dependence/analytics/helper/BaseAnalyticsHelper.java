/*
 * Times the stages of connecting to a vehicle and broadcasts each duration. The start methods
 * record the current time. The process methods subtract an earlier timestamp and pass the
 * difference, with a numeric stage type, to processUseTime. That method wraps both in a
 * StatisticsTimeModel and sends a broadcast Intent through the SDK context. The timestamps are
 * instance fields shared between stages, so results depend on call order: scan start, scan
 * success, BLE connect, auth start, auth, session.
 */
package com.quariria.nokeeu.key.components.dependence.analytics.helper;

import android.content.Intent;

import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.multi.business.StatisticsTimeModel;

public abstract class BaseAnalyticsHelper {
    public abstract void addSessionExecuteEvent(String name,String typeValue,
                                                String successType, String errorReason, String startTime);

    /**
     * Stays empty until startConnectVehicle or startEnableVehicle runs.
     */
    private String sessionId ="";
    private long startAuth;
    private long timeAuth;
    private long timeSession;
    private long timeBleConnected;
    private long timeStartScan;
    private long timeScanSuccess;
    private long advertiseTime;

    private static String KEY_TIME_TYPE = "time_type";
    private static String KEY_TIME_VALUE = "time_value";

    {
        timeStartScan = 0;
        startAuth = 0;
    }

    public void startScan(String from){
        this.timeStartScan = System.currentTimeMillis();
    }

    public void startConnectVehicle(){
        // The session id is the start time in milliseconds as a string, so two starts in the same
        // millisecond share an id.
        setSessionId(String.valueOf(System.currentTimeMillis()));
    }

    public void startEnableVehicle(){
        setSessionId(String.valueOf(System.currentTimeMillis()));
    }

    public void startAuth(){
        startAuth = System.currentTimeMillis();
    }

    public void processScanUsedTime(String mac,String name){
        timeScanSuccess = System.currentTimeMillis();
        // Type 1 is scan time. If startScan never ran, the start stamp is 0 and the result equals
        // the current epoch milliseconds.
        processUseTime(timeScanSuccess - timeStartScan,1);
    }

    public void processBleConnectUsedTime(String from){
        timeBleConnected = System.currentTimeMillis();
        // Type 2 counts from scan success, so processScanUsedTime must run first.
        processUseTime(timeBleConnected - timeScanSuccess,2);
    }

    public void processAuthUsedTime(String from){
        timeAuth = System.currentTimeMillis();
        processUseTime(timeAuth - startAuth,3);
    }

    public void processSessionUsedTime(String from){
        timeSession = System.currentTimeMillis();
        // Type 4 counts from the last auth completion, not from auth start.
        processUseTime(timeSession - timeAuth,4);
    }

    public void processVehicleConnectUsedTime(String from){
        // Type 5 spans the whole process from scan start. No stamp is reset, so a later call still
        // counts from the same scan start.
        long totalTime = System.currentTimeMillis() - timeStartScan;
        processUseTime(totalTime,5);
    }

    public void processDisconnect(){
        // Type 9 carries a zero duration and only signals the disconnect.
        processUseTime(0,9);
    }

    public void processAdvertiseTime(String from){
        long advertiseNow = System.currentTimeMillis();
        // Type 8 counts from the session stamp set in processSessionUsedTime.
        long totalTime = System.currentTimeMillis() - timeSession;
        processUseTime(totalTime , 8);
    }

    public void processUseTime(long time,int timeType){
        StatisticsTimeModel model = new StatisticsTimeModel(timeType,time);
        Intent intent = new Intent();
        intent.setAction(StatisticsTimeModel.KEY_SEND_TIME_ACTION);
        // The model travels under the extra key "use_time", so receivers must read it with that
        // same key.
        intent.putExtra("use_time",model);
        SDKContext.get().sendBroadcast(intent);
    }

    public void processBlePairUsedTime(String blePriv){
        long blePairTime = System.currentTimeMillis();
    }

    public String getSessionId() {
        return sessionId;
    }

    private void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
