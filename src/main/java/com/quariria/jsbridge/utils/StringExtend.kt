/*
 * Top-level helpers for this bridge: string checks, version comparison, hex, Base64 and number
 * conversion, and parsing of device frames and clog payloads. Frame helpers read fixed character
 * offsets of a hex string, so callers must pass strings long enough for those offsets. Clog
 * parsing walks length-prefixed records recursively, from a hex string or from raw bytes, and
 * collects each record into a caller-visible list. Conversion helpers mostly turn empty or
 * unparseable input into 0, "", null or an empty array instead of throwing.
 */
package com.quariria.jsbridge.utils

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

/**
 * Checks only the length; an 11-character string of any characters passes.
 */
fun String.isMobile() = this.length == 11

fun String.isUserNameRegex(): Boolean {
    // True when no character falls outside letters, digits, the CJK range and underscore, so an
    // empty string also passes.
    return !Pattern.compile(userNameRegex()).matcher(this).find()
}

/**
 * 用户昵称过滤
 */
fun userNameRegex(): String {
    return "[^a-zA-Z0-9\\u4E00-\\u9FA5_]"
}

/**
 * True when the receiver is newer than versionOld, for example "1.2.10".compareVersion("1.2.9") is
 * true because segment 10 beats 9 numerically.
 */
fun String.compareVersion(versionOld: String): Boolean {
    return compareVersion(versionOld, this) == -1
}

/**
 * Returns -1 when newVersionName is greater, 1 when versionOld is greater and 0 when they are
 * equal; a non-numeric segment makes toInt throw NumberFormatException.
 */
private fun compareVersion(versionOld: String, newVersionName: String): Int {
    return run stop@{
        var result = 0
        val oldVersionArray = versionOld.split(".")
        val newVersionArray = newVersionName.split(".")
        // Only the shared prefix of segments is compared; the first unequal pair decides the
        // result at once.
        oldVersionArray.indices.take(oldVersionArray.size.coerceAtMost(newVersionArray.size)).forEach {
            val oldVersion = oldVersionArray[it].toInt()
            val newVersion = newVersionArray[it].toInt()
            if (oldVersion < newVersion) {
                result = -1
                return@stop result
            } else if (oldVersion > newVersion) {
                result = 1
                return@stop result
            }
        }
        // With equal prefixes the longer version counts as larger, so "1.2.0" beats "1.2".
        if (result == 0) {
            result = when {
                oldVersionArray.size == newVersionArray.size -> result    // 版本号完全一致
                oldVersionArray.size > newVersionArray.size -> 1  // 旧版本号较大
                else -> -1   // 新版本号较大
            }
        }
        return@stop result
    }

}

/**
 * Null or empty gives ""; a length above the string's length returns the whole string.
 */
fun String?.takeLastEx(length: Int): String {
    return if (this == null || isEmpty()) {
        ""
    } else {
        if (length > this.length) {
            this
        } else {
            takeLast(length)
        }
    }
}

/**
 * 截取(获取)头尾部(获取); 注：长度值默认为4，超出字符串总长度时返回原字符串
 */
fun String?.takeHeadTail(length: Int = 4): String {
    return if (this == null || isEmpty()) {
        ""
    } else {
        // When length equals the string length, head and tail are both the whole string, for
        // example "abcd" gives "abcd***abcd".
        if (length > this.length) {
            this
        } else {
            // For "abcdefghij" and length 4, head is "abcd" and tail "ghij", giving "abcd***ghij".
            val head = substring(0, length)
            val tail = takeLast(length)
            "$head***$tail"
        }
    }
}

/**获取该port下的clog列表*/
fun String.getClogList(): ArrayList<String> {
    // The input is a hex string of records, each a 4-hex-digit byte count followed by that many
    // bytes as hex; "0002ABCD0001EF" yields ["ABCD", "EF"].
    val list = ArrayList<String>()
    val subLength = getClogDataLength()

    getClogSingle(subLength, list)
    return list
}

private fun String.getClogDataLength(): Int {
    // Strings of 4 characters or fewer have no payload, so they report length 0.
    return if (length > 4) {
        val lengthStr = subSequence(0, 4).toString()
        Integer.parseInt(lengthStr, 16)
    } else {
        0
    }
}

private fun String.getClogSingle(length: Int, list: ArrayList<String>) {
    if (this.length > 4) {
        val data = drop(4)
        // The count is in bytes, so it covers twice as many hex characters; a short tail is taken
        // as far as it goes.
        val dataNew = data.take(length * 2)
        list.add(dataNew)
        val remainStr = data.drop(length * 2)
        // Recursion continues on the rest, which must again start with its own 4-digit count.
        if (remainStr.isNotEmpty()) {
            val subRemainLength = remainStr.getClogDataLength()
            remainStr.getClogSingle(subRemainLength, list)
        }
    }
}

/**
 * 大于F0为符合新协议的版本号
 */
fun String.isNewProtocolVersion(): Boolean {
    // Reads the byte at hex characters 8 and 9; the string must be at least 10 characters long.
    val version = substring(8, 10)
    return Integer.parseInt(version, 16) > Integer.parseInt("F0", 16)
}

/**
 * 截取序列号(第10至14位)
 */
fun String.getConditionSequenceIdStr(): String {
    return substring(10, 14)
}

/**
 * 长度不足20时返回0
 */
fun String.getConditionSequenceId(): Int {
    // Shorter frames count as sequence 0, which isCanUseSequence always accepts.
    return if (length < 20) {
        0
    } else {
        val s = getConditionSequenceIdStr()
        Integer.parseInt(s, 16)
    }
}

/**
 * Each record is a 2-byte big-endian length followed by that many bytes, and each record is added
 * as a standard Base64 string.
 */
fun ByteArray.analysisClog(): ArrayList<String>{
    val list = ArrayList<String>()
    getClogForIndex(0, list)
    return list
}

@SuppressLint("NewApi")
fun ByteArray.getClogForIndex(startIndex: Int, list: ArrayList<String>) {
    // Stops quietly when fewer than 2 bytes remain for the length prefix.
    if (startIndex < 0 || startIndex + 2 > this.size) return
    val be = ByteArray(2)
    System.arraycopy(this, startIndex, be, 0, 2)
    val clogLength = be.twoBytesToInt() //clog长度
    // A record whose declared length runs past the array ends parsing, and the records collected
    // so far are kept.
    if (clogLength > this.size - startIndex - 2) return

    val clog = ByteArray(clogLength)
    System.arraycopy(this, startIndex + 2, clog, 0, clogLength)
    list.add(java.util.Base64.getEncoder().encodeToString(clog))

    val end = startIndex + 2 + clogLength
    if (end < this.size) {
        getClogForIndex(end, list)
    }
}

fun String.isCanUseSequence(other: String): Boolean {
    // The receiver is the last acknowledged frame and other is the candidate; candidate 0006 after
    // 0005 passes, and so does 0000.
    val lastAckInt = getConditionSequenceId()
    val thisSeq = other.getConditionSequenceId()
    return thisSeq > lastAckInt || thisSeq == 0
}

fun String.isStudySuccessResult(): Int {
    // Parses the first two characters as decimal, not hex.
    return Integer.parseInt(substring(0, 2))
}

fun ByteArray?.isSuccessVboxResult(): Boolean {
    if (this == null) return false
    // Drops the first byte's two hex digits, so only a 3-byte array ending in 00 00 succeeds.
    return if (size == 0) false else toHexString().drop(2) == "0000"
}

fun String?.hexToByteArray(): ByteArray {
    return if (this.isNullOrEmpty()) ByteArray(0) else hexStringToByteArray(this)
}

fun String?.replaceBlank(): String {
    var dest = ""
    if (this != null) {
        // Strips every whitespace character, so spaces inside the text go too; null gives "".
        val pattern = Pattern.compile("\\s*|\\t|\\r|\\n")
        val matcher = pattern.matcher(this)
        dest = matcher.replaceAll("")
    }
    return dest
}

@SuppressLint("DefaultLocale")
fun hexStringToByteArray(hexStr: String?): ByteArray {
    if (hexStr.isNullOrEmpty()) return ByteArray(0)
    // Odd-length input drops its last digit because the result holds length / 2 bytes.
    val input = hexStr.uppercase(Locale.CHINA)
    val result = ByteArray(input.length / 2)
    val enc = "0123456789ABCDEF"
    val array = input.toCharArray()
    for (i in result.indices) {
        // High nibble from the even character and low nibble from the odd one: "1F" gives 0x1F.
        result[i] = (enc.indexOf(array.get(i * 2)) shl 4 or enc.indexOf(array.get(i * 2 + 1))).toByte()
    }
    return result
}

/**
 * 是否为十六进制字符串(可带0x前缀)
 */
fun String?.isHexString(): Boolean {
    if (this == null || isEmpty()) return false
    val data: String
    //获取
    data = if (startsWith("0x", true)) substring(2) else this
    val pattern = Pattern.compile("[0-9a-fA-F]+");
    val matcher = pattern.matcher(data)
    return matcher.matches()
}

/** 系统|手动-设置默认无效值 */
fun String?.isDefaultInvalidValue(): Boolean {
    return when {
        this == null || isEmpty() -> false
        // Only the exact placeholders "--" and "- -" count, with no trimming.
        this == "--" || this == "- -" -> true
        else -> false
    }
}

/**
 * 应答条件ACK：序列号为0000或FFFF且为新协议版本
 */
fun String.conditionAck(): Boolean {
    val cmdId = substring(10, 14)
    return when {
        // The comparison is case-sensitive, so a lowercase "ffff" is not an acknowledgement.
        cmdId == "0000" || cmdId == "FFFF" -> isNewProtocolVersion()
        else -> false
    }
}

/**
 * 前length个字节均为0x00视为成功
 */
fun ByteArray?.isSuccessResult(length: Int = 1): Boolean {
    if (this == null || size == 0) {
        return false
    }
    val compareStringBuilder = StringBuilder()
    repeat(length) { compareStringBuilder.append("00") }
    // For length 2, bytes 00 00 05 give "000005", which starts with "0000"; arrays shorter than
    // length fail.
    return toHexString().startsWith(compareStringBuilder.toString())
}

fun String.toIntToHexString():String{
    // Digits after a decimal point are dropped first, so "10.7" gives 10, then "0a" in lowercase
    // hex padded to two digits.
    val value =  Integer.toString(toInt(this),16)
    return if (value.length == 1) "0$value" else value

}

fun Int.toHexString():String{
    val value =  Integer.toString(this,16)
    return if (value.length == 1) "0$value" else value

}

@SuppressLint("NewApi")
fun toInt(value: String): Int {
    return if (TextUtils.isEmpty(value)) {
        0
    } else {
        try {
            // Only the part before the first '.' is parsed, so "12.5" gives 12; unparseable text
            // gives 0.
            val int = if (value.indexOf(".") > -1) value.split(".") else value
            Integer.parseInt(if (int is List<*>) int[0] as String else int as String)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }
    }
}

/** ByteArray to Hex-String */
fun ByteArray.toHexString(): String {
    return if (isEmpty()) {
        ""
    } else {
        val formatter = Formatter()
        var result = ""
        // The Formatter keeps appending, so after the last byte its text holds every byte as two
        // uppercase digits; byte -1 becomes "FF".
        forEach { result = formatter.format("%02X", it).toString() }
        result
    }
}

/**
 * 是否为不支持的URI回复(0101)
 */
fun ByteArray.isUnSupportUri(): Boolean {
    val unSupport = size - 0 == 0
    if (unSupport) return false
    // Matches only the exact two bytes 01 01; empty arrays return false.
    return toHexString() == "0101"
}

fun String?.toHtml(): Spanned? {
    // Null or empty text gives null rather than an empty Spanned.
    return if (this.isNullOrEmpty()) null
    else HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun ByteArray.getBase64EncodeString():String{
    return try {
        // NO_WRAP leaves no line breaks in the output; any failure yields "".
        Base64.encodeToString(this,Base64.NO_WRAP)
    }catch (e:Throwable){
        e.printStackTrace()
        ""
    }
}

/**
 * 将base64编码后的encode byte数组转成byte数组
 */
fun String.getBase64Decode(): ByteArray {
    return try {
        // Any decode failure, such as bad Base64 input, yields an empty array.
        Base64.decode(this, Base64.NO_WRAP)
    } catch (e: Throwable) {
        e.printStackTrace()
        ByteArray(0)
    }
}
fun ByteArray.getBase64Encode(): ByteArray {
    return try {
        Base64.encode(this, Base64.NO_WRAP)
    } catch (e: Throwable) {
        e.printStackTrace()
        ByteArray(0)
    }
}


fun isJSONValid(jsonInString: String?):Boolean{
    jsonInString ?: return false
    try {
        // The reader is strict, so empty text, a bare word or trailing text is not valid.
        val reader = JsonReader(StringReader(jsonInString))
        // MalformedJsonException is an IOException, so syntax errors from the reader land in the
        // second catch.
        Gson().getAdapter(JsonElement::class.java).read(reader)
        return reader.peek() == JsonToken.END_DOCUMENT
    }catch (e: JsonSyntaxException){
        return false
    }catch (e: IOException){
        return false
    }
}

fun String.isJSONStr()= isJSONValid(this)

fun Long.toByteArray():ByteArray{
    // ByteBuffer writes big-endian, so 1L becomes seven zero bytes then 01.
    return ByteBuffer.allocate(8).putLong(this).array()
}

fun ByteArray.cloneEx():ByteArray{
    return if(this.isEmpty()) ByteArray(0) else {
        val temp =ByteArray(this.size)
        System.arraycopy(this,0,temp,0,size)
        temp
    }
}

/**
 * little || big endian
 */
fun ByteArray.twoBytesToInt(bigEndian:Boolean = true):Int{
    // Masking with 0xFF keeps bytes unsigned: big-endian 01 02 gives 258, little-endian gives 513,
    // and FF FF gives 65535.
    if(this.isEmpty() || this.size<2) return 0
    return if (bigEndian){
        (this[0].toInt() and 0xFF) shl 8 or
        (this[1].toInt() and 0xFF)
    }else{
        (this[1].toInt() and 0xFF) shl 8 or
                (this[0].toInt() and 0xFF)
    }
}

fun ByteArray.getSHA256():ByteArray = try{
    val messageDigest = MessageDigest.getInstance("SHA-256")
    messageDigest.update(this)
    // Returns the 32-byte digest, or an empty array when the algorithm is unavailable.
    messageDigest.digest()
}catch (e:Exception){
    e.printStackTrace()
    ByteArray(0)
}

fun ByteArray.getLastByte(): Byte? {
    // Null for an empty array, so callers can tell no byte from a zero byte.
    return if (size == 0) null else get(size-1)
}


fun String?.buildTransaction(): String {
    val time = System.currentTimeMillis()
    // Appends the current millisecond count, for example "pay" becomes "pay" followed by the
    // digits; null gives the digits alone.
    return this?.let {
        "$this$time"
    } ?: time.toString()
}

fun toDouble(value: String): Double {
    // Empty text gives 0.0, and text that cannot be parsed also gives 0.0 after printing the stack
    // trace.
    return if (TextUtils.isEmpty(value)) 0.0 else try {
        value.toDouble()
    } catch (e:NumberFormatException){
        e.printStackTrace()
        0.0
    }
}

fun toLong(value: String): Long {
    // Decimal text such as "1.5" does not parse as a Long, so it gives 0.
    return if (TextUtils.isEmpty(value)) 0L else try {
        value.toLong()
    } catch (e:NumberFormatException){
        e.printStackTrace()
        0
    }
}

fun toFloat(value: String): Float {
    return if (TextUtils.isEmpty(value)) 0f else try {
        value.toFloat()
    } catch (e:NumberFormatException){
        e.printStackTrace()
        0f
    }
}
