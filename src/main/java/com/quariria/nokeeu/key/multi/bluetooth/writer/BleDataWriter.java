/*
 * Sends payloads to one GATT characteristic one at a time. writeDataToBle queues each payload, and
 * preSend starts the next one only when isSendingState is clear. The flag is cleared when
 * onWriteResult reports the outcome of the pending write, or at once when write fails
 * synchronously through writeFailed. Builder fixes the service and write UUIDs, the DKBluetooth
 * that supplies the BluetoothGatt, and the result callback.
 */
package com.quariria.nokeeu.key.multi.bluetooth.writer;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.multi.bluetooth.DKBluetooth;
import com.quariria.nokeeu.key.multi.bluetooth.exception.DKBleException;
import com.quariria.nokeeu.key.multi.bluetooth.model.DKBleResultModel;

import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * ble 数据写入类
 */

public class BleDataWriter {

    private DKBluetooth bluetooth;
    private BleWriteCallback writeCallback;
    /**
     * FIFO, so payloads go out in the order they were added; add(null) on this queue throws
     * NullPointerException.
     */
    private Queue<byte[]> sendQueue = new ConcurrentLinkedQueue<>();
    /**
     * Set from the moment a payload is polled until its result is handled; while it is set, new
     * payloads only wait in the queue.
     */
    private boolean isSendingState = false;

    public void writeDataToBle(byte[] data) {
        sendQueue.add(data);
        preSend();
    }

    public void setBluetooth(DKBluetooth bluetooth) {
        this.bluetooth = bluetooth;
    }

    private void setServiceUUID(String serviceUUID) {
        this.serviceUUID = serviceUUID;
    }

    private void setWriteUUID(String writeUUID) {
        this.writeUUID = writeUUID;
    }

    private void setWriteCallback(BleWriteCallback writeCallback){
        this.writeCallback = writeCallback;
    }

    /**
     * Only result code 33 counts as success. handleWriteResult runs first, so the next queued
     * payload is already dispatched before the callback hears about this one.
     */
    public void onWriteResult(DKBleResultModel res){
        handleWriteResult();
        writeCallback.onWriteResult(res.getResultCode() == 33,
                res.getData(),
                res.getResultCode() == 33 ? 
                        new DKBleException(0,"ble write succeed") :
                        new DKBleException(17,"write data failed"));
    }

    private void handleWriteResult(){
        isSendingState = false;
        preSend();
    }

    /**
     * 连续发送时 处理好发送队列的问题。在发包前进行判断
     */
    private void preSend(){
        if(isSendingState){
            return;
        }
        // poll returns null on an empty queue, leaving the flag clear so the next writeDataToBle
        // sends immediately.
        byte[] data = sendQueue.poll();
        if(data != null){
            isSendingState = true;
            write(data);
        }
    }

    private String serviceUUID;
    private String writeUUID;

    /**
     * 蓝牙数据写入操作
     *
     * @param data 需要发送的数据
     */
    private void write(byte[] data) {
        // Every failure path goes through writeFailed, which clears the sending flag; returning
        // without it would leave the queue stalled forever.
        if (bluetooth == null || bluetooth.getBluetoothGatt() == null) {
            writeFailed(new DKBleException(17,"bluetooth == null or bluetooth.getBluetoothGatt() == null"));
            return;
        }
        BluetoothGattService gattService = bluetooth.getBluetoothGatt().getService(UUID.fromString(serviceUUID));
        if (gattService == null) {
            writeFailed(new DKBleException(17,"gattService is null"));
            return;
        }
        BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(UUID.fromString(writeUUID));
        if (gattCharacteristic == null) {
            LogUtils.i(this,"write data characteristic is null");
            writeFailed(new DKBleException(17,"write data characteristic is null"));
            return;
        }
        // setValue only stores the bytes locally; writeCharacteristic returning true means the
        // request was queued, and the outcome is expected through onWriteResult.
        if (gattCharacteristic.setValue(data)) {
            if (!bluetooth.getBluetoothGatt().writeCharacteristic(gattCharacteristic)) {
                LogUtils.i(this,"write data failed");
                writeFailed(new DKBleException(17,"write data failed"));
            }
        } else {
            LogUtils.i(this,"write data failed，characteristic setValue false");
            writeFailed(new DKBleException(17,"write data failed，characteristic setValue false"));
        }
    }

    private void writeFailed(DKBleException e) {
        if (writeCallback != null) {
            // A failure reports a one-byte zero array, not the payload that failed.
            writeCallback.onWriteResult(false,new byte[1],e);
        }
        // The next payload is tried at once, recursing through preSend and write: with three
        // queued payloads and no gatt, all three failures are reported in one nested call chain.
        handleWriteResult();
    }

    public interface BleWriteCallback{
        void onWriteResult(boolean isSucceed,byte[] data, DKBleException e);
    }


    public static class Builder{
        private DKBluetooth bluetooth;
        private String serviceUUID;
        private String writeUUID;
        private BleWriteCallback writeCallback;

        public Builder setBluetooth(DKBluetooth bluetooth){
            this.bluetooth = bluetooth;
            return this;
        }

        public Builder setWriteUUID(String writeUUID){
            this.writeUUID = writeUUID;
            return this;
        }

        public Builder setServiceUUID(String serviceUUID){
            this.serviceUUID = serviceUUID;
            return this;
        }

        public Builder setWriteCallback(BleWriteCallback writeCallback){
            this.writeCallback = writeCallback;
            return this;
        }

        /**
         * Unset builder fields stay null; a null serviceUUID or writeUUID makes UUID.fromString
         * throw on the first write.
         */
        public BleDataWriter build(){
            BleDataWriter writer = new BleDataWriter();
            writer.setServiceUUID(serviceUUID);
            writer.setWriteUUID(writeUUID);
            writer.setBluetooth(bluetooth);
            writer.setWriteCallback(writeCallback);
            return writer;
        }
    }
}
