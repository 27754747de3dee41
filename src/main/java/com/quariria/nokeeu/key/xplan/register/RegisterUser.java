/*
 * Registers a user with the cloud service. It first runs SDK initialization if that has not yet
 * succeeded. onRegister either calls startRegister directly or defers it to the initialization
 * success callback. startRegister copies the configured app id and the bean's id, nickname and
 * password into a request and sends it through Cloud. It then reports either the returned user
 * ticket or a wrapped error to the caller's callback.
 */
package com.quariria.nokeeu.key.xplan.register;

import android.content.Context;

import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.callback.QuaririaRegisterUserCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.Cloud;
import com.quariria.nokeeu.key.components.implementation.http.request.XRegisterUserRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.XRegisterUserResponse;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.xplan.bean.XUserRegisterInfoBean;
import com.quariria.nokeeu.key.xplan.config.GlobalConfiguration;

public class RegisterUser {

    private static final String TAG = "RegisterUser";

    /**
     * Initialization must succeed before the request is built, because startRegister reads the
     * configured app id. If initialization fails, that exception goes to the callback unchanged
     * and no request is sent.
     */
    public void onRegister(final Context context, final XUserRegisterInfoBean xUserRegisterInfoBean, final QuaririaRegisterUserCallback callback) {
        if (InitBusiness.isInitSuccess()) {
            startRegister(context, xUserRegisterInfoBean, callback);
        } else {
            InitBusiness.getInstance().init(context, new QuaririaCallback() {
                @Override
                public void onSuccess() {
                    startRegister(context, xUserRegisterInfoBean, callback);
                }

                @Override
                public void onError(QuaririaException e) {
                    callback.onError(e);
                }
            });
        }
    }

    private void startRegister(Context context, XUserRegisterInfoBean xUserRegisterInfoBean, final QuaririaRegisterUserCallback callback) {

        XRegisterUserRequest registerUserRequest=new XRegisterUserRequest();
        registerUserRequest.appId= GlobalConfiguration.appId;
        registerUserRequest.userId=xUserRegisterInfoBean.getUserId();
        registerUserRequest.userNickName=xUserRegisterInfoBean.getUserNickname();
        registerUserRequest.userPassword=xUserRegisterInfoBean.getPassword();

        // Success hands back only the userTicket from the response data. Any HTTP failure becomes
        // a QuaririaException with code 3003 that carries the library's error message.
        Cloud.registerUser(registerUserRequest, new DisposeDataListener<XRegisterUserResponse>() {
            @Override
            public void onSuccess(XRegisterUserResponse xRegisterUserResponse) {
                String userTicket=xRegisterUserResponse.data.userTicket;
                LogUtils.d(TAG,"register user success");
                callback.onSuccess(userTicket);
            }

            @Override
            public void onFailure(OkHttpException e) {
                callback.onError(QuaririaException.get(3003, e.getErrorMessage()));
            }
        });

    }


}
