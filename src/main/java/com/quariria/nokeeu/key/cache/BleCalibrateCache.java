/*
 * Caches one vehicle's BLE calibration data, BLE version and last written data, stored in SPHelper
 * under keys that end with the vin. Each setter first switches the cache to the given vin, loading
 * that vin's stored values. init and reload follow the current vin kept in SPHelper. onSave writes
 * the three values under the active vin's keys.
 */
package com.quariria.nokeeu.key.cache;

import android.content.Context;
import android.text.TextUtils;

import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.SPHelper;

public class BleCalibrateCache extends BaseCache {
    private String vin;
    private String calibrateData;
    private String bleVersion;
    private String lastWriteData;
    private static BleCalibrateCache instance = new BleCalibrateCache();

    private BleCalibrateCache() {
    }


    public static BleCalibrateCache getInstance() {
        return instance;
    }

    public String getBleVersion() {
        return bleVersion;
    }

    public String getCalibrateData() {
        return calibrateData;
    }

    /**
     * When the location type is 2, upload only non-empty calibration data that differs from what
     * was last written. In any other case, an empty lastWriteData also triggers an upload: with
     * both values empty, type 2 gives false and other types give true.
     */
    public boolean needUploadCalibrateData() {
        int bleLocationType = SDKConfigManager.getBleLocationType();
        if (bleLocationType == 2) {
            return !TextUtils.isEmpty(calibrateData) && !calibrateData.equals(lastWriteData);
        } else {
            return TextUtils.isEmpty(lastWriteData) || (!TextUtils.isEmpty(calibrateData)
                    && !calibrateData.equals(lastWriteData));
        }
    }
    @Override
    public void onSave(Context context) {
        // Writes go under the vin that was active last, which may differ from SPHelper's current
        // vin if a setter switched it.
        SPHelper.getIns(context).setValue("BleCalibrate_" + vin, calibrateData);
        SPHelper.getIns(context).setValue("BleVersion_" + vin, bleVersion);
        SPHelper.getIns(context).setValue("BleLastWrite_" + vin, lastWriteData);

    }

    public BleCalibrateCache setBleVersion(String vin, String bleVersion) {
        switchVin(vin);
        this.bleVersion = bleVersion;
        return this;
    }

    public BleCalibrateCache setCalibrateData(String vin, String calibrateData) {
        switchVin(vin);
        this.calibrateData = calibrateData;
        return this;
    }

    public BleCalibrateCache setLastWriteData(String vin, String lastWriteData) {
        switchVin(vin);
        this.lastWriteData = lastWriteData;
        return this;
    }

    /**
     * On a different vin, loads that vin's stored values, so a save keeps none of the previous
     * vehicle's.
     */
    private void switchVin(String vin) {
        // A null vin and an empty vin are treated as different here. Switching reads with
        // SDKContext rather than with a caller's context.
        if (!TextUtils.equals(this.vin, vin)) {
            load(SDKContext.get(), vin);
        }
    }

    @Override
    public BleCalibrateCache init(Context context) {
        // Returns the cache unchanged when it already holds the current vin. Otherwise it reloads
        // from storage.
        String currentVin = SPHelper.getIns(context).getVinNO();
        if (currentVin.equals(vin)) {
            return this;
        } else {
            return reload(context);
        }
    }

    @Override
    public BleCalibrateCache reload(Context context) {
        return load(context, SPHelper.getIns(context).getVinNO());
    }

    private BleCalibrateCache load(Context context, String vin) {
        this.vin = vin;
        calibrateData = SPHelper.getIns(context).getValue("BleCalibrate_" + vin);
        bleVersion = SPHelper.getIns(context).getValue("BleVersion_" + vin);
        lastWriteData = SPHelper.getIns(context).getValue("BleLastWrite_" + vin);
        return this;
    }
}
