package com.quariria.nokeeu.key.components.implementation.http.request;

/**
 * The password is sent as given inside the JSON body. Null fields are omitted.
 */
public class XRegisterUserRequest extends XBaseRequest {

    public String userId;//userId
    public String userNickName;//用户昵称
    public String userPassword;//用户密码
    public String appId;//app id
}
