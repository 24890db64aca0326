/*
 * Hooks the calendar create-item command so that creating an event opens the system calendar's
 * insert screen, prefilled from a CreateItem. shouldAnnex accepts only CalendarCommand specs whose
 * calendar kind is CreateItem. startLiveAnnexation registers this object with the
 * CalendarInterceder as its Action. createEvent, the Action callback, starts the insert activity
 * and then unregisters, so each registration serves one event. createCalendarIntent copies only
 * the non-null CreateItem fields into extras and builds the recurrence rule through
 * getRecurrenceExtra.
 */
package com.landarix.android.domain.calendar.annexer

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.landarix.android.domain.calendar.CalendarCommandKind
import com.landarix.android.domain.calendar.CalendarInterceder
import com.landarix.android.domain.calendar.CalendarUtil
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.core.model.calendar.CreateItem
import com.landarix.core.model.calendar.FrequencyType

/**
 * Acts both as the conversation's action annexer and as the interceder's callback, so one instance
 * links the two.
 */
class CalendarActionAnnexer
/**
 * Constructor
 *
 * @param calendarInterceder the CalendarInterceder
 */
(private val calendarInterceder: CalendarInterceder) : ConvoActionAnnexer<CommandResolver.Spec>, CalendarInterceder.Action {

    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        // The CalendarCommandKind enum is compared by identity, which is sound because enum
        // constants are singletons.
        return "CalendarCommand" == spec.commandKind && CalendarUtil.getCalendarCommandKind(spec.terrierResult) === CalendarCommandKind.CreateItem
    }

    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) {
        // createEvent unregisters this instance again, so the registration lasts for one created
        // event.
        calendarInterceder.register(this)
    }

    // Nothing happens at action time; the event is created only through the createEvent callback.
    override fun performAction(context: Context?, spec: CommandResolver.Spec) {
    }

    override fun createEvent(context: Context?, createItem: CreateItem) {
        // With a null context no activity starts, but the instance is still unregistered.
        context?.startActivity(createCalendarIntent(createItem))
        calendarInterceder.unregister()
    }

    private fun createCalendarIntent(createItem: CreateItem?): Intent {
        // ACTION_INSERT on Events.CONTENT_URI is the Calendar provider's standard intent for an
        // event creation screen.
        val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)

        // The enum ordinal is sent unchanged, so the order of the availability constants decides
        // the number the calendar app receives.
        createItem?.availability?.let { intent.putExtra(CalendarContract.Events.AVAILABILITY, it.ordinal) }
        createItem?.title?.let { intent.putExtra(CalendarContract.Events.TITLE, it) }
        createItem?.location?.let { intent.putExtra(CalendarContract.Events.EVENT_LOCATION, it) }
        // The calendar begin and end extras expect milliseconds since the epoch, so timestamp must
        // be in that unit.
        createItem?.start?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.timestamp) }
        createItem?.end?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.timestamp) }
        createItem?.isAllDay?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, it) }

        if (createItem != null) {
            createItem.isRecurring

            val frequencyType = createItem.frequencyType
            val frequencyMultiplier = createItem.frequencyMultiplier

            // An RRULE extra is added for every non-null item; for ONE_TIME or UNKNOWN its value
            // is the empty string from getRecurrenceExtra.
            intent.putExtra(CalendarContract.Events.RRULE, getRecurrenceExtra(frequencyType, frequencyMultiplier))
        }

        return intent
    }

    /**
     * Build the String value to be bundled into the `rrule` extra to be added to the
     * Intent started for a recurring [CreateItem]
     *
     * @param freqType the given FrequencyType
     * @param freqInterval the given frequency interval
     * @return the String value to be used in bundling a recurrence rule into the Intent
     */
    private fun getRecurrenceExtra(freqType: FrequencyType, freqInterval: Int): String {
        // The when is used as an expression over the enum, so a new FrequencyType constant will
        // not compile until it is handled here.
        return when (freqType) {
            FrequencyType.DAILY, FrequencyType.MONTHLY, FrequencyType.WEEKLY, FrequencyType.YEARLY -> {
                // For example, WEEKLY with an interval of 3 gives "FREQ=WEEKLY;INTERVAL=3".
                REC_RULE_PREFIX + '='.toString() + freqType.name + ';'.toString() + REC_INTERVAL_PREFIX + '='.toString() + freqInterval
            }
            FrequencyType.ONE_TIME, FrequencyType.UNKNOWN -> {
                ""
            }
        }
    }

    companion object {
        /**
         * These keys form iCalendar RRULE parts written as KEY=value and joined by semicolons.
         */
        private const val REC_RULE_PREFIX = "FREQ"
        private const val REC_COUNT_PREFIX = "COUNT"
        private const val REC_INTERVAL_PREFIX = "INTERVAL"
    }
}
