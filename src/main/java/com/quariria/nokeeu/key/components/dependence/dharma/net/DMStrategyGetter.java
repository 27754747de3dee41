/*
 * Fetches the collection strategy from a URL and delivers it as a StrategyBean through
 * StrategyCallBack. The request goes through RequestCenter with a DisposeDataListener, and on
 * success the response's clear JSON is parsed with Gson. Each path calls the callback exactly
 * once. Every failure hands over a default-constructed StrategyBean rather than null, so callers
 * always receive a bean.
 */
package com.quariria.nokeeu.key.components.dependence.dharma.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.request.GetStrategyRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.StrategyBean;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

public class DMStrategyGetter {

    private static final String TAG = "DMStrategyGetter";

    /**
     * A null or empty URL gets an answer synchronously on the caller's thread; otherwise the
     * answer arrives later from the HTTP listener.
     */
    public void loadStrategy(String url, final StrategyCallBack callBack) {
        if (TextUtils.isEmpty(url)) {
            callBack.onStrategyResult(new StrategyBean());
            return;
        }
        GetStrategyRequest request = new GetStrategyRequest(url);

        RequestCenter.getStrategy(request, new DisposeDataListener<SimpleResponse>() {

            @Override
            public void onFailure(OkHttpException exception) {
                callBack.onStrategyResult(new StrategyBean());
                LogUtils.v(this, "fail to get strategy data " + exception.getErrorMessage());
            }

            @Override
            public void onSuccess(SimpleResponse data) {
                String clearJson = data.getClearJson();
                LogUtils.v(TAG, clearJson );

                // An empty body is handled the same way as a failure.
                if (TextUtils.isEmpty(clearJson)) {
                    callBack.onStrategyResult(new StrategyBean());
                } else {
                    try {
                        // fromJson can return null, for example for a literal null body; that case
                        // and any parse exception also fall back to an empty bean.
                        StrategyBean bean = new Gson().fromJson(clearJson, StrategyBean.class);
                        if (bean != null) {
                            callBack.onStrategyResult(bean);
                        } else {
                            callBack.onStrategyResult(new StrategyBean());
                        }
                    } catch (Exception e) {
                        callBack.onStrategyResult(new StrategyBean());
                        LogUtils.v(this,"埋点策略更新失败 ："+e.getMessage());
                    }

                }
            }
        });


    }


    public interface StrategyCallBack {
        void onStrategyResult(StrategyBean bean);
    }
}
