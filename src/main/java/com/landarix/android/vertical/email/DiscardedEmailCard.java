/*
 * Card shown after an email is discarded, offering one button to go on in a mail app. Whether a
 * default mail app is set is checked once when the view is built; a tap then opens that app's main
 * screen, or without one starts an empty send intent for message/rfc822 content so any
 * email-capable app can take it.
 */
package com.landarix.android.vertical.email;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.email.util.EmailUtil;

public class DiscardedEmailCard extends ResponseVerticalPage {

    private static final String SUB_CONTENT_TYPE = "DiscardedEmail";

    public static DiscardedEmailCard newInstance() {
        return new DiscardedEmailCard();
    }

    @Override
    protected android.view.View onCreateCardView(LayoutInflater inflater,
                                                 ViewGroup container, Bundle savedInstanceState) {
        View cardView = inflater.inflate(
                R.layout.v_email_discard_email, container, false);
        View mailAppButton = cardView.findViewById(R.id.mail_app_button);

        // Captured once at view creation; a default mail app set later is not seen until the view
        // is rebuilt.
        final boolean openEmailAppSupported = EmailUtil.systemDefaultEmailAppIsSet(getActivity());
        mailAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openEmailAppSupported) {
                    openMailApp();
                } else {
                    composeEmptyEmail();
                }
            }
        });

        return cardView;
    }

    private void openMailApp() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        startActivity(intent);
    }

    /**
     * The message/rfc822 type limits the send chooser to email-capable apps, and
     * FLAG_ACTIVITY_NEW_TASK starts it in its own task.
     */
    private void composeEmptyEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(emailIntent);
    }

    @Override
    public String getContentType() {
        return EmailVerticalFactory.commandKind;
    }

    @Override
    public String getSubContentType() {
        return SUB_CONTENT_TYPE;
    }
}
