/*
 * Static helpers for the email feature: they check whether a parsed recipient field has
 * recipients, open a system email composer, check whether an email app exists, draw a one-letter
 * placeholder avatar, and convert between boolean lists and arrays. IntentComposeContent holds the
 * address lists, subject and body. It is filled from an Email model by fromEmailModel, and
 * startEmailComposeIntent turns it into an ACTION_SEND intent. Each recipient field is flattened
 * with its valid addresses first, then its missing ones.
 */
package com.landarix.android.vertical.email.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.android.ex.chips.R;
import com.landarix.core.model.email.Email;
import com.landarix.core.model.email.EmailAddressField;
import com.landarix.core.model.email.ValidEmail;
import com.miderio.android.utils.misc.ContactPhotoIconUtil;
import com.miderio.android.utils.view.font.HoundFontUtils;

import java.util.ArrayList;
import java.util.List;

public class EmailUtils {

    /**
     * Whether the field holds recipients the user still has to choose between (a name that
     * matched several contacts or addresses); a null field has none.
     */
    public static boolean hasAmbiguousRecipients(EmailAddressField emailAddressField) {
        // A null list and an empty list both count as no ambiguity.
        return emailAddressField != null && emailAddressField.getDisambiguateEmails() != null
                && !emailAddressField.getDisambiguateEmails().isEmpty();
    }

    /**
     * Whether {@link EmailAddressField} has recipients
     */
    public static boolean hasUnambiguousRecipients(EmailAddressField emailAddressField) {

        // A null field has no recipients, so it returns false instead of being dereferenced.
        if (emailAddressField == null) {
            return false;
        }

        boolean hasValid = emailAddressField.getValidEmails() != null && !emailAddressField.getValidEmails().isEmpty();
        boolean hasMissing = emailAddressField.getMissingEmails() != null && !emailAddressField.getMissingEmails().isEmpty();

        // Missing addresses count as well: a field with no valid emails but one missing entry
        // still returns true.
        return hasValid || hasMissing;
    }

    /**
     * Start an intent to compose email to the given to, cc, bcc, subject
     */
    public static void startEmailComposeIntent(Context context, IntentComposeContent intentComposeContent) {
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email messages.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, intentComposeContent.getToAddressesAsArray());
        emailIntent.putExtra(Intent.EXTRA_CC, intentComposeContent.getCcAddressesAsArray());
        emailIntent.putExtra(Intent.EXTRA_BCC, intentComposeContent.getBccAddressesAsArray());
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, intentComposeContent.getSubject());
        emailIntent.putExtra(Intent.EXTRA_TEXT, intentComposeContent.getBody());
        // NEW_TASK lets a non-Activity context, such as an application context, start the
        // composer. startActivity throws ActivityNotFoundException when no app accepts the intent.
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(emailIntent);
    }

    /**
     * Whether user has a default email app installed
     */
    public static boolean systemDefaultEmailAppIsSet(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        // Looks for any activity declaring the email-app category; an empty query result means
        // none is installed.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Returns a 1 letter bitmap icon for no photo image
     * @param context context
     * @param name text to use
     * @param noPhotoBgColor background color
     * @return 1 letter bitmap representing name text
     */
    public static Bitmap makeNoPhotoIcon(Context context, String name, int noPhotoBgColor, int backgroundColor) {
        // Only the first character is used, so "Alice" becomes an "A" icon, and an empty name
        // makes substring throw. Text size comes from the text_size_xxlarge_dp dimension and the
        // typeface from the font named Hound-Normal.
        return ContactPhotoIconUtil.generateNoPhotoIcon(name.substring(0, 1),
                    context.getResources().getDimension(R.dimen.text_size_xxlarge_dp),
                    noPhotoBgColor, HoundFontUtils.getTypefaceByName(context, "Hound-Normal"), backgroundColor);
    }

    /**
     * Unboxes each element in order; a null element throws NullPointerException, and an empty list
     * gives an empty array.
     */
    public static boolean[] toPrimitiveBoolArray(List<Boolean> booleans) {
        boolean[] primitives = new boolean[booleans.size()];
        for (int i = 0; i < booleans.size(); i++) {
            primitives[i] = booleans.get(i);
        }
        return primitives;
    }

    /**
     * Inverse of toPrimitiveBoolArray: boxes each value in order, so {true, false} becomes [true,
     * false].
     */
    public static List<Boolean> toBoolList(boolean[] booleans) {
        List<Boolean> boolList = new ArrayList<>();
        for (int i = 0; i < booleans.length; i++) {
            boolList.add(booleans[i]);
        }
        return boolList;
    }

    /**
     * Mutable holder for the parts of a compose intent. The address lists start empty, so the
     * array getters return zero-length arrays when a field was never set.
     */
    public static class IntentComposeContent {

        private String body;
        private List<String> toAddresses = new ArrayList<>();
        private List<String> ccAddresses = new ArrayList<>();
        private List<String> bccAddresses = new ArrayList<>();
        private String subject;

        /**
         * Recipients are copied only for non-null to, cc and bcc fields; a null field keeps the
         * empty default list. Subject and body are copied as they are, null included.
         */
        public static IntentComposeContent fromEmailModel(Email email) {
            IntentComposeContent intentComposeContent = new IntentComposeContent();

            if (email.getTo() != null) {
                intentComposeContent.setToAddresses(addressesFromAddressField(email.getTo()));
            }

            if (email.getCc() != null) {
                intentComposeContent.setCcAddresses(addressesFromAddressField(email.getCc()));
            }

            if (email.getBcc() != null) {
                intentComposeContent.setBccAddresses(addressesFromAddressField(email.getBcc()));
            }

            intentComposeContent.setSubject(email.getSubject());
            intentComposeContent.setBody(email.getBody());

            return intentComposeContent;
        }

        /**
         * Flattens one field into plain strings: each valid email's value first, then the missing
         * entries, both in list order. Disambiguation candidates are left out.
         */
        private static List<String> addressesFromAddressField(EmailAddressField addressField) {
            List<String> addresses = new ArrayList<>();

            for (ValidEmail e : addressField.getValidEmails()) {
                addresses.add(e.getValue());
            }

            for (String s : addressField.getMissingEmails()) {
                addresses.add(s);
            }

            return addresses;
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

        /**
         * Keeps list order. The result feeds Intent.EXTRA_EMAIL, while the cc and bcc variants
         * below feed EXTRA_CC and EXTRA_BCC.
         */
        public String[] getToAddressesAsArray() {
            String[] array = new String[toAddresses.size()];
            toAddresses.toArray(array);
            return toAddresses.toArray(array);
        }

        /**
         * Stores the given list itself, so later changes the caller makes to it show up in this
         * content.
         */
        public void setToAddresses(List<String> toAddresses) {
            this.toAddresses = toAddresses;
        }

        public List<String> getCcAddresses() {
            return ccAddresses;
        }

        public String[] getCcAddressesAsArray() {
            String[] array = new String[ccAddresses.size()];
            ccAddresses.toArray(array);
            return ccAddresses.toArray(array);
        }

        public void setCcAddresses(List<String> ccAddresses) {
            this.ccAddresses = ccAddresses;
        }

        public List<String> getBccAddresses() {
            return bccAddresses;
        }

        public String[] getBccAddressesAsArray() {
            String[] array = new String[bccAddresses.size()];
            bccAddresses.toArray(array);
            return bccAddresses.toArray(array);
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
