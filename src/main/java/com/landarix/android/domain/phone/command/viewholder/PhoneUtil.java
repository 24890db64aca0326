/*
 * Static helpers for the phone views. They build a contact image URI from a lookup key, choose a
 * display name, render a placeholder icon from a name's first character, and launch calls or
 * contact screens. startCall places the call directly when CALL_PHONE is granted and otherwise
 * opens the dialer. It shows a toast when no activity can handle the intent, and in every other
 * case it logs the number asynchronously before starting the activity.
 */
package com.landarix.android.domain.phone.command.viewholder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;

import com.landarix.android.domain.phone.command.ContactIconColorPool;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.db.CallLogUtil;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.util.Util;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.R;
import com.miderio.android.utils.misc.ContactPhotoIconUtil;
import com.miderio.android.utils.view.font.HoundFontUtils;

import kotlinx.coroutines.GlobalScope;

public class PhoneUtil {

    /**
     * The contact's lookup key is appended to this prefix; ShowContactsVh loads the result with
     * Glide.
     */
    private static final String LOOKUP_PREFIX = "hound://contacts/image/lookupkey/";

    public static String getContactImageUri(Contact contact) {
        // A null contact yields a null URI.
        if(contact == null) return null;

        String lookupKey = contact.getLookupKey();
        return LOOKUP_PREFIX + lookupKey;
    }


    /**
     * Names are tried in this order: single name, "first last", first name alone, last name alone,
     * and finally the empty string. For example, with no single name, first "a" and last "b", the
     * result is "a b". A null contact also gives "".
     */
    public static String formatContactName(Contact contact) {
        if (contact == null) return "";
        String singleName = contact.getSingleName();
        String firstName = contact.getFirstName();
        String lastName = contact.getLastName();
        if (!Strings.isNullOrEmpty(singleName)) { //Ensure singleName has priority.
            return singleName;

        } else if (!Strings.isNullOrEmpty(firstName) && !Strings.isNullOrEmpty(lastName)) {
            return (firstName + " " + lastName).trim();

        } else if (!Strings.isNullOrEmpty(firstName)) {
            return firstName;

        } else if (!Strings.isNullOrEmpty(lastName)) {
            return lastName;

        } else {
            return "";
        }
    }

    /**
     * Only the first character is drawn: "abc" becomes "a", and null or empty text becomes a
     * single space.
     */
    public static Bitmap makeNoPhotoIcon(Context ctx, String text, int iconSize, int drawFillColor) {
        text = Strings.isNullOrEmpty(text)
                ? " "
                : text.substring(0, 1);

        return makeNoPhotoIcon(text, ctx, iconSize, drawFillColor);
    }

    /**
     * The swapped parameter order separates this overload, which draws the text as given. The text
     * size comes from a dimension resource and the typeface is looked up by name.
     */
    public static Bitmap makeNoPhotoIcon(String text, Context ctx, int iconSize, int drawFillColor) {
        Resources res = ctx.getResources();
        final float textSize = res.getDimension(R.dimen.text_size_xxlarge_dp);

        return ContactPhotoIconUtil.generateNoPhotoIcon(
                text,
                textSize,
                iconSize,
                HoundFontUtils.getTypefaceByName(ctx, "Hound-Normal"),
                drawFillColor);
    }

    /**
     * Each call takes a color from the pool's nextColor and sizes the icon with
     * two_phone_image_size.
     */
    public static Drawable getPlaceholder(Context context, String name) {
        Resources resources = context.getResources();
        ContactIconColorPool colorPool = ContactIconColorPool.getInstance(context);
        int nextColor = colorPool.nextColor();
        Bitmap bitmap = makeNoPhotoIcon(
                context,
                name,
                resources.getDimensionPixelSize(com.landarix.android.R.dimen.two_phone_image_size),
                nextColor);

        return new BitmapDrawable(resources, bitmap);
    }

    public static void startCall(Context ctx, String number) {
        // A null number does nothing: no intent, no toast and no log entry.
        if (number == null) return;

        Intent callIntent = new Intent();
        Uri data = Uri.parse("tel:" + number);
        callIntent.setData(data);

        // ACTION_CALL needs CALL_PHONE. ACTION_DIAL needs no permission and only opens the dialer
        // with the number filled in.
        if (Permission.CALL_PHONE.isGranted()) {
            callIntent.setAction(Intent.ACTION_CALL);

        } else {
            callIntent.setAction(Intent.ACTION_DIAL);
        }

        // When no activity resolves the intent, a toast is shown and nothing is logged or
        // launched.
        if (!Util.canResolveIntent(callIntent)) {
            new ToastAlert.Builder()
                    .addIcon(com.landarix.android.R.drawable.ic_alert_general)
                    .addMessage(com.landarix.android.R.string.two_phone_unable_to_make_phone_call)
                    .build()
                    .show(ctx);

            return;
        }

        // The call-log insert is launched on GlobalScope and is not awaited before the activity
        // starts.
        CallLogUtil.insertCallLogAsync(GlobalScope.INSTANCE, number);
        ctx.startActivity(callIntent);
    }

    /**
     * The lookup key is appended to the contacts lookup URI, and the matching contact is opened in
     * the system contacts app.
     */
    public static void startViewInContactsIntent(Context ctx, String lookupKey) {
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
        ctx.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
