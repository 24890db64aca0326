/*
 * Wraps the movie header list-item layout, whose root view is itself a MovieBigHeaderView. inflate
 * builds the root without attaching it, adds it to parent only when attachToParent is true, and
 * passes it to bind. bind looks nothing up; it casts the root, so rootView and movieHeader refer
 * to one object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.MovieBigHeaderView;

public final class TwoEntMovieHeaderRvBinding {
    @NonNull
    private final MovieBigHeaderView rootView;

    @NonNull
    public final MovieBigHeaderView movieHeader;

    /**
     * Returns the same MovieBigHeaderView as getRootView, typed as View.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private TwoEntMovieHeaderRvBinding(@NonNull MovieBigHeaderView rootView,
            @NonNull MovieBigHeaderView movieHeader) {
        this.rootView = rootView;
        this.movieHeader = movieHeader;
    }

    @NonNull
    public MovieBigHeaderView getRootView() {
        return rootView;
    }

    @NonNull
    public static TwoEntMovieHeaderRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params; attaching is done here through addView,
     * which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static TwoEntMovieHeaderRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.two_ent_movie_header_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoEntMovieHeaderRvBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A ClassCastException results if the root is some other view type.
        MovieBigHeaderView movieHeader = (MovieBigHeaderView) rootView;

        return new TwoEntMovieHeaderRvBinding((MovieBigHeaderView) rootView, movieHeader);
    }
}
