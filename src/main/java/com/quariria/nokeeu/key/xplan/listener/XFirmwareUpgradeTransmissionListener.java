/*
 * Empty callbacks a caller overrides to hear a firmware step's outcome.
 */
package com.quariria.nokeeu.key.xplan.listener;

import com.quariria.nokeeu.key.exception.QuaririaException;

public class XFirmwareUpgradeTransmissionListener {

  public void onSuccess() {
  }

  public void onFailure(QuaririaException e) {
  }
}
