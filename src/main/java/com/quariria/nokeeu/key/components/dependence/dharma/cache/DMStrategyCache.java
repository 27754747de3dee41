/*
 * Keeps the data-collection strategy in one process-wide instance and mirrors it to key-value
 * storage through SPHelper. The strategy is three URLs, two collection switches, a collection
 * step, and a log switch and level. init or reload fills the fields from storage, saveStrategy
 * overwrites them in memory from a StrategyBean, onSave writes them back, and readCache hands a
 * new StrategyBean built from the fields to a callback. saveStrategy does not persist anything
 * itself, so onSave must follow it for a change to survive the next reload.
 */
package com.quariria.nokeeu.key.components.dependence.dharma.cache;

import android.content.Context;

import com.quariria.nokeeu.key.cache.BaseCache;
import com.quariria.nokeeu.key.components.dependence.dharma.constant.DMConstant;
import com.quariria.nokeeu.key.components.dependence.dharma.constant.DMKeyValue;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.StrategyBean;
import com.quariria.nokeeu.key.tools.SPHelper;

public class DMStrategyCache extends BaseCache {


    /**
     * The URL fields stay empty until reload or saveStrategy runs, and reload also falls back to
     * an empty string when nothing is stored.
     */
    private String baseCollectUrl = "";
    private String vehicleStatusCollectUrl = "";
    private String configurationUrl = "";

    /**
     * Both switches start at SWITCH_OPEN (1), and reload's fallbacks for these keys are also 1, so
     * the value is the same whether or not init has run.
     */
    private int baseCollectSwitch = DMConstant.SWITCH_OPEN;
    private int vehicleStatusCollectSwitch = DMConstant.SWITCH_OPEN;

    /**
     * Before init these already hold the defaults reload would use: step 10, log level 3, log
     * switch 0.
     */
    private int vehicleStatusCollectStep = DMConstant.DEFAULT_VEHICLE_STATUS_COLLECT_STEP;
    private int vehicleLogLevel = DMConstant.DEFAULT_VEHICLE_LOG_LEVEL;
    private int vehicleLogSwitch = DMConstant.DEFAULT_VEHICLE_LOG_SWITCH;

    /**
     * Holder creates the single instance when Holder is first initialized, which the JVM does once
     * and thread-safely.
     */
    public static DMStrategyCache getInstance() {
        return Holder.holder;
    }

    /**
     * Writes all eight fields under their DMKeyValue keys, with numbers as decimal strings because
     * reload reads them back with Integer.parseInt.
     */
    @Override
    public void onSave(Context context) {
        SPHelper.getIns(context).setValue(DMKeyValue.KEY_BASE_COLLECT_URL, baseCollectUrl);
        SPHelper.getIns(context).setValue(DMKeyValue.KEY_VEHICLE_STATUS_COLLECT_URL, vehicleStatusCollectUrl);
        SPHelper.getIns(context).setValue(DMKeyValue.KEY_CONFIGURATION_URL, configurationUrl);

        SPHelper.getIns(context).setValue(DMKeyValue.KEY_BASE_COLLECT_SWITCH, String.valueOf(baseCollectSwitch));
        SPHelper.getIns(context).setValue(DMKeyValue.KEY_VEHICLE_STATUS_COLLECT_SWITCH, String.valueOf(vehicleStatusCollectSwitch));

        SPHelper.getIns(context).setValue(DMKeyValue.KEY_VEHICLE_STATUS_COLLECT_STEP, String.valueOf(vehicleStatusCollectStep));

        SPHelper.getIns(context).setValue(DMKeyValue.KEY_VEHICLE_LOG_SWITCH, String.valueOf(vehicleLogSwitch));
        SPHelper.getIns(context).setValue(DMKeyValue.KEY_VEHICLE_LOG_LEVEL, String.valueOf(vehicleLogLevel));
    }

    /**
     * Builds a new StrategyBean from the current fields and passes it to the callback
     * synchronously on the calling thread, so changing that bean does not alter the cache;
     * configurationUrl travels as the bean's upload-strategy URL.
     */
    public void readCache(StrategyCacheCallback callback) {
        StrategyBean bean = new StrategyBean();
        bean.setBaseCollectUrl(baseCollectUrl);
        bean.setVehicleStatusCollectUrl(vehicleStatusCollectUrl);
        bean.setUploadStrategyUrl(configurationUrl);

        bean.setBaseCollectSwitch(baseCollectSwitch);
        bean.setVehicleStatusCollectSwitch(vehicleStatusCollectSwitch);
        bean.setVehicleStatusCollectStep(vehicleStatusCollectStep);
        bean.setVehicleLogSwitch(vehicleLogSwitch);
        bean.setVehicleLogLevel(vehicleLogLevel);

        callback.onCacheResult(bean);
    }

    public DMStrategyCache saveStrategy(StrategyBean bean) {
        // A bean failing isValid leaves every field as it was; otherwise all eight are replaced in
        // one call, so the fields never mix old and new values.
        if (!bean.isValid()) {
            return this;
        }
        // Only memory changes here; onSave is needed to write these values to storage.
        baseCollectUrl = bean.getBaseCollectUrl();
        vehicleStatusCollectUrl = bean.getVehicleStatusCollectUrl();
        configurationUrl = bean.getUploadStrategyUrl();
        baseCollectSwitch = bean.getBaseCollectSwitch();
        vehicleStatusCollectSwitch = bean.getVehicleStatusCollectSwitch();
        vehicleStatusCollectStep = bean.getVehicleStatusCollectStep();
        vehicleLogSwitch = bean.getVehicleLogSwitch();
        vehicleLogLevel = bean.getVehicleLogLevel();
        return this;
    }

    /**
     * Identical to reload, returning this so calls can be chained.
     */
    @Override
    public DMStrategyCache init(Context context) {
        return reload(context);
    }

    /**
     * Each missing key falls back to a DMConstant default: an empty store gives empty URLs, both
     * collect switches 1, step 10, log switch 0 and level 3.
     */
    @Override
    public DMStrategyCache reload(Context context) {
        baseCollectUrl = SPHelper.getIns(context).getValue(DMKeyValue.KEY_BASE_COLLECT_URL, "");
        vehicleStatusCollectUrl = SPHelper.getIns(context).getValue(DMKeyValue.KEY_VEHICLE_STATUS_COLLECT_URL, "");
        configurationUrl = SPHelper.getIns(context).getValue(DMKeyValue.KEY_CONFIGURATION_URL, "");

        // A stored value that is not a decimal integer makes parseInt throw NumberFormatException,
        // and every field after that point keeps its previous value.
        baseCollectSwitch = Integer.parseInt(SPHelper.getIns(context).getValue(DMKeyValue.KEY_BASE_COLLECT_SWITCH, "" + DMConstant.DEFAULT_UPLOAD_SWITCH));

        vehicleStatusCollectSwitch = Integer.parseInt(SPHelper.getIns(context).getValue(DMKeyValue.KEY_VEHICLE_STATUS_COLLECT_SWITCH, "" + DMConstant.DEFAULT_VEHICLE_STATUS_UPLOAD_SWITCH));

        vehicleStatusCollectStep = Integer.parseInt(SPHelper.getIns(context).getValue(DMKeyValue.KEY_VEHICLE_STATUS_COLLECT_STEP, "" + DMConstant.DEFAULT_VEHICLE_STATUS_COLLECT_STEP));

        vehicleLogSwitch = Integer.parseInt(SPHelper.getIns(context).getValue(DMKeyValue.KEY_VEHICLE_LOG_SWITCH, "" + DMConstant.DEFAULT_VEHICLE_LOG_SWITCH));
        vehicleLogLevel = Integer.parseInt(SPHelper.getIns(context).getValue(DMKeyValue.KEY_VEHICLE_LOG_LEVEL, "" + DMConstant.DEFAULT_VEHICLE_LOG_LEVEL));
        return this;
    }


    /**
     * Receives the bean built by readCache.
     */
    public interface StrategyCacheCallback {
        void onCacheResult(StrategyBean bean);
    }


    /**
     * Initialization-on-demand holder: the instance is built only when Holder.holder is first
     * read, and the private constructor stops Holder itself from being instantiated.
     */
    public static class Holder {
        private static DMStrategyCache holder = new DMStrategyCache();

        private Holder() {

        }
    }

}
