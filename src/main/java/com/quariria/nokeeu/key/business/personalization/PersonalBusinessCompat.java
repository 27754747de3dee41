/*
 * Reads and writes personalization settings in the Vck form, where the cloud exchanges JSON arrays
 * of VckSetupBean objects and type 1 and type 2 map to the passive-entry and leave-warning bits.
 * Both paths validate input, send an HTTP request through RequestCenter and, on success, parse the
 * returned list with Gson and fold it into the cached bit string through saveProfileCompat. A
 * successful set then goes to PersonalBusiness.sendPersonalized2Ble through a callback adapter
 * when the vehicle is connected, or reports success when it is not. HTTP failures become
 * VckException with the same code and message.
 */
package com.quariria.nokeeu.key.business.personalization;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.cache.PersonalProfileCache;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.compat.stone.business.bean.VckSetupBean;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.utils.BizBaseChecker;
import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;
import com.quariria.nokeeu.key.compat.stone.callback.VckPersonalProfileCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckSetPersonalProfileCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.request.PersonalProfileGetRequestCompat;
import com.quariria.nokeeu.key.components.implementation.http.request.PersonalProfileSetRequestCompat;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.BitTools;
import com.quariria.nokeeu.key.tools.DKString;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 个性化设置
 */
public class PersonalBusinessCompat {

  /**
   * Eager singleton; getInstance is the only way to reach it.
   */
  private static PersonalBusinessCompat instance = new PersonalBusinessCompat();

  private PersonalBusinessCompat() {
  }

  public static PersonalBusinessCompat getInstance() {
    return instance;
  }

  /**
   * 获取个性化配置信息
   *
   * @param vin     车辆身份信息
   * @param cb 回调。{@link VckPersonalProfileCallback}
   */
  public void getAllPersonalProfile(final String vin,
      final VckPersonalProfileCallback cb) {
    LogUtils.d(this, "getAllPersonalProfile"+ DKString.captchaString(vin));
    // A null callback ends the call silently, before validation or any request.
    if (cb == null) {
      return;
    }
    // Reading needs only a valid vin and SDK initialisation; network and BLE are not checked here.
    QuaririaException e =
        new BizBaseChecker().setVin(vin).setCheckInit(true).onCheck(SDKContext.get());
    if (e != null) {
      cb.onFailure(e.toVckException());
      return;
    }

    RequestCenter.getPersonalProfile(new PersonalProfileGetRequestCompat(vin),
        new DisposeDataListener<SimpleResponse>() {
          @Override public void onSuccess(SimpleResponse responseObj) {
            LogUtils.d(PersonalBusinessCompat.class, "getAllPersonalProfile = "+responseObj.getClearJson());
            onGetResult(responseObj.getClearJson(), cb);
          }

          @Override public void onFailure(OkHttpException e) {
            int ecode = e.getErrorCode();
            String emsg = e.getErrorMessage();
            LogUtils.e(PersonalBusinessCompat.class, "getAllPersonalProfile---- errorCode=" + ecode + " msg=" + emsg);
            cb.onFailure(new VckException(e.getErrorCode(),e.getErrorMessage()));
          }
        });
  }

  /**
   * 设置个性化配置信息
   *
   * @param setupBean {@link VckSetupBean}
   * @param callback     回调。{@link VckSetPersonalProfileCallback}
   */
  public void setPersonalProfile(final VckSetupBean setupBean,
      final VckSetPersonalProfileCallback callback) {
    LogUtils.d(this,"setPersonalProfile"+(setupBean!=null?setupBean.toString():"null"));
    if (callback == null) {
      return;
    }

    // Checked before BizBaseChecker because the checker is given setupBean.getVin().
    if(setupBean == null){
      callback.onFailure(new VckException(3000));
      return;
    }

    // Setting adds the network and BLE checks to the vin and initialisation checks used for
    // reading.
    QuaririaException e=new BizBaseChecker()
        .setVin(setupBean.getVin())
        .setCheckInit(true)
        .setCheckNet(true)
        .setCheckBLE(true)
        .onCheck(SDKContext.get());
    if (e != null){
      callback.onFailure(e.toVckException());
      return;
    }

    RequestCenter.setUpPersonalProfile(new PersonalProfileSetRequestCompat(setupBean),
        new DisposeDataListener<SimpleResponse>() {
          @Override public void onSuccess(SimpleResponse response) {
            LogUtils.d(PersonalBusinessCompat.class, response.getClearJson());
            // The result is handled, and may already have reached the callback, before
            // executeAnalyticsOps runs on the request bean rather than the response.
            onSetResult(response.getClearJson(), callback);
            executeAnalyticsOps(setupBean);
          }

          @Override public void onFailure(OkHttpException e) {
            int ecode = e.getErrorCode();
            String emsg = e.getErrorMessage();
            LogUtils.e(PersonalBusinessCompat.class, "setPersonalProfile---- errorCode=" + ecode + " msg=" + emsg);
            callback.onFailure(new VckException(e.getErrorCode(),e.getErrorMessage()));
          }
        });
  }

  /**
   * 根据修改结果信息，埋点判断是否涉及到被动进入和离车提醒相关信息。
   * @param setupBean {@link VckSetupBean}
   */
  private void executeAnalyticsOps(VckSetupBean setupBean) {
    int changeType=setupBean.getType();
    LogUtils.d(this, "executeAnalyticsOps() type:"+changeType+",isOpen:"+setupBean.isOpen());
    setupBean.getVin();
    if(1 ==changeType){

    } else if(2==changeType){

    }else {
      LogUtils.e(this, "executeAnalyticsOps() not matched,do nothing...");
    }
  }

  /**
   * 个性化配置信息获取结果回调
   * @param json json信息
   * @param cb 回调
   */
  private void onGetResult(String json, final VckPersonalProfileCallback cb) {
    // Empty JSON and an empty parsed list both fail with 3003; e.g. "[]" parses to an empty list
    // and takes the second branch.
    if(TextUtils.isEmpty(json)){
      cb.onFailure(new VckException(3003));
      return;
    }
    // The anonymous TypeToken subclass keeps the List<VckSetupBean> element type, so Gson builds
    // VckSetupBean objects instead of generic maps.
    Type listType=new TypeToken<List<VckSetupBean>>(){}.getType();
    Gson g=new Gson();
    // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught in this method.
    List<VckSetupBean> list=g.fromJson(json,listType);
    if(list==null||list.isEmpty()) {
      cb.onFailure(new VckException(3003));
      return;
    }
    // Saving before onSuccess means the cache already reflects the list when the caller is
    // notified.
    saveProfileCompat(list);
    cb.onSuccess(list);

  }

  /**
   * 个性化配置信息设置结果回调
   * @param json json信息
   * @param cb 回调
   */
  private void onSetResult(String json, final VckSetPersonalProfileCallback cb) {
    if(TextUtils.isEmpty(json)){
      cb.onFailure(new VckException(3003));
      return;
    }
    Type listType=new TypeToken<List<VckSetupBean>>(){}.getType();
    Gson g=new Gson();
    List<VckSetupBean> list=g.fromJson(json,listType);
    if(list==null||list.isEmpty()) {
      cb.onFailure(new VckException(3003));
      return;
    }
    saveProfileCompat(list);
    // Only the first bean's vin decides whether the BLE path runs.
    String vin = list.get(0).getVin();
    if (VehicleConnectManager.getInstance().get(vin).isConnected()) {
      sendPersonalized2BleCompat(vin,cb);
    } else {
      cb.onSuccess();
    }
  }

  /**
   * 保存获取到的个性化信息
   * @param list 个性化结果
   */
  private void saveProfileCompat(List<VckSetupBean> list) {

    // Starts from the cached string so bits not named in the list keep their values; type 1 writes
    // the passive-entry bit, type 2 the leave-warning bit, and other types are ignored. E.g. beans
    // [type 1 open, type 2 closed] set passive entry to 1 and warning to 0.
    String oldBits=PersonalProfileCache.getIns().init(SDKContext.get()).getProfileBitString();
    for (VckSetupBean bean:list){
      int changeType=bean.getType();
      if(1 ==changeType){
        oldBits = BitTools.replaceAtAndFill(oldBits, PersonProfileBitHelper.getPassiveEntryBit(), bean.isOpen()?"1":"0");
      }else if(2==changeType){
        oldBits = BitTools.replaceAtAndFill(oldBits, PersonProfileBitHelper.getWarnRemindBit(), bean.isOpen()?"1":"0");
      }
    }
    // Written and saved once, after every bean has been applied.
    PersonalProfileCache.getIns().init(SDKContext.get()).setProfileBitString(oldBits).onSave(SDKContext.get());
  }


  /**
   * 发送数据到ble。
   * @param vin 车辆身份信息
   * @param callback 回调
   */
  private void sendPersonalized2BleCompat(String vin, final VckSetPersonalProfileCallback callback) {
    // Reads the string saveProfileCompat has just saved, so BLE receives the merged result.
    String bits= PersonalProfileCache.getIns().init(SDKContext.get()).getProfileBitString();
    // This adapts the Quariria callback to the Vck callback and converts errors with toVckException.
    QuaririaCallback cb=new QuaririaCallback() {
      @Override
      public void onSuccess() {
        callback.onSuccess();
      }

      @Override
      public void onError(QuaririaException e) {
        callback.onFailure(e.toVckException());
      }
    };
    PersonalBusiness.getInstance().sendPersonalized2Ble(vin,bits,cb);
  }
}
