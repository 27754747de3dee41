package com.quariria.nokeeu.key.xplan.listener;

public class XDataTransportBridge {

  /**
   * Key under which range data is passed through a bridge.
   */
  public static final String KEY_RANGE_DATA = "x-no_key-rangeData";

  /**
   *
   * @return bridge 的关键字
   */
  public String getBridgeKey() {
    // Base implementation has no key; subclasses supply their own.
    return "";
  }

  /**
   * 数据返回时触发
   * @param result 结果
   * @return 返回的值
   */
  public Object onDataReturn(String result) {
    // Default ignores the result and returns null.
    return null;
  }
}
