/*
 * String keys that name query conditions: paging by page number and size, a VIN list, a start and
 * end timestamp range, and key style and key status filters whose values come from the two
 * constant classes.
 */
package com.quariria.nokeeu.key.constants;

public class QueryConditions {

    /**
     * 分页查询页码
     */
    public static final String PAGE_NUMBER = "pageNo";

    /**
     * 分页查询页大小
     */
    public static final String PAGE_SIZE = "pageSize";

    /**
     * VIN列表
     */
    public static final String VIN_LIST = "vinList";

    /**
     * 查询起始时间戳
     */
    public static final String START_TIMESTAMP = "startTimestamp";

    /**
     * 查询结束时间戳
     */
    public static final String END_TIMESTAMP = "endTimestamp";

    /**
     * 钥匙类型，{@link QuaririaSecureKeyStyle}
     */
    public static final String KEY_STYLE = "keyStyle";

    /**
     * 钥匙状态，{@link QuaririaSecureKeyStatus}
     */
    public static final String KEY_STATUS = "keyStatus";
}
