package com.quariria.jsbridge.network.response

open class JSResponseThrowable : Exception {
    var code: Int
    var errMsg: String

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        this.errMsg = msg
    }

    /**
     * Several ERROR entries share key 4000, so the code alone does not tell them apart.
     */
    constructor(error: ERROR, e: Throwable? = null) : this(error.key, error.value, e)

    constructor(base: JSIBaseResponse<*>, e: Throwable? = null) : this(base.code(), base.message(), e)

    fun isVehicleCommandTimeOut() = 11300010 == code

    fun isShareHigherLimit() = 10030102 == code

    /**
     * Refusals of an OTA upgrade request. No source names the server's codes for them; these are
     * the project's own numbering, which a server (or its stand-in) answers with.
     */
    val isOtaUpgrading get() = 11300101 == code
    val isOtaFail get() = 11300102 == code
    val isOtaError get() = 11300103 == code
    val isOtaCancel get() = 11300104 == code
    val isOtaTaskFinished get() = 11300105 == code
    val isOtaVersionIsNewest get() = 11300106 == code

    /**
     * SSO errors (10002030) and the logged-in-elsewhere message are excluded from handling; all
     * other errors return true.
     */
    fun needHandle(): Boolean {
        if (isSSOError()) {
            return false
        }

        return errMsg != "您的账号已在其他设备登录"
    }

    fun shareKeyError(): Boolean {
        return 10030084 == code || 10030052 == code
    }

    /**
     * Message followed by code in brackets, e.g. "网络异常[4000]".
     */
    val description: String
        get() = "$errMsg[$code]"

    private fun isSSOError(): Boolean {
        return code == 10002030
    }
}
