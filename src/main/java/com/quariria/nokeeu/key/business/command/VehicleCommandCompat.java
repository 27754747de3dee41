/*
 * Adapts a compat-layer command bean into the SDK's own vehicle command: the builder takes the
 * bean's VIN and command code, and the built command goes to the VehicleCommandBusiness singleton
 * for sending.
 */
package com.quariria.nokeeu.key.business.command;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand;
import com.quariria.nokeeu.key.compat.stone.business.bean.VckCommandBean;

public class VehicleCommandCompat {
    public static void sendCommand(VckCommandBean vckCommandBean) {

        QuaririaVehicleCommand.Builder builder = new QuaririaVehicleCommand.Builder();
        builder.setVin(vckCommandBean.getVin());
        builder.initWithCode(vckCommandBean.getCommand());
        VehicleCommandBusiness.getInstance().sendCommand(builder.create());
    }
}
