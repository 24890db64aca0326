/*
 * Static helpers for hotel results: coordinate reads that tolerate a null hotel or location, map
 * markers built from a hotel list in list order with 1-based number labels, and a low-availability
 * badge count picked from room types after sorting them. Every marker built by one call shares a
 * single zoom level taken from the list's search criteria.
 */
package com.landarix.android.domain.hotel.viewholder.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.landarix.android.domain.hotel.viewholder.comparator.HotelRoomTypeComparator;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.lite.LiteMapMarker;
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
     * Returns 0 when the hotel or its location is missing (the long literal widens to 0.0), so
     * callers cannot tell that case from a real zero coordinate.
     */
    public static double getLatitude(Hotel hotel) {
        if (hotel == null
                || hotel.getLocation() == null) {
            return 0L;
        }

        return hotel.getLocation().getLatitude();
    }

    public static double getLongitude(Hotel hotel) {
        if (hotel == null
                || hotel.getLocation() == null) {
            return 0L;
        }

        return hotel.getLocation().getLongitude();
    }

    /**
     * Delegates with a null limit, so every hotel in the list gets a marker.
     */
    public static List<LiteMapMarker> getMapMarkers(Context context, @NonNull ShowListHotel showListHotel) {
        return getMapMarkers(context, showListHotel, null);
    }

    public static List<LiteMapMarker> getMapMarkers(Context context,
                                                    @NonNull ShowListHotel showListHotel,
                                                    Integer maxMarkers) {
        List<LiteMapMarker> mapMarkers = new ArrayList<>();
        HotelFilterSpec hotelSearchCriteria = showListHotel.getHotelSearchCriteria();
        // Stays at 1 when the list has no search criteria or the criteria have no map location.
        double zoomLevel = 1;
        if (null != hotelSearchCriteria
                && null != hotelSearchCriteria.getMapLocation()) {
            zoomLevel = hotelSearchCriteria.getMapLocation().getZoomLevelForRadius();
        }

        List<Hotel> hotelList = showListHotel.getHotels();
        for (int i = 0; i < hotelList.size(); i++) {
            // A null limit means no cap; with a limit of 3, only indexes 0, 1 and 2 become
            // markers.
            if (maxMarkers != null
                    && i >= maxMarkers.intValue()) {
                break;
            }

            HotelLocation location = hotelList.get(i).getLocation();
            Double latitude = location.getLatitude();
            Double longitude = location.getLongitude();
            // Labels are 1-based, so the first hotel's marker reads "1".
            mapMarkers.add(MapUtil.createMarker(context, latitude, longitude, zoomLevel, false, String.valueOf(i + 1)));
        }

        return mapMarkers;
    }

    /**
     * Sorts the caller's list in place, then returns the first count in that order that is
     * non-null, non-zero and at most 5, or null if none qualifies. For sorted counts [null, 0, 8,
     * 3], it skips the first three and returns 3.
     */
    public static Integer calcRemainingCountForBadge(List<HotelRoomType> hotelRoomTypes) {
        Collections.sort(hotelRoomTypes, new HotelRoomTypeComparator());
        for (HotelRoomType hotelRoomType : hotelRoomTypes) {
            Integer remainingCount = hotelRoomType.getRemainingCount();
            if (remainingCount == null
                    || remainingCount == 0) {
                continue;
            }

            if (remainingCount <= 5) {
                return remainingCount;
            }
        }

        return null;
    }

}
