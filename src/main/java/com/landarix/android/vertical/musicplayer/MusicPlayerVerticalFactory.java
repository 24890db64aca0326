/*
 * Registers the music player command with the dynamic response framework and supplies a fallback
 * card. initialize must run before getDynamicResponseHandlers returns anything, because it adds
 * the single MusicPlayerHandler under the base command kind. If evaluating dynamic responses
 * throws, the transaction is filled from the search result and a MusicPlayerKeepExistingCard is
 * attached instead.
 */
package com.landarix.android.vertical.musicplayer;

import android.app.Application;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseVerticalFactory;
import com.landarix.android.vertical.musicplayer.dynamicresponse.MusicPlayerHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MusicPlayerVerticalFactory.
 * <p/>
 * A component is a local module installed in the Android app instance to support server-side
 * Hound experiences.
 */
public class MusicPlayerVerticalFactory extends DynamicResponseVerticalFactory {

    /**
     * Static, so every factory instance shares one map; a repeated initialize replaces the entry
     * under the same key rather than adding one.
     */
    private static final Map<String, DynamicResponseHandler> dynamicResponseHandlers =
            new HashMap<>();

    @Override
    public String getCommandKind() {
        // Yields the enum constant's name, "MusicPlayerCommand", from CommandKind.
        return MusicPlayerCommandKind.BASE.getJsonValue();
    }

    @Override
    public String getSubCommandKindKey() {
        // Null means this vertical uses no sub-command key.
        return null;
    }

    @Override
    public void initialize(Application app, ComponentsConfig config) {
        super.initialize(app, config);
        dynamicResponseHandlers.put(
                MusicPlayerCommandKind.BASE.getJsonValue(),
                new MusicPlayerHandler());
    }

    @Override
    public Map<String, DynamicResponseHandler> getDynamicResponseHandlers() {
        return dynamicResponseHandlers;
    }

    @Override
    public void handleConversationTransaction(ConversationTransaction ct,
                                              CommandResultBundleInterface searchResult,
                                              SearchOptions searchOptions) throws VerticalException {
        super.handleConversationTransaction(ct, searchResult, searchOptions);
    }

    @Override
    protected void evaluateDynamicResponses(List<DynamicResponseResult> dynamicResponseResults,
                                            ConversationTransaction ct,
                                            CommandResultBundleInterface searchResult,
                                            SearchOptions searchOptions,
                                            JsonNode nativeData, String responseKey)
            throws VerticalException {

        // fall back to a plain card when the dynamic response evaluation fails
        try {
            super.evaluateDynamicResponses(dynamicResponseResults, ct, searchResult, searchOptions, nativeData,
                    responseKey);
        } catch (VerticalException e) {
            // The exception is not rethrown; the transaction is populated from the search result
            // so the fallback card has content.
            VerticalUtils.populateConversationTransaction(ct, searchResult);
            ct.setCard(createCardFragment(searchResult));
        }
    }

    @Override
    protected VerticalPage createCardFragment(CommandResultBundleInterface searchResultBundle)
            throws VerticalException {
        // The sub-kind is null and the pod stays at NONE, so committing this card shows the
        // transcription but triggers no player action.
        return MusicPlayerKeepExistingCard.newInstance(
                searchResultBundle.getCommandResult().getCommandKind(), null);
    }

    enum MusicPlayerCommandKind {
        /**
         * name() gives the constant's identifier, which serves as the JSON value compared against
         * command kinds.
         */
        BASE(CommandKind.MusicPlayerCommand.name());

        private final String jsonValue;

        MusicPlayerCommandKind(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        public String getJsonValue() {
            return jsonValue;
        }
    }
}
