/*
 * Fans each activation and key-enabled-state event out to whichever registered listeners are set,
 * so callers using different callback styles can share one activation run. There are up to three
 * activate listeners and two enable-state listeners. The two adapter objects go to the code that
 * reports results, while the setters fill the listener fields. The adapters read those fields only
 * when an event arrives, so a listener set after an adapter was handed out still gets later
 * events.
 */
package com.quariria.nokeeu.key.business.activate;

import com.quariria.nokeeu.key.callback.QuaririaActivateCallback;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckEnableCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckEnableStateCallback;
import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 该类仅作为 激活接口回调兼容处理用，业务逻辑请勿调用
 */
public class ActivateCallbackCompat {
    /**
     * Each listener field starts null, and an unset or null listener is simply skipped, so any
     * subset of listeners may be registered.
     */
    private QuaririaCallback bronzeActivateCallback;
    private VckEnableCallback stoneActivateCallback;
    private QuaririaKeyEnabledStateCallback bronzeEnableStateCallback;
    private VckEnableStateCallback stoneEnableStateCallback;
    private QuaririaActivateCallback ironActivateCallback;

    public ActivateCallbackCompat() {
    }

    /**
     * Adapter for activation results; it calls the registered listeners in the fixed order stone,
     * bronze, iron.
     */
    private QuaririaActivateCallback activateCallback = new QuaririaActivateCallback() {

        @Override
        public void onError(String errorCode, QuaririaException e) {
            if (stoneActivateCallback != null) {
                // The stone listener takes its own exception type, so the error is converted for
                // it; the errorCode string reaches only the iron listener.
                stoneActivateCallback.onFailure(e.toVckException());
            }
            if (bronzeActivateCallback != null) {
                bronzeActivateCallback.onError(e);
            }
            if (ironActivateCallback != null) {
                ironActivateCallback.onError(errorCode, e);
            }
        }

        @Override
        public void onSuccess(String vin) {
            if (stoneActivateCallback != null) {
                stoneActivateCallback.onSuccess(vin);
            }
            if (bronzeActivateCallback != null) {
                // The bronze listener's success takes no argument, so the vin is dropped for it.
                bronzeActivateCallback.onSuccess();
            }
            if (ironActivateCallback != null) {
                ironActivateCallback.onSuccess(vin);
            }
        }
    };
    /**
     * Adapter for enable-state results; it feeds only the stone and bronze enable-state listeners,
     * never the iron one.
     */
    private QuaririaKeyEnabledStateCallback keyEnabledStateCallback = new QuaririaKeyEnabledStateCallback() {
        @Override
        public void onError(QuaririaException e) {
            if (stoneEnableStateCallback != null){
                stoneEnableStateCallback.onFailure(e.toVckException());
            }

            if (bronzeEnableStateCallback != null){
                bronzeEnableStateCallback.onError(e);
            }
        }

        @Override
        public void onSuccess(int status) {
            if (stoneEnableStateCallback != null){
                // Stone gets a boolean, so status 0 becomes true and any other value, say 1,
                // becomes false, while bronze still receives the raw int.
                stoneEnableStateCallback.onSuccess(status == 0);
            }
            if (bronzeEnableStateCallback != null){
                bronzeEnableStateCallback.onSuccess(status);
            }
        }
    };

    public QuaririaActivateCallback getActivateCallback() {
        return activateCallback;
    }

    public QuaririaKeyEnabledStateCallback getKeyEnabledStateCallback() {
        return keyEnabledStateCallback;
    }

    public void setBronzeActivateCallback(QuaririaCallback bronzeActivateCallback) {
        this.bronzeActivateCallback = bronzeActivateCallback;
    }

    public void setBronzeEnableStateCallback(QuaririaKeyEnabledStateCallback bronzeEnableStateCallback) {
        this.bronzeEnableStateCallback = bronzeEnableStateCallback;
    }

    public void setIronActivateCallback(QuaririaActivateCallback ironActivateCallback) {
        this.ironActivateCallback = ironActivateCallback;
    }

    public void setStoneActivateCallback(VckEnableCallback stoneActivateCallback) {
        this.stoneActivateCallback = stoneActivateCallback;
    }

    public void setStoneEnableStateCallback(VckEnableStateCallback stoneEnableStateCallback) {
        this.stoneEnableStateCallback = stoneEnableStateCallback;
    }
}
