/*
 * Callback contract for a request: onSuccess receives the typed result and onFailure receives an
 * OkHttpException.
 */
package com.quariria.nokeeu.key.components.dependence.okhttp.listener;

import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;

/**
 * 自定义回调接口类
 */

public interface DisposeDataListener<T> {
  public void onSuccess(T successData);

  public void onFailure(OkHttpException ex);
}
