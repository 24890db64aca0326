/*
 * Lets a vertical page reach its host without knowing whether that host is an activity or a parent
 * fragment; VerticalPage looks it up on attach and calls onVerticalPageViewCreated once its view
 * exists. Responses and full pages are built through transactions that show nothing until
 * committed. A conversation transaction can be parked as a parcelable and resumed later through
 * beginConversationTransactionWithParcelable.
 */
package com.landarix.android.comp;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.fragment.conversation.ConversationTransactionParcelable;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.PageTransaction;
import com.landarix.android.comp.vertical.VerticalPage;

/**
 * What the host of vertical pages offers them: searches, stacking a full page, showing a new
 * conversation response, and the components' configuration.
 */
public interface VerticalCallbacks {

    /**
     * The search controls a page uses to start searches through its host.
     */
    SearchControls getSearchControls();

    /**
     * Starts stacking a page above the conversation; call {@link PageTransaction#commit()} to show
     * it.
     */
    PageTransaction beginPageTransaction();

    /**
     * Starts a new conversation response; call {@link ConversationTransaction#commit()} to show it.
     */
    ConversationTransaction beginConversationTransaction();

    /**
     * Starts a conversation response from one saved earlier with
     * {@link ConversationTransaction#toParcelable()}.
     */
    ConversationTransaction beginConversationTransactionWithParcelable(ConversationTransactionParcelable parcelable);

    /**
     * Replaces the conversation state sent with the next search; null clears it.
     */
    void setConversationState(JsonNode state);

    /**
     * Told by each page once its view exists, so the host can follow its scrolling.
     */
    void onVerticalPageViewCreated(VerticalPage page);

    /**
     * Settings such as location, units and calendar, read by pages through their host.
     */
    ComponentsConfig getComponentsConfig();
}
