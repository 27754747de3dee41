/*
 * Outgoing message queue for one BLE link. send wraps a business protocol in an XMessage, splits
 * its body into XPackage fragments and writes them one at a time. Each write-success callback
 * triggers the next write. When the last fragment is written, a request that expects an answer
 * joins messageQueue. XMessageHandler looks requests up there by transaction id, and
 * XMessageLooper prunes the list on a one-second Handler tick. transactionId is per-queue state
 * shared by all fragments of one message.
 */
package com.quariria.nokeeu.key.xplan.transport;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.BleApi;
import com.quariria.nokeeu.key.ble.XBleDevice;
import com.quariria.nokeeu.key.ble.XBleWriteCallback;
import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;
import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.ble.logic.BleOnSendCallback;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizExceptionCode;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.protocol.BleDataReceiverManager;
import com.quariria.nokeeu.key.tools.ByteTools;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 功能描述：xplan消息发送队列
 */
public class XMessageQueue {

    private static final String TAG = "XMessageQueue";

    //数据队列
    private final CopyOnWriteArrayList<XMessage> messageQueue = new CopyOnWriteArrayList<>();

    //transactionId
    private short transactionId = 0x00;

    /**
     * 包大小
     */
    private static final int MAX_PROTO_LEN = SDKConfigManager.getMTUSize() - 3;

    /**
     * 包大小 - 包头长度(16) = 包体最大长度
     */
    private static final int MAX_BODY_LEN = MAX_PROTO_LEN - 16;

    //定时器开始和结束时间
    public static final long TIME_TO_CHECK_SEND_LIST = 1000;

    //handler消息标志
    public static final int MSG_TO_CHECK_SEND_LIST = 0x1010;

    /**
     * Created with only a callback, so the Handler binds to the Looper of the thread that
     * constructs the queue. Each tick runs a fresh XMessageLooper against this queue, and that
     * looper posts the following tick itself.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_TO_CHECK_SEND_LIST) {
                //job checker run & detect
                new XMessageLooper(handler).startCheck(XMessageQueue.this);
            }
            return false;
        }
    });

    /**
     * 添加发送模型到列表
     *
     * @param model 数据模型
     */
    private void addSendModelToList(XMessage model) {

        // Requests enter the list only after all their fragments are written, so the looper never
        // times out a request that is still sending.
        messageQueue.add(model);
        LogUtils.d(TAG, "message put in queue，size = " + getMessageQueue().size());
        //如果是第一次，设置定时器，开始检测
        boolean hasCheckMsg = handler.hasMessages(MSG_TO_CHECK_SEND_LIST);
        // The check avoids starting a second periodic chain when a tick is already pending.
        if (!hasCheckMsg) {
            //发送定时检测消息
            handler.sendEmptyMessageDelayed(MSG_TO_CHECK_SEND_LIST, TIME_TO_CHECK_SEND_LIST);
        }
    }


    /**
     * 业务层如果要向下发送数据时，分包逻辑
     */
    private void convertToPackage(XMessage message) {
        // The Converter keeps the serialized body internally. readMessageBody must run before
        // getMessageBody and generatePackage use it.
        Converter converter = new Converter();
        //原始数据
        converter.readMessageBody(message.protocol);
        byte[] body = converter.getMessageBody();
        LogUtils.v(TAG, "need send package： " + ByteTools.hexBytes2String(body));

        // MAX_BODY_LEN is the MTU size minus 3, minus the 16-byte header. A body that fits is sent
        // as a single package with mf false and offset 0.
        if (body.length <= MAX_BODY_LEN) {
            LogUtils.v(TAG, "one package enough");
            XPackage pack = converter.generatePackage(message.getType(),
                    nextTransactionId(), body.length, false, 0);
            message.packageList.add(pack);

        } else {
            //分包数量
            int totalOff = (MAX_BODY_LEN / 8) * 8;
            // The chunk size is MAX_BODY_LEN rounded down to a multiple of 8, so every fragment
            // offset is divisible by 8. XPackage.bytesToPackage decodes the offset field in 8-byte
            // units. Example: with an MTU size of 100, MAX_BODY_LEN is 81 and the chunk size is
            // 80. A 200-byte body then gives 3 packets with lengths 80, 80 and 40 and offsets 0,
            // 80 and 160.
            int totalLen = body.length;
            int packetNum = totalLen % totalOff == 0 ? totalLen / totalOff : totalLen / totalOff + 1;
            LogUtils.v(TAG, (packetNum + "package to send"));
            for (int i = 0; i < packetNum; i++) {
                XPackage pack;
                // Only the first fragment advances the counter, and the later ones reuse its
                // value, so every fragment of one message carries the same transaction id.
                short dTransactionId = i == 0 ? nextTransactionId() : getTransactionId();
                int offset = i * totalOff;
                // Only the last fragment has the more-fragments flag cleared and takes the
                // remaining length.
                boolean mf = (i != packetNum - 1);
                int len = (i != packetNum - 1) ? totalOff : totalLen - offset;
                pack = converter.generatePackage(message.getType(),
                        dTransactionId, len, mf, offset);

                message.packageList.add(pack);

            }
        }
    }

    /**
     * 获取一条transactionId
     */
    private short getTransactionId() {

        return transactionId;
    }

    /**
     * 获取下一个index
     */
    private short nextTransactionId() {
        // The counter starts at 0, so the first call picks a random starting value. That value is
        // then incremented, so ids after the start are always positive. The counter is also
        // re-randomized once it reaches Short.MAX_VALUE.
        if (transactionId >= Short.MAX_VALUE || transactionId <= 0) {
            resetTransactionId();
        }
        return ++transactionId;
    }

    /**
     * 生成一个随机index
     */
    private void resetTransactionId() {
        // Math.random() * 0x8000 lies in [0, 0x8000), so the cast gives a value from 0 to 0x7FFF.
        transactionId = (short) (int) (0x0000 + Math.random() * 0x8000);
    }

    /**
     * 发送bytes
     *
     * @param msg 要发送的消息
     */
    private synchronized void sendBytes(final XMessage msg) {
        //原始的，还没被使用过
        if (XMessage.SEND_STATES.PRE_SEND == msg.getState()) {
            // Only the first call for a message moves it out of PRE_SEND. Later calls come from
            // write callbacks and leave the state as it is.
            msg.updateState(XMessage.SEND_STATES.SENDING);
        }

        //查询下一条要发送的bytes
        final XPackage pack = msg.getPackageToSend();
        // A null package means every fragment is marked hasSend. The message becomes SEND_OVER,
        // and its send time starts the timeout measured by XMessageLooper.
        if (pack == null) {
            LogUtils.d(TAG, "send finish，queue size = " + getMessageQueue().size());
            msg.updateState(XMessage.SEND_STATES.SEND_OVER);
            msg.updateSendTime();

            if (msg.needResponse()) {
                addSendModelToList(msg);
            }
            //如果创建时注册了发送回调，则把PDU数据返回一下
            if (msg.sender != null) {
                // The sender is told of success only after the final fragment is written, and it
                // receives the message's PDU.
                byte[] pdu = msg.getPDUData();
                msg.sender.onSendSuccess(pdu);
            }

            return;
        }

        // Writes are chained, not issued together. Each fragment is written only after the
        // previous one reports success, and that callback calls sendBytes again for the next
        // package.
        final byte[] data = pack.packageToBytes();
        XBleWriteCallback writeCallback = new XBleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {

                LogUtils.i(TAG, "onWriteSuccess : " + ByteTools.hexBytes2String(data));
                //标记该包已发送
                pack.hasSend = true;
                //发送下一条
                sendBytes(msg);
            }

            @Override
            public void onWriteFailure(BleException exception) {
                LogUtils.e(TAG, "onWriteFailure，ex = "
                        + exception.getDescription());
                // On a write failure the chain stops there. The remaining fragments are not sent,
                // and the message never reaches SEND_OVER or the response list.
                if (msg.sender != null) {
                    msg.sender.onSendFailure(new BleBizException(BleBizExceptionCode.ERROR_CODE_GATT));
                }

            }
        };
        // Without a device the message stays in SENDING and no callback fires.
        if (msg.device != null) {
            write(msg.device, data, writeCallback);
        }
    }

    /**
     * 发送数据失败回调
     *
     * @param err    错误信息
     * @param sender 发送回调
     */
    private void sendDataFailure(String err, BleOnSendCallback sender) {
        // Failures are reported as PROTO2SEND_ERR. The text replaces the default message only when
        // it is non-empty.
        if (sender != null) {
            BleBizException exception = new BleBizException(BleBizExceptionCode.PROTO2SEND_ERR);
            if (!TextUtils.isEmpty(err)) {
                exception.setErrorMessage(err);
            }
            sender.onSendFailure(exception);
        }
    }

    /**
     * 向底层发送bytes
     *
     * @param xBleDevice      xBleDevice
     * @param data            data
     * @param bleWriteCallback callback
     */
    private synchronized void write(final XBleDevice xBleDevice, final byte[] data, final XBleWriteCallback bleWriteCallback) {
        BleApi.getInstance().writeData(xBleDevice, data, bleWriteCallback);
    }

    /**
     * 发送xplan数据
     *
     * @param xBleDevice xBleDevice
     * @param protocol   业务层的命令数据
     * @param sender     数据发送回调
     * @param responser  数据响应回调
     * @return 请求是否成功(返回true后，如果发送失败，会在sender中回调)
     */
    public synchronized boolean send(XBleDevice xBleDevice, IBaseProtocol protocol, BleOnSendCallback sender, BleOnResponseCallback responser) {
        // The method returns false only for a null protocol or a missing CommandProtocol
        // annotation. Any later exception is reported to the sender, but the method still returns
        // true.
        if (protocol == null) {
            //发送的协议包为空
            sendDataFailure("发送的协议包为空", sender);
            return false;
        }
        try {
            CommandProtocol annotation = protocol.getClass().getAnnotation(CommandProtocol.class);
            if (annotation == null) {
                //发送的数据没有协议注解
                sendDataFailure("发送的数据没有协议注解", sender);
                return false;
            }
            // The annotation's responseClass is what XMessageHandler later converts the matching
            // answer into.
            Class responseClass = annotation.responseClass();
            int type = protocol.getMessageType();
            //封装成数据模型
            XMessage message = new XMessage();
            message.clsResponse = responseClass;
            message.device = xBleDevice;
            message.type = type;
            message.responser = responser;
            message.sender = sender;
            message.protocol = protocol;
            // State starts at PRE_SEND so that sendBytes can tell a fresh message from one already
            // in the middle of sending.
            message.updateState(XMessage.SEND_STATES.PRE_SEND);
            //分包
            convertToPackage(message);
            //真正发送
            sendBytes(message);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "发送数据时发生异常，" + e.getMessage());
            sendDataFailure("发送数据时发生异常", sender);
        }
        return true;
    }

    public CopyOnWriteArrayList<XMessage> getMessageQueue() {
        return messageQueue;
    }

    /**
     * 根据sourceTransactionId 查出message指令
     *
     * @param moduleId 模块的index
     * @return 查询到的message
     */
    public XMessage queryRequestMessage(short moduleId) {
        // The lookup is a linear scan that returns the first request whose source transaction id
        // equals the given id, or null if none matches.
        XMessage message;
        LogUtils.d(TAG, "query waited message queue，size = "
                + messageQueue.size());
        for (int i = 0; i < getMessageQueue().size(); i++) {
            message = messageQueue.get(i);
            if (message.getSourceTransactionId() == moduleId) {
                return message;//查询到指令
            }
        }
        return null;//无数据
    }

    /**
     * 销毁XMessageQueue
     */
    public void destroy() {
        // Clears waiting requests, cancels the pending tick and re-randomizes the counter. Ids for
        // the next session therefore start from a new random value.
        messageQueue.clear();
        handler.removeMessages(XMessageQueue.MSG_TO_CHECK_SEND_LIST);
        resetTransactionId();
    }

    /**
     * 清空XMessage队列并初始化接收器
     */
    public synchronized void init(String vin) {
        // Drops waiting requests and resets the receiver for the same vin, which discards
        // half-assembled incoming messages too. The counter and the pending tick are left as they
        // are.
        messageQueue.clear();
        BleDataReceiverManager.getInstance().get(vin).init();
    }

}
