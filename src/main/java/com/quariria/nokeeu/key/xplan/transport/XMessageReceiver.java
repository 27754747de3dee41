/*
 * Reassembles incoming XPackage fragments into complete XMessages for one link and hands each
 * complete message to XMessageHandler. Fragments are grouped in a map keyed by destination
 * transaction id, and an entry is removed once its message is complete. onReceivePack is the
 * synchronized entry point that serializes access to the map.
 */
package com.quariria.nokeeu.key.xplan.transport;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.utils.HexUtil;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;

import java.util.HashMap;

/**
 * 功能描述：用于处理接收到的Xplan数据转Xplan模型，并转业务消息
 */

public class XMessageReceiver {

    private static final String TAG = "XMessageReceiver";

    /**
     * 处理的消息队列
     */
    private final HashMap<Short, XMessage> receiveMassageQueue = new HashMap<>();

    /**
     * 如果是多包数据，数据需要过滤出来，需要缓存起来
     * 如果不是最后一包，就缓存，并开始等待下一步给数据
     * 如果收到下一包数据，取出当前缓存的数据，与和当前数据合成完整的数据，回调
     *
     * @param data 接收到的数据bytes
     */
    private void readPackData(final byte[] data, String sn) {
        // Null input and frames longer than 3000 bytes are rejected before parsing.
        if (data == null || data.length > 3000) {
            //数据长度异常
            LogUtils.e(TAG, "data length = 0 or >3000)");
            return;
        }
        //获得xplan包
        XPackage pack = XPackage.bytesToPackage(data);

        // bytesToPackage returns null for frames shorter than the header or with an impossible
        // length field.
        if (pack == null) {
            //xplan包解析失败
            LogUtils.e(TAG, "sn = " + sn + "  data cant parse to XPackage = " + HexUtil.formatHexString(data));
            return;
        }

        // Fragments sharing a destination transaction id are collected into one XMessage, which is
        // created on the first fragment to arrive.
        short sourceId = pack.dTransactionId;
        XMessage md = receiveMassageQueue.get(sourceId);
        if (md == null) {
            md = new XMessage();
            receiveMassageQueue.put(sourceId, md);
        }
        //xplan包放入数据队列
        md.packageList.add(pack);

        //是否所有分片都到齐了
        if (md.isFullFragments()) {
            //分发消息
            new XMessageHandler().handleMessage(sn, md);
            // The entry is removed after dispatch so that a later message reusing the id starts
            // with an empty fragment list.
            receiveMassageQueue.remove(md.getDestTransactionId());

        } else {
            //表明是多包的，暂时没收全
            LogUtils.i(TAG, "wait next package");
        }
    }

    /**
     * 初始化
     */
    public void init() {
        // Discards every partly received message. Fragments that arrive afterwards start new
        // entries.
        receiveMassageQueue.clear();
    }

    /**
     * 接收到xplan数据
     *
     * @param data xplan数据
     * @param sn   sn
     */
    public synchronized void onReceivePack(final byte[] data, String sn) {
        // Being synchronized, one frame is fully stored, and if complete dispatched, before the
        // next frame is read.
        LogUtils.d(TAG, "" + sn + " receive data : " + ByteTools.hexBytes2String(data));
        //接收数据
        readPackData(data, sn);
    }

}
