/*
 * Routes a received whole protocol by the runtime type of its payload. The raw bytes of a
 * debug-info response, or of an inner calibrate result, go to the matching parsing runnable, which
 * is started on its own new thread. Any other payload type is ignored. The entry point is static
 * and keeps no state. Because each message gets its own thread, the parsing order across messages
 * is not guaranteed.
 */
package com.quariria.nokeeu.key.ble.logic.processor;

import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleDebugInfoResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleInnerCalibrateResultResponse;
import com.quariria.nokeeu.key.ble.logic.runnable.ParseCalibrateInfoRunnable;
import com.quariria.nokeeu.key.ble.logic.runnable.ParseDebugInfoRunnable;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

public class BleDebugInfoProcessor {

    public static void handlerDebugProto(BleWholeProtocol wholeProtocol) {
        try {
            IBaseProtocol baseProtocol = wholeProtocol.getProto();
            // A missing payload is only logged, and nothing is dispatched.
            if (baseProtocol == null) {
                LogUtils.e(BleDebugInfoProcessor.class, "PROTO IS NULL : " + wholeProtocol);
                return;
            }
            if (baseProtocol instanceof BleDebugInfoResponse) {
                // 车端内部调试信息
                onProcessDebugInfoData((BleDebugInfoResponse) baseProtocol);
            } else if(baseProtocol instanceof BleInnerCalibrateResultResponse) {
               // 校准动态加密校正模块返回的校准信息
                onProcessInnerCalibrateData((BleInnerCalibrateResultResponse)baseProtocol);
            }
        } catch (Exception e) {
            // Exceptions thrown during dispatch are printed and swallowed here. Exceptions thrown
            // inside the started runnables happen on other threads and are never caught by this
            // block.
            e.printStackTrace();
        }
    }

    /**
     * 车端内部调试信息
     *
     * @param response
     */
    private static void onProcessDebugInfoData(BleDebugInfoResponse response) {
        Thread thread = new Thread(new ParseDebugInfoRunnable(response.getData()));
        thread.start();
    }

    /**
     * 校准动态加密校正模块返回的校准信息
     *
     * @param response
     */
    private static void onProcessInnerCalibrateData(BleInnerCalibrateResultResponse response) {
        Thread thread = new Thread(new ParseCalibrateInfoRunnable(response.getData()));
        thread.start();
    }
}
