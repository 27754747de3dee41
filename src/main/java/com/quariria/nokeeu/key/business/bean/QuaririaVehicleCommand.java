/*
 * Describes one vehicle control command made through Builder and turns it into full command bytes
 * in getValue. The kind is chosen in create and again in getValue: a predefined code looked up
 * through CommandTool, a tag plus value packed as tag, length, value, or raw bytes passed through.
 * Vin, name and timeout ride along.
 */
package com.quariria.nokeeu.key.business.bean;

import android.text.TextUtils;

import com.quariria.nokeeu.key.config.vehiclecommand.CommandTool;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 车控指令下发bean
 */
public class QuaririaVehicleCommand {

    /**
     * 车控超时时间
     */
    private int timeout;
    /**
     * 车辆指令编号
     */
    private int commandCode;

    /**
     * 车辆指令key, 当指令编号属于自定义指令时，使用
     */
    private byte commandTag = (byte) 0xFF;

    /**
     * 车辆指令内容数据,仅有值情况下使用,若仅有key参数, 则该字段为空
     */
    private byte[] commandValue;

    /**
     * 车辆设备唯一标识
     */
    private String vin;

    /**
     * 车控指令名称, 钥匙会在日志中回显记录
     */
    private String name;

    private QuaririaVehicleCommand() {

    }

    private QuaririaVehicleCommand(int commandCode) {
        this.commandCode = commandCode;
    }

    /**
     * Code -1 keeps getValue off the predefined branch, so the tag decides.
     */
    private QuaririaVehicleCommand(byte commandTag, byte[] commandValue) {
        this.commandCode = -1;
        this.commandTag = commandTag;
        this.commandValue = commandValue;
    }

    private QuaririaVehicleCommand(byte[] commandValue) {
        // Code -1 together with the default tag 0xFF, which is -1 as a signed byte, sends getValue
        // to the raw branch.
        this.commandCode = -1;
        this.commandValue = commandValue;
    }

    public int getCommandCode() {
        return commandCode;
    }

    // 返回完整指令的第一个字节
    public byte getCommandTag() {
        // This is the first byte of the built command, not the commandTag field: for a tag command
        // it equals the tag, for a predefined code it is the first byte of the looked-up hex. Null
        // or empty commands give 0.
        if (getValue() == null || getValue().length <= 0) {
            return (byte) 0;
        }

        return getValue()[0];
    }

    public String getName() {
        return name;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * describe getCommandValue, 对外车控的完整指令
     *
     * @return byte[]类型 整条指令，包括TAG+Length+Value
     */
    public byte[] getValue() {
        if (commandCode > 0) {
            // 优先以预定义的指令执行
            return ByteTools.hexStringToBytes(CommandTool.getValue(commandCode));
        } else if (commandTag > 0) {
            // Only tags 0x01 to 0x7F reach this branch because byte is signed; a tag of 0x80 or
            // higher falls through to the raw bytes.
            if (commandValue == null || commandValue.length == 0) {
                // A missing value becomes one zero byte and is written back to the field, so later
                // calls and isValid see it.
                commandValue = new byte[]{(byte) 0};
            }
            // 以用户自制的指令执行
            byte[] result = new byte[commandValue.length + 2];
            result[0] = commandTag;
            // The length byte keeps only the low 8 bits of the value size. Example: tag 0x05 with
            // value {0x01, 0x02} yields {0x05, 0x02, 0x01, 0x02}.
            result[1] = (byte) commandValue.length;
            System.arraycopy(commandValue, 0, result, 2, commandValue.length);

            return result;
        }

        // Raw path: the caller's array is returned unchanged and may be null.
        return this.commandValue;
    }

    public String getVin() {
        return vin;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(getVin()) && getValue() != null && getValue().length > 0;
    }

    private void setName(String name) {
        this.name = name;
    }

    private void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    private void setVin(String vin) {
        this.vin = vin;
    }

    public static class Builder {

        /**
         * 车辆指令编号
         */
        private int code;
        /**
         * 车辆指令内容数据,仅有值情况下使用, 若仅有key参数, 则该字段为空
         */
        private byte[] data;

        /**
         * 车辆指令key,用户自定义的指令tag
         */
        private byte tag = (byte)0xFF;

        /**
         * 车辆设备唯一标识
         */
        private String vin;

        /**
         * 车控指令名称, 钥匙会在日志中回显记录
         */
        private String name;

        /**
         * 车控超时时间
         */
        private int timeout;

        public QuaririaVehicleCommand create() {
            QuaririaVehicleCommand command;

            // Same order as getValue; with code 0 and the default tag 0xFF the builder makes a
            // raw-data command from data.
            if (code > 0) {
                command = new QuaririaVehicleCommand(code);
            } else if (tag > 0) {
                command = new QuaririaVehicleCommand(tag, data);
            } else {
                command = new QuaririaVehicleCommand(data);
            }

            command.setVin(vin);
            command.setName(name);
            command.setTimeout(timeout);

            return command;
        }

        public Builder initWithCode(int code) {
            this.code = code;
            // initWithCode overwrites any earlier timeout with the one CommandTool gives for this
            // code, so call setTimeout after it to override.
            this.timeout = CommandTool.getTimeout(code);
            return this;
        }

        public Builder initWithData(byte[] data) {
            this.data = data;
            return this;
        }

        public Builder initWithTag(byte tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Same effect as initWithData.
         */
        public Builder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setVin(String vin) {
            this.vin = vin;
            return this;
        }
    }

}
