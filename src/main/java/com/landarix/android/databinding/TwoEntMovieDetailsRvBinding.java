/*
 * Wraps the movie details list-item layout, whose root view is itself a MovieDetailsView. inflate
 * creates that root without attaching it, optionally adds it to the parent, and then hands it to
 * bind. bind does no lookups; it casts the root, so rootView and entMovieDetails are the same
 * object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.MovieDetailsView;

public final class TwoEntMovieDetailsRvBinding {
    @NonNull
    private final MovieDetailsView rootView;

    @NonNull
    public final MovieDetailsView entMovieDetails;

    /**
     * Same object as getRootView, exposed as a plain View.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private TwoEntMovieDetailsRvBinding(@NonNull MovieDetailsView rootView,
            @NonNull MovieDetailsView entMovieDetails) {
        this.rootView = rootView;
        this.entMovieDetails = entMovieDetails;
    }

    @NonNull
    public MovieDetailsView getRootView() {
        return rootView;
    }

    @NonNull
    public static TwoEntMovieDetailsRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater use it for layout params only; the
     * view is added by hand afterwards. With attachToParent true, parent must be non-null or
     * addView throws.
     */
    @NonNull
    public static TwoEntMovieDetailsRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.two_ent_movie_details_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoEntMovieDetailsRvBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a MovieDetailsView.
        MovieDetailsView entMovieDetails = (MovieDetailsView) rootView;

        return new TwoEntMovieDetailsRvBinding((MovieDetailsView) rootView, entMovieDetails);
    }
}
