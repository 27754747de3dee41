/*
 * Status defaults to 0 when the decrypted JSON omits it.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

/**
 * A decrypted answer that holds only a status value.
 */
public class StatusBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
