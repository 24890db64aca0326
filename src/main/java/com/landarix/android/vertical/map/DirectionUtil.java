/*
 * Decides, from a MapLocationSpec, whether forward or reverse geocoding applies, and applies an
 * Address result to a spec. Both checks require coordinates flagged approximate. A non-empty
 * address picks forward and an empty one picks reverse, so at most one holds.
 */
package com.landarix.android.vertical.map;

import android.location.Address;
import android.text.TextUtils;

import com.landarix.core.model.common.MapLocationSpec;

/**
 * Utility class for MapLocationSpec object helper methods.
 * <p/>
 */
public class DirectionUtil {

    /**
     * A null flag counts as not approximate.
     */
    public static boolean areCoordinatesApproximate(MapLocationSpec mMapLocationSpec) {
        return mMapLocationSpec.getCoordinatesAreApproximate() != null &&
                mMapLocationSpec.getCoordinatesAreApproximate();
    }

    public static boolean shouldGeocode(MapLocationSpec mapLocationSpec) {

        if (mapLocationSpec == null) {
            return false;
        }

        return !TextUtils.isEmpty(mapLocationSpec.getAddress()) &&
                areCoordinatesApproximate(mapLocationSpec);

    }

    public static boolean shouldReverseGeocode(MapLocationSpec mapLocationSpec) {

        if (mapLocationSpec == null) {
            return false;
        }

        return TextUtils.isEmpty(mapLocationSpec.getAddress()) &&
                areCoordinatesApproximate(mapLocationSpec);

    }

    /**
     * With an address, copies its coordinates into the spec and returns true. With null, leaves
     * the spec unchanged and returns false.
     */
    public static boolean syncGeocodedSpecSuccess(MapLocationSpec mapLocationSpec, Address mapLocationAddress) {

        if (mapLocationAddress != null) {
            mapLocationSpec.setLatitude(mapLocationAddress.getLatitude());
            mapLocationSpec.setLongitude(mapLocationAddress.getLongitude());
            return true;
        }

        return false;
    }

    /**
     * Leaves the spec unchanged. Returns true only when an address was found.
     */
    public static boolean syncReverseGeocodedSpecSuccess(MapLocationSpec mapLocationSpec, Address mapLocationAddress) {

        if (mapLocationAddress != null) {
            return true;
        }

        return false;
    }

}
