/*
 * Case for a compose-email response that asks for the email to be sent at once. It parses the
 * response JSON into a ComposeEmail model and matches only when that model's send-now flag is set.
 * On a match it shows the same compose card as the default case, so the two cases differ only by
 * key and condition.
 */
package com.landarix.android.vertical.email.dynamicresponse.result;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.email.ComposeEmailCard;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.email.ComposeEmail;

public class SendingEmailResult extends DynamicResponseResultAbs {
    public static final String RESULT_KIND = "SendingEmailResult";

    @Override
    public boolean conditionMet(Context context, ComponentsConfig componentsConfig,
                                JsonNode root) {
        ComposeEmail email;
        try {
            // A response that cannot be mapped to ComposeEmail is treated as not matching, instead
            // of letting the parse error escape from the condition check.
            email = HoundMapper.get().read(root, ComposeEmail.class);
        } catch (ParseException e) {
            return false;
        }
        // The decision rests on this single flag, so the same JSON with the flag off falls through
        // to the remaining cases.
        return email.isSendEmailNow();
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface args) throws ParseException {
        return ComposeEmailCard.newInstance(args.getCommandResult());
    }

    @Override
    public String getDynamicResponseKey() {
        return RESULT_KIND;
    }
}
