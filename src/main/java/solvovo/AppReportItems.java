package solvovo;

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
  }
}
