/*
 * Empty marker over VckCallback; the success signal carries no profile data back.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

public interface VckSetPersonalProfileCallback extends VckCallback {

}
