/*
 * Shows a failed ride request as an error card. The card's icon, action text and colours are set
 * once in the constructor. bind sets the message and an action that opens the ride app for the
 * failed request, while reset restores what bind may have changed.
 */
package com.landarix.android.two.viewholder.uber;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.landarix.android.app.R;
import com.landarix.android.domain.error.view.ErrorCardView;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.uber.util.UberUtil;
import com.landarix.core.model.uber.UberRequestFatalError;
import com.landarix.core.model.uber.UberRequestsFailure;

public class UberRequestFailureVh extends ResponseVh<UberRequestsFailure, Identity> {

    @BindView(R.id.error_card)
    ErrorCardView errorCardView;

    public UberRequestFailureVh(ViewGroup parent, int resId) {
        super(parent, resId);

        errorCardView.setImageIcon(R.drawable.ic_something_wrong);
        errorCardView.setActionText(R.string.v_uber_open_uber_app);
        errorCardView.setActionIcon(R.drawable.ic_uber_btn);
        errorCardView.setActionTextColor(itemView.getResources().getColor(R.color.v_uber_black));
    }

    @Override
    public void reset() {
        super.reset();
        // Restores visibility because a null model in bind hides the whole item.
        itemView.setVisibility(View.VISIBLE);
        errorCardView.setPrimaryText("");
        errorCardView.setActionOnClickListener(null);
    }

    @Override
    public void bind(final UberRequestsFailure model, Identity identity) {
        super.bind(model, identity);
        if (model == null) {
            itemView.setVisibility(View.GONE);
            return;
        }

        final Context context = itemView.getContext();

        StringBuilder sb = new StringBuilder();
        // Joins the error messages one per line, e.g. errors "A" and "B" give "A\nB"; an empty
        // list leaves the text "".
        for (UberRequestFatalError error : model.getErrors()) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(error.getErrorMessage());
        }

        String errorMessage = sb.toString();
        errorCardView.setPrimaryText(errorMessage);
        // The tap builds the ride URI from the failed request's spec and product at click time and
        // opens it.
        errorCardView.setActionOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UberUtil.openActionUris(context,
                        UberUtil.getUberUri(context, model.getUberRequestsSpec(), model.getUberProduct()));
            }
        });
    }
}
