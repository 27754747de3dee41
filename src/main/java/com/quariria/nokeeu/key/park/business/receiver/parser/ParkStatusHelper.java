package com.quariria.nokeeu.key.park.business.receiver.parser;

/**
 * Decodes fields of the park info frame by the byte index and bit range read in each method.
 */
public class ParkStatusHelper {

    public static class Holder {
        private static final ParkStatusHelper holder = new ParkStatusHelper();

        private Holder() {
        }
    }

    public static ParkStatusHelper getInstance() {
        return Holder.holder;
    }

    /**
     * 判断 是否 P 档
     *
     * @return
     */
    public boolean isPParkGear(byte[] data) {
        // Reads the upper nibble of data[3].
        return (data[3] >> 4 & 0xf) == 4;
    }

    /**
     * 判断 Apa Find Origin 状态 Or 记录路径状态
     *
     * @return
     */
    public boolean isSearchingState(byte[] data) {
        // Reads the same bits and value as isApaSearchingState.
        return (data[7] >> 4 & 0x7) == 2;
    }

    /**
     * 判断 APA 是否  Standby 状态
     *
     * @return
     */
    public boolean isApaStandbyState(byte[] data) {
        return (data[7] >> 4 & 0x7) == 1;
    }


    /**
     * 判断 大 控制状态机 是否 searching_state
     *
     * @return
     */
    public boolean isApaSearchingState(byte[] data) {
        return (data[7] >> 4 & 0x7) == 2;
    }

    /**
     * 判断 大 控制状态机 是否 guidance active state
     *
     * @return
     */
    public boolean isApaGuidanceActiveState(byte[] data) {
        return (data[7] >> 4 & 0x7) == 3;

    }

    /**
     * 判断是否 是 移动至车位完成
     *
     * @return
     */
    public boolean isApaCompleteState(byte[] data) {
        return (data[7] >> 4 & 0x7) == 4;
    }

    /**
     * 判断是否 是 泊车已授权
     *
     * @return
     */
    public boolean isApaAuthPassed(byte[] data) {
        // Reads bits 2 and 3 of data[7].
        return (data[7] >> 2 & 0x3) == 2;
    }

    /**
     * 判断是否 是 远程泊车过程中
     * cmd = 00 01 ?
     *
     * @return
     */
    public boolean isRemoteParkingMode(byte[] data) {
        // After the shift only two bits remain, so the 0xf mask keeps values 0 to 3.
        return (data[6] >> 6 & 0xf) == 1;
    }

    /**
     * 判断是否 是 远程 侧方泊入 过程中
     * cmd = 05 ?
     *
     * @return
     */
    public boolean isRemoteCrossParkIn(byte[] data) {
        // The lower nibble of data[6] holds the park mode code: 5 and 6 are park-in, 7 and 8 are
        // park-out.
        return (data[6] & 0xf) == 5;
    }

    /**
     * 判断是否 是 远程 侧方泊出 过程中
     * cmd = 07
     *
     * @return
     */
    private boolean isRemoteCrossParkOut(byte[] data) {
        return (data[6] & 0xf) == 7;
    }

    /**
     * 判断是否 是 远程 纵方泊入 过程中
     * cmd = 06
     *
     * @return
     */
    public boolean isRemoteParallelParkIn(byte[] data) {
        return (data[6] & 0xf) == 6;
    }

    /**
     * 判断是否 是 远程 纵方泊出 过程中
     * cmd = 08
     *
     * @return
     */
    private boolean isRemoteParallelParkOut(byte[] data) {
        return (data[6] & 0xf) == 8;
    }

    /**
     * 判断是否 是 远程 泊出 过程中  || 侧方泊出 过程中
     * cmd = 07 08
     *
     * @return
     */
    public boolean isParkOutState(byte[] data) {
        return isRemoteCrossParkOut(data) || isRemoteParallelParkOut(data);
    }

    /**
     * 判断是否 是 远程 泊入  过程中  || 侧方泊入 过程中
     * cmd = 05, 06
     *
     * @return
     */
    public boolean isParkInState(byte[] data) {
        return isRemoteCrossParkIn(data) || isRemoteParallelParkIn(data);
    }

}
