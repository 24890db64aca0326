package com.landarix.android.two.convo.response;

import com.landarix.android.two.search.result.HoundifyResult;

/**
 * Mode Sources supply the labels for a conversational mode and
 * the divider shown for it.
 */
public interface ConvoModeSource {
    /**
     * prevScopeRes is the result of the previous scope the label is computed from.
     */
    String getLabel(HoundifyResult prevScopeRes);

    /**
     * The divider text can differ between the expanded and condensed presentation of currRes.
     */
    String getDividerLabel(HoundifyResult currRes, boolean isExpanded);
}
