/*
 * Carries na, nb and a sign counter on top of LinkInfo. The setters keep the given array
 * references as they are, and the getters return those same references.
 */
package com.quariria.nokeeu.security;

public class TrustLinkInfo extends LinkInfo {
    private byte[] na;
    private byte[] nb;

    public byte[] getNa() {
        return na;
    }

    public byte[] getNb() {
        return nb;
    }

    /**
     * mSignCounter is inherited from LinkInfo and is not declared in this class.
     */
    public int getSignCounter() {
        return mSignCounter;
    }

    public void setNa(byte[] na) {
        this.na = na;
    }

    public void setNb(byte[] nb) {
        this.nb = nb;
    }

    public void setSignCounter(int mSignCounter) {
        this.mSignCounter = mSignCounter;
    }
}
