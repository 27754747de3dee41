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

}
