/*
 * Byte answer codes, each tagged with a @DKValue text, plus a reflection lookup that turns a code
 * back into its text. getExceptionDescription scans the declared fields for the one whose value
 * equals the code, and getErrorDescription appends the code as two hex digits. Declaration order
 * does not matter to the lookup, and no two constants share a value.
 */
package com.quariria.nokeeu.key.ble.bean;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.vehiclecommand.annotation.DKValue;

import java.lang.reflect.Field;

/**
 * 描述 ClientAnswerCode 客户端应答码
 *
 */
// CHECKSTYLE:OFF
public class ClientAnswerCode {
    //CHECKSTYLE:ON

    @DKValue(description = "成功")
    public static final byte SUCCESS = (byte) 0x00;

    /**
     * Codes are looked up by value, not by name, so renaming a constant keeps its text, while
     * changing a value changes which code maps to that text.
     */
    @DKValue(description = "车端:CRC检验失败")
    public static final byte CRC_ERR = (byte) 0x01;

    @DKValue(description = "车端:输入无效参数")
    public static final byte INPUT_ERR = (byte) 0x02;

    @DKValue(description = "车端:SE返回非9000，出错")
    public static final byte SE_NO_9000 = (byte) 0x03;

    @DKValue(description = "车端:应用选择失败")
    public static final byte APP_CHOOSE_ERR = (byte) 0x04;

    @DKValue(description = "车端:应用选择返回状态不对")
    public static final byte APP_CHOOSE_STATUS_ERR = (byte) 0x05;

    @DKValue(description = "车端:SDK状态出错")
    public static final byte SDK_STATUS_ERR = (byte) 0x06;

    @DKValue(description = "车端:打包APDU指令出错")
    public static final byte PACK_APDU_ERR = (byte) 0x07;

    @DKValue(description = "车端:SPI非空闲状态")
    public static final byte SPI_BUSY = (byte) 0x08;

    @DKValue(description = "车端:SE复位应答失败")
    public static final byte SE_RESET_ANSWER_ERR = (byte) 0x09;

    @DKValue(description = "车端:不支持APDU指令类型")
    public static final byte NO_SUPPORT_APDU = (byte) 0x0a;

    @DKValue(description = "车端:有效期校验失败")
    public static final byte USE_TIME_CHECK_ERR = (byte) 0x0b;

    @DKValue(description = "车端:获取时间失败")
    public static final byte GET_TIME_ERR = (byte) 0x0c;

    @DKValue(description = "车端:设置时间失败")
    public static final byte SET_TIME_ERR = (byte) 0x0d;

    @DKValue(description = "车端:参数项输入错误")
    public static final byte INPUT_PARM_ERR = (byte) 0x0e;

    @DKValue(description = "车端:时间格式非法")
    public static final byte TIME_FORMAT_ERR = (byte) 0x0f;

    @DKValue(description = "车端:钥匙过期")
    public static final byte KEY_OUT_TIMD = (byte) 0x10;

    @DKValue(description = "车端:车控指令检查失败")
    public static final byte VEHICLE_CTRL_ERR = (byte) 0x11;

    @DKValue(description = "车端:RTC时间格式有误")
    public static final byte RTC_TIME_FORMAT_ERR = (byte) 0x12;

    /**
     * 0x14 and 0x15 are declared before 0x13, and 0x16 is not defined; an undefined code gets no
     * text from the lookup.
     */
    @DKValue(description = "车端:SE无响应，需要重新复位")
    public static final byte SE_NO_RESPONSE_ERROR = (byte) 0x14;

    @DKValue(description = "车端:SPI接口返回异常")
    public static final byte SPI_RETURN_ERROR = (byte) 0x15;

    @DKValue(description = "车端:T=1*入参有误")
    public static final byte T_PARM_ERR = (byte) 0x13;

    @DKValue(description = "车端:T=1*入参越界")
    public static final byte T_PARM_INDEX_OUT = (byte) 0x17;

    @DKValue(description = "车端:T=1*resyncs次数达到上限")
    public static final byte T_PARM_OUT_OF_LIMIT = (byte) 0x18;

    /**
     * The texts for 0x20 to 0x25 carry no car-side prefix, unlike most of the codes around them.
     */
    @DKValue(description = "帧序列错误")
    public static final byte FRAME_INDEX_ERR = (byte) 0x20;

    @DKValue(description = "流水号错误")
    public static final byte SERIAL_ERR = (byte) 0x21;

    @DKValue(description = "包长度与实际长度不符")
    public static final byte PACK_LEN_ERR = (byte) 0x22;

    @DKValue(description = "包长度超出最大接收缓存")
    public static final byte PACK_LEN_MAX_CACHE_ERR = (byte) 0x23;

    @DKValue(description = "组包校验长度错误")
    public static final byte PACK_CHECK_ERR = (byte) 0x24;

    @DKValue(description = "消息ID不支持或者分包数据丢包")
    public static final byte MSG_ID_ERROR_OR_LEFT_PACK = (byte) 0x25;

    @DKValue(description = "车端:输入参数错误")
    public static final byte SOFT_INPUT_ERR = (byte) 0x30;

    @DKValue(description = "车端:CMPK灌装失败")
    public static final byte CMPK_KEY_ERROR = (byte) 0x31;

    @DKValue(description = "车端:CMPK获取失败")
    public static final byte CMPK_KEY_GET_ERROR = (byte) 0x32;

    @DKValue(description = "车端:SDK状态错误")
    public static final byte SDK_STATE_ERROR = (byte) 0x33;

    @DKValue(description = "车端:获取SEID输入参数错误")
    public static final byte SEID_PARAM_ERROR = (byte) 0x34;

    @DKValue(description = "车端:计算VCKinfo的消息摘要错误")
    public static final byte VCK_INFO_ERROR = (byte) 0x35;

    /**
     * 0x45 sits before 0x44 and 0x46, and the 0x36 to 0x43 range follows, so this block is not
     * sorted.
     */
    @DKValue(description = "车端:VCKinfo格式错误")
    public static final byte VCK_FORMAT_ERROR = (byte) 0x45;

    @DKValue(description = "车端:RTC校时失败")
    public static final byte RTC_CHECK_ERROR = (byte) 0x44;

    @DKValue(description = "车端:RTC校时数据格式错误")
    public static final byte RTC_TIME_FORMAT_ERROR = (byte) 0x46;
    //CHECKSTYLE:OFF
    @DKValue(description = "车端:计算DK（VCK）失败")
    public static final byte DK_ERROR = (byte) 0x36;

    @DKValue(description = "车端:SK（会话密钥）计算失败")
    public static final byte SK_ERROR = (byte) 0x37;

    @DKValue(description = "车端:SSC（会话计数器）计算失败")
    public static final byte SSC_ERROR = (byte) 0x38;

    /**
     * This has the same text as 0x53, so only the hex suffix from getErrorDescription tells the
     * two apart.
     */
    @DKValue(description = "车端:验签失败")
    public static final byte AUTH_CHECK_ERROR = (byte) 0x39;

    @DKValue(description = "车端:AES加密失败")
    public static final byte AES_ENCRYPT_ERROR = (byte) 0x3a;

    @DKValue(description = "车端:AES解密失败")
    public static final byte AES_DECRYPT_ERROR = (byte) 0x3b;

    @DKValue(description = "车端:eIV计算失败")
    public static final byte EIV_ERROR = (byte) 0x3c;

    @DKValue(description = "车端:AES_CMAC结算错误")
    public static final byte AES_CMAC_ERROR = (byte) 0x3d;

    @DKValue(description = "车端:SESSION数据不合法 AUTH释放的挑战码")
    public static final byte SESSION_DATA_ERROR = (byte) 0x3e;

    @DKValue(description = "车端:CMAC校验失败")
    public static final byte CMAC_CHECK_ERROR = (byte) 0x3f;

    @DKValue(description = "车端:密钥存储失败")
    public static final byte KEY_STORE_ERROR = (byte) 0x41;

    @DKValue(description = "车端:密钥读取失败")
    public static final byte KEY_READ_ERROR = (byte) 0x42;

    @DKValue(description = "车端:SDK初始化失败")
    public static final byte SDK_INIT_ERROR = (byte) 0x40;

    @DKValue(description = "车端:钥匙期限无效")
    public static final byte KEY_TIME_INVALID = (byte) 0x43;

    /**
     * In the 0x51 to 0x58 group, 0x52 is declared first; the lookup is unaffected.
     */
    @DKValue(description = "车端:空间不足")
    public static final byte PKI_SAPCE_NOT_ENOUGH = (byte) 0x52;

    @DKValue(description = "车端:数据结构错误")
    public static final byte PKI_STRUCT_ERROR = (byte) 0x51;

    @DKValue(description = "车端:验签失败")
    public static final byte PKI_ATUH_FAILED = (byte) 0x53;

    @DKValue(description = "车端:密文数据校验错误")
    public static final byte PKI_CIPH_CHECK_FAILED = (byte) 0x54;

    @DKValue(description = "车端:安全状态不满足")
    public static final byte PKI_NOT_SAFTY = (byte) 0x55;

    @DKValue(description = "车端:获取的TAG数据不存在/指纹对应的证书不存在")
    public static final byte PKI_FP_CERTS_NOT_EXISTED = (byte) 0x56;

    @DKValue(description = "车端:证书已过期")
    public static final byte PKI_CERT_EXPIRED = (byte) 0x57;

    @DKValue(description = "车端:证书链查询失败")
    public static final byte PKI_CHAIN_CHECK_FAILED = (byte) 0x58;

    /**
     * Values are not sorted here either: 0x61 comes before 0x60, and 0x47 and 0x48 come last.
     */
    @DKValue(description = "车端:钥匙已过期")
    public static final byte KEY_TIMEOUT_ERROR = (byte) 0x61;

    @DKValue(description = "车端:钥匙未生效")
    public static final byte KEY_UNENFORCED_ERROR = (byte) 0x60;

    @DKValue(description = "车端:不支持TAG类型")
    public static final byte TAG_TYPE_ERROR = (byte) 0x47;

    @DKValue(description = "车端:车控权限不足")
    public static final byte COMMAND_PERMISSION_ERROR = (byte) 0x48;


    /**
     * Returns the looked-up text followed by 错误码: 0x and the code. For 0x0a it gives the APDU-type
     * text plus 0x0a; for an unknown code it gives only the suffix.
     */
    public static String getErrorDescription(byte errorCode) {
        // Masking with 0xFF treats the byte as unsigned: (byte) 0x90 is -112, which toHexString
        // alone would print as ffffff90, but masked it is 144 and prints as 90.
        final String originStr = Integer.toHexString(errorCode & 0xFF);
        // Pads single-digit results so every code shows two digits; for example, 1 becomes 01.
        final String codeStr = originStr.length() == 1 ? ("0" + originStr) : originStr;
        return getExceptionDescription(errorCode) + "错误码: 0x" + codeStr;
    }

    public static String getExceptionDescription(byte errorCode) {
        // Stays empty when no annotated field matches, including when reflective access fails and
        // is only logged.
        String description = "";
        // getDeclaredFields may also return fields without the annotation; the null check below
        // skips them.
        final Field[] fields = ClientAnswerCode.class.getDeclaredFields();
        try {
            // The loop breaks on the first match; since values are unique, that is the only match.
            for (final Field field : fields) {
                final DKValue annotation = field.getAnnotation(DKValue.class);
                // The static field value is boxed to Byte and errorCode is autoboxed, so equals
                // compares the byte values; the argument to get is ignored for static fields.
                if (annotation != null
                        && field.get(ClientAnswerCode.class).equals(errorCode)) {
                    description = annotation.description();
                    break;
                }
            }
        } catch (IllegalAccessException e) {
            //不可能出现的异常所以不作处理
            LogUtils.e(ClientAnswerCode.class, e);
        }
        return description;
    }
}
