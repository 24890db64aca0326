/*
 * Displays a hint model's greeting text in a single text view, and clears it on reset so a reused
 * holder never shows the previous greeting.
 */
package com.landarix.android.two.viewholder.session;

import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.HintIdentity;
import com.landarix.android.two.suggestions.session.model.HintModel;
import com.landarix.android.two.viewholder.ResponseVh;

public class HintGreetingVh extends ResponseVh<HintModel, HintIdentity> {

    /**
     * Looked up after the superclass constructor has set itemView, once per holder instance.
     */
    TextView writtenResponse = (TextView) itemView.findViewById(R.id.written_response);

    public HintGreetingVh(ViewGroup parent, int viewType) {
        super(parent, viewType, false);
    }

    @Override
    public void reset() {
        super.reset();
        writtenResponse.setText("");
    }

    @Override
    public void bind(HintModel model, HintIdentity identity) {
        super.bind(model, identity);
        writtenResponse.setText(model.getGreetingText());
    }
}
