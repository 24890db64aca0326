/*
 * Carries a suggested-hints payload fetched by SearchHintsFetcher to EventBus subscribers,
 * exposing it unchanged through getPayload.
 */
package com.landarix.android.appcommon.tooltip;

public class SuggestedSearchHintsReceivedEvent {
    private SearchHintsPayload ripplePayload;

    public SuggestedSearchHintsReceivedEvent(SearchHintsPayload inSearchHintsPayload) {
        this.ripplePayload = inSearchHintsPayload;
    }

    public SearchHintsPayload getPayload() {
        return ripplePayload;
    }
}
