/*
 * Serializes writes to one GATT characteristic. A packet goes out at once when no write is in
 * flight; otherwise it waits in a FIFO queue. The caller must call sendFinish or sendNext after
 * the platform reports a finished write: that clears isWriting and sends the next queued packet,
 * so without those calls the queue never drains. Failures at each stage go to the
 * DKBleWriteCallback with isSucc false, and success is not reported here. Builder copies the gatt,
 * both UUID strings and the callback into a new writer.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.data;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.callback.DKBleWriteCallback;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.UUID;

public class DKBleWriteWriter {
    /**
     * Packets waiting behind the in-flight write, in arrival order; ArrayDeque rejects null, so
     * adding a null packet here throws NullPointerException.
     */
    private Queue<byte[]> sendQueue=new ArrayDeque<>();
    /**
     * Set from writeCharacteristic's return value in write and cleared only in sendNext.
     */
    private boolean isWriting;
    private BluetoothGatt bluetoothGatt;
    private String serviceUUID;
    private String writeUUID;
    private DKBleWriteCallback dataCallback;

    private void sendFail(String msg){
        if(dataCallback!=null){
            // Failure reports carry a new one-byte array holding 0, not the packet that failed.
            dataCallback.onWriteResult(false,new byte[1],msg);
        }
    }

    /**
     * 真正的数据写操作
     * @param data
     */
    private void write(byte[] data) {
        // UUID.fromString throws on a null or malformed string, so bluetoothGatt and both UUIDs
        // must be set before the first write.
        BluetoothGattService service = bluetoothGatt.getService(UUID.fromString(serviceUUID));
        // When the service is absent the method returns without logging or calling the failure
        // callback.
        if (service == null)
            return;
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(writeUUID));
        if (characteristic == null) {
            String msg="write data characteristic is null";
            LogUtils.i(this,msg);
            sendFail(msg);
            return;
        }
        // setValue stores the bytes on the characteristic object, and the writeCharacteristic call
        // below sends whatever that object holds.
        boolean isSetValueSucc = characteristic.setValue(data);
        if (isSetValueSucc) {
            boolean isWriteSucc = bluetoothGatt.writeCharacteristic(characteristic);
            // A rejected write leaves isWriting false, so the next writeDataToBle call with an
            // empty queue sends directly instead of queuing.
            isWriting = isWriteSucc;
            if (!isWriteSucc) {
                String msg="write data failed";
                LogUtils.i(this,msg);
                sendFail(msg);
            }
        } else {
            String msg="write data failed，characteristic setValue false";
            LogUtils.i(this,msg);
            sendFail(msg);
        }
    }

    /**
     * 消息队列中是否还有数据待发送
     */
    public boolean hasNext(){
        return !sendQueue.isEmpty();
    }

    /**
     * 发送完成
     */
    public void sendFinish(){
        sendNext();
    }

    /**
     * Clears isWriting before polling so that, when the queue is already empty, the next
     * writeDataToBle call sends at once.
     */
    public void sendNext(){
        isWriting = false;
        if(hasNext()){
            // poll removes the head, so each queued packet is tried once and a failed one is not
            // put back.
            write(sendQueue.poll());
        }else{
            LogUtils.i(this,"消息队列中已经没有数据了");
        }
    }

    public void setBluetoothGatt(BluetoothGatt bluetoothGatt) {
        this.bluetoothGatt = bluetoothGatt;
    }

    public void setDataCallback(DKBleWriteCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    public void setServiceUUID(String serviceUUID) {
        this.serviceUUID = serviceUUID;
    }

    public void setWriteUUID(String writeUUID) {
        this.writeUUID = writeUUID;
    }

    /**
     * 直接传递数据包
     * @param packet
     */
    public void writeDataToBle(byte[] packet){
        // An empty queue with no write pending sends the packet right away without queuing it, so
        // the queue only holds packets waiting behind a write.
        if(!isWriting && sendQueue.isEmpty()){
            write(packet);
        }else{
            // Example: with one write in flight, three packets arriving in a row are queued and
            // the log reports sizes 1, 2 and 3.
            sendQueue.add(packet);
            LogUtils.i(this,"已经有在发送的数据了，消息先在队列中等待，当前队列中消息数为: "+sendQueue.size());
        }
    }

    /**
     * Each build call creates a new writer from the current values, copying nulls for anything not
     * set.
     */
    public static class Builder {
        private BluetoothGatt bluetoothGatt;
        private String serviceUUID;
        private String writeUUID;
        private DKBleWriteCallback dataCallback;
        public DKBleWriteWriter build(){
            DKBleWriteWriter writer=new DKBleWriteWriter();
            writer.setBluetoothGatt(bluetoothGatt);
            writer.setDataCallback(dataCallback);
            writer.setServiceUUID(serviceUUID);
            writer.setWriteUUID(writeUUID);
            return writer;
        }

        public Builder setBluetoothGatt(BluetoothGatt bluetoothGatt) {
            this.bluetoothGatt = bluetoothGatt;
            return this;
        }

        public Builder setServiceUUID(String serviceUUID) {
            this.serviceUUID = serviceUUID;
            return this;
        }

        public Builder setWriteUUID(String writeUUID) {
            this.writeUUID = writeUUID;
            return this;
        }

        public Builder setDataCallback(DKBleWriteCallback dataCallback) {
            this.dataCallback = dataCallback;
            return this;
        }
    }

    public DKBleWriteWriter getDataCallback() {
        return this;
    }

}
