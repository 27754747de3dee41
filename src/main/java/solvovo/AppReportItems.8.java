package solvovo;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;

public final class AppReportItems {

    public interface ShareKeyOrBuilder extends MessageLiteOrBuilder {

        DKHeader getHeader();
        boolean hasHeader();

        int getUri();

        //分享类型
        int getShareType();

        //分享钥匙内容
        String getContent();
        com.google.protobuf.ByteString getContentBytes();
    }

    /**
     * 分享钥匙
     */
    public static final class ShareKey extends GeneratedMessageLite<ShareKey, ShareKey.Builder> implements ShareKeyOrBuilder {

        private ShareKey() {
            content_ = "";
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;
        public static final int SHARETYPE_FIELD_NUMBER = 3;
        private int shareType_;
        public static final int CONTENT_FIELD_NUMBER = 4;
        private String content_;

        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }
        private void setHeader(DKHeader.Builder builder) {
            header_ = builder.build();
        }
        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null &&
                    header_ != DKHeader.getDefaultInstance()) {
                header_ = DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
        }
        private void clearHeader() {
            header_ = null;
        }
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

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

        @Override
        public int getShareType() {
            return shareType_;
        }
        private void setShareType(int value) {

            shareType_ = value;
        }
        private void clearShareType() {
            shareType_ = 0;
        }

        @Override
        public String getContent() {
            return content_;
        }
        @Override
        public com.google.protobuf.ByteString getContentBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(content_);
        }
        private void setContent(String value) {
            value.getClass();
            content_ = value;
        }
        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }
        private void setContentBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            content_ = value.toStringUtf8();
        }

        public static ShareKey parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ShareKey parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ShareKey parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ShareKey parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ShareKey parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ShareKey parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ShareKey parseFrom(InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ShareKey parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ShareKey parseDelimitedFrom(InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ShareKey parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ShareKey parseFrom(
                CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ShareKey parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(
                ShareKey prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ShareKey, Builder> implements
                ShareKeyOrBuilder {
            // Construct using AppReportItems.ShareKey.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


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
            public Builder clearHeader() {
                copyOnWrite();
                instance.clearHeader();
                return this;
            }
            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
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
            public int getShareType() {
                return instance.getShareType();
            }
            public Builder setShareType(int value) {
                copyOnWrite();
                instance.setShareType(value);
                return this;
            }
            public Builder clearShareType() {
                copyOnWrite();
                instance.clearShareType();
                return this;
            }

            @Override
            public String getContent() {
                return instance.getContent();
            }
            @Override
            public com.google.protobuf.ByteString getContentBytes() {
                return instance.getContentBytes();
            }
            public Builder setContent(String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            public Builder setContentBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }
        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ShareKey();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "header_",
                            "uri_",
                            "shareType_",
                            "content_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002" +
                                    "\u0004\u0003\u0004\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ShareKey> parser = PARSER;
                    if (parser == null) {
                        synchronized (ShareKey.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ShareKey>(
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

        private static final ShareKey DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ShareKey();
            GeneratedMessageLite.registerDefaultInstance(
                    ShareKey.class, DEFAULT_INSTANCE);
        }

        public static ShareKey getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ShareKey> PARSER;

        public static com.google.protobuf.Parser<ShareKey> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface OtaUpgradeInfoOrBuilder extends MessageLiteOrBuilder {

        DKHeader getHeader();
        boolean hasHeader();
        int getUri();
        //当前固件版本
        String getCurrentFirmwareVersion();
        com.google.protobuf.ByteString getCurrentFirmwareVersionBytes();
        //目标固件版本
        String getTargetFirmwareVersion();
        com.google.protobuf.ByteString getTargetFirmwareVersionBytes();

    }

    /**
     * 固件更新详细信息
     */
    public  static final class OtaUpgradeInfo extends
            GeneratedMessageLite<OtaUpgradeInfo, OtaUpgradeInfo.Builder> implements
            OtaUpgradeInfoOrBuilder {
        private OtaUpgradeInfo() {
            currentFirmwareVersion_ = "";
            targetFirmwareVersion_ = "";
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        private DKHeader header_;
        public static final int URI_FIELD_NUMBER = 2;
        private int uri_;
        public static final int CURRENTFIRMWAREVERSION_FIELD_NUMBER = 3;
        private String currentFirmwareVersion_;
        public static final int TARGETFIRMWAREVERSION_FIELD_NUMBER = 4;
        private String targetFirmwareVersion_;

        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }
        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }
        private void setHeader(DKHeader.Builder builder) {
            header_ = builder.build();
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
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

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

        @Override
        public String getCurrentFirmwareVersion() {
            return currentFirmwareVersion_;
        }
        @Override
        public com.google.protobuf.ByteString
        getCurrentFirmwareVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(currentFirmwareVersion_);
        }
        private void setCurrentFirmwareVersion(
                String value) {
            value.getClass();
            currentFirmwareVersion_ = value;
        }
        private void clearCurrentFirmwareVersion() {

            currentFirmwareVersion_ = getDefaultInstance().getCurrentFirmwareVersion();
        }
        private void setCurrentFirmwareVersionBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            currentFirmwareVersion_ = value.toStringUtf8();
        }

        @Override
        public String getTargetFirmwareVersion() {
            return targetFirmwareVersion_;
        }
        @Override
        public com.google.protobuf.ByteString
        getTargetFirmwareVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(targetFirmwareVersion_);
        }
        private void setTargetFirmwareVersion(
                String value) {
            value.getClass();
            targetFirmwareVersion_ = value;
        }
        private void clearTargetFirmwareVersion() {

            targetFirmwareVersion_ = getDefaultInstance().getTargetFirmwareVersion();
        }
        private void setTargetFirmwareVersionBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            targetFirmwareVersion_ = value.toStringUtf8();
        }



        public static OtaUpgradeInfo parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static OtaUpgradeInfo parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OtaUpgradeInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static OtaUpgradeInfo parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OtaUpgradeInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static OtaUpgradeInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OtaUpgradeInfo parseFrom(InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static OtaUpgradeInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OtaUpgradeInfo parseDelimitedFrom(InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static OtaUpgradeInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OtaUpgradeInfo parseFrom(
                CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static OtaUpgradeInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(OtaUpgradeInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * 固件更新详细信息
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        OtaUpgradeInfo, Builder> implements
                OtaUpgradeInfoOrBuilder {
            // Construct using AppReportItems.OtaUpgradeInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public DKHeader getHeader() {
                return instance.getHeader();
            }
            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                instance.setHeader(value);
                return this;
            }
            public Builder setHeader(DKHeader.Builder builderForValue) {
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
            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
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
            public String getCurrentFirmwareVersion() {
                return instance.getCurrentFirmwareVersion();
            }
            @Override
            public com.google.protobuf.ByteString getCurrentFirmwareVersionBytes() {
                return instance.getCurrentFirmwareVersionBytes();
            }
            public Builder setCurrentFirmwareVersion(
                    String value) {
                copyOnWrite();
                instance.setCurrentFirmwareVersion(value);
                return this;
            }
            public Builder clearCurrentFirmwareVersion() {
                copyOnWrite();
                instance.clearCurrentFirmwareVersion();
                return this;
            }
            public Builder setCurrentFirmwareVersionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCurrentFirmwareVersionBytes(value);
                return this;
            }

            @Override
            public String getTargetFirmwareVersion() {
                return instance.getTargetFirmwareVersion();
            }
            @Override
            public com.google.protobuf.ByteString getTargetFirmwareVersionBytes() {
                return instance.getTargetFirmwareVersionBytes();
            }
            public Builder setTargetFirmwareVersion(
                    String value) {
                copyOnWrite();
                instance.setTargetFirmwareVersion(value);
                return this;
            }
            public Builder clearTargetFirmwareVersion() {
                copyOnWrite();
                instance.clearTargetFirmwareVersion();
                return this;
            }
            public Builder setTargetFirmwareVersionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTargetFirmwareVersionBytes(value);
                return this;
            }
        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new OtaUpgradeInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "header_",
                            "uri_",
                            "currentFirmwareVersion_",
                            "targetFirmwareVersion_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002" +
                                    "\u0004\u0003\u0208\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<OtaUpgradeInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (OtaUpgradeInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<OtaUpgradeInfo>(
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

        private static final OtaUpgradeInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new OtaUpgradeInfo();
            GeneratedMessageLite.registerDefaultInstance(
                    OtaUpgradeInfo.class, DEFAULT_INSTANCE);
        }

        public static OtaUpgradeInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<OtaUpgradeInfo> PARSER;

        public static com.google.protobuf.Parser<OtaUpgradeInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
