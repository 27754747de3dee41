/*
 * Exercises BaseViewModel's error path and the debounce helper on a plain Application, without
 * starting the app. shownAfter runs a block through launchWithData and reads the value posted to
 * defUI.showResult, which carries both the code and the message a screen displays. An HTTP failure
 * and a business error from the server both come out as code -1, with the detail in brackets at
 * the end of the message.
 */
package com.quariria.nokey.architecture

import android.app.Application
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.base.BaseViewModel
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/**
 * A failed request reaches the screen as the code and message BaseViewModel shows; a second click
 * within the debounce window is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestErrorAndDebounceTest {

    private fun shownAfter(block: suspend () -> BaseDataResultBean<String>): Pair<Int, String> {
        val viewModel = BaseViewModel()
        // The success callback does nothing; only the error path posts the result that is read
        // next.
        viewModel.launchWithData({ block() }, success = {})
        // The !! fails the test if nothing was posted by the time the launch call returns.
        val shown = viewModel.defUI.showResult.value!!
        return shown.code to shown.msg
    }

    @Test
    fun httpErrorShowsProtocolErrorWithHttpCode() {
        val (code, msg) = shownAfter {
            throw HttpException(Response.error<String>(502, "bad gateway".toResponseBody()))
        }
        assertEquals(-1, code)
        // The HTTP status 502 appears in the message, followed by 4000 in brackets.
        assertEquals("协议错误，错误码:502[4000]", msg)
    }

    @Test
    fun businessErrorShowsServerMessageAndCode() {
        // A response with code 10030102 is shown as its own message with that code in brackets,
        // not treated as success.
        val (code, msg) = shownAfter { BaseDataResultBean("分享次数已达上限", 10030102, "") }
        assertEquals(-1, code)
        assertEquals("分享次数已达上限[10030102]", msg)
    }

    @Test
    fun secondClickWithinWindowIsRefused() {
        val button = View(RuntimeEnvironment.getApplication())
        // The first call on a view starts its 1000 ms window and passes; the immediate second call
        // on the same view falls inside that window and is refused.
        assertTrue(DebouncingUtils.isValid(button, 1000L))
        assertFalse(DebouncingUtils.isValid(button, 1000L))
    }
}
