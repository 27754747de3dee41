package com.quariria.jsbridge.bean.net.request

/**
 * Key list of one vehicle: the same request as ShareKeyListFromSnRequestBean.
 */
typealias KeyListFromSnRequestBean = ShareKeyListFromSnRequestBean
