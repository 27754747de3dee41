/*
 * Holds the serialized body of one outgoing protocol object and cuts it into XPackage fragments.
 * It also rebuilds protocol objects from received bytes by reflection. readMessageBody must run
 * before generatePackage, because fragments are copied out of the stored body.
 */
package com.quariria.nokeeu.key.xplan.transport;

import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

//数据转换器
public class Converter {

    private static final String TAG = "Converter";

    /**
     * Never null: it starts empty, and a null serialization is replaced with an empty array.
     */
    private byte[] messageBody = new byte[0];

    public Converter() {
    }

    public byte[] getMessageBody() {
        return messageBody;
    }

    public void readMessageBody(IBaseProtocol protocol) {
        // 拿出数据
        if (protocol == null) {
            LogUtils.e(TAG, "发送的数据没有协议");
            return;
        }
        messageBody = protocol.proto2byte();
        if (messageBody == null) {
            messageBody = new byte[0];
        }
    }

    public XPackage generatePackage(int type, short tid, int length, boolean mf, int offset) {
        byte[] data = new byte[length];

        // If the requested slice runs past the body, the fragment keeps its full length but stays
        // zero-filled.
        if (getMessageBody().length >= offset + length) {
            System.arraycopy(getMessageBody(), offset, data, 0, length);
        } else {
            LogUtils.e(TAG, "分包数据异常!!!");
        }

        XPackage xPackage = new XPackage();
        xPackage.type = (byte) type;
        xPackage.sTransactionId = tid;
        xPackage.mf = mf;
        // Stored in eight-byte units, so a byte offset of 16 becomes 2.
        xPackage.offset = offset >> 3;
        xPackage.data = data;
        return xPackage;
    }

    public IBaseProtocol byte2proto(byte[] body, Class<? extends IBaseProtocol> cls, String vehicleCode) throws InstantiationException, IllegalAccessException, BleBizException {
        // cls needs an accessible no-argument constructor, and reflection and parsing exceptions
        // propagate to the caller.
        IBaseProtocol p = cls.newInstance();
        p.byte2proto(body, 0, vehicleCode);
        return p;
    }

}
