/*
 * Shows a list of suggestion strings in a RecyclerView, one inflated row per string, and reports a
 * tapped row's string to a single registered callback. The owner supplies rows through setTips and
 * the receiver through setListener; until setListener is called, taps do nothing.
 */
package com.landarix.android.two.autocomplete.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.R;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteTipsAdapter extends RecyclerView.Adapter<AutoCompleteTipsAdapter.AutoCompleteTipViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before the first setTips call.
     */
    private List<String> tips = new ArrayList<>();
    private TipsCallback listener;

    @NonNull
    @Override
    public AutoCompleteTipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.two_auto_complete_tip_item, parent, false);
        return new AutoCompleteTipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AutoCompleteTipViewHolder holder, int position) {
        final String tip = getItem(position);
        holder.bind(tip);
        // A fresh listener is set on every bind, replacing the one left from the row's previous
        // item, so a tap always reports the text the row currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTipClicked(tip);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tips.size();
    }

    private String getItem(int position) {
        return tips.get(position);
    }

    public void setListener(TipsCallback listener) {
        this.listener = listener;
    }

    public void setTips(List<String> tips) {
        // The given list is kept by reference rather than copied, and notifyDataSetChanged redraws
        // every row.
        this.tips = tips;
        notifyDataSetChanged();
    }

    public static class AutoCompleteTipViewHolder extends RecyclerView.ViewHolder {
        TextView tipView;

        AutoCompleteTipViewHolder(View itemView) {
            super(itemView);
            tipView = itemView.findViewById(R.id.auto_complete_tip);
        }

        public void bind(String tip) {
            tipView.setText(tip);
        }
    }

    public interface TipsCallback {
        void onTipClicked(String query);
    }
}
