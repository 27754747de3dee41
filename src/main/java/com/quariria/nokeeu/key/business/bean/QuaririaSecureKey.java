/*
 * Adds owner user id, owner mobile, key id, creation timestamp and status to the shared-key fields
 * inherited from QuaririaSharedSecureKey, as plain getters and setters with no checks.
 */
package com.quariria.nokeeu.key.business.bean;

/**
 * 钥匙基础数据bean
 */
public class QuaririaSecureKey extends QuaririaSharedSecureKey {

    /**
     * <p>
     * 钥匙归属人用户id
     */
    private String ownerUserId;

    /**
     * <p>
     * 钥匙归属人手机号码
     */
    private String ownerMobile;

    /**
     * <p>
     * 钥匙id
     */
    private String keyId;

    /**
     * <p>
     * 钥匙创建时间戳
     */
    private long createTimestamp;

    /**
     * 钥匙状态
     */
    private int status;


    /**
     * Defaults to 0 until setCreateTimestamp is called.
     */
    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    /**
     * describe the method, 钥匙状态
     *
     * @return int类型，钥匙状态
     */
    public int getStatus() {
        // Defaults to 0 until setStatus is called; this class gives the value no range and no
        // meaning.
        return status;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    /**
     * describe the method, 钥匙状态
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
