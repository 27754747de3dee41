/*
 * Deprecated marker that adds nothing to the VckCallback success or failure pair.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

@Deprecated
public interface VckBleMatchCallback extends VckCallback {

}
