/*
 * Turns a vehicle command response into an event id through CommandTool and uses that id to gate
 * three result hooks: send failure, execution success and execution failure.
 * VehicleCommandBusiness's internal listener calls these hooks before it routes each matching
 * event.
 */
package com.quariria.nokeeu.key.business.command;

import android.text.TextUtils;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.nokeeu.key.config.vehiclecommand.CommandTool;
import com.quariria.nokeeu.key.exception.QuaririaException;

public class CommandResultRecorder {

    private static final String BP_STATE = "state";
    private static final String BP_SUCCESS = "1";
    private static final String BP_FAIL = "0";
    private static final String BP_ERRCODE = "error_code";

    public static void onExecuteSuccess(QuaririaVehicleCommandResponse commandResponse){
        String commandEventId = getCommandEventId(commandResponse);
        if (TextUtils.isEmpty(commandEventId)) {
            return;
        }

    }

    public static void onSendFail(QuaririaVehicleCommandResponse commandResponse, QuaririaException vckException){
        String commandEventId = getCommandEventId(commandResponse);
        if (TextUtils.isEmpty(commandEventId)) {
            return;
        }

    }

    public static void onExecuteFail(QuaririaVehicleCommandResponse commandResponse, QuaririaException vckException){
        String commandEventId = getCommandEventId(commandResponse);
        if (TextUtils.isEmpty(commandEventId)) {
            return;
        }

    }

    /**
     * Only a positive command code is looked up in CommandTool. A code of zero or below gives an
     * empty string, and each hook then returns at once; for example, code 0 gives "", so nothing
     * further runs.
     */
    private static String getCommandEventId(QuaririaVehicleCommandResponse commandResponse){
        if (commandResponse.getCommandCode() > 0) {
            return CommandTool.getEventId(commandResponse.getCommandCode());
        }
        return "";
    }
}
