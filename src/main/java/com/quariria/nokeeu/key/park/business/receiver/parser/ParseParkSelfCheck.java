/*
 * Runs a repeating self-check on the latest vehicle frame before automatic parking. A timer
 * started by startSelfCheck re-parses the bytes stored by updateVehicleInfo every 2 seconds,
 * decoding bit fields into condition flags and then reporting through the callback. Conditions are
 * split into stop reasons, which take priority, and fail reasons; each list is compared with the
 * last one reported, so a callback fires only when its set of error codes changes. Success is
 * reported once: when no reasons remain, the frame shows a passed check, and ParkStateManager has
 * not yet recorded state 6. stopSelfCheck clears the remembered reasons and discards the timer, so
 * a later start begins fresh.
 */
package com.quariria.nokeeu.key.park.business.receiver.parser;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.park.business.exception.QuaririaParkException;
import com.quariria.nokeeu.key.park.business.receiver.parser.callback.ParseVehicleInfoCallback;
import com.quariria.nokeeu.key.park.business.state.ParkStateManager;
import com.quariria.nokeeu.key.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ParseParkSelfCheck {

  /**
   * Target of each timer tick. The task reads this field at run time rather than capturing an
   * argument, so a repeated startSelfCheck sends reports to the new callback without rescheduling.
   */
  private ParseVehicleInfoCallback parseCallback;

  /**
   * Built once per start; on each run it parses whatever the vehicleInfo and parseCallback fields
   * hold at that moment.
   */
  private TimerTask selfCheckTask;

  /**
   * A Timer runs its task on its own background thread, so parsing and every callback happen off
   * the caller's thread.
   */
  private Timer selfCheckTimer;

  /**
   * Latest frame, read on the timer thread at each tick; it must be set, with at least 10 bytes,
   * before the first tick 2 seconds after start, because the parsers index up to byte 9.
   */
  private byte[] vehicleInfo;

  /**
   * 档位未处于P档或EPB未拉起
   */
  private boolean gearPAndEpbApplied = false;

  /**
   * 摄像头故障
   */
  private boolean cameraFail = false;

  /**
   * 所有门是否关闭
   */
  private boolean doorNotClose = false;

  /**
   * 后备箱是否关闭
   */
  private boolean trunkNotClose = false;

  /**
   * 车辆距离一个车身距离后
   */
  private boolean rangeAtLeastThreeMetre = false;

  /**
   * Phone处在车外，并且靠近车辆
   */
  private boolean mobileRangeToClose = false;

  /**
   * Phone处在车外，并且远离车辆
   */
  private boolean mobileRangeToFar = false;

  /**
   * 手机电量不足
   */
  private boolean mobilePowerNotEnough = false;

  /**
   * 在自检中由于无法启动车辆失败
   */
  private boolean vehicleStartFailed = false;

  /**
   * 充电口处于锁止状态
   */
  private boolean chargPlugLocked = false;

  /**
   * 自检是否通过
   */
  private boolean selfCheckPassed = false;

  /**
   * 自动泊车进入状态
   */
  private int apaStatus = 0;

  /**
   * 停止状态的异常集合
   */
  private List<QuaririaException> stopReasons = new ArrayList<>(1);

  /**
   * 失败状态的异常集合
   */
  private List<QuaririaException> failReasons = new ArrayList<>(1);


  /**
   * Returns true when the current fail list differs from the last one reported, and in that case
   * stores it as the new reference. Size is compared first, then error codes position by position.
   * Example: stored [10007] and current [10007, 10008] differ in size; stored [10007] and current
   * [10008] differ at index 0; an identical list returns false, so repeats stay silent.
   */
  private boolean canCallBackCheckFail(List<QuaririaException> exceptions) {
    if (failReasons == null) {
      failReasons = new ArrayList<>(1);
    }
    if (!(failReasons.size() == exceptions.size())) {
      failReasons.clear();
      failReasons.addAll(exceptions);
      return true;
    }

    for (int index = 0; index < exceptions.size(); index++) {
      QuaririaException exception = exceptions.get(index);
      if (failReasons.get(index).getErrorCode() != exception.getErrorCode()) {
        failReasons.clear();
        failReasons.addAll(exceptions);
        return true;
      }
    }

    return false;
  }

  /**
   * Builds the list from the flags set by the last parse, in a fixed order that the positional
   * comparison in canCallBackCheckFail relies on.
   */
  private List<QuaririaException> getFailExceptions() {
    List<QuaririaException> exceptions = new ArrayList<>(1);
    if (doorNotClose) {
      exceptions.add(QuaririaParkException.toQuaririaException(10007));
    }
    if (trunkNotClose) {
      exceptions.add(QuaririaParkException.toQuaririaException(10008));
    }
    if (mobileRangeToClose) {
      exceptions.add(QuaririaParkException.toQuaririaException(10010));
    }
    if (mobileRangeToFar) {
      exceptions.add(QuaririaParkException.toQuaririaException(10011));
    }
    if (rangeAtLeastThreeMetre) {
      exceptions.add(QuaririaParkException.toQuaririaException(10009));
    }
    // Once no fail condition remains, the reference is emptied, so the same condition reappearing
    // later is reported again.
    if (exceptions.size() == 0) {
      failReasons.clear();
    }
    return exceptions;
  }

  private List<QuaririaException> getStopExceptions() {
    List<QuaririaException> exceptions = new ArrayList<>(1);
    // Battery level is read live from the phone on each call, not from the frame, so the separate
    // calls made in processResult can see different readings.
    if (SystemUtil.getBatteryCapacity(SDKContext.get()) <= 15) {
      exceptions.add(QuaririaParkException.toQuaririaException(10012));
    }
    if (chargPlugLocked) {
      exceptions.add(QuaririaParkException.toQuaririaException(10013));
    }
    if (cameraFail) {
      exceptions.add(QuaririaParkException.toQuaririaException(10004));
    }
    if (gearPAndEpbApplied) {
      exceptions.add(QuaririaParkException.toQuaririaException(10005));
    }
    if (exceptions.size() == 0) {
      stopReasons.clear();
    }
    return exceptions;
  }

  private boolean isParkInCheckPassed(byte[] changedVehicleInfo) {
    // Bits 2-3 of byte 7 give steps. From byte 6, bits 6-7 give the hierarchy, bit 5 the button
    // flag and the low nibble the method; masking after each shift drops the sign extension of
    // negative bytes. Example: byte 6 = 0x65 gives hierarchy 1, button 1 and method 5, which
    // passes when steps is 2 and the searching state holds.
    int steps = (changedVehicleInfo[7] >> 2) & 0x03;
    int currentHierarchy = changedVehicleInfo[6] >> 6 & 0x03;
    boolean isInButton = (changedVehicleInfo[6] >> 5 & 0x01) == 1;
    int parkMethod = changedVehicleInfo[6] & 0x0F;
    return ParkStatusHelper.getInstance().isApaSearchingState(changedVehicleInfo)
        && steps == 2
        && currentHierarchy == 1
        && isInButton
        && (parkMethod == 5 || parkMethod == 6);
  }

  /**
   * Same decoding and conditions as isParkInCheckPassed, except that methods 7 to 10 qualify
   * instead of 5 and 6.
   */
  private boolean isParkOutCheckPassed(byte[] changedVehicleInfo) {
    int steps = (changedVehicleInfo[7] >> 2) & 0x03;
    int currentHierarchy = (changedVehicleInfo[6] >> 6) & 0x03;
    boolean isInButton = (changedVehicleInfo[6] >> 5 & 0x01) == 1;
    int parkMethod = changedVehicleInfo[6] & 0x0F;
    return ParkStatusHelper.getInstance().isApaSearchingState(changedVehicleInfo)
        && steps == 2
        && currentHierarchy == 1
        && isInButton
        && (parkMethod == 7 || parkMethod == 8 || parkMethod == 9 || parkMethod == 10);
  }

  /**
   * Stop-list counterpart of canCallBackCheckFail, using the same size-then-position comparison
   * against the last reported stop reasons.
   */
  private boolean needCallStopCheckFail(List<QuaririaException> exceptions) {
    if (stopReasons == null) {
      stopReasons = new ArrayList<>(1);
    }
    if (!(stopReasons.size() == exceptions.size())) {
      stopReasons.clear();
      stopReasons.addAll(exceptions);
      return true;
    }
    for (int index = 0; index < exceptions.size(); index++) {
      QuaririaException exception = exceptions.get(index);
      if (stopReasons.get(index).getErrorCode() != exception.getErrorCode()) {
        stopReasons.clear();
        stopReasons.addAll(exceptions);
        return true;
      }
    }
    return false;
  }

  private void parseAllDoorStatus(byte[] changedVehicleInfo) {
    // Bits 0-4 of byte 9: the value 21 flags the doors and 26 the trunk, each only while apaStatus
    // is 2, so parseApaStatus must run first.
    int doorStatus = changedVehicleInfo[9] & 0x1F;
    doorNotClose = doorStatus == 21 && apaStatus == 2;
    trunkNotClose = doorStatus == 26 && apaStatus == 2;
  }

  private void parseApaStatus(byte[] changedVehicleInfo) {
    // Bits 4-6 of byte 7, so 0 to 7; the door and range parsers read this field.
    apaStatus = changedVehicleInfo[7] >> 4 & 0x07;
  }

  private void parseCamera(byte[] changedVehicleInfo) {
    // A low nibble of 4 in byte 9, or any of bits 4-7 set in byte 4, marks a camera fault; for
    // example, byte 4 = 0x10 alone sets cameraFail.
    int cameraStatus = changedVehicleInfo[9] & 0x0F;
    int frontLeft = (changedVehicleInfo[4] >> 7) & 0x01;
    int frontRight = (changedVehicleInfo[4] >> 6) & 0x01;
    int leftInWaterMirror = (changedVehicleInfo[4] >> 5) & 0x01;
    int rightInWaterMirror = (changedVehicleInfo[4] >> 4) & 0x01;

    cameraFail = (frontLeft == 1)
        || (frontRight == 1)
        || (leftInWaterMirror == 1)
        || (rightInWaterMirror == 1)
        || cameraStatus == 4;
  }

  private void parseChargingPlugStatus(byte[] changedVehicleInfo) {
    // Locked only when bits 0-1 of byte 3 equal 1 and bits 0-4 of byte 9 are not 11.
    int chargPlugLockStatus = changedVehicleInfo[9] & 0x1F;
    int chargePlugLockStatusInstruction = (changedVehicleInfo[3]) & 0x03;
    chargPlugLocked = chargePlugLockStatusInstruction == 1 && chargPlugLockStatus != 11;
  }

  private void parseGearPAndEpb(byte[] changedVehicleInfo) {
    int gear = (changedVehicleInfo[3] >> 4) & 0x0F;
    int epb = (changedVehicleInfo[4]) & 0x03;
    // This local comes from the low nibble of byte 9 and shadows the apaStatus field; the field is
    // not read here.
    int apaStatus = (changedVehicleInfo[9]) & 0x0F;
    // The flag is set unless gear (high nibble of byte 3) is 4, EPB (bits 0-1 of byte 4) is 1 and
    // the local is not 3. For example, 4, 1 and 0 clear it, while gear 3 sets it and adds stop
    // code 10005.
    gearPAndEpbApplied = !(gear == 4 && epb == 1 && apaStatus != 3);
  }

  private void parseMobileRange(byte[] changedVehicleInfo) {
    // Reads the same bits 0-4 of byte 9 as the door parser; the value 8 together with apaStatus 2
    // sets rangeAtLeastThreeMetre.
    int mobileRange = changedVehicleInfo[9] & 0x1F;

    rangeAtLeastThreeMetre = mobileRange == 8 && apaStatus == 2;

    // Bits 6-7 of byte 0: 1 sets the near flag and 3 the far flag, each only with apaStatus 2 and
    // a byte 9 value other than 11.
    int rfstate = (changedVehicleInfo[0] >> 6) & 0x03;
    mobileRangeToClose = (rfstate == 1 && apaStatus == 2 && mobileRange != 11);
    mobileRangeToFar = rfstate == 3 && apaStatus == 2 && mobileRange != 11;
  }

  /**
   * 解析车辆返回信息
   *
   * @param changedVehicleInfo 车辆返回信息
   */
  private void parseVehicleInfo(byte[] changedVehicleInfo) {
    parseApaStatus(changedVehicleInfo);
    parseGearPAndEpb(changedVehicleInfo);
    parseCamera(changedVehicleInfo);
    parseAllDoorStatus(changedVehicleInfo);
    parseMobileRange(changedVehicleInfo);
    parseChargingPlugStatus(changedVehicleInfo);
    // Either the park-in or the park-out pattern counts as a pass; every parse overwrites the flag
    // from the current frame.
    selfCheckPassed = isParkInCheckPassed(changedVehicleInfo) || isParkOutCheckPassed(changedVehicleInfo);
  }

  private void processResult(ParseVehicleInfoCallback callback) {
    // Stop reasons win: when they change, fail reasons are not examined on this tick. The list is
    // rebuilt for the callback, so it reflects a fresh battery reading.
    if (needCallStopCheckFail(getStopExceptions())) {
      LogUtils.i(this, "自检遇到不可恢复的失败");
      callback.onSelfCheckStop(getStopExceptions());
    } else if (canCallBackCheckFail(getFailExceptions())) {
      LogUtils.i(this, "自检过程中收到了自检失败的信号");
      callback.onSelfCheckResult(1, getFailExceptions());
    } else if (getStopExceptions().size() > 0 || getFailExceptions().size() > 0) {
      LogUtils.i(this, "当前有未解除的异常，此处执行返回");
    } else {
      // The noSelfCheckPassed check and adding state 6 make success a one-time report for as long
      // as ParkStateManager holds that state.
      if (selfCheckPassed && ParkStateManager.getInstance().noSelfCheckPassed()) {
        LogUtils.i(this, "===自检成功===");
        ParkStateManager.getInstance().addParkState(6);
        List<QuaririaException> exceptions = new ArrayList<>(1);
        // Success is reported as result 0 with a single exception built from code 0.
        exceptions.add(QuaririaParkException.toQuaririaException(0));
        callback.onSelfCheckResult(0, exceptions);
      }
    }
  }

  /**
   * Parses into the shared flags, then reports; both the timer task and direct callers use this
   * entry point.
   */
  public void parseParkCondition(byte[] changedVehicleInfo, ParseVehicleInfoCallback callback) {
    parseVehicleInfo(changedVehicleInfo);
    processResult(callback);
  }

  public void startSelfCheck(ParseVehicleInfoCallback callback) {
    parseCallback = callback;
    selfCheckPassed = false;
    if (selfCheckTask == null) {
      selfCheckTask = new TimerTask() {
        @Override
        public void run() {
          parseParkCondition(vehicleInfo, parseCallback);
        }
      };
    }

    // If a timer is already running, only the callback changes. Otherwise the first tick comes
    // after 2000 ms and then every 2000 ms.
    if (selfCheckTimer == null) {
      selfCheckTimer = new Timer();
      selfCheckTimer.schedule(selfCheckTask, 2000, 2000);
    }
  }

  public void stopSelfCheck() {
    // Clearing both reference lists means the first tick after a restart reports any reason that
    // is still present.
    if (failReasons != null) {
      failReasons.clear();
    }
    if (stopReasons != null) {
      stopReasons.clear();
    }

    if (selfCheckTimer != null) {
      selfCheckTimer.cancel();
    }

    if (selfCheckTask != null) {
      selfCheckTask.cancel();
    }

    // Nulling both lets the next startSelfCheck create a new task and timer, since a cancelled
    // TimerTask or Timer cannot be scheduled again.
    selfCheckTimer = null;
    selfCheckTask = null;
  }

  public void updateVehicleInfo(byte[] vehicleInfo) {
    // Only the reference is stored; the next tick parses whatever this array holds at that time.
    this.vehicleInfo = vehicleInfo;
  }

}
