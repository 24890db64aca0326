/*
 * Turns rows of the Android contacts data table into merged Contact objects. queryAll reads every
 * data row and groups the rows by lookup key, one Contact per key. It hands each row to
 * fillContact, which sets the contact-level fields and then adds a name, phone, nickname, email or
 * postal entry according to the row's MIME type. Choosing a name across rows relies on the static
 * contactNameLevel map, which keeps its entries between calls until cleanup clears it; queryAll
 * does this in its finally block. queryAll also keeps success and failure counts in the default
 * shared preferences, and on failure it reports to Crashlytics and throws UserMusicSyncException.
 */
package com.miderio.android.usermusic.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;

import androidx.loader.content.CursorLoader;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.model.addressbook.DateAndTime;
import com.landarix.core.model.addressbook.EmailEntry;
import com.landarix.core.model.addressbook.MapAddressEntry;
import com.landarix.core.model.addressbook.MapLocationForContacts;
import com.landarix.core.model.addressbook.PhoneEntry;
import com.landarix.java.utils.Strings;
import com.miderio.android.usermusic.impl.UserMusicSyncException;
import com.miderio.android.utils.logging.Stopwatch;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class UserMusicFactory {
    private static final String TAG = Logging.makeLogTag(UserMusicFactory.class);

    /**
     * Preference keys under which queryAll keeps running totals of successful and failed contact
     * queries; the code here only ever increments them.
     */
    private static final String DEBUG_PREF_STORE_KEY = "contact_factory_query_success_count";
    private static final String DEBUG_PREF_STORE_KEY_FAILS = "contact_factory_query_fail_count";

    /**
     * Maps a contact's lookup key to the Integer rank (1 to 3) of the name row last applied to it,
     * so a later name row replaces the name only if it ranks higher. The map is static and
     * raw-typed, is shared by every fillContact call, and stays filled until cleanup runs.
     */
    public static final HashMap contactNameLevel = new HashMap();

    /**
     * Columns read by fillContact for every MIME type. Several kind-specific names here are
     * aliases of the same generic data columns, so one column is read as a display name, phone
     * number, email address or formatted address depending on the row's MIME type.
     */
    public static final String[] CONTACTS_QUERY_PROJECTION = new String[]{
            ContactsContract.Contacts.LOOKUP_KEY,
            ContactsContract.Contacts.STARRED,
            ContactsContract.Contacts.TIMES_CONTACTED,
            ContactsContract.Contacts.LAST_TIME_CONTACTED,
            ContactsContract.Contacts.IN_VISIBLE_GROUP,

            ContactsContract.Data.IS_SUPER_PRIMARY,
            ContactsContract.Data.IS_PRIMARY,
            ContactsContract.Data.MIMETYPE,

            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,

            ContactsContract.CommonDataKinds.Nickname.TYPE,
            ContactsContract.CommonDataKinds.Nickname.LABEL,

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
     * Sort order used only by getContactsCursorLoader: most-contacted first. The LIMIT 100 carried
     * on the sort clause caps the result at 100 data rows, not 100 contacts.
     */
    private static final String CONTACT_ORDER_BY_MOST_CALLED = "times_contacted DESC LIMIT 100";


    public UserMusicFactory() {
    }

    /**
     * Forgets every recorded name rank. It must run after each full pass of fillContact calls;
     * otherwise a fresh Contact with the same lookup key in a later pass would get no name,
     * because its name rows could not beat the old rank.
     */
    public static void cleanup(){
        contactNameLevel.clear();
    }

    /**
     * Merges the data row at the cursor's current position into contact. It is called once per row
     * and may be called many times for the same contact, since each row adds at most one name,
     * phone, nickname, email or postal entry. Rows of any other MIME type change only the
     * contact-level fields.
     */
    public static void fillContact(Context context, Contact contact, Cursor contactCursor) {

        int lookupColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.Contacts.LOOKUP_KEY);
        int starredColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.Contacts.STARRED);
        int timesContactedColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.Contacts.TIMES_CONTACTED);
        int lastTimeContactedColINdex = contactCursor.getColumnIndexOrThrow(ContactsContract.Contacts.LAST_TIME_CONTACTED);
        int inVisibleGroupColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.Contacts.IN_VISIBLE_GROUP);


        //Fields that are updated for each contact.
        contact.setLookupKey(contactCursor.getString(lookupColIndex));
        // Contact-level fields are rewritten from every row, so the last row read for this contact
        // decides them.
        contact.setFavorite(contactCursor.getInt(starredColIndex) != 0);
        contact.setVisible(contactCursor.getInt(inVisibleGroupColIndex) != 0);
        contact.setTimesContacted(contactCursor.getInt(timesContactedColIndex));
        long lastContactedMillis = contactCursor.getLong(lastTimeContactedColINdex);
        // Zero or a negative time sets nothing, so an existing lastContacted stays as it was
        // instead of becoming the epoch.
        if (lastContactedMillis > 0) {
            Calendar lastContactedCal = Calendar.getInstance(TimeZone.getDefault());
            lastContactedCal.setTimeInMillis(lastContactedMillis);
            contact.setLastContacted(new DateAndTime(lastContactedCal));
        }

        //TODO: Can I remove this condition to just take the first entry?
        String mimeType = contactCursor.getString(contactCursor.getColumnIndexOrThrow(ContactsContract.Data.MIMETYPE));
        if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mimeType)) {
            // Name rows rank super primary (3) over primary (2) over any other (1); the best one seen wins.
            int superPrimaryColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.Data.IS_SUPER_PRIMARY);
            int primaryColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.Data.IS_PRIMARY);
            // A lookup key with no entry yet ranks 0, so the first name row of any rank is
            // applied.
            Integer nameLevel = (Integer) contactNameLevel.get(contact.getLookupKey());
            if(nameLevel == null)  {
                nameLevel = 0;
            }
            int curNameLevel = 1;
            boolean superPrimary = contactCursor.getInt(superPrimaryColIndex) != 0;
            boolean primary = contactCursor.getInt(primaryColIndex) != 0;
            if(superPrimary){
                curNameLevel = 3;
            }else if(primary){
                curNameLevel = 2;
            }
            // Only a strictly higher rank replaces the name. For example, rows ranked 2, 3 and 1
            // in that order: the rank-2 row is applied and 2 is stored, the rank-3 row is applied
            // and 3 is stored, and the rank-1 row is skipped. Of two rows with equal rank, the
            // first one is kept.
            if(curNameLevel > nameLevel){
                contact.setSingleName(contactCursor.getString(contactCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME)));
                contact.setFirstName(contactCursor.getString(contactCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)));
                contact.setLastName(contactCursor.getString(contactCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)));
                contactNameLevel.put(contact.getLookupKey(), curNameLevel);
            }
        } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimeType)) {
            Resources res = context.getResources();

            int typeColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE);
            int labelColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.LABEL);
            int numberColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);

            // The list is created on the first phone row and reused after that, so all of a
            // contact's numbers collect in one list.
            List<PhoneEntry> phoneEntries = contact.getPhoneEntries();
            if (phoneEntries == null) {
                phoneEntries = new ArrayList<PhoneEntry>();
                contact.setPhoneEntries(phoneEntries);
            }

            String rawNumber = contactCursor.getString(numberColIndex);
            // Rows with a null or empty number add no entry.
            if (!Strings.isNullOrEmpty(rawNumber)) {
                PhoneEntry pe = new PhoneEntry();

                // getTypeLabel turns the type code into a localized label from res, using the
                // row's own label for a custom type; that text becomes the entry's category.
                CharSequence formattedNumber = ContactsContract.CommonDataKinds.Phone.getTypeLabel(res,
                        contactCursor.getInt(typeColIndex),
                        contactCursor.getString(labelColIndex));
                if (formattedNumber != null) {
                    pe.setCategory(formattedNumber.toString());
                }
                pe.setNumber(contactCursor.getString(numberColIndex));
                phoneEntries.add(pe);
            }
        } else if (ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE.equals(mimeType)) {
            int nickLabelColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Nickname.LABEL);
            int nickColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Nickname.NAME);
            String nickname = contactCursor.getString(nickColIndex);
            // A null nickname is skipped; an empty one is still added.
            if (nickname != null) {
                List<String> nicknames = contact.getNickNames();
                if (nicknames == null) {
                    nicknames = new ArrayList<String>();
                    contact.setNickNames(nicknames);
                }
                nicknames.add(nickname);
            }
        } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mimeType)) {
            Resources res = context.getResources();
            int typeColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.TYPE);
            int labelColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.LABEL);
            int emailColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.ADDRESS);

            List<EmailEntry> emails = contact.getEmailEntries();
            if (emails == null) {
                emails = new ArrayList<EmailEntry>();
                contact.setEmailEntries(emails);
            }
            // Unlike phone rows, an email row always adds an entry, even when its address is null.
            EmailEntry emailEntry = new EmailEntry();

            CharSequence formattedEmailLabel = ContactsContract.CommonDataKinds.Email.getTypeLabel(res,
                    contactCursor.getInt(typeColIndex),
                    contactCursor.getString(labelColIndex));
            if (formattedEmailLabel != null) {
                emailEntry.setCategory(formattedEmailLabel.toString());
            }

            if (emailColIndex >= 0) {
                emailEntry.setAddress(contactCursor.getString(emailColIndex));
            }
            emails.add(emailEntry);
        } else if (ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE.equals(mimeType)) {
            int formattedAddrColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS);
            int addrTypeColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.TYPE);
            int addrLabelColIndex = contactCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.LABEL);

            String formattedAddr = contactCursor.getString(formattedAddrColIndex);
            int addrType = contactCursor.getInt(addrTypeColIndex);
            String addrLabel = contactCursor.getString(addrLabelColIndex);

            MapAddressEntry addressEntry = new MapAddressEntry();

            MapLocationForContacts loc = new MapLocationForContacts();
            loc.setAddress(formattedAddr);
            addressEntry.setAddress(loc);

            // Home, work and other types get fixed English categories; any other type uses the
            // row's label, which may be null. For example, TYPE_WORK gives "Work", and a custom
            // type labelled "Cabin" gives "Cabin".
            switch (addrType) {
                case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME:
                    addressEntry.setCategory("Home");
                    break;
                case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK:
                    addressEntry.setCategory("Work");
                    break;
                case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER:
                    addressEntry.setCategory("Other");
                    break;
                default:
                    addressEntry.setCategory(addrLabel);
                    break;
            }

            // This branch creates no list, so it needs getAddressEntries() to already return one.
            contact.getAddressEntries().add(addressEntry);
        }
    }

    /**
     * Builds a loader over the same data rows and projection, with no selection, sorted by
     * CONTACT_ORDER_BY_MOST_CALLED. Its rows fit fillContact, but the name ranks they record stay
     * in contactNameLevel until the caller runs cleanup.
     */
    public static CursorLoader getContactsCursorLoader(Context context) {
        return new CursorLoader(context,
                ContactsContract.Data.CONTENT_URI,
                CONTACTS_QUERY_PROJECTION,
                null,
                null,
                CONTACT_ORDER_BY_MOST_CALLED);
    }

    /**
     * Reads every contact data row once and returns one merged Contact per lookup key. A null
     * cursor, or an IllegalStateException during the read, raises the failure count, is recorded
     * to Crashlytics and is thrown as UserMusicSyncException. On every exit the cursor is closed
     * and the name ranks are cleared.
     */
    public static Collection<Contact> queryAll(Context context) throws UserMusicSyncException {
        Stopwatch eval = new Stopwatch();
        eval.start();

        // Lookup key to Contact; all data rows sharing a lookup key are merged into one Contact.
        HashMap<String, Contact> contacts = new HashMap<String, Contact>();
        // The counts are read before the query so the error message can quote both totals. For
        // example, with 4 successes and 1 failure stored, a null cursor stores 2 failures and
        // reports "Total successful attempts: 4, total failed attempts: 2".
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        int successCount = pref.getInt(DEBUG_PREF_STORE_KEY, 0);
        int failCount = pref.getInt(DEBUG_PREF_STORE_KEY_FAILS, 0);

        // With no selection and no sort order, all data rows come back in provider order. Rows of
        // one contact need not be next to each other; merging through the map below handles that.
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                CONTACTS_QUERY_PROJECTION,
                null,
                null,
                null);
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int contactIdColumn = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.LOOKUP_KEY);
                    String contactId = cursor.getString(contactIdColumn);
                    // The first row of a lookup key creates its Contact, and later rows add to it.
                    // HashMap accepts a null key, so all rows without a lookup key merge into a
                    // single Contact.
                    if (!contacts.containsKey(contactId)){
                        contacts.put(contactId, new Contact());
                    }

                    Contact contact = contacts.get(contactId);
                    fillContact(context, contact, cursor);

                }
                // A non-null cursor counts as a success even when it held no rows, which gives an
                // empty collection.
                successCount ++;
                pref.edit().putInt(DEBUG_PREF_STORE_KEY, successCount).apply();
            } else {
                failCount ++;
                pref.edit().putInt(DEBUG_PREF_STORE_KEY_FAILS, failCount).apply();

                String errorMsg = "Contact DB cursor was null.  " + "Total successful attempts: " + successCount + ", total failed attempts: " + failCount;
                UserMusicSyncException e = new UserMusicSyncException(errorMsg);
                FirebaseCrashlytics.getInstance().recordException(e);
                throw e;
            }
        } catch (IllegalStateException e){
            failCount ++;
            pref.edit().putInt(DEBUG_PREF_STORE_KEY_FAILS, failCount).apply();

            String errorMsg = "Contact DB Query failed.  " + "Total successful attempts: " + successCount + ", total failed attempts: " + failCount;
            UserMusicSyncException userMusicSyncException = new UserMusicSyncException(errorMsg, e);
            FirebaseCrashlytics.getInstance().recordException(userMusicSyncException);
            throw userMusicSyncException;
        }
        finally {
            // Runs on success and on every exception, so the cursor is released and the next pass
            // starts name ranking from zero.
            if (cursor != null) {
                cursor.close();
            }
            UserMusicFactory.cleanup();

        }
        // Returns the map's values view; the contacts in it are the same objects fillContact
        // filled.
        return contacts.values();
    }
}
