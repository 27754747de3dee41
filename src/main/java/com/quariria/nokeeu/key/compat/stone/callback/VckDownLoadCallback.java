/*
 * Adds nothing to VckCallback; success carries no data and failure carries a VckException.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

public interface VckDownLoadCallback extends VckCallback {

}
