/*
 * Decodes the certificate-issuing reply in the PKI activation flow. The bytes after outerId plus
 * two are decrypted with DKTAHelper.pkiDecrypt, and the decrypted bytes become data. isSuccess is
 * simply whether data is non-empty, so an empty payload and a failed decryption both show up as
 * false rather than as an exception.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 类描述：PKI体系，激活的签发证书请求响应体
 */
@CommandProtocol(description = "PKI体系，激活的签发证书请求响应体", gattProtocolArray = {
        @GattProtocol(messageId = -112)
})
public class BlePKIActivateIssueResponse extends BleBaseResponse {
    // Starts empty, so isSuccess is false when byte2proto finds no payload and never assigns this
    // field.
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return getData() != null && getData().length > 0;
    }

    @Override
    public void byte2proto(byte[] inBuffer, int outerId, String tag) throws BleBizException {
        super.byte2proto(inBuffer, outerId, tag);
        int packDataLen = inBuffer.length - outerId - 2 - 0;
        if (packDataLen > 0) {
            byte[] packData = new byte[packDataLen];
            System.arraycopy(inBuffer, outerId + 2, packData, 0, packData.length);

            // The raw payload is stored first; if pkiDecrypt fails, data is cleared
            // so isSuccess() is false.
            data = packData;

            TAResult result = DKTAHelper.getInstance().pkiDecrypt(tag, packData);
            // Logs the whole incoming buffer, prefix included, not just the payload.
            LogUtils.i(this, "BlePKIActivateIssueResponse result = " + ByteTools.hexBytes2String(inBuffer));

            if (result.isSuccess()) {
                byte[] dataTemp = ((byte[]) result.getResData());
                // Copies the decrypted bytes into a new array, so data does not share the array
                // held by the TAResult.
                data = new byte[dataTemp.length];
                System.arraycopy(dataTemp, 0, data, 0, data.length);
            } else {
                data = new byte[0];
            }
        }
    }
}
