/*
 * Contract for event observers: each listener names a receive-page key. Event sources call
 * handleEvent on registered listeners, newest first, until one returns true.
 */
package com.quariria.nokey.ui.global

import com.quariria.nokey.ui.global.event.VehicleEvent

interface VehicleEventListener {


    /**
     * This key identifies the listener in the shared observer list. addObserver ignores a listener
     * whose key is empty and replaces any registered listener with the same key, so two live pages
     * using one key cannot both receive events.
     */
    fun getReceivePageKey(): String

    /**
     * The default of false lets the event fall through to the next, older observer; return true
     * only to stop dispatch.
     */
    fun handleEvent(event: VehicleEvent): Boolean {
        return false
    }

    /**
     * These are the page keys returned by getReceivePageKey. Only their string values matter,
     * since sources compare keys with ==.
     */
    companion object {
        /**
         * 新手页监听
         */
        const val RECEIVE_PAGE_NOVICE_PAGE = "novice_page"

        /**
         * 智能定制-特殊设置
         */
        const val SMART_CUSTOM_SPECIAL = "smart_custom_special"

        /**
         * 智能定制(自定义[单车/多车])监听界面
         */
        const val SMART_CUSTOM = "smart_custom"

        /**
         * 车况监听界面
         */
        const val RECEIVE_PAGE_VEHICLE_CONDITION = "vehicle_condition"

        /**
         * 智能定制-特殊设置-智能开锁(内部 fragment监听)
         */
        const val SMART_CUSTOM_UNLOCK = "smart_custom_unlock"

        /**
         * 空调更新所有界面
         */
        const val RECEIVE_PAGE_AIR_CONDITIONER = "air_conditioner"

        /**
         * vehicle_list 界面
         */
        const val RECEIVE_PAGE_VEHICLE = "vehicle"

        /**
         * RANGE 界面
         */
        const val RECEIVE_PAGE_RANGE_PAGE = "range_page"

        /**
         * Upgrade 界面
         */
        const val RECEIVE_PAGE_UPGRADE = "upgrade_page"

        const val RECEIVE_PAGE_DEVELOP_VBOX = "receive_page_develop_vbox"

        const val RECEIVE_PAGE_UPDATE_BLE_FIRMWARE = "receive_page_update_ble_firmware"

        const val KEY_STUDY = "key_study"
        const val KEY_STUDY_GUIDE = "key_study_guide"

        const val KEY_STUDY_FOR_GAC = "key_study_for_gac"
        const val KEY_STUDY_FOR_CC = "key_study_for_cc"

        /**
         * 弹窗
         */
        const val MUST_UPDATE_OTA_DIALOG = "must_update_ota_dialog"

        // forOTA
        /**
         * 升级页面 UpdateOTAFirmwareActivity
         */
        const val UPDATE_OTA_FIRMWARE_ACTIVITY_PAGE = "update_ota_firmware_activity_page"

        /**
         * 订阅OTA 状态页 SubscribeStatusFragment
         */
        const val UPDATE_OTA_SUBSCRIBE_STATUS_FRAGMENT = "update_ota_subscribe_status_fragment"
        /**
         * 即将订阅OTA页 SubscribeWillFragment
         */
        const val UPDATE_OTA_SUBSCRIBE_WILL_FRAGMENT = "update_ota_subscribe_will_fragment"

        /**
         * Result 界面
         */
        const val UPDATE_OTA_FIRMWARE_RESULT_ACTIVITY_PAGE = "update_ota_firmware_result_activity_page"
    }
}
