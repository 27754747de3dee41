/*
 * Builds each X-Quariria-RootId value from the current time, the user id, whole hours since the
 * epoch and a random suffix from 0 to 99.
 */
package com.quariria.nokeeu.key.components.implementation.http;

import java.util.Random;

/**
 * 设置X-Quariria-RootId
 */
public class RootIdGetter {
  public static String ROOT_ID = "X-Quariria-RootId";
  private final static long HOUR = 1_000 * 60 * 60;

  public static String getRootId(String userId) {
    long currentTimeMillis = System.currentTimeMillis();
    String value = "default" + currentTimeMillis;
    Random random = new Random();
    // For example, time 7200000 and user "u1" give "default7200000-u1-2-" followed by a number
    // from 0 to 99.
    return value + "-" + userId + "-" + (currentTimeMillis / HOUR) + "-" + random.nextInt(100);
  }
}
