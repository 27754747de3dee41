package solvovo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppReportItems {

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
}
