/*
 * Static SMS helpers. Two methods judge a recipient field, one opens a compose screen through an
 * intent, and one sends text straight through SmsManager, asking for a broadcast for each part
 * sent.
 */
package com.landarix.android.vertical.sms.util;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.landarix.core.model.sms.SmsAddressField;
import com.landarix.core.model.sms.ValidPhoneNumber;
import com.landarix.java.utils.Strings;

import java.util.ArrayList;
import java.util.List;

public class SmsUtils {
    /**
     * Returns true when the field has at least one valid number or at least one missing number. A
     * null field gives false, and so do both lists being null or empty; the disambiguation list is
     * not consulted.
     */
    public static boolean hasUnambiguousRecipients(SmsAddressField recipients) {
        if (recipients == null) {
            return false;
        }

        if (recipients.getValidPhoneNumbers() != null && !recipients.getValidPhoneNumbers().isEmpty()) {
            return true;
        }

        if (recipients.getMissingPhoneNumbers() != null && !recipients.getMissingPhoneNumbers().isEmpty()) {
            return true;
        }

        // TODO: handle case where there's a single matchingContact with only one phone number
        return false;
    }

    /**
     * Whether the recipients include one the user still has to choose between (a name that
     * matched several contacts or numbers); a null field has none.
     */
    public static boolean hasAmbiguousRecipients(com.landarix.android.vertical.sms.model.SmsAddressField recipients) {
        return recipients != null && recipients.getDisambiguatePhoneNumbers() != null
                && !recipients.getDisambiguatePhoneNumbers().isEmpty();
    }

    /**
     * On KitKat and later this builds an ACTION_SENDTO intent with an smsto: URI; older versions
     * use an ACTION_VIEW intent with the mms-sms MIME type and address and body extras.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void startMessageComposeIntent(Context context, String to, String body) {
        Intent sendIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // An empty or null recipient leaves a bare "smsto:" so the compose screen opens with
            // no address. Uri.encode percent-escapes characters such as spaces and '+' so the
            // number stays intact in the URI.
            String uriStr = TextUtils.isEmpty(to) ? "smsto:" : "smsto:" + Uri.encode(to);
            Uri uri = Uri.parse(uriStr);

            sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
            if (!Strings.isNullOrEmpty(body)) {
                sendIntent.putExtra("sms_body", body);
            }

            // If there is a default messaging application, use that
            String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
            // With no default SMS package the intent is left implicit, and the system picks or
            // offers a handler.
            if (defaultSmsPackage != null) {
                sendIntent.setPackage(defaultSmsPackage);
            }
        } else {
            sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setType("vnd.android-dir/mms-sms");
            if (!TextUtils.isEmpty(to)) {
                sendIntent.putExtra("address", to);
            }
            // Unlike the KitKat branch, the body extra is put even when it is null or empty.
            sendIntent.putExtra("sms_body", body);
        }

        // Starting an activity from a context that is not an Activity, such as an application or
        // service context, requires FLAG_ACTIVITY_NEW_TASK.
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(sendIntent);
    }

    /**
     * The message is divided once and the same parts go to every number. Each part gets a sent
     * PendingIntent that broadcasts "com.landarix.sms.SMS_CONFIRMATION". For example, a message
     * split into 3 parts and sent to 2 numbers asks for 6 such broadcasts. The empty delivery list
     * asks for no delivery reports.
     */
    public static void sendSms(final Context context, List<ValidPhoneNumber> allNumbers,
                               String message) {
        final SmsManager smsManager = SmsManager.getDefault();
        final ArrayList<String> messages = smsManager.divideMessage(message);
        for (ValidPhoneNumber validPhoneNumber : allNumbers) {
            ArrayList<PendingIntent> confirmationIntents = new ArrayList<>(messages.size());
            for (int i = 0; i < messages.size(); i++) {
                Intent confirmationIntent = new Intent("com.landarix.sms.SMS_CONFIRMATION");
                PendingIntent pendingIntent =
                        PendingIntent.getBroadcast(context, 0, confirmationIntent, 0);
                confirmationIntents.add(pendingIntent);
            }
            // An exception for one number is caught here, so the loop still goes on to the later
            // numbers.
            try {
                smsManager.sendMultipartTextMessage(validPhoneNumber.getValue(), /* destinationAddress */
                        null, /* scAddress */
                        messages, /* parts */
                        confirmationIntents, /* sentIntents */
                        new ArrayList<PendingIntent>()); /* deliveryIntents */
            } catch (Exception e) {
            }
        }
    }
}
