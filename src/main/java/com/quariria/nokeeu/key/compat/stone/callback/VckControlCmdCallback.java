/*
 * Deprecated and empty; results arrive through the inherited onSuccess and onFailure.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

@Deprecated
public interface VckControlCmdCallback extends VckCallback {

}
