/*
 * Provides static helpers for hotel lists: coordinates that fall back to 0 when a hotel or its
 * location is missing, numbered lite-map markers built from a search result, and the smallest
 * low-stock room count for a badge. The marker methods read the zoom level once from the search
 * criteria and reuse it for every marker.
 */
package com.landarix.android.two.viewholder.hotel.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.android.two.viewholder.hotel.comparator.HotelRoomTypeComparator;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.HotelFilterSpec;
import com.landarix.core.two.hotel.HotelLocation;
import com.landarix.core.two.hotel.HotelRoomType;
import com.landarix.core.two.hotel.ShowListHotel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HotelUtils {

    /**
     * Returns 0 when the hotel or its location is null, so a missing location cannot be told apart
     * from a real latitude of 0.
     */
    public static double getLatitude(Hotel hotel) {
        return hotel != null && hotel.getLocation() != null ? hotel.getLocation().getLatitude() : 0;
    }

    public static double getLongitude(Hotel hotel) {
        return hotel != null && hotel.getLocation() != null ? hotel.getLocation().getLongitude() : 0;
    }

    /**
     * Delegates with a null limit, so a marker is made for every hotel in the list.
     */
    public static List<LiteMapMarker> getMapMarkers(Context context,
                                                    @NonNull ShowListHotel showListHotel) {
        return getMapMarkers(context, showListHotel, null);
    }

    /**
     * Markers follow the hotel list order and carry 1-based labels, so the third hotel is labelled
     * "3". A null maxCount means no limit, and 0 gives an empty list. For example, five hotels
     * with maxCount 2 give markers "1" and "2".
     */
    public static List<LiteMapMarker> getMapMarkers(Context context,
                                                    @NonNull ShowListHotel showListHotel,
                                                    Integer maxCount) {
        List<LiteMapMarker> markers = new ArrayList<>();

        HotelFilterSpec criteria = showListHotel.getHotelSearchCriteria();
        // Zoom falls back to 1 when the search criteria or their map location are absent.
        double zoomLvl = 1;
        if (criteria != null && criteria.getMapLocation() != null) {
            zoomLvl = criteria.getMapLocation().getZoomLevelForRadius();
        }

        List<Hotel> hotels = showListHotel.getHotels();
        for (int i = 0; i < hotels.size(); i++) {
            if (maxCount != null && i >= maxCount) {
                break;
            }
            HotelLocation location = hotels.get(i).getLocation();
            LiteMapMarker marker = MapUtil.createMarker(context, location.getLatitude(), location.getLongitude(),
                    zoomLvl, false, String.valueOf(i + 1));
            markers.add(marker);
        }

        return markers;
    }

    /**
     * Sorts the caller's list in place with HotelRoomTypeComparator, so its order changes. It then
     * returns the first count in that order that is non-null, non-zero and at most 5, or null if
     * no room matches.
     */
    public static Integer calcRemainingCountForBadge(List<HotelRoomType> rooms) {
        Collections.sort(rooms, new HotelRoomTypeComparator());
        Integer remainingCount = null;
        for (HotelRoomType room : rooms) {
            if (room.getRemainingCount() != null && room.getRemainingCount() != 0 &&
                    room.getRemainingCount() <= 5) {
                remainingCount = room.getRemainingCount();
                break; //The rooms are sorted, so we only care about the first one that is below the threshold
            }
        }

        return remainingCount;
    }
}
