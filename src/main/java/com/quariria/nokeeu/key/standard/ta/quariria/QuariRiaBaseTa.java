/*
 * Wraps one SecurityEngine for the key layer and handles installing and querying the trusted
 * application. init creates the engine once from an Android Context and stores it in seEngine,
 * which subclasses reuse for every call. Installation first asks the engine whether the
 * application is installed and then runs an attestation check. Only when attestation passes does
 * it start the engine's own install, relaying the outcome to the caller's callback.
 * deleteDigitalKey, resetTA, uninstallTAWhiteBox and storeDigitalKey report success without
 * calling the engine.
 */
package com.quariria.nokeeu.key.standard.ta.quariria;

import android.content.Context;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.callback.TaExecuteCallback;
import com.quariria.nokeeu.key.standard.ta.BaseStandardTAImpl;
import com.quariria.nokeeu.key.standard.ta.DigitalKey;
import com.quariria.nokeeu.key.standard.ta.TAInfo;
import com.quariria.nokeeu.key.standard.ta.TAResponse;
import com.quariria.nokeeu.security.QuaririaReturnValue;
import com.quariria.nokeeu.security.QuaririaTAInfo;
import com.quariria.nokeeu.security.SecurityEngine;
import com.quariria.nokeeu.security.operator.callback.SecurityTAInstallCallback;
import com.quariria.nokeeu.security.operator.exception.TAException;

public class QuariRiaBaseTa extends BaseStandardTAImpl {
  /**
   * Null until init runs, so methods that use it without calling init depend on an earlier init.
   */
  public SecurityEngine seEngine;

  public QuariRiaBaseTa() {
  }

  public TAResponse deleteDigitalKey(Context context, byte[] storeId) {
    return TAResponse.initSuccess();
  }

  public void destroy() {
    SecurityEngine.destroy();
  }

  public TAResponse getDigitalKeyInfo(byte[] storeId) {
    com.quariria.nokeeu.security.TAResponse keyInfo = this.seEngine.getKeyInfo(this.storeIdToString(storeId));
    return keyInfo.isSuccess() ? TAResponse.initSuccess().setResData(keyInfo.data) : TAResponse.initFailure(keyInfo.code);
  }

  public TAInfo getTAInfo() {
    TAInfo info = new TAInfo();
    QuaririaTAInfo taInfo = this.seEngine.getTAInfo();
    info.setTaDeviceId(taInfo.getTaDeviceId());
    info.setTaUUID(taInfo.getTaUUID());
    info.setTeeUUID(taInfo.getTeeUUID());
    info.setTaSDKVersion(taInfo.getTaSDKVersion());
    info.setTaVersion(taInfo.getTaVersion());
    return info;
  }

  public void init(Context context) {
    // The guard keeps repeated calls from creating a second engine.
    if(this.seEngine == null) {
      this.seEngine = SecurityEngine.create(context);
    }

  }

  public void installTAWhiteBox(Context context, final TaExecuteCallback installCallback) {
    this.init(context);
    // Covers an engine that init could not create, which is reported as code 9800 before any other
    // check.
    if(this.seEngine == null) {
      installCallback.onFailure(9800);
    } else if(this.seEngine.isInstalled(context)) {
      installCallback.onSuccess();
    } else {
      // Attestation fails on emulators (-7) and rooted devices
      QuaririaReturnValue attestation = this.seEngine.getAttestation(new byte[]{1, 2});
      // Any nonzero attestation code stops the install with code 1000, and the log text tells -7
      // apart from every other code.
      if(attestation.code != 0) {
        installCallback.onFailure(1000);
        LogUtils.e("QuariRiaBaseTa", "install ta error, " + (attestation.code == -7?"不支持模拟器":"设备已被root"));
      } else {
        // Install errors pass the engine's own error code through to the caller.
        this.seEngine.installTAWhiteBox(context, new SecurityTAInstallCallback() {
          public void onError(TAException e) {
            installCallback.onFailure(e.getErrorCode());
          }

          public void onFinish() {
            installCallback.onSuccess();
          }
        });
      }
    }

  }

  public boolean isTAInstalled(Context context) {
    this.init(context);
    return this.seEngine.isInstalled(context);
  }

  public boolean resetTA() {
    return true;
  }

  public TAResponse storeDigitalKey(byte[] storeId, DigitalKey key) {
    return TAResponse.initSuccess();
  }

  /**
   * Null or empty ids become an empty string, and any other id is decoded with the platform
   * default charset.
   */
  public String storeIdToString(byte[] storeId) {
    return storeId != null && storeId.length != 0?new String(storeId):"";
  }

  public void uninstallTAWhiteBox(Context context, TaExecuteCallback callback) {
    callback.onSuccess();
  }
}
