/*
 * Subclass of VehicleCommandListener that gives onExecuteSuccessWithWarnings an empty body, so
 * nothing happens when that method is called.
 */
package com.quariria.nokeeu.key.compat.stone.business.listener;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.nokeeu.key.listener.VehicleCommandListener;

import java.util.ArrayList;

public class SDKCompatVehicleCommandListener extends VehicleCommandListener {

    /**
     * Neither the response nor the warning code list is stored or passed on.
     */
    public void onExecuteSuccessWithWarnings(QuaririaVehicleCommandResponse quaririaVehicleCommandResponse, ArrayList<Integer> arrayList) {
        //do nothing
    }
}
