/*
 * Static helpers that turn a LocalResult into display values: addresses, categories, distance,
 * coordinates, feature checks and today's hours with open or closed messages. The address helpers
 * split the full address on commas and find the part that equals the city, ignoring case. The
 * single-line form stops at that part; the two-line form breaks just before it. When there is no
 * address, no city, or no matching part, the full address, possibly null, is used instead.
 */
package com.landarix.android.domain.local.viewholder.util;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.landarix.android.R;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResultCategory;
import com.landarix.core.model.local.LocalResultDistance;
import com.landarix.core.model.local.LocalResultHourBlock;
import com.landarix.core.model.local.LocalResultHours;
import com.landarix.android.vertical.common.util.RpmViewUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

public class LocalResultUtils {

    public static String getFullAddress(LocalResult local) {
        return local.getLocation() != null ? local.getLocation().getAddress() : null;
    }

    public static String getSingleLineAddress(LocalResult local) {
        String address = null;
        String[] arr = getAddressParts(local);
        // Example: "12 Main St, Springfield, IL 62701" with city "springfield" splits into three
        // parts, the city is found at index 1, and the result is "12 Main St, Springfield". The
        // leading space kept on each part restores the spacing when the parts are rejoined with
        // ",".
        int cityIdx = getCityIndexInAddress(arr, local.getLocation() != null ? local.getLocation().getCity() : null);

        // couldn't find city in address, just return full address
        if (cityIdx == -1 || arr == null) {
            // If the location is missing, this returns null.
            address = getFullAddress(local);
        } else {
            // cityIdx is zero indexed, add one for copyOfRange
            arr = Arrays.copyOfRange(arr, 0, cityIdx + 1);
            address = TextUtils.join(",", arr).trim();
        }
        return address;
    }

    public static Pair<String, String> getAddressLines(LocalResult local) {
        String line1 = "";
        String line2 = "";
        String[] arr = getAddressParts(local);
        int cityIdx = getCityIndexInAddress(arr, local.getLocation() != null ? local.getLocation().getCity() : null);

        // couldn't find city in address, just return full address
        if (cityIdx == -1 || arr == null) {
            line1 = getFullAddress(local);
        } else {
            // For the same example, line1 is "12 Main St" and line2 is "Springfield, IL 62701". If
            // the city is the first part, line1 is empty.
            line1 = TextUtils.join(",", Arrays.copyOfRange(arr, 0, cityIdx)).trim();
            line2 = TextUtils.join(",", Arrays.copyOfRange(arr, cityIdx, arr.length)).trim();
        }
        return Pair.create(line1, line2);
    }

    private static String[] getAddressParts(LocalResult local) {
        String address = getFullAddress(local);
        // A null or empty address yields null parts, which makes the city lookup return -1.
        if (TextUtils.isEmpty(address)) {
            return null;
        }
        // split on commas
        return TextUtils.split(address, ",");
    }

    private static int getCityIndexInAddress(String[] addressParts, String city) {
        if (addressParts != null && !TextUtils.isEmpty(city)) {
            for (int ii = 0; ii < addressParts.length; ii++) {
                // Each part is trimmed before the comparison but the city is not, and the first
                // matching part is used.
                if (addressParts[ii].trim().equalsIgnoreCase(city)) {
                    // index where address & city split
                    return ii;
                }
            }
        }
        return -1;
    }

    public static String getFormattedCategories(LocalResult local) {
        // Returns null rather than an empty string when there are no categories.
        if (local.getCategories() == null || local.getCategories().isEmpty()) {
            return null;
        }
        List<String> titles = new ArrayList<>();
        for (LocalResultCategory category : local.getCategories()) {
            titles.add(category.getTitle());
        }

        return TextUtils.join(", ", titles);
    }

    public static String formatDistanceFromUser(LocalResult local) {
        return formatDistance(local.getDistanceFromUser());
    }

    public static String formatDistance(LocalResultDistance distance) {
        if (distance == null || (distance.getValue() == null)
                || (distance.getUnit() == null)) {
            return null;
        } else if (distance.getValue() <= 10) {
            DecimalFormat df = new DecimalFormat("#.##");
            return df.format(distance.getValue()) + " " + distance.getUnit();
        } else if (distance.getValue() <= 100) {
            return distance.getValue().intValue() + " " + distance.getUnit();
        } else {
            return null;
        }
    }

    public static TimeZone getTimeZone(LocalResult local) {
        // Location must be non-null here. A null zone ID falls back to the device default.
        return local.getLocation().getTimeZone() != null ?
                TimeZone.getTimeZone(local.getLocation().getTimeZone()) :
                TimeZone.getDefault();
    }

    public static double getLat(LocalResult local) {
        // A missing location or latitude yields 0.0, and getLon works the same way.
        return local.getLocation() != null && local.getLocation().getLatitude() != null ?
                local.getLocation().getLatitude() :
                0.0;

    }

    public static double getLon(LocalResult local) {
        return local.getLocation() != null && local.getLocation().getLongitude() != null ?
                local.getLocation().getLongitude() :
                0.0;
    }

    public static boolean hasPhoneNumbers(LocalResult local) {
        return local.getPhones() != null && !local.getPhones().isEmpty();
    }

    public static boolean hasLinks(LocalResult local) {
        return local.getLinks() != null && !local.getLinks().isEmpty();
    }

    public static boolean hasPhotos(LocalResult local) {
        return local.getPhotos() != null && !local.getPhotos().isEmpty();
    }

    public static boolean hasReviews(LocalResult local) {
        return local.getReviews() != null && !local.getReviews().isEmpty();
    }

    public static boolean hasHours(LocalResult local) {
        if (local.getHours() == null) {
            return false;
        }

        LocalResultHours hours = local.getHours();
        // Counts as having hours when any weekday list is non-empty; each day's list must be
        // non-null.
        return !local.getHours().getMonday().isEmpty() ||
                !hours.getTuesday().isEmpty() ||
                !hours.getWednesday().isEmpty() ||
                !hours.getThursday().isEmpty() ||
                !hours.getFriday().isEmpty() ||
                !hours.getSaturday().isEmpty() ||
                !hours.getSunday().isEmpty();
    }

    public static Pair<String, Integer> getStyledIsOpenMessage(Resources resources, LocalResult local) {
        String msg;
        int style;
        // Under an hour to closing, the closing-soon text gets the closed style as a warning. For
        // example, 45 minutes gives the closes-in message with Local_Closed, while 60 minutes or
        // an unknown value gives the plain open message.
        if (local.getMinutesToClose() != null && local.getMinutesToClose() < 60) {
            msg = String.format(resources.getString(R.string.local_closes_in_x_min),
                    local.getMinutesToClose());
            style = R.style.Local_Closed;
        } else {
            msg = resources.getString(R.string.local_open);
            style = R.style.Local_Open;
        }

        return Pair.create(msg, style);
    }

    public static Pair<String, Integer> getStyledIsClosedMessage(Resources resources, LocalResult local) {
        String msg;
        int style;
        // This mirrors the open case: under an hour to opening shows the opens-in message with the
        // open style, and anything else shows closed.
        if (local.getMinutesToOpen() != null && local.getMinutesToOpen() < 60) {
            msg = resources.getString(R.string.local_opens_in_x_min,
                    local.getMinutesToOpen());
            style = R.style.Local_Open;
        } else {
            msg = resources.getString(R.string.local_closed);
            style = R.style.Local_Closed;
        }

        return Pair.create(msg, style);
    }

    public static String getHoursForToday(Resources resources, LocalResult local) {
        // Open around the clock takes priority over any hour blocks for today.
        if (local.isOpen24hours()) {
            return resources.getString(R.string.local_open_24);
        }
        List<LocalResultHourBlock> hoursToday = local.getHoursToday();

        if (hoursToday != null && hoursToday.size() > 0) {

            String fullHourTodayString;
            List<String> hoursToBlocks = new ArrayList<>();
            for (int ii = 0; ii < hoursToday.size(); ii++) {
                LocalResultHourBlock block = hoursToday.get(ii);
                String fromTimeString = RpmViewUtil.getTimeFromStartOfDayFormatted(block.getStartTime()).toLowerCase();
                // The end time goes through LocalUtils' adjustment instead of using the block's
                // raw end.
                String toTimeString = RpmViewUtil.getTimeFromStartOfDayFormatted(
                        LocalUtils.getHourBlockAdjustedEndTime(block)).toLowerCase();

                String hourBlockString = resources.getString(R.string.local_today_hours_range,
                        fromTimeString,
                        toTimeString);
                hoursToBlocks.add(hourBlockString);
            }
            // Each block becomes its own range string, and the ranges are joined with ", " into a
            // single today-hours string. No blocks, or a null list, falls through to the no-hours
            // string.
            fullHourTodayString = resources.getString(R.string.local_today_hours,
                    TextUtils.join(", ", hoursToBlocks.toArray()));
            return fullHourTodayString;

        }
        return resources.getString(R.string.local_no_hours);
    }

}
