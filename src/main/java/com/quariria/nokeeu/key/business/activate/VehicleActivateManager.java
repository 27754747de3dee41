/*
 * Process-wide singleton; its override of BaseMultiton's generate supplies a new VehicleActivator
 * each time one is requested.
 */
package com.quariria.nokeeu.key.business.activate;

import com.quariria.nokeeu.key.framework.BaseMultiton;

/**
 * describe: 车辆激活对象管理类
 */
public class VehicleActivateManager extends BaseMultiton<VehicleActivator> {

    private static volatile VehicleActivateManager instance;

    private VehicleActivateManager() {

    }

    /**
     * Double-checked locking, where the volatile field makes a fully built instance visible to
     * other threads.
     */
    public static VehicleActivateManager getInstance() {
        if (instance == null) {
            synchronized (VehicleActivateManager.class) {
                if (instance == null) {
                    instance = new VehicleActivateManager();
                }
            }
        }
        return instance;
    }

    @Override
    public VehicleActivator generate() {
        return new VehicleActivator();
    }
}
