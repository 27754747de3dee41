package com.quariria.nokeeu.key.callback;

import com.quariria.nokeeu.key.business.bean.QuaririaSecureKey;
import com.quariria.nokeeu.key.exception.QuaririaException;

import java.util.List;

/**
 * 钥匙列表获取相关回调接口，根据需要List中的参数解析.
 */
public interface QuaririaKeysCallback {

    /**
     * 成功回调
     * List字段根据IngeekKeyCallback使用的不同类型，选择对应的实例化类型
     * InitCallBack -> mList的字段需要通过IngeekSelfSecureKey和IngeekVaildSelfSecureKey
     * ShareCallBack -> mList的字段需要通过IngeekSharedSecureKey
     * <p>
     * List fields are parsed according to the different types of callback objects:
     * InitCallBack -> The mList fields should come from QuaririaSelfSecureKey and QuaririaVaildSelfSecureKey
     * ShareCallBack -> The mList fields should come from QuaririaSharedSecureKey
     *
     * @param mList 钥匙集合. Secure key list
     * @param isEnd 是否拉取到有效钥匙列表最后一页. Extract to the last page of the effective key list
     */
    void onSuccess(List<QuaririaSecureKey> mList, boolean isEnd);

    /**
     * 异常回调
     *
     * @param cause 异常信息. Exception
     */
    void onError(QuaririaException cause);
}
