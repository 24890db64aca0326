/*
 * Shows a movie's secondary details as a vertical stack of label and value rows. newInstance
 * stores the movie in the fragment arguments through HoundParcels, and onCreate unwraps it into
 * the movie field. onViewCreated binds the container, then calls each row builder in a fixed
 * order, which sets the on-screen order of the rows. Each builder returns early when its data is
 * missing, so no empty rows appear. Every builder except the website row goes through
 * addStandardRow, which inflates the shared row layout and fills its key and value text.
 */
package com.landarix.android.vertical.ent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.util.EntertainmentUtil;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.core.model.ent.CreditInfo;
import com.landarix.core.model.ent.Movie;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MovieDetailsPage extends ScrollViewVerticalPage {

    /**
     * Key that newInstance writes the wrapped movie under and onCreate reads it back from; both
     * sides must use the same key.
     */
    private static final String ARG_MOVIE = "arg_movie";

    /**
     * Receives every inflated row; ButterKnife assigns it in onViewCreated, so it is null before
     * that call.
     */
    @BindView(R.id.details_container)
    ViewGroup detailsContainer;

    /**
     * Set in onCreate and read by every row builder, so onViewCreated depends on onCreate having
     * run first.
     */
    private Movie movie;

    /**
     * Passing the movie through the arguments bundle instead of a constructor lets the framework
     * recreate the fragment with the same data.
     */
    public static MovieDetailsPage newInstance(Movie movie) {
        MovieDetailsPage fragment = new MovieDetailsPage();
        // The bundle must be attached before the next line, because getArguments() returns null on
        // a fragment whose arguments were never set.
        fragment.setArguments(new Bundle());
        fragment.getArguments().putParcelable(ARG_MOVIE, HoundParcels.wrap(movie));
        return fragment;
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        // An empty title keeps the toolbar free of text on this page.
        actionBar.setTitle("");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast reverses the HoundParcels.wrap done in newInstance, so the stored object must
        // be a Movie.
        movie = (Movie) HoundParcels.unwrap(getArguments().getParcelable(ARG_MOVIE));
    }

    @Nullable
    @Override
    public View onCreateContentView(LayoutInflater inflater,
                                    @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_ent_movie_details_page, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the row builders, because they all add their rows to
        // detailsContainer.
        ButterKnife.bind(this, view);

        // One inflater built from the fragment's context is reused for all eight rows.
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // The call order fixes the row order: website, director, writer, box office, release date,
        // production company, themes, audience.
        addWebsiteRow(inflater, detailsContainer, movie);
        addDirectorRow(inflater, detailsContainer, movie);
        addWriterRow(inflater, detailsContainer, movie);
        addBoxOfficeRow(inflater, detailsContainer, movie);
        addReleaseDateRow(inflater, detailsContainer, movie);
        addProductionCompanyRow(inflater, detailsContainer, movie);
        addThemesRow(inflater, detailsContainer, movie);
        addAudienceListRow(inflater, detailsContainer, movie);
    }

    private void addWebsiteRow(final LayoutInflater inflater, final ViewGroup parent,
                               final Movie movie) {
        // A null or empty URL skips the row entirely.
        if (!Strings.isNullOrEmpty(movie.getUrl())) {

            // With attachToRoot false the row gets the parent's layout params but is not attached
            // yet; addView below attaches it after its text is set.
            final View detailRow = inflater.inflate(R.layout.v_ent_movie_details_row, parent, false);
            ViewUtil.setTextViewText(detailRow, R.id.tv_key, getResources().getString(R.string.v_entertainment_website));
            final TextView tvValue =  detailRow.findViewById(R.id.tv_value);
            // The value is made into a link by EntertainmentUtil instead of plain text, which is
            // why this row does not use addStandardRow.
            EntertainmentUtil.setTextViewToLink(getContext(), tvValue, movie.getUrl());
            parent.addView(detailRow);
        }
    }

    private void addDirectorRow(final LayoutInflater inflater, final ViewGroup parent,
            final Movie movie) {
        final List<CreditInfo> directors = MovieUtils.getDirectors(movie);
        // With no director credits no row is added.
        if (directors.isEmpty()) {
            return;
        }
        List<String> directorNames = new ArrayList<>();
        for (final CreditInfo director : directors) {
            directorNames.add(director.getFullName());
        }
        // Names are joined one per line, so two directors "A" and "B" become "A\nB" in a single
        // value cell.
        addStandardRow(inflater, parent,
                getResources().getString(R.string.v_entertainment_director),
                TextUtils.join("\n", directorNames));
    }

    private void addWriterRow(final LayoutInflater inflater, final ViewGroup parent, final Movie movie) {
        final List<CreditInfo> writers = MovieUtils.getWriters(movie);
        if (writers.isEmpty()) {
            return;
        }
        List<String> writerNames = new ArrayList<>();
        for (final CreditInfo writer : writers) {
            writerNames.add(writer.getFullName());
        }
        // Same layout as the director row: writer full names joined one per line.
        addStandardRow(inflater, parent,
                getResources().getString(R.string.v_entertainment_writer),
                TextUtils.join("\n", writerNames));
    }

    private void addBoxOfficeRow(final LayoutInflater inflater, final ViewGroup parent,
            final Movie movie) {
        final String usBoxOfficeTotal = MovieUtils.getUSBoxOfficeTotal(movie);
        // TextUtils.isEmpty treats null and "" the same, so either skips the row.
        if (TextUtils.isEmpty(usBoxOfficeTotal)) {
            return;
        }
        // The total is substituted into the v_entertainment_box_us format string, and that result
        // becomes the row value.
        final String usBoxOffice =
                getResources().getString(R.string.v_entertainment_box_us, usBoxOfficeTotal);

        addStandardRow(inflater, parent, getResources().getString(R.string.v_entertainment_box_office), usBoxOffice);
    }

    private void addReleaseDateRow(final LayoutInflater inflater, final ViewGroup detailsContainer,
            final Movie movie) {
        final String relaseDate = MovieUtils.getUSReleaseDate(movie);
        // Only null skips this row; the raw date first goes through
        // EntertainmentUtil.formatDateString and is then inserted into the release_us template.
        if (relaseDate == null) {
            return;
        }
        final String usReleaseDate = getResources().getString(R.string.v_entertainment_release_us,
                EntertainmentUtil.formatDateString(relaseDate));
        addStandardRow(inflater, detailsContainer,
                getResources().getString(R.string.v_entertainment_release_date), usReleaseDate);
    }

    private void addProductionCompanyRow(final LayoutInflater inflater,
            final ViewGroup detailsContainer, final Movie movie) {
        if (!MovieUtils.hasProductionCompanies(movie)) {
            return;
        }
        // Companies are shown one per line, unlike themes and audiences, which are joined with
        // commas.
        final String productionCompanies = TextUtils.join("\n", movie.getProductionCompanies());
        addStandardRow(inflater, detailsContainer,
                getResources().getString(R.string.v_entertainment_production_company),
                productionCompanies);
    }

    private void addThemesRow(final LayoutInflater inflater, final ViewGroup detailsContainer,
            final Movie movie) {
        if (!MovieUtils.hasThemes(movie)) {
            return;
        }
        // Themes stay on a single line, so ["a", "b"] becomes "a, b"; the row is labelled with the
        // subgenre string.
        final String themes = TextUtils.join(", ", movie.getThemes());
        addStandardRow(inflater, detailsContainer,
                getResources().getString(R.string.v_entertainment_subgenre), themes);
    }

    private void addAudienceListRow(final LayoutInflater inflater, final ViewGroup detailsContainer,
            final Movie movie) {
        if (!MovieUtils.hasTargetAudience(movie)) {
            return;
        }
        // Audience entries are joined with ", " the same way as themes.
        final String audiences = TextUtils.join(", ", movie.getTargetAudience());
        addStandardRow(inflater, detailsContainer,
                getResources().getString(R.string.v_entertainment_audience_list),
                audiences);
    }

    /**
     * Every row except the website row is built here. Because the row is added at the end, each
     * call appends below the rows added before it.
     */
    private void addStandardRow(final LayoutInflater inflater, final ViewGroup parent,
            final String key,
            final String value) {
        View detailRow = inflater.inflate(R.layout.v_ent_movie_details_row, parent, false);
        ViewUtil.setTextViewText(detailRow, R.id.tv_key, key);
        ViewUtil.setTextViewText(detailRow, R.id.tv_value, value);
        parent.addView(detailRow);
    }

    @Override
    public String getContentType() {
        // Shares this content type with MoviePage; the sub-type on the next method tells the two
        // pages apart.
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType() {
        return "Movies:Single:Details";
    }
}
