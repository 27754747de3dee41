/*
 * Serializable holder for one vehicle condition row: an Int src, title texts, a normal/abnormal
 * flag and a font flag.
 */
package com.quariria.nokey.ui.info.vcondition

import java.io.Serializable

data class VehicleConditionItemBean(var src:Int= 0,
                                    var title: String="",
                                    var subTitle: String="",
                                    var isStateNormal:Boolean = true, //状态为true为正常，为false表示异常
                                    var isSPFont:Boolean=false) : Serializable
