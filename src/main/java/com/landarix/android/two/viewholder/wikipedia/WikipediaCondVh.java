/*
 * Condensed Wikipedia slice that shows up to a configured number of article rows and supplies the
 * "see more" and attribution fixtures. The constructor builds a fixed set of row views, one per
 * slot, and adds them to the container. Each bind fills the first rows from the response's models
 * and hides the rest. isSeeMoreEnabled compares the same model count against that slot count,
 * which decides whether the detail page is offered.
 */
package com.landarix.android.two.viewholder.wikipedia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.detail.DetailPageNavigator;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.Attribution;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.android.two.viewholder.wikipedia.view.WikipediaRowView;
import com.landarix.core.two.wikipedia.WikipediaModel;
import com.landarix.core.two.wikipedia.WikipediaResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Condensed 'slice' view
 */
public class WikipediaCondVh extends ResponseVh<WikipediaResponse, CommandIdentity>
        implements Attribution<WikipediaResponse>,
        SeeMore<WikipediaResponse, CommandIdentity> {

    /**
     * Sized once at construction; the slot count does not change for this holder.
     */
    private final WikipediaRowView[] rowViews;
    private final int maxItemsCondensed;

    public WikipediaCondVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);

        ViewGroup container = (ViewGroup) itemView.findViewById(R.id.wikipedia_cond_container);

        // Read once from config, so later config changes do not resize an existing holder.
        maxItemsCondensed = Config.get().getNumberOfSearchListItemsToDisplay();
        rowViews = new WikipediaRowView[maxItemsCondensed];

        for (int i = 0; i < maxItemsCondensed; i += 1){
            WikipediaRowView ws = new WikipediaRowView(parent.getContext());
            container.addView(ws);
            rowViews[i] = ws;
        }
    }

    @Override
    public void reset() {
        super.reset();

        // Resets every row, including rows that the last bind hid.
        for (WikipediaRowView rawView : rowViews){
            rawView.reset();
        }
    }

    @Override
    public void bind(WikipediaResponse response, CommandIdentity identity) {
        super.bind(response, identity);

        // A missing list is treated as empty so the loop below hides every row instead of leaving
        // stale ones visible.
        List<WikipediaModel> wikiModels = getWikipediaModels(response);
        if (wikiModels == null) {
            // Make sure that we are re-setting all the views
            wikiModels = new ArrayList<>();
        }

        int itemCount = wikiModels.size();

        WikipediaRowView wikiView;
        // For example, with 3 slots and 2 models, rows 0 and 1 are bound and shown and row 2 is
        // hidden; models beyond the slot count are not shown here.
        for (int i = 0; i < maxItemsCondensed; i += 1){
            wikiView = rowViews[i];

            if (i >= itemCount) {
                wikiView.setVisibility(View.GONE);
            } else {
                wikiView.bind(wikiModels.get(i));
                wikiView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public FixtureType[] getFixtures() {
        // Requests both fixtures, see-more first, and the attribution getters below supply the
        // latter's content.
        return new FixtureType[]{FixtureType.SeeMore, FixtureType.Attribution};
    }

    @Override
    public String getAttributionText(WikipediaResponse data) {
        return data != null ? data.getAttributionText() : null;
    }

    @Override
    public String getAttributionImgUrl(WikipediaResponse data) {
        return data != null ? data.getAttributionImageUrl() : null;
    }

    /**
     * Returns null because the image and the text have separate slots.
     */
    @Override
    public String getAttributionImgLabel(WikipediaResponse data) {
        // we have separate image and text slots.
        return null;
    }

    @Override
    public boolean showAttributionDivider(WikipediaResponse data) {
        return true;
    }

    @Override
    public boolean isSeeMoreEnabled(WikipediaResponse data) {
        // For example, with 3 slots, 5 models enable "see more" and exactly 3 do not.
        List<WikipediaModel> wikiModels = getWikipediaModels(data);

        // not enough items to require a 'see more'
        if (wikiModels == null || wikiModels.size() <= maxItemsCondensed){
            return false;
        }

        return true;
    }

    @Override
    public String getSeeMoreDisplayText(WikipediaResponse response) {
        // Resolves the string through the application context from the graph rather than this
        // holder's view context.
        Context c = HoundApplication.getGraph().getContext();
        return c.getResources().getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final CommandIdentity identity, WikipediaResponse response) {
        // The listener captures the identity, and each tap creates a new navigator to open the
        // full response.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DetailPageNavigator detailPageNavigator = new DetailPageNavigator();
                detailPageNavigator.launchConvoResponse(identity);
            }
        };
    }

    /**
     * Attempt to retrieve the wiki models from the response, if they don't
     * exist return null.
     * @param response The response to retrieve wikipedia models from.
     * @return A list of WikipediaModels or null.
     */
    private List<WikipediaModel> getWikipediaModels(WikipediaResponse response){
        // Returns the response's own list or null, never an empty list.
        List<WikipediaModel> wikiModels = null;

        if (response != null && response.getWikipediaModels() != null){
            wikiModels = response.getWikipediaModels();
        }

        return wikiModels;
    }
}
