/*
 * Lazily created process-wide holder for one TA instance. The constructor builds a
 * QuariRiaTrustKeyTa, getTA rebuilds it if the field is null, and resetTA swaps in a new one
 * without calling destroy on the old.
 */
package com.quariria.nokeeu.key.standard.ta;

import com.quariria.nokeeu.key.standard.ta.quariria.QuariRiaTrustKeyTa;

public class TAProxy {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private volatile static TAProxy singleton;

    private TAProxy() {
        initTA();
    }

    public static TAProxy getInstance() {
        if (null == singleton) {
            synchronized (TAProxy.class) {
                if (null == singleton) {
                    singleton = new TAProxy();
                }
            }
        }
        return singleton;
    }

    private BaseStandardTAImpl ta;

    private void initTA() {
        ta = new QuariRiaTrustKeyTa();
    }

    public BaseStandardTAImpl getTA() {
        if (ta == null) {
            initTA();
        }
        return ta;
    }

    public void resetTA() {
        initTA();
    }

}
