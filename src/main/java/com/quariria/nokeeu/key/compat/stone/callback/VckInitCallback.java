/*
 * Empty marker over VckCallback; an init result is only success or a VckException.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

public interface VckInitCallback extends VckCallback {


}
