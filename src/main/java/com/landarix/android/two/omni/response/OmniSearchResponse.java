/*
 * Per-domain handling of one search result: whether the main app is needed, how to process it, and
 * whether spotting restarts afterward.
 */
package com.landarix.android.two.omni.response;

import android.content.Context;

import com.landarix.android.two.search.result.HoundCommandResult;

public interface OmniSearchResponse {

    boolean isMainAppRequiredForProcessing(Context context, HoundCommandResult searchResult);

    void processResult(Context context, HoundCommandResult searchResult);

    boolean shouldStartSpottingAfterProcessing(HoundCommandResult searchResult);
}
