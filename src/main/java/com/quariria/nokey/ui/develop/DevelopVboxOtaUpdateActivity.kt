/*
 * Developer screen that picks an upgrade file and sends the vbox upgrade request a chosen number
 * of times. Tapping stateText opens a system chooser through fileAL, and its result sets vboxFile.
 * Tapping hintText, once there is a file and a whole-number count, stores the count, locks the
 * controls and sends the first request. A Message with code 8 then either schedules the next send
 * after 30 seconds or shows successCount. A false value from updateSate unlocks the controls
 * again. fileAL is registered in initData and must be in place before the chooser tap.
 */
package com.quariria.nokey.ui.develop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.databinding.DevelopVboxOtaUpdateBinding
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.utils.getImagePath
import com.quariria.nokey.utils.uriToFileQ
import kotlinx.coroutines.delay
import java.io.File

/**
 *
 *@description vbox 升级
 */
class DevelopVboxOtaUpdateActivity: AppActivity<DevelopVboxOtaUpdateViewModel, DevelopVboxOtaUpdateBinding>() {
    /**
     * Because this is lateinit, launching it before initData registers it throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var fileAL:ActivityResultLauncher<Intent>
    /**
     * Stays null until a chooser result resolves to a file, which keeps the start tap inert.
     */
    private var vboxFile:File? = null
    override fun layoutId(): Int {
        return com.dkey.patonkey.R.layout.activity_develop_vbox_ota_update
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            8 ->{
                // A result that is not true, including a null viewModel, ends the run and shows
                // the success count.
                if(viewModel?.checkNextUpdate() == true){
                    showToast("等待30秒，进行下次升级")
                    viewModel?.launchSingle {
                        delay(30000)
                        // The non-null assertion relies on the start tap requiring a file, and on
                        // startUpdateState making the chooser unclickable while a run is in
                        // progress.
                        viewModel?.sendUpgradeVboxRequestCommand(file = vboxFile!!)
                    }
                }else{
                    mBinding?.actionText?.text = "升级完成 ${viewModel?.successCount?.value} 次"
                }


            }
        }
    }


    override fun initData() {
        super.initData()
        viewModel?.bleConnectData?.observe(this, Observer {
            mBinding?.titleText?.text = if(it) "成功" else "断连"
        })
        // A true value only changes the label, and a false value also restores the controls.
        viewModel?.updateSate?.observe(this, Observer {
            mBinding?.actionText?.text = if(it) "升级中" else "升级失败"
            if(!it){
                updateFail()
            }
        })

        fileAL = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data
                // From Android Q onward, the file from uriToFileQ is kept only if it exists. Older
                // versions accept any non-empty path from getImagePath without checking that the
                // file exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    vboxFile = if(uri==null) null else  uriToFileQ(uri,this@DevelopVboxOtaUpdateActivity)
                    if (vboxFile?.exists() == true) {
                        mBinding?.timeText?.text = vboxFile?.absolutePath?:"文件读取失败"
                        return@registerForActivityResult
                    }
                    mBinding?.timeText?.text = "文件读取失败"
                    return@registerForActivityResult
                } else {
                    val path:String? = if(uri==null) null else getImagePath(uri, this@DevelopVboxOtaUpdateActivity)
                    if (path.isNullOrEmpty()) {
                        showToast("文件读取失败")

                        return@registerForActivityResult
                    }
                    mBinding?.timeText?.text = path
                    vboxFile = File(path)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.activity = this@DevelopVboxOtaUpdateActivity
        VehicleEventSource.addEventObserver(viewModel?.vehicleEventListener)
        // Each view setup restarts the success counter at 0.
        viewModel?.successCount?.setValueData(0)
        mBinding?.stateText?.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
            fileAL.launch(Intent.createChooser(intent, "Choose File"))
        }

        mBinding?.hintText?.setOnClickListener {
            // Without a chosen file or a whole-number count the tap does nothing, with no message.
            if( vboxFile !=null && mBinding?.inputText?.text?.toString()?.toIntOrNull() != null ){
                startUpdateState()
                viewModel?.launchSingle {
                    viewModel?.sendUpgradeVboxRequestCommand(file = vboxFile!!)
                }
            }
        }
    }

    @SuppressLint("NewApi")
    private fun startUpdateState() {
        // toInt cannot fail here because the click handler already checked toIntOrNull, and the
        // field is made unfocusable right after.
        viewModel?.updateCount?.setValueData(mBinding?.inputText?.text?.toString()?.toInt())
        mBinding?.inputText?.setFocusable(0)
        mBinding?.inputText?.setFocusableInTouchMode(false)
        mBinding?.hintText?.isClickable = false
        mBinding?.hintText?.setBackgroundResource(com.dkey.patonkey.R.drawable.rect_solid_gray_0000_r22)
        mBinding?.stateText?.isClickable = false
        mBinding?.stateText?.setBackgroundResource(com.dkey.patonkey.R.drawable.rect_solid_gray_0000_r4)
        // The indicator is hidden while it switches to indeterminate mode and then shown again.
        mBinding?.progressIndicator?.visibility = View.GONE
        mBinding?.progressIndicator?.isIndeterminate = true
        mBinding?.progressIndicator?.visibility = View.VISIBLE
    }


    @SuppressLint("NewApi")
    private fun updateFail() {
        // Reverses startUpdateState, except that the progress indicator stays visible and only
        // leaves indeterminate mode.
        mBinding?.inputText?.setFocusable(1)
        mBinding?.inputText?.setFocusableInTouchMode(true)
        mBinding?.hintText?.isClickable = true
        mBinding?.hintText?.setBackgroundResource(com.dkey.patonkey.R.drawable.rect_solid_theme_0000_r22)
        mBinding?.stateText?.isClickable = true
        mBinding?.stateText?.setBackgroundResource(com.dkey.patonkey.R.drawable.rect_solid_theme_0000_r4)
        mBinding?.progressIndicator?.isIndeterminate = false

    }

}
