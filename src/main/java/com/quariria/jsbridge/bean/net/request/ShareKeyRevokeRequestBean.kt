package com.quariria.jsbridge.bean.net.request

/**
 * Revokes a shared key: the same request (sn, roleId) as VehicleRevokeApplyRequestBean.
 */
typealias ShareKeyRevokeRequestBean = VehicleRevokeApplyRequestBean
