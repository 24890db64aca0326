/*
 * Turns hotel search data into values for map and list views. The coordinate getters fall back to
 * 0 when the hotel or its location is missing. The marker builders turn a list of hotels into
 * numbered lite-map pins that share one zoom level taken from the search criteria. The badge
 * helper picks a low-stock count from a hotel's room types. All methods are static and keep no
 * state.
 */
package com.landarix.android.domain.hotel.viewholder.util;

import android.content.Context;

import com.landarix.android.domain.hotel.viewholder.comparator.HotelRoomTypeComparator;
import com.landarix.android.two.map.MapMarkerUtilKt;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.HotelFilterSpec;
import com.landarix.core.two.hotel.HotelLocation;
import com.landarix.core.two.hotel.HotelRoomType;
import com.landarix.core.two.hotel.ShowListHotel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HotelUtil {

    /**
     * Returns 0 instead of throwing when either the hotel or its location is null, so a missing
     * location yields a zero coordinate.
     */
    public static double getLatitude(Hotel hotel) {
        if((hotel != null) && (hotel.getLocation() != null)) {
            return hotel.getLocation().getLatitude();
        }
        else {
            return 0;
        }
    }

    public static double getLongitude(Hotel hotel) {
        if((hotel != null) && (hotel.getLocation() != null)) {
            return hotel.getLocation().getLongitude();
        }
        else {
            return 0;
        }
    }

    /**
     * Same as the three-argument form with no pin limit, so every hotel in the model gets a
     * marker.
     */
    public static List<LiteMapMarker> getMapMarkers(Context c, ShowListHotel model) {
        return getMapMarkers(c, model, null);
    }

    public static List<LiteMapMarker> getMapMarkers(Context c, ShowListHotel model,
                                                    Integer maxPinCount) {
        // Default zoom-for-radius, used when the search criteria or their map location are absent;
        // every marker built below shares this one value.
        double zoomLevelForRadius = 1;
        final List<LiteMapMarker> markers = new ArrayList<>();
        final HotelFilterSpec hotelFilterSpec = model.getHotelSearchCriteria();
        if (hotelFilterSpec != null) {
            if (hotelFilterSpec.getMapLocation() != null) {
                zoomLevelForRadius = hotelFilterSpec.getMapLocation().getZoomLevelForRadius();
            }
        }

        final List<Hotel> hotels = model.getHotels();
        for (int i = 0; i < hotels.size(); i++) {
            // With maxPinCount 3 and five hotels, indices 0 to 2 produce pins and the loop stops
            // at index 3; a null limit lets every hotel through.
            if (maxPinCount != null && i >= maxPinCount) {
                break;
            }
            final Hotel hotel = hotels.get(i);
            final HotelLocation hotelLocation = hotel.getLocation();
            final double lat = hotelLocation.getLatitude();
            final double lon = hotelLocation.getLongitude();
            // Labels are 1-based list positions, so the first hotel's pin reads "1" and the pin
            // numbers match the hotel order in the model.
            markers.add(MapMarkerUtilKt.createMapMarkerWithLabel(c, lat, lon, zoomLevelForRadius, false,
                    String.valueOf(i + 1)));
        }
        return markers;
    }

    public static Integer calcRemainingCountForBadge(List<HotelRoomType> roomTypes) {
        // The 'RemainingCount' is decided on finding the lowest non-zero remainingQuantity of
        // the roomtypes with remainingQuantity of equal or under 5.
        Collections.sort(roomTypes, new HotelRoomTypeComparator());
        // The sort above reorders the caller's list in place, so the caller sees the new order,
        // and which entry matches first depends on the comparator's ordering.
        for (HotelRoomType hotelRoomType : roomTypes) {
            Integer remainingCount = hotelRoomType.getRemainingCount();
            // Null, zero and counts above 5 are skipped; for counts 7, 0, 4 in sorted order the
            // result is 4, and if no room type qualifies the method returns null.
            if (remainingCount != null && remainingCount != 0 && remainingCount <= 5) {
                return hotelRoomType.getRemainingCount();
            }
        }
        return null;
    }
}
