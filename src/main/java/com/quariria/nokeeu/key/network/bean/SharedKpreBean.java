/*
 * Holds a key id; setKeyId returns this so calls can be chained.
 */
package com.quariria.nokeeu.key.network.bean;

public class SharedKpreBean {


    private String keyId;


    public SharedKpreBean setKeyId(String keyId) {
        this.keyId = keyId;
        return this;
    }



}
