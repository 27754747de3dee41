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

}
