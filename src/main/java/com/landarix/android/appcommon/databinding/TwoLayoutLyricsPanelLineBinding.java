package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding object class for the layout <code>two_layout_lyrics_panel_line.xml</code>.
 * <p>
 * Instances of this class should be obtained by calling {@link TwoLayoutLyricsPanelLineBinding#inflate(LayoutInflater)}
 * or {@link TwoLayoutLyricsPanelLineBinding#bind(View)} as appropriate.
 * </p>
 */
public final class TwoLayoutLyricsPanelLineBinding {
    /**
     * The outermost view of the two_layout_lyrics_panel_line.
     */
    @NonNull
    private final HoundTextView rootView;

    @NonNull
    public View getRoot() {
        // Returns the same HoundTextView as getRoot_2, widened to View.
        return getRoot_2();
    }

    /**
     * Creates a new instance of the TwoLayoutLyricsPanelLineBinding class, with views
     * bound for the inflated view hierarchy.
     * @param rootView The root view of the inflated view hierarchy.
     */
    private TwoLayoutLyricsPanelLineBinding(@NonNull final HoundTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public HoundTextView getRoot_2() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy from the specified layout resource file.
     *
     * @param inflater The LayoutInflater to use when inflating the view hierarchy.
     * @return A new instance of a TwoLayoutLyricsPanelLineBinding.
     */
    @NonNull
    public static TwoLayoutLyricsPanelLineBinding inflate(
        @NonNull final LayoutInflater inflater) {
        // The view is never attached here, so the caller adds it to a parent if needed.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the specified layout resource file.
     *
     * @param inflater   The LayoutInflater to use when inflating the view hierarchy.
     * @param parent     A parent view to get the layout params from.
     * @param attachToParent Whether to attach the inflated hierarchy to the parent.
     * @return A new instance of a TwoLayoutLyricsPanelLineBinding.
     */
    @NonNull
    public static TwoLayoutLyricsPanelLineBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent) {
        // Inflate the actual Android view first
        final View rootView = inflater.inflate(R.layout.two_layout_lyrics_panel_line, parent, false);
        // Inflation always passes false so layout params come from the parent without attaching;
        // attaching is then done by hand, and a null parent with attachToParent true throws.
        if (attachToParent)
            parent.addView(rootView);

        return bind(rootView);
    }

    /**
     * Binds the inflated {@link View} into a new TwoLayoutLyricsPanelLineBinding.
     *
     * @param rootView The root view of the inflated view hierarchy.
     * @return A new instance of a TwoLayoutLyricsPanelLineBinding.
     */
    @NonNull
    public static TwoLayoutLyricsPanelLineBinding bind(@NonNull final View rootView) {
        // Checked explicitly because @NonNull is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must itself be a HoundTextView, or this cast throws ClassCastException.
        return new TwoLayoutLyricsPanelLineBinding((HoundTextView) rootView);
    }
}
