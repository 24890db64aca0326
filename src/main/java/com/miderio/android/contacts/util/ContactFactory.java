/*
 * Reads the Android contacts Data table and folds its rows into Contact objects, one per lookup
 * key. queryAll runs the query over every row, creates a Contact the first time a lookup key
 * appears and passes each row to fillContact, which merges that row's name, phone, nickname, email
 * or postal data into it by MIME type. Choosing a name across raw contacts relies on the static
 * contactNameLevel map, so it must be cleared between passes; queryAll does that itself and
 * cleanup serves other callers. getContactsCursorLoader builds a loader over the same columns,
 * ordered by contact count.
 */
package com.miderio.android.contacts.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.loader.content.CursorLoader;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.model.addressbook.DateAndTime;
import com.landarix.core.model.addressbook.EmailEntry;
import com.landarix.core.model.addressbook.MapAddressEntry;
import com.landarix.core.model.addressbook.MapLocationForContacts;
import com.landarix.core.model.addressbook.PhoneEntry;
import com.landarix.java.utils.Strings;
import com.miderio.android.contacts.impl.ContactSyncException;
import com.miderio.android.utils.logging.Stopwatch;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class ContactFactory {
    /**
     * Columns requested by both queryAll and the cursor loader; fillContact looks its columns up
     * by name with getColumnIndexOrThrow, so each column it reads must be reachable through this
     * projection.
     */
    public static final String[] CONTACTS_QUERY_PROJECTION = new String[] {
            ContactsContract.Data.LOOKUP_KEY,
            ContactsContract.Data.STARRED,
            ContactsContract.Data.TIMES_CONTACTED,
            ContactsContract.Data.LAST_TIME_CONTACTED,
            ContactsContract.Data.IN_VISIBLE_GROUP,
            ContactsContract.Data.IS_SUPER_PRIMARY,
            ContactsContract.Data.IS_PRIMARY,
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.DATA1,
            ContactsContract.Data.DATA2,
            ContactsContract.Data.DATA3,
            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.LABEL,
            ContactsContract.CommonDataKinds.Email.ADDRESS,
            ContactsContract.CommonDataKinds.Email.TYPE,
            ContactsContract.CommonDataKinds.Email.LABEL,
            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
            ContactsContract.CommonDataKinds.StructuredPostal.LABEL
    };
    /**
     * Maps a lookup key to the rank (1 to 3) of the raw contact whose name was last copied into
     * that Contact; it is static and shared by every call, so stale entries from an earlier pass
     * would stop a lower-ranked name from being taken in the next one.
     */
    public static final HashMap contactNameLevel = new HashMap();

    /**
     * Clears the name ranks; callers that drive fillContact themselves should call it before each
     * new pass over the rows, as queryAll does in its finally block.
     */
    public static void cleanup(){
        contactNameLevel.clear();
    }

    /**
     * Merges one Data row into result; the cursor must already sit on a row. The contact-level
     * fields below are rewritten from every row, so the last row for a contact decides them, while
     * list fields accumulate across rows.
     */
    public static void fillContact(Context ctx, Contact result, Cursor cursor) {
        int idxKey = cursor.getColumnIndexOrThrow(ContactsContract.Data.LOOKUP_KEY);
        int idxFav = cursor.getColumnIndexOrThrow(ContactsContract.Data.STARRED);
        int idxTimesContacted = cursor.getColumnIndexOrThrow(ContactsContract.Data.TIMES_CONTACTED);
        int idxLastTimeContacted = cursor.getColumnIndexOrThrow(ContactsContract.Data.LAST_TIME_CONTACTED);
        int idxInVisibleGroup = cursor.getColumnIndexOrThrow(ContactsContract.Data.IN_VISIBLE_GROUP);

        result.setLookupKey(cursor.getString(idxKey));
        result.setFavorite(cursor.getInt(idxFav) != 0);

        result.setVisible(cursor.getInt(idxInVisibleGroup) != 0);

        result.setTimesContacted(cursor.getInt(idxTimesContacted));

        long lastTimeContacted = cursor.getLong(idxLastTimeContacted);
        // Zero or a negative value means no recorded contact, so any earlier value on result is
        // left in place rather than cleared.
        if ( lastTimeContacted > 0 ) {
            // the time stamp value is in milliseconds since the epoch
            Calendar before = Calendar.getInstance( TimeZone.getDefault() );
            before.setTimeInMillis( lastTimeContacted );
            DateAndTime dt = new DateAndTime( before );

            result.setLastContacted(dt);
        }

        int colType = cursor.getColumnIndexOrThrow(ContactsContract.Data.MIMETYPE);
        String type = cursor.getString(colType);

       // The MIME type picks which kind of data the row carries; rows of any other type add
       // nothing beyond the contact-level fields above.
       if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(type)) {
            // No entry yet means no name has been taken for this contact, so rank 0 lets any name
            // row win.
            Integer currentLevel = (Integer) contactNameLevel.get(result.getLookupKey());
            if (currentLevel == null) {
                currentLevel = 0;
            }

            int rawContactLevel;

            boolean isSuperPrimary = cursor.getInt( cursor.getColumnIndexOrThrow(ContactsContract.Data.IS_SUPER_PRIMARY) ) != 0;
            boolean isPrimary = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data.IS_PRIMARY)) != 0;

            // Example for one lookup key: a plain row (rank 1) is taken and stored, a later
            // super-primary row (3 > 1) replaces it, and a primary row after that (2 < 3) is
            // skipped; the highest rank wins whatever the row order, and among equal ranks the
            // first one stays.
            if ( isSuperPrimary ) {
                rawContactLevel = 3; // primary and super primary (default)
            } else if ( isPrimary ) {
                rawContactLevel = 2; // primary when there is no super primary
            } else {
                rawContactLevel = 1; // other contact
            }

            // only take the name from a raw contact that ranks higher than the one seen so far
            if (rawContactLevel > currentLevel) {
                int idxDN = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME);
                int idxGN = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);
                int idxFN = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME);

                result.setSingleName(cursor.getString(idxDN));

                // Loads the pieces of the name from the same raw contact
                result.setFirstName(cursor.getString(idxGN));
                result.setLastName(cursor.getString(idxFN));

                // Records the rank so that later name rows of the same contact have to beat it.
                contactNameLevel.put(result.getLookupKey(), rawContactLevel);
            }
        } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(type)) {
            Resources res = ctx.getResources();

            int colPhoneType = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE);
            int colPhoneLabel = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.LABEL);
            int colPhoneNumber = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);

            // The list is created before the empty-number check, so a contact whose only phone
            // rows are blank ends up with an empty list rather than null.
            List<PhoneEntry> phoneEntries = result.getPhoneEntries();
            if (phoneEntries == null) {
                phoneEntries = new ArrayList<PhoneEntry>();
                result.setPhoneEntries(phoneEntries);
            }

            if (Strings.isNullOrEmpty(cursor.getString(colPhoneNumber))) {
                return;
            }

            PhoneEntry phoneEntry = new PhoneEntry();

            // getTypeLabel turns the type code into a localized label from the resources, and uses
            // the row's own label for a custom type.
            CharSequence phoneType = ContactsContract.CommonDataKinds.Phone.getTypeLabel(res, cursor.getInt(colPhoneType), cursor.getString(colPhoneLabel));

            if (phoneType != null) {
                phoneEntry.setCategory(phoneType.toString());
            }
            String number = cursor.getString(colPhoneNumber);
            phoneEntry.setNumber(number);

            phoneEntries.add(phoneEntry);
        } else if (ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE.equals(type)) {
            int idxNickName = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Nickname.NAME);
            // A row with a null nickname is skipped and leaves the nickname list unchanged,
            // possibly still null.
            String nn = cursor.getString(idxNickName);
            if (nn != null) {
                List<String> nickNames = result.getNickNames();
                if (nickNames == null) {
                    nickNames = new ArrayList<String>();
                    result.setNickNames(nickNames);
                }
                nickNames.add(nn);
            }

        } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(type)) {
            Resources res = ctx.getResources();
            int colEmailType = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.TYPE);
            int colEmailLabel = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.LABEL);
            int colEmailAddress = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.ADDRESS);

            List<EmailEntry> emailEntries = result.getEmailEntries();
            if (emailEntries == null) {
                emailEntries = new ArrayList<EmailEntry>();
                result.setEmailEntries(emailEntries);
            }

            // Unlike phones, an email entry is added even when its address is null, so the list
            // can hold entries with no address.
            EmailEntry emailEntry = new EmailEntry();

            CharSequence emailType = ContactsContract.CommonDataKinds.Email.getTypeLabel(res, cursor.getInt(colEmailType), cursor.getString(colEmailLabel));

            if (emailType != null) {
                emailEntry.setCategory(emailType.toString());
            }
            if (colEmailAddress >= 0) {
                String address = cursor.getString(colEmailAddress);
                emailEntry.setAddress(address);
            }

            emailEntries.add(emailEntry);

        } else if (ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE.equals(type)) {
            String peopleAddress = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS));
            int type_location = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.TYPE));
            String category = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.LABEL));

            MapAddressEntry addressEntry = new MapAddressEntry();

            MapLocationForContacts location = new MapLocationForContacts();

            location.setAddress(peopleAddress);

            addressEntry.setAddress(location);

            // Work, home and other map to fixed English names; any other type, such as a custom
            // one, keeps the row's LABEL text, which may be null.
            switch (type_location) {
                case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK:
                    category = "Work";
                    addressEntry.setCategory(category);
                    break;
                case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME:
                    category = "Home";
                    addressEntry.setCategory(category);
                    break;

                case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER:
                    category = "Other";
                    addressEntry.setCategory(category);
                    break;
                default:
                    addressEntry.setCategory(category);
                    break;
            }

            // Unlike the other lists, the address list is not created here, so result must already
            // hold one.
            result.getAddressEntries().add(addressEntry);
        }
    }

    /**
     * Uses a limit of 100 rows.
     */
    public static CursorLoader getContactsCursorLoader(Context ctx) {
        return getContactsCursorLoader(ctx, 100);
    }

    /**
     * Returns one Contact per lookup key, built from every row of the Data table, in no set order.
     * Success and failure counts persist in the default shared preferences across calls and are
     * quoted in the error message; a null cursor, or an IllegalStateException during the query or
     * the row loop, raises the fail count, is reported to Crashlytics and is rethrown as
     * ContactSyncException.
     */
    public static Collection<Contact> queryAll(Context ctx) throws ContactSyncException
    {
        new Stopwatch().start();

        HashMap<String, Contact> contactMap = new HashMap<String, Contact>();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        final String QUERY_SUCCESS_COUNT_KEY = "contact_factory_query_success_count";
        final String QUERY_FAIL_COUNT_KEY = "contact_factory_query_fail_count";

        int queryAttemptSuccessCount = prefs.getInt(QUERY_SUCCESS_COUNT_KEY, 0);
        int queryAttemptFailCount = prefs.getInt(QUERY_FAIL_COUNT_KEY, 0);

        ContentResolver contactHelper = ctx.getContentResolver();
        // Try-with-resources closes the cursor on every exit; a null cursor is allowed here and
        // simply is not closed.
        try(Cursor cursor = contactHelper.query(ContactsContract.Data.CONTENT_URI,
                                                CONTACTS_QUERY_PROJECTION,
                                                null, null, null)) {
            if (cursor == null){
                queryAttemptFailCount++;
                prefs.edit().putInt(QUERY_FAIL_COUNT_KEY, queryAttemptFailCount).apply();
                ContactSyncException exception = new ContactSyncException("Contact DB cursor was null.  Total successful attempts: "+queryAttemptSuccessCount+", total failed attempts: "+queryAttemptFailCount);
                FirebaseCrashlytics.getInstance().recordException(exception);
                throw exception;
            }

            while (cursor.moveToNext()) {
                String lookupKey = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data.LOOKUP_KEY));
                // All rows sharing a lookup key go to the same Contact, so a contact's name, phone
                // and email rows merge into one object; a null key is a valid HashMap key and
                // groups such rows together.
                if (!contactMap.containsKey(lookupKey)) {
                    contactMap.put(lookupKey, new Contact());
                }
                Contact contact = contactMap.get(lookupKey);
                if (contact != null) {
                    fillContact(ctx, contact, cursor);
                }
            }

            // Counted only after the whole cursor has been read without error.
            queryAttemptSuccessCount++;
            prefs.edit().putInt(QUERY_SUCCESS_COUNT_KEY, queryAttemptSuccessCount).apply();

        }
        catch (IllegalStateException e)
        {
            queryAttemptFailCount++;
            prefs.edit().putInt(QUERY_FAIL_COUNT_KEY, queryAttemptFailCount).apply();
            // The fail count in the message already includes this failure; for example, after 4
            // successes and 1 earlier failure it reads 4 and 2.
            ContactSyncException exception = new ContactSyncException("Contact DB Query failed.  Total successful attempts: "+queryAttemptSuccessCount+", total failed attempts: "+queryAttemptFailCount, e);
            FirebaseCrashlytics.getInstance().recordException(exception);
            throw exception;
        }
        finally
        {
            // Runs on success and on failure, so name ranks never carry over into the next call.
            contactNameLevel.clear();
        }
        // This is the map's values view, not a separate list.
        return contactMap.values();
    }

    /**
     * CursorLoader has no limit argument, so the limit is appended to the sort order, relying on
     * the provider to put that text into its SQL. With limit 100 the order becomes TIMES_CONTACTED
     * DESC LIMIT 100; with limit 0 or less it is TIMES_CONTACTED DESC followed by a space and no
     * limit.
     */
    public static CursorLoader getContactsCursorLoader(Context ctx, int limit) {
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String projection[] = CONTACTS_QUERY_PROJECTION;
        // With no selection, every Data row can be returned, up to the limit.
        String selection = null;
        String selectionArgs[] = null;
        String sortOrder = ContactsContract.Contacts.TIMES_CONTACTED + " DESC";

        StringBuilder sortBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(sortOrder)) {
            sortBuilder.append(sortOrder);
        }
        if (sortBuilder.length() > 0) {
            sortBuilder.append(" ");
        }
        if (limit > 0) {
            sortBuilder.append("LIMIT");
            sortBuilder.append(" ");
            sortBuilder.append(limit);
        }
        sortOrder = sortBuilder.toString();

        return new CursorLoader(ctx, uri, projection, selection, selectionArgs, sortOrder);
    }
}
