/*
 * Wraps the simple_spinner_item layout, a lone HoundTextView, returning it both as the root and as
 * text1. inflate creates the view and optionally attaches it, and bind only casts, so there is
 * nothing to look up and no missing-ID error.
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

public final class SimpleSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final HoundTextView rootView;

    @NonNull
    public final HoundTextView text1;

    private SimpleSpinnerItemBinding(@NonNull HoundTextView rootView,
            @NonNull HoundTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public HoundTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
        // The explicit check gives a named exception before the cast, since casting null succeeds
        // and would otherwise store null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // text1 and the root are the same object, so changes through either reference affect one
        // view.
        HoundTextView text1 = (HoundTextView) rootView;

        return new SimpleSpinnerItemBinding((HoundTextView) rootView, text1);
    }
}
