/*
 * Links the five part states held in UIPartStateSet (lock, window, engine, trunk, search) to the
 * command views of a fragment binding. observeCommand adds one observer per part, tied to the
 * owner's lifecycle, and removeObserveCommand drops every observer of that owner on all five
 * parts, so the two calls are meant to be paired.
 */
package com.quariria.nokey.ui.v2.control.controller

import androidx.lifecycle.LifecycleOwner

import app.databinding.VehicleFragmentBinding3

import com.quariria.nokey.ui.control.command.UIPartStateSet

object CommandViewController {
    /*是否有正在执行的指令*/
    fun hasRunningCommand(): Boolean {
        // Returns true as soon as any one part reports that it is executing, checking in lock,
        // window, engine, trunk, search order.
        if (UIPartStateSet.lock.isExecuting())
            return true
        if (UIPartStateSet.window.isExecuting())
            return true
        if (UIPartStateSet.engine.isExecuting())
            return true
        if (UIPartStateSet.trunk.isExecuting())
            return true
        if (UIPartStateSet.search.isExecuting())
            return true
        return false
    }

    fun observeCommand(owner: LifecycleOwner, binding: VehicleFragmentBinding3?) {

        UIPartStateSet.apply {
            lock.observe(owner) {
                // Null states are skipped, and a missing binding or command view turns the sync
                // into a no-op.
                if (it != null) binding?.commandViewTwo?.syncWithPartState(it)
            }
            window.observe(owner) {
                if (it != null) binding?.commandViewFive?.syncWithPartState(it)
            }
            engine.observe(owner) {
                if (it != null) binding?.commandViewOne?.syncWithPartState(it)
            }
            trunk.observe(owner) {
                if (it != null) binding?.commandViewFour?.syncWithPartState(it)
            }
            search.observe(owner) {
                if (it != null) binding?.commandViewThree?.syncWithPartState(it)
            }
        }
    }

    fun removeObserveCommand(owner: LifecycleOwner) {
        UIPartStateSet.apply {
            lock.removeObservers(owner)
            window.removeObservers(owner)
            engine.removeObservers(owner)
            trunk.removeObservers(owner)
            search.removeObservers(owner)
        }
    }
}
