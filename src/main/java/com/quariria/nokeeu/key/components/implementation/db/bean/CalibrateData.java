/*
 * Calibration record keyed by VIN. Its conversion methods each return a new object whose VIN and
 * payload have been encrypted or decrypted by Resolver. The stored row holds the encrypted form,
 * so the primary key itself is ciphertext.
 */
package com.quariria.nokeeu.key.components.implementation.db.bean;

import android.text.TextUtils;

import com.quariria.nokeeu.key.components.dependence.database.annotation.PrimaryKey;
import com.quariria.nokeeu.key.security.Resolver;

public class CalibrateData {
    @PrimaryKey
    private String vin;
    private String calibrateData;

    public String getCalibrateData() {
        return calibrateData;
    }

    public String getVin() {
        return vin;
    }

    public void setCalibrateData(String calibrateData) {
        this.calibrateData = calibrateData;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public CalibrateData toEncrypt() {
        // Returns null when either field is empty, so DBManager skips saving incomplete records.
        if (TextUtils.isEmpty(getVin()) || TextUtils.isEmpty(getCalibrateData())) {
            return null;
        }
        CalibrateData calibrateData = new CalibrateData();
        calibrateData.setVin(Resolver.getInstance().encrypt(getVin()));
        calibrateData.setCalibrateData(Resolver.getInstance().encrypt(getCalibrateData()));
        return calibrateData;
    }

    public CalibrateData toDecrypt() {
        // A stored row with an empty field reads back as null rather than as a partly decrypted
        // object.
        if (TextUtils.isEmpty(getVin()) || TextUtils.isEmpty(getCalibrateData())) {
            return null;
        }
        CalibrateData calibrateData = new CalibrateData();
        calibrateData.setVin(Resolver.getInstance().decrypt(getVin()));
        calibrateData.setCalibrateData(Resolver.getInstance().decrypt(getCalibrateData()));
        return calibrateData;
    }

    @Override
    public String toString() {
        return "CalibrateData: vin = " + getVin() + " calibrateData = " + getCalibrateData();
    }
}
