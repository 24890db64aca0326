/*
 * Shows a calendar event described by a create command, and writes that event into the device
 * calendar the first time a given command identity is bound. The bind path turns the CreateItem
 * into an EventInfo for the configured calendar and asks the CalendarInterceder whether this
 * identity still needs inserting. If so, it inserts through the ContentResolver, stores the
 * returned id on the EventInfo, marks the identity as started and saves the info in the
 * ConversationCache. The second bind shows an already known EventInfo without inserting anything.
 */
package com.landarix.android.two.viewholder.calendar

import android.view.ViewGroup
import butterknife.BindView
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.db.cache.ConversationCache
import com.landarix.android.two.resolver.appnative.calendar.CalendarInterceder
import com.landarix.android.two.resolver.appnative.calendar.CalendarUtil
import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo
import com.landarix.android.two.resolver.appnative.calendar.model.SingleEventView
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarInsertUtil
import com.landarix.android.two.resolver.appnative.calendar.util.EventInfoFactory
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.calendar.view.SingleCalendarEvent
import com.landarix.core.model.calendar.CreateItem

class CreateCalendarEventVh(val interceder: CalendarInterceder, val conversationCache: ConversationCache,
                            parent: ViewGroup, layoutRes: Int) : ResponseVh<CreateItem, CommandIdentity>(parent, layoutRes) {
    @BindView(R.id.single_event) lateinit var singleEvent: SingleCalendarEvent

    /**
     * Clears the event view so a recycled holder shows nothing from its previous item.
     */
    override fun reset() {
        super.reset()
        singleEvent.reset()
    }

    override fun bind(createItem: CreateItem?, identity: CommandIdentity?) {
        super.bind(createItem, identity)

        if (createItem == null) {
            return
        }

        val calId = HoundApplication.getGraph().houndComponentsConfig.calendarId
        val info = EventInfoFactory.fromCreateItem(createItem, calId)

        // A null identity gives a null id, which is still passed to the interceder rather than
        // skipping the check.
        val eventId = identity?.uuid
        val shouldStart = interceder.shouldStart(eventId)
        if (shouldStart) {
            // Insert the event only once per identity
            val cr = itemView.context.contentResolver
            val id = CalendarInsertUtil.insert(cr, info)
            // The returned id is set before the info is cached and shown, so both carry the
            // inserted event's id.
            info.eventId = id
            // Called only after the insert has returned, so the interceder hears only of
            // identities whose insert has run.
            interceder.started(eventId)
            CalendarUtil.setCalendarEventInfo(identity as ResultIdentity?, info, conversationCache)
        }
        singleEvent.setEventView(SingleEventView(info, true), false)
    }

    fun bind(eventInfo: EventInfo) {
        val actualView = SingleEventView(eventInfo, false)
        singleEvent.setEventView(actualView, false)
    }
}
