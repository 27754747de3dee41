/*
 * Mutable holder for a digital key's data: three byte arrays and a string key id.
 */
package com.quariria.nokeeu.key.standard.ta;

public class DigitalKey {
    private byte[] vckInfo;
    private byte[] df;
    private byte[] ciphertext;
    private String keyId;

    public byte[] getCiphertext() {
        return ciphertext;
    }

    public byte[] getDf() {
        return df;
    }

    public String getKeyId() {
        return keyId;
    }

    public byte[] getVckInfo() {
        return vckInfo;
    }


    /**
     * Requires vckInfo, ciphertext and df to be non-null and non-empty; keyId is not checked, so a
     * key with no id still passes.
     */
    public boolean isValid() {
        return vckInfo != null && vckInfo.length > 0
                && ciphertext != null && ciphertext.length > 0
                && df != null && df.length > 0;
    }

    /**
     * Stores the caller's array reference, so later changes to that array show through
     * getCiphertext.
     */
    public void setCiphertext(byte[] ciphertext) {
        this.ciphertext = ciphertext;
    }

    public void setDf(byte[] df) {
        this.df = df;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setVckInfo(byte[] vckInfo) {
        this.vckInfo = vckInfo;
    }

}
