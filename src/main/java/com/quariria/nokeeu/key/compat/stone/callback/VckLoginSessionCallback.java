/*
 * Adds no methods; it reuses the success and failure pair from VckCallback as it stands.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

public interface VckLoginSessionCallback extends VckCallback {


}
