/*
 * Exposes the client-side command kinds as a conversation response source for command specs. It
 * reports native support only for sub-command kinds that exactly name one of its enum constants,
 * and instances are obtained from the application graph through get.
 */
package com.landarix.android.two.resolver.appnative.domain;

import android.support.annotation.NonNull;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.CommandResolver;

import java.util.List;

public class ClientDomain implements ConvoResponseSource<CommandResolver.Spec> {

    private final static String LOG_TAG = ClientDomain.class.getSimpleName();

    /**
     * Constant names double as the accepted sub-command strings, so renaming one changes which
     * commands hasNativeSupport accepts.
     */
    public enum ClientCommandKind {
        ClientNoActionCommand,
        ClientSilentAudioCommand,
        ClientEmptyQueryCommand,
        ClientClearScreenCommand,
        ClientRepeatCommand,
    }

    private ConversationCache conversationCache;

    public ClientDomain(ConversationCache conversationCache) {
        this.conversationCache = conversationCache;
    }

    public static ClientDomain get() {
        return HoundApplication.getGraph().getHoundComponent().getClientDomain();
    }

    // ConvoResponse Code Dependencies -------

    @Override
    public boolean hasNativeSupport(@NonNull CommandResolver.Spec commandSpec) {
        // For example, "ClientRepeatCommand" yields true, while "clientRepeatCommand" or null
        // yields false after a logged error.
        return (getClientCommandKind(commandSpec.getSubCommandKind()) != null);
    }

    @Override
    public ConvoResponse getCondensedPageResponse(@NonNull CommandResolver.Spec commandSpec) {
        return null;
    }

    @Override
    public ConvoResponse getExpandedPageResponse(CommandResolver.Spec commandSpec) {
        // Expanded and condensed responses are identical.
        return getCondensedPageResponse(commandSpec);
    }

    @Override
    public List<Integer> getSupportedViewTypes() {
        return null;
    }

    /**
     * valueOf is case-sensitive. A null input raises NullPointerException and an unknown name
     * raises IllegalArgumentException; both are caught and mapped to null.
     */
    private ClientCommandKind getClientCommandKind(String value) {
        ClientCommandKind clientCommandKind = null;
        try {
            clientCommandKind = ClientCommandKind.valueOf(value);
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.e(LOG_TAG, "ClientCommandKind unable to parse value: " + value);
        }
        return clientCommandKind;
    }
}
