/*
 * Shows a TV show's description in a single text view and offers a "see all" action that opens a
 * summary detail page with the same description. bind fills the text from
 * TvShowUtils.getDescription, and reset empties it so a recycled holder never shows another show's
 * text. The see-all action is declared through getFixtures, and its label, listener and enabled
 * state come from the SeeMore methods.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.SummaryDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.TvShow;

public class TvShowSummaryExpVh
        extends ResponseVh<TvShow, CommandIdentity>
        implements SeeMore<TvShow, CommandIdentity> {

    TextView summaryText;

    public TvShowSummaryExpVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId, false);

        summaryText = itemView.findViewById(R.id.summary_text);
    }

    @Override
    public void reset() {
        super.reset();

        // Emptied so a recycled holder shows no text from the show it last displayed.
        summaryText.setText("");
    }

    @Override
    public void bind(TvShow tvShow, CommandIdentity identity) {
        super.bind(tvShow, identity);

        summaryText.setText(
                TvShowUtils.getDescription(tvShow));
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[] { FixtureType.SeeMore };
    }

    @Override
    public String getSeeMoreDisplayText(TvShow tvShow) {
        return itemView.getContext().getString(
                R.string.v_entertainment_see_all);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(
            final CommandIdentity identity,
            final TvShow result) {
        // The description is derived again from the captured result at click time, not read back
        // from summaryText.
        return v -> {
            String summary = TvShowUtils.getDescription(result);
            ConvoRenderer.get().getNavControls().goToDetail(
                    SummaryDetailed.newInstance(summary, identity));
        };
    }

    @Override
    public boolean isSeeMoreEnabled(TvShow tvShow) {
        // Never hide
        return true;
    }
}
