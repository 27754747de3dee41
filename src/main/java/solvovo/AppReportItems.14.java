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

    public static final class MQTTDisconnected extends GeneratedMessageLite<MQTTDisconnected, MQTTDisconnected.Builder> implements MQTTDisconnectedOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        public static final int URI_FIELD_NUMBER = 2;
        private static final MQTTDisconnected DEFAULT_INSTANCE = new MQTTDisconnected();
        private static volatile Parser<MQTTDisconnected> PARSER;
        private DKHeader header_;
        private int result_;
        private int uri_;

        static {
            GeneratedMessageLite.registerDefaultInstance(MQTTDisconnected.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MQTTDisconnected, Builder> implements MQTTDisconnectedOrBuilder {
            private Builder() {
                super(MQTTDisconnected.DEFAULT_INSTANCE);
            }

            @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
            public boolean hasHeader() {
                return ((MQTTDisconnected) this.instance).hasHeader();
            }

            @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
            public DKHeader getHeader() {
                return ((MQTTDisconnected) this.instance).getHeader();
            }

            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).setHeader(value);
                return this;
            }

            public Builder setHeader(DKHeader.Builder builderForValue) {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).setHeader(builderForValue);
                return this;
            }

            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).mergeHeader(value);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).clearHeader();
                return this;
            }

            @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
            public int getUri() {
                return ((MQTTDisconnected) this.instance).getUri();
            }

            public Builder setUri(int value) {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).setUri(value);
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).clearUri();
                return this;
            }

            @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
            public int getResult() {
                return ((MQTTDisconnected) this.instance).getResult();
            }

            public Builder setResult(int value) {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).setResult(value);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((MQTTDisconnected) this.instance).clearResult();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MQTTDisconnected();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\u0004", new Object[]{"header_", "uri_", "result_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MQTTDisconnected> parser = PARSER;
                    if (parser == null) {
                        synchronized (MQTTDisconnected.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        private MQTTDisconnected() {
        }

        @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
        public DKHeader getHeader() {
            DKHeader dKHeader = this.header_;
            return dKHeader == null ? DKHeader.getDefaultInstance() : dKHeader;
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            this.header_ = value;
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            this.header_ = builderForValue.build();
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

        private void clearHeader() {
            this.header_ = null;
        }

        @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
        public int getUri() {
            return this.uri_;
        }

        private void setUri(int value) {
            this.uri_ = value;
        }

        private void clearUri() {
            this.uri_ = 0;
        }

        @Override // solvovo.AppReportItems.MQTTDisconnectedOrBuilder
        public int getResult() {
            return this.result_;
        }

        private void setResult(int value) {
            this.result_ = value;
        }

        private void clearResult() {
            this.result_ = 0;
        }

        public static MQTTDisconnected parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MQTTDisconnected parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MQTTDisconnected parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MQTTDisconnected parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MQTTDisconnected parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MQTTDisconnected parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MQTTDisconnected parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MQTTDisconnected parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MQTTDisconnected parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MQTTDisconnected parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MQTTDisconnected parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MQTTDisconnected parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MQTTDisconnected prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MQTTDisconnected getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MQTTDisconnected> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MQTTDisconnectedOrBuilder extends MessageLiteOrBuilder {
        DKHeader getHeader();

        int getResult();

        int getUri();

        boolean hasHeader();
    }

    public static final class BleDisconnected extends GeneratedMessageLite<BleDisconnected, BleDisconnected.Builder> implements BleDisconnectedOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        public static final int URI_FIELD_NUMBER = 2;
        private static final BleDisconnected DEFAULT_INSTANCE = new BleDisconnected();
        private static volatile Parser<BleDisconnected> PARSER;
        private DKHeader header_;
        private int result_;
        private int uri_;

        static {
            GeneratedMessageLite.registerDefaultInstance(BleDisconnected.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BleDisconnected, Builder> implements BleDisconnectedOrBuilder {
            private Builder() {
                super(BleDisconnected.DEFAULT_INSTANCE);
            }

            @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
            public boolean hasHeader() {
                return ((BleDisconnected) this.instance).hasHeader();
            }

            @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
            public DKHeader getHeader() {
                return ((BleDisconnected) this.instance).getHeader();
            }

            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((BleDisconnected) this.instance).setHeader(value);
                return this;
            }

            public Builder setHeader(DKHeader.Builder builderForValue) {
                copyOnWrite();
                ((BleDisconnected) this.instance).setHeader(builderForValue);
                return this;
            }

            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((BleDisconnected) this.instance).mergeHeader(value);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((BleDisconnected) this.instance).clearHeader();
                return this;
            }

            @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
            public int getUri() {
                return ((BleDisconnected) this.instance).getUri();
            }

            public Builder setUri(int value) {
                copyOnWrite();
                ((BleDisconnected) this.instance).setUri(value);
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                ((BleDisconnected) this.instance).clearUri();
                return this;
            }

            @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
            public int getResult() {
                return ((BleDisconnected) this.instance).getResult();
            }

            public Builder setResult(int value) {
                copyOnWrite();
                ((BleDisconnected) this.instance).setResult(value);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((BleDisconnected) this.instance).clearResult();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BleDisconnected();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\u0004", new Object[]{"header_", "uri_", "result_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<BleDisconnected> parser = PARSER;
                    if (parser == null) {
                        synchronized (BleDisconnected.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        private BleDisconnected() {
        }

        @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
        public DKHeader getHeader() {
            DKHeader dKHeader = this.header_;
            return dKHeader == null ? DKHeader.getDefaultInstance() : dKHeader;
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            this.header_ = value;
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            this.header_ = builderForValue.build();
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

        private void clearHeader() {
            this.header_ = null;
        }

        @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
        public int getUri() {
            return this.uri_;
        }

        private void setUri(int value) {
            this.uri_ = value;
        }

        private void clearUri() {
            this.uri_ = 0;
        }

        @Override // solvovo.AppReportItems.BleDisconnectedOrBuilder
        public int getResult() {
            return this.result_;
        }

        private void setResult(int value) {
            this.result_ = value;
        }

        private void clearResult() {
            this.result_ = 0;
        }

        public static BleDisconnected parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BleDisconnected parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BleDisconnected parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BleDisconnected parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BleDisconnected parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BleDisconnected parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BleDisconnected parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BleDisconnected parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BleDisconnected parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BleDisconnected parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BleDisconnected parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BleDisconnected parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BleDisconnected prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static BleDisconnected getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BleDisconnected> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BleDisconnectedOrBuilder extends MessageLiteOrBuilder {
        DKHeader getHeader();

        int getResult();

        int getUri();

        boolean hasHeader();
    }
}
