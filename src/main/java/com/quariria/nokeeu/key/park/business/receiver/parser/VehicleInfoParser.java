/*
 * Routes each vehicle status frame through a chain of handlers and uses ParkStateManager's shared
 * state to decide when to report park stop, guidance start and engine start through the callback.
 * A stop frame seen while noRpaStopState() holds records state 22, reports code 10006 and skips
 * everything else. Any other frame passes, in order, to the guidance, engine start, self-check,
 * start/complete, interrupt and terminate handlers. Self-check start and stop are handed straight
 * to the single ParseParkSelfCheck instance, which also receives each frame that is not
 * short-circuited.
 */
package com.quariria.nokeeu.key.park.business.receiver.parser;

import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.park.business.exception.QuaririaParkException;
import com.quariria.nokeeu.key.park.business.receiver.parser.callback.ParseVehicleInfoCallback;
import com.quariria.nokeeu.key.park.business.state.ParkStateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 接收车辆返回信息解析
 * <p>
 * <p>
 * {@link #parseVehicleInfo(byte[], ParseVehicleInfoCallback)}  解析车辆状态信息
 * {@link #startSelfCheck(ParseVehicleInfoCallback)} 开始体检
 * {@link #stopSelfCheck()} 停止体检
 * {@link #parseParkSelfCheck} 体检的工具
 * {@link #parseInterruptInfo} 解析车辆返回的泊车中断信息
 * </p>
 *
 */

public class VehicleInfoParser {

    private ParseParkSelfCheck parseParkSelfCheck = new ParseParkSelfCheck();
    private ParseInterruptInfo parseInterruptInfo = new ParseInterruptInfo();
    private ParseTerminateInfo parseTerminateInfo = new ParseTerminateInfo();
    private ParseParkStartAndEnd startAndEndParse = new ParseParkStartAndEnd();

    /**
     * 解析泊车系统状态，根据车端返回的状态码判断当前车端状态是否为泊车结束的状态
     *
     * @param body 车端返回的状态码
     * @return 当泊车结束时返回 true ，泊车未结束时返回 false
     */
    private boolean isRpaStop(byte[] body) {
        // Frames need at least ten bytes. A stop is either the low nibble of body[9] equal to
        // 0b1011 or bits 4-6 of body[7] equal to 1. For example, body[7] = 0x10 gives apaStatus 1
        // and counts as a stop even when body[9] is 0.
        int rpaState = body[9] & 0x0F;
        int apaStatus = (body[7] >> 4) & 0x07;
        return rpaState == 0b1011 || apaStatus == 0b001;
    }

    private void processApaStatus(byte[] body, ParseVehicleInfoCallback callback) {
        int apaStatus = (body[7] >> 4) & 0x07;
        // Only apaStatus 3, as in body[7] = 0x30, starts guidance, and only while
        // noGuidanceState() is true. State 21 is recorded before the callback runs.
        if (apaStatus == 0b011) {
            if (ParkStateManager.getInstance().noGuidanceState()) {
                ParkStateManager.getInstance().addParkState(21);
                callback.onStartGuidance();
            }
        }
    }

    /**
     * 解析泊车中断信息
     *
     * @param body     车端返回的状态码
     * @param callback 返回给接收者的回调
     */
    private void processParkInterrupt(byte[] body, ParseVehicleInfoCallback callback) {
        parseInterruptInfo.parseParkInterrupt(body, callback);
    }

    private void processParkStartAndEndComplete(byte[] body, ParseVehicleInfoCallback callback) {
        startAndEndParse.parseParkModel(body, callback);
    }

    private void processParkTerminate(byte[] body, ParseVehicleInfoCallback callback) {
        parseTerminateInfo.parseParkTerminate(body, callback);
    }

    private void processSelectDirection(byte[] body, ParseVehicleInfoCallback callback) {
        int rpaState = (body[9]) & 0x0F;
        // A low nibble of 0x0E in body[9] signals engine start. It is gated by
        // noEngineStartState(), and state 17 is recorded ahead of the callback.
        if (rpaState == 0b1110) {
            if (ParkStateManager.getInstance().noEngineStartState()) {
                ParkStateManager.getInstance().addParkState(17);
                callback.onEngineStart();
            }
        }
    }

    private void processSelfCheckUpdateData(byte[] body) {
        parseParkSelfCheck.updateVehicleInfo(body);
    }

    /**
     * 解析车辆返回的状态码。首次检测到泊车结束时记录状态并回调停止，
     * 否则依次处理引导、发动机启动、体检、泊车开始/完成、中断和终止信息。
     *
     * @param body     车端返回的状态码
     * @param callback 返回给接收者的回调
     */
    public void parseVehicleInfo(byte[] body, ParseVehicleInfoCallback callback) {
        if (isRpaStop(body)) {
            // If the stop state was already recorded, a later stop frame does not return here and
            // goes through the normal handlers below.
            if (ParkStateManager.getInstance().noRpaStopState()) {
                ParkStateManager.getInstance().addParkState(22);
                List<QuaririaException> rpaWarnings = new ArrayList<>(1);
                rpaWarnings.add(QuaririaParkException.toQuaririaException(10006));
                callback.onParkStop(rpaWarnings);
                return;
            }
        }
        processApaStatus(body, callback);
        processSelectDirection(body, callback);
        processSelfCheckUpdateData(body);
        processParkStartAndEndComplete(body, callback);
        processParkInterrupt(body, callback);
        processParkTerminate(body, callback);
    }

    /**
     * 开始体检
     *
     * @param callback 体检结果的回调
     */
    public void startSelfCheck(ParseVehicleInfoCallback callback) {
        parseParkSelfCheck.startSelfCheck(callback);
    }

    /**
     * 停止体检
     */
    public void stopSelfCheck() {
        parseParkSelfCheck.stopSelfCheck();
    }
}
