/*
 * Decodes a reply that carries a shared random value for several modules; the class is marked
 * deprecated. byte2proto cuts out the payload after offset plus two bytes and decrypts it with
 * DKTAHelper.parseCmd. parseData then copies a length-prefixed block into randomData. Every
 * failure inside byte2proto throws BleBizException(302). parseData's own rejections just return,
 * which leaves randomData null so isSuccess reports false.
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
 * 类描述: 获取多模块的统一随机数
 */
@Deprecated
@CommandProtocol(description = "响应多设备随机数", gattProtocolArray = {
        @GattProtocol(messageId = -112)
})
public class BleMultiRandomResponse extends BleBaseResponse {
    private byte[] randomData;

    @Override
    public boolean isSuccess() {
        // Success depends only on parseData having filled randomData with at least one byte.
        return randomData != null && randomData.length > 0;
    }

    @Override
    public void byte2proto(final byte[] data, int offset, String tag) throws BleBizException {
        super.byte2proto(data, offset, tag);
        int cipherDataLen = data.length - offset - 2 - 0;
        if (cipherDataLen > 0) {
            byte[] cipherData = new byte[cipherDataLen];
            // The two bytes after offset are skipped. For example, a 50-byte frame with offset 3
            // yields 45 cipher bytes, taken from index 5.
            System.arraycopy(data, offset + 2, cipherData, 0, cipherDataLen);
            TAResult result = DKTAHelper.getInstance().parseCmd(tag, cipherData);
            if (result.isSuccess()) {
                try {
                    parseData((byte[]) result.getResData());
                } catch (Exception e) {
                    LogUtils.e(this, "多连接随机数解析失败, 数据为: " + ByteTools.hexBytes2String(cipherData));
                    throw  new BleBizException(302);
                }
            } else {
                String cipherDataStr = ByteTools.hexBytes2String(cipherData);
                LogUtils.e(BleInnerCustomCiphertextResponse.class, "多连接随机数解密失败, 数据为: " + cipherDataStr);

                throw  new BleBizException(302);
            }
        } else {
            LogUtils.e(BleInnerCustomCiphertextResponse.class, "获取多连接随机数，数据为空");
            throw  new BleBizException(302);
        }
    }

    private void parseData(byte[] data) {
        if (data.length < 3) {
            LogUtils.e(this, "获取多连接随机数长度小于3，有可能是非标准数据");
            return;
        }

        // Byte 1 is the block length and must be at least 0x28 (40). Byte 0 is never read.
        if (data[1] < 0x28) {
            LogUtils.i(this, "获取多连接随机数长度小于40，该数据与规定长度不符合");
            return;
        } else {
            if (randomData == null) {
                // The array is sized only when it is still null. For example, data[1] = 0x28
                // allocates 40 bytes, which are copied from data[2] through data[41]. The payload
                // therefore needs at least 42 bytes; otherwise arraycopy throws, and byte2proto
                // turns that into BleBizException(302).
                randomData = new byte[((int) data[1]) & 0xff];
            }

            System.arraycopy(data, 2, randomData, 0, randomData.length);
        }
    }

    public byte[] getRandomData() {
        return randomData;
    }
}
