/*
 * Empty subtype of VckCallback that reports only success, or failure with a VckException.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

public interface VckDisabledCallback extends VckCallback {
}
