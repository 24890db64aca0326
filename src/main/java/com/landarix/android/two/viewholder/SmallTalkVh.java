/*
 * Shows a SmallTalkModel's written response in one text view: reset() empties it and bind() fills
 * it after the base class has handled the model and identity.
 */
package com.landarix.android.two.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.core.two.SmallTalkModel;

public class SmallTalkVh extends ResponseVh<SmallTalkModel, ResultIdentity> {
    private TextView houndTalk;

    public SmallTalkVh(ViewGroup parent, int position) {
        super(parent, position, false);
        houndTalk = (TextView) itemView.findViewById(R.id.hound_talk);
    }

    @Override
    public void reset() {
        super.reset();
        houndTalk.setText("");
    }

    @Override
    public void bind(SmallTalkModel model, ResultIdentity identity) {
        super.bind(model, identity);

        // With a null model, the text stays empty from the last reset(). houndTalk is null only if
        // the inflated layout lacks R.id.hound_talk.
        if (houndTalk == null || model == null) {
            return;
        }

        //Hound said this.
        houndTalk.setText(model.getWrittenResponse());
    }
}
