/*
 * A single public keyMetaData string, read and written directly without accessors.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class XDownloadKeyResultBean {
    public String keyMetaData;
}
