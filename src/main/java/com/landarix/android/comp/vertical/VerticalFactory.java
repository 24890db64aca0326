/*
 * There is one factory per vertical. initialize runs first with the application and the settings,
 * initializeAsync follows for slower set-up, and each command result is then passed in with a
 * ConversationTransaction to fill. Throwing VerticalException signals that the result cannot be
 * shown.
 */
package com.landarix.android.comp.vertical;

import android.app.Application;

import com.landarix.android.appcommon.search.SearchOptions;

/**
 * Turns the command results of one vertical into conversation responses.
 */
public interface VerticalFactory {

    /**
     * Called once at start-up, before any result is handled.
     */
    void initialize(Application application, ComponentsConfig compConfig);

    /**
     * Called after {@link #initialize}, off the start-up path, for slower set-up.
     */
    void initializeAsync();

    /**
     * Fills the transaction (card, responses, state) from the result.
     *
     * @throws VerticalException when the result cannot be shown
     */
    void handleConversationTransaction(ConversationTransaction conversationTransaction,
                                       CommandResultBundleInterface commandResultBundle) throws VerticalException;

    /**
     * Same as {@link #handleConversationTransaction(ConversationTransaction, CommandResultBundleInterface)}
     * for a search started with the given options; factories that depend on the options override
     * this.
     */
    default void handleConversationTransaction(ConversationTransaction conversationTransaction,
                                               CommandResultBundleInterface commandResultBundle,
                                               SearchOptions searchOptions) throws VerticalException {
        // The options are dropped and the two-argument form does the work, so a factory only has
        // to implement that form unless the options matter to it.
        handleConversationTransaction(conversationTransaction, commandResultBundle);
    }
}
