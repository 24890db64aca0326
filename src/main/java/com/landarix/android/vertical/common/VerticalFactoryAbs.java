/*
 * Base VerticalFactory that keeps the Application context and components config from initialize
 * and by default fills a conversation transaction and attaches a card page. The default path runs
 * handleConversationTransaction, then createCardFragment with the bundle, then the overload taking
 * the native command result, which a subclass overrides to build the page.
 */
package com.landarix.android.vertical.common;

import android.app.Application;
import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalFactory;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.CommandResultNative;

public abstract class VerticalFactoryAbs implements VerticalFactory {
    private ComponentsConfig compConfig;
    private Context context;

    @Override
    public void initialize(Application application, ComponentsConfig compConfig) {
        // The Application serves as the context; both getters return null until initialize runs.
        this.context = application;
        this.compConfig = compConfig;
    }

    @Override
    public void initializeAsync() {
        // Do nothing
    }

    protected ComponentsConfig getComponentsConfig() {
        return compConfig;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * You only need to override this method if you want to manually populate the {@link ConversationTransaction};
     * the default implementation populates it via {@link VerticalUtils} and sets the card.
     */
    @Override
    public void handleConversationTransaction(ConversationTransaction conversationTransaction, CommandResultBundleInterface crbi) throws VerticalException {
        // The transaction is populated before the card is created, so it is already changed when a
        // missing card raises the exception below.
        VerticalUtils.populateConversationTransaction(conversationTransaction, crbi);
        VerticalPage card = createCardFragment(crbi);
        if (card != null) {
            conversationTransaction.setCard(card);
        } else {
            // Reached when neither createCardFragment overload is overridden, since the native
            // overload returns null by default.
            throw new IllegalStateException("If you are using the default handleConversationTransactionMethod, you must override createCardFragment");
        }
    }

    /**
     * Default implementation which direct the user towards {@link #createCardFragment(CommandResultNative)}.
     */
    protected VerticalPage createCardFragment(CommandResultBundleInterface crbi) throws VerticalException {
        return createCardFragment(crbi.getCommandResult());
    }

    protected JsonNode getJsonNode(JsonNode rootNode, String nodeKey) throws ParseException {
        // path never returns null and gives a missing node for an absent key, so the isObject
        // check rejects both absent and non-object values before get is used.
        JsonNode jsonNode = rootNode.path(nodeKey);
        if (!jsonNode.isObject()) {
            throw new ParseException("The '" + nodeKey + "' does not exist or is not a proper JSONObject");
        }
        return rootNode.get(nodeKey);
    }

    /**
     * Override this method if you don't want to override {@link #handleConversationTransaction(ConversationTransaction, CommandResultBundleInterface)}.
     */
    protected VerticalPage createCardFragment(CommandResultNative commandResultNative) throws VerticalException {
        return null;
    }
}
