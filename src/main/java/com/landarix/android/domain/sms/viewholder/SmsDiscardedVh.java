/*
 * A list item for a discarded SMS whose action button opens a messaging app on an empty smsto:
 * compose screen. bind installs the click listener, and reset clears it so a recycled view does
 * not keep it.
 */
package com.landarix.android.domain.sms.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.sms.SendSms;
import com.landarix.java.utils.Strings;

public class SmsDiscardedVh extends ResponseVh<SendSms, CommandIdentity> {

    View actionButton = itemView.findViewById(R.id.action_button);

    public SmsDiscardedVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void reset() {
        super.reset();

        actionButton.setOnClickListener(null);
    }

    @Override
    public void bind(SendSms data, CommandIdentity identity) {
        super.bind(data, identity);
        // Both the number and the body are null, so the intent URI is just "smsto:" with no
        // sms_body extra.
        actionButton.setOnClickListener(v ->
            startMessageComposeIntent(v.getContext(), null, null));
    }

    private void startMessageComposeIntent(Context c,
                                           String phoneNum,
                                           String body) {
        StringBuilder sb = new StringBuilder();
        sb.append("smsto:");

        // The number is URI-encoded so characters such as "+" or spaces cannot break the smsto:
        // URI.
        if (!TextUtils.isEmpty(phoneNum)) {
            sb.append(Uri.encode(phoneNum));
        }

        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(sb.toString()));

        if (!Strings.isNullOrEmpty(body))
            intent.putExtra("sms_body", body);

        // Target the default SMS app when one is set.
        String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(c);
        // With no default SMS package, the intent stays implicit and the system resolves the
        // handler.
        if (defaultSmsPackageName != null) {
            intent.setPackage(defaultSmsPackageName);
        }

        // NEW_TASK lets startActivity work even when c is not an Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        c.startActivity(intent);
    }

}
