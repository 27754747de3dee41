package solvovo;

public final class AppReportItems {

  public interface DKCounterItemOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getUri();

    long getTimestamp();

    int getValue();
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
}
