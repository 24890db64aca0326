/*
 * getMapMarkers returns the live marker list, created empty, so it is never null and edits through
 * it show here.
 */
package com.miderio.sdk.response;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Places on a map where tracks were searched for, each with the track it points to. */
public class GetMapMarkersResponse
{
    private ArrayList<MapMarker> mapMarkers = new ArrayList<>();

    public List<MapMarker> getMapMarkers()
    {
        return mapMarkers;
    }

    public static class MapMarker
    {
        private String title;
        private String subtitle;
        private String markerId;
        private URL url;
        private URL imageUrl;
        private URL audioPreviewUrl;
        private String trackId;
        /**
         * The position as latitude and longitude doubles; both default to 0.0, so a marker that
         * was never filled reads as 0,0.
         */
        private double lat;
        private double lon;
        /** Whether the position is exact rather than approximate. */
        private boolean exact;
    }
}
