/*
 * Provides suspend helpers that run a server call returning a BaseDataResultBean and turn its
 * outcome into a value, a Boolean, or a thrown ResponseThrowable. Several helpers pair a local
 * read with the server call: an accepted local result is returned as is, and a non-null server
 * payload goes to a save callback before being returned. A failed response becomes
 * ResponseThrowable(it) or ResponseThrowable(code, message), and a successful response with null
 * data becomes ResponseThrowable(ERROR.NULL_DATA) where non-null data is required.
 * NetworkUtils.isConnected is checked only in requestInAutoMode and requestSuccessOrException.
 */
package com.quariria.nokey.architecture.base

import com.blankj.utilcode.util.NetworkUtils
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.network.ERROR
import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
* desc:   Model的基类
*/
abstract class BaseModel{


    /**
    * 通用处理方式 带数据
    *
    */
    suspend inline fun <T : Any> checkResponseWithData(
        response: BaseDataResultBean<T>,
        crossinline success: suspend CoroutineScope.(T) -> Unit,
        crossinline error: suspend CoroutineScope.() -> Unit
    ) =
        coroutineScope {
            // success receives response.data() cast to T, while error gets no argument, so the
            // failed response itself is not passed on.
            when (response.isSuccess()) {
                true -> success(response.data() as T)
                false -> error()
            }
        }




    /**
     * 自动模式
     * 先读取本地
     * 无网络时返回本地数据，有网络时请求服务器并保存结果
     * 注意：如果不想在Model里面使用可以将该方法写入到ViewModel的suspend方法中
     * @param server 请求服务器
     * @param local 请求本地
     * @param save 结果保存
     */
    suspend inline fun <T : Any> requestInAutoMode(
        noinline server: suspend () -> BaseDataResultBean<T?>,
        noinline local: suspend () -> T?,
        noinline save: suspend (T) -> Unit
    ): T? {
        // local runs before the network check. When connected, the server is still called, and
        // this cached value is discarded.
        val localCache = local()
        // Offline, the local value is returned even when it is null, so callers must handle a null
        // result.
        if (!NetworkUtils.isConnected()) {//无网络
            return localCache
        }
        return server().let {
            if (it.isSuccess()) {
                // apply returns the data object itself, so the value passed to save is the same
                // value returned. Save runs only for non-null data.
                it.data()?.apply { save(this) } ?: throw ResponseThrowable(ERROR.NULL_DATA)
            } else throw ResponseThrowable(it)
        }
    }




    /**
     * 手动模式
     *
     * 本地命中返回
     * 本地不命中肯定请求服务器
     * 同样也可以添加是否使用缓存
     *
     */

    suspend inline fun <T : Any> requestInManualMode(
        noinline server: suspend () -> BaseDataResultBean<T?>,
        noinline local: suspend () -> T?,
        noinline save: suspend (T) -> Unit,
        noinline isUseCache: (T?) -> Boolean = { true }
    ) = local().let {
        if (it != null && isUseCache(it)) {
            // Only a non-null local result accepted by isUseCache is returned; a null local
            // result always falls back to the server.
            it!!
        } else {
            // No network check is made here. A local miss, or a non-null cache rejected by
            // isUseCache, always goes to the server, whose data is saved and returned.
            server().let {
                if (it.isSuccess()) {
                    it.data()?.apply { save(this) } ?: throw ResponseThrowable(ERROR.NULL_DATA)
                } else throw (ResponseThrowable(it))
            }
        }
    }




    /**
     * 手动模式
     *
     * 本地命中返回
     * 本地不命中肯定请求服务器
     * 同样也可以添加是否使用缓存
     *
     */

    suspend inline fun <T : Any> requestInManualModeSdk(
        noinline server: suspend () -> BaseDataResultBean<T?>,
        noinline local: suspend () -> T?,
        noinline save: suspend (T) -> Unit,
        noinline isUseCache: (T?) -> Boolean = { true }
    ) = local().let {
        // Same flow as requestInManualMode. A local value accepted by isUseCache is returned, and
        // anything else falls through to the server.
        if (it != null && isUseCache(it)) {
            it!!
        } else {
            server().let {
                if (it.isSuccess()) {
                    it.data()?.apply { save(this) } ?: throw ResponseThrowable(ERROR.NULL_DATA)
                } else throw (ResponseThrowable(it))
            }
        }
    }

    suspend inline fun <T : Any> requestSuccessOrException(
        noinline server: suspend () -> BaseDataResultBean<T?>
    ) {
        // Offline throws ERROR.NETWORK_ERROR without calling server. On success the empty branch
        // yields Unit, so failure is signalled only by throwing.
        if (!NetworkUtils.isConnected()) throw ResponseThrowable(ERROR.NETWORK_ERROR)
        return server().let {
            if (it.isSuccess()) {
            } else throw (ResponseThrowable(it))
        }
    }

    /**
     * 请求服务器
     * 不是我们需要的数据结构
     * 没有data
     * 只有是否成功
     * @param server 请求服务器
     * @param action 这里一般就需要写一些skio的操作 用于保存关键信息
     */


    suspend inline fun <T> requestWithAction(
        noinline server: suspend () -> BaseDataResultBean<T?>,
        noinline action: suspend () -> Unit
    ) = server().let {
        // action runs only after a successful response. The trailing true makes the result true
        // whenever nothing was thrown.
        if (it.isSuccess()) action() else throw ResponseThrowable(it); true
    }

    /**
     * 请求服务器
     * 不需要进行存储操作
     * 最原始的
     * @param server 请求服务器
     */

    suspend inline fun <T> requestWithData(
        noinline server: suspend () -> BaseDataResultBean<T?>
    ): T? = server().let {
        // Unlike the save helpers, null data on success is returned as null rather than thrown.
        // Failure passes only the code and message.
        if (it.isSuccess()) {
            it.data()
        } else throw ResponseThrowable(it.code(), it.message())
    }

    /**
     * Same behaviour as requestWithData: success returns possibly null data, and failure throws
     * with code and message.
     */
    suspend inline fun <T> requestWithDataSdk(
        noinline server: suspend () -> BaseDataResultBean<T?>
    ): T? = server().let {
        if (it.isSuccess()) {
            it.data()
        } else throw ResponseThrowable(it.code(), it.message())
    }

    /**
     * 请求服务器
     * 不需要进行存储操作
     * 最原始的
     * @param server 请求服务器
     */

    suspend inline fun <T> requestWithOutDataThrowable(
        noinline server: suspend () -> BaseDataResultBean<T?>
    ): Boolean = server().let {
        // false is never returned; every failure is thrown instead.
        if (it.isSuccess()) {
            true
        } else throw ResponseThrowable(it.code(), it.message())
    }


    /**
     * 请求服务器
     * 不需要进行存储操作
     * 最原始的
     * @param server 请求服务器
     */

    suspend inline fun <T> requestWithOutData(
        noinline server: suspend () -> BaseDataResultBean<T?>
    ): Boolean = server().isSuccess()


    /**
     * 请求服务器
     * 需要进行存储操作
     * 数据是我们想要的
     * 比如登陆
     */
    suspend inline fun <T : Any> requestWithSave(
        noinline server: suspend () -> BaseDataResultBean<T?>,
        noinline save: suspend (T) -> Unit
    ) = server().let {
        // return@let makes the let result the saved non-null data. It is never null, because null
        // data throws NULL_DATA.
        return@let if (it.isSuccess()) {
            it.data()?.apply { save(this) } ?: throw ResponseThrowable(ERROR.NULL_DATA)
        } else throw ResponseThrowable(it)
    }

    /**
     * Same behaviour as requestWithSave: save runs on the non-null payload, which is then
     * returned.
     */
    suspend inline fun <T : Any> requestWithSaveSdk(
        noinline server: suspend () -> BaseDataResultBean<T?>,
        noinline save: suspend (T) -> Unit
    ) = server().let {
        return@let if (it.isSuccess()) {
            it.data()?.apply { save(this) } ?: throw ResponseThrowable(ERROR.NULL_DATA)
        } else throw ResponseThrowable(it)
    }


}
