/*
 * Forwards the AES digital key operations to the SecurityEngine held in the base class. Each
 * method converts the byte store id with storeIdToString and makes one engine call. It then turns
 * the engine result into the key-layer TAResponse, carrying data on success and the engine code on
 * failure. The engine must already exist, so init or an install check has to run first.
 */
package com.quariria.nokeeu.key.standard.ta.quariria;

import com.quariria.nokeeu.key.standard.ta.DigitalKey;
import com.quariria.nokeeu.key.standard.ta.TAResponse;

public class QuariRiaAESTa extends QuariRiaBaseTa {
  public QuariRiaAESTa() {
  }

  /**
   * Encrypts through the engine, and parseVehicleCommand below is the matching decrypt path.
   */
  public TAResponse packageVehicleCommand(byte[] storeId, byte[] data) {
    com.quariria.nokeeu.security.TAResponse response = this.seEngine.encryptData(this.storeIdToString(storeId), data);
    return response.isSuccess() ? TAResponse.initSuccess().setResData(response.data) : TAResponse.initFailure(response.code);
  }

  public TAResponse parseSessionResult(byte[] storeId, byte[] sessionData) {
    // A zero result means success, and any other value is passed on unchanged as the failure code.
    int result = this.seEngine.verifySession(this.storeIdToString(storeId), sessionData);
    return result == 0?TAResponse.initSuccess():TAResponse.initFailure(result);
  }

  public TAResponse parseVehicleCommand(byte[] storeId, byte[] data) {
    com.quariria.nokeeu.security.TAResponse response = this.seEngine.decryptData(this.storeIdToString(storeId), data);
    return response.isSuccess() ? TAResponse.initSuccess().setResData(response.data) : TAResponse.initFailure(response.code);
  }

  public TAResponse requestAuthData(byte[] storeId) {
    com.quariria.nokeeu.security.TAResponse response = this.seEngine.requestAuth(this.storeIdToString(storeId));
    return response.isSuccess() ? TAResponse.initSuccess().setResData(response.data) : TAResponse.initFailure(response.code);
  }

  public TAResponse requestSessionData(byte[] storeId, byte[] data) {
    com.quariria.nokeeu.security.TAResponse response = this.seEngine.requestSession(this.storeIdToString(storeId), data);
    return response.isSuccess() ? TAResponse.initSuccess().setResData(response.data) : TAResponse.initFailure(response.code);
  }

  public TAResponse storeDigitalKey(byte[] storeId, DigitalKey key) {
    // Passes the key's vck info, df and ciphertext to the engine in that order, replacing the base
    // version that reports success without storing anything.
    int result = this.seEngine.storeKey(this.storeIdToString(storeId), key.getVckInfo(), key.getDf(), key.getCiphertext());
    return result == 0?TAResponse.initSuccess():TAResponse.initFailure(result);
  }
}
