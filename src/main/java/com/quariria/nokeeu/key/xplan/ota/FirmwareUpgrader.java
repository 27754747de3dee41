/*
 * Turns one firmware upgrade step into a vehicle transmission, sends it with
 * XTransmissionExecutor, and maps the send and receive events onto the caller's listener. Control
 * steps go to the control URI as a single command byte, and the header step appends its payload to
 * that byte. Firmware data chunks go to the data URI unchanged. A data chunk reports success once
 * it is sent, while control steps report from the status and code bytes of the vehicle's reply.
 */
package com.quariria.nokeeu.key.xplan.ota;

import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission;
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission;
import com.quariria.nokeeu.key.xplan.listener.XFirmwareUpgradeTransmissionListener;
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;
import com.quariria.nokeeu.key.xplan.transmission.XTransmissionExecutor;

public class FirmwareUpgrader {

  /**
   * Control commands and firmware data are addressed to two separate two-byte URIs.
   */
  private static final byte[] FIRMWARE_CONTROL_URI = {0x00, 0x23};
  private static final byte[] FIRMWARE_DATA_URI = {0x00, 0x24};

  /**
   * A reply is read as one status byte followed by two code bytes, and needs at least 3 bytes. For
   * example, a 2-byte reply {0x01, 0x00} leaves codeByte null and status 0, so it is reported as
   * failure 2100 with an empty code in the message.
   */
  private static void inspectReceivedData(byte[] receByte, XFirmwareUpgradeTransmissionListener listener) {
    byte status = 0;
    byte[] codeByte = null;
    if (receByte != null && receByte.length > 2) {
      status = receByte[0];
      codeByte = new byte[2];
      System.arraycopy(receByte, 1, codeByte, 0, 2);
    }

    // A zero status or a non-success code fails the step; when code bytes exist, their hex form is
    // placed inside the parentheses of the message.
    if (!DByteTool.isSuccessData(codeByte) || status == 0) {
      String code = DByteTool.isNotEmpty(codeByte) ? ByteTools.hexBytes2String(codeByte) : "";
      listener.onFailure(
          QuaririaException.get(2100, "固件升级失败(" + code + ")"));
    } else {
      listener.onSuccess();
    }
  }

  public static void send(final XFirmwareUpgradeTransmission transmission, final XFirmwareUpgradeTransmissionListener listener) {
    XVehicleTransmission vehicleTransmission = new XVehicleTransmission();
    vehicleTransmission.setSn(transmission.getSn());
    // Each control step sends its own command byte: 0x01 request, 0x02 header, 0x03 verify, 0x04
    // cancel.
    switch (transmission.getStep()) {
      case UPGRADE_REQUEST:
        vehicleTransmission.setUri(FIRMWARE_CONTROL_URI);
        byte requestCommand = 0x01;
        vehicleTransmission.setData(new byte[]{requestCommand});
        break;
      case FIRMWARE_HEADER:
        vehicleTransmission.setUri(FIRMWARE_CONTROL_URI);
        // With getDataLength 4, this builds a 5-byte array: byte 0 is 0x02, and bytes 1 to 4 are
        // the first 4 bytes of getData. Data beyond getDataLength is not sent.
        byte[] data = new byte[1 + transmission.getDataLength()];
        byte headerCommand = 0x2;
        data[0] = headerCommand;
        System.arraycopy(transmission.getData(), 0, data, 1, transmission.getDataLength());
        vehicleTransmission.setData(data);
        break;
      case VERIFY_UPGRADE_RESULT:
        vehicleTransmission.setUri(FIRMWARE_CONTROL_URI);
        byte verifyCommand = 0x03;
        vehicleTransmission.setData(new byte[]{verifyCommand});
        break;
      case CANCEL_UPGRADE:
        vehicleTransmission.setUri(FIRMWARE_CONTROL_URI);
        byte cancelCommand = 0x04;
        vehicleTransmission.setData(new byte[]{cancelCommand});
        break;
      case FIRMWARE_DATA:
        vehicleTransmission.setUri(FIRMWARE_DATA_URI);
        // Only data chunks set message type 1; control steps keep the transmission's default.
        vehicleTransmission.setMessageType(1);
        vehicleTransmission.setData(transmission.getData());
        break;
      default:
    }


    // 回调
    XVehicleTransmissionListener xVehicleTransmissionListener = new XVehicleTransmissionListener() {
      @Override
      public void onSendSuccess() {
        // The base class methods are empty, so these super calls add no behavior.
        super.onSendSuccess();
        // 发送 FIRMWARE_DATA specialmodule 下发成功时返回给客户端
        // 发送其他数据 specialmodule 下发成功时消耗该步骤不返回结果，
        // 发送其他数据失败之后返回call back，
        // 发送其他数据成功之后再检测是否收到成功指令返回call back。
        if (transmission.getStep() == XFirmwareUpgradeTransmission.Step.FIRMWARE_DATA) {
          listener.onSuccess();
        }
      }

      @Override
      public void onSendFailure(QuaririaException e) {
        super.onSendFailure(e);
        // A send failure is reported for every step, including data chunks.
        listener.onFailure(e);
      }

      @Override
      public void onReceived(byte[] receByte) {
        super.onReceived(receByte);
        // Every reply is checked the same way, whatever step was sent.
        inspectReceivedData(receByte, listener);
      }

      @Override
      public void onReceivedError(QuaririaException e) {
        super.onReceivedError(e);
        listener.onFailure(e);
      }
    };

    // The listener is given to the executor when it is built, so it is in place before start sends
    // anything.
    XTransmissionExecutor executor = new XTransmissionExecutor(vehicleTransmission, xVehicleTransmissionListener);

    executor.start();
  }

}
