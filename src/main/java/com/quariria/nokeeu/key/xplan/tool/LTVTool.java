package com.quariria.nokeeu.key.xplan.tool;

import java.util.ArrayList;

public class LTVTool {

    /**
     * Returns the first record whose tag byte equals tag, or null when none matches.
     */
    private static byte[] findItem(ArrayList<byte[]> ltvList, byte tag) {
        if (ltvList == null || ltvList.size() == 0) {
            return null;
        }
        for (byte[] item : ltvList) {
            if (item != null && item.length >= 2 && item[1] == tag) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the whole record, length and tag bytes included, not only its value.
     */
    public static byte[] readValue(byte[] values, byte tag) {
        LTVSpliter ltvSpliter = new LTVSpliter();
        ArrayList<byte[]> ltvList = ltvSpliter.splitLTV(values);
        return findItem(ltvList, tag);
    }

}
