/*
 * Shows a list of movie screenings as grids of time labels, optionally with a poster and a theater
 * name, or a message when there are none. bind applies the chosen ConfigStyle to the poster and
 * header, then either hides the pill area and shows the missing message, or rebuilds the pill
 * area. Rebuilding groups the screenings into a TreeMap keyed by ShowtimeGrouping, which orders
 * groups by amenity rank and then by comment text. Each group gets an optional caption and a
 * GridLayout whose cells are filled in time order and wrap after ConfigStyle.colLimit columns.
 * Each cell's label and background come from the screening's parsed date: future showtimes get the
 * pill drawable, and the time follows the device's 12- or 24-hour setting.
 */
package com.landarix.android.vertical.ent.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.MovieScreening;
import com.landarix.core.model.ent.MovieTheater;
import com.miderio.android.utils.view.font.HoundTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class MovieShowtimePillsView extends LinearLayout {

    /**
     * Pill columns per grid row: SINGLE_THEATER_NO_POSTER uses THEATER_COL_LIMIT and the other two
     * styles use MOVIE_COL_LIMIT.
     */
    private static final int MOVIE_COL_LIMIT = 4;
    private static final int THEATER_COL_LIMIT = 5;

    @BindView(R.id.showtime_pills_container)
    LinearLayout showtimePillsContainer;

    @BindView(R.id.image_showtime_movie_poster)
    ImageView moviePoster;

    @BindView(R.id.showtime_theater_header)
    TextView theaterHeader;

    @BindView(R.id.showtime_missing_msg)
    TextView showtimesMissingMsg;

    public MovieShowtimePillsView(Context context) {
        super(context);
        initialize();
    }

    public MovieShowtimePillsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MovieShowtimePillsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MovieShowtimePillsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    /**
     * The layout is inflated with attachToRoot true before fields are bound, because the binding
     * looks the children up by id and would fail if they were not inflated yet.
     */
    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.v_ent_movie_showtime_pills_view, this, true);

        ButterKnife.bind(this);
    }

    /**
     * The entry point for callers, and it may be called again on the same view. A null or empty
     * screeningList takes the missing-showtimes path, and any other list rebuilds the pills.
     * configStyle must not be null, since its flags are read without a check.
     */
    public void bind(Context context,
                     List<MovieScreening> screeningList,
                     Movie movie,
                     MovieTheater theater,
                     ConfigStyle configStyle) {
        configureForStyle(context, configStyle, movie, theater);
        if (screeningList == null || screeningList.isEmpty()) {
            populateMissingShowtimes(context, movie, theater, configStyle);
        } else {
            populatePills(context, screeningList, configStyle);
        }
    }

    /**
     * The poster is shown only when the style asks for it and both movie and context are present.
     * The Glide request is skipped when there is no medium image URL, which leaves the poster
     * visible but unfilled. The theater header is shown only when the style asks for it and a
     * theater is given. Neither branch hides a view, so visibility left from an earlier bind stays
     * as it was.
     */
    private void configureForStyle(Context context, ConfigStyle configStyle, Movie movie, MovieTheater theater) {

        if (configStyle.showPoster && movie != null && context != null) {
            if (moviePoster != null) {
                moviePoster.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(MovieUtils.getBestImageUrlMedium(movie))) {
                    Glide.with(context)
                            .load(MovieUtils.getBestImageUrlMedium(movie))
                            .centerCrop()
                            .placeholder(android.R.color.transparent)
                            .into(moviePoster);
                }
            }
        }
        if (configStyle.showTheater && theater != null) {
            theaterHeader.setVisibility(VISIBLE);
            theaterHeader.setText(theater.getName());
        }
    }

    /**
     * Hides the missing message, clears the previous children and shows the container. Then, for
     * each group in TreeMap order, it appends a caption if the group has comment text, followed by
     * a grid of pills.
     */
    private void populatePills(Context context, List<MovieScreening> screeningList, ConfigStyle configStyle) {
        showtimesMissingMsg.setVisibility(GONE);
        showtimePillsContainer.removeAllViews();
        showtimePillsContainer.setVisibility(VISIBLE);
        Map<ShowtimeGrouping, List<MovieScreening>> screeningsMap = groupShowtimesByAmenities(screeningList);

        for (Map.Entry<ShowtimeGrouping, List<MovieScreening>> entry : screeningsMap.entrySet()) {
            // Spacing is read again on each pass. The caption gets twice the spacing below it, and
            // the grid gets one spacing.
            int pillSpacing = getResources().getDimensionPixelSize(R.dimen.v_entertainment_movie_screening_pill_spacing);
            String comment = entry.getKey().toString();
            if (!TextUtils.isEmpty(comment)) {
                HoundTextView commentText = new HoundTextView(context);
                commentText.setTextAppearance(getContext(), R.style.Entertainment_Theater_Text_Showtime_Amenities);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, pillSpacing * 2);
                commentText.setLayoutParams(params);
                commentText.setText(comment);
                showtimePillsContainer.addView(commentText);

            }
            GridLayout gridLayout = new GridLayout(context);
            LinearLayout.LayoutParams paramsGrid = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            paramsGrid.setMargins(0, 0, 0, pillSpacing);
            gridLayout.setLayoutParams(paramsGrid);
            setupShowtimePills(gridLayout, entry.getValue(), configStyle);
            // Each amenity group adds an optional caption plus one grid; the container is cleared
            // above, so binding the same view again does not append a second set of groups.
            showtimePillsContainer.addView(gridLayout);
        }
    }

    /**
     * A TreeMap places keys with compareTo, not equals or hashCode, so two screenings share a
     * group only when their amenity rank and their exact comment text both compare equal.
     * Iterating the result yields IMAX_3D groups first, then IMAX, THREE_D and COMMENTS, each
     * sorted by comment. Inside a group, screenings keep their input order until
     * setupShowtimePills sorts them.
     */
    private Map<ShowtimeGrouping, List<MovieScreening>> groupShowtimesByAmenities(List<MovieScreening> screeningList) {
        Map<ShowtimeGrouping, List<MovieScreening>> screeningMap = new TreeMap<>();

        for (MovieScreening screening : screeningList) {
            // Screenings whose comments are empty, null or the text null in any letter case get a
            // key built from a fresh MovieScreening instead of their own. Their own amenity flags
            // therefore play no part in their key.
            ShowtimeGrouping grouping = new ShowtimeGrouping(new MovieScreening());
            if (!TextUtils.isEmpty(screening.getComments()) && !screening.getComments().equalsIgnoreCase("null")) {
                grouping = new ShowtimeGrouping(screening);
            }
            List<MovieScreening> items;
            // Either reuses the group's existing list or starts a new one. For an existing key,
            // put then stores the same list again.
            if (screeningMap.containsKey(grouping)) {
                items = screeningMap.get(grouping);
            } else {
                items = new ArrayList<>();
            }
            items.add(screening);
            screeningMap.put(grouping, items);
        }

        return screeningMap;
    }


    /**
     * Sorts the group's list in place by comparing getTime values as strings. Pills are then laid
     * out row by row: col counts up to colLimit, and the next screening wraps to column 0 of a new
     * row. For example, with colLimit 4 and six screenings, the cells are (0,0) through (0,3),
     * then (1,0) and (1,1).
     */
    private void setupShowtimePills(GridLayout gridLayout, List<MovieScreening> screenings, ConfigStyle configStyle) {
        Collections.sort(screenings, new Comparator<MovieScreening>() {
            @Override
            public int compare(MovieScreening movieScreening, MovieScreening movieScreening2) {
                return movieScreening.getTime().compareTo(movieScreening2.getTime());
            }
        });

        int col = 0;
        int row = 0;
        for (MovieScreening screeningLoop : screenings) {
            if (col >= configStyle.colLimit) {
                row++;
                col = 0;
            }
            GridLayout.Spec rowSpec = GridLayout.spec(row);
            GridLayout.Spec colSpec = GridLayout.spec(col);
            int pillSpacing = getResources().getDimensionPixelSize(R.dimen.v_entertainment_movie_screening_pill_spacing);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, colSpec);
            // Right and bottom margins space the pills apart, and the bottom gap is twice the
            // horizontal one.
            params.setMargins(0, 0, pillSpacing, pillSpacing * 2);
            final HoundTextView screeningItem = new HoundTextView(getContext());
            screeningItem.setLayoutParams(params);
            // A fixed width and height from dimens give every pill the same size whatever its
            // text.
            screeningItem.setWidth(getResources().getDimensionPixelSize(R.dimen.v_entertainment_movie_screening_pill_width));
            screeningItem.setHeight(getResources().getDimensionPixelSize(R.dimen.v_entertainment_movie_screening_pill_height));
            screeningItem.setGravity(Gravity.CENTER);
            // MovieUtils.parseMovieDateTime combines the date and time strings, and the resulting
            // Date drives both the background and the label.
            Date date = MovieUtils.parseMovieDateTime(screeningLoop.getDate(), screeningLoop.getTime());
            screeningItem.setBackground(getShowtimePillBackground(date));
            // If the date failed to parse, date is null here and the pill shows no time.
            screeningItem.setText(getScreeningDisplayText(date));
            screeningItem.setTextAppearance(getContext(), R.style.Entertainment_Theater_Text_Showtime);
            gridLayout.addView(screeningItem);

            if (col < configStyle.colLimit) {
                col++;
            }
        }
    }

    /**
     * Returns the pill drawable only for showtimes strictly after the current moment. A past,
     * current or unparsed showtime gets a null background, which leaves the pill with no
     * background.
     */
    private Drawable getShowtimePillBackground(Date date) {
        if (date == null) {
            return null;
        }

        if (Calendar.getInstance().getTime().before(date)) {
            return ContextCompat.getDrawable(getContext(), R.drawable.bg_ent_movie_showtime_pill);
        }
        return null;
    }

    /**
     * Repeats configureForStyle's poster and header steps, then swaps the pill container for the
     * missing message. Old pill children are left in place but hidden until populatePills clears
     * them.
     */
    private void populateMissingShowtimes(Context context, Movie movie, MovieTheater theater, ConfigStyle configStyle) {

        if (configStyle.showPoster && movie != null && context != null) {
            if (moviePoster != null) {
                moviePoster.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(MovieUtils.getBestImageUrlMedium(movie))) {
                    Glide.with(context)
                            .load(MovieUtils.getBestImageUrlMedium(movie))
                            .centerCrop()
                            .placeholder(android.R.color.transparent)
                            .into(moviePoster);
                }
            }

        }
        if (configStyle.showTheater && theater != null) {
            theaterHeader.setVisibility(VISIBLE);
            theaterHeader.setText(theater.getName());
        }

        // The pill container is hidden here; populatePills shows it again.
        showtimePillsContainer.setVisibility(GONE);
        showtimesMissingMsg.setVisibility(VISIBLE);
    }

    /**
     * In 24-hour mode this returns a label such as "19:05". Otherwise it formats with h:mma and
     * shortens the marker: 19:05 becomes "7:05PM" and then "7:05p", and 09:30 becomes "9:30a".
     * Locale.US keeps the marker as the English AM or PM that the replace calls look for. A null
     * date yields an empty label.
     */
    private String getScreeningDisplayText(Date date) {
        if (date == null) {
            return "";
        }
        if (DateFormat.is24HourFormat(getContext())) {
            return new SimpleDateFormat("HH:mm", Locale.US).format(date);
        } else {
            String res = new SimpleDateFormat("h:mma", Locale.US).format(date);
            if (res.contains("AM")) {
                res = res.replace("AM", "a");
            } else if (res.contains("PM")) {
                res = res.replace("PM", "p");
            }
            return res;
        }
    }

    /**
     * The group key for screenings: grouping holds the comment text, with null turned into empty,
     * and amenity holds the rank derived from the IMAX and 3D flags. compareTo orders by amenity
     * first and breaks ties with a case-sensitive comparison of the comment. equals and hashCode
     * look only at the comment.
     */
    private static class ShowtimeGrouping implements Comparable {
        /**
         * Declaration order is the sort order, so screenings that are both IMAX and 3D come first
         * and screenings with neither flag come last.
         */
        private enum AmenityOrder {
            IMAX_3D, IMAX, THREE_D, COMMENTS
        }

        String grouping;
        AmenityOrder amenity;

        ShowtimeGrouping(MovieScreening screening) {
            grouping = screening.getComments() == null ? "" : screening.getComments();
            amenity = getAmenity(screening);
        }

        /**
         * This is the caption text, and an empty result tells populatePills to skip the caption.
         */
        @Override
        public String toString() {
            if (TextUtils.isEmpty(grouping)) {
                return "";
            } else {
                return grouping;
            }
        }

        @Override
        public int compareTo(@NonNull Object o) {
            // The raw Comparable parameter is cast, so comparing with any other type throws
            // ClassCastException.
            int compVal = amenity.compareTo(((ShowtimeGrouping) o).amenity);
            if (compVal == 0) {
                compVal = grouping.compareTo(((ShowtimeGrouping) o).grouping);
            }
            return compVal;
        }

        @Override
        public boolean equals(Object o) {
            return this.getClass() == o.getClass() && this.grouping.equalsIgnoreCase(((ShowtimeGrouping) o).grouping);
        }

        @Override
        public int hashCode() {
            return grouping.hashCode();
        }

        /**
         * The checks run from most to least specific, so a screening that is both IMAX and 3D
         * ranks IMAX_3D and never falls into IMAX or THREE_D alone.
         */
        private AmenityOrder getAmenity(MovieScreening screening) {
            if (screening.isImax() && screening.is3d()) {
                return AmenityOrder.IMAX_3D;
            } else if (screening.isImax()) {
                return AmenityOrder.IMAX;
            } else if (screening.is3d()){
                return AmenityOrder.THREE_D;
            } else {
                return AmenityOrder.COMMENTS;
            }
        }
    }

    /**
     * Presets for a pill view. colLimit caps the pills per grid row, and showPoster and
     * showTheater control the poster image and the theater name in configureForStyle and
     * populateMissingShowtimes.
     */
    public enum ConfigStyle {
        SINGLE_THEATER_WITH_POSTER(MOVIE_COL_LIMIT, true, false),
        SINGLE_THEATER_NO_POSTER(THEATER_COL_LIMIT, false, false),
        MULTI_THEATER_NO_POSTER(MOVIE_COL_LIMIT, true, true),;

        private int colLimit;
        private boolean showPoster;
        private boolean showTheater;

        ConfigStyle(int colLimit, boolean showPoster, boolean showTheater) {
            this.colLimit = colLimit;
            this.showPoster = showPoster;
            this.showTheater = showTheater;
        }
    }

}
