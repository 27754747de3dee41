/*
 * Tracks the start and end of a parking session from repeated vehicle frames, turning state bits
 * judged by ParkStatusHelper into one-time callbacks. parseParkModel runs five independent checks
 * per frame, each guarded by a ParkStateManager state so that its callback or state change happens
 * once. Park-in completion takes three steps: a complete frame records state 12; a later standby
 * frame records state 23 and stores the current time through SPHelper; and the first frame more
 * than 3000 ms after that records state 24 and reports onParkInComplete, with warnings built from
 * that frame. Park-out completion is reported directly when its frame pattern appears.
 */
package com.quariria.nokeeu.key.park.business.receiver.parser;

import android.text.TextUtils;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.park.business.exception.QuaririaParkInWarning;
import com.quariria.nokeeu.key.park.business.exception.QuaririaParkInWarningCode;
import com.quariria.nokeeu.key.park.business.receiver.parser.callback.ParseVehicleInfoCallback;
import com.quariria.nokeeu.key.park.business.state.ParkStateManager;
import com.quariria.nokeeu.key.tools.SPHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于解析AVP上报泊车是否开始和是否完成的结果
 */
public class ParseParkStartAndEnd {

  /**
   * Key under which the time of the complete-to-standby change is stored, as a decimal string of
   * milliseconds.
   */
  private static final String KEY_PARK_IN_COMPLETE_TIME = "KEY_PARK_IN_COMPLETE_TIME";

  /**
   * 是否车辆处理进入Complete状态
   *
   * @param changedVehicleInfo 车辆返回信息
   * @return true,泊入完成，false，泊入未完成
   */
  private boolean isParkInComplete(byte[] changedVehicleInfo) {
    return ParkStatusHelper.getInstance().isApaCompleteState(changedVehicleInfo)
        && ParkStatusHelper.getInstance().isParkInState(changedVehicleInfo);
  }

  /**
   * Unlike park-in, park-out completion also requires remote parking mode.
   */
  private boolean isParkOutComplete(byte[] changedVehicleInfo) {
    return ParkStatusHelper.getInstance().isApaCompleteState(changedVehicleInfo)
        && ParkStatusHelper.getInstance().isRemoteParkingMode(changedVehicleInfo)
        && ParkStatusHelper.getInstance().isParkOutState(changedVehicleInfo);
  }

  private boolean isParkStandby(byte[] vehicleInfo) {
    return ParkStatusHelper.getInstance().isApaStandbyState(vehicleInfo);
  }


  private boolean isParkingInStart(byte[] changedVehicleInfo) {
    return ParkStatusHelper.getInstance().isSearchingState(changedVehicleInfo)
        && ParkStatusHelper.getInstance().isPParkGear(changedVehicleInfo);
  }

  @Deprecated
  private boolean isPreParkingInStart(byte[] changedVehicleInfo) {
    return ParkStatusHelper.getInstance().isSearchingState(changedVehicleInfo) && ParkStatusHelper.getInstance()
        .isParkInState(changedVehicleInfo);
  }

  private boolean needProcessParkInWarning() {
    // Returns false while nothing is stored; otherwise it parses back the value that
    // saveParkInCompleteTime wrote as String.valueOf of a long. Example: stored 1000 and now 4500
    // give 3500, which is over 3000, so true; now 4000 gives exactly 3000, so false.
    String parkInCompleteTimeValue = SPHelper.getIns(SDKContext.get()).getValue(KEY_PARK_IN_COMPLETE_TIME);
    if (TextUtils.isEmpty(parkInCompleteTimeValue)) {
      return false;
    }
    long parkInCompleteTime = Long.parseLong(parkInCompleteTimeValue);
    return System.currentTimeMillis() - parkInCompleteTime > 3000;
  }

  /**
   * @param changedVehicleInfo 车辆返回信息
   * @return 泊入方向，0表示未识别
   */
  private int parkInDirection(byte[] changedVehicleInfo) {
    // Bits 0-1 of byte 7 pick the step: cross parking gives 1 or 3, parallel parking gives 2 or 4,
    // and any other step keeps 0. The parallel test runs second, so it decides the result if both
    // patterns match.
    int apaParkingFinnalStep = changedVehicleInfo[7] & 0x03;
    boolean isCrossSloutParking = ParkStatusHelper.getInstance().isRemoteCrossParkIn(changedVehicleInfo);
    int direction = 0;
    if (isCrossSloutParking) {
      if (apaParkingFinnalStep == 1) {
        direction = 1;
      }
      if (apaParkingFinnalStep == 2) {
        direction = 3;
      }
    }
    if (ParkStatusHelper.getInstance().isRemoteParallelParkIn(changedVehicleInfo)) {
      if (apaParkingFinnalStep == 1) {
        direction = 2;
      }
      if (apaParkingFinnalStep == 2) {
        direction = 4;
      }
    }
    return direction;
  }

  private List<QuaririaParkInWarning> processParkInWarnings(byte[] vehicleInfo) {
    // Each check that fails adds one warning, in this fixed order; an empty list means every item
    // checked is closed, locked or powered off.
    ParseVehicleStatus helper = new ParseVehicleStatus(vehicleInfo);
    List<QuaririaParkInWarning> warnings = new ArrayList<>(1);
    if (!helper.isPowerClosed()) {
      warnings.add(new QuaririaParkInWarning(QuaririaParkInWarningCode.QUARIRIA_PARK_IN_WARNING_POWER_NOT_OFF));
    }
    if (!helper.isDoorClosed()) {
      warnings.add(new QuaririaParkInWarning(QuaririaParkInWarningCode.QUARIRIA_PARK_IN_WARNING_DOOR_UNCLOSED));
    }
    if (!helper.isTrunkClosed()) {
      warnings.add(new QuaririaParkInWarning(QuaririaParkInWarningCode.QUARIRIA_PARK_IN_WARNING_TRUNK_UNLOCK));
    }
    if (!helper.isHoodClosed()) {
      warnings.add(new QuaririaParkInWarning(QuaririaParkInWarningCode.QUARIRIA_PARK_IN_WARNING_HOOD_UNCLOSED));
    }
    if (!helper.isDoorLocked()) {
      warnings.add(new QuaririaParkInWarning(QuaririaParkInWarningCode.QUARIRIA_PARK_IN_WARNING_DOOR_UNLOCK));
    }
    if (!helper.isWindowClosed()) {
      warnings.add(new QuaririaParkInWarning(QuaririaParkInWarningCode.QUARIRIA_PARK_IN_WARNING_WINDOW_UNCLOSED));
    }
    if (!helper.isSunroofClosed()) {
      warnings.add(new QuaririaParkInWarning(QuaririaParkInWarningCode.QUARIRIA_PARK_IN_WARNING_SUNROOF_UNCLOSED));
    }
    return warnings;
  }

  private void saveParkInCompleteTime(long parkInCompleteTime) {
    SPHelper.getIns(SDKContext.get()).setValue(KEY_PARK_IN_COMPLETE_TIME, String.valueOf(parkInCompleteTime));
  }

  /**
   * 解析AVP返回的消息
   *
   * @param vehicleInfo 车辆返回的原始字节数组
   */
  public void parseParkModel(byte[] vehicleInfo, ParseVehicleInfoCallback callback) {
    // Each block below is independent, and several may fire in one call; the state 1 guard keeps
    // onParkInStart from repeating while that state is held.
    if (isParkingInStart(vehicleInfo) && ParkStateManager.getInstance().noReceiveParkInState()) {
      LogUtils.i(this, "收到了泊入请求，开始通知App");
      ParkStateManager.getInstance().addParkState(1);
      callback.onParkInStart();
    }

    // Only records state 12, without telling the app yet. Because this block runs before the
    // standby check, a frame that is in standby can advance in this same call.
    if (isParkInComplete(vehicleInfo) && ParkStateManager.getInstance().noCompleteState()) {
      LogUtils.i(this, "泊入的时候收到了Complete信号");
      ParkStateManager.getInstance().addParkState(12);
    }

    // Standby counts only after complete; the stored time starts the 3000 ms wait that is checked
    // on later frames.
    if (ParkStateManager.getInstance().hasCompleteState()
        && isParkStandby(vehicleInfo)
        && ParkStateManager.getInstance().noCompleteToStandbyState()) {
      LogUtils.i(this, "泊入的时候收到了Standby信号");
      ParkStateManager.getInstance().addParkState(23);
      saveParkInCompleteTime(System.currentTimeMillis());
    }

    // The wait is checked only when a frame arrives, so the callback comes on the first frame
    // after 3000 ms have passed, not at exactly 3000 ms.
    if (needProcessParkInWarning()
        && ParkStateManager.getInstance().hasCompleteToStandbyState()
        && ParkStateManager.getInstance().noParkInCompleteState()) {
      LogUtils.i(this, "泊入的时候，泊车状态由Complete变为Standby3秒之后，"
          + "判断peps是否下电，车门、窗等是否关好，并将泊入完成回调给App");
      ParkStateManager.getInstance().addParkState(24);
      // The stored time is overwritten with 0 after reporting; state 24 is what keeps this block
      // from firing again.
      saveParkInCompleteTime(0);
      callback.onParkInComplete(processParkInWarnings(vehicleInfo));
    }

    // Park-out completion needs no delay; state 14 limits it to one report.
    if (isParkOutComplete(vehicleInfo) && ParkStateManager.getInstance().noParkOutComplete()) {
      LogUtils.i(this, "收到了泊出完成信号");
      ParkStateManager.getInstance().addParkState(14);
      callback.onParkOutComplete();
    }
  }

}
