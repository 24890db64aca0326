/*
 * Shows search results in a RecyclerView, one row per result, each bound through a generated
 * data-binding row layout. setResults swaps the backing list and redraws every row.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder takes the command result of the
 * result's first entry and hands it to the holder.
 */
package com.landarix.android.two.screen.chat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landarix.android.appcommon.databinding.TwoConversationRowBinding;
import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.core.model.sdk.CommandResultInterface;

import java.util.ArrayList;
import java.util.List;

public class AskRecyclerAdapter extends RecyclerView.Adapter<AskRecyclerAdapter.ViewHolder> {
    private List<HoundSearchTaskResult> results = new ArrayList<>();

    /**
     * Stores the given list itself, not a copy, so a null argument makes getItemCount throw.
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setResults(List<HoundSearchTaskResult> results) {
        this.results = results;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the row view itself.
        TwoConversationRowBinding itemBinding =
                TwoConversationRowBinding.inflate(inflater, parent, false);

        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the first entry of each search result is shown; an empty result list throws here.
        CommandResultInterface commandResult = results.get(position)
                .getResult().get(0).getCommandResult();
        holder.bind(commandResult);
    }

    //Holds a single result Item
    protected class ViewHolder extends RecyclerView.ViewHolder {
        TwoConversationRowBinding binding;

        public ViewHolder(TwoConversationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the new result right away instead of waiting for the next
         * scheduled binding pass.
         */
        public void bind(CommandResultInterface result) {
            binding.setResult(result);
            binding.executePendingBindings();
        }
    }
}
