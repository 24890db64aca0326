package com.landarix.android.vertical.email.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.landarix.core.model.email.Email;
import com.landarix.core.model.email.EmailAddressField;
import com.landarix.core.model.email.ValidEmail;
import com.miderio.android.utils.R;
import com.miderio.android.utils.misc.ContactPhotoIconUtil;
import com.miderio.android.utils.view.font.HoundFontUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Purpose: Convenience methods for working with our email code.
 */
public class EmailUtil {


    /**
     * Quick check to make sure we have enough recipient info to compose a non-win string for the user.
     *
     * @param recipient
     * @return true if the email field has at least one valid or missing recipient
     */
    public static boolean hasUnambiguousRecipients(final EmailAddressField recipient) {
        // Null lists count as empty; a non-null field whose valid and missing lists are both empty
        // still returns false.
        return recipient != null &&
                (
                        (recipient.getValidEmails() != null && ! recipient.getValidEmails().isEmpty())
                        || (recipient.getMissingEmails() != null && ! recipient.getMissingEmails().isEmpty())
                );
    }





    /**
     * Simple wrapper: use an IntentComposeContent object to bootstrap the compose intent.
     *
     * @param context
     * @param content
     */
    public static void startEmailComposeIntent(final Context context,
                                               final IntentComposeContent content) {
        // Every extra below is set even when empty, so the compose app gets zero-length address
        // arrays rather than absent keys.
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);

        // You can use "text/plain" if you don't want to include any attachments.
        intent.setType("message/rfc822");

        intent.putExtra(android.content.Intent.EXTRA_EMAIL,   content.getToAddressesAsArray());
        intent.putExtra(android.content.Intent.EXTRA_CC,      content.getCcAddressesAsArray());
        intent.putExtra(android.content.Intent.EXTRA_BCC,     content.getBccAddressesAsArray());
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, content.getSubject());
        intent.putExtra(android.content.Intent.EXTRA_TEXT,    content.getBody());


        // Required because the context may not be an Activity; starting an activity from a plain
        // Context without a new task throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when no app handles ACTION_SEND;
        // systemDefaultEmailAppIsSet can be checked first.
        context.startActivity(intent);
    }

    /**
     * Does the phone have a default mail app to use? Useful pre-check before using the prev method
     * so you do not get an annoying Android app chooser.
     *
     * @param context
     * @return true if there is a system email app installed
     */
    public static boolean systemDefaultEmailAppIsSet(Context context) {
        // Queries for apps declaring the email category on a launcher-style intent, which is
        // separate from matching the send intent above.
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);

        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        return ! activities.isEmpty();
    }



    /**
     * Convenience method for generating a pretty letter-based "No image" circle.
     *
     * @param context
     * @param displayName
     * @param color color used to draw the letter
     * @param bgColor background color of the icon
     * @return Bitmap of a circle with the first char of a name (to be drawn over a box that does
     * not have an image.
     */
    public static Bitmap makeNoPhotoIcon(final Context context,
                                         final String displayName,
                                         final int color,
                                         final int bgColor) {

        // Throws on a null or empty displayName; callers must pass at least one character. Only
        // the first char is drawn, with no case change.
        final String str = displayName.substring(0, 1);
        final float  fontSize = context.getResources().getDimension(R.dimen.text_size_xxlarge_dp);
        final Typeface font = HoundFontUtils.getTypefaceByName(context, "Hound-Normal");
        Bitmap bm = ContactPhotoIconUtil.generateNoPhotoIcon(str, fontSize, color,
                                                             font, bgColor);
        return bm;
    }









    /*-------------------------*
     |      Static Utils       |
     *-------------------------*/
    public static boolean[] toPrimitiveBoolArray(final List<Boolean> boo) {
        // A null element in the list throws on auto-unboxing.
        boolean[] vals = new boolean[boo.size()];
        for (int i = 0; i < boo.size(); i += 1) {
            vals[i] = boo.get(i);
        }
        return vals;
    }

    public static List<Boolean> toBoolList(final boolean[] boo) {
        List<Boolean> vals = new ArrayList<Boolean>();
        for (int i = 0; i < boo.length; i += 1) {
            vals.add(boo[i]);
        }
        return vals;
    }














    /**
     * Convenience class: set up to/cc/bcc/subj/body then pass an instance to
     * startEmailComposeIntent.
     */
    public static class IntentComposeContent {

        /**
         * Lists default to empty so the AsArray getters never see null unless a setter is given
         * null.
         */
        private List<String> toAddresses  = new ArrayList<String>();
        private List<String> ccAddresses  = new ArrayList<String>();
        private List<String> bccAddresses = new ArrayList<String>();
        private String subject;
        private String body;

        public IntentComposeContent() {}


        public static IntentComposeContent fromEmailModel(final Email email) {
            IntentComposeContent content = new IntentComposeContent();

            // A null field leaves the default empty list in place.
            if (email.getTo() != null) {
                content.setToAddresses(addressesFromAddressField(email.getTo()));
            }
            if (email.getCc() != null) {
                content.setCcAddresses(addressesFromAddressField(email.getCc()));
            }
            if (email.getBcc() != null) {
                content.setBccAddresses(addressesFromAddressField(email.getBcc()));
            }

            // Subject and body may be null; the intent then carries null extras.
            content.setSubject(email.getSubject());
            content.setBody(email.getBody());

            return content;
        }

        private static List<String> addressesFromAddressField(final EmailAddressField field) {
            List<String> list = new ArrayList<String>();
            // Both lists must be non-null here; a field with either list null throws. Valid
            // addresses come before missing ones, preserving each list's order.
            for (ValidEmail validEmail : field.getValidEmails()) {
                list.add(validEmail.getValue());
            }
            for (String missing : field.getMissingEmails()) {
                list.add(missing);
            }
            return list;
        }


        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public List<String> getToAddresses() {
            return toAddresses;
        }

        public String[] getToAddressesAsArray() {
            // The array is sized exactly, so toArray fills and returns this same array; the second
            // call just repeats the copy.
            String[] vals = new String[toAddresses.size()];
            toAddresses.toArray(vals);
            return toAddresses.toArray(vals);
        }

        public void setToAddresses(List<String> toAddresses) {
            // Stores the caller's list by reference, so later changes to it show up in the intent.
            this.toAddresses = toAddresses;
        }

        public List<String> getCcAddresses() {
            return ccAddresses;
        }

        public String[] getCcAddressesAsArray() {
            String[] vals = new String[ccAddresses.size()];
            ccAddresses.toArray(vals);
            return ccAddresses.toArray(vals);
        }

        public void setCcAddresses(List<String> ccAddresses) {
            this.ccAddresses = ccAddresses;
        }

        public List<String> getBccAddresses() {
            return bccAddresses;
        }

        public String[] getBccAddressesAsArray() {
            String[] vals = new String[bccAddresses.size()];
            bccAddresses.toArray(vals);
            return bccAddresses.toArray(vals);
        }

        public void setBccAddresses(List<String> bccAddresses) {
            this.bccAddresses = bccAddresses;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }


    }
}
