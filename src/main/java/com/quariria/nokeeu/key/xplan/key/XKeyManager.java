/*
 * Manages digital keys that DKTAHelper keeps per serial number: it can generate a key pair,
 * download and store key metadata, check for a key, and delete one. A download runs in order:
 * generate an EC key pair, send its public part and the serial to the cloud, Base64-decode the
 * returned keyMetaData, store it as a trust key, then report through the callback. HTTP failures
 * become error 3003 and storage failures become 9800.
 */
package com.quariria.nokeeu.key.xplan.key;

import android.util.Base64;

import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.Cloud;
import com.quariria.nokeeu.key.components.implementation.http.request.XDownloadKeyRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.XDownloadKeyResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.XDownloadKeyResultBean;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

/**
 * 钥匙管理类
 */
public class XKeyManager {

  private static final String TAG = "XKeyManager";

  public boolean deleteKey(String sn) {
    TAResult result = DKTAHelper.getInstance().deleteDigitalKey(sn);
    return result.isSuccess();
  }

  public void downloadKey(String sn, QuaririaCallback callback) {
    // The key pair is generated for this serial before the request, so its public part can be sent
    // as pkd.
    String pkd = DKTAHelper.getInstance().generateECKeyPair(sn);
    XDownloadKeyRequest request = new XDownloadKeyRequest();
    request.pkd = pkd;
    request.sn = sn;
    Cloud.downloadKey(request, new DisposeDataListener<XDownloadKeyResponse>() {
      @Override
      public void onFailure(OkHttpException e) {
        callback.onError(QuaririaException.get(3003, e.getErrorMessage()));
      }

      @Override
      public void onSuccess(XDownloadKeyResponse response) {
        // Storing happens inside the network success callback, so the caller hears success only
        // after the key is saved.
        storeTrustKey(sn, response.data, callback);
      }
    });
  }

  public boolean hasKey(String sn, String keyId) {
    return DKTAHelper.getInstance().hasKey(sn, keyId);
  }

  public String readDevicePublicKey(String sn) {
    // Returns the same value that downloadKey sends as pkd, because it also calls
    // generateECKeyPair rather than reading a stored key.
    return DKTAHelper.getInstance().generateECKeyPair(sn);
  }

  public boolean storeTrustKey(String sn, String keyMetaData) {
    // keyMetaData is Base64 without line wrapping. Unlike the callback variant, a store failure
    // here is only logged and returned as false.
    byte[] keyMetaDataByte = Base64.decode(keyMetaData, Base64.NO_WRAP);
    TAResult result = DKTAHelper.getInstance().storeTrustKey(sn, keyMetaDataByte);
    if (result.isSuccess()) {
      return true;
    } else {
      LogUtils.e(TAG, "store key failed " + result.toString());
    }
    return false;
  }

  /**
   * Used by downloadKey. It repeats the decode-and-store steps of the public overload, but reports
   * through the callback with 9800 on failure instead of returning a boolean.
   */
  private void storeTrustKey(String sn, XDownloadKeyResultBean resultBean, QuaririaCallback callback) {
    byte[] keyMetaDataByte = Base64.decode(resultBean.keyMetaData, Base64.NO_WRAP);
    TAResult result = DKTAHelper.getInstance().storeTrustKey(sn, keyMetaDataByte);
    if (result.isSuccess()) {
      callback.onSuccess();
    } else {
      callback.onError(QuaririaException.get(9800, "钥匙存储失败!"));
    }
  }

}
