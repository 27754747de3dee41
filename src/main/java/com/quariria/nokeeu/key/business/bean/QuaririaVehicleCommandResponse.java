package com.quariria.nokeeu.key.business.bean;

import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * Result of a vehicle command, built from the sent command plus the result and reason bytes.
 */
public class QuaririaVehicleCommandResponse {

    /**
     * 车辆指令编号
     */
    private int commandCode;
    /**
     * 车辆指令key
     */
    private byte commandTag = (byte) 0xFF;
    /**
     * 车辆指令内容数据
     */
    private byte[] commandValue;
    /**
     * 车控指令执行结果
     */
    private byte result = (byte) 0xFF;
    /**
     * 车控指令执行失败原因
     */
    private byte reason = (byte) 0xFF;
    /**
     * 车辆设备唯一标识
     */
    private String vin;

    /**
     * describe the method, 车辆指令编号
     *
     * @return int类型，车辆指令编号
     */
    public int getCommandCode() {
        return commandCode;
    }

    /**
     * describe the method, 车辆指令key
     *
     * @return byte类型，车辆指令key
     */
    public byte getCommandTag() {
        return commandTag;
    }

    /**
     * describe the method, 车辆指令内容数据
     *
     * @return byte[]类型，车辆指令内容数据
     */
    public byte[] getCommandValue() {
        return commandValue;
    }

    /**
     * describe the method, 车控指令执行失败原因
     *
     * @return int类型，车控指令执行失败原因
     */
    public int getReason() {
        // Converts the signed byte to an int via ByteTools, so the 0xFF default does not read back
        // as -1 if the conversion is unsigned.
        return ByteTools.byteToInt(reason);
    }

    /**
     * describe the method, 车控指令执行结果
     *
     * @return int类型 车控指令执行结果
     */
    public int getResult() {

        return ByteTools.byteToInt(result);
    }

    /**
     * describe the method, 车辆设备唯一标识
     *
     * @return 车辆设备唯一标识
     */
    public String getVin() {
        return vin;
    }

    /**
     * describe the method, 由车控指令生成新的回执
     *
     * @param command 车控模型指令
     */
    public QuaririaVehicleCommandResponse init(QuaririaVehicleCommand command) {
        // Always returns a new object; this instance is left unchanged.
        QuaririaVehicleCommandResponse response = new QuaririaVehicleCommandResponse();
        if (command == null) {
            return response;
        }
        response.vin = command.getVin();
        response.commandCode = command.getCommandCode();
        response.commandTag = command.getCommandTag();
        // Drops the two leading tag and length bytes, so the encoded command must hold at least
        // two bytes.
        byte[] data = new byte[command.getValue().length - 2];
        System.arraycopy(command.getValue(), 2, data, 0, data.length);
        response.commandValue = data;

        return response;
    }

    /**
     * describe the method, setReason
     *
     * @param reason byte 车控指令执行失败原因编码
     */
    public QuaririaVehicleCommandResponse setReason(byte reason) {
        this.reason = reason;

        return this;
    }

    /**
     * describe the method, setResult
     *
     * @param result byte类型, 车控指令执行结果
     */
    public QuaririaVehicleCommandResponse setResult(byte result) {
        this.result = result;

        return this;
    }

    /**
     * describe the method, 车辆指令内容数据
     *
     * @param commandValue byte[]类型，车辆指令内容数据
     */
    public QuaririaVehicleCommandResponse setValue(byte[] commandValue) {
        this.commandValue = commandValue;

        return this;
    }

}
