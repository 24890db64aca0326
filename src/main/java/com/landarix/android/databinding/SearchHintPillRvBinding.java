/*
 * Wraps the search_hint_pill_rv layout, whose top-level view is a single HoundTextView, so callers
 * get that view already typed. Both inflate overloads end in bind, which exposes the same view
 * object as the root and as pillText.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SearchHintPillRvBinding implements ViewBinding {
    @NonNull
    private final HoundTextView rootView;

    @NonNull
    public final HoundTextView pillText;

    private SearchHintPillRvBinding(@NonNull HoundTextView rootView,
            @NonNull HoundTextView pillText) {
        this.rootView = rootView;
        this.pillText = pillText;
    }

    @Override
    @NonNull
    public HoundTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchHintPillRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchHintPillRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, not parent;
        // attaching is a separate step and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.search_hint_pill_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchHintPillRvBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done because the root itself is the text view, so a root of any other
        // type fails here with ClassCastException.
        HoundTextView pillText = (HoundTextView) rootView;

        return new SearchHintPillRvBinding((HoundTextView) rootView, pillText);
    }
}
