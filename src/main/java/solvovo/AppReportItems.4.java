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

    public static final class CommonStringResult extends GeneratedMessageLite<CommonStringResult, CommonStringResult.Builder> implements CommonStringResultOrBuilder {
        private static final CommonStringResult DEFAULT_INSTANCE = new CommonStringResult();
        public static final int HEADER_FIELD_NUMBER = 1;
        private static volatile Parser<CommonStringResult> PARSER = null;
        public static final int RESULT_FIELD_NUMBER = 3;
        public static final int URI_FIELD_NUMBER = 2;
        private DKHeader header_;
        private String result_ = "";
        private int uri_;

        static {
            GeneratedMessageLite.registerDefaultInstance(CommonStringResult.class, DEFAULT_INSTANCE);
        }

        private CommonStringResult() {
        }

        private void clearHeader() {
            this.header_ = null;
        }

        private void clearResult() {
            this.result_ = getDefaultInstance().getResult();
        }

        private void clearUri() {
            this.uri_ = 0;
        }

        public static CommonStringResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHeader(DKHeader value) {
            value.getClass();
            DKHeader dKHeader = this.header_;
            if (dKHeader == null || dKHeader == DKHeader.getDefaultInstance()) {
                this.header_ = value;
            } else {
                this.header_ = DKHeader.newBuilder(this.header_).mergeFrom(value).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CommonStringResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CommonStringResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonStringResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonStringResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonStringResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonStringResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonStringResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonStringResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonStringResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonStringResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonStringResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonStringResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonStringResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<CommonStringResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            this.header_ = builderForValue.build();
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            this.header_ = value;
        }

        private void setResult(String value) {
            value.getClass();
            this.result_ = value;
        }

        private void setResultBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.result_ = value.toStringUtf8();
        }

        private void setUri(int value) {
            this.uri_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CommonStringResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003Ȉ", new Object[]{"header_", "uri_", "result_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CommonStringResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommonStringResult.class) {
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

        @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
        public DKHeader getHeader() {
            DKHeader dKHeader = this.header_;
            return dKHeader == null ? DKHeader.getDefaultInstance() : dKHeader;
        }

        @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
        public String getResult() {
            return this.result_;
        }

        @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
        public ByteString getResultBytes() {
            return ByteString.copyFromUtf8(this.result_);
        }

        @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
        public int getUri() {
            return this.uri_;
        }

        @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CommonStringResult, Builder> implements CommonStringResultOrBuilder {
            private Builder() {
                super(CommonStringResult.DEFAULT_INSTANCE);
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((CommonStringResult) this.instance).clearHeader();
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((CommonStringResult) this.instance).clearResult();
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                ((CommonStringResult) this.instance).clearUri();
                return this;
            }

            @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
            public DKHeader getHeader() {
                return ((CommonStringResult) this.instance).getHeader();
            }

            @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
            public String getResult() {
                return ((CommonStringResult) this.instance).getResult();
            }

            @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
            public ByteString getResultBytes() {
                return ((CommonStringResult) this.instance).getResultBytes();
            }

            @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
            public int getUri() {
                return ((CommonStringResult) this.instance).getUri();
            }

            @Override // solvovo.AppReportItems.CommonStringResultOrBuilder
            public boolean hasHeader() {
                return ((CommonStringResult) this.instance).hasHeader();
            }

            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((CommonStringResult) this.instance).mergeHeader(value);
                return this;
            }

            public Builder setHeader(DKHeader.Builder builderForValue) {
                copyOnWrite();
                ((CommonStringResult) this.instance).setHeader(builderForValue);
                return this;
            }

            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((CommonStringResult) this.instance).setHeader(value);
                return this;
            }

            public Builder setResult(String value) {
                copyOnWrite();
                ((CommonStringResult) this.instance).setResult(value);
                return this;
            }

            public Builder setResultBytes(ByteString value) {
                copyOnWrite();
                ((CommonStringResult) this.instance).setResultBytes(value);
                return this;
            }

            public Builder setUri(int value) {
                copyOnWrite();
                ((CommonStringResult) this.instance).setUri(value);
                return this;
            }
        }
    }

    public interface CommonStringResultOrBuilder extends MessageLiteOrBuilder {
        DKHeader getHeader();

        String getResult();

        ByteString getResultBytes();

        int getUri();

        boolean hasHeader();
    }

    public static final class CommonIntResult extends GeneratedMessageLite<CommonIntResult, CommonIntResult.Builder> implements CommonIntResultOrBuilder {
        private static final CommonIntResult DEFAULT_INSTANCE = new CommonIntResult();
        public static final int HEADER_FIELD_NUMBER = 1;
        private static volatile Parser<CommonIntResult> PARSER = null;
        public static final int RESULT_FIELD_NUMBER = 3;
        public static final int URI_FIELD_NUMBER = 2;
        private DKHeader header_;
        private int result_;
        private int uri_;

        static {
            GeneratedMessageLite.registerDefaultInstance(CommonIntResult.class, DEFAULT_INSTANCE);
        }

        private CommonIntResult() {
        }

        private void clearHeader() {
            this.header_ = null;
        }

        private void clearResult() {
            this.result_ = 0;
        }

        private void clearUri() {
            this.uri_ = 0;
        }

        public static CommonIntResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHeader(DKHeader value) {
            value.getClass();
            DKHeader dKHeader = this.header_;
            if (dKHeader == null || dKHeader == DKHeader.getDefaultInstance()) {
                this.header_ = value;
            } else {
                this.header_ = DKHeader.newBuilder(this.header_).mergeFrom(value).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CommonIntResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CommonIntResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonIntResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonIntResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonIntResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonIntResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonIntResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonIntResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonIntResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonIntResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonIntResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonIntResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonIntResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<CommonIntResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            this.header_ = builderForValue.build();
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            this.header_ = value;
        }

        private void setResult(int value) {
            this.result_ = value;
        }

        private void setUri(int value) {
            this.uri_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CommonIntResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\u0004", new Object[]{"header_", "uri_", "result_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CommonIntResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommonIntResult.class) {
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

        @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
        public DKHeader getHeader() {
            DKHeader dKHeader = this.header_;
            return dKHeader == null ? DKHeader.getDefaultInstance() : dKHeader;
        }

        @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
        public int getResult() {
            return this.result_;
        }

        @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
        public int getUri() {
            return this.uri_;
        }

        @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CommonIntResult, Builder> implements CommonIntResultOrBuilder {
            private Builder() {
                super(CommonIntResult.DEFAULT_INSTANCE);
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((CommonIntResult) this.instance).clearHeader();
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((CommonIntResult) this.instance).clearResult();
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                ((CommonIntResult) this.instance).clearUri();
                return this;
            }

            @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
            public DKHeader getHeader() {
                return ((CommonIntResult) this.instance).getHeader();
            }

            @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
            public int getResult() {
                return ((CommonIntResult) this.instance).getResult();
            }

            @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
            public int getUri() {
                return ((CommonIntResult) this.instance).getUri();
            }

            @Override // solvovo.AppReportItems.CommonIntResultOrBuilder
            public boolean hasHeader() {
                return ((CommonIntResult) this.instance).hasHeader();
            }

            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((CommonIntResult) this.instance).mergeHeader(value);
                return this;
            }

            public Builder setHeader(DKHeader.Builder builderForValue) {
                copyOnWrite();
                ((CommonIntResult) this.instance).setHeader(builderForValue);
                return this;
            }

            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((CommonIntResult) this.instance).setHeader(value);
                return this;
            }

            public Builder setResult(int value) {
                copyOnWrite();
                ((CommonIntResult) this.instance).setResult(value);
                return this;
            }

            public Builder setUri(int value) {
                copyOnWrite();
                ((CommonIntResult) this.instance).setUri(value);
                return this;
            }
        }
    }

    public interface CommonIntResultOrBuilder extends MessageLiteOrBuilder {
        DKHeader getHeader();

        int getResult();

        int getUri();

        boolean hasHeader();
    }

}
