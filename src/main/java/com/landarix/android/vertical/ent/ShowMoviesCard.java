/*
 * Shows a card that lists requested movies, one row per RequestedMovieData, followed by one extra
 * comment footer row. onCreateListAdapter scans the movies' attributes for a "Showtimes"
 * attribute. If any movie has one, every row uses the showtime layout, and that choice also sets
 * which row builder getView calls and which divider style the adapter reports. Showtime rows draw
 * pills for at most two theaters on the requested date and can show a see-more button that opens
 * the full showtimes page. The movie list is carried in the fragment arguments and reloaded in
 * onCreate, and the adapter reads that same list.
 */
package com.landarix.android.vertical.ent;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseListViewVerticalPage;
import com.landarix.android.vertical.common.adapter.DividerListAdapter;
import com.landarix.android.vertical.common.adapter.DividerListAdapterFactory;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.util.EntertainmentUtil;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.android.vertical.ent.view.MovieHeaderView;
import com.landarix.android.vertical.ent.view.MovieShowtimePillsView;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.ent.DailyScreening;
import com.landarix.core.model.ent.EntertainmentWorkAttribute;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.MovieFilters;
import com.landarix.core.model.ent.MovieTheater;
import com.landarix.core.model.ent.RequestedMovieData;
import com.landarix.core.model.ent.ShowMovies;
import com.landarix.core.model.nugget.ent.ShowMoviesNugget;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShowMoviesCard extends ResponseListViewVerticalPage {
    /**
     * Values returned by getItemViewType; the footer always takes the last position.
     */
    static final int LIST_ITEM = 0;
    static final int COMMENT_ITEM = 1;

    /**
     * Maximum number of theaters drawn in a showtime row; a movie with more theaters than this
     * gets the see-more button.
     */
    private static final int THEATER_THRESHOLD = 2;

    /**
     * Set by newInstance and replaced in onCreate by the unwrapped arguments. The adapter is built
     * over this list, so getCount and both row builders index into it.
     */
    private List<RequestedMovieData> requestedMovieDataSet;

    @Deprecated
    public static ShowMoviesCard newInstance(ShowMovies showMoviesData) {
        final ShowMoviesCard showMoviesCard = new ShowMoviesCard();
        showMoviesCard.setArguments(new Bundle());

        showMoviesCard.requestedMovieDataSet = new ArrayList<>(showMoviesData.getRequestedMovies());
        showMoviesCard.getArguments().putParcelableArrayList("com.landarix.android.data", HoundParcels.wrap(showMoviesCard.requestedMovieDataSet));

        return showMoviesCard;
    }

    public static ShowMoviesCard newInstance(ShowMoviesNugget showMoviesData) {
        final ShowMoviesCard showMoviesCard = new ShowMoviesCard();
        showMoviesCard.setArguments(new Bundle());

        showMoviesCard.requestedMovieDataSet = new ArrayList<>(showMoviesData.getRequestedMovies());
        showMoviesCard.getArguments().putParcelableArrayList("com.landarix.android.data", HoundParcels.wrap(showMoviesCard.requestedMovieDataSet));

        return showMoviesCard;
    }

    @Override
    protected View onCreateResponseListHeaderView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This card has no header above the list.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestedMovieDataSet = HoundParcels.unwrap(getArguments().getParcelableArrayList("com.landarix.android.data"));
    }

    @Override
    public ListAdapter onCreateListAdapter(Bundle savedInstanceState) {
        // Becomes true if any attribute of any movie has the type "Showtimes", ignoring case. For
        // example, one movie with a "showtimes" attribute among five without one makes every row
        // use the showtime layout.
        boolean hasShowTimes = false;
        for (RequestedMovieData requestedMovieData : requestedMovieDataSet) {
            // Null or empty attribute lists are skipped.
            if (requestedMovieData.getAttributes() != null && !requestedMovieData.getAttributes().isEmpty()) {
                for (EntertainmentWorkAttribute attribute : requestedMovieData.getAttributes()) {
                    if ("Showtimes".equalsIgnoreCase(attribute.getAttributeType())) {
                        hasShowTimes = true;
                    }
                }
            }
        }
        // Wrapped in a divider adapter that reads getDividerStyleSpec from the MovieAdapter.
        return DividerListAdapterFactory.makeConversationDividerAdapter(getActivity(), new MovieAdapter(getContext(), hasShowTimes ? R.layout.v_ent_movie_list_item_showtime : R.layout.v_ent_movie_list_item));
    }

    @Override
    public String getContentType() {
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType() {
        return "ShowMovies";
    }

    /**
     * Source-only marker for ints that hold LIST_ITEM or COMMENT_ITEM; it has no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ItemViewType {

    }

    /**
     * Rows come straight from requestedMovieDataSet, and the layout is fixed when the adapter is
     * constructed.
     */
    private class MovieAdapter extends ArrayAdapter<RequestedMovieData> implements DividerListAdapter.DividerStyle {

        final int listItemLayoutRes;

        MovieAdapter(Context context, int listItemLayoutRes) {
            // Resource id 0 is fine because getView inflates its own layouts and never uses
            // ArrayAdapter's default row view.
            super(context, 0, requestedMovieDataSet);
            this.listItemLayoutRes = listItemLayoutRes;
        }

        @Override
        public int getCount() {
            // add in comment item
            return requestedMovieDataSet.size() + 1;
        }

        @Override
        public int getViewTypeCount() {
            // list item + comment item
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is the footer, so movie positions run from 0 to size - 1.
            if (position == getCount() - 1) {
                return COMMENT_ITEM;
            } else {
                return LIST_ITEM;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            @ItemViewType int viewType = getItemViewType(position);

            if (viewType == COMMENT_ITEM) {
                // A recycled footer is returned as it is; ListView only hands back views of the
                // same type, so a footer never needs rebinding.
                return convertView == null ? onCreateResponseCommentCardFooter(parent.getContext()) : convertView;

            } else {
                // Uses the layout chosen at construction, and each row builder expects the view
                // ids from its own layout.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity())
                            .inflate(listItemLayoutRes, parent, false);
                }

                // Same layout check as getDividerStyleSpec: generic rows get a left divider with
                // no margin, and showtime rows get no divider.
                if (listItemLayoutRes != R.layout.v_ent_movie_list_item_showtime) {
                    return getMovieGenericListItem(convertView, position);
                } else {
                    return getMovieShowtimeListItem(convertView, position);
                }
            }
        }

        @Override
        public DividerListAdapter.DividerStyle.Spec getDividerStyleSpec() {
            if (listItemLayoutRes != R.layout.v_ent_movie_list_item_showtime) {
                return DividerListAdapter.DividerStyle.Spec.LEFT_NO_MARGIN;
            } else {
                return DividerListAdapter.DividerStyle.Spec.NO_DIVIDER;
            }
        }

        private View getMovieGenericListItem(View v, int position) {
            // position is always below the movie count here, because the footer position is
            // handled before the builders run.
            final Movie movie = requestedMovieDataSet.get(position).getMovie();
            final MovieFilters filters = requestedMovieDataSet.get(position).getExplicitFilters();

            // The listener is set on every bind, so a recycled view opens the movie at its current
            // position and not an earlier one.
            v.findViewById(R.id.tap_target).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MovieUtils.launchMoviePage(movie, filters, getVerticalCallbacks(), getTranscription());
                }
            });

            if (position != getCount() - 1) {
                v.setBackgroundResource(R.drawable.list_content_bg);
            } else {
                v.setBackgroundResource(R.drawable.list_bottom_shadow);
            }

            String imageUrl = MovieUtils.getBestImageUrlMedium(movie);
            ImageView ivThumbnail = (ImageView) v.findViewById(R.id.iv_image);
            // Clears the image when there is no URL, so a recycled row does not keep the previous
            // poster.
            if (imageUrl != null) {
                Glide.with(getContext()).load(imageUrl).placeholder(android.R.color.transparent).into(ivThumbnail);
            } else {
                ivThumbnail.setImageDrawable(null);
            }

            ViewUtil.setTextViewText(v, R.id.tv_title, movie.getTitle());

            String runtime = MovieUtils.getMovieDuration(movie);
            Integer releaseYear = movie.getReleaseYear();
            String releaseDateRaw = MovieUtils.getUSReleaseDate(movie);

            // Prefers the formatted US release date, falls back to the release year, and otherwise
            // stays empty; for example, no date and year 1999 gives "1999".
            String releaseDate = "";
            if (TextUtils.isEmpty(releaseDateRaw)) {
                if (releaseYear != null) {
                    releaseDate = Integer.toString(releaseYear);
                }

            } else {
                releaseDate = EntertainmentUtil.formatDateString(releaseDateRaw);
            }

            // The divider between runtime and release date is shown only when both texts are
            // non-empty.
            boolean hasDetails = !Strings.isNullOrEmpty(runtime) && !Strings.isNullOrEmpty(releaseDate);
            View divider = v.findViewById(R.id.v_runtime_release_divider);
            divider.setVisibility(hasDetails ? View.VISIBLE : View.GONE);

            ViewUtil.setTextViewText(v, R.id.tv_rating, MovieUtils.getRating(movie), View.GONE);
            ViewUtil.setTextViewText(v, R.id.tv_duration, runtime, View.GONE);
            ViewUtil.setTextViewText(v, R.id.tv_release_date, releaseDate, View.GONE);

            LinearLayout ratingsLayout = (LinearLayout) v.findViewById(R.id.rating_row);
            EntertainmentUtil.fillQualityRatings(ratingsLayout, movie, false);

            return v;
        }

        private View getMovieShowtimeListItem(View v, int position) {
            // Same capture as the generic row, because this view may be recycled from another
            // position.
            final Movie movie = requestedMovieDataSet.get(position).getMovie();
            final MovieFilters filters = requestedMovieDataSet.get(position).getExplicitFilters();
            v.findViewById(R.id.tap_target).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MovieUtils.launchMoviePage(movie, filters, getVerticalCallbacks(), getTranscription());
                }
            });

            MovieHeaderView movieHeaderView = (MovieHeaderView) v.findViewById(R.id.movie_header);
            movieHeaderView.bind(movie, MovieHeaderView.ConfigStyle.SHOWTIMES);

            String imageUrl = MovieUtils.getBestImageUrlMedium(movie);
            ImageView ivThumbnail = (ImageView) v.findViewById(R.id.movie_poster);
            if (imageUrl != null) {
                Glide.with(getContext()).load(imageUrl).placeholder(android.R.color.transparent).centerCrop().into(ivThumbnail);
            } else {
                ivThumbnail.setImageDrawable(null);
            }

            LinearLayout showtimesContainer = (LinearLayout) v.findViewById(R.id.showtime_pills_container);
            // Removes pills left over from a recycled row before this row's theaters are added.
            if (showtimesContainer.getChildCount() > 0) {
                showtimesContainer.removeAllViews();
            }

            View seeMorePillButton = v.findViewById(R.id.see_more_button);
            // Hidden by default, so a recycled row shows it only when this movie needs it.
            seeMorePillButton.setVisibility(View.GONE);
            DateAndTime dateAndTime = MovieUtils.getExplicitScreeningDateTime(requestedMovieDataSet.get(position).getExplicitFilters());
            // Without an explicit screening date the requested day is the current time; it is
            // final so the click listener below can use it.
            final Calendar requestedDay = dateAndTime == null ? Calendar.getInstance() : dateAndTime.getCalendar();

            boolean hasMultipleDays = false;
            // More than two theaters sets the flag directly. Otherwise any theater with more than
            // one daily screening sets it; for example, two theaters where one has screenings on
            // three days shows the button.
            if (movie.getTheaters().size() > THEATER_THRESHOLD) {
                // If it has multiple theaters, add the see more button
                hasMultipleDays = true;
            } else {
                // If it has multiple days, add the see more button
                for (MovieTheater theater : movie.getTheaters()) {
                    // Also read when there are 2 or fewer theaters; a null daily-screenings list
                    // here counts as no extra days, before the fix-up below.
                    if (theater.getDailyScreenings() != null && theater.getDailyScreenings().size() > 1) {
                        hasMultipleDays = true;
                    }
                }
            }
            if (hasMultipleDays == true) {
                seeMorePillButton.setVisibility(View.VISIBLE);
                seeMorePillButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the showtimes page with the requested day, formatted the same way
                        // as the date the pills are filtered by.
                        getVerticalCallbacks().beginPageTransaction()
                                .setPage(MovieShowtimesPage.newInstance(movie,
                                                MovieUtils.formatAsMovieDateString(requestedDay)
                                        )
                                )
                                .commit();
                    }
                });
            }

            // Drawing stops after the second theater; for example, a movie with five theaters gets
            // pills for the first two only.
            int theaterCount = 0;
            for (final MovieTheater theater : movie.getTheaters()) {
                theaterCount++;
                if (theaterCount > THEATER_THRESHOLD) {
                    break;
                }
                // Compared against each DailyScreening date, ignoring case.
                String filterDate = MovieUtils.formatAsMovieDateString(requestedDay);

                // Puts an empty list on the theater object itself, so later readers of this movie
                // see an empty list instead of null.
                if (theater.getDailyScreenings() == null) {
                    theater.setDailyScreenings(new ArrayList<DailyScreening>());
                }

                MovieShowtimePillsView moviePillView = new MovieShowtimePillsView(getContext());
                // A theater with no screenings is still bound, with null screenings.
                if (theater.getDailyScreenings().isEmpty()) {
                    moviePillView.bind(getContext(),
                            null,
                            null,
                            theater,
                            MovieShowtimePillsView.ConfigStyle.MULTI_THEATER_NO_POSTER);
                } else {
                    // Binds once for each day that matches the requested date; if no day matches,
                    // the view is added without any bind call.
                    for (DailyScreening dailyScreening : theater.getDailyScreenings()) {
                        if (dailyScreening.getDate().equalsIgnoreCase(filterDate)) {
                            moviePillView.bind(getContext(),
                                    dailyScreening.getScreenings(),
                                    null,
                                    theater,
                                    MovieShowtimePillsView.ConfigStyle.MULTI_THEATER_NO_POSTER);
                        }
                    }
                }
                // The pill view is added for every theater drawn, whichever branch ran above.
                showtimesContainer.addView(moviePillView);
            }

            return v;
        }
    }
}
