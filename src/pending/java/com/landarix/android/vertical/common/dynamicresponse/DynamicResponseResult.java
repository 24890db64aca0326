package com.landarix.android.vertical.common.dynamicresponse;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.core.model.sdk.CommandResultInterface;

/**
 * One candidate response for a command kind. It is selected only when it is available and its
 * condition holds.
 */
public interface DynamicResponseResult {

    public abstract String getDynamicResponseKey();

    public boolean isAvailableInCommandResult(CommandResultInterface commandResult);

    public void handleConversationTransaction(ConversationTransaction transaction, CommandResultBundleInterface commandResultBundle) throws VerticalException;

    public boolean conditionMet(Context context, ComponentsConfig componentsConfig, JsonNode nativeData);
}
