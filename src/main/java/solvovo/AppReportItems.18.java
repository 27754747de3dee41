package solvovo;
import com.google.protobuf.GeneratedMessageLite;

public final class AppReportItems {
    /**
     * Protobuf type {@code BleConnectStart}
     */
    public  static final class BleConnectStart extends
            GeneratedMessageLite<BleConnectStart,
                    BleConnectStart.Builder> implements
            BleConnectStartOrBuilder {
        private BleConnectStart() {
        }
        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        /**
         * <code>DKHeader header = 1;</code>
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;

        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        @SuppressWarnings("ReferenceEquality")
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
        @Override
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

        public static BleConnectStart parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleConnectStart parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleConnectStart parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleConnectStart parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleConnectStart parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleConnectStart parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleConnectStart parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BleConnectStart parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BleConnectStart parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BleConnectStart parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BleConnectStart parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BleConnectStart parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(BleConnectStart prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code BleConnectStart}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BleConnectStart, Builder> implements
                BleConnectStartOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>DKHeader header = 1;</code>
             */
            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            @Override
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
            @Override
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
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BleConnectStart();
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
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0004"
                                    ;
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<BleConnectStart> parser = PARSER;
                    if (parser == null) {
                        synchronized (BleConnectStart.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<BleConnectStart>(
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


        private static final BleConnectStart DEFAULT_INSTANCE;
        static {
            BleConnectStart defaultInstance = new BleConnectStart();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    BleConnectStart.class, defaultInstance);
        }

        public static BleConnectStart getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<BleConnectStart> PARSER;

        public static com.google.protobuf.Parser<BleConnectStart> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BleConnectStartOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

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
    /**
     * Protobuf type {@code BleFindTarget}
     */
    public  static final class BleFindTarget extends
            GeneratedMessageLite<BleFindTarget,
                    BleFindTarget.Builder> implements
            BleFindTargetOrBuilder {
        private BleFindTarget() {
        }
        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        /**
         * <code>DKHeader header = 1;</code>
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;

        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }
        /**
         * <code>DKHeader header = 1;</code>
         */
        @SuppressWarnings("ReferenceEquality")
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
        @Override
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
        @Override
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

        public static BleFindTarget parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleFindTarget parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleFindTarget parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleFindTarget parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleFindTarget parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BleFindTarget parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BleFindTarget parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BleFindTarget parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BleFindTarget parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BleFindTarget parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BleFindTarget parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BleFindTarget parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(BleFindTarget prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code BleFindTarget}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BleFindTarget, Builder> implements
                BleFindTargetOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>DKHeader header = 1;</code>
             */
            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }
            /**
             * <code>DKHeader header = 1;</code>
             */
            @Override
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
            @Override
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
            @Override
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
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BleFindTarget();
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
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\u0004"
                                    ;
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<BleFindTarget> parser = PARSER;
                    if (parser == null) {
                        synchronized (BleFindTarget.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<BleFindTarget>(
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


        private static final BleFindTarget DEFAULT_INSTANCE;
        static {
            BleFindTarget defaultInstance = new BleFindTarget();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    BleFindTarget.class, defaultInstance);
        }

        public static BleFindTarget getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<BleFindTarget> PARSER;

        public static com.google.protobuf.Parser<BleFindTarget> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BleFindTargetOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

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
