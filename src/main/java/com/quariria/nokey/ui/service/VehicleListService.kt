/*
 * JobIntentService that accepts vehicle-list work only while UserInfo reports a valid login,
 * queues it under a fixed job id, and handles each job on an IO coroutine in GlobalScope, with the
 * vehicle repository fetched lazily on first use.
 */
package com.quariria.nokey.ui.service

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.quariria.nokey.data.UserInfo
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.launchIO

import kotlinx.coroutines.GlobalScope

class VehicleListService : JobIntentService() {

    companion object {
        /**
         * JobIntentService expects the same job id on every enqueue for this service class.
         */
        const val JOB_ID = 1000

        fun enqueueWork(context: Context, work: Intent) {
            if (UserInfo.isValid()) {
                //必须保证用户登录 才可以打开Service获取车辆信息
                enqueueWork(context, VehicleListService::class.java, JOB_ID, work)
            }
        }
    }

    val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    override fun onHandleWork(intent: Intent) {
        GlobalScope.launchIO {
        }
    }

}
