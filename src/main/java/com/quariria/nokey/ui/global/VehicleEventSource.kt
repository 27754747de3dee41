/*
 * Base class for the connection, command, condition and notify event sources, with a companion
 * that registers one listener set across all four. Registration, removal and dispatch all go
 * through App.instance().observerList, so every subclass instance reads and writes the same list.
 */
package com.quariria.nokey.ui.global

import com.quariria.nokey.app.App
import com.quariria.nokey.ui.global.event.VehicleEvent

open class VehicleEventSource {
    companion object {
        /**
         * Command and condition observers default to the connect observer, and notify defaults to
         * the condition one. Because all four sources share one list and dedupe by key,
         * addEventObserver(a) leaves a exactly once, at the end of the list.
         */
        fun addEventObserver(
                connectEventObserver: VehicleEventListener?,
                commandEventObserver: VehicleEventListener? = connectEventObserver,
                conditionEventObserver: VehicleEventListener? = connectEventObserver,
                notifyEventObserver: VehicleEventListener? = conditionEventObserver
        ) {
            connectEventObserver?.also {
                VehicleConnectEventSource.INSTANCE.addObserver(it)
            }

            commandEventObserver?.also {
                VehicleCommandEventSource.INSTANCE.addObserver(it)
            }

            conditionEventObserver?.also {
                VehicleConditionEventSource.INSTANCE.addObserver(it)
            }

            notifyEventObserver?.also {
                VehicleNotifyEventSource.instance.addObserver(it)
            }
        }

        /**
         * Each of these calls clears the same shared list.
         */
        fun removeAllEventObserver() {
            VehicleConnectEventSource.INSTANCE.clearObserver()
            VehicleCommandEventSource.INSTANCE.clearObserver()
            VehicleConditionEventSource.INSTANCE.clearObserver()
            VehicleNotifyEventSource.instance.clearObserver()
        }

        fun removeEventObserver(eventObserver: VehicleEventListener?) {
            eventObserver ?: return
            VehicleConnectEventSource.INSTANCE.removeObserver(eventObserver)
            VehicleCommandEventSource.INSTANCE.removeObserver(eventObserver)
            VehicleConditionEventSource.INSTANCE.removeObserver(eventObserver)
            VehicleNotifyEventSource.instance.removeObserver(eventObserver)
        }
    }

    fun addObserver(observer: VehicleEventListener) {
        val receivePageKey = observer.getReceivePageKey()
        if (receivePageKey.isEmpty()) {
            return
        }

        // Any listener with the same key, including this same object, is removed first. Re-adding
        // therefore moves it to the end of the list, which puts it first in dispatch.
        val repeatObserver = App.instance().observerList.find { it.getReceivePageKey() == receivePageKey }
        repeatObserver?.also {
            App.instance().observerList.remove(it)
        }

        App.instance().observerList.add(observer)

    }

    fun clearObserver(): Unit {
        App.instance().observerList.clear()
    }

    fun removeObserver(observer: VehicleEventListener){
        App.instance().observerList.remove(observer)
    }

    fun onNotifyDataChange(event: VehicleEvent) {
        // Dispatch runs over a copy, so handlers that add or remove observers during handleEvent
        // do not disturb this loop.
        val observers = mutableListOf<VehicleEventListener>().apply {
            addAll(App.instance().observerList)
        }
        observers.reverse()
        // the most recently added observer gets the event first; stop once one handles it
        for (observer in observers) {
            if (observer.handleEvent(event)) {
                break
            }
        }
    }
}
