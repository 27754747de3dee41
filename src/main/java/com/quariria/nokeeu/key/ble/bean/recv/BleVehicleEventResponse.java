/*
 * Decodes a vehicle event and forwards it to the vehicle connect listener held by
 * ConnectGlobalDelegate. byte2proto runs the base decoding and hands the bytes after offset+2 to
 * onDisposeData. onDisposeData keeps parseCmd's output in data when the call succeeds and returns
 * a byte array. onEventNotify is called afterwards: it turns the inherited uri into two bytes,
 * matches them against the XEventURI constants and calls one notify method, which passes vin and
 * data on. setVin has to be called before onEventNotify, or listeners receive a null vin; a uri
 * that matches no constant notifies nothing.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.ConnectGlobalDelegate;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;
import com.quariria.nokeeu.key.xplan.transport.XAlert;
import com.quariria.nokeeu.key.xplan.transport.XEventURI;

/**
 * <p>Description: Event消息响应体</p>
 */

@CommandProtocol(description = "Event信息响应体")
public class BleVehicleEventResponse extends BleBaseResponse {

    public static final String TAG = "BleVehicleEventResponse";

    /**
     * data
     */
    public byte[] data = null;

    /**
     * Set only through setVin and passed unchanged to every listener callback.
     */
    private String vin;

    /**
     * alert消息通知
     */
    private void notifyAlertEvent() {
        LogUtils.d(TAG, "notifyAlertEvent = " + ByteTools.hexBytes2String(data));
        // Only a vehicle-moving alert is forwarded; other alerts are logged and dropped.
        if (XAlert.isVehicleMovingAlert(data)) {
            notifyVehicleMovingEvent();
        }
    }

    private void notifyBleDoctorEvent() {
        if (DByteTool.isEmpty(data)) {
            return;
        }
        LogUtils.d(TAG, "notifyBleDoctorEvent = " + ByteTools.hexBytes2String(data));
        ConnectGlobalDelegate.getIns().getVehicleConnectListener().onBleDoctorEvent(vin, data);
    }

    /**
     * 智能解锁冻结通知
     */
    private void notifySmartUnlockFrozenEvent() {
        LogUtils.d(TAG, "data = " + ByteTools.hexBytes2String(data));
        if (DByteTool.isEmpty(data)) {
            return;
        }
        // Frozen is true only when the first byte is 1; any other value, e.g. 0 or 2, reports not
        // frozen.
        ConnectGlobalDelegate.getIns().getVehicleConnectListener()
                .onSmartUnlockFrozenStateChanged(vin, data[0] == 1);
    }

    private void notifyStudyResultEvent() {
        if (DByteTool.isEmpty(data)) {
            return;
        }
        LogUtils.d(TAG, "notifyStudyResultEvent = " + ByteTools.hexBytes2String(data));
        ConnectGlobalDelegate.getIns().getVehicleConnectListener().onKeyStudyResult(vin, data);
    }

    private void notifyTjecuInfoEvent() {
        if (DByteTool.isEmpty(data)) {
            return;
        }
        LogUtils.d(TAG, "notifyTjecuInfoEvent = " + ByteTools.hexBytes2String(data));
        ConnectGlobalDelegate.getIns().getVehicleConnectListener().onTjecuInfoEvent(vin, data);
    }

    /**
     * 更新升级固件版本事件
     */
    private void notifyUpdateVboxVersionEvent() {
        if (DByteTool.isEmpty(data)) {
            return;
        }
        LogUtils.d(TAG, "notifyStudyResultEvent = " + ByteTools.hexBytes2String(data));
        ConnectGlobalDelegate.getIns().getVehicleConnectListener().onUpdateVboxVersion(vin, data);
    }

    /**
     * 车辆移动导致中断事件
     */
    private void notifyVehicleMovingEvent() {

        if (DByteTool.isEmpty(data)) {
            return;
        }

        ConnectGlobalDelegate.getIns().getVehicleConnectListener().onInterruptCauseVehicleMoving(vin);
    }

    public void onDisposeData(String connectMac, byte[] data) {
        TAResult taResult = DKTAHelper.getInstance().parseCmd(connectMac, data);
        LogUtils.d(TAG, "parse result = " + taResult.toString());
        if (taResult.isSuccess()) {
            Object obj = taResult.getResData();
            // A failed parse or a result that is not a byte array leaves data as it was, null on a
            // fresh instance, so the notify methods that check for empty data then return early.
            if (obj instanceof byte[]) {
                this.data = (byte[]) obj;
            }
        }
    }

    public void onEventNotify() {

        byte[] uriBytes = new byte[2];
        // Writes uri into two bytes through ByteTools.putShort so it can be compared with the
        // byte-based XEventURI constants.
        ByteTools.putShort(uriBytes, uri, 0);

        // 智能解锁冻结
        if (XEventURI.SMART_UNLOCK_FROZEN.equal(uriBytes)) {
            notifySmartUnlockFrozenEvent();
        } else if (XEventURI.ALERT_EVENT.equal(uriBytes)) {
            notifyAlertEvent();
        } else if (XEventURI.BLE_KEY_STUDY.equal(uriBytes)) {
            notifyStudyResultEvent();
        } else if (XEventURI.BLE_VBOX_VERSION.equal(uriBytes)) {
            // 升级VBox
            notifyUpdateVboxVersionEvent();
        } else if (XEventURI.TJECU_INFO.equal(uriBytes)) {
            // TJECU INFO
            notifyTjecuInfoEvent();
        } else if (XEventURI.BLE_DOCTOR.equal(uriBytes)) {
            // BLE Doctor
            notifyBleDoctorEvent();
        }
    }


    @Override
    public void byte2proto(byte[] bytes, int offset, String connectMac) throws BleBizException {
        super.byte2proto(bytes, offset, connectMac);
        int index = offset + 2;
        int arrayLen = bytes.length - index;

        // An empty payload leaves data unset, and no exception is thrown.
        if (arrayLen <= 0) {
            return;
        }

        byte[] cryptedData = new byte[bytes.length - index];
        System.arraycopy(bytes, index, cryptedData, 0, arrayLen);

        onDisposeData(connectMac, cryptedData);
    }


    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
