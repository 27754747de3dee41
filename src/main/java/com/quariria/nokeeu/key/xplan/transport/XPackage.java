/*
 * One XPlan frame: a 16-byte header followed by its payload. bytesToPackage parses a received
 * frame and packageToBytes builds one for sending. The header holds version, connectionId, type, a
 * reserved byte, source and destination transaction ids at bytes 4 and 6, the payload length at
 * byte 8, and at byte 12 a word combining the more-fragments bit with the fragment offset.
 */
package com.quariria.nokeeu.key.xplan.transport;

import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 功能描述：XPlan消息中的数据包，即包头:16 + 数据:n
 */

public class XPackage {

    //version 描述协议版本
    public byte version = (byte) 9;

    //connectId 描述连接ID(用于底层服务如token等)
    public byte connectionId = (byte) 0;

    public byte type = (byte) 0;

    public short sTransactionId = 0;//index

    public short dTransactionId = 0;//目标 index

    //length 描述xplan消息体长度 : AA BB BB BB

    public int length;

    //more 描述是否为分包数据,是否还有更多的数据包在后面，若有为1，否则为0
    //offset:25 分包数据的偏移量

    public boolean mf = false;//more
    public int offset = 0; //offset

    public byte[] data = new byte[]{};

    public static final int HEADER_LENGTH = 4 + 4 + 4 + 4;//16

    /**
     * Bit 29 of the word at byte 12 is the more-fragments flag.
     */
    public static final int MORE_FRAGMENT = 1 << 29;//more
    /**
     * The low 25 bits of the same word hold the fragment offset.
     */
    public static final int MORE_OFFSET = (1 << 25) - 1;//offset

    public boolean hasSend = false;

    public XPackage() {
    }

    /**
     * 将接收到的bytes，还原为一个数据包
     */
    public static XPackage bytesToPackage(byte[] plainBytes) {
        if (plainBytes == null || plainBytes.length < HEADER_LENGTH) {
            return null;
        }

        XPackage proto = new XPackage();
        proto.version = plainBytes[0];
        proto.connectionId = plainBytes[1];
        proto.type = plainBytes[2];
        proto.sTransactionId = ByteTools.getShort(plainBytes, 4);
        proto.dTransactionId = ByteTools.getShort(plainBytes, 6);

        proto.length = ByteTools.getInt(plainBytes, 8);

        int moreAndOffset = ByteTools.getInt(plainBytes, 12);
        proto.mf = (moreAndOffset & MORE_FRAGMENT) > 0;
        // The offset field counts 8-byte units. For example, a word of 0x2000000A gives mf true
        // and offset 10 × 8 = 80.
        proto.offset = (moreAndOffset & MORE_OFFSET) << 3;
        // The declared length must fit in the bytes after the header. Any bytes beyond it are
        // ignored.
        if (proto.length < 0 || proto.length > plainBytes.length - HEADER_LENGTH) {
            return null;
        }
        //剩下的都是data
        byte[] data = new byte[proto.length];

        System.arraycopy(plainBytes, HEADER_LENGTH, data, 0, data.length);
        proto.data = data;
        return proto;
    }

    public byte[] packageToBytes() {

        // The length written at byte 8 is the actual data length, not the length field.
        byte[] request = new byte[data.length + HEADER_LENGTH];

        request[0] = version;
        request[1] = connectionId;
        request[2] = type;
        request[3] = 0; //保留字段，填0

        ByteTools.putShort(request, sTransactionId, 4);
        ByteTools.putShort(request, dTransactionId, 6);

        System.arraycopy(ByteTools.intToBytes(data.length), 0, request, 8, 4);
        // offset is ORed in as stored, with the more bit set only when mf is true.
        System.arraycopy(ByteTools.intToBytes(( mf ? MORE_FRAGMENT : 0) | offset), 0, request, 12, 4);

        System.arraycopy(data, 0, request, 16, data.length);
        return request;
    }


}
