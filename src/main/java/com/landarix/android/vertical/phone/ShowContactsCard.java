/*
 * Shows a card that opens the device's contacts app once, on its first creation. The page itself
 * relies on the base ResponseVerticalPage for its content, and this class only adds the launch and
 * the content type pair.
 */
package com.landarix.android.vertical.phone;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;

import com.landarix.android.logger.LoggerManager;
import com.landarix.android.vertical.common.ResponseVerticalPage;

/**
 * Card for the "ShowContacts" sub command once the client action succeeded: on its first creation
 * it opens the address book, and the card itself shows only the response text of the base page.
 */
public class ShowContactsCard extends ResponseVerticalPage {
    private static final String LOG_TAG = "ShowContactsCard";

    public static ShowContactsCard newInstance() {
        return new ShowContactsCard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation opens the address book; a recreated card does not open it again.
        if (savedInstanceState == null) {
            // Runs after super.onCreate, so the fragment is set up before it starts another
            // activity.
            openContacts();
        }
    }

    private void openContacts() {
        // A view intent on the contacts content URI, which any installed contacts app can handle.
        final Intent openContactsIntent = new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI);
        // Gives the intent the content and sub type "Phone" and "Contacts" before it is started.
        LoggerManager.setIntentContentType(openContactsIntent, "Phone", "Contacts");
        try {
            startActivity(openContactsIntent);
        } catch (ActivityNotFoundException e) {
            // When no app handles the intent, a warning is logged and the card stays open without
            // failing.
            Log.w(LOG_TAG, "No address book app to show the contacts", e);
        }
    }

    @Override
    public String getContentType() {
        return PhoneVerticalFactory.commandKind;
    }

    @Override
    public String getSubContentType() {
        // Reports the first JSON value of SHOW_CONTACTS as the sub type.
        return PhoneVerticalFactory.PhoneCommandKind.SHOW_CONTACTS.getJsonValues()[0];
    }
}
