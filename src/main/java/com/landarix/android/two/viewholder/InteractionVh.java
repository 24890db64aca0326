/*
 * Shows one line of conversation in a text view: the user's own words are styled as a search
 * query, and anything else as a written response. The text view is looked up once in the
 * constructor and reused on every bind.
 */
package com.landarix.android.two.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.identity.LoadingIdentity;
import com.landarix.core.two.InteractionModel;

public class InteractionVh extends ResponseVh<InteractionModel, LoadingIdentity> {
    private static final String LOG_TAG = "InteractionVh";


    private TextView interaction;


    public InteractionVh(View viewItem) {
        super(viewItem);
        interaction = (TextView) viewItem.findViewById(R.id.interaction);
    }


    @Override
    public void bind(InteractionModel viewModel, LoadingIdentity identity) {
        // A missing model or text view only logs, so a recycled row keeps whatever text it showed
        // before.
        if (viewModel == null || interaction == null) {
            Log.e(LOG_TAG, "One or more required fields was null");
            return;
        }

        Context context = itemView.getContext();
        String rawText = viewModel.getInteractionText();

        if (viewModel.isMeInteracting()) {
            interaction.setText(Stylist.styleSearchQuery(context, rawText));
        } else {
            // An empty or null reply shows "..." instead of a blank line, while the user's branch
            // passes its raw text through even when empty.
            String interactionText = TextUtils.isEmpty(viewModel.getInteractionText()) ? "..." : viewModel.getInteractionText();
            interaction.setText(Stylist.styleWrittenResponse(context, interactionText));
        }
    }
}
