package com.quariria.nokeeu.key.business.activate;

import com.quariria.nokeeu.key.callback.QuaririaCallback;

/**
 * Marker type with no members of its own beyond QuaririaCallback.
 */
public interface ActivateConnectListener extends QuaririaCallback {
}
