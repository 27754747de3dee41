package solvovo;

import com.google.protobuf.GeneratedMessageLite;

public final class AppReportItems {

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
}
