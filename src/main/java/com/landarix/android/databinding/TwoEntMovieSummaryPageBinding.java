/*
 * Wraps the summary-page layout, whose root view is itself a HoundTextView. inflate builds that
 * view without attaching it, adds it to parent when attachToParent is true, and passes it to bind.
 * bind casts the root and stores it twice, so summaryText and the root are one object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoEntMovieSummaryPageBinding {
    @NonNull
    private final HoundTextView rootView;

    @NonNull
    public final HoundTextView summaryText;

    /**
     * Returns the HoundTextView from getRootView, widened to View.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private TwoEntMovieSummaryPageBinding(@NonNull HoundTextView rootView,
            @NonNull HoundTextView summaryText) {
        this.rootView = rootView;
        this.summaryText = summaryText;
    }

    @NonNull
    public HoundTextView getRootView() {
        return rootView;
    }

    @NonNull
    public static TwoEntMovieSummaryPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only; when attachToParent is true it must be non-null, since
     * addView is called on it.
     */
    @NonNull
    public static TwoEntMovieSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.two_ent_movie_summary_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoEntMovieSummaryPageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done; the root is the text view, and any other type throws
        // ClassCastException.
        HoundTextView summaryText = (HoundTextView) rootView;

        return new TwoEntMovieSummaryPageBinding((HoundTextView) rootView, summaryText);
    }
}
