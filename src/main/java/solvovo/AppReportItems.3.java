package solvovo;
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
  public static final class ReportItem extends
      com.google.protobuf.GeneratedMessageLite<
          ReportItem, ReportItem.Builder> implements
      ReportItemOrBuilder {

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ReportItem, ReportItem.Builder> implements
        ReportItemOrBuilder {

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
}
