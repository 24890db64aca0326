/*
 * Shows the home feed tips in a RecyclerView through HomeRvAdapter, using a TipsResponse restored
 * from saved state or loaded through HomeTips. Updated tips also arrive as NewHomeFeedEvent on the
 * EventBus, which is registered in onCreateView and unregistered in onDestroyView; onTipsUpdated
 * handles every non-null response by building a new adapter. A local broadcast receiver,
 * registered from onResume to onPause, passes the selected adventure to the host's
 * AdventureCallbacks. Scroll listeners that arrive before the view exists are held in one slot and
 * attached when the view is created.
 */
package com.landarix.android.appcommon.fragment.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.bapi.model.TipDescriptor;
import com.landarix.android.appcommon.bapi.model.TipsResponse;
import com.landarix.android.appcommon.help.HomeFeedFetcherRunnable;
import com.landarix.android.appcommon.help.TipsStore;
import com.landarix.android.appcommon.onboarding.adventure.AdventureCallbacks;
import com.landarix.android.appcommon.onboarding.adventure.AdventureStateStore;
import com.landarix.android.appcommon.onboarding.model.module.Scripted;
import com.landarix.android.appcommon.onboarding.prompts.ChooseAdventureDialog;
import com.landarix.android.appcommon.util.NetworkExecutor;
import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.view.ResponseRecyclerView;
import com.squareup.otto.Subscribe;

import java.net.URL;

public class FragmentHome extends FragmentHomeBase {

    private static final String EXTRA_DATA = "tips";

    /**
     * Package-private; a new adapter replaces it whenever a new response is applied.
     */
    HomeRvAdapter recyclerAdapter;

    /**
     * True once scrollListener is attached to recyclerView; it stops onCreateView from attaching
     * it a second time.
     */
    private boolean scrollListenerAdded;
    /**
     * Holds a listener passed in before recyclerView exists.
     */
    private ScrollTrackableListener scrollListener;
    private TipsResponse tipsResponse;
    private ResponseRecyclerView recyclerView;
    /**
     * Set only when the attached context implements AdventureCallbacks; otherwise it stays null.
     */
    private AdventureCallbacks adventureCallbacks;
    private SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Makes sure onPause unregisters the receiver only if onResume registered it.
     */
    private boolean registered = false;

    public static FragmentHome newInstance() {
        return new FragmentHome();
    }

    @Override
    public Logger.HoundEventGroup.PageName getPageName() {
        return Logger.HoundEventGroup.PageName.other;
    }

    @Override
    public void addScrollListener(ScrollTrackableListener scrollListener) {
        // Without a view, only the latest listener is kept; a later call overwrites an earlier
        // one.
        if (recyclerView != null) {
            recyclerView.addScrollListener(scrollListener);
            scrollListenerAdded = true;
        } else {
            this.scrollListener = scrollListener;
        }
    }

    @Override
    public void removeScrollListener(ScrollTrackableListener scrollListener) {
        // Nothing happens unless a listener was actually attached, so a pending listener is not
        // cleared here.
        if (recyclerView != null && scrollListenerAdded) {
            recyclerView.removeScrollListener(scrollListener);
            this.scrollListener = null;
            scrollListenerAdded = false;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AdventureCallbacks) {
            adventureCallbacks = (AdventureCallbacks) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only the response is restored; onSaveInstanceState writes this key on every save.
            if (savedInstanceState.containsKey(EXTRA_DATA)) {
                Parcelable wrappedTipsResponse = savedInstanceState.getParcelable(EXTRA_DATA);
                tipsResponse = HoundParcels.unwrap(wrappedTipsResponse);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // cache current results
        Parcelable wrappedTipsResponse = HoundParcels.wrap(tipsResponse);
        outState.putParcelable(EXTRA_DATA, wrappedTipsResponse);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mark tips have been seen
        TipsStore.get(getActivity()).markAsShown();

        // The layout supplies both the swipe refresh container and the home_rv list.
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh is disabled, but its listener is still installed, so it works once the
        // layout is enabled.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(getRefreshListener());

        recyclerView = (ResponseRecyclerView) view.findViewById(R.id.home_rv);

        LinearLayoutManager recyclerLlm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(recyclerLlm);
        recyclerView.setHasFixedSize(true);

        // Attaches a listener that was handed over before the view existed.
        if (scrollListener != null && !scrollListenerAdded) {
            recyclerView.addScrollListener(scrollListener);
            scrollListenerAdded = true;
        }

        // With restored data, the adapter is set now and no load is started.
        if (tipsResponse == null) {
            loadTips();
        } else {
            recyclerAdapter = new HomeRvAdapter(tipsResponse, adventureCallbacks);
            // Stable ids must be turned on before the adapter is attached to the RecyclerView;
            // RecyclerView rejects the change once the adapter has observers.
            recyclerAdapter.setHasStableIds(true);
            recyclerView.setAdapter(recyclerAdapter);
        }

        // The bus registration lasts as long as the view and ends in onDestroyView.
        EventBus.get().register(this);
        return view;
    }

    private void loadTips() {
        HomeTips.get().loadTips(getContext(), getLoaderManager(), new HomeTipsCallbackImpl(this));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Visible items are checked only when the fragment is shown, but the carousel
            // refreshes on both hide and show.
            evaluateHoundAppIsVisible();
        }
        refreshTutorialCarousel();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTutorialCarousel();

        // The receiver gets only local broadcasts with this exact action, and only between
        // onResume and onPause.
        IntentFilter filter = new IntentFilter("action_adventure_selected");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(adventureReceiver, filter);
        registered = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (registered) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(adventureReceiver);
            registered = false;
        }
    }

    private BroadcastReceiver adventureReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Scripted scripted = ChooseAdventureDialog.getSelectedAdventure(intent);

            if (scripted != null) {
                // The selection is reported with the source label "Onboarding"; intents without a
                // selected adventure are ignored.
                adventureCallbacks.onAdventureSelected(scripted, "Onboarding");
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.get().unregister(this);
    }

    private void evaluateHoundAppIsVisible() {
        if (recyclerView == null) {
            return;
        }
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();

        int firstItemVisible = llm.findFirstVisibleItemPosition();
        int lastItemVisible = llm.findLastVisibleItemPosition();

        // Either position is -1 when no items are laid out, so there is nothing to check.
        if (firstItemVisible == -1 || lastItemVisible == -1) {
            return;
        }
        // if we're at the bottom we won't get a lastVisibleItemPosition that matches the size of the list
        if (lastItemVisible == tipsResponse.getTips().size()) {
            lastItemVisible = tipsResponse.getTips().size() - 1;
        }

        for (int index = firstItemVisible; index <= lastItemVisible; index++) {
            TipDescriptor descriptor = tipsResponse.getTips().get(index);
        }
    }

    @Override
    public void onTipsUpdated(TipsResponse tipsResponse) {
        // A null response is ignored, and the previous data and adapter stay in place.
        if (tipsResponse != null) {
            this.tipsResponse = tipsResponse;
            Config.get().setTipsVariantName(this.tipsResponse.getVariant());
            recyclerAdapter = new HomeRvAdapter(this.tipsResponse, adventureCallbacks);
            // New items are stocked from the response before its adapter is attached.
            AdventureStateStore.get().stockNewItems(getContext(), this.tipsResponse);
            // Set before setAdapter for the same reason as in onCreateView.
            recyclerAdapter.setHasStableIds(true);
            recyclerView.setAdapter(recyclerAdapter);
        }
    }

    @Subscribe
    public void onNewTips(HomeFeedFetcherRunnable.NewHomeFeedEvent event) {
        // Event tips go through the same path as loaded tips, so null tips are ignored.
        onTipsUpdated(event.getUpdatedTips());
    }

    public void refreshTutorialCarousel() {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        // Rebinds every visible item through the current adapter.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        return new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a context, no fetch starts and the refresh indicator is stopped.
                if (getContext() == null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                // The fetch runs on NetworkExecutor; both callbacks here only end the refresh
                // indicator through showRefreshResult, and neither applies the response.
                NetworkExecutor.execute(new HomeFeedFetcherRunnable(getContext(), new HomeFeedFetcherRunnable.Callback() {
                    @Override
                    public void onSuccess(URL sourceUrl, TipsResponse response) {
                        String urlString = getString(sourceUrl);
                        showRefreshResult("Successfully loaded: " + urlString);
                    }

                    @Override
                    public void onFailure(URL sourceUrl, Exception error) {
                        showRefreshResult("Failed to load: " + getString(sourceUrl) + " with error:\n" + error.toString());
                    }

                    private String getString(URL url) {
                        // A null URL becomes an empty string in the message.
                        return url != null ? url.toString() : "";
                    }
                }));
            }
        };
    }

    /**
     * Stops the refresh indicator on the UI thread, since fetch callbacks can come from another
     * thread; when the fragment has no activity, it stops it directly.
     */
    private void showRefreshResult(final String messageForTesters) {
        if (getActivity() == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public String getContentType() {
        return "homescreen";
    }

    @Override
    public String getSubContentType() {
        return null;
    }

    @Override
    public void onHoundSearchActivate() {
    }

    @Override
    public void onHoundSearchDeactivate() {
    }

    @Override
    public void onPhraseSpotted() {
    }
}
