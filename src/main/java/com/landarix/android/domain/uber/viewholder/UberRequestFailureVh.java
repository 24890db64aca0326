/*
 * Shows ride-request failures in an error card and offers a button that opens the Uber app. bind
 * joins every error message into the card text and attaches an action that builds a URI from the
 * model's request spec and product. A null model hides the whole item. reset restores visibility
 * and clears the per-bind text and listener.
 */
package com.landarix.android.domain.uber.viewholder;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.domain.error.view.ErrorCardView;
import com.landarix.android.domain.uber.util.UberUtil;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.uber.UberRequestFatalError;
import com.landarix.core.model.uber.UberRequestsFailure;

public class UberRequestFailureVh extends ResponseVh<UberRequestsFailure, Identity> {

    ErrorCardView errorCardView;

    public UberRequestFailureVh(ViewGroup parent, int layoutResId) {
        // The icon, action text, icon and color are the same for every failure, so they are set
        // once here, and reset leaves them untouched.
        super(parent, layoutResId);
        errorCardView = itemView.findViewById(R.id.error_card);
        errorCardView.setImageIcon(R.drawable.ic_something_wrong);
        errorCardView.setActionText(R.string.v_uber_open_uber_app);
        errorCardView.setActionIcon(R.drawable.ic_uber_btn);
        errorCardView.setActionTextColor(itemView.getResources().getColor(R.color.v_uber_black));
    }

    @Override
    public void reset() {
        super.reset();
        // This undoes the GONE set by a previous bind with a null model.
        itemView.setVisibility(View.VISIBLE);
        errorCardView.setPrimaryText("");
        errorCardView.setActionOnClickListener(null);
    }

    @Override
    public void bind(final UberRequestsFailure model, Identity identity) {
        super.bind(model, identity);

        // A null model hides the item and skips everything else, leaving the text and listener as
        // reset left them.
        if (model == null) {
            itemView.setVisibility(View.GONE);
            return;
        }

        final Context context = itemView.getContext();

        StringBuilder sb = new StringBuilder();

        // Messages are separated by newlines with none at the start or end. Two errors "A" and "B"
        // give "A\nB", and an empty list gives an empty text.
        for (UberRequestFatalError error : model.getErrors()) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(error.getErrorMessage());
        }

        errorCardView.setPrimaryText(sb.toString());
        errorCardView.setActionOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The URI is built on each tap from the model captured when bind ran.
                UberUtil.openActionUris(context,
                        new Uri[]{UberUtil.getUberUri(context, model.getUberRequestsSpec(), model.getUberProduct())});
            }
        });
    }
}
