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

    public static final class CommonContentModel extends
            GeneratedMessageLite<CommonContentModel, CommonContentModel.Builder> implements
            CommonContentModelOrBuilder {
        private CommonContentModel() {
            content_ = "";
        }

        public static final int HEADER_FIELD_NUMBER = 1;

        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        private DKHeader header_;

        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }

        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null && header_ != DKHeader.getDefaultInstance()) {
                header_ = DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
        }

        private void clearHeader() {
            header_ = null;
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

        public static final int CONTENT_FIELD_NUMBER = 3;
        private String content_;

        @Override
        public String getContent() {
            return content_;
        }

        @Override
        public ByteString
        getContentBytes() {
            return ByteString.copyFromUtf8(content_);
        }

        private void setContent(
                String value) {
            value.getClass();

            content_ = value;
        }

        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }

        private void setContentBytes(
                ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            content_ = value.toStringUtf8();

        }

        public static CommonContentModel parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommonContentModel parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommonContentModel parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommonContentModel parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommonContentModel parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommonContentModel parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommonContentModel parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CommonContentModel parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CommonContentModel parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CommonContentModel parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CommonContentModel parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CommonContentModel parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static CommonContentModel.Builder newBuilder() {
            return (CommonContentModel.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static CommonContentModel.Builder newBuilder(CommonContentModel prototype) {
            return (CommonContentModel.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CommonContentModel, CommonContentModel.Builder> implements
                CommonContentModelOrBuilder {
            // Construct using solvovo.AppReportItems.CommonContentModel.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }

            @Override
            public DKHeader getHeader() {
                return instance.getHeader();
            }

            public CommonContentModel.Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((CommonContentModel) instance).setHeader(value);
                return this;
            }

            public CommonContentModel.Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                ((CommonContentModel) instance).setHeader(builderForValue);
                return this;
            }

            public CommonContentModel.Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((CommonContentModel) instance).mergeHeader(value);
                return this;
            }

            public CommonContentModel.Builder clearHeader() {
                copyOnWrite();
                ((CommonContentModel) instance).clearHeader();
                return this;
            }

            @Override
            public int getUri() {
                return instance.getUri();
            }

            public CommonContentModel.Builder setUri(int value) {
                copyOnWrite();
                ((CommonContentModel) instance).setUri(value);
                return this;
            }

            public CommonContentModel.Builder clearUri() {
                copyOnWrite();
                ((CommonContentModel) instance).clearUri();
                return this;
            }

            @Override
            public String getContent() {
                return instance.getContent();
            }

            @Override
            public ByteString
            getContentBytes() {
                return instance.getContentBytes();
            }

            public CommonContentModel.Builder setContent(String value) {
                copyOnWrite();
                ((CommonContentModel) instance).setContent(value);
                return this;
            }

            public CommonContentModel.Builder clearContent() {
                copyOnWrite();
                ((CommonContentModel) instance).clearContent();
                return this;
            }

            public CommonContentModel.Builder setContentBytes(
                    ByteString value) {
                copyOnWrite();
                ((CommonContentModel) instance).setContentBytes(value);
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
                    return new CommonContentModel();
                }
                case NEW_BUILDER: {
                    return new CommonContentModel.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "header_",
                            "uri_",
                            "content_",
                    };
                    // encoded field layout for header_, uri_ and content_
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t" +
                                    "\u0002\u0004\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CommonContentModel> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommonContentModel.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CommonContentModel>(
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


        private static final CommonContentModel DEFAULT_INSTANCE;
        static {
            CommonContentModel defaultInstance = new CommonContentModel();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    CommonContentModel.class, defaultInstance);
        }

        public static CommonContentModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CommonContentModel> PARSER;

        public static Parser<CommonContentModel> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface CommonContentModelOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasHeader();

        DKHeader getHeader();

        int getUri();

        String getContent();

        ByteString
        getContentBytes();
    }

    public static final class CommonModel extends
            GeneratedMessageLite<CommonModel, CommonModel.Builder> implements
            CommonModelOrBuilder {
        private CommonModel() {
        }

        public static final int HEADER_FIELD_NUMBER = 1;

        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        private DKHeader header_;

        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }

        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null && header_ != DKHeader.getDefaultInstance()) {
                header_ = DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
        }

        private void clearHeader() {
            header_ = null;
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

        public static CommonModel parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommonModel parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommonModel parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommonModel parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommonModel parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommonModel parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommonModel parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CommonModel parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CommonModel parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CommonModel parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CommonModel parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CommonModel parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static CommonModel.Builder newBuilder() {
            return (CommonModel.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static CommonModel.Builder newBuilder(CommonModel prototype) {
            return (CommonModel.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CommonModel, CommonModel.Builder> implements
                CommonModelOrBuilder {
            // Construct using solvovo.AppReportItems.CommonModel.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }

            @Override
            public DKHeader getHeader() {
                return instance.getHeader();
            }

            public CommonModel.Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((CommonModel) instance).setHeader(value);
                return this;
            }

            public CommonModel.Builder setHeader(
                    DKHeader.Builder builderForValue) {
                copyOnWrite();
                ((CommonModel) instance).setHeader(builderForValue);
                return this;
            }

            public CommonModel.Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((CommonModel) instance).mergeHeader(value);
                return this;
            }

            public CommonModel.Builder clearHeader() {
                copyOnWrite();
                ((CommonModel) instance).clearHeader();
                return this;
            }

            @Override
            public int getUri() {
                return instance.getUri();
            }

            public CommonModel.Builder setUri(int value) {
                copyOnWrite();
                ((CommonModel) instance).setUri(value);
                return this;
            }

            public CommonModel.Builder clearUri() {
                copyOnWrite();
                ((CommonModel) instance).clearUri();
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
                    return new CommonModel();
                }
                case NEW_BUILDER: {
                    return new CommonModel.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "header_",
                            "uri_",
                    };
                    // encoded field layout for header_ and uri_
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t" +
                                    "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CommonModel> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommonModel.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CommonModel>(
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


        private static final CommonModel DEFAULT_INSTANCE;
        static {
            CommonModel defaultInstance = new CommonModel();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    CommonModel.class, defaultInstance);
        }

        public static CommonModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CommonModel> PARSER;

        public static Parser<CommonModel> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface CommonModelOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasHeader();

        DKHeader getHeader();

        int getUri();
    }

}
