package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.entity.BaseDataListChildResultBean

/**
 * description : IBaseListResponse基类
 */
interface IBaseListResponse<T> {

    /**
     * 当前请求接口code
     */
   fun code(): Int

    /**
     * 当前请求接口msg
     */
   fun message(): String

    /**
     * 响应内容
     */
   fun data(): BaseDataListChildResultBean<T>

    /**
     * 请求是否成功
     */
   fun isSuccess(): Boolean

}
