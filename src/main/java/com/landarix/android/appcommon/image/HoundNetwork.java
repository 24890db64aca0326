/*
 * Loads a contact's photo as a byte array, given a query string shaped like a contacts image URI.
 * doWork matches the string against two path patterns under the authority "contacts" and gets a
 * contact lookup key. The key comes either from the last path segment or from asking the contacts
 * provider for the most contacted contact that has a photo. It then reads that contact's photo
 * stream fully into memory. Every failure, from an unmatched URI to a missing photo or a read
 * error, surfaces as HoundImageFetchException.
 */
package com.landarix.android.appcommon.image;

import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.landarix.java.utils.Streams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class HoundNetwork {
    private static final int CONTACT_IMAGE_KEY = 0;
    private static final int CONTACT_IMAGE_MOST_CONTACTED = 1;
    /**
     * Shared by all instances; filled once in the static block and only read afterwards by doWork.
     */
    private static final UriMatcher URIMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    private final Context context;
    static {
        URIMatcher.addURI("contacts", "image/lookupkey/*", CONTACT_IMAGE_KEY);
        URIMatcher.addURI("contacts", "image/mostcontacted", CONTACT_IMAGE_MOST_CONTACTED);
    }

    public HoundNetwork(Context context) {
        // Stores the application context, so an instance never holds on to the caller's activity
        // or service context.
        this.context = context.getApplicationContext();
    }

    /**
     * Supported URIs have the authority "contacts" and one of the paths:
     *  image/mostcontacted
     *  image/lookupkey/<lookupkey>
     *
     * @param query the uri containing the particular image to load
     */
    public byte[] doWork(String query) throws HoundImageFetchException {
        Uri uri = Uri.parse(query);
        switch (URIMatcher.match(uri)) {
            case CONTACT_IMAGE_KEY: {
                List<String> segments = uri.getPathSegments();
                String lookupKey = segments.get(2);
                return getImageForContact(lookupKey);
            }
            case CONTACT_IMAGE_MOST_CONTACTED: {
                return getImageForContact(getMostContactedContactLookupKey());
            }
            default: {
                throw new HoundImageFetchException("Bad URI for Hound Image Fetching ::: " + query);
            }
        }

    }

    private String getMostContactedContactLookupKey() throws HoundImageFetchException {
        // Selects only contacts with a photo id or photo URI, and appends LIMIT 1 to the sort
        // order so the descending TIMES_CONTACTED order yields at most one row.
        final Cursor cursor = context.getContentResolver().query(
                ContactsContract.Contacts.CONTENT_URI, new String[]{
                        ContactsContract.Contacts.LOOKUP_KEY,
                },
                ContactsContract.Contacts.PHOTO_ID + " IS NOT NULL OR "
                        + ContactsContract.Contacts.PHOTO_URI + " IS NOT NULL", null,
                ContactsContract.Contacts.TIMES_CONTACTED + " DESC LIMIT 1");

        String lookupKey = null;

        if (cursor.moveToFirst()) {
            lookupKey = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.LOOKUP_KEY));
        }
        // Closed before the null check, so the cursor is also released when no key is found and
        // the method throws.
        cursor.close();

        if (lookupKey == null) {
            throw new HoundImageFetchException("There is no most contacted contact with an image");
        } else {
            return lookupKey;
        }
    }

    private byte[] getImageForContact(String lookupKey) throws HoundImageFetchException {
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
        InputStream contactPhotoInputStream = getContactImageInputStream(uri);
        // The contacts API returns null when the contact has no photo; the true flag passed above
        // asks for the high-resolution photo when one exists.
        if (contactPhotoInputStream == null) {
            throw new HoundImageFetchException("No image for contact with lookupKey = " + lookupKey);
        } else {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            try {
                Streams.copyStream(contactPhotoInputStream, outStream);
                return outStream.toByteArray();
            } catch (IOException e) {
                // The IOException is not attached as the cause, so the caller sees only the lookup
                // key in the message.
                throw new HoundImageFetchException("Error loading image for contact with lookupKey = " + lookupKey);
            } finally {
                try {
                    // A failure to close is ignored so it cannot replace the returned bytes or the
                    // exception already thrown.
                    contactPhotoInputStream.close();
                } catch (IOException e) {
                    //eat the exception
                }
            }
        }
    }

    private InputStream getContactImageInputStream(Uri contactUri) {
        return ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), contactUri, true);
    }

    /**
     * Checked exception for every failure of doWork.
     */
    public static class HoundImageFetchException extends Exception {
        private static final long serialVersionUID = 1L;

        public HoundImageFetchException() {
            super();
        }

        public HoundImageFetchException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }

        public HoundImageFetchException(String detailMessage) {
            super(detailMessage);
        }

        public HoundImageFetchException(Throwable throwable) {
            super(throwable);
        }

    }
}
