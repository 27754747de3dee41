package com.quariria.nokeeu.key.ble;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleWriteCallback;

/**
 * 该类主要为了兼容底层BleWriteCallback
 *
 */

public abstract class XBleWriteCallback extends BleWriteCallback {
}
