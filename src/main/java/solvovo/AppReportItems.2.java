package solvovo;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.nio.ByteBuffer;

public final class AppReportItems {

    public static final class ReportItem extends
            GeneratedMessageLite<ReportItem, ReportItem.Builder> implements
            ReportItemOrBuilder {
        private ShareKey shareKey_;
        private VehicleBaseInfo vehicleBaseInfo_;
        private BleScanStart bleScanStart_;
        private CommonCommand commonCommand_;
        private int uri_;
        private VehicleCommandRsp vehicleCommandRsp_;
        private BleConnectStart bleConnectStart_;
        private BleDisconnected bleDisconnected_;
        private MQTTConnectStart mqttConnectStart_;
        private MQTTDisconnected mqttDisconnected_;
        private LocationData locationData_;
        private NetworkReachability networkReachability_;
        private VINBle vinBle_;
        private SmartUnlock smartUnlock_;
        private RangeData rangeData_;
        private DeviceBaseInfo deviceBaseInfo_;
        private DKCounter counter_;
        private OtaUpgradeInfo otaUpgradeInfo_;
        private BleFindTarget bleFindTarget_;
        private VehicleCommandBle vehicleCommandBle_;
        private ReceivedNotification receivedNotification_;
        private VehicleStatusBle vehicleStatusBle_;
        private VehicleStatusRsp vehicleStatusRsp_;
        private SelectVehicleModel selectVehicleModel_;
        private BleConnectFinish bleConnectFinish_;
        private CommonModel commonModel_;
        private NetworkResponse networkResponse_;
        private CommonContentModel commonContentModel_;
        private CommonIntResult commonIntResult_;
        private CommonBytesResult commonBytesResult_;
        private CommonStringResult commonStrResult_;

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

        private static final ReportItem DEFAULT_INSTANCE = new ReportItem();

        private static volatile Parser<ReportItem> PARSER;

        public static Parser<ReportItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
