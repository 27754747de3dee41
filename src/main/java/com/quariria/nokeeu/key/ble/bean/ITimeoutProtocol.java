/*
 * Lets a protocol object supply its own timeout in milliseconds.
 */
package com.quariria.nokeeu.key.ble.bean;

public interface ITimeoutProtocol {
    long getTimeoutMillisecond();
}
