/*
 * Encodes a random number for the multi-connection check as one type-length-value field: type byte
 * 0x01, a length byte, then the bytes themselves. byte2proto ignores its input.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.VerifyRandomResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;

/**
 * <p> 多连接场景，从模块用来验证随机数，跟内部自定义明文通道不冲突
 */
@CommandProtocol(
        description = "多连接场景，从模块用来验证随机数，跟内部自定义明文通道不冲突",
        responseClass = VerifyRandomResponse.class,
        gattProtocolArray = @GattProtocol(messageId = 1)
)
public class BleVerifyRandomRequest extends BleBaseRequest {

    private byte[] data;

    public BleVerifyRandomRequest(byte[] data) {
        this.data = data;
    }

    @Override
    public void byte2proto(byte[] byteArr, int offset, String childType) throws BleBizException {

    }

    @Override
    public byte[] proto2byte() {
        // Two header bytes plus the payload; for 4 random bytes the result is 6 bytes, 01 04
        // followed by the four. data must be non-null, since its length is read here.
        byte[] bytes = new byte[1 + 1 + data.length];
        //字段类型，0x01为蓝牙随机数
        bytes[0] = (byte) 0x01;
        //字段长度
        bytes[1] = (byte) data.length;
        System.arraycopy(data, 0, bytes, 2, data.length);
        return bytes;
    }
}
