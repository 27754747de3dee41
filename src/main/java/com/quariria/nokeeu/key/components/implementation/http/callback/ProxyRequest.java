/*
 * Offers a QuaririaRequestCallback whose results become DisposeDataListener calls posted to the
 * handler from MainHandler. onError reports code 4000 with the exception's message. onSuccess
 * stores a non-empty Authorization header as the SDK login token and posts the body to
 * handleResponse. handleResponse applies the same "code"/"msg" envelope as CommonJsonCallback but
 * calls the listener inside each branch, so a missing "code" or a null Gson result fails with 3003
 * and any thrown exception fails with -3. Callers build a proxy with a listener and optional
 * class, then hand getCallback() to whatever performs the request.
 */
package com.quariria.nokeeu.key.components.implementation.http.callback;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.cache.AccountCache;
import com.quariria.nokeeu.key.callback.QuaririaRequestCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.MainHandler;

import java.util.Map;

import org.json.JSONObject;

/**
 * Adapter exposing an QuaririaRequestCallback that applies the same code/msg envelope rules and
 * delivers on the main thread.
 */
public class ProxyRequest<T> {
    /**
     * Code for exceptions raised while handling the body, distinct from 3003, which marks a
     * well-formed but unusable envelope.
     */
    private static final int OTHER_ERROR = -3;
    private static final int NETWORK_ERROR = 4000;
    private static final String NETWORK_ERROR_MSG = "无可用网络";
    private static final String RESULT_CODE = "code";
    private static final int RESULT_CODE_VALUE = 0;
    private static final String ERROR_MSG = "msg";
    private static final int JSON_ERROR = 3003;
    private static final String JSON_ERROR_MSG = "服务端异常";

    private Class<T> mClass;
    private DisposeDataListener mListener;
    private Handler mDeliveryHandler;

    public ProxyRequest(DisposeDataListener listener, Class<T> clazz) {
        mListener = listener;
        mClass = clazz;
        mDeliveryHandler = MainHandler.getInstance();
    }

    /**
     * Created once per proxy, so getCallback returns the same instance every time, bound to this
     * listener and class.
     */
    private final QuaririaRequestCallback callback = new QuaririaRequestCallback() {
        @Override
        public void onError(Exception e) {
            mDeliveryHandler.post(new UIRunnable("", e) {
                @Override
                public void run() {
                    mListener.onFailure(new OkHttpException(NETWORK_ERROR, getErrorMsg()));
                }
            });
        }

        @Override
        public void onSuccess(Map<String, String> headers, String body) {
            // headers may be null, and a present map may lack the key, leaving token null; isEmpty
            // treats both "" and null as no token.
            String token = "";
            if (headers != null) {
                token = headers.get("Authorization");
            }
            if (!TextUtils.isEmpty(token)) {
                AccountCache account = AccountCache.getInstance();
                account.setSdkLoginToken(token).onSave(SDKContext.get());
            }
            // Only the body string is carried to the main thread; parsing and listener calls
            // happen there.
            mDeliveryHandler.post(new UIRunnable(body, null) {
                @Override
                public void run() {
                    handleResponse(getData());
                }
            });
        }
    };

    public QuaririaRequestCallback getCallback() {
        return callback;
    }

    private void handleResponse(String responseContent) {
        if (TextUtils.isEmpty(responseContent)) {
            mListener.onFailure(new OkHttpException(NETWORK_ERROR, NETWORK_ERROR_MSG));
            return;
        }

        LogUtils.v(this, "handleResponse() responseContent:" + responseContent);

        try {
            JSONObject result = new JSONObject(responseContent);
            if (result.has(RESULT_CODE)) {
                if (result.getInt(RESULT_CODE) == RESULT_CODE_VALUE) {
                    // With no target class the listener receives the unparsed body string.
                    if (mClass == null) {
                        mListener.onSuccess(responseContent);
                    } else {
                        Gson gson = new Gson();
                        Object responseObj = gson.fromJson(responseContent, mClass);
                        // A null Gson result is reported as the 3003 server-error failure rather
                        // than passed to onSuccess.
                        if (responseObj != null) {
                            mListener.onSuccess(responseObj);
                        } else {
                            mListener.onFailure(new OkHttpException(JSON_ERROR, JSON_ERROR_MSG));
                        }
                    }
                } else {
                    // A missing "msg" throws here, so such an envelope ends as a -3 failure
                    // instead of carrying the server's code.
                    mListener.onFailure(new OkHttpException(result.getInt(RESULT_CODE), result.getString(ERROR_MSG)));
                }
            } else {
                mListener.onFailure(new OkHttpException(JSON_ERROR, JSON_ERROR_MSG));
            }

        } catch (Exception e) {
            // The listener calls sit inside this try, so an exception thrown from the listener's
            // own onSuccess is also caught here and reported through onFailure with code -3.
            mListener.onFailure(new OkHttpException(OTHER_ERROR, e.getMessage()));
            LogUtils.e(this, e);
        }
    }

    /**
     * Same role as CommonJsonCallback's runnable, but without an error-detail string; subclasses
     * override run with the actual work.
     */
    public class UIRunnable implements Runnable {

        private String data;
        private Exception exception;

        public UIRunnable(String data, Exception exception) {
            this.data = data;
            this.exception = exception;
        }

        public String getData() {
            return data;
        }

        @Override
        public void run() {
        }

        public String getErrorMsg() {
            return exception == null ? "网络请求异常" : exception.getMessage();
        }
    }
}
