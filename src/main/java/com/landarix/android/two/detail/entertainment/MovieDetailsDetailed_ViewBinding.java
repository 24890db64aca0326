/*
 * Binds the details container into the movie details view and nulls it on unbind, which throws if
 * called twice.
 */
package com.landarix.android.two.detail.entertainment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MovieDetailsDetailed_ViewBinding implements Unbinder {
    private MovieDetailsDetailed target;

    public MovieDetailsDetailed_ViewBinding(MovieDetailsDetailed target, View source) {
        this.target = target;

        // Typed as ViewGroup, so any layout container under details_container satisfies the
        // lookup.
        target.detailsContainer = Utils.findRequiredViewAsType(source, R.id.details_container, "field 'detailsContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        MovieDetailsDetailed target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detailsContainer = null;
    }
}
