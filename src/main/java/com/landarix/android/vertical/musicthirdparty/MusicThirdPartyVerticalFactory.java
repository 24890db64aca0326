/*
 * Registers the third-party music launcher command with the shared dynamic-response machinery. It
 * reports its command kind and no sub-command key. On initialize it puts a single
 * ThirdPartyHandler into a static map keyed by that kind, which getDynamicResponseHandlers hands
 * back to the superclass. Conversation transactions are passed straight to the superclass.
 */
package com.landarix.android.vertical.musicthirdparty;

import android.app.Application;

import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseVerticalFactory;
import com.landarix.android.vertical.musicthirdparty.dynamicresponse.ThirdPartyHandler;

import java.util.HashMap;
import java.util.Map;

public class MusicThirdPartyVerticalFactory extends DynamicResponseVerticalFactory {
    private static final String COMMAND_KIND = "MusicThirdPartyLauncherCommand";

    /**
     * Static, so every instance of the factory shares this map. Each initialize call replaces the
     * entry under COMMAND_KIND rather than adding a second one, so the map holds one handler
     * however often it runs.
     */
    private static final Map<String, DynamicResponseHandler> dynamicResponseHandlers;

    static {
        dynamicResponseHandlers = new HashMap<>();
    }

    @Override
    public String getCommandKind() {
        return COMMAND_KIND;
    }

    @Override
    public String getSubCommandKindKey() {
        // Null means no sub-command key is reported for this command kind.
        return null;
    }

    @Override
    public void initialize(Application application, ComponentsConfig config) {
        // The superclass is initialized before the handler is registered.
        super.initialize(application, config);

        dynamicResponseHandlers.put(COMMAND_KIND, new ThirdPartyHandler());
    }

    @Override
    public Map<String, DynamicResponseHandler> getDynamicResponseHandlers() {
        return dynamicResponseHandlers;
    }

    @Override
    public void handleConversationTransaction(final ConversationTransaction conversationTransaction,
                                              final CommandResultBundleInterface result,
                                              final SearchOptions searchOptions) throws VerticalException {
        super.handleConversationTransaction(conversationTransaction, result, searchOptions);
    }
}
