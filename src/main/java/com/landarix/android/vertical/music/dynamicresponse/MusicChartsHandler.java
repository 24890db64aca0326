package com.landarix.android.vertical.music.dynamicresponse;

import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;

import java.util.ArrayList;
import java.util.List;

public class MusicChartsHandler implements DynamicResponseHandler {
    /**
     * The list belongs to each instance, and the constructor appends three entries to it,
     * so every handler holds only the results for its own command.
     */
    private final List<DynamicResponseResult> dynamicResponses = new ArrayList<>();

    public MusicChartsHandler(PackedCommandKind packedCommand) {
        for (MusicChartsResultFactory.DynamicResponseKind dynamicResponse : MusicChartsResultFactory.DynamicResponseKind.values()) {
            // One result per DynamicResponseKind, in declaration order: preview, video, then
            // auto-play.
            dynamicResponses.add(MusicChartsResultFactory.getDynamicResponseResult(dynamicResponse, packedCommand));
        }
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponses;
    }
}
