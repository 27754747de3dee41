package solvovo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppReportItems {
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

}
