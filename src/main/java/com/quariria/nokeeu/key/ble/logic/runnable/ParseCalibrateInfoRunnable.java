/*
 * Runnable that passes the raw calibration bytes unchanged to the calibrate-log callback from
 * SettingDelegate, and skips a null array.
 */
package com.quariria.nokeeu.key.ble.logic.runnable;

import com.quariria.nokeeu.key.global.SettingDelegate;

/**
 * 本类作用用来处理返回的校准信息数据
 */
public class ParseCalibrateInfoRunnable implements Runnable {

    private byte[] calibrateInfo;

    public ParseCalibrateInfoRunnable(byte[] calibrateInfo) {
        this.calibrateInfo = calibrateInfo;
    }

    private byte[] getCalibrateInfo() {
        return calibrateInfo;
    }

    @Override
    public void run() {
        if (getCalibrateInfo() == null) {
            return;
        }

        // The callback runs on whatever thread executes this runnable, which is a background
        // thread when it is started from the debug processor.
        SettingDelegate.getIns().getCalibrateLogCallback().onCalibrateLogReceived(getCalibrateInfo());

    }

}
