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

    /**
     * Protobuf type {@code ReceivedNotification}
     */
    public static final class ReceivedNotification extends
            GeneratedMessageLite<ReceivedNotification, ReceivedNotification.Builder> implements
            // @@protoc_insertion_point(message_implements:ReceivedNotification)
            ReceivedNotificationOrBuilder {

        private ReceivedNotification() {
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        /**
         * <code>.DKHeader header = 1;</code>
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }
        /**
         * <code>.DKHeader header = 1;</code>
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
         * <code>.DKHeader header = 1;</code>
         */
        private void clearHeader() {  header_ = null;
        }

        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;
        /**
         * <code>int32 uri = 2;</code>
         * @return The uri.
         */
        @Override
        public int getUri() {
            return uri_;
        }
        /**
         * <code>int32 uri = 2;</code>
         * @param value The uri to set.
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

        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_;
        /**
         * <code>int32 type = 3;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return type_;
        }
        /**
         * <code>int32 type = 3;</code>
         * @param value The type to set.
         */
        private void setType(int value) {

            type_ = value;
        }
        /**
         * <code>int32 type = 3;</code>
         */
        private void clearType() {

            type_ = 0;
        }

        public static final int MESSAGEID_FIELD_NUMBER = 4;
        private String messageId_ = "";
        /**
         * <code>string messageId = 4;</code>
         * @return The messageId.
         */
        @Override
        public String getMessageId() {
            return messageId_;
        }
        /**
         * <code>string messageId = 4;</code>
         * @return The bytes for messageId.
         */
        @Override
        public ByteString
        getMessageIdBytes() {
            return ByteString.copyFromUtf8(messageId_);
        }
        /**
         * <code>string messageId = 4;</code>
         * @param value The messageId to set.
         */
        private void setMessageId(
                String value) {
            value.getClass();

            messageId_ = value;
        }
        /**
         * <code>string messageId = 4;</code>
         */
        private void clearMessageId() {

            messageId_ = getDefaultInstance().getMessageId();
        }
        /**
         * <code>string messageId = 4;</code>
         * @param value The bytes for messageId to set.
         */
        private void setMessageIdBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            messageId_ = value.toStringUtf8();

        }

        public static ReceivedNotification parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ReceivedNotification parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReceivedNotification parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ReceivedNotification parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReceivedNotification parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ReceivedNotification parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReceivedNotification parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ReceivedNotification parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ReceivedNotification parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ReceivedNotification parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ReceivedNotification parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ReceivedNotification parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ReceivedNotification prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code ReceivedNotification}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReceivedNotification, Builder> implements
                // @@protoc_insertion_point(builder_implements:ReceivedNotification)
                ReceivedNotificationOrBuilder {
            // Construct using ReceivedNotification.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.DKHeader header = 1;</code>
             */
            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            @Override
            public DKHeader getHeader() {
                return instance.getHeader();
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder clearHeader() {
                copyOnWrite();
                instance.clearHeader();
                return this;
            }

            /**
             * <code>int32 uri = 2;</code>
             * @return The uri.
             */
            @Override
            public int getUri() {
                return instance.getUri();
            }
            /**
             * <code>int32 uri = 2;</code>
             * @param value The uri to set.
             * @return This builder for chaining.
             */
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            /**
             * <code>int32 uri = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearUri() {
                copyOnWrite();
                instance.clearUri();
                return this;
            }

            /**
             * <code>int32 type = 3;</code>
             * @return The type.
             */
            @Override
            public int getType() {
                return instance.getType();
            }
            /**
             * <code>int32 type = 3;</code>
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <code>int32 type = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <code>string messageId = 4;</code>
             * @return The messageId.
             */
            @Override
            public String getMessageId() {
                return instance.getMessageId();
            }
            /**
             * <code>string messageId = 4;</code>
             * @return The bytes for messageId.
             */
            @Override
            public ByteString
            getMessageIdBytes() {
                return instance.getMessageIdBytes();
            }
            /**
             * <code>string messageId = 4;</code>
             * @param value The messageId to set.
             * @return This builder for chaining.
             */
            public Builder setMessageId(
                    String value) {
                copyOnWrite();
                instance.setMessageId(value);
                return this;
            }
            /**
             * <code>string messageId = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearMessageId() {
                copyOnWrite();
                instance.clearMessageId();
                return this;
            }
            /**
             * <code>string messageId = 4;</code>
             * @param value The bytes for messageId to set.
             * @return This builder for chaining.
             */
            public Builder setMessageIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMessageIdBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:ReceivedNotification)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReceivedNotification();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "header_",
                            "uri_",
                            "type_",
                            "messageId_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001" +
                                    "\t\u0002\u0004\u0003\u0004\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ReceivedNotification> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReceivedNotification.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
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


        // @@protoc_insertion_point(class_scope:ReceivedNotification)
        private static final ReceivedNotification DEFAULT_INSTANCE;
        static {
            ReceivedNotification defaultInstance = new ReceivedNotification();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ReceivedNotification.class, defaultInstance);
        }

        public static ReceivedNotification getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ReceivedNotification> PARSER;

        public static Parser<ReceivedNotification> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ReceivedNotificationOrBuilder extends
            // @@protoc_insertion_point(interface_extends:ReceivedNotification)
            MessageLiteOrBuilder {

        /**
         * <code>.DKHeader header = 1;</code>
         */
        boolean hasHeader();
        /**
         * <code>.DKHeader header = 1;</code>
         */
        DKHeader getHeader();

        /**
         * <code>int32 uri = 2;</code>
         * @return The uri.
         */
        int getUri();

        /**
         * <code>int32 type = 3;</code>
         * @return The type.
         */
        int getType();

        /**
         * <code>string messageId = 4;</code>
         * @return The messageId.
         */
        String getMessageId();
        /**
         * <code>string messageId = 4;</code>
         * @return The bytes for messageId.
         */
        ByteString
        getMessageIdBytes();
    }

    /**
     * Protobuf type {@code SelectVehicleModel}
     */
    public static final class SelectVehicleModel extends
            GeneratedMessageLite<SelectVehicleModel, SelectVehicleModel.Builder> implements
            // @@protoc_insertion_point(message_implements:SelectVehicleModel)
            SelectVehicleModelOrBuilder {

        private SelectVehicleModel() {
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        /**
         * <code>.DKHeader header = 1;</code>
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }
        /**
         * <code>.DKHeader header = 1;</code>
         */
        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }
        /**
         * <code>.DKHeader header = 1;</code>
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
         * <code>.DKHeader header = 1;</code>
         */
        private void clearHeader() {  header_ = null;
        }

        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;
        /**
         * <code>int32 uri = 2;</code>
         * @return The uri.
         */
        @Override
        public int getUri() {
            return uri_;
        }
        /**
         * <code>int32 uri = 2;</code>
         * @param value The uri to set.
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

        public static final int VEHICLEMODELID_FIELD_NUMBER = 3;
        private String vehicleModelID_ = "";
        /**
         * <code>string vehicleModelID = 3;</code>
         * @return The vehicleModelID.
         */
        @Override
        public String getVehicleModelID() {
            return vehicleModelID_;
        }
        /**
         * <code>string vehicleModelID = 3;</code>
         * @return The bytes for vehicleModelID.
         */
        @Override
        public ByteString
        getVehicleModelIDBytes() {
            return ByteString.copyFromUtf8(vehicleModelID_);
        }
        /**
         * <code>string vehicleModelID = 3;</code>
         * @param value The vehicleModelID to set.
         */
        private void setVehicleModelID(
                String value) {
            value.getClass();

            vehicleModelID_ = value;
        }
        /**
         * <code>string vehicleModelID = 3;</code>
         */
        private void clearVehicleModelID() {

            vehicleModelID_ = getDefaultInstance().getVehicleModelID();
        }
        /**
         * <code>string vehicleModelID = 3;</code>
         * @param value The bytes for vehicleModelID to set.
         */
        private void setVehicleModelIDBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            vehicleModelID_ = value.toStringUtf8();

        }

        public static final int VECHILCEMODLENAME_FIELD_NUMBER = 4;
        private String vechilceModleName_ = "";
        /**
         * <code>string vechilceModleName = 4;</code>
         * @return The vechilceModleName.
         */
        @Override
        public String getVechilceModleName() {
            return vechilceModleName_;
        }
        /**
         * <code>string vechilceModleName = 4;</code>
         * @return The bytes for vechilceModleName.
         */
        @Override
        public ByteString
        getVechilceModleNameBytes() {
            return ByteString.copyFromUtf8(vechilceModleName_);
        }
        /**
         * <code>string vechilceModleName = 4;</code>
         * @param value The vechilceModleName to set.
         */
        private void setVechilceModleName(
                String value) {
            value.getClass();

            vechilceModleName_ = value;
        }
        /**
         * <code>string vechilceModleName = 4;</code>
         */
        private void clearVechilceModleName() {

            vechilceModleName_ = getDefaultInstance().getVechilceModleName();
        }
        /**
         * <code>string vechilceModleName = 4;</code>
         * @param value The bytes for vechilceModleName to set.
         */
        private void setVechilceModleNameBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            vechilceModleName_ = value.toStringUtf8();

        }

        public static SelectVehicleModel parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SelectVehicleModel parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelectVehicleModel parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SelectVehicleModel parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelectVehicleModel parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SelectVehicleModel parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SelectVehicleModel parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SelectVehicleModel parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SelectVehicleModel parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SelectVehicleModel parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SelectVehicleModel parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SelectVehicleModel parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SelectVehicleModel prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code SelectVehicleModel}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SelectVehicleModel, Builder> implements
                // @@protoc_insertion_point(builder_implements:SelectVehicleModel)
                SelectVehicleModelOrBuilder {
            // Construct using SelectVehicleModel.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.DKHeader header = 1;</code>
             */
            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            @Override
            public DKHeader getHeader() {
                return instance.getHeader();
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }
            /**
             * <code>.DKHeader header = 1;</code>
             */
            public Builder clearHeader() {
                copyOnWrite();
                instance.clearHeader();
                return this;
            }

            /**
             * <code>int32 uri = 2;</code>
             * @return The uri.
             */
            @Override
            public int getUri() {
                return instance.getUri();
            }
            /**
             * <code>int32 uri = 2;</code>
             * @param value The uri to set.
             * @return This builder for chaining.
             */
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            /**
             * <code>int32 uri = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearUri() {
                copyOnWrite();
                instance.clearUri();
                return this;
            }

            /**
             * <code>string vehicleModelID = 3;</code>
             * @return The vehicleModelID.
             */
            @Override
            public String getVehicleModelID() {
                return instance.getVehicleModelID();
            }
            /**
             * <code>string vehicleModelID = 3;</code>
             * @return The bytes for vehicleModelID.
             */
            @Override
            public ByteString
            getVehicleModelIDBytes() {
                return instance.getVehicleModelIDBytes();
            }
            /**
             * <code>string vehicleModelID = 3;</code>
             * @param value The vehicleModelID to set.
             * @return This builder for chaining.
             */
            public Builder setVehicleModelID(
                    String value) {
                copyOnWrite();
                instance.setVehicleModelID(value);
                return this;
            }
            /**
             * <code>string vehicleModelID = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearVehicleModelID() {
                copyOnWrite();
                instance.clearVehicleModelID();
                return this;
            }
            /**
             * <code>string vehicleModelID = 3;</code>
             * @param value The bytes for vehicleModelID to set.
             * @return This builder for chaining.
             */
            public Builder setVehicleModelIDBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setVehicleModelIDBytes(value);
                return this;
            }

            /**
             * <code>string vechilceModleName = 4;</code>
             * @return The vechilceModleName.
             */
            @Override
            public String getVechilceModleName() {
                return instance.getVechilceModleName();
            }
            /**
             * <code>string vechilceModleName = 4;</code>
             * @return The bytes for vechilceModleName.
             */
            @Override
            public ByteString
            getVechilceModleNameBytes() {
                return instance.getVechilceModleNameBytes();
            }
            /**
             * <code>string vechilceModleName = 4;</code>
             * @param value The vechilceModleName to set.
             * @return This builder for chaining.
             */
            public Builder setVechilceModleName(
                    String value) {
                copyOnWrite();
                instance.setVechilceModleName(value);
                return this;
            }
            /**
             * <code>string vechilceModleName = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearVechilceModleName() {
                copyOnWrite();
                instance.clearVechilceModleName();
                return this;
            }
            /**
             * <code>string vechilceModleName = 4;</code>
             * @param value The bytes for vechilceModleName to set.
             * @return This builder for chaining.
             */
            public Builder setVechilceModleNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setVechilceModleNameBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:SelectVehicleModel)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SelectVehicleModel();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "header_",
                            "uri_",
                            "vehicleModelID_",
                            "vechilceModleName_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001" +
                                    "\t\u0002\u0004\u0003\u0208\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SelectVehicleModel> parser = PARSER;
                    if (parser == null) {
                        synchronized (SelectVehicleModel.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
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


        // @@protoc_insertion_point(class_scope:SelectVehicleModel)
        private static final SelectVehicleModel DEFAULT_INSTANCE;
        static {
            SelectVehicleModel defaultInstance = new SelectVehicleModel();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SelectVehicleModel.class, defaultInstance);
        }

        public static SelectVehicleModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SelectVehicleModel> PARSER;

        public static Parser<SelectVehicleModel> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SelectVehicleModelOrBuilder extends
            // @@protoc_insertion_point(interface_extends:SelectVehicleModel)
            MessageLiteOrBuilder {

        /**
         * <code>.DKHeader header = 1;</code>
         */
        boolean hasHeader();
        /**
         * <code>.DKHeader header = 1;</code>
         */
        DKHeader getHeader();

        /**
         * <code>int32 uri = 2;</code>
         * @return The uri.
         */
        int getUri();

        /**
         * <code>string vehicleModelID = 3;</code>
         * @return The vehicleModelID.
         */
        String getVehicleModelID();
        /**
         * <code>string vehicleModelID = 3;</code>
         * @return The bytes for vehicleModelID.
         */
        ByteString
        getVehicleModelIDBytes();

        /**
         * <code>string vechilceModleName = 4;</code>
         * @return The vechilceModleName.
         */
        String getVechilceModleName();
        /**
         * <code>string vechilceModleName = 4;</code>
         * @return The bytes for vechilceModleName.
         */
        ByteString
        getVechilceModleNameBytes();
    }

}
