/*
 * Applies a ModifyItem's set and add time fields to an EventInfo in place, choosing a path by
 * whether the event recurs and whether it is all-day. addTimeToEvent is the entry point: it routes
 * to the single or recurring handler. Each handler may first switch the event between all-day and
 * timed form, then applies the SetEventFields, then the AddEventFields offsets, then checks the
 * result. Single events keep their length in dtEnd and recurring ones in duration, which is why
 * each form has its own handlers. convertSingleToRecurring and convertRecurringToSingle switch an
 * event between those two shapes.
 */
package com.landarix.android.two.resolver.appnative.calendar.legacy;

import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo;
import com.landarix.android.two.resolver.appnative.calendar.model.TimeRangeException;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarHelper;
import com.landarix.android.two.resolver.appnative.calendar.util.operator.CalendarCreateUtils;
import com.landarix.core.model.calendar.AddEventFields;
import com.landarix.core.model.calendar.ModifyItem;
import com.landarix.core.model.calendar.SetEventFields;
import com.landarix.core.model.common.DateAndTime;

import java.util.TimeZone;

class CaseHandlerUtils {
    /**
     * A snapshot made with the EventInfo copy constructor before any edit lets a
     * TimeRangeException put back the nine time-related fields and rethrow, so the caller's object
     * keeps its old times. An IllegalArgumentException from a handler is not caught and leaves in
     * place whatever edits were already made.
     */
    static void addTimeToEvent(EventInfo instanceEventInfo, ModifyItem modifyItem)
            throws TimeRangeException {
        final EventInfo startEventInfo = new EventInfo(instanceEventInfo);
        try {
            if(instanceEventInfo.isRecurring()) {
                addTimeToRecurringEventInfo(instanceEventInfo, modifyItem);
            } else {
                addTimeToSingleEventInfo(instanceEventInfo, modifyItem);
            }
        } catch (TimeRangeException e) {
            instanceEventInfo.setDtStart(startEventInfo.getDtStart());
            instanceEventInfo.setTimeZone(startEventInfo.getTimeZone());
            instanceEventInfo.setDtEnd(startEventInfo.getDtEnd());
            instanceEventInfo.setEndTimeZone(startEventInfo.getEndTimeZone());
            instanceEventInfo.setRecurrenceRule(startEventInfo.getRecurrenceRule());
            instanceEventInfo.setDuration(startEventInfo.getDuration());
            instanceEventInfo.setAllDay(startEventInfo.isAllDay());
            instanceEventInfo.setStartTime(startEventInfo.getStartTime());
            instanceEventInfo.setEndTime(startEventInfo.getEndTime());

            throw e;
        }
    }

    /**
     * Turns an all-day single event into a timed one in the calendar's time zone. The zone is read
     * once and the event's values are updated for it. Its ID becomes the event zone, and startTime
     * and endTime are set to mirror the new dtStart and dtEnd.
     */
    private static void convertSADtoSSE(EventInfo instanceEventInfo) {
        final TimeZone startTimeZone = instanceEventInfo.getCalendarTimeZoneId();

        instanceEventInfo.updateValuesForTimeZone(instanceEventInfo.getCalendarTimeZoneId());

        instanceEventInfo.setTimeZone(startTimeZone.getID());
        instanceEventInfo.setAllDay(false);
        instanceEventInfo.setStartTime(instanceEventInfo.getDtStart());
        instanceEventInfo.setEndTime(instanceEventInfo.getDtEnd());
    }

    /**
     * Turns a timed single event into an all-day one. Both ends are passed through
     * getAllDayTimestamp, then the length is cut to whole days with a floor of one day, and the
     * zone is set to UTC.
     */
    private static void convertSSEtoSAD(EventInfo instanceEventInfo) {
        instanceEventInfo.setDtStart(CalendarCreateUtils.getAllDayTimestamp(instanceEventInfo.getDtStart()));
        instanceEventInfo.setDtEnd(CalendarCreateUtils.getAllDayTimestamp(instanceEventInfo.getDtEnd()));

        // Integer division by the milliseconds in a day drops any part day. A span of 129600000 ms
        // (1.5 days) gives 1, so the end becomes start + 86400000. A span under one day gives 0,
        // and the next line raises it to one day.
        long lengthInDays = (instanceEventInfo.getDtEnd() - instanceEventInfo.getDtStart()) / 86400000;
        // min length is 1 day
        long newLength = lengthInDays > 0 ? lengthInDays * 86400000 : 86400000;
        instanceEventInfo.setDtEnd(instanceEventInfo.getDtStart() + newLength);

        instanceEventInfo.setTimeZone("UTC");
        instanceEventInfo.setAllDay(true);
        instanceEventInfo.setStartTime(instanceEventInfo.getDtStart());
        instanceEventInfo.setEndTime(instanceEventInfo.getDtEnd());
    }

    /**
     * Applies SetEventFields to an event that must already pass isSingleAllDay, so callers convert
     * first. Start and end are snapped with getAllDayTimestamp, and the event is left all-day in
     * UTC even when no set fields are given.
     */
    private static void addTimeToSingleAllDayEventInfo(EventInfo instanceEventInfo, ModifyItem modifyItem) {
        if(!instanceEventInfo.isSingleAllDay()) {
            throw new IllegalArgumentException("Event must be a SAD event");
        }

        final SetEventFields setEventFields = modifyItem.getSetEventFields();

        if(setEventFields != null) {
            // keepDuration only applies when just one of start or end is given. With both, each is
            // set as given and the length follows from them.
            boolean startAndEndSet = setEventFields.getStart() != null &&
                    setEventFields.getEnd() != null;

            if (setEventFields.getStart() != null) {
                instanceEventInfo.setDtStart(CalendarCreateUtils.getAllDayTimestamp(setEventFields.getStart()));
                if (!startAndEndSet && setEventFields.keepDuration()) {
                    // Moving only the start keeps the old instance length by moving the end along
                    // with it.
                    instanceEventInfo.setDtEnd(instanceEventInfo.getDtStart() + instanceEventInfo.getInstanceDuration());
                }
            }

            if (setEventFields.getEnd() != null) {
                instanceEventInfo.setDtEnd(CalendarCreateUtils.getAllDayTimestamp(setEventFields.getEnd()));
                if (!startAndEndSet && setEventFields.keepDuration()) {
                    instanceEventInfo.setDtStart(instanceEventInfo.getDtEnd() -
                            instanceEventInfo.getInstanceDuration());
                }
            }

            if (setEventFields.getDuration() != null) {
                // Duration arrives in seconds and is turned into whole days, rounded down, with a
                // one-day floor: 5400 s gives 0 days and so one day, and 180000 s gives 2 days. It
                // is applied after start and end, so it overrides any end set above.
                long lengthInDays = setEventFields.getDuration() * 1000L / 86400000;
                // min length is 1 day
                long newLength = lengthInDays > 0 ? lengthInDays * 86400000 : 86400000;
                instanceEventInfo.setDtEnd(instanceEventInfo.getDtStart() + newLength);
            }
        }

        instanceEventInfo.setAllDay(true);
        instanceEventInfo.setTimeZone("UTC");
    }

    /**
     * Applies SetEventFields to a timed single event. New start and end come from
     * CalendarHelper.getNewEventTime relative to the current value in that value's own zone, so
     * start and end zones are handled separately. A zone given with the DateAndTime replaces the
     * event's zone only after the new time has been computed against the old one.
     */
    private static void addTimeToSingleStartEndEventInfo(EventInfo instanceEventInfo, ModifyItem modifyItem) {
        if(!instanceEventInfo.isSingleStartEnd()) {
            throw new IllegalArgumentException("Event must be a SSE event");
        }

        final SetEventFields setEventFields = modifyItem.getSetEventFields();

        if(setEventFields != null) {
            boolean startAndEndSet = setEventFields.getStart() != null &&
                    setEventFields.getEnd() != null;

            if(setEventFields.getStart() != null) {
                final DateAndTime start = setEventFields.getStart();
                // update start time
                instanceEventInfo.setDtStart(CalendarHelper.getNewEventTime(instanceEventInfo.getDtStart(),
                        instanceEventInfo.getTimeZoneId(), start));

                if(!startAndEndSet && setEventFields.keepDuration()) {
                    instanceEventInfo.setDtEnd(instanceEventInfo.getDtStart() + instanceEventInfo.getInstanceDuration());
                }

                // update time zone
                if(start.getTimeZone() != null) {
                    instanceEventInfo.setTimeZone(start.getTimeZone());
                }
            }

            if(setEventFields.getEnd() != null) {
                final DateAndTime end = setEventFields.getEnd();

                instanceEventInfo.setDtEnd(CalendarHelper.getNewEventTime(instanceEventInfo.getDtEnd(),
                        instanceEventInfo.getEndTimeZoneId(), end));

                if(!startAndEndSet && setEventFields.keepDuration()) {
                    instanceEventInfo.setDtStart(instanceEventInfo.getDtEnd() -
                            instanceEventInfo.getInstanceDuration());
                }

                // update end time zone
                if(end.getTimeZone() != null) {
                    instanceEventInfo.setEndTimeZone(end.getTimeZone());
                }
            }

            if(setEventFields.getDuration() != null) {
                // Seconds are turned into milliseconds with no rounding and measured from the
                // possibly updated start. This overrides any end set above.
                final long duration = setEventFields.getDuration() * 1000L;
                instanceEventInfo.setDtEnd(instanceEventInfo.getDtStart() + duration);
            }
        }

        // The event is left timed even when no set fields were given.
        instanceEventInfo.setAllDay(false);
    }

    /**
     * Shifts start and end by the AddEventFields offsets, which are in seconds; a zero offset
     * leaves that end alone. If the event is all-day and a shifted value would not sit on a UTC
     * midnight, the event is first made timed, and the offset is reapplied to the dtStart or dtEnd
     * left by that conversion. For example, an offset of 3600 on an all-day start lands an hour
     * past midnight, so the event becomes timed before the shift.
     */
    private static void addDurationToSingleEvent(EventInfo instanceEventInfo, ModifyItem modifyItem) {
        final AddEventFields addEventFields = modifyItem.getAddEventFields();

        if(addEventFields != null) {
            if(addEventFields.getStartTime() != 0) {
                long newStart = instanceEventInfo.getDtStart() + (addEventFields.getStartTime() * 1000);
                // must do this check before converting to SSE
                if(instanceEventInfo.isAllDay() && !CalendarHelper.isOnMidnightBoundaryUTC(newStart)) {
                    convertSADtoSSE(instanceEventInfo);
                    newStart = instanceEventInfo.getDtStart() + (addEventFields.getStartTime() * 1000);
                }
                instanceEventInfo.setDtStart(newStart);
            }

            if(addEventFields.getEndTime() != 0) {
                long newEnd = instanceEventInfo.getDtEnd() + (addEventFields.getEndTime() * 1000);
                // must do this check before converting to SSE
                if(instanceEventInfo.isAllDay() && !CalendarHelper.isOnMidnightBoundaryUTC(newEnd)) {
                    convertSADtoSSE(instanceEventInfo);
                    newEnd = instanceEventInfo.getDtEnd() + (addEventFields.getEndTime() * 1000);
                }
                instanceEventInfo.setDtEnd(newEnd);
            }
        }
    }

    /**
     * Picks the form for a single event before the set fields are applied. An all-day event stays
     * all-day only if the request is forced all-day or all-day compatible; otherwise it is made
     * timed. A timed event is made all-day only when forced. Add offsets are applied even when
     * there are no set fields.
     */
    private static void addTimeToSingleEventInfo(EventInfo instanceEventInfo, ModifyItem modifyItem)
            throws TimeRangeException {
        final SetEventFields setEventFields = modifyItem.getSetEventFields();

        if(setEventFields != null) {
            if(instanceEventInfo.isAllDay()) {
                if(setEventFields.isForcedAllDay() || setEventFields.isAllDayCompatible()) {
                    addTimeToSingleAllDayEventInfo(instanceEventInfo, modifyItem);
                } else {
                    // we must override this even if it isn't forced
                    convertSADtoSSE(instanceEventInfo);
                    addTimeToSingleStartEndEventInfo(instanceEventInfo, modifyItem);
                }
            } else {
                if(setEventFields.isForcedAllDay()) {
                    convertSSEtoSAD(instanceEventInfo);
                    addTimeToSingleAllDayEventInfo(instanceEventInfo, modifyItem);
                } else {
                    addTimeToSingleStartEndEventInfo(instanceEventInfo, modifyItem);
                }
            }
        }

        addDurationToSingleEvent(instanceEventInfo, modifyItem);

        // The final end must be strictly after the start, so an equal end (a zero-length event) is
        // rejected too, and addTimeToEvent then restores the old times.
        if (instanceEventInfo.getDtEnd() <= instanceEventInfo.getDtStart()) {
            throw new TimeRangeException("End time is before the start time");
        }
    }

    /**
     * Turns a timed recurring event into an all-day one. The start is snapped with
     * getAllDayTimestamp, the duration is rounded down to whole days with a one-day floor
     * (90000000 ms, 25 hours, becomes 86400000), and the zone is set to UTC. startTime and endTime
     * are zeroed, unlike the single form, which mirrors dtStart and dtEnd.
     */
    private static void convertRSEtoRAD(EventInfo instanceEventInfo) {
        instanceEventInfo.setDtStart(CalendarCreateUtils.getAllDayTimestamp(instanceEventInfo.getDtStart()));

        long lengthInDays = instanceEventInfo.getDuration() / 86400000;
        // min length is 1 day
        long newLength = lengthInDays > 0 ? lengthInDays * 86400000 : 86400000;
        instanceEventInfo.setDuration(newLength);

        instanceEventInfo.setTimeZone("UTC");
        instanceEventInfo.setAllDay(true);
        instanceEventInfo.setStartTime(0);
        instanceEventInfo.setEndTime(0);
    }

    /**
     * Turns an all-day recurring event into a timed one in the calendar's time zone the same way
     * convertSADtoSSE does. It leaves duration as the length and zeroes startTime and endTime.
     */
    private static void convertRADtoRSE(EventInfo instanceEventInfo) {
        final TimeZone startTimeZone = instanceEventInfo.getCalendarTimeZoneId();

        instanceEventInfo.updateValuesForTimeZone(instanceEventInfo.getCalendarTimeZoneId());

        instanceEventInfo.setTimeZone(startTimeZone.getID());
        instanceEventInfo.setAllDay(false);
        instanceEventInfo.setStartTime(0);
        instanceEventInfo.setEndTime(0);
    }

    /**
     * Applies SetEventFields to a recurring all-day event, storing the length in duration rather
     * than dtEnd, and leaves the event all-day in UTC.
     */
    private static void addTimeToRecurringAllDayEventInfo(EventInfo instanceEventInfo, ModifyItem modifyItem) {
        if(!instanceEventInfo.isRecurringAllDay()) {
            throw new IllegalArgumentException("Event must be a RAD event");
        }

        final SetEventFields setEventFields = modifyItem.getSetEventFields();

        if(setEventFields != null) {
            boolean startAndEndSet = setEventFields.getStart() != null &&
                    setEventFields.getEnd() != null;

            if (setEventFields.getStart() != null) {
                instanceEventInfo.setDtStart(CalendarCreateUtils.getAllDayTimestamp(setEventFields.getStart()));
                // Moving only the start needs no more work, because the length is held in duration
                // and so is kept as is.
                if (!startAndEndSet && setEventFields.keepDuration()) {
                    // do nothing
                }
            }

            if (setEventFields.getEnd() != null) {
                long endTime = CalendarCreateUtils.getAllDayTimestamp(setEventFields.getEnd());
                // A lone end with keepDuration moves the start back by the current duration.
                // Otherwise the length becomes the distance from the start to the new end, with no
                // rounding to whole days.
                if (!startAndEndSet && setEventFields.keepDuration()) {
                    instanceEventInfo.setDtStart(endTime - instanceEventInfo.getDuration());
                } else {
                    instanceEventInfo.setDuration(endTime - instanceEventInfo.getDtStart());
                }
            }

            if (setEventFields.getDuration() != null) {
                // Seconds are turned into milliseconds, then into whole days rounded down with a
                // one-day floor, as in the single all-day case.
                long duration = setEventFields.getDuration() * 1000L;
                long lengthInDays = duration / 86400000;
                // min length is 1 day
                long newLength = lengthInDays > 0 ? lengthInDays * 86400000 : 86400000;
                instanceEventInfo.setDuration(newLength);
            }
        }

        instanceEventInfo.setAllDay(true);
        instanceEventInfo.setTimeZone("UTC");
    }

    /**
     * Applies SetEventFields to a recurring timed event. The current end is derived as dtStart +
     * duration, and the new end is computed against it. A change of end therefore becomes a change
     * of duration, or, with keepDuration and no start, a shift of the start.
     */
    private static void addTimeToRecurringStartEndEventInfo(EventInfo instanceEventInfo, ModifyItem modifyItem) {
        if(!instanceEventInfo.isRecurringStartEnd()) {
            throw new IllegalArgumentException("Event must be a RSE event");
        }

        final SetEventFields setEventFields = modifyItem.getSetEventFields();

        if(setEventFields != null) {
            boolean startAndEndSet = setEventFields.getStart() != null &&
                    setEventFields.getEnd() != null;

            if(setEventFields.getStart() != null) {
                final DateAndTime start = setEventFields.getStart();
                // update start time
                instanceEventInfo.setDtStart(CalendarHelper.getNewEventTime(instanceEventInfo.getDtStart(),
                        instanceEventInfo.getTimeZoneId(), start));

                if(!startAndEndSet && setEventFields.keepDuration()) {
                    // do nothing
                }

                // update time zone
                if(start.getTimeZone() != null) {
                    instanceEventInfo.setTimeZone(start.getTimeZone());
                }
            }

            if(setEventFields.getEnd() != null) {
                final DateAndTime end = setEventFields.getEnd();

                long endTime = instanceEventInfo.getDtStart() + instanceEventInfo.getDuration();
                long newEndTime = CalendarHelper.getNewEventTime(endTime,
                        instanceEventInfo.getEndTimeZoneId(), end);

                if(!startAndEndSet && setEventFields.keepDuration()) {
                    // For example, with a start of 09:00 and a one-hour duration the old end is
                    // 10:00. A new end of 11:00 gives a delta of one hour, so the start moves to
                    // 10:00 and the duration stays one hour.
                    instanceEventInfo.setDtStart(instanceEventInfo.getDtStart() + (newEndTime - endTime));
                } else {
                    instanceEventInfo.setDuration(newEndTime - instanceEventInfo.getDtStart());
                }

                // update end time zone
                if(end.getTimeZone() != null) {
                    instanceEventInfo.setEndTimeZone(end.getTimeZone());
                }
            }

            if(setEventFields.getDuration() != null) {
                final long duration = setEventFields.getDuration() * 1000L;
                // Seconds are turned into milliseconds with no rounding; this overrides a duration
                // set from the end above.
                instanceEventInfo.setDuration(duration);
            }
        }

        instanceEventInfo.setAllDay(false);
    }

    /**
     * Recurring counterpart of addDurationToSingleEvent. The start offset shifts dtStart, and the
     * end offset changes duration by endTime minus startTime, since moving the start already moves
     * each instance end with it. For example, startTime 3600 and endTime 7200 move the start by an
     * hour and lengthen duration by 3600000 ms. An all-day event is made timed when the new start
     * is off a UTC midnight or the new duration is not a whole number of days.
     */
    private static void addDurationToRecurringEvent(EventInfo instanceEventInfo, ModifyItem modifyItem) {
        final AddEventFields addEventFields = modifyItem.getAddEventFields();

        if(addEventFields != null) {
            if(addEventFields.getStartTime() != 0) {
                long newStart = instanceEventInfo.getDtStart() + (addEventFields.getStartTime() * 1000);
                // must do this check before converting
                if(instanceEventInfo.isAllDay() && !CalendarHelper.isOnMidnightBoundaryUTC(newStart)) {
                    convertRADtoRSE(instanceEventInfo);
                    newStart = instanceEventInfo.getDtStart() + (addEventFields.getStartTime() * 1000);
                }
                instanceEventInfo.setDtStart(newStart);
            }

            if(addEventFields.getEndTime() != 0) {
                long newDuration = instanceEventInfo.getDuration() + ((addEventFields.getEndTime() - addEventFields.getStartTime()) * 1000);
                // must do this check before converting
                if(instanceEventInfo.isAllDay() && newDuration % 86400000 != 0) {
                    convertRADtoRSE(instanceEventInfo);
                }
                instanceEventInfo.setDuration(newDuration);
            }
        }
    }

    /**
     * Picks all-day or timed form for a recurring event with the same rules as the single path. It
     * then replaces the recurrence rule when one is given, then applies the add offsets.
     */
    private static void addTimeToRecurringEventInfo(EventInfo instanceEventInfo, ModifyItem modifyItem)
            throws TimeRangeException {
        final SetEventFields setEventFields = modifyItem.getSetEventFields();

        if(setEventFields != null) {
            if(instanceEventInfo.isAllDay()) {
                if(setEventFields.isForcedAllDay() || setEventFields.isAllDayCompatible()) {
                    addTimeToRecurringAllDayEventInfo(instanceEventInfo, modifyItem);
                } else {
                    convertRADtoRSE(instanceEventInfo);
                    addTimeToRecurringStartEndEventInfo(instanceEventInfo, modifyItem);
                }
            } else {
                if(setEventFields.isForcedAllDay()) {
                    convertRSEtoRAD(instanceEventInfo);
                    addTimeToRecurringAllDayEventInfo(instanceEventInfo, modifyItem);
                } else {
                    addTimeToRecurringStartEndEventInfo(instanceEventInfo, modifyItem);
                }
            }

            if(setEventFields.getRecurranceRule() != null) {
                instanceEventInfo.setRecurrenceRule(setEventFields.getRecurranceRule());
            }
        }

        addDurationToRecurringEvent(instanceEventInfo, modifyItem);

        // Only a negative duration is rejected here; a duration of zero passes.
        if (instanceEventInfo.getDuration() < 0) {
            throw new TimeRangeException("Duration is below zero");
        }
    }

    /**
     * Turns a single event into a recurring one with the given rule, throwing if it already
     * recurs. The instance length becomes duration and dtEnd is set to 0, matching how the
     * recurring handlers keep length in duration.
     */
    static void convertSingleToRecurring(EventInfo instanceEventInfo, String testRecurranceRule) {
        if(instanceEventInfo.isRecurring()) {
            throw new IllegalArgumentException("Already a recurring event");
        }

        instanceEventInfo.setRecurrenceRule(testRecurranceRule);
        instanceEventInfo.setDuration(instanceEventInfo.getInstanceDuration());
        instanceEventInfo.setDtEnd(0);
    }

    /**
     * Turns a recurring event back into a single one, throwing if it does not recur. Its dtStart
     * and dtEnd come from startTime and endTime, and the rule, the exclusion date and the duration
     * are cleared.
     */
    static void convertRecurringToSingle(EventInfo instanceEventInfo) {
        if(!instanceEventInfo.isRecurring()) {
            throw new IllegalArgumentException("Already a single event");
        }

        instanceEventInfo.setDtStart(instanceEventInfo.getStartTime());
        instanceEventInfo.setDtEnd(instanceEventInfo.getEndTime());
        instanceEventInfo.setRecurrenceRule(null);
        instanceEventInfo.setExclusionDate(null);
        instanceEventInfo.setDuration(0);
    }
}
