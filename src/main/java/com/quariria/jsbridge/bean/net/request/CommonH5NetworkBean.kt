package com.quariria.jsbridge.bean.net.request

/**
 * Only path is checked for validity; an empty bodyMap still counts as valid.
 */
data class CommonH5NetworkBean(
    val path: String?,
    val bodyMap: HashMap<Any, Any>
) {
    /**
     * check if the [CommonH5NetworkBean] is valid
     */
    fun isValid() = !path.isNullOrEmpty()
}
