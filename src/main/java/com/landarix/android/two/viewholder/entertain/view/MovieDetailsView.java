/*
 * Hosts a vertical list of movie detail rows inside the details_list container. bind asks
 * MovieUtils for website, director, writer, box office and release date rows, in that order. bind
 * never clears the container, so a reused view should be reset before it is bound again.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.core.model.ent.Movie;

public class MovieDetailsView extends LinearLayout {

    LinearLayout container;

    public MovieDetailsView(Context context) {
        super(context);
        initialize();
    }

    public MovieDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MovieDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        // With attachToRoot true, inflate returns this view, so the lookup searches the children
        // just added.
        container = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.two_ent_movie_details_view, this, true)
                .findViewById(R.id.details_list);

        // In the layout editor, setup stops here, before the orientation is set.
        if (isInEditMode()) {
            return;
        }

        setOrientation(VERTICAL);
    }

    public void reset() {
        container.removeAllViews();
    }

    public void bind(Movie movie) {
        MovieUtils.addWebsiteRow(getContext(), container, movie);
        MovieUtils.addDirectorRow(getContext(), container, movie);
        MovieUtils.addWriterRow(getContext(), container, movie);
        MovieUtils.addBoxOfficeRow(getContext(), container, movie);
        MovieUtils.addReleaseDateRow(getContext(), container, movie);
    }
}
