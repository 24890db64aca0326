/*
 * Decides whether a compose response needs a card for choosing among ambiguous recipients, and
 * builds that card. conditionMet parses the native JSON with SendEmailParser and checks To, Cc and
 * Bcc for ambiguous recipients. createCardFragment then builds an EmailDisambiguateCard from the
 * command result.
 */
package com.landarix.android.vertical.email.dynamicresponse.result;

import android.content.Context;

import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.email.EmailDisambiguateCard;
import com.landarix.android.vertical.email.model.ComposeEmail;
import com.landarix.android.vertical.email.model.Email;
import com.landarix.android.vertical.email.parser.SendEmailParser;
import com.landarix.android.vertical.email.util.EmailUtils;
import com.landarix.android.voicesdk.json.ParseException;
import com.landarix.android.voicesdk.model.CommandResult;

import org.json.JSONObject;

public class DisambiguationEmailResult implements DynamicResponseResult {

    @Override
    public String getDynamicResponseKind() {
        return "DisambiguationEmailResult";
    }

    @Override
    public boolean conditionMet(Context ctx, ComponentsConfig config, JSONObject nativeData) {
        ComposeEmail resp = new ComposeEmail();
        try {
            // A parse failure makes the condition false instead of raising an error.
            resp = SendEmailParser.INSTANCE.parse(nativeData);
        } catch (ParseException e) {
            return false;
        }
        Email email = resp.getEmailContent();
        // A null email gives false. Otherwise the groups are checked in To, Cc, Bcc order, and the
        // first one EmailUtils reports as ambiguous ends the check with true.
        return email != null && (EmailUtils.hasAmbiguousRecipients(email.getTo())
                || EmailUtils.hasAmbiguousRecipients(email.getCc())
                || EmailUtils.hasAmbiguousRecipients(email.getBcc()));
    }

    @Override
    public VerticalPage createCardFragment(CommandResult commandResult) throws ParseException {
        return EmailDisambiguateCard.newInstance(commandResult);
    }
}
