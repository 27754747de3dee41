package solvovo;

import com.google.protobuf.AbstractMessageLite;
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

    public static final class DeviceBaseInfo extends GeneratedMessageLite<DeviceBaseInfo, DeviceBaseInfo.Builder> implements DeviceBaseInfoOrBuilder {
        public static final int APPVERSION_FIELD_NUMBER = 6;
        private static final DeviceBaseInfo DEFAULT_INSTANCE;
        public static final int DEVICEMODLEID_FIELD_NUMBER = 3;
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int NETWORKTYPE_FIELD_NUMBER = 5;
        private static volatile Parser<DeviceBaseInfo> PARSER = null;
        public static final int SYSTEMVERSION_FIELD_NUMBER = 4;
        public static final int URI_FIELD_NUMBER = 2;
        private String appVersion_;
        private String deviceModleID_;
        private DKHeader header_;
        private String networkType_;
        private String systemVersion_;
        private int uri_;

        private DeviceBaseInfo() {
            this.deviceModleID_ = "";
            this.systemVersion_ = "";
            this.networkType_ = "";
            this.appVersion_ = "";
        }

        private void clearAppVersion() {
            this.appVersion_ = getDefaultInstance().getAppVersion();
        }

        private void clearDeviceModleID() {
            this.deviceModleID_ = getDefaultInstance().getDeviceModleID();
        }

        private void clearHeader() {
            this.header_ = null;
        }

        private void clearNetworkType() {
            this.networkType_ = getDefaultInstance().getNetworkType();
        }

        private void clearSystemVersion() {
            this.systemVersion_ = getDefaultInstance().getSystemVersion();
        }

        private void clearUri() {
            this.uri_ = 0;
        }

        public static DeviceBaseInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHeader(DKHeader header) {
            header.getClass();
            DKHeader current = this.header_;
            if (current == null || current == DKHeader.getDefaultInstance()) {
                this.header_ = header;
            } else {
                this.header_ = DKHeader.newBuilder(this.header_).mergeFrom(header).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DeviceBaseInfo deviceBaseInfo) {
            return DEFAULT_INSTANCE.createBuilder(deviceBaseInfo);
        }

        public static DeviceBaseInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceBaseInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static DeviceBaseInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static DeviceBaseInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static DeviceBaseInfo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static DeviceBaseInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static DeviceBaseInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceBaseInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static DeviceBaseInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DeviceBaseInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static DeviceBaseInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DeviceBaseInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static Parser<DeviceBaseInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAppVersion(String str) {
            str.getClass();
            this.appVersion_ = str;
        }

        private void setAppVersionBytes(ByteString byteString) {
            byteString.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.appVersion_ = byteString.toStringUtf8();
        }

        private void setDeviceModleID(String str) {
            str.getClass();
            this.deviceModleID_ = str;
        }

        private void setDeviceModleIDBytes(ByteString byteString) {
            byteString.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.deviceModleID_ = byteString.toStringUtf8();
        }

        private void setHeader(DKHeader.Builder builder) {
            this.header_ = builder.build();
        }

        private void setHeader(DKHeader header) {
            header.getClass();
            this.header_ = header;
        }

        private void setNetworkType(String str) {
            str.getClass();
            this.networkType_ = str;
        }

        private void setNetworkTypeBytes(ByteString byteString) {
            byteString.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.networkType_ = byteString.toStringUtf8();
        }

        private void setSystemVersion(String str) {
            str.getClass();
            this.systemVersion_ = str;
        }

        private void setSystemVersionBytes(ByteString byteString) {
            byteString.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.systemVersion_ = byteString.toStringUtf8();
        }

        private void setUri(int i) {
            this.uri_ = i;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceBaseInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\t\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"header_", "uri_", "deviceModleID_", "systemVersion_", "networkType_", "appVersion_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DeviceBaseInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceBaseInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getAppVersion() {
            return this.appVersion_;
        }

        @Override
        public ByteString getAppVersionBytes() {
            return ByteString.copyFromUtf8(this.appVersion_);
        }

        @Override
        public String getDeviceModleID() {
            return this.deviceModleID_;
        }

        @Override
        public ByteString getDeviceModleIDBytes() {
            return ByteString.copyFromUtf8(this.deviceModleID_);
        }

        @Override
        public DKHeader getHeader() {
            DKHeader header = this.header_;
            return header == null ? DKHeader.getDefaultInstance() : header;
        }

        @Override
        public String getNetworkType() {
            return this.networkType_;
        }

        @Override
        public ByteString getNetworkTypeBytes() {
            return ByteString.copyFromUtf8(this.networkType_);
        }

        @Override
        public String getSystemVersion() {
            return this.systemVersion_;
        }

        @Override
        public ByteString getSystemVersionBytes() {
            return ByteString.copyFromUtf8(this.systemVersion_);
        }

        @Override
        public int getUri() {
            return this.uri_;
        }

        @Override
        public boolean hasHeader() {
            return this.header_ != null;
        }

        static {
            DeviceBaseInfo deviceBaseInfo = new DeviceBaseInfo();
            DEFAULT_INSTANCE = deviceBaseInfo;
            GeneratedMessageLite.registerDefaultInstance(DeviceBaseInfo.class, deviceBaseInfo);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceBaseInfo, Builder> implements DeviceBaseInfoOrBuilder {

            public Builder clearAppVersion() {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).clearAppVersion();
                return this;
            }

            public Builder clearDeviceModleID() {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).clearDeviceModleID();
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).clearHeader();
                return this;
            }

            public Builder clearNetworkType() {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).clearNetworkType();
                return this;
            }

            public Builder clearSystemVersion() {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).clearSystemVersion();
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).clearUri();
                return this;
            }

            @Override
            public String getAppVersion() {
                return this.instance.getAppVersion();
            }

            @Override
            public ByteString getAppVersionBytes() {
                return this.instance.getAppVersionBytes();
            }

            @Override
            public String getDeviceModleID() {
                return this.instance.getDeviceModleID();
            }

            @Override
            public ByteString getDeviceModleIDBytes() {
                return this.instance.getDeviceModleIDBytes();
            }

            @Override
            public DKHeader getHeader() {
                return this.instance.getHeader();
            }

            @Override
            public String getNetworkType() {
                return this.instance.getNetworkType();
            }

            @Override
            public ByteString getNetworkTypeBytes() {
                return this.instance.getNetworkTypeBytes();
            }

            @Override
            public String getSystemVersion() {
                return this.instance.getSystemVersion();
            }

            @Override
            public ByteString getSystemVersionBytes() {
                return this.instance.getSystemVersionBytes();
            }

            @Override
            public int getUri() {
                return this.instance.getUri();
            }

            @Override
            public boolean hasHeader() {
                return this.instance.hasHeader();
            }

            public Builder mergeHeader(DKHeader header) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).mergeHeader(header);
                return this;
            }

            public Builder setAppVersion(String str) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setAppVersion(str);
                return this;
            }

            public Builder setAppVersionBytes(ByteString byteString) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setAppVersionBytes(byteString);
                return this;
            }

            public Builder setDeviceModleID(String str) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setDeviceModleID(str);
                return this;
            }

            public Builder setDeviceModleIDBytes(ByteString byteString) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setDeviceModleIDBytes(byteString);
                return this;
            }

            public Builder setHeader(DKHeader.Builder builder) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setHeader(builder);
                return this;
            }

            public Builder setHeader(DKHeader header) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setHeader(header);
                return this;
            }

            public Builder setNetworkType(String str) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setNetworkType(str);
                return this;
            }

            public Builder setNetworkTypeBytes(ByteString byteString) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setNetworkTypeBytes(byteString);
                return this;
            }

            public Builder setSystemVersion(String str) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setSystemVersion(str);
                return this;
            }

            public Builder setSystemVersionBytes(ByteString byteString) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setSystemVersionBytes(byteString);
                return this;
            }

            public Builder setUri(int i) {
                copyOnWrite();
                ((DeviceBaseInfo) this.instance).setUri(i);
                return this;
            }

            private Builder() {
                super(DeviceBaseInfo.DEFAULT_INSTANCE);
            }
        }
    }

    public interface DeviceBaseInfoOrBuilder extends MessageLiteOrBuilder {
        String getAppVersion();

        ByteString getAppVersionBytes();

        String getDeviceModleID();

        ByteString getDeviceModleIDBytes();

        DKHeader getHeader();

        String getNetworkType();

        ByteString getNetworkTypeBytes();

        String getSystemVersion();

        ByteString getSystemVersionBytes();

        int getUri();

        boolean hasHeader();
    }
}
