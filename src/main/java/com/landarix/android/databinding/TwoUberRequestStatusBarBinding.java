/*
 * Binds the two_uber_request_status_bar layout, whose root is a ViewAnimator that also serves as
 * the uberRootAnimator field. inflate builds the view and calls bind, which requires one child,
 * tv_completed, and throws a NullPointerException naming that id if it is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUberRequestStatusBarBinding implements ViewBinding {
    @NonNull
    private final ViewAnimator rootView;

    @NonNull
    public final HoundTextView tvCompleted;

    @NonNull
    public final ViewAnimator uberRootAnimator;

    private TwoUberRequestStatusBarBinding(@NonNull ViewAnimator rootView,
            @NonNull HoundTextView tvCompleted, @NonNull ViewAnimator uberRootAnimator) {
        this.rootView = rootView;
        this.tvCompleted = tvCompleted;
        this.uberRootAnimator = uberRootAnimator;
    }

    @Override
    @NonNull
    public ViewAnimator getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoUberRequestStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoUberRequestStatusBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root that parent's layout params
        // but still returns the root itself; attaching, if requested, happens just below.
        View root = inflater.inflate(R.layout.two_uber_request_status_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoUberRequestStatusBarBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.tv_completed;
            HoundTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleted == null) {
                break missingId;
            }

            // No lookup is done here because the animator is the root view itself, so the cast
            // throws ClassCastException if the root is any other type.
            ViewAnimator uberRootAnimator = (ViewAnimator) rootView;

            return new TwoUberRequestStatusBarBinding((ViewAnimator) rootView, tvCompleted,
                    uberRootAnimator);
        }
        // Reached only after the break, with id still R.id.tv_completed, the single id that was
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
