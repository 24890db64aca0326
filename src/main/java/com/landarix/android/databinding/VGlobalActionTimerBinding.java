package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding class for the {@code R.layout.v_global_action_timer} layout file.
 */
public final class VGlobalActionTimerBinding implements ViewBinding {
    /**
     * The root is the same object as one of the public fields (rootAnimator), because the layout's
     * root carries the id rootAnimator.
     */
    @NonNull
    private final ViewAnimator rootView;
    /**
     * The {@code @+id/action_timer_progress} view object inflated from this view binding.
     */
    @NonNull
    public final ProgressBar actionTimerProgress;
    /**
     * The {@code @+id/action_timer_retake} view object inflated from this view binding.
     */
    @NonNull
    public final FrameLayout actionTimerRetake;
    /**
     * The {@code @+id/btn_cancel} view object inflated from this view binding.
     */
    @NonNull
    public final ImageView btnCancel;
    /**
     * The {@code @+id/rootAnimator} view object inflated from this view binding.
     */
    @NonNull
    public final ViewAnimator rootAnimator;
    /**
     * The {@code @+id/tv_action_cancelled} view object inflated from this view binding.
     */
    @NonNull
    public final HoundTextView tvActionCancelled;
    /**
     * The {@code @+id/tv_action_complete} view object inflated from this view binding.
     */
    @NonNull
    public final HoundTextView tvActionComplete;
    /**
     * The {@code @+id/tv_action_retake} view object inflated from this view binding.
     */
    @NonNull
    public final HoundTextView tvActionRetake;
    /**
     * The {@code @+id/tv_in_progress} view object inflated from this view binding.
     */
    @NonNull
    public final HoundTextView tvInProgress;

    /**
     * Every argument is non-null; only bind(View) calls this, after checking each child lookup.
     */
    private VGlobalActionTimerBinding(@NonNull ViewAnimator rootView,
            @NonNull ProgressBar actionTimerProgress, @NonNull FrameLayout actionTimerRetake,
            @NonNull ImageView btnCancel, @NonNull ViewAnimator rootAnimator,
            @NonNull HoundTextView tvActionCancelled, @NonNull HoundTextView tvActionComplete,
            @NonNull HoundTextView tvActionRetake, @NonNull HoundTextView tvInProgress) {
        this.rootView = rootView;
        this.actionTimerProgress = actionTimerProgress;
        this.actionTimerRetake = actionTimerRetake;
        this.btnCancel = btnCancel;
        this.rootAnimator = rootAnimator;
        this.tvActionCancelled = tvActionCancelled;
        this.tvActionComplete = tvActionComplete;
        this.tvActionRetake = tvActionRetake;
        this.tvInProgress = tvInProgress;
    }

    @Override
    @NonNull
    public ViewAnimator getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link VGlobalActionTimerBinding} from {@code inflater}.
     */
    @NonNull
    public static VGlobalActionTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link VGlobalActionTimerBinding} from {@code inflater}, attaching
     * it to {@code parent} with or without {@link ViewGroup.LayoutParams}.
     */
    @NonNull
    public static VGlobalActionTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached so the layout params come from parent; it is
        // added separately when attachToParent is true, and a null parent with attachToParent true
        // throws NullPointerException.
        final View view = inflater.inflate(R.layout.v_global_action_timer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds an inflated view without {@link ViewGroup.LayoutParams}.
     *
     * @throws NullPointerException if {@code rootView} is null.
     */
    @NonNull
    public static VGlobalActionTimerBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so after a break it names the view that was
        // missing.
        int id;
        // Lookups run in field order and stop at the first missing view; only that first missing
        // id is reported.
        missingId: {
            id = R.id.action_timer_progress;
            ProgressBar actionTimerProgress = ViewBindings.findChildViewById(rootView, id);
            if (actionTimerProgress == null) {
                break missingId;
            }

            id = R.id.action_timer_retake;
            FrameLayout actionTimerRetake = ViewBindings.findChildViewById(rootView, id);
            if (actionTimerRetake == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // The root itself is rootAnimator, so no lookup is made; a root that is not a
            // ViewAnimator throws ClassCastException here, not the missing-view error.
            ViewAnimator rootAnimator = (ViewAnimator) rootView;

            id = R.id.tv_action_cancelled;
            HoundTextView tvActionCancelled = ViewBindings.findChildViewById(rootView, id);
            if (tvActionCancelled == null) {
                break missingId;
            }

            id = R.id.tv_action_complete;
            HoundTextView tvActionComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvActionComplete == null) {
                break missingId;
            }

            id = R.id.tv_action_retake;
            HoundTextView tvActionRetake = ViewBindings.findChildViewById(rootView, id);
            if (tvActionRetake == null) {
                break missingId;
            }

            id = R.id.tv_in_progress;
            HoundTextView tvInProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvInProgress == null) {
                break missingId;
            }

            return new VGlobalActionTimerBinding((ViewAnimator) rootView, actionTimerProgress,
                    actionTimerRetake, btnCancel, rootAnimator, tvActionCancelled, tvActionComplete,
                    tvActionRetake, tvInProgress);
        }
        // Reached only by a break above; getResourceName turns the numeric id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
