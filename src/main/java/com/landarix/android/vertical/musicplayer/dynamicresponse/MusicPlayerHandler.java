/*
 * Supplies the music player's dynamic-response cases to the common handler: one result object for
 * each MusicPlayerDynamicResponse value, each built by MusicPlayerResultFactory.
 */
package com.landarix.android.vertical.musicplayer.dynamicresponse;

import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;

import java.util.ArrayList;
import java.util.List;

public class MusicPlayerHandler implements DynamicResponseHandler {

    /**
     * Filled once at class load, in enum order: success, no track, provider unavailable. Every
     * caller gets these same instances, so any state a result keeps between calls is shared.
     */
    final static List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();
    static {
        for (MusicPlayerResultFactory.MusicPlayerDynamicResponse dynamicResponse : MusicPlayerResultFactory.MusicPlayerDynamicResponse.values()) {
            dynamicResponseResults.add(MusicPlayerResultFactory.getDynamicResponseResult(dynamicResponse));
        }
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }
}
