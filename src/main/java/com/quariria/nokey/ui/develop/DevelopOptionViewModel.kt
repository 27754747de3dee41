/*
 * Developer-screen view model that decodes a raw vehicle condition byte array into readable text
 * and uploads an avatar image to object storage. Both methods hand their work to launchGo and
 * report failures through showErrorResult. Parsing reuses one VehicleCondition, binds it to the
 * currently selected vehicle, feeds it the bytes and stores the printed text in vehicleInfo for
 * the screen to read.
 */
package com.quariria.nokey.ui.develop

import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.data.OSSRepository
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.response.OssUploadTokenResultBean
import com.quariria.nokey.ui.info.VehicleCondition
import com.quariria.nokey.utils.InjectorUtil

class DevelopOptionViewModel : AppViewModel() {

    private val vehicleRepository: VehicleRepository by lazy {
        InjectorUtil.getVehicleRepository()
    }
    private val userRepository: UserRepository by lazy {
        InjectorUtil.getUserRepository()
    }

    /**
     * One instance lives as long as the view model, so each parse binds it to the selected vehicle
     * again before updating it.
     */
    private val vehicleCondition = VehicleCondition()

    var vehicleInfo: String = ""

    fun parseVehicleCondition(condition: ByteArray?) {
        launchGo(
            {
                // With no selected vehicle the block returns early and vehicleInfo keeps its
                // previous value.
                val selectedVehicle = vehicleRepository.getSelectedVehicle() ?: return@launchGo
                vehicleCondition.bindVehicle(selectedVehicle)
                vehicleCondition.updateCondition(condition)
                vehicleInfo = vehicleCondition.printCondition()
            },
            {
                showErrorResult(it.description)
            },
            {
                sendMessage(Message(1))
            }
        )
    }

    fun showResultDialog() {

    }

    fun uploadAvatar(avatarFilePath: String) {
        launchGo({
            val ossToken = userRepository.requestOssUploadToken()
            val objectName = OSSRepository.generateAvatarName()
            val result = OSSRepository.getInstance(ossToken.data as OssUploadTokenResultBean)
                .uploadImage(objectName, avatarFilePath)
            if (!result.isSuccess) {
                showErrorResult(result.message)
            }
        }, {
            showErrorResult(it.errMsg)
        }, isShowDialog = true)
    }
}
