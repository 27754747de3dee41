/*
 * Limits vehicle status uploads. When the Dharma collect switch is open, each call advances a
 * shared static counter, and only every Nth call passes, where N is Dharma's vehicle status step.
 */
package com.quariria.nokeeu.key.components.dependence.analytics.business;

import com.quariria.nokeeu.key.components.dependence.dharma.Dharma;

public class VehicleStatusAnalytics {
    private static long serialCode = 0;
    private static long getSerialCode() {
        if(serialCode >= Long.MAX_VALUE) {
            serialCode = 0;
        }
        serialCode ++;
        return serialCode;
    }

    private static boolean needUpload() {
        long currentSerialCode = getSerialCode();
        // With a step of 3, calls 1 and 2 fail the check and call 3 passes, then 6, then 9.
        return currentSerialCode % Dharma.getInstance().getVehicleStatusStep() == 0;
    }

    public static void uploadVehicleStatus(String vehicleStatusString) {
        if(!Dharma.getInstance().isVehicleStatusCollectSwitchOpen()) return;
        if(needUpload()) {
            // 添加车辆状态打点
        }
    }
}
