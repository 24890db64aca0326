/*
 * Binds the buy_button layout, whose root is a single TextView with no child lookups. inflate
 * builds the view and hands it to bind, which wraps it, and getRoot returns that same TextView.
 */
package com.miderio.android.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miderio.android.components.R;

public final class BuyButtonBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public BuyButtonBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BuyButtonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a TextView.
        return new BuyButtonBinding((TextView) rootView);
    }

    @NonNull
    public static BuyButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params, then adds the
        // view by hand. Passing true for attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.buy_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
