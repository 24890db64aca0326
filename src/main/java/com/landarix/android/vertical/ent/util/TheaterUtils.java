/*
 * Static helpers for the theater and showtime views. mapDateToMovies groups movies by screening
 * date in ascending order, createMovieDayTiles turns each date into a tagged tile, and
 * scrollToTile centers a chosen tile in its strip. getTheaterAddress builds the address text that
 * drives the address view, the nav icon, the nav tap target and the navigation link row.
 * populateTheaterAddressNav runs the address, nav image and distance steps in that order, and each
 * step skips a null view. The distance step picks the entry that matches the user's unit setting
 * and then formats it.
 */
package com.landarix.android.vertical.ent.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landarix.android.app.R;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.map.HoundMapViewOverseer;
import com.landarix.android.vertical.common.map.MapUtil;
import com.landarix.android.vertical.common.util.DialerUtil;
import com.landarix.android.vertical.common.view.list.IconActionRowItemView;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.ent.DailyScreening;
import com.landarix.core.model.ent.EntertainmentDistance;
import com.landarix.core.model.ent.EntertainmentTheater;
import com.landarix.core.model.ent.EntertainmentWork;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.MovieTheater;
import com.landarix.core.model.map.NavigationMethod;
import com.miderio.android.utils.view.ViewUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class TheaterUtils {
    /**
     * A missing location or latitude gives 0 rather than null, so setupMapOverseer still places a
     * marker.
     */
    public static double getLat(EntertainmentTheater theater) {
        return theater.getMapLocation() != null && theater.getMapLocation().getLatitude() != null
                ? theater.getMapLocation().getLatitude() : 0;
    }

    public static double getLon(EntertainmentTheater theater) {
        return theater.getMapLocation() != null && theater.getMapLocation().getLongitude() != null
                ? theater.getMapLocation().getLongitude() : 0;
    }

    /**
     * Returns null when there is no location or its address line is empty. With no city the result
     * is the address alone. With a city but no admin1 it is "address, city", and with all three it
     * uses the resource format. Admin1 is ignored when the city is empty.
     */
    public static String getTheaterAddress(Resources activityResources, EntertainmentTheater theater) {
        String address = null;
        MapLocationSpec mapLocation = theater.getMapLocation();
        if (mapLocation != null && !TextUtils.isEmpty(mapLocation.getAddress())) {
            if (TextUtils.isEmpty(mapLocation.getCity())) {
                address = mapLocation.getAddress();
            } else if (TextUtils.isEmpty(mapLocation.getAdmin1())) {
                address = mapLocation.getAddress() + ", " + mapLocation.getCity();
            } else {
                address = activityResources.getString(R.string.v_entertainment_theater_address,
                            mapLocation.getAddress(), mapLocation.getCity(), mapLocation.getAdmin1());
            }
        }
        return address;
    }

    /**
     * The TreeMap orders dates ascending, so the day tiles come out in chronological order. A
     * movie with screenings on several dates is listed under each of them. Each Movie needs a
     * non-empty theater list, since get(0) on an empty list throws.
     */
    public static Map<Date, List<Movie>> mapDateToMovies(List<EntertainmentWork> entertainmentWorkList) {
        Map<Date, List<Movie>> dateToMoviesMap = new TreeMap<>();
        for (EntertainmentWork entertainmentWork : entertainmentWorkList) {
            // Non-Movie works are skipped before any theater is read. Only the first theater of
            // each movie is used.
            if (!(entertainmentWork instanceof Movie)) {
                continue;
            }
            MovieTheater movieTheater = entertainmentWork.getTheaters().get(0);
            for (DailyScreening dailyScreening : movieTheater.getDailyScreenings()) {
                Date date = MovieUtils.parseMovieDateString(dailyScreening.getDate());
                List<Movie> movieList;
                if (dateToMoviesMap.containsKey(date)) {
                    movieList = dateToMoviesMap.get(date);
                } else {
                    movieList = new ArrayList<>();
                }
                Movie movie = (Movie) entertainmentWork;
                movieList.add(movie);
                // For a new date this put is what inserts the list; for an existing date it stores
                // the same list again.
                dateToMoviesMap.put(date, movieList);
            }
        }

        return dateToMoviesMap;
    }

    /**
     * Creates one day tile per date entry and adds it to the container
     */
    public static List<View> createMovieDayTiles(Context context, ViewGroup dayTileContainer, Map<Date, List<Movie>> dateToMoviesMap) {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<View> tiles = new ArrayList<>();
        for (Map.Entry<Date, List<Movie>> dayEntry : dateToMoviesMap.entrySet()) {
            View dayTile = inflater.inflate(R.layout.v_ent_movie_showtime_day_tile, dayTileContainer, false);
            dayTile.setTag(dayEntry); //this saves us from having to keep track of the movie list separately

            Calendar cal = Calendar.getInstance();
            cal.setTime(dayEntry.getKey());
            // The top line shows the day of month. The bottom line shows the "today" string or a
            // short weekday name in US English, such as "Tue".
            ViewUtil.setTextViewText(dayTile, R.id.tv_top, Integer.toString(cal.get(Calendar.DAY_OF_MONTH)));
            ViewUtil.setTextViewText(dayTile, R.id.tv_bottom,
                    DateUtils.isToday(cal.getTimeInMillis()) ? context.getString(R.string.weather_today)
                    : new SimpleDateFormat("E", Locale.US).format(cal.getTime()));

            tiles.add(dayTile);
            dayTileContainer.addView(dayTile);
        }
        return tiles;
    }

    /**
     * Animates scrollX from its current value to the value that centers the tile. A tile at left
     * 600 and width 100 in a 400 px wide view gives 600 + 50 - 200 = 450. With animate false the
     * duration is 0.
     */
    public static void scrollToTile(final HorizontalScrollView tileScrollView, View selectedTile, boolean animate) {
        final int animTime = animate ? 250 : 0;
        ValueAnimator anim = ValueAnimator.ofInt(tileScrollView.getScrollX(), //current
                //the center of the item should line up with the center of the view
                (selectedTile.getLeft() + selectedTile.getWidth()/2 - (tileScrollView.getWidth()/2)));
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each animation frame scrolls horizontally only and keeps vertical scroll at 0.
                int scrollX = (Integer) animation.getAnimatedValue();
                tileScrollView.scrollTo(scrollX, 0);
            }
        });
        anim.setDuration(animTime);
        anim.start();
    }

    /**
     * Zoom is set only when the theater has a location, but the marker is always added. It uses
     * getLat/getLon, so it sits at 0,0 when coordinates are missing. Taps on the map go to the
     * given navigation listener.
     */
    public static HoundMapViewOverseer setupMapOverseer(ViewGroup mapHolder, EntertainmentTheater theater,
                                                 View.OnClickListener theaterNavListener) {
        HoundMapViewOverseer.Builder mapBuilder = new HoundMapViewOverseer.Builder();
        mapBuilder.setHostViewGroup(mapHolder);
        if (theater.getMapLocation() != null) {
            mapBuilder.setZoomLevel((float) theater.getMapLocation().getZoomLevelForRadius());
        }
        HoundMapViewOverseer.MapMarker businessMapMarker = new HoundMapViewOverseer.MapMarker(getLat(theater), getLon(theater),
                R.drawable.ic_business_map_pin);
        mapBuilder.addMarker(businessMapMarker);
        HoundMapViewOverseer mapViewOverseer = mapBuilder.build();
        mapViewOverseer.setOnMapClickListener(theaterNavListener);
        return mapViewOverseer;
    }

    /**
     * The overlay passes a null address view, so only the nav icon and distance are filled in.
     */
    public static void populateTheaterNavDistanceOverlay(View rootView, Context context, EntertainmentTheater theater) {
        ImageView navImageView = (ImageView) rootView.findViewById(R.id.image_theater_nav_overlay);
        TextView theaterDistanceView = (TextView) rootView.findViewById(R.id.tv_theater_distance_overlay);
        populateTheaterAddressNav(context, theater, null, navImageView, theaterDistanceView,
                    rootView.findViewById(R.id.nav_tap_target));
    }

    public static void populateTheaterAddressNav(final Context context, final EntertainmentTheater theater, TextView theaterAddressView,
                                                  ImageView navImageView, TextView theaterDistanceView, View navTapTarget) {
        // The address is computed once and shared by the address and nav image steps; the distance
        // step reads the theater directly.
        String address = TheaterUtils.getTheaterAddress(context.getResources(), theater);
        populateTheaterAddress(theaterAddressView, address);
        populateTheaterNavImage(navImageView, navTapTarget, address, theater);
        populateTheaterDistance(theaterDistanceView, theater);
    }

    /**
     * Appends up to two rows without clearing the container: a navigation row when the address is
     * non-empty and a call row when the phone number is non-empty. Calling it again adds the rows
     * again.
     */
    public static void populateLinksContainer(ViewGroup linksContainer, final EntertainmentTheater theater) {
        if (linksContainer == null) {
            return;
        }
        final Context context = linksContainer.getContext();

        //Nav
        String address = TheaterUtils.getTheaterAddress(context.getResources(), theater);
        if (!TextUtils.isEmpty(address)) {
            IconActionRowItemView linkItem = inflateLinkRow(context, R.drawable.ic_nav_active,
                    context.getString(R.string.v_restaurant_navigation), address);
            linkItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This row navigates from the MapLocationSpec, whereas the nav image tap
                    // navigates from the formatted address string.
                    Intent intent = MapUtil.createMapNavigateIntent(theater.getMapLocation(), NavigationMethod.DRIVE);
                    MapUtil.safeLaunchMapIntent(context, intent);
                }
            });
            linksContainer.addView(linkItem);
        }

        //Phone Number
        final String phoneNumber = theater.getPhoneNumber();
        if (!TextUtils.isEmpty(phoneNumber)) {
            IconActionRowItemView linkItem = inflateLinkRow(context, R.drawable.two_ic_phone,
                    context.getString(R.string.v_restaurant_call), phoneNumber);
            linkItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialerUtil.launchPhoneDialer(context, phoneNumber);
                }
            });
            linksContainer.addView(linkItem);
        }
    }

    private static void populateTheaterAddress(TextView theaterAddressView, String address) {
        if (theaterAddressView == null) {
            return;
        }
        if (TextUtils.isEmpty(address)) {
            theaterAddressView.setVisibility(View.GONE);
        } else {
            theaterAddressView.setText(address);
            theaterAddressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared page/card nav image
     */
    private static void populateTheaterNavImage(ImageView navImageView, View navTapTarget, String address, final EntertainmentTheater theater) {
        if (navImageView == null) {
            return;
        }

        // An empty address hides the icon and clears any earlier listener on the tap target, so it
        // no longer starts navigation.
        if (TextUtils.isEmpty(address)) {
            navImageView.setVisibility(View.GONE);
            if (navTapTarget != null) {
                navTapTarget.setOnClickListener(null);
            }
        } else {
            final Context context = navImageView.getContext();
            navImageView.setVisibility(View.VISIBLE);

            if (navTapTarget != null) {
                navTapTarget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The address is rebuilt from the theater at click time instead of using
                        // the address passed in, and navigation starts only if it is still
                        // non-empty.
                        String theaterAddress = getTheaterAddress(context.getResources(), theater);
                        if (!TextUtils.isEmpty(theaterAddress)) {
                            Intent intent = MapUtil.createMapNavigateIntent(theaterAddress, NavigationMethod.DRIVE);
                            MapUtil.safeLaunchMapIntent(context, intent);
                        }
                    }
                });
            }
        }
    }

    private static void populateTheaterDistance(TextView theaterDistanceView, EntertainmentTheater theater) {
        if (theaterDistanceView == null) {
            return;
        }
        // The view is hidden for a null or empty list. This also ensures that
        // getTheaterDistanceFromUser's get(0) fallback has an element.
        if (theater.getDistances() == null || theater.getDistances().isEmpty()) {
            theaterDistanceView.setVisibility(View.GONE);
        } else {
            theaterDistanceView.setText(formatDistance(getTheaterDistanceFromUser(theater.getDistances())));
            theaterDistanceView.setVisibility(View.VISIBLE);
        }
    }

    private static IconActionRowItemView inflateLinkRow(Context context, int iconResource, String linkText, String valueText) {
        IconActionRowItemView linkItem = new IconActionRowItemView(context);
        linkItem.setIcon(ContextCompat.getDrawable(context, iconResource));
        linkItem.setPrimaryText(linkText);
        linkItem.setSecondaryText(valueText);
        return linkItem;
    }

    /**
     * Returns the distance matching the user's unit setting (mi or meter)
     */
    private static EntertainmentDistance getTheaterDistanceFromUser(List<EntertainmentDistance> distanceList) {
        // The first entry matching the setting wins: "mi" for US, "meter" for METRIC, compared
        // ignoring case. With no match, the first entry is used. Every entry is assumed to have a
        // non-null unit, since getUnit() is dereferenced.
        UnitTypeOption userUnits = ConfigInterProc.get().getUnitType();
        for (EntertainmentDistance distance : distanceList) {
            if (distance.getUnit().equalsIgnoreCase("mi") && userUnits == UnitTypeOption.US) {
                return distance;
            } else if (distance.getUnit().equalsIgnoreCase("meter") && userUnits == UnitTypeOption.METRIC) {
                return distance;
            }
        }
        return distanceList.get(0); //fallback
    }

    /**
     * Returns null when the distance, its value or its unit is missing.
     */
    private static String formatDistance(EntertainmentDistance distance) {
        if (distance == null || distance.getValue() == null || distance.getUnit() == null) {
            return null;
        }
        // Converts the passed object in place, so the caller's distance now holds km. A second
        // call leaves it alone because the unit is no longer "meter". For example, 25000 meter
        // becomes 25 km and is shown as "25 km".
        if (distance.getUnit().equalsIgnoreCase("meter") && distance.getValue() > 1000) {
            //convert meters to km
            distance.setValue(distance.getValue() / 1000);
            distance.setUnit("km");
        }
        //show decimals only for short distances
        if (distance.getValue() <= 10) {
            return new DecimalFormat("#.##").format(distance.getValue()) + " " + distance.getUnit();
        } else {
            return distance.getValue().intValue() + " " + distance.getUnit();
        }
    }
}
