/*
 * Supplies conversation-mode labels from one fixed string resource. getLabel resolves the resource
 * id given at construction through the application context and ignores the result it is passed.
 * getDividerLabel wraps a label in a start or end divider string, and the bottom divider prefers
 * the mode label held by the renderer's current conversation snapshot.
 */
package com.landarix.android.two.resolver.appnative;

import android.content.Context;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.response.ConvoModeSource;
import com.landarix.android.two.search.builder.ConversationSnapshot;
import com.landarix.android.two.search.result.HoundifyResult;

public class GenericConvoModeSource implements ConvoModeSource {

    private int labelRes;

    public GenericConvoModeSource(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public String getLabel(HoundifyResult result) {
        return getContext().getString(labelRes);
    }

    @Override
    public String getDividerLabel(HoundifyResult result, boolean isBottomDivider) {
        String resultLabel = getLabel(result);
        String dividerLabel;

        Context context = HoundApplication.getGraph().getContext();
        ConvoRenderer renderer = ConvoRenderer.get();
        ConversationSnapshot convoSnapshot = renderer.getConvoSnapshot();

        // Example: with a snapshot mode label of "Music", the end divider is formatted from
        // "Music" even when this source's own label differs. Only a null snapshot label falls back
        // to resultLabel, and the start divider always uses resultLabel.
        if (isBottomDivider) {
            if (convoSnapshot.getCurrentModeLabel() != null) {
                dividerLabel = convoSnapshot.getCurrentModeLabel();
            } else {
                dividerLabel = resultLabel;
            }

            dividerLabel = context.getString(R.string.two_section_divider_end, dividerLabel);

        } else {
            dividerLabel = context.getString(R.string.two_section_divider_start, resultLabel);
        }

        return dividerLabel;
    }

    private Context getContext() {
        return HoundApplication.getGraph().getContext();
    }

}
