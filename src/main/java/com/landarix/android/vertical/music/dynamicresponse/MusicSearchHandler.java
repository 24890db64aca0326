/*
 * Collects one result per MusicSearchResultFactory kind, in the enum's declaration order (preview,
 * video, failed), all sharing the PackedCommandKind passed to the constructor. It hands back that
 * one list on every call, so the caller sees the same objects each time.
 */
package com.landarix.android.vertical.music.dynamicresponse;

import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;

import java.util.ArrayList;
import java.util.List;

public class MusicSearchHandler  implements DynamicResponseHandler {
    /**
     * The list belongs to this instance, and the constructor appends three
     * results. The returned list is that same list.
     */
    private final List<DynamicResponseResult> dynamicResponses = new ArrayList<>();

    public MusicSearchHandler(PackedCommandKind packedCommand) {
        for (MusicSearchResultFactory.DynamicResponseKind dynamicResponse : MusicSearchResultFactory.DynamicResponseKind.values()) {
            dynamicResponses.add(MusicSearchResultFactory.getDynamicResponseResult(dynamicResponse, packedCommand));
        }
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponses;
    }
}
