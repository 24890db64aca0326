/*
 * Renders one theater's screenings for a movie as rows of time pills inside an inflated layout,
 * with an optional poster and theater name header chosen by ConfigStyle. bind applies the style
 * first, then either shows the missing-showtimes message or groups the screenings by their comment
 * text into a TreeMap ordered by amenity rank and comment. Each group adds an optional label and a
 * wrapping FlexboxLayout of pills sorted by time. A pill gets its background only while its
 * screening is still in the future, and its text follows the device's 12- or 24-hour setting.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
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

/**
 * A view component to display showtime pills for a movie
 * configurable with the enum ConfigStyle to support
 * theater, poster & showtimes display
 */
public class MovieShowtimePillsView extends LinearLayout {

    private static final int MOVIE_COL_LIMIT = 4;
    private static final int THEATER_COL_LIMIT = 5;
    /**
     * Locale.US keeps the AM/PM markers as the literal "AM" and "PM", which
     * getScreeningDisplayText relies on when shortening them.
     */
    private static final SimpleDateFormat DATE_FORMAT_24H = new SimpleDateFormat("HH:mm", Locale.US);
    private static final SimpleDateFormat DATE_FORMAT_12H = new SimpleDateFormat("h:mma", Locale.US);

    /**
     * Used by getScreeningDisplayText to shorten 12-hour text, so "7:30PM" is shown as "7:30p" and
     * "9:00AM" as "9:00a".
     */
    public static final String SUFFIX_AM = "AM";
    public static final String AM_REPLACEMENT = "a";
    public static final String SUFFIX_PM = "PM";
    public static final String PM_REPLACEMENT = "p";

    /**
     * Orders screenings by the natural compareTo of getTime(), not by the parsed date, so the
     * result is only as chronological as that value's own ordering.
     */
    private static final Comparator<MovieScreening> MOVIE_SCREENING_COMPARATOR = new Comparator<MovieScreening>() {
        @Override
        public int compare(MovieScreening o1, MovieScreening o2) {
            return o1.getTime().compareTo(o2.getTime());
        }
    };

    /**
     * Looked up once in initialize from the inflated layout and reused by every bind.
     */
    LinearLayout showtimePillsContainer;
    ImageView moviePoster;
    TextView theaterHeader, showtimesMissingMsg;

    /**
     * Each constant passes showPoster first, then showTheater, so MULTI_THEATER_NO_POSTER sets
     * showPoster to false.
     */
    public enum ConfigStyle {
        SINGLE_THEATER_WITH_POSTER(true,false),
        SINGLE_THEATER_NO_POSTER(false,false),
        MULTI_THEATER_NO_POSTER(false,true);

        /**
         * Read directly by configureForStyle and populateMissingShowtimes to decide whether the
         * poster and theater header are shown.
         */
        private final boolean showPoster,showTheater;

        ConfigStyle(boolean showPoster, boolean showTheater){
            this.showPoster = showPoster;
            this.showTheater = showTheater;
        }
    }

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

    /**
     * Because the layout is inflated with attachToRoot true, inflate returns this view, so the
     * lookups below search its new children.
     */
    private void initialize(){
        final View v =  LayoutInflater.from(getContext())
                .inflate(R.layout.two_v_ent_movie_showtime_pills_view, this, true);
        showtimePillsContainer = (LinearLayout) v.findViewById(R.id.showtime_pills_container);
        moviePoster = (ImageView) v.findViewById(R.id.image_showtime_movie_poster);
        theaterHeader = (TextView)v.findViewById(R.id.showtime_theater_header);
        showtimesMissingMsg = (TextView)v.findViewById(R.id.showtime_missing_msg);
    }

    /**
     * Styling is applied before the content, so the header and poster are set whether or not there
     * are screenings; a null or empty list shows the missing message instead of pills.
     */
    public void bind(Context context, List<MovieScreening> showtimes, Movie movie, MovieTheater theater,
                     ConfigStyle configStyle){
        configureForStyle(context, configStyle, movie,theater);

        if(showtimes == null || showtimes.isEmpty()) {
            populateMissingShowtimes(context, movie, theater, configStyle);
        }else{
            populatePills(context, showtimes);
        }
    }

    /**
     * bundles the showtime grouping & list of showtimes in a map
     * and returns it for further consumption at the UI layer
     * (eg: bindTheaterName)
     */
    private Map<ShowtimeGrouping, List<MovieScreening>> groupShowtimesByAmenities(List<MovieScreening> movieScreenings){
        // TreeMap finds keys through ShowtimeGrouping.compareTo, not equals or hashCode, so
        // screenings share a group only when both amenity rank and exact comment text match, and
        // groups iterate in that order.
        final Map<ShowtimeGrouping, List<MovieScreening>> map = new TreeMap<>();

        for(MovieScreening screening : movieScreenings){
            final ShowtimeGrouping grouping;

            // Blank comments and the literal text "null" both count as no comment; those
            // screenings are keyed by a blank MovieScreening, so they all land in one unlabeled
            // group whatever their own IMAX or 3D flags.
            if(TextUtils.isEmpty(screening.getComments()) || screening.getComments().equalsIgnoreCase("null")){
                grouping = new ShowtimeGrouping(new MovieScreening());
            }else{
                grouping = new ShowtimeGrouping(screening);
            }

            final List<MovieScreening> list;

            // On a hit the stored list is appended to; on a miss a new list is created, and the
            // put below stores it (putting an existing list again is harmless).
            if(map.containsKey(grouping)) {
                list = map.get(grouping);
            }else{
                list = new ArrayList<>();
            }

            list.add(screening);
            map.put(grouping, list);
        }

        return map;
    }

    /**
     * Repeats the poster and header work of configureForStyle, then swaps the pill container for
     * the missing message; earlier pills are hidden, not removed.
     */
    private void populateMissingShowtimes(Context context, Movie movie, MovieTheater theater, ConfigStyle configStyle){
        if(configStyle.showPoster && movie != null && context != null && moviePoster != null){
            moviePoster.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(MovieUtils.getBestImageUrlMedium(movie))) {
                Glide.with(context)
                        .load(MovieUtils.getBestImageUrlMedium(movie))
                        .centerCrop()
                        .placeholder(android.R.color.transparent)
                        .into(moviePoster);
            }
        }

        if(configStyle.showTheater && theater != null){
            theaterHeader.setVisibility(VISIBLE);
            theaterHeader.setText(theater.getName());
        }

        showtimePillsContainer.setVisibility(GONE);
        showtimesMissingMsg.setVisibility(VISIBLE);
    }

    /**
     * Earlier pills are removed first, so binding the same view again replaces its pills instead
     * of appending to them.
     */
    private void populatePills(Context context, List<MovieScreening> movieShowTimes){
        showtimesMissingMsg.setVisibility(GONE);
        showtimePillsContainer.removeAllViews();
        showtimePillsContainer.setVisibility(VISIBLE);
        final Map<ShowtimeGrouping, List<MovieScreening>> map =
                groupShowtimesByAmenities(movieShowTimes);

        final int screeningPillVerticalMargin =
                getResources().getDimensionPixelSize(R.dimen.v_entertainment_movie_screening_pill_spacing);

        for(Map.Entry<ShowtimeGrouping,List<MovieScreening>> entry : map.entrySet()){
            // The key's toString is its comment text, so the no-comment group passes "" and gets
            // no label.
            bindTheaterName(context, screeningPillVerticalMargin, entry.getKey().toString());

            final FlexboxLayout pillLayout = new FlexboxLayout(context);
            // WRAP lets pills flow onto further rows when the width runs out; the bottom margin
            // below separates one group from the next label.
            pillLayout.setFlexWrap(FlexWrap.WRAP);
            LinearLayout.LayoutParams pillContainerParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            pillContainerParams.setMargins(0,0, 0, screeningPillVerticalMargin);

            pillLayout.setLayoutParams(pillContainerParams);

            showtimePillsContainer.addView(pillLayout);

            setupShowtimePills(pillLayout, entry.getValue());
        }

    }

    /**
     * Adds a label with the group's comment text above its pills; the bottom margin is twice the
     * pill spacing, e.g. 8px spacing gives 16px.
     */
    private void bindTheaterName(Context context, int margin, String grouping){
        if(TextUtils.isEmpty(grouping)){
            return;
        }

        final HoundTextView amenitiesView = new HoundTextView(context);
        amenitiesView.setTextAppearance(getContext(),R.style.Entertainment_Theater_Text_Showtime_Amenities);
        LinearLayout.LayoutParams amenitiesParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        amenitiesParams.setMargins(0,0, 0, margin*2);

        amenitiesView.setLayoutParams(amenitiesParams);
        amenitiesView.setText(grouping);

        showtimePillsContainer.addView(amenitiesView);
    }

    private void configureForStyle(Context context, ConfigStyle configStyle, Movie movie, MovieTheater theater){
        if(configStyle.showPoster && movie != null && context != null && moviePoster != null){
            moviePoster.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(MovieUtils.getBestImageUrlMedium(movie))) {
                Glide.with(context)
                        .load(MovieUtils.getBestImageUrlMedium(movie))
                        .centerCrop()
                        .placeholder(android.R.color.transparent)
                        .into(moviePoster);
            }
        }

        if(configStyle.showTheater && theater != null){
            theaterHeader.setVisibility(VISIBLE);
            theaterHeader.setText(theater.getName());
        }
    }

    /**
     * Sorting happens in place on the per-group list built by groupShowtimesByAmenities, so the
     * list passed to bind keeps its own order.
     */
    private void setupShowtimePills(FlexboxLayout pillLayout, List<MovieScreening> showtimes){
        Collections.sort(showtimes, MOVIE_SCREENING_COMPARATOR);

        final int pillCellSpacing = getResources().getDimensionPixelSize(R.dimen.two_margin_4);
        final int pillVerticalCellSpacing = getResources().getDimensionPixelSize(R.dimen.two_margin_12);

        for(MovieScreening screening : showtimes){
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Right and bottom margins only, so spacing falls between neighbouring pills and
            // between wrapped rows.
            params.setMargins(0, 0, pillCellSpacing, pillVerticalCellSpacing);

            final HoundTextView dailyShowtimeView = new HoundTextView(getContext());
            dailyShowtimeView.setLayoutParams(params);
            dailyShowtimeView.setWidth(getResources().getDimensionPixelSize(R.dimen.v_entertainment_movie_screening_pill_width));
            dailyShowtimeView.setHeight(getResources().getDimensionPixelSize(R.dimen.v_entertainment_movie_screening_pill_height));
            dailyShowtimeView.setGravity(Gravity.CENTER);

            // If this yields null, the pill gets no background and empty text.
            Date screeningDate = MovieUtils.parseMovieDateTime(screening.getDate(),screening.getTime());
            dailyShowtimeView.setBackground(getShowtimePillBackground(screeningDate));
            dailyShowtimeView.setText(getScreeningDisplayText(screeningDate));
            dailyShowtimeView.setLetterSpacing(0);
            // The text color is set after the text appearance so it overrides whatever color that
            // style carries.
            dailyShowtimeView.setTextAppearance(getContext(), R.style.Caption);
            dailyShowtimeView.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.primary_text_color));

            pillLayout.addView(dailyShowtimeView);
        }
    }

    /**
     * Only upcoming screenings get the pill drawable; e.g. at 19:00 a 19:30 screening gets it
     * while an 18:00 one gets null, and a null date also gives null.
     */
    private Drawable getShowtimePillBackground(Date screeningTiming){
        if (screeningTiming == null) return null;

        Date now = Calendar.getInstance().getTime();

        return (now.before(screeningTiming))
                ? ContextCompat.getDrawable(getContext(), R.drawable.two_bg_showtime_pill)
                : null;
    }

    /**
     * Example: 13:05 shows as "13:05" in 24-hour mode; in 12-hour mode it formats as "1:05PM" and
     * is shortened to "1:05p". A null date gives an empty string.
     */
    private String getScreeningDisplayText(Date date){
        if (date == null) {
            return "";
        }
        if (DateFormat.is24HourFormat(getContext())) {
            return DATE_FORMAT_24H.format(date);
        } else {
            String text = DATE_FORMAT_12H.format(date);

            if (text.contains(SUFFIX_AM)) {
                text = text.replace(SUFFIX_AM, AM_REPLACEMENT);
            } else if (text.contains(SUFFIX_PM)) {
                text = text.replace(SUFFIX_PM, PM_REPLACEMENT);
            }
            return text;
        }
    }


    /**
     * Map key for a group of screenings: the comment text plus an amenity rank taken from the
     * screening that created the key.
     */
    private static class ShowtimeGrouping implements Comparable{
        String grouping;
        AmenityOrder amenity;

        /**
         * Declaration order is the sort order, so IMAX 3D groups come first, then IMAX, then 3D,
         * and plain comment groups last.
         */
        private enum AmenityOrder{
            IMAX_3D,
            IMAX,
            THREE_D,
            COMMENTS
        }

        ShowtimeGrouping(MovieScreening screening){
            // Null comments become "" so compareTo, hashCode and toString never dereference null.
            this.grouping = screening.getComments() == null
                    ? "" : screening.getComments();
            this.amenity = getAmenity(screening);
        }

        @Override
        public String toString() {
            return TextUtils.isEmpty(grouping) ? "" : grouping;
        }

        @Override
        public int compareTo(Object another) {
            // Compares amenity rank first and breaks ties with case-sensitive comment text; this
            // is the order the TreeMap uses.
            int val = this.amenity.compareTo(((ShowtimeGrouping)another).amenity);

            return (val == 0) ? this.grouping.compareTo(((ShowtimeGrouping)another).grouping) : val;
        }

        @Override
        public boolean equals(Object obj) {
            return this.getClass() == obj.getClass() && this.grouping.equalsIgnoreCase(
                    ((ShowtimeGrouping)obj).grouping);
        }

        @Override
        public int hashCode() {
            return this.grouping.hashCode();
        }

        /**
         * Both flags together win over either alone; e.g. an IMAX screening that is also 3D ranks
         * IMAX_3D, and one with neither ranks COMMENTS.
         */
        private AmenityOrder getAmenity(MovieScreening screening){
            if(screening.isImax() && screening.is3d()){
                return AmenityOrder.IMAX_3D;
            }else if(screening.isImax()){
                return AmenityOrder.IMAX;
            }else if(screening.is3d()){
                return AmenityOrder.THREE_D;
            }else{
                return AmenityOrder.COMMENTS;
            }

        }

    }
}
