/*
 * Turns a raw byte block into four slave device records tied to one vehicle identifier, and picks
 * one of two random-request paths depending on whether the vehicle's connection property counts as
 * PKI. Records are appended to the shared models list, and the callback is kept for reporting that
 * list.
 */
package com.quariria.nokeeu.key.multi.business.getter;

import com.quariria.nokeeu.key.business.connect.ConnectTool;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.multi.business.slave.model.SlaveDevice;

import java.util.ArrayList;
import java.util.List;

public class MultiConnectInfoGetter {

    private static final String TAG = "MultiConnectInfoGetter";

    private String vin;

    private List<SlaveDevice> models = new ArrayList<>();

    private CallBack callBack;

    public MultiConnectInfoGetter(String vin, CallBack callBack) {
        this.vin = vin;
        this.callBack = callBack;
    }

    public interface CallBack {
        void onGetSlaveInfoReturn(boolean hasData, List<SlaveDevice> models);
    }

    /**
     * Copies exactly ten bytes from start; if data holds fewer than start + 10 bytes, arraycopy
     * throws instead of returning a short record.
     */
    private SlaveDevice createSlaveModel(byte[] data, int start) {
        byte[] slaveData = new byte[10];
        System.arraycopy(data, start, slaveData, 0, 10);
        SlaveDevice item = new SlaveDevice(vin, slaveData);
        LogUtils.i(TAG, "model = " + item.toString());
        return item;
    }

    private void processMultiDevice(byte[] data) {
        if (models == null) {
            models = new ArrayList<>(4);
        }
        // Fewer than 40 bytes adds nothing, and bytes past 40 are ignored. Each call appends four
        // more entries, so calling twice leaves eight in the list.
        if (data != null && data.length >= 40) {
            models.add(createSlaveModel(data, 0));
            models.add(createSlaveModel(data, 10));
            models.add(createSlaveModel(data, 20));
            models.add(createSlaveModel(data, 30));
        }
    }

    private void multiPKIRandom(String vin, byte[] data) {

    }

    private void multiRandom(String vin, byte[] data) {

    }

    public void getMultiModuleRandom(String vin) {
        byte[] data = new byte[]{(byte) 0x11, (byte) 0x00};
        // The vehicle entry is looked up by vin on each call, and its property decides between the
        // two paths with the same two-byte request.
        if (ConnectTool.isPKI(VehicleConnectManager.getInstance().get(vin).getVehicleProperty())) {
            multiPKIRandom(vin, data);
        } else {
            multiRandom(vin, data);
        }
    }
}
