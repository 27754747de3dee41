/*
 * Empty subtype of VckCallback with a data-free success and a failure that carries a VckException.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

public interface VckReplaceMobileNoCallback extends VckCallback {

}
