/*
 * One case a command result can be answered with. The case names its key, says whether the command
 * result carries it, says whether its condition holds for the current data, and then fills a
 * conversation transaction. DynamicResponseVerticalFactory checks availability first, then the
 * condition, and then calls handling on the first case that passes both.
 */
package com.landarix.android.vertical.common.dynamicresponse;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.core.model.sdk.CommandResultInterface;

public interface DynamicResponseResult {

    public abstract String getDynamicResponseKey();

    public boolean isAvailableInCommandResult(CommandResultInterface commandResult);

    public void handleConversationTransaction(ConversationTransaction transaction, CommandResultBundleInterface commandResultBundle) throws VerticalException;

    /**
     * Same as {@link #handleConversationTransaction(ConversationTransaction, CommandResultBundleInterface)}
     * for a search started with the given options; cases that depend on the options override this.
     */
    default void handleConversationTransaction(ConversationTransaction transaction, CommandResultBundleInterface commandResultBundle,
                                               SearchOptions searchOptions) throws VerticalException {
        handleConversationTransaction(transaction, commandResultBundle);
    }

    /**
     * Called only for cases already found available; the factory handles the first one that
     * returns true.
     */
    public boolean conditionMet(Context context, ComponentsConfig componentsConfig, JsonNode nativeData);
}
