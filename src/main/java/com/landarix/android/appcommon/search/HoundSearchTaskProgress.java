/*
 * Progress update for a voice search: the search is either still LISTENING or RECEIVING, and the
 * update carries the latest partial transcript when one is known.
 */
package com.landarix.android.appcommon.search;

import com.landarix.core.model.sdk.PartialTranscript;

public class HoundSearchTaskProgress {
    public static enum State {
        LISTENING, RECEIVING
    }

    private final State state;
    private final PartialTranscript partialTranscript;

    public HoundSearchTaskProgress(State state, PartialTranscript partialTranscript) {
        this.state = state;
        this.partialTranscript = partialTranscript;
    }

    /**
     * Leaves the transcript null; LiveHoundSearchTask uses this form when it announces that
     * listening has begun.
     */
    public HoundSearchTaskProgress(State state) {
        this.state = state;
        this.partialTranscript = null;
    }

    public State getState() {
        return state;
    }

    public PartialTranscript getPartialTranscript() {
        return partialTranscript;
    }
}
