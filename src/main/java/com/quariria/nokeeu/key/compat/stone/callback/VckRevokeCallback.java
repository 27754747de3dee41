/*
 * Adds nothing to VckCallback, so the outcome is either a plain success or a VckException.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

public interface VckRevokeCallback extends VckCallback {

}
