/*
 * Shows a recently played list inside a chat response. preBind must run before bind: it registers
 * this holder as the interceder's listener, records auto-play and takes the requester that bind
 * uses when the model holds no fetched data. Results arrive through onRecentlyPlayedItemsFetched,
 * which adds one row per tile up to a condensed limit, or every tile when the identity asks for
 * full display. See-more is offered only when more items exist than the condensed limit shows.
 */
package com.landarix.android.domain.clientmatch.vh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.clientmatch.annexer.ClientMatchInterceder;
import com.landarix.android.domain.clientmatch.model.RecentlyPlayedApiData;
import com.landarix.android.domain.clientmatch.model.RecentlyPlayedModel;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.CarMediaTile;
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.CarPlayMediaTile;
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.SpotifyConnectTile;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.two.ConvoResponseModel;

import java.util.ArrayList;
import java.util.List;

public class ChatRecentlyPlayedItemsVh extends ResponseVh<ConvoResponseModel, CommandIdentity> implements ClientMatchInterceder.Listener, SeeMore<ConvoResponseModel, CommandIdentity> {


    /**
     * Null until preBind runs; bind dereferences it when it has to fetch, so bind without preBind
     * throws there.
     */
    private ClientMatchInterceder.Requester requester = null;

    final ViewGroup container;
    private boolean autoPlay;
    private CommandIdentity commandIdentity = null;

    /**
     * True between a fetch request and its callback; see-more stays off meanwhile.
     */
    private boolean isFetchingData = false;

    /**
     * Counts all fetched items, not only those shown, because see-more compares it with
     * maxItemsCondensed.
     */
    private int numItems = 0;

    View headerView;
    View emptyHeaderView;
    View loadingView;

    private final int maxItemsCondensed;

    /**
     * Only CarPlay rows are kept here so reset can reset them; Spotify Connect rows go only when
     * the container is emptied.
     */
    private final ArrayList<ChatRecentlyPlayedItemRow> recentlyPlayedItemRows;

    private ConvoResponseModel model;

    public ChatRecentlyPlayedItemsVh(ViewGroup parent, int viewType) {
        super(parent, viewType);
        recentlyPlayedItemRows = new ArrayList<>();
        container = itemView.findViewById(R.id.recently_played_container);
        headerView = itemView.findViewById(R.id.header_title);
        emptyHeaderView = itemView.findViewById(R.id.empty_list);
        loadingView = itemView.findViewById(R.id.loading_view);
        maxItemsCondensed = HoundApplication.getGraph().getConfig().getNumberOfSearchListItemsToDisplay();
    }

    @Override
    public void reset() {
        // Clears views, tracked rows and auto-play, but leaves requester, commandIdentity and
        // numItems for the next preBind, bind and fetch callback to overwrite.
        super.reset();
        container.removeAllViews();
        autoPlay = false;

        for (ChatRecentlyPlayedItemRow row: recentlyPlayedItemRows) {
            if (row != null) {
                row.reset();
            }
        }

        recentlyPlayedItemRows.clear();
    }

    public void preBind(RecentlyPlayedModel model, ClientMatchInterceder interceder) {
        interceder.addListener(this);
        autoPlay = model.isAutoPlay();

        requester = interceder.getRequester();
    }

    @Override
    public void bind(ConvoResponseModel model, CommandIdentity identity) {
        super.bind(model, commandIdentity);
        commandIdentity = identity;
        this.model = model;

        // The model is cast to RecentlyPlayedApiData, so callers pass that type or null; data that
        // already has an identity is rendered directly with no fetch.
        if(model != null) {
            RecentlyPlayedApiData apiData = (RecentlyPlayedApiData) model;
            if(apiData.getIdentity() != null) {
                onRecentlyPlayedItemsFetched(apiData);
                return;
            }
        }

        // Otherwise a fetch starts, and the loading view replaces the empty message until the
        // callback arrives.
        isFetchingData = true;
        emptyHeaderView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        requester.fetchRecentlyPlayedItems(identity, autoPlay);
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public void onRecentlyPlayedItemsFetched(RecentlyPlayedApiData apiData) {
        container.removeAllViews();
        loadingView.setVisibility(View.GONE);
        isFetchingData = false;

        List<CarMediaTile> displayItems = apiData.getItemList();
        // A null list counts as zero items, so the empty header shows and the loop below adds
        // nothing.
        if (displayItems != null) {
            numItems = displayItems.size();
        } else {
            numItems = 0;
        }

        ChatRecentlyPlayedItemsVh.super.bind(model, commandIdentity);

        // Example: 12 items with a limit of 5 show 5 rows, or all 12 when the identity asks for
        // full display.
        int displayCount = Math.min(numItems, maxItemsCondensed);
        if (commandIdentity.isShowFull()) {
            displayCount = numItems;
        }

        if (displayCount == 0) {
            headerView.setVisibility(View.GONE);
            emptyHeaderView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.VISIBLE);
            emptyHeaderView.setVisibility(View.GONE);
        }

        for (int i = 0; i < displayCount; i++) {
            // Tiles of any other type get no row but still count toward numItems and displayCount.
            if (displayItems.get(i) instanceof CarPlayMediaTile) {
                ChatRecentlyPlayedItemRow row = new ChatRecentlyPlayedItemRow(itemView.getContext());
                container.addView(row);
                recentlyPlayedItemRows.add(row);
                row.bind((CarPlayMediaTile) displayItems.get(i));
            } else if (displayItems.get(i) instanceof SpotifyConnectTile){
                ChatRecentlyPlayedSpotifyConnectRow row = new ChatRecentlyPlayedSpotifyConnectRow(itemView.getContext());
                container.addView(row);
                row.bind();
            }
        }
    }

    @Override
    public boolean isSeeMoreEnabled(ConvoResponseModel model) {
        // Example: with a limit of 5, 12 items, no full display and the fetch done, this is true;
        // 4 items or full display make it false.
        return !isFetchingData && !commandIdentity.isShowFull() && numItems > maxItemsCondensed;
    }

    @Override
    public String getSeeMoreDisplayText(ConvoResponseModel model) {
        Context context = HoundApplication.getGraph().getContext();
        return context.getResources().getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final CommandIdentity identity, ConvoResponseModel model) {
        // Opens the detail response for the given identity instead of expanding this list in
        // place.
        return view -> DetailPageNavigatorKt.launchDetailResponse(identity);
    }
}
