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

    public interface VehicleBaseInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:AppReportItems.VehicleBaseInfo)
            MessageLiteOrBuilder {

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        boolean hasHeader();

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        AppReportItems.DKHeader getHeader();

        /**
         * <pre>
         * app 上报
         * </pre>
         *
         * <code>int32 Uri = 2;</code>
         */
        int getUri();

        /**
         * <code>string sn = 3;</code>
         */
        String getSn();

        /**
         * <code>string sn = 3;</code>
         */
        ByteString
        getSnBytes();

        /**
         * <code>string macAddress = 4;</code>
         */
        String getMacAddress();

        /**
         * <code>string macAddress = 4;</code>
         */
        ByteString
        getMacAddressBytes();

        /**
         * <pre>
         * 车辆型号ID
         * </pre>
         *
         * <code>string vechileModleID = 5;</code>
         */
        String getVechileModleID();

        /**
         * <pre>
         * 车辆型号ID
         * </pre>
         *
         * <code>string vechileModleID = 5;</code>
         */
        ByteString
        getVechileModleIDBytes();

        /**
         * <pre>
         * 车辆钥匙标准值.这个后台有定义 查询 KeyStatus字段
         * </pre>
         *
         * <code>int32 keyStatus = 6;</code>
         */
        int getKeyStatus();

        /**
         * <pre>
         * 是否车主 0不是 1是
         * </pre>
         *
         * <code>int32 isOwner = 7;</code>
         */
        int getIsOwner();

        /**
         * <code>int32 hardwareType = 8;</code>
         */
        int getHardwareType();
    }

    /**
     * <pre>
     * 车辆基本信息
     * </pre>
     *
     * Protobuf type {@code AppReportItems.VehicleBaseInfo}
     */
    public static final class VehicleBaseInfo extends
            GeneratedMessageLite<VehicleBaseInfo, VehicleBaseInfo.Builder> implements
            // @@protoc_insertion_point(message_implements:AppReportItems.VehicleBaseInfo)
            VehicleBaseInfoOrBuilder {
        private VehicleBaseInfo() {

        }

        public static final int HEADER_FIELD_NUMBER = 1;
        private AppReportItems.DKHeader header_;

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        @Override
        public AppReportItems.DKHeader getHeader() {
            return header_ == null ? AppReportItems.DKHeader.getDefaultInstance() : header_;
        }

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        private void setHeader(AppReportItems.DKHeader value) {
            value.getClass();
            header_ = value;

        }

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        private void setHeader(
                AppReportItems.DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();

        }

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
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

        /**
         * <code>.AppReportItems.DKHeader header = 1;</code>
         */
        private void clearHeader() {
            header_ = null;

        }

        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;

        /**
         * <pre>
         * app 上报
         * </pre>
         *
         * <code>int32 Uri = 2;</code>
         */
        @Override
        public int getUri() {
            return uri_;
        }

        /**
         * <pre>
         * app 上报
         * </pre>
         *
         * <code>int32 Uri = 2;</code>
         */
        private void setUri(int value) {

            uri_ = value;
        }

        /**
         * <pre>
         * app 上报
         * </pre>
         *
         * <code>int32 Uri = 2;</code>
         */
        private void clearUri() {

            uri_ = 0;
        }

        public static final int SN_FIELD_NUMBER = 3;
        private String sn_ = "";

        /**
         * <code>string sn = 3;</code>
         */
        @Override
        public String getSn() {
            return sn_;
        }

        /**
         * <code>string sn = 3;</code>
         */
        @Override
        public ByteString
        getSnBytes() {
            return ByteString.copyFromUtf8(sn_);
        }

        /**
         * <code>string sn = 3;</code>
         */
        private void setSn(
                String value) {
            value.getClass();

            sn_ = value;
        }

        /**
         * <code>string sn = 3;</code>
         */
        private void clearSn() {

            sn_ = getDefaultInstance().getSn();
        }

        /**
         * <code>string sn = 3;</code>
         */
        private void setSnBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            sn_ = value.toStringUtf8();

        }

        public static final int MACADDRESS_FIELD_NUMBER = 4;
        private String macAddress_ = "";

        /**
         * <code>string macAddress = 4;</code>
         */
        @Override
        public String getMacAddress() {
            return macAddress_;
        }

        /**
         * <code>string macAddress = 4;</code>
         */
        @Override
        public ByteString
        getMacAddressBytes() {
            return ByteString.copyFromUtf8(macAddress_);
        }

        /**
         * <code>string macAddress = 4;</code>
         */
        private void setMacAddress(
                String value) {
            value.getClass();

            macAddress_ = value;
        }

        /**
         * <code>string macAddress = 4;</code>
         */
        private void clearMacAddress() {

            macAddress_ = getDefaultInstance().getMacAddress();
        }

        /**
         * <code>string macAddress = 4;</code>
         */
        private void setMacAddressBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            macAddress_ = value.toStringUtf8();

        }

        public static final int VECHILEMODLEID_FIELD_NUMBER = 5;
        private String vechileModleID_ = "";

        /**
         * <pre>
         * 车辆型号ID
         * </pre>
         *
         * <code>string vechileModleID = 5;</code>
         */
        @Override
        public String getVechileModleID() {
            return vechileModleID_;
        }

        /**
         * <pre>
         * 车辆型号ID
         * </pre>
         *
         * <code>string vechileModleID = 5;</code>
         */
        @Override
        public ByteString
        getVechileModleIDBytes() {
            return ByteString.copyFromUtf8(vechileModleID_);
        }

        /**
         * <pre>
         * 车辆型号ID
         * </pre>
         *
         * <code>string vechileModleID = 5;</code>
         */
        private void setVechileModleID(
                String value) {
            value.getClass();

            vechileModleID_ = value;
        }

        /**
         * <pre>
         * 车辆型号ID
         * </pre>
         *
         * <code>string vechileModleID = 5;</code>
         */
        private void clearVechileModleID() {

            vechileModleID_ = getDefaultInstance().getVechileModleID();
        }

        /**
         * <pre>
         * 车辆型号ID
         * </pre>
         *
         * <code>string vechileModleID = 5;</code>
         */
        private void setVechileModleIDBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            vechileModleID_ = value.toStringUtf8();

        }

        public static final int KEYSTATUS_FIELD_NUMBER = 6;
        private int keyStatus_;

        /**
         * <pre>
         * 车辆钥匙标准值.这个后台有定义 查询 KeyStatus字段
         * </pre>
         *
         * <code>int32 keyStatus = 6;</code>
         */
        @Override
        public int getKeyStatus() {
            return keyStatus_;
        }

        /**
         * <pre>
         * 车辆钥匙标准值.这个后台有定义 查询 KeyStatus字段
         * </pre>
         *
         * <code>int32 keyStatus = 6;</code>
         */
        private void setKeyStatus(int value) {

            keyStatus_ = value;
        }

        /**
         * <pre>
         * 车辆钥匙标准值.这个后台有定义 查询 KeyStatus字段
         * </pre>
         *
         * <code>int32 keyStatus = 6;</code>
         */
        private void clearKeyStatus() {

            keyStatus_ = 0;
        }

        public static final int ISOWNER_FIELD_NUMBER = 7;
        private int isOwner_;

        /**
         * <pre>
         * 是否车主 0不是 1是
         * </pre>
         *
         * <code>int32 isOwner = 7;</code>
         */
        @Override
        public int getIsOwner() {
            return isOwner_;
        }

        /**
         * <pre>
         * 是否车主 0不是 1是
         * </pre>
         *
         * <code>int32 isOwner = 7;</code>
         */
        private void setIsOwner(int value) {

            isOwner_ = value;
        }

        /**
         * <pre>
         * 是否车主 0不是 1是
         * </pre>
         *
         * <code>int32 isOwner = 7;</code>
         */
        private void clearIsOwner() {

            isOwner_ = 0;
        }

        public static final int HARDWARETYPE_FIELD_NUMBER = 8;
        private int hardwareType_;

        /**
         * <code>int32 hardwareType = 8;</code>
         */
        @Override
        public int getHardwareType() {
            return hardwareType_;
        }

        /**
         * <code>int32 hardwareType = 8;</code>
         */
        private void setHardwareType(int value) {

            hardwareType_ = value;
        }

        /**
         * <code>int32 hardwareType = 8;</code>
         */
        private void clearHardwareType() {

            hardwareType_ = 0;
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppReportItems.VehicleBaseInfo parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AppReportItems.VehicleBaseInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static AppReportItems.VehicleBaseInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AppReportItems.VehicleBaseInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 车辆基本信息
         * </pre>
         *
         * Protobuf type {@code AppReportItems.VehicleBaseInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AppReportItems.VehicleBaseInfo, Builder> implements
                // @@protoc_insertion_point(builder_implements:AppReportItems.VehicleBaseInfo)
                AppReportItems.VehicleBaseInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }

            /**
             * <code>.AppReportItems.DKHeader header = 1;</code>
             */
            @Override
            public AppReportItems.DKHeader getHeader() {
                return instance.getHeader();
            }

            /**
             * <code>.AppReportItems.DKHeader header = 1;</code>
             */
            public Builder setHeader(AppReportItems.DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }

            /**
             * <code>.AppReportItems.DKHeader header = 1;</code>
             */
            public Builder setHeader(
                    AppReportItems.DKHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setHeader(builderForValue);
                return this;
            }

            /**
             * <code>.AppReportItems.DKHeader header = 1;</code>
             */
            public Builder mergeHeader(AppReportItems.DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
            }

            /**
             * <code>.AppReportItems.DKHeader header = 1;</code>
             */
            public Builder clearHeader() {
                copyOnWrite();
                instance.clearHeader();
                return this;
            }

            /**
             * <pre>
             * app 上报
             * </pre>
             *
             * <code>int32 Uri = 2;</code>
             */
            @Override
            public int getUri() {
                return instance.getUri();
            }

            /**
             * <pre>
             * app 上报
             * </pre>
             *
             * <code>int32 Uri = 2;</code>
             */
            public Builder setUri(int value) {
                copyOnWrite();
                instance.setUri(value);
                return this;
            }

            /**
             * <pre>
             * app 上报
             * </pre>
             *
             * <code>int32 Uri = 2;</code>
             */
            public Builder clearUri() {
                copyOnWrite();
                instance.clearUri();
                return this;
            }

            /**
             * <code>string sn = 3;</code>
             */
            @Override
            public String getSn() {
                return instance.getSn();
            }

            /**
             * <code>string sn = 3;</code>
             */
            @Override
            public ByteString
            getSnBytes() {
                return instance.getSnBytes();
            }

            /**
             * <code>string sn = 3;</code>
             */
            public Builder setSn(
                    String value) {
                copyOnWrite();
                instance.setSn(value);
                return this;
            }

            /**
             * <code>string sn = 3;</code>
             */
            public Builder clearSn() {
                copyOnWrite();
                instance.clearSn();
                return this;
            }

            /**
             * <code>string sn = 3;</code>
             */
            public Builder setSnBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSnBytes(value);
                return this;
            }

            /**
             * <code>string macAddress = 4;</code>
             */
            @Override
            public String getMacAddress() {
                return instance.getMacAddress();
            }

            /**
             * <code>string macAddress = 4;</code>
             */
            @Override
            public ByteString
            getMacAddressBytes() {
                return instance.getMacAddressBytes();
            }

            /**
             * <code>string macAddress = 4;</code>
             */
            public Builder setMacAddress(
                    String value) {
                copyOnWrite();
                instance.setMacAddress(value);
                return this;
            }

            /**
             * <code>string macAddress = 4;</code>
             */
            public Builder clearMacAddress() {
                copyOnWrite();
                instance.clearMacAddress();
                return this;
            }

            /**
             * <code>string macAddress = 4;</code>
             */
            public Builder setMacAddressBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMacAddressBytes(value);
                return this;
            }

            /**
             * <pre>
             * 车辆型号ID
             * </pre>
             *
             * <code>string vechileModleID = 5;</code>
             */
            @Override
            public String getVechileModleID() {
                return instance.getVechileModleID();
            }

            /**
             * <pre>
             * 车辆型号ID
             * </pre>
             *
             * <code>string vechileModleID = 5;</code>
             */
            @Override
            public ByteString
            getVechileModleIDBytes() {
                return instance.getVechileModleIDBytes();
            }

            /**
             * <pre>
             * 车辆型号ID
             * </pre>
             *
             * <code>string vechileModleID = 5;</code>
             */
            public Builder setVechileModleID(
                    String value) {
                copyOnWrite();
                instance.setVechileModleID(value);
                return this;
            }

            /**
             * <pre>
             * 车辆型号ID
             * </pre>
             *
             * <code>string vechileModleID = 5;</code>
             */
            public Builder clearVechileModleID() {
                copyOnWrite();
                instance.clearVechileModleID();
                return this;
            }

            /**
             * <pre>
             * 车辆型号ID
             * </pre>
             *
             * <code>string vechileModleID = 5;</code>
             */
            public Builder setVechileModleIDBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setVechileModleIDBytes(value);
                return this;
            }

            /**
             * <pre>
             * 车辆钥匙标准值.这个后台有定义 查询 KeyStatus字段
             * </pre>
             *
             * <code>int32 keyStatus = 6;</code>
             */
            @Override
            public int getKeyStatus() {
                return instance.getKeyStatus();
            }

            /**
             * <pre>
             * 车辆钥匙标准值.这个后台有定义 查询 KeyStatus字段
             * </pre>
             *
             * <code>int32 keyStatus = 6;</code>
             */
            public Builder setKeyStatus(int value) {
                copyOnWrite();
                instance.setKeyStatus(value);
                return this;
            }

            /**
             * <pre>
             * 车辆钥匙标准值.这个后台有定义 查询 KeyStatus字段
             * </pre>
             *
             * <code>int32 keyStatus = 6;</code>
             */
            public Builder clearKeyStatus() {
                copyOnWrite();
                instance.clearKeyStatus();
                return this;
            }

            /**
             * <pre>
             * 是否车主 0不是 1是
             * </pre>
             *
             * <code>int32 isOwner = 7;</code>
             */
            @Override
            public int getIsOwner() {
                return instance.getIsOwner();
            }

            /**
             * <pre>
             * 是否车主 0不是 1是
             * </pre>
             *
             * <code>int32 isOwner = 7;</code>
             */
            public Builder setIsOwner(int value) {
                copyOnWrite();
                instance.setIsOwner(value);
                return this;
            }

            /**
             * <pre>
             * 是否车主 0不是 1是
             * </pre>
             *
             * <code>int32 isOwner = 7;</code>
             */
            public Builder clearIsOwner() {
                copyOnWrite();
                instance.clearIsOwner();
                return this;
            }

            /**
             * <code>int32 hardwareType = 8;</code>
             */
            @Override
            public int getHardwareType() {
                return instance.getHardwareType();
            }

            /**
             * <code>int32 hardwareType = 8;</code>
             */
            public Builder setHardwareType(int value) {
                copyOnWrite();
                instance.setHardwareType(value);
                return this;
            }

            /**
             * <code>int32 hardwareType = 8;</code>
             */
            public Builder clearHardwareType() {
                copyOnWrite();
                instance.clearHardwareType();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:AppReportItems.VehicleBaseInfo)
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AppReportItems.VehicleBaseInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "header_",
                            "uri_",
                            "sn_",
                            "macAddress_",
                            "vechileModleID_",
                            "keyStatus_",
                            "isOwner_",
                            "hardwareType_",
                    };
                    String info =
                            "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003" +
                                    "\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0004\b\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AppReportItems.VehicleBaseInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (
                                AppReportItems.VehicleBaseInfo.class) {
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

        // @@protoc_insertion_point(class_scope:AppReportItems.VehicleBaseInfo)
        private static final AppReportItems.VehicleBaseInfo DEFAULT_INSTANCE;

        static {
            VehicleBaseInfo defaultInstance = new VehicleBaseInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    VehicleBaseInfo.class, defaultInstance);
        }

        public static AppReportItems.VehicleBaseInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AppReportItems.VehicleBaseInfo> PARSER;

        public static Parser<AppReportItems.VehicleBaseInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
