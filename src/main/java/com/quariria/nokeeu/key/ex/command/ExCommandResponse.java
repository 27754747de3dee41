/*
 * Pairs the bytes of a sent command with the reply bytes; setters return this for chaining and
 * keep the arrays as given, without copying.
 */
package com.quariria.nokeeu.key.ex.command;

public class ExCommandResponse {

    private byte[] request;
    private byte[] result;

    public byte[] getRequest() {
        return request;
    }

    public byte[] getResult() {
        return result;
    }

    public ExCommandResponse setRequest(byte[] request) {
        this.request = request;
        return this;
    }

    public ExCommandResponse setResult(byte[] result) {
        this.result = result;
        return this;
    }

}
