/*
 * Keeps one shared instance that holds the data-collection switches and the vehicle log settings.
 * getStrategyFromSever fetches a strategy for a VIN through DMStrategyGetter; its callback first
 * persists the result to DMStrategyCache and then passes it on for processing.
 * getStrategyFromCache initializes the cache with a context and reads it through a callback. The
 * is*Open getters compare the stored ints with DMConstant.SWITCH_OPEN.
 */
package com.quariria.nokeeu.key.components.dependence.dharma;

import android.content.Context;

import com.quariria.nokeeu.key.business.init.QuaririaInitConfiguration;
import com.quariria.nokeeu.key.components.dependence.dharma.cache.DMStrategyCache;
import com.quariria.nokeeu.key.components.dependence.dharma.constant.DMConstant;
import com.quariria.nokeeu.key.components.dependence.dharma.net.DMStrategyGetter;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.StrategyBean;

/**
 * 数据采集总类放到这里，里面的 各种开关
 */

public class Dharma {

    private AresInit aresInit;
    private int collectSwitch = DMConstant.SWITCH_OPEN;

    /**
     * Field initializers run in order, so this copies the starting value of collectSwitch, which
     * is SWITCH_OPEN. Because it is a primitive copy, later changes to collectSwitch do not carry
     * over to it.
     */
    private int vehicleStatusCollectSwitch = collectSwitch;
    private int vehicleLogSwitch = DMConstant.SWITCH_CLOSE;

    private int vehicleLogLevel = 0;
    private int vehicleStatusStep = 1;

    /**
     * The JVM initializes Holder only once, when it is first used, so every call returns the same
     * Dharma.
     */
    public static Dharma getInstance() {
        return Holder.holder;
    }

    public static class Holder {
        private static Dharma holder = new Dharma();

        private Holder() {
        }
    }


    public void init(Context context, QuaririaInitConfiguration initConfig) {
    }

    /**
     * deviceId is captured by the anonymous callback and is read only when the strategy result
     * arrives.
     */
    public void getStrategyFromSever(final Context context, String vin, String deviceId) {
        DMStrategyGetter strategyGetter = new DMStrategyGetter();
        strategyGetter.loadStrategy(vin, new DMStrategyGetter.StrategyCallBack() {
            @Override
            public void onStrategyResult(StrategyBean strategy) {
                // The strategy is saved before processing, so a later cache read returns this
                // server copy.
                DMStrategyCache.getInstance().saveStrategy(strategy).onSave(context);
                processNetStrategyResult(context, strategy, deviceId);
            }
        });
    }

    private void processNetStrategyResult(Context context, StrategyBean strategy, String deviceId) {
    }

    private void getStrategyFromCache(Context context) {
        // init(context) runs before readCache in the same chain, so the read always uses a cache
        // that is bound to this context.
        DMStrategyCache.getInstance().init(context).readCache(new DMStrategyCache.StrategyCacheCallback() {
            @Override
            public void onCacheResult(StrategyBean strategy) {
                processCacheResult(context, strategy);
            }
        });
    }

    private void processCacheResult(Context context, StrategyBean strategy) {
    }

    private void setDharmaConfig(StrategyBean strategy) {
    }


    public int getVehicleLogLevel() {
        return vehicleLogLevel;
    }

    public int getVehicleStatusStep() {
        return vehicleStatusStep;
    }

    /**
     * Any value other than SWITCH_OPEN counts as closed, including an unrecognised one.
     */
    public boolean isCollectSwitchOpen() {
        return this.collectSwitch == DMConstant.SWITCH_OPEN;
    }

    public boolean isVehicleLogSwitchOpen() {
        return this.vehicleLogSwitch == DMConstant.SWITCH_OPEN;
    }

    public boolean isVehicleStatusCollectSwitchOpen() {
        return this.vehicleStatusCollectSwitch == DMConstant.SWITCH_OPEN;
    }

}
