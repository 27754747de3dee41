/*
 * Splits a buffer of back-to-back records into a list of whole records. Each record is a length
 * byte followed by that many bytes, so {0x02, tag, v} yields one three-byte record. The split
 * recurses on the bytes that remain and adds each record to the instance's list.
 */
package com.quariria.nokeeu.key.xplan.tool;

import com.quariria.nokeeu.key.tools.ByteTools;

import java.util.ArrayList;

public class LTVSpliter {

    /**
     * Every recursive call shares this list, so calling splitLTV a second time on the same
     * instance appends to the earlier results.
     */
    private ArrayList<byte[]> ltvList;

    public LTVSpliter() {
        ltvList = new ArrayList<>();
    }

    public ArrayList<byte[]> splitLTV(byte[] data) {
        // When fewer than three bytes are left, the split ends and any short trailing fragment is
        // dropped.
        if (data.length < 3) {
            return ltvList;
        }
        // 第零位是长度
        // 第一位是Tag
        int valueLength = ByteTools.byteToInt(data[0]) + 1;
        // 如果这个包的长度小于去掉剩余的 Value 的长度之外的所有数据
        // 那么这个包就不对了 直接返回
        if (data.length < valueLength) {
            // If a length byte claims more bytes than remain, the split stops and keeps only the
            // earlier records.
            return ltvList;
        }
        byte[] temp = new byte[valueLength];
        System.arraycopy(data, 0, temp, 0, valueLength);
        // 数据列表
        ltvList.add(temp);
        // 取得下一次解出的数据长度
        int nextLength = data.length - valueLength;
        // 没有剩余数据则结束
        if (nextLength <= 0) {
            return ltvList;
        }
        // 继续取值
        temp = new byte[nextLength];
        System.arraycopy(data, valueLength, temp, 0, nextLength);
        return splitLTV(temp);
    }

}
