/*
 * Process-wide singleton that tracks the current vehicle SN and keeps the app-level BLE state,
 * remote state, connection capability and notice board in step. The public setters write one state
 * into App live data, then syncConnectedCapability derives the capability from both states and
 * pushes a fresh Notice.init result to the notice board, but only when it differs. The state
 * getters read App live data on every access and fall back to stateless, so nothing is cached
 * here. showConnectStateToScreen renders the same states onto the given views.
 */
package com.quariria.nokey.ui.vehicle

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.NetworkUtils
import com.dkey.patonkey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.ui.v2.control.bean.ConnectedCapability
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState
import com.quariria.nokey.utils.setFlickerAnimation
import com.quariria.nokey.utils.isBleConnected

class SuperVehicle private constructor() {
    companion object {
        const val TAG = "SuperVehicle"
        /**
         * The lazy delegate in synchronized mode builds exactly one instance on first access.
         */
        val INSTANCE: SuperVehicle by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SuperVehicle()
        }
    }

    /**
     * Starts as "", so its value is non-null before any reset call.
     */
    private var nowVehicleSn: CustomMutableLiveData<String> = CustomMutableLiveData("")


    /**
     * Re-read on every access; a null live-data value is treated as stateless.
     */
    private val bleOnlineState get() = App.instance().bleOnlineState.value ?: UnityOnLineState.stateless()

    private val remoteOnlineState get() = App.instance().remoteOnlineState.value ?: UnityOnLineState.stateless()
    /**
     * Recomputed from the current two states on each read.
     */
    private val connectResultNotice get() = Notice.init(bleOnlineState, remoteOnlineState)

    /**
     * A null sn returns with nothing changed, while the default "" is non-null and goes on. When
     * neither BLE nor MQTT is connected, only the capability is set to NULL; the states and the
     * notice board are left untouched.
     */
    fun reset(sn: String? = "") {
        sn ?: return
        nowVehicleSn.setValueData(sn)
        if (sn.isBleConnected() || App.instance().isMqttConnected()) {
            KLog.d(TAG, "reset $sn  ble or mqtt isConnected")
            // nowVehicleSn was just set to sn, so the SN-mismatch guard in the public setters
            // cannot drop these two updates.
            setBleOnlineState(sn, if (sn.isBleConnected()) UnityOnLineState.online() else UnityOnLineState.offline())
            // Remote counts as online only when the network and MQTT are both connected. Example:
            // MQTT connected, BLE not, network up gives BLE offline and remote online.
            setRemoteOnlineState(sn, if (NetworkUtils.isConnected() && App.instance().isMqttConnected()) UnityOnLineState.online() else UnityOnLineState.offline())
        } else {
            KLog.d(TAG, "reset $sn  NULL")
            updateConnectedCapability(ConnectedCapability.NULL)
        }
    }

    /**
     * 同步连接时的状态
     */
    @Synchronized
    private fun syncConnectedCapability() {
        // When both states are stateless, neither the capability nor the notice board is updated.
        if (bleOnlineState.noState() && remoteOnlineState.noState()) {
            KLog.d(TAG, "syncConnectedCapability return")
            return
        }
        when {
            bleOnlineState.online() && remoteOnlineState.online() -> updateConnectedCapability(ConnectedCapability.BLE_REMOTE)
            bleOnlineState.online() && !remoteOnlineState.online() -> updateConnectedCapability(ConnectedCapability.BLE)
            !bleOnlineState.online() && remoteOnlineState.online() -> updateConnectedCapability(ConnectedCapability.REMOTE)
            else -> {
                // Neither side is online here. The result is CONNECTING if either side is
                // preparing, otherwise NONE. Example: BLE preparing and remote offline gives
                // CONNECTING.
                if (!bleOnlineState.preparing() && !remoteOnlineState.preparing()) {
                    updateConnectedCapability(ConnectedCapability.NONE)
                } else {
                    updateConnectedCapability(ConnectedCapability.CONNECTING)
                }
            }
        }
        // The notice is refreshed after the capability on every sync that gets past the early
        // return.
        updateNoticeBoardState()
    }

    /**
     * Defaults to NONE while the app-level value is unset.
     */
    val connectedCapability: ConnectedCapability get() = App.instance().connectedCapability.value ?: ConnectedCapability.NONE

    @Synchronized
    private fun updateConnectedCapability(value: ConnectedCapability) {
        KLog.d(TAG, "updateConnectedCapability to ${value.getDes()}")
        App.instance().connectedCapability.setValueData(value)
    }

    fun onConnectedCapabilityChanged(owner: LifecycleOwner, observer: Observer<ConnectedCapability>) {
        // A LifecycleOwner-bound observation, so LiveData removes the observer when the owner is
        // destroyed.
        return App.instance().connectedCapability.observe(owner, observer)
    }

    fun removeOnConnectedCapabilityChanged(owner: LifecycleOwner) {
        // Removes every observer registered with this owner on that live data, not only those
        // added through this class.
        return App.instance().connectedCapability.removeObservers(owner)
    }

    @Synchronized
    private fun updateNoticeBoardState() {
        connectResultNotice.let {
            KLog.d(TAG, "updateNoticeBoardState with ${it.getPrintInfo()}")
            // The comparison relies on ConnectResultNotice equality to avoid re-posting an
            // identical notice.
            if (it != App.instance().noticeBoardState.state.value) {
                App.instance().noticeBoardState.setState(it)
                KLog.d(TAG, "updateNoticeBoardState update ")
            }
        }
    }

    fun depriveAllCapability() {
        App.instance().apply {
            // Both sides become offline with reason -1 before the sync, so the sync sees no side
            // online and no side preparing, and sets NONE.
            remoteOnlineState.setValueData(UnityOnLineState.offline().withReason(-1))
            bleOnlineState.setValueData(UnityOnLineState.offline().withReason(-1))
        }
        syncConnectedCapability()
    }


    fun getPresentSn(): String {
        return nowVehicleSn.value ?: ""
    }

    fun isBleOnline(): Boolean {
        return bleOnlineState.online()
    }

    fun isConnected(): Boolean {
        return bleOnlineState.online() || remoteOnlineState.online()
    }

    fun isDisConnected(): Boolean {
        return !isConnected()
    }

    fun isRemoteOnline(): Boolean {
        return remoteOnlineState.online()
    }

    @Synchronized
    private fun setRemoteOnlineState(value: UnityOnLineState) {
        App.instance().remoteOnlineState.setValueData(value)
    }

    @Synchronized
    private fun setBleOnlineState(value: UnityOnLineState) {
        App.instance().bleOnlineState.setValueData(value)
    }

    /**
     * This overload differs from the private one by its sn parameter, which is how the calls above
     * resolve to the private writers.
     */
    fun setBleOnlineState(sn: String?, state: UnityOnLineState) {
        sn ?: return
        KLog.d(TAG, "sn = $sn    setBleOnlineState ${state.getDes()}")
        nowVehicleSn.value ?: return
        // An update for another SN is dropped only when it equals the stored state. A different
        // state still applies: with current "A" and stored offline, a call for "B" with online is
        // written.
        if (nowVehicleSn.value != sn && state == App.instance().bleOnlineState.value) {
            KLog.d(TAG, "sn = $sn    setBleOnlineState  let ")
            return
        }
        setBleOnlineState(state)
        syncConnectedCapability()
    }

    /**
     * Unlike the BLE setter, sn is non-null here and the log omits it; the guards are otherwise
     * the same.
     */
    fun setRemoteOnlineState(sn: String, state: UnityOnLineState) {
        KLog.d(TAG, "setRemoteOnlineState ${state.getDes()}")
        nowVehicleSn.value ?: return
        if (nowVehicleSn.value != sn && state == App.instance().remoteOnlineState.value) {
            return
        }
        setRemoteOnlineState(state)
        syncConnectedCapability()
    }

    fun showConnectStateToScreen(ivTitleBleState: AppCompatImageView?, ivBleState: AppCompatImageView, ivRemoteState: AppCompatTextView, tvMovingState: AppCompatTextView?, mqttIsConnect: Boolean, canUse: Boolean) {
        when {
            (bleOnlineState.online() || bleOnlineState.offline()) -> {
                ivBleState.clearAnimation()
                ivBleState.setImageResource(if (isBleOnline()) R.drawable.icon_home_ble_connected else R.drawable.icon_home_ble_connect_un)
                ivTitleBleState?.setImageResource(if (isBleOnline()) R.drawable.icon_home_ble_connected else R.drawable.icon_home_ble_connect_un)
            }
            else -> {
                ivBleState.setImageResource(R.drawable.icon_home_ble_connected)
                ivBleState.setFlickerAnimation()
            }
        }
        // The text is empty when canUse is false, or when remote is online and mqttIsConnect is
        // true. Otherwise it is one of two texts, chosen by whether the remote side is preparing.
        val statusStr =
                if (!canUse) ""
                else {
                    if (remoteOnlineState.online() && mqttIsConnect) {
                        ""
                    } else {
                        if (remoteOnlineState.preparing()) {
                            "连接中..."
                        } else {
                            "车辆不在线"
                        }
                    }
                }
        ivRemoteState.text = statusStr
        // The end drawable appears only alongside a non-empty status text.
        if (statusStr.isNotEmpty()) {
            ivRemoteState.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_vehicle_unline, 0)
        } else {
            ivRemoteState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // && binds tighter than ||, so the moving text is cleared when canUse is false, or when
        // there is a status text and BLE is not online.
        if (statusStr.isNotEmpty() && !isBleOnline() || !canUse) {
            tvMovingState?.text = ""
        }
    }
}
