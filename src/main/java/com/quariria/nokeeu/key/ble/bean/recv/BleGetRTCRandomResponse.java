/*
 * Decodes a fixed-layout reply of a VIN, an 8-byte random value and a 16-byte time text, in that
 * order. The random is stored as hex text and the time as ASCII. isSuccess is true only when both
 * were set, so a reply long enough for the random but not the time still counts as a failure.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.util.TextUtils;

/**
 * desc   : 获取数字钥匙RTC响应
 */
@CommandProtocol(
        description = "获取随机数响应体",
        gattProtocolArray = @GattProtocol(messageId = (byte) 0x90)
)
public class BleGetRTCRandomResponse extends BleBaseResponse {

    // Byte lengths of the three back-to-back fields. The VIN bytes are skipped and never stored.
    private static final int RANDOM_LENGTH = 8;
    private static final int SBM_TIME_LENGTH = 16;
    private static final int VIN_LENGTH = 17;
    /**
     * 十六进制的数字字符串
     */
    private String random;
    /**
     * 时间字符串
     */
    private String time;

    private void setRandom(String random) {
        this.random = random;
    }

    private void setTime(String time) {
        this.time = time;
    }

    @Override
    public void byte2proto(byte[] content, int offset, String mConfigKey) throws BleBizException {
        super.byte2proto(content, offset, mConfigKey);
        // The payload starts two bytes past offset. An empty payload throws BleBizException(302),
        // and so does one shorter than 25 bytes.
        int length = content.length - offset - 2;
        if (length <= 0) {
            LogUtils.e(BleGetRTCRandomResponse.class, "获取RTC数据为空");
            throw new BleBizException(302);
        }
        int j = offset + 2;
        byte[] data = new byte[length];
        System.arraycopy(content, j, data, 0, length);
        String str = ByteTools.hexBytes2String(data);
        LogUtils.d(BleGetRTCRandomResponse.class, "BCM返回的RTC数据为：" + str);

        // 数据依次为：VIN(17字节)、随机数(8字节)、时间(16字节)
        if (length < VIN_LENGTH + RANDOM_LENGTH) {
            // Used only for logging: whatever hex follows the VIN, or empty when the payload ends
            // inside it.
            String random = str.length() > VIN_LENGTH * 2 ? str.substring(VIN_LENGTH * 2) : "";
            LogUtils.e(BleGetRTCRandomResponse.class, "获取RTC数据中没有完整的随机数：" + random);
            throw new BleBizException(302);
        }
        // str holds two hex characters per byte, so bytes 17 to 24 map to characters 34 to 49. For
        // example, a 25-byte payload gives a 50-character str and a 16-character random.
        String random = str.substring(VIN_LENGTH * 2, RANDOM_LENGTH * 2 + VIN_LENGTH * 2);
        LogUtils.e(BleGetRTCRandomResponse.class, "BCM返回的随机数字字符串是：" + random);
        setRandom(random);

        // The time needs at least 41 bytes, or time stays null. Bytes past 41 appear in the logged
        // hex but are not copied into timeByte.
        if (length >= VIN_LENGTH + RANDOM_LENGTH + SBM_TIME_LENGTH) {
            String time = str.substring(RANDOM_LENGTH * 2 + VIN_LENGTH * 2);
            LogUtils.e(BleGetRTCRandomResponse.class, "BCM返回的时间字符串是：" + time);

            byte[] timeByte = new byte[SBM_TIME_LENGTH];
            System.arraycopy(data, VIN_LENGTH + RANDOM_LENGTH, timeByte, 0, SBM_TIME_LENGTH);
            String str1 = ByteTools.byteToASCIIString(timeByte);
            setTime(str1);
        }

    }

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }

    /**
     * 获取随机数
     *
     * @return 随机数的值
     */
    public String getRandom() {
        return random;
    }

    /**
     * 获取时间字符串
     *
     * @return 返回的时间字符串
     */
    public String getTime() {
        return time;
    }

    @Override
    public boolean isSuccess() {
        return TextUtils.isNotEmpty(getRandom()) && TextUtils.isNotEmpty(getTime());
    }

    @Override
    public String toString() {
        // Serialises the fields with Gson, which shows the random and time strings in one readable
        // line.
        return new Gson().toJson(this);
    }
}
