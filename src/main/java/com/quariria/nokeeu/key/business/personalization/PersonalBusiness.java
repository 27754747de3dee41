/*
 * Keeps a vehicle's personalization settings as a string of '0'/'1' characters indexed by the
 * positions from PersonProfileBitHelper. Cloud reads and writes go through PersonalProfilesGetter
 * and PersonalProfilesSetter, and the local copy lives in PersonalProfileCache. A successful write
 * is compared with the cached copy for analytics, cached, then handed to sendPersonalized2Ble when
 * the vehicle is connected. Each cloud read uses a new getter, so requests don't share its
 * callback field.
 */
package com.quariria.nokeeu.key.business.personalization;

import android.text.TextUtils;

import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.cache.PersonalProfileCache;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.callback.QuaririaGetProfilesCallback;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.utils.BizBaseChecker;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.BitTools;
import com.quariria.nokeeu.key.tools.NetTool;

import java.util.Map;

/**
 * 个性化设置
 */
public class PersonalBusiness {

  /**
   * Created eagerly at class load; the private constructor leaves getInstance as the only access.
   */
  private static PersonalBusiness instance = new PersonalBusiness();

  private PersonalBusiness() {
  }

  /**
   * 检测变更的设置内容，是否需要发送埋点。
   *
   * @param vin  车辆唯一标识
   * @param bits 云端获取的配置字符串
   */
  private void executeAnalyticsOps(String vin, String bits) {
    LogUtils.d(PersonalBusiness.class, "准备埋点个性化设置变更情况()");
    // In the set flow the getter has just cached the cloud bits, and updateCache runs only after
    // this call, so this is the value before the change.
    String oldBits = PersonalProfileCache.getIns().init(SDKContext.get()).getProfileBitString();
    if (TextUtils.isEmpty(oldBits) || TextUtils.isEmpty(bits)) {
      return;
    }
    //蓝牙欢迎 / 被动解锁
    int passiveEntryBit = PersonProfileBitHelper.getPassiveEntryBit();
    // A feature missing on this series has position -1, so getBitAt returns -1 and
    // isRightProfileBit stops any log for it.
    int passiveEntryBitOld = getBitAt(oldBits, passiveEntryBit);
    int passiveEntryBitNew = getBitAt(bits, passiveEntryBit);
    if (isRightProfileBit(passiveEntryBitNew) && passiveEntryBitOld != passiveEntryBitNew) {
      LogUtils.i(PersonalBusiness.class, "被动解锁(被动进入)的设置变了，准备埋点");
    }

    //离车自动闭锁 / 被动锁车
    if (PersonProfileBitHelper.getPassiveEntryBit() != PersonProfileBitHelper
        .getPassiveLockBit()) {
      int passiveLockBit = PersonProfileBitHelper.getPassiveLockBit();

      int passiveLockBitOld = getBitAt(oldBits, passiveLockBit);
      int passiveLockBitNew = getBitAt(bits, passiveLockBit);
      if (isRightProfileBit(passiveLockBitNew) && passiveLockBitOld != passiveLockBitNew) {
        LogUtils.i(PersonalBusiness.class, "被动闭锁的设置变了，准备埋点");
      }
    }

    //离车提醒
    int warnRemindBit = PersonProfileBitHelper.getWarnRemindBit();
    int warnRemindBitOld = getBitAt(oldBits, warnRemindBit);
    int warnRemindBitNew = getBitAt(bits, warnRemindBit);
    if (isRightProfileBit(warnRemindBitNew) && warnRemindBitOld != warnRemindBitNew) {
      LogUtils.i(PersonalBusiness.class, "离车告警的开关设置变了，准备埋点");
    }
  }

  private int getBitAt(String bits, int pos) {
    // Position -1 or past the end gives -1; e.g. for "10x" position 0 gives 1, 1 gives 0, 2 gives
    // -1 and 5 gives -1.
    if (pos < 0 || pos > bits.length() - 1) {
      return -1;
    }
    int out;
    char c = bits.charAt(pos);
    if (c == '1') {
      out = 1;
    } else if (c == '0') {
      out = 0;
    } else {
      out = -1;
    }
    return out;
  }

  public static PersonalBusiness getInstance() {
    return instance;
  }

  /**
   * 从云端获取最新的个性化设置，并同步到缓存中，发送到BLE。
   *
   * @param vin  车辆唯一标识
   * @param cb 回调
   */
  public void sendPersonalizedInfo(final String vin, final QuaririaCallback cb) {
    // Setting type 1 reports success at once without touching the network, the cache or BLE.
    if (SDKConfigManager.getPersonalizationSettingType() == 1) {
      cb.onSuccess();
      return;
    }
    LogUtils.d(PersonalBusiness.class, "sendPersonalizedInfo() ");
    // When online the cloud copy is fetched and cached by the getter; a failed fetch falls back to
    // the cached copy in onFail.
    if (NetTool.isNetOK(SDKContext.get())) {
      LogUtils.d(PersonalBusiness.class, "sendPersonalizedInfo() isNetAvailable...");
      getPersonalProfileToSend(vin, cb);
    } else {
      getLocalPersonalProfileToSend(vin, cb);
    }
  }

  /**
   * 根据本地保存的个性化设置，组装并发送个性化数据到ble设置。
   *
   * @param vin  车辆唯一标识
   * @param cb 回调
   */

  private void getLocalPersonalProfileToSend(String vin, QuaririaCallback cb) {
    String bits = PersonalProfileCache.getIns().init(SDKContext.get()).getProfileBitString();
    sendPersonalized2Ble(vin, bits, cb);
  }


  private void getPersonalProfileToSend(final String vin, final QuaririaCallback cb) {
    new PersonalProfilesGetter().onGet(vin, new PersonalProfilesGetter.Callback() {
      @Override
      public void onSuccess(String bits) {
        sendPersonalized2Ble(vin, bits, cb);
      }

      @Override
      public void onFail(QuaririaException e) {
        getLocalPersonalProfileToSend(vin, cb);
      }
    });
  }

  /**
   * 个性化数据发送到ble的入口，当前仅记录日志。
   *
   * @param bits 组合好的配置信息
   */
  public void sendPersonalized2Ble(String vin, String bits, QuaririaCallback cb) {
    LogUtils.d(PersonalBusiness.class, "sendPersonalized2Ble()");
  }

  /**
   * 更新本地缓存。
   *
   * @param bits 组合后的配置字符串
   */
  private void updateCache(String bits) {
    PersonalProfileCache.getIns().init(SDKContext.get()).setProfileBitString(bits)
        .onSave(SDKContext.get());
  }


  /**
   * 设置车辆位符合定义
   */
  private boolean isRightProfileBit(int bit) {
    // Only 0 and 1 count; the -1 that getBitAt returns for bad positions or characters does not.
    return bit == 1 || bit == 0;
  }


  /**
   * 设置配置信息，如果连接上ble，则发送BLE，否则不发送。
   *
   * @param vin 车辆唯一标识
   * @param bitStates Map<个性化Bit位，状态>
   * @param callback 回调
   */
  public void setPersonProfile(final String vin, final Map<Integer, Boolean> bitStates,
      final QuaririaCallback callback) {

    // The checker covers BLE, the vin and SDK initialisation; any non-null exception ends the call
    // through onError.
    QuaririaException e =
        new BizBaseChecker().setCheckBLE(true).setVin(vin).setCheckInit(true)
            .onCheck(SDKContext.get()) ;
    if (e != null) {
      callback.onError(e);
      return;
    }
    // An empty map fails with code 3000 before any request is made.
    if (bitStates.isEmpty()) {
      callback.onError(new QuaririaException(3000));
      return;
    }
    // Current bits are fetched first so positions absent from the map keep their cloud values.
    new PersonalProfilesGetter().onGet(vin, new PersonalProfilesGetter.Callback() {
      @Override
      public void onSuccess(String bits) {

        for (Map.Entry<Integer, Boolean> entry : bitStates.entrySet()) {
          // Each key is used as the bit position and each value as "1" or "0"; later entries apply
          // to the string produced by earlier ones.
          bits = BitTools
              .replaceAtAndFill(bits, entry.getKey(), entry.getValue() ? "1" : "0");
        }
        updatePersonalization(vin, bits, callback);
        //设置服务器中的配置项
      }

      @Override
      public void onFail(QuaririaException e) {
        callback.onError(e);
      }
    });
  }


  /**
   * 将修改后的配置信息同步到服务器，并同步到缓存。设置完以后，若已连接则在Ble进行同步。
   *
   * @param vin 车辆唯一标识
   * @param bits 组合好的配置字符串
   * @param callback 回调
   */
  private void updatePersonalization(final String vin, final String bits,
      final QuaririaCallback callback) {
    new PersonalProfilesSetter().onSet(vin, bits, new PersonalProfilesSetter.Callback() {
      @Override
      public void onUpdatePersonalizationResult(boolean isOk, String bits, QuaririaException e) {
        // Order matters: analytics compare against the cache before updateCache overwrites it;
        // only then is the connection checked, and an unconnected vehicle ends with onSuccess.
        if (isOk) {
          executeAnalyticsOps(vin, bits);
          updateCache(bits);
          if (VehicleConnectManager.getInstance().get(vin).isConnected()) {
            sendPersonalized2Ble(vin, bits, callback);
          } else {
            callback.onSuccess();
          }
        } else {
          callback.onError(e);
        }
      }
    });
  }


  /**
   * 获取个性化配置信息，通过回调返回 Map<个性化设置Bit位, 状态>
   */
  public void getAllPersonProfiles(String vin, final QuaririaGetProfilesCallback callback) {
    // With no callback there is nobody to report to, so no request is made.
    if (callback == null) {
      return;
    }
    new PersonalProfilesGetter().onGet(vin, new PersonalProfilesGetter.Callback() {
      @Override
      public void onSuccess(String bits) {
        // Converts the fetched string into the Map of bit position to state that the callback
        // expects.
        Map<Integer, Boolean> map = BitTools.bitStringToMap(bits);
        callback.onSuccess(map);
      }

      @Override
      public void onFail(QuaririaException e) {
        callback.onError(e);
      }
    });

  }

  public interface Callback extends QuaririaCallback {

  }
}
