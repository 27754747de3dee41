package com.quariria.nokey.ui.login

/**
 * Value is used without a unit here; callers decide whether it counts seconds or ticks.
 */
const val WAIT_TIME = 60
