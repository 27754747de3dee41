/*
 * Detects a park interruption from the top three bits of byte 8 of a park-info frame. It reports
 * the interruption through onParkPause only when the list of reasons differs from the one last
 * seen. That list is kept between calls and cleared when a frame has no interruption, so a
 * repeated reason is reported again after a clear frame.
 */
package com.quariria.nokeeu.key.park.business.receiver.parser;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.park.business.exception.QuaririaParkException;
import com.quariria.nokeeu.key.park.business.receiver.parser.callback.ParseVehicleInfoCallback;

import java.util.ArrayList;
import java.util.List;

public class ParseInterruptInfo {

    private boolean userNotPress;
    private boolean foundObstacleInTrajectory;
    private boolean mobileOutOfReasonableRange;

    private List<QuaririaException> lastFailReasons = new ArrayList<>(1);

    /**
     * 对比当前中断原因是否跟上次中断原因一致；
     * 一致则不暂停；
     * 不一致则要停车；
     *
     * @param lastFailReasons 这一次中断的原因；
     * @return 是否要停车；
     */
    private boolean canCallBackCheckFail(List<QuaririaException> lastFailReasons) {

        if (this.lastFailReasons == null) {
            this.lastFailReasons = new ArrayList<>(1);
        }
        boolean isCanCallBack = true;

        // The lists match only if they have equal size and the same error code at each index. Last
        // [10034] then [10034] suppresses the callback, while [10034] then [10035] allows it.
        if (this.lastFailReasons.size() == lastFailReasons.size()) {
            isCanCallBack = false;
            for (int i = 0; i < lastFailReasons.size(); i++) {
                if (this.lastFailReasons.get(i).getErrorCode() != lastFailReasons.get(i).getErrorCode()) {
                    isCanCallBack = true;
                    break;
                }
            }
        }

        // The new list is stored even when the callback is suppressed.
        this.lastFailReasons.clear();
        this.lastFailReasons.addAll(lastFailReasons);
        return isCanCallBack;

    }


    private void parseInterrupt(byte[] data) {
        byte apaOnParkingInterrupt = data[8];

        // The signed byte is shifted right and masked with 7, which drops sign extension: 0x20
        // gives 1 and 0x80 gives 4. The three tested values differ, so at most one flag is set.
        userNotPress = ((apaOnParkingInterrupt >> 5) & 0x7) == 1;//按压停车状态的中断

        foundObstacleInTrajectory = ((apaOnParkingInterrupt >> 5) & 0x7) == 4;//静止障碍物变成动态障碍物；

        mobileOutOfReasonableRange = ((apaOnParkingInterrupt >> 5) & 0x7) == 5;//移动端超出车辆周边合理范围；


    }

    private void processResult(ParseVehicleInfoCallback callback) {

        List<QuaririaException> lastFailReasons = new ArrayList<>(1);

        if (userNotPress) {
            lastFailReasons.add(QuaririaParkException.toQuaririaException(10034));//按压停车状态的中断
        }
        if (foundObstacleInTrajectory) {
            lastFailReasons.add(QuaririaParkException.toQuaririaException(10035));//静止障碍物变成动态障碍物；
        }
        if (mobileOutOfReasonableRange) {
            lastFailReasons.add(QuaririaParkException.toQuaririaException(10036));//移动端超出车辆周边合理范围；
        }
        if (lastFailReasons.size() == 0) {
            this.lastFailReasons.clear();
            LogUtils.i(this, "没有泊车中断信息");
            return;
        }

        if (canCallBackCheckFail(lastFailReasons)) {
            LogUtils.i(this, "泊车过程中收到了泊车暂停的信号");
            callback.onParkPause(lastFailReasons);
        }
    }

    /**
     * data needs at least 9 bytes, and the three flags are overwritten on every call.
     */
    public void parseParkInterrupt(byte[] data, ParseVehicleInfoCallback callback) {

        parseInterrupt(data);

        processResult(callback);
    }

}
