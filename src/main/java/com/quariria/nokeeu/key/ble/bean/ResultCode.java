/*
 * Defines groups of byte constants for vehicle command outcomes. Each constant carries a DKValue
 * annotation with a description and, in some groups, a numeric value string. Three reflective
 * lookups read these annotations at call time: getStatusStr maps a command-result byte to its
 * description, getNotice turns a notice bitmask into a list of numeric values, and getErrorCode
 * maps a byte to the numeric code in any constant class passed to it. Each lookup compares the
 * boxed field value with the boxed input byte, so only byte-typed annotated fields can match.
 */
package com.quariria.nokeeu.key.ble.bean;

import android.annotation.SuppressLint;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.vehiclecommand.annotation.DKValue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only nested constant classes and static lookups. The DKValue annotations are the data the
 * lookups read, so a constant added without one is invisible to all three lookups.
 */
public class ResultCode {

    /**
     * Default = 0x00;
     * VehicleVerifyFail = 0xE0;
     * VehicleDecryptFail = 0xE1;
     * InvalidResData = 0xEE;
     */
    public static final class Fail {
        /**
         * Each value string is what getErrorCode(code, Fail.class) returns; for example 0xe0
         * yields 5115. DEFAULT's 9999 equals the fallback getErrorCode uses, so code 0x00 and an
         * unknown code give the same result.
         */
        @DKValue(description = "\u9ed8\u8ba4\u503c", value = "9999")
        public static final byte DEFAULT = (byte) 0x00;
        @DKValue(description = "\u8f66\u7aef\u9a8c\u7b7e\u5931\u8d25", value = "5115")
        public static final byte VEHICLE_VERIFY_FAIL = (byte) 0xe0;
        @DKValue(description = "\u8f66\u7aef\u89e3\u5bc6\u5931\u8d25", value = "5116")
        public static final byte VEHICLE_DECRYPT_FAIL = (byte) 0xe1;
        @DKValue(description = "\u8f66\u7aef\u54cd\u5e94\u6570\u636e\u4e0d\u5408\u6cd5", value = "8000")
        public static final byte INVALID_RES_DATA = (byte) 0xee;
        @DKValue(description = "\u6307\u4ee4\u9519\u8bef", value = "5106")
        public static final byte ERR_ORDER = 0x01;
        @DKValue(description = "\u8f66\u8f86\u603b\u7ebf\u901a\u8baf\u5f02\u5e38", value = "5108")
        public static final byte CAN_CONN = 0x02;
        @DKValue(description = "\u5b89\u5168\u8ba4\u8bc1\u5931\u8d25", value = "5110")
        public static final byte AUTH_ERR = 0x04;
        @DKValue(description = "\u6743\u9650\u4e0d\u6ee1\u8db3", value = "5109")
        public static final byte PERMISSION_NO_ENOUGH = 0x03;
        @DKValue(description = "\u64cd\u4f5c\u9891\u7e41", value = "5111")
        public static final byte ORDER_QUICK = 0x06;
        @DKValue(description = "\u7b49\u5f85\u6267\u884c\u4e2d\u65ad", value = "5112")
        public static final byte WAIT_INTERRUPT = 0x05;

        /**
         * "车辆行驶中"
         */
        @DKValue(description = "\u8f66\u8f86\u884c\u9a76\u4e2d", value = "5")
        public static final byte VEHICLE_MOVING = 0x07;

        /**
         * "车辆进入安全保护状态，请手动熄火"
         */
        @DKValue(description = "\u8f66\u8f86\u8fdb\u5165\u5b89\u5168\u4fdd\u62a4\u72b6\u6001\uff0c\u8bf7\u624b\u52a8\u7184\u706b", value = "6")
        public static final byte VEHICLE_TAKE_OVER_PERMISSION = (byte) 0x08;
    }

    /**
     * 其他情况分类
     */
    public static final class OtherCommandResult {

        /**
         * Success = 0xF3;
         * Failed = 0x3F;
         */
        @DKValue(description = "\u5931\u8d25")
        public static final byte FAIL = 0x3f;

        /**
         * 成功
         */
        @DKValue(description = "\u6210\u529f")
        public static final byte SUCCESS = -13;

        /**
         * FAIL 0x3f and RECEIVED 0x5A sit beside SUCCESS = -13, which is the signed byte form of
         * 0xF3 (243 - 256). None of these annotations has a value string.
         */
        @DKValue(description = "\u5df2\u63a5\u6536\u6307\u4ee4")
        public static final byte RECEIVED = 0x5A;
    }

    /**
     * 四门车窗车门开关枚举
     * Close = 0x0
     * Open = 0x1
     */
    public static final class OnOff {

        @DKValue(description = "\u5173")
        public static final byte OFF = 0;

        @DKValue(description = "\u5f00")
        public static final byte ON = 1;
    }

    /**
     * Default = 0x0
     * DoorLocked = 0x1
     * SkyLightClosed = 0x2
     * SkyLightOpened = 0x3
     * DoubleFlashOn = 0x4
     * LeftFontDoorClosed = 0x5
     * DoorWindowClosed = 0x6
     * DoorWindowOpened = 0x7
     */
    public static final class StatusExits {

        /**
         * getErrorCode with StatusExits.class maps these bytes to codes in the 52xx range; for
         * example 7 gives 5206. DEFAULT again returns 9999.
         */
        @DKValue(description = "\u9ed8\u8ba4\u503c", value = "9999")
        public static final byte DEFAULT = 0;

        @DKValue(description = "\u8f66\u95e8\u5df2\u4e0a\u9501", value = "5200")
        public static final byte DOOR_LOCKED = 1;

        @DKValue(description = "\u5929\u7a97\u5df2\u5173\u95ed", value = "5201")
        public static final byte SKYLIGHT_CLOSED = 2;

        @DKValue(description = "\u5929\u7a97\u5df2\u6253\u5f00", value = "5202")
        public static final byte SKYLIGHT_OPENED = 3;

        @DKValue(description = "\u53cc\u95ea\u706f\u5df2\u6253\u5f00", value = "5203")
        public static final byte DOUBLE_FLASH_ON = 4;

        @DKValue(description = "\u5de6\u524d\u95e8\u8f66\u7a97\u5df2\u5173\u95ed", value = "5204")
        public static final byte LEFT_FONT_DOOR_CLOSED = 5;

        @DKValue(description = "\u56db\u95e8\u8f66\u7a97\u5df2\u5173\u95ed", value = "5205")
        public static final byte DOOR_WINDOW_CLOSED = 6;

        @DKValue(description = "\u56db\u95e8\u8f66\u7a97\u5df2\u6253\u5f00", value = "5206")
        public static final byte DOOR_WINDOW_OPENED = 7;

        @DKValue(description = "\u5c3e\u95e8\u5df2\u5173\u95ed", value = "5207")
        public static final byte TAILGATE_CLOSED = 8;

        @DKValue(description = "\u5c3e\u95e8\u5df2\u6253\u5f00", value = "5208")
        public static final byte TAILGATE_OPENED = 9;
    }

    /**
     * Default = 0x0
     * BatteryAbnormal = 0x1
     * NoPowerOff = 0x2
     * NoDefence = 0x3
     * PepsNoCtrl = 0x4
     * EngineNoStarted = 0x5
     * OpenDoor = 0x6
     */
    public static final class ConditionNotEnough {

        /**
         * Bytes 1 to 6 map through getErrorCode to 5100 to 5105 in order, so BATTERY_ABNORMAL
         * (0x01) yields 5100.
         */
        @DKValue(description = "\u9ed8\u8ba4\u503c", value = "9999")
        public static final byte DEFAULT = 0x00;

        /**
         * 蓄电池电压不正常
         */
        @DKValue(description = "\u84c4\u7535\u6c60\u7535\u538b\u4e0d\u6b63\u5e38", value = "5100")
        public static final byte BATTERY_ABNORMAL = 0x01;

        /**
         * 电源处于未退电状态
         */
        @DKValue(description = "\u7535\u6e90\u5904\u4e8e\u672a\u9000\u7535\u72b6\u6001", value = "5101")
        public static final byte NO_POWER_OFF = 0x02;

        /**
         * 车辆未设防
         */
        @DKValue(description = "\u8f66\u8f86\u672a\u8bbe\u9632", value = "5102")
        public static final byte NO_DEFENCE = 0x03;

        /**
         * 车辆不处于远程状态
         */
        @DKValue(description = "\u8f66\u8f86\u4e0d\u5904\u4e8e\u8fdc\u7a0b\u72b6\u6001", value = "5103")
        public static final byte PEPS_NO_CTRL = 0x04;

        /**
         * 发动机未启动
         */
        @DKValue(description = "\u53d1\u52a8\u673a\u672a\u542f\u52a8", value = "5104")
        public static final byte ENGINE_NO_STARTED = 0x05;

        /**
         * 车门未关闭
         */
        @DKValue(description = "\u8f66\u95e8\u672a\u5173\u95ed", value = "5105")
        public static final byte OPEN_DOOR = 0x06;
    }

    /**
     * VehicleCommandResult 命令状态
     * Success = 0x0
     * SuccessWithNotice = 0x1
     * ConditionNotEnough = 0x2
     * Failed = 0x3
     * Received = 0x4
     * StatusExit = 0x5
     * Doing = 0x6
     */
    public static final class VehicleCommandResult {

        /**
         * These annotations set only a description, which getStatusStr returns for the bytes 0x00
         * to 0x06.
         */
        @DKValue(description = "\u6210\u529f")
        public static final byte SUCCESS = 0x00;

        @DKValue(description = "\u6210\u529f\u4f46\u9700\u63d0\u9192")
        public static final byte SUCCESS_WITH_NOTICE = 0x01;

        @DKValue(description = "\u6761\u4ef6\u4e0d\u6ee1\u8db3")
        public static final byte CONDITION_NOT_ENOUGH = 0x02;

        @DKValue(description = "\u5931\u8d25")
        public static final byte FAIL = 0x03;

        @DKValue(description = "\u5df2\u63a5\u6536\u6307\u4ee4")
        public static final byte RECEIVED = 0x04;

        @DKValue(description = "\u8f66\u8f86\u72b6\u6001\u5df2\u5b58\u5728")
        public static final byte STATUS_EXIST = 0x05;

        @DKValue(description = "\u6b63\u5728\u6267\u884c\u4e2d")
        public static final byte DOING = 0x06;

        /**
         * 获取收到command的状态
         */
        public static String getStatusStr(byte statusByte) {
            // Scans VehicleCommandResult's declared fields and returns the description of the
            // annotated field whose boxed value equals the boxed statusByte. For example, 0x03
            // returns FAIL's description, while 0x07 matches nothing and returns this fallback
            // text. Passing the class to field.get does no harm, because the argument is ignored
            // for static fields.
            String notExists = "\u72b6\u6001\u4e0d\u5b58\u5728";

            Field[] fields = VehicleCommandResult.class.getDeclaredFields();
            try {
                for (Field field : fields) {
                    DKValue dkValue = field.getAnnotation(DKValue.class);
                    if (null != dkValue && field.get(VehicleCommandResult.class).equals(statusByte)) {

                        return dkValue.description();
                    }
                }
            } catch (IllegalAccessException e) {
                // An access failure is logged and the fallback text is returned instead of an
                // exception.
                LogUtils.e(ResultCode.class, e);
            }
            return notExists;
        }
    }

    /**
     * SuccessWithNotice 再次需要提醒情况分类
     * 车窗：WINDOW = 0x1;
     * 前舱盖：FRONT = 0x2;
     * 天窗：SKYLIGHT = 0x3;
     * 后备箱：TRUNK = 0x0;
     */
    public static final class SuccessWithNotice {

        /**
         * 后备箱
         */
        @DKValue(description = "\u540e\u5907\u7bb1", value = "0")
        public static final byte TRUNK = 0x0;

        /**
         * 车窗
         */
        @DKValue(description = "\u8f66\u7a97", value = "1")
        public static final byte WINDOW = 0x1;

        /**
         * 前舱盖
         */
        @DKValue(description = "\u524d\u8231\u76d6", value = "2")
        public static final byte FRONT = 0x2;

        /**
         * 天窗
         */
        @DKValue(description = "\u5929\u7a97", value = "3")
        public static final byte SKYLIGHT = 0x3;

        @SuppressLint("UseSparseArrays")
        private static HashMap<Byte, String> mapDesc = new HashMap<>();

        /**
         * Static map from each SuccessWithNotice byte to its parsed value string. getNotice
         * refills it on every call before reading it, so entries are overwritten rather than
         * piling up.
         */
        @SuppressLint("UseSparseArrays")
        private static HashMap<Byte, Integer> mapValue = new HashMap<>();

        /**
         * Treats noticeBit as a bitmask where bit i stands for the constant whose byte is i, and
         * returns the values of the set bits in ascending order. Example: 0x05 has bits 0 and 2
         * set and yields [0, 2], the TRUNK and FRONT values. Only bits 0 to 3 have map entries; a
         * set bit from 4 to 7 adds the null that mapValue.get returns.
         */
        public static ArrayList<Integer> getNotice(byte noticeBit) {
            ArrayList<Integer> noticeList = new ArrayList<>();

            try {
                for (Field field : SuccessWithNotice.class.getDeclaredFields()) {
                    DKValue target = field.getAnnotation(DKValue.class);
                    if (null != target) {
                        // The unboxed field value is the key and the value string, parsed as an
                        // int, is the entry. Fields without DKValue, such as the two maps, are
                        // skipped.
                        mapValue.put((byte) (field.get(SuccessWithNotice.class)), Integer.parseInt(target.value()));
                    }
                }
            } catch (IllegalAccessException e) {
                // On an access failure the map keeps whatever it already held, and the bit scan
                // below still runs.
                e.printStackTrace();
            }

            for (byte i = 0; i < 8; i++) {
                // Shifting the byte sign-extends it, but the 0x1 mask keeps only bit i, so a
                // negative mask such as 0x80 still tests bit 7 correctly.
                if (1 == (byte) ((noticeBit >> i) & 0x1)) {
                    noticeList.add(mapValue.get(i));
                }
            }
            return noticeList;
        }
    }

    /**
     * 获取当前ErrorCode，默认值9999
     */
    public static int getErrorCode(byte code, Class<?> clazz) {
        // Scans the declared fields of the given class and returns the parsed value string of the
        // annotated field whose boxed value equals the boxed code. For example, (byte) 0x04
        // returns 5103 with ConditionNotEnough.class and 5110 with Fail.class. An unmatched code
        // returns this default.
        int defaultValue = 9999;

        try {
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                DKValue target = field.getAnnotation(DKValue.class);
                if (null != target && field.get(clazz).equals(code)) {
                    return Integer.parseInt(target.value());
                }
            }
        } catch (IllegalAccessException e) {
            // Access failures are logged and fall through to the 9999 default.
            LogUtils.e("getErrorCode", e);
        }

        return defaultValue;
    }
}
