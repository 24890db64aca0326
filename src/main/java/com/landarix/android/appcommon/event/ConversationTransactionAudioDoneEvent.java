/*
 * Immutable carrier of two flags fixed at construction: whether text-to-speech was triggered, and
 * the autoListen flag; the getters return them unchanged.
 */
package com.landarix.android.appcommon.event;

public class ConversationTransactionAudioDoneEvent {
    private final boolean ttsWasTriggered;
    private final boolean autoListen;

    public ConversationTransactionAudioDoneEvent(boolean ttsWasTriggered, boolean autoListen) {
        this.ttsWasTriggered = ttsWasTriggered;
        this.autoListen = autoListen;
    }

    public boolean isTtsWasTriggered() {
        return ttsWasTriggered;
    }

    public boolean isAutoListen() {
        return autoListen;
    }
}
