/*
 * Wraps the summary list-item layout, whose root view is itself a SummaryView. inflate builds the
 * root unattached, adds it to parent when attachToParent is true, and passes it to bind. bind does
 * no lookups; it casts the root, so rootView and entMovieSummary are the same object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.SummaryView;

public final class TwoEntSummaryRvBinding {
    @NonNull
    private final SummaryView rootView;

    @NonNull
    public final SummaryView entMovieSummary;

    /**
     * Same SummaryView as getRootView, returned as a View.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private TwoEntSummaryRvBinding(@NonNull SummaryView rootView,
            @NonNull SummaryView entMovieSummary) {
        this.rootView = rootView;
        this.entMovieSummary = entMovieSummary;
    }

    @NonNull
    public SummaryView getRootView() {
        return rootView;
    }

    @NonNull
    public static TwoEntSummaryRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives layout params only; a true attachToParent needs a non-null parent for addView.
     */
    @NonNull
    public static TwoEntSummaryRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.two_ent_summary_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoEntSummaryRvBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a SummaryView.
        SummaryView entMovieSummary = (SummaryView) rootView;

        return new TwoEntSummaryRvBinding((SummaryView) rootView, entMovieSummary);
    }
}
