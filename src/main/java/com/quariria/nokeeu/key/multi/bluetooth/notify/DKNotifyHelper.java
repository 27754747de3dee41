/*
 * Enables server-pushed updates for one GATT characteristic. It resolves the service and
 * characteristic from UUID strings, turns on local delivery with setCharacteristicNotification,
 * then writes the enable value into the characteristic's configuration descriptor. The descriptor
 * write finishes asynchronously, so this code never reports success; it only passes false to
 * IBleManagerCallback.onNotifyResult.
 */
package com.quariria.nokeeu.key.multi.bluetooth.notify;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.multi.bluetooth.callback.IBleManagerCallback;

import java.util.UUID;

public class DKNotifyHelper {
    /**
     * Standard Client Characteristic Configuration descriptor (0x2902) in Bluetooth base-UUID
     * form; writing it is what makes the peripheral start sending.
     */
    private static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";

    /**
     * Enables notify or indicate on the characteristic, preferring notify when the characteristic
     * supports both. Failure reaches the callback only for a null gatt, a missing characteristic
     * or a rejected descriptor write; a missing service is only logged.
     */
    public void openBleNotify(BluetoothGatt gatt, String serviceUUID, String notifyUUID, IBleManagerCallback callback){
        if(gatt == null){
            callback.onNotifyResult(false);
            return;
        }
        // UUID.fromString throws IllegalArgumentException for a malformed string, so bad UUID
        // input fails here rather than reaching the callback.
        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUUID));
        if(service == null){
            LogUtils.e(this,"open notify service is null");
            return;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(notifyUUID));
        if(characteristic == null){
            LogUtils.e(this,"open notify characteristic is null");
            callback.onNotifyResult(false);
            return;
        }
        // Properties is a bitmask: a value of 0x30 has both NOTIFY (0x10) and INDICATE (0x20) set
        // and takes the first branch.
        int charaProp = characteristic.getProperties();
        if((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0){
            LogUtils.i(this,"通知类型 notify");
            // This only routes incoming values to the local callback; the peripheral sends nothing
            // until the descriptor below is written.
            gatt.setCharacteristicNotification(characteristic, true);
            // 接下来，向特征描述符写入启用值，监听通知事件
            BluetoothGattDescriptor descriptor = characteristic
                    .getDescriptor(UUID.fromString(CLIENT_CHARACTERISTIC_CONFIG));
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // true means only that the write was queued; its outcome arrives later through the
            // GATT callback, so nothing is reported here on success.
            boolean flag = gatt.writeDescriptor(descriptor);
            if (!flag) {
                callback.onNotifyResult(false);
                LogUtils.i(this,"通知打开失败");
            }
        }else if ((charaProp & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
            LogUtils.i(this,"通知类型 indicate");
            gatt.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic
                    .getDescriptor(UUID.fromString(CLIENT_CHARACTERISTIC_CONFIG));
            // Indications differ from notifications in that each one is acknowledged by the
            // client.
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            boolean flag = gatt.writeDescriptor(descriptor);
            if (!flag) {
                callback.onNotifyResult(false);
                LogUtils.i(this,"通知打开失败");
            }
        }
    }
}
