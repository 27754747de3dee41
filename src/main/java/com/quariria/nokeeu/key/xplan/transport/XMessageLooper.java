/*
 * Runs one pass over an XMessageQueue's waiting requests and reschedules itself. XMessageQueue
 * creates a new instance on each MSG_TO_CHECK_SEND_LIST tick and calls startCheck. The pass
 * removes requests that are finished, timed out or intermediate but destroyable, and fails
 * requests whose send completed too long ago. After the pass it posts the next tick on the queue's
 * Handler, or stops ticking when the list is empty. The queue's list is the only shared state, and
 * it is edited while being iterated.
 */
package com.quariria.nokeeu.key.xplan.transport;

import android.annotation.SuppressLint;
import android.os.Handler;

import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.tools.DKString;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 功能描述：接收和发送消息队列状态处理的定时器
 */
public class XMessageLooper {
    private static final String TAG = "XMessageLooper";

    /**
     * Set only by startCheck. While it is null, getToSendModelList returns a fresh empty list.
     */
    private XMessageQueue messageQueue;
    private Handler handler;

    /**
     * The handler is the queue's own, so nextCheck and stopCheck act on the queue's single tick
     * message.
     */
    public XMessageLooper(Handler h) {
        handler = h;
    }

    /**
     * 如果超时则回调失败，并更新message状态为超时(60)
     *
     * @param message message
     * @param current 当前时间，单位毫秒
     */
    private void disposeTimeout(XMessage message, long current) {
        // A request that is past its deadline and has a responder gets a failure built from code
        // 3002 and is moved to TIME_OUT. The next pass then removes it, and any late answer finds
        // no request. Without a responder the state is left unchanged.
        if (!message.supportTimeout()) return;
        if (message.isTimeout(current)) {
            LogUtils.e(TAG, "----message timeout----" + message.getDescription());
            BleOnResponseCallback responser = message.responser;
            if (responser != null) {
                responser.onFail(new QuaririaException(3002));
                message.updateState(XMessage.SEND_STATES.TIME_OUT);
            }
        }
    }

    /**
     * Counts entries that are not yet RECEIVE_OVER. The count is only used for the log line.
     */
    private int getNoReceiveOverCount() {
        int count = 0;
        CopyOnWriteArrayList<XMessage> models = getToSendModelList();
        for (XMessage model : models) {
            if (model.getState() == XMessage.SEND_STATES.RECEIVE_OVER) {
                continue;
            }
            count++;
        }
        return count;
    }

    /**
     * 获取待发送的数据模型
     */
    private CopyOnWriteArrayList<XMessage> getToSendModelList() {
        // Returns the queue's live list, so removals made through it change the queue itself.
        return messageQueue != null ? messageQueue.getMessageQueue() : new CopyOnWriteArrayList<XMessage>();
    }

    /**
     * 管理所有待接收响应的数据模型
     * 逻辑：移除无协议、状态为40、60的消息，状态为30且可销毁的也移除
     * 状态为20时检测超时，回调onFail，并修改状态为超时(60)
     */
    @SuppressLint("DefaultLocale")
    private void manageToSendModelList(long current) {
        // An empty list ends the periodic chain. The tick is restarted by
        // XMessageQueue.addSendModelToList when the next request that needs a response finishes
        // sending.
        if (getToSendModelList().isEmpty()) {
            LogUtils.i(TAG, "no send model, size is empty");
            stopCheck();
            return;
        }

        int overCount = getNoReceiveOverCount();
        if (overCount > 0) {
            LogUtils.v(TAG, DKString.format("there is %d items not receive final answer", overCount));
        }

        //开始循环处理
        for (XMessage model : getToSendModelList()) {
            // CopyOnWriteArrayList iterates over a snapshot, so removing entries during this loop
            // is allowed and does not skip elements. PRE_SEND and SENDING entries fall through
            // unchanged.
            if (model == null) continue;
            if (model.protocol == null) {
                getToSendModelList().remove(model);
                continue;
            }
            if (XMessage.SEND_STATES.RECEIVE_OVER == model.getState()) {
                getToSendModelList().remove(model);
                continue;
            }
            // RECEIVE_ING entries stay while canDestroy is false, so further answers to the same
            // request can still be matched.
            if (XMessage.SEND_STATES.RECEIVE_ING == model.getState()) {
                if (model.canDestroy()) {
                    getToSendModelList().remove(model);
                }
                continue;
            }
            if (XMessage.SEND_STATES.TIME_OUT == model.getState()) {
                getToSendModelList().remove(model);
                continue;
            }

            // Only SEND_OVER requests are checked against their timeout, measured from the send
            // time set in XMessageQueue.sendBytes.
            if (XMessage.SEND_STATES.SEND_OVER == model.getState()) {
                disposeTimeout(model, current);
                continue;
            }
        }

        // Reached only when the list was not empty at the start of the pass. Each pass schedules
        // exactly one following tick, TIME_TO_CHECK_SEND_LIST ms later.
        nextCheck();
    }

    /**
     * 检测下一个
     */
    private void nextCheck() {
        if (handler == null) return;
        handler.sendEmptyMessageDelayed(XMessageQueue.MSG_TO_CHECK_SEND_LIST, XMessageQueue.TIME_TO_CHECK_SEND_LIST);
    }

    /**
     * 暂停检测
     */
    private void stopCheck() {
        if (handler == null) return;
        handler.removeMessages(XMessageQueue.MSG_TO_CHECK_SEND_LIST);
    }

    /**
     * 开始消息超时，状态检测
     *
     * @param q 消息队列
     */
    public void startCheck(XMessageQueue q) {
        // With a null queue no pass runs and no next tick is posted, which ends the chain.
        if (q == null) return;
        messageQueue = q;
        long current = System.currentTimeMillis();
        manageToSendModelList(current);
    }
}
