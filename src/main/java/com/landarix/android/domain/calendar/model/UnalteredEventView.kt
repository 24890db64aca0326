/*
 * Presents an event unchanged as a parcelable view, taking its contextual start and end once, at
 * construction, from the event and the create flag. The init block uses those times to decide
 * whether the view shows as all-day. Only the event info and the create flag are written to a
 * parcel, so the derived fields are computed again when the view is rebuilt from a parcel.
 */
package com.landarix.android.domain.calendar.model

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import com.landarix.android.domain.calendar.util.CalendarUtils
import com.landarix.android.vertical.common.parcel.HoundParcels
import java.util.Calendar

class UnalteredEventView(
    eventInfo: EventInfo,
    isCreateEvent: Boolean
) : AbsEventView(eventInfo, isCreateEvent), Parcelable {
    private val isCreateEvent: Boolean
    private val contextualStart: Calendar
    private val contextualEnd: Calendar
    private var displayAllday = false

    constructor(eventView: AbsEventView, isCreateEvent: Boolean) : this(
        eventView.eventInfo,
        isCreateEvent
    ) {
    }

    /**
     * Reads values in the same order writeToParcel writes them: the wrapped event first, then the
     * create flag.
     */
    constructor(parcel: Parcel) : this(
        HoundParcels.unwrap<EventInfo>(parcel.readParcelable<Parcelable>(EventInfo::class.java.classLoader) as Parcelable),
        parcel.readInt() == 1
    )

    override fun isDisplayAllday(): Boolean {
        return displayAllday
    }

    override fun isDisplayMultiDay(): Boolean {
        return isMultiday
    }

    override fun getContextualStartTime(): Calendar {
        return contextualStart
    }

    override fun getContextualEndTime(): Calendar {
        return contextualEnd
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(HoundParcels.wrap(eventInfo), flags)
        parcel.writeByte(if (isCreateEvent) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnalteredEventView?> =
            object : Parcelable.Creator<UnalteredEventView?> {
                override fun createFromParcel(source: Parcel): UnalteredEventView {
                    return UnalteredEventView(source)
                }

                override fun newArray(size: Int): Array<UnalteredEventView?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Runs after the field initializer of displayAllday, so the value set here replaces false.
     */
    init {
        this.isCreateEvent = isCreateEvent
        contextualStart = CalendarUtils.getInstanceStart(eventInfo, isCreateEvent)
        contextualEnd = CalendarUtils.getInstanceEnd(eventInfo, isCreateEvent)
        val duration = contextualEnd.getTimeInMillis() - contextualStart.getTimeInMillis()
        val startsAtMidnight = (contextualStart.get(Calendar.HOUR_OF_DAY) == 0
                && contextualStart.get(Calendar.MINUTE) == 0
                && contextualStart.get(Calendar.SECOND) == 0)
        // An event counts as all-day if it is flagged so, or if it starts at 00:00:00 and lasts
        // exactly 86,400,000 ms. For example, a span from 00:00 to the next midnight qualifies,
        // while a span from 00:00 to 23:59 does not.
        displayAllday =
            eventInfo.isAllDay || (startsAtMidnight && duration == DateUtils.DAY_IN_MILLIS)
    }
}
