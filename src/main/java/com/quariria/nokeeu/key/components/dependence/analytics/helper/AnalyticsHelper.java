/*
 * Holds one lazily created AnalyticsHelper through a nested holder class and implements the base
 * class's session event method.
 */
package com.quariria.nokeeu.key.components.dependence.analytics.helper;

public class AnalyticsHelper extends BaseAnalyticsHelper {

    /**
     * The JVM initializes Holder, and with it the instance, on the first call, so construction
     * happens once.
     */
    public static AnalyticsHelper getInstance() {
        return Holder.holder;
    }

    public static class Holder {
        private static AnalyticsHelper holder = new AnalyticsHelper();

        private Holder() {
        }
    }

    private AnalyticsHelper() {
    }

    public void addSessionExecuteEvent(){}
    @Override
    public void addSessionExecuteEvent(String name,
                                              String typeValue,
                                              String successType,
                                              String errorReason,
                                              String startTime) {}

    public void addExecuteEvent(String type) {}

    private long analyticsSerialCode = 0;
    /**
     * The counter resets to 0 at Long.MAX_VALUE before the increment, so it restarts at 1 and
     * never goes negative.
     */
    private long getAnalyticsSerialCode() {
        if(analyticsSerialCode >= Long.MAX_VALUE) {
            analyticsSerialCode = 0;
        }
        analyticsSerialCode ++;
        return analyticsSerialCode;
    }
}
