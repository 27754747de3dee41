/*
 * Static entry points for a vehicle's digital key. Local usability checks and local updates are
 * sent to PKIKeyManager or AESKeyManager, chosen by ConnectTool.isPKI. Online status, cancellation
 * and activation each send one request through RequestCenter and report from the listener through
 * the matching KeyManageCallback method. That method gets a QuaririaException whose code 0 marks
 * plain success. Key-style helpers read DKTAHelper.getKeyStyle for the vin: 1 is the owner's AES
 * key, 3 an activated key, and 2 or 4 a shared key.
 */
package com.quariria.nokeeu.key.business.key;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.business.KeyStatusBusiness;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.business.connect.ConnectTool;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.request.ActRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.KeyCancelRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.KeyStateRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.KeyCancelResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.DigitalKeyBean;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.KeyStatusBean;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.pki.cert.CertManager;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.Resolver;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.StringUtils;
import org.bouncycastle.util.encoders.Hex;

/**
 * 数字钥匙业务类：
 * 1、检验本地钥匙可用性
 * 2、检验在线钥匙状态
 * 3、注销钥匙
 * 4、下载激活数字钥匙
 * 5、更新本地钥匙
 */
public class DigitalKeyManager {

  private static final String TAG = "DigitalKeyManager";
  /**
   * Values of the status field in the decrypted cancel response: only 1 counts as success, and 0
   * or any other value is reported as failure.
   */
  private static final int KEY_CANCEL_FAIL = 0;
  private static final int KEY_CANCEL_SUC = 1;


  /**
   * Status codes from the online key-status response, matched in checkOnlineKeyStatus; DELETED has
   * no case of its own and falls to the default branch (2017).
   */
  private static final int KEY_STATUS_DELETED = 0;
  private static final int KEY_STATUS_CREATED = 1;
  private static final int KEY_STATUS_IN_USE = 2;
  private static final int KEY_STATUS_REVOKED = 3;
  private static final int KEY_STATUS_EXPIRED = 4;
  private static final int KEY_STATUS_FROZEN = 5;
  private static final int KEY_STATUS_INVALID = 6;


  /**
   * 检测本地钥匙是否可用
   */
  public static void checkLocalKeyUsability(QuaririaVehicleProperty auto,
                                            final KeyStatusBean onlineStatusBean,
                                            final KeyManageCallback callback) {
    // A new manager instance is made per call, so no check state is kept between calls.
    if (ConnectTool.isPKI(auto)) {
      new PKIKeyManager().checkLocalCertUsability(auto, onlineStatusBean, callback);
    } else {
      new AESKeyManager().checkLocalKeyUsability(auto, onlineStatusBean, callback);
    }
  }

  /**
   * 查询在线钥匙状态
   */
  public static void checkOnlineKeyStatus(final String vin, final KeyManageCallback callback) {
    // Asynchronous: this method returns at once, and the result arrives only through the callback
    // from the listener below.
    KeyStateRequest keyStateRequest = new KeyStateRequest(vin);
    RequestCenter.requestKeyStatus(keyStateRequest, new DisposeDataListener<SimpleResponse>() {
      @Override
      public void onSuccess(SimpleResponse responseObj) {
        String clearJson = responseObj.getClearJson();
        LogUtils.d(TAG, "key type online result:" + clearJson);
        // A parse exception is only logged and leaves the bean null, so both an empty body and
        // malformed JSON end in the same 3003 report.
        KeyStatusBean keyStatusBean = null;
        try {
          Gson gson = new Gson();
          keyStatusBean = gson.fromJson(clearJson, KeyStatusBean.class);
        } catch (Exception e) {
          LogUtils.e(TAG, "转换KeyStatusBean出错" + e.toString());
        }
        if (keyStatusBean == null) {
          callback.onCheckOnlineKeyStatus(false, null,
              new QuaririaException(3003));
          return;
        }
        // Only type 1 sets the flag; it changes the outcome only in the EXPIRED branch.
        int keyType = keyStatusBean.getType();
        byte keyTypeFlag = 0;
        if (keyType == 1) {
          keyTypeFlag = 1;
        }

        int onlineKeyStatus = keyStatusBean.getStatus();
        // Only CREATED (2015), IN_USE (0) and type-1 EXPIRED (2002) report valid=true with the
        // bean; every other status reports false with a null bean.
        switch (onlineKeyStatus) {
          case KEY_STATUS_CREATED:
            callback.onCheckOnlineKeyStatus(true, keyStatusBean,
                new QuaririaException(2015));
            break;
          case KEY_STATUS_INVALID:
            callback.onCheckOnlineKeyStatus(false, null,
                new QuaririaException(2011));
            break;
          case KEY_STATUS_REVOKED:
            callback.onCheckOnlineKeyStatus(false, null,
                new QuaririaException(2001));
            break;
          case KEY_STATUS_FROZEN:
            callback.onCheckOnlineKeyStatus(false, null,
                new QuaririaException(2016));
            break;
          case KEY_STATUS_IN_USE:
            callback.onCheckOnlineKeyStatus(true, keyStatusBean,
                new QuaririaException(0));
            break;
          case KEY_STATUS_EXPIRED:
            // An expired key of any type other than 1 is invalid. For type 1 with status 4 the
            // result is (true, bean, 2002), so the caller still gets the bean along with the
            // expiry code.
            if (keyTypeFlag == 0) {
              callback.onCheckOnlineKeyStatus(false, null,
                  new QuaririaException(2002));
              break;
            }
            callback.onCheckOnlineKeyStatus(true, keyStatusBean,
                new QuaririaException(2002));
            break;
          // Covers DELETED (0) and any code outside 0..6.
          default:
            callback.onCheckOnlineKeyStatus(false, null,
                new QuaririaException(2017));
            break;
        }
      }

      @Override
      public void onFailure(OkHttpException failureEvent) {
        // Network error code 4000 does not report a status; it calls onCheckOnlineFailToLocal so
        // the caller can fall back to the local check. Every other failure reports 3003 with the
        // failure text.
        if (4000 == failureEvent.getErrorCode()) {
          callback.onCheckOnlineFailToLocal();
        } else {
          callback.onCheckOnlineKeyStatus(false, null,
              new QuaririaException(3003, failureEvent.toString()));
        }
      }
    });
  }

  /**
   * 注销钥匙
   */
  public static void disableKey(final String vin, final KeyManageCallback callback) {

    // An empty vin is rejected with 3000 before the init check or any request.
    if (StringUtils.isEmpty(vin)) {
      callback.onDisableKeyResult(false,
          new QuaririaException(3000, "invalid input \"vin\""));
      return;
    }

    // Cancellation needs a completed SDK init; otherwise it reports 1010 and sends nothing.
    if (!InitBusiness.isInitSuccess()) {
      callback.onDisableKeyResult(false, new QuaririaException(1010));
      return;
    }

    KeyCancelRequest keyCancelRequest = new KeyCancelRequest(vin);
    RequestCenter.requestKeyCancel(keyCancelRequest, new DisposeDataListener<KeyCancelResponse>() {
      @Override
      public void onSuccess(KeyCancelResponse responseObj) {
        KeyCancelResponse.DataBean data = responseObj.getData();
        if (data == null) {
          callback.onDisableKeyResult(false,
              new QuaririaException(3003));
          return;
        }
        // The result is sent encrypted in resData; Resolver decrypts it to JSON before parsing.
        // Gson yields null for a null or empty string, which the check below reports as 3003.
        Resolver resolver = Resolver.getInstance();
        String encryptedResults = data.getResData();
        String deCipheredResults = resolver.decrypt(encryptedResults);
        Gson gson = new Gson();
        KeyCancelResponse.DataBean.ResDataBean resData =
            gson.fromJson(deCipheredResults, KeyCancelResponse.DataBean.ResDataBean.class);
        if (resData == null) {
          callback.onDisableKeyResult(false,
              new QuaririaException(3003));
          return;
        }
        int status = resData.getStatus();
        // KEY_CANCEL_SUC表示钥匙注销成功;
        // KEY_CANCEL_FAIL钥匙注销失败
        if (status == KEY_CANCEL_SUC) {
          // The certificate deletions run only after the server confirms cancellation. Their
          // results are only logged, so success is reported even if a deletion fails. If there is
          // no helper instance, deletion is skipped.
          if (DKTAHelper.getInstance() != null) {
            TAResult result = DKTAHelper.getInstance().deleteDeviceCertificate(vin);
            if (result != null && result.isSuccess()) {
              LogUtils.d(KeyStatusBusiness.class, "delete device certificate success");
            } else {
              LogUtils.e(KeyStatusBusiness.class, "delete device certificate failed");
            }
            // The vehicle certificate is deleted even when device-certificate deletion failed.
            result = DKTAHelper.getInstance().deleteVehicleCertificate(vin);
            if (result != null && result.isSuccess()) {
              LogUtils.d(KeyStatusBusiness.class, "delete vehicle certificate success");
            } else {
              LogUtils.e(KeyStatusBusiness.class, "delete vehicle certificate failed");
            }
          }
          callback.onDisableKeyResult(true, new QuaririaException(0));
        } else {
          callback.onDisableKeyResult(false,
              new QuaririaException(3003));
        }
      }

      @Override
      public void onFailure(OkHttpException failureEvent) {
        // Network failures pass the network layer's code and message straight through.
        LogUtils
            .d(TAG, "注销钥匙失败,错误码:" + failureEvent.getErrorCode() + ",错误消息:" + failureEvent.getErrorMessage());
        callback.onDisableKeyResult(false,
            new QuaririaException(failureEvent.getErrorCode(), failureEvent.getErrorMessage()));
      }
    });
  }

  /**
   * 下载激活数字钥匙
   *
   * @param vin 车辆唯一标识
   * @param encActivateCode 激活码
   * @param callback callback
   */
  public static void downloadActivateKey(final String vin, String encActivateCode,
                                         final KeyManageCallback callback) {

    // The activation request carries the encrypted activation code together with the device and
    // environment identifiers from DKTAHelper.
    ActRequest request = new ActRequest(vin, encActivateCode,
        DKTAHelper.getInstance().getTaDeviceId(),
        DKTAHelper.getInstance().getTaUUID(),
        DKTAHelper.getInstance().getTeeUUID());

    RequestCenter.requestActivate(request, new DisposeDataListener<SimpleResponse>() {
      @Override
      public void onSuccess(SimpleResponse responseObj) {
        String clearJson = responseObj.getClearJson();
        // Logs only the body length, not the key material.
        LogUtils.v(TAG, "activate key response length:" + (clearJson == null ? 0 : clearJson.length()));
        // A null or empty body is reported as 3003 without any parse attempt.
        if (TextUtils.isEmpty(clearJson)) {
          LogUtils.d(TAG, "下载临时钥匙失败：" + "data is null");
          callback.onDownloadActivateKeyResult(false,
              new QuaririaException(3003));
          return;
        }
        TAResult result = null;
        try {
          Gson gson = new Gson();
          // The hex fields vckInfo, encKey and df are decoded to bytes and stored under the vin
          // with the keyId. Any exception in parsing, decoding or storing reports 3003, for
          // example a missing field or an odd-length hex string.
          DigitalKeyBean dk = gson.fromJson(clearJson, DigitalKeyBean.class);
          result =
              DKTAHelper.getInstance().storeDigitalKey(vin, Hex.decode(dk.getVckInfo()),
                  Hex.decode(dk.getEncKey()), Hex.decode(dk.getDf()), dk.getKeyId());
        } catch (Exception e) {
          LogUtils.e(TAG, "下载临时钥匙失败 " + e.toString());
          callback.onDownloadActivateKeyResult(false,
              new QuaririaException(3003));
          return;
        }

        // A null or failed TAResult reports 9999, with the result text appended when there is one.
        if (result != null && result.isSuccess()) {
          LogUtils.d(TAG, "保存临时钥匙成功");
          callback.onDownloadActivateKeyResult(true, new QuaririaException(0));
        } else {
          LogUtils.d(TAG, "保存临时钥匙失败 " + (result == null ? "" : result.toString()));
          callback.onDownloadActivateKeyResult(false, new QuaririaException(9999,
              "下载钥匙失败 " + (result == null ? "" : result.toString())
          ));
        }
      }

      @Override
      public void onFailure(OkHttpException failureEvent) {
        String errorMessage = failureEvent.getErrorMessage();
        int errorCode = failureEvent.getErrorCode();
        LogUtils.d(TAG, "下载临时钥匙失败,错误码:" + errorCode + ",错误消息:" + errorMessage);
        callback.onDownloadActivateKeyResult(false,
            new QuaririaException(errorCode, errorMessage));
      }
    });

  }



  /**
   * 本地钥匙是否是AES车主钥匙
   *
   * @param vin 车辆唯一标识
   * @return true 是；false 否
   */
  private static boolean isAESMasterKey(String vin) {
    // Style 1 marks the owner's key.
    DKTAHelper dkHelper = DKTAHelper.getInstance();
    int keyType = dkHelper.getKeyStyle(vin);
    return keyType == 1;
  }

  /**
   * 本地钥匙是否是临时钥匙
   *
   * @param vin vin
   * @return true or false
   */
  private static boolean isActivateKey(String vin) {
    // Style 3 marks a downloaded and activated key.
    DKTAHelper dkHelper = DKTAHelper.getInstance();
    int keyType = dkHelper.getKeyStyle(vin);
    return keyType == 3;
  }

  /**
   * 判断是否是共享(借车)钥匙
   *
   * @param vin vin
   * @return true or false
   */
  public static boolean isSharedKey(String vin) {
    // Both style 2 and style 4 count as shared.
    DKTAHelper dkHelper = DKTAHelper.getInstance();
    int keyType = dkHelper.getKeyStyle(vin);
    return keyType == 2 || keyType == 4;
  }

  /**
   * 判断是否已下载激活数字钥匙
   */
  public static boolean hasActivateKey(QuaririaVehicleProperty auto) {
    // PKI needs both the base certificate and the SE root certificate. AES needs a stored key
    // whose style is 3.
    boolean isPKI = ConnectTool.isPKI(auto);
    String vin = auto.getSn();
    if (isPKI) {
      return CertManager.hasBaseCert(vin) && CertManager.hasSERootCert(vin);
    } else {
      if (!DKTAHelper.getInstance().isStoredDigitalKey(vin)) {
        return false;
      }
      return isActivateKey(vin);
    }
  }

  /**
   * 是否有AES车辆主钥匙或连接证书
   */
  public static boolean hasMasterKey(String vin) {
    // True for a stored AES key of style 1, or for any stored connection certificate regardless of
    // its style.
    return (DKTAHelper.getInstance().isStoredDigitalKey(vin) && isAESMasterKey(
        vin)) || DKTAHelper.getInstance().isStoredConnectCert(vin);
  }

  /**
   * 是否车辆主钥匙
   */
  public static boolean isVehicleMaster(QuaririaVehicleProperty auto) {
    // Unlike hasMasterKey, this does not check that anything is stored; it compares the style
    // only.
    String sn = auto.getSn();
    return DKTAHelper.getInstance().getKeyStyle(sn) == 1;
  }

  /**
   * 更新本地钥匙，AES钥匙下载钥匙信息，PKI钥匙重新下载证书
   */
  public static void updateLocalKey(QuaririaVehicleProperty auto, KeyStatusBean keyStatusBean,
                                    final KeyManageCallback callback) {
    LogUtils.d(TAG, "重新下载钥匙-------");
    // The PKI path passes keyStatusBean on to the certificate download; the AES path does not use
    // it.
    if (ConnectTool.isPKI(auto)) {
      new PKIKeyManager().updateLocalConnectCerts(auto, keyStatusBean, callback);
    } else {
      new AESKeyManager().updateLocalAESKey(auto, callback);
    }
  }
}
