/*
 * Callbacks for a conversation host: a committed response transaction, an audio recording error,
 * and hint setup and display.
 */
package com.landarix.android.appcommon.fragment.conversation;

import com.landarix.core.model.sdk.CommandHints;

public interface FragmentConversationListener {
    void onConversationCommit(final ConversationTransactionImpl responseTransaction);

    void onHoundAudioRecordError();

    void setupHints(final CommandHints commandHints);

    void showHints();
}
