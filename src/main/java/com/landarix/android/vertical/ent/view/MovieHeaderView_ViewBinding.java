/*
 * Links MovieHeaderView's eight annotated fields to views in the source by id, and nulls them all
 * on unbind. The single-argument constructor treats the header itself as the source to search.
 */
package com.landarix.android.vertical.ent.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MovieHeaderView_ViewBinding implements Unbinder {
    private MovieHeaderView target;

    public MovieHeaderView_ViewBinding(MovieHeaderView target) {
        this(target, target);
    }

    public MovieHeaderView_ViewBinding(MovieHeaderView target, View source) {
        this.target = target;

        // Typed lookups fail with the quoted field name if the id is absent or the view is not of
        // the expected class. genreRatingsContainer is looked up untyped because its field is a
        // plain View.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.mpaaRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'mpaaRating'", TextView.class);
        target.origTitle = Utils.findRequiredViewAsType(source, R.id.tv_orig_title, "field 'origTitle'", TextView.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'durationTextView'", TextView.class);
        target.releasedTextView = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'releasedTextView'", TextView.class);
        target.genresTextView = Utils.findRequiredViewAsType(source, R.id.genres, "field 'genresTextView'", TextView.class);
        target.ratingRow = Utils.findRequiredViewAsType(source, R.id.rating_row, "field 'ratingRow'", LinearLayout.class);
        target.genreRatingsContainer = Utils.findRequiredView(source, R.id.genre_ratings_container, "field 'genreRatingsContainer'");
    }

    @Override
    public void unbind() {
        MovieHeaderView target = this.target;
        // unbind works once per binding; a second call throws because target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.mpaaRating = null;
        target.origTitle = null;
        target.durationTextView = null;
        target.releasedTextView = null;
        target.genresTextView = null;
        target.ratingRow = null;
        target.genreRatingsContainer = null;
    }
}
