/*
 * Reports a write that may be split into packets; success comes once per packet, so a three-packet
 * write gives current 1, 2, then 3, each with total 3.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;

public abstract class BleWriteCallback {

    /**
     * @param current   index (from 1) of the packet just written
     * @param total     number of packets
     * @param justWrite the bytes written
     */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
