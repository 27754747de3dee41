/*
 * Receives vehicle warnings of two kinds: leave-car warnings as a list of integer codes, and an
 * expiry warning that carries no data.
 */
package com.quariria.nokeeu.key.compat.stone.business.listener;

import java.util.List;

public interface VehicleWarnListener {

    /**
     * {@link com.quariria.nokeeu.key.compat.stone.constants.VCKVehicleWarnEvent}
     * 警告回调
     *
     * @param warnCodes
     */
    void onLeaveCarWarn(List<Integer> warnCodes);

    /**
     * {@link com.quariria.nokeeu.key.compat.stone.constants.VckConnectWarnEvent}
     * 过期提醒
     */
    void onExpireWarn();

}
