/*
 * Binds the two_uber_requests_failure_rv layout, whose root is an ErrorCardView exposed as
 * errorCard. inflate builds the view and passes it to bind, which performs no child lookups and
 * only casts the root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.domain.error.view.ErrorCardView;

public final class TwoUberRequestsFailureRvBinding implements ViewBinding {
    @NonNull
    private final ErrorCardView rootView;

    @NonNull
    public final ErrorCardView errorCard;

    private TwoUberRequestsFailureRvBinding(@NonNull ErrorCardView rootView,
            @NonNull ErrorCardView errorCard) {
        this.rootView = rootView;
        this.errorCard = errorCard;
    }

    @Override
    @NonNull
    public ErrorCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoUberRequestsFailureRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoUberRequestsFailureRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.two_uber_requests_failure_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoUberRequestsFailureRvBinding bind(@NonNull View rootView) {
        // Guards against a null root, which would otherwise cast without error and produce null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The error card is the root itself, so any other root type throws ClassCastException
        // here.
        ErrorCardView errorCard = (ErrorCardView) rootView;

        return new TwoUberRequestsFailureRvBinding((ErrorCardView) rootView, errorCard);
    }
}
