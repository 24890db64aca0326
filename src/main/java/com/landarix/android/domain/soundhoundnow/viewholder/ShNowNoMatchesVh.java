/*
 * A response card whose retry button sends the same fixed song-identification question as a new
 * text search through the omni-search callback, with bind installing that click handler on every
 * binding.
 */
package com.landarix.android.domain.soundhoundnow.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.soundhoundnow.ShNowModel;

public class ShNowNoMatchesVh extends ResponseVh<ShNowModel, CommandIdentity> {
    /**
     * This query text is sent unchanged on each retry tap.
     */
    private static final String RETRY_QUERY = "What song is this?";
    View retryButton;

    public ShNowNoMatchesVh(ViewGroup viewGroup, @AnimRes int enterAnim) {
        super(viewGroup, enterAnim, true);
        // The button is found once in the constructor and reused across bindings, and each bind
        // sets a new click listener over the previous one.
        retryButton = itemView.findViewById(R.id.btn_try_again);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void bind(@NonNull ShNowModel model, @NonNull CommandIdentity identity) {
        super.bind(model, identity);

        retryButton.setOnClickListener(view ->
                HoundApplication.getGraph2().getOmniSearchCallback().performTextSearch(
                        new TextSearchPlan.Builder(1, RETRY_QUERY).build()
                ));
    }
}
