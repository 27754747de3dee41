/*
 * Vehicle and key status steps, each with a numeric key and an action title. stateDescription
 * returns longer text for the four states before connection and "" for all others.
 */
package com.quariria.nokey.common

enum class VehicleState(private val code: Int, val title: String) {

    NO_VEHICLE(-1, "添加车辆"),
    NO_KEY(0, "下载钥匙"),
    NO_ACTIVATE(1, "立即激活"),
    UN_CONNECT(2, "连接车辆"),
    /**
     * This and the next two states have empty titles and fall into the else branch of
     * stateDescription.
     */
    CONNECT_ING(3, ""),
    CONNECT_FAILED(4, ""),
    CONNECTED(99, "");

    fun getKey(): Int {
        return code
    }

    val stateDescription: String
        get() {
            return when (this) {
                NO_VEHICLE -> {
                    "尚未添加任何车辆"
                }
                NO_KEY -> {
                    "您需要先下载钥匙"
                }
                NO_ACTIVATE -> {
                    "钥匙尚未激活"
                }
                UN_CONNECT -> {
                    "尚未连接车辆"
                }
                else -> {
                    ""
                }
            }
        }

}
