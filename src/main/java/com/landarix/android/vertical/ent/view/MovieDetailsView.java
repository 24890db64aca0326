/*
 * A card that lists a movie's details as key/value rows. The constructors inflate the card layout
 * and bind its list and button. bind(Movie) then clears the list and asks each add*Row helper, in
 * a fixed order (website, director, writer, box office, release date), to append a row when its
 * data is present. It decides the see-more button's visibility from separate checks.
 * addStandardRow does the shared inflate, fill and append work, while the website row fills its
 * value through a link helper instead.
 */
package com.landarix.android.vertical.ent.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.ent.util.EntertainmentUtil;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.core.model.ent.CreditInfo;
import com.landarix.core.model.ent.Movie;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MovieDetailsView extends CardView {

    /**
     * Holds the detail rows; bind empties it on every call, so rows never pile up across repeated
     * binds.
     */
    @BindView(R.id.details_list)
    LinearLayout detailsList;

    @BindView(R.id.see_more_button)
    View seeMoreButton;

    public MovieDetailsView(final Context context) {
        super(context);
        initialize();
    }

    public MovieDetailsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MovieDetailsView(final Context context, final AttributeSet attrs,
                            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Inflates the card's layout into this view and binds the annotated fields; it must run before
     * bind or setSeeMoreButtonClickListener, both of which use those fields.
     */
    private void initialize() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.v_ent_movie_details_view, this, true);

        ButterKnife.bind(this);

        // In a layout editor preview the method stops here, leaving out the elevation and ripple
        // setup that follow.
        if (isInEditMode()) {
            return;
        }

        //Elevation determines the shadow of the card
        ViewCompat.setElevation(this, ViewUtil.convertDpToPixels(getResources(), 1.0F));

        //Ripple Effect
        setForeground(ViewUtil.getAttrSelectableItemBackground(getContext()));
    }

    /**
     * Adds rows to the Movie Details card view. Rows display pertinent info about the movie.
     *
     * @param movie Movie object containing relevant info
     * @return Return true if any rows were added because info was available
     */
    public boolean bind(final Movie movie) {
        // Clearing first makes bind repeatable: a second call replaces the rows rather than adding
        // to them.
        detailsList.removeAllViews();

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // The call order sets the row order on screen, since each helper appends to the end of the
        // list.
        addWebsiteRow(inflater, detailsList, movie);
        addDirectorRow(inflater, detailsList, movie);
        addWriterRow(inflater, detailsList, movie);
        addBoxOfficeRow(inflater, detailsList, movie);
        addReleaseDateRow(inflater, detailsList, movie);

        // The button depends on data the rows never show, so it is decided apart from them: a
        // movie with only themes gets no rows, a visible button and a false return.
        if (MovieUtils.hasTargetAudience(movie) ||
                MovieUtils.hasThemes(movie) ||
                MovieUtils.hasProductionCompanies(movie)) {
            seeMoreButton.setVisibility(VISIBLE);
        } else {
            seeMoreButton.setVisibility(GONE);
        }

        // Counts only rows inside the list; the see-more button sits outside it and does not
        // affect the result.
        return (detailsList.getChildCount() > 0);
    }

    public void setSeeMoreButtonClickListener(final OnClickListener buttonClickListener) {
        seeMoreButton.setOnClickListener(buttonClickListener);
    }

    /**
     * Builds the row itself instead of using addStandardRow because the value cell becomes a link
     * to the movie's URL rather than plain text; a null or empty URL adds nothing.
     */
    private void addWebsiteRow(final LayoutInflater inflater, final ViewGroup parent,
                               final Movie movie) {
        //Only show rows I have data for
        if (!Strings.isNullOrEmpty(movie.getUrl())) {
            // attachToRoot is false so the row takes its layout params from the parent but is
            // filled before addView appends it.
            final View row = inflater.inflate(R.layout.v_ent_movie_details_row, parent, false);
            ViewUtil.setTextViewText(row, R.id.tv_key, getResources().
                    getString(R.string.v_entertainment_website));

            final TextView hyperLink = (TextView) row.findViewById(R.id.tv_value);
            EntertainmentUtil.setTextViewToLink(getContext(), hyperLink, movie.getUrl());
            parent.addView(row);
        }
    }

    /**
     * Joins every director's full name with newlines, so directors named A and B show as A above B
     * in one row; an empty list adds no row.
     */
    private void addDirectorRow(final LayoutInflater inflater, final ViewGroup parent,
                                final Movie movie) {
        final List<CreditInfo> directors = MovieUtils.getDirectors(movie);
        if (!directors.isEmpty()) {
            final List<String> directorNames = new ArrayList<>();
            for (final CreditInfo director : directors) {
                directorNames.add(director.getFullName());
            }
            addStandardRow(inflater, parent,
                    getResources().getString(R.string.v_entertainment_director),
                    TextUtils.join("\n", directorNames));
        }
    }

    /**
     * Works like the director row, but for writers, with one name per line.
     */
    private void addWriterRow(final LayoutInflater inflater, final ViewGroup parent,
                              final Movie movie) {
        final List<CreditInfo> writers = MovieUtils.getWriters(movie);
        if (!writers.isEmpty()) {
            final List<String> writerNames = new ArrayList<>();
            for (final CreditInfo creditInfo : writers) {
                writerNames.add(creditInfo.getFullName());
            }
            addStandardRow(inflater, parent,
                    getResources().getString(R.string.v_entertainment_writer),
                    TextUtils.join("\n", writerNames));
        }
    }

    /**
     * Wraps the US box office total in the v_entertainment_box_us format string under the box
     * office label; a null or empty total adds no row.
     */
    private void addBoxOfficeRow(final LayoutInflater inflater, final ViewGroup parent,
                                 final Movie movie) {
        final String domesticBoxOffice = MovieUtils.getUSBoxOfficeTotal(movie);
        if (!TextUtils.isEmpty(domesticBoxOffice)) {
            final String format = getResources()
                    .getString(R.string.v_entertainment_box_us, domesticBoxOffice);
            addStandardRow(inflater, parent,
                    getResources().getString(R.string.v_entertainment_box_office),
                    format);
        }
    }

    /**
     * Skipped only when the US release date is null; otherwise formatDateString reformats the date
     * and it is placed in the release format string.
     */
    private void addReleaseDateRow(final LayoutInflater inflater, final ViewGroup parent,
                                   final Movie movie) {
        final String releaseDate = MovieUtils.getUSReleaseDate(movie);
        if (releaseDate != null) {
            addStandardRow(inflater, parent,
                    getResources().getString(R.string.v_entertainment_release_date),
                    getResources()
                            .getString(R.string.v_entertainment_release_us,
                                    EntertainmentUtil.formatDateString(releaseDate)));
        }
    }

    /**
     * Shared by the director, writer, box office and release date rows: inflates one row, sets its
     * key and value text, and appends it to parent.
     */
    private void addStandardRow(final LayoutInflater inflater, final ViewGroup parent,
                                final String keyString, final String valueString) {
        final View row = inflater.inflate(R.layout.v_ent_movie_details_row, parent, false);
        ViewUtil.setTextViewText(row, R.id.tv_key, keyString);
        ViewUtil.setTextViewText(row, R.id.tv_value, valueString);
        parent.addView(row);
    }
}
