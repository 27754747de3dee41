/*
 * Carries one outgoing message for a vehicle: target serial, uri bytes, payload, message type,
 * security level and timeout. isValid checks only the serial and the uri, so a message with an
 * empty payload still passes.
 */
package com.quariria.nokeeu.key.xplan.bean;

import android.text.TextUtils;

import com.quariria.nokeeu.key.xplan.tool.DByteTool;

public class XVehicleTransmission {
    /**
     * Starts as an empty array rather than null, so an unset payload reports length 0.
     */
    private byte[] data = new byte[0]; //数据
    private int    messageType = 0; //消息类型
    private int    securityLevel = 0; //安全等级
    private String sn; //车辆 SN 码
    /**
     * Stays 0 until it is set; this class does not interpret a zero timeout.
     */
    private long   timeoutMillisecond = 0L; //超时时长
    private byte[] uri; //uri

    public byte[] getData() {
        return data;
    }

    public int getDataLength() {
        return (DByteTool.isEmpty(data)) ? 0 : data.length;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getSecurityLevel() {
        return securityLevel;
    }

    public String getSn() {
        return sn;
    }

    public long getTimeoutMillisecond() {
        return timeoutMillisecond;
    }

    public byte[] getUri() {
        return uri;
    }

    /**
     * Valid only when both sn and uri are non-empty. Data, type, security level and timeout are
     * never checked here.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(sn)) {
            return false;
        }
        if (DByteTool.isEmpty(uri)) {
            return false;
        }
        return true;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setSecurityLevel(int securityLevel) {
        this.securityLevel = securityLevel;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTimeoutMillisecond(long timeoutMillisecond) {
        this.timeoutMillisecond = timeoutMillisecond;
    }

    public void setUri(byte[] uri) {
        this.uri = uri;
    }
}
