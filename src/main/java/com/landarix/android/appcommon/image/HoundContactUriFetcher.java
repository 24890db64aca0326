/*
 * Glide data fetcher that opens an InputStream for a URI, with special handling for contact photo
 * URIs under the contacts authority. A lookup-key path opens that contact's photo; the
 * most-contacted path first queries the contacts provider for the most contacted contact that has
 * a photo, then opens its photo. Any other URI is opened directly through the ContentResolver. A
 * null stream from any route becomes a FileNotFoundException, so Glide sees a failed load rather
 * than empty data.
 */
package com.landarix.android.appcommon.image;

import android.content.ContentResolver;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class HoundContactUriFetcher extends LocalUriFetcher<InputStream> {
    public static final String CONTACTS_AUTHORITY = "contacts";

    /**
     * UriMatcher compares authority and path only, so the scheme of the URI does not affect which
     * case is chosen.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final int ID_CONTACT_LOOKUP = 0;
    private static final int ID_CONTACT_MOST_CONTACTED = 1;

    static {
        URI_MATCHER.addURI(CONTACTS_AUTHORITY, "image/lookupkey/*", ID_CONTACT_LOOKUP);
        URI_MATCHER.addURI(CONTACTS_AUTHORITY, "image/mostcontacted", ID_CONTACT_MOST_CONTACTED);
    }

    public HoundContactUriFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    protected InputStream loadResource(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        InputStream result = loadResourceFromUri(uri, resolver);
        if (null == result) {
            throw new FileNotFoundException("InputStream is null for " + uri);
        } else {
            return result;
        }
    }

    private InputStream loadResourceFromUri(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        InputStream result;
        int uriMatch = URI_MATCHER.match(uri);

        switch (uriMatch) {
            case ID_CONTACT_LOOKUP:
                // For a path such as image/lookupkey/abc the segments are image, lookupkey, abc,
                // so index 2 is the lookup key.
                String lookupKey = uri.getPathSegments().get(2);

                Uri contactUri = Uri.withAppendedPath(
                        ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);

                if (null != contactUri) {
                    // The photo lookup asks for the high-resolution photo where one exists and may
                    // return null when the contact has none, which loadResource turns into an
                    // exception.
                    result = openContactPhotoInputStream(resolver, contactUri);
                } else {
                    throw new FileNotFoundException("Contact cannot be found");
                }
                break;

            case ID_CONTACT_MOST_CONTACTED:
                lookupKey = getMostContactedContactLookupKey(resolver);
                if (null != lookupKey) {
                    contactUri = Uri.withAppendedPath(
                            ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);

                    if (null != contactUri) {
                        result = openContactPhotoInputStream(resolver, contactUri);
                    } else {
                        throw new FileNotFoundException("Contact cannot be found");
                    }
                } else {
                    throw new FileNotFoundException("Contact lookup key cannot be found");
                }
                break;

            default:
                // Anything not matched is opened as an ordinary content or file URI.
                result = resolver.openInputStream(uri);
                break;
        }

        return result;
    }

    private InputStream openContactPhotoInputStream(ContentResolver resolver, Uri contactUri) {
        return ContactsContract.Contacts.openContactPhotoInputStream(resolver, contactUri, true);
    }

    private String getMostContactedContactLookupKey(ContentResolver resolver) throws FileNotFoundException {
        String result = null;

        // Only contacts that have a photo are considered
        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts.LOOKUP_KEY},
                ContactsContract.Contacts.PHOTO_ID + " IS NOT NULL OR "
                        + ContactsContract.Contacts.PHOTO_URI + " IS NOT NULL",
                null,
                ContactsContract.Contacts.TIMES_CONTACTED + " DESC LIMIT 1");

        // The sort order carries LIMIT 1, so at most one row comes back: the highest
        // times-contacted contact among those with a photo.
        if (cursor.moveToFirst()) {
            int lookupColumn = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.LOOKUP_KEY);

            result = cursor.getString(lookupColumn);
        }

        // The cursor is closed before the null check, so the exception path does not leak it.
        cursor.close();

        if (null == result) {
            throw new FileNotFoundException("There is no most contacted contact with an image");
        } else {
            return result;
        }
    }

    @Override
    protected void close(InputStream data) throws IOException {
        // Glide calls this with the stream returned by loadResource once it has finished reading
        // it.
        data.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
