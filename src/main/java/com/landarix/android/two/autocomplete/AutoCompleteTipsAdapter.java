/*
 * Shows a list of text tips in a RecyclerView, one inflated row per string, and reports a tapped
 * tip to an optional callback. setTips replaces the whole list and redraws every row. The listener
 * can be set or changed at any time, because each click reads it only when it happens.
 */
package com.landarix.android.two.autocomplete;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteTipsAdapter extends RecyclerView.Adapter<AutoCompleteTipsAdapter.AutoCompleteTipViewHolder> {
    @Override
    public AutoCompleteTipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.two_auto_complete_item, parent, false);
        return new AutoCompleteTipViewHolder(view);
    }

    private TipsCallback listener;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setTips; setTips keeps the
     * reference it is passed.
     */
    private List<String> tips = new ArrayList<>();

    @Override
    public void onBindViewHolder(AutoCompleteTipViewHolder holder, int position) {
        final String tip = getItem(position);
        holder.bind(tip);
        // A new click listener is attached on every bind, replacing the one left from the row's
        // previous position, and it captures this position's tip.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, taps are ignored.
                if (listener != null) {
                    listener.onTipClicked(tip);
                }
            }
        });
    }

    public void setListener(TipsCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tips.size();
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
        notifyDataSetChanged();
    }

    private String getItem(int position) {
        return tips.get(position);
    }

    public static class AutoCompleteTipViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.auto_complete_tip)
        TextView tipView;

        /**
         * ButterKnife fills tipView from the item view here, so bind can be called right after
         * construction.
         */
        AutoCompleteTipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(String displayText) {
            tipView.setText(displayText);
        }
    }

    public interface TipsCallback {
        void onTipClicked(String tip);
    }
}
