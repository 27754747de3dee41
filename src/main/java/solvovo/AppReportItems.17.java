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

    public  static final class MQTTConnectStart extends
            GeneratedMessageLite<
                    MQTTConnectStart, MQTTConnectStart.Builder> implements
            MQTTConnectStartOrBuilder {
        private MQTTConnectStart() {
        }
        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        /**
         * <code>DKHeader header = 1;</code>
         */

        public boolean hasHeader() {
            return header_ != null;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        private void setHeader(DKHeader value
        ) {
            value.getClass();
            header_ = value;

        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        private void setHeader(
                DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();

        }
        /**
         * <code>DKHeader header = 1;</code>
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
         * <code>DKHeader header = 1;</code>
         */

        private void clearHeader() {  header_ = null;

        }

        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;
        /**
         * <code>int32 uri = 2;</code>
         */

        public int getUri() {
            return uri_;
        }
        /**
         * <code>int32 uri = 2;</code>
         */

        private void setUri(int value) {

            uri_ = value;
        }
        /**
         * <code>int32 uri = 2;</code>
         */

        private void clearUri() {

            uri_ = 0;
        }

        public static MQTTConnectStart parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MQTTConnectStart parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MQTTConnectStart parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MQTTConnectStart parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MQTTConnectStart parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MQTTConnectStart parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MQTTConnectStart parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MQTTConnectStart parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MQTTConnectStart parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MQTTConnectStart parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MQTTConnectStart parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MQTTConnectStart parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(MQTTConnectStart prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MQTTConnectStart, Builder> implements
                MQTTConnectStartOrBuilder {
            // Construct using AppReportItems.MQTTConnectStart.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>DKHeader header = 1;</code>
             */

            public boolean hasHeader() {
                return instance.hasHeader();
            }
            /**
             * <code>DKHeader header = 1;</code>
             */

            public DKHeader getHeader() {
                return instance.getHeader();
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder clearHeader() {  copyOnWrite();
                instance.clearHeader();
                return this;
            }

            /**
             * <code>int32 uri = 2;</code>
             */

            public int getUri() {
                return instance.getUri();
            }
            /**
             * <code>int32 uri = 2;</code>
             */
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            /**
             * <code>int32 uri = 2;</code>
             */
            public Builder clearUri() {  copyOnWrite();
                instance.clearUri();
                return this;
            }

        }
        @SuppressWarnings("unchecked")
        @Override

        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MQTTConnectStart();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "header_",
                            "uri_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002" +
                                    "\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MQTTConnectStart> parser = PARSER;
                    if (parser == null) {
                        synchronized (MQTTConnectStart.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MQTTConnectStart>(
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


        private static final MQTTConnectStart DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new MQTTConnectStart();
            GeneratedMessageLite.registerDefaultInstance(
                    MQTTConnectStart.class, DEFAULT_INSTANCE);
        }
        public static MQTTConnectStart getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<MQTTConnectStart> PARSER;

        public static com.google.protobuf.Parser<MQTTConnectStart> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MQTTConnectStartOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>DKHeader header = 1;</code>
         */
        boolean hasHeader();
        /**
         * <code>DKHeader header = 1;</code>
         */
        DKHeader getHeader();

        /**
         * <code>int32 uri = 2;</code>
         */
        int getUri();
    }

    public  static final class BleConnectFinish extends
            GeneratedMessageLite<
                    BleConnectFinish, BleConnectFinish.Builder> implements
            BleConnectFinishOrBuilder {
        private BleConnectFinish() {
        }
        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        /**
         * <code>DKHeader header = 1;</code>
         */

        public boolean hasHeader() {
            return header_ != null;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        private void setHeader(DKHeader value
        ) {
            value.getClass();
            header_ = value;

        }
        /**
         * <code>DKHeader header = 1;</code>
         */

        private void setHeader(
                DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();

        }
        /**
         * <code>DKHeader header = 1;</code>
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
         * <code>DKHeader header = 1;</code>
         */

        private void clearHeader() {  header_ = null;

        }

        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;
        /**
         * <code>int32 uri = 2;</code>
         */

        public int getUri() {
            return uri_;
        }
        /**
         * <code>int32 uri = 2;</code>
         */

        private void setUri(int value) {

            uri_ = value;
        }
        /**
         * <code>int32 uri = 2;</code>
         */

        private void clearUri() {

            uri_ = 0;
        }

        public static final int RESULT_FIELD_NUMBER = 3;
        private int result_;
        /**
         * <code>int32 result = 3;</code>
         */

        public int getResult() {
            return result_;
        }
        /**
         * <code>int32 result = 3;</code>
         */

        private void setResult(int value) {

            result_ = value;
        }
        /**
         * <code>int32 result = 3;</code>
         */

        private void clearResult() {

            result_ = 0;
        }

        public static BleConnectFinish parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleConnectFinish parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleConnectFinish parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleConnectFinish parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleConnectFinish parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleConnectFinish parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleConnectFinish parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BleConnectFinish parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BleConnectFinish parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BleConnectFinish parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BleConnectFinish parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BleConnectFinish parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(BleConnectFinish prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BleConnectFinish, Builder> implements
                BleConnectFinishOrBuilder {
            // Construct using AppReportItems.BleConnectFinish.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>DKHeader header = 1;</code>
             */

            public boolean hasHeader() {
                return instance.hasHeader();
            }
            /**
             * <code>DKHeader header = 1;</code>
             */

            public DKHeader getHeader() {
                return instance.getHeader();
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            public Builder clearHeader() {  copyOnWrite();
                instance.clearHeader();
                return this;
            }

            /**
             * <code>int32 uri = 2;</code>
             */

            public int getUri() {
                return instance.getUri();
            }
            /**
             * <code>int32 uri = 2;</code>
             */
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            /**
             * <code>int32 uri = 2;</code>
             */
            public Builder clearUri() {  copyOnWrite();
                instance.clearUri();
                return this;
            }

            /**
             * <code>int32 result = 3;</code>
             */

            public int getResult() {
                return instance.getResult();
            }
            /**
             * <code>int32 result = 3;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }
            /**
             * <code>int32 result = 3;</code>
             */
            public Builder clearResult() {  copyOnWrite();
                instance.clearResult();
                return this;
            }

        }
        @SuppressWarnings("unchecked")
        @Override

        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BleConnectFinish();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "header_",
                            "uri_",
                            "result_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002" +
                                    "\u0004\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<BleConnectFinish> parser = PARSER;
                    if (parser == null) {
                        synchronized (BleConnectFinish.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<BleConnectFinish>(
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


        private static final BleConnectFinish DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new BleConnectFinish();
            GeneratedMessageLite.registerDefaultInstance(
                    BleConnectFinish.class, DEFAULT_INSTANCE);
        }
        public static BleConnectFinish getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<BleConnectFinish> PARSER;

        public static com.google.protobuf.Parser<BleConnectFinish> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BleConnectFinishOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>DKHeader header = 1;</code>
         */
        boolean hasHeader();
        /**
         * <code>DKHeader header = 1;</code>
         */
        DKHeader getHeader();

        /**
         * <code>int32 uri = 2;</code>
         */
        int getUri();

        /**
         * <code>int32 result = 3;</code>
         */
        int getResult();
    }


}
