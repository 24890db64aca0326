/*
 * Backs the expanded conversation list with a flat list of response items, and passes view
 * creation and binding to the shared ViewBinderResolver, keyed by each item's view type.
 * loadFromIdentity replaces the list with the items resolved for a result identity. renderQuery
 * and renderLoading each push one freshly built item onto the top. The three boolean render
 * methods report false.
 */
package com.landarix.android.two.screen.expanded;

import android.view.ViewGroup;

import com.landarix.android.two.convo.controls.ConvoScreenControls;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.resolver.ConvoResponseResolver;
import com.landarix.android.two.resolver.ViewBinderResolver;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.LoadingIdentity;
import com.landarix.android.two.resolver.identity.QueryIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.screen.ConvoAdapter;
import com.landarix.android.two.viewholder.ResponseVh;

import java.util.ArrayList;
import java.util.List;

public class ExpandedAdapter extends ConvoAdapter
        implements ConvoScreenControls<ResultIdentity> {
    private List<ConvoResponse.Item> responseItems = new ArrayList<>();

    @Override
    public int getItemCount() {
        return responseItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own view type is passed back into onCreateViewHolder, so the resolver must
        // handle every type an item can report.
        return responseItems.get(position).getViewType();
    }

    @Override
    public ResponseVh onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewBinderResolver.get().createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ResponseVh holder, int position) {
        ConvoResponse.Item item = responseItems.get(position);
        ViewBinderResolver.get().bindViewHolder(item, holder, position);
    }

    @Override
    public boolean renderSearchResult(ResultIdentity identity) {
        return false;
    }

    @Override
    public boolean renderNext() {
        return false;
    }

    @Override
    public boolean renderConvoResponse(Identity identity) {
        return false;
    }

    @Override
    public void loadFromIdentity(ResultIdentity identity) {
        ConvoResponse convoResponse  = ConvoResponseResolver.get().getConvoResponse(identity);
        // The list is cleared first so it holds only this identity's items. No change notification
        // is sent here, so the caller sets the adapter afterwards, as ExpandedFragment does.
        responseItems.clear();
        responseItems.addAll(convoResponse.getItems());
    }

    @Override
    public void renderQuery(QueryIdentity queryIdentity) {
        ConvoResponse convoResponse = new ConvoResponse.Builder(1)
                .build();

        // Inserting at index 0 with notifyItemInserted(0) lets the RecyclerView add the one new
        // row and shift the rest down, instead of rebinding all of them.
        responseItems.add(0, convoResponse.getItems().get(0));
        notifyItemInserted(0);
    }

    @Override
    public void renderLoading(LoadingIdentity identity) {
        ConvoResponse convoResponse = new ConvoResponse.Builder(1)
                .build();

        responseItems.add(0, convoResponse.getItems().get(0));
        notifyItemInserted(0);
    }
}
