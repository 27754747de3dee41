/*
 * Deprecated and empty; it relies wholly on the onSuccess and onFailure methods of VckCallback.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

@Deprecated
public interface VckReplaceDeviceCallback extends VckCallback {

}
