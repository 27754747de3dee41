/*
 * Holds one observable Int for each vehicle part, and each one starts at 0: lock, each door and
 * window, gear, trunk, skylight, head lamp, hood and horn search. Every setter goes through
 * updateValue, which posts a value only when it differs from the current one, so observers are not
 * notified again for a repeated reading. reset returns most parts to 0.
 */
package com.quariria.nokey.ui.v2.control.bean

import androidx.lifecycle.MutableLiveData

class CarModelData {

    var lockLiveData = MutableLiveData(0)
    var flDoorLiveData = MutableLiveData(0)
    var rlDoorLiveData = MutableLiveData(0)
    var frDoorLiveData = MutableLiveData(0)
    var rrDoorLiveData = MutableLiveData(0)
    var flWindowLiveData = MutableLiveData(0)
    var rlWindowLiveData = MutableLiveData(0)
    var frWindowLiveData = MutableLiveData(0)
    var rrWindowLiveData = MutableLiveData(0)
    var gearLiveData = MutableLiveData(0)
    var trunkLiveData = MutableLiveData(0)
    var skylightLiveData = MutableLiveData(0)
    var headLampLiveData = MutableLiveData(0)
    var hoodLiveData = MutableLiveData(0)
    var searchLiveData = MutableLiveData(0)

    /**
     * Calls the setters with their default arguments, so lock, doors, gear, head lamp, skylight,
     * trunk and windows go back to 0. The hood and search values are not touched.
     */
    fun reset() {
        setLock()
        setDoor()
        setGear()
        setHeadLamp()
        setSkylight()
        setTrunk()
        setWindow()
    }

    /**
     * postValue can be called from any thread and hands the value to the main thread later. The
     * value read here is the last delivered one, not one still pending. For example, if the gear
     * is 0 and setGear(1) is still pending, a second setGear(1) posts 1 again.
     */
    private fun updateValue(liveData: MutableLiveData<Int>, value: Int) {
        val oldValue = liveData.value
        if (oldValue == null || oldValue != value) {
            liveData.postValue(value)
        }
    }

    /**
     * 设置 门开关
     */
    fun setDoor(flDoor: Int = 0, rlDoor: Int = 0, frDoor: Int = 0, rrDoor: Int = 0) {
        updateValue(flDoorLiveData, flDoor)
        updateValue(rlDoorLiveData, rlDoor)
        updateValue(frDoorLiveData, frDoor)
        updateValue(rrDoorLiveData, rrDoor)
    }

    /**
     * 设置 档位   1 为行驶档
     */
    fun setGear(gear: Int = 0) {
        updateValue(gearLiveData, gear)
    }

    /**
     * 设置 车灯开关
     */
    fun setHeadLamp(headLamp: Int = 0) {
        updateValue(headLampLiveData, headLamp)
    }

    /**
     * 设置 引擎盖开关
     */
    fun setHood(hood: Int = 0) {
        updateValue(hoodLiveData, hood)
    }

    /**
     * 设置 锁开关
     */
    fun setLock(lock: Int = 0) {
        updateValue(lockLiveData, lock)
    }

    /**
     * 设置 鸣笛寻车
     */
    fun setSearch(search: Int = 0) {
        updateValue(searchLiveData, search)
    }

    fun isDriving(): Boolean {
        // Only gear 1 counts as driving, so 0, 2 or a null value return false.
        return gearLiveData.value == 1
    }

    /**
     * 设置 天窗开关
     */
    fun setSkylight(skylight: Int = 0) {
        updateValue(skylightLiveData, skylight)
    }

    /**
     * 设置 后备箱开关
     */
    fun setTrunk(trunk: Int = 0) {
        updateValue(trunkLiveData, trunk)
    }

    /**
     * 设置 车窗开关
     */
    fun setWindow(flWindow: Int = 0, rlWindow: Int = 0, frWindow: Int = 0, rrWindow: Int = 0) {
        updateValue(flWindowLiveData, flWindow)
        updateValue(rlWindowLiveData, rlWindow)
        updateValue(frWindowLiveData, frWindow)
        updateValue(rrWindowLiveData, rrWindow)
    }
}
