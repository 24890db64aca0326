/*
 * Binds the two_uber_products_rv layout, whose root LinearLayout is itself the products container,
 * so both fields refer to the same view. inflate builds the view and passes it to bind, which
 * needs no child lookups.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class TwoUberProductsRvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout uberProductsContainer;

    private TwoUberProductsRvBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout uberProductsContainer) {
        this.rootView = rootView;
        this.uberProductsContainer = uberProductsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoUberProductsRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoUberProductsRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.two_uber_products_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoUberProductsRvBinding bind(@NonNull View rootView) {
        // Without this check, casting a null root would not fail, and the result would be a
        // binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same root is passed twice, once as the private root and once as
        // uberProductsContainer. A root that is not a LinearLayout throws ClassCastException.
        return new TwoUberProductsRvBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
