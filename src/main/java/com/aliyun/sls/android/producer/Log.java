/*
 * Holds one log entry as string key-value pairs, filled through putContent and read back whole
 * through getContent.
 */
package com.aliyun.sls.android.producer;

import lib.collection.StringMap;

import java.util.Map;

public class Log {

  private Map<String, String> content = new StringMap<String, String>();

  public Map<String, String> getContent() {
    return content;
  }

  public void putContent(String key, String value) {
    content.put(key, value);
  }
}
