/*
 * Maps each personalization feature to its bit position in the profile bit string for the series
 * returned by OEMAdaptionLayer.getSeries, returning -1 where a series has no such feature. The
 * first three lookups are static; the leave-lock, near-unlock and welcome lookups are instance
 * methods and cover only FAW and GAC.
 */
package com.quariria.nokeeu.key.business.personalization;

import com.quariria.nokeeu.key.adapation.OEMAdaptionLayer;

/**
 * 根据车系返回个性化设置各功能所在的Bit位，不存在返回 -1。
 */

public class PersonProfileBitHelper {

  /**
   * 蓝牙欢迎。
   */
  public static int getPassiveEntryBit() {
    int passiveEntryBit;
    switch (OEMAdaptionLayer.getSeries()) {
      case FAW:
      case GAC:
        passiveEntryBit = 3;
        break;
      // On GAC_AFTER passive entry sits at bit 4, the same bit as passive lock, which
      // PersonalBusiness checks before comparing lock bits.
      case GAC_AFTER:
        passiveEntryBit = 4;
        break;
      default:
        passiveEntryBit = -1;
        break;
    }
    return passiveEntryBit;
  }

  /**
   * 离车自动闭锁
   */
  public static int getPassiveLockBit() {
    int passiveLockBit;
    switch (OEMAdaptionLayer.getSeries()) {
      case FAW:
      case GAC:
      case GAC_AFTER:
        passiveLockBit = 4;
        break;
      default:
        passiveLockBit = -1;
        break;
    }
    return passiveLockBit;
  }

  /**
   * 离车提醒的开关
   */
  public static int getWarnRemindBit() {
    final int warnRemindBit;
    switch (OEMAdaptionLayer.getSeries()) {
      case FAW:
      case GAC:
      case GAC_AFTER:
        warnRemindBit = 5;
        break;
      default:
        warnRemindBit = -1;
        break;
    }
    return warnRemindBit;
  }

  /**
   * 返回离车闭锁的位置，不存在返回 -1
   */
  public int getLeaveLockBit() {
    // GAC_AFTER falls to the default here and gets -1.
    switch (OEMAdaptionLayer.getSeries()) {
      case FAW:
      case GAC:
        return 2;
      default:
        break;
    }
    return -1;
  }

  /**
   * 近车解锁的位置，不存在返回 -1
   */
  public int getNearUnlockBit() {
    switch (OEMAdaptionLayer.getSeries()) {
      case FAW:
      case GAC:
        return 1;
      default:
        break;
    }
    return -1;
  }

  /**
   * 车辆欢迎的位置，不存在返回 -1
   */
  public int getVehicleWelcomeBit() {
    switch (OEMAdaptionLayer.getSeries()) {
      case FAW:
      case GAC:
        return 0;
      default:
        break;
    }
    return -1;
  }


}
