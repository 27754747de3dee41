/*
 * Builds an encrypted single-module calibration message: the fixed two-byte header 0x54 0x03
 * followed by the calibration parameters, encrypted with pkiEncrypt using the VIN. setParam
 * supplies the VIN and the parameters together and must be called before proto2byte. Replies are
 * not parsed, and the resend manager allows zero resends.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKISendSingleCalibrationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * description ：单模块标定指令
 */
@CommandProtocol(
        description = "单模块标定指令",
        gattProtocolArray = {
                @GattProtocol(messageId = 0x04),
                @GattProtocol(messageId = 0x06, version = 1)
        },
        responseClass = BlePKISendSingleCalibrationResponse.class
)
public class BlePKISendSingleCalibrationRequest extends BleBaseRequest implements IResendProtocol {
    // Has no default and stays null until setParam is called.
    private String vin;
    // Replaced by the array passed to setParam.
    private byte[] calParam = new byte[10];
    private BleResendManager resendManager = null;

    private String getVin() {
        return vin;
    }

    @Override
    public BleResendManager getResendManager() {
        if (resendManager == null) {
            resendManager = new BleResendManager() {
                @Override
                public void receiveProto(BleWholeProtocol proto) {
                }
            };
        }
        // Reset to zero on every fetch, overriding any limit applied elsewhere.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

    @Override
    public byte[] proto2byte() {
        // 指令头 0x54 0x03，后接标定参数
        byte[] dataByte = new byte[5];
        dataByte[0] = (byte) 0x54;
        dataByte[1] = (byte) 0x03;
        // Parameters are copied starting at offset 2, immediately after the two header bytes.
        System.arraycopy(calParam, 0, dataByte, 2, calParam.length);

        LogUtils.i(this, "BlePKISendSingleCalibrationRequest " + ByteTools.hexBytes2String(dataByte));


        // The VIN set by setParam selects the encryption context; if encryption fails, an empty
        // array is returned.
        TAResult result = DKTAHelper.getInstance().pkiEncrypt(vin, dataByte);
        byte[] data = new byte[0];
        if(result.isSuccess()){
            data = (byte[]) result.getResData();
        }
        return data;
    }

    @Override
    public void byte2proto(byte[] src, int offset, String vin) {

    }

    // Stores the caller's array reference rather than a copy, so later changes to it affect the
    // next proto2byte.
    public void setParam(String vin, byte[] calParam) {
        this.vin = vin;
        this.calParam = calParam;
    }
}
