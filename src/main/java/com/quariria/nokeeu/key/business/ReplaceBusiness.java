/*
 * Sends two account requests to the server and turns each reply into a callback: a deprecated
 * device replacement and a phone number change. Both parse the response's clear JSON into a
 * StatusBean and map status 1 to success, any other status to error 1026, a missing or unparsable
 * body to 3003, and a transport failure to the OkHttpException's own code and message. A phone
 * change flows from either public overload through the private replaceMobileNo, whose outcomes go
 * to innerReplacePhoneCallback and from there to the callback stored in renewPhoneCallback.
 */
package com.quariria.nokeeu.key.business;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;
import com.quariria.nokeeu.key.compat.stone.callback.VckReplaceDeviceCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckReplaceMobileNoCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.request.RepAccountRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.RepDevRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.StatusBean;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.tools.StringUtils;

public class ReplaceBusiness {
    private static final int SUCCESS = 1;
    private static ReplaceBusiness instance = new ReplaceBusiness();

    private ReplaceBusiness(){}

    public static ReplaceBusiness getInstance() {
        return instance ;
    }

    /**
     * Shared by every phone change request; an overlapping call overwrites it, so the earlier
     * request's result goes to the later caller.
     */
    private QuaririaCallback renewPhoneCallback;
    private String newPhoneNum;
    /**
     * Single relay for every phone change outcome, including the validation errors raised before
     * any request is sent; it runs updateCachePhoneNum before forwarding success.
     */
    private QuaririaCallback innerReplacePhoneCallback = new QuaririaCallback() {

        @Override
        public void onError(QuaririaException exception) {
            if(null != renewPhoneCallback) {
                renewPhoneCallback.onError(exception);
            }
        }

        @Override
        public void onSuccess() {
            updateCachePhoneNum();
            if(null != renewPhoneCallback) {
                renewPhoneCallback.onSuccess();
            }
        }
    };

    /**
     * Runs only on a successful phone change, before the caller is notified, and returns at once
     * when no new number is stored.
     */
    private void updateCachePhoneNum() {
        if(TextUtils.isEmpty(newPhoneNum)) {
            return;
        }

    }


    /**
     * 替换设备
     */
    @Deprecated
    public void replaceDev(String accountNo, final VckReplaceDeviceCallback repDevCallback) {
        // With no callback there is nowhere to report, so the call ends silently and no request is
        // sent.
        if (null == repDevCallback) {
            return;
        }
        final String replaceDevAccount = accountNo;
        // An empty account fails locally with 3000 and no request is sent.
        if (StringUtils.isEmpty(replaceDevAccount)) {
            repDevCallback.onFailure(new VckException(3000));
            return;
        }
        RepDevRequest req = new RepDevRequest(replaceDevAccount);
        RequestCenter.requestRepDev(req,
                new DisposeDataListener<SimpleResponse>() {
                    @Override
                    public void onSuccess(SimpleResponse simpleResponse) {
                        if(simpleResponse == null){
                            repDevCallback.onFailure(new VckException(3003));
                            return;
                        }
                        String resData = simpleResponse.getClearJson();
                        LogUtils.d(ReplaceBusiness.class ,"--resData:" + resData);
                        StatusBean statusBean = new Gson().fromJson(simpleResponse.getClearJson(), StatusBean.class);
                        if(statusBean == null){
                            repDevCallback.onFailure(new VckException(3003));
                            return;
                        }
                        if (SUCCESS == statusBean.getStatus()) {
                            repDevCallback.onSuccess();
                        } else {
                            repDevCallback.onFailure(new VckException(1026));
                        }
                    }

                    @Override
                    public void onFailure(OkHttpException e) {
                        // Network and server errors keep the OkHttpException's code and message
                        // instead of a fixed code.
                        repDevCallback.onFailure(new VckException(e.getErrorCode(),e.getErrorMessage()));
                    }
                });
    }

    /**
     * 更换手机号码
     */
    public void replaceMobileNo(String accountNo, String phoneNum, final VckReplaceMobileNoCallback repMobNoCallback) {
        // Adapts the Vck callback to QuaririaCallback; a null repMobNoCallback is tolerated and
        // results are dropped.
        replaceMobileNo(accountNo, phoneNum, new QuaririaCallback() {
            @Override
            public void onError(QuaririaException exception) {
                if (null != repMobNoCallback) {
                    repMobNoCallback.onFailure(exception.toVckException());
                }
            }

            @Override
            public void onSuccess() {
                if (null != repMobNoCallback) {
                    repMobNoCallback.onSuccess();
                }
            }
        });
    }


    /**
     * 更新手机号码
     */
    public void replaceMobileNo(String account, String newPhoneNum, QuaririaCallback renewPhoneCallback) {
        // Both fields are set before the request starts so that innerReplacePhoneCallback, which
        // reads them when the reply arrives, forwards to this caller and updateCachePhoneNum sees
        // this number.
        this.newPhoneNum = newPhoneNum;
        this.renewPhoneCallback = renewPhoneCallback;
        replaceMobileNo(account, newPhoneNum);
    }

    private void replaceMobileNo(String accountNo, final String phoneNum) {


        // The number is checked before initialization, so an empty number reports 3000 even when
        // InitBusiness has not succeeded; a failed initialization reports 1010.
        if (StringUtils.isEmpty(phoneNum)) {
            innerReplacePhoneCallback.onError(new QuaririaException(3000));
            return;
        }

        if(!InitBusiness.isInitSuccess()) {
            innerReplacePhoneCallback.onError(new QuaririaException(1010));
            return;
        }

        // Only the number is validated in this method, so the account reaches the request as
        // given, even when empty or null.
        RepAccountRequest req = new RepAccountRequest(phoneNum,accountNo);
        RequestCenter.replaceMobileNo(req,
                new DisposeDataListener<SimpleResponse>() {
                    @Override
                    public void onSuccess(SimpleResponse simpleResponse) {
                        // A null response and an empty clear body are both rejected with 3003
                        // before Gson parsing.
                        if(simpleResponse == null || TextUtils.isEmpty(simpleResponse.getClearJson())){
                            innerReplacePhoneCallback.onError(new QuaririaException(3003));
                            return;
                        }
                        String resData = simpleResponse.getClearJson();
                        LogUtils.d(ReplaceBusiness.class ,"更换手机号码结果:" + resData);
                        StatusBean statusBean = new Gson().fromJson(simpleResponse.getClearJson(), StatusBean.class);
                        if(statusBean == null){
                            innerReplacePhoneCallback.onError(new QuaririaException(3003));
                            return;
                        }
                        // Status 1 is the only success value; for example, a status of 0 or 2
                        // becomes error 1026.
                        if (SUCCESS == statusBean.getStatus()) {
                            innerReplacePhoneCallback.onSuccess();
                        } else {
                            innerReplacePhoneCallback.onError(new QuaririaException(1026));
                        }
                    }

                    @Override
                    public void onFailure(OkHttpException e) {
                        // Transport failures pass through with their own code and message, wrapped
                        // as a QuaririaException.
                        innerReplacePhoneCallback.onError(new QuaririaException(e.getErrorCode(),e.getErrorMessage()));
                    }

                });
    }
}
