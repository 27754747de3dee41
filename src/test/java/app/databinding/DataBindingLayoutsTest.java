/*
 * Runs every layout listed in expectedBindings through DataBindingUtil.inflate under the app theme
 * and checks three things. The binding must come back as exactly the listed class, the root's
 * binding tag must be consumed, and every final view or nested binding field in the class chain
 * must be set. A layout that stops being a binding layout, maps to another class, or loses a view
 * that a field points to fails with the layout's resource name as the message.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * Every layout the app's DataBinderMapperImpl maps inflates through DataBindingUtil into its
 * concrete binding class, with every view field of the binding found in the layout.
 */
@RunWith(AndroidHost.class)
public class DataBindingLayoutsTest {

    /**
     * Maps each layout id to the runtime class that inflation must return. SparseArray keeps its
     * keys sorted, so the test walks layouts in ascending id order. A second put on the same id
     * would replace the first entry.
     */
    private static SparseArray<Class<? extends ViewDataBinding>> expectedBindings() {
        SparseArray<Class<? extends ViewDataBinding>> expected = new SparseArray<>();
        expected.put(R.layout.activity_air_condition_setting, AirConditionerSettingBinding2.class);
        expected.put(R.layout.activity_develop_ble_doctor, NetworkBleDoctorBinding.class);
        expected.put(R.layout.activity_develop_option, DevelopOptionBinding2.class);
        expected.put(R.layout.activity_develop_setting, DevelopSettingsBinding2.class);
        expected.put(R.layout.activity_develop_vbox_ota_update, ActivityDevelopVboxOtaUpdateBinding.class);
        expected.put(R.layout.activity_guide_function, GuideFunctionBinding2.class);
        // Numbered classes such as GuideNoviceBinding, 2, 3 and 4 belong to different layouts, so
        // swapping two entries fails the exact class check.
        expected.put(R.layout.activity_guide_novice_home, GuideNoviceBinding3.class);
        expected.put(R.layout.activity_quariria_web_view, WebViewActivityBinding.class);
        expected.put(R.layout.activity_key_pair_for_cc_result, KeyPairForCCResultBinding2.class);
        expected.put(R.layout.activity_key_pair_for_cc_start, KeyPairForCCBinding.class);
        expected.put(R.layout.activity_key_pair_guide, KeyPairGuideBinding.class);
        expected.put(R.layout.activity_key_pair_notice, KeyPairActivityBinding.class);
        expected.put(R.layout.activity_key_pair_result, KeyPairResultBinding2.class);
        expected.put(R.layout.activity_key_pair_result_success, KeyPairResultSuccessBinding2.class);
        expected.put(R.layout.activity_license_fragment, PageContainerBinding.class);
        expected.put(R.layout.activity_login, LoginBinding2.class);
        expected.put(R.layout.activity_main, MainPageBinding.class);
        expected.put(R.layout.activity_network_ble_doctor_guide, NetworkBleDoctorGuideBinding2.class);
        expected.put(R.layout.activity_payment_reslut, PaymentResultBinding2.class);
        expected.put(R.layout.activity_qr_scan, VehicleQRCodeScanBinding2.class);
        expected.put(R.layout.activity_repair_ble, RepairBleActivityBinding.class);
        expected.put(R.layout.activity_share_key, VehicleShareBinding2.class);
        expected.put(R.layout.activity_simple_webview, SimpleWebBinding.class);
        expected.put(R.layout.activity_splash, SplashPageBinding2.class);
        expected.put(R.layout.activity_update_ble_firmware_success, OtaSuccessBinding.class);
        expected.put(R.layout.activity_update_ota_check_version, UpdateOtaCheckVersionBinding2.class);
        expected.put(R.layout.activity_update_ota_record, UpdateOtaRecordBinding2.class);
        expected.put(R.layout.activity_update_ota_subscribe, UpdateOtaSubscribeBinding2.class);
        expected.put(R.layout.activity_user_edit_nickname, UserEditNicknameBinding2.class);
        expected.put(R.layout.activity_user_edit_profile, UserEditProfileBinding2.class);
        expected.put(R.layout.activity_user_intelligent_service, ActivityUserIntelligentServiceBinding.class);
        expected.put(R.layout.activity_user_message_center, MessageCenterBinding2.class);
        expected.put(R.layout.activity_user_settin_app_version_check, UserSettingAppVersionCheckBinding2.class);
        expected.put(R.layout.activity_user_setting, UserSettingBinding2.class);
        expected.put(R.layout.activity_user_setting_app_update, AppUpdateActivityBinding.class);
        expected.put(R.layout.activity_user_setting_custom_range, UserCustomRangeBinding.class);
        expected.put(R.layout.activity_user_setting_distance_range, UserSettingRangeBinding.class);
        // Entries ending in Impl name the concrete class, because the check compares against
        // binding.getClass(), not a supertype.
        expected.put(R.layout.activity_user_un_regist, UserUnRegistBindingImpl.class);
        expected.put(R.layout.activity_user_un_regist_success, UserUnRegistSuccessBinding.class);
        expected.put(R.layout.activity_user_vip_new_sales, VipNewSalesBinding.class);
        expected.put(R.layout.activity_vehicl_setting_trunk, VehicleSettingTrunkBinding.class);
        expected.put(R.layout.activity_vehicle_bind_model_list, VehicleBindModelListBinding.class);
        expected.put(R.layout.activity_vehicle_info, VehicleConditionBindingImpl.class);
        expected.put(R.layout.activity_vehicle_manage_list, VehicleManageListBinding.class);
        expected.put(R.layout.activity_vehicle_map_location, VehicleMapLocationBinding2.class);
        expected.put(R.layout.activity_vehicle_set_vehicle_name, VehicleSetVehicleNameBinding2.class);
        expected.put(R.layout.activity_vehicle_setting, VehicleSettingBinding2.class);
        expected.put(R.layout.activity_vehicle_setting_unbind_verify, VehicleSettingUnbindBindingImpl.class);
        expected.put(R.layout.activity_vehicle_share_key_record, KeyListBinding.class);
        expected.put(R.layout.activity_vehicle_share_qrcode, VehicleShareQrCodeBinding2.class);
        expected.put(R.layout.activity_vehicle_share_success, VehicleShareSuccessBindingImpl.class);
        expected.put(R.layout.activity_vehicle_smart_custom, VehicleSmartLockCustomBinding.class);
        expected.put(R.layout.activity_vehicle_smart_custom_guide, VehicleSmartGuideBinding.class);
        expected.put(R.layout.activity_vehicle_smart_custom_hint, VehicleSmartCustomHintBinding.class);
        expected.put(R.layout.activity_vehicle_smart_custom_success, SmartCustomSuccessBinding.class);
        expected.put(R.layout.activity_vehicle_smart_lock, VehicleSmartLockHomeBinding2.class);
        expected.put(R.layout.activity_vehicle_smart_unlock_custom, SmartUnlockCustomBinding.class);
        expected.put(R.layout.activity_vehicle_smart_unlock_special, VehicleSmartUnlockCustomSpecialBinding2.class);
        expected.put(R.layout.activity_vehicle_transfer, VehicleTransferBinding2.class);
        expected.put(R.layout.activity_vehicle_unbind_result, TopTitleBindingImpl.class);
        expected.put(R.layout.activity_vehilce_key_study, VehicleKeyStudyBindingImpl.class);
        expected.put(R.layout.dialog_ota_must_update, MustUpdateOtaDialogBinding.class);
        expected.put(R.layout.dialog_privacy_protection, PrivacyProtectionDialogBinding.class);
        expected.put(R.layout.fragment_home_app_update, MainPageBindingImpl.class);
        expected.put(R.layout.fragment_manual, ManualBinding.class);
        expected.put(R.layout.fragment_mine, MineFragmentBinding2.class);
        expected.put(R.layout.fragment_update_ota_subscribe_cancel, UpdateOtaSubscribeCancelBinding.class);
        expected.put(R.layout.fragment_update_ota_subscribe_status, OtaSubscribeStatusBinding.class);
        expected.put(R.layout.fragment_update_ota_subscribe_wiil, UpdateOtaSubscribeWillBinding2.class);
        expected.put(R.layout.fragment_vehicle_control, VehicleControlBinding2.class);
        expected.put(R.layout.fragment_vehicle_control_air, ControlAirSwitchBinding.class);
        expected.put(R.layout.fragment_vehicle_control_command, VehicleFragmentBinding4.class);
        expected.put(R.layout.fragment_vehicle_control_head, VehicleControlBindingImpl.class);
        expected.put(R.layout.fragment_vehicle_control_setting, VehicleFragmentBindingImpl.class);
        expected.put(R.layout.fragment_vehicle_control_vip, VehicleFragmentBinding6.class);
        expected.put(R.layout.fragment_vehicle_empty_view, VehicleEmptyBindingImpl.class);
        expected.put(R.layout.fragment_vehicle_empty_view2, VehicleEmptyFragmentBinding.class);
        expected.put(R.layout.fragment_vehicle_home, VehicleHomeBinding.class);
        expected.put(R.layout.fragment_vehicle_select_list, VehicleSelectListBinding2.class);
        expected.put(R.layout.fragment_vehicle_tab_layout, VehicleControlBinding.class);
        expected.put(R.layout.item_guide_function, GuideFunctionPageBinding2.class);
        expected.put(R.layout.item_inteligent_navigate, InteligentNavigateItemBinding.class);
        expected.put(R.layout.item_inteligent_revew, InteligentRenewItemBinding.class);
        expected.put(R.layout.item_key_history_list, KeyItemBinding2.class);
        expected.put(R.layout.item_update_ota_firmware_detail, OtaFirmwareItemBinding.class);
        expected.put(R.layout.item_update_ota_record, OtaRecordBindingImpl.class);
        expected.put(R.layout.item_update_ota_subscribe_reader, NoteDetailBinding.class);
        expected.put(R.layout.item_user_message_center, MessageCenterItemBinding2.class);
        expected.put(R.layout.item_vehicle_control_setting, HomeSettingItemBinding.class);
        expected.put(R.layout.item_vehicle_control_vip, HomeVipItemBindingImpl.class);
        expected.put(R.layout.item_vehicle_model_list, VehicleModelBinding.class);
        expected.put(R.layout.item_vehicle_model_list_group, VehicleModeBinding.class);
        expected.put(R.layout.item_vehicle_select_list, VehicleItemBinding.class);
        expected.put(R.layout.item_vehicle_share_key_list, KeyItemBinding.class);
        expected.put(R.layout.layout_big_command_view, BigCommandViewBinding2.class);
        expected.put(R.layout.layout_guide_novice_auto_lock, GuideNoviceBinding.class);
        expected.put(R.layout.layout_guide_novice_auto_unlock, GuideNoviceBinding2.class);
        expected.put(R.layout.layout_guide_novice_star, GuideNoviceBinding4.class);
        expected.put(R.layout.layout_share_key_sms, ShareMobileBindingImpl.class);
        expected.put(R.layout.layout_share_key_weixin, ShareToMobileBinding2.class);
        expected.put(R.layout.layout_small_command_view, SmallCommandBinding.class);
        expected.put(R.layout.layout_update_firmware_manager, UpdateFirmwareDialogBinding.class);
        expected.put(R.layout.layout_update_firmware_manager_before, UpdateFirmwareBinding5.class);
        expected.put(R.layout.layout_update_firmware_manager_fail, UpdateFirmwareFragmentBinding.class);
        expected.put(R.layout.layout_update_firmware_manager_loading, UpdateFirmwareBinding3.class);
        expected.put(R.layout.layout_vehicle_multi_status_view, VehicleMultiStateBinding.class);
        expected.put(R.layout.mine_item_view, MineItemBinding.class);
        expected.put(R.layout.vehicle_info_items, VehicleConditionItemBinding2.class);
        expected.put(R.layout.vehicle_info_items_sp, VehicleConditionItemBinding4.class);
        return expected;
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        // Wrapping the application in the app theme lets the theme attributes used by the layouts
        // resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The inflater comes from the themed wrapper, so every inflated view sees that theme.
        LayoutInflater inflater = LayoutInflater.from(context);
        SparseArray<Class<? extends ViewDataBinding>> expected = expectedBindings();
        // Guards the table itself: 109 puts must give 109 keys, so a layout id entered twice,
        // which would silently overwrite the earlier class, fails here.
        assertEquals(109, expected.size());
        for (int i = 0; i < expected.size(); i++) {
            // keyAt and valueAt read the same slot, pairing each layout with its class.
            int layoutId = expected.keyAt(i);
            // The entry name, such as mine_item_view, labels every assertion for this layout.
            String name = context.getResources().getResourceEntryName(layoutId);
            // A null parent and attachToParent false inflate the layout standalone, so the
            // binding's root is the layout's own root view.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            // DataBindingUtil.inflate gives null when the layout id is not a binding layout.
            assertNotNull(name, binding);
            // Exact class equality, so a subclass or superclass of the listed class fails.
            assertEquals(name, expected.valueAt(i), binding.getClass());
            // the root's "layout/<name>_0" tag is consumed by the binding
            assertNull(name, binding.getRoot().getTag());
            assertViewFieldsSet(name, binding);
        }
    }

    /** Every view, included binding and view binding held by the binding class is non-null. */
    private static void assertViewFieldsSet(String layout, ViewDataBinding binding) throws IllegalAccessException {
        // Walks from the runtime class up to, but not including, ViewDataBinding, so fields of
        // every class in between are checked but the base class's own fields are not. The loop
        // ends because every binding extends ViewDataBinding.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            // getDeclaredFields includes private fields but not inherited ones; the outer loop
            // reaches those by climbing.
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only final instance fields are checked, since the binding's constructor must
                // assign them. Non-final fields, which later setters assign, may still be null.
                if (Modifier.isStatic(modifiers) || !Modifier.isFinal(modifiers)) {
                    continue;
                }
                Class<?> type = field.getType();
                // Covers plain views, nested data bindings and any other ViewBinding; other final
                // fields are skipped.
                if (View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)
                        || ViewBinding.class.isAssignableFrom(type)) {
                    // Generated fields can be private, so access is opened before reading.
                    field.setAccessible(true);
                    // The message names the layout, the declaring class and the field, so a null
                    // field can be traced to its layout.
                    assertNotNull(layout + ": " + c.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
