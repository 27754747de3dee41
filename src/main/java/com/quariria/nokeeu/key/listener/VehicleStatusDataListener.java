/*
 * Empty-bodied callbacks delivering parsed vehicle status as module-name to field-value maps, or a
 * QuaririaException on failure.
 */
package com.quariria.nokeeu.key.listener;

import com.quariria.nokeeu.key.exception.QuaririaException;

import java.util.Map;

public class VehicleStatusDataListener {
    public void onSuccess(Map<String, Map<String, Object>> map) {

    }

    public void onFailure(QuaririaException ex){

    }
}
