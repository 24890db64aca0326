package com.landarix.android.two.search;

import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.search.plan.VoiceSearchPlan;

/**
 * Use this interface to launch, retry and abort searches
 */
public interface SearchControls {
    /**
     * Builds the plan and launches a voice search
     */
    void startVoiceSearch(VoiceSearchPlan.Builder planBuilder);

    /**
     * Use this to retry the last known search
     */
    void retrySearch();

    /**
     * Run this during any active search to cancel
     */
    void abortSearch(int dismissControl);

    /**
     * Launches a text search from an already built plan; the parameter is a plan, not a builder.
     */
    void startTextSearch(TextSearchPlan planBuilder);

}
