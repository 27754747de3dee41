/*
 * Serves as the base for outgoing BLE requests. It picks the two-byte message URI, can prepend
 * that URI or append a signature block to a payload, and supplies defaults for message type, URI
 * and timeout. The base proto2byte only refreshes uri. It takes getMessageUri when a subclass
 * returns a non-empty value, and otherwise uses the @CommandProtocol message ID that
 * ProtocolHelper picks for the current GATT version.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;
import com.quariria.nokeeu.key.ble.bean.ITimeoutProtocol;
import com.quariria.nokeeu.key.business.command.ProtocolHelper;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

public class BleBaseRequest implements IBaseProtocol, ITimeoutProtocol {

    /**
     * Stays empty until generateUri runs through the base proto2byte, so calling withUri before
     * that returns just a copy of the data.
     */
    public byte[] uri = new byte[0];

    public static final byte DATA_SIGNATURE = (byte) 0x21;

    private void generateUri() {
        byte[] currentUri = getMessageUri();
        if (null != currentUri && currentUri.length > 0) {
            uri = currentUri;
        } else {
            int gattVersion = SDKConfigManager.getGattVersion();
            CommandProtocol protocol = getClass().getAnnotation(CommandProtocol.class);
            byte messageID = ProtocolHelper.getMessageId(protocol, gattVersion);
            // The fallback URI is a zero byte followed by the message ID, for example {0x00, 0x06}
            // when the annotation maps the current version to 0x06.
            uri = new byte[]{0x00, messageID};
        }
    }

    public byte[] withUri(byte[] data) {
        // The result is uri followed by data, so a 2-byte uri and 3-byte data give 5 bytes.
        byte[] newData = new byte[uri.length + data.length];
        System.arraycopy(uri, 0, newData, 0, uri.length);
        System.arraycopy(data, 0, newData, uri.length, data.length);
        return newData;
    }

    @Override
    public void byte2proto(byte[] rawBytes, int offsetTotal, String vin) throws BleBizException {

    }

    @Override
    public byte[] proto2byte() {
        generateUri();
        return new byte[0];
    }

    public byte[] withSignature(String vin, byte[] data) {
        byte[] signature = new byte[0];
        TAResult result = DKTAHelper.getInstance().createSignature(vin, data);
        if (result.isSuccess()) {
            signature = (byte[]) result.getResData();
        } else {
            LogUtils.e("BleBaseRequest", "生成签名数据时出错");
        }

        byte[] signatureData = new byte[0];
        if (signature.length > 0) {
            // The block is [signature length + 1][0x21][signature]. A 64-byte signature gives a
            // 66-byte block starting with 0x41. If signing fails, no block is added and the data
            // comes back alone.
            signatureData = new byte[signature.length + 2];
            signatureData[0] = (byte) (signature.length + 1);
            signatureData[1] = DATA_SIGNATURE;
            System.arraycopy(signature, 0, signatureData, 2, signature.length);
        }

        byte[] finalData = new byte[data.length + signatureData.length];
        System.arraycopy(data, 0, finalData, 0, data.length);
        System.arraycopy(signatureData, 0, finalData, data.length, signatureData.length);
        return finalData;
    }

    @Override
    public int getMessageType() {
        return 0x00;
    }

    @Override
    public byte[] getMessageUri() {
        // Empty by default, which makes generateUri fall back to the annotation's message ID.
        return new byte[0];
    }

    @Override
    public long getTimeoutMillisecond() {
        return 0;
    }
}
