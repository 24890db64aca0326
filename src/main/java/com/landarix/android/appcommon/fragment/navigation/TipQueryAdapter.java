/*
 * Turns a list of tip query strings into rows for a RecyclerView with three row kinds: clickable
 * queries, non-clickable follow-ups that start with FOLLOW_UP_CHARACTER, and dividers. The
 * constructor wraps the strings once, tagging each one and adding a divider before every string
 * that is not a follow-up, except the first. Each view type picks its own row layout, and the view
 * holder sets the text and, for queries, a click that reports the query to the listener.
 */
package com.landarix.android.appcommon.fragment.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.appcommon.R;

import java.util.ArrayList;
import java.util.List;

public class TipQueryAdapter extends RecyclerView.Adapter<TipQueryAdapter.TipQueryVh> {

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder switches on; they only
     * need to differ from each other.
     */
    private static final int TIP_DIVIDER_ITEM_TYPE = 642;
    private static final char FOLLOW_UP_CHARACTER = '\u21aa';
    private static final int TIP_FOLLOWUP_ITEM_TYPE = 861;
    private static final int TIP_QUERY_ITEM_TYPE = 823;
    private static final String LOG_TAG = "TipsPage";

    public interface Listener {
        void onTipQueryClicked(String query);
    }

    private List<ItemWrapper> dataSet;
    private Listener listener;

    TipQueryAdapter(List<String> tipQueries, Listener listener) {
        // A null list gives an empty adapter; otherwise the wrapped rows are fixed here and never
        // change afterwards.
        dataSet = tipQueries == null ? new ArrayList<>() : wrapTipQueries(tipQueries);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataSet.get(position).type;
    }

    @Override
    public TipQueryAdapter.TipQueryVh onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case TIP_DIVIDER_ITEM_TYPE:
                view = layoutInflater.inflate(R.layout.home_tip_divider_rv_item, parent, false);
                break;
            case TIP_QUERY_ITEM_TYPE:
                view = layoutInflater.inflate(R.layout.home_tip_query_rv_item, parent, false);
                break;
            case TIP_FOLLOWUP_ITEM_TYPE:
                view = layoutInflater.inflate(R.layout.home_tip_followup_rv_item, parent, false);
                break;
            default:
                return null;
        }
        return new TipQueryVh(view);
    }

    @Override
    public void onBindViewHolder(TipQueryAdapter.TipQueryVh holder, int position) {
        ItemWrapper item = dataSet.get(position);
        // The view holder treats the row as a follow-up only by its type, so divider rows arrive
        // with null data and bind returns early.
        holder.bind(item.data,item.type == TIP_FOLLOWUP_ITEM_TYPE, listener);
    }

    static class TipQueryVh extends RecyclerView.ViewHolder {
        TextView queryTextView;

        TipQueryVh(View itemView) {
            super(itemView);
            // Divider layouts may have no tip_query view, which leaves queryTextView null and
            // makes bind a no-op for that holder.
            View textView = itemView.findViewById(R.id.tip_query);
            if (textView != null) {
                queryTextView = (TextView) textView;
            }
        }

        void bind(final String query, boolean followUp, final Listener listener) {
            if (queryTextView == null || query == null) {
                return;
            }

            if (followUp) {
                // Strips the leading marker, so a follow-up string of FOLLOW_UP_CHARACTER followed
                // by "B" shows as "B".
                queryTextView.setText(query.substring(1, query.length()));
                // Clearing the listener matters because holders are recycled, and a holder that
                // last showed a query would otherwise keep its old click.
                queryTextView.setOnClickListener(null);
            } else {
                queryTextView.setText(query);
                queryTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener == null) {
                            Toast.makeText(v.getContext(), "Needs to be implemented", Toast.LENGTH_SHORT).show();
                        } else {
                            listener.onTipQueryClicked(query);
                        }
                    }
                });
            }
        }
    }

    /**
     * The divider check looks ahead: for ["A", FOLLOW_UP_CHARACTER+"B", "C"] the result is query
     * A, follow-up B, divider, query C, so a follow-up stays grouped with the query above it and
     * no divider follows the last row.
     */
    private List<TipQueryAdapter.ItemWrapper> wrapTipQueries(List<String> tipQueriesList) {
        List<TipQueryAdapter.ItemWrapper> wrappedTipQueries = new ArrayList<>();
        for (int i=0; i<tipQueriesList.size(); i++) {
            String query = tipQueriesList.get(i);
            TipQueryAdapter.ItemWrapper queryItem;
            if (isFollowUp(query)) {
                queryItem = TipQueryAdapter.ItemWrapper.newFollowUpItem(query);
            } else {
                queryItem = TipQueryAdapter.ItemWrapper.newQueryItem(query);
            }
            wrappedTipQueries.add(queryItem);
            if (i + 1 < tipQueriesList.size() && !isFollowUp(tipQueriesList.get(i + 1))) {
                wrappedTipQueries.add(TipQueryAdapter.ItemWrapper.newDividerItem());
            }
        }
        return wrappedTipQueries;
    }

    /**
     * Each query must be non-empty, since the first character is read directly.
     */
    private boolean isFollowUp(String tipQuery) {
        return tipQuery.charAt(0) == FOLLOW_UP_CHARACTER;
    }

    private static class ItemWrapper {
        private int type;
        private String data;

        private ItemWrapper(int type, String data) {
            this.type = type;
            this.data = data;
        }

        static ItemWrapper newDividerItem() {
            return new ItemWrapper(TIP_DIVIDER_ITEM_TYPE, null);
        }

        static ItemWrapper newQueryItem(String data) {
            return new ItemWrapper(TIP_QUERY_ITEM_TYPE, data);
        }

        static ItemWrapper newFollowUpItem(String data) {
            return new ItemWrapper(TIP_FOLLOWUP_ITEM_TYPE, data);
        }
    }
}
