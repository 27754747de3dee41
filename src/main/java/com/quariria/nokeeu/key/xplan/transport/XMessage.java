/*
 * Tracks one BLE message as a list of fragments, together with its send state, timing and
 * callbacks. getPackageToSend yields the first fragment not yet marked as sent. isFullFragments
 * reports whether the collected fragments cover the whole payload, and getPDUData joins them in
 * list order. States are ordered numeric constants, and updateState, isToDumped and canDestroy
 * compare them against thresholds rather than exact values. Timeout and resend timing come from
 * the protocol object only when it implements the matching interface.
 */
package com.quariria.nokeeu.key.xplan.transport;

import com.quariria.nokeeu.key.ble.XBleDevice;
import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.ITimeoutProtocol;
import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.ble.logic.BleOnSendCallback;

import java.util.ArrayList;

public class XMessage {
    public static class MESSAGE_TYPE {
        public final static int REQUEST_TYPE = 0;
        public final static int EVENT_TYPE = 1;
        public final static int REPLY_TYPE = 2;
    }

    /**
     * The values are ordered so that a threshold test works. Every state from RECEIVE_ING upward,
     * including SEND_FAIL and TIME_OUT, counts as having an answer.
     */
    public static class SEND_STATES {
        public final static int PRE_SEND = 0;
        public final static int SENDING = 10;
        public final static int SEND_OVER = 20;
        public final static int RECEIVE_ING = 30;
        public final static int RECEIVE_OVER = 40;
        public final static int SEND_FAIL = 50;
        public final static int TIME_OUT = 60;
    }

    public int type = MESSAGE_TYPE.REQUEST_TYPE;
    public ArrayList<XPackage> packageList = new ArrayList<>();
    private int state = SEND_STATES.PRE_SEND;
    private final long sendTime = System.currentTimeMillis();
    /**
     * Set at construction and refreshed by updateState for any state of 30 or above; canDestroy
     * measures the 20-second lifetime from this time.
     */
    private long receiveAnswerTime = System.currentTimeMillis();

    public boolean isFullFragments() {
        if (packageList.isEmpty()) {
            return false;
        }
        if (isSinglePackage()) {
            return true;
        }

        // A fragmented message needs three things: a first fragment (more-fragments set, offset
        // 0), a last fragment (flag clear, offset above 0), and a total length equal to the last
        // fragment's offset plus its length. For example, lengths 8 and 4 with the last fragment
        // at offset 8 give endLength 12 and a total of 12, so the message is complete. A missing
        // middle piece makes the total fall short.
        boolean haveFirst = false;
        boolean haveEnd = false;
        int endLength = -1;
        int currentLength = 0;

        for (XPackage pkg : packageList) {
            if (pkg.mf && pkg.offset == 0) {
                haveFirst = true;
            }
            if (!pkg.mf && pkg.offset > 0) {
                haveEnd = true;
                endLength = pkg.offset + pkg.length;
            }
            currentLength += pkg.length;
        }
        return haveFirst && haveEnd && currentLength == endLength;
    }

    private boolean isSinglePackage() {
        return packageList.size() == 1 && !packageList.get(0).mf && packageList.get(0).offset == 0;
    }

    public int getType() {
        return type;
    }

    /**
     * Transaction ids come from the first fragment only, and -1 marks an empty list.
     */
    public short getSourceTransactionId() {
        if (packageList.isEmpty()) {
            return -1;
        }
        return packageList.get(0).sTransactionId;
    }

    public short getDestTransactionId() {
        if (packageList.isEmpty()) {
            return -1;
        }
        return packageList.get(0).dTransactionId;
    }

    /**
     * Null fragment data is replaced in place with an empty array, so the second pass can copy
     * every fragment without checks.
     */
    public byte[] getPDUData() {
        int len = 0;
        for (XPackage pkg : packageList) {
            if (pkg.data == null) {
                pkg.data = new byte[0];
            }
            len += pkg.data.length;
        }
        if (len == 0) {
            return new byte[0];
        }
        byte[] data = new byte[len];
        int off = 0;
        for (XPackage pkg : packageList) {
            if (pkg.data == null) {
                pkg.data = new byte[0];
            }
            System.arraycopy(pkg.data, 0, data, off, pkg.data.length);
            off += pkg.data.length;
        }
        return data;
    }

    /**
     * A PDU shorter than two bytes yields an empty URI rather than a partial one.
     */
    public byte[] getUriData() {
        byte[] data = getPDUData();
        if (data.length < 2) {
            return new byte[0];
        }
        byte[] uri = new byte[2];
        System.arraycopy(data, 0, uri, 0, 2);
        return uri;
    }

    public Class<? extends IBaseProtocol> clsResponse;
    public IBaseProtocol protocol;
    public BleOnSendCallback sender;
    public BleOnResponseCallback responser;

    public int getState() {
        return state;
    }

    public void updateState(int state) {
        this.state = state;
        if (state >= SEND_STATES.RECEIVE_ING) {
            receiveAnswerTime = System.currentTimeMillis();
        }
    }

    /**
     * True for RECEIVE_OVER, SEND_FAIL and TIME_OUT, since all three are 40 or more.
     */
    public boolean isToDumped() {
        return state >= SEND_STATES.RECEIVE_OVER;
    }

    public boolean needResponse() {
        return getType() == MESSAGE_TYPE.REQUEST_TYPE;

    }

    public XPackage getPackageToSend() {
        for (XPackage pkg : packageList) {
            if (pkg.hasSend) {
                continue;
            }
            return pkg;
        }
        return null;
    }

    public String getDescription() {
        String desc = "";
        if (device != null) {
            desc = desc + device.getAddress();
        }
        if (clsResponse != null) {
            desc = desc + clsResponse.getSimpleName();
        }
        return desc;
    }

    public long getSendTime() {
        return sendTime;
    }

    /**
     * Refreshes only the resend manager's last send time. sendTime itself is final, so isTimeout
     * keeps measuring from construction.
     */
    public void updateSendTime() {
        if (protocol == null) {
            return;
        }
        if (!IResendProtocol.class.isAssignableFrom(protocol.getClass())) {
            return;
        }
        IResendProtocol resendProtocol = (IResendProtocol) protocol;
        BleResendManager manager = resendProtocol.getResendManager();
        if (manager == null) {
            return;
        }
        manager.setLastSendTime(System.currentTimeMillis());
    }

    private final long liveTime = 20 * 1000;

    public boolean canDestroy() {
        return System.currentTimeMillis() - receiveAnswerTime > liveTime;
    }

    public XBleDevice device;

    /**
     * With a 5000 ms timeout and a message built at time t, isTimeout(t + 5001) is true. A
     * protocol that does not implement ITimeoutProtocol never times out here.
     */
    public boolean isTimeout(long time) {
        if (protocol == null) {
            return false;
        }
        if (!ITimeoutProtocol.class.isAssignableFrom(protocol.getClass())) {
            return false;
        }
        long timeout = ((ITimeoutProtocol) protocol).getTimeoutMillisecond();
        long sendTime = getSendTime();
        return time - sendTime > timeout;
    }

    /**
     * A zero or negative timeout counts as unsupported, even when the protocol implements the
     * interface.
     */
    public boolean supportTimeout() {
        if (protocol == null) {
            return false;
        }
        if (!ITimeoutProtocol.class.isAssignableFrom(protocol.getClass())) {
            return false;
        }
        long timeout = ((ITimeoutProtocol) protocol).getTimeoutMillisecond();
        return timeout > 0;
    }
}
