/*
 * Turns JSON text into an object with Gson, either for a class or for a generic Type. Before
 * parsing it strips one leading and one trailing double quote and deletes every backslash, so that
 * a quoted, escaped JSON string can be parsed as an object. Both overloads run the same steps.
 */
package com.quariria.nokeeu.key.config.tool;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**

 *    Desc：Json格式解析
 *
 */
public class JsonTool {
    /**
     * json解析
     *
     * @param json      json数据
     * @param classType class类型
     * @param <T>       范型
     * @return 解析结果，解析失败时为null
     */
    public static <T> T deserialize(String json, Class<T> classType) {
        //去掉首尾引号及所有反斜杠后再解析
        if (json.startsWith("\"")) {
            json = json.substring(1);
        }
        if (json.endsWith("\"")) {
            json = json.substring(0, json.length() - 1);
        }
        // For example, the text "{\"a\":1}" loses its outer quotes and becomes {\"a\":1}. Removing
        // the backslashes then gives {"a":1}.
        json = json.replace("\\", "");
        T result = null;
        // If the text has a syntax error, the stack trace is printed and null is returned. No
        // exception reaches the caller.
        try {
            result = new Gson().fromJson(json, classType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Takes a Type instead of a Class so that parameterized targets, such as a TypeToken's type,
     * can be parsed.
     */
    public static <T> T deserialize(String json, Type type) {
        //去掉首尾引号及所有反斜杠后再解析
        if (json.startsWith("\"")) {
            json = json.substring(1);
        }
        if (json.endsWith("\"")) {
            json = json.substring(0, json.length() - 1);
        }
        json = json.replace("\\", "");
        T result = null;
        try {
            result = new Gson().fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return result;
    }

}
