/*
 * Walks through the function guide on the home page without a vehicle and then through the novice
 * guide in one session. After login, it waits for the empty vehicle fragment to be resumed, opens
 * the hardware guide and checks its texts and its top image, then goes back. It starts the novice
 * guide directly with a lock position. It records lock clicks posted on LiveEventBus and steps
 * through the guide's three panels by their visibility.
 */
package com.quariria.nokey.ui.guide

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.databinding.GuideNoviceActivityBinding
import com.dkey.patonkey.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.v2.control.VehicleEmptyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The function guide of the vehicle-less home page and the novice guide, step by step. */
@RunWith(AndroidHost::class)
class GuidesTest {
    private val session = AppSession()

    @After
    fun stop() = session.stop()

    /**
     * Panel visibility in the order bottom, top, middle; for example [true, false, false] means
     * the first step shows.
     */
    private fun shown(binding: GuideNoviceActivityBinding) =
        listOf(binding.bottomInclude.root, binding.topInclude.root, binding.middleInclude.root).map { it.visibility == View.VISIBLE }

    @Test
    fun functionGuideShowsItsPagesItemsAndTheNoviceGuideGoesStepByStep() {
        session.start()
        val main = session.login()
        // The empty fragment may sit inside another fragment, so children are searched as well as
        // top-level fragments.
        val empty = session.waitFor { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<VehicleEmptyFragment>().firstOrNull() }
        // Waiting for resumed lets its views get laid out, and tap only finds views with a width
        // and a height.
        session.waitFor { empty.takeIf { it.isResumed } }
        session.tap(main.getString(R.string.guide_function_title_hardware))
        val guide = session.waitFor { session.activity as? GuideFunctionActivity }
        val shows = session.texts()
        assertTrue(shows.contains(guide.getString(R.string.guide_function_title_hardware)))
        assertTrue(shows.containsAll(guide.resources.getStringArray(R.array.guide_function_hardware_name).toList()))
        assertEquals(R.drawable.guide_function_hardware_top_image, shadowOf(guide.mBinding!!.topImageView.drawable).createdFromResId)
        session.tap(guide.getString(R.string.title_back))

        val clicked = ArrayList<String>()
        // observeForever has no lifecycle owner, so every value posted during the test is
        // recorded.
        LiveEventBus.get("event_guide_click_lock", String::class.java).observeForever { clicked.add(it) }
        // No screen of the app opens the novice guide: started as its caller would, with the lock button's place.
        main.startActivity(Intent(main, GuideNoviceActivity::class.java).putIntegerArrayListExtra("int_array", arrayListOf(120, 360)))
        val novice = session.waitFor { session.activity as? GuideNoviceActivity }
        val steps = novice.mBinding!!
        assertEquals(listOf(true, false, false), shown(steps))
        // the try button centred on the lock button's place
        (steps.bottomInclude.stepText.layoutParams as ViewGroup.MarginLayoutParams).let { assertEquals(360 - it.height / 2, it.topMargin) }
        session.tap(novice.getString(R.string.guide_novice_try))
        // A single tap on the try button posts exactly one event.
        assertEquals(listOf("开关锁试试"), clicked)
        assertEquals(listOf(false, true, false), shown(steps))
        session.tap(novice.getString(R.string.guide_novice_next))
        assertEquals(listOf(false, false, true), shown(steps))
        session.tap(novice.getString(R.string.guide_novice_skip))
        assertTrue(novice.isFinishing)
    }
}
