/*
 * Hosts the expanded conversation view as a tab. It reads a result identity from its arguments,
 * reuses the adapter held by ConvoRenderer as its screen controls, and fills that adapter from the
 * identity. A text box and button start manual text searches. While resumed, the fragment is
 * registered as the OmniSearchAction, so search callbacks scroll the list, retry aborted searches,
 * or start voice searches when the keyword is spotted. Stopping the fragment switches
 * ConvoRenderer to condensed rendering.
 */
package com.landarix.android.two.screen.expanded;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.landarix.android.app.R;
import com.landarix.android.two.TabFragment;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.search.OmniSearchAction;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.SearchController;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.search.plan.VoiceSearchPlan;
import com.landarix.android.two.search.result.HoundSearchTaskResult;
import com.landarix.android.vertical.common.parcel.HoundParcels;

public class ExpandedFragment extends TabFragment implements OmniSearchAction {
    private static final String EXTRA_EXPANDED_DATA = "expanded_data";
    private static final String LOG_TAG = "ExpandedFrag";

    private ResultIdentity identity;
    private ExpandedAdapter adapter;
    private RecyclerView recycler;

    /**
     * The identity is wrapped with HoundParcels so it can be stored in the argument Bundle.
     * onCreate unwraps it and casts it to ResultIdentity, so passing any other Identity type fails
     * there with a ClassCastException.
     */
    public static ExpandedFragment newInstance(Identity identity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_EXPANDED_DATA, HoundParcels.wrap(identity));
        ExpandedFragment fragment = new ExpandedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.identity = (ResultIdentity) HoundParcels.unwrap(
                getArguments().getParcelable(EXTRA_EXPANDED_DATA));
        Log.d(LOG_TAG, "identity has type: " + identity.getClass().toString());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.two_fragment_expanded, container, false);

        final EditText textSearch = (EditText) root.findViewById(R.id.text_search);
        Button textSearchButton = (Button) root.findViewById(R.id.text_search_button);
        textSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String query = textSearch.getText().toString();
                // Empty input starts no search. Otherwise the list scrolls to the top, where the
                // adapter inserts new rows, and the keyboard is hidden before the search is sent.
                // getSystemService may return null, hence the check.
                if (!TextUtils.isEmpty(query)) {
                    recycler.smoothScrollToPosition(0);
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(textSearch.getWindowToken(), 0);
                    }
                    // A new SearchController is made for each request, and the query goes in as a
                    // MANUAL text search plan builder.
                    SearchController searchController = new SearchController();
                    searchController.startTextSearch(
                            new TextSearchPlan.Builder(TextSearchPlan.MANUAL, query));
                }
            }
        });

        recycler = (RecyclerView) root.findViewById(R.id.expanded_recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);

        // Only an ExpandedAdapter can be reused here. Otherwise the error is logged and the
        // recycler is left without an adapter, so the list stays empty.
        if (ConvoRenderer.get().getScreenControls() instanceof ExpandedAdapter) {
            adapter = (ExpandedAdapter) ConvoRenderer.get().getScreenControls();
            adapter.loadFromIdentity(identity);
            recycler.setAdapter(adapter);
        } else {
            Log.e(LOG_TAG, "Expected to get a ConvoAdapter instance of ConvoScreenControls");
        }

        return root;
    }

    @Override
    public String getTitle() {
        return "Expanded";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume makes this fragment the target of search callbacks each time it
        // returns to the foreground, and the same callback object is handed to MainPrimer.
        OmniSearchCallback.get().setOmniSearchAction(this);
        MainPrimer.get().safeSetOmniSearchCallback(OmniSearchCallback.get());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each stop puts the shared ConvoRenderer into condensed rendering. onSearchCompleted
        // scrolls only while the renderer reports expanded rendering.
        ConvoRenderer.get().setCondensedRendering();
    }

    @Override
    public void onSearchStartError(int errorCode) {
        //Not used
    }

    @Override
    public void onSearchAborted() {
        // An aborted search is retried through MainPrimer, not reported to the user.
        MainPrimer.get().safeRetryLastSearch();
    }

    @Override
    public void onSearchCompleted(HoundSearchTaskResult result, boolean processNow) {
        if (ConvoRenderer.get().isExpandedRendering()) {
            // Scrolls to the top, where the newest rows sit, and only in expanded mode. The result
            // and processNow are not read.
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onOkHoundPhraseSpotted(int voiceSearchSource) {
        // The spotted keyword starts a voice search whose plan carries the same source value the
        // callback received.
        SearchController searchController = new SearchController();
        searchController.startVoiceSearch(new VoiceSearchPlan.Builder(voiceSearchSource));
    }
}
