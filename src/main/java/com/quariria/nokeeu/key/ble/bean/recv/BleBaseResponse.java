/*
 * Base for received BLE replies. byte2proto reads the two-byte URI at the given offset, and
 * subclasses parse the payload after it. It supplies neutral defaults for result, success, message
 * type and URI, helpers that recognise a top-level error frame or an unsupported-URI reply, and a
 * parse-error hook that always throws code 302.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * @Description: 响应基类
 */
public abstract class BleBaseResponse implements IBaseProtocol {
    /** uri长度 */
    public static final int BODY_URI_LENGTH = 2;

    /** 请求消息类型 */
    public short uri = 0;

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }

    /**
     * Throws code 301 when body is shorter than BODY_URI_LENGTH; otherwise stores the short that
     * ByteTools.getShort reads at offset.
     */
    @Override
    public void byte2proto(byte[] body, int offset, String algName) throws BleBizException {
        if (body.length >= BODY_URI_LENGTH) {
            uri = ByteTools.getShort(body, offset);
        } else {
            throw new BleBizException(301);
        }
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public boolean isSuccess() {
        return true;
    }

    public byte getResult() {
        return 0x00;
    }

    @Override
    public int getMessageType() {
        return 0;
    }

    @Override
    public byte[] getMessageUri() {
        return new byte[0];
    }

    /**
     * <p> 判断是否是顶层错误消息（末尾三个字节均为0xFF）</p>
     */
    public boolean isTopLevelError(byte[] body) {
        // Requires at least 6 bytes, then checks only the last three. A 6-byte body ending in FF
        // FF FF counts as an error frame; a 5-byte all-FF body does not.
        if (body.length < 6) {
            return false;
        }

        byte[] errMark = new byte[3];
        System.arraycopy(body, body.length - errMark.length, errMark, 0, errMark.length);

        if (errMark[0] == (byte) 0xff
                && errMark[1] == (byte) 0xff
                && errMark[2] == (byte) 0xff) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否是不支持的uri消息（0x01 0x01）
     */
    public boolean isUnsupportedUri(byte[] data) {
        if (data == null) {
            return false;
        }
        // True only for exactly the two bytes 01 01; null or any other length, even 01 01 00,
        // gives false.
        return (data.length == 2
                && data[0] == 0x01
                && data[1] == 0x01);
    }

    /**
     * Never returns normally, so a call can be treated as the end of parsing.
     */
    public void onProtocolParseError(String errLog) throws BleBizException {
        LogUtils.e(this, "出现报文解析错误：" + errLog);
        throw new BleBizException(302);
    }
}
