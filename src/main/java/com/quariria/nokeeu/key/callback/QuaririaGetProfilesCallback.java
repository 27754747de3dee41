/*
 * Delivers a map from Integer profile keys to Boolean flags, or a QuaririaException.
 */
package com.quariria.nokeeu.key.callback;

import com.quariria.nokeeu.key.exception.QuaririaException;

import java.util.Map;

public interface QuaririaGetProfilesCallback {
    void onSuccess(Map< Integer ,Boolean> profiles);
    void onError(QuaririaException e);
}
