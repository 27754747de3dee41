/*
 * Decodes the quit reason that a vehicle frame carries when a parking manoeuvre ends, and reports
 * it to the callback as a park-stop error. parseParkTerminate first overwrites every reason flag
 * from bits 0-4 of byte 8. processResult then maps the flag that is set to an error code and calls
 * onParkStop once, guarded by ParkStateManager state 11. Reason values 0, 14, 15, 22 and 28 set no
 * flag, so such frames report nothing.
 */
package com.quariria.nokeeu.key.park.business.receiver.parser;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.park.business.exception.QuaririaParkException;
import com.quariria.nokeeu.key.park.business.receiver.parser.callback.ParseVehicleInfoCallback;
import com.quariria.nokeeu.key.park.business.state.ParkStateManager;

import java.util.ArrayList;
import java.util.List;

public class ParseTerminateInfo {

  /**
   * Each flag below mirrors one reason value from the latest frame; at most one is true, because
   * all are compared against the same number.
   */
  private boolean externalECUFailure;

  private boolean parkSystemFailure;

  private boolean speedTooHigh;

  private boolean parkTimeOverFlow;

  private boolean moveTimesOverFlow;

  private boolean RecoverTimsOverFlow;

  private boolean gasPedalIntervention;

  private boolean driverGearIntervention;

  private boolean externalECUActive;

  private boolean reqQuitOtherReason;

  private boolean trajectoryDeviation;

  private boolean accOrAebActivate;

  private boolean parkingSpaceLimit;

  private boolean doorHasOpen;

  private boolean epbApply;

  private boolean vehicleBlock;

  private boolean gearInterrupt;

  private boolean luggageDoorOpen;

  private boolean steeringWheelHandsOn;

  private boolean reqQuitSurroundView;

  private boolean cancelByApp;

  private boolean doorHasLocked;

  private boolean sbmAbnormal;

  private boolean mobileAbnormal;

  private boolean unSafeBehavior;

  private boolean tjaOrHwaActivate;

  private boolean mobileLowBattery;

  private void parseVehicleInfo(byte[] vehicleInfo) {
    // The mask keeps values 0 to 31. For example, byte 8 = 0xE3 gives 3, which sets only
    // speedTooHigh and leads to code 10041. Every flag is assigned on each call, so nothing
    // carries over from an earlier frame.
    int cmdQuitReason = vehicleInfo[8] & 0x1F;
    externalECUFailure = cmdQuitReason == 1;
    parkSystemFailure = cmdQuitReason == 2;
    speedTooHigh = cmdQuitReason == 3;
    parkTimeOverFlow = cmdQuitReason == 4;
    moveTimesOverFlow = cmdQuitReason == 5;
    RecoverTimsOverFlow = cmdQuitReason == 6;
    gasPedalIntervention = cmdQuitReason == 7;
    driverGearIntervention = cmdQuitReason == 8;
    externalECUActive = cmdQuitReason == 9;
    reqQuitOtherReason = cmdQuitReason == 10;
    trajectoryDeviation = cmdQuitReason == 11;
    accOrAebActivate = cmdQuitReason == 12;
    parkingSpaceLimit = cmdQuitReason == 13;
    doorHasOpen = cmdQuitReason == 16;
    epbApply = cmdQuitReason == 17;
    vehicleBlock = cmdQuitReason == 18;
    gearInterrupt = cmdQuitReason == 19;
    luggageDoorOpen = cmdQuitReason == 20;
    steeringWheelHandsOn = cmdQuitReason == 21;
    reqQuitSurroundView = cmdQuitReason == 23;
    cancelByApp = cmdQuitReason == 24;
    doorHasLocked = cmdQuitReason == 25;
    sbmAbnormal = cmdQuitReason == 26;
    mobileAbnormal = cmdQuitReason == 27;
    unSafeBehavior = cmdQuitReason == 29;
    tjaOrHwaActivate = cmdQuitReason == 30;
    mobileLowBattery = cmdQuitReason == 31;
  }

  private void processResult(ParseVehicleInfoCallback callback) {
    // Error codes follow the reason value with a fixed offset per block: reasons 1-13 map to
    // 10039-10051, 16-21 to 10052-10057, 23-27 to 10058-10062, and 29-31 to 10063-10065. The list
    // therefore holds one code or none.
    List<QuaririaException> exceptions = new ArrayList<>(1);
    if (externalECUFailure) {
      exceptions.add(QuaririaParkException.toQuaririaException(10039));
    }

    if (parkSystemFailure) {
      exceptions.add(QuaririaParkException.toQuaririaException(10040));
    }

    if (speedTooHigh) {
      exceptions.add(QuaririaParkException.toQuaririaException(10041));
    }

    if (parkTimeOverFlow) {
      exceptions.add(QuaririaParkException.toQuaririaException(10042));
    }

    if (moveTimesOverFlow) {
      exceptions.add(QuaririaParkException.toQuaririaException(10043));
    }

    if (RecoverTimsOverFlow) {
      exceptions.add(QuaririaParkException.toQuaririaException(10044));
    }

    if (gasPedalIntervention) {
      exceptions.add(QuaririaParkException.toQuaririaException(10045));
    }

    if (driverGearIntervention) {
      exceptions.add(QuaririaParkException.toQuaririaException(10046));
    }

    if (externalECUActive) {
      exceptions.add(QuaririaParkException.toQuaririaException(10047));
    }

    if (reqQuitOtherReason) {
      exceptions.add(QuaririaParkException.toQuaririaException(10048));
    }

    if (trajectoryDeviation) {
      exceptions.add(QuaririaParkException.toQuaririaException(10049));
    }

    if (accOrAebActivate) {
      exceptions.add(QuaririaParkException.toQuaririaException(10050));
    }

    if (parkingSpaceLimit) {
      exceptions.add(QuaririaParkException.toQuaririaException(10051));
    }

    if (doorHasOpen) {
      exceptions.add(QuaririaParkException.toQuaririaException(10052));
    }

    if (epbApply) {
      exceptions.add(QuaririaParkException.toQuaririaException(10053));
    }

    if (vehicleBlock) {
      exceptions.add(QuaririaParkException.toQuaririaException(10054));
    }

    if (gearInterrupt) {
      exceptions.add(QuaririaParkException.toQuaririaException(10055));
    }

    if (luggageDoorOpen) {
      exceptions.add(QuaririaParkException.toQuaririaException(10056));
    }

    if (steeringWheelHandsOn) {
      exceptions.add(QuaririaParkException.toQuaririaException(10057));
    }

    if (reqQuitSurroundView) {
      exceptions.add(QuaririaParkException.toQuaririaException(10058));
    }

    if (cancelByApp) {
      exceptions.add(QuaririaParkException.toQuaririaException(10059));
    }

    if (doorHasLocked) {
      exceptions.add(QuaririaParkException.toQuaririaException(10060));
    }

    if (sbmAbnormal) {
      exceptions.add(QuaririaParkException.toQuaririaException(10061));
    }

    if (mobileAbnormal) {
      exceptions.add(QuaririaParkException.toQuaririaException(10062));
    }

    if (unSafeBehavior) {
      exceptions.add(QuaririaParkException.toQuaririaException(10063));
    }

    if (tjaOrHwaActivate) {
      exceptions.add(QuaririaParkException.toQuaririaException(10064));
    }

    if (mobileLowBattery) {
      exceptions.add(QuaririaParkException.toQuaririaException(10065));
    }

    // An empty list means the frame carried no recognised reason, and nothing is reported.
    if (exceptions.size() > 0) {
      // State 11 makes this a single report while that state is held: a repeated terminate frame,
      // or a later one with a different reason, produces no further callback.
      if (ParkStateManager.getInstance().noParkStopState()) {
        LogUtils.i(this, "泊车过程中收到了泊车终止的信号");
        ParkStateManager.getInstance().addParkState(11);
        callback.onParkStop(exceptions);
      }
    }
  }

  /**
   * Parsing must come first, because processResult reads only the flags that this parse has just
   * set.
   */
  public void parseParkTerminate(byte[] vehicleInfo, ParseVehicleInfoCallback callback) {
    parseVehicleInfo(vehicleInfo);
    processResult(callback);
  }

}
