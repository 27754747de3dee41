package com.quariria.jsbridge.bean.net.request

/**
 * Carries only the vehicle sn: the same request as VehicleSnRequestBean.
 */
typealias VehicleDeleteRequestBean = VehicleSnRequestBean
