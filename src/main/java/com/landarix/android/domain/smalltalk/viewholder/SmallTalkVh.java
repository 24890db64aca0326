/*
 * Shows the localized written response of a small-talk model in one text view, and empties that
 * view on reset so a recycled holder does not keep an older reply.
 */
package com.landarix.android.domain.smalltalk.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.util.LocalizationUtil;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.SmallTalkModel;

public class SmallTalkVh extends ResponseVh<SmallTalkModel, ResultIdentity> {
    /**
     * Looked up once from the inflated layout when the holder is built; bind skips display when
     * the layout has no view with this id.
     */
    private TextView houndTalk = itemView.findViewById(R.id.hound_talk);

    public SmallTalkVh(final ViewGroup parent, final int layout) {
        super(parent, layout, false);
    }

    @Override
    public void reset() {
        super.reset();
        houndTalk.setText("");
    }

    @Override
    public void bind(final SmallTalkModel model, final ResultIdentity identity) {
        super.bind(model, identity);

        if (houndTalk != null) {
            // When the model or its written response is null the text is left unchanged; otherwise
            // the response is localized before it is shown.
            if (model != null && model.getWrittenResponse() != null) {
                final String writtenResponse = LocalizationUtil.localizeString(model.getWrittenResponse());
                houndTalk.setText(writtenResponse);
            }
        }
    }
}
