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
