/*
 * Process-wide holder whose generate method supplies new TrustKeyAuth objects to the BaseMultiton
 * base class. init creates the single wrapper lazily with double-checked locking on a volatile
 * field and returns it.
 */
package com.quariria.nokeeu.key.xplan.auth;

import com.quariria.nokeeu.key.framework.BaseMultiton;

public class TrustKeyAuthWrapper extends BaseMultiton<TrustKeyAuth> {

    /**
     * volatile ensures that a thread passing the outer null check without the lock sees a fully
     * constructed wrapper once another thread has published it.
     */
    private static volatile TrustKeyAuthWrapper instance;

    private TrustKeyAuthWrapper() {
    }

    public static TrustKeyAuthWrapper init() {
        if (instance == null) {
            synchronized (TrustKeyAuthWrapper.class) {
                if (instance == null) {
                    instance = new TrustKeyAuthWrapper();
                }
            }
        }
        return instance;
    }

    @Override
    public TrustKeyAuth generate() {
        // Each new TrustKeyAuth starts with no callback and no auth type until startAuth sets
        // them.
        return new TrustKeyAuth();
    }
}
