package solvovo;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppReportItems {
  /**
   * Private constructor: this class only holds nested message types and is never instantiated.
   */
  private AppReportItems() {}
  /**
   * No extensions are declared in this file, so registering them does nothing and the registry is
   * left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Holds a uri number plus one sub-message per field number from 2 to 31. Each sub-message field
   * is null when unset and follows the same merge and clear rules. Instances are built through
   * Builder and read through the static parse methods.
   */
  public static final class ReportItem extends
      com.google.protobuf.GeneratedMessageLite<
          ReportItem, ReportItem.Builder> implements
      ReportItemOrBuilder {
    /**
     * Private constructor, so new instances come only from the default-instance block below, from
     * builders or from parsing.
     */
    private ReportItem() {
    }
    public static final int URI_FIELD_NUMBER = 1;
    /**
     * Field 1 is a plain int. Zero is both its initial value and its cleared value, so an unset
     * uri and an explicit zero cannot be told apart.
     */
    private int uri_;
    private void clearUri() {
      
      // Clearing stores zero, the same value a freshly created instance starts with.
      uri_ = 0;
    }

    public static final int COUNTER_FIELD_NUMBER = 2;
    private DKCounter counter_;
    // Merges into the current value unless it is unset or the default instance
    private void mergeCounter(DKCounter value) {
      // This dereference throws NullPointerException for a null argument before any field changes,
      // so a null merge leaves the message untouched.
      value.getClass();
  // The default instance is compared by reference, not by equality, so a distinct message that
  // only has default values is still merged into rather than replaced.
  if (counter_ != null &&
          counter_ != DKCounter.getDefaultInstance()) {
        // A set field is never changed in place: a builder copies the current value, the incoming
        // value is merged over it, and the result replaces the field. Other holders of the old
        // reference keep seeing the old contents.
        counter_ =
          DKCounter.newBuilder(counter_).mergeFrom(value).buildPartial();
      } else {
        // The incoming message is stored as is, so this field and the caller share one object from
        // here on.
        counter_ = value;
      }
    }
    /**
     * Clearing sets the field to null, not to the default instance, which puts it back in the
     * unset state that the merge above checks for.
     */
    private void clearCounter() {  counter_ = null;
    }

    public static final int BLE_SCAN_START_FIELD_NUMBER = 3;
    private BleScanStart bleScanStart_;
    private void mergeBleScanStart(BleScanStart value) {
      value.getClass();
  if (bleScanStart_ != null &&
          bleScanStart_ != BleScanStart.getDefaultInstance()) {
        bleScanStart_ =
          BleScanStart.newBuilder(bleScanStart_).mergeFrom(value).buildPartial();
      } else {
        bleScanStart_ = value;
      }
    }
    private void clearBleScanStart() {  bleScanStart_ = null;
    }

    public static final int BLE_FIND_TARGET_FIELD_NUMBER = 4;
    private BleFindTarget bleFindTarget_;
    private void mergeBleFindTarget(BleFindTarget value) {
      value.getClass();
  if (bleFindTarget_ != null &&
          bleFindTarget_ != BleFindTarget.getDefaultInstance()) {
        bleFindTarget_ =
          BleFindTarget.newBuilder(bleFindTarget_).mergeFrom(value).buildPartial();
      } else {
        bleFindTarget_ = value;
      }
    }
    private void clearBleFindTarget() {  bleFindTarget_ = null;
    }

    public static final int BLE_CONNECT_START_FIELD_NUMBER = 5;
    private BleConnectStart bleConnectStart_;
    private void mergeBleConnectStart(BleConnectStart value) {
      value.getClass();
  if (bleConnectStart_ != null &&
          bleConnectStart_ != BleConnectStart.getDefaultInstance()) {
        bleConnectStart_ =
          BleConnectStart.newBuilder(bleConnectStart_).mergeFrom(value).buildPartial();
      } else {
        bleConnectStart_ = value;
      }
    }
    private void clearBleConnectStart() {  bleConnectStart_ = null;
    }

    public static final int BLE_CONNECT_FINISH_FIELD_NUMBER = 6;
    private BleConnectFinish bleConnectFinish_;
    private void mergeBleConnectFinish(BleConnectFinish value) {
      value.getClass();
  if (bleConnectFinish_ != null &&
          bleConnectFinish_ != BleConnectFinish.getDefaultInstance()) {
        bleConnectFinish_ =
          BleConnectFinish.newBuilder(bleConnectFinish_).mergeFrom(value).buildPartial();
      } else {
        bleConnectFinish_ = value;
      }
    }
    private void clearBleConnectFinish() {  bleConnectFinish_ = null;
    }

    public static final int MQTT_CONNECT_START_FIELD_NUMBER = 7;
    private MQTTConnectStart mqttConnectStart_;
    private void mergeMqttConnectStart(MQTTConnectStart value) {
      value.getClass();
  if (mqttConnectStart_ != null &&
          mqttConnectStart_ != MQTTConnectStart.getDefaultInstance()) {
        mqttConnectStart_ =
          MQTTConnectStart.newBuilder(mqttConnectStart_).mergeFrom(value).buildPartial();
      } else {
        mqttConnectStart_ = value;
      }
    }
    private void clearMqttConnectStart() {  mqttConnectStart_ = null;
    }

    public static final int VEHICLE_STATUS_BLE_FIELD_NUMBER = 8;
    private VehicleStatusBle vehicleStatusBle_;
    private void mergeVehicleStatusBle(VehicleStatusBle value) {
      value.getClass();
  if (vehicleStatusBle_ != null &&
          vehicleStatusBle_ != VehicleStatusBle.getDefaultInstance()) {
        vehicleStatusBle_ =
          VehicleStatusBle.newBuilder(vehicleStatusBle_).mergeFrom(value).buildPartial();
      } else {
        vehicleStatusBle_ = value;
      }
    }
    private void clearVehicleStatusBle() {  vehicleStatusBle_ = null;
    }

    public static final int VEHICLE_STATUS_RSP_FIELD_NUMBER = 9;
    private VehicleStatusRsp vehicleStatusRsp_;
    private void mergeVehicleStatusRsp(VehicleStatusRsp value) {
      value.getClass();
  if (vehicleStatusRsp_ != null &&
          vehicleStatusRsp_ != VehicleStatusRsp.getDefaultInstance()) {
        vehicleStatusRsp_ =
          VehicleStatusRsp.newBuilder(vehicleStatusRsp_).mergeFrom(value).buildPartial();
      } else {
        vehicleStatusRsp_ = value;
      }
    }
    private void clearVehicleStatusRsp() {  vehicleStatusRsp_ = null;
    }

    public static final int VEHICLE_COMMAND_BLE_FIELD_NUMBER = 10;
    private VehicleCommandBle vehicleCommandBle_;
    private void mergeVehicleCommandBle(VehicleCommandBle value) {
      value.getClass();
  if (vehicleCommandBle_ != null &&
          vehicleCommandBle_ != VehicleCommandBle.getDefaultInstance()) {
        vehicleCommandBle_ =
          VehicleCommandBle.newBuilder(vehicleCommandBle_).mergeFrom(value).buildPartial();
      } else {
        vehicleCommandBle_ = value;
      }
    }
    private void clearVehicleCommandBle() {  vehicleCommandBle_ = null;
    }

    public static final int VEHICLE_COMMAND_RSP_FIELD_NUMBER = 11;
    private VehicleCommandRsp vehicleCommandRsp_;
    private void mergeVehicleCommandRsp(VehicleCommandRsp value) {
      value.getClass();
  if (vehicleCommandRsp_ != null &&
          vehicleCommandRsp_ != VehicleCommandRsp.getDefaultInstance()) {
        vehicleCommandRsp_ =
          VehicleCommandRsp.newBuilder(vehicleCommandRsp_).mergeFrom(value).buildPartial();
      } else {
        vehicleCommandRsp_ = value;
      }
    }
    private void clearVehicleCommandRsp() {  vehicleCommandRsp_ = null;
    }

    public static final int BLE_DISCONNECTED_FIELD_NUMBER = 12;
    private BleDisconnected bleDisconnected_;
    private void mergeBleDisconnected(BleDisconnected value) {
      value.getClass();
  if (bleDisconnected_ != null &&
          bleDisconnected_ != BleDisconnected.getDefaultInstance()) {
        bleDisconnected_ =
          BleDisconnected.newBuilder(bleDisconnected_).mergeFrom(value).buildPartial();
      } else {
        bleDisconnected_ = value;
      }
    }
    private void clearBleDisconnected() {  bleDisconnected_ = null;
    }

    public static final int MQTT_DISCONNECTED_FIELD_NUMBER = 13;
    private MQTTDisconnected mqttDisconnected_;
    private void mergeMqttDisconnected(MQTTDisconnected value) {
      value.getClass();
  if (mqttDisconnected_ != null &&
          mqttDisconnected_ != MQTTDisconnected.getDefaultInstance()) {
        mqttDisconnected_ =
          MQTTDisconnected.newBuilder(mqttDisconnected_).mergeFrom(value).buildPartial();
      } else {
        mqttDisconnected_ = value;
      }
    }
    private void clearMqttDisconnected() {  mqttDisconnected_ = null;
    }

    public static final int LOCATION_DATA_FIELD_NUMBER = 14;
    private LocationData locationData_;
    private void mergeLocationData(LocationData value) {
      value.getClass();
  if (locationData_ != null &&
          locationData_ != LocationData.getDefaultInstance()) {
        locationData_ =
          LocationData.newBuilder(locationData_).mergeFrom(value).buildPartial();
      } else {
        locationData_ = value;
      }
    }
    private void clearLocationData() {  locationData_ = null;
    }

    public static final int NETWORK_REACHABILITY_FIELD_NUMBER = 15;
    private NetworkReachability networkReachability_;
    private void mergeNetworkReachability(NetworkReachability value) {
      value.getClass();
  if (networkReachability_ != null &&
          networkReachability_ != NetworkReachability.getDefaultInstance()) {
        networkReachability_ =
          NetworkReachability.newBuilder(networkReachability_).mergeFrom(value).buildPartial();
      } else {
        networkReachability_ = value;
      }
    }
    private void clearNetworkReachability() {  networkReachability_ = null;
    }

    public static final int VIN_BLE_FIELD_NUMBER = 16;
    private VINBle vinBle_;
    private void mergeVinBle(VINBle value) {
      value.getClass();
  if (vinBle_ != null &&
          vinBle_ != VINBle.getDefaultInstance()) {
        vinBle_ =
          VINBle.newBuilder(vinBle_).mergeFrom(value).buildPartial();
      } else {
        vinBle_ = value;
      }
    }
    private void clearVinBle() {  vinBle_ = null;
    }

    public static final int SMART_UNLOCK_FIELD_NUMBER = 17;
    private SmartUnlock smartUnlock_;
    private void mergeSmartUnlock(SmartUnlock value) {
      value.getClass();
  if (smartUnlock_ != null &&
          smartUnlock_ != SmartUnlock.getDefaultInstance()) {
        smartUnlock_ =
          SmartUnlock.newBuilder(smartUnlock_).mergeFrom(value).buildPartial();
      } else {
        smartUnlock_ = value;
      }
    }
    private void clearSmartUnlock() {  smartUnlock_ = null;
    }

    public static final int DEVICE_BASE_INFO_FIELD_NUMBER = 18;
    private DeviceBaseInfo deviceBaseInfo_;
    private void mergeDeviceBaseInfo(DeviceBaseInfo value) {
      value.getClass();
  if (deviceBaseInfo_ != null &&
          deviceBaseInfo_ != DeviceBaseInfo.getDefaultInstance()) {
        deviceBaseInfo_ =
          DeviceBaseInfo.newBuilder(deviceBaseInfo_).mergeFrom(value).buildPartial();
      } else {
        deviceBaseInfo_ = value;
      }
    }
    private void clearDeviceBaseInfo() {  deviceBaseInfo_ = null;
    }

    public static final int VEHICLE_BASE_INFO_FIELD_NUMBER = 19;
    private VehicleBaseInfo vehicleBaseInfo_;
    private void mergeVehicleBaseInfo(VehicleBaseInfo value) {
      value.getClass();
  if (vehicleBaseInfo_ != null &&
          vehicleBaseInfo_ != VehicleBaseInfo.getDefaultInstance()) {
        vehicleBaseInfo_ =
          VehicleBaseInfo.newBuilder(vehicleBaseInfo_).mergeFrom(value).buildPartial();
      } else {
        vehicleBaseInfo_ = value;
      }
    }
    private void clearVehicleBaseInfo() {  vehicleBaseInfo_ = null;
    }

    public static final int RANGE_DATA_FIELD_NUMBER = 20;
    private RangeData rangeData_;
    private void mergeRangeData(RangeData value) {
      value.getClass();
  if (rangeData_ != null &&
          rangeData_ != RangeData.getDefaultInstance()) {
        rangeData_ =
          RangeData.newBuilder(rangeData_).mergeFrom(value).buildPartial();
      } else {
        rangeData_ = value;
      }
    }
    private void clearRangeData() {  rangeData_ = null;
    }

    public static final int OTA_UPGRADE_INFO_FIELD_NUMBER = 21;
    private OtaUpgradeInfo otaUpgradeInfo_;
    private void mergeOtaUpgradeInfo(OtaUpgradeInfo value) {
      value.getClass();
  if (otaUpgradeInfo_ != null &&
          otaUpgradeInfo_ != OtaUpgradeInfo.getDefaultInstance()) {
        otaUpgradeInfo_ =
          OtaUpgradeInfo.newBuilder(otaUpgradeInfo_).mergeFrom(value).buildPartial();
      } else {
        otaUpgradeInfo_ = value;
      }
    }
    private void clearOtaUpgradeInfo() {  otaUpgradeInfo_ = null;
    }

    public static final int SHARE_KEY_FIELD_NUMBER = 22;
    private ShareKey shareKey_;
    private void mergeShareKey(ShareKey value) {
      value.getClass();
  if (shareKey_ != null &&
          shareKey_ != ShareKey.getDefaultInstance()) {
        shareKey_ =
          ShareKey.newBuilder(shareKey_).mergeFrom(value).buildPartial();
      } else {
        shareKey_ = value;
      }
    }
    private void clearShareKey() {  shareKey_ = null;
    }

    public static final int SELECT_VEHICLE_MODEL_FIELD_NUMBER = 23;
    private SelectVehicleModel selectVehicleModel_;
    private void mergeSelectVehicleModel(SelectVehicleModel value) {
      value.getClass();
  if (selectVehicleModel_ != null &&
          selectVehicleModel_ != SelectVehicleModel.getDefaultInstance()) {
        selectVehicleModel_ =
          SelectVehicleModel.newBuilder(selectVehicleModel_).mergeFrom(value).buildPartial();
      } else {
        selectVehicleModel_ = value;
      }
    }
    private void clearSelectVehicleModel() {  selectVehicleModel_ = null;
    }

    public static final int RECEIVED_NOTIFICATION_FIELD_NUMBER = 24;
    private ReceivedNotification receivedNotification_;
    private void mergeReceivedNotification(ReceivedNotification value) {
      value.getClass();
  if (receivedNotification_ != null &&
          receivedNotification_ != ReceivedNotification.getDefaultInstance()) {
        receivedNotification_ =
          ReceivedNotification.newBuilder(receivedNotification_).mergeFrom(value).buildPartial();
      } else {
        receivedNotification_ = value;
      }
    }
    private void clearReceivedNotification() {  receivedNotification_ = null;
    }

    public static final int NETWORK_RESPONSE_FIELD_NUMBER = 25;
    private NetworkResponse networkResponse_;
    private void mergeNetworkResponse(NetworkResponse value) {
      value.getClass();
  if (networkResponse_ != null &&
          networkResponse_ != NetworkResponse.getDefaultInstance()) {
        networkResponse_ =
          NetworkResponse.newBuilder(networkResponse_).mergeFrom(value).buildPartial();
      } else {
        networkResponse_ = value;
      }
    }
    private void clearNetworkResponse() {  networkResponse_ = null;
    }

    public static final int COMMON_COMMAND_FIELD_NUMBER = 26;
    private CommonCommand commonCommand_;
    private void mergeCommonCommand(CommonCommand value) {
      value.getClass();
  if (commonCommand_ != null &&
          commonCommand_ != CommonCommand.getDefaultInstance()) {
        commonCommand_ =
          CommonCommand.newBuilder(commonCommand_).mergeFrom(value).buildPartial();
      } else {
        commonCommand_ = value;
      }
    }
    private void clearCommonCommand() {  commonCommand_ = null;
    }

    public static final int COMMON_MODEL_FIELD_NUMBER = 27;
    private CommonModel commonModel_;
    private void mergeCommonModel(CommonModel value) {
      value.getClass();
  if (commonModel_ != null &&
          commonModel_ != CommonModel.getDefaultInstance()) {
        commonModel_ =
          CommonModel.newBuilder(commonModel_).mergeFrom(value).buildPartial();
      } else {
        commonModel_ = value;
      }
    }
    private void clearCommonModel() {  commonModel_ = null;
    }

    public static final int COMMON_CONTENT_MODEL_FIELD_NUMBER = 28;
    private CommonContentModel commonContentModel_;
    private void mergeCommonContentModel(CommonContentModel value) {
      value.getClass();
  if (commonContentModel_ != null &&
          commonContentModel_ != CommonContentModel.getDefaultInstance()) {
        commonContentModel_ =
          CommonContentModel.newBuilder(commonContentModel_).mergeFrom(value).buildPartial();
      } else {
        commonContentModel_ = value;
      }
    }
    private void clearCommonContentModel() {  commonContentModel_ = null;
    }

    public static final int COMMON_INT_RESULT_FIELD_NUMBER = 29;
    private CommonIntResult commonIntResult_;
    private void mergeCommonIntResult(CommonIntResult value) {
      value.getClass();
  if (commonIntResult_ != null &&
          commonIntResult_ != CommonIntResult.getDefaultInstance()) {
        commonIntResult_ =
          CommonIntResult.newBuilder(commonIntResult_).mergeFrom(value).buildPartial();
      } else {
        commonIntResult_ = value;
      }
    }
    private void clearCommonIntResult() {  commonIntResult_ = null;
    }

    public static final int COMMON_STR_RESULT_FIELD_NUMBER = 30;
    private CommonStringResult commonStrResult_;
    private void mergeCommonStrResult(CommonStringResult value) {
      value.getClass();
  if (commonStrResult_ != null &&
          commonStrResult_ != CommonStringResult.getDefaultInstance()) {
        commonStrResult_ =
          CommonStringResult.newBuilder(commonStrResult_).mergeFrom(value).buildPartial();
      } else {
        commonStrResult_ = value;
      }
    }
    private void clearCommonStrResult() {  commonStrResult_ = null;
    }

    public static final int COMMON_BYTES_RESULT_FIELD_NUMBER = 31;
    private CommonBytesResult commonBytesResult_;
    private void mergeCommonBytesResult(CommonBytesResult value) {
      value.getClass();
  if (commonBytesResult_ != null &&
          commonBytesResult_ != CommonBytesResult.getDefaultInstance()) {
        commonBytesResult_ =
          CommonBytesResult.newBuilder(commonBytesResult_).mergeFrom(value).buildPartial();
      } else {
        commonBytesResult_ = value;
      }
    }
    private void clearCommonBytesResult() {  commonBytesResult_ = null;
    }

    /**
     * Delimited parsing reads a length prefix and then that many bytes, so several ReportItem
     * messages can be written one after another on the same stream.
     */
    public static ReportItem parseDelimitedFrom(
        java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parse method hands the work to the library with DEFAULT_INSTANCE as the prototype.
      // Malformed input fails with InvalidProtocolBufferException.
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    /**
     * Same as the method above, but extensions found while parsing are resolved through the given
     * registry.
     */
    public static ReportItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses a complete message from the bytes; the data is expected to hold exactly one
     * ReportItem with no length prefix.
     */
    public static ReportItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReportItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream that the caller already owns; the stream's own size and
     * recursion limits still apply.
     */
    public static ReportItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReportItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Unlike parseDelimitedFrom, this reads the stream to its end and treats everything it reads
     * as a single message.
     */
    public static ReportItem parseFrom(
        java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReportItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses one whole message from the buffer's bytes.
     */
    public static ReportItem parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    /**
     * Every builder is created from DEFAULT_INSTANCE, so a new builder starts with uri 0 and all
     * sub-message fields unset.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * The builder starts as a copy of the prototype's field values; its own merges and clears then
     * act on those values.
     */
    public static Builder newBuilder(ReportItem prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * This is the single default instance, and the field merges compare against it by reference.
     * It must never be changed after the static block runs.
     */
    private static final ReportItem DEFAULT_INSTANCE;
    static {
      // The instance is created before it is registered, so the library can find the default by
      // class when parsing or building.
      ReportItem defaultInstance = new ReportItem();
      DEFAULT_INSTANCE = defaultInstance;
      // Registering the instance ties ReportItem.class to this object. Lookups made by class
      // depend on this block having run first.
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ReportItem.class, defaultInstance);
    }

    public static ReportItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Marked volatile so a parser created lazily on one thread is seen fully built by other
     * threads.
     */
    private static volatile com.google.protobuf.Parser<ReportItem> PARSER;

        public static ReportItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportItem parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        private void setBleConnectFinish(
                BleConnectFinish.Builder builderForValue) {
            bleConnectFinish_ = builderForValue.build();
        }

        private void setBleConnectFinish(BleConnectFinish value) {
            value.getClass();
            bleConnectFinish_ = value;
        }

        @Override
        public BleConnectFinish getBleConnectFinish() {
            return bleConnectFinish_ == null ? BleConnectFinish.getDefaultInstance() : bleConnectFinish_;
        }

        @Override
        public boolean hasBleConnectFinish() {
            return bleConnectFinish_ != null;
        }

        private void setBleConnectStart(
                BleConnectStart.Builder builderForValue) {
            bleConnectStart_ = builderForValue.build();
        }

        private void setBleConnectStart(BleConnectStart value) {
            value.getClass();
            bleConnectStart_ = value;
        }

        @Override
        public BleConnectStart getBleConnectStart() {
            return bleConnectStart_ == null ? BleConnectStart.getDefaultInstance() : bleConnectStart_;
        }

        @Override
        public boolean hasBleConnectStart() {
            return bleConnectStart_ != null;
        }

        private void setBleDisconnected(
                BleDisconnected.Builder builderForValue) {
            bleDisconnected_ = builderForValue.build();
        }

        private void setBleDisconnected(BleDisconnected value) {
            value.getClass();
            bleDisconnected_ = value;
        }

        @Override
        public BleDisconnected getBleDisconnected() {
            return bleDisconnected_ == null ? BleDisconnected.getDefaultInstance() : bleDisconnected_;
        }

        @Override
        public boolean hasBleDisconnected() {
            return bleDisconnected_ != null;
        }

        private void setBleFindTarget(
                BleFindTarget.Builder builderForValue) {
            bleFindTarget_ = builderForValue.build();
        }

        private void setBleFindTarget(BleFindTarget value) {
            value.getClass();
            bleFindTarget_ = value;
        }

        @Override
        public BleFindTarget getBleFindTarget() {
            return bleFindTarget_ == null ? BleFindTarget.getDefaultInstance() : bleFindTarget_;
        }

        @Override
        public boolean hasBleFindTarget() {
            return bleFindTarget_ != null;
        }

        private void setBleScanStart(
                BleScanStart.Builder builderForValue) {
            bleScanStart_ = builderForValue.build();
        }

        private void setBleScanStart(BleScanStart value) {
            value.getClass();
            bleScanStart_ = value;
        }

        @Override
        public BleScanStart getBleScanStart() {
            return bleScanStart_ == null ? BleScanStart.getDefaultInstance() : bleScanStart_;
        }

        @Override
        public boolean hasBleScanStart() {
            return bleScanStart_ != null;
        }

        private void setCommonBytesResult(
                CommonBytesResult.Builder builderForValue) {
            commonBytesResult_ = builderForValue.build();
        }

        private void setCommonBytesResult(CommonBytesResult value) {
            value.getClass();
            commonBytesResult_ = value;
        }

        @Override
        public CommonBytesResult getCommonBytesResult() {
            return commonBytesResult_ == null ? CommonBytesResult.getDefaultInstance() : commonBytesResult_;
        }

        @Override
        public boolean hasCommonBytesResult() {
            return commonBytesResult_ != null;
        }

        private void setCommonCommand(
                CommonCommand.Builder builderForValue) {
            commonCommand_ = builderForValue.build();
        }

        private void setCommonCommand(CommonCommand value) {
            value.getClass();
            commonCommand_ = value;
        }

        @Override
        public CommonCommand getCommonCommand() {
            return commonCommand_ == null ? CommonCommand.getDefaultInstance() : commonCommand_;
        }

        @Override
        public boolean hasCommonCommand() {
            return commonCommand_ != null;
        }

        private void setCommonContentModel(
                CommonContentModel.Builder builderForValue) {
            commonContentModel_ = builderForValue.build();
        }

        private void setCommonContentModel(CommonContentModel value) {
            value.getClass();
            commonContentModel_ = value;
        }

        @Override
        public CommonContentModel getCommonContentModel() {
            return commonContentModel_ == null ? CommonContentModel.getDefaultInstance() : commonContentModel_;
        }

        @Override
        public boolean hasCommonContentModel() {
            return commonContentModel_ != null;
        }

        private void setCommonIntResult(
                CommonIntResult.Builder builderForValue) {
            commonIntResult_ = builderForValue.build();
        }

        private void setCommonIntResult(CommonIntResult value) {
            value.getClass();
            commonIntResult_ = value;
        }

        @Override
        public CommonIntResult getCommonIntResult() {
            return commonIntResult_ == null ? CommonIntResult.getDefaultInstance() : commonIntResult_;
        }

        @Override
        public boolean hasCommonIntResult() {
            return commonIntResult_ != null;
        }

        private void setCommonModel(
                CommonModel.Builder builderForValue) {
            commonModel_ = builderForValue.build();
        }

        private void setCommonModel(CommonModel value) {
            value.getClass();
            commonModel_ = value;
        }

        @Override
        public CommonModel getCommonModel() {
            return commonModel_ == null ? CommonModel.getDefaultInstance() : commonModel_;
        }

        @Override
        public boolean hasCommonModel() {
            return commonModel_ != null;
        }

        private void setCommonStrResult(
                CommonStringResult.Builder builderForValue) {
            commonStrResult_ = builderForValue.build();
        }

        private void setCommonStrResult(CommonStringResult value) {
            value.getClass();
            commonStrResult_ = value;
        }

        @Override
        public CommonStringResult getCommonStrResult() {
            return commonStrResult_ == null ? CommonStringResult.getDefaultInstance() : commonStrResult_;
        }

        @Override
        public boolean hasCommonStrResult() {
            return commonStrResult_ != null;
        }

        private void setCounter(
                DKCounter.Builder builderForValue) {
            counter_ = builderForValue.build();
        }

        private void setCounter(DKCounter value) {
            value.getClass();
            counter_ = value;
        }

        @Override
        public DKCounter getCounter() {
            return counter_ == null ? DKCounter.getDefaultInstance() : counter_;
        }

        @Override
        public boolean hasCounter() {
            return counter_ != null;
        }

        private void setDeviceBaseInfo(
                DeviceBaseInfo.Builder builderForValue) {
            deviceBaseInfo_ = builderForValue.build();
        }

        private void setDeviceBaseInfo(DeviceBaseInfo value) {
            value.getClass();
            deviceBaseInfo_ = value;
        }

        @Override
        public DeviceBaseInfo getDeviceBaseInfo() {
            return deviceBaseInfo_ == null ? DeviceBaseInfo.getDefaultInstance() : deviceBaseInfo_;
        }

        @Override
        public boolean hasDeviceBaseInfo() {
            return deviceBaseInfo_ != null;
        }

        private void setLocationData(
                LocationData.Builder builderForValue) {
            locationData_ = builderForValue.build();
        }

        private void setLocationData(LocationData value) {
            value.getClass();
            locationData_ = value;
        }

        @Override
        public LocationData getLocationData() {
            return locationData_ == null ? LocationData.getDefaultInstance() : locationData_;
        }

        @Override
        public boolean hasLocationData() {
            return locationData_ != null;
        }

        private void setMqttConnectStart(
                MQTTConnectStart.Builder builderForValue) {
            mqttConnectStart_ = builderForValue.build();
        }

        private void setMqttConnectStart(MQTTConnectStart value) {
            value.getClass();
            mqttConnectStart_ = value;
        }

        @Override
        public MQTTConnectStart getMqttConnectStart() {
            return mqttConnectStart_ == null ? MQTTConnectStart.getDefaultInstance() : mqttConnectStart_;
        }

        @Override
        public boolean hasMqttConnectStart() {
            return mqttConnectStart_ != null;
        }

        private void setMqttDisconnected(
                MQTTDisconnected.Builder builderForValue) {
            mqttDisconnected_ = builderForValue.build();
        }

        private void setMqttDisconnected(MQTTDisconnected value) {
            value.getClass();
            mqttDisconnected_ = value;
        }

        @Override
        public MQTTDisconnected getMqttDisconnected() {
            return mqttDisconnected_ == null ? MQTTDisconnected.getDefaultInstance() : mqttDisconnected_;
        }

        @Override
        public boolean hasMqttDisconnected() {
            return mqttDisconnected_ != null;
        }

        private void setNetworkReachability(
                NetworkReachability.Builder builderForValue) {
            networkReachability_ = builderForValue.build();
        }

        private void setNetworkReachability(NetworkReachability value) {
            value.getClass();
            networkReachability_ = value;
        }

        @Override
        public NetworkReachability getNetworkReachability() {
            return networkReachability_ == null ? NetworkReachability.getDefaultInstance() : networkReachability_;
        }

        @Override
        public boolean hasNetworkReachability() {
            return networkReachability_ != null;
        }

        private void setNetworkResponse(
                NetworkResponse.Builder builderForValue) {
            networkResponse_ = builderForValue.build();
        }

        private void setNetworkResponse(NetworkResponse value) {
            value.getClass();
            networkResponse_ = value;
        }

        @Override
        public NetworkResponse getNetworkResponse() {
            return networkResponse_ == null ? NetworkResponse.getDefaultInstance() : networkResponse_;
        }

        @Override
        public boolean hasNetworkResponse() {
            return networkResponse_ != null;
        }

        private void setOtaUpgradeInfo(
                OtaUpgradeInfo.Builder builderForValue) {
            otaUpgradeInfo_ = builderForValue.build();
        }

        private void setOtaUpgradeInfo(OtaUpgradeInfo value) {
            value.getClass();
            otaUpgradeInfo_ = value;
        }

        @Override
        public OtaUpgradeInfo getOtaUpgradeInfo() {
            return otaUpgradeInfo_ == null ? OtaUpgradeInfo.getDefaultInstance() : otaUpgradeInfo_;
        }

        @Override
        public boolean hasOtaUpgradeInfo() {
            return otaUpgradeInfo_ != null;
        }

        private void setRangeData(
                RangeData.Builder builderForValue) {
            rangeData_ = builderForValue.build();
        }

        private void setRangeData(RangeData value) {
            value.getClass();
            rangeData_ = value;
        }

        @Override
        public RangeData getRangeData() {
            return rangeData_ == null ? RangeData.getDefaultInstance() : rangeData_;
        }

        @Override
        public boolean hasRangeData() {
            return rangeData_ != null;
        }

        private void setReceivedNotification(
                ReceivedNotification.Builder builderForValue) {
            receivedNotification_ = builderForValue.build();
        }

        private void setReceivedNotification(ReceivedNotification value) {
            value.getClass();
            receivedNotification_ = value;
        }

        @Override
        public ReceivedNotification getReceivedNotification() {
            return receivedNotification_ == null ? ReceivedNotification.getDefaultInstance() : receivedNotification_;
        }

        @Override
        public boolean hasReceivedNotification() {
            return receivedNotification_ != null;
        }

        private void setSelectVehicleModel(
                SelectVehicleModel.Builder builderForValue) {
            selectVehicleModel_ = builderForValue.build();
        }

        private void setSelectVehicleModel(SelectVehicleModel value) {
            value.getClass();
            selectVehicleModel_ = value;
        }

        @Override
        public SelectVehicleModel getSelectVehicleModel() {
            return selectVehicleModel_ == null ? SelectVehicleModel.getDefaultInstance() : selectVehicleModel_;
        }

        @Override
        public boolean hasSelectVehicleModel() {
            return selectVehicleModel_ != null;
        }

        private void setShareKey(
                ShareKey.Builder builderForValue) {
            shareKey_ = builderForValue.build();
        }

        private void setShareKey(ShareKey value) {
            value.getClass();
            shareKey_ = value;
        }

        @Override
        public ShareKey getShareKey() {
            return shareKey_ == null ? ShareKey.getDefaultInstance() : shareKey_;
        }

        @Override
        public boolean hasShareKey() {
            return shareKey_ != null;
        }

        private void setSmartUnlock(
                SmartUnlock.Builder builderForValue) {
            smartUnlock_ = builderForValue.build();
        }

        private void setSmartUnlock(SmartUnlock value) {
            value.getClass();
            smartUnlock_ = value;
        }

        @Override
        public SmartUnlock getSmartUnlock() {
            return smartUnlock_ == null ? SmartUnlock.getDefaultInstance() : smartUnlock_;
        }

        @Override
        public boolean hasSmartUnlock() {
            return smartUnlock_ != null;
        }

        private void setUri(int value) {
            uri_ = value;
        }

        @Override
        public int getUri() {
            return uri_;
        }

        private void setVehicleBaseInfo(
                VehicleBaseInfo.Builder builderForValue) {
            vehicleBaseInfo_ = builderForValue.build();
        }

        private void setVehicleBaseInfo(VehicleBaseInfo value) {
            value.getClass();
            vehicleBaseInfo_ = value;
        }

        @Override
        public VehicleBaseInfo getVehicleBaseInfo() {
            return vehicleBaseInfo_ == null ? VehicleBaseInfo.getDefaultInstance() : vehicleBaseInfo_;
        }

        @Override
        public boolean hasVehicleBaseInfo() {
            return vehicleBaseInfo_ != null;
        }

        private void setVehicleCommandBle(
                VehicleCommandBle.Builder builderForValue) {
            vehicleCommandBle_ = builderForValue.build();
        }

        private void setVehicleCommandBle(VehicleCommandBle value) {
            value.getClass();
            vehicleCommandBle_ = value;
        }

        @Override
        public VehicleCommandBle getVehicleCommandBle() {
            return vehicleCommandBle_ == null ? VehicleCommandBle.getDefaultInstance() : vehicleCommandBle_;
        }

        @Override
        public boolean hasVehicleCommandBle() {
            return vehicleCommandBle_ != null;
        }

        private void setVehicleCommandRsp(
                VehicleCommandRsp.Builder builderForValue) {
            vehicleCommandRsp_ = builderForValue.build();
        }

        private void setVehicleCommandRsp(VehicleCommandRsp value) {
            value.getClass();
            vehicleCommandRsp_ = value;
        }

        @Override
        public VehicleCommandRsp getVehicleCommandRsp() {
            return vehicleCommandRsp_ == null ? VehicleCommandRsp.getDefaultInstance() : vehicleCommandRsp_;
        }

        @Override
        public boolean hasVehicleCommandRsp() {
            return vehicleCommandRsp_ != null;
        }

        private void setVehicleStatusBle(
                VehicleStatusBle.Builder builderForValue) {
            vehicleStatusBle_ = builderForValue.build();
        }

        private void setVehicleStatusBle(VehicleStatusBle value) {
            value.getClass();
            vehicleStatusBle_ = value;
        }

        @Override
        public VehicleStatusBle getVehicleStatusBle() {
            return vehicleStatusBle_ == null ? VehicleStatusBle.getDefaultInstance() : vehicleStatusBle_;
        }

        @Override
        public boolean hasVehicleStatusBle() {
            return vehicleStatusBle_ != null;
        }

        private void setVehicleStatusRsp(
                VehicleStatusRsp.Builder builderForValue) {
            vehicleStatusRsp_ = builderForValue.build();
        }

        private void setVehicleStatusRsp(VehicleStatusRsp value) {
            value.getClass();
            vehicleStatusRsp_ = value;
        }

        @Override
        public VehicleStatusRsp getVehicleStatusRsp() {
            return vehicleStatusRsp_ == null ? VehicleStatusRsp.getDefaultInstance() : vehicleStatusRsp_;
        }

        @Override
        public boolean hasVehicleStatusRsp() {
            return vehicleStatusRsp_ != null;
        }

        private void setVinBle(
                VINBle.Builder builderForValue) {
            vinBle_ = builderForValue.build();
        }

        private void setVinBle(VINBle value) {
            value.getClass();
            vinBle_ = value;
        }

        @Override
        public VINBle getVinBle() {
            return vinBle_ == null ? VINBle.getDefaultInstance() : vinBle_;
        }

        @Override
        public boolean hasVinBle() {
            return vinBle_ != null;
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReportItem();
                }
                case NEW_BUILDER: {
                    return new ReportItem.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    // Field names in field-number order (1..31) for the message info string
                    Object[] objects = new Object[] {
                        "uri_",
                        "counter_",
                        "bleScanStart_",
                        "bleFindTarget_",
                        "bleConnectStart_",
                        "bleConnectFinish_",
                        "mqttConnectStart_",
                        "vehicleStatusBle_",
                        "vehicleStatusRsp_",
                        "vehicleCommandBle_",
                        "vehicleCommandRsp_",
                        "bleDisconnected_",
                        "mqttDisconnected_",
                        "locationData_",
                        "networkReachability_",
                        "vinBle_",
                        "smartUnlock_",
                        "deviceBaseInfo_",
                        "vehicleBaseInfo_",
                        "rangeData_",
                        "otaUpgradeInfo_",
                        "shareKey_",
                        "selectVehicleModel_",
                        "receivedNotification_",
                        "networkResponse_",
                        "commonCommand_",
                        "commonModel_",
                        "commonContentModel_",
                        "commonIntResult_",
                        "commonStrResult_",
                        "commonBytesResult_",
                    };
                    String info =
                        "\u0000\u001f\u0000\u0000\u0001\u001f\u001f\u0000\u0000\u0000" +
                        "\u0001\u0004\u0002\t\u0003\t\u0004\t\u0005\t\u0006\t\u0007\t\b" +
                        "\t\t\t\n\t\u000b\t\f\t\r\t\u000e\t\u000f\t\u0010\t\u0011\t\u0012" +
                        "\t\u0013\t\u0014\t\u0015\t\u0016\t\u0017\t\u0018\t\u0019\t\u001a" +
                        "\t\u001b\t\u001c\t\u001d\t\u001e\t\u001f\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ReportItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReportItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<ReportItem>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static Parser<ReportItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ReportItem, ReportItem.Builder> implements
        ReportItemOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public int getUri() {
        return instance.getUri();
      }

      public Builder clearUri() {
        copyOnWrite();
        instance.clearUri();
        return this;
      }

      @Override
      public boolean hasCounter() {
        return instance.hasCounter();
      }

      @Override
      public DKCounter getCounter() {
        return instance.getCounter();
      }

      public Builder mergeCounter(DKCounter value) {
        copyOnWrite();
        instance.mergeCounter(value);
        return this;
      }

      public Builder clearCounter() {
        copyOnWrite();
        instance.clearCounter();
        return this;
      }

      @Override
      public boolean hasBleScanStart() {
        return instance.hasBleScanStart();
      }

      @Override
      public BleScanStart getBleScanStart() {
        return instance.getBleScanStart();
      }

      public Builder mergeBleScanStart(BleScanStart value) {
        copyOnWrite();
        instance.mergeBleScanStart(value);
        return this;
      }

      public Builder clearBleScanStart() {
        copyOnWrite();
        instance.clearBleScanStart();
        return this;
      }

      @Override
      public boolean hasBleFindTarget() {
        return instance.hasBleFindTarget();
      }

      @Override
      public BleFindTarget getBleFindTarget() {
        return instance.getBleFindTarget();
      }

      public Builder setBleFindTarget(BleFindTarget value) {
        copyOnWrite();
        instance.setBleFindTarget(value);
        return this;
      }

      public Builder setBleFindTarget(BleFindTarget.Builder builderForValue) {
        copyOnWrite();
        instance.setBleFindTarget(builderForValue);
        return this;
      }

      public Builder mergeBleFindTarget(BleFindTarget value) {
        copyOnWrite();
        instance.mergeBleFindTarget(value);
        return this;
      }

      public Builder clearBleFindTarget() {
        copyOnWrite();
        instance.clearBleFindTarget();
        return this;
      }

      @Override
      public boolean hasBleConnectStart() {
        return instance.hasBleConnectStart();
      }

      @Override
      public BleConnectStart getBleConnectStart() {
        return instance.getBleConnectStart();
      }

      public Builder setBleConnectStart(BleConnectStart value) {
        copyOnWrite();
        instance.setBleConnectStart(value);
        return this;
      }

      public Builder setBleConnectStart(BleConnectStart.Builder builderForValue) {
        copyOnWrite();
        instance.setBleConnectStart(builderForValue);
        return this;
      }

      public Builder mergeBleConnectStart(BleConnectStart value) {
        copyOnWrite();
        instance.mergeBleConnectStart(value);
        return this;
      }

      public Builder clearBleConnectStart() {
        copyOnWrite();
        instance.clearBleConnectStart();
        return this;
      }

      @Override
      public boolean hasBleConnectFinish() {
        return instance.hasBleConnectFinish();
      }

      @Override
      public BleConnectFinish getBleConnectFinish() {
        return instance.getBleConnectFinish();
      }

      public Builder setBleConnectFinish(BleConnectFinish value) {
        copyOnWrite();
        instance.setBleConnectFinish(value);
        return this;
      }

      public Builder setBleConnectFinish(BleConnectFinish.Builder builderForValue) {
        copyOnWrite();
        instance.setBleConnectFinish(builderForValue);
        return this;
      }

      public Builder mergeBleConnectFinish(BleConnectFinish value) {
        copyOnWrite();
        instance.mergeBleConnectFinish(value);
        return this;
      }

      public Builder clearBleConnectFinish() {
        copyOnWrite();
        instance.clearBleConnectFinish();
        return this;
      }

      @Override
      public boolean hasMqttConnectStart() {
        return instance.hasMqttConnectStart();
      }

      @Override
      public MQTTConnectStart getMqttConnectStart() {
        return instance.getMqttConnectStart();
      }

      public Builder mergeMqttConnectStart(MQTTConnectStart value) {
        copyOnWrite();
        instance.mergeMqttConnectStart(value);
        return this;
      }

      public Builder clearMqttConnectStart() {
        copyOnWrite();
        instance.clearMqttConnectStart();
        return this;
      }

      @Override
      public boolean hasVehicleStatusBle() {
        return instance.hasVehicleStatusBle();
      }

      @Override
      public VehicleStatusBle getVehicleStatusBle() {
        return instance.getVehicleStatusBle();
      }

      public Builder mergeVehicleStatusBle(VehicleStatusBle value) {
        copyOnWrite();
        instance.mergeVehicleStatusBle(value);
        return this;
      }

      public Builder clearVehicleStatusBle() {
        copyOnWrite();
        instance.clearVehicleStatusBle();
        return this;
      }

      @Override
      public boolean hasVehicleStatusRsp() {
        return instance.hasVehicleStatusRsp();
      }

      @Override
      public VehicleStatusRsp getVehicleStatusRsp() {
        return instance.getVehicleStatusRsp();
      }

      public Builder mergeVehicleStatusRsp(VehicleStatusRsp value) {
        copyOnWrite();
        instance.mergeVehicleStatusRsp(value);
        return this;
      }

      public Builder clearVehicleStatusRsp() {
        copyOnWrite();
        instance.clearVehicleStatusRsp();
        return this;
      }

      @Override
      public boolean hasVehicleCommandBle() {
        return instance.hasVehicleCommandBle();
      }

      @Override
      public VehicleCommandBle getVehicleCommandBle() {
        return instance.getVehicleCommandBle();
      }

      public Builder mergeVehicleCommandBle(VehicleCommandBle value) {
        copyOnWrite();
        instance.mergeVehicleCommandBle(value);
        return this;
      }

      public Builder clearVehicleCommandBle() {
        copyOnWrite();
        instance.clearVehicleCommandBle();
        return this;
      }

      @Override
      public boolean hasVehicleCommandRsp() {
        return instance.hasVehicleCommandRsp();
      }

      @Override
      public VehicleCommandRsp getVehicleCommandRsp() {
        return instance.getVehicleCommandRsp();
      }

      public Builder mergeVehicleCommandRsp(VehicleCommandRsp value) {
        copyOnWrite();
        instance.mergeVehicleCommandRsp(value);
        return this;
      }

      public Builder clearVehicleCommandRsp() {
        copyOnWrite();
        instance.clearVehicleCommandRsp();
        return this;
      }

      @Override
      public boolean hasBleDisconnected() {
        return instance.hasBleDisconnected();
      }

      @Override
      public BleDisconnected getBleDisconnected() {
        return instance.getBleDisconnected();
      }

      public Builder setBleDisconnected(BleDisconnected value) {
        copyOnWrite();
        instance.setBleDisconnected(value);
        return this;
      }

      public Builder setBleDisconnected(BleDisconnected.Builder builderForValue) {
        copyOnWrite();
        instance.setBleDisconnected(builderForValue);
        return this;
      }

      public Builder mergeBleDisconnected(BleDisconnected value) {
        copyOnWrite();
        instance.mergeBleDisconnected(value);
        return this;
      }

      public Builder clearBleDisconnected() {
        copyOnWrite();
        instance.clearBleDisconnected();
        return this;
      }

      @Override
      public boolean hasMqttDisconnected() {
        return instance.hasMqttDisconnected();
      }

      @Override
      public MQTTDisconnected getMqttDisconnected() {
        return instance.getMqttDisconnected();
      }

      public Builder mergeMqttDisconnected(MQTTDisconnected value) {
        copyOnWrite();
        instance.mergeMqttDisconnected(value);
        return this;
      }

      public Builder clearMqttDisconnected() {
        copyOnWrite();
        instance.clearMqttDisconnected();
        return this;
      }

      @Override
      public boolean hasLocationData() {
        return instance.hasLocationData();
      }

      @Override
      public LocationData getLocationData() {
        return instance.getLocationData();
      }

      public Builder mergeLocationData(LocationData value) {
        copyOnWrite();
        instance.mergeLocationData(value);
        return this;
      }

      public Builder clearLocationData() {
        copyOnWrite();
        instance.clearLocationData();
        return this;
      }

      @Override
      public boolean hasNetworkReachability() {
        return instance.hasNetworkReachability();
      }

      @Override
      public NetworkReachability getNetworkReachability() {
        return instance.getNetworkReachability();
      }

      public Builder mergeNetworkReachability(NetworkReachability value) {
        copyOnWrite();
        instance.mergeNetworkReachability(value);
        return this;
      }

      public Builder clearNetworkReachability() {
        copyOnWrite();
        instance.clearNetworkReachability();
        return this;
      }

      @Override
      public boolean hasVinBle() {
        return instance.hasVinBle();
      }

      @Override
      public VINBle getVinBle() {
        return instance.getVinBle();
      }

      public Builder mergeVinBle(VINBle value) {
        copyOnWrite();
        instance.mergeVinBle(value);
        return this;
      }

      public Builder clearVinBle() {
        copyOnWrite();
        instance.clearVinBle();
        return this;
      }

      @Override
      public boolean hasSmartUnlock() {
        return instance.hasSmartUnlock();
      }

      @Override
      public SmartUnlock getSmartUnlock() {
        return instance.getSmartUnlock();
      }

      public Builder mergeSmartUnlock(SmartUnlock value) {
        copyOnWrite();
        instance.mergeSmartUnlock(value);
        return this;
      }

      public Builder clearSmartUnlock() {
        copyOnWrite();
        instance.clearSmartUnlock();
        return this;
      }

      @Override
      public boolean hasDeviceBaseInfo() {
        return instance.hasDeviceBaseInfo();
      }

      @Override
      public DeviceBaseInfo getDeviceBaseInfo() {
        return instance.getDeviceBaseInfo();
      }

      public Builder mergeDeviceBaseInfo(DeviceBaseInfo value) {
        copyOnWrite();
        instance.mergeDeviceBaseInfo(value);
        return this;
      }

      public Builder clearDeviceBaseInfo() {
        copyOnWrite();
        instance.clearDeviceBaseInfo();
        return this;
      }

      @Override
      public boolean hasVehicleBaseInfo() {
        return instance.hasVehicleBaseInfo();
      }

      @Override
      public VehicleBaseInfo getVehicleBaseInfo() {
        return instance.getVehicleBaseInfo();
      }

      public Builder mergeVehicleBaseInfo(VehicleBaseInfo value) {
        copyOnWrite();
        instance.mergeVehicleBaseInfo(value);
        return this;
      }

      public Builder clearVehicleBaseInfo() {
        copyOnWrite();
        instance.clearVehicleBaseInfo();
        return this;
      }

      @Override
      public boolean hasRangeData() {
        return instance.hasRangeData();
      }

      @Override
      public RangeData getRangeData() {
        return instance.getRangeData();
      }

      public Builder mergeRangeData(RangeData value) {
        copyOnWrite();
        instance.mergeRangeData(value);
        return this;
      }

      public Builder clearRangeData() {
        copyOnWrite();
        instance.clearRangeData();
        return this;
      }

      @Override
      public boolean hasOtaUpgradeInfo() {
        return instance.hasOtaUpgradeInfo();
      }

      @Override
      public OtaUpgradeInfo getOtaUpgradeInfo() {
        return instance.getOtaUpgradeInfo();
      }

      public Builder mergeOtaUpgradeInfo(OtaUpgradeInfo value) {
        copyOnWrite();
        instance.mergeOtaUpgradeInfo(value);
        return this;
      }

      public Builder clearOtaUpgradeInfo() {
        copyOnWrite();
        instance.clearOtaUpgradeInfo();
        return this;
      }

      @Override
      public boolean hasShareKey() {
        return instance.hasShareKey();
      }

      @Override
      public ShareKey getShareKey() {
        return instance.getShareKey();
      }

      public Builder mergeShareKey(ShareKey value) {
        copyOnWrite();
        instance.mergeShareKey(value);
        return this;
      }

      public Builder clearShareKey() {
        copyOnWrite();
        instance.clearShareKey();
        return this;
      }

      @Override
      public boolean hasSelectVehicleModel() {
        return instance.hasSelectVehicleModel();
      }

      @Override
      public SelectVehicleModel getSelectVehicleModel() {
        return instance.getSelectVehicleModel();
      }

      public Builder mergeSelectVehicleModel(SelectVehicleModel value) {
        copyOnWrite();
        instance.mergeSelectVehicleModel(value);
        return this;
      }

      public Builder clearSelectVehicleModel() {
        copyOnWrite();
        instance.clearSelectVehicleModel();
        return this;
      }

      @Override
      public boolean hasReceivedNotification() {
        return instance.hasReceivedNotification();
      }

      @Override
      public ReceivedNotification getReceivedNotification() {
        return instance.getReceivedNotification();
      }

      public Builder mergeReceivedNotification(ReceivedNotification value) {
        copyOnWrite();
        instance.mergeReceivedNotification(value);
        return this;
      }

      public Builder clearReceivedNotification() {
        copyOnWrite();
        instance.clearReceivedNotification();
        return this;
      }

      @Override
      public boolean hasNetworkResponse() {
        return instance.hasNetworkResponse();
      }

      @Override
      public NetworkResponse getNetworkResponse() {
        return instance.getNetworkResponse();
      }

      public Builder mergeNetworkResponse(NetworkResponse value) {
        copyOnWrite();
        instance.mergeNetworkResponse(value);
        return this;
      }

      public Builder clearNetworkResponse() {
        copyOnWrite();
        instance.clearNetworkResponse();
        return this;
      }

      @Override
      public boolean hasCommonCommand() {
        return instance.hasCommonCommand();
      }

      @Override
      public CommonCommand getCommonCommand() {
        return instance.getCommonCommand();
      }

      public Builder mergeCommonCommand(CommonCommand value) {
        copyOnWrite();
        instance.mergeCommonCommand(value);
        return this;
      }

      public Builder clearCommonCommand() {
        copyOnWrite();
        instance.clearCommonCommand();
        return this;
      }

      @Override
      public boolean hasCommonModel() {
        return instance.hasCommonModel();
      }

      @Override
      public CommonModel getCommonModel() {
        return instance.getCommonModel();
      }

      public Builder mergeCommonModel(CommonModel value) {
        copyOnWrite();
        instance.mergeCommonModel(value);
        return this;
      }

      public Builder clearCommonModel() {
        copyOnWrite();
        instance.clearCommonModel();
        return this;
      }

      @Override
      public boolean hasCommonContentModel() {
        return instance.hasCommonContentModel();
      }

      @Override
      public CommonContentModel getCommonContentModel() {
        return instance.getCommonContentModel();
      }

      public Builder mergeCommonContentModel(CommonContentModel value) {
        copyOnWrite();
        instance.mergeCommonContentModel(value);
        return this;
      }

      public Builder clearCommonContentModel() {
        copyOnWrite();
        instance.clearCommonContentModel();
        return this;
      }

      @Override
      public boolean hasCommonIntResult() {
        return instance.hasCommonIntResult();
      }

      @Override
      public CommonIntResult getCommonIntResult() {
        return instance.getCommonIntResult();
      }

      public Builder mergeCommonIntResult(CommonIntResult value) {
        copyOnWrite();
        instance.mergeCommonIntResult(value);
        return this;
      }

      public Builder clearCommonIntResult() {
        copyOnWrite();
        instance.clearCommonIntResult();
        return this;
      }

      @Override
      public boolean hasCommonStrResult() {
        return instance.hasCommonStrResult();
      }

      @Override
      public CommonStringResult getCommonStrResult() {
        return instance.getCommonStrResult();
      }

      public Builder mergeCommonStrResult(CommonStringResult value) {
        copyOnWrite();
        instance.mergeCommonStrResult(value);
        return this;
      }

      public Builder clearCommonStrResult() {
        copyOnWrite();
        instance.clearCommonStrResult();
        return this;
      }

      @Override
      public boolean hasCommonBytesResult() {
        return instance.hasCommonBytesResult();
      }

      @Override
      public CommonBytesResult getCommonBytesResult() {
        return instance.getCommonBytesResult();
      }

      public Builder mergeCommonBytesResult(CommonBytesResult value) {
        copyOnWrite();
        instance.mergeCommonBytesResult(value);
        return this;
      }

      public Builder clearCommonBytesResult() {
        copyOnWrite();
        instance.clearCommonBytesResult();
        return this;
      }

      public Builder setBleScanStart(BleScanStart.Builder builderForValue) {
        copyOnWrite();
        instance.setBleScanStart(builderForValue);
        return this;
      }

      public Builder setBleScanStart(BleScanStart value) {
        copyOnWrite();
        instance.setBleScanStart(value);
        return this;
      }

      public Builder setUri(int value) {
        copyOnWrite();
        instance.setUri(value);
        return this;
      }

      public Builder setCommonBytesResult(
          CommonBytesResult.Builder builderForValue) {
        copyOnWrite();
        instance.setCommonBytesResult(builderForValue);
        return this;
      }

      public Builder setCommonBytesResult(CommonBytesResult value) {
        copyOnWrite();
        instance.setCommonBytesResult(value);
        return this;
      }

      public Builder setCommonCommand(CommonCommand.Builder builderForValue) {
        copyOnWrite();
        instance.setCommonCommand(builderForValue);
        return this;
      }

      public Builder setCommonCommand(CommonCommand value) {
        copyOnWrite();
        instance.setCommonCommand(value);
        return this;
      }

      public Builder setCommonContentModel(CommonContentModel.Builder builderForValue) {
        copyOnWrite();
        instance.setCommonContentModel(builderForValue);
        return this;
      }

      public Builder setCommonContentModel(CommonContentModel value) {
        copyOnWrite();
        instance.setCommonContentModel(value);
        return this;
      }

      public Builder setCommonIntResult(CommonIntResult.Builder builderForValue) {
        copyOnWrite();
        instance.setCommonIntResult(builderForValue);
        return this;
      }

      public Builder setCommonIntResult(CommonIntResult value) {
        copyOnWrite();
        instance.setCommonIntResult(value);
        return this;
      }

      public Builder setCommonModel(CommonModel.Builder builderForValue) {
        copyOnWrite();
        instance.setCommonModel(builderForValue);
        return this;
      }

      public Builder setCommonModel(CommonModel value) {
        copyOnWrite();
        instance.setCommonModel(value);
        return this;
      }

      public Builder setCommonStrResult(CommonStringResult.Builder builderForValue) {
        copyOnWrite();
        instance.setCommonStrResult(builderForValue);
        return this;
      }

      public Builder setCommonStrResult(CommonStringResult value) {
        copyOnWrite();
        instance.setCommonStrResult(value);
        return this;
      }

      public Builder setCounter(DKCounter.Builder builderForValue) {
        copyOnWrite();
        instance.setCounter(builderForValue);
        return this;
      }

      public Builder setCounter(DKCounter value) {
        copyOnWrite();
        instance.setCounter(value);
        return this;
      }

      public Builder setMqttConnectStart(
          MQTTConnectStart.Builder builderForValue) {
        copyOnWrite();
        instance.setMqttConnectStart(builderForValue);
        return this;
      }

      public Builder setMqttConnectStart(MQTTConnectStart value) {
        copyOnWrite();
        instance.setMqttConnectStart(value);
        return this;
      }

      public Builder setMqttDisconnected(MQTTDisconnected.Builder builderForValue) {
        copyOnWrite();
        instance.setMqttDisconnected(builderForValue);
        return this;
      }

      public Builder setMqttDisconnected(MQTTDisconnected value) {
        copyOnWrite();
        instance.setMqttDisconnected(value);
        return this;
      }

      public Builder setNetworkReachability(NetworkReachability.Builder builderForValue) {
        copyOnWrite();
        instance.setNetworkReachability(builderForValue);
        return this;
      }

      public Builder setNetworkReachability(NetworkReachability value) {
        copyOnWrite();
        instance.setNetworkReachability(value);
        return this;
      }

      public Builder setNetworkResponse(NetworkResponse.Builder builderForValue) {
        copyOnWrite();
        instance.setNetworkResponse(builderForValue);
        return this;
      }

      public Builder setNetworkResponse(NetworkResponse value) {
        copyOnWrite();
        instance.setNetworkResponse(value);
        return this;
      }

      public Builder setOtaUpgradeInfo(OtaUpgradeInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setOtaUpgradeInfo(builderForValue);
        return this;
      }

      public Builder setOtaUpgradeInfo(OtaUpgradeInfo value) {
        copyOnWrite();
        instance.setOtaUpgradeInfo(value);
        return this;
      }

      public Builder setRangeData(RangeData.Builder builderForValue) {
        copyOnWrite();
        instance.setRangeData(builderForValue);
        return this;
      }

      public Builder setRangeData(RangeData value) {
        copyOnWrite();
        instance.setRangeData(value);
        return this;
      }

      public Builder setReceivedNotification(ReceivedNotification.Builder builderForValue) {
        copyOnWrite();
        instance.setReceivedNotification(builderForValue);
        return this;
      }

      public Builder setReceivedNotification(ReceivedNotification value) {
        copyOnWrite();
        instance.setReceivedNotification(value);
        return this;
      }

      public Builder setSelectVehicleModel(SelectVehicleModel.Builder builderForValue) {
        copyOnWrite();
        instance.setSelectVehicleModel(builderForValue);
        return this;
      }

      public Builder setSelectVehicleModel(SelectVehicleModel value) {
        copyOnWrite();
        instance.setSelectVehicleModel(value);
        return this;
      }

      public Builder setShareKey(ShareKey.Builder builderForValue) {
        copyOnWrite();
        instance.setShareKey(builderForValue);
        return this;
      }

      public Builder setShareKey(ShareKey value) {
        copyOnWrite();
        instance.setShareKey(value);
        return this;
      }

      public Builder setSmartUnlock(SmartUnlock.Builder builderForValue) {
        copyOnWrite();
        instance.setSmartUnlock(builderForValue);
        return this;
      }

      public Builder setSmartUnlock(SmartUnlock value) {
        copyOnWrite();
        instance.setSmartUnlock(value);
        return this;
      }

      public Builder setVehicleBaseInfo(VehicleBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setVehicleBaseInfo(builderForValue);
        return this;
      }

      public Builder setVehicleBaseInfo(VehicleBaseInfo value) {
        copyOnWrite();
        instance.setVehicleBaseInfo(value);
        return this;
      }

      public Builder setVehicleCommandBle(VehicleCommandBle.Builder builderForValue) {
        copyOnWrite();
        instance.setVehicleCommandBle(builderForValue);
        return this;
      }

      public Builder setVehicleCommandBle(VehicleCommandBle value) {
        copyOnWrite();
        instance.setVehicleCommandBle(value);
        return this;
      }

      public Builder setVehicleCommandRsp(VehicleCommandRsp.Builder builderForValue) {
        copyOnWrite();
        instance.setVehicleCommandRsp(builderForValue);
        return this;
      }

      public Builder setVehicleCommandRsp(VehicleCommandRsp value) {
        copyOnWrite();
        instance.setVehicleCommandRsp(value);
        return this;
      }

      public Builder setVehicleStatusBle(VehicleStatusBle.Builder builderForValue) {
        copyOnWrite();
        instance.setVehicleStatusBle(builderForValue);
        return this;
      }

      public Builder setVehicleStatusBle(VehicleStatusBle value) {
        copyOnWrite();
        instance.setVehicleStatusBle(value);
        return this;
      }

      public Builder setVehicleStatusRsp(VehicleStatusRsp.Builder builderForValue) {
        copyOnWrite();
        instance.setVehicleStatusRsp(builderForValue);
        return this;
      }

      public Builder setVehicleStatusRsp(VehicleStatusRsp value) {
        copyOnWrite();
        instance.setVehicleStatusRsp(value);
        return this;
      }

      public Builder setVinBle(VINBle.Builder builderForValue) {
        copyOnWrite();
        instance.setVinBle(builderForValue);
        return this;
      }

      public Builder setVinBle(VINBle value) {
        copyOnWrite();
        instance.setVinBle(value);
        return this;
      }

      public Builder setDeviceBaseInfo(
          DeviceBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setDeviceBaseInfo(builderForValue);
        return this;
      }

      public Builder setDeviceBaseInfo(DeviceBaseInfo value) {
        copyOnWrite();
        instance.setDeviceBaseInfo(value);
        return this;
      }

      public Builder setLocationData(
          LocationData.Builder builderForValue) {
        copyOnWrite();
        instance.setLocationData(builderForValue);
        return this;
      }

      public Builder setLocationData(LocationData value) {
        copyOnWrite();
        instance.setLocationData(value);
        return this;
      }
    }
  }

  public interface ReportItemOrBuilder extends MessageLiteOrBuilder {
    BleConnectFinish getBleConnectFinish();

    BleConnectStart getBleConnectStart();

    BleDisconnected getBleDisconnected();

    BleFindTarget getBleFindTarget();

    BleScanStart getBleScanStart();

    CommonBytesResult getCommonBytesResult();

    CommonCommand getCommonCommand();

    CommonContentModel getCommonContentModel();

    CommonIntResult getCommonIntResult();

    CommonModel getCommonModel();

    CommonStringResult getCommonStrResult();

    DKCounter getCounter();

    DeviceBaseInfo getDeviceBaseInfo();

    LocationData getLocationData();

    MQTTConnectStart getMqttConnectStart();

    MQTTDisconnected getMqttDisconnected();

    NetworkReachability getNetworkReachability();

    NetworkResponse getNetworkResponse();

    OtaUpgradeInfo getOtaUpgradeInfo();

    RangeData getRangeData();

    ReceivedNotification getReceivedNotification();

    SelectVehicleModel getSelectVehicleModel();

    ShareKey getShareKey();

    SmartUnlock getSmartUnlock();

    int getUri();

    VehicleBaseInfo getVehicleBaseInfo();

    VehicleCommandBle getVehicleCommandBle();

    VehicleCommandRsp getVehicleCommandRsp();

    VehicleStatusBle getVehicleStatusBle();

    VehicleStatusRsp getVehicleStatusRsp();

    VINBle getVinBle();

    boolean hasBleConnectFinish();

    boolean hasBleConnectStart();

    boolean hasBleDisconnected();

    boolean hasBleFindTarget();

    boolean hasBleScanStart();

    boolean hasCommonBytesResult();

    boolean hasCommonCommand();

    boolean hasCommonContentModel();

    boolean hasCommonIntResult();

    boolean hasCommonModel();

    boolean hasCommonStrResult();

    boolean hasCounter();

    boolean hasDeviceBaseInfo();

    boolean hasLocationData();

    boolean hasMqttConnectStart();

    boolean hasMqttDisconnected();

    boolean hasNetworkReachability();

    boolean hasNetworkResponse();

    boolean hasOtaUpgradeInfo();

    boolean hasRangeData();

    boolean hasReceivedNotification();

    boolean hasSelectVehicleModel();

    boolean hasShareKey();

    boolean hasSmartUnlock();

    boolean hasVehicleBaseInfo();

    boolean hasVehicleCommandBle();

    boolean hasVehicleCommandRsp();

    boolean hasVehicleStatusBle();

    boolean hasVehicleStatusRsp();

    boolean hasVinBle();
  }

  public interface CommonBytesResultOrBuilder extends MessageLiteOrBuilder {

    boolean hasHeader();

    DKHeader getHeader();

    int getUri();

    ByteString getResult();
  }

  public static final class CommonBytesResult extends
      com.google.protobuf.GeneratedMessageLite<
          CommonBytesResult, CommonBytesResult.Builder> implements
      CommonBytesResultOrBuilder {
    private CommonBytesResult() {
      result_ = ByteString.EMPTY;
    }
    public static final int HEADER_FIELD_NUMBER = 1;
    private DKHeader header_;

    @Override
    public boolean hasHeader() {
      return header_ != null;
    }

    @Override
    public DKHeader getHeader() {
      return header_ == null ? DKHeader.getDefaultInstance() : header_;
    }

    private void setHeader(DKHeader value) {
      value.getClass();
      header_ = value;
    }

    private void setHeader(
        DKHeader.Builder builderForValue) {
      header_ = builderForValue.build();
    }

    private void mergeHeader(DKHeader value) {
      value.getClass();
      if (header_ != null &&
          header_ != DKHeader.getDefaultInstance()) {
        header_ =
          DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
      } else {
        header_ = value;
      }
    }

    private void clearHeader() {
      header_ = null;
    }

    public static final int URI_FIELD_NUMBER = 2;
    private int uri_;

    @Override
    public int getUri() {
      return uri_;
    }

    private void setUri(int value) {
      uri_ = value;
    }

    private void clearUri() {
      uri_ = 0;
    }

    public static final int RESULT_FIELD_NUMBER = 3;
    private ByteString result_;

    @Override
    public ByteString getResult() {
      return result_;
    }

    private void setResult(ByteString value) {
      value.getClass();
      result_ = value;
    }

    private void clearResult() {
      result_ = getDefaultInstance().getResult();
    }

    public static CommonBytesResult parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CommonBytesResult parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommonBytesResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CommonBytesResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommonBytesResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CommonBytesResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommonBytesResult parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CommonBytesResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommonBytesResult parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CommonBytesResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommonBytesResult parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CommonBytesResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CommonBytesResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CommonBytesResult, Builder> implements
        CommonBytesResultOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasHeader() {
        return instance.hasHeader();
      }

      @Override
      public DKHeader getHeader() {
        return instance.getHeader();
      }

      public Builder setHeader(DKHeader value) {
        copyOnWrite();
        instance.setHeader(value);
        return this;
      }

      public Builder setHeader(
          DKHeader.Builder builderForValue) {
        copyOnWrite();
        instance.setHeader(builderForValue);
        return this;
      }

      public Builder mergeHeader(DKHeader value) {
        copyOnWrite();
        instance.mergeHeader(value);
        return this;
      }

      public Builder clearHeader() {
        copyOnWrite();
        instance.clearHeader();
        return this;
      }

      @Override
      public int getUri() {
        return instance.getUri();
      }

      public Builder setUri(int value) {
        copyOnWrite();
        instance.setUri(value);
        return this;
      }

      public Builder clearUri() {
        copyOnWrite();
        instance.clearUri();
        return this;
      }

      @Override
      public ByteString getResult() {
        return instance.getResult();
      }

      public Builder setResult(ByteString value) {
        copyOnWrite();
        instance.setResult(value);
        return this;
      }

      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CommonBytesResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "header_",
              "uri_",
              "result_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004" +
                    "\u0003\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CommonBytesResult> parser = PARSER;
          if (parser == null) {
            synchronized (CommonBytesResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CommonBytesResult>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    private static final CommonBytesResult DEFAULT_INSTANCE = new CommonBytesResult();

    static {
      GeneratedMessageLite.registerDefaultInstance(CommonBytesResult.class, DEFAULT_INSTANCE);
    }

    public static CommonBytesResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CommonBytesResult> PARSER;

    public static Parser<CommonBytesResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

    public static final class CommonStringResult extends GeneratedMessageLite<CommonStringResult, CommonStringResult.Builder> implements CommonStringResultOrBuilder {
        private static final CommonStringResult DEFAULT_INSTANCE = new CommonStringResult();
        public static final int HEADER_FIELD_NUMBER = 1;
        private static volatile Parser<CommonStringResult> PARSER = null;
        public static final int RESULT_FIELD_NUMBER = 3;
        public static final int URI_FIELD_NUMBER = 2;
        private DKHeader header_;
        private String result_ = "";
        private int uri_;

        static {
            GeneratedMessageLite.registerDefaultInstance(CommonStringResult.class, DEFAULT_INSTANCE);
        }

        private CommonStringResult() {
        }

        private void clearHeader() {
            this.header_ = null;
        }

        private void clearResult() {
            this.result_ = getDefaultInstance().getResult();
        }

        private void clearUri() {
            this.uri_ = 0;
        }

        public static CommonStringResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHeader(DKHeader value) {
            value.getClass();
            DKHeader dKHeader = this.header_;
            if (dKHeader == null || dKHeader == DKHeader.getDefaultInstance()) {
                this.header_ = value;
            } else {
                this.header_ = DKHeader.newBuilder(this.header_).mergeFrom(value).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CommonStringResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CommonStringResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonStringResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonStringResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonStringResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonStringResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonStringResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonStringResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonStringResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonStringResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonStringResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonStringResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonStringResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<CommonStringResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            this.header_ = builderForValue.build();
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            this.header_ = value;
        }

        private void setResult(String value) {
            value.getClass();
            this.result_ = value;
        }

        private void setResultBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.result_ = value.toStringUtf8();
        }

        private void setUri(int value) {
            this.uri_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CommonStringResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003Ȉ", new Object[]{"header_", "uri_", "result_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CommonStringResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommonStringResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
        public DKHeader getHeader() {
            DKHeader dKHeader = this.header_;
            return dKHeader == null ? DKHeader.getDefaultInstance() : dKHeader;
        }

        @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
        public String getResult() {
            return this.result_;
        }

        @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
        public ByteString getResultBytes() {
            return ByteString.copyFromUtf8(this.result_);
        }

        @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
        public int getUri() {
            return this.uri_;
        }

        @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CommonStringResult, Builder> implements CommonStringResultOrBuilder {
            private Builder() {
                super(CommonStringResult.DEFAULT_INSTANCE);
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((CommonStringResult) this.instance).clearHeader();
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((CommonStringResult) this.instance).clearResult();
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                ((CommonStringResult) this.instance).clearUri();
                return this;
            }

            @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
            public DKHeader getHeader() {
                return ((CommonStringResult) this.instance).getHeader();
            }

            @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
            public String getResult() {
                return ((CommonStringResult) this.instance).getResult();
            }

            @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
            public ByteString getResultBytes() {
                return ((CommonStringResult) this.instance).getResultBytes();
            }

            @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
            public int getUri() {
                return ((CommonStringResult) this.instance).getUri();
            }

            @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
            public boolean hasHeader() {
                return ((CommonStringResult) this.instance).hasHeader();
            }

            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((CommonStringResult) this.instance).mergeHeader(value);
                return this;
            }

            public Builder setHeader(DKHeader.Builder builderForValue) {
                copyOnWrite();
                ((CommonStringResult) this.instance).setHeader(builderForValue);
                return this;
            }

            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((CommonStringResult) this.instance).setHeader(value);
                return this;
            }

            public Builder setResult(String value) {
                copyOnWrite();
                ((CommonStringResult) this.instance).setResult(value);
                return this;
            }

            public Builder setResultBytes(ByteString value) {
                copyOnWrite();
                ((CommonStringResult) this.instance).setResultBytes(value);
                return this;
            }

            public Builder setUri(int value) {
                copyOnWrite();
                ((CommonStringResult) this.instance).setUri(value);
                return this;
            }
        }
    }

    public interface CommonStringResultOrBuilder extends MessageLiteOrBuilder {
        DKHeader getHeader();

        String getResult();

        ByteString getResultBytes();

        int getUri();

        boolean hasHeader();
    }

    public static final class CommonIntResult extends GeneratedMessageLite<CommonIntResult, CommonIntResult.Builder> implements CommonIntResultOrBuilder {
        private static final CommonIntResult DEFAULT_INSTANCE = new CommonIntResult();
        public static final int HEADER_FIELD_NUMBER = 1;
        private static volatile Parser<CommonIntResult> PARSER = null;
        public static final int RESULT_FIELD_NUMBER = 3;
        public static final int URI_FIELD_NUMBER = 2;
        private DKHeader header_;
        private int result_;
        private int uri_;

        static {
            GeneratedMessageLite.registerDefaultInstance(CommonIntResult.class, DEFAULT_INSTANCE);
        }

        private CommonIntResult() {
        }

        private void clearHeader() {
            this.header_ = null;
        }

        private void clearResult() {
            this.result_ = 0;
        }

        private void clearUri() {
            this.uri_ = 0;
        }

        public static CommonIntResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHeader(DKHeader value) {
            value.getClass();
            DKHeader dKHeader = this.header_;
            if (dKHeader == null || dKHeader == DKHeader.getDefaultInstance()) {
                this.header_ = value;
            } else {
                this.header_ = DKHeader.newBuilder(this.header_).mergeFrom(value).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CommonIntResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CommonIntResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonIntResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonIntResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonIntResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonIntResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonIntResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonIntResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonIntResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonIntResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonIntResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonIntResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonIntResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<CommonIntResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            this.header_ = builderForValue.build();
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            this.header_ = value;
        }

        private void setResult(int value) {
            this.result_ = value;
        }

        private void setUri(int value) {
            this.uri_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CommonIntResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\u0004", new Object[]{"header_", "uri_", "result_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CommonIntResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommonIntResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
        public DKHeader getHeader() {
            DKHeader dKHeader = this.header_;
            return dKHeader == null ? DKHeader.getDefaultInstance() : dKHeader;
        }

        @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
        public int getResult() {
            return this.result_;
        }

        @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
        public int getUri() {
            return this.uri_;
        }

        @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CommonIntResult, Builder> implements CommonIntResultOrBuilder {
            private Builder() {
                super(CommonIntResult.DEFAULT_INSTANCE);
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((CommonIntResult) this.instance).clearHeader();
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((CommonIntResult) this.instance).clearResult();
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                ((CommonIntResult) this.instance).clearUri();
                return this;
            }

            @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
            public DKHeader getHeader() {
                return ((CommonIntResult) this.instance).getHeader();
            }

            @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
            public int getResult() {
                return ((CommonIntResult) this.instance).getResult();
            }

            @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
            public int getUri() {
                return ((CommonIntResult) this.instance).getUri();
            }

            @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
            public boolean hasHeader() {
                return ((CommonIntResult) this.instance).hasHeader();
            }

            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((CommonIntResult) this.instance).mergeHeader(value);
                return this;
            }

            public Builder setHeader(DKHeader.Builder builderForValue) {
                copyOnWrite();
                ((CommonIntResult) this.instance).setHeader(builderForValue);
                return this;
            }

            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((CommonIntResult) this.instance).setHeader(value);
                return this;
            }

            public Builder setResult(int value) {
                copyOnWrite();
                ((CommonIntResult) this.instance).setResult(value);
                return this;
            }

            public Builder setUri(int value) {
                copyOnWrite();
                ((CommonIntResult) this.instance).setUri(value);
                return this;
            }
        }
    }

    public interface CommonIntResultOrBuilder extends MessageLiteOrBuilder {
        DKHeader getHeader();

        int getResult();

        int getUri();

        boolean hasHeader();
    }


    public static final class CommonContentModel extends
            GeneratedMessageLite<CommonContentModel, CommonContentModel.Builder> implements
            CommonContentModelOrBuilder {
        private CommonContentModel() {
            content_ = "";
        }

        public static final int HEADER_FIELD_NUMBER = 1;

        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        private DKHeader header_;

        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }

        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null && header_ != DKHeader.getDefaultInstance()) {
                header_ = DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
        }

        private void clearHeader() {
            header_ = null;
        }

        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;

        @Override
        public int getUri() {
            return uri_;
        }

        private void setUri(int value) {

            uri_ = value;
        }

        private void clearUri() {

            uri_ = 0;
        }

        public static final int CONTENT_FIELD_NUMBER = 3;
        private String content_;

        @Override
        public String getContent() {
            return content_;
        }

        @Override
        public ByteString
        getContentBytes() {
            return ByteString.copyFromUtf8(content_);
        }

        private void setContent(
                String value) {
            value.getClass();

            content_ = value;
        }

        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }

        private void setContentBytes(
                ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            content_ = value.toStringUtf8();

        }

        public static CommonContentModel parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommonContentModel parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommonContentModel parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommonContentModel parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommonContentModel parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommonContentModel parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommonContentModel parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CommonContentModel parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CommonContentModel parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CommonContentModel parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CommonContentModel parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CommonContentModel parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static CommonContentModel.Builder newBuilder() {
            return (CommonContentModel.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static CommonContentModel.Builder newBuilder(CommonContentModel prototype) {
            return (CommonContentModel.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CommonContentModel, CommonContentModel.Builder> implements
                CommonContentModelOrBuilder {
            // Construct using solvovo.AppReportItems.CommonContentModel.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }

            @Override
            public DKHeader getHeader() {
                return instance.getHeader();
            }

            public CommonContentModel.Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((CommonContentModel) instance).setHeader(value);
                return this;
            }

            public CommonContentModel.Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                ((CommonContentModel) instance).setHeader(builderForValue);
                return this;
            }

            public CommonContentModel.Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((CommonContentModel) instance).mergeHeader(value);
                return this;
            }

            public CommonContentModel.Builder clearHeader() {
                copyOnWrite();
                ((CommonContentModel) instance).clearHeader();
                return this;
            }

            @Override
            public int getUri() {
                return instance.getUri();
            }

            public CommonContentModel.Builder setUri(int value) {
                copyOnWrite();
                ((CommonContentModel) instance).setUri(value);
                return this;
            }

            public CommonContentModel.Builder clearUri() {
                copyOnWrite();
                ((CommonContentModel) instance).clearUri();
                return this;
            }

            @Override
            public String getContent() {
                return instance.getContent();
            }

            @Override
            public ByteString
            getContentBytes() {
                return instance.getContentBytes();
            }

            public CommonContentModel.Builder setContent(String value) {
                copyOnWrite();
                ((CommonContentModel) instance).setContent(value);
                return this;
            }

            public CommonContentModel.Builder clearContent() {
                copyOnWrite();
                ((CommonContentModel) instance).clearContent();
                return this;
            }

            public CommonContentModel.Builder setContentBytes(
                    ByteString value) {
                copyOnWrite();
                ((CommonContentModel) instance).setContentBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CommonContentModel();
                }
                case NEW_BUILDER: {
                    return new CommonContentModel.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "header_",
                            "uri_",
                            "content_",
                    };
                    // encoded field layout for header_, uri_ and content_
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t" +
                                    "\u0002\u0004\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CommonContentModel> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommonContentModel.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CommonContentModel>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final CommonContentModel DEFAULT_INSTANCE;
        static {
            CommonContentModel defaultInstance = new CommonContentModel();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    CommonContentModel.class, defaultInstance);
        }

        public static CommonContentModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CommonContentModel> PARSER;

        public static Parser<CommonContentModel> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface CommonContentModelOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasHeader();

        DKHeader getHeader();

        int getUri();

        String getContent();

        ByteString
        getContentBytes();
    }

    public static final class CommonModel extends
            GeneratedMessageLite<CommonModel, CommonModel.Builder> implements
            CommonModelOrBuilder {
        private CommonModel() {
        }

        public static final int HEADER_FIELD_NUMBER = 1;

        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        private DKHeader header_;

        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }

        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null && header_ != DKHeader.getDefaultInstance()) {
                header_ = DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
        }

        private void clearHeader() {
            header_ = null;
        }

        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;

        @Override
        public int getUri() {
            return uri_;
        }

        private void setUri(int value) {

            uri_ = value;
        }

        private void clearUri() {

            uri_ = 0;
        }

        public static CommonModel parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommonModel parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommonModel parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommonModel parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommonModel parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommonModel parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommonModel parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CommonModel parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CommonModel parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CommonModel parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CommonModel parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CommonModel parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static CommonModel.Builder newBuilder() {
            return (CommonModel.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static CommonModel.Builder newBuilder(CommonModel prototype) {
            return (CommonModel.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CommonModel, CommonModel.Builder> implements
                CommonModelOrBuilder {
            // Construct using solvovo.AppReportItems.CommonModel.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }

            @Override
            public DKHeader getHeader() {
                return instance.getHeader();
            }

            public CommonModel.Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((CommonModel) instance).setHeader(value);
                return this;
            }

            public CommonModel.Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                ((CommonModel) instance).setHeader(builderForValue);
                return this;
            }

            public CommonModel.Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((CommonModel) instance).mergeHeader(value);
                return this;
            }

            public CommonModel.Builder clearHeader() {
                copyOnWrite();
                ((CommonModel) instance).clearHeader();
                return this;
            }

            @Override
            public int getUri() {
                return instance.getUri();
            }

            public CommonModel.Builder setUri(int value) {
                copyOnWrite();
                ((CommonModel) instance).setUri(value);
                return this;
            }

            public CommonModel.Builder clearUri() {
                copyOnWrite();
                ((CommonModel) instance).clearUri();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CommonModel();
                }
                case NEW_BUILDER: {
                    return new CommonModel.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "header_",
                            "uri_",
                    };
                    // encoded field layout for header_ and uri_
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t" +
                                    "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CommonModel> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommonModel.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CommonModel>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final CommonModel DEFAULT_INSTANCE;
        static {
            CommonModel defaultInstance = new CommonModel();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    CommonModel.class, defaultInstance);
        }

        public static CommonModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CommonModel> PARSER;

        public static Parser<CommonModel> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface CommonModelOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasHeader();

        DKHeader getHeader();

        int getUri();
    }


    public static final class CommonCommand extends GeneratedMessageLite<CommonCommand, CommonCommand.Builder> implements CommonCommandOrBuilder {

        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int URI_FIELD_NUMBER = 2;
        public static final int COMMANDSTR_FIELD_NUMBER = 3;
        public static final int RESULT_FIELD_NUMBER = 4;

        private AppReportItems.DKHeader header_;
        private String commandStr_;
        private int uri_;
        private int result_;
        private static final CommonCommand DEFAULT_INSTANCE = new CommonCommand();
        private static volatile Parser<CommonCommand> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(CommonCommand.class, DEFAULT_INSTANCE);
        }

        private CommonCommand() {
            this.commandStr_ = "";
        }

        @Override
        public boolean hasHeader() {
            return this.header_ != null;
        }

        public static CommonCommand getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHeader(AppReportItems.DKHeader message) {
            message.getClass();
            if (this.header_ == null || this.header_ == AppReportItems.DKHeader.getDefaultInstance()) {
                this.header_ = message;
            } else {
                this.header_ =
                        AppReportItems.DKHeader.newBuilder(this.header_).mergeFrom(message).buildPartial();
            }
        }

        @Override
        public int getUri() {
            return this.uri_;
        }

        @Override
        public String getCommandStr() {
            return this.commandStr_;
        }


        @Override
        public ByteString getCommandStrBytes() {
            return ByteString.copyFromUtf8(this.commandStr_);
        }

        @Override
        public int getResult() {
            return this.result_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CommonCommand prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static CommonCommand parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonCommand parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonCommand parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonCommand parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonCommand parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonCommand parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonCommand parseFrom(ByteBuffer input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonCommand parseFrom(
                ByteBuffer input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonCommand parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonCommand parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonCommand parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonCommand parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<CommonCommand> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CommonCommand();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "header_",
                            "uri_",
                            "commandStr_",
                            "result_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002"
                                    + "\u0004\u0003Ȉ\u0004\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CommonCommand> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommonCommand.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CommonCommand>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        @Override
        public DKHeader getHeader() {
            return header_ == null ? AppReportItems.DKHeader.getDefaultInstance() : header_;
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            this.header_ = value;
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            this.header_ = builderForValue.build();
        }

        private void clearHeader() {
            this.header_ = null;
        }

        private void setUri(int value) {
            this.uri_ = value;
        }

        private void clearUri() {
            this.uri_ = 0;
        }

        private void setCommandStr(String value) {
            value.getClass();
            this.commandStr_ = value;
        }

        private void clearCommandStr() {
            this.commandStr_ = getDefaultInstance().getCommandStr();
        }

        private void setCommandStrBytes(ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            this.commandStr_ = value.toStringUtf8();
        }


        private void setResult(int value) {
            this.result_ = value;
        }


        private void clearResult() {
            this.result_ = 0;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<CommonCommand, Builder> implements CommonCommandOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }

            @Override
            public DKHeader getHeader() {
                return instance.getHeader();
            }

            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }

            public Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }


            public Builder clearHeader() {
                copyOnWrite();
                instance.clearHeader();
                return this;
            }

            public Builder mergeHeader(AppReportItems.DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }

            @Override
            public int getUri() {
                return instance.getUri();
            }

            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                instance.clearUri();
                return this;
            }


            @Override
            public String getCommandStr() {
                return instance.getCommandStr();
            }

            @Override
            public ByteString getCommandStrBytes() {
                return instance.getCommandStrBytes();
            }

            public Builder setCommandStr(String value) {
                copyOnWrite();
                instance.setCommandStr(value);
                return this;
            }

            public Builder clearCommandStr() {
                copyOnWrite();
                instance.clearCommandStr();
                return this;
            }

            public Builder setCommandStrBytes( ByteString value) {
                copyOnWrite();
                instance.setCommandStrBytes(value);
                return this;
            }


            @Override
            public int getResult() {
                return instance.getResult();
            }

            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }


        }
    }

    public interface CommonCommandOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 报文头
         * </pre>
         */
        boolean hasHeader();

        /**
         * <pre>
         * 报文头
         * </pre>
         */
        AppReportItems.DKHeader getHeader();

        int getUri();

        /**
         * <pre>
         *操作str
         * </pre>
         */
        String getCommandStr();

        /**
         * <pre>
         *操作str
         * </pre>
         */
        ByteString getCommandStrBytes();

        /**
         * <pre>
         *结果
         * </pre>
         */
        int getResult();
    }

    public static final class NetworkResponse extends GeneratedMessageLite<NetworkResponse, NetworkResponse.Builder> implements NetworkResponseOrBuilder {

        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int URI_FIELD_NUMBER = 2;
        public static final int PATH_FIELD_NUMBER = 3;
        public static final int RESULT_FIELD_NUMBER = 4;

        private AppReportItems.DKHeader header_;
        private int uri_;
        private String path_;
        private String result_;
        private static final AppReportItems.NetworkResponse DEFAULT_INSTANCE = new NetworkResponse();
        private static volatile Parser<NetworkResponse> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(NetworkResponse.class, DEFAULT_INSTANCE);
        }

        public static AppReportItems.NetworkResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private NetworkResponse() {
            path_ = "";
            result_ = "";
        }

        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }

        private void mergeHeader(AppReportItems.DKHeader message) {
            message.getClass();
            if (this.header_ == null || this.header_ == AppReportItems.DKHeader.getDefaultInstance()) {
                this.header_ = message;
            } else {
                this.header_ =
                        AppReportItems.DKHeader.newBuilder(this.header_).mergeFrom(message).buildPartial();
            }

        }

        @Override
        public int getUri() {
            return uri_;
        }

        @Override
        public String getPath() {
            return path_;
        }

        @Override
        public ByteString getPathBytes() {
            return ByteString.copyFromUtf8(this.path_);
        }

        @Override
        public ByteString getResultBytes() {
            return ByteString.copyFromUtf8(this.result_);
        }

        @Override
        public String getResult() {
            return result_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AppReportItems.NetworkResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static AppReportItems.NetworkResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AppReportItems.NetworkResponse parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppReportItems.NetworkResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppReportItems.NetworkResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppReportItems.NetworkResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppReportItems.NetworkResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppReportItems.NetworkResponse parseFrom(ByteBuffer input)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppReportItems.NetworkResponse parseFrom(
                ByteBuffer input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppReportItems.NetworkResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppReportItems.NetworkResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppReportItems.NetworkResponse parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppReportItems.NetworkResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<NetworkResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NetworkResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "header_",
                            "uri_",
                            "path_",
                            "result_"
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002"
                                    + "\u0004\u0003Ȉ\u0004Ȉ";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<NetworkResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized(NetworkResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<NetworkResponse>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            this.header_ = value;
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            this.header_ = builderForValue.build();
        }

        private void clearHeader() {
            this.header_ = null;
        }

        private void setUri(int value) {
            this.uri_ = value;
        }

        private void clearUri() {
            this.uri_ = 0;
        }

        private void setPath(String value) {
            value.getClass();
            this.path_ = value;
        }

        private void clearPath() {
            this.path_ = getDefaultInstance().getPath();
        }

        private void setPathBytes(ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            this.path_ = value.toStringUtf8();
        }

        private void setResult(String value) {
            value.getClass();
            this.result_ = value;
        }

        private void clearResult() {
            this.result_ = getDefaultInstance().getResult();
        }

        private void setResultBytes(ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            this.result_ = value.toStringUtf8();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<AppReportItems.NetworkResponse, Builder> implements NetworkResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }

            @Override
            public AppReportItems.DKHeader getHeader() {
                return instance.getHeader();
            }

            public NetworkResponse.Builder setHeader(AppReportItems.DKHeader value) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).setHeader(value);
                return this;
            }


            public NetworkResponse.Builder setHeader(
                    AppReportItems.DKHeader.Builder builderForValue) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).setHeader(builderForValue);
                return this;
            }


            public NetworkResponse.Builder clearHeader() {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).clearHeader();
                return this;
            }

            public NetworkResponse.Builder mergeHeader(AppReportItems.DKHeader value) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).mergeHeader(value);
                return this;
            }

            @Override
            public int getUri() {
                return ((AppReportItems.NetworkResponse) instance).getUri();
            }

            public NetworkResponse.Builder setUri(int value) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).setUri(value);
                return this;
            }


            public NetworkResponse.Builder clearUri() {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).clearUri();
                return this;
            }

            @Override
            public String getPath() {
                return ((AppReportItems.NetworkResponse) instance).getPath();
            }

            @Override
            public ByteString getPathBytes() {
                return ((AppReportItems.NetworkResponse) instance).getPathBytes();
            }

            public NetworkResponse.Builder setPath(
                    String value) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).setPath(value);
                return this;
            }

            public NetworkResponse.Builder clearPath() {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).clearPath();
                return this;
            }

            public NetworkResponse.Builder setPathBytes(
                    ByteString value) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).setPathBytes(value);
                return this;
            }

            @Override
            public String getResult() {
                return ((AppReportItems.NetworkResponse) instance).getResult();
            }

            @Override
            public ByteString getResultBytes() {
                return ((AppReportItems.NetworkResponse) instance).getResultBytes();
            }

            public NetworkResponse.Builder setResult(
                    String value) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).setResult(value);
                return this;
            }


            public NetworkResponse.Builder clearResult() {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).clearResult();
                return this;
            }

            public NetworkResponse.Builder setResultBytes(
                    ByteString value) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).setResultBytes(value);
                return this;
            }
        }
    }

    public interface NetworkResponseOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasHeader();

        AppReportItems.DKHeader getHeader();

        int getUri();

        String getPath();

        ByteString getPathBytes();

        String getResult();

        ByteString getResultBytes();
    }


    /**
     * Protobuf type {@code ReceivedNotification}
     */
    public static final class ReceivedNotification extends
            GeneratedMessageLite<ReceivedNotification, ReceivedNotification.Builder> implements
            // @@protoc_insertion_point(message_implements:ReceivedNotification)
            ReceivedNotificationOrBuilder {

        private ReceivedNotification() {
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        /**
         * <code>.DKHeader header = 1;</code>
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null &&
                    header_ != DKHeader.getDefaultInstance()) {
                header_ =
                        DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        private void clearHeader() {  header_ = null;
        }

        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;
        /**
         * <code>int32 uri = 2;</code>
         * @return The uri.
         */
        @Override
        public int getUri() {
            return uri_;
        }
        /**
         * <code>int32 uri = 2;</code>
         * @param value The uri to set.
         */
        private void setUri(int value) {

            uri_ = value;
        }
        /**
         * <code>int32 uri = 2;</code>
         */
        private void clearUri() {

            uri_ = 0;
        }

        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_;
        /**
         * <code>int32 type = 3;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return type_;
        }
        /**
         * <code>int32 type = 3;</code>
         * @param value The type to set.
         */
        private void setType(int value) {

            type_ = value;
        }
        /**
         * <code>int32 type = 3;</code>
         */
        private void clearType() {

            type_ = 0;
        }

        public static final int MESSAGEID_FIELD_NUMBER = 4;
        private String messageId_ = "";
        /**
         * <code>string messageId = 4;</code>
         * @return The messageId.
         */
        @Override
        public String getMessageId() {
            return messageId_;
        }
        /**
         * <code>string messageId = 4;</code>
         * @return The bytes for messageId.
         */
        @Override
        public ByteString
        getMessageIdBytes() {
            return ByteString.copyFromUtf8(messageId_);
        }
        /**
         * <code>string messageId = 4;</code>
         * @param value The messageId to set.
         */
        private void setMessageId(
                String value) {
            value.getClass();

            messageId_ = value;
        }
        /**
         * <code>string messageId = 4;</code>
         */
        private void clearMessageId() {

            messageId_ = getDefaultInstance().getMessageId();
        }
        /**
         * <code>string messageId = 4;</code>
         * @param value The bytes for messageId to set.
         */
        private void setMessageIdBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            messageId_ = value.toStringUtf8();

        }

        public static ReceivedNotification parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ReceivedNotification parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReceivedNotification parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ReceivedNotification parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReceivedNotification parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ReceivedNotification parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReceivedNotification parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ReceivedNotification parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ReceivedNotification parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ReceivedNotification parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ReceivedNotification parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ReceivedNotification parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ReceivedNotification prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code ReceivedNotification}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReceivedNotification, Builder> implements
                // @@protoc_insertion_point(builder_implements:ReceivedNotification)
                ReceivedNotificationOrBuilder {
            // Construct using ReceivedNotification.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.DKHeader header = 1;</code>
             */
            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            @Override
            public DKHeader getHeader() {
                return instance.getHeader();
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder clearHeader() {
                copyOnWrite();
                instance.clearHeader();
                return this;
            }

            /**
             * <code>int32 uri = 2;</code>
             * @return The uri.
             */
            @Override
            public int getUri() {
                return instance.getUri();
            }
            /**
             * <code>int32 uri = 2;</code>
             * @param value The uri to set.
             * @return This builder for chaining.
             */
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            /**
             * <code>int32 uri = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearUri() {
                copyOnWrite();
                instance.clearUri();
                return this;
            }

            /**
             * <code>int32 type = 3;</code>
             * @return The type.
             */
            @Override
            public int getType() {
                return instance.getType();
            }
            /**
             * <code>int32 type = 3;</code>
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <code>int32 type = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <code>string messageId = 4;</code>
             * @return The messageId.
             */
            @Override
            public String getMessageId() {
                return instance.getMessageId();
            }
            /**
             * <code>string messageId = 4;</code>
             * @return The bytes for messageId.
             */
            @Override
            public ByteString
            getMessageIdBytes() {
                return instance.getMessageIdBytes();
            }
            /**
             * <code>string messageId = 4;</code>
             * @param value The messageId to set.
             * @return This builder for chaining.
             */
            public Builder setMessageId(
                    String value) {
                copyOnWrite();
                instance.setMessageId(value);
                return this;
            }
            /**
             * <code>string messageId = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearMessageId() {
                copyOnWrite();
                instance.clearMessageId();
                return this;
            }
            /**
             * <code>string messageId = 4;</code>
             * @param value The bytes for messageId to set.
             * @return This builder for chaining.
             */
            public Builder setMessageIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMessageIdBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:ReceivedNotification)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReceivedNotification();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "header_",
                            "uri_",
                            "type_",
                            "messageId_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001" +
                                    "\t\u0002\u0004\u0003\u0004\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ReceivedNotification> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReceivedNotification.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:ReceivedNotification)
        private static final ReceivedNotification DEFAULT_INSTANCE;
        static {
            ReceivedNotification defaultInstance = new ReceivedNotification();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ReceivedNotification.class, defaultInstance);
        }

        public static ReceivedNotification getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ReceivedNotification> PARSER;

        public static Parser<ReceivedNotification> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ReceivedNotificationOrBuilder extends
            // @@protoc_insertion_point(interface_extends:ReceivedNotification)
            MessageLiteOrBuilder {

        /**
         * <code>.DKHeader header = 1;</code>
         */
        boolean hasHeader();
        /**
         * <code>.DKHeader header = 1;</code>
         */
        DKHeader getHeader();

        /**
         * <code>int32 uri = 2;</code>
         * @return The uri.
         */
        int getUri();

        /**
         * <code>int32 type = 3;</code>
         * @return The type.
         */
        int getType();

        /**
         * <code>string messageId = 4;</code>
         * @return The messageId.
         */
        String getMessageId();
        /**
         * <code>string messageId = 4;</code>
         * @return The bytes for messageId.
         */
        ByteString
        getMessageIdBytes();
    }

    /**
     * Protobuf type {@code SelectVehicleModel}
     */
    public static final class SelectVehicleModel extends
            GeneratedMessageLite<SelectVehicleModel, SelectVehicleModel.Builder> implements
            // @@protoc_insertion_point(message_implements:SelectVehicleModel)
            SelectVehicleModelOrBuilder {

        private SelectVehicleModel() {
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        /**
         * <code>.DKHeader header = 1;</code>
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null &&
                    header_ != DKHeader.getDefaultInstance()) {
                header_ =
                        DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        private void clearHeader() {  header_ = null;
        }

        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;
        /**
         * <code>int32 uri = 2;</code>
         * @return The uri.
         */
        @Override
        public int getUri() {
            return uri_;
        }
        /**
         * <code>int32 uri = 2;</code>
         * @param value The uri to set.
         */
        private void setUri(int value) {

            uri_ = value;
        }
        /**
         * <code>int32 uri = 2;</code>
         */
        private void clearUri() {

            uri_ = 0;
        }

        public static final int VEHICLEMODELID_FIELD_NUMBER = 3;
        private String vehicleModelID_ = "";
        /**
         * <code>string vehicleModelID = 3;</code>
         * @return The vehicleModelID.
         */
        @Override
        public String getVehicleModelID() {
            return vehicleModelID_;
        }
        /**
         * <code>string vehicleModelID = 3;</code>
         * @return The bytes for vehicleModelID.
         */
        @Override
        public ByteString
        getVehicleModelIDBytes() {
            return ByteString.copyFromUtf8(vehicleModelID_);
        }
        /**
         * <code>string vehicleModelID = 3;</code>
         * @param value The vehicleModelID to set.
         */
        private void setVehicleModelID(
                String value) {
            value.getClass();

            vehicleModelID_ = value;
        }
        /**
         * <code>string vehicleModelID = 3;</code>
         */
        private void clearVehicleModelID() {

            vehicleModelID_ = getDefaultInstance().getVehicleModelID();
        }
        /**
         * <code>string vehicleModelID = 3;</code>
         * @param value The bytes for vehicleModelID to set.
         */
        private void setVehicleModelIDBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            vehicleModelID_ = value.toStringUtf8();

        }

        public static final int VECHILCEMODLENAME_FIELD_NUMBER = 4;
        private String vechilceModleName_ = "";
        /**
         * <code>string vechilceModleName = 4;</code>
         * @return The vechilceModleName.
         */
        @Override
        public String getVechilceModleName() {
            return vechilceModleName_;
        }
        /**
         * <code>string vechilceModleName = 4;</code>
         * @return The bytes for vechilceModleName.
         */
        @Override
        public ByteString
        getVechilceModleNameBytes() {
            return ByteString.copyFromUtf8(vechilceModleName_);
        }
        /**
         * <code>string vechilceModleName = 4;</code>
         * @param value The vechilceModleName to set.
         */
        private void setVechilceModleName(
                String value) {
            value.getClass();

            vechilceModleName_ = value;
        }
        /**
         * <code>string vechilceModleName = 4;</code>
         */
        private void clearVechilceModleName() {

            vechilceModleName_ = getDefaultInstance().getVechilceModleName();
        }
        /**
         * <code>string vechilceModleName = 4;</code>
         * @param value The bytes for vechilceModleName to set.
         */
        private void setVechilceModleNameBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            vechilceModleName_ = value.toStringUtf8();

        }

        public static SelectVehicleModel parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SelectVehicleModel parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelectVehicleModel parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SelectVehicleModel parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelectVehicleModel parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SelectVehicleModel parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelectVehicleModel parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SelectVehicleModel parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SelectVehicleModel parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SelectVehicleModel parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SelectVehicleModel parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SelectVehicleModel parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SelectVehicleModel prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code SelectVehicleModel}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SelectVehicleModel, Builder> implements
                // @@protoc_insertion_point(builder_implements:SelectVehicleModel)
                SelectVehicleModelOrBuilder {
            // Construct using SelectVehicleModel.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.DKHeader header = 1;</code>
             */
            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            @Override
            public DKHeader getHeader() {
                return instance.getHeader();
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder clearHeader() {
                copyOnWrite();
                instance.clearHeader();
                return this;
            }

            /**
             * <code>int32 uri = 2;</code>
             * @return The uri.
             */
            @Override
            public int getUri() {
                return instance.getUri();
            }
            /**
             * <code>int32 uri = 2;</code>
             * @param value The uri to set.
             * @return This builder for chaining.
             */
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            /**
             * <code>int32 uri = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearUri() {
                copyOnWrite();
                instance.clearUri();
                return this;
            }

            /**
             * <code>string vehicleModelID = 3;</code>
             * @return The vehicleModelID.
             */
            @Override
            public String getVehicleModelID() {
                return instance.getVehicleModelID();
            }
            /**
             * <code>string vehicleModelID = 3;</code>
             * @return The bytes for vehicleModelID.
             */
            @Override
            public ByteString
            getVehicleModelIDBytes() {
                return instance.getVehicleModelIDBytes();
            }
            /**
             * <code>string vehicleModelID = 3;</code>
             * @param value The vehicleModelID to set.
             * @return This builder for chaining.
             */
            public Builder setVehicleModelID(
                    String value) {
                copyOnWrite();
                instance.setVehicleModelID(value);
                return this;
            }
            /**
             * <code>string vehicleModelID = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearVehicleModelID() {
                copyOnWrite();
                instance.clearVehicleModelID();
                return this;
            }
            /**
             * <code>string vehicleModelID = 3;</code>
             * @param value The bytes for vehicleModelID to set.
             * @return This builder for chaining.
             */
            public Builder setVehicleModelIDBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setVehicleModelIDBytes(value);
                return this;
            }

            /**
             * <code>string vechilceModleName = 4;</code>
             * @return The vechilceModleName.
             */
            @Override
            public String getVechilceModleName() {
                return instance.getVechilceModleName();
            }
            /**
             * <code>string vechilceModleName = 4;</code>
             * @return The bytes for vechilceModleName.
             */
            @Override
            public ByteString
            getVechilceModleNameBytes() {
                return instance.getVechilceModleNameBytes();
            }
            /**
             * <code>string vechilceModleName = 4;</code>
             * @param value The vechilceModleName to set.
             * @return This builder for chaining.
             */
            public Builder setVechilceModleName(
                    String value) {
                copyOnWrite();
                instance.setVechilceModleName(value);
                return this;
            }
            /**
             * <code>string vechilceModleName = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearVechilceModleName() {
                copyOnWrite();
                instance.clearVechilceModleName();
                return this;
            }
            /**
             * <code>string vechilceModleName = 4;</code>
             * @param value The bytes for vechilceModleName to set.
             * @return This builder for chaining.
             */
            public Builder setVechilceModleNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setVechilceModleNameBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:SelectVehicleModel)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SelectVehicleModel();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "header_",
                            "uri_",
                            "vehicleModelID_",
                            "vechilceModleName_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001" +
                                    "\t\u0002\u0004\u0003\u0208\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SelectVehicleModel> parser = PARSER;
                    if (parser == null) {
                        synchronized (SelectVehicleModel.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:SelectVehicleModel)
        private static final SelectVehicleModel DEFAULT_INSTANCE;
        static {
            SelectVehicleModel defaultInstance = new SelectVehicleModel();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SelectVehicleModel.class, defaultInstance);
        }

        public static SelectVehicleModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SelectVehicleModel> PARSER;

        public static Parser<SelectVehicleModel> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SelectVehicleModelOrBuilder extends
            // @@protoc_insertion_point(interface_extends:SelectVehicleModel)
            MessageLiteOrBuilder {

        /**
         * <code>.DKHeader header = 1;</code>
         */
        boolean hasHeader();
        /**
         * <code>.DKHeader header = 1;</code>
         */
        DKHeader getHeader();

        /**
         * <code>int32 uri = 2;</code>
         * @return The uri.
         */
        int getUri();

        /**
         * <code>string vehicleModelID = 3;</code>
         * @return The vehicleModelID.
         */
        String getVehicleModelID();
        /**
         * <code>string vehicleModelID = 3;</code>
         * @return The bytes for vehicleModelID.
         */
        ByteString
        getVehicleModelIDBytes();

        /**
         * <code>string vechilceModleName = 4;</code>
         * @return The vechilceModleName.
         */
        String getVechilceModleName();
        /**
         * <code>string vechilceModleName = 4;</code>
         * @return The bytes for vechilceModleName.
         */
        ByteString
        getVechilceModleNameBytes();
    }


    public interface ShareKeyOrBuilder extends MessageLiteOrBuilder {

        DKHeader getHeader();
        boolean hasHeader();

        int getUri();

        //分享类型
        int getShareType();

        //分享钥匙内容
        String getContent();
        com.google.protobuf.ByteString getContentBytes();
    }

    /**
     * 分享钥匙
     */
    public static final class ShareKey extends GeneratedMessageLite<ShareKey, ShareKey.Builder> implements ShareKeyOrBuilder {

        private ShareKey() {
            content_ = "";
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;
        public static final int SHARETYPE_FIELD_NUMBER = 3;
        private int shareType_;
        public static final int CONTENT_FIELD_NUMBER = 4;
        private String content_;

        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }
        private void setHeader(DKHeader.Builder builder) {
            header_ = builder.build();
        }
        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null &&
                    header_ != DKHeader.getDefaultInstance()) {
                header_ = DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
        }
        private void clearHeader() {
            header_ = null;
        }
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        @Override
        public int getUri() {
            return uri_;
        }
        private void setUri(int value) {

            uri_ = value;
        }
        private void clearUri() {

            uri_ = 0;
        }

        @Override
        public int getShareType() {
            return shareType_;
        }
        private void setShareType(int value) {

            shareType_ = value;
        }
        private void clearShareType() {
            shareType_ = 0;
        }

        @Override
        public String getContent() {
            return content_;
        }
        @Override
        public com.google.protobuf.ByteString getContentBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(content_);
        }
        private void setContent(String value) {
            value.getClass();
            content_ = value;
        }
        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }
        private void setContentBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            content_ = value.toStringUtf8();
        }

        public static ShareKey parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ShareKey parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ShareKey parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ShareKey parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ShareKey parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ShareKey parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ShareKey parseFrom(InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ShareKey parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ShareKey parseDelimitedFrom(InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ShareKey parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ShareKey parseFrom(
                CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ShareKey parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(
                ShareKey prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ShareKey, Builder> implements
                ShareKeyOrBuilder {
            // Construct using AppReportItems.ShareKey.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public DKHeader getHeader() {
                return instance.getHeader();
            }
            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }
            public Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }
            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }
            public Builder clearHeader() {
                copyOnWrite();
                instance.clearHeader();
                return this;
            }
            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }

            @Override
            public int getUri() {
                return instance.getUri();
            }
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            public Builder clearUri() {
                copyOnWrite();
                instance.clearUri();
                return this;
            }

            @Override
            public int getShareType() {
                return instance.getShareType();
            }
            public Builder setShareType(int value) {
                copyOnWrite();
                instance.setShareType(value);
                return this;
            }
            public Builder clearShareType() {
                copyOnWrite();
                instance.clearShareType();
                return this;
            }

            @Override
            public String getContent() {
                return instance.getContent();
            }
            @Override
            public com.google.protobuf.ByteString getContentBytes() {
                return instance.getContentBytes();
            }
            public Builder setContent(String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            public Builder setContentBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }
        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ShareKey();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "header_",
                            "uri_",
                            "shareType_",
                            "content_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002" +
                                    "\u0004\u0003\u0004\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ShareKey> parser = PARSER;
                    if (parser == null) {
                        synchronized (ShareKey.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ShareKey>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ShareKey DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ShareKey();
            GeneratedMessageLite.registerDefaultInstance(
                    ShareKey.class, DEFAULT_INSTANCE);
        }

        public static ShareKey getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ShareKey> PARSER;

        public static com.google.protobuf.Parser<ShareKey> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface OtaUpgradeInfoOrBuilder extends MessageLiteOrBuilder {

        DKHeader getHeader();
        boolean hasHeader();
        int getUri();
        //当前固件版本
        String getCurrentFirmwareVersion();
        com.google.protobuf.ByteString getCurrentFirmwareVersionBytes();
        //目标固件版本
        String getTargetFirmwareVersion();
        com.google.protobuf.ByteString getTargetFirmwareVersionBytes();

    }

    /**
     * 固件更新详细信息
     */
    public  static final class OtaUpgradeInfo extends
            GeneratedMessageLite<OtaUpgradeInfo, OtaUpgradeInfo.Builder> implements
            OtaUpgradeInfoOrBuilder {
        private OtaUpgradeInfo() {
            currentFirmwareVersion_ = "";
            targetFirmwareVersion_ = "";
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;
        public static final int CURRENTFIRMWAREVERSION_FIELD_NUMBER = 3;
        private String currentFirmwareVersion_;
        public static final int TARGETFIRMWAREVERSION_FIELD_NUMBER = 4;
        private String targetFirmwareVersion_;

        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }
        private void setHeader(DKHeader.Builder builder) {
            header_ = builder.build();
        }
        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null &&
                    header_ != DKHeader.getDefaultInstance()) {
                header_ =
                        DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
        }
        private void clearHeader() {  header_ = null;
        }
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        @Override
        public int getUri() {
            return uri_;
        }
        private void setUri(int value) {

            uri_ = value;
        }
        private void clearUri() {

            uri_ = 0;
        }

        @Override
        public String getCurrentFirmwareVersion() {
            return currentFirmwareVersion_;
        }
        @Override
        public com.google.protobuf.ByteString
        getCurrentFirmwareVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(currentFirmwareVersion_);
        }
        private void setCurrentFirmwareVersion(
                String value) {
            value.getClass();
            currentFirmwareVersion_ = value;
        }
        private void clearCurrentFirmwareVersion() {

            currentFirmwareVersion_ = getDefaultInstance().getCurrentFirmwareVersion();
        }
        private void setCurrentFirmwareVersionBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            currentFirmwareVersion_ = value.toStringUtf8();
        }

        @Override
        public String getTargetFirmwareVersion() {
            return targetFirmwareVersion_;
        }
        @Override
        public com.google.protobuf.ByteString
        getTargetFirmwareVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(targetFirmwareVersion_);
        }
        private void setTargetFirmwareVersion(
                String value) {
            value.getClass();
            targetFirmwareVersion_ = value;
        }
        private void clearTargetFirmwareVersion() {

            targetFirmwareVersion_ = getDefaultInstance().getTargetFirmwareVersion();
        }
        private void setTargetFirmwareVersionBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            targetFirmwareVersion_ = value.toStringUtf8();
        }



        public static OtaUpgradeInfo parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static OtaUpgradeInfo parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OtaUpgradeInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static OtaUpgradeInfo parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OtaUpgradeInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static OtaUpgradeInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OtaUpgradeInfo parseFrom(InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static OtaUpgradeInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OtaUpgradeInfo parseDelimitedFrom(InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static OtaUpgradeInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OtaUpgradeInfo parseFrom(
                CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static OtaUpgradeInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(OtaUpgradeInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * 固件更新详细信息
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        OtaUpgradeInfo, Builder> implements
                OtaUpgradeInfoOrBuilder {
            // Construct using AppReportItems.OtaUpgradeInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public DKHeader getHeader() {
                return instance.getHeader();
            }
            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }
            public Builder setHeader(DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }
            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }
            public Builder clearHeader() {  copyOnWrite();
                instance.clearHeader();
                return this;
            }
            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }

            @Override
            public int getUri() {
                return instance.getUri();
            }
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            public Builder clearUri() {
                copyOnWrite();
                instance.clearUri();
                return this;
            }

            @Override
            public String getCurrentFirmwareVersion() {
                return instance.getCurrentFirmwareVersion();
            }
            @Override
            public com.google.protobuf.ByteString getCurrentFirmwareVersionBytes() {
                return instance.getCurrentFirmwareVersionBytes();
            }
            public Builder setCurrentFirmwareVersion(
                    String value) {
                copyOnWrite();
                instance.setCurrentFirmwareVersion(value);
                return this;
            }
            public Builder clearCurrentFirmwareVersion() {
                copyOnWrite();
                instance.clearCurrentFirmwareVersion();
                return this;
            }
            public Builder setCurrentFirmwareVersionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCurrentFirmwareVersionBytes(value);
                return this;
            }

            @Override
            public String getTargetFirmwareVersion() {
                return instance.getTargetFirmwareVersion();
            }
            @Override
            public com.google.protobuf.ByteString getTargetFirmwareVersionBytes() {
                return instance.getTargetFirmwareVersionBytes();
            }
            public Builder setTargetFirmwareVersion(
                    String value) {
                copyOnWrite();
                instance.setTargetFirmwareVersion(value);
                return this;
            }
            public Builder clearTargetFirmwareVersion() {
                copyOnWrite();
                instance.clearTargetFirmwareVersion();
                return this;
            }
            public Builder setTargetFirmwareVersionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTargetFirmwareVersionBytes(value);
                return this;
            }
        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new OtaUpgradeInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "header_",
                            "uri_",
                            "currentFirmwareVersion_",
                            "targetFirmwareVersion_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002" +
                                    "\u0004\u0003\u0208\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<OtaUpgradeInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (OtaUpgradeInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<OtaUpgradeInfo>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final OtaUpgradeInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new OtaUpgradeInfo();
            GeneratedMessageLite.registerDefaultInstance(
                    OtaUpgradeInfo.class, DEFAULT_INSTANCE);
        }

        public static OtaUpgradeInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<OtaUpgradeInfo> PARSER;

        public static com.google.protobuf.Parser<OtaUpgradeInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


  public static final class RangeData extends
      GeneratedMessageLite<
          RangeData, RangeData.Builder> implements
      RangeDataOrBuilder {
    public static final int HEADER_FIELD_NUMBER = 1;
    private DKHeader header_;
    /**
     * @return Whether the header field is set.
     */
    @Override
    public boolean hasHeader() {
      return header_ != null;
    }
    /**
     * @return The header, or the default header when none is set.
     */
    @Override
    public DKHeader getHeader() {
      return header_ == null ? DKHeader.getDefaultInstance() : header_;
    }
    private void setHeader(DKHeader value) {
      value.getClass();
  header_ = value;
      
      }
    private void setHeader(DKHeader.Builder builderForValue) {
      header_ = builderForValue.build();
    }
    private void mergeHeader(DKHeader value) {
      value.getClass();
  if (header_ != null &&
          header_ != DKHeader.getDefaultInstance()) {
        header_ =
          DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
      } else {
        header_ = value;
      }
      
    }
    private void clearHeader() {  header_ = null;
      
    }

    public static final int URI_FIELD_NUMBER = 2;
    private int uri_;
    /**
     * @return The uri.
     */
    @Override
    public int getUri() {
      return uri_;
    }
    private void setUri(int value) {
      
      uri_ = value;
    }
    private void clearUri() {
      
      uri_ = 0;
    }

    public static final int DEFAULTRANGEDATA_FIELD_NUMBER = 3;
    private String defaultRangeData_ = "";
    /**
     * @return The defaultRangeData.
     */
    @Override
    public String getDefaultRangeData() {
      return defaultRangeData_;
    }
    /**
     * @return The bytes for defaultRangeData.
     */
    @Override
    public ByteString
        getDefaultRangeDataBytes() {
      return ByteString.copyFromUtf8(defaultRangeData_);
    }
    private void setDefaultRangeData(
        String value) {
      value.getClass();
  
      defaultRangeData_ = value;
    }
    private void setDefaultRangeDataBytes(
        ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      defaultRangeData_ = value.toStringUtf8();
    }
    private void clearDefaultRangeData() {
      
      defaultRangeData_ = getDefaultInstance().getDefaultRangeData();
    }

    public static final int USINGRANGEDATA_FIELD_NUMBER = 4;
    private String usingRangeData_ = "";
    /**
     * @return The usingRangeData.
     */
    @Override
    public String getUsingRangeData() {
      return usingRangeData_;
    }
    /**
     * @return The bytes for usingRangeData.
     */
    @Override
    public ByteString
        getUsingRangeDataBytes() {
      return ByteString.copyFromUtf8(usingRangeData_);
    }
    private void setUsingRangeData(
        String value) {
      value.getClass();
  
      usingRangeData_ = value;
    }
    private void setUsingRangeDataBytes(
        ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      usingRangeData_ = value.toStringUtf8();
    }
    private void clearUsingRangeData() {
      
      usingRangeData_ = getDefaultInstance().getUsingRangeData();
    }

    public static RangeData parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RangeData parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RangeData parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RangeData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RangeData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RangeData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RangeData parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RangeData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RangeData parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RangeData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RangeData parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RangeData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RangeData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RangeData, Builder> implements
        RangeDataOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the header field is set.
       */
      @Override
      public boolean hasHeader() {
        return instance.hasHeader();
      }
      /**
       * @return The header.
       */
      @Override
      public DKHeader getHeader() {
        return instance.getHeader();
      }
      public Builder setHeader(DKHeader value) {
        copyOnWrite();
        instance.setHeader(value);
        return this;
        }
      public Builder setHeader(
          DKHeader.Builder builderForValue) {
        copyOnWrite();
        instance.setHeader(builderForValue);
        return this;
      }
      public Builder mergeHeader(DKHeader value) {
        copyOnWrite();
        instance.mergeHeader(value);
        return this;
      }
      public Builder clearHeader() {  copyOnWrite();
        instance.clearHeader();
        return this;
      }

      /**
       * @return The uri.
       */
      @Override
      public int getUri() {
        return instance.getUri();
      }
      /**
       * @param value The uri to set.
       * @return This builder for chaining.
       */
      public Builder setUri(int value) {
        copyOnWrite();
        instance.setUri(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUri() {
        copyOnWrite();
        instance.clearUri();
        return this;
      }

      /**
       * @return The defaultRangeData.
       */
      @Override
      public String getDefaultRangeData() {
        return instance.getDefaultRangeData();
      }
      /**
       * @return The bytes for defaultRangeData.
       */
      @Override
      public ByteString
          getDefaultRangeDataBytes() {
        return instance.getDefaultRangeDataBytes();
      }
      /**
       * @param value The defaultRangeData to set.
       * @return This builder for chaining.
       */
      public Builder setDefaultRangeData(
          String value) {
        copyOnWrite();
        instance.setDefaultRangeData(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDefaultRangeData() {
        copyOnWrite();
        instance.clearDefaultRangeData();
        return this;
      }
      /**
       * @param value The bytes for defaultRangeData to set.
       * @return This builder for chaining.
       */
      public Builder setDefaultRangeDataBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDefaultRangeDataBytes(value);
        return this;
      }

      /**
       * @return The usingRangeData.
       */
      @Override
      public String getUsingRangeData() {
        return instance.getUsingRangeData();
      }
      /**
       * @return The bytes for usingRangeData.
       */
      @Override
      public ByteString
          getUsingRangeDataBytes() {
        return instance.getUsingRangeDataBytes();
      }
      /**
       * @param value The usingRangeData to set.
       * @return This builder for chaining.
       */
      public Builder setUsingRangeData(
          String value) {
        copyOnWrite();
        instance.setUsingRangeData(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUsingRangeData() {
        copyOnWrite();
        instance.clearUsingRangeData();
        return this;
      }
      /**
       * @param value The bytes for usingRangeData to set.
       * @return This builder for chaining.
       */
      public Builder setUsingRangeDataBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUsingRangeDataBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RangeData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "header_",
            "uri_",
            "defaultRangeData_",
            "usingRangeData_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003" +
              "\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RangeData> parser = PARSER;
          if (parser == null) {
            synchronized (RangeData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RangeData>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final RangeData DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RangeData();
      GeneratedMessageLite.registerDefaultInstance(
        RangeData.class, DEFAULT_INSTANCE);
    }

    private RangeData() {
    }

    public static RangeData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RangeData> PARSER;

    public static com.google.protobuf.Parser<RangeData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RangeDataOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return Whether the header field is set.
     */
    boolean hasHeader();
    /**
     * @return The header.
     */
    DKHeader getHeader();

    /**
     * @return The uri.
     */
    int getUri();

    /**
     * @return The defaultRangeData.
     */
    String getDefaultRangeData();
    /**
     * @return The bytes for defaultRangeData.
     */
    ByteString
        getDefaultRangeDataBytes();

    /**
     * @return The usingRangeData.
     */
    String getUsingRangeData();
    /**
     * @return The bytes for usingRangeData.
     */
    ByteString
        getUsingRangeDataBytes();
  }

    public interface VehicleBaseInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:AppReportItems.VehicleBaseInfo)
            MessageLiteOrBuilder {

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        boolean hasHeader();

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        AppReportItems.DKHeader getHeader();

        /**
         * <pre>
         * app 上报
         * </pre>
         *
         * <code>int32 Uri = 2;</code>
         */
        int getUri();

        /**
         * <code>string sn = 3;</code>
         */
        String getSn();

        /**
         * <code>string sn = 3;</code>
         */
        ByteString
        getSnBytes();

        /**
         * <code>string macAddress = 4;</code>
         */
        String getMacAddress();

        /**
         * <code>string macAddress = 4;</code>
         */
        ByteString
        getMacAddressBytes();

        /**
         * <pre>
         * 车辆型号ID
         * </pre>
         *
         * <code>string vechileModleID = 5;</code>
         */
        String getVechileModleID();

        /**
         * <pre>
         * 车辆型号ID
         * </pre>
         *
         * <code>string vechileModleID = 5;</code>
         */
        ByteString
        getVechileModleIDBytes();

        /**
         * <pre>
         * 车辆钥匙标准值.这个后台有定义 查询 KeyStatus字段
         * </pre>
         *
         * <code>int32 keyStatus = 6;</code>
         */
        int getKeyStatus();

        /**
         * <pre>
         * 是否车主 0不是 1是
         * </pre>
         *
         * <code>int32 isOwner = 7;</code>
         */
        int getIsOwner();

        /**
         * <code>int32 hardwareType = 8;</code>
         */
        int getHardwareType();
    }

    /**
     * <pre>
     * 车辆基本信息
     * </pre>
     *
     * Protobuf type {@code AppReportItems.VehicleBaseInfo}
     */
    public static final class VehicleBaseInfo extends
            GeneratedMessageLite<VehicleBaseInfo, VehicleBaseInfo.Builder> implements
            // @@protoc_insertion_point(message_implements:AppReportItems.VehicleBaseInfo)
            VehicleBaseInfoOrBuilder {
        private VehicleBaseInfo() {

        }

        public static final int HEADER_FIELD_NUMBER = 1;
        private AppReportItems.DKHeader header_;

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        @Override
        public AppReportItems.DKHeader getHeader() {
            return header_ == null ? AppReportItems.DKHeader.getDefaultInstance() : header_;
        }

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        private void setHeader(AppReportItems.DKHeader value) {
            value.getClass();
            header_ = value;

        }

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        private void setHeader(
                AppReportItems.DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();

        }

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        private void mergeHeader(AppReportItems.DKHeader value) {
            value.getClass();
            if (header_ != null &&
                    header_ != AppReportItems.DKHeader.getDefaultInstance()) {
                header_ =
                        AppReportItems.DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }

        }

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        private void clearHeader() {
            header_ = null;

        }

        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;

        /**
         * <pre>
         * app 上报
         * </pre>
         *
         * <code>int32 Uri = 2;</code>
         */
        @Override
        public int getUri() {
            return uri_;
        }

        /**
         * <pre>
         * app 上报
         * </pre>
         *
         * <code>int32 Uri = 2;</code>
         */
        private void setUri(int value) {

            uri_ = value;
        }

        /**
         * <pre>
         * app 上报
         * </pre>
         *
         * <code>int32 Uri = 2;</code>
         */
        private void clearUri() {

            uri_ = 0;
        }

        public static final int SN_FIELD_NUMBER = 3;
        private String sn_ = "";

        /**
         * <code>string sn = 3;</code>
         */
        @Override
        public String getSn() {
            return sn_;
        }

        /**
         * <code>string sn = 3;</code>
         */
        @Override
        public ByteString
        getSnBytes() {
            return ByteString.copyFromUtf8(sn_);
        }

        /**
         * <code>string sn = 3;</code>
         */
        private void setSn(
                String value) {
            value.getClass();

            sn_ = value;
        }

        /**
         * <code>string sn = 3;</code>
         */
        private void clearSn() {

            sn_ = getDefaultInstance().getSn();
        }

        /**
         * <code>string sn = 3;</code>
         */
        private void setSnBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            sn_ = value.toStringUtf8();

        }

        public static final int MACADDRESS_FIELD_NUMBER = 4;
        private String macAddress_ = "";

        /**
         * <code>string macAddress = 4;</code>
         */
        @Override
        public String getMacAddress() {
            return macAddress_;
        }

        /**
         * <code>string macAddress = 4;</code>
         */
        @Override
        public ByteString
        getMacAddressBytes() {
            return ByteString.copyFromUtf8(macAddress_);
        }

        /**
         * <code>string macAddress = 4;</code>
         */
        private void setMacAddress(
                String value) {
            value.getClass();

            macAddress_ = value;
        }

        /**
         * <code>string macAddress = 4;</code>
         */
        private void clearMacAddress() {

            macAddress_ = getDefaultInstance().getMacAddress();
        }

        /**
         * <code>string macAddress = 4;</code>
         */
        private void setMacAddressBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            macAddress_ = value.toStringUtf8();

        }

        public static final int VECHILEMODLEID_FIELD_NUMBER = 5;
        private String vechileModleID_ = "";

        /**
         * <pre>
         * 车辆型号ID
         * </pre>
         *
         * <code>string vechileModleID = 5;</code>
         */
        @Override
        public String getVechileModleID() {
            return vechileModleID_;
        }

        /**
         * <pre>
         * 车辆型号ID
         * </pre>
         *
         * <code>string vechileModleID = 5;</code>
         */
        @Override
        public ByteString
        getVechileModleIDBytes() {
            return ByteString.copyFromUtf8(vechileModleID_);
        }

        /**
         * <pre>
         * 车辆型号ID
         * </pre>
         *
         * <code>string vechileModleID = 5;</code>
         */
        private void setVechileModleID(
                String value) {
            value.getClass();

            vechileModleID_ = value;
        }

        /**
         * <pre>
         * 车辆型号ID
         * </pre>
         *
         * <code>string vechileModleID = 5;</code>
         */
        private void clearVechileModleID() {

            vechileModleID_ = getDefaultInstance().getVechileModleID();
        }

        /**
         * <pre>
         * 车辆型号ID
         * </pre>
         *
         * <code>string vechileModleID = 5;</code>
         */
        private void setVechileModleIDBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            vechileModleID_ = value.toStringUtf8();

        }

        public static final int KEYSTATUS_FIELD_NUMBER = 6;
        private int keyStatus_;

        /**
         * <pre>
         * 车辆钥匙标准值.这个后台有定义 查询 KeyStatus字段
         * </pre>
         *
         * <code>int32 keyStatus = 6;</code>
         */
        @Override
        public int getKeyStatus() {
            return keyStatus_;
        }

        /**
         * <pre>
         * 车辆钥匙标准值.这个后台有定义 查询 KeyStatus字段
         * </pre>
         *
         * <code>int32 keyStatus = 6;</code>
         */
        private void setKeyStatus(int value) {

            keyStatus_ = value;
        }

        /**
         * <pre>
         * 车辆钥匙标准值.这个后台有定义 查询 KeyStatus字段
         * </pre>
         *
         * <code>int32 keyStatus = 6;</code>
         */
        private void clearKeyStatus() {

            keyStatus_ = 0;
        }

        public static final int ISOWNER_FIELD_NUMBER = 7;
        private int isOwner_;

        /**
         * <pre>
         * 是否车主 0不是 1是
         * </pre>
         *
         * <code>int32 isOwner = 7;</code>
         */
        @Override
        public int getIsOwner() {
            return isOwner_;
        }

        /**
         * <pre>
         * 是否车主 0不是 1是
         * </pre>
         *
         * <code>int32 isOwner = 7;</code>
         */
        private void setIsOwner(int value) {

            isOwner_ = value;
        }

        /**
         * <pre>
         * 是否车主 0不是 1是
         * </pre>
         *
         * <code>int32 isOwner = 7;</code>
         */
        private void clearIsOwner() {

            isOwner_ = 0;
        }

        public static final int HARDWARETYPE_FIELD_NUMBER = 8;
        private int hardwareType_;

        /**
         * <code>int32 hardwareType = 8;</code>
         */
        @Override
        public int getHardwareType() {
            return hardwareType_;
        }

        /**
         * <code>int32 hardwareType = 8;</code>
         */
        private void setHardwareType(int value) {

            hardwareType_ = value;
        }

        /**
         * <code>int32 hardwareType = 8;</code>
         */
        private void clearHardwareType() {

            hardwareType_ = 0;
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppReportItems.VehicleBaseInfo parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AppReportItems.VehicleBaseInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AppReportItems.VehicleBaseInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 车辆基本信息
         * </pre>
         *
         * Protobuf type {@code AppReportItems.VehicleBaseInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AppReportItems.VehicleBaseInfo, Builder> implements
                // @@protoc_insertion_point(builder_implements:AppReportItems.VehicleBaseInfo)
                AppReportItems.VehicleBaseInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }

            /**
             * <code>.AppReportItems.DKHeader header = 1;</code>
             */
            @Override
            public AppReportItems.DKHeader getHeader() {
                return instance.getHeader();
            }

            /**
             * <code>.AppReportItems.DKHeader header = 1;</code>
             */
            public Builder setHeader(AppReportItems.DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }

            /**
             * <code>.AppReportItems.DKHeader header = 1;</code>
             */
            public Builder setHeader(
                    AppReportItems.DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }

            /**
             * <code>.AppReportItems.DKHeader header = 1;</code>
             */
            public Builder mergeHeader(AppReportItems.DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }

            /**
             * <code>.AppReportItems.DKHeader header = 1;</code>
             */
            public Builder clearHeader() {
                copyOnWrite();
                instance.clearHeader();
                return this;
            }

            /**
             * <pre>
             * app 上报
             * </pre>
             *
             * <code>int32 Uri = 2;</code>
             */
            @Override
            public int getUri() {
                return instance.getUri();
            }

            /**
             * <pre>
             * app 上报
             * </pre>
             *
             * <code>int32 Uri = 2;</code>
             */
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }

            /**
             * <pre>
             * app 上报
             * </pre>
             *
             * <code>int32 Uri = 2;</code>
             */
            public Builder clearUri() {
                copyOnWrite();
                instance.clearUri();
                return this;
            }

            /**
             * <code>string sn = 3;</code>
             */
            @Override
            public String getSn() {
                return instance.getSn();
            }

            /**
             * <code>string sn = 3;</code>
             */
            @Override
            public ByteString
            getSnBytes() {
                return instance.getSnBytes();
            }

            /**
             * <code>string sn = 3;</code>
             */
            public Builder setSn(
                    String value) {
                copyOnWrite();
                instance.setSn(value);
                return this;
            }

            /**
             * <code>string sn = 3;</code>
             */
            public Builder clearSn() {
                copyOnWrite();
                instance.clearSn();
                return this;
            }

            /**
             * <code>string sn = 3;</code>
             */
            public Builder setSnBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSnBytes(value);
                return this;
            }

            /**
             * <code>string macAddress = 4;</code>
             */
            @Override
            public String getMacAddress() {
                return instance.getMacAddress();
            }

            /**
             * <code>string macAddress = 4;</code>
             */
            @Override
            public ByteString
            getMacAddressBytes() {
                return instance.getMacAddressBytes();
            }

            /**
             * <code>string macAddress = 4;</code>
             */
            public Builder setMacAddress(
                    String value) {
                copyOnWrite();
                instance.setMacAddress(value);
                return this;
            }

            /**
             * <code>string macAddress = 4;</code>
             */
            public Builder clearMacAddress() {
                copyOnWrite();
                instance.clearMacAddress();
                return this;
            }

            /**
             * <code>string macAddress = 4;</code>
             */
            public Builder setMacAddressBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMacAddressBytes(value);
                return this;
            }

            /**
             * <pre>
             * 车辆型号ID
             * </pre>
             *
             * <code>string vechileModleID = 5;</code>
             */
            @Override
            public String getVechileModleID() {
                return instance.getVechileModleID();
            }

            /**
             * <pre>
             * 车辆型号ID
             * </pre>
             *
             * <code>string vechileModleID = 5;</code>
             */
            @Override
            public ByteString
            getVechileModleIDBytes() {
                return instance.getVechileModleIDBytes();
            }

            /**
             * <pre>
             * 车辆型号ID
             * </pre>
             *
             * <code>string vechileModleID = 5;</code>
             */
            public Builder setVechileModleID(
                    String value) {
                copyOnWrite();
                instance.setVechileModleID(value);
                return this;
            }

            /**
             * <pre>
             * 车辆型号ID
             * </pre>
             *
             * <code>string vechileModleID = 5;</code>
             */
            public Builder clearVechileModleID() {
                copyOnWrite();
                instance.clearVechileModleID();
                return this;
            }

            /**
             * <pre>
             * 车辆型号ID
             * </pre>
             *
             * <code>string vechileModleID = 5;</code>
             */
            public Builder setVechileModleIDBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setVechileModleIDBytes(value);
                return this;
            }

            /**
             * <pre>
             * 车辆钥匙标准值.这个后台有定义 查询 KeyStatus字段
             * </pre>
             *
             * <code>int32 keyStatus = 6;</code>
             */
            @Override
            public int getKeyStatus() {
                return instance.getKeyStatus();
            }

            /**
             * <pre>
             * 车辆钥匙标准值.这个后台有定义 查询 KeyStatus字段
             * </pre>
             *
             * <code>int32 keyStatus = 6;</code>
             */
            public Builder setKeyStatus(int value) {
                copyOnWrite();
                instance.setKeyStatus(value);
                return this;
            }

            /**
             * <pre>
             * 车辆钥匙标准值.这个后台有定义 查询 KeyStatus字段
             * </pre>
             *
             * <code>int32 keyStatus = 6;</code>
             */
            public Builder clearKeyStatus() {
                copyOnWrite();
                instance.clearKeyStatus();
                return this;
            }

            /**
             * <pre>
             * 是否车主 0不是 1是
             * </pre>
             *
             * <code>int32 isOwner = 7;</code>
             */
            @Override
            public int getIsOwner() {
                return instance.getIsOwner();
            }

            /**
             * <pre>
             * 是否车主 0不是 1是
             * </pre>
             *
             * <code>int32 isOwner = 7;</code>
             */
            public Builder setIsOwner(int value) {
                copyOnWrite();
                instance.setIsOwner(value);
                return this;
            }

            /**
             * <pre>
             * 是否车主 0不是 1是
             * </pre>
             *
             * <code>int32 isOwner = 7;</code>
             */
            public Builder clearIsOwner() {
                copyOnWrite();
                instance.clearIsOwner();
                return this;
            }

            /**
             * <code>int32 hardwareType = 8;</code>
             */
            @Override
            public int getHardwareType() {
                return instance.getHardwareType();
            }

            /**
             * <code>int32 hardwareType = 8;</code>
             */
            public Builder setHardwareType(int value) {
                copyOnWrite();
                instance.setHardwareType(value);
                return this;
            }

            /**
             * <code>int32 hardwareType = 8;</code>
             */
            public Builder clearHardwareType() {
                copyOnWrite();
                instance.clearHardwareType();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:AppReportItems.VehicleBaseInfo)
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AppReportItems.VehicleBaseInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "header_",
                            "uri_",
                            "sn_",
                            "macAddress_",
                            "vechileModleID_",
                            "keyStatus_",
                            "isOwner_",
                            "hardwareType_",
                    };
                    String info =
                            "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003" +
                                    "\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0004\b\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AppReportItems.VehicleBaseInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (
                                AppReportItems.VehicleBaseInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        // @@protoc_insertion_point(class_scope:AppReportItems.VehicleBaseInfo)
        private static final AppReportItems.VehicleBaseInfo DEFAULT_INSTANCE;

        static {
            VehicleBaseInfo defaultInstance = new VehicleBaseInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    VehicleBaseInfo.class, defaultInstance);
        }

        public static AppReportItems.VehicleBaseInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AppReportItems.VehicleBaseInfo> PARSER;

        public static Parser<AppReportItems.VehicleBaseInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public static final class DeviceBaseInfo extends GeneratedMessageLite<DeviceBaseInfo, DeviceBaseInfo.Builder> implements DeviceBaseInfoOrBuilder {
        public static final int APPVERSION_FIELD_NUMBER = 6;
        private static final DeviceBaseInfo DEFAULT_INSTANCE;
        public static final int DEVICEMODLEID_FIELD_NUMBER = 3;
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int NETWORKTYPE_FIELD_NUMBER = 5;
        private static volatile Parser<DeviceBaseInfo> PARSER = null;
        public static final int SYSTEMVERSION_FIELD_NUMBER = 4;
        public static final int URI_FIELD_NUMBER = 2;
        private String appVersion_;
        private String deviceModleID_;
        private DKHeader header_;
        private String networkType_;
        private String systemVersion_;
        private int uri_;

        private DeviceBaseInfo() {
            this.deviceModleID_ = "";
            this.systemVersion_ = "";
            this.networkType_ = "";
            this.appVersion_ = "";
        }

        private void clearAppVersion() {
            this.appVersion_ = getDefaultInstance().getAppVersion();
        }

        private void clearDeviceModleID() {
            this.deviceModleID_ = getDefaultInstance().getDeviceModleID();
        }

        private void clearHeader() {
            this.header_ = null;
        }

        private void clearNetworkType() {
            this.networkType_ = getDefaultInstance().getNetworkType();
        }

        private void clearSystemVersion() {
            this.systemVersion_ = getDefaultInstance().getSystemVersion();
        }

        private void clearUri() {
            this.uri_ = 0;
        }

        public static DeviceBaseInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHeader(DKHeader header) {
            header.getClass();
            DKHeader current = this.header_;
            if (current == null || current == DKHeader.getDefaultInstance()) {
                this.header_ = header;
            } else {
                this.header_ = DKHeader.newBuilder(this.header_).mergeFrom(header).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DeviceBaseInfo deviceBaseInfo) {
            return DEFAULT_INSTANCE.createBuilder(deviceBaseInfo);
        }

        public static DeviceBaseInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceBaseInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static DeviceBaseInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static DeviceBaseInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static DeviceBaseInfo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static DeviceBaseInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static DeviceBaseInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceBaseInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static DeviceBaseInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DeviceBaseInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static DeviceBaseInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DeviceBaseInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static Parser<DeviceBaseInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAppVersion(String str) {
            str.getClass();
            this.appVersion_ = str;
        }

        private void setAppVersionBytes(ByteString byteString) {
            byteString.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.appVersion_ = byteString.toStringUtf8();
        }

        private void setDeviceModleID(String str) {
            str.getClass();
            this.deviceModleID_ = str;
        }

        private void setDeviceModleIDBytes(ByteString byteString) {
            byteString.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.deviceModleID_ = byteString.toStringUtf8();
        }

        private void setHeader(DKHeader.Builder builder) {
            this.header_ = builder.build();
        }

        private void setHeader(DKHeader header) {
            header.getClass();
            this.header_ = header;
        }

        private void setNetworkType(String str) {
            str.getClass();
            this.networkType_ = str;
        }

        private void setNetworkTypeBytes(ByteString byteString) {
            byteString.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.networkType_ = byteString.toStringUtf8();
        }

        private void setSystemVersion(String str) {
            str.getClass();
            this.systemVersion_ = str;
        }

        private void setSystemVersionBytes(ByteString byteString) {
            byteString.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.systemVersion_ = byteString.toStringUtf8();
        }

        private void setUri(int i) {
            this.uri_ = i;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceBaseInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\t\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"header_", "uri_", "deviceModleID_", "systemVersion_", "networkType_", "appVersion_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DeviceBaseInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceBaseInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getAppVersion() {
            return this.appVersion_;
        }

        @Override
        public ByteString getAppVersionBytes() {
            return ByteString.copyFromUtf8(this.appVersion_);
        }

        @Override
        public String getDeviceModleID() {
            return this.deviceModleID_;
        }

        @Override
        public ByteString getDeviceModleIDBytes() {
            return ByteString.copyFromUtf8(this.deviceModleID_);
        }

        @Override
        public DKHeader getHeader() {
            DKHeader header = this.header_;
            return header == null ? DKHeader.getDefaultInstance() : header;
        }

        @Override
        public String getNetworkType() {
            return this.networkType_;
        }

        @Override
        public ByteString getNetworkTypeBytes() {
            return ByteString.copyFromUtf8(this.networkType_);
        }

        @Override
        public String getSystemVersion() {
            return this.systemVersion_;
        }

        @Override
        public ByteString getSystemVersionBytes() {
            return ByteString.copyFromUtf8(this.systemVersion_);
        }

        @Override
        public int getUri() {
            return this.uri_;
        }

        @Override
        public boolean hasHeader() {
            return this.header_ != null;
        }

        static {
            DeviceBaseInfo deviceBaseInfo = new DeviceBaseInfo();
            DEFAULT_INSTANCE = deviceBaseInfo;
            GeneratedMessageLite.registerDefaultInstance(DeviceBaseInfo.class, deviceBaseInfo);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceBaseInfo, Builder> implements DeviceBaseInfoOrBuilder {

            public Builder clearAppVersion() {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).clearAppVersion();
                return this;
            }

            public Builder clearDeviceModleID() {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).clearDeviceModleID();
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).clearHeader();
                return this;
            }

            public Builder clearNetworkType() {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).clearNetworkType();
                return this;
            }

            public Builder clearSystemVersion() {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).clearSystemVersion();
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).clearUri();
                return this;
            }

            @Override
            public String getAppVersion() {
                return this.instance.getAppVersion();
            }

            @Override
            public ByteString getAppVersionBytes() {
                return this.instance.getAppVersionBytes();
            }

            @Override
            public String getDeviceModleID() {
                return this.instance.getDeviceModleID();
            }

            @Override
            public ByteString getDeviceModleIDBytes() {
                return this.instance.getDeviceModleIDBytes();
            }

            @Override
            public DKHeader getHeader() {
                return this.instance.getHeader();
            }

            @Override
            public String getNetworkType() {
                return this.instance.getNetworkType();
            }

            @Override
            public ByteString getNetworkTypeBytes() {
                return this.instance.getNetworkTypeBytes();
            }

            @Override
            public String getSystemVersion() {
                return this.instance.getSystemVersion();
            }

            @Override
            public ByteString getSystemVersionBytes() {
                return this.instance.getSystemVersionBytes();
            }

            @Override
            public int getUri() {
                return this.instance.getUri();
            }

            @Override
            public boolean hasHeader() {
                return this.instance.hasHeader();
            }

            public Builder mergeHeader(DKHeader header) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).mergeHeader(header);
                return this;
            }

            public Builder setAppVersion(String str) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setAppVersion(str);
                return this;
            }

            public Builder setAppVersionBytes(ByteString byteString) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setAppVersionBytes(byteString);
                return this;
            }

            public Builder setDeviceModleID(String str) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setDeviceModleID(str);
                return this;
            }

            public Builder setDeviceModleIDBytes(ByteString byteString) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setDeviceModleIDBytes(byteString);
                return this;
            }

            public Builder setHeader(DKHeader.Builder builder) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setHeader(builder);
                return this;
            }

            public Builder setHeader(DKHeader header) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setHeader(header);
                return this;
            }

            public Builder setNetworkType(String str) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setNetworkType(str);
                return this;
            }

            public Builder setNetworkTypeBytes(ByteString byteString) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setNetworkTypeBytes(byteString);
                return this;
            }

            public Builder setSystemVersion(String str) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setSystemVersion(str);
                return this;
            }

            public Builder setSystemVersionBytes(ByteString byteString) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setSystemVersionBytes(byteString);
                return this;
            }

            public Builder setUri(int i) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setUri(i);
                return this;
            }

            private Builder() {
                super(DeviceBaseInfo.DEFAULT_INSTANCE);
            }
        }
    }

    public interface DeviceBaseInfoOrBuilder extends MessageLiteOrBuilder {
        String getAppVersion();

        ByteString getAppVersionBytes();

        String getDeviceModleID();

        ByteString getDeviceModleIDBytes();

        DKHeader getHeader();

        String getNetworkType();

        ByteString getNetworkTypeBytes();

        String getSystemVersion();

        ByteString getSystemVersionBytes();

        int getUri();

        boolean hasHeader();
    }

  public static final class SmartUnlock
      extends GeneratedMessageLite<
          SmartUnlock,
          AppReportItems.SmartUnlock.Builder> implements AppReportItems.SmartUnlockOrBuilder {
    private SmartUnlock() {
    }

@Override
public final Object dynamicMethod(MethodToInvoke method,
    Object arg0, Object arg1) {
switch (method) {
  case NEW_MUTABLE_INSTANCE: {
    return new SmartUnlock();
  }
  case NEW_BUILDER: {
    return new Builder();
  }
  case BUILD_MESSAGE_INFO: {
      Object[] objects = new Object[] {
          "header_",
          "uri_",
          "result_",
      };
      String info =
          "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\u0004";
      return newMessageInfo(DEFAULT_INSTANCE, info, objects);
  }
  case GET_DEFAULT_INSTANCE: {
    return DEFAULT_INSTANCE;
  }
  case GET_PARSER: {
    com.google.protobuf.Parser<AppReportItems.SmartUnlock> parser = PARSER;
    if (parser == null) {
      synchronized (AppReportItems.SmartUnlock.class) {
        parser = PARSER;
        if (parser == null) {
          parser =
              new DefaultInstanceBasedParser<AppReportItems.SmartUnlock>(
                  DEFAULT_INSTANCE);
          PARSER = parser;
        }
      }
    }
    return parser;
  }
  case GET_MEMOIZED_IS_INITIALIZED: {
    return (byte) 1;
  }
  case SET_MEMOIZED_IS_INITIALIZED: {
    return null;
  }
  }
  throw new UnsupportedOperationException();
}

public static final int HEADER_FIELD_NUMBER = 1;
private AppReportItems.DKHeader header_;
/**
 * <code>DKHeader header_ = 1;</code>
 */
@Override
public boolean hasHeader() {
  return header_ != null;
}
/**
 * <code>DKHeader header_ = 1;</code>
 * @return The header_.
 */
@Override
public AppReportItems.DKHeader getHeader() {
  return header_ == null ? AppReportItems.DKHeader.getDefaultInstance() : header_;
}
private void setHeader(AppReportItems.DKHeader value) {
  value.getClass();
  header_ = value;

}
private void setHeader(AppReportItems.DKHeader.Builder builderForValue) {
  header_ = builderForValue.build();
}
/**
 * <code>DKHeader header_ = 1;</code>
 */
@SuppressWarnings("ReferenceEquality")
private void mergeHeader(AppReportItems.DKHeader value) {
  value.getClass();
  if (header_ != null &&
      header_ != AppReportItems.DKHeader.getDefaultInstance()) {
    header_ =
      AppReportItems.DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
  } else {
    header_ = value;
  }

}
private void clearHeader() { header_ = null;
}

public static final int URI_FIELD_NUMBER = 2;
private int uri_;
/**
 * <code>int32 uri_ = 2;</code>
 * @return The uri_.
 */
@Override
public int getUri() {
return uri_;
}
private void setUri(int value) {

uri_ = value;
}
private void clearUri() {

uri_ = 0;
}

public static final int RESULT_FIELD_NUMBER = 3;
private int result_;
/**
 * <code>int32 result_ = 3;</code>
 * @return The result_.
 */
@Override
public int getResult() {
return result_;
}
private void setResult(int value) {

result_ = value;
}
private void clearResult() {

result_ = 0;
}

public static AppReportItems.SmartUnlock parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppReportItems.SmartUnlock parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppReportItems.SmartUnlock parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppReportItems.SmartUnlock parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppReportItems.SmartUnlock parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppReportItems.SmartUnlock parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppReportItems.SmartUnlock parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppReportItems.SmartUnlock parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppReportItems.SmartUnlock parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppReportItems.SmartUnlock parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppReportItems.SmartUnlock parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppReportItems.SmartUnlock parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppReportItems.SmartUnlock prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AppReportItems.SmartUnlock, Builder> implements
      AppReportItems.SmartUnlockOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>DKHeader header_ = 1;</code>
     */
    @Override
    public boolean hasHeader() {
      return instance.hasHeader();
    }
    /**
     * <code>DKHeader header_ = 1;</code>
     * @return The header_.
     */
    @Override
    public AppReportItems.DKHeader getHeader() {
      return instance.getHeader();
    }
    /**
     * <code>DKHeader header_ = 1;</code>
     */
    public Builder setHeader(AppReportItems.DKHeader value) {
      copyOnWrite();
      instance.setHeader(value);
      return this;
      }
    /**
     * <code>DKHeader header_ = 1;</code>
     */
    public Builder setHeader(
        AppReportItems.DKHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setHeader(builderForValue);
      return this;
    }
    /**
     * <code>DKHeader header_ = 1;</code>
     */
    public Builder mergeHeader(AppReportItems.DKHeader value) {
      copyOnWrite();
      instance.mergeHeader(value);
      return this;
    }
    /**
     * <code>DKHeader header_ = 1;</code>
     */
    public Builder clearHeader() {  copyOnWrite();
      instance.clearHeader();
      return this;
    }

    /**
     * <code>int32 uri_ = 2;</code>
     * @return The uri_.
     */
    @Override
    public int getUri() {
      return instance.getUri();
    }
    /**
     * <code>int32 uri_ = 2;</code>
     * @param value The uri_ to set.
     * @return This builder for chaining.
     */
    public Builder setUri(int value) {
      copyOnWrite();
      instance.setUri(value);
      return this;
    }
    /**
     * <code>int32 uri_ = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUri() {
      copyOnWrite();
      instance.clearUri();
      return this;
    }

    /**
     * <code>int32 result_ = 3;</code>
     * @return The result_.
     */
    @Override
    public int getResult() {
      return instance.getResult();
    }
    /**
     * <code>int32 result_ = 3;</code>
     * @param value The result_ to set.
     * @return This builder for chaining.
     */
    public Builder setResult(int value) {
      copyOnWrite();
      instance.setResult(value);
      return this;
    }
    /**
     * <code>int32 result_ = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearResult() {
      copyOnWrite();
      instance.clearResult();
      return this;
    }
  }

  private static final AppReportItems.SmartUnlock DEFAULT_INSTANCE;
  static {
    SmartUnlock defaultInstance = new SmartUnlock();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SmartUnlock.class, defaultInstance);
  }

  public static AppReportItems.SmartUnlock getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SmartUnlock> PARSER;

  public static com.google.protobuf.Parser<SmartUnlock> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

  public interface SmartUnlockOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>DKHeader header_ = 1;</code>
     */
    boolean hasHeader();
    /**
     * <code>DKHeader header_ = 1;</code>
     * @return The header_.
     */
    AppReportItems.DKHeader getHeader();

    /**
     * <code>int32 uri_ = 2;</code>
     * @return The uri_.
     */
    int getUri();

    /**
     * <code>int32 result_ = 3;</code>
     * @return The result_.
     */
    int getResult();
  }

  public static final class VINBle
      extends GeneratedMessageLite<
          VINBle,
          AppReportItems.VINBle.Builder> implements AppReportItems.VINBleOrBuilder {
    private VINBle() {
      result_ = "";
    }

@Override
public final Object dynamicMethod(MethodToInvoke method,
    Object arg0, Object arg1) {
switch (method) {
  case NEW_MUTABLE_INSTANCE: {
    return new VINBle();
  }
  case NEW_BUILDER: {
    return new Builder();
  }
  case BUILD_MESSAGE_INFO: {
      Object[] objects = new Object[] {
          "header_",
          "uri_",
          "result_",
      };
      String info =
          "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\u0208";
      return newMessageInfo(DEFAULT_INSTANCE, info, objects);
  }
  case GET_DEFAULT_INSTANCE: {
    return DEFAULT_INSTANCE;
  }
  case GET_PARSER: {
    com.google.protobuf.Parser<AppReportItems.VINBle> parser = PARSER;
    if (parser == null) {
      synchronized (AppReportItems.VINBle.class) {
        parser = PARSER;
        if (parser == null) {
          parser =
              new DefaultInstanceBasedParser<AppReportItems.VINBle>(
                  DEFAULT_INSTANCE);
          PARSER = parser;
        }
      }
    }
    return parser;
  }
  case GET_MEMOIZED_IS_INITIALIZED: {
    return (byte) 1;
  }
  case SET_MEMOIZED_IS_INITIALIZED: {
    return null;
  }
  }
  throw new UnsupportedOperationException();
}

public static final int HEADER_FIELD_NUMBER = 1;
private AppReportItems.DKHeader header_;
/**
 * <code>DKHeader header_ = 1;</code>
 */
@Override
public boolean hasHeader() {
  return header_ != null;
}
/**
 * <code>DKHeader header_ = 1;</code>
 * @return The header_.
 */
@Override
public AppReportItems.DKHeader getHeader() {
  return header_ == null ? AppReportItems.DKHeader.getDefaultInstance() : header_;
}
private void setHeader(AppReportItems.DKHeader value) {
  value.getClass();
  header_ = value;

}
private void setHeader(AppReportItems.DKHeader.Builder builderForValue) {
  header_ = builderForValue.build();
}
/**
 * <code>DKHeader header_ = 1;</code>
 */
@SuppressWarnings("ReferenceEquality")
private void mergeHeader(AppReportItems.DKHeader value) {
  value.getClass();
  if (header_ != null &&
      header_ != AppReportItems.DKHeader.getDefaultInstance()) {
    header_ =
      AppReportItems.DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
  } else {
    header_ = value;
  }

}
private void clearHeader() { header_ = null;
}

public static final int URI_FIELD_NUMBER = 2;
private int uri_;
/**
 * <code>int32 uri_ = 2;</code>
 * @return The uri_.
 */
@Override
public int getUri() {
return uri_;
}
private void setUri(int value) {

uri_ = value;
}
private void clearUri() {

uri_ = 0;
}

public static final int RESULT_FIELD_NUMBER = 3;
private String result_;
/**
 * <code>string result_ = 3;</code>
 * @return The result_.
 */
@Override
public String getResult() {
return result_;
}
/**
 * <code>string result_ = 3;</code>
 * @return The bytes for result_.
 */
@Override
public com.google.protobuf.ByteString
    getResultBytes() {
return com.google.protobuf.ByteString.copyFromUtf8(result_);
}
private void setResult(
    String value) {
  value.getClass();

  result_ = value;
}
private void clearResult() {

  result_ = getDefaultInstance().getResult();
}
/**
 * <code>string result_ = 3;</code>
 * @param value The bytes for result_ to set.
 */
private void setResultBytes(
    com.google.protobuf.ByteString value) {
  value.getClass();
  checkByteStringIsUtf8(value);
  result_ = value.toStringUtf8();

}

public static AppReportItems.VINBle parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppReportItems.VINBle parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppReportItems.VINBle parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppReportItems.VINBle parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppReportItems.VINBle parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppReportItems.VINBle parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppReportItems.VINBle parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppReportItems.VINBle parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppReportItems.VINBle parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppReportItems.VINBle parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppReportItems.VINBle parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppReportItems.VINBle parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppReportItems.VINBle prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AppReportItems.VINBle, Builder> implements
      AppReportItems.VINBleOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>DKHeader header_ = 1;</code>
     */
    @Override
    public boolean hasHeader() {
      return instance.hasHeader();
    }
    /**
     * <code>DKHeader header_ = 1;</code>
     * @return The header_.
     */
    @Override
    public AppReportItems.DKHeader getHeader() {
      return instance.getHeader();
    }
    /**
     * <code>DKHeader header_ = 1;</code>
     */
    public Builder setHeader(AppReportItems.DKHeader value) {
      copyOnWrite();
      instance.setHeader(value);
      return this;
      }
    /**
     * <code>DKHeader header_ = 1;</code>
     */
    public Builder setHeader(
        AppReportItems.DKHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setHeader(builderForValue);
      return this;
    }
    /**
     * <code>DKHeader header_ = 1;</code>
     */
    public Builder mergeHeader(AppReportItems.DKHeader value) {
      copyOnWrite();
      instance.mergeHeader(value);
      return this;
    }
    /**
     * <code>DKHeader header_ = 1;</code>
     */
    public Builder clearHeader() {  copyOnWrite();
      instance.clearHeader();
      return this;
    }

    /**
     * <code>int32 uri_ = 2;</code>
     * @return The uri_.
     */
    @Override
    public int getUri() {
      return instance.getUri();
    }
    /**
     * <code>int32 uri_ = 2;</code>
     * @param value The uri_ to set.
     * @return This builder for chaining.
     */
    public Builder setUri(int value) {
      copyOnWrite();
      instance.setUri(value);
      return this;
    }
    /**
     * <code>int32 uri_ = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUri() {
      copyOnWrite();
      instance.clearUri();
      return this;
    }

    /**
     * <code>string result_ = 3;</code>
     * @return The result_.
     */
    @Override
    public String getResult() {
      return instance.getResult();
    }
    /**
     * <code>string result_ = 3;</code>
     * @return The bytes for result_.
     */
    @Override
    public com.google.protobuf.ByteString
        getResultBytes() {
      return instance.getResultBytes();
    }
    /**
     * <code>string result_ = 3;</code>
     * @param value The result_ to set.
     * @return This builder for chaining.
     */
    public Builder setResult(
        String value) {
      copyOnWrite();
      instance.setResult(value);
      return this;
    }
    /**
     * <code>string result_ = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearResult() {
      copyOnWrite();
      instance.clearResult();
      return this;
    }
    /**
     * <code>string result_ = 3;</code>
     * @param value The bytes for result_ to set.
     * @return This builder for chaining.
     */
    public Builder setResultBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setResultBytes(value);
      return this;
    }
  }

  private static final AppReportItems.VINBle DEFAULT_INSTANCE;
  static {
    VINBle defaultInstance = new VINBle();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      VINBle.class, defaultInstance);
  }

  public static AppReportItems.VINBle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VINBle> PARSER;

  public static com.google.protobuf.Parser<VINBle> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

  public interface VINBleOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>DKHeader header_ = 1;</code>
     */
    boolean hasHeader();
    /**
     * <code>DKHeader header_ = 1;</code>
     * @return The header_.
     */
    AppReportItems.DKHeader getHeader();

    /**
     * <code>int32 uri_ = 2;</code>
     * @return The uri_.
     */
    int getUri();

    /**
     * <code>string result_ = 3;</code>
     * @return The result_.
     */
    String getResult();
    /**
     * <code>string result_ = 3;</code>
     * @return The bytes for result_.
     */
    com.google.protobuf.ByteString
        getResultBytes();
  }
  public interface NetworkReachabilityOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * DKHeader header = 1;
     */
    boolean hasHeader();
    /**
     * DKHeader header = 1;
     */
    DKHeader getHeader();

    /**
     * int32 uri = 2;
     */
    int getUri();

    /**
     * int32 result = 3;
     */
    int getResult();
  }
  /**
   * Protobuf type {@code NetworkReachability}
   */
  public  static final class NetworkReachability extends
      GeneratedMessageLite<
          NetworkReachability, NetworkReachability.Builder> implements
      NetworkReachabilityOrBuilder {
    private NetworkReachability() {
    }
    public static final int HEADER_FIELD_NUMBER = 1;
    private DKHeader header_;
    /**
     * DKHeader header = 1;
     */
    @Override
    public boolean hasHeader() {
      return header_ != null;
    }
    /**
     * DKHeader header = 1;
     */
    @Override
    public DKHeader getHeader() {
      return header_ == null ? DKHeader.getDefaultInstance() : header_;
    }
    /**
     * DKHeader header = 1;
     */
    private void setHeader(DKHeader value) {
      value.getClass();
  header_ = value;
    }
    /**
     * DKHeader header = 1;
     */
    private void setHeader(
        DKHeader.Builder builderForValue) {
      header_ = builderForValue.build();
    }
    /**
     * DKHeader header = 1;
     */
    private void mergeHeader(DKHeader value) {
      value.getClass();
  if (header_ != null &&
          header_ != DKHeader.getDefaultInstance()) {
        header_ =
          DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
      } else {
        header_ = value;
      }
    }
    /**
     * DKHeader header = 1;
     */
    private void clearHeader() {  header_ = null;
    }

    public static final int URI_FIELD_NUMBER = 2;
    private int uri_;
    /**
     * int32 uri = 2;
     */
    @Override
    public int getUri() {
      return uri_;
    }
    /**
     * int32 uri = 2;
     */
    private void setUri(int value) {

      uri_ = value;
    }
    /**
     * int32 uri = 2;
     */
    private void clearUri() {

      uri_ = 0;
    }

    public static final int RESULT_FIELD_NUMBER = 3;
    private int result_;
    /**
     * int32 result = 3;
     */
    @Override
    public int getResult() {
      return result_;
    }
    /**
     * int32 result = 3;
     */
    private void setResult(int value) {
      
      result_ = value;
    }
    /**
     * int32 result = 3;
     */
    private void clearResult() {
      
      result_ = 0;
    }

    public static NetworkReachability parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NetworkReachability parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetworkReachability parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NetworkReachability parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetworkReachability parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NetworkReachability parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetworkReachability parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NetworkReachability parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NetworkReachability parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NetworkReachability parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NetworkReachability parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NetworkReachability parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NetworkReachability prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code NetworkReachability}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          NetworkReachability, Builder> implements
        NetworkReachabilityOrBuilder {
      // Construct using solvovo.AppReportItems.NetworkReachability.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * DKHeader header = 1;
       */
      @Override
      public boolean hasHeader() {
        return instance.hasHeader();
      }
      /**
       * DKHeader header = 1;
       */
      @Override
      public DKHeader getHeader() {
        return instance.getHeader();
      }
      /**
       * DKHeader header = 1;
       */
      public Builder setHeader(DKHeader value) {
        copyOnWrite();
        instance.setHeader(value);
        return this;
        }
      /**
       * DKHeader header = 1;
       */
      public Builder setHeader(
          DKHeader.Builder builderForValue) {
        copyOnWrite();
        instance.setHeader(builderForValue);
        return this;
      }
      /**
       * DKHeader header = 1;
       */
      public Builder mergeHeader(DKHeader value) {
        copyOnWrite();
        instance.mergeHeader(value);
        return this;
      }
      /**
       * DKHeader header = 1;
       */
      public Builder clearHeader() {
        copyOnWrite();
        instance.clearHeader();
        return this;
      }

      /**
       * int32 uri = 2;
       */
      @Override
      public int getUri() {
        return instance.getUri();
      }
      /**
       * int32 uri = 2;
       */
      public Builder setUri(int value) {
        copyOnWrite();
        instance.setUri(value);
        return this;
      }
      /**
       * int32 uri = 2;
       */
      public Builder clearUri() {
        copyOnWrite();
        instance.clearUri();
        return this;
      }

      /**
       * int32 result = 3;
       */
      @Override
      public int getResult() {
        return instance.getResult();
      }
      /**
       * int32 result = 3;
       */
      public Builder setResult(int value) {
        copyOnWrite();
        instance.setResult(value);
        return this;
      }
      /**
       * int32 result = 3;
       */
      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NetworkReachability();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "header_",
              "uri_",
              "result_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004" +
                "\u0003\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<NetworkReachability> parser = PARSER;
          if (parser == null) {
            synchronized (NetworkReachability.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NetworkReachability>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final NetworkReachability DEFAULT_INSTANCE;
    static {
      NetworkReachability defaultInstance = new NetworkReachability();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        NetworkReachability.class, defaultInstance);
    }

    public static NetworkReachability getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NetworkReachability> PARSER;

    public static com.google.protobuf.Parser<NetworkReachability> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LocationDataOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * DKHeader header = 1;
     */
    boolean hasHeader();
    /**
     * DKHeader header = 1;
     */
    DKHeader getHeader();

    /**
     * int32 uri = 2;
     */
    int getUri();

    /**
     * double latitude = 3;
     */
    double getLatitude();

    /**
     * double longtitude = 4;
     */
    double getLongtitude();

    /**
     * int64 locate_timestamp = 5;
     */
    long getLocateTimestamp();
  }
  /**
   * Protobuf type {@code LocationData}
   */
  public  static final class LocationData extends
      GeneratedMessageLite<
          LocationData, LocationData.Builder> implements
      LocationDataOrBuilder {
    private LocationData() {
    }
    public static final int HEADER_FIELD_NUMBER = 1;
    private DKHeader header_;
    /**
     * DKHeader header = 1;
     */
    @Override
    public boolean hasHeader() {
      return header_ != null;
    }
    /**
     * DKHeader header = 1;
     */
    @Override
    public DKHeader getHeader() {
      return header_ == null ? DKHeader.getDefaultInstance() : header_;
    }
    /**
     * DKHeader header = 1;
     */
    private void setHeader(DKHeader value) {
      value.getClass();
  header_ = value;
    }
    /**
     * DKHeader header = 1;
     */
    private void setHeader(
        DKHeader.Builder builderForValue) {
      header_ = builderForValue.build();
    }
    /**
     * DKHeader header = 1;
     */
    private void mergeHeader(DKHeader value) {
      value.getClass();
  if (header_ != null &&
          header_ != DKHeader.getDefaultInstance()) {
        header_ =
          DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
      } else {
        header_ = value;
      }
    }
    /**
     * DKHeader header = 1;
     */
    private void clearHeader() {  header_ = null;
    }

    public static final int URI_FIELD_NUMBER = 2;
    private int uri_;
    /**
     * int32 uri = 2;
     */
    @Override
    public int getUri() {
      return uri_;
    }
    /**
     * int32 uri = 2;
     */
    private void setUri(int value) {
      
      uri_ = value;
    }
    /**
     * int32 uri = 2;
     */
    private void clearUri() {
      
      uri_ = 0;
    }

    public static final int LATITUDE_FIELD_NUMBER = 3;
    private double latitude_;
    /**
     * double latitude = 3;
     */
    @Override
    public double getLatitude() {
      return latitude_;
    }
    /**
     * double latitude = 3;
     */
    private void setLatitude(double value) {
      
      latitude_ = value;
    }
    /**
     * double latitude = 3;
     */
    private void clearLatitude() {
      
      latitude_ = 0D;
    }

    public static final int LONGTITUDE_FIELD_NUMBER = 4;
    private double longtitude_;
    /**
     * double longtitude = 4;
     */
    @Override
    public double getLongtitude() {
      return longtitude_;
    }
    /**
     * double longtitude = 4;
     */
    private void setLongtitude(double value) {
      
      longtitude_ = value;
    }
    /**
     * double longtitude = 4;
     */
    private void clearLongtitude() {
      
      longtitude_ = 0D;
    }

    public static final int LOCATE_TIMESTAMP_FIELD_NUMBER = 5;
    private long locateTimestamp_;
    /**
     * int64 locate_timestamp = 5;
     */
    @Override
    public long getLocateTimestamp() {
      return locateTimestamp_;
    }
    /**
     * int64 locate_timestamp = 5;
     */
    private void setLocateTimestamp(long value) {
      
      locateTimestamp_ = value;
    }
    /**
     * int64 locate_timestamp = 5;
     */
    private void clearLocateTimestamp() {
      
      locateTimestamp_ = 0L;
    }

    public static LocationData parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocationData parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocationData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocationData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationData parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocationData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocationData parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocationData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocationData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocationData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LocationData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code LocationData}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          LocationData, Builder> implements
        LocationDataOrBuilder {
      // Construct using solvovo.AppReportItems.LocationData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * DKHeader header = 1;
       */
      @Override
      public boolean hasHeader() {
        return instance.hasHeader();
      }
      /**
       * DKHeader header = 1;
       */
      @Override
      public DKHeader getHeader() {
        return instance.getHeader();
      }
      /**
       * DKHeader header = 1;
       */
      public Builder setHeader(DKHeader value) {
        copyOnWrite();
        instance.setHeader(value);
        return this;
        }
      /**
       * DKHeader header = 1;
       */
      public Builder setHeader(
          DKHeader.Builder builderForValue) {
        copyOnWrite();
        instance.setHeader(builderForValue);
        return this;
      }
      /**
       * DKHeader header = 1;
       */
      public Builder mergeHeader(DKHeader value) {
        copyOnWrite();
        instance.mergeHeader(value);
        return this;
      }
      /**
       * DKHeader header = 1;
       */
      public Builder clearHeader() {
        copyOnWrite();
        instance.clearHeader();
        return this;
      }

      /**
       * int32 uri = 2;
       */
      @Override
      public int getUri() {
        return instance.getUri();
      }
      /**
       * int32 uri = 2;
       */
      public Builder setUri(int value) {
        copyOnWrite();
        instance.setUri(value);
        return this;
      }
      /**
       * int32 uri = 2;
       */
      public Builder clearUri() {
        copyOnWrite();
        instance.clearUri();
        return this;
      }

      /**
       * double latitude = 3;
       */
      @Override
      public double getLatitude() {
        return instance.getLatitude();
      }
      /**
       * double latitude = 3;
       */
      public Builder setLatitude(double value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * double latitude = 3;
       */
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /**
       * double longtitude = 4;
       */
      @Override
      public double getLongtitude() {
        return instance.getLongtitude();
      }
      /**
       * double longtitude = 4;
       */
      public Builder setLongtitude(double value) {
        copyOnWrite();
        instance.setLongtitude(value);
        return this;
      }
      /**
       * double longtitude = 4;
       */
      public Builder clearLongtitude() {
        copyOnWrite();
        instance.clearLongtitude();
        return this;
      }

      /**
       * int64 locate_timestamp = 5;
       */
      @Override
      public long getLocateTimestamp() {
        return instance.getLocateTimestamp();
      }
      /**
       * int64 locate_timestamp = 5;
       */
      public Builder setLocateTimestamp(long value) {
        copyOnWrite();
        instance.setLocateTimestamp(value);
        return this;
      }
      /**
       * int64 locate_timestamp = 5;
       */
      public Builder clearLocateTimestamp() {
        copyOnWrite();
        instance.clearLocateTimestamp();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LocationData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "header_",
              "uri_",
              "latitude_",
              "longtitude_",
              "locateTimestamp_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\u0004" +
                "\u0003\u0000\u0004\u0000\u0005\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<LocationData> parser = PARSER;
          if (parser == null) {
            synchronized (LocationData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LocationData>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final LocationData DEFAULT_INSTANCE;
    static {
      LocationData defaultInstance = new LocationData();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        LocationData.class, defaultInstance);
    }

    public static LocationData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LocationData> PARSER;

    public static com.google.protobuf.Parser<LocationData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


    public static final class MQTTDisconnected extends GeneratedMessageLite<MQTTDisconnected, MQTTDisconnected.Builder> implements MQTTDisconnectedOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        public static final int URI_FIELD_NUMBER = 2;
        private static final MQTTDisconnected DEFAULT_INSTANCE = new MQTTDisconnected();
        private static volatile Parser<MQTTDisconnected> PARSER;
        private DKHeader header_;
        private int result_;
        private int uri_;

        static {
            GeneratedMessageLite.registerDefaultInstance(MQTTDisconnected.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MQTTDisconnected, Builder> implements MQTTDisconnectedOrBuilder {
            private Builder() {
                super(MQTTDisconnected.DEFAULT_INSTANCE);
            }

            @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
            public boolean hasHeader() {
                return ((MQTTDisconnected) this.instance).hasHeader();
            }

            @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
            public DKHeader getHeader() {
                return ((MQTTDisconnected) this.instance).getHeader();
            }

            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).setHeader(value);
                return this;
            }

            public Builder setHeader(DKHeader.Builder builderForValue) {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).setHeader(builderForValue);
                return this;
            }

            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).mergeHeader(value);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).clearHeader();
                return this;
            }

            @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
            public int getUri() {
                return ((MQTTDisconnected) this.instance).getUri();
            }

            public Builder setUri(int value) {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).setUri(value);
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).clearUri();
                return this;
            }

            @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
            public int getResult() {
                return ((MQTTDisconnected) this.instance).getResult();
            }

            public Builder setResult(int value) {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).setResult(value);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).clearResult();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MQTTDisconnected();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\u0004", new Object[]{"header_", "uri_", "result_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MQTTDisconnected> parser = PARSER;
                    if (parser == null) {
                        synchronized (MQTTDisconnected.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private MQTTDisconnected() {
        }

        @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
        public DKHeader getHeader() {
            DKHeader dKHeader = this.header_;
            return dKHeader == null ? DKHeader.getDefaultInstance() : dKHeader;
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            this.header_ = value;
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            this.header_ = builderForValue.build();
        }

        private void mergeHeader(DKHeader value) {
            value.getClass();
            DKHeader dKHeader = this.header_;
            if (dKHeader == null || dKHeader == DKHeader.getDefaultInstance()) {
                this.header_ = value;
            } else {
                this.header_ = DKHeader.newBuilder(this.header_).mergeFrom(value).buildPartial();
            }
        }

        private void clearHeader() {
            this.header_ = null;
        }

        @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
        public int getUri() {
            return this.uri_;
        }

        private void setUri(int value) {
            this.uri_ = value;
        }

        private void clearUri() {
            this.uri_ = 0;
        }

        @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
        public int getResult() {
            return this.result_;
        }

        private void setResult(int value) {
            this.result_ = value;
        }

        private void clearResult() {
            this.result_ = 0;
        }

        public static MQTTDisconnected parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MQTTDisconnected parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MQTTDisconnected parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MQTTDisconnected parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MQTTDisconnected parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MQTTDisconnected parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MQTTDisconnected parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MQTTDisconnected parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MQTTDisconnected parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MQTTDisconnected parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MQTTDisconnected parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MQTTDisconnected parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MQTTDisconnected prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MQTTDisconnected getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MQTTDisconnected> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MQTTDisconnectedOrBuilder extends MessageLiteOrBuilder {
        DKHeader getHeader();

        int getResult();

        int getUri();

        boolean hasHeader();
    }

    public static final class BleDisconnected extends GeneratedMessageLite<BleDisconnected, BleDisconnected.Builder> implements BleDisconnectedOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        public static final int URI_FIELD_NUMBER = 2;
        private static final BleDisconnected DEFAULT_INSTANCE = new BleDisconnected();
        private static volatile Parser<BleDisconnected> PARSER;
        private DKHeader header_;
        private int result_;
        private int uri_;

        static {
            GeneratedMessageLite.registerDefaultInstance(BleDisconnected.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BleDisconnected, Builder> implements BleDisconnectedOrBuilder {
            private Builder() {
                super(BleDisconnected.DEFAULT_INSTANCE);
            }

            @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
            public boolean hasHeader() {
                return ((BleDisconnected) this.instance).hasHeader();
            }

            @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
            public DKHeader getHeader() {
                return ((BleDisconnected) this.instance).getHeader();
            }

            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((BleDisconnected) this.instance).setHeader(value);
                return this;
            }

            public Builder setHeader(DKHeader.Builder builderForValue) {
                copyOnWrite();
                ((BleDisconnected) this.instance).setHeader(builderForValue);
                return this;
            }

            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((BleDisconnected) this.instance).mergeHeader(value);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((BleDisconnected) this.instance).clearHeader();
                return this;
            }

            @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
            public int getUri() {
                return ((BleDisconnected) this.instance).getUri();
            }

            public Builder setUri(int value) {
                copyOnWrite();
                ((BleDisconnected) this.instance).setUri(value);
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                ((BleDisconnected) this.instance).clearUri();
                return this;
            }

            @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
            public int getResult() {
                return ((BleDisconnected) this.instance).getResult();
            }

            public Builder setResult(int value) {
                copyOnWrite();
                ((BleDisconnected) this.instance).setResult(value);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((BleDisconnected) this.instance).clearResult();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BleDisconnected();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\u0004", new Object[]{"header_", "uri_", "result_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<BleDisconnected> parser = PARSER;
                    if (parser == null) {
                        synchronized (BleDisconnected.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private BleDisconnected() {
        }

        @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
        public DKHeader getHeader() {
            DKHeader dKHeader = this.header_;
            return dKHeader == null ? DKHeader.getDefaultInstance() : dKHeader;
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            this.header_ = value;
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            this.header_ = builderForValue.build();
        }

        private void mergeHeader(DKHeader value) {
            value.getClass();
            DKHeader dKHeader = this.header_;
            if (dKHeader == null || dKHeader == DKHeader.getDefaultInstance()) {
                this.header_ = value;
            } else {
                this.header_ = DKHeader.newBuilder(this.header_).mergeFrom(value).buildPartial();
            }
        }

        private void clearHeader() {
            this.header_ = null;
        }

        @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
        public int getUri() {
            return this.uri_;
        }

        private void setUri(int value) {
            this.uri_ = value;
        }

        private void clearUri() {
            this.uri_ = 0;
        }

        @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
        public int getResult() {
            return this.result_;
        }

        private void setResult(int value) {
            this.result_ = value;
        }

        private void clearResult() {
            this.result_ = 0;
        }

        public static BleDisconnected parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BleDisconnected parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BleDisconnected parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BleDisconnected parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BleDisconnected parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BleDisconnected parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BleDisconnected parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BleDisconnected parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BleDisconnected parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BleDisconnected parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BleDisconnected parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BleDisconnected parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BleDisconnected prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static BleDisconnected getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BleDisconnected> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BleDisconnectedOrBuilder extends MessageLiteOrBuilder {
        DKHeader getHeader();

        int getResult();

        int getUri();

        boolean hasHeader();
    }

    public static final class VehicleCommandRsp extends
            GeneratedMessageLite<VehicleCommandRsp, VehicleCommandRsp.Builder> implements
            VehicleCommandRspOrBuilder {
        public static final int COMMAND_FIELD_NUMBER = 3;

        private static final VehicleCommandRsp DEFAULT_INSTANCE;

        public static final int HEADER_FIELD_NUMBER = 1;

        private static volatile Parser<VehicleCommandRsp> PARSER;

        public static final int URI_FIELD_NUMBER = 2;

        private String command_ = "";

        private DKHeader header_;
        private int uri_;

        static {
            VehicleCommandRsp vehicleCommandRsp = new VehicleCommandRsp();
            DEFAULT_INSTANCE = vehicleCommandRsp;
            GeneratedMessageLite.registerDefaultInstance(VehicleCommandRsp.class, vehicleCommandRsp);
        }

        private VehicleCommandRsp() {
        }

        private void clearCommand() {
            command_ = getDefaultInstance().getCommand();
        }

        private void clearHeader() {
            header_ = null;
        }

        private void clearUri() {
            uri_ = 0;
        }

        public static VehicleCommandRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null && header_ != DKHeader.getDefaultInstance()) {
                header_ = DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VehicleCommandRsp vehicleCommandRsp) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(vehicleCommandRsp);
        }

        public static VehicleCommandRsp parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleCommandRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleCommandRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleCommandRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VehicleCommandRsp parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleCommandRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleCommandRsp parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleCommandRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleCommandRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleCommandRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VehicleCommandRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleCommandRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<VehicleCommandRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCommand(String value) {
            value.getClass();
            command_ = value;
        }

        private void setCommandBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            command_ = value.toStringUtf8();
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }

        private void setUri(int value) {
            uri_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new VehicleCommandRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"header_", "uri_", "command_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003Ȉ", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<VehicleCommandRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (VehicleCommandRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
                                PARSER = defaultInstanceBasedParser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }

            throw new UnsupportedOperationException();
        }

        public String getCommand() {
            return command_;
        }

        public ByteString getCommandBytes() {
            return ByteString.copyFromUtf8(command_);
        }

        public DKHeader getHeader() {
            DKHeader dKHeader = header_;
            return dKHeader == null ? DKHeader.getDefaultInstance() : dKHeader;
        }

        public int getUri() {
            return uri_;
        }

        public boolean hasHeader() {
            return header_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                VehicleCommandRsp, Builder> implements VehicleCommandRspOrBuilder {
            private Builder() {
                super(VehicleCommandRsp.DEFAULT_INSTANCE);
            }

            public Builder clearCommand() {
                copyOnWrite();
                ((VehicleCommandRsp) instance).clearCommand();
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((VehicleCommandRsp) instance).clearHeader();
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                ((VehicleCommandRsp) instance).clearUri();
                return this;
            }

            public String getCommand() {
                return ((VehicleCommandRsp) instance).getCommand();
            }

            public ByteString getCommandBytes() {
                return ((VehicleCommandRsp) instance).getCommandBytes();
            }

            public DKHeader getHeader() {
                return ((VehicleCommandRsp) instance).getHeader();
            }

            public int getUri() {
                return ((VehicleCommandRsp) instance).getUri();
            }

            public boolean hasHeader() {
                return ((VehicleCommandRsp) instance).hasHeader();
            }

            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((VehicleCommandRsp) instance).mergeHeader(value);
                return this;
            }

            public Builder setCommand(String value) {
                copyOnWrite();
                ((VehicleCommandRsp) instance).setCommand(value);
                return this;
            }

            public Builder setCommandBytes(ByteString value) {
                copyOnWrite();
                ((VehicleCommandRsp) instance).setCommandBytes(value);
                return this;
            }

            public Builder setHeader(DKHeader.Builder builder) {
                copyOnWrite();
                ((VehicleCommandRsp) instance).setHeader(builder);
                return this;
            }

            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((VehicleCommandRsp) instance).setHeader(value);
                return this;
            }

            public Builder setUri(int value) {
                copyOnWrite();
                ((VehicleCommandRsp) instance).setUri(value);
                return this;
            }
        }
    }

    public static final class VehicleCommandBle extends
            GeneratedMessageLite<VehicleCommandBle, VehicleCommandBle.Builder> implements
            VehicleCommandBleOrBuilder {
        public static final int COMMAND_FIELD_NUMBER = 3;

        private static final VehicleCommandBle DEFAULT_INSTANCE;

        public static final int HEADER_FIELD_NUMBER = 1;

        private static volatile Parser<VehicleCommandBle> PARSER;

        public static final int URI_FIELD_NUMBER = 2;

        private String command_ = "";

        private DKHeader header_;
        private int uri_;

        static {
            VehicleCommandBle vehicleCommandBle = new VehicleCommandBle();
            DEFAULT_INSTANCE = vehicleCommandBle;
            GeneratedMessageLite.registerDefaultInstance(VehicleCommandBle.class, vehicleCommandBle);
        }

        private VehicleCommandBle() {
        }

        private void clearCommand() {
            command_ = getDefaultInstance().getCommand();
        }

        private void clearHeader() {
            header_ = null;
        }

        private void clearUri() {
            uri_ = 0;
        }

        public static VehicleCommandBle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null && header_ != DKHeader.getDefaultInstance()) {
                header_ = DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VehicleCommandBle vehicleCommandBle) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(vehicleCommandBle);
        }

        public static VehicleCommandBle parseDelimitedFrom(InputStream input) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleCommandBle parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleCommandBle parseFrom(ByteString data) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleCommandBle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VehicleCommandBle parseFrom(CodedInputStream input) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleCommandBle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleCommandBle parseFrom(InputStream input) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleCommandBle parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleCommandBle parseFrom(ByteBuffer data) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleCommandBle parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VehicleCommandBle parseFrom(byte[] data) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleCommandBle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<VehicleCommandBle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCommand(String value) {
            value.getClass();
            command_ = value;
        }

        private void setCommandBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            command_ = value.toStringUtf8();
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }

        private void setUri(int value) {
            uri_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new VehicleCommandBle();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"header_", "uri_", "command_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003Ȉ", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<VehicleCommandBle> parser = PARSER;
                    if (parser == null) {
                        synchronized (VehicleCommandBle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
                                PARSER = defaultInstanceBasedParser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }

            throw new UnsupportedOperationException();
        }

        public String getCommand() {
            return command_;
        }

        public ByteString getCommandBytes() {
            return ByteString.copyFromUtf8(command_);
        }

        public DKHeader getHeader() {
            DKHeader dKHeader = header_;
            return dKHeader == null ? DKHeader.getDefaultInstance() : dKHeader;
        }

        public int getUri() {
            return uri_;
        }

        public boolean hasHeader() {
            return header_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                VehicleCommandBle, Builder> implements VehicleCommandBleOrBuilder {
            private Builder() {
                super(VehicleCommandBle.DEFAULT_INSTANCE);
            }

            public Builder clearCommand() {
                copyOnWrite();
                ((VehicleCommandBle) instance).clearCommand();
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((VehicleCommandBle) instance).clearHeader();
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                ((VehicleCommandBle) instance).clearUri();
                return this;
            }

            public String getCommand() {
                return ((VehicleCommandBle) instance).getCommand();
            }

            public ByteString getCommandBytes() {
                return ((VehicleCommandBle) instance).getCommandBytes();
            }

            public DKHeader getHeader() {
                return ((VehicleCommandBle) instance).getHeader();
            }

            public int getUri() {
                return ((VehicleCommandBle) instance).getUri();
            }

            public boolean hasHeader() {
                return ((VehicleCommandBle) instance).hasHeader();
            }

            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((VehicleCommandBle) instance).mergeHeader(value);
                return this;
            }

            public Builder setCommand(String value) {
                copyOnWrite();
                ((VehicleCommandBle) instance).setCommand(value);
                return this;
            }

            public Builder setCommandBytes(ByteString value) {
                copyOnWrite();
                ((VehicleCommandBle) instance).setCommandBytes(value);
                return this;
            }

            public Builder setHeader(DKHeader.Builder builder) {
                copyOnWrite();
                ((VehicleCommandBle) instance).setHeader(builder);
                return this;
            }

            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((VehicleCommandBle) instance).setHeader(value);
                return this;
            }

            public Builder setUri(int value) {
                copyOnWrite();
                ((VehicleCommandBle) instance).setUri(value);
                return this;
            }
        }
    }

    public interface VehicleCommandRspOrBuilder extends MessageLiteOrBuilder {
        String getCommand();

        ByteString getCommandBytes();

        DKHeader getHeader();

        int getUri();

        boolean hasHeader();
    }

    public interface VehicleCommandBleOrBuilder extends MessageLiteOrBuilder {
        String getCommand();

        ByteString getCommandBytes();

        DKHeader getHeader();

        int getUri();

        boolean hasHeader();
    }

  
  /*
    车辆当前状态回复
   */
  public static final class VehicleStatusRsp extends
      GeneratedMessageLite<
          VehicleStatusRsp, VehicleStatusRsp.Builder> implements
      VehicleStatusRspOrBuilder {
    private VehicleStatusRsp() {
      result_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int HEADER_FIELD_NUMBER = 1;
    private DKHeader header_;
    
    private void clearHeader() {  header_ = null;
 }
    public boolean hasHeader() {
      return header_ != null;
    }
    public solvovo.AppReportItems.DKHeader getHeader() {
      return header_ == null ? solvovo.AppReportItems.DKHeader.getDefaultInstance() : header_;
    }
    private void setHeader(solvovo.AppReportItems.DKHeader value) {
      value.getClass();
  header_ = value;
      
    }
    private void setHeader(
        solvovo.AppReportItems.DKHeader.Builder builderForValue) {
      header_ = builderForValue.build();
      
    }
    private void mergeHeader(solvovo.AppReportItems.DKHeader value) {
      value.getClass();
  if (header_ != null &&
          header_ != solvovo.AppReportItems.DKHeader.getDefaultInstance()) {
        header_ =
          solvovo.AppReportItems.DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
      } else {
        header_ = value;
      }
      
    }
    public static final int URI_FIELD_NUMBER = 2;
    private int uri_;
    public int getUri() {
      return uri_;
    }
    private void setUri(int value) {
      
      uri_ = value;
    }
    private void clearUri() {
      uri_ = 0;
    }

    public static final int RESULT_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString result_;
    public com.google.protobuf.ByteString getResult() {
      return result_;
    }
    private void setResult(com.google.protobuf.ByteString value) {
      value.getClass();
  
      result_ = value;
    }
    private void clearResult() {

      result_ = getDefaultInstance().getResult();
    }

    public static solvovo.AppReportItems.VehicleStatusRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<VehicleStatusRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(solvovo.AppReportItems.VehicleStatusRsp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static solvovo.AppReportItems.VehicleStatusRsp parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static solvovo.AppReportItems.VehicleStatusRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static solvovo.AppReportItems.VehicleStatusRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static solvovo.AppReportItems.VehicleStatusRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static solvovo.AppReportItems.VehicleStatusRsp parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static solvovo.AppReportItems.VehicleStatusRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static solvovo.AppReportItems.VehicleStatusRsp parseFrom(
        InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static solvovo.AppReportItems.VehicleStatusRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static solvovo.AppReportItems.VehicleStatusRsp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static solvovo.AppReportItems.VehicleStatusRsp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static solvovo.AppReportItems.VehicleStatusRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static solvovo.AppReportItems.VehicleStatusRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          solvovo.AppReportItems.VehicleStatusRsp, Builder> implements
        solvovo.AppReportItems.VehicleStatusRspOrBuilder {
      // Construct using solvovo.AppReportItems.VehicleStatusRsp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasHeader() {
        return instance.hasHeader();
      }
      public solvovo.AppReportItems.DKHeader getHeader() {
        return instance.getHeader();
      }
      public Builder setHeader(solvovo.AppReportItems.DKHeader value) {
        copyOnWrite();
        instance.setHeader(value);
        return this;
        }
      public Builder setHeader(
          solvovo.AppReportItems.DKHeader.Builder builderForValue) {
        copyOnWrite();
        instance.setHeader(builderForValue);
        return this;
      }
      public Builder mergeHeader(solvovo.AppReportItems.DKHeader value) {
        copyOnWrite();
        instance.mergeHeader(value);
        return this;
      }
      public Builder clearHeader() {  copyOnWrite();
        instance.clearHeader();
        return this;
      }

      public int getUri() {
        return instance.getUri();
      }
      public Builder setUri(int value) {
        copyOnWrite();
        instance.setUri(value);
        return this;
      }
      public Builder clearUri() {
        copyOnWrite();
        instance.clearUri();
        return this;
      }

      public com.google.protobuf.ByteString getResult() {
        return instance.getResult();
      }
      public Builder setResult(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setResult(value);
        return this;
      }
      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VehicleStatusRsp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "header_",
              "uri_",
              "result_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004" +
                "\u0003\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VehicleStatusRsp> parser = PARSER;
          if (parser == null) {
            synchronized (VehicleStatusRsp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VehicleStatusRsp>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final solvovo.AppReportItems.VehicleStatusRsp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new VehicleStatusRsp();
      GeneratedMessageLite.registerDefaultInstance(
        VehicleStatusRsp.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<VehicleStatusRsp> PARSER;
  }
  public interface VehicleStatusRspOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasHeader();
    solvovo.AppReportItems.DKHeader getHeader();

    int getUri();

    com.google.protobuf.ByteString getResult();
  }

  /*
    车辆状态数据上报，蓝牙
   */
  public static final class VehicleStatusBle extends
      GeneratedMessageLite<
          VehicleStatusBle, VehicleStatusBle.Builder> implements
      VehicleStatusBleOrBuilder {
    private VehicleStatusBle() {
      result_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int HEADER_FIELD_NUMBER = 1;
    private DKHeader header_;
    
    private void clearHeader() {  header_ = null;
 }
    public boolean hasHeader() {
      return header_ != null;
    }
    public solvovo.AppReportItems.DKHeader getHeader() {
      return header_ == null ? solvovo.AppReportItems.DKHeader.getDefaultInstance() : header_;
    }
    private void setHeader(solvovo.AppReportItems.DKHeader value) {
      value.getClass();
  header_ = value;
      
    }
    private void setHeader(
        solvovo.AppReportItems.DKHeader.Builder builderForValue) {
      header_ = builderForValue.build();
      
    }
    private void mergeHeader(solvovo.AppReportItems.DKHeader value) {
      value.getClass();
  if (header_ != null &&
          header_ != solvovo.AppReportItems.DKHeader.getDefaultInstance()) {
        header_ =
          solvovo.AppReportItems.DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
      } else {
        header_ = value;
      }
      
    }
    public static final int URI_FIELD_NUMBER = 2;
    private int uri_;
    public int getUri() {
      return uri_;
    }
    private void setUri(int value) {
      
      uri_ = value;
    }
    private void clearUri() {
      uri_ = 0;
    }

    public static final int RESULT_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString result_;
    public com.google.protobuf.ByteString getResult() {
      return result_;
    }
    private void setResult(com.google.protobuf.ByteString value) {
      value.getClass();
  
      result_ = value;
    }
    private void clearResult() {

      result_ = getDefaultInstance().getResult();
    }

    public static solvovo.AppReportItems.VehicleStatusBle getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<VehicleStatusBle> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(solvovo.AppReportItems.VehicleStatusBle prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static solvovo.AppReportItems.VehicleStatusBle parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static solvovo.AppReportItems.VehicleStatusBle parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static solvovo.AppReportItems.VehicleStatusBle parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static solvovo.AppReportItems.VehicleStatusBle parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static solvovo.AppReportItems.VehicleStatusBle parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static solvovo.AppReportItems.VehicleStatusBle parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static solvovo.AppReportItems.VehicleStatusBle parseFrom(
        InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static solvovo.AppReportItems.VehicleStatusBle parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static solvovo.AppReportItems.VehicleStatusBle parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static solvovo.AppReportItems.VehicleStatusBle parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static solvovo.AppReportItems.VehicleStatusBle parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static solvovo.AppReportItems.VehicleStatusBle parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          solvovo.AppReportItems.VehicleStatusBle, Builder> implements
        solvovo.AppReportItems.VehicleStatusBleOrBuilder {
      // Construct using solvovo.AppReportItems.VehicleStatusBle.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasHeader() {
        return instance.hasHeader();
      }
      public solvovo.AppReportItems.DKHeader getHeader() {
        return instance.getHeader();
      }
      public Builder setHeader(solvovo.AppReportItems.DKHeader value) {
        copyOnWrite();
        instance.setHeader(value);
        return this;
        }
      public Builder setHeader(
          solvovo.AppReportItems.DKHeader.Builder builderForValue) {
        copyOnWrite();
        instance.setHeader(builderForValue);
        return this;
      }
      public Builder mergeHeader(solvovo.AppReportItems.DKHeader value) {
        copyOnWrite();
        instance.mergeHeader(value);
        return this;
      }
      public Builder clearHeader() {  copyOnWrite();
        instance.clearHeader();
        return this;
      }

      public int getUri() {
        return instance.getUri();
      }
      public Builder setUri(int value) {
        copyOnWrite();
        instance.setUri(value);
        return this;
      }
      public Builder clearUri() {
        copyOnWrite();
        instance.clearUri();
        return this;
      }

      public com.google.protobuf.ByteString getResult() {
        return instance.getResult();
      }
      public Builder setResult(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setResult(value);
        return this;
      }
      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VehicleStatusBle();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "header_",
              "uri_",
              "result_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004" +
                "\u0003\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VehicleStatusBle> parser = PARSER;
          if (parser == null) {
            synchronized (VehicleStatusBle.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VehicleStatusBle>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final solvovo.AppReportItems.VehicleStatusBle DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new VehicleStatusBle();
      GeneratedMessageLite.registerDefaultInstance(
        VehicleStatusBle.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<VehicleStatusBle> PARSER;
  }
  public interface VehicleStatusBleOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasHeader();
    solvovo.AppReportItems.DKHeader getHeader();

    int getUri();

    com.google.protobuf.ByteString getResult();
  }


    public  static final class MQTTConnectStart extends
            GeneratedMessageLite<
                    MQTTConnectStart, MQTTConnectStart.Builder> implements
            MQTTConnectStartOrBuilder {
        private MQTTConnectStart() {
        }
        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        /**
         * <code>DKHeader header = 1;</code>
         */

        public boolean hasHeader() {
            return header_ != null;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        private void setHeader(DKHeader value
        ) {
            value.getClass();
            header_ = value;

        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        private void setHeader(
                DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();

        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null &&
                    header_ != DKHeader.getDefaultInstance()) {
                header_ =
                        DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }

        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        private void clearHeader() {  header_ = null;

        }

        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;
        /**
         * <code>int32 uri = 2;</code>
         */

        public int getUri() {
            return uri_;
        }
        /**
         * <code>int32 uri = 2;</code>
         */

        private void setUri(int value) {

            uri_ = value;
        }
        /**
         * <code>int32 uri = 2;</code>
         */

        private void clearUri() {

            uri_ = 0;
        }

        public static MQTTConnectStart parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MQTTConnectStart parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MQTTConnectStart parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MQTTConnectStart parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MQTTConnectStart parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MQTTConnectStart parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MQTTConnectStart parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MQTTConnectStart parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MQTTConnectStart parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MQTTConnectStart parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MQTTConnectStart parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MQTTConnectStart parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(MQTTConnectStart prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MQTTConnectStart, Builder> implements
                MQTTConnectStartOrBuilder {
            // Construct using AppReportItems.MQTTConnectStart.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>DKHeader header = 1;</code>
             */

            public boolean hasHeader() {
                return instance.hasHeader();
            }
            /**
             * <code>DKHeader header = 1;</code>
             */

            public DKHeader getHeader() {
                return instance.getHeader();
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder clearHeader() {  copyOnWrite();
                instance.clearHeader();
                return this;
            }

            /**
             * <code>int32 uri = 2;</code>
             */

            public int getUri() {
                return instance.getUri();
            }
            /**
             * <code>int32 uri = 2;</code>
             */
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            /**
             * <code>int32 uri = 2;</code>
             */
            public Builder clearUri() {  copyOnWrite();
                instance.clearUri();
                return this;
            }

        }
        @SuppressWarnings("unchecked")
        @Override

        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MQTTConnectStart();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "header_",
                            "uri_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002" +
                                    "\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MQTTConnectStart> parser = PARSER;
                    if (parser == null) {
                        synchronized (MQTTConnectStart.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MQTTConnectStart>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final MQTTConnectStart DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new MQTTConnectStart();
            GeneratedMessageLite.registerDefaultInstance(
                    MQTTConnectStart.class, DEFAULT_INSTANCE);
        }
        public static MQTTConnectStart getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<MQTTConnectStart> PARSER;

        public static com.google.protobuf.Parser<MQTTConnectStart> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MQTTConnectStartOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>DKHeader header = 1;</code>
         */
        boolean hasHeader();
        /**
         * <code>DKHeader header = 1;</code>
         */
        DKHeader getHeader();

        /**
         * <code>int32 uri = 2;</code>
         */
        int getUri();
    }

    public  static final class BleConnectFinish extends
            GeneratedMessageLite<
                    BleConnectFinish, BleConnectFinish.Builder> implements
            BleConnectFinishOrBuilder {
        private BleConnectFinish() {
        }
        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        /**
         * <code>DKHeader header = 1;</code>
         */

        public boolean hasHeader() {
            return header_ != null;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        private void setHeader(DKHeader value
        ) {
            value.getClass();
            header_ = value;

        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        private void setHeader(
                DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();

        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null &&
                    header_ != DKHeader.getDefaultInstance()) {
                header_ =
                        DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }

        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        private void clearHeader() {  header_ = null;

        }

        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;
        /**
         * <code>int32 uri = 2;</code>
         */

        public int getUri() {
            return uri_;
        }
        /**
         * <code>int32 uri = 2;</code>
         */

        private void setUri(int value) {

            uri_ = value;
        }
        /**
         * <code>int32 uri = 2;</code>
         */

        private void clearUri() {

            uri_ = 0;
        }

        public static final int RESULT_FIELD_NUMBER = 3;
        private int result_;
        /**
         * <code>int32 result = 3;</code>
         */

        public int getResult() {
            return result_;
        }
        /**
         * <code>int32 result = 3;</code>
         */

        private void setResult(int value) {

            result_ = value;
        }
        /**
         * <code>int32 result = 3;</code>
         */

        private void clearResult() {

            result_ = 0;
        }

        public static BleConnectFinish parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleConnectFinish parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleConnectFinish parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleConnectFinish parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleConnectFinish parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleConnectFinish parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleConnectFinish parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BleConnectFinish parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BleConnectFinish parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BleConnectFinish parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BleConnectFinish parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BleConnectFinish parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(BleConnectFinish prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BleConnectFinish, Builder> implements
                BleConnectFinishOrBuilder {
            // Construct using AppReportItems.BleConnectFinish.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>DKHeader header = 1;</code>
             */

            public boolean hasHeader() {
                return instance.hasHeader();
            }
            /**
             * <code>DKHeader header = 1;</code>
             */

            public DKHeader getHeader() {
                return instance.getHeader();
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder clearHeader() {  copyOnWrite();
                instance.clearHeader();
                return this;
            }

            /**
             * <code>int32 uri = 2;</code>
             */

            public int getUri() {
                return instance.getUri();
            }
            /**
             * <code>int32 uri = 2;</code>
             */
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            /**
             * <code>int32 uri = 2;</code>
             */
            public Builder clearUri() {  copyOnWrite();
                instance.clearUri();
                return this;
            }

            /**
             * <code>int32 result = 3;</code>
             */

            public int getResult() {
                return instance.getResult();
            }
            /**
             * <code>int32 result = 3;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }
            /**
             * <code>int32 result = 3;</code>
             */
            public Builder clearResult() {  copyOnWrite();
                instance.clearResult();
                return this;
            }

        }
        @SuppressWarnings("unchecked")
        @Override

        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BleConnectFinish();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "header_",
                            "uri_",
                            "result_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002" +
                                    "\u0004\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<BleConnectFinish> parser = PARSER;
                    if (parser == null) {
                        synchronized (BleConnectFinish.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<BleConnectFinish>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final BleConnectFinish DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new BleConnectFinish();
            GeneratedMessageLite.registerDefaultInstance(
                    BleConnectFinish.class, DEFAULT_INSTANCE);
        }
        public static BleConnectFinish getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<BleConnectFinish> PARSER;

        public static com.google.protobuf.Parser<BleConnectFinish> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BleConnectFinishOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>DKHeader header = 1;</code>
         */
        boolean hasHeader();
        /**
         * <code>DKHeader header = 1;</code>
         */
        DKHeader getHeader();

        /**
         * <code>int32 uri = 2;</code>
         */
        int getUri();

        /**
         * <code>int32 result = 3;</code>
         */
        int getResult();
    }


    /**
     * Protobuf type {@code BleConnectStart}
     */
    public  static final class BleConnectStart extends
            GeneratedMessageLite<BleConnectStart,
                    BleConnectStart.Builder> implements
            BleConnectStartOrBuilder {
        private BleConnectStart() {
        }
        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        /**
         * <code>DKHeader header = 1;</code>
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;

        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null &&
                    header_ != DKHeader.getDefaultInstance()) {
                header_ =
                        DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }

        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        private void clearHeader() {  header_ = null;

        }

        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;
        /**
         * <code>int32 uri = 2;</code>
         */
        @Override
        public int getUri() {
            return uri_;
        }
        /**
         * <code>int32 uri = 2;</code>
         */
        private void setUri(int value) {

            uri_ = value;
        }
        /**
         * <code>int32 uri = 2;</code>
         */
        private void clearUri() {

            uri_ = 0;
        }

        public static BleConnectStart parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleConnectStart parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleConnectStart parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleConnectStart parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleConnectStart parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleConnectStart parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleConnectStart parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BleConnectStart parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BleConnectStart parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BleConnectStart parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BleConnectStart parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BleConnectStart parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(BleConnectStart prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code BleConnectStart}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BleConnectStart, Builder> implements
                BleConnectStartOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>DKHeader header = 1;</code>
             */
            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            @Override
            public DKHeader getHeader() {
                return instance.getHeader();
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder clearHeader() {  copyOnWrite();
                instance.clearHeader();
                return this;
            }

            /**
             * <code>int32 uri = 2;</code>
             */
            @Override
            public int getUri() {
                return instance.getUri();
            }
            /**
             * <code>int32 uri = 2;</code>
             */
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            /**
             * <code>int32 uri = 2;</code>
             */
            public Builder clearUri() {  copyOnWrite();
                instance.clearUri();
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BleConnectStart();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "header_",
                            "uri_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0004"
                                    ;
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<BleConnectStart> parser = PARSER;
                    if (parser == null) {
                        synchronized (BleConnectStart.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<BleConnectStart>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final BleConnectStart DEFAULT_INSTANCE;
        static {
            BleConnectStart defaultInstance = new BleConnectStart();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    BleConnectStart.class, defaultInstance);
        }

        public static BleConnectStart getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<BleConnectStart> PARSER;

        public static com.google.protobuf.Parser<BleConnectStart> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BleConnectStartOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>DKHeader header = 1;</code>
         */
        boolean hasHeader();
        /**
         * <code>DKHeader header = 1;</code>
         */
        DKHeader getHeader();

        /**
         * <code>int32 uri = 2;</code>
         */
        int getUri();
    }
    /**
     * Protobuf type {@code BleFindTarget}
     */
    public  static final class BleFindTarget extends
            GeneratedMessageLite<BleFindTarget,
                    BleFindTarget.Builder> implements
            BleFindTargetOrBuilder {
        private BleFindTarget() {
        }
        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        /**
         * <code>DKHeader header = 1;</code>
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;

        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null &&
                    header_ != DKHeader.getDefaultInstance()) {
                header_ =
                        DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }

        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        private void clearHeader() {  header_ = null;

        }

        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;
        /**
         * <code>int32 uri = 2;</code>
         */
        @Override
        public int getUri() {
            return uri_;
        }
        /**
         * <code>int32 uri = 2;</code>
         */
        private void setUri(int value) {

            uri_ = value;
        }
        /**
         * <code>int32 uri = 2;</code>
         */
        private void clearUri() {

            uri_ = 0;
        }

        public static final int RESULT_FIELD_NUMBER = 3;
        private int result_;
        /**
         * <code>int32 result = 3;</code>
         */
        @Override
        public int getResult() {
            return result_;
        }
        /**
         * <code>int32 result = 3;</code>
         */
        private void setResult(int value) {

            result_ = value;
        }
        /**
         * <code>int32 result = 3;</code>
         */
        private void clearResult() {

            result_ = 0;
        }

        public static BleFindTarget parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleFindTarget parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleFindTarget parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleFindTarget parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleFindTarget parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleFindTarget parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleFindTarget parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BleFindTarget parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BleFindTarget parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BleFindTarget parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BleFindTarget parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BleFindTarget parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(BleFindTarget prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code BleFindTarget}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BleFindTarget, Builder> implements
                BleFindTargetOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>DKHeader header = 1;</code>
             */
            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            @Override
            public DKHeader getHeader() {
                return instance.getHeader();
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder clearHeader() {  copyOnWrite();
                instance.clearHeader();
                return this;
            }

            /**
             * <code>int32 uri = 2;</code>
             */
            @Override
            public int getUri() {
                return instance.getUri();
            }
            /**
             * <code>int32 uri = 2;</code>
             */
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            /**
             * <code>int32 uri = 2;</code>
             */
            public Builder clearUri() {  copyOnWrite();
                instance.clearUri();
                return this;
            }

            /**
             * <code>int32 result = 3;</code>
             */
            @Override
            public int getResult() {
                return instance.getResult();
            }
            /**
             * <code>int32 result = 3;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }
            /**
             * <code>int32 result = 3;</code>
             */
            public Builder clearResult() {  copyOnWrite();
                instance.clearResult();
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BleFindTarget();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "header_",
                            "uri_",
                            "result_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\u0004"
                                    ;
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<BleFindTarget> parser = PARSER;
                    if (parser == null) {
                        synchronized (BleFindTarget.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<BleFindTarget>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final BleFindTarget DEFAULT_INSTANCE;
        static {
            BleFindTarget defaultInstance = new BleFindTarget();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    BleFindTarget.class, defaultInstance);
        }

        public static BleFindTarget getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<BleFindTarget> PARSER;

        public static com.google.protobuf.Parser<BleFindTarget> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BleFindTargetOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>DKHeader header = 1;</code>
         */
        boolean hasHeader();
        /**
         * <code>DKHeader header = 1;</code>
         */
        DKHeader getHeader();

        /**
         * <code>int32 uri = 2;</code>
         */
        int getUri();

        /**
         * <code>int32 result = 3;</code>
         */
        int getResult();
    }



  public final static class DKCounter extends
      com.google.protobuf.GeneratedMessageLite<
          DKCounter, DKCounter.Builder> implements
      DKCounterOrBuilder {
    private DKCounter() {
      items_ = emptyProtobufList();
    }

    public static final int HEADER_FIELD_NUMBER = 1;
    private solvovo.AppReportItems.DKHeader header_;
    @Override
    public boolean hasHeader() {
      return header_ != null;
    }
    @Override
    public solvovo.AppReportItems.DKHeader getHeader() {
      return header_ == null ? solvovo.AppReportItems.DKHeader.getDefaultInstance() : header_;
    }
    private void setHeader(solvovo.AppReportItems.DKHeader value) {
      value.getClass();
  header_ = value;
      
    }
    private void setHeader(solvovo.AppReportItems.DKHeader.Builder builderForValue) {
      header_ = builderForValue.build();
    }
    private void mergeHeader(solvovo.AppReportItems.DKHeader value) {
      value.getClass();
  if (header_ != null &&
        header_ != solvovo.AppReportItems.DKHeader.getDefaultInstance()) {
      header_ =
        solvovo.AppReportItems.DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
    } else {
      header_ = value;
    }
      
    }
    private void clearHeader() {  header_ = null;
      
    }

    public static final int URI_FIELD_NUMBER = 2;
    private int uri_;
    @Override
    public int getUri() {
      return uri_;
    }
    private void setUri(int value) {
      
      uri_ = value;
    }
    private void clearUri() {
      
      uri_ = 0;
    }

    public static final int ITEMS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<solvovo.AppReportItems.DKCounterItem> items_;
    @Override
    public java.util.List<solvovo.AppReportItems.DKCounterItem> getItemsList() {
      return items_;
    }
    public java.util.List<? extends solvovo.AppReportItems.DKCounterItemOrBuilder> 
        getItemsOrBuilderList() {
      return items_;
    }
    @Override
    public int getItemsCount() {
      return items_.size();
    }
    @Override
    public solvovo.AppReportItems.DKCounterItem getItems(int index) {
      return items_.get(index);
    }
    public solvovo.AppReportItems.DKCounterItemOrBuilder getItemsOrBuilder(
        int index) {
      return items_.get(index);
    }
    // Copies the shared immutable list before the first modification.
    private void ensureItemsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<solvovo.AppReportItems.DKCounterItem> tmp = items_;
      if (!tmp.isModifiable()) {
        items_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setItems(
        int index, solvovo.AppReportItems.DKCounterItem value) {
      value.getClass();
  ensureItemsIsMutable();
      items_.set(index, value);
    }
    private void setItems(
        int index, solvovo.AppReportItems.DKCounterItem.Builder builderForValue) {
      ensureItemsIsMutable();
      items_.set(index, builderForValue.build());
    }
    private void addItems(solvovo.AppReportItems.DKCounterItem value) {
      value.getClass();
  ensureItemsIsMutable();
      items_.add(value);
    }
    private void addItems(
        int index, solvovo.AppReportItems.DKCounterItem value) {
      value.getClass();
  ensureItemsIsMutable();
      items_.add(index, value);
    }
    private void addItems(
        solvovo.AppReportItems.DKCounterItem.Builder builderForValue) {
      ensureItemsIsMutable();
      items_.add(builderForValue.build());
    }
    private void addItems(
        int index, solvovo.AppReportItems.DKCounterItem.Builder builderForValue) {
      ensureItemsIsMutable();
      items_.add(index, builderForValue.build());
    }
    private void addAllItems(
        Iterable<? extends solvovo.AppReportItems.DKCounterItem> values) {
      ensureItemsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, items_);
    }
    private void clearItems() {
      items_ = emptyProtobufList();
    }
    private void removeItems(int index) {
      ensureItemsIsMutable();
      items_.remove(index);
    }

    public static solvovo.AppReportItems.DKCounter parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static solvovo.AppReportItems.DKCounter parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static solvovo.AppReportItems.DKCounter parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static solvovo.AppReportItems.DKCounter parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static solvovo.AppReportItems.DKCounter parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static solvovo.AppReportItems.DKCounter parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static solvovo.AppReportItems.DKCounter parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static solvovo.AppReportItems.DKCounter parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static solvovo.AppReportItems.DKCounter parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static solvovo.AppReportItems.DKCounter parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static solvovo.AppReportItems.DKCounter parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static solvovo.AppReportItems.DKCounter parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(solvovo.AppReportItems.DKCounter prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          solvovo.AppReportItems.DKCounter, Builder> implements
        solvovo.AppReportItems.DKCounterOrBuilder {
      // Construct using solvovo.AppReportItems.DKCounter.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasHeader() {
        return instance.hasHeader();
      }
      @Override
      public solvovo.AppReportItems.DKHeader getHeader() {
        return instance.getHeader();
      }
      public Builder setHeader(solvovo.AppReportItems.DKHeader value) {
        copyOnWrite();
        instance.setHeader(value);
        return this;
        }
      public Builder setHeader(
          solvovo.AppReportItems.DKHeader.Builder builderForValue) {
        copyOnWrite();
        instance.setHeader(builderForValue);
        return this;
      }
      public Builder mergeHeader(solvovo.AppReportItems.DKHeader value) {
        copyOnWrite();
        instance.mergeHeader(value);
        return this;
      }
      public Builder clearHeader() {  copyOnWrite();
        instance.clearHeader();
        return this;
      }

      @Override
      public int getUri() {
        return instance.getUri();
      }
      public Builder setUri(int value) {
        copyOnWrite();
        instance.setUri(value);
        return this;
      }
      public Builder clearUri() {
        copyOnWrite();
        instance.clearUri();
        return this;
      }

      @Override
      public java.util.List<solvovo.AppReportItems.DKCounterItem> getItemsList() {
        return java.util.Collections.unmodifiableList(
            instance.getItemsList());
      }
      @Override
      public int getItemsCount() {
        return instance.getItemsCount();
      }
      @Override
      public solvovo.AppReportItems.DKCounterItem getItems(int index) {
        return instance.getItems(index);
      }
      public Builder setItems(
          int index, solvovo.AppReportItems.DKCounterItem value) {
        copyOnWrite();
        instance.setItems(index, value);
        return this;
      }
      public Builder setItems(
          int index, solvovo.AppReportItems.DKCounterItem.Builder builderForValue) {
        copyOnWrite();
        instance.setItems(index,
            builderForValue);
        return this;
      }
      public Builder addItems(solvovo.AppReportItems.DKCounterItem value) {
        copyOnWrite();
        instance.addItems(value);
        return this;
      }
      public Builder addItems(
          int index, solvovo.AppReportItems.DKCounterItem value) {
        copyOnWrite();
        instance.addItems(index, value);
        return this;
      }
      public Builder addItems(
          solvovo.AppReportItems.DKCounterItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItems(builderForValue);
        return this;
      }
      public Builder addItems(
          int index, solvovo.AppReportItems.DKCounterItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItems(index, builderForValue);
        return this;
      }
      public Builder addAllItems(
          Iterable<? extends solvovo.AppReportItems.DKCounterItem> values) {
        copyOnWrite();
        instance.addAllItems(values);
        return this;
      }
      public Builder clearItems() {
        copyOnWrite();
        instance.clearItems();
        return this;
      }
      public Builder removeItems(int index) {
        copyOnWrite();
        instance.removeItems(index);
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new solvovo.AppReportItems.DKCounter();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "header_",
              "uri_",
              "items_",
              solvovo.AppReportItems.DKCounterItem.class,
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0002\u0004" +
                "\u0003\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<solvovo.AppReportItems.DKCounter> parser = PARSER;
          if (parser == null) {
            synchronized (solvovo.AppReportItems.DKCounter.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<solvovo.AppReportItems.DKCounter>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final solvovo.AppReportItems.DKCounter DEFAULT_INSTANCE;
    static {
      DKCounter defaultInstance = new DKCounter();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DKCounter.class, defaultInstance);
    }

    public static solvovo.AppReportItems.DKCounter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DKCounter> PARSER;

    public static com.google.protobuf.Parser<DKCounter> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DKCounterOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHeader();
    solvovo.AppReportItems.DKHeader getHeader();

    int getUri();

    java.util.List<solvovo.AppReportItems.DKCounterItem> 
        getItemsList();
    DKCounterItem getItems(int index);
    int getItemsCount();
  }
  public final  static class BleScanStart extends
      com.google.protobuf.GeneratedMessageLite<
          BleScanStart, solvovo.AppReportItems.BleScanStart.Builder> implements
      solvovo.AppReportItems.BleScanStartOrBuilder {
    private BleScanStart() {
    }

    public static final int HEADER_FIELD_NUMBER = 1;
    private solvovo.AppReportItems.DKHeader header_;
    @Override
    public boolean hasHeader() {
      return header_ != null;
    }
    @Override
    public solvovo.AppReportItems.DKHeader getHeader() {
      return header_ == null ? solvovo.AppReportItems.DKHeader.getDefaultInstance() : header_;
    }
    private void setHeader(solvovo.AppReportItems.DKHeader value) {
      value.getClass();
  header_ = value;
      
    }
    private void setHeader(solvovo.AppReportItems.DKHeader.Builder builderForValue) {
      header_ = builderForValue.build();
    }
    private void mergeHeader(solvovo.AppReportItems.DKHeader value) {
      value.getClass();
  if (header_ != null &&
        header_ != solvovo.AppReportItems.DKHeader.getDefaultInstance()) {
      header_ =
        solvovo.AppReportItems.DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
    } else {
      header_ = value;
    }
      
    }
    private void clearHeader() {  header_ = null;
      
    }

    public static final int URI_FIELD_NUMBER = 2;
    private int uri_;
    @Override
    public int getUri() {
      return uri_;
    }
    private void setUri(int value) {
      
      uri_ = value;
    }
    private void clearUri() {
      
      uri_ = 0;
    }

    public static solvovo.AppReportItems.BleScanStart parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static solvovo.AppReportItems.BleScanStart parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static solvovo.AppReportItems.BleScanStart parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static solvovo.AppReportItems.BleScanStart parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static solvovo.AppReportItems.BleScanStart parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static solvovo.AppReportItems.BleScanStart parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static solvovo.AppReportItems.BleScanStart parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static solvovo.AppReportItems.BleScanStart parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static solvovo.AppReportItems.BleScanStart parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static solvovo.AppReportItems.BleScanStart parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static solvovo.AppReportItems.BleScanStart parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static solvovo.AppReportItems.BleScanStart parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(solvovo.AppReportItems.BleScanStart prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          solvovo.AppReportItems.BleScanStart, Builder> implements
        solvovo.AppReportItems.BleScanStartOrBuilder {
      // Construct using solvovo.AppReportItems.BleScanStart.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasHeader() {
        return instance.hasHeader();
      }
      @Override
      public solvovo.AppReportItems.DKHeader getHeader() {
        return instance.getHeader();
      }
      public Builder setHeader(solvovo.AppReportItems.DKHeader value) {
        copyOnWrite();
        instance.setHeader(value);
        return this;
        }
      public Builder setHeader(
          solvovo.AppReportItems.DKHeader.Builder builderForValue) {
        copyOnWrite();
        instance.setHeader(builderForValue);
        return this;
      }
      public Builder mergeHeader(solvovo.AppReportItems.DKHeader value) {
        copyOnWrite();
        instance.mergeHeader(value);
        return this;
      }
      public Builder clearHeader() {  copyOnWrite();
        instance.clearHeader();
        return this;
      }

      @Override
      public int getUri() {
        return instance.getUri();
      }
      public Builder setUri(int value) {
        copyOnWrite();
        instance.setUri(value);
        return this;
      }
      public Builder clearUri() {
        copyOnWrite();
        instance.clearUri();
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new solvovo.AppReportItems.BleScanStart();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "header_",
              "uri_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<solvovo.AppReportItems.BleScanStart> parser = PARSER;
          if (parser == null) {
            synchronized (solvovo.AppReportItems.BleScanStart.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<solvovo.AppReportItems.BleScanStart>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final solvovo.AppReportItems.BleScanStart DEFAULT_INSTANCE;
    static {
      BleScanStart defaultInstance = new BleScanStart();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        BleScanStart.class, defaultInstance);
    }

    public static solvovo.AppReportItems.BleScanStart getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BleScanStart> PARSER;

    public static com.google.protobuf.Parser<BleScanStart> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BleScanStartOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHeader();
    solvovo.AppReportItems.DKHeader getHeader();

    int getUri();
  }

    public static final class DKCounterItem extends
            GeneratedMessageLite<DKCounterItem, DKCounterItem.Builder> implements
            DKCounterItemOrBuilder {
        private DKCounterItem() {
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<DKCounterItem, Builder> implements
                DKCounterItemOrBuilder {
            // Construct using DKCounterItem.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <int64 timestamp = 3;>
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * <int32 uri = 1;>
             */
            public Builder clearUri() {
                copyOnWrite();
                instance.clearUri();
                return this;
            }


            /**
             * <int32 value = 2;>
             */
            public Builder clearValue() {
                copyOnWrite();
                instance.clearValue();
                return this;
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            @Override
            public int getUri() {
                return instance.getUri();
            }

            @Override
            public int getValue() {
                return instance.getValue();
            }


            /**
             * <int64 timestamp = 3;>
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            /**
             * <int32 uri = 1;>
             */
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }

            /**
             * <int32 value = 2;>
             */
            public Builder setValue(int value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }

        public static final int URI_FIELD_NUMBER = 1;

        public static final int VALUE_FIELD_NUMBER = 2;

        public static final int TIMESTAMP_FIELD_NUMBER = 3;

        public static DKCounterItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DKCounterItem prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DKCounterItem parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DKCounterItem parseDelimitedFrom(InputStream input,
                                                       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DKCounterItem parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DKCounterItem parseFrom(ByteString data,
                                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DKCounterItem parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DKCounterItem parseFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DKCounterItem parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DKCounterItem parseFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DKCounterItem parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DKCounterItem parseFrom(ByteBuffer data,
                                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DKCounterItem parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DKCounterItem parseFrom(byte[] data,
                                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<DKCounterItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private int uri_;

        private int value_;

        private long timestamp_;

        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        private void clearUri() {

            uri_ = 0;
        }

        private void clearValue() {

            value_ = 0;
        }

        private void setTimestamp(long value) {

            timestamp_ = value;
        }

        private void setUri(int value) {

            uri_ = value;
        }

        private void setValue(int value) {

            value_ = value;
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method, Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DKCounterItem();
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"uri_", "value_", "timestamp_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0004\u0003\u0002", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }

                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (DKCounterItem.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final DKCounterItem DEFAULT_INSTANCE = new DKCounterItem();

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public int getUri() {
            return uri_;
        }

        @Override
        public int getValue() {
            return value_;
        }

        private static volatile Parser<DKCounterItem> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(DKCounterItem.class, DEFAULT_INSTANCE);
        }
    }

    public interface DKCounterItemOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <int64 timestamp = 3;>
         */
        long getTimestamp();

        /**
         * <int32 uri = 1;>
         */
        int getUri();

        /**
         * <int32 value = 2;>
         */
        int getValue();
    }


    public static final class DKHeader extends
            GeneratedMessageLite<DKHeader, DKHeader.Builder> implements
            DKHeaderOrBuilder {
        private DKHeader() {
            sn_ = "";
            userId_ = "";
            deviceId_ = "";
            traceId_ = "";
            parentSpanId_ = "";
            spanId_ = "";
            appId_ = "";
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DKHeader, Builder> implements
                DKHeaderOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string sn = 1;</code>
             */
            @Override
            public String getSn() {
                return instance.getSn();
            }
            /**
             * <code>string sn = 1;</code>
             */
            @Override
            public ByteString
            getSnBytes() {
                return instance.getSnBytes();
            }
            /**
             * <code>string sn = 1;</code>
             * @param value The sn to set.
             * @return This builder for chaining.
             */
            public Builder setSn(
                    String value) {
                copyOnWrite();
                instance.setSn(value);
                return this;
            }
            /**
             * <code>string sn = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearSn() {
                copyOnWrite();
                instance.clearSn();
                return this;
            }
            /**
             * <code>string sn = 1;</code>
             * @param value The bytes for sn to set.
             * @return This builder for chaining.
             */
            public Builder setSnBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSnBytes(value);
                return this;
            }

            /**
             * 用户 id
             *
             * <code>string user_id = 2;</code>
             */
            @Override
            public String getUserId() {
                return instance.getUserId();
            }
            /**
             * 用户 id
             *
             * <code>string user_id = 2;</code>
             */
            @Override
            public ByteString
            getUserIdBytes() {
                return instance.getUserIdBytes();
            }
            /**
             * 用户 id
             *
             * <code>string user_id = 2;</code>
             * @param value The userId to set.
             * @return This builder for chaining.
             */
            public Builder setUserId(
                    String value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }
            /**
             * 用户 id
             *
             * <code>string user_id = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }
            /**
             * 用户 id
             *
             * <code>string user_id = 2;</code>
             * @param value The bytes for userId to set.
             * @return This builder for chaining.
             */
            public Builder setUserIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUserIdBytes(value);
                return this;
            }

            /**
             * 设备 id
             *
             * <code>string device_id = 3;</code>
             */
            @Override
            public String getDeviceId() {
                return instance.getDeviceId();
            }
            /**
             * 设备 id
             *
             * <code>string device_id = 3;</code>
             */
            @Override
            public ByteString
            getDeviceIdBytes() {
                return instance.getDeviceIdBytes();
            }
            /**
             * 设备 id
             *
             * <code>string device_id = 3;</code>
             * @param value The deviceId to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceId(
                    String value) {
                copyOnWrite();
                instance.setDeviceId(value);
                return this;
            }
            /**
             * 设备 id
             *
             * <code>string device_id = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearDeviceId() {
                copyOnWrite();
                instance.clearDeviceId();
                return this;
            }
            /**
             * 设备 id
             *
             * <code>string device_id = 3;</code>
             * @param value The bytes for deviceId to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDeviceIdBytes(value);
                return this;
            }

            /**
             * 上报时间戳
             *
             * <code>int64 timestamp = 4;</code>
             * @return The timestamp.
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * 上报时间戳
             *
             * <code>int64 timestamp = 4;</code>
             * @param value The timestamp to set.
             * @return This builder for chaining.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * 上报时间戳
             *
             * <code>int64 timestamp = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * trace id
             *
             * <code>string trace_id = 5;</code>
             */
            @Override
            public String getTraceId() {
                return instance.getTraceId();
            }
            /**
             * trace id
             *
             * <code>string trace_id = 5;</code>
             */
            @Override
            public ByteString
            getTraceIdBytes() {
                return instance.getTraceIdBytes();
            }
            /**
             * trace id
             *
             * <code>string trace_id = 5;</code>
             * @param value The traceId to set.
             * @return This builder for chaining.
             */
            public Builder setTraceId(
                    String value) {
                copyOnWrite();
                instance.setTraceId(value);
                return this;
            }
            /**
             * trace id
             *
             * <code>string trace_id = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearTraceId() {
                copyOnWrite();
                instance.clearTraceId();
                return this;
            }
            /**
             * trace id
             *
             * <code>string trace_id = 5;</code>
             * @param value The bytes for traceId to set.
             * @return This builder for chaining.
             */
            public Builder setTraceIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTraceIdBytes(value);
                return this;
            }

            /**
             * 父级 span id
             *
             * <code>string parent_span_id = 6;</code>
             */
            @Override
            public String getParentSpanId() {
                return instance.getParentSpanId();
            }
            /**
             * 父级 span id
             *
             * <code>string parent_span_id = 6;</code>
             */
            @Override
            public ByteString
            getParentSpanIdBytes() {
                return instance.getParentSpanIdBytes();
            }
            /**
             * 父级 span id
             *
             * <code>string parent_span_id = 6;</code>
             * @param value The parentSpanId to set.
             * @return This builder for chaining.
             */
            public Builder setParentSpanId(
                    String value) {
                copyOnWrite();
                instance.setParentSpanId(value);
                return this;
            }
            /**
             * 父级 span id
             *
             * <code>string parent_span_id = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearParentSpanId() {
                copyOnWrite();
                instance.clearParentSpanId();
                return this;
            }
            /**
             * 父级 span id
             *
             * <code>string parent_span_id = 6;</code>
             * @param value The bytes for parentSpanId to set.
             * @return This builder for chaining.
             */
            public Builder setParentSpanIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setParentSpanIdBytes(value);
                return this;
            }

            /**
             * 当前 span id
             *
             * <code>string span_id = 7;</code>
             */
            @Override
            public String getSpanId() {
                return instance.getSpanId();
            }
            /**
             * 当前 span id
             *
             * <code>string span_id = 7;</code>
             */
            @Override
            public ByteString
            getSpanIdBytes() {
                return instance.getSpanIdBytes();
            }
            /**
             * 当前 span id
             *
             * <code>string span_id = 7;</code>
             * @param value The spanId to set.
             * @return This builder for chaining.
             */
            public Builder setSpanId(
                    String value) {
                copyOnWrite();
                instance.setSpanId(value);
                return this;
            }
            /**
             * 当前 span id
             *
             * <code>string span_id = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearSpanId() {
                copyOnWrite();
                instance.clearSpanId();
                return this;
            }
            /**
             * 当前 span id
             *
             * <code>string span_id = 7;</code>
             * @param value The bytes for spanId to set.
             * @return This builder for chaining.
             */
            public Builder setSpanIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSpanIdBytes(value);
                return this;
            }

            /**
             * app id
             *
             * <code>string app_id = 8;</code>
             */
            @Override
            public String getAppId() {
                return instance.getAppId();
            }
            /**
             * app id
             *
             * <code>string app_id = 8;</code>
             */
            @Override
            public ByteString
            getAppIdBytes() {
                return instance.getAppIdBytes();
            }
            /**
             * app id
             *
             * <code>string app_id = 8;</code>
             * @param value The appId to set.
             * @return This builder for chaining.
             */
            public Builder setAppId(
                    String value) {
                copyOnWrite();
                instance.setAppId(value);
                return this;
            }
            /**
             * app id
             *
             * <code>string app_id = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearAppId() {
                copyOnWrite();
                instance.clearAppId();
                return this;
            }
            /**
             * app id
             *
             * <code>string app_id = 8;</code>
             * @param value The bytes for appId to set.
             * @return This builder for chaining.
             */
            public Builder setAppIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAppIdBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DKHeader();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "sn_",
                            "userId_",
                            "deviceId_",
                            "timestamp_",
                            "traceId_",
                            "parentSpanId_",
                            "spanId_",
                            "appId_",
                    };
                    String info =
                            "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<DKHeader> parser = PARSER;
                    if (parser == null) {
                        synchronized (DKHeader.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<DKHeader>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final int SN_FIELD_NUMBER = 1;
        private String sn_;
        /**
         * <code>string sn = 1;</code>
         */
        @Override
        public String getSn() {
            return sn_;
        }
        /**
         * <code>string sn = 1;</code>
         */
        @Override
        public ByteString
        getSnBytes() {
            return ByteString.copyFromUtf8(sn_);
        }
        /**
         * <code>string sn = 1;</code>
         * @param value The sn to set.
         */
        private void setSn(
                String value) {
            value.getClass();
            sn_ = value;
        }
        /**
         * <code>string sn = 1;</code>
         */
        private void clearSn() {

            sn_ = getDefaultInstance().getSn();
        }
        /**
         * <code>string sn = 1;</code>
         * @param value The bytes for sn to set.
         */
        private void setSnBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            sn_ = value.toStringUtf8();

        }

        public static final int USER_ID_FIELD_NUMBER = 2;
        private String userId_;
        /**
         * 用户 id
         *
         * <code>string user_id = 2;</code>
         */
        @Override
        public String getUserId() {
            return userId_;
        }
        /**
         * 用户 id
         *
         * <code>string user_id = 2;</code>
         */
        @Override
        public ByteString
        getUserIdBytes() {
            return ByteString.copyFromUtf8(userId_);
        }
        /**
         * 用户 id
         *
         * <code>string user_id = 2;</code>
         * @param value The userId to set.
         */
        private void setUserId(
                String value) {
            value.getClass();
            userId_ = value;
        }
        /**
         * 用户 id
         *
         * <code>string user_id = 2;</code>
         */
        private void clearUserId() {

            userId_ = getDefaultInstance().getUserId();
        }
        /**
         * 用户 id
         *
         * <code>string user_id = 2;</code>
         * @param value The bytes for userId to set.
         */
        private void setUserIdBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            userId_ = value.toStringUtf8();

        }

        public static final int DEVICE_ID_FIELD_NUMBER = 3;
        private String deviceId_;
        /**
         * 设备 id
         *
         * <code>string device_id = 3;</code>
         */
        @Override
        public String getDeviceId() {
            return deviceId_;
        }
        /**
         * 设备 id
         *
         * <code>string device_id = 3;</code>
         */
        @Override
        public ByteString
        getDeviceIdBytes() {
            return ByteString.copyFromUtf8(deviceId_);
        }
        /**
         * 设备 id
         *
         * <code>string device_id = 3;</code>
         * @param value The deviceId to set.
         */
        private void setDeviceId(
                String value) {
            value.getClass();
            deviceId_ = value;
        }
        /**
         * 设备 id
         *
         * <code>string device_id = 3;</code>
         */
        private void clearDeviceId() {

            deviceId_ = getDefaultInstance().getDeviceId();
        }
        /**
         * 设备 id
         *
         * <code>string device_id = 3;</code>
         * @param value The bytes for deviceId to set.
         */
        private void setDeviceIdBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            deviceId_ = value.toStringUtf8();

        }

        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;
        /**
         * 上报时间戳
         *
         * <code>int64 timestamp = 4;</code>
         * @return The timestamp.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * 上报时间戳
         *
         * <code>int64 timestamp = 4;</code>
         * @param value The timestamp to set.
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }
        /**
         * 上报时间戳
         *
         * <code>int64 timestamp = 4;</code>
         */
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        public static final int TRACE_ID_FIELD_NUMBER = 5;
        private String traceId_;
        /**
         * trace id
         *
         * <code>string trace_id = 5;</code>
         */
        @Override
        public String getTraceId() {
            return traceId_;
        }
        /**
         * trace id
         *
         * <code>string trace_id = 5;</code>
         */
        @Override
        public ByteString
        getTraceIdBytes() {
            return ByteString.copyFromUtf8(traceId_);
        }
        /**
         * trace id
         *
         * <code>string trace_id = 5;</code>
         * @param value The traceId to set.
         */
        private void setTraceId(
                String value) {
            value.getClass();
            traceId_ = value;
        }
        /**
         * trace id
         *
         * <code>string trace_id = 5;</code>
         */
        private void clearTraceId() {

            traceId_ = getDefaultInstance().getTraceId();
        }
        /**
         * trace id
         *
         * <code>string trace_id = 5;</code>
         * @param value The bytes for traceId to set.
         */
        private void setTraceIdBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            traceId_ = value.toStringUtf8();

        }

        public static final int PARENT_SPAN_ID_FIELD_NUMBER = 6;
        private String parentSpanId_;
        /**
         * 父级 span id
         *
         * <code>string parent_span_id = 6;</code>
         */
        @Override
        public String getParentSpanId() {
            return parentSpanId_;
        }
        /**
         * 父级 span id
         *
         * <code>string parent_span_id = 6;</code>
         */
        @Override
        public ByteString
        getParentSpanIdBytes() {
            return ByteString.copyFromUtf8(parentSpanId_);
        }
        /**
         * 父级 span id
         *
         * <code>string parent_span_id = 6;</code>
         * @param value The parentSpanId to set.
         */
        private void setParentSpanId(
                String value) {
            value.getClass();
            parentSpanId_ = value;
        }
        /**
         * 父级 span id
         *
         * <code>string parent_span_id = 6;</code>
         */
        private void clearParentSpanId() {

            parentSpanId_ = getDefaultInstance().getParentSpanId();
        }
        /**
         * 父级 span id
         *
         * <code>string parent_span_id = 6;</code>
         * @param value The bytes for parentSpanId to set.
         */
        private void setParentSpanIdBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            parentSpanId_ = value.toStringUtf8();

        }

        public static final int SPAN_ID_FIELD_NUMBER = 7;
        private String spanId_;
        /**
         * 当前 span id
         *
         * <code>string span_id = 7;</code>
         */
        @Override
        public String getSpanId() {
            return spanId_;
        }
        /**
         * 当前 span id
         *
         * <code>string span_id = 7;</code>
         */
        @Override
        public ByteString
        getSpanIdBytes() {
            return ByteString.copyFromUtf8(spanId_);
        }
        /**
         * 当前 span id
         *
         * <code>string span_id = 7;</code>
         * @param value The spanId to set.
         */
        private void setSpanId(
                String value) {
            value.getClass();
            spanId_ = value;
        }
        /**
         * 当前 span id
         *
         * <code>string span_id = 7;</code>
         */
        private void clearSpanId() {

            spanId_ = getDefaultInstance().getSpanId();
        }
        /**
         * 当前 span id
         *
         * <code>string span_id = 7;</code>
         * @param value The bytes for spanId to set.
         */
        private void setSpanIdBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            spanId_ = value.toStringUtf8();

        }

        public static final int APP_ID_FIELD_NUMBER = 8;
        private String appId_;
        /**
         * app id
         *
         * <code>string app_id = 8;</code>
         */
        @Override
        public String getAppId() {
            return appId_;
        }
        /**
         * app id
         *
         * <code>string app_id = 8;</code>
         */
        @Override
        public ByteString
        getAppIdBytes() {
            return ByteString.copyFromUtf8(appId_);
        }
        /**
         * app id
         *
         * <code>string app_id = 8;</code>
         * @param value The appId to set.
         */
        private void setAppId(
                String value) {
            value.getClass();
            appId_ = value;
        }
        /**
         * app id
         *
         * <code>string app_id = 8;</code>
         */
        private void clearAppId() {

            appId_ = getDefaultInstance().getAppId();
        }
        /**
         * app id
         *
         * <code>string app_id = 8;</code>
         * @param value The bytes for appId to set.
         */
        private void setAppIdBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            appId_ = value.toStringUtf8();

        }

        public static DKHeader getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final DKHeader DEFAULT_INSTANCE;

        static {
            DKHeader defaultInstance = new DKHeader();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DKHeader.class, defaultInstance);
        }

        public static DKHeader parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DKHeader parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DKHeader parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DKHeader parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DKHeader parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DKHeader parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DKHeader parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DKHeader parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DKHeader parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static DKHeader parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DKHeader parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DKHeader parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(DKHeader prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private static volatile com.google.protobuf.Parser<DKHeader> PARSER;

        public static com.google.protobuf.Parser<DKHeader> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DKHeaderOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>string sn = 1;</code>
         * @return The sn.
         */
        String getSn();
        /**
         * <code>string sn = 1;</code>
         * @return The bytes for sn.
         */
        ByteString
        getSnBytes();

        /**
         * 用户 id
         *
         * <code>string user_id = 2;</code>
         * @return The userId.
         */
        String getUserId();
        /**
         * 用户 id
         *
         * <code>string user_id = 2;</code>
         * @return The bytes for userId.
         */
        ByteString
        getUserIdBytes();

        /**
         * 设备 id
         *
         * <code>string device_id = 3;</code>
         * @return The deviceId.
         */
        String getDeviceId();
        /**
         * 设备 id
         *
         * <code>string device_id = 3;</code>
         * @return The bytes for deviceId.
         */
        ByteString
        getDeviceIdBytes();

        /**
         * 上报时间戳
         *
         * <code>int64 timestamp = 4;</code>
         * @return The timestamp.
         */
        long getTimestamp();

        /**
         * trace id
         *
         * <code>string trace_id = 5;</code>
         * @return The traceId.
         */
        String getTraceId();
        /**
         * trace id
         *
         * <code>string trace_id = 5;</code>
         * @return The bytes for traceId.
         */
        ByteString
        getTraceIdBytes();

        /**
         * 父级 span id
         *
         * <code>string parent_span_id = 6;</code>
         * @return The parentSpanId.
         */
        String getParentSpanId();
        /**
         * 父级 span id
         *
         * <code>string parent_span_id = 6;</code>
         * @return The bytes for parentSpanId.
         */
        ByteString
        getParentSpanIdBytes();

        /**
         * 当前 span id
         *
         * <code>string span_id = 7;</code>
         * @return The spanId.
         */
        String getSpanId();
        /**
         * 当前 span id
         *
         * <code>string span_id = 7;</code>
         * @return The bytes for spanId.
         */
        ByteString
        getSpanIdBytes();

        /**
         * app id
         *
         * <code>string app_id = 8;</code>
         * @return The appId.
         */
        String getAppId();
        /**
         * app id
         *
         * <code>string app_id = 8;</code>
         * @return The bytes for appId.
         */
        ByteString
        getAppIdBytes();
    }
}
