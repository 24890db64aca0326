/*
 * Shows a condensed summary of one TV show through a SummaryView and offers a see-all link to a
 * summary detail page. bind skips filling the view when shouldAbortBind says so. The click builds
 * the detail page from TvShowUtils.getDescription on the show captured when the listener was made.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow.condensed;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.SummaryDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.entertain.shared.SingleTvShowCondVh;
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils;
import com.landarix.android.two.viewholder.entertain.view.SummaryView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.TvShow;

public class TvShowSummaryCondVh
        extends SingleTvShowCondVh<CommandIdentity>
        implements SeeMore<TvShow, CommandIdentity> {

    SummaryView summaryView;

    public TvShowSummaryCondVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);

        summaryView = itemView.findViewById(R.id.summary);
    }

    @Override
    public void reset() {
        super.reset();

        summaryView.reset();
    }

    @Override
    public void bind(TvShow tvShow, CommandIdentity identity) {
        super.bind(tvShow, identity);

        // super.bind has already run, so an abort leaves summaryView in its reset state.
        if (shouldAbortBind(tvShow)) {
            return;
        }

        summaryView.bind(tvShow);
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
            final TvShow model) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description is computed at click time from the captured model, not taken
                // from what SummaryView displays.
                ConvoRenderer.get().getNavControls().goToDetail(
                        SummaryDetailed.newInstance(
                                TvShowUtils.getDescription(model), identity));
            }
        };
    }

    @Override
    public boolean isSeeMoreEnabled(TvShow tvShow) {
        // See-all is offered for every show, whatever the summary's length.
        return true;
    }

}
