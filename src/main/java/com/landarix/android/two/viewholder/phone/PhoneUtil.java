package com.landarix.android.two.viewholder.phone;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;

import com.android.ex.chips.R;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.contacts.ContactIconColorPool;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.util.Util;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.misc.ContactPhotoIconUtil;
import com.miderio.android.utils.view.font.HoundFontUtils;

/**
 * Static helpers shared by the phone view holders, with no state of their own. They build
 * contact-image URIs, pick a display name, draw letter placeholder icons, and start call or
 * contact-view activities. getPlaceholder chains a color from ContactIconColorPool, the phone
 * image size and makeNoPhotoIcon into a drawable. startCall chooses between placing the call and
 * opening the dialer, depending on permission.
 */
public class PhoneUtil {

    /**
     * Returns a Hound URI to load the contact image for the specified lookupKey.
     * @param lookupKey to obtain image data for
     * @return hound contact image uri
     */
    public static String getContactImageUri(String lookupKey){
        // The key is inserted unencoded after the lookupkey/ segment, so any characters in it
        // appear in the URI as they are.
        return String.format("hound://contacts/image/lookupkey/%s", lookupKey);
    }

    /**
     * Order of preference: single name, then "first last", then first alone, then last alone, else
     * an empty string, so null is never returned. Example: single name empty, first "A", last "B"
     * gives "A B".
     */
    public static String formatContactName(Contact contact){
        final String singleName = contact.getSingleName();
        final String firstName = contact.getFirstName();
        final String lastName = contact.getLastName();

        if (!Strings.isNullOrEmpty(singleName)) {
            return singleName;
        }
        if (!Strings.isNullOrEmpty(firstName) && !Strings.isNullOrEmpty(lastName)) {
            // trim only affects the outer ends, for example spaces at the start of the first name
            // or the end of the last name.
            return String.format("%s %s", firstName, lastName).trim();
        }
        if (!Strings.isNullOrEmpty(firstName)) {
            return firstName;
        }
        if (!Strings.isNullOrEmpty(lastName)) {
            return lastName;
        }
        return "";
    }

    // region Utility methods
    public static Bitmap makeNoPhotoIcon(Context context, String initial, int iconSize, int backgroundColor) {
        Resources res = context.getResources();
        float textSize = res.getDimension(R.dimen.text_size_xxlarge_dp);
        Typeface typeface = HoundFontUtils.getTypefaceByName(context, "Hound-Normal");

        // use blank space for unknown
        if (Strings.isNullOrEmpty(initial)) {
            initial = " ";
        } else {
            // need only first character
            initial = initial.substring(0, 1);
        }

        return ContactPhotoIconUtil.generateNoPhotoIcon(initial, textSize, iconSize, typeface, backgroundColor);
    }

    public static Drawable getPlaceholder(Context context, String title) {
        Resources resources = context.getResources();
        ContactIconColorPool colorPool = ContactIconColorPool.getInstance(context);
        // The color is not derived from the title; it is whatever nextColor returns on this call.
        int backgroundColor = colorPool.nextColor();
        // This is a pixel size, so the icon bitmap matches the phone image dimension in pixels.
        int placeholderMaxSize = resources.getDimensionPixelSize(com.landarix.android.app.R.dimen.two_phone_image_size);
        Bitmap placeholderImage = makeNoPhotoIcon(context, title, placeholderMaxSize, backgroundColor);
        return new BitmapDrawable(resources, placeholderImage);
    } // endregion

    public static void startCall(Context context, String callNumber){
        final Intent callIntent = new Intent();
        // The number is appended to "tel:" without encoding.
        callIntent.setData(Uri.parse("tel:" + callNumber));

        // ACTION_CALL places the call at once and needs the permission; ACTION_DIAL opens the
        // dialer with the number filled in and needs none.
        if (Permission.CALL_PHONE.isGranted()) {
            callIntent.setAction(Intent.ACTION_CALL);
        } else {
            callIntent.setAction(Intent.ACTION_DIAL);
        }

        // Checking resolution first shows a toast instead of starting an intent that no activity
        // can handle.
        if (Util.canResolveIntent(callIntent)) {
            LoggerManager.setIntentContentType(callIntent, "Phone", "Call");
            context.startActivity(callIntent);
        } else {
            new ToastAlert.Builder()
                    .addIcon(com.landarix.android.app.R.drawable.ic_alert_alert_general)
                    .addMessage(com.landarix.android.app.R.string.two_phone_unable_to_make_phone_call)
                    .build().show(context);
        }
    }

    public static void startViewInContactsIntent(Context context, String lookupKey){
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
