/*
 * Jackson model for one follow-up command entry; it adds nothing to SearchHint, so it reads the
 * same hint key and ignores unknown keys like its parent.
 */
package com.landarix.android.two.suggestions.followup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.landarix.android.two.suggestions.Hint;
import com.landarix.android.two.suggestions.search.model.SearchHint;

/**
 * One entry of the follow-up search hints payload ({@link SuggestedCommandPayload}): the same
 * entry the current search hints model reads as a {@link SearchHint}, a hint with its display and
 * query text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SuggestedCommandModel extends SearchHint {

    public SuggestedCommandModel() {
    }

    public SuggestedCommandModel(Hint hint) {
        super(hint);
    }
}
