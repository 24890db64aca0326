/*
 * Applies a ModifyItem to a new EventInfo built from the given one and returns it. The steps run
 * in a fixed order: recurrence conversion, new times, guest removals, reminder removals, then set
 * and append fields. A failed time change or a removal that matches nothing does not stop the
 * process. Each is recorded as an exception object on the returned event, so callers read problems
 * from the event rather than catching them.
 */
package com.landarix.android.two.resolver.appnative.calendar.legacy;

import android.util.Log;

import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo;
import com.landarix.android.two.resolver.appnative.calendar.model.GuestDoesNotExistException;
import com.landarix.android.two.resolver.appnative.calendar.model.ReminderDoesNotExistException;
import com.landarix.android.two.resolver.appnative.calendar.model.TimeRangeException;
import com.landarix.android.two.resolver.appnative.calendar.query.ComparisonWhereClause;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarHelper;
import com.landarix.android.vertical.calendar.Logging;
import com.landarix.core.model.calendar.AppendEventFields;
import com.landarix.core.model.calendar.Guest;
import com.landarix.core.model.calendar.ModifyItem;
import com.landarix.core.model.calendar.RecurringTarget;
import com.landarix.core.model.calendar.Reminder;
import com.landarix.core.model.calendar.ReminderMethod;
import com.landarix.core.model.calendar.RemoveEventFields;
import com.landarix.core.model.calendar.SetEventFields;

import java.util.Iterator;

public class EventInfoTransformer {

    private static final String LOG_TAG = Logging.makeLogTag(EventInfoTransformer.class);

    public static EventInfo transformEvent(final EventInfo eventInfo, final ModifyItem modifyItem) {
        // All later steps change this new instance.
        final EventInfo transformedEvent = new EventInfo(eventInfo);
        final RecurringTarget recurringTarget = modifyItem.getEventQuery().getRecurringTarget();

        // turn a recurring event into a single one.
        if (transformedEvent.isRecurring() &&
                (recurringTarget == RecurringTarget.SPECIFIED_ONLY ||
                modifyItem.isRemovingRecurringEvent())) {
            CaseHandlerUtils.convertRecurringToSingle(transformedEvent);
        } else if (!eventInfo.isRecurring() && modifyItem.isTurningToRecurring()) {
            CaseHandlerUtils.convertSingleToRecurring(transformedEvent, modifyItem.getSetEventFields().getRecurranceRule());
        }

        try {
            // A rejected time change is logged and stored on the event rather than thrown, so
            // guest, reminder and field changes are still applied.
            CaseHandlerUtils.addTimeToEvent(transformedEvent, modifyItem);
        } catch (TimeRangeException ex) {
            Log.w(LOG_TAG, "Unable to set new event times", ex);
            transformedEvent.setTimeException(ex);
        }

        // Removals run before set and append, so they match only the guests and reminders the
        // event already had. A list replaced or appended in the same call is not filtered by them.
        removeGuests(transformedEvent, modifyItem);
        removeReminders(transformedEvent, modifyItem);
        addMiscEventDetailsToEvent(transformedEvent, modifyItem);
        return transformedEvent;
    }


    /**
     * Each non-null set field replaces its value and a null field leaves it as it is. Guests and
     * reminders, when given, replace the whole list, so an empty list clears it. Append fields
     * then add to the resulting list without checking for duplicates. Example: with guests A and
     * B, setting [C] and appending [D] gives C and D.
     */
    private static void addMiscEventDetailsToEvent(final EventInfo transformedEvent, final ModifyItem modifyItem) {
        final SetEventFields setFields = modifyItem.getSetEventFields();
        if (setFields != null) {
            if (setFields.getTitle() != null) {
                transformedEvent.setTitle(setFields.getTitle());
            }
            if (setFields.getDescription() != null) {
                transformedEvent.setDescription(setFields.getDescription());
            }
            if (setFields.getLocation() != null) {
                transformedEvent.setLocation(setFields.getLocation());
            }
            if (setFields.getOrganizer() != null) {
                transformedEvent.setOrganizer(setFields.getOrganizer());
            }
            if (setFields.getAvailability() != null) {
                transformedEvent.setAvailability(setFields.getAvailability());
            }
            if (setFields.getSelfAttendeeStatus() != null) {
                transformedEvent.setSelfAttendeeStatus(setFields.getSelfAttendeeStatus());
            }
            if (setFields.getAccessLevel() != null) {
                transformedEvent.setAccessLevel(setFields.getAccessLevel());
            }
            if (setFields.getGuests() != null) {
                transformedEvent.getGuests().clear();
                transformedEvent.getGuests().addAll(setFields.getGuests());
            }
            if (setFields.getReminders() != null) {
                transformedEvent.getReminders().clear();
                transformedEvent.getReminders().addAll(setFields.getReminders());
            }
        }

        final AppendEventFields appendFields = modifyItem.getAppendEventFields();
        if (appendFields != null) {
            // Both append lists go straight to addAll, so they must be non-null.
            transformedEvent.getGuests().addAll(appendFields.getGuests());
            transformedEvent.getReminders().addAll(appendFields.getReminders());
        }
    }

    /**
     * Runs five removal passes in order: exact name, partial name, exact email, partial email and
     * id. Each entry removes at most the first matching guest, and an entry that matches nothing
     * records a GuestDoesNotExistException with its criterion and operator. All passes work on one
     * shrinking list. So if a guest is removed by name, a later email entry for that same guest
     * finds nothing and records an exception.
     */
    private static void removeGuests(final EventInfo transformedEvent, final ModifyItem modifyItem) {
        final RemoveEventFields removeEventFields = modifyItem.getRemoveEventFields();
        if (removeEventFields != null) {

            for (final String guestName : removeEventFields.getGuestNamesExact()) {
                boolean guestRemoved = false;
                // Iterator.remove drops the match during iteration without a
                // ConcurrentModificationException, and the break limits each entry to one removal.
                // With two guests named "Sam" and one exact entry "Sam", only the first is
                // removed.
                for (final Iterator<Guest> iter = transformedEvent.getGuests().iterator(); iter.hasNext(); ) {
                    final Guest guest = iter.next();
                    if (CalendarHelper.compareStrings(guestName, ComparisonWhereClause.Operator.EQUAL, guest.getName())) {
                        iter.remove();
                        guestRemoved = true;
                        break;
                    }
                }
                if (!guestRemoved) {
                    transformedEvent.getGuestRemoveExceptions().add(GuestDoesNotExistException.fromName(ComparisonWhereClause.Operator.EQUAL, guestName));
                }
            }

            // Same pass, but compared with LIKE instead of EQUAL.
            for (final String guestName : removeEventFields.getGuestNamesPartial()) {
                boolean guestRemoved = false;
                for (final Iterator<Guest> iter = transformedEvent.getGuests().iterator(); iter.hasNext(); ) {
                    final Guest guest = iter.next();
                    if (CalendarHelper.compareStrings(guestName, ComparisonWhereClause.Operator.LIKE, guest.getName())) {
                        iter.remove();
                        guestRemoved = true;
                        break;
                    }
                }
                if (!guestRemoved) {
                    transformedEvent.getGuestRemoveExceptions().add(GuestDoesNotExistException.fromName(ComparisonWhereClause.Operator.LIKE, guestName));
                }
            }

            for (final String guestEmail : removeEventFields.getGuestEmailsExact()) {
                boolean guestRemoved = false;
                for (final Iterator<Guest> iter = transformedEvent.getGuests().iterator(); iter.hasNext(); ) {
                    final Guest guest = iter.next();
                    if (CalendarHelper.compareStrings(guestEmail, ComparisonWhereClause.Operator.EQUAL, guest.getEmail())) {
                        iter.remove();
                        guestRemoved = true;
                        break;
                    }
                }
                if (!guestRemoved) {
                    transformedEvent.getGuestRemoveExceptions().add(GuestDoesNotExistException.fromEmail(ComparisonWhereClause.Operator.EQUAL, guestEmail));
                }
            }

            for (final String guestEmail : removeEventFields.getGuestEmailsPartial()) {
                boolean guestRemoved = false;
                for (final Iterator<Guest> iter = transformedEvent.getGuests().iterator(); iter.hasNext(); ) {
                    final Guest guest = iter.next();
                    if (CalendarHelper.compareStrings(guestEmail, ComparisonWhereClause.Operator.LIKE, guest.getEmail())) {
                        iter.remove();
                        guestRemoved = true;
                        break;
                    }
                }
                if (!guestRemoved) {
                    transformedEvent.getGuestRemoveExceptions().add(GuestDoesNotExistException.fromEmail(ComparisonWhereClause.Operator.LIKE, guestEmail));
                }
            }

            for (final Long id : removeEventFields.getGuestIds()) {
                boolean guestRemoved = false;
                for (final Iterator<Guest> iter = transformedEvent.getGuests().iterator(); iter.hasNext(); ) {
                    final Guest guest = iter.next();
                    // Ids are compared as primitive longs.
                    if (id.longValue() == guest.getId()) {
                        iter.remove();
                        guestRemoved = true;
                        break;
                    }
                }
                if (!guestRemoved) {
                    transformedEvent.getGuestRemoveExceptions().add(GuestDoesNotExistException.fromId(id.longValue()));
                }
            }
        }
    }

    /**
     * Runs three passes, by method, by time and by id, on one shrinking reminder list. Each entry
     * removes at most the first matching reminder and records a ReminderDoesNotExistException when
     * none matches.
     */
    private static void removeReminders(final EventInfo transformedEvent, final ModifyItem modifyItem) {
        final RemoveEventFields removeEventFields = modifyItem.getRemoveEventFields();
        if (removeEventFields != null) {
            for (final ReminderMethod method : removeEventFields.getReminderMethods()) {
                boolean reminderRemoved = false;
                for (final Iterator<Reminder> iter = transformedEvent.getReminders().iterator(); iter.hasNext(); ) {
                    final Reminder reminder = iter.next();
                    if (method.equals(reminder.getMethod())) {
                        iter.remove();
                        reminderRemoved = true;
                        break;
                    }
                }
                if (!reminderRemoved) {
                    transformedEvent.getReminderRemoveExceptions().add(ReminderDoesNotExistException.fromMethod(method));
                }
            }

            for (final Integer time : removeEventFields.getReminderTimes()) {
                // Integer division by 60 turns the value into minutes before it is compared, so
                // 900 becomes 15 and 90 becomes 1. A recorded exception carries the divided value,
                // not the original one.
                final int minutesBeforeEvent = time.intValue() / 60;
                boolean reminderRemoved = false;
                for (final Iterator<Reminder> iter = transformedEvent.getReminders().iterator(); iter.hasNext(); ) {
                    final Reminder reminder = iter.next();
                    if (minutesBeforeEvent == reminder.getMinutesBeforeStartOfEvent()) {
                        iter.remove();
                        reminderRemoved = true;
                        break;
                    }
                }
                if (!reminderRemoved) {
                    transformedEvent.getReminderRemoveExceptions().add(ReminderDoesNotExistException.fromValue(minutesBeforeEvent));
                }
            }

            for (final Long id : removeEventFields.getReminderIds()) {
                boolean reminderRemoved = false;
                for (final Iterator<Reminder> iter = transformedEvent.getReminders().iterator(); iter.hasNext(); ) {
                    final Reminder reminder = iter.next();
                    if (id.longValue() == reminder.getId()) {
                        iter.remove();
                        reminderRemoved = true;
                        break;
                    }
                }
                if (!reminderRemoved) {
                    transformedEvent.getReminderRemoveExceptions().add(ReminderDoesNotExistException.fromId(id.longValue()));
                }
            }
        }
    }
}
