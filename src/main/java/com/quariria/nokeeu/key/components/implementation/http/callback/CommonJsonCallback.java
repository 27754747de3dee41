/*
 * Bridges OkHttp's Callback to a DisposeDataListener, and every listener call is posted to the
 * handler from MainHandler, so the listener only runs there. onFailure reports transport errors
 * with code 4000. onResponse reads the body on OkHttp's thread, stores any Authorization header as
 * the SDK login token, then posts the body to handleResponse. handleResponse treats the body as a
 * JSON envelope whose integer "code" must be 0, and hands the listener either the raw string or a
 * Gson object of the configured class. Each other outcome ends in one onFailure carrying an
 * OkHttpException.
 */
package com.quariria.nokeeu.key.components.implementation.http.callback;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quariria.nokeeu.key.cache.AccountCache;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataHandle;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.MainHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class CommonJsonCallback<T> implements Callback {
    private static final String TAG = "CommonJsonCallback";

    /**
     * Code used both for transport failures and for an empty body, so the listener cannot tell
     * those two apart by code.
     */
    private static final int NETWORK_ERROR = 4000;
    private static final String NETWORK_ERROR_MSG = "无可用网络";

    private static final String RESULT_CODE = "code";
    private static final int RESULT_CODE_VALUE = 0;
    private static final String ERROR_MSG = "msg";
    /**
     * Fallback code when the body is not valid JSON or the envelope has no "code" field.
     */
    private static final int JSON_ERROR = 3003;
    private static final String JSON_ERROR_MSG = "服务端异常";

    private Handler mDeliveryHandler;
    private DisposeDataListener mListener;
    /**
     * Target type for Gson parsing; when null the listener receives the raw body string instead of
     * an object.
     */
    private Class<T> mClass;

    /**
     * Only the listener and class are copied out of the handle; the handle itself is not kept.
     */
    public CommonJsonCallback(DisposeDataHandle handle) {
        this.mListener = handle.mListener;
        this.mClass = handle.mClass;
        this.mDeliveryHandler = MainHandler.getInstance();
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        // The request description is built here, before posting, so that only a string crosses to
        // the main thread; if building it throws, a fixed placeholder is logged instead.
        String requestInfo;
        try {
            requestInfo = call.request().toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            requestInfo = "request fail";
        }
        mDeliveryHandler.post(new UIRunnable("", e, requestInfo) {
            @Override
            public void run() {
                // e is passed as the runnable's exception, so getErrorMsg returns e's own message
                // here rather than the generic fallback.
                mListener.onFailure(new OkHttpException(NETWORK_ERROR, getErrorMsg()));
                logError(getErrorDetail(), e);
            }
        });

    }

    private void logError(String errorDetail, IOException e) {
        LogUtils.d(TAG, "onFailure() : " + errorDetail + ", error = " + e.toString());
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        // The body is read here on OkHttp's thread and passed on as a string, since OkHttp's
        // ResponseBody.string() reads the stream and can only be consumed once; a missing body
        // becomes "", which handleResponse reports as the no-network failure.
        final String responseContent = response.body() != null ? response.body().string() : "";

        // A non-empty Authorization header replaces the saved login token before the body is
        // examined, so it is stored even when the envelope later reports an error.
        String token = response.header("Authorization");
        if (!TextUtils.isEmpty(token)) {
            AccountCache account = AccountCache.getInstance();
            account.setSdkLoginToken(token).onSave(SDKContext.get());
        }

        mDeliveryHandler.post(new UIRunnable(responseContent, null, "") {
            @Override
            public void run() {
                handleResponse(getData());
            }
        });
    }

    /**
     * Example outcomes: {"code":0} with mClass null gives onSuccess with the raw string;
     * {"code":1001,"msg":"x"} gives onFailure(1001, "x"); {"data":1} gives onFailure(3003) with
     * the fixed server message; text that is not JSON gives onFailure(3003) with the parser's
     * message.
     */
    private void handleResponse(String responseContent) {
        if (TextUtils.isEmpty(responseContent)) {
            mListener.onFailure(new OkHttpException(NETWORK_ERROR, NETWORK_ERROR_MSG));
            return;
        }

        LogUtils.v(TAG, "handleResponse() responseContent:" + responseContent);

        Object responseObj = null;
        // Default failure, kept when the envelope lacks "code" or Gson yields null, so those cases
        // need no exception of their own.
        OkHttpException exception = new OkHttpException(JSON_ERROR, JSON_ERROR_MSG);

        try {
            JSONObject result = new JSONObject(responseContent);
            if (result.has(RESULT_CODE)) {
                if (result.getInt(RESULT_CODE) == RESULT_CODE_VALUE) {
                    if (mClass == null) {
                        responseObj = responseContent;
                    } else {
                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        responseObj = gson.fromJson(responseContent, mClass);
                    }
                } else {
                    responseObj = null;
                    // A missing "msg" makes getString throw, and the catch below turns that into a
                    // 3003 failure instead of the server's code.
                    exception = new OkHttpException(result.getInt(RESULT_CODE), result.getString(ERROR_MSG));
                }
            } else {
                responseObj = null;
            }

        } catch (Exception e) {
            // One catch covers JSON parse errors, a non-integer "code", a missing "msg" and Gson
            // mapping errors alike.
            exception = new OkHttpException(JSON_ERROR, e.getMessage());
        }

        // Exactly one listener method runs per response: onSuccess for a non-null result,
        // otherwise onFailure after logging.
        if (responseObj != null) {
            mListener.onSuccess(responseObj);
        } else {
            LogUtils.e(TAG, "网络请求时发生异常，" + exception.toString());
            mListener.onFailure(exception);
        }
    }

    /**
     * Carries values captured on the network thread to the main thread; callers subclass it
     * anonymously and override run, because this base run does nothing.
     */
    public class UIRunnable implements Runnable {

        private String data;
        private Exception exception;
        private String errorDetail;

        public UIRunnable(String data, Exception exception, String errorDetail) {
            this.data = data;
            this.exception = exception;
            this.errorDetail = errorDetail;
        }

        public String getData() {
            return data;
        }

        @Override
        public void run() {
        }

        public String getErrorDetail() {
            return errorDetail;
        }

        public String getErrorMsg() {
            // Falls back to a fixed generic message when the runnable was built without an
            // exception.
            return exception == null ? "网络请求异常" : exception.getMessage();
        }
    }
}
