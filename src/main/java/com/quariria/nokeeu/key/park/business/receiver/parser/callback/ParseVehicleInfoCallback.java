/*
 * Base callback whose methods all have empty bodies, so a receiver overrides only the park,
 * guidance, engine start and self-check events it needs, and the rest are ignored.
 */
package com.quariria.nokeeu.key.park.business.receiver.parser.callback;

import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.park.business.exception.QuaririaParkInWarning;

import java.util.List;

public class ParseVehicleInfoCallback {

    public void onParkInStart() {
    }

    public void onStartGuidance() {
    }

    public void onEngineStart() {
    }

    public void onParkPause(List<QuaririaException> warnings) {
    }

    public void onParkStop(List<QuaririaException> warnings) {
    }

    public void onParkInComplete(List<QuaririaParkInWarning> warnings) {
    }

    public void onParkOutComplete() {
    }

    public void onSelfCheckResult(int status, List<QuaririaException> imageList) {
    }

    /**
     * Separate deprecated overload: overriding the no-argument onParkInStart does not affect calls
     * to this one.
     */
    @Deprecated
    public void onParkInStart(int e) {
    }

    public void onSelfCheckStop(List<QuaririaException> warnings) {
    }
}
