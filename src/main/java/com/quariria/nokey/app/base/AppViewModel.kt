/*
 * Base view model with a logout helper. It hands launchGo a block that calls
 * LoginExtend.takeLogoutEvent, a handler that logs errMsg, and a block that sends Message 22
 * carrying errorCode as arg1.
 */
package com.quariria.nokey.app.base

import com.quariria.nokey.architecture.base.BaseViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.ui.login.LoginExtend

open class AppViewModel : BaseViewModel() {

    fun prepareLogout(errorCode: Int = 0) {
        launchGo(
            { LoginExtend.takeLogoutEvent() },
            { KLog.e(it.errMsg) },
            { sendMessage(Message(22, arg1 = errorCode)) },
            false
        )

    }


}
