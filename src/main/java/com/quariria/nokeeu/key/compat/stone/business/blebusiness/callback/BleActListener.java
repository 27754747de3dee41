/*
 * Callback contract that reports three things for a vehicle VIN: verification check results,
 * verification info, and activation failure.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.callback;

public interface BleActListener {

    void onCheckVerifyResult(String vin, String cert);

    void onGetVerifyInfo(String vin, String cert);

    void onActivateFail(String vin);
}
