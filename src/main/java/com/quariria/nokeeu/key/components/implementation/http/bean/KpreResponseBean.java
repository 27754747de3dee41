/*
 * Response body whose single public string field receives the returned kpre value.
 */
package com.quariria.nokeeu.key.components.implementation.http.bean;

import java.io.Serializable;

/**
 * 获取kpre接口回参实体
 */
public class KpreResponseBean implements Serializable {
    public String kpre;
}
