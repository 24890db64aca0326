package com.landarix.android.vertical.calendar.cases;

import android.text.format.DateUtils;

import com.landarix.android.vertical.calendar.model.EventInfo;
import com.landarix.android.vertical.calendar.util.CalendarCreateUtils;
import com.landarix.android.vertical.calendar.util.CalendarHelper;
import com.landarix.core.model.calendar.AddEventFields;
import com.landarix.core.model.calendar.ModifyItem;
import com.landarix.core.model.calendar.SetEventFields;
import com.landarix.core.model.common.DateAndTime;

import java.util.TimeZone;

/**
 * Static helpers that apply a ModifyItem's set and add fields to an EventInfo, switching it
 * between all-day and start/end form as needed. Single events keep dtStart and dtEnd; recurring
 * events keep dtStart and a duration instead of an end.
 */
public class CaseHandlerUtils {

    @SuppressWarnings("unused")
    public static void addTimeToEvent(EventInfo eventInfo, ModifyItem modifyItem) throws TimeRangeException {
        // The copy is taken before any change so that a failed edit can put back every time field
        // the helpers below may touch.
        EventInfo undoEventInfo = new EventInfo(eventInfo);
        try {
            if (eventInfo.isRecurring()) {
                addTimeToRecurringEventInfo(eventInfo, modifyItem);
            } else {
                addTimeToSingleEventInfo(eventInfo, modifyItem);
            }
        } catch (TimeRangeException ex) {
            // Each field changed on the way to the exception is restored here, so the caller gets
            // the event unchanged before the exception is rethrown.
            eventInfo.setDtStart(undoEventInfo.getDtStart());
            eventInfo.setTimeZone(undoEventInfo.getTimeZone());
            eventInfo.setDtEnd(undoEventInfo.getDtEnd());
            eventInfo.setEndTimeZone(undoEventInfo.getEndTimeZone());
            eventInfo.setRecurranceRule(undoEventInfo.getRecurranceRule());
            eventInfo.setDuration(undoEventInfo.getDuration());
            eventInfo.setAllDay(undoEventInfo.isAllDay());
            eventInfo.setStartTime(undoEventInfo.getStartTime());
            eventInfo.setEndTime(undoEventInfo.getEndTime());
            throw ex;
        }
    }

    /**
     * Converts the SAD event info into a SSE event info, using the calendarTimeZoneId to set the start and end times.
     */
    private static void convertSADtoSSE(EventInfo eventInfo) {
        // The zone is read before updateValuesForTimeZone so its ID can be stored as the event's
        // own zone once the values are shifted.
        TimeZone calTimeZone = eventInfo.getCalendarTimeZoneId();

        // convert SAD to local time zone
        eventInfo.updateValuesForTimeZone(eventInfo.getCalendarTimeZoneId());

        eventInfo.setTimeZone(calTimeZone.getID());
        eventInfo.setAllDay(false);
        // StartTime and EndTime take the shifted dtStart and dtEnd, since the event is no longer
        // shown as a whole-day span.
        eventInfo.setStartTime(eventInfo.getDtStart());
        eventInfo.setEndTime(eventInfo.getDtEnd());
    }

    /**
     * Converts the SSE event info into a SAD event info.
     */
    private static void convertSSEtoSAD(EventInfo eventInfo) {
        // Change start & end date to midnight UTC 00:00:00 but make sure to
        // keep the days right.
        eventInfo.setDtStart(CalendarCreateUtils.getAllDayTimestamp(eventInfo.getDtStart()));
        eventInfo.setDtEnd(CalendarCreateUtils.getAllDayTimestamp(eventInfo.getDtEnd()));
        // Integer division drops any part day, so a 36-hour span gives 1 day; a span under one
        // day, or a negative one, is widened to a single day.
        long deltaDays = (eventInfo.getDtEnd() - eventInfo.getDtStart()) / DateUtils.DAY_IN_MILLIS;
        long duration = deltaDays > 0 ? deltaDays * DateUtils.DAY_IN_MILLIS : DateUtils.DAY_IN_MILLIS;
        eventInfo.setDtEnd(eventInfo.getDtStart() + duration);

        // convert SAD to UTC
        eventInfo.setTimeZone("UTC");
        // Both ends now sit on UTC midnight, which is the form an all-day event is kept in here.
        eventInfo.setAllDay(true);

        // Since this is all day make it correct for the UI
        eventInfo.setStartTime(eventInfo.getDtStart());
        eventInfo.setEndTime(eventInfo.getDtEnd());
    }

    /**
     * Sets the start and end time on the event info. It will use the dtstart, or the dtend to advance the appropriate
     * value.
     * Sets the time zone to be UTC and forces the event to be all day.
     */
    private static void addTimeToSingleAllDayEventInfo(EventInfo eventInfo, ModifyItem modifyItem) {
        // Only an event that is single and all day may come here; any other throws
        // IllegalArgumentException.
        if (!eventInfo.isSingleAllDay()) {
            throw new IllegalArgumentException("Event must be a SAD event");
        }

        SetEventFields setFields = modifyItem.getSetEventFields();

        if (setFields != null) {
            // When both start and end are given, neither one is moved to keep the old duration.
            boolean hasNewStartAndEnd = (setFields.getStart() != null) && (setFields.getEnd() != null);

            if (setFields.getStart() != null) {
                DateAndTime dat = setFields.getStart();
                // The new start is reduced to an all-day timestamp, so any time of day in the
                // request is not kept.
                long dtStart = CalendarCreateUtils.getAllDayTimestamp(dat);
                eventInfo.setDtStart(dtStart);

                if (!hasNewStartAndEnd) {
                    // Only move end time if dtstart and dtend is not set, and
                    // we're supposed to keep the duration
                    if (setFields.keepDuration()) {
                        // Shifting the end by the old instance duration moves the whole event;
                        // without keepDuration only the start changes.
                        eventInfo.setDtEnd(eventInfo.getDtStart() + eventInfo.getInstanceDuration());
                    }
                }
            }

            if (setFields.getEnd() != null) {
                DateAndTime dat = setFields.getEnd();
                long dtEnd = CalendarCreateUtils.getAllDayTimestamp(dat);
                eventInfo.setDtEnd(dtEnd);

                if (!hasNewStartAndEnd) {
                    // Only move start time if dtstart and dtend is not set, and
                    // we're supposed to keep the duration
                    if (setFields.keepDuration()) {
                        // Same rule as for the start: the start follows the new end so the event
                        // length stays the same.
                        eventInfo.setDtStart(eventInfo.getDtEnd() - eventInfo.getInstanceDuration());
                    }
                }
            }

            if (setFields.getDuration() != null) {
                long durationMillis = setFields.getDuration() * DateUtils.SECOND_IN_MILLIS;
                // Seconds are turned to whole days, rounding down, with one day as the least;
                // 90000 seconds (25 hours) gives 1 day.
                long deltaDays = (setFields.getDuration() * DateUtils.SECOND_IN_MILLIS) / DateUtils.DAY_IN_MILLIS;
                long duration = deltaDays > 0 ? deltaDays * DateUtils.DAY_IN_MILLIS : DateUtils.DAY_IN_MILLIS;
                // A given duration is applied after start and end, so it decides dtEnd over any
                // end set above.
                eventInfo.setDtEnd(eventInfo.getDtStart() + duration);
            }
        }

        eventInfo.setAllDay(true);
        eventInfo.setTimeZone("UTC");
    }

    /**
     * Sets the start and end time on the event info. It will use the dtstart, or the dtend to advance the appropriate
     * value.
     * It will attempt to preserve the duration of the event.
     * <p/>
     * This function assumes that the event is a SSE event.
     */
    private static void addTimeToSingleStartEndEventInfo(EventInfo eventInfo, ModifyItem modifyItem) {
        // Only a single event with a start and end may come here; any other throws
        // IllegalArgumentException.
        if (!eventInfo.isSingleStartEnd()) {
            throw new IllegalArgumentException("Event must be a SSE event");
        }

        SetEventFields setFields = modifyItem.getSetEventFields();

        if (setFields != null) {
            boolean hasNewStartAndEnd = (setFields.getStart() != null) && (setFields.getEnd() != null);

            if (setFields.getStart() != null) {
                DateAndTime dat = setFields.getStart();
                // The new start is worked out from the current start and its zone, so a request
                // giving only some parts of a date and time keeps the rest.
                long dtStart = CalendarHelper.getNewEventTime(eventInfo.getDtStart(), eventInfo.getTimeZoneId(), dat);
                eventInfo.setDtStart(dtStart);

                if (!hasNewStartAndEnd) {
                    // Only move end time if dtstart and dtend is not set, and
                    // we're supposed to keep the duration
                    if (setFields.keepDuration()) {
                        eventInfo.setDtEnd(eventInfo.getDtStart() + eventInfo.getInstanceDuration());
                    }
                }

                // The zone is changed only after the time is worked out, so the old zone is used
                // to read the request.
                if (dat.getTimeZone() != null) {
                    eventInfo.setTimeZone(dat.getTimeZone());
                }
            }

            if (setFields.getEnd() != null) {
                DateAndTime dat = setFields.getEnd();
                // The end is read in the end zone, which getEndTimeZoneIdSafe gives even when no
                // separate end zone is set.
                long dtEnd = CalendarHelper.getNewEventTime(eventInfo.getDtEnd(), eventInfo.getEndTimeZoneIdSafe(), dat);
                eventInfo.setDtEnd(dtEnd);

                if (!hasNewStartAndEnd) {
                    // Only move start time if dtstart and dtend is not set, and
                    // we're supposed to keep the duration
                    if (setFields.keepDuration()) {
                        eventInfo.setDtStart(eventInfo.getDtEnd() - eventInfo.getInstanceDuration());
                    }
                }

                if (dat.getTimeZone() != null) {
                    eventInfo.setEndTimeZone(dat.getTimeZone());
                }
            }

            if (setFields.getDuration() != null) {
                // Duration arrives in seconds and is applied in full here, unlike the all-day path
                // which rounds it to days.
                long duration = setFields.getDuration() * DateUtils.SECOND_IN_MILLIS;
                eventInfo.setDtEnd(eventInfo.getDtStart() + duration);
            }
        }

        eventInfo.setAllDay(false);
    }

    /**
     * Shifts start and end by the add fields, in seconds; a value of zero means that end is left
     * alone.
     */
    private static void addDurationToSingleEvent(EventInfo eventInfo, ModifyItem modifyItem) {
        AddEventFields addFields = modifyItem.getAddEventFields();
        if (addFields == null) {
            return;
        }

        if (addFields.getStartTime() != 0) {
            // For example, an add of 3600 moves the start one hour later.
            long eventTimeMillis = eventInfo.getDtStart() + (addFields.getStartTime() * DateUtils.SECOND_IN_MILLIS);
            // if the event is an All day instance, we want to make sure
            // that our delta leaves us at midnight
            if (eventInfo.isAllDay() && !CalendarHelper.isOnMidnightBoundaryUTC(eventTimeMillis)) {
                // convert SAD to SSE is done inline here because we require
                // that we apply the delta before setting all day, and
                // timezone
                convertSADtoSSE(eventInfo);
                // The shift is worked out again because convertSADtoSSE has moved dtStart into the
                // calendar zone.
                eventTimeMillis = eventInfo.getDtStart() + addFields.getStartTime() * DateUtils.SECOND_IN_MILLIS;
            }

            eventInfo.setDtStart(eventTimeMillis);
        }

        if (addFields.getEndTime() != 0) {
            long eventTimeMillis = eventInfo.getDtEnd() + (addFields.getEndTime() * DateUtils.SECOND_IN_MILLIS);
            // if the event is an All day instance, we want to make sure
            // that our delta leaves us at midnight
            if (eventInfo.isAllDay() && !CalendarHelper.isOnMidnightBoundaryUTC(eventTimeMillis)) {
                // convert SAD to SSE is done inline here because we require
                // that we apply the delta before setting all day, and
                // timezone
                convertSADtoSSE(eventInfo);
                eventTimeMillis = eventInfo.getDtEnd() + addFields.getEndTime() * DateUtils.SECOND_IN_MILLIS;
            }

            eventInfo.setDtEnd(eventTimeMillis);
        }
    }

    /**
     * If the target event has a duration that must stay the same then the rest of addTimeToEvent functions will adjust
     * both the start time and the end time equally.
     * If the target event has a duration that is changed, addTimeToEvent must set the end time to the correct value and
     * then adjust the start time by the delta.
     */
    private static void addTimeToSingleEventInfo(EventInfo eventInfo, ModifyItem modifyItem) throws TimeRangeException {
        SetEventFields setFields = modifyItem.getSetEventFields();

        if (setFields != null) {
            if (eventInfo.isAllDay()) {
                // start and end time are converted to UTC midnight
                if (setFields.isForcedAllDay() || setFields.isAllDayCompatible()) {
                    addTimeToSingleAllDayEventInfo(eventInfo, modifyItem);
                } else {
                    convertSADtoSSE(eventInfo);
                    addTimeToSingleStartEndEventInfo(eventInfo, modifyItem);
                }

            } else {
                // start and end time are now UTC, that instance was converted
                // to a local timezone
                if (setFields.isForcedAllDay()) {
                    // A request that forces all-day turns a timed event into an all-day one before
                    // the new values are applied.
                    convertSSEtoSAD(eventInfo);
                    addTimeToSingleAllDayEventInfo(eventInfo, modifyItem);
                } else {
                    addTimeToSingleStartEndEventInfo(eventInfo, modifyItem);
                }
            }
        }

        // The add fields run after the set fields, so a shift applies to the newly set times.
        addDurationToSingleEvent(eventInfo, modifyItem);

        // An end equal to the start also fails; addTimeToEvent then puts back the old values.
        if (eventInfo.getDtEnd() <= eventInfo.getDtStart()) {
            throw new TimeRangeException("End time is before the start time");
        }
    }

    /**
     * Converts the Recurring SSE event info into a RAD event info.
     */
    private static void convertRSEtoRAD(EventInfo eventInfo) {
        // Recurring events don't care about end time, only duration
        // Change start date to midnight UTC 00:00:00 but make sure to
        // keep the days right.
        eventInfo.setDtStart(CalendarCreateUtils.getAllDayTimestamp(eventInfo.getDtStart()));

        // Recurring events keep a duration, not an end, so that is what gets rounded to whole
        // days, with one day as the least.
        long deltaDays = eventInfo.getDuration() / DateUtils.DAY_IN_MILLIS;
        long duration = deltaDays > 0 ? deltaDays * DateUtils.DAY_IN_MILLIS : DateUtils.DAY_IN_MILLIS;
        eventInfo.setDuration(duration);

        // convert RAD to UTC
        eventInfo.setTimeZone("UTC");
        eventInfo.setAllDay(true);

        // Since this is all day make it correct for the UI
        eventInfo.setStartTime(0); // normally want the start and end time of an
        // all day event to be equal, for recurring
        // events though set it to zero
        eventInfo.setEndTime(0);
    }

    /**
     * Converts the Recurring SAD event info into a RSE event info, using the calendarTimeZoneId to set the start and end
     * times.
     */
    private static void convertRADtoRSE(EventInfo eventInfo) {
        // As for single events, the calendar zone becomes the event's zone after the values are
        // shifted to it.
        TimeZone calTimeZone = eventInfo.getCalendarTimeZoneId();

        // convert SAD to local time zone
        eventInfo.updateValuesForTimeZone(eventInfo.getCalendarTimeZoneId());

        eventInfo.setTimeZone(calTimeZone.getID());
        eventInfo.setAllDay(false);

        eventInfo.setStartTime(0); // normally want the start and end time of an
        // all day event to be equal, for recurring
        // events though set it to zero
        eventInfo.setEndTime(0);
    }

    /**
     * Sets the start on the event info. It will use the dtstart, or the duration to advance the appropriate value.
     * Sets the time zone to be UTC and forces the event to be all day.
     */
    @SuppressWarnings("unused")
    private static void addTimeToRecurringAllDayEventInfo(EventInfo eventInfo, ModifyItem modifyItem) {
        // Only a recurring all-day event may come here; any other throws IllegalArgumentException.
        if (!eventInfo.isRecurringAllDay()) {
            throw new IllegalArgumentException("Event must be a RAD event");
        }

        SetEventFields setFields = modifyItem.getSetEventFields();

        if (setFields != null) {
            boolean hasNewStartAndEnd = (setFields.getStart() != null) && (setFields.getEnd() != null);

            if (setFields.getStart() != null) {
                DateAndTime dat = setFields.getStart();
                long dtStart = CalendarCreateUtils.getAllDayTimestamp(dat);
                eventInfo.setDtStart(dtStart);

                if (!hasNewStartAndEnd) {
                    // Only move duration if dtstart and dtend is not set, and
                    // we're supposed to keep the duration
                    if (setFields.keepDuration()) {

                    }
                }
            }

            if (setFields.getEnd() != null) {
                DateAndTime dat = setFields.getEnd();
                long dtEnd = CalendarCreateUtils.getAllDayTimestamp(dat);
                long oldDuration = eventInfo.getDuration();
                // An end for a recurring event is kept as its distance from the start, since no
                // end time is stored.
                eventInfo.setDuration(dtEnd - eventInfo.getDtStart());

                if (!hasNewStartAndEnd) {
                    // Only move both times if dtstart and dtend is not set, and
                    // we're supposed to keep the duration
                    if (setFields.keepDuration()) {
                        eventInfo.setDtStart(dtEnd - oldDuration);
                        eventInfo.setDuration(oldDuration);
                    }
                }
            }

            if (setFields.getDuration() != null) {
                long durationMillis = setFields.getDuration() * DateUtils.SECOND_IN_MILLIS;
                // Seconds are rounded down to whole days with one day as the least, as in the
                // single all-day path.
                long deltaDays = (setFields.getDuration() * DateUtils.SECOND_IN_MILLIS) / DateUtils.DAY_IN_MILLIS;
                long duration = deltaDays > 0 ? deltaDays * DateUtils.DAY_IN_MILLIS : DateUtils.DAY_IN_MILLIS;
                eventInfo.setDuration(duration);
            }
        }

        eventInfo.setAllDay(true);
        eventInfo.setTimeZone("UTC");
    }

    /**
     * Sets the start on the event info. It will use the dtstart, or the duration to advance the appropriate value.
     * It will attempt to preserve the duration of the event.
     * <p/>
     * This function assumes that the event is a Recurring SSE event.
     */
    private static void addTimeToRecurringStartEndEventInfo(EventInfo eventInfo, ModifyItem modifyItem) {
        // Only a recurring event with a start and end may come here; any other throws
        // IllegalArgumentException.
        if (!eventInfo.isRecurringStartEnd()) {
            throw new IllegalArgumentException("Event must be a RSE event");
        }

        SetEventFields setFields = modifyItem.getSetEventFields();

        if (setFields != null) {
            boolean hasNewStartAndEnd = (setFields.getStart() != null) && (setFields.getEnd() != null);

            if (setFields.getStart() != null) {
                DateAndTime dat = setFields.getStart();
                long dtStart = CalendarHelper.getNewEventTime(eventInfo.getDtStart(), eventInfo.getTimeZoneId(), dat);
                eventInfo.setDtStart(dtStart);

                if (!hasNewStartAndEnd) {
                    // Only move duration if dtstart and dtend is not set, and
                    // we're supposed to keep the duration
                    if (setFields.keepDuration()) {

                    }
                }

                if (dat.getTimeZone() != null) {
                    eventInfo.setTimeZone(dat.getTimeZone());
                }
            }

            if (setFields.getEnd() != null) {
                DateAndTime dat = setFields.getEnd();
                // The current end is rebuilt from start plus duration, so that a request giving
                // only some parts of the end has a full time to work from.
                long oldEnd = eventInfo.getDtStart() + eventInfo.getDuration();
                long dtEnd = CalendarHelper.getNewEventTime(oldEnd, eventInfo.getEndTimeZoneIdSafe(), dat);
                // The new end is saved as a duration from the start, which may already have been
                // changed above.
                eventInfo.setDuration(dtEnd - eventInfo.getDtStart());

                if (!hasNewStartAndEnd) {
                    // Only move both time if dtstart and dtend is not set, and
                    // we're supposed to keep the duration
                    if (setFields.keepDuration()) {
                        eventInfo.setDuration(oldEnd - eventInfo.getDtStart());
                        eventInfo.setDtStart(eventInfo.getDtStart() + (dtEnd - oldEnd));
                    }
                }

                if (dat.getTimeZone() != null) {
                    eventInfo.setEndTimeZone(dat.getTimeZone());
                }
            }

            if (setFields.getDuration() != null) {
                long duration = setFields.getDuration() * DateUtils.SECOND_IN_MILLIS;
                eventInfo.setDuration(duration);
            }
        }

        eventInfo.setAllDay(false);
    }

    /**
     * Shifts the start by the add start field and changes the duration by the difference between
     * end and start shifts, both in seconds.
     */
    private static void addDurationToRecurringEvent(EventInfo eventInfo, ModifyItem modifyItem) {
        AddEventFields addFields = modifyItem.getAddEventFields();
        if (addFields == null) {
            return;
        }

        if (addFields.getStartTime() != 0) {
            long eventTimeMillis = eventInfo.getDtStart() + (addFields.getStartTime() * DateUtils.SECOND_IN_MILLIS);
            // if the event is an All day instance, we want to make sure
            // that our delta leaves us at midnight
            if (eventInfo.isAllDay() && !CalendarHelper.isOnMidnightBoundaryUTC(eventTimeMillis)) {
                // convert RAD to RSE is done inline here because we require
                // that we apply the delta before setting all day, and
                // timezone
                convertRADtoRSE(eventInfo);
                eventTimeMillis = eventInfo.getDtStart() + addFields.getStartTime() * DateUtils.SECOND_IN_MILLIS;
            }

            eventInfo.setDtStart(eventTimeMillis);
        }

        if (addFields.getEndTime() != 0) {
            // For example, end +7200 and start +3600 lengthen the duration by one hour, since the
            // start moved too.
            long durationDiffMillis = (addFields.getEndTime() - addFields.getStartTime()) * DateUtils.SECOND_IN_MILLIS;
            long newDuration = eventInfo.getDuration() + durationDiffMillis;

            // A duration that is no longer a whole number of days cannot stay all day, so the
            // event is turned to start/end form.
            if (eventInfo.isAllDay() && (newDuration % DateUtils.DAY_IN_MILLIS) != 0) {
                // the duration is no longer a whole number of days
                convertRADtoRSE(eventInfo);
            }

            eventInfo.setDuration(newDuration);
        }
    }

    /**
     * Same rules from {@link #addTimeToSingleEventInfo(EventInfo, ModifyItem)} apply
     */
    private static void addTimeToRecurringEventInfo(EventInfo eventInfo, ModifyItem modifyItem) throws TimeRangeException {
        SetEventFields setFields = modifyItem.getSetEventFields();

        if (setFields != null) {
            if (eventInfo.isAllDay()) {
                // start and end time are converted to UTC midnight
                if (setFields.isForcedAllDay() || setFields.isAllDayCompatible()) {
                    addTimeToRecurringAllDayEventInfo(eventInfo, modifyItem);
                } else {
                    convertRADtoRSE(eventInfo);
                    addTimeToRecurringStartEndEventInfo(eventInfo, modifyItem);
                }

            } else {
                // start and end time are now UTC, that instance was converted
                // to a local timezone
                if (setFields.isForcedAllDay()) {
                    convertRSEtoRAD(eventInfo);
                    addTimeToRecurringAllDayEventInfo(eventInfo, modifyItem);
                } else {
                    addTimeToRecurringStartEndEventInfo(eventInfo, modifyItem);
                }
            }

            // The rule is set last, after the time fields, so none of the time handling sees the
            // new rule.
            if (setFields.getRecurranceRule() != null) {
                // If we got a new recurrence rule, set it here.
                // This will not overwrite anything previously set in
                // addTimeToRecurringStartEndEventInfo or
                // addTimeToRecurringAllDayEventInfo
                eventInfo.setRecurranceRule(setFields.getRecurranceRule());
            }
        }

        addDurationToRecurringEvent(eventInfo, modifyItem);

        // A duration of zero is allowed here, unlike single events where an equal start and end
        // fail.
        if (eventInfo.getDuration() < 0) {
            throw new TimeRangeException("Duration is below zero");
        }
    }

    /**
     * Turns a single event into a recurring one: its length moves into the duration, and dtEnd is
     * zeroed since recurring events keep no end.
     */
    public static void convertSingleToRecurring(EventInfo eventInfo, String rrule) {
        // Throws IllegalArgumentException for an event that already recurs.
        if (eventInfo.isRecurring()) {
            throw new IllegalArgumentException("Already a recurring event");
        }

        eventInfo.setRecurranceRule(rrule);
        eventInfo.setDuration(eventInfo.getInstanceDuration());
        eventInfo.setDtEnd(0);
    }

    /**
     * Turns a recurring event into a single one using its start and end times; the rule,
     * exclusions and duration are cleared.
     */
    public static void convertRecurringToSingle(EventInfo eventInfo) {
        // Throws IllegalArgumentException for an event that is already single.
        if (!eventInfo.isRecurring()) {
            throw new IllegalArgumentException("Already a single event");
        }

        eventInfo.setDtStart(eventInfo.getStartTime());
        eventInfo.setDtEnd(eventInfo.getEndTime());
        eventInfo.setRecurranceRule(null);
        eventInfo.setExclusionDate(null);
        eventInfo.setDuration(0);
    }

}
