package com.quariria.nokeeu.key.park.business.state;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 泊车业务的状态机中，各个状态对应的记录.
 */

@Retention(RetentionPolicy.SOURCE)
public @interface ParkState {

    /**
     * 无泊车状态.
     */
    int STATE_NONE = 0;

    // 进入泊车流程前必须执行的状态。
    /**
     * 接收到入库消息的回调.
     */
    int STATE_RECEIVE_PARK_IN = 1;

    /**
     * 收到入库消息，通过查询状态，确认已成功启动泊车.
     */
    int STATE_PARK_IN_START = 2;

    /**
     * 点火完成.
     */
    int STATE_START_ENGINE = 3;

    // 自检结果.
    /**
     * 自检非正常完成.
     */
    int STATE_RETRY_PARK_SELF_CHECK = 5;

    /**
     * 自检通过.
     */
    int STATE_PARK_SELF_CHECK_PASSED = 6;

    // 已经通过自检后的流程状态.
    /**
     * 自检超时，手机APP主动结束泊车.
     */
    int STATE_PARK_SELF_CHECK_STOP = 8;

    /**
     * 拖着手机根据召唤方向画圈圈阶段.
     */
    int STATE_IS_IN_DRAW_CIRCLE = 9;

    /**
     * 泊车中执行过暂停操作.
     */
    int STATE_IS_PARK_PAUSE = 10;

    /**
     * 泊车终止.
     */
    int STATE_IS_PARK_STOP = 11;

    /**
     * 泊车结束.
     */
    int STATE_PARK_COMPLETE = 12;

    /**
     * 整车下电的消息.
     */
    int STATE_POWER_OFF = 13;

    /**
     * 出库成功.
     */
    int STATE_PARK_OUT_COMPLETE = 14;

    /**
     * 泊车完成等类似状态下，预停发过泊车数据.
     */
    int STATE_PARK_PRE_STOP_SEND_DATA = 15;

    /**
     * 泊车完成等类似状态下，停发过泊车数据.
     */
    int STATE_PARK_STOP_SEND_DATA = 16;

    /**
     * 点火成功.
     */
    int STATE_ENGINE_START_SUCCEED = 17;

    /**
     * 准备接收到入库消息.
     */
    int STATE_PRE_RECEIVE_PARK_IN = 18;

    /**
     * 获取到方向选择的消息.
     */
    int STATE_DIRECTION_SELECT = 19;

    /**
     * 获取到引导状态.
     */
    int STATE_IS_GUIDANCE_ACTIVE = 21;

    /**
     * 获取到遥控停车状态.
     */
    int STATE_IS_RPA_STOP = 22;

    /**
     * 泊车完成后转为待命状态.
     */
    int STATE_COMPLETE_TO_STANDBY = 23;

    /**
     * 已经是泊车结束后的状态，不再进入读取解析处理逻辑.
     */
    int STATE_IS_PARK_IN_COMPLETE = 24;

}
