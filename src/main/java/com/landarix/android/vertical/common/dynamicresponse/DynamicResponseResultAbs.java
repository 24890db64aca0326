/*
 * Default behaviour for dynamic response cases: a case is available when the command result's
 * extra fields hold its key, and its condition always holds. Handling fills the transaction from
 * the parsed response and then sets a basic vertical page as its card. Subclasses change where the
 * response comes from by overriding the two-argument getDynamicResponse. Both the one-argument
 * form and handleConversationTransaction go through that method.
 */
package com.landarix.android.vertical.common.dynamicresponse;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.fragment.BasicVerticalPage;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.DynamicResponse;

public abstract class DynamicResponseResultAbs implements DynamicResponseResult {

    static final protected String MISSING_VALUE_EXCEPTION_MSG = "Bad JSON, Missing attribute or value";

    @Override
    public abstract String getDynamicResponseKey();

    @Override
    public boolean isAvailableInCommandResult(CommandResultInterface commandResult) {
        return (commandResult != null && commandResult.getExtraFields() != null && commandResult.getExtraFields().containsKey(getDynamicResponseKey()));
    }

    @Override
    public void handleConversationTransaction(ConversationTransaction transaction, CommandResultBundleInterface commandResultBundle) throws VerticalException {
        try {
            // The fallback key skips response parsing and fills the transaction from the whole
            // command result bundle. Every other key is parsed first.
            if (getDynamicResponseKey().equals(FallbackResult.FALLBACK_RESULT_KEY)) {
                VerticalUtils.populateConversationTransaction(transaction, commandResultBundle);
            } else {
                VerticalUtils.populateConversationTransaction(transaction, getDynamicResponse(commandResultBundle));
            }
            // The card is set after the transaction is filled, and always from the full command
            // result, whichever branch ran.
            transaction.setCard(createCardFragment(commandResultBundle));

        } catch (ParseException e) {
            throw new VerticalException(MISSING_VALUE_EXCEPTION_MSG, e);
        }
    }

    protected DynamicResponse getDynamicResponse(CommandResultBundleInterface commandResultBundle) throws VerticalException {
        return getDynamicResponse(commandResultBundle, getDynamicResponseKey());
    }

    protected DynamicResponse getDynamicResponse(CommandResultBundleInterface commandResultBundle, String dynamicResponseKey) throws VerticalException {
        try {
            // A null bundle, command result or extra-fields map throws NullPointerException here,
            // which is logged and rethrown as a VerticalException.
            Object dynamicResponse = commandResultBundle.getCommandResult().getExtraFields().get(dynamicResponseKey);
            return HoundifyMapper.get().read(dynamicResponse, DynamicResponse.class);
        } catch (NullPointerException e) {
            Log.e("DynRespResultAbs", MISSING_VALUE_EXCEPTION_MSG + e.getMessage());
            throw new VerticalException(MISSING_VALUE_EXCEPTION_MSG, e);
        }
    }

    public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException, VerticalException {
        return BasicVerticalPage.newInstance(commandResultBundle.getCommandResult());
    }

    @Override
    public boolean conditionMet(Context context, ComponentsConfig componentsConfig, JsonNode nativeData) {
        return true;
    }
}
