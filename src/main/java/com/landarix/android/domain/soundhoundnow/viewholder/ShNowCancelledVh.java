/*
 * A response card whose retry button re-sends a fixed song-identification question as a text
 * search through the app graph's omni-search callback. bind installs the click handler and reset
 * removes it.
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

public class ShNowCancelledVh extends ResponseVh<ShNowModel, CommandIdentity> {
    /**
     * This text is sent unchanged as the search query each time the retry button is tapped.
     */
    private static final String RETRY_QUERY = "What song is this?";
    View retryButton;

    public ShNowCancelledVh(@NonNull ViewGroup viewGroup, @AnimRes int enterAnim) {
        super(viewGroup, enterAnim, true);
        retryButton = itemView.findViewById(R.id.btn_miderio_again);
    }

    @Override
    public void reset() {
        super.reset();
        // Dropping the listener on reset stops a recycled holder from keeping the previous
        // binding's lambda until bind installs a fresh one.
        retryButton.setOnClickListener(null);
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
