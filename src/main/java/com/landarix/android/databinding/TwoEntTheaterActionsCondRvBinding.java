/*
 * Wraps the theater-actions list-item layout, whose root view is itself a TheaterActionsView.
 * inflate creates the root unattached, adds it to parent when attachToParent is true, and binds
 * it. bind casts the root with no child lookups, so rootView and theaterActions are one object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.TheaterActionsView;

public final class TwoEntTheaterActionsCondRvBinding {
    @NonNull
    private final TheaterActionsView rootView;

    @NonNull
    public final TheaterActionsView theaterActions;

    /**
     * Same TheaterActionsView as getRootView, typed as View.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private TwoEntTheaterActionsCondRvBinding(@NonNull TheaterActionsView rootView,
            @NonNull TheaterActionsView theaterActions) {
        this.rootView = rootView;
        this.theaterActions = theaterActions;
    }

    @NonNull
    public TheaterActionsView getRootView() {
        return rootView;
    }

    @NonNull
    public static TwoEntTheaterActionsCondRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent for layout params only; attachToParent true requires a non-null
     * parent, or addView throws.
     */
    @NonNull
    public static TwoEntTheaterActionsCondRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.two_ent_theater_actions_cond_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoEntTheaterActionsCondRvBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        TheaterActionsView theaterActions = (TheaterActionsView) rootView;

        return new TwoEntTheaterActionsCondRvBinding((TheaterActionsView) rootView, theaterActions);
    }
}
