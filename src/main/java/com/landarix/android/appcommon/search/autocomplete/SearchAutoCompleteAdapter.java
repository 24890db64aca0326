/*
 * Feeds a dropdown from the suggestions list rather than from ArrayAdapter's own items: getCount
 * and getItem read that list, and the Filter fills it. performFiltering runs on the filter's
 * worker thread and calls the autocomplete service synchronously. publishResults runs on the UI
 * thread and replaces the list, so the list only changes there.
 */
package com.landarix.android.appcommon.search.autocomplete;

import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.landarix.android.appcommon.search.autocomplete.api.AutoCompleteApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions for the text search field: the query autocomplete service's completions of what
 * has been typed. The service is asked on the filter's background thread.
 */
public class SearchAutoCompleteAdapter extends ArrayAdapter<String> {

    private static final String LOG_TAG = SearchAutoCompleteAdapter.class.getSimpleName();

    /**
     * Replaces ArrayAdapter's own storage: the getCount and getItem overrides read only this list,
     * so add or clear called on the adapter itself would not show.
     */
    private final List<String> suggestions = new ArrayList<>();

    public SearchAutoCompleteAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line);
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public String getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<String> found = new ArrayList<>();
                // Null or empty text makes no request and publishes an empty list, which clears
                // the dropdown.
                if (constraint != null && constraint.length() > 0) {
                    try {
                        // execute blocks this worker thread until the reply arrives. A null body,
                        // as Retrofit gives for an error status, adds nothing, and a failed call
                        // is logged and yields no suggestions instead of an error.
                        List<String> body = AutoCompleteApi.get().getSuggestions(constraint.toString())
                                .execute().body();
                        if (body != null) {
                            found.addAll(body);
                        }
                    } catch (IOException | RuntimeException e) {
                        Log.w(LOG_TAG, "Cannot fetch suggestions", e);
                    }
                }
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                suggestions.clear();
                if (results != null && results.values != null) {
                    suggestions.addAll((List<String>) results.values);
                }
                // With no suggestions the data set is reported invalid, which lets the dropdown
                // close; otherwise it is redrawn with the new list.
                if (suggestions.isEmpty()) {
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
            }
        };
    }
}
