/*
 * Holds a weak link to whoever can create calendar events, so holders reach it without keeping it
 * alive.
 */
package com.landarix.android.domain.calendar

import android.content.Context
import com.landarix.core.model.calendar.CreateItem
import java.lang.ref.WeakReference

class CalendarInterceder {

    private var weakPerformer: WeakReference<Action>? = null

    fun register(performer: Action) {
        weakPerformer = WeakReference(performer)
    }

    fun unregister() {
        weakPerformer = null
    }

    /**
     * Null before register, after unregister, or once the performer is collected.
     */
    val performer: Action?
        get() = weakPerformer?.get()

    interface Action {
        fun createEvent(context: Context?, createItem: CreateItem)
    }
}
