/*
 * Turns entertainment theater and movie data into Android views. It builds display addresses,
 * fills address, navigation and distance views, adds tappable navigation and call rows, makes
 * numbered map markers, and groups movies by screening date into day tiles. Every address that is
 * shown or navigated to comes from getTheaterAddress. The view-filling helpers each return early
 * when handed a null view, so callers fill only the views they have. Day tiles take two steps:
 * mapDateToMovies builds the ordered date map, createMovieDayTiles turns it into views, and
 * scrollToTile can then center one of them.
 */
package com.landarix.android.two.util;

import android.animation.ValueAnimator;
import android.content.Context;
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

import com.landarix.android.R;
import com.landarix.android.appcommon.map.intent.MapNavigationCriteria;
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.android.two.map.MapMarkerUtilKt;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.vertical.common.util.DialerUtil;
import com.landarix.android.vertical.common.view.list.IconActionRowItemView;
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

/**
 * Utility to convert HoundResponse Objects into Views
 */
public class TheaterUtil {

    /////////////////////////// UI Convert ////////////////////////

    /**
     * Returns a formatted address for a given {@link EntertainmentTheater}; it will be formatted
     * with city and state if available. Otherwise, the method will return a partial address.
     * Null is returned if the theater object cannot be used to derive an address.
     */
    public static String getTheaterAddress(Resources res, EntertainmentTheater theater) {
        // Three cases are checked in order. With no city, the street address is used alone. With a
        // city but no admin1, the result is "street, city", for example "1 Main St, Springfield".
        // With all three, the localized string resource formats them. A missing map location or an
        // empty street address yields null, which callers treat as no address. The theater itself
        // must not be null.
        MapLocationSpec mapLocation =  theater.getMapLocation();
        String address = null;

        if (mapLocation != null && !TextUtils.isEmpty(mapLocation.getAddress())) {
            if (TextUtils.isEmpty(mapLocation.getCity())) {
                address = mapLocation.getAddress();
            } else if (TextUtils.isEmpty(mapLocation.getAdmin1())) {
                address = mapLocation.getAddress() + ", "
                        + mapLocation.getCity();
            } else {
                address = res.getString(R.string.v_entertainment_theater_address,
                        mapLocation.getAddress(), mapLocation.getCity(), mapLocation.getAdmin1());
            }
        }
        return address;
    }

    /**
     * Address, nav image and distance are filled independently. Any of the views may be null and
     * is then skipped, but each step still reads the theater.
     */
    public static void populateTheaterAddressNav(Context context, EntertainmentTheater theater,
                                                 TextView addressTV, ImageView navImage,
                                                 TextView distanceTV, View navTapTarget) {
        String address = getTheaterAddress(context.getResources(), theater);
        populateTheaterAddress(addressTV, address);
        populateTheaterNavImage(navImage, navTapTarget, address, theater);
        populateTheaterDistance(distanceTV, theater);
    }

    /**
     * No address view is passed, so only the overlay's navigation icon, tap target and distance
     * text are updated.
     */
    public static void populateTheaterNavDistanceOverlay(View view, Context context, EntertainmentTheater theater) {
        populateTheaterAddressNav(context, theater,
                null,
                (ImageView) view.findViewById(R.id.image_theater_nav_overlay),
                (TextView) view.findViewById(R.id.tv_theater_distance_overlay),
                view.findViewById(R.id.nav_tap_target));
    }

    /**
     * Rows are appended rather than replaced: a navigation row when an address exists, then a call
     * row when a phone number exists. Calling this twice on the same parent adds duplicate rows,
     * and a theater with neither adds nothing.
     */
    public static void populateLinksContainer(ViewGroup parent, EntertainmentTheater theater) {
        if (parent == null)
            return;

        Context context = parent.getContext();

        String address = getTheaterAddress(context.getResources(), theater);
        if (!TextUtils.isEmpty(address)) {
            // create components. add to views...
            IconActionRowItemView linkRowItem = inflateLinkRow(context, R.drawable.ic_nav_active,
                    context.getString(R.string.v_restaurant_navigation), address);

            linkRowItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This row navigates to the theater's full map location, read at click time.
                    // The overlay tap target instead builds a location from the address text only.
                    MapUtil.safeLaunchMapIntent(
                            context,
                            MapIntentBuilderFactory.Companion.create(
                                    theater.getMapLocation(), null, NavigationMethod.DRIVE,
                                    new MapNavigationCriteria(), true).build());
                }
            });
            parent.addView(linkRowItem);
        }

        final String phoneNumber = theater.getPhoneNumber();
        if (!TextUtils.isEmpty(phoneNumber)) {

            IconActionRowItemView linkRowItem = inflateLinkRow(context, R.drawable.two_ic_phone,
                    context.getString(R.string.v_restaurant_call), phoneNumber);

            linkRowItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialerUtil.launchPhoneDialer(context, phoneNumber);
                }
            });
            parent.addView(linkRowItem);
        }
    }

    /**
     * Builds a detached row. The caller attaches the click listener and adds the row to a parent.
     */
    private static IconActionRowItemView inflateLinkRow(Context context, int drawableResId, String primaryText,
                                                        String secondaryText) {
        IconActionRowItemView linkRowItem = new IconActionRowItemView(context);
        linkRowItem.setIcon(ContextCompat.getDrawable(context, drawableResId));
        linkRowItem.setPrimaryText(primaryText);
        linkRowItem.setSecondaryText(secondaryText);

        return linkRowItem;
    }

    private static void populateTheaterAddress(TextView addressTV, String address) {
        if (addressTV == null)
            return;

        if (TextUtils.isEmpty(address)) {
            addressTV.setVisibility(View.GONE);
        }
        else {
            addressTV.setText(address);
            addressTV.setVisibility(View.VISIBLE);
        }
    }

    private static void populateTheaterNavImage(ImageView imageView, View navTapTarget, String address, EntertainmentTheater theater) {
        if (imageView == null)
            return;

        // With no address the tap listener is cleared too, so a tap target reused for another
        // theater does not keep the previous theater's listener.
        if (TextUtils.isEmpty(address)) {
            imageView.setVisibility(View.GONE);
            if (navTapTarget != null) {
                navTapTarget.setOnClickListener(null);
            }
        } else {
            final Context context = imageView.getContext();

            imageView.setVisibility(View.VISIBLE);
            if (navTapTarget != null) {
                navTapTarget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The address is recomputed at tap time rather than captured, and nothing
                        // happens if it is now empty. The map intent gets a new location spec
                        // holding only that address text.
                        String address = getTheaterAddress(context.getResources(), theater);

                        if (!TextUtils.isEmpty(address)) {
                            MapLocationSpec mapLocationSpec = new MapLocationSpec();
                            mapLocationSpec.setAddress(address);
                            MapUtil.safeLaunchMapIntent(
                                    context,
                                    MapIntentBuilderFactory.Companion.create(
                                            mapLocationSpec,
                                            null,
                                            NavigationMethod.DRIVE,
                                            new MapNavigationCriteria(),
                                            true
                                    ).build());
                        }
                    }
                });
            }
        }
    }

    private static void populateTheaterDistance(TextView distanceTV, EntertainmentTheater theater) {
        if (distanceTV == null)
            return;

        // The view is hidden when there are no distances. This also guarantees that
        // getTheaterDistanceFromUser receives a non-empty list.
        if (theater.getDistances() == null || theater.getDistances().isEmpty()) {
            distanceTV.setVisibility(View.GONE);
        } else {
            EntertainmentDistance distance = getTheaterDistanceFromUser(theater.getDistances());
            distanceTV.setText(formatDistance(distance));
            distanceTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Check the user's UnitTypeOption (US or Metric) and return either the US or Metric version of
     * the distance provided from Houndify. Falls back to the first distance in the list.
     */
    private static EntertainmentDistance getTheaterDistanceFromUser(List<EntertainmentDistance> distanceList) {
        UnitTypeOption userUnitType = ConfigInterProc.get().getUnitType();

        // Units are compared case-insensitively and the first entry matching the user's setting
        // wins. For a list ["meter", "mi"], a US user gets the "mi" entry and a metric user the
        // "meter" entry; any other unit setting falls through to the first element.
        for (EntertainmentDistance d : distanceList) {
            if (d.getUnit().equalsIgnoreCase("mi") && userUnitType == UnitTypeOption.US) {
                return d;
            }
            else if (d.getUnit().equalsIgnoreCase("meter") && userUnitType == UnitTypeOption.METRIC) {
                return d;
            }
        }

        //no unit match, return the first distance
        return distanceList.get(0);
    }

    /**
     * Returns null if the distance, its value or its unit is missing; otherwise one of the cases
     * below formats it.
     */
    private static String formatDistance(EntertainmentDistance d) {
        if (d != null && d.getValue() != null && d.getUnit() != null) {
            // edge case for converting theater meters to Km
            if (d.getUnit().equalsIgnoreCase("meter") && d.getValue() > 1000.0) {
                // The conversion writes back into the distance object, so the theater's stored
                // distance itself becomes kilometers; 2500 meter becomes 2.5 km. Exactly 1000
                // meter is not converted.
                double newValue = d.getValue() / 1000;
                d.setValue(newValue);
                d.setUnit("km");
            }

            // format to up to 2 decimal places
            if (d.getValue() <= 10.0) {
                // Values up to 10 keep at most two decimals with no trailing zeros: 2.5 km shows
                // "2.5 km" and 3.456 mi shows "3.46 mi".
                DecimalFormat df = new DecimalFormat("#.##");
                return df.format(d.getValue()) + " " + d.getUnit();
            }
            else {
                // Larger values are truncated, not rounded: 15.9 km shows "15 km", and an
                // unconverted 1000 meter shows "1000 meter".
                return d.getValue().intValue() + " " + d.getUnit();
            }
        }
        return null;
    }


    ////////////////////////////// MAP UTIL ///////////////////////////

    public static List<LiteMapMarker> getMapMarkers(Context context, ShowTheaters theaters) {
        // A null limit gives every requested theater a marker.
        return getMapMarkers(context, theaters, null);
    }

    public static List<LiteMapMarker> getMapMarkers(Context context, ShowTheaters theaters, Integer maxMarkers) {
        List<LiteMapMarker> liteMapMarkerList = new ArrayList<>();

        List<RequestedTheaterData> requestedTheaters = theaters.getRequestedTheaters();
        // Markers follow the requested-theater order and are labeled from 1, so the third
        // theater's marker reads "3". A maxMarkers of 2 keeps only "1" and "2", and 0 yields an
        // empty list.
        for (int i=0; i < requestedTheaters.size(); i++) {
            if (maxMarkers != null && i >= maxMarkers)
                break;

            EntertainmentTheater theater = requestedTheaters.get(i).getTheater();
            // Each theater here must carry a map location, since its coordinates and zoom level
            // are read without a check.
            MapLocationSpec mapLocationSpec = theater.getMapLocation();

            LiteMapMarker liteMapMarker = MapMarkerUtilKt.createMapMarkerWithLabel(context,
                    mapLocationSpec.getLatitude(), mapLocationSpec.getLongitude(),
                    mapLocationSpec.getZoomLevelForRadius(), false, String.valueOf(i + 1));
            liteMapMarkerList.add(liteMapMarker);
        }
        return liteMapMarkerList;
    }


    ////////////////////// Movie Day Tiles

    public static Map<Date, List<Movie>> mapDateToMovies(List<EntertainmentWork> works) {
        //TreeMap keeps the dates in order
        Map<Date, List<Movie>> map = new TreeMap<>();
        for (EntertainmentWork work : works) {
            // Only the first theater of each Movie is read; other works are skipped before any
            // theater is read.
            if (work instanceof Movie) {
                MovieTheater theater = work.getTheaters().get(0);
                final List<DailyScreening> dailyScreenings = theater.getDailyScreenings();
                for (final DailyScreening dailyScreening : dailyScreenings) {
                    final Date date = MovieUtils.parseMovieDateString(dailyScreening.getDate());
                    final List<Movie> movieList;
                    // A movie is appended once per screening of its first theater. Two screenings
                    // on the same date therefore put that movie twice in that date's list, and an
                    // unseen date starts a fresh list.
                    if (map.containsKey(date)) {
                        movieList = map.get(date);
                    } else {
                        movieList = new ArrayList<Movie>();
                    }
                    movieList.add((Movie)work);
                    map.put(date, movieList);
                }
            }
        }

        return map;
    }

    /**
     * One tile is made per map entry, in the map's iteration order, so the TreeMap from
     * mapDateToMovies yields tiles from the earliest date onward. Each tile is both added to the
     * container and returned.
     */
    public static List<View> createMovieDayTiles(Context context, ViewGroup tileContainer, Map<Date, List<Movie>> mapDateToMovie) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final List<View> viewList = new ArrayList<>();

        for (Map.Entry<Date, List<Movie>> entry : mapDateToMovie.entrySet()) {
            // Inflated with attachToRoot false so the tile view itself is returned for tagging; it
            // is added to the container explicitly further down.
            final View v = inflater.inflate(R.layout.v_ent_movie_showtime_day_tile, tileContainer, false);
            // The whole map entry is stored as the tag, so a click handler can read back the
            // tile's date and its movies from the view.
            v.setTag(entry);

            final Calendar cal = Calendar.getInstance();
            cal.setTime(entry.getKey());

            //Get day (date) and day name strings
            String day = Integer.toString(cal.get(Calendar.DATE));
            // Today's tile shows the localized "today" string. Other days show the abbreviated
            // weekday in US English, such as "Mon", below the day of month, such as "14".
            String dayName = DateUtils.isToday(cal.getTimeInMillis()) ?
                    context.getString(R.string.weather_today) : (new SimpleDateFormat("E",
                                    Locale.US)).format(cal.getTime());

            //set date string and day name string
            ViewUtil.setTextViewText(v, R.id.tv_top, day);
            ViewUtil.setTextViewText(v, R.id.tv_bottom, dayName);

            viewList.add(v);
            tileContainer.addView(v);
        }
        return viewList;
    }

    public static void scrollToTile(final HorizontalScrollView scrollView, View v, boolean animated) {

        // 250 ms when animated; otherwise the same animator runs with zero duration to the same
        // target.
        int animTime = animated ? 250 : 0;
        // The target scroll puts the tile's center at the scroll view's center. A tile at left 400
        // with width 100, in a scroll view 300 wide, gives 450 - 150 = 300. Positions and widths
        // are read as they are now, so before layout they are 0.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(
                scrollView.getScrollX(),
                (v.getLeft() + (v.getWidth() / 2)) - (scrollView.getWidth() / 2));

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                scrollView.scrollTo((int) valueAnimator.getAnimatedValue(), 0);
            }
        });

        valueAnimator.setDuration(animTime);
        valueAnimator.start();
    }

}
