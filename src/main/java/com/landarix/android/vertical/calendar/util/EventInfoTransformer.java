/*
 * Applies a ModifyItem to a copy of an EventInfo, made with EventInfo's copy constructor, and
 * returns the edited copy. transformEvent runs the steps in a fixed order: recurrence conversion,
 * new times, guest removals, reminder removals, then set and append fields. A bad time range, a
 * guest that cannot be found and a reminder that cannot be found are not thrown to the caller.
 * They are stored on the returned event as exceptions, and the rest of the changes still apply.
 */
package com.landarix.android.vertical.calendar.util;

import android.util.Log;

import com.landarix.android.vertical.calendar.Logging;
import com.landarix.android.vertical.calendar.cases.CaseHandlerUtils;
import com.landarix.android.vertical.calendar.cases.GuestDoesNotExistException;
import com.landarix.android.vertical.calendar.cases.ReminderDoesNotExistException;
import com.landarix.android.vertical.calendar.cases.TimeRangeException;
import com.landarix.android.vertical.calendar.model.EventInfo;
import com.landarix.android.vertical.calendar.query.ComparisonWhereClause;
import com.landarix.core.model.calendar.AppendEventFields;
import com.landarix.core.model.calendar.Guest;
import com.landarix.core.model.calendar.ModifyItem;
import com.landarix.core.model.calendar.RecurringTarget;
import com.landarix.core.model.calendar.Reminder;
import com.landarix.core.model.calendar.ReminderMethod;
import com.landarix.core.model.calendar.RemoveEventFields;
import com.landarix.core.model.calendar.SetEventFields;

import java.util.Iterator;

/**
 * A holder of static methods with no state; transformEvent is the only public entry point, and the
 * private helpers are called only from it.
 */
public class EventInfoTransformer {

    private static final String LOG_TAG = Logging.makeLogTag(EventInfoTransformer.class);

    /**
     * Returns a new EventInfo with the modifications applied. Order matters: removals run against
     * the copied guest and reminder lists before setEventFields can replace them and before
     * appendEventFields adds to them, so guests or reminders appended in the same request are
     * never matched by its removal criteria.
     */
    public static EventInfo transformEvent(EventInfo baseEvent, ModifyItem modifyItem){
        EventInfo newEvent = new EventInfo(baseEvent);

        // Read from the event query rather than the modify fields; SPECIFIED_ONLY makes the copy a
        // single event even when the request does not remove recurrence.
        RecurringTarget rt = modifyItem.getEventQuery().getRecurringTarget();

        // The copy starts with the base event's recurrence state; a recurring event that is
        // neither SPECIFIED_ONLY nor having its recurrence removed stays recurring.
        if(newEvent.isRecurring()){
            //Just remove a single occurence of a recurring event
            if(rt == RecurringTarget.SPECIFIED_ONLY){
                CaseHandlerUtils.convertRecurringToSingle(newEvent);
            }
            //If the user is removing the recurrence, turn it into a single event
            else if(modifyItem.isRemovingRecurringEvent()){
                CaseHandlerUtils.convertRecurringToSingle(newEvent);
            }
        }
        else if(!baseEvent.isRecurring()){
            // The new rule is read from the set fields without a null check, so a request that
            // turns an event recurring must carry non-null SetEventFields.
            if(modifyItem.isTurningToRecurring()){
                CaseHandlerUtils.convertSingleToRecurring(newEvent, modifyItem.getSetEventFields().getRecurranceRule());
            }
        }

        try {
            // Times are applied after any recurrence conversion, so the time update sees the event
            // in its converted single or recurring form.
            CaseHandlerUtils.addTimeToEvent(newEvent, modifyItem);
        }
        catch (TimeRangeException ex) {
            // The exception is logged and kept on the event instead of propagating, so callers
            // must check the returned event's time exception; guests, reminders and other fields
            // are still changed.
            Log.w(LOG_TAG, "Unable to set new event times", ex);
            newEvent.setTimeException(ex);
        }

        removeGuests(newEvent, modifyItem);
        removeReminders(newEvent, modifyItem);
        addMiscEventDetailsToEvent(newEvent,modifyItem);

        return newEvent;

    }

    /**
     * A null SetEventFields, or any null field inside it, leaves that event field as it is. A
     * non-null guest or reminder list replaces the whole list, so an empty list clears it.
     * Appended guests and reminders are then added after any replacement, without checking for
     * entries already present.
     */
    private static void addMiscEventDetailsToEvent(EventInfo event, ModifyItem modifyItem){

        SetEventFields setEventFields = modifyItem.getSetEventFields();

        if(setEventFields != null){

            if(setEventFields.getTitle() != null){
                event.setTitle(setEventFields.getTitle());
            }

            if(setEventFields.getDescription() != null){
                event.setDescription(setEventFields.getDescription());
            }

            if(setEventFields.getLocation() != null){
                event.setLocation(setEventFields.getLocation());
            }

            if(setEventFields.getOrganizer() != null){
                event.setOrganizer(setEventFields.getOrganizer());
            }

            if(setEventFields.getAvailability() != null){
                event.setAvailability(setEventFields.getAvailability());
            }

            if(setEventFields.getSelfAttendeeStatus() != null){
                event.setSelfAttendeeStatus(setEventFields.getSelfAttendeeStatus());
            }

            if(setEventFields.getAccessLevel() != null){
                event.setAccessLevel(setEventFields.getAccessLevel());
            }

            if(setEventFields.getGuests() != null){
                event.getGuests().clear();
                event.getGuests().addAll(setEventFields.getGuests());
            }

            if(setEventFields.getReminders() != null){
                event.getReminders().clear();
                event.getReminders().addAll(setEventFields.getReminders());
            }


        }


        AppendEventFields appendEventFields = modifyItem.getAppendEventFields();
        if(appendEventFields != null){
            // Unlike the set fields, the append lists are read without a null check, so
            // AppendEventFields must supply non-null guest and reminder collections.
            event.getGuests().addAll(appendEventFields.getGuests());
            event.getReminders().addAll(appendEventFields.getReminders());
        }
    }

    /**
     * Each criterion removes at most one guest, the first match in list order, and a criterion
     * that matches nothing adds a GuestDoesNotExistException to the event rather than failing.
     * Criteria run as exact names, partial names, exact emails, partial emails, then ids. A guest
     * removed by an earlier criterion cannot satisfy a later one, so naming one guest by exact
     * name and by email removes it once and records an exception for the email.
     */
    private static void removeGuests(EventInfo event, ModifyItem modifyItem){

        RemoveEventFields removeEventFields = modifyItem.getRemoveEventFields();
        if(removeEventFields != null)    {

            //Remove exact guests names
            for(String exactGuestName : removeEventFields.getGuestNamesExact()){

                boolean removed = false;

                // The iterator lets the matched guest be removed while walking the list, and the
                // break stops at the first match, so listing the same name twice removes two
                // guests only if two match.
                Iterator<Guest> itr = event.getGuests().iterator();
                while (itr.hasNext()){
                    Guest guest = itr.next();
                    if(CalendarHelper.compareStrings(exactGuestName, ComparisonWhereClause.Operator.EQUAL, guest.getName())){
                        itr.remove();
                        removed = true;
                        break;
                    }
                }

                if(!removed){
                    event.getGuestRemoveExceptions().add(GuestDoesNotExistException.fromName(ComparisonWhereClause.Operator.EQUAL,exactGuestName));
                }

            }

            //Remove partial guest names
            for(String partialGuestName : removeEventFields.getGuestNamesPartial()){

                boolean removed = false;

                Iterator<Guest> itr = event.getGuests().iterator();
                while (itr.hasNext()){
                    Guest guest = itr.next();
                    // What counts as a partial match is decided by CalendarHelper.compareStrings
                    // with the LIKE operator.
                    if(CalendarHelper.compareStrings(partialGuestName, ComparisonWhereClause.Operator.LIKE, guest.getName())){
                        itr.remove();
                        removed = true;
                        break;
                    }
                }

                if(!removed){
                    event.getGuestRemoveExceptions().add(GuestDoesNotExistException.fromName(ComparisonWhereClause.Operator.LIKE,partialGuestName));
                }

            }

            //Remove exact guest emails
            for(String exactGuestEmail : removeEventFields.getGuestEmailsExact()){
                boolean removed = false;

                Iterator<Guest> itr = event.getGuests().iterator();
                while (itr.hasNext()){
                    Guest guest = itr.next();
                    if(CalendarHelper.compareStrings(exactGuestEmail, ComparisonWhereClause.Operator.EQUAL, guest.getEmail())){
                        itr.remove();
                        removed = true;
                        break;
                    }
                }

                if(!removed){
                    event.getGuestRemoveExceptions().add(GuestDoesNotExistException.fromEmail(ComparisonWhereClause.Operator.EQUAL,exactGuestEmail));
                }
            }

            //Remove partial guest emails
            for(String partialGuestEmail : removeEventFields.getGuestEmailsPartial()){
                boolean removed = false;

                Iterator<Guest> itr = event.getGuests().iterator();
                while (itr.hasNext()){
                    Guest guest = itr.next();
                    if(CalendarHelper.compareStrings(partialGuestEmail, ComparisonWhereClause.Operator.LIKE, guest.getEmail())){
                        itr.remove();
                        removed = true;
                        break;
                    }
                }

                if(!removed){
                    event.getGuestRemoveExceptions().add(GuestDoesNotExistException.fromEmail(ComparisonWhereClause.Operator.LIKE,partialGuestEmail));
                }
            }

            //Remove guest ids
            for(Long guestId : removeEventFields.getGuestIds()){
                boolean removed = false;

                Iterator<Guest> itr = event.getGuests().iterator();
                while (itr.hasNext()){
                    Guest guest = itr.next();
                    // The requested id is unboxed and compared numerically with the guest's id.
                    if(guestId.longValue() == guest.getId()){
                        itr.remove();
                        removed = true;
                        break;
                    }
                }

                if(!removed){
                    event.getGuestRemoveExceptions().add(GuestDoesNotExistException.fromId(guestId));
                }
            }


        }

    }

    /**
     * Follows the same pattern as removeGuests for reminders, with criteria in the order method,
     * time, then id. Each criterion removes only its first match, so with two reminders of the
     * same method one method entry removes only the first. A miss is recorded as a
     * ReminderDoesNotExistException on the event.
     */
    private static void removeReminders(EventInfo event, ModifyItem modifyItem){
        RemoveEventFields removeEventFields = modifyItem.getRemoveEventFields();

        if(removeEventFields != null){

            //Remove method
            for(ReminderMethod method : removeEventFields.getReminderMethods()){
                boolean removed = false;
                Iterator<Reminder> itr  =event.getReminders().iterator();
                while (itr.hasNext()){
                    Reminder reminder = itr.next();
                    if(method.equals(reminder.getMethod())){
                        itr.remove();
                        removed = true;
                        break;
                    }
                }

                if(!removed){
                    event.getReminderRemoveExceptions().add(ReminderDoesNotExistException.fromMethod(method));
                }


            }

            //Remove time
            for(Integer secondsBeforeEvent : removeEventFields.getReminderTimes()){
                // Requested times come in seconds but reminders compare in minutes; integer
                // division truncates, so 90 seconds becomes 1 and matches a 1-minute reminder,
                // while 30 seconds becomes 0.
                int minutesBeforeEvent = (int)secondsBeforeEvent/60;
                boolean removed = false;
                Iterator<Reminder> itr  =event.getReminders().iterator();
                while (itr.hasNext()){
                    Reminder reminder = itr.next();
                    if(minutesBeforeEvent == reminder.getMinutesBeforeStartOfEvent()){
                        itr.remove();
                        removed = true;
                        break;
                    }
                }

                if(!removed){
                    // The exception carries the converted minutes value, not the requested
                    // seconds.
                    event.getReminderRemoveExceptions().add(ReminderDoesNotExistException.fromValue(minutesBeforeEvent));
                }
            }

            //Remove ids
            for(Long id : removeEventFields.getReminderIds()){

                boolean removed = false;
                Iterator<Reminder> itr  =event.getReminders().iterator();
                while (itr.hasNext()){
                    Reminder reminder = itr.next();
                    if(id.longValue() == reminder.getId()){
                        itr.remove();
                        removed = true;
                        break;
                    }
                }

                if(!removed){
                    event.getReminderRemoveExceptions().add(ReminderDoesNotExistException.fromId(id));
                }
            }
        }



    }
}
