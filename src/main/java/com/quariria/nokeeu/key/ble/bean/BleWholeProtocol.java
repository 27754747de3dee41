/*
 * Builds and parses one BLE frame: a 6-byte header (message ID, unicode byte, a 2-byte body length
 * at offset 2 and a 2-byte serial number at offset 4) followed by the body. On receive, byte2proto
 * fills the header fields and hands the whole buffer, starting at offset 6, to a new instance of
 * the given protocol class. On send, setProto(proto, commandType) serializes the protocol into the
 * body and picks the message ID, then proto2byte writes the frame with a serial number the caller
 * supplies.
 */
package com.quariria.nokeeu.key.ble.bean;

import com.quariria.nokeeu.key.business.command.ProtocolHelper;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.DKString;

/**
 * 描述 BleWholeProtocol
 *
 */
public class BleWholeProtocol {
    private static final String TAG = "BleWholeProtocol";

    /**
     * Holds the parsed reply object on receive, or the protocol being sent; it stays null until
     * one of the two paths sets it.
     */
    private IBaseProtocol proto = null;

    /**
     * 消息头长度
     */
    public static final int HEAD_LENGTH = 6;
    /**
     * 固定长度 0
     */
    public static final int TAIL_LENGTH = 0;

    public static final byte NO_PACK_UNICODE = (byte) 0xa1;
    public static final byte PACK_START_UNICODE = (byte) 0xf0;
    public static final byte PACK_LAST_UNICODE = (byte) 0x01;

    private static final byte ANSWER_MSG_ID = (byte) 0x90;//90的指令都是应答指令

    /**
     * 命令 ID
     */
    private byte msgId = 0;

    /**
     * 唯一码，对于不分包的数据固定为A1，对于分包透传的数据表示子包序号
     */
    private byte msgUnicode = NO_PACK_UNICODE;

    /**
     * 消息主体长度
     */
    private short bodyLen = 0;

    /**
     * 消息流水号
     */
    private short msgSerialCode = 0;

    /**
     * 消息主体
     */
    private byte[] messageBody = new byte[0];

    /**
     * {@link BleWholeProtocol#proto} -> 其内部包含消息主体
     * 将接到的蓝牙数据转为对象
     *
     * @param buffer   蓝牙数据byte[]
     * @param protoClz 返回的协议类型，如果不是正常确定的协议该传null，走异常回调等其他
     */
    public void byte2proto(byte[] buffer, Class<? extends IBaseProtocol> protoClz, String vin) throws BleBizException {
        try {
            LogUtils.v(TAG, "收到的数据包为: " + ByteTools.hexBytes2String(buffer) + "\n"
                    + "接受对象类类为: " + (protoClz == null ? "未知" : protoClz.getSimpleName()) + "\n"
                    + "Vin号为: " + DKString.captchaString(vin));

            // Header fields are read before the class check, so they are updated even when parsing
            // then fails; a buffer shorter than 6 bytes ends in the generic catch.
            msgId = buffer[0];
            msgUnicode = buffer[1];
            bodyLen = ByteTools.getShort(buffer, 2);
            msgSerialCode = ByteTools.getShort(buffer, 4);

            if (null == protoClz) {
                throw new BleBizException(302);
            } else {
                // newInstance needs an accessible no-argument constructor; if that fails, the
                // generic catch reports error 302.
                proto = protoClz.newInstance();
            }

            // messageBody is not filled here, so the received body can only be reached through
            // getProto().
            proto.byte2proto(buffer, HEAD_LENGTH, vin);
        } catch (BleBizException e) {
            // Every failure leaves as error 302; a BleBizException from the protocol, including
            // the null-class case, keeps only its error message.
            LogUtils.e(TAG, "byte2proto发生了异常: " + e);
            BleBizException newExp = new BleBizException(302);
            newExp.setErrorMessage(e.getErrorMessage());
            throw newExp;
        } catch (Exception e) {
            LogUtils.e(TAG, "byte2proto发生了异常: " + e.getMessage());
            throw new BleBizException(302);
        }
    }

    /**
     * 获取当前包长度.
     */
    public short getBodyLen() {
        return bodyLen;
    }

    /**
     * 获取消息主体.
     */
    public byte[] getMessageBody() {
        return messageBody;
    }

    /**
     * 获取Msg Id<br />
     */
    public byte getMsgId() {
        return msgId;
    }

    /**
     * 获取当前Msg流水位.
     */
    public short getMsgSerialCode() {
        return msgSerialCode;
    }

    /**
     * 获取当前序列位.
     */
    public byte getMsgUnicode() {
        return msgUnicode;
    }

    /**
     * 返回回应到的具体协议对象.
     *
     * @return
     */
    public IBaseProtocol getProto() {
        return proto;
    }

    public boolean is90MsgId() {
        return getMsgId() == ANSWER_MSG_ID;
    }

    /**
     * 传入流水号, 按消息主体长度将其转成byte数组
     *
     * @return
     */
    public byte[] proto2byte(short refMsgSerialCode) {
        // -1 tells the two-argument form to take the length from the body.
        return proto2byte(refMsgSerialCode, (short) -1);
    }

    public void setBodyLen(short bodyLen) {
        this.bodyLen = bodyLen;
    }

    /**
     * 组帧时调用该方法.
     */
    public void setMessageBody(byte[] messageBody) {
        this.messageBody = ByteTools.cloneBytes(messageBody);
    }

    public void setMsgId(byte msg_id) {
        this.msgId = msg_id;
    }

    public void setMsgSerialCode(short serialCode) {
        msgSerialCode = serialCode;
    }

    public void setMsgUnicode(byte msgUnicode) {
        this.msgUnicode = msgUnicode;
    }

    public void setProto(IBaseProtocol proto) {
        this.proto = proto;
    }

    /**
     * 需要手动传入流水号
     *
     * @return
     */
    public byte[] proto2byte(short refMsgSerialCode, short pack_len) {
        // A non-negative pack_len is written as the header length while the array still holds the
        // real body: a 20-byte body with pack_len 100 gives a 26-byte frame whose header says 100.
        if (pack_len < 0) {
            this.bodyLen = (short) messageBody.length;
        } else {
            this.bodyLen = pack_len;
        }
        // The given serial number also replaces the stored one.
        msgSerialCode = refMsgSerialCode;
        byte[] ret = new byte[HEAD_LENGTH + messageBody.length + TAIL_LENGTH];

        ret[0] = msgId;
        ret[1] = msgUnicode;

        ByteTools.putShort(ret, this.bodyLen, 2);
        ByteTools.putShort(ret, msgSerialCode, 4);

        System.arraycopy(messageBody, 0, ret, HEAD_LENGTH, messageBody.length);
        return ret;
    }

    /**
     * 设置当前需要发送的协议类型.
     *
     * @param proto
     */
    public void setProto(IBaseProtocol proto, int commandType) {
        this.proto = proto;
        if (proto == null) {
            LogUtils.e(TAG, "发送的数据没有协议");
        } else {
            // The body is set before the annotation check, so a protocol without @CommandProtocol
            // still replaces the body but leaves msgId unchanged; a null proto leaves both
            // untouched.
            messageBody = proto.proto2byte();
            if (null == messageBody) {
                messageBody = new byte[0];
            }
            final Class<?> clz = proto.getClass();
            final CommandProtocol annotation = clz.getAnnotation(CommandProtocol.class);
            if (annotation == null) {
                LogUtils.e(TAG, "发送的数据没有协议注解，无法获取MsgId");
                return;
            }
            msgId = ProtocolHelper.getMessageId(annotation, commandType);
        }
    }

    @Override
    public String toString() {
        // The length line masks to the low byte, so a bodyLen of 300 prints as 44.
        return "BleWholeProtocol：" + "\n" +
                "解析协议类 = " + (proto == null ? "" : proto.getClass().getSimpleName()) + "\n" +
                "消息ID = " + ByteTools.hexBytes2String(new byte[]{msgId}) + "\n" +
                "消息序列号 = " + ByteTools.hexBytes2String(new byte[]{msgUnicode}) + "\n" +
                "回复内容长度 = " + (bodyLen & 0xFF) + "\n" +
                "消息流水号 = " + msgSerialCode;
    }
}
