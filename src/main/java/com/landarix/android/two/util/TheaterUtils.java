/*
 * Fills theater and showtime views: address text, navigation and call actions, distance labels,
 * numbered map markers, and day tiles for movie showtimes. getTheaterAddress is the shared source
 * of the address text. populateTheaterAddressNav passes it to the address, nav-image and distance
 * helpers, each of which returns for a null view and hides its view when there is no data.
 * Showtimes take two steps: mapDateToMovies groups movies by screening date, then
 * createMovieDayTiles builds one tile per date. scrollToTile then centers a chosen tile in its
 * scroll view.
 */
package com.landarix.android.two.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.util.DialerUtils;
import com.landarix.android.vertical.common.view.list.IconActionRowItemView;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.ent.DailyScreening;
import com.landarix.core.model.ent.EntertainmentDistance;
import com.landarix.core.model.ent.EntertainmentTheater;
import com.landarix.core.model.ent.EntertainmentWork;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.MovieTheater;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.two.entertain.ShowTheaters;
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
     * Returns null when there is no location or street address; otherwise the result grows with
     * the parts present: address alone, then address and city joined by a comma, then the
     * formatted string resource filled with address, city and admin1.
     */
    public static String getTheaterAddress(Resources resources, EntertainmentTheater theater) {
        MapLocationSpec mapLocation = theater.getMapLocation();
        if (mapLocation == null || TextUtils.isEmpty(mapLocation.getAddress())) {
            return null;
        }

        // With no city the admin1 value is not used, even when present.
        if (TextUtils.isEmpty(mapLocation.getCity())) {
            return mapLocation.getAddress();
        } else if (TextUtils.isEmpty(mapLocation.getAdmin1())) {
            return mapLocation.getAddress() + ", " + mapLocation.getCity();
        }


        return resources.getString(R.string.v_entertainment_theater_address,
                mapLocation.getAddress(),
                mapLocation.getCity(),
                mapLocation.getAdmin1());
    }


    public static void populateTheaterAddressNav(final Context context,
                                                 final EntertainmentTheater theater,
                                                 TextView addressTv,
                                                 ImageView navImage,
                                                 TextView distanceTv,
                                                 View navTapTarget) {
        // The address is computed once and shared, so the text and the nav image agree on whether
        // an address exists.
        String address = getTheaterAddress(context.getResources(), theater);
        populateTheaterAddress(addressTv, address);
        populateTheaterNavImage(navImage, navTapTarget, address, theater);
        populateTheaterDistance(distanceTv, theater);
    }


    public static void populateTheaterNavDistanceOverlay(View rootView, Context context, EntertainmentTheater theater) {
        View navTapTarget = rootView.findViewById(R.id.nav_tap_target);
        ImageView navIv = (ImageView) rootView.findViewById(R.id.image_theater_nav_overlay);
        TextView distanceTv = (TextView) rootView.findViewById(R.id.tv_theater_distance_overlay);
        // Passing null for the address view makes populateTheaterAddress skip it, so the overlay
        // fills only the nav icon and distance.
        populateTheaterAddressNav(context, theater, null, navIv, distanceTv, navTapTarget);
    }

    public static void populateLinksContainer(ViewGroup linksContainer,
                                              final EntertainmentTheater theater) {
        if (linksContainer == null) {
            return;
        }

        final Context context = linksContainer.getContext();
        String address = getTheaterAddress(context.getResources(), theater);
        // Rows are appended in order, navigation before call, and each is added only when its text
        // is non-empty; the container is not cleared first, so a second call adds the rows again.
        if (!TextUtils.isEmpty(address)) {
            IconActionRowItemView navRowView = inflateLinkRow(context,
                    R.drawable.ic_nav_active,
                    context.getString(R.string.v_restaurant_navigation),
                    address);
            navRowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation here uses the theater's map location, while a tap on the nav
                    // image navigates by address text.
                    Intent mapIntent = MapUtil.createMapNavigateIntent(theater.getMapLocation(), NavigationMethod.DRIVE);
                    MapUtil.safeLaunchMapIntent(context, mapIntent);
                }
            });

            linksContainer.addView(navRowView);
        }

        final String phone = theater.getPhoneNumber();
        if (!TextUtils.isEmpty(phone)) {
            IconActionRowItemView callRowView = inflateLinkRow(context,
                    R.drawable.two_ic_phone,
                    context.getString(R.string.v_restaurant_call),
                    phone);
            callRowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialerUtils.launchPhoneDialer(context, phone);
                }
            });
            linksContainer.addView(callRowView);
        }
    }

    private static IconActionRowItemView inflateLinkRow(Context context,
                                                        int iconId,
                                                        String primaryText,
                                                        String secondaryText) {
        // Builds a row with the icon, the action label as primary text and the address or phone
        // number as secondary text.
        IconActionRowItemView icActionView = new IconActionRowItemView(context);
        icActionView.setIcon(ContextCompat.getDrawable(context, iconId));
        icActionView.setPrimaryText(primaryText);
        icActionView.setSecondaryText(secondaryText);
        return icActionView;
    }

    private static void populateTheaterAddress(TextView addressTv, String address) {
        if (addressTv == null) {
            return;
        }

        if (TextUtils.isEmpty(address)) {
            addressTv.setVisibility(View.GONE);
            return;
        }

        addressTv.setText(address);
        addressTv.setVisibility(View.VISIBLE);
    }

    private static void populateTheaterNavImage(ImageView navIv,
                                                View navTapTarget,
                                                String address,
                                                final EntertainmentTheater theater) {
        if (navIv == null) {
            return;
        }

        if (TextUtils.isEmpty(address)) {
            navIv.setVisibility(View.GONE);
            return;
        }

        final Context context = navIv.getContext();
        navIv.setVisibility(View.VISIBLE);
        // Without a tap target the icon is shown but tapping does nothing.
        if (navTapTarget != null) {
            navTapTarget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The address is read again from the theater at tap time rather than reusing
                    // the value that decided the icon's visibility.
                    String address = getTheaterAddress(context.getResources(),theater);
                    if (TextUtils.isEmpty(address)) {
                        return;
                    }

                    Intent mapIntent = MapUtil.createMapNavigateIntent(address, NavigationMethod.DRIVE);
                    MapUtil.safeLaunchMapIntent(context, mapIntent);
                }
            });
        }
    }

    private static void populateTheaterDistance(TextView distanceTv, EntertainmentTheater theater) {
        if (distanceTv == null) {
            return;
        }

        // An absent or empty list hides the label; getTheaterDistanceFromUser depends on this
        // check because it falls back to the first entry.
        if (theater.getDistances() == null || theater.getDistances().isEmpty()) {
            distanceTv.setVisibility(View.GONE);
            return;
        }

        EntertainmentDistance theatreDistance = getTheaterDistanceFromUser(theater.getDistances());
        distanceTv.setText(formatDistance(theatreDistance));
        distanceTv.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the entry whose unit matches the user's unit setting, mi for US and meter for metric,
     * compared without case; otherwise it takes the first entry, so the list must be non-empty.
     */
    private static EntertainmentDistance getTheaterDistanceFromUser(List<EntertainmentDistance> distances) {
        UnitTypeOption unitType = ConfigInterProc.get().getUnitType();
        for (EntertainmentDistance distance : distances) {
            if (distance.getUnit().equalsIgnoreCase("mi") && unitType == UnitTypeOption.US) {
                return distance;
            } else if (distance.getUnit().equalsIgnoreCase("meter") && unitType == UnitTypeOption.METRIC) {
                return distance;
            }
        }

        // if no matching unit was found, just return the first result
        return distances.get(0);
    }


    private static String formatDistance(EntertainmentDistance distance) {
        if (distance == null || distance.getValue() == null || distance.getUnit() == null) {
            return null;
        }

        // Convert meter to km if needed
        if (distance.getUnit().equalsIgnoreCase("meter") && distance.getValue() > 1000) {
            // The conversion is written back into the distance object itself, so the theater's
            // data now holds km. Example: 2500 meter becomes 2.5 km, while exactly 1000 meter is
            // not converted.
            distance.setValue(distance.getValue() / 1000);
            distance.setUnit("km");
        }

        // Values up to 10 keep up to two decimals, as in 2.5 km or 0.75 mi; larger values are
        // truncated, not rounded, so 15.9 mi shows as 15 mi and 1000 meter shows as 1000 meter.
        if (distance.getValue() <= 10) {
            return new DecimalFormat("#.##").format(distance.getValue()) + " " + distance.getUnit();
        }

        return distance.getValue().intValue() + " "
                + distance.getUnit();
    }


    public static List<LiteMapMarker> getMapMarkers(Context context, ShowTheaters container) {
        return getMapMarkers(context, container, null);
    }

    public static List<LiteMapMarker> getMapMarkers(Context context, ShowTheaters container, Integer limit) {
        List<LiteMapMarker> markers = new ArrayList<>();

        List<RequestedTheaterData> theaters = container.getRequestedTheaters();
        // A null limit means every theater; otherwise at most limit markers are made. Each marker
        // is labeled with its 1-based position in the theater list.
        for (int i = 0; i < theaters.size() && (limit == null || i < limit); i++) {
            MapLocationSpec loc = theaters.get(i).getTheater().getMapLocation();
            Double lat = loc.getLatitude();
            Double lon = loc.getLongitude();

            markers.add(MapUtil.createMarker(context, lat, lon, loc.getZoomLevelForRadius(), false, String.valueOf(i + 1)));
        }

        return markers;
    }


    public static Map<Date, List<Movie>> mapDateToMovies(List<EntertainmentWork> entertainmentWorks) {
        // A TreeMap keeps the dates in ascending order, which is the order createMovieDayTiles
        // later builds its tiles in.
        Map<Date, List<Movie>> showtimesMap = new TreeMap<>();
        for (EntertainmentWork work : entertainmentWorks) {
            // Non-movies are skipped before any theater is read, and a movie uses only its first
            // theater.
            if (!(work instanceof Movie)) {
                continue;
            }
            MovieTheater theater = work.getTheaters().get(0);

            for (DailyScreening screening : theater.getDailyScreenings()) {
                Date date = MovieUtils.parseMovieDateString(screening.getDate());
                // The movie is added once per screening, so a theater listing the same date twice
                // adds the movie twice under that date.
                List<Movie> movies = showtimesMap.containsKey(date)
                        ? (showtimesMap.get(date))
                        : new ArrayList<Movie>();

                movies.add((Movie) work);
                showtimesMap.put(date, movies);
            }
        }

        return showtimesMap;
    }


    public static List<View> createMovieDayTiles(Context context,
                                                 ViewGroup containerView,
                                                 Map<Date, List<Movie>> movieShowtimesMap) {
        LayoutInflater inflater = LayoutInflater.from(context);

        List<View> tiles = new ArrayList<>();
        for (Map.Entry<Date, List<Movie>> entry : movieShowtimesMap.entrySet()) {
            // Inflated with attachToRoot false so it gets the container's layout params; it is
            // added to the container explicitly below.
            View tile = inflater.inflate(R.layout.v_ent_movie_showtime_day_tile, containerView, false);
            // The map entry is stored as the tile's tag, so the date and its movies can be read
            // back from the view.
            tile.setTag(entry);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(entry.getKey());
            ViewUtil.setTextViewText(tile, R.id.tv_top, Integer.toString(calendar.get(Calendar.DAY_OF_MONTH)));
            // Today shows the weather_today string resource; other days show the short weekday
            // name, formatted in US English whatever the device locale.
            String dayText = DateUtils.isToday(calendar.getTimeInMillis())
                    ? context.getString(R.string.weather_today)
                    : new SimpleDateFormat("E", Locale.US).format(calendar.getTime());
            ViewUtil.setTextViewText(tile, R.id.tv_bottom, dayText);

            tiles.add(tile);
            containerView.addView(tile);
        }

        return tiles;
    }

    public static void scrollToTile(final HorizontalScrollView scrollView, View tile, boolean animate) {
        // Without animation the animator still runs, but with duration 0 it jumps straight to the
        // end value.
        int duration = animate ? 250 : 0;

        // The end value puts the tile's center at the scroll view's center. Example: tile left
        // 400, width 100, scroll view width 300 gives 400 + 50 - 150 = 300.
        final ValueAnimator scrollToAnimator = ValueAnimator.ofInt(scrollView.getScrollX(),
                tile.getLeft() + tile.getWidth() / 2 - scrollView.getWidth() / 2);
        scrollToAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Only the horizontal position changes; y is held at 0.
                scrollView.scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        scrollToAnimator.setDuration(duration);
        scrollToAnimator.start();
    }
}
