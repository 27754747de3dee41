/*
 * Pairs a result listener with an optional target class, both kept in public fields for whoever
 * runs the request.
 */
package com.quariria.nokeeu.key.components.dependence.okhttp.listener;

/**
 * 请求的handle类，里面包含成功与失败的回调
 */
public class DisposeDataHandle<T> {
  public DisposeDataListener mListener = null;
  /**
   * Stays null when the one-argument constructor is used.
   */
  public Class<T> mClass = null;

  public DisposeDataHandle(DisposeDataListener listener) {
    mListener = listener;
  }

  public DisposeDataHandle(DisposeDataListener listener, Class<T> clazz) {
    mListener = listener;
    mClass = clazz;
  }
}
