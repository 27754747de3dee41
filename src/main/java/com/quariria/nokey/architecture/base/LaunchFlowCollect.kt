/*
 * Runs the suspending block and emits its possibly null result into the receiving flow collector.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T : Any> FlowCollector<T?>.launchFlowCollect(crossinline block: suspend () -> T?) =
    emit(block())
