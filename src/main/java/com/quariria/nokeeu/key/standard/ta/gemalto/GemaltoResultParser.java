/*
 * Turns a TA result string into a TAResponse by matching its first eight characters as a status
 * code. It also wraps exceptions as a common failure that carries the exception message.
 */
package com.quariria.nokeeu.key.standard.ta.gemalto;

import android.text.TextUtils;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.standard.ta.TAResponse;

public class GemaltoResultParser {

    public static TAResponse onParse(String opt, String result) {
        LogUtils.d(GemaltoResultParser.class, opt + " onParse result = " + result);
        // Null, empty or under-eight-character input fails before substring, which would otherwise
        // throw.
        if (TextUtils.isEmpty(result) || result.length() < 8) {
            return TAResponse.initCommonFailure();
        }
        String code = result.substring(0, 8);
        // Matching is exact and case-sensitive, and characters after the eighth are ignored:
        // "00006985AB" gives 9802, while "00006a80" or any unlisted code gives the common failure.
        switch (code) {
            case "00000000":
                return TAResponse.initSuccess();
            case "00006700":
                return TAResponse.initFailure(9801);
            case "00006985":
                return TAResponse.initFailure(9802);
            case "00006988":
                return TAResponse.initFailure(9803);
            case "00006A80":
                return TAResponse.initFailure(9804);
            case "00006A81":
                return TAResponse.initFailure(9805);
            case "00006A84":
                return TAResponse.initFailure(9806);
            case "00006A86":
                return TAResponse.initFailure(9807);
            case "FFFF0008":
                return TAResponse.initFailure(9808);
            case "FFFF0010":
                return TAResponse.initFailure(9809);
        }
        return TAResponse.initCommonFailure();
    }

    public static TAResponse onParseException(Exception e) {
        TAResponse ta = TAResponse.initCommonFailure();
        String opt = "TA操作发生异常";
        // A null exception leaves msg as opt alone, and the log line repeats opt before msg.
        String msg = opt + (e == null ? "" : e.getMessage());
        LogUtils.e(GemaltoResultParser.class, opt + " " + msg);
        ta.setErrorMsg(msg);
        return ta;
    }
}
