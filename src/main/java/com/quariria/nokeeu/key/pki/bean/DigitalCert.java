/*
 * Carries one certificate as a numeric type code plus raw bytes. It is built either directly
 * through the setters or from a download item through loadFrom. isValid only checks that the type
 * code falls inside the range covered by the type constants.
 */
package com.quariria.nokeeu.key.pki.bean;

import com.quariria.nokeeu.key.components.implementation.http.bean.CertItemBean;

/**
 * 数字证书实体
 */
public class DigitalCert {
    /**
     * 证书类型
     */
    public static final int CERT_TYPE_ROOT        = 1;
    /**
     * The type codes run from 1 to 6 without gaps, and isValid depends on that; a new type above 6
     * also needs the bound in isValid raised.
     */
    public static final int CERT_TYPE_VEHICLE_OEM = 2;
    public static final int CERT_TYPE_DEVICE_OEM  = 3;
    public static final int CERT_TYPE_VEHICLE     = 4;
    public static final int CERT_TYPE_SE_ROOT     = 5;
    public static final int CERT_TYPE_DEVICE      = 6;

    /**
     * Starts at 0, which is outside the 1 to 6 range, so a fresh instance reports isValid false
     * until a type is set.
     */
    private int type = 0;

    /**
     * 证书实际内容
     */
    private byte[] data;

    /**
     * 从CertItemBean解析为 数字证书实体
     */
    public static DigitalCert loadFrom(CertItemBean itemBean) {
        // Copies the type unchecked, so the result may still fail isValid; the content is turned
        // into bytes with getBytes().
        DigitalCert certEntity = new DigitalCert();

        certEntity.setType(itemBean.getCertType());
        certEntity.setData(itemBean.getCertContent().getBytes());

        return certEntity;
    }

    /**
     * Returns the same array as getData; no copy is made.
     */
    public byte[] getCertData() {
        return getData();
    }

    public byte[] getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public boolean isValid() {
        return type > 0 && type < 7;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }
}
