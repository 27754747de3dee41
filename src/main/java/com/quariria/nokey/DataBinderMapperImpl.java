/*
 * Picks the data-binding class for a layout of the app from its layout resource id and inflated
 * root view. The resource id is turned into a local id from 1 to 109, and the local id into one of
 * three groups of up to fifty. The group method then checks the view's tag string and constructs
 * the binding class fixed for that layout. The same tag strings drive getLayoutId, which turns a
 * tag back into a resource id, while a small table turns numeric binding-variable ids into names.
 * All lookups read static tables filled once during class initialization, so tag keys, local ids
 * and switch cases must be changed together whenever a layout is added or renamed.
 */
package com.quariria.nokey;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityDevelopVboxOtaUpdateBinding;
import app.databinding.ActivityUserIntelligentServiceBinding;
import app.databinding.AirConditionerSettingBinding2;
import app.databinding.AppUpdateActivityBinding;
import app.databinding.BigCommandViewBinding2;
import app.databinding.ControlAirSwitchBinding;
import app.databinding.DevelopOptionBinding2;
import app.databinding.DevelopSettingsBinding2;
import app.databinding.GuideFunctionBinding2;
import app.databinding.GuideFunctionPageBinding2;
import app.databinding.GuideNoviceBinding;
import app.databinding.GuideNoviceBinding2;
import app.databinding.GuideNoviceBinding3;
import app.databinding.GuideNoviceBinding4;
import app.databinding.HomeSettingItemBinding;
import app.databinding.HomeVipItemBindingImpl;
import app.databinding.InteligentNavigateItemBinding;
import app.databinding.InteligentRenewItemBinding;
import app.databinding.KeyItemBinding;
import app.databinding.KeyItemBinding2;
import app.databinding.KeyListBinding;
import app.databinding.KeyPairActivityBinding;
import app.databinding.KeyPairForCCBinding;
import app.databinding.KeyPairForCCResultBinding2;
import app.databinding.KeyPairGuideBinding;
import app.databinding.KeyPairResultBinding2;
import app.databinding.KeyPairResultSuccessBinding2;
import app.databinding.LoginBinding2;
import app.databinding.MainPageBinding;
import app.databinding.MainPageBindingImpl;
import app.databinding.ManualBinding;
import app.databinding.MessageCenterBinding2;
import app.databinding.MessageCenterItemBinding2;
import app.databinding.MineFragmentBinding2;
import app.databinding.MineItemBinding;
import app.databinding.MustUpdateOtaDialogBinding;
import app.databinding.NetworkBleDoctorBinding;
import app.databinding.NetworkBleDoctorGuideBinding2;
import app.databinding.NoteDetailBinding;
import app.databinding.OtaFirmwareItemBinding;
import app.databinding.OtaRecordBindingImpl;
import app.databinding.OtaSubscribeStatusBinding;
import app.databinding.OtaSuccessBinding;
import app.databinding.PageContainerBinding;
import app.databinding.PaymentResultBinding2;
import app.databinding.PrivacyProtectionDialogBinding;
import app.databinding.RepairBleActivityBinding;
import app.databinding.ShareMobileBindingImpl;
import app.databinding.ShareToMobileBinding2;
import app.databinding.SimpleWebBinding;
import app.databinding.SmallCommandBinding;
import app.databinding.SmartCustomSuccessBinding;
import app.databinding.SmartUnlockCustomBinding;
import app.databinding.SplashPageBinding2;
import app.databinding.TopTitleBindingImpl;
import app.databinding.UpdateFirmwareBinding3;
import app.databinding.UpdateFirmwareBinding5;
import app.databinding.UpdateFirmwareDialogBinding;
import app.databinding.UpdateFirmwareFragmentBinding;
import app.databinding.UpdateOtaCheckVersionBinding2;
import app.databinding.UpdateOtaRecordBinding2;
import app.databinding.UpdateOtaSubscribeBinding2;
import app.databinding.UpdateOtaSubscribeCancelBinding;
import app.databinding.UpdateOtaSubscribeWillBinding2;
import app.databinding.UserCustomRangeBinding;
import app.databinding.UserEditNicknameBinding2;
import app.databinding.UserEditProfileBinding2;
import app.databinding.UserSettingAppVersionCheckBinding2;
import app.databinding.UserSettingBinding2;
import app.databinding.UserSettingRangeBinding;
import app.databinding.UserUnRegistBindingImpl;
import app.databinding.UserUnRegistSuccessBinding;
import app.databinding.VehicleBindModelListBinding;
import app.databinding.VehicleConditionBindingImpl;
import app.databinding.VehicleConditionItemBinding2;
import app.databinding.VehicleConditionItemBinding4;
import app.databinding.VehicleControlBinding;
import app.databinding.VehicleControlBinding2;
import app.databinding.VehicleControlBindingImpl;
import app.databinding.VehicleEmptyBindingImpl;
import app.databinding.VehicleEmptyFragmentBinding;
import app.databinding.VehicleFragmentBinding4;
import app.databinding.VehicleFragmentBinding6;
import app.databinding.VehicleFragmentBindingImpl;
import app.databinding.VehicleHomeBinding;
import app.databinding.VehicleKeyStudyBindingImpl;
import app.databinding.VehicleManageListBinding;
import app.databinding.VehicleMapLocationBinding2;
import app.databinding.VehicleModeBinding;
import app.databinding.VehicleModelBinding;
import app.databinding.VehicleMultiStateBinding;
import app.databinding.VehicleQRCodeScanBinding2;
import app.databinding.VehicleItemBinding;
import app.databinding.VehicleSelectListBinding2;
import app.databinding.VehicleSetVehicleNameBinding2;
import app.databinding.VehicleSettingBinding2;
import app.databinding.VehicleSettingTrunkBinding;
import app.databinding.VehicleSettingUnbindBindingImpl;
import app.databinding.VehicleShareBinding2;
import app.databinding.VehicleShareQrCodeBinding2;
import app.databinding.VehicleShareSuccessBindingImpl;
import app.databinding.VehicleSmartCustomHintBinding;
import app.databinding.VehicleSmartGuideBinding;
import app.databinding.VehicleSmartLockCustomBinding;
import app.databinding.VehicleSmartLockHomeBinding2;
import app.databinding.VehicleSmartUnlockCustomSpecialBinding2;
import app.databinding.VehicleTransferBinding2;
import app.databinding.VipNewSalesBinding;
import app.databinding.WebViewActivityBinding;

import com.dkey.patonkey.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to its local id, 1 to 109. SparseIntArray.get returns 0 for a key
     * that was never put, which is why getDataBinder treats 0 or less as "not a layout of this
     * mapper". The constructor argument is only an initial capacity; more entries could be put
     * without error.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(109);

    /**
     * Because this is a separate static nested class, its static block runs the first time
     * layoutTags is touched, normally from getLayoutId, and not when the outer mapper class is
     * initialized. Building the string table is therefore deferred until a tag-to-id lookup is
     * actually needed.
     */
    public static class LayoutTags {
        /**
         * The key is the exact tag string carried by a bound root view, and the value is the
         * layout resource id. There are 109 entries, one for each layout in layoutIds. Each key is
         * the same literal that the matching createBindings case compares against, so a difference
         * of even one character makes getLayoutId return 0 for that layout or makes the group
         * method throw.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(109);

        static {
            // Each key appears once. Putting a repeated key would replace the earlier resource id
            // with no error, and getLayoutId would then return whichever value was put last.
            layoutTags.put("layout/activity_air_condition_setting_0", Integer.valueOf(R.layout.activity_air_condition_setting));
            layoutTags.put("layout/activity_develop_ble_doctor_0", Integer.valueOf(R.layout.activity_develop_ble_doctor));
            layoutTags.put("layout/activity_develop_option_0", Integer.valueOf(R.layout.activity_develop_option));
            layoutTags.put("layout/activity_develop_setting_0", Integer.valueOf(R.layout.activity_develop_setting));
            layoutTags.put("layout/activity_develop_vbox_ota_update_0", Integer.valueOf(R.layout.activity_develop_vbox_ota_update));
            layoutTags.put("layout/activity_guide_function_0", Integer.valueOf(R.layout.activity_guide_function));
            layoutTags.put("layout/activity_guide_novice_home_0", Integer.valueOf(R.layout.activity_guide_novice_home));
            layoutTags.put("layout/activity_quariria_web_view_0", Integer.valueOf(R.layout.activity_quariria_web_view));
            // Both tables list the layouts in the same sequence, so the nth key put here is the
            // layout that layoutIds gives local id n. For example, this ninth key belongs to local
            // id 9, and activity_key_pair_for_cc_start after it belongs to 10.
            layoutTags.put("layout/activity_key_pair_for_cc_result_0", Integer.valueOf(R.layout.activity_key_pair_for_cc_result));
            layoutTags.put("layout/activity_key_pair_for_cc_start_0", Integer.valueOf(R.layout.activity_key_pair_for_cc_start));
            layoutTags.put("layout/activity_key_pair_guide_0", Integer.valueOf(R.layout.activity_key_pair_guide));
            layoutTags.put("layout/activity_key_pair_notice_0", Integer.valueOf(R.layout.activity_key_pair_notice));
            layoutTags.put("layout/activity_key_pair_result_0", Integer.valueOf(R.layout.activity_key_pair_result));
            layoutTags.put("layout/activity_key_pair_result_success_0", Integer.valueOf(R.layout.activity_key_pair_result_success));
            layoutTags.put("layout/activity_license_fragment_0", Integer.valueOf(R.layout.activity_license_fragment));
            layoutTags.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
            layoutTags.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            layoutTags.put("layout/activity_network_ble_doctor_guide_0", Integer.valueOf(R.layout.activity_network_ble_doctor_guide));
            // The key must equal the inflated root's tag character for character. Changing its
            // spelling here without also changing the layout and the literal in case 19 would make
            // getLayoutId return 0 and make the group method throw for that view.
            layoutTags.put("layout/activity_payment_reslut_0", Integer.valueOf(R.layout.activity_payment_reslut));
            layoutTags.put("layout/activity_qr_scan_0", Integer.valueOf(R.layout.activity_qr_scan));
            layoutTags.put("layout/activity_repair_ble_0", Integer.valueOf(R.layout.activity_repair_ble));
            layoutTags.put("layout/activity_share_key_0", Integer.valueOf(R.layout.activity_share_key));
            layoutTags.put("layout/activity_simple_webview_0", Integer.valueOf(R.layout.activity_simple_webview));
            layoutTags.put("layout/activity_splash_0", Integer.valueOf(R.layout.activity_splash));
            layoutTags.put("layout/activity_update_ble_firmware_success_0", Integer.valueOf(R.layout.activity_update_ble_firmware_success));
            layoutTags.put("layout/activity_update_ota_check_version_0", Integer.valueOf(R.layout.activity_update_ota_check_version));
            layoutTags.put("layout/activity_update_ota_record_0", Integer.valueOf(R.layout.activity_update_ota_record));
            layoutTags.put("layout/activity_update_ota_subscribe_0", Integer.valueOf(R.layout.activity_update_ota_subscribe));
            layoutTags.put("layout/activity_user_edit_nickname_0", Integer.valueOf(R.layout.activity_user_edit_nickname));
            layoutTags.put("layout/activity_user_edit_profile_0", Integer.valueOf(R.layout.activity_user_edit_profile));
            layoutTags.put("layout/activity_user_intelligent_service_0", Integer.valueOf(R.layout.activity_user_intelligent_service));
            layoutTags.put("layout/activity_user_message_center_0", Integer.valueOf(R.layout.activity_user_message_center));
            layoutTags.put("layout/activity_user_settin_app_version_check_0", Integer.valueOf(R.layout.activity_user_settin_app_version_check));
            layoutTags.put("layout/activity_user_setting_0", Integer.valueOf(R.layout.activity_user_setting));
            layoutTags.put("layout/activity_user_setting_app_update_0", Integer.valueOf(R.layout.activity_user_setting_app_update));
            layoutTags.put("layout/activity_user_setting_custom_range_0", Integer.valueOf(R.layout.activity_user_setting_custom_range));
            layoutTags.put("layout/activity_user_setting_distance_range_0", Integer.valueOf(R.layout.activity_user_setting_distance_range));
            layoutTags.put("layout/activity_user_un_regist_0", Integer.valueOf(R.layout.activity_user_un_regist));
            layoutTags.put("layout/activity_user_un_regist_success_0", Integer.valueOf(R.layout.activity_user_un_regist_success));
            layoutTags.put("layout/activity_user_vip_new_sales_0", Integer.valueOf(R.layout.activity_user_vip_new_sales));
            layoutTags.put("layout/activity_vehicl_setting_trunk_0", Integer.valueOf(R.layout.activity_vehicl_setting_trunk));
            layoutTags.put("layout/activity_vehicle_bind_model_list_0", Integer.valueOf(R.layout.activity_vehicle_bind_model_list));
            layoutTags.put("layout/activity_vehicle_info_0", Integer.valueOf(R.layout.activity_vehicle_info));
            layoutTags.put("layout/activity_vehicle_manage_list_0", Integer.valueOf(R.layout.activity_vehicle_manage_list));
            layoutTags.put("layout/activity_vehicle_map_location_0", Integer.valueOf(R.layout.activity_vehicle_map_location));
            layoutTags.put("layout/activity_vehicle_set_vehicle_name_0", Integer.valueOf(R.layout.activity_vehicle_set_vehicle_name));
            layoutTags.put("layout/activity_vehicle_setting_0", Integer.valueOf(R.layout.activity_vehicle_setting));
            layoutTags.put("layout/activity_vehicle_setting_unbind_verify_0", Integer.valueOf(R.layout.activity_vehicle_setting_unbind_verify));
            layoutTags.put("layout/activity_vehicle_share_key_record_0", Integer.valueOf(R.layout.activity_vehicle_share_key_record));
            layoutTags.put("layout/activity_vehicle_share_qrcode_0", Integer.valueOf(R.layout.activity_vehicle_share_qrcode));
            // Entry for local id 51, the first layout that getDataBinder sends to
            // createBindingsGroupTwo, because (51 - 1) / 50 = 1.
            layoutTags.put("layout/activity_vehicle_share_success_0", Integer.valueOf(R.layout.activity_vehicle_share_success));
            layoutTags.put("layout/activity_vehicle_smart_custom_0", Integer.valueOf(R.layout.activity_vehicle_smart_custom));
            layoutTags.put("layout/activity_vehicle_smart_custom_guide_0", Integer.valueOf(R.layout.activity_vehicle_smart_custom_guide));
            layoutTags.put("layout/activity_vehicle_smart_custom_hint_0", Integer.valueOf(R.layout.activity_vehicle_smart_custom_hint));
            layoutTags.put("layout/activity_vehicle_smart_custom_success_0", Integer.valueOf(R.layout.activity_vehicle_smart_custom_success));
            layoutTags.put("layout/activity_vehicle_smart_lock_0", Integer.valueOf(R.layout.activity_vehicle_smart_lock));
            layoutTags.put("layout/activity_vehicle_smart_unlock_custom_0", Integer.valueOf(R.layout.activity_vehicle_smart_unlock_custom));
            layoutTags.put("layout/activity_vehicle_smart_unlock_special_0", Integer.valueOf(R.layout.activity_vehicle_smart_unlock_special));
            layoutTags.put("layout/activity_vehicle_transfer_0", Integer.valueOf(R.layout.activity_vehicle_transfer));
            layoutTags.put("layout/activity_vehicle_unbind_result_0", Integer.valueOf(R.layout.activity_vehicle_unbind_result));
            layoutTags.put("layout/activity_vehilce_key_study_0", Integer.valueOf(R.layout.activity_vehilce_key_study));
            layoutTags.put("layout/dialog_ota_must_update_0", Integer.valueOf(R.layout.dialog_ota_must_update));
            layoutTags.put("layout/dialog_privacy_protection_0", Integer.valueOf(R.layout.dialog_privacy_protection));
            layoutTags.put("layout/fragment_home_app_update_0", Integer.valueOf(R.layout.fragment_home_app_update));
            layoutTags.put("layout/fragment_manual_0", Integer.valueOf(R.layout.fragment_manual));
            layoutTags.put("layout/fragment_mine_0", Integer.valueOf(R.layout.fragment_mine));
            layoutTags.put("layout/fragment_update_ota_subscribe_cancel_0", Integer.valueOf(R.layout.fragment_update_ota_subscribe_cancel));
            layoutTags.put("layout/fragment_update_ota_subscribe_status_0", Integer.valueOf(R.layout.fragment_update_ota_subscribe_status));
            layoutTags.put("layout/fragment_update_ota_subscribe_wiil_0", Integer.valueOf(R.layout.fragment_update_ota_subscribe_wiil));
            layoutTags.put("layout/fragment_vehicle_control_0", Integer.valueOf(R.layout.fragment_vehicle_control));
            layoutTags.put("layout/fragment_vehicle_control_air_0", Integer.valueOf(R.layout.fragment_vehicle_control_air));
            layoutTags.put("layout/fragment_vehicle_control_command_0", Integer.valueOf(R.layout.fragment_vehicle_control_command));
            layoutTags.put("layout/fragment_vehicle_control_head_0", Integer.valueOf(R.layout.fragment_vehicle_control_head));
            layoutTags.put("layout/fragment_vehicle_control_setting_0", Integer.valueOf(R.layout.fragment_vehicle_control_setting));
            layoutTags.put("layout/fragment_vehicle_control_vip_0", Integer.valueOf(R.layout.fragment_vehicle_control_vip));
            // The keys for fragment_vehicle_empty_view and fragment_vehicle_empty_view2 are
            // distinct, so they resolve to separate resource ids, local ids 76 and 77, and two
            // different binding classes.
            layoutTags.put("layout/fragment_vehicle_empty_view_0", Integer.valueOf(R.layout.fragment_vehicle_empty_view));
            layoutTags.put("layout/fragment_vehicle_empty_view2_0", Integer.valueOf(R.layout.fragment_vehicle_empty_view2));
            layoutTags.put("layout/fragment_vehicle_home_0", Integer.valueOf(R.layout.fragment_vehicle_home));
            layoutTags.put("layout/fragment_vehicle_select_list_0", Integer.valueOf(R.layout.fragment_vehicle_select_list));
            layoutTags.put("layout/fragment_vehicle_tab_layout_0", Integer.valueOf(R.layout.fragment_vehicle_tab_layout));
            layoutTags.put("layout/item_guide_function_0", Integer.valueOf(R.layout.item_guide_function));
            layoutTags.put("layout/item_inteligent_navigate_0", Integer.valueOf(R.layout.item_inteligent_navigate));
            layoutTags.put("layout/item_inteligent_revew_0", Integer.valueOf(R.layout.item_inteligent_revew));
            layoutTags.put("layout/item_key_history_list_0", Integer.valueOf(R.layout.item_key_history_list));
            layoutTags.put("layout/item_update_ota_firmware_detail_0", Integer.valueOf(R.layout.item_update_ota_firmware_detail));
            layoutTags.put("layout/item_update_ota_record_0", Integer.valueOf(R.layout.item_update_ota_record));
            layoutTags.put("layout/item_update_ota_subscribe_reader_0", Integer.valueOf(R.layout.item_update_ota_subscribe_reader));
            layoutTags.put("layout/item_user_message_center_0", Integer.valueOf(R.layout.item_user_message_center));
            layoutTags.put("layout/item_vehicle_control_setting_0", Integer.valueOf(R.layout.item_vehicle_control_setting));
            layoutTags.put("layout/item_vehicle_control_vip_0", Integer.valueOf(R.layout.item_vehicle_control_vip));
            layoutTags.put("layout/item_vehicle_model_list_0", Integer.valueOf(R.layout.item_vehicle_model_list));
            layoutTags.put("layout/item_vehicle_model_list_group_0", Integer.valueOf(R.layout.item_vehicle_model_list_group));
            layoutTags.put("layout/item_vehicle_select_list_0", Integer.valueOf(R.layout.item_vehicle_select_list));
            layoutTags.put("layout/item_vehicle_share_key_list_0", Integer.valueOf(R.layout.item_vehicle_share_key_list));
            layoutTags.put("layout/layout_big_command_view_0", Integer.valueOf(R.layout.layout_big_command_view));
            layoutTags.put("layout/layout_guide_novice_auto_lock_0", Integer.valueOf(R.layout.layout_guide_novice_auto_lock));
            layoutTags.put("layout/layout_guide_novice_auto_unlock_0", Integer.valueOf(R.layout.layout_guide_novice_auto_unlock));
            layoutTags.put("layout/layout_guide_novice_star_0", Integer.valueOf(R.layout.layout_guide_novice_star));
            layoutTags.put("layout/layout_share_key_sms_0", Integer.valueOf(R.layout.layout_share_key_sms));
            layoutTags.put("layout/layout_share_key_weixin_0", Integer.valueOf(R.layout.layout_share_key_weixin));
            // Entry for local id 101, the first layout routed to createBindingsGroupThree, because
            // (101 - 1) / 50 = 2.
            layoutTags.put("layout/layout_small_command_view_0", Integer.valueOf(R.layout.layout_small_command_view));
            layoutTags.put("layout/layout_update_firmware_manager_0", Integer.valueOf(R.layout.layout_update_firmware_manager));
            layoutTags.put("layout/layout_update_firmware_manager_before_0", Integer.valueOf(R.layout.layout_update_firmware_manager_before));
            layoutTags.put("layout/layout_update_firmware_manager_fail_0", Integer.valueOf(R.layout.layout_update_firmware_manager_fail));
            layoutTags.put("layout/layout_update_firmware_manager_loading_0", Integer.valueOf(R.layout.layout_update_firmware_manager_loading));
            layoutTags.put("layout/layout_vehicle_multi_status_view_0", Integer.valueOf(R.layout.layout_vehicle_multi_status_view));
            layoutTags.put("layout/mine_item_view_0", Integer.valueOf(R.layout.mine_item_view));
            layoutTags.put("layout/vehicle_info_items_0", Integer.valueOf(R.layout.vehicle_info_items));
            // Last of the 109 keys; its resource id is the one layoutIds maps to local id 109, the
            // highest local id in use.
            layoutTags.put("layout/vehicle_info_items_sp_0", Integer.valueOf(R.layout.vehicle_info_items_sp));
        }
    }

    static {
        // Runs once when DataBinderMapperImpl is initialized, so layoutIds is filled before any
        // instance method can read it. Local ids start at 1 and have no gaps. For local id 1,
        // getDataBinder computes (1 - 1) / 50 = 0 and calls createBindingsGroupOne, which checks
        // the tag in case 1.
        layoutIds.put(R.layout.activity_air_condition_setting, 1);
        layoutIds.put(R.layout.activity_develop_ble_doctor, 2);
        layoutIds.put(R.layout.activity_develop_option, 3);
        layoutIds.put(R.layout.activity_develop_setting, 4);
        layoutIds.put(R.layout.activity_develop_vbox_ota_update, 5);
        layoutIds.put(R.layout.activity_guide_function, 6);
        layoutIds.put(R.layout.activity_guide_novice_home, 7);
        layoutIds.put(R.layout.activity_quariria_web_view, 8);
        layoutIds.put(R.layout.activity_key_pair_for_cc_result, 9);
        layoutIds.put(R.layout.activity_key_pair_for_cc_start, 10);
        layoutIds.put(R.layout.activity_key_pair_guide, 11);
        layoutIds.put(R.layout.activity_key_pair_notice, 12);
        layoutIds.put(R.layout.activity_key_pair_result, 13);
        layoutIds.put(R.layout.activity_key_pair_result_success, 14);
        layoutIds.put(R.layout.activity_license_fragment, 15);
        // For example, a view inflated from activity_login reaches getDataBinder with that
        // resource id, which reads 16 here. (16 - 1) / 50 = 0, so createBindingsGroupOne runs case
        // 16 and compares the view's tag with "layout/activity_login_0".
        layoutIds.put(R.layout.activity_login, 16);
        layoutIds.put(R.layout.activity_main, 17);
        layoutIds.put(R.layout.activity_network_ble_doctor_guide, 18);
        layoutIds.put(R.layout.activity_payment_reslut, 19);
        layoutIds.put(R.layout.activity_qr_scan, 20);
        layoutIds.put(R.layout.activity_repair_ble, 21);
        layoutIds.put(R.layout.activity_share_key, 22);
        layoutIds.put(R.layout.activity_simple_webview, 23);
        layoutIds.put(R.layout.activity_splash, 24);
        layoutIds.put(R.layout.activity_update_ble_firmware_success, 25);
        layoutIds.put(R.layout.activity_update_ota_check_version, 26);
        layoutIds.put(R.layout.activity_update_ota_record, 27);
        layoutIds.put(R.layout.activity_update_ota_subscribe, 28);
        layoutIds.put(R.layout.activity_user_edit_nickname, 29);
        layoutIds.put(R.layout.activity_user_edit_profile, 30);
        layoutIds.put(R.layout.activity_user_intelligent_service, 31);
        layoutIds.put(R.layout.activity_user_message_center, 32);
        layoutIds.put(R.layout.activity_user_settin_app_version_check, 33);
        layoutIds.put(R.layout.activity_user_setting, 34);
        layoutIds.put(R.layout.activity_user_setting_app_update, 35);
        layoutIds.put(R.layout.activity_user_setting_custom_range, 36);
        layoutIds.put(R.layout.activity_user_setting_distance_range, 37);
        layoutIds.put(R.layout.activity_user_un_regist, 38);
        layoutIds.put(R.layout.activity_user_un_regist_success, 39);
        layoutIds.put(R.layout.activity_user_vip_new_sales, 40);
        layoutIds.put(R.layout.activity_vehicl_setting_trunk, 41);
        layoutIds.put(R.layout.activity_vehicle_bind_model_list, 42);
        layoutIds.put(R.layout.activity_vehicle_info, 43);
        layoutIds.put(R.layout.activity_vehicle_manage_list, 44);
        layoutIds.put(R.layout.activity_vehicle_map_location, 45);
        layoutIds.put(R.layout.activity_vehicle_set_vehicle_name, 46);
        layoutIds.put(R.layout.activity_vehicle_setting, 47);
        layoutIds.put(R.layout.activity_vehicle_setting_unbind_verify, 48);
        layoutIds.put(R.layout.activity_vehicle_share_key_record, 49);
        // Local id 50 is the last one in group one, because integer division gives (50 - 1) / 50 =
        // 0.
        layoutIds.put(R.layout.activity_vehicle_share_qrcode, 50);
        // Local id 51 starts group two, because (51 - 1) / 50 = 1.
        layoutIds.put(R.layout.activity_vehicle_share_success, 51);
        layoutIds.put(R.layout.activity_vehicle_smart_custom, 52);
        layoutIds.put(R.layout.activity_vehicle_smart_custom_guide, 53);
        layoutIds.put(R.layout.activity_vehicle_smart_custom_hint, 54);
        layoutIds.put(R.layout.activity_vehicle_smart_custom_success, 55);
        layoutIds.put(R.layout.activity_vehicle_smart_lock, 56);
        layoutIds.put(R.layout.activity_vehicle_smart_unlock_custom, 57);
        layoutIds.put(R.layout.activity_vehicle_smart_unlock_special, 58);
        layoutIds.put(R.layout.activity_vehicle_transfer, 59);
        layoutIds.put(R.layout.activity_vehicle_unbind_result, 60);
        layoutIds.put(R.layout.activity_vehilce_key_study, 61);
        layoutIds.put(R.layout.dialog_ota_must_update, 62);
        layoutIds.put(R.layout.dialog_privacy_protection, 63);
        layoutIds.put(R.layout.fragment_home_app_update, 64);
        layoutIds.put(R.layout.fragment_manual, 65);
        layoutIds.put(R.layout.fragment_mine, 66);
        layoutIds.put(R.layout.fragment_update_ota_subscribe_cancel, 67);
        layoutIds.put(R.layout.fragment_update_ota_subscribe_status, 68);
        layoutIds.put(R.layout.fragment_update_ota_subscribe_wiil, 69);
        layoutIds.put(R.layout.fragment_vehicle_control, 70);
        layoutIds.put(R.layout.fragment_vehicle_control_air, 71);
        layoutIds.put(R.layout.fragment_vehicle_control_command, 72);
        layoutIds.put(R.layout.fragment_vehicle_control_head, 73);
        layoutIds.put(R.layout.fragment_vehicle_control_setting, 74);
        layoutIds.put(R.layout.fragment_vehicle_control_vip, 75);
        layoutIds.put(R.layout.fragment_vehicle_empty_view, 76);
        layoutIds.put(R.layout.fragment_vehicle_empty_view2, 77);
        layoutIds.put(R.layout.fragment_vehicle_home, 78);
        layoutIds.put(R.layout.fragment_vehicle_select_list, 79);
        layoutIds.put(R.layout.fragment_vehicle_tab_layout, 80);
        layoutIds.put(R.layout.item_guide_function, 81);
        layoutIds.put(R.layout.item_inteligent_navigate, 82);
        layoutIds.put(R.layout.item_inteligent_revew, 83);
        layoutIds.put(R.layout.item_key_history_list, 84);
        layoutIds.put(R.layout.item_update_ota_firmware_detail, 85);
        layoutIds.put(R.layout.item_update_ota_record, 86);
        layoutIds.put(R.layout.item_update_ota_subscribe_reader, 87);
        layoutIds.put(R.layout.item_user_message_center, 88);
        layoutIds.put(R.layout.item_vehicle_control_setting, 89);
        layoutIds.put(R.layout.item_vehicle_control_vip, 90);
        layoutIds.put(R.layout.item_vehicle_model_list, 91);
        layoutIds.put(R.layout.item_vehicle_model_list_group, 92);
        layoutIds.put(R.layout.item_vehicle_select_list, 93);
        layoutIds.put(R.layout.item_vehicle_share_key_list, 94);
        layoutIds.put(R.layout.layout_big_command_view, 95);
        layoutIds.put(R.layout.layout_guide_novice_auto_lock, 96);
        layoutIds.put(R.layout.layout_guide_novice_auto_unlock, 97);
        layoutIds.put(R.layout.layout_guide_novice_star, 98);
        layoutIds.put(R.layout.layout_share_key_sms, 99);
        // Local id 100 closes group two, because (100 - 1) / 50 = 1 under integer division.
        layoutIds.put(R.layout.layout_share_key_weixin, 100);
        // Local id 101 starts group three, because (101 - 1) / 50 = 2.
        layoutIds.put(R.layout.layout_small_command_view, 101);
        layoutIds.put(R.layout.layout_update_firmware_manager, 102);
        layoutIds.put(R.layout.layout_update_firmware_manager_before, 103);
        layoutIds.put(R.layout.layout_update_firmware_manager_fail, 104);
        layoutIds.put(R.layout.layout_update_firmware_manager_loading, 105);
        layoutIds.put(R.layout.layout_vehicle_multi_status_view, 106);
        layoutIds.put(R.layout.mine_item_view, 107);
        layoutIds.put(R.layout.vehicle_info_items, 108);
        // 109 is the highest local id, and (109 - 1) / 50 = 2 keeps it in group three. A layout
        // given id 151 or above would compute group 3, for which getDataBinder returns null. Such
        // an id needs its own group method and an added branch.
        layoutIds.put(R.layout.vehicle_info_items_sp, 109);
    }

    /**
     * Returns the further mappers the runtime also consults for layouts outside this module; this
     * mapper itself resolves only the 109 layouts in layoutIds. Every call builds a fresh list and
     * fresh mapper instances with no-argument constructors. The capacity of 5 equals the number of
     * mappers added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(5);
        // The base adapters mapper from the data binding library is added first; the other four
        // follow in the order written, and the list keeps that order.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.quariria.nokey.architecture.DataBinderMapperImpl());
        arrayList.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        arrayList.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for a layout inflated with a single root view. It translates the resource
     * id to a local id, requires a tag on the view, picks the group from the local id, and lets
     * the group method verify the tag and construct the binding. For example, a resource id stored
     * with local id 72 gives (72 - 1) / 50 = 1, so createBindingsGroupTwo runs case 72.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id that was never put into layoutIds reads as 0 here, not as an exception.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Returns null when this mapper has no binding for the layout. The check comes before the
        // tag read, so an untagged view of a layout unknown here returns null instead of hitting
        // the "view must have a tag" exception below.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read once and passed unchanged to the group method, which compares it with
        // the single string accepted for that local id.
        Object tag = view.getTag();
        if (tag != null) {
            // bindings are created in groups of 50 layouts
            int group = (localizedLayoutId - 1) / 50;
            // Integer division places local ids 1..50 in group 0, 51..100 in group 1 and 101..150
            // in group 2. Local id 0 cannot reach this point because the earlier check already
            // returned null for it.
            if (group == 0) {
                return createBindingsGroupOne(component, view, localizedLayoutId, tag);
            }
            // Local id 100 gives 99 / 50 = 1 and lands here, while 101 gives 2 and falls through
            // to the next check.
            if (group == 1) {
                return createBindingsGroupTwo(component, view, localizedLayoutId, tag);
            }
            // Any group other than 0, 1 or 2 yields null rather than an exception.
            if (group != 2) {
                return null;
            }
            return createBindingsGroupThree(component, view, localizedLayoutId, tag);
        }
        // Reached only for a layout in layoutIds whose root view has no tag. Without the tag no
        // case can confirm the match, so the call fails here instead of returning null.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Variant for layouts inflated as several root views, and it inspects only views[0]. It
     * returns null for a null or empty array, for a layout missing from layoutIds, or when that
     * first view has a tag. It throws only when a known layout's first view is untagged. No path
     * in this method constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Java evaluates these conditions left to right with short-circuiting, so views.length is
        // read only for a non-null array and views[0] only for a non-empty one.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a tag string to a layout resource id; for example,
     * "layout/activity_login_0" yields R.layout.activity_login. A null string, or one that matches
     * none of the 109 keys, yields 0, the same "absent" value layoutIds uses.
     */
    @Override
    public int getLayoutId(String str) {
        Integer num;
        // The null test runs first, and the assignment inside the condition lets a single map
        // lookup both test for absence and keep the value.
        if (str == null || (num = LayoutTags.layoutTags.get(str)) == null) {
            return 0;
        }
        // The map holds only values created by Integer.valueOf, never null, and absence was
        // already handled, so unboxing here cannot throw.
        return num.intValue();
    }

    /**
     * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 4 return "_all",
     * "itemBean", "listener", "model" and "page" respectively. Any other id returns null, because
     * SparseArray.get without a default value returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * Handles local ids 1 to 50. Each case accepts exactly one tag string; on a match it
     * constructs that layout's binding with the given component and root view, otherwise it throws
     * IllegalArgumentException naming the layout and echoing the tag received. An id outside 1..50
     * falls to default and returns null.
     */
    public final ViewDataBinding createBindingsGroupOne(DataBindingComponent component, View view, int localId, Object obj) {
        switch (localId) {
            case 1:
                // The literal is the receiver of equals, so a null tag, a non-String tag or a
                // String for another layout all fail the test without a NullPointerException. For
                // example, "layout/activity_login_0" arriving under local id 1 fails here and
                // reaches the throw.
                if ("layout/activity_air_condition_setting_0".equals(obj)) {
                    return new AirConditionerSettingBinding2(component, view);
                }
                // The view's tag does not belong to the layout id passed in. Throwing surfaces
                // that mismatch instead of building a binding class against the wrong view
                // hierarchy.
                throw new IllegalArgumentException("The tag for activity_air_condition_setting is invalid. Received: " + obj);
            // Case labels must equal the local ids stored in layoutIds. If a layout is renumbered
            // there but its case stays here, getDataBinder reaches a case that expects a different
            // tag string and throws.
            case 2:
                if ("layout/activity_develop_ble_doctor_0".equals(obj)) {
                    return new NetworkBleDoctorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_develop_ble_doctor is invalid. Received: " + obj);
            case 3:
                if ("layout/activity_develop_option_0".equals(obj)) {
                    return new DevelopOptionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_develop_option is invalid. Received: " + obj);
            case 4:
                if ("layout/activity_develop_setting_0".equals(obj)) {
                    return new DevelopSettingsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_develop_setting is invalid. Received: " + obj);
            case 5:
                if ("layout/activity_develop_vbox_ota_update_0".equals(obj)) {
                    return new ActivityDevelopVboxOtaUpdateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_develop_vbox_ota_update is invalid. Received: " + obj);
            case 6:
                if ("layout/activity_guide_function_0".equals(obj)) {
                    return new GuideFunctionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide_function is invalid. Received: " + obj);
            case 7:
                if ("layout/activity_guide_novice_home_0".equals(obj)) {
                    return new GuideNoviceBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide_novice_home is invalid. Received: " + obj);
            case 8:
                if ("layout/activity_quariria_web_view_0".equals(obj)) {
                    return new WebViewActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_quariria_web_view is invalid. Received: " + obj);
            case 9:
                if ("layout/activity_key_pair_for_cc_result_0".equals(obj)) {
                    return new KeyPairForCCResultBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_key_pair_for_cc_result is invalid. Received: " + obj);
            case 10:
                if ("layout/activity_key_pair_for_cc_start_0".equals(obj)) {
                    return new KeyPairForCCBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_key_pair_for_cc_start is invalid. Received: " + obj);
            case 11:
                if ("layout/activity_key_pair_guide_0".equals(obj)) {
                    return new KeyPairGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_key_pair_guide is invalid. Received: " + obj);
            case 12:
                if ("layout/activity_key_pair_notice_0".equals(obj)) {
                    return new KeyPairActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_key_pair_notice is invalid. Received: " + obj);
            case 13:
                if ("layout/activity_key_pair_result_0".equals(obj)) {
                    return new KeyPairResultBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_key_pair_result is invalid. Received: " + obj);
            case 14:
                if ("layout/activity_key_pair_result_success_0".equals(obj)) {
                    return new KeyPairResultSuccessBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_key_pair_result_success is invalid. Received: " + obj);
            // The binding class is fixed by this case alone and need not resemble the layout name.
            // Local id 15, activity_license_fragment, is bound with PageContainerBinding, so look
            // here, not at names, to learn which class a layout gets.
            case 15:
                if ("layout/activity_license_fragment_0".equals(obj)) {
                    return new PageContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_license_fragment is invalid. Received: " + obj);
            case 16:
                if ("layout/activity_login_0".equals(obj)) {
                    return new LoginBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + obj);
            // Local id 17 builds MainPageBinding, while local id 64, fragment_home_app_update,
            // builds the separate class MainPageBindingImpl. The two are not interchangeable, even
            // though both are returned as ViewDataBinding.
            case 17:
                if ("layout/activity_main_0".equals(obj)) {
                    return new MainPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + obj);
            case 18:
                if ("layout/activity_network_ble_doctor_guide_0".equals(obj)) {
                    return new NetworkBleDoctorGuideBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_network_ble_doctor_guide is invalid. Received: " + obj);
            case 19:
                if ("layout/activity_payment_reslut_0".equals(obj)) {
                    return new PaymentResultBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_reslut is invalid. Received: " + obj);
            case 20:
                if ("layout/activity_qr_scan_0".equals(obj)) {
                    return new VehicleQRCodeScanBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr_scan is invalid. Received: " + obj);
            case 21:
                if ("layout/activity_repair_ble_0".equals(obj)) {
                    return new RepairBleActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_repair_ble is invalid. Received: " + obj);
            case 22:
                if ("layout/activity_share_key_0".equals(obj)) {
                    return new VehicleShareBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_key is invalid. Received: " + obj);
            case 23:
                if ("layout/activity_simple_webview_0".equals(obj)) {
                    return new SimpleWebBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_simple_webview is invalid. Received: " + obj);
            case 24:
                if ("layout/activity_splash_0".equals(obj)) {
                    return new SplashPageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + obj);
            case 25:
                if ("layout/activity_update_ble_firmware_success_0".equals(obj)) {
                    return new OtaSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_ble_firmware_success is invalid. Received: " + obj);
            case 26:
                if ("layout/activity_update_ota_check_version_0".equals(obj)) {
                    return new UpdateOtaCheckVersionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_ota_check_version is invalid. Received: " + obj);
            case 27:
                if ("layout/activity_update_ota_record_0".equals(obj)) {
                    return new UpdateOtaRecordBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_ota_record is invalid. Received: " + obj);
            case 28:
                if ("layout/activity_update_ota_subscribe_0".equals(obj)) {
                    return new UpdateOtaSubscribeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_ota_subscribe is invalid. Received: " + obj);
            case 29:
                if ("layout/activity_user_edit_nickname_0".equals(obj)) {
                    return new UserEditNicknameBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_edit_nickname is invalid. Received: " + obj);
            case 30:
                if ("layout/activity_user_edit_profile_0".equals(obj)) {
                    return new UserEditProfileBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_edit_profile is invalid. Received: " + obj);
            case 31:
                if ("layout/activity_user_intelligent_service_0".equals(obj)) {
                    return new ActivityUserIntelligentServiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_intelligent_service is invalid. Received: " + obj);
            case 32:
                if ("layout/activity_user_message_center_0".equals(obj)) {
                    return new MessageCenterBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_message_center is invalid. Received: " + obj);
            case 33:
                if ("layout/activity_user_settin_app_version_check_0".equals(obj)) {
                    return new UserSettingAppVersionCheckBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_settin_app_version_check is invalid. Received: " + obj);
            case 34:
                if ("layout/activity_user_setting_0".equals(obj)) {
                    return new UserSettingBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + obj);
            case 35:
                if ("layout/activity_user_setting_app_update_0".equals(obj)) {
                    return new AppUpdateActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_setting_app_update is invalid. Received: " + obj);
            case 36:
                if ("layout/activity_user_setting_custom_range_0".equals(obj)) {
                    return new UserCustomRangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_setting_custom_range is invalid. Received: " + obj);
            case 37:
                if ("layout/activity_user_setting_distance_range_0".equals(obj)) {
                    return new UserSettingRangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_setting_distance_range is invalid. Received: " + obj);
            case 38:
                if ("layout/activity_user_un_regist_0".equals(obj)) {
                    return new UserUnRegistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_un_regist is invalid. Received: " + obj);
            case 39:
                if ("layout/activity_user_un_regist_success_0".equals(obj)) {
                    return new UserUnRegistSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_un_regist_success is invalid. Received: " + obj);
            case 40:
                if ("layout/activity_user_vip_new_sales_0".equals(obj)) {
                    return new VipNewSalesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_vip_new_sales is invalid. Received: " + obj);
            case 41:
                if ("layout/activity_vehicl_setting_trunk_0".equals(obj)) {
                    return new VehicleSettingTrunkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicl_setting_trunk is invalid. Received: " + obj);
            case 42:
                if ("layout/activity_vehicle_bind_model_list_0".equals(obj)) {
                    return new VehicleBindModelListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_bind_model_list is invalid. Received: " + obj);
            // Local id 43, activity_vehicle_info, is bound with VehicleConditionBindingImpl. Its
            // item layouts at 108 and 109 use VehicleConditionItemBinding2 and
            // VehicleConditionItemBinding4.
            case 43:
                if ("layout/activity_vehicle_info_0".equals(obj)) {
                    return new VehicleConditionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_info is invalid. Received: " + obj);
            case 44:
                if ("layout/activity_vehicle_manage_list_0".equals(obj)) {
                    return new VehicleManageListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_manage_list is invalid. Received: " + obj);
            case 45:
                if ("layout/activity_vehicle_map_location_0".equals(obj)) {
                    return new VehicleMapLocationBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_map_location is invalid. Received: " + obj);
            case 46:
                if ("layout/activity_vehicle_set_vehicle_name_0".equals(obj)) {
                    return new VehicleSetVehicleNameBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_set_vehicle_name is invalid. Received: " + obj);
            case 47:
                if ("layout/activity_vehicle_setting_0".equals(obj)) {
                    return new VehicleSettingBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_setting is invalid. Received: " + obj);
            case 48:
                if ("layout/activity_vehicle_setting_unbind_verify_0".equals(obj)) {
                    return new VehicleSettingUnbindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_setting_unbind_verify is invalid. Received: " + obj);
            // Local id 49, activity_vehicle_share_key_record, builds KeyListBinding. Its row
            // layout, item_vehicle_share_key_list, is case 94 in group two.
            case 49:
                if ("layout/activity_vehicle_share_key_record_0".equals(obj)) {
                    return new KeyListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_share_key_record is invalid. Received: " + obj);
            // Case 50 is the last id this method serves: (50 - 1) / 50 = 0, while 51 already
            // computes 1 and goes to createBindingsGroupTwo.
            case 50:
                if ("layout/activity_vehicle_share_qrcode_0".equals(obj)) {
                    return new VehicleShareQrCodeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_share_qrcode is invalid. Received: " + obj);
            // Through getDataBinder only ids 1..50 arrive here, so this null is returned only to a
            // direct caller that passes an id outside that range, including 0 or a negative value.
            default:
                return null;
        }
    }

    /**
     * The same pattern as createBindingsGroupOne for local ids 51 to 100, reached when (localId -
     * 1) / 50 equals 1. The split has a fixed width of fifty. A case moved into another group
     * method without changing that arithmetic becomes unreachable through getDataBinder.
     */
    public final ViewDataBinding createBindingsGroupTwo(DataBindingComponent component, View view, int localId, Object obj) {
        switch (localId) {
            // Lowest id of this group: 51 is the first value for which (id - 1) / 50 reaches 1.
            case 51:
                if ("layout/activity_vehicle_share_success_0".equals(obj)) {
                    return new VehicleShareSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_share_success is invalid. Received: " + obj);
            case 52:
                if ("layout/activity_vehicle_smart_custom_0".equals(obj)) {
                    return new VehicleSmartLockCustomBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_smart_custom is invalid. Received: " + obj);
            case 53:
                if ("layout/activity_vehicle_smart_custom_guide_0".equals(obj)) {
                    return new VehicleSmartGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_smart_custom_guide is invalid. Received: " + obj);
            case 54:
                if ("layout/activity_vehicle_smart_custom_hint_0".equals(obj)) {
                    return new VehicleSmartCustomHintBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_smart_custom_hint is invalid. Received: " + obj);
            case 55:
                if ("layout/activity_vehicle_smart_custom_success_0".equals(obj)) {
                    return new SmartCustomSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_smart_custom_success is invalid. Received: " + obj);
            case 56:
                if ("layout/activity_vehicle_smart_lock_0".equals(obj)) {
                    return new VehicleSmartLockHomeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_smart_lock is invalid. Received: " + obj);
            case 57:
                if ("layout/activity_vehicle_smart_unlock_custom_0".equals(obj)) {
                    return new SmartUnlockCustomBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_smart_unlock_custom is invalid. Received: " + obj);
            case 58:
                if ("layout/activity_vehicle_smart_unlock_special_0".equals(obj)) {
                    return new VehicleSmartUnlockCustomSpecialBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_smart_unlock_special is invalid. Received: " + obj);
            case 59:
                if ("layout/activity_vehicle_transfer_0".equals(obj)) {
                    return new VehicleTransferBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_transfer is invalid. Received: " + obj);
            // Local id 60, activity_vehicle_unbind_result, is bound with TopTitleBindingImpl. The
            // pairing comes only from this case and the tag test above it.
            case 60:
                if ("layout/activity_vehicle_unbind_result_0".equals(obj)) {
                    return new TopTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_unbind_result is invalid. Received: " + obj);
            case 61:
                if ("layout/activity_vehilce_key_study_0".equals(obj)) {
                    return new VehicleKeyStudyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehilce_key_study is invalid. Received: " + obj);
            case 62:
                if ("layout/dialog_ota_must_update_0".equals(obj)) {
                    return new MustUpdateOtaDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ota_must_update is invalid. Received: " + obj);
            case 63:
                if ("layout/dialog_privacy_protection_0".equals(obj)) {
                    return new PrivacyProtectionDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_privacy_protection is invalid. Received: " + obj);
            // fragment_home_app_update gets MainPageBindingImpl, not the MainPageBinding that case
            // 17 builds for activity_main. Swapping the two would still compile, so only this
            // table keeps them apart.
            case 64:
                if ("layout/fragment_home_app_update_0".equals(obj)) {
                    return new MainPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_app_update is invalid. Received: " + obj);
            case 65:
                if ("layout/fragment_manual_0".equals(obj)) {
                    return new ManualBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manual is invalid. Received: " + obj);
            case 66:
                if ("layout/fragment_mine_0".equals(obj)) {
                    return new MineFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + obj);
            case 67:
                if ("layout/fragment_update_ota_subscribe_cancel_0".equals(obj)) {
                    return new UpdateOtaSubscribeCancelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_update_ota_subscribe_cancel is invalid. Received: " + obj);
            case 68:
                if ("layout/fragment_update_ota_subscribe_status_0".equals(obj)) {
                    return new OtaSubscribeStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_update_ota_subscribe_status is invalid. Received: " + obj);
            case 69:
                if ("layout/fragment_update_ota_subscribe_wiil_0".equals(obj)) {
                    return new UpdateOtaSubscribeWillBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_update_ota_subscribe_wiil is invalid. Received: " + obj);
            // Three separate classes share a similar name: local id 70 builds
            // VehicleControlBinding2, 73 builds VehicleControlBindingImpl and 80 builds
            // VehicleControlBinding. Each is tied to its own layout tag.
            case 70:
                if ("layout/fragment_vehicle_control_0".equals(obj)) {
                    return new VehicleControlBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_control is invalid. Received: " + obj);
            case 71:
                if ("layout/fragment_vehicle_control_air_0".equals(obj)) {
                    return new ControlAirSwitchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_control_air is invalid. Received: " + obj);
            case 72:
                if ("layout/fragment_vehicle_control_command_0".equals(obj)) {
                    return new VehicleFragmentBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_control_command is invalid. Received: " + obj);
            case 73:
                if ("layout/fragment_vehicle_control_head_0".equals(obj)) {
                    return new VehicleControlBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_control_head is invalid. Received: " + obj);
            case 74:
                if ("layout/fragment_vehicle_control_setting_0".equals(obj)) {
                    return new VehicleFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_control_setting is invalid. Received: " + obj);
            case 75:
                if ("layout/fragment_vehicle_control_vip_0".equals(obj)) {
                    return new VehicleFragmentBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_control_vip is invalid. Received: " + obj);
            // Cases 76 and 77 handle the two empty-view layouts with different classes,
            // VehicleEmptyBindingImpl and VehicleEmptyFragmentBinding, chosen by local id and
            // confirmed by the exact tag string.
            case 76:
                if ("layout/fragment_vehicle_empty_view_0".equals(obj)) {
                    return new VehicleEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_empty_view is invalid. Received: " + obj);
            case 77:
                if ("layout/fragment_vehicle_empty_view2_0".equals(obj)) {
                    return new VehicleEmptyFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_empty_view2 is invalid. Received: " + obj);
            case 78:
                if ("layout/fragment_vehicle_home_0".equals(obj)) {
                    return new VehicleHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_home is invalid. Received: " + obj);
            case 79:
                if ("layout/fragment_vehicle_select_list_0".equals(obj)) {
                    return new VehicleSelectListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_select_list is invalid. Received: " + obj);
            case 80:
                if ("layout/fragment_vehicle_tab_layout_0".equals(obj)) {
                    return new VehicleControlBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_tab_layout is invalid. Received: " + obj);
            case 81:
                if ("layout/item_guide_function_0".equals(obj)) {
                    return new GuideFunctionPageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_guide_function is invalid. Received: " + obj);
            case 82:
                if ("layout/item_inteligent_navigate_0".equals(obj)) {
                    return new InteligentNavigateItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_inteligent_navigate is invalid. Received: " + obj);
            case 83:
                if ("layout/item_inteligent_revew_0".equals(obj)) {
                    return new InteligentRenewItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_inteligent_revew is invalid. Received: " + obj);
            case 84:
                if ("layout/item_key_history_list_0".equals(obj)) {
                    return new KeyItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_key_history_list is invalid. Received: " + obj);
            case 85:
                if ("layout/item_update_ota_firmware_detail_0".equals(obj)) {
                    return new OtaFirmwareItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_update_ota_firmware_detail is invalid. Received: " + obj);
            case 86:
                if ("layout/item_update_ota_record_0".equals(obj)) {
                    return new OtaRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_update_ota_record is invalid. Received: " + obj);
            // Local id 87, item_update_ota_subscribe_reader, is bound with NoteDetailBinding, and
            // the class is chosen by this case alone.
            case 87:
                if ("layout/item_update_ota_subscribe_reader_0".equals(obj)) {
                    return new NoteDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_update_ota_subscribe_reader is invalid. Received: " + obj);
            case 88:
                if ("layout/item_user_message_center_0".equals(obj)) {
                    return new MessageCenterItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_message_center is invalid. Received: " + obj);
            case 89:
                if ("layout/item_vehicle_control_setting_0".equals(obj)) {
                    return new HomeSettingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vehicle_control_setting is invalid. Received: " + obj);
            case 90:
                if ("layout/item_vehicle_control_vip_0".equals(obj)) {
                    return new HomeVipItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vehicle_control_vip is invalid. Received: " + obj);
            case 91:
                if ("layout/item_vehicle_model_list_0".equals(obj)) {
                    return new VehicleModelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vehicle_model_list is invalid. Received: " + obj);
            case 92:
                if ("layout/item_vehicle_model_list_group_0".equals(obj)) {
                    return new VehicleModeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vehicle_model_list_group is invalid. Received: " + obj);
            case 93:
                if ("layout/item_vehicle_select_list_0".equals(obj)) {
                    return new VehicleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vehicle_select_list is invalid. Received: " + obj);
            // KeyItemBinding here at 94 and KeyItemBinding2 at 84 belong to different row layouts.
            // The method returns ViewDataBinding, so the compiler cannot catch a wrong pairing if
            // the two constructors are swapped.
            case 94:
                if ("layout/item_vehicle_share_key_list_0".equals(obj)) {
                    return new KeyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vehicle_share_key_list is invalid. Received: " + obj);
            case 95:
                if ("layout/layout_big_command_view_0".equals(obj)) {
                    return new BigCommandViewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_big_command_view is invalid. Received: " + obj);
            case 96:
                if ("layout/layout_guide_novice_auto_lock_0".equals(obj)) {
                    return new GuideNoviceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_guide_novice_auto_lock is invalid. Received: " + obj);
            case 97:
                if ("layout/layout_guide_novice_auto_unlock_0".equals(obj)) {
                    return new GuideNoviceBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_guide_novice_auto_unlock is invalid. Received: " + obj);
            case 98:
                if ("layout/layout_guide_novice_star_0".equals(obj)) {
                    return new GuideNoviceBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_guide_novice_star is invalid. Received: " + obj);
            case 99:
                if ("layout/layout_share_key_sms_0".equals(obj)) {
                    return new ShareMobileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_share_key_sms is invalid. Received: " + obj);
            // Case 100 is the last id this method serves: (100 - 1) / 50 = 1, while 101 computes 2
            // and goes to createBindingsGroupThree.
            case 100:
                if ("layout/layout_share_key_weixin_0".equals(obj)) {
                    return new ShareToMobileBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_share_key_weixin is invalid. Received: " + obj);
            // Through getDataBinder only ids 51..100 reach this method, so null here is returned
            // only to a direct call with an id outside that range.
            default:
                return null;
        }
    }

    /**
     * Handles local ids 101 to 109, the last nine layouts, reached when (localId - 1) / 50 equals
     * 2. Cases up to 150 could be added here before getDataBinder's arithmetic would compute a
     * group 3, which it answers with null.
     */
    public final ViewDataBinding createBindingsGroupThree(DataBindingComponent component, View view, int localId, Object obj) {
        switch (localId) {
            // First case of the group: local id 101 gives (101 - 1) / 50 = 2 in getDataBinder.
            case 101:
                if ("layout/layout_small_command_view_0".equals(obj)) {
                    return new SmallCommandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_small_command_view is invalid. Received: " + obj);
            case 102:
                if ("layout/layout_update_firmware_manager_0".equals(obj)) {
                    return new UpdateFirmwareDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_update_firmware_manager is invalid. Received: " + obj);
            case 103:
                if ("layout/layout_update_firmware_manager_before_0".equals(obj)) {
                    return new UpdateFirmwareBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_update_firmware_manager_before is invalid. Received: " + obj);
            case 104:
                if ("layout/layout_update_firmware_manager_fail_0".equals(obj)) {
                    return new UpdateFirmwareFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_update_firmware_manager_fail is invalid. Received: " + obj);
            case 105:
                if ("layout/layout_update_firmware_manager_loading_0".equals(obj)) {
                    return new UpdateFirmwareBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_update_firmware_manager_loading is invalid. Received: " + obj);
            case 106:
                if ("layout/layout_vehicle_multi_status_view_0".equals(obj)) {
                    return new VehicleMultiStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_vehicle_multi_status_view is invalid. Received: " + obj);
            case 107:
                if ("layout/mine_item_view_0".equals(obj)) {
                    return new MineItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for mine_item_view is invalid. Received: " + obj);
            case 108:
                if ("layout/vehicle_info_items_0".equals(obj)) {
                    return new VehicleConditionItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for vehicle_info_items is invalid. Received: " + obj);
            // The highest local id in layoutIds. A new layout placed after it would take 110,
            // needing a matching LayoutTags key, a layoutIds entry and a case here.
            case 109:
                if ("layout/vehicle_info_items_sp_0".equals(obj)) {
                    return new VehicleConditionItemBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for vehicle_info_items_sp is invalid. Received: " + obj);
            // Through getDataBinder only ids 101..109 have entries that reach this method, so null
            // here is returned only to a direct call with another id.
            default:
                return null;
        }
    }

    /**
     * A separate static nested class, so its array is filled the first time convertBrIdToString
     * reads sKeys, not when the outer mapper class is initialized.
     */
    public static class InnerBrLookup {
        /**
         * Keys are the binding-variable ids 0 to 4 with no gaps, and the capacity of 5 matches the
         * five entries put.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(5);

        static {
            // Entries are put in ascending key order. SparseArray keeps its keys sorted and
            // binary-searches them, so each put here lands at the end without shifting earlier
            // entries.
            sKeys.put(0, "_all");
            sKeys.put(1, "itemBean");
            sKeys.put(2, "listener");
            sKeys.put(3, "model");
            sKeys.put(4, "page");
        }
    }
}
