package com.landarix.android.vertical.ent;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.android.vertical.ent.view.TheaterShowtimesView;
import com.landarix.core.model.ent.DailyScreening;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.MovieTheater;
import com.miderio.android.utils.view.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Displays the movie showtimes via a day tile ui. An explicit screening date can be given to choose the day shown first.
 */
public class MovieShowtimesPage extends ScrollViewVerticalPage {
    /**
     * Bundle keys for this page's arguments and saved state; each must stay distinct within the
     * same Bundle.
     */
    private static final String EXTRA_MOVIE = "extra_movie";
    private static final String EXTRA_SELECTED_TILE_INDEX = "extra_selected_tile_index";
    private static final String EXTRA_EXPLICIT_SCREENING_DATE = "extra_explicit_screening_date";

    /**
     * The explicit date is compared case-insensitively against MovieUtils.formatAsMovieDateString
     * of each tile's date; a null or empty value leaves the first tile selected.
     */
    public static MovieShowtimesPage newInstance(Movie movie, String explicitScreeningDate){
        MovieShowtimesPage page = new MovieShowtimesPage();
        page.setArguments(new Bundle());
        page.getArguments().putParcelable(EXTRA_MOVIE, HoundParcels.wrap(movie));
        page.getArguments().putString(EXTRA_EXPLICIT_SCREENING_DATE, explicitScreeningDate);
        return page;
    }

    /**The index of the currently selected day tile. */
    private int selectedTileIndex;
    /**
     * Empty string when no explicit date was passed, so later checks can rely on it being
     * non-null.
     */
    private String explicitMovieDateString;

    /**The movie to display*/
    private Movie movie;
    /**Day tile views in display order; each view's tag holds its date-to-theaters entry.*/
    private final List<View> dayTileViews = new ArrayList<>();
    /**
     * Keyed by parsed screening date in a TreeMap, so iteration and therefore tile order runs from
     * earliest to latest day.
     */
    private Map<Date, List<MovieTheater>> dayTileTheaterMap;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        movie = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MOVIE));
        explicitMovieDateString = getArguments().getString(EXTRA_EXPLICIT_SCREENING_DATE, "");

        // Built once per fragment instance; a view recreation on the same instance reuses the
        // existing map instead of re-parsing the screenings.
        if(dayTileTheaterMap == null){
            dayTileTheaterMap = createDayTileTheaterMap(movie);
        }
    }

    @Override
    public View onCreateContentView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.v_ent_movie_showtimes_page, container, false);
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState){
        super.onViewSaveInstanceState(outState);
        outState.putInt(EXTRA_SELECTED_TILE_INDEX, selectedTileIndex);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        TextView detailsTitleTv = view.findViewById(R.id.details_title);
        detailsTitleTv.setText(movie.getTitle());

        // Tiles must exist before the starting index is chosen, since the index search reads the
        // tile tags.
        dayTileViews.clear();
        createDayTileViews(view, dayTileTheaterMap);

        // restore the selected tile index
        if(savedInstanceState == null){
            // Only a fresh view picks a start tile from the explicit date; after recreation the
            // user's last choice wins.
            determineStartingTileIndex();
        }else{
            // The restored index is assumed to still fit the tile list, which is rebuilt from the
            // same map.
            selectedTileIndex = savedInstanceState.getInt(EXTRA_SELECTED_TILE_INDEX, 0);
        }

        //populate showtimes view
        if(dayTileViews.isEmpty()){ //fallback if showtimes aren't available
            // With no dated showtimes this builds its own single tile, so dayTileViews becomes
            // non-empty only inside that path.
            populatingMissingShowtimes(view);
        }else{
            populateTheaterShowtimes(view);
        }
    }

    /**
     * Creates the day tiles and adds them to the parent view.
     * @return List<View> created tiles in the order they are displayed.
     */
    private List<View> createDayTileViews(
            View parentView, Map<Date, List<MovieTheater>> dayTileTheaterMap){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        HorizontalScrollView hScrollView= parentView.findViewById(R.id.day_tile_hscroll_view);
        ViewGroup parentTileContainer = parentView.findViewById(R.id.day_tile_container);

        int count = 0;
        // The loop index becomes the tile's position in dayTileViews, so the two lists stay
        // aligned for selection by index.
        for(final Map.Entry<Date, List<MovieTheater>> tileEntry : dayTileTheaterMap.entrySet()){
            View tileView = inflater.inflate(R.layout.v_ent_movie_showtime_day_tile,
                    parentTileContainer, false);

            // for easy retrieval by clicklisteners, etc
            tileView.setTag(tileEntry);

            //set tile text
            Calendar tileCalendar = Calendar.getInstance();
            tileCalendar.setTime(tileEntry.getKey());
            ViewUtil.setTextViewText(tileView, R.id.tv_top,
                    Integer.toString(tileCalendar.get(Calendar.DAY_OF_MONTH)));
            String bottomStr;
            if(DateUtils.isToday(tileCalendar.getTimeInMillis())){
                bottomStr = getString(R.string.weather_today);
            }else{
                // Short weekday name in the default locale, for example "Tue", for any day that is
                // not today.
                bottomStr = new SimpleDateFormat("E").format(tileCalendar.getTime());
            }
            ViewUtil.setTextViewText(tileView, R.id.tv_bottom, bottomStr);

            dayTileViews.add(tileView);
            // Each listener captures its own index and entry, so a click updates selectedTileIndex
            // without searching the list.
            setupTileClickListener(parentView, count, hScrollView, tileView, tileEntry);
            parentTileContainer.addView(tileView);

            count++;
        }
        return dayTileViews;
    }

    /**
     * Leaves selectedTileIndex unchanged when there is no explicit date or none of the tiles
     * match, so it keeps its default of 0 on first creation.
     */
    private void determineStartingTileIndex(){
        if(dayTileViews.isEmpty()){
            selectedTileIndex = 0;
            return;
        }

        //if provided, find the tileIndex we want to start out on
        if(!TextUtils.isEmpty(explicitMovieDateString)){
            Calendar tempCal = Calendar.getInstance();
            for(int i = 0; i < dayTileViews.size(); i++){
                tempCal.setTime(((Map.Entry<Date, List<MovieTheater>>)
                        dayTileViews.get(i).getTag()).getKey());
                String tempTileString = MovieUtils.formatAsMovieDateString(tempCal);
                if(explicitMovieDateString.equalsIgnoreCase(tempTileString)){
                    selectedTileIndex = i;
                    return; //exit
                }
            }
        }
    }


    /**
     * In the event that a combination of the given ent-model fields produced an
     * empty list of showtimes, we will display the no-showtimes list at this point.
     * We populate one day tile with all of the theaters to display with no showtimes.
     */
    private void populatingMissingShowtimes(View parentView){
        // Every theater is keyed under this one instant, so they all land in a single tile;
        // building the map on this path only is what yields exactly one tile.
        Calendar tempCal = Calendar.getInstance();
        Map<Date, List<MovieTheater>> tempDayTileTheaterMap = new TreeMap<>();

        //populate the (theaters with no showtimes) into a single day tile
        for(MovieTheater theater : getTheatersNoShowtimes(movie)){

            Date date = tempCal.getTime(); //pretend that the date is today

            if(tempDayTileTheaterMap.containsKey(date)){
                List<MovieTheater> theaters = tempDayTileTheaterMap.get(date);
                theaters.add(theater);
                tempDayTileTheaterMap.put(date, theaters);
            }else{
                List<MovieTheater> theaters = new ArrayList<>();
                theaters.add(theater);
                tempDayTileTheaterMap.put(date, theaters);
            }
        }

        //populate tile views
        createDayTileViews(parentView, tempDayTileTheaterMap);

        //select the proper day tile
        determineStartingTileIndex();
        // If there are no theaters without showtimes either, no tile is created and nothing is
        // populated.
        if(dayTileViews.isEmpty()){
            return;
        }
        View tileViewToSelect = dayTileViews.get(selectedTileIndex);
        // The selected tile is disabled and made non-clickable, so the one tile here cannot be
        // re-selected.
        tileViewToSelect.setEnabled(false);
        tileViewToSelect.setClickable(false);

        //populate data
        //noinspection unchecked
        Map.Entry<Date, List<MovieTheater>> tileEntry =
                (Map.Entry<Date, List<MovieTheater>>) tileViewToSelect.getTag();
        tempCal.setTime(tileEntry.getKey());
        MovieUtils.populateShowtimes(parentView, null, movie, tempCal, tileEntry.getValue(),
                TheaterShowtimesView.ConfigType.DAY_TILE, getVerticalCallbacks());
    }

    /**
     * Selects the correct day tile and populates the showtimes view with the appropriate data.
     */
    private void populateTheaterShowtimes(View parentView){
        // Requires a non-empty tile list and an in-range selectedTileIndex; the caller only
        // reaches this when tiles exist.
        View tileViewToSelect = dayTileViews.get(selectedTileIndex);
        tileViewToSelect.setEnabled(false);
        tileViewToSelect.setClickable(false);

        //scroll to correct tile
        HorizontalScrollView hScrollView =
                parentView.findViewById(R.id.day_tile_hscroll_view);
        // Runs during onViewCreated, before layout, so tile and scroller widths may still be zero
        // and the computed offset can be off.
        scrollToTile(hScrollView, tileViewToSelect, true);

        //populate showtimes
        //noinspection unchecked
        Map.Entry<Date, List<MovieTheater>> tileEntry =
                (Map.Entry<Date, List<MovieTheater>>) tileViewToSelect.getTag();
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTime(tileEntry.getKey());
        MovieUtils.populateShowtimes(parentView, null, movie,
                tempCal, tileEntry.getValue(), TheaterShowtimesView.ConfigType.DAY_TILE,
                getVerticalCallbacks());
    }

    private Map<Date, List<MovieTheater>> createDayTileTheaterMap(Movie movie){
        Map<Date, List<MovieTheater>> dayTileTheaterMap = new TreeMap<>();

        //populate showtimes into various day tiles based on movie
        for(MovieTheater theater : MovieUtils.getTheatersWithShowtimes(movie)){
            // A theater showing on several days is added once to each of those days' lists.
            for(DailyScreening showTimeSchedule : theater.getDailyScreenings()){
                // Screenings whose date strings parse to the same Date share one tile.
                Date date = MovieUtils.parseMovieDateString(showTimeSchedule.getDate());

                //map this theater with showtimes in this movies record to a corresponding date
                if(dayTileTheaterMap.containsKey(date)){
                    List<MovieTheater> theaters = dayTileTheaterMap.get(date);
                    theaters.add(theater);
                    dayTileTheaterMap.put(date, theaters);
                }else{
                    List<MovieTheater> theaters = new ArrayList<>();
                    theaters.add(theater);
                    dayTileTheaterMap.put(date, theaters);
                }
            }
        }
        return dayTileTheaterMap;
    }

    private void setupTileClickListener(final View root, final int tileIndex,
            final HorizontalScrollView tileScrollView, final View tileView,
            final Map.Entry<Date, List<MovieTheater>> tileEntry){
        tileView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // The selected tile is disabled, so clicking it again does nothing and the
                // showtimes are not rebuilt.
                if(tileView.isEnabled()){
                    //reset all the tiles back to normal
                    for(View v : dayTileViews){
                        v.setEnabled(true);
                        v.setClickable(true);
                    }

                    tileView.setEnabled(false);
                    tileView.setClickable(false);

                    //get date
                    Calendar tempCal = Calendar.getInstance();
                    tempCal.setTime(tileEntry.getKey());

                    //populate showtimes into grid
                    MovieUtils.populateShowtimes(root, null,
                            movie, tempCal, tileEntry.getValue(),
                            TheaterShowtimesView.ConfigType.DAY_TILE, getVerticalCallbacks());

                    // Recorded so a later onViewSaveInstanceState restores this tile.
                    selectedTileIndex = tileIndex;

                    scrollToTile(tileScrollView, tileView, true);
                }
            }
        });
    }


    private void scrollToTile(HorizontalScrollView tileScrollView, View tileViewToSelect,
            boolean animate){
        final HorizontalScrollView hScrollView = tileScrollView;
        int animationDuration = 0;
        if(animate){
            // Fixed 250 ms scroll when animated; a duration of 0 jumps to the target at once.
            animationDuration = 250;
        }

        //get the scroll position that centers this view
        int scrollX = (tileViewToSelect.getLeft() + (tileViewToSelect.getWidth() / 2))
                - (tileScrollView.getWidth() / 2);

        ValueAnimator valueAnimator = ValueAnimator.ofInt(tileScrollView.getScrollX(), scrollX);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            @Override
            public void onAnimationUpdate(ValueAnimator animation){
                hScrollView.scrollTo((int) animation.getAnimatedValue(), 0);
            }
        });
        valueAnimator.setDuration(animationDuration);
        valueAnimator.start();
    }

    private List<MovieTheater> getTheatersNoShowtimes(Movie movie){
        List<MovieTheater> theatersNoShowtimes = new ArrayList<>();
        for(MovieTheater theater : movie.getTheaters()){
            // A null or empty screening list both count as having no showtimes.
            if(theater.getDailyScreenings() == null || theater.getDailyScreenings().isEmpty()){
                theatersNoShowtimes.add(theater);
            }
        }
        return theatersNoShowtimes;
    }

    @Override
    public String getContentType(){
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType(){
        return "Movie:Single:Showtimes";
    }
}
