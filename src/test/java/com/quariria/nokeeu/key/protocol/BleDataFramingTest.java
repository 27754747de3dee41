/*
 * Connects an XBleDevice through BleManager to a Robolectric GATT shadow, sends a 400-byte
 * TestRequest through BleDataSenderManager and checks each packet written to a recording
 * characteristic. It then feeds two hand-built response XPackages into BleDataReceiverManager and
 * checks that the reassembled body reaches the response callback. The response callback is typed
 * TestResponse, the class named by TestRequest's @CommandProtocol. Both managers are looked up by
 * the same VIN, so the sending and receiving sides are paired through it.
 */
package com.quariria.nokeeu.key.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import com.quariria.nokeeu.key.ble.XBleDevice;
import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;
import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.ble.logic.BleOnSendCallback;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.cache.InitCache;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.BleManager;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleGattCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.data.BleDevice;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.xplan.transport.XPackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A request is cut into MTU-sized packets written over GATT; the fragmented response is put back
 * together and handed to the callback waiting for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BleDataFramingTest {

    /**
     * The key under which both the sender and the receiver are looked up.
     */
    private static final String VIN = "TESTVIN0000000001";

    /** Request whose body is 400 bytes: more than one packet at the default MTU. */
    @CommandProtocol(responseClass = TestResponse.class)
    public static class TestRequest implements IBaseProtocol {
        /**
         * Byte i holds (byte) i, so the values wrap every 256 bytes and any reordering of
         * fragments changes the reassembled array.
         */
        final byte[] body = new byte[400];

        TestRequest() {
            for (int i = 0; i < body.length; i++) {
                body[i] = (byte) i;
            }
        }

        @Override public byte[] proto2byte() { return body; }
        @Override public void byte2proto(byte[] body, int offset, String algName) { }
        @Override public int getMessageType() { return 0; }
        /**
         * The response PDU built in the test starts with the same two bytes 0x01, 0x02.
         */
        @Override public byte[] getMessageUri() { return new byte[]{0x01, 0x02}; }
    }

    public static class TestResponse implements IBaseProtocol {
        byte[] body;

        @Override public byte[] proto2byte() { return body; }
        @Override public void byte2proto(byte[] body, int offset, String algName) { this.body = body; }
        /**
         * Matches the type 2 that responsePackage puts on every response packet.
         */
        @Override public int getMessageType() { return 2; }
        @Override public byte[] getMessageUri() { return new byte[]{0x01, 0x02}; }
    }

    /** Keeps every value written, where the GATT shadow keeps only the last one. */
    static class RecordingCharacteristic extends BluetoothGattCharacteristic {
        /**
         * One entry per setValue call, in write order.
         */
        final List<byte[]> written = new ArrayList<>();

        RecordingCharacteristic(UUID uuid) {
            super(uuid, PROPERTY_WRITE, PERMISSION_WRITE);
        }

        @Override
        public boolean setValue(byte[] value) {
            written.add(value);
            // Still stores the value in the characteristic, so the normal GATT write path is
            // unchanged.
            return super.setValue(value);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private XBleDevice connect(RecordingCharacteristic write) {
        InitCache.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // Grants BLUETOOTH_CONNECT to the Robolectric application before BleManager connects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:AA:BB");
        XBleDevice bleDevice = new XBleDevice(device);
        final boolean[] connected = {false};
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override public void onStartConnect() { }
            @Override public void onConnectFail(BleDevice d, BleException e) { }
            @Override public void onConnectSuccess(BleDevice d, BluetoothGatt gatt, int status) { connected[0] = true; }
            @Override public void onDisConnected(boolean active, BleDevice d, BluetoothGatt gatt, int status) { }
        });
        // The connect call opened exactly one GATT on this device; the test takes it to drive its
        // callbacks.
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // The service and characteristic use the UUIDs from SDKConfigManager, so service discovery
        // yields the characteristic the SDK writes to.
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(SDKConfigManager.getBleServiceUUID()),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(write);
        // The shadow serves this service once the SDK asks for service discovery.
        shadowOf(gatt).addDiscoverableService(service);
        // The shadow does not report a connection by itself, so the test calls the GATT callback
        // with a connected state.
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle();
        // Work run by the first idle pass may queue more work on the main looper, and
        // onConnectSuccess needs both passes.
        idle();
        assertTrue(connected[0]);
        assertTrue(BleManager.getInstance().isConnected(bleDevice));
        return bleDevice;
    }

    @Test
    public void requestIsSplitAndResponseReassembled() {
        RecordingCharacteristic write = new RecordingCharacteristic(UUID.fromString(SDKConfigManager.getBleCharacteristicWriteUUID()));
        XBleDevice bleDevice = connect(write);

        final byte[][] sent = {null};
        final Object[] received = {null};
        TestRequest request = new TestRequest();
        BleDataSenderManager.getInstance().get(VIN).send(bleDevice, request, new BleOnSendCallback() {
            @Override public void onSendSuccess(byte[] sendData) { sent[0] = sendData; }
            // Failures on either callback throw AssertionError, so they fail the test.
            @Override public void onSendFailure(BleBizException exception) { throw new AssertionError(exception.getDetail()); }
        }, new BleOnResponseCallback<TestResponse>() {
            @Override public void onReceive(TestResponse data) { received[0] = data; }
            @Override public void onFail(QuaririaException e) { throw new AssertionError(e.toString()); }
        });
        // Several idle passes let queued packet writes run one after another until all three are
        // written.
        for (int i = 0; i < 5; i++) {
            idle();
        }

        // MTU 203: packets of at most 200 bytes, 16 of header, bodies cut at 184 bytes
        assertEquals(3, write.written.size());
        // 184 + 184 + 32 = 400, the request body.
        int[] lengths = {184, 184, 32};
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        short transactionId = 0;
        for (int i = 0; i < 3; i++) {
            byte[] bytes = write.written.get(i);
            // An ATT write carries at most MTU minus 3 bytes.
            assertTrue(bytes.length <= SDKConfigManager.getMTUSize() - 3);
            XPackage pack = XPackage.bytesToPackage(bytes);
            assertNotNull(pack);
            assertEquals(lengths[i], pack.length);
            // Offsets are byte positions in the body: 0, 184, 368.
            assertEquals(i * 184, pack.offset);
            // The more-fragments flag is set on every packet except the last.
            assertEquals(i != 2, pack.mf);
            if (i == 0) {
                // The first packet's transaction id must be shared by every packet; it also
                // addresses the response below.
                transactionId = pack.sTransactionId;
            }
            assertEquals(transactionId, pack.sTransactionId);
            body.write(pack.data, 0, pack.data.length);
        }
        // Concatenating the packet bodies in write order must rebuild the request exactly.
        assertArrayEquals(request.body, body.toByteArray());
        assertNotNull(sent[0]);

        // a 300-byte response in two fragments, addressed to the request's transaction id
        byte[] pdu = new byte[300];
        // These two bytes equal the URI returned by getMessageUri on both test protocol classes.
        pdu[0] = 0x01;
        pdu[1] = 0x02;
        for (int i = 2; i < pdu.length; i++) {
            // The rest of the PDU holds descending values from 298 down to 1, cast to byte, so
            // misplaced fragments would show.
            pdu[i] = (byte) (pdu.length - i);
        }
        XPackage first = responsePackage(pdu, transactionId, 0, 184, true);
        // 184 + 116 = 300 bytes, the whole PDU.
        XPackage last = responsePackage(pdu, transactionId, 184, 116, false);
        BleDataReceiverManager.getInstance().get(VIN).onReceivePack(first.packageToBytes(), VIN);
        // After the first fragment the response is incomplete, so the callback must not have run.
        assertNull(received[0]);
        BleDataReceiverManager.getInstance().get(VIN).onReceivePack(last.packageToBytes(), VIN);
        // The last fragment (mf false) completes the PDU, which is then handed to onReceive.
        assertNotNull(received[0]);
        assertArrayEquals(pdu, ((TestResponse) received[0]).body);
    }

    private static XPackage responsePackage(byte[] pdu, short destTransactionId, int offset, int length, boolean more) {
        XPackage pack = new XPackage();
        pack.type = 2;
        // A fixed source id; routing relies on dTransactionId, which carries the request's id.
        pack.sTransactionId = 7;
        pack.dTransactionId = destTransactionId;
        pack.mf = more;
        // The field takes the offset shifted right by 3, that is in 8-byte units: 184 >> 3 = 23,
        // and since 184 is a multiple of 8 nothing is lost.
        pack.offset = offset >> 3;
        // Copies the slice [offset, offset + length) of the PDU as this fragment's data.
        pack.data = new byte[length];
        System.arraycopy(pdu, offset, pack.data, 0, length);
        return pack;
    }
}
