/*
 * The fields have no setters; when the JSON lacks "code" it keeps Java's default 0, which reads as
 * success.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

/**
 * The envelope of every key-server answer: "code" (0 is success) and "msg"; subclasses add data.
 */
public class BaseResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
