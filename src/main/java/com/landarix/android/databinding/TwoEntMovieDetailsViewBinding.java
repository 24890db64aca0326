/*
 * Binds the movie details layout, which is inflated straight into a caller's parent, to its single
 * details_list LinearLayout. inflate adds the layout's views to parent and then binds parent
 * itself, so getRoot returns the caller's parent. bind fails with a NullPointerException naming
 * details_list when that child cannot be found.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoEntMovieDetailsViewBinding {
    private final View rootView;

    @NonNull
    public final LinearLayout detailsList;

    private TwoEntMovieDetailsViewBinding(@NonNull View rootView,
            @NonNull LinearLayout detailsList) {
        this.rootView = rootView;
        this.detailsList = detailsList;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null because it both receives the inflated views and becomes the root.
     */
    @NonNull
    public static TwoEntMovieDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.two_ent_movie_details_view, parent);
        return bind(parent);
    }

    /**
     * On a miss the break skips the return, and id still holds R.id.details_list for the error
     * message.
     */
    @NonNull
    public static TwoEntMovieDetailsViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.details_list;
            LinearLayout detailsList = ViewBindings.findChildViewById(rootView, id);
            if (detailsList == null) {
                break missingId;
            }

            return new TwoEntMovieDetailsViewBinding(rootView, detailsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
