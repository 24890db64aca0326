/*
 * Default case for the compose-email response. Its condition always holds, and it builds the
 * compose-email card from the raw command result.
 */
package com.landarix.android.vertical.email.dynamicresponse.result;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.email.ComposeEmailCard;
import com.landarix.core.ParseException;

public class ComposeEmailResult extends DynamicResponseResultAbs {
    /**
     * Key that this case reports through getDynamicResponseKey().
     */
    public final static String RESULT_KIND = "ComposeEmailResult";

    public ComposeEmailResult() {
        super();
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface args) throws ParseException {
        // Passes the command result straight to the card, and any ParseException from it
        // propagates to the caller.
        return ComposeEmailCard.newInstance(args.getCommandResult());
    }

    @Override
    public boolean conditionMet(Context context, ComponentsConfig config, JsonNode root) {
        // Matches every response and ignores the context, config and JSON, which makes this the
        // catch-all case.
        return true;
    }

    @Override
    public String getDynamicResponseKey() {
        return RESULT_KIND;
    }
}
