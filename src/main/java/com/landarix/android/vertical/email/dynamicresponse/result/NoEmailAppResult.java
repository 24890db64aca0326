/*
 * A dynamic-response rule keyed by RESULT_KIND: conditionMet probes the package manager for email
 * handlers, and when it returns true createCardFragment supplies the fallback page in place of the
 * email flow.
 */
package com.landarix.android.vertical.email.dynamicresponse.result;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.addressbook.NoAppCard;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.email.EmailVerticalFactory;
import com.landarix.core.ParseException;

/**
 * Matches when no activity on the device can take an email ("mailto:") intent; the user is then
 * shown the no-email-app card instead of the composer. The email counterpart of NoSmsAppResult.
 */
public class NoEmailAppResult extends DynamicResponseResultAbs {
    public static final String RESULT_KIND = "NoEmailAppResult";

    @Override
    public String getDynamicResponseKey() {
        return RESULT_KIND;
    }

    @Override
    public boolean conditionMet(Context context, ComponentsConfig config, JsonNode nativeData) {
        // A bare "mailto:" URI with ACTION_SENDTO targets apps that compose email, leaving out
        // generic share targets that ACTION_SEND would also match.
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // Only activities taking the default category count, matching what an implicit start
        // would launch.
        return context.getPackageManager()
                .queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface searchResult) throws ParseException {
        // The card depends only on the email command kind and the "NoEmailApp" key, so it looks
        // the same whatever the query was.
        return NoAppCard.newInstance(EmailVerticalFactory.commandKind, "NoEmailApp");
    }
}
