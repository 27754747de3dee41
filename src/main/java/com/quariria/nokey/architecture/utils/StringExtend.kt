/*
 * Helpers for strings and byte arrays: lenient number parsing, hex and Base64 conversion, checks
 * on protocol frames, splitting length-prefixed log records, version comparison, JSON validation
 * and hashing. The frame checks on byte arrays go through ByteArray.toHexString, which writes two
 * uppercase hex characters per byte. Hex characters 8..9 are therefore the fifth byte (the
 * version), and characters 10..13 are the sixth and seventh bytes (the sequence number).
 * analysisClog drives getClogForIndex recursively over raw bytes, while getClogList drives
 * getClogSingle and getClogDataLength over the same layout written as hex text. Many converters
 * catch their own failures and return 0, an empty array or an empty string instead of throwing.
 */
package com.quariria.nokey.architecture.utils

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.IOException
import java.io.StringReader
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Formatter
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.min

/**
 * 将中括号替换掉，并把分隔符[,]改为[/]
 */
fun String.abnormalWarn(): String {
    // Example: "[1,2]" becomes "1/2"; spaces after the commas are kept.
    return this.replace("[", "").replace("]", "").replace(",", "/")
}

/**
 * 是否是手机号,暂时只判断位数
 */
fun String.isMobile(): Boolean {
    // Only the length is checked, so any 11 characters pass, digits or not.
    return length == 11
}

/**
 * 使用正则表达式过滤特殊字符
 */
fun userNameRegex() = "[^a-zA-Z0-9\\u4E00-\\u9FA5_]"

/**
 * 判断[this]是否符合[userNameRegex]
 * @return 不含特殊字符，返回true；否则返回false
 */
fun String.isUserNameRegex(): Boolean {
    // The pattern matches one character outside ASCII letters, digits, underscore and
    // U+4E00..U+9FA5, so any find means a disallowed character; an empty string returns true.
    val pattern = Pattern.compile(userNameRegex())
    val m = pattern.matcher(this)
    return !m.find()
}

/**
 * 截取后length位字符
 */
fun String?.takeLastEx(length: Int): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    return if (length > this.length) {
        this
    } else takeLast(length)
}

/**
 * 截取前length位和后length位字符，中间用***连接
 */
fun String?.takeHeadTail(length: Int = 4): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    // Example: "13812345678" with length 4 gives "1381***5678".
    return if (length > this.length) {
        this
    } else {
        val preStr = this.substring(0, length)
        val endStr = takeLast(length)
        "$preStr***$endStr"
    }
}

/**
 * 获取SpanId(traceId的前16位，小写)
 */
fun String?.traceIdToSpanId(): String {
    // Strings shorter than 16 come back unchanged and not lowercased; null becomes "".
    if (this.isNullOrEmpty() || this.length < 16) {
        return this ?: ""
    }
    return this.lowercase().take(16)
}

/**
 * 将字符串转成浮点型，失败返回0
 */
fun toFloat(value: String): Float {
    if (TextUtils.isEmpty(value)) {
        return 0f
    }
    var `val` = 0f
    try {
        // Unparseable text such as "abc" is caught and logged, and 0 is returned.
        `val` = value.toFloat()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
    }
    return `val`
}

/**
 * 将字符串转成整数型，带小数点时取整数部分，失败返回0
 */
fun toInt(value: String): Int {
    if (TextUtils.isEmpty(value)) {
        return 0
    }
    var `val` = 0
    try {
        // Only the part before the first dot is parsed, truncating: "12.9" gives 12, "-3.7" gives
        // -3, and ".5" gives "", which fails and yields 0.
        if (value.indexOf(".") > -1) {
            `val` = value.split(".")[0].toInt()
        } else {
            `val` = value.toInt()
        }
    } catch (e: NumberFormatException) {
        e.printStackTrace()
    }
    return `val`
}

/**
 * 将字符串转成Double，失败返回0
 */
fun toDouble(value: String): Double {
    if (TextUtils.isEmpty(value)) {
        return 0.0
    }
    var `val` = 0.0
    try {
        `val` = value.toDouble()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
    }
    return `val`
}

/**
 * 将字符串转成Long，失败返回0
 */
fun toLong(value: String): Long {
    if (TextUtils.isEmpty(value)) {
        return 0
    }
    var `val`: Long = 0
    try {
        // Unlike toInt, text with a decimal point such as "1.0" fails here and yields 0.
        `val` = value.toLong()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
    }
    return `val`
}

/**
 * String中有0或.后面全是0去除
 */
fun String.subZeroAndDot(): String {
    var s = this
    // The dot must not be the first character, so ".50" is returned unchanged.
    if (s.indexOf(".") > 0) {
        // The end anchor makes the lazy match take the whole run of trailing zeros: "12.500"
        // becomes "12.5", and "3.000" becomes "3.", which the next line turns into "3".
        s = s.replace("0+?$".toRegex(), "")
        s = s.replace("[.]$".toRegex(), "")
    }
    return s
}

/**
 * Parses decimal text leniently, then writes lowercase hex padded to two characters: "10" gives
 * "0a", "255" gives "ff", and "300" gives "12c".
 */
fun String.toIntToHexString():String{
    val x = toInt(this)
    var data = x.toString(16)
    if (data.length == 1) {
        data = "0$data"
    }
    return data
}

fun Long.toByteArray(): ByteArray {
    // ByteBuffer is big-endian by default, so 1L gives seven zero bytes followed by 01.
    return ByteBuffer.allocate(8).putLong(this).array()
}

/**
 * 是否是状态标示位
 */
fun ByteArray.isAutoStatusVersion(): Boolean {
    // Arrays shorter than five bytes make substring throw.
    val versionCode =
        this.toHexString().substring(8, 10).toInt(16) // 第5个字节是版本号
    return versionCode == "F3".toInt(16)
}
/**
 * Reads the same fifth byte and matches 0xF2.
 */
fun ByteArray.isInitiativeStatusVersion(): Boolean {
    val versionCode =
        this.toHexString().substring(8, 10).toInt(16) // 第5个字节是版本号
    return versionCode == "F2".toInt(16)
}

/**
 * 是否是新协议版本
 */
fun ByteArray.isNewProtocolVersion(): Boolean {
    // Any value above 0xF0 counts, so frames that match 0xF2 or 0xF3 also count as new protocol.
    val versionCode =
        this.toHexString().substring(8, 10).toInt(16) // 第5个字节是版本号
    return versionCode > "F0".toInt(16)
}

/**
 * 是否是状态标示位
 */
fun String.isAutoStatusVersion(): Boolean {
    // Reads the same two characters straight from hex text; toInt(16) accepts either case, and
    // text under 10 characters throws.
    val versionCode = this.substring(8, 10).toInt(16)
    return versionCode == "F3".toInt(16)
}
fun String.isInitiativeStatusVersion(): Boolean {
    val versionCode = this.substring(8, 10).toInt(16)
    return versionCode == "F2".toInt(16)
}

/**
 * 是否是新协议版本
 */
fun String.isNewProtocolVersion(): Boolean {
    val versionCode = this.substring(8, 10).toInt(16)
    return versionCode > "F0".toInt(16)
}

/**
 * 判断流水号是否为0000或FFFF且为新协议版本
 */
fun String.conditionAck(): Boolean {
    if (this.length < 14) {
        return false
    }
    // This comparison is case-sensitive, so "ffff" does not match.
    val result = this.substring(10, 14)
    return (result == "0000" || result == "FFFF") && this.isNewProtocolVersion()
}

/**
 * 判断数据是否为"0101"
 */
fun ByteArray.isUnSupportUri(): Boolean {
    if (this.isEmpty()) {
        return false
    }
    // True only for exactly the two bytes 01 01.
    return this.toHexString() == "0101"
}

/**
 * 是否可以使用相同的指令
 */
fun Int.isCanUseSequence(other: String): Boolean {
    // The receiver is the last seen sequence number: with 5 as the receiver, a sequence of 6
    // passes and 5 fails. Text too short for the field also yields 0 and passes.
    val nowCount = other.getConditionSequenceId()
    // 流水号为0时同样放行
    return nowCount > this || nowCount == 0
}

/**
 * 获取指令流水号
 *
 * @return Int流水号
 */
fun String.getConditionSequenceId(): Int {
    // Text shorter than 20 hex characters yields 0, even though the field itself ends at character
    // 14.
    if (this.length < 20) {
        return 0
    }
    val sequenceStr = this.substring(10, 14)
    // Example: characters "0012" give 18; text that is not hex throws NumberFormatException.
    return Integer.parseInt(sequenceStr, 16)
}

/**
 * 获取指令流水号
 * @return String流水号
 */
fun String.getConditionSequenceIdStr(): String{
    // There is no length check, so text under 14 characters throws.
    return this.substring(10, 14)
}

fun ByteArray.getLastByte(): Byte?{
    if (this.isEmpty()) {
        return null
    }
    return this[this.size - 1]
}

/**
 * 将16进制的String转换成对应的byte[]
 *
 * @param hexStr 16进制的字符串
 * @return 对应的byte[]
 */
fun hexStringToByteArray(hexStr: String?): ByteArray {
    if (hexStr == null || hexStr.isEmpty()) {
        return byteArrayOf()
    }
    val hexStrUpper = hexStr.uppercase(Locale.CHINA)
    // An odd trailing character is dropped, because the length is divided by 2 with the remainder
    // discarded.
    val dst = ByteArray(hexStrUpper.length / 2)
    val chs = hexStrUpper.toCharArray()
    for (i in dst.indices) {
        val pos = 2 * i
        // Each pair becomes high nibble shifted left by 4, ORed with the low nibble: "A5" gives
        // (10 shl 4) or 5 = 165, stored as byte -91.
        dst[i] = (("0123456789ABCDEF".indexOf(chs[pos]) shl 4) or "0123456789ABCDEF".indexOf(
            chs[pos + 1]
        )).toByte()
    }
    return dst
}

/**
 * 将16进制的String转换成对应的byte[]
 *
 * @return 对应的byte[]
 */
fun String?.hexToByteArray(): ByteArray {
    if (this == null || this.isEmpty()) {
        return byteArrayOf()
    }
    return hexStringToByteArray(this)
}

/**
 * 解析Clog数据：每段前两个字节为长度，各段数据Base64编码后放入列表
 */
fun ByteArray.analysisClog(): ArrayList<String> {
    val list = ArrayList<String>()
    this.getClogForIndex(0, list)
    return list
}

fun String.isJSONStr(): Boolean {
   return isJSONValid(this)
}

@SuppressLint("NewApi")
fun ByteArray.getClogForIndex(startIndex: Int, list: ArrayList<String>) {
    // Stops when fewer than two bytes remain for a length header.
    if (startIndex < 0 || startIndex + 2 > size) {
        return
    }
    val lengthByte = ByteArray(2) // 长度只占2位
    System.arraycopy(this, startIndex, lengthByte, 0, 2)
    // The mask undoes sign extension when the high byte is 0x80 or more: 80 01 gives 32769.
    val length = lengthByte.twoBytesToInt(true) and 0xFFFF
    // A declared length longer than the remaining bytes ends parsing without adding a partial
    // segment; segments already added stay in the list.
    if (length > size - startIndex - 2) {
        return
    }
    val dst = ByteArray(length)
    System.arraycopy(this, startIndex + 2, dst, 0, length)
    // java.util.Base64 needs API level 26, and the NewApi suppression silences the lint check for
    // it; the output is padded and has no line breaks.
    val encodedSegment = java.util.Base64.getEncoder().encodeToString(dst)
    list.add(encodedSegment)
    val nowIndex = startIndex + 2 + dst.size
    // Recursion uses one frame per segment. Example: 00 02 AA BB 00 01 CC gives ["qrs=", "zA=="].
    if (nowIndex < size) {
        getClogForIndex(nowIndex, list)
    }
}

/**
 * 将string的前四位作为长度去掉，按长度截取得到item数组，递归调用至完结
 *
 */
fun String.getClogList(): ArrayList<String> {
    val list = ArrayList<String>()
    this.getClogSingle(this.getClogDataLength(), list)
    return list
}

private fun String.getClogSingle(length: Int, list: ArrayList<String>) {
    if (this.length > 4) {
        val dataStr = this.drop(4)
        // The length counts bytes, so twice as many hex characters are taken; take clips a short
        // tail, so a truncated last record is added partially.
        val nowStr = dataStr.take(length * 2)
        list.add(nowStr)
        val nextStr = dataStr.drop(length * 2)
        // Example: "0002AABB0001CC" gives ["AABB", "CC"].
        if (nextStr.isNotEmpty()) {
            nextStr.getClogSingle(nextStr.getClogDataLength(), list)
        }
    }
}

/**
 * 获取Clog字符串到Log长度
 */

private fun String.getClogDataLength(): Int {
    return if (this.length > 4) {
        // The first four hex characters give the byte length; text that is not hex throws.
        Integer.parseInt(this.subSequence(0, 4).toString(), 16)
    } else {
        0
    }
}

/**
 * 对字符串进行Base64解码
 */
fun String.getBase64Decode(): ByteArray {
    var buffer = ByteArray(0)
    try {
        // Malformed input throws IllegalArgumentException, which is caught, leaving the empty
        // array.
        buffer = Base64.decode(this, Base64.NO_WRAP)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return buffer
}

/**
 * 对字节数组进行Base64编码，返回字符串
 *
 */
fun ByteArray.getBase64EncodeString(): String {
    return try {
        Base64.encodeToString(this, Base64.NO_WRAP)
    } catch (e: Throwable) {
        e.printStackTrace()
        ""
    }
}


/**
 * 对字节数组进行Base64编码
 */
fun ByteArray.getBase64Encode(): ByteArray {
    var buffer = ByteArray(0)
    try {
        buffer = Base64.encode(this, Base64.NO_WRAP)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return buffer
}

/**
 * 判断响应是否以length个00开头
 */
fun ByteArray?.isSuccessResult(length: Int = 1): Boolean {
    if (this == null) {
        return false
    }
    if (this.isEmpty()) {
        return false
    }
    val fillHex = StringBuilder()
    // length 2 builds "0000"; a length of 0 or less builds nothing, so any non-empty array passes.
    for (i in 1..length) {
        fillHex.append("00")
    }
    return this.toHexString().startsWith(fillHex.toString())
}

/**
 * 特殊处理匹车时成功的返回码：vbox主动推送的
 */
fun ByteArray?.isSuccessVboxResult(): Boolean {
    if (this == null) {
        return false
    }
    if (this.isEmpty()) {
        return false
    }
    // Skips the first byte; true only for exactly three bytes ending 00 00, such as 05 00 00.
    return this.toHexString().drop(2) == "0000"
}

/**
 * 学习结果码，取前两位
 */
fun String.isStudySuccessResult(): Int {
    // The first two characters are parsed as decimal, not hex, so "01" gives 1; strings shorter
    // than two characters throw.
    return substring(0, 2).toInt()
}

/**
 * 判断[this]版本是否比[versionOld]新 (如4.1>1.2.3)
 */
fun String.compareVersion(versionOld: String): Boolean {
    // compareVersionParts returns -1 when its right argument, the receiver, is newer: "4.1"
    // against "1.2.3" compares 1 < 4 and returns true.
    return compareVersionParts(versionOld, this) == -1
}

/**
 * 比较两个版本号
 *
 * 返回值：
 *  0：相等
 *  1：左边的版本号更新
 * -1：右边的版本号更新
 */
private fun compareVersionParts(versionOld: String, newVersionName: String): Int {
    // 将版本号按"."分割成数组
    val versionOldParts = versionOld.split(".")
    val newVersionNameParts = newVersionName.split(".")

    // 两个版本号分别比较每个部分
    val minLen = min(versionOldParts.size, newVersionNameParts.size)
    for (i in 0 until minLen) {
        // A segment that is not numeric, such as "2-beta", throws NumberFormatException.
        val oldPart = versionOldParts[i].toInt()
        val newPart = newVersionNameParts[i].toInt()
        if (oldPart < newPart) {
            return -1
        } else if (oldPart > newPart) {
            return 1
        }
    }

    // 公共部分相等时，段数多的更新
    return if (versionOldParts.size == newVersionNameParts.size) {
        0
    } else if (versionOldParts.size > newVersionNameParts.size) {
        1
    } else {
        -1
    }
}

/**
 * 是否是默认无效值（--或- -）
 */
fun String?.isDefaultInvalidValue(): Boolean {
    if (this.isNullOrEmpty()) {
        return false
    }
    return this == "--" || this == "- -"
}

/**
 * 判断字符串是否是合法的JSON
 */
fun isJSONValid(jsonInString: String?): Boolean {
    if (jsonInString == null) {
        return false
    }
    return try {
        // The reader is strict, so empty text or a bare word throws, and trailing text is
        // rejected.
        val reader = JsonReader(StringReader(jsonInString))
        Gson().getAdapter(JsonElement::class.java).read(reader)
        reader.peek() == JsonToken.END_DOCUMENT
    } catch (ex: JsonSyntaxException) {
        false
    } catch (ex: IOException) {
        false
    }
}

/**
 * HTML转文本
 */
@Suppress("DEPRECATION")
fun String?.toHtml(): Spanned? {
    if (this.isNullOrEmpty()) {
        return null
    }
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * 检查字符串是否是一个合法的16进制字符串（允许0x前缀）
 *
 * @return Boolean 如果字符串是一个合法的16进制字符串，则返回true；否则返回false。
 */
fun String?.isHexString(): Boolean {
    if (this.isNullOrEmpty()) {
        return false
    }
    // Only a leading prefix is removed; "0x" alone leaves "", which fails the + match and returns
    // false.
    val hexPattern = "^0[xX]".toRegex() // 去除0x前缀的规则
    val hexString = hexPattern.replace(this, "") // 去除0x前缀
    return hexString.matches(Regex("[0-9a-fA-F]+")) // 检查是否为16进制字符串
}

/**
 * 构建事务ID：[this]拼接当前时间戳
 *
 */
fun String?.buildTransaction(): String {
    val transactionId = System.currentTimeMillis().toString()
    if (this == null) {
        return transactionId
    }
    // The timestamp is appended with no separator.
    return "$this$transactionId"
}

/**
 * 对直接的byte数组进行hash256
 *
 */
fun ByteArray.getSHA256(): ByteArray {
    var buffer = ByteArray(0)
    try {
        val sha256: MessageDigest = MessageDigest.getInstance("SHA-256")
        //进行hash256的计算
        sha256.update(this)
        // The digest is 32 bytes; if an exception is thrown, an empty array is returned instead.
        buffer = sha256.digest()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return buffer
}

/**
 * 拷贝字节数组
 */
fun ByteArray.cloneEx(): ByteArray {
    if (isEmpty()){
        return byteArrayOf()
    }
    // The copy is independent, so changing it does not change the source array.
    val result = ByteArray(size)
    System.arraycopy(this,0,result,0,size);
    return result
}
/**
 * 更新本地缓存的默认车辆SN
 */
fun String.updateDefaultSn() {
    XCache.saveValue("default_vehicle_sn", this)
}

/**
 * 两个字节转int，高字节左移8位
 */
fun ByteArray.twoBytesToInt(bigEndian: Boolean = true): Int {
    // Fewer than two bytes give 0; bytes after the second are ignored.
    if (size < 2)
        return 0
    // Only the low byte is masked, so a high byte of 0x80 or more gives a negative result: FF 00
    // gives -256.
    return if (bigEndian) {
        (this[0].toInt() shl 8) or (this[1].toInt() and 0xFF)
    } else {
        (this[1].toInt() shl 8) or (this[0].toInt() and 0xFF)
    }
}

/**
 * byte转16进制格式
 */
fun ByteArray.toHexString(): String {
   if (isEmpty()){
       return ""
   }
   var fmt = Formatter()
    // For a Byte argument, %X formats negative values unsigned, so -1 becomes "FF".
    for (b in this) fmt.format("%02X", b)
    return fmt.toString()
}

/**
 * 返回%02
 */
fun Int.toHexString(): String {
    // This output is lowercase, unlike ByteArray.toHexString; values of 256 or more give more than
    // two characters, and negative values keep a minus sign.
    val data = this.toString(16)
    return if (data.length == 1) {
        "0$data"
    } else {
        data
    }
}
