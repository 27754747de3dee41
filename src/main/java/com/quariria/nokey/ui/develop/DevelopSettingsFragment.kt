/*
 * Builds the developer settings screen from an XML preference resource and connects each entry to
 * one of three things: a stored flag in XConfig, a screen launch, or a dialog. Each checkbox
 * starts from its XConfig value, using a default, and writes the new value back when it changes.
 * The environment list works with the current Constant.URL and passes the chosen value to the host
 * DevelopSettingsActivity. In the remote command dialog, the spinner choice goes into
 * selectCommand and loadCommandValue fills in the fields. The send button checks the input and
 * passes an RCommandBean, with a new trace id, to that same host activity.
 */
package com.quariria.nokey.ui.develop

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quariria.jsbridge.bean.net.request.RCommandBean
import com.quariria.nokeeu.key.tools.StringUtils
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.utils.XCache
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.architecture.utils.traceIdToSpanId
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.control.Controller
import com.quariria.nokey.ui.setting.NetworkBleDoctorActivity
import com.quariria.nokey.ui.user.UserSettingRangeDataActivity
import com.quariria.nokey.utils.Global
import com.quariria.nokey.utils.isBleConnected
import com.dkey.patonkey.R
import com.blankj.utilcode.util.ClipboardUtils
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class DevelopSettingsFragment : PreferenceFragmentCompat(){

    /**
     * Name of the command currently chosen in the dialog's spinner. It is reset to the first entry
     * of all_command_name each time the dialog opens, and sendRemoteCommand sends it as the
     * control type.
     */
    private var selectCommand:String = ""

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Every lookup below uses ?.let, so a key missing from the XML resource simply skips that
        // entry's wiring.
        setPreferencesFromResource(R.xml.devlop_settings, rootKey)

        val envSelect = findPreference<ListPreference>("env_select")
        envSelect?.let { current ->
            current.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                 val cu =  Constant.URL
                when{
                    cu.isPROD()->{
                        current.setValueIndex(4)
                    }
                    cu.isPreProd() ->{
                        current.setValueIndex(3)
                    }
                    cu.isUAT() ->{
                        current.setValueIndex(2)
                    }
                    cu.isSIT() ->{
                        current.setValueIndex(1)
                    }
                    cu.isTEST() ->{
                        current.setValueIndex(0)
                    }
                   else -> current.setValueIndex(0)
                }
                 true
             }
            // The new value is the chosen entry value, cast to String. It is forwarded to
            // switchEnv, and the cast means the host activity must be DevelopSettingsActivity.
            current.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { p, value ->
                activity?.let { (it as DevelopSettingsActivity).switchEnv(value as String) }
                true
            }
        }

        val debugOption = findPreference<CheckBoxPreference>("debug_option")
        debugOption?.let { current ->
            current.setChecked(XConfig.getBoolean("developer_option", false))
            current.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                XConfig.saveValue("developer_option", newValue as Boolean)
                true
            }
        }

        val commandSound = findPreference<CheckBoxPreference>("command_sound")
        commandSound?.let { current ->
            current.setChecked(XConfig.getBoolean("key_command_sound", true))
            current.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { preference, newValue ->
                    XConfig.saveValue("key_command_sound", newValue as Boolean)
                    true
                }
        }

        val appLog = findPreference<Preference>("app_log")
        appLog?.let { current ->
            current.setOnPreferenceClickListener {
                showAppInfoDialog()
                true
            }
        }

        val getDeviceId = findPreference<Preference>("get_device_id")
        getDeviceId?.let {current ->
            current.setSummary(Global.getAppDeviceId())
            current.setOnPreferenceClickListener {
                ClipboardUtils.copyText(Global.getAppDeviceId())
                showToast("copy success")
                true
            }

        }

        val distanceRange = findPreference<Preference>("distance_range")
        distanceRange?.let { current ->
            current.setOnPreferenceClickListener {
                // Calls the member function distanceRange(), not the local Preference value that
                // has the same name.
                distanceRange()
                true
            }
        }

        val vboxOtaUpdate = findPreference<Preference>("vbox_ota_update")
        vboxOtaUpdate?.let { current ->
            current.setOnPreferenceClickListener {
                startActivity(Intent(requireActivity(), DevelopVboxOtaUpdateActivity::class.java))
                true
            }
        }

        val bleDoctor = findPreference<Preference>("ble_doctor")
        bleDoctor?.let { current ->
            current.setOnPreferenceClickListener {
                startActivity(Intent(requireActivity(), NetworkBleDoctorActivity::class.java))
                true
            }
        }

        val custom_4g_option = findPreference<Preference>("custom_4g_option")
        custom_4g_option?.let { current ->
            current.setOnPreferenceClickListener {
               show4GCommandDebugDialog()
                true
            }
        }

        val force_ble_disable = findPreference<CheckBoxPreference>("force_ble_disable")
        force_ble_disable?.let { current ->
            current.setChecked(XConfig.getBoolean("key_force_ble_disable", false))
            current.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { preference, newValue ->
                    XConfig.saveValue("key_force_ble_disable", newValue as Boolean)
                    true
                }
        }

        val force_reconnect_disable = findPreference<CheckBoxPreference>("force_reconnect_disable")
        force_reconnect_disable?.let { current ->
            current.setChecked(XConfig.getBoolean("key_ble_reconnect_disable", false))
            current.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { preference, newValue ->
                    XConfig.saveValue("key_ble_reconnect_disable", newValue as Boolean)
                    true
                }
        }

        val force_4g_disable = findPreference<CheckBoxPreference>("force_4g_disable")
        force_4g_disable?.let { current ->
            current.setChecked(XConfig.getBoolean("key_force_4g_disable", false))
            current.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { preference, newValue ->
                    XConfig.saveValue("key_force_4g_disable", newValue as Boolean)
                    true
                }
        }

        val guideNovice = findPreference<Preference>("guide_novice")
        guideNovice?.let { current ->
            current.setOnPreferenceChangeListener { preference, newValue ->
                XConfig.remove("show_guide")
                Toast.makeText(activity, "清除成功", Toast.LENGTH_SHORT).show()
                true
            }
        }
    }


    /**
     * Opens range calibration for the default vehicle stored in XCache, but only if that vehicle's
     * sn reports a BLE connection. Otherwise it shows a toast and returns.
     */
    private fun distanceRange() {
        val sn = XCache.getString("default_vehicle_sn")
        if (!sn.isBleConnected()) {
            showToast("请先选择一辆车进行连接才能标定")
            return
        }
        val intent = Intent(requireActivity(), UserSettingRangeDataActivity::class.java)
        // The sn is passed to the next screen through the IntentOptions.sn extension property.
        intent.sn = sn
        startActivity(intent)
    }

    /**
     * Reads the dialog's fields and checks them in order: first the sn, then the command value.
     * Each failure sets an error on its own layout and returns, so only the first problem is
     * shown. For example, with an empty sn the value field is never checked. A check that passes
     * clears its error by setting it to an empty string. The control type comes from
     * selectCommand, not from a text field.
     */
    private fun sendRemoteCommand(dialogView: View) {
        val isEmptyOfSN = dialogView.findViewById<TextInputLayout>(R.id.custom_remote_sn_input)
        val VehicleSn = dialogView.findViewById<TextInputEditText>(R.id.custom_remote_sn)
        val ControlType = dialogView.findViewById<TextInputLayout>(R.id.custom_remote_command_input)
        val ControlValue = dialogView.findViewById<TextInputEditText>(R.id.custom_remote_command)
        val sn = "${VehicleSn.text}"
        val controlType = selectCommand
        val controlValue = "${ControlValue.text.toString()}"
        if (sn.isEmpty()){
            isEmptyOfSN.error = "SN不能为空"
            return
        }else{
            isEmptyOfSN.error = ""
        }
        if (controlValue.isEmpty()){
             ControlType.error = "车控指令数据不能为空"
             return
        }else{
            ControlType.error = ""
        }
        val result = RCommandBean(
            sn,
            controlType,
            controlValue)

        // Each send gets a fresh id, built from a new random UUID passed through traceIdToSpanId.
        val traceId = StringUtils.randomUUID().traceIdToSpanId()
        (activity as DevelopSettingsActivity).sendRemoteCommand(traceId, result)

    }

    /**
     * Defaults to a modal dialog. It returns without doing anything if the fragment has no
     * activity.
     */
    private fun showCustomViewDialog(dialogBehavior: DialogBehavior = ModalDialog) {
        val context = activity ?: return
        // Preset here so that a send made before any spinner event still carries the first command
        // name.
        selectCommand = resources.getStringArray(R.array.all_command_name)[0]
        MaterialDialog(context, dialogBehavior).show {
            title(R.string.custom_remote_command_title)

            customView(
                viewRes = R.layout.layout_custom_remote_command,
                scrollable = true,
                horizontalPadding = true
            )
            // This one view is passed to both sendRemoteCommand and loadCommandValue, so they read
            // and write the same fields.
            val customView = getCustomView()
            positiveButton(R.string.custom_remote_command_send) {
                // 点击不关闭 dialog
                sendRemoteCommand(customView)
            }
            negativeButton(R.string.cancel) { dismiss() }
            negativeButton(android.R.string.cancel)
            // Ties the dialog to the activity's lifecycle.
            lifecycleOwner(context)
            // The dialog cannot be closed with back or by touching outside it. Closing it takes an
            // explicit button press.
            cancelable(false)
            cancelOnTouchOutside(false)
            cornerRadius(6f)
            // Stops the buttons from closing the dialog automatically. Because of this, a failed
            // check leaves its error on screen, and the cancel handler has to call dismiss()
            // itself.
            noAutoDismiss()

            val VehicleSn = customView.findViewById<TextInputEditText>(R.id.custom_remote_sn)
            // Prefilled with the default vehicle sn, or left empty if none is stored.
            VehicleSn.setText(XCache.getString("default_vehicle_sn", ""))

            val spinner: Spinner = customView.findViewById(R.id.custom_remote_command_spinner)
            ArrayAdapter.createFromResource(
                context,
                R.array.all_command_name,
                android.R.layout.simple_spinner_item
            ).also { adapter ->
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Apply the adapter to the spinner
                spinner.adapter = adapter
            }

            // Each selection overwrites the hint and the value field with that command's preset,
            // so anything typed into the value field is lost when the choice changes.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?, pos: Int, id: Long
                ) {
                    // The position indexes the same array the adapter was built from, so pos and
                    // the name always match.
                    selectCommand  =  resources.getStringArray(R.array.all_command_name)[pos]
                    loadCommandValue(selectCommand, customView)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    selectCommand  =  resources.getStringArray(R.array.all_command_name)[0]
                }
            }
        }


    }

    /**
     * Opens the same remote command dialog as a bottom sheet that wraps its content.
     */
    private fun show4GCommandDebugDialog() {
        var context = activity as AppActivity<*, *>

        // 底部弹框
        showCustomViewDialog(BottomSheet(LayoutMode.WRAP_CONTENT))
    }

    /**
     * Maps a command name to a hint label and a preset value string. For example, "lock" sets the
     * lock label and the value "010101". Any name not in the list gets the custom-command hint and
     * an empty value, so the user enters their own.
     */
    private fun loadCommandValue(command: String, dialogView: View) {
        var controlType = ""
        var controlValue = ""


        when (command) {
            "lock" ->{
                controlType = "中控锁控制(0：上锁 1：解锁)"
                controlValue = "010101"
            }
            "window" ->{
                controlType = "车窗控制(0：关 1：开)"
                controlValue = "020101"
            }
            "skylight" ->{
                controlType = "天窗控制(0：关 1：开)"
                controlValue = "030101"
            }
            "search" ->{
                controlType = "寻车(0：停止 1：开始)"
                controlValue = "040101"
            }
            "trunk" ->{
                controlType = "后备箱(0：停止 1：启动)"
                controlValue = "060101"
            }
            "air_conditioning" ->{
                controlType = "空调开关(0：关闭 1：打开)"
                controlValue = "050101"
            }
            "temp_regulation" ->{
                controlType = "空调温度调节(传递温度值*2)"
                controlValue = "070132"
            }
            "air_regulation" ->{
                controlType = "空调风量调节(0：减风量 1：加风量)"
                controlValue = "0A0101"
            }
            "ac_control" ->{
                controlType = "空调A/C开关(0：关闭 1：打开)"
                controlValue = "0B0101"
            }
            "engine" ->{
                controlType = "发动机(0：关闭 1：启动)"
                controlValue = "080101"
            }
            "remote_engine" ->{
                controlType = "远程发动机(0：关闭 1：启动)"
                controlValue = "090101"
            }
            else ->{
                controlType =  "自定义车控"
                controlValue = ""
            }
        }

        // The ?. calls skip a field that is not found in the given view.
        val sTypeLayout = dialogView.findViewById<TextInputLayout>(R.id.custom_remote_command_input)
        sTypeLayout?.setHint(controlType)
        val sValue = dialogView.findViewById<TextInputEditText>(R.id.custom_remote_command)
        sValue?.setText(controlValue)
    }

    /**
     * Shows the app info text in a two-button dialog. Close does nothing more, and the upload
     * button shares the log through Controller.shareAppLog. The cast means the host must be an
     * AppActivity.
     */
    private fun showAppInfoDialog() {
        val context = activity as AppActivity<*, *>
        context.showMultiDialog(
            "反馈问题日志",
            Global.readAppInfo(),
            R.string.close,
            { },
            R.string.upload_log,
            { Controller.shareAppLog(context) },
            false
        )
    }

    /**
     * The message is shown only when the host is an XActivity. For any other host it is silently
     * dropped.
     */
    fun showToast(message: String){
        if (activity is XActivity) (activity as XActivity).showToast(message)
    }

}
