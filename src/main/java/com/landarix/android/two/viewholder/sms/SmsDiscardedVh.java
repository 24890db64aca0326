/*
 * Shows a SendSms row whose single action button opens the default messaging app on a compose
 * screen. bind installs the click listener and reset removes it, so a recycled holder keeps no old
 * listener. startMessageComposeIntent builds an ACTION_SENDTO intent with an smsto: URI. It adds
 * the body when there is one, targets the default SMS package when one is set, and starts the
 * intent in a new task.
 */
package com.landarix.android.two.viewholder.sms;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.sms.SendSms;
import com.landarix.java.utils.Strings;

public class SmsDiscardedVh extends ResponseVh<SendSms, CommandIdentity> {
    @BindView(R.id.action_button)
    View actionButton;

    public SmsDiscardedVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void reset() {
        super.reset();
        actionButton.setOnClickListener(null);
    }

    @Override
    public void bind(final SendSms model, final CommandIdentity response) {
        super.bind(model, response);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // The click always passes a null number and a null message, so the intent carries
                // a bare smsto: URI and no sms_body extra.
                String number = null;
                String message = null;
                startMessageComposeIntent(context, number, message);
            }
        });
    }

    private void startMessageComposeIntent(Context context, String number, String message) {
        // An empty number gives a bare "smsto:". Otherwise the number is encoded, so "+1 555"
        // becomes "smsto:%2B1%20555".
        Uri uri = Uri.parse(TextUtils.isEmpty(number) ? "smsto:" : "smsto:" + Uri.encode(number));
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        if (!Strings.isNullOrEmpty(message)) {
            intent.putExtra("sms_body", message);
        }
        String defaultSmsApp = Telephony.Sms.getDefaultSmsPackage(context);
        // When there is no default SMS package, the intent is left open so the system picks the
        // handler.
        if (defaultSmsApp != null) {
            intent.setPackage(defaultSmsApp);
        }
        // NEW_TASK lets startActivity run from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
