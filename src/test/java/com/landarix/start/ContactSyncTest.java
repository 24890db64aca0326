/*
 * Checks that the device's contacts reach the contact-sync endpoint. Each test points both the
 * upload path and the app API at a StandInBackend and registers DeviceContacts as the contacts
 * provider, so every contacts query returns the same single person. The first test lets consent on
 * the first run start the sync and checks the upload holds that person's name and number. The
 * second builds a ContactSyncManager itself, with a query that fails once, asks for two syncs and
 * expects one upload. The backend field is shared with stopBackEnd, so each test must set it
 * before it ends.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.widget.CheckBox;

import com.landarix.android.R;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.vertical.addressbook.HoundContactSyncConfig;
import com.landarix.standin.StandInBackend;
import com.miderio.android.contacts.ContactSyncManager;
import com.miderio.android.contacts.impl.ContactSyncException;
import com.miderio.android.contacts.util.ContactFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The contacts on the device are uploaded to the contact-sync endpoint once the first run grants them. */
@RunWith(AppRunner.class)
public class ContactSyncTest {

    private StandInBackend backend;

    /**
     * Runs after each test and stops the back end that test started.
     */
    @After
    public void stopBackEnd() {
        backend.stop();
    }

    @Test
    public void firstRunWithContactsUploadsThem() throws Exception {
        backend = StandInBackend.start(0);
        EndpointManager.getInstance().setDevCustomValue(Endpoints.CONTACT_SYNC, backend.url() + "/v1/user/upload");
        EndpointManager.getInstance().setDevCustomValue(Endpoints.BLOODHOUND_API, backend.url());
        // Registers DeviceContacts under the contacts authority, so ContactsContract queries made
        // by the app reach it.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);

        AppBoot boot = new AppBoot();
        Activity welcome = boot.start(AppBoot.intentFor(""), 1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS);
        ((CheckBox) welcome.findViewById(R.id.privacy_consent)).setChecked(true);
        welcome.findViewById(R.id.continue_button).performClick();
        // The wait condition is that the back end has recorded an upload. The checks below then
        // expect exactly one, holding the name and the number that DeviceContacts serves.
        boot.start(null, 20000, () -> !backend.uploads().isEmpty());

        assertEquals(1, backend.uploads().size());
        String upload = backend.uploads().get(0);
        assertTrue(upload, upload.contains("\"Ann Lee\"") && upload.contains("+1 555 0100"));
    }

    @Test
    public void syncAfterAFailedContactQueryUploads() throws Exception {
        backend = StandInBackend.start(0);
        EndpointManager.getInstance().setDevCustomValue(Endpoints.CONTACT_SYNC, backend.url() + "/v1/user/upload");
        EndpointManager.getInstance().setDevCustomValue(Endpoints.BLOODHOUND_API, backend.url());
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        AppBoot boot = new AppBoot();
        boot.start(AppBoot.intentFor(""), 1000);
        // A one-element array, because a lambda can't assign a captured local. It counts how often
        // the query runs.
        int[] queries = {0};
        ContactSyncManager manager = new ContactSyncManager(RuntimeEnvironment.getApplication(),
                new HoundContactSyncConfig(new Account("a", "b")), () -> {
                    // Worked case: the first call reads 0, leaves the count at 1 and throws. Every
                    // later call reads 1 or more and queries the contacts provider through
                    // ContactFactory, and here that provider is DeviceContacts.
                    if (queries[0]++ == 0) {
                        throw new ContactSyncException("Contact DB cursor was null.");
                    }
                    return ContactFactory.queryAll(RuntimeEnvironment.getApplication());
                });
        // Two syncs are requested. The first meets the failing query and the second the working
        // one, so one upload shows that a failed query doesn't block the next sync.
        manager.syncNowAsync();
        manager.syncNowAsync();
        boot.start(null, 20000, () -> !backend.uploads().isEmpty());

        assertEquals(1, backend.uploads().size());
    }

    /** The device's contacts provider, holding one contact: Ann Lee, with a mobile number. */
    public static class DeviceContacts extends ContentProvider {

        /**
         * Returning true marks the provider as ready, and nothing needs setting up first.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The columns follow whatever projection the caller asks for. The uri, selection,
            // arguments and sort order are ignored, so every query returns these same two rows.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Both rows carry the lookup key "ann", so they read as one contact with a name row
            // and a phone row. On the phone row DATA2 holds the phone type and DATA3 is null.
            cursor.addRow(row(projection, StructuredName.CONTENT_ITEM_TYPE, "Ann Lee", "Ann", "Lee"));
            cursor.addRow(row(projection, Phone.CONTENT_ITEM_TYPE, "+1 555 0100", Phone.TYPE_MOBILE, null));
            return cursor;
        }

        /**
         * Builds one row in projection order from a fixed map of column values. A column the map
         * lacks gets 0. Example: the projection {MIMETYPE, DATA1, _ID} gives the phone row
         * {Phone.CONTENT_ITEM_TYPE, "+1 555 0100", 0}.
         */
        private static Object[] row(String[] projection, String mimeType, Object data1, Object data2, Object data3) {
            Map<String, Object> values = new HashMap<>();
            values.put(ContactsContract.Data.LOOKUP_KEY, "ann");
            // Both rows are marked as in a visible group and as primary.
            values.put(ContactsContract.Data.IN_VISIBLE_GROUP, 1);
            values.put(ContactsContract.Data.IS_PRIMARY, 1);
            values.put(ContactsContract.Data.MIMETYPE, mimeType);
            values.put(ContactsContract.Data.DATA1, data1);
            values.put(ContactsContract.Data.DATA2, data2);
            values.put(ContactsContract.Data.DATA3, data3);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = values.getOrDefault(projection[i], 0);
            }
            return row;
        }

        /**
         * The remaining overrides only satisfy ContentProvider's abstract methods: they report no
         * type and change nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
