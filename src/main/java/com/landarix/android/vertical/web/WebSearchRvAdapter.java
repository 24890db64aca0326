/*
 * Turns a web search into list items: an optional direct-response fact row at position 0, followed
 * by one item per answer response. The item count is computed once in the constructor from the
 * answer list as it stands then. Each holder wraps one vertical layout that is cleared on every
 * bind and then filled with either the fact row or the view the answer factory builds.
 */
package com.landarix.android.vertical.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.web.answer.BingAnswerMasterFactory;
import com.landarix.android.vertical.web.fact.BingFactViewFactory;
import com.landarix.core.model.web.BingAnswerResponse;
import com.landarix.core.model.web.WebSearch;

public class WebSearchRvAdapter extends ContentRvAdapter<WebSearchRvAdapter.WebSearchVH> {

    private WebSearch webSearch;
    private boolean hasDirectResponse;
    private BingAnswerMasterFactory answerCardFactory;
    /**
     * Cached count; later changes to the answer list do not change getItemCount.
     */
    private int count;

    public WebSearchRvAdapter(WebSearch webSearch, RvContentFurnishings furnishings, Bundle savedInstanceState) {
        super(furnishings);
        this.answerCardFactory = new BingAnswerMasterFactory();
        this.webSearch = webSearch;
        // This must be set before calculateNumItems runs, because that method adds one item when
        // it is true.
        this.hasDirectResponse = BingFactViewFactory.hasValidDirectResponse(webSearch);
        this.count = calculateNumItems();
    }

    @Override
    public WebSearchVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = RvViewInflater.inflateIntoFrame(R.layout.v_web_master_root, parent);
        return new WebSearchVH(view, getFurnishings());
    }

    @Override
    public void onBindViewHolder(final WebSearchVH vh, int position) {
        super.onBindViewHolder(vh, position);
        // Holders are recycled, so without clearing, views from a previous bind would pile up in
        // the layout.
        vh.reset();

        if (hasDirectResponse && position == 0) {
            vh.bindDirectResponse(webSearch);
        } else {
            // The fact row shifts every answer down by one; with a direct response, position 3
            // maps to answer index 2.
            int responseIndex = (position - (hasDirectResponse ? 1 : 0));
            int numResponses = calculateNumResponses();
            BingAnswerResponse answerResponse = webSearch.getBingResponse().getAnswerResponses().get(responseIndex);
            // onlyResponseInSet is true only when the answer list holds exactly one entry.
            vh.bind(answerCardFactory, answerResponse, numResponses == 1);
        }
    }

    /**
     * Any missing level of the search yields 0 instead of throwing.
     */
    private int calculateNumResponses() {
        if (webSearch == null || webSearch.getBingResponse() == null
                || webSearch.getBingResponse().getAnswerResponses() == null) {
            return 0;
        } else {
            return webSearch.getBingResponse().getAnswerResponses().size();
        }
    }

    private int calculateNumItems() {
        int numItems = calculateNumResponses();
        if (hasDirectResponse) {
            numItems++;
        }
        return numItems;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public static class WebSearchVH extends ContentRvAdapter.ViewHolder {
        final LinearLayout verticalLayout;

        public WebSearchVH(View itemView, RvContentFurnishings furnishings) {
            super(itemView, furnishings);
            this.verticalLayout = (LinearLayout) itemView.findViewById(R.id.vertical_layout);
        }

        private void bindDirectResponse(WebSearch webSearch) {
            View factRow = BingFactViewFactory.inflateFactRow(verticalLayout, webSearch);
            verticalLayout.addView(factRow);
        }

        private void bind(BingAnswerMasterFactory factory, BingAnswerResponse answerResponse, boolean onlyResponseInSet) {
            View view = factory.createViewForAnswer(verticalLayout, answerResponse, onlyResponseInSet);
            // When the factory returns null for an answer, the item stays empty.
            if (view == null) {
                return;
            }
            verticalLayout.addView(view);
        }

        private void reset() {
            verticalLayout.removeAllViews();
        }
    }
}
