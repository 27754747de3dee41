package com.quariria.nokey.ui.control.command

import android.view.View

fun UIPartStateLiveData.onlyOpenTrunk() {
    // Mutates the current value in place and reassigns it so observers are notified; does nothing
    // beyond that reassignment when the value is null.
    this.value = value?.apply { partName = "trunk_open" }
}

fun UIPartStateLiveData.multiTrunk() {
    this.value = value?.apply { partName = "trunk" }
}

fun UIPartStateLiveData.setSupport(support:Boolean) {
    // Hidden parts use GONE, so they take no layout space.
    this.value = value?.apply { visible = if (support)   View.VISIBLE else View.GONE }
}
