/*
 * Reports an MTU request: either the negotiated MTU value or a BleException describing the
 * failure.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;

public abstract class BleMtuChangedCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
