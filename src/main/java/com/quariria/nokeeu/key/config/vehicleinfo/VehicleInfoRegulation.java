/*
 * Keeps one process-wide Regulation for vehicle status, created lazily through a double-checked
 * lock and replaceable with setRegulation.
 */
package com.quariria.nokeeu.key.config.vehicleinfo;

import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation;

/**
 * 车辆状态属性配置
 */
public class VehicleInfoRegulation {
    /**
     * Volatile so that a thread which sees the reference also sees the fully built instance in the
     * double-checked get.
     */
    private static volatile VehicleInfoRegulation singleton;//单例对象

    private Regulation regulation = new Regulation();//车辆状态命令字

    private VehicleInfoRegulation() {
    }

    public static VehicleInfoRegulation get() {
        if (singleton == null) {
            synchronized (VehicleInfoRegulation.class) {
                if (singleton == null) {
                    singleton = new VehicleInfoRegulation();
                }
            }
        }
        return singleton;
    }

    public Regulation getRegulation() {
        return regulation;
    }

    public void setRegulation(Regulation regulation) {
        this.regulation = regulation;
    }
}
