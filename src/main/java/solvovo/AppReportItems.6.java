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

    public static final class CommonCommand extends GeneratedMessageLite<CommonCommand, CommonCommand.Builder> implements CommonCommandOrBuilder {

        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int URI_FIELD_NUMBER = 2;
        public static final int COMMANDSTR_FIELD_NUMBER = 3;
        public static final int RESULT_FIELD_NUMBER = 4;

        private AppReportItems.DKHeader header_;
        private String commandStr_;
        private int uri_;
        private int result_;
        private static final CommonCommand DEFAULT_INSTANCE = new CommonCommand();
        private static volatile Parser<CommonCommand> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(CommonCommand.class, DEFAULT_INSTANCE);
        }

        private CommonCommand() {
            this.commandStr_ = "";
        }

        @Override
        public boolean hasHeader() {
            return this.header_ != null;
        }

        public static CommonCommand getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHeader(AppReportItems.DKHeader message) {
            message.getClass();
            if (this.header_ == null || this.header_ == AppReportItems.DKHeader.getDefaultInstance()) {
                this.header_ = message;
            } else {
                this.header_ =
                        AppReportItems.DKHeader.newBuilder(this.header_).mergeFrom(message).buildPartial();
            }
        }

        @Override
        public int getUri() {
            return this.uri_;
        }

        @Override
        public String getCommandStr() {
            return this.commandStr_;
        }


        @Override
        public ByteString getCommandStrBytes() {
            return ByteString.copyFromUtf8(this.commandStr_);
        }

        @Override
        public int getResult() {
            return this.result_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CommonCommand prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static CommonCommand parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonCommand parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonCommand parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonCommand parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonCommand parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonCommand parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonCommand parseFrom(ByteBuffer input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonCommand parseFrom(
                ByteBuffer input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonCommand parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonCommand parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonCommand parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonCommand parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<CommonCommand> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CommonCommand();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "header_",
                            "uri_",
                            "commandStr_",
                            "result_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002"
                                    + "\u0004\u0003Ȉ\u0004\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CommonCommand> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommonCommand.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CommonCommand>(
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


        @Override
        public DKHeader getHeader() {
            return header_ == null ? AppReportItems.DKHeader.getDefaultInstance() : header_;
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            this.header_ = value;
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            this.header_ = builderForValue.build();
        }

        private void clearHeader() {
            this.header_ = null;
        }

        private void setUri(int value) {
            this.uri_ = value;
        }

        private void clearUri() {
            this.uri_ = 0;
        }

        private void setCommandStr(String value) {
            value.getClass();
            this.commandStr_ = value;
        }

        private void clearCommandStr() {
            this.commandStr_ = getDefaultInstance().getCommandStr();
        }

        private void setCommandStrBytes(ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            this.commandStr_ = value.toStringUtf8();
        }


        private void setResult(int value) {
            this.result_ = value;
        }


        private void clearResult() {
            this.result_ = 0;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<CommonCommand, Builder> implements CommonCommandOrBuilder {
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


            public Builder clearHeader() {
                copyOnWrite();
                instance.clearHeader();
                return this;
            }

            public Builder mergeHeader(AppReportItems.DKHeader value) {
                copyOnWrite();
                instance.mergeHeader(value);
                return this;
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
            public String getCommandStr() {
                return instance.getCommandStr();
            }

            @Override
            public ByteString getCommandStrBytes() {
                return instance.getCommandStrBytes();
            }

            public Builder setCommandStr(String value) {
                copyOnWrite();
                instance.setCommandStr(value);
                return this;
            }

            public Builder clearCommandStr() {
                copyOnWrite();
                instance.clearCommandStr();
                return this;
            }

            public Builder setCommandStrBytes( ByteString value) {
                copyOnWrite();
                instance.setCommandStrBytes(value);
                return this;
            }


            @Override
            public int getResult() {
                return instance.getResult();
            }

            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }


        }
    }

    public interface CommonCommandOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 报文头
         * </pre>
         */
        boolean hasHeader();

        /**
         * <pre>
         * 报文头
         * </pre>
         */
        AppReportItems.DKHeader getHeader();

        int getUri();

        /**
         * <pre>
         *操作str
         * </pre>
         */
        String getCommandStr();

        /**
         * <pre>
         *操作str
         * </pre>
         */
        ByteString getCommandStrBytes();

        /**
         * <pre>
         *结果
         * </pre>
         */
        int getResult();
    }

    public static final class NetworkResponse extends GeneratedMessageLite<NetworkResponse, NetworkResponse.Builder> implements NetworkResponseOrBuilder {

        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int URI_FIELD_NUMBER = 2;
        public static final int PATH_FIELD_NUMBER = 3;
        public static final int RESULT_FIELD_NUMBER = 4;

        private AppReportItems.DKHeader header_;
        private int uri_;
        private String path_;
        private String result_;
        private static final AppReportItems.NetworkResponse DEFAULT_INSTANCE = new NetworkResponse();
        private static volatile Parser<NetworkResponse> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(NetworkResponse.class, DEFAULT_INSTANCE);
        }

        public static AppReportItems.NetworkResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private NetworkResponse() {
            path_ = "";
            result_ = "";
        }

        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override
        public DKHeader getHeader() {
            return header_ == null ? DKHeader.getDefaultInstance() : header_;
        }

        private void mergeHeader(AppReportItems.DKHeader message) {
            message.getClass();
            if (this.header_ == null || this.header_ == AppReportItems.DKHeader.getDefaultInstance()) {
                this.header_ = message;
            } else {
                this.header_ =
                        AppReportItems.DKHeader.newBuilder(this.header_).mergeFrom(message).buildPartial();
            }

        }

        @Override
        public int getUri() {
            return uri_;
        }

        @Override
        public String getPath() {
            return path_;
        }

        @Override
        public ByteString getPathBytes() {
            return ByteString.copyFromUtf8(this.path_);
        }

        @Override
        public ByteString getResultBytes() {
            return ByteString.copyFromUtf8(this.result_);
        }

        @Override
        public String getResult() {
            return result_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AppReportItems.NetworkResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static AppReportItems.NetworkResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AppReportItems.NetworkResponse parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppReportItems.NetworkResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppReportItems.NetworkResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppReportItems.NetworkResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppReportItems.NetworkResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppReportItems.NetworkResponse parseFrom(ByteBuffer input)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppReportItems.NetworkResponse parseFrom(
                ByteBuffer input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppReportItems.NetworkResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppReportItems.NetworkResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppReportItems.NetworkResponse parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppReportItems.NetworkResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AppReportItems.NetworkResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<NetworkResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NetworkResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "header_",
                            "uri_",
                            "path_",
                            "result_"
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002"
                                    + "\u0004\u0003Ȉ\u0004Ȉ";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<NetworkResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized(NetworkResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<NetworkResponse>(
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

        private void setHeader(DKHeader value) {
            value.getClass();
            this.header_ = value;
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            this.header_ = builderForValue.build();
        }

        private void clearHeader() {
            this.header_ = null;
        }

        private void setUri(int value) {
            this.uri_ = value;
        }

        private void clearUri() {
            this.uri_ = 0;
        }

        private void setPath(String value) {
            value.getClass();
            this.path_ = value;
        }

        private void clearPath() {
            this.path_ = getDefaultInstance().getPath();
        }

        private void setPathBytes(ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            this.path_ = value.toStringUtf8();
        }

        private void setResult(String value) {
            value.getClass();
            this.result_ = value;
        }

        private void clearResult() {
            this.result_ = getDefaultInstance().getResult();
        }

        private void setResultBytes(ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            this.result_ = value.toStringUtf8();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<AppReportItems.NetworkResponse, Builder> implements NetworkResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasHeader() {
                return instance.hasHeader();
            }

            @Override
            public AppReportItems.DKHeader getHeader() {
                return instance.getHeader();
            }

            public NetworkResponse.Builder setHeader(AppReportItems.DKHeader value) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).setHeader(value);
                return this;
            }


            public NetworkResponse.Builder setHeader(
                    AppReportItems.DKHeader.Builder builderForValue) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).setHeader(builderForValue);
                return this;
            }


            public NetworkResponse.Builder clearHeader() {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).clearHeader();
                return this;
            }

            public NetworkResponse.Builder mergeHeader(AppReportItems.DKHeader value) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).mergeHeader(value);
                return this;
            }

            @Override
            public int getUri() {
                return ((AppReportItems.NetworkResponse) instance).getUri();
            }

            public NetworkResponse.Builder setUri(int value) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).setUri(value);
                return this;
            }


            public NetworkResponse.Builder clearUri() {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).clearUri();
                return this;
            }

            @Override
            public String getPath() {
                return ((AppReportItems.NetworkResponse) instance).getPath();
            }

            @Override
            public ByteString getPathBytes() {
                return ((AppReportItems.NetworkResponse) instance).getPathBytes();
            }

            public NetworkResponse.Builder setPath(
                    String value) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).setPath(value);
                return this;
            }

            public NetworkResponse.Builder clearPath() {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).clearPath();
                return this;
            }

            public NetworkResponse.Builder setPathBytes(
                    ByteString value) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).setPathBytes(value);
                return this;
            }

            @Override
            public String getResult() {
                return ((AppReportItems.NetworkResponse) instance).getResult();
            }

            @Override
            public ByteString getResultBytes() {
                return ((AppReportItems.NetworkResponse) instance).getResultBytes();
            }

            public NetworkResponse.Builder setResult(
                    String value) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).setResult(value);
                return this;
            }


            public NetworkResponse.Builder clearResult() {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).clearResult();
                return this;
            }

            public NetworkResponse.Builder setResultBytes(
                    ByteString value) {
                copyOnWrite();
                ((AppReportItems.NetworkResponse) instance).setResultBytes(value);
                return this;
            }
        }
    }

    public interface NetworkResponseOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasHeader();

        AppReportItems.DKHeader getHeader();

        int getUri();

        String getPath();

        ByteString getPathBytes();

        String getResult();

        ByteString getResultBytes();
    }

}
