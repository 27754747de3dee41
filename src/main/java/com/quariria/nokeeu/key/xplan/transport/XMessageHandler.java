/*
 * Turns a fully reassembled incoming XMessage into business callbacks. handleMessage is the entry
 * point: an empty URI is dropped, an event URI goes to onHandleEventData, and any other URI is
 * treated as the answer to an earlier request. Event payloads are converted with a fresh Converter
 * into the response class tied to their URI, stamped with the sn as VIN and told to notify
 * listeners. Responses are matched to the waiting request in the sender's XMessageQueue for that
 * sn by transaction id. The matched request is then moved to a final or intermediate state, which
 * XMessageLooper reads when it prunes the queue.
 */
package com.quariria.nokeeu.key.xplan.transport;

import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleReceiveCounterResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleAlertResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleControlResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleEventResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleInfoResponse;
import com.quariria.nokeeu.key.ble.logic.processor.BleVehicleInfoProcessor;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.protocol.BleDataSenderManager;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 功能描述：一条消息解析为业务数据前的预处理和分发类
 */
public class XMessageHandler {
    private static final String TAG = "XMessageHandler";

    /**
     * 解析事件数据
     *
     * @param sn      车辆sn
     * @param message 消息
     */
    private void onHandleEventData(String sn, XMessage message) {
        // Both parts are logged before dispatch, so a URI that matches no branch below still
        // leaves a trace in the debug log.
        LogUtils.d(TAG, ByteTools.hexBytes2String(message.getUriData()) + "___" + ByteTools.hexBytes2String(message.getPDUData()));
        //车辆信息类数据
        byte[] uri = message.getUriData();
        // Branches are tested in order, and only the first match runs. A URI that is an event but
        // matches none of the listed constants is ignored without any callback.
        if (XEventURI.VEHICLE_INFO.equal(uri)) {
            onReceiveVehicleInfoPack(message.getPDUData(), sn);

        } else if (XEventURI.SMART_UNLOCK_FROZEN.equal(uri)
                || XEventURI.BLE_KEY_STUDY.equal(uri)
                || XEventURI.TJECU_INFO.equal(uri)
                || XEventURI.BLE_DOCTOR.equal(uri)) {
            //厂商外场业务指定消息等
            onReceiveVehicleEvent(message.getPDUData(), sn);

        } else if (XEventURI.ALERT_EVENT.equal(uri)
                || XEventURI.BLE_VBOX_VERSION.equal(uri)) {
            //厂商车辆告警通知
            onReceiveVehicleAlert(message.getPDUData(), sn);

        } else if (XEventURI.BLE_COUNTER_EVENT.equal(uri)) {
            //countersign,signatureCount for ble recv
            onReceiveCounter(message.getPDUData(), sn);
        }
    }

    /**
     * Decides whether a vehicle-control answer closes the request. Result codes 4 and 6 leave it
     * in RECEIVE_ING, so XMessageLooper removes it only once canDestroy allows and later answers
     * can still find it. Every other code marks it RECEIVE_OVER, and it is removed on the next
     * check.
     */
    private void onProcessCtrlVehicleResultData(BleVehicleControlResponse proto, XMessage msg) {
        byte result = proto.getResult();

        if (result == 4 || result == 6) {
            //直接确认的
            msg.updateState(XMessage.SEND_STATES.RECEIVE_ING);
        } else {
            msg.updateState(XMessage.SEND_STATES.RECEIVE_OVER);
        }
    }

    /**
     * 处理countersign pdu事件
     */
    private void onReceiveCounter(byte[] pdu, String sn) {

        // A parse exception and a result of the wrong type both leave proto null, so both reach
        // the single null check below and the event is dropped.
        BleReceiveCounterResponse proto = null;
        try {
            Converter converter = new Converter();
            IBaseProtocol ret = converter.byte2proto(pdu, BleReceiveCounterResponse.class, sn);
            if (ret instanceof BleReceiveCounterResponse) {
                proto = (BleReceiveCounterResponse) ret;
            }

        } catch (Exception e) {
            LogUtils.e(TAG, "parse receive counter error..." + e.toString());
        }
        if (proto == null) {
            LogUtils.e(TAG, "parse receive counter error, response is null");
            return;
        }
        // The VIN is taken from the connection's sn rather than from the payload, so listeners
        // always see the vehicle this link belongs to.
        proto.setVin(sn);
        proto.onEventNotify();
    }

    /**
     * 消息分发：响应
     *
     * @param sn      车辆sn
     * @param message xplan消息
     */
    private void onReceiveResponse(String sn, XMessage message) {
        // The response's destination transaction id is compared with each queued request's source
        // transaction id.
        short moduleId = message.getDestTransactionId();
        XMessageQueue sendQueue = BleDataSenderManager.getInstance().get(sn);
        //查出对应的数据块，如果没有就舍弃
        XMessage waitMessage = sendQueue.queryRequestMessage(moduleId);
        // A response with no matching request is dropped. This happens when the looper has already
        // removed the request after a timeout or a final answer.
        if (waitMessage == null) {
            LogUtils.e(TAG, "no request，discard the response");
            return;
        }
        // Requests flagged for dumping are still in the queue, but their answers are ignored and
        // no callback fires.
        if (waitMessage.isToDumped()) {
            LogUtils.e(TAG, "request is dumped，discard the response");
            return;
        }

        //解析数据
        IBaseProtocol data = null;
        try {
            Converter converter = new Converter();
            // The target class is the responseClass from the request's CommandProtocol annotation,
            // which XMessageQueue.send stored on the message.
            data = converter.byte2proto(message.getPDUData(), waitMessage.clsResponse, sn);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, e);
            // On a conversion failure the responder receives error code 8999, carrying the
            // BleBizException text when there is one. The request is then closed so the looper
            // drops it and the timeout path never fires.
            QuaririaException err = QuaririaException.get(8999);
            if (e instanceof BleBizException) {
                err.setErrorMsg(((BleBizException) e).getErrorMessage());
            }
            waitMessage.responser.onFail(err);
            waitMessage.updateState(XMessage.SEND_STATES.RECEIVE_OVER);
            return;
        }
        // The state is updated before responser.onReceive is called, so a callback that queries or
        // resends sees the request already finished or intermediate. onReceive also runs when the
        // converter returns null without throwing.
        if (data instanceof BleVehicleControlResponse) {
            onProcessCtrlVehicleResultData((BleVehicleControlResponse) data, waitMessage);
        } else {
            waitMessage.updateState(XMessage.SEND_STATES.RECEIVE_OVER);
        }
        //执行回调
        waitMessage.responser.onReceive(data);
    }

    /**
     * 处理车辆告警事件(警告，紧急)
     *
     * @param pdu 传递的事件数据
     * @param sn  sn
     */
    private void onReceiveVehicleAlert(byte[] pdu, String sn) {
        // Same convert-check-notify sequence as the counter handler, for alert and box-version
        // URIs.
        BleVehicleAlertResponse resp = null;
        try {
            Converter converter = new Converter();
            IBaseProtocol ret = converter.byte2proto(pdu, BleVehicleAlertResponse.class, sn);
            if (ret instanceof BleVehicleAlertResponse) {
                resp = (BleVehicleAlertResponse) ret;
            }

        } catch (Exception e) {
            LogUtils.e(TAG, "parse vehicle alert error..." + e.toString());
        }
        if (resp == null) {
            LogUtils.e(TAG, "parse vehicle alert error, response is null");
            return;
        }
        resp.setVin(sn);
        resp.onEventNotify();
    }

    /**
     * 处理车辆上报事件
     *
     * @param pdu 传递的事件数据
     * @param sn  sn
     */
    private void onReceiveVehicleEvent(byte[] pdu, String sn) {
        // Same convert-check-notify sequence, for the field-service event URIs grouped in
        // onHandleEventData.
        BleVehicleEventResponse resp = null;
        try {
            Converter converter = new Converter();
            IBaseProtocol ret = converter.byte2proto(pdu, BleVehicleEventResponse.class, sn);
            if (ret instanceof BleVehicleEventResponse) {
                resp = (BleVehicleEventResponse) ret;
            }

        } catch (Exception e) {
            LogUtils.e(TAG, "parse vehicle event error..." + e.toString());
        }
        if (resp == null) {
            LogUtils.e(TAG, "parse vehicle event error, response is null");
            return;
        }
        resp.setVin(sn);
        resp.onEventNotify();
    }

    /**
     * 接收到的车辆信息,进行整理,回调业务层
     *
     * @param pdu 传递的事件数据
     * @param sn  sn
     */
    private void onReceiveVehicleInfoPack(byte[] pdu, String sn) {
        // Vehicle info is handed to BleVehicleInfoProcessor together with the sn, instead of being
        // stamped and notified here.
        BleVehicleInfoResponse resp = null;
        try {
            Converter converter = new Converter();
            IBaseProtocol ret = converter.byte2proto(pdu, BleVehicleInfoResponse.class, sn);
            if (ret instanceof BleVehicleInfoResponse) {
                resp = (BleVehicleInfoResponse) ret;
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "parse vehicle info error..." + e.toString());
        }
        if (resp == null) {
            LogUtils.e(TAG, "parse vehicle info error, response is null");
            return;
        }
        new BleVehicleInfoProcessor().handlerVehicleInfoProto(sn, resp);
    }

    /**
     * 处理消息
     *
     * @param sn   sn
     * @param xMsg 解析好的xplan消息
     */
    public void handleMessage(String sn, XMessage xMsg) {
        // A zero-length URI cannot be classified as event or response, so the message is
        // discarded.
        if (xMsg.getUriData().length == 0) {
            LogUtils.e(TAG, "message uri is invalid");
            return;
        }
        //是事件
        if (XEventURI.isEventUri(xMsg.getUriData())) {
            // Any URI that XEventURI.isEventUri rejects is handled as a response. Unknown URIs
            // therefore take the request-matching path and are dropped there if no request
            // matches.
            onHandleEventData(sn, xMsg);
        } else {
            //是响应
            onReceiveResponse(sn, xMsg);
        }

    }
}
