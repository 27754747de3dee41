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

    public static final class VehicleCommandRsp extends
            GeneratedMessageLite<VehicleCommandRsp, VehicleCommandRsp.Builder> implements
            VehicleCommandRspOrBuilder {
        public static final int COMMAND_FIELD_NUMBER = 3;

        private static final VehicleCommandRsp DEFAULT_INSTANCE;

        public static final int HEADER_FIELD_NUMBER = 1;

        private static volatile Parser<VehicleCommandRsp> PARSER;

        public static final int URI_FIELD_NUMBER = 2;

        private String command_ = "";

        private DKHeader header_;
        private int uri_;

        static {
            VehicleCommandRsp vehicleCommandRsp = new VehicleCommandRsp();
            DEFAULT_INSTANCE = vehicleCommandRsp;
            GeneratedMessageLite.registerDefaultInstance(VehicleCommandRsp.class, vehicleCommandRsp);
        }

        private VehicleCommandRsp() {
        }

        private void clearCommand() {
            command_ = getDefaultInstance().getCommand();
        }

        private void clearHeader() {
            header_ = null;
        }

        private void clearUri() {
            uri_ = 0;
        }

        public static VehicleCommandRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null && header_ != DKHeader.getDefaultInstance()) {
                header_ = DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VehicleCommandRsp vehicleCommandRsp) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(vehicleCommandRsp);
        }

        public static VehicleCommandRsp parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleCommandRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleCommandRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleCommandRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VehicleCommandRsp parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleCommandRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleCommandRsp parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleCommandRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleCommandRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleCommandRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VehicleCommandRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleCommandRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<VehicleCommandRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCommand(String value) {
            value.getClass();
            command_ = value;
        }

        private void setCommandBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            command_ = value.toStringUtf8();
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }

        private void setUri(int value) {
            uri_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new VehicleCommandRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"header_", "uri_", "command_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003Ȉ", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<VehicleCommandRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (VehicleCommandRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
                                PARSER = defaultInstanceBasedParser;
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

        public String getCommand() {
            return command_;
        }

        public ByteString getCommandBytes() {
            return ByteString.copyFromUtf8(command_);
        }

        public DKHeader getHeader() {
            DKHeader dKHeader = header_;
            return dKHeader == null ? DKHeader.getDefaultInstance() : dKHeader;
        }

        public int getUri() {
            return uri_;
        }

        public boolean hasHeader() {
            return header_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                VehicleCommandRsp, Builder> implements VehicleCommandRspOrBuilder {
            private Builder() {
                super(VehicleCommandRsp.DEFAULT_INSTANCE);
            }

            public Builder clearCommand() {
                copyOnWrite();
                ((VehicleCommandRsp) instance).clearCommand();
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((VehicleCommandRsp) instance).clearHeader();
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                ((VehicleCommandRsp) instance).clearUri();
                return this;
            }

            public String getCommand() {
                return ((VehicleCommandRsp) instance).getCommand();
            }

            public ByteString getCommandBytes() {
                return ((VehicleCommandRsp) instance).getCommandBytes();
            }

            public DKHeader getHeader() {
                return ((VehicleCommandRsp) instance).getHeader();
            }

            public int getUri() {
                return ((VehicleCommandRsp) instance).getUri();
            }

            public boolean hasHeader() {
                return ((VehicleCommandRsp) instance).hasHeader();
            }

            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((VehicleCommandRsp) instance).mergeHeader(value);
                return this;
            }

            public Builder setCommand(String value) {
                copyOnWrite();
                ((VehicleCommandRsp) instance).setCommand(value);
                return this;
            }

            public Builder setCommandBytes(ByteString value) {
                copyOnWrite();
                ((VehicleCommandRsp) instance).setCommandBytes(value);
                return this;
            }

            public Builder setHeader(DKHeader.Builder builder) {
                copyOnWrite();
                ((VehicleCommandRsp) instance).setHeader(builder);
                return this;
            }

            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((VehicleCommandRsp) instance).setHeader(value);
                return this;
            }

            public Builder setUri(int value) {
                copyOnWrite();
                ((VehicleCommandRsp) instance).setUri(value);
                return this;
            }
        }
    }

    public static final class VehicleCommandBle extends
            GeneratedMessageLite<VehicleCommandBle, VehicleCommandBle.Builder> implements
            VehicleCommandBleOrBuilder {
        public static final int COMMAND_FIELD_NUMBER = 3;

        private static final VehicleCommandBle DEFAULT_INSTANCE;

        public static final int HEADER_FIELD_NUMBER = 1;

        private static volatile Parser<VehicleCommandBle> PARSER;

        public static final int URI_FIELD_NUMBER = 2;

        private String command_ = "";

        private DKHeader header_;
        private int uri_;

        static {
            VehicleCommandBle vehicleCommandBle = new VehicleCommandBle();
            DEFAULT_INSTANCE = vehicleCommandBle;
            GeneratedMessageLite.registerDefaultInstance(VehicleCommandBle.class, vehicleCommandBle);
        }

        private VehicleCommandBle() {
        }

        private void clearCommand() {
            command_ = getDefaultInstance().getCommand();
        }

        private void clearHeader() {
            header_ = null;
        }

        private void clearUri() {
            uri_ = 0;
        }

        public static VehicleCommandBle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHeader(DKHeader value) {
            value.getClass();
            if (header_ != null && header_ != DKHeader.getDefaultInstance()) {
                header_ = DKHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VehicleCommandBle vehicleCommandBle) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(vehicleCommandBle);
        }

        public static VehicleCommandBle parseDelimitedFrom(InputStream input) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleCommandBle parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleCommandBle parseFrom(ByteString data) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleCommandBle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VehicleCommandBle parseFrom(CodedInputStream input) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleCommandBle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleCommandBle parseFrom(InputStream input) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleCommandBle parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleCommandBle parseFrom(ByteBuffer data) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleCommandBle parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VehicleCommandBle parseFrom(byte[] data) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleCommandBle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<VehicleCommandBle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCommand(String value) {
            value.getClass();
            command_ = value;
        }

        private void setCommandBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            command_ = value.toStringUtf8();
        }

        private void setHeader(DKHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }

        private void setHeader(DKHeader value) {
            value.getClass();
            header_ = value;
        }

        private void setUri(int value) {
            uri_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new VehicleCommandBle();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"header_", "uri_", "command_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003Ȉ", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<VehicleCommandBle> parser = PARSER;
                    if (parser == null) {
                        synchronized (VehicleCommandBle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
                                PARSER = defaultInstanceBasedParser;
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

        public String getCommand() {
            return command_;
        }

        public ByteString getCommandBytes() {
            return ByteString.copyFromUtf8(command_);
        }

        public DKHeader getHeader() {
            DKHeader dKHeader = header_;
            return dKHeader == null ? DKHeader.getDefaultInstance() : dKHeader;
        }

        public int getUri() {
            return uri_;
        }

        public boolean hasHeader() {
            return header_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                VehicleCommandBle, Builder> implements VehicleCommandBleOrBuilder {
            private Builder() {
                super(VehicleCommandBle.DEFAULT_INSTANCE);
            }

            public Builder clearCommand() {
                copyOnWrite();
                ((VehicleCommandBle) instance).clearCommand();
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((VehicleCommandBle) instance).clearHeader();
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                ((VehicleCommandBle) instance).clearUri();
                return this;
            }

            public String getCommand() {
                return ((VehicleCommandBle) instance).getCommand();
            }

            public ByteString getCommandBytes() {
                return ((VehicleCommandBle) instance).getCommandBytes();
            }

            public DKHeader getHeader() {
                return ((VehicleCommandBle) instance).getHeader();
            }

            public int getUri() {
                return ((VehicleCommandBle) instance).getUri();
            }

            public boolean hasHeader() {
                return ((VehicleCommandBle) instance).hasHeader();
            }

            public Builder mergeHeader(DKHeader value) {
                copyOnWrite();
                ((VehicleCommandBle) instance).mergeHeader(value);
                return this;
            }

            public Builder setCommand(String value) {
                copyOnWrite();
                ((VehicleCommandBle) instance).setCommand(value);
                return this;
            }

            public Builder setCommandBytes(ByteString value) {
                copyOnWrite();
                ((VehicleCommandBle) instance).setCommandBytes(value);
                return this;
            }

            public Builder setHeader(DKHeader.Builder builder) {
                copyOnWrite();
                ((VehicleCommandBle) instance).setHeader(builder);
                return this;
            }

            public Builder setHeader(DKHeader value) {
                copyOnWrite();
                ((VehicleCommandBle) instance).setHeader(value);
                return this;
            }

            public Builder setUri(int value) {
                copyOnWrite();
                ((VehicleCommandBle) instance).setUri(value);
                return this;
            }
        }
    }

    public interface VehicleCommandRspOrBuilder extends MessageLiteOrBuilder {
        String getCommand();

        ByteString getCommandBytes();

        DKHeader getHeader();

        int getUri();

        boolean hasHeader();
    }

    public interface VehicleCommandBleOrBuilder extends MessageLiteOrBuilder {
        String getCommand();

        ByteString getCommandBytes();

        DKHeader getHeader();

        int getUri();

        boolean hasHeader();
    }

}
