/*
 * Empty callbacks for one vehicle transmission: send success or failure, then received bytes or a
 * receive error.
 */
package com.quariria.nokeeu.key.xplan.listener;

import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 数据链路回调
 */
public class XVehicleTransmissionListener {

  public void onSendSuccess() {

  }

  public void onSendFailure(QuaririaException e) {

  }

  public void onReceived(byte[] data) {

  }

  public void onReceivedError(QuaririaException e) {

  }
}
