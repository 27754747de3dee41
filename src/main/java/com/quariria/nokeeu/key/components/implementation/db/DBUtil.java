/*
 * Derives a row key by hashing userId followed by the VIN with StringUtils.getMD5; a null part
 * concatenates as "null".
 */
package com.quariria.nokeeu.key.components.implementation.db;

import com.quariria.nokeeu.key.tools.StringUtils;

public class DBUtil {

    public static String generatePrimaryKey(String userId, String vin){
        return StringUtils.getMD5(userId +""+ vin);
    }
}
