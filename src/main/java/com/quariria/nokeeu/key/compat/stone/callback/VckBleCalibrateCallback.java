/*
 * Adds no methods, so results arrive only through the inherited onSuccess and onFailure.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

public interface VckBleCalibrateCallback extends VckCallback {

}
