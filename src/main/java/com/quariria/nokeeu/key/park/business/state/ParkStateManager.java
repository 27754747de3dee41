package com.quariria.nokeeu.key.park.business.state;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 泊车状态机的在泊车操作进行中的状态数据管理.
 */

public class ParkStateManager {

    /**
     * 基本状态数据记录容器.
     */
    private Map<String, Integer> stateList = new ConcurrentHashMap<>(10);

    /**
     * The instance is created when Holder is first loaded, which the JVM does once and
     * thread-safely on the first getInstance call.
     */
    public static class Holder {
        /**
         * 实例. 单例：静态内部类实现.
         */
        private static ParkStateManager holder = new ParkStateManager();

        private Holder() {}
    }

    /**
     * 获取状态机单例持有.
     * @return 状态机实例
     */
    public static ParkStateManager getInstance() {
        return Holder.holder;
    }

    /**
     * Every query below only checks whether a key is present; the stored Integer value is never
     * read.
     */
    private boolean hasSuchState(@ParkState int state) {
        return stateList.containsKey(String.valueOf(state));
    }

    private boolean noSuchState(@ParkState int state) {
        return !stateList.containsKey(String.valueOf(state));
    }

    /**
     * 将指定数据添加到状态集合中. 注意：相同键值的对象会替换前面记录的！
     *
     * @param state int code of state.
     */
    public void addParkState(@ParkState int state) {
        // The map is keyed by the state's decimal string, so adding the same state twice keeps a
        // single entry; presence alone carries the meaning.
        stateList.put(String.valueOf(state), state);
    }

    /**
     * bool value to tag is completed.
     * @return true represents has completed.
     */
    public boolean hasCompleteState() {
        return hasSuchState(ParkState.STATE_PARK_COMPLETE);
    }

    /**
     * 是否有完成后转为待命的状态记录.
     * @return true represents has the state.
     */
    public boolean hasCompleteToStandbyState() {
        return hasSuchState(ParkState.STATE_COMPLETE_TO_STANDBY);
    }

    /**
     * true represents has pre stop.
     *
     * @return true of pre stop tag. Default is false.
     */
    public boolean hasPreStopSendData() {
        return hasSuchState(ParkState.STATE_PARK_PRE_STOP_SEND_DATA);
    }

    /**
     * true represents has stop.
     *
     * @return true of stop tag. Default is false.
     */
    public boolean hasStopSendData() {
        return hasSuchState(ParkState.STATE_PARK_STOP_SEND_DATA);
    }

    /**
     * no complete state means now not already complete.
     *
     * @return true is not have complete.
     */
    public boolean noCompleteState() {
        return noSuchState(ParkState.STATE_PARK_COMPLETE);
    }

    /**
     * True until STATE_COMPLETE_TO_STANDBY is added, and again after a reset or removal.
     */
    public boolean noCompleteToStandbyState() {
        return noSuchState(ParkState.STATE_COMPLETE_TO_STANDBY);
    }

    /**
     * 没有方向选择的状态信息.
     *
     * @return true is not have, else false.
     */
    public boolean noDirectionSelectState() {
        return noSuchState(ParkState.STATE_DIRECTION_SELECT);
    }

    /**
     * 无发动机起动标志.
     * @return true is no engine start.
     */
    public boolean noEngineStartState() {
        return noSuchState(ParkState.STATE_ENGINE_START_SUCCEED);
    }

    /**
     * 无引导状态的值.
     *
     * @return true is no guidance state.
     */
    public boolean noGuidanceState() {
        return noSuchState(ParkState.STATE_IS_GUIDANCE_ACTIVE);
    }

    /**
     * no park in complete state means now not already complete.
     *
     * @return true is not have complete.
     */
    public boolean noParkInCompleteState() {
        return noSuchState(ParkState.STATE_IS_PARK_IN_COMPLETE);
    }

    /**
     * 没有出库完成的状态信息.
     *
     * @return true is no result.
     */
    public boolean noParkOutComplete() {
        return noSuchState(ParkState.STATE_PARK_OUT_COMPLETE);
    }

    /**
     * 判断是否有终止的状态标志.
     * @return true is no stop.
     */
    public boolean noParkStopState() {
        return noSuchState(ParkState.STATE_IS_PARK_STOP);
    }

    /**
     * 没有准备接收入库消息的状态记录.
     *
     * @return true means no state.
     */
    public boolean noPreParkInState() {
        return noSuchState(ParkState.STATE_PRE_RECEIVE_PARK_IN);
    }

    /**
     * 是否还没有接收到入库消息的状态记录.
     * @return true not start
     */
    public boolean noReceiveParkInState() {
        return noSuchState(ParkState.STATE_RECEIVE_PARK_IN);
    }

    /**
     * 无遥控泊车停止状态标志.
     *
     * @return true is no stop tag.
     */
    public boolean noRpaStopState() {
        return noSuchState(ParkState.STATE_IS_RPA_STOP);
    }

    /**
     * 没有记录到自检通过的状态记录.
     * @return true is no tag.
     */
    public boolean noSelfCheckPassed() {
        return noSuchState(ParkState.STATE_PARK_SELF_CHECK_PASSED);
    }

    /**
     * 根据所传的对应的状态，删除存在的状态机记录.
     *
     * @param state {@link ParkState}
     */
    public void removeParkState(@ParkState int state) {
        // Removing an absent key is already a no-op, so the check only skips the call.
        if (hasSuchState(state)) {
            stateList.remove(String.valueOf(state));
        }
    }

    /**
     * 重置状态机内容，仅仅当泊车结束或其他需要清除泊车过程信息时调用.
     */
    public void resetParkState() {
        // The field is assigned at construction and never set to null in this class, so clear runs
        // on every call.
        if (null != stateList) {
            LogUtils.i(this, "泊车结束了，将泊车状态重置");
            // Clears every flag, including the complete and stop-send markers, so the next session
            // starts with all "no..." checks returning true.
            stateList.clear();
        }
    }

}
