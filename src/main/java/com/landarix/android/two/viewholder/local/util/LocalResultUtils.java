/*
 * Static, stateless helpers that turn a LocalResult into pieces ready for display. They cover
 * address lines split around the city, joined category titles, tiered distance text, coordinates
 * and time zone, presence checks for optional lists, and open or closed status and today's hours
 * built from resources. The address helpers share getAddressParts and getCityIndexInAddress. When
 * the city cannot be found among the comma-separated parts, they fall back to the full address.
 */
package com.landarix.android.two.viewholder.local.util;

import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.landarix.android.app.R;
import com.landarix.android.domain.local.viewholder.util.LocalUtils;
import com.landarix.android.vertical.common.util.RpmViewUtil;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResultCategory;
import com.landarix.core.model.local.LocalResultDistance;
import com.landarix.core.model.local.LocalResultHourBlock;
import com.landarix.core.model.local.LocalResultHours;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

public class LocalResultUtils {

    /**
     * @return the full address string, or null when there is no location
     */
    public static String getFullAddress(final LocalResult localResult) {
        return (localResult.getLocation() != null) ? localResult.getLocation().getAddress() : null;
    }

    /**
     * @return the address up to and including the city part; the rest of the address is dropped
     */
    public static String getSingleLineAddress(final LocalResult localResult) {
        String[] addressParts = getAddressParts(localResult);
        int cityIndex = getCityIndexInAddress(addressParts,
                localResult.getLocation() != null ? localResult.getLocation().getCity() : null);

        // Example: "1 Main St, Springfield, IL 62701" with city "Springfield" splits into three
        // parts with city index 1. Parts 0 and 1 are rejoined with "," (their original spaces
        // kept) into "1 Main St, Springfield".
        if (cityIndex != -1 && addressParts != null) {
            // cityIndex + 1 as we want to capture the located city from the part array
            return TextUtils.join(",", Arrays.copyOfRange(addressParts, 0, cityIndex + 1)).trim();
        }
        return getFullAddress(localResult);
    }

    /**
     * @return two lines of the address. the city is the beginning of the second line
     */
    public static Pair<String, String> getAddressLines(final LocalResult localResult) {
        String[] addressParts = getAddressParts(localResult);
        final int cityIndex = getCityIndexInAddress(addressParts,
                localResult.getLocation() != null ? localResult.getLocation().getCity() : null);

        if (cityIndex != -1 && addressParts != null) {
            // Line one takes the parts before the city and line two takes the city and everything
            // after it. The example above gives "1 Main St" and "Springfield, IL 62701". If the
            // city is the first part, line one is empty.
            String lineOne = TextUtils.join(",", Arrays.copyOfRange(addressParts, 0, cityIndex));
            String lineTwo = TextUtils.join(",", Arrays.copyOfRange(addressParts, cityIndex, addressParts.length));
            return Pair.create(lineOne.trim(), lineTwo.trim());
        }
        // Without a city match, the whole address goes on line one and line two is empty. A
        // missing location makes line one null.
        return Pair.create(getFullAddress(localResult), "");
    }

    private static String[] getAddressParts(final LocalResult localResult) {
        String fullAddress = getFullAddress(localResult);
        // A null or empty address yields null, which makes getCityIndexInAddress return -1. The
        // split keeps the spaces around each part; later trims remove them.
        return TextUtils.isEmpty(fullAddress) ? null : TextUtils.split(fullAddress, ",");
    }

    private static int getCityIndexInAddress(@Nullable String[] addressParts, String city) {
        if (addressParts == null || TextUtils.isEmpty(city)) {
            return -1;
        }

        for (int i = 0; i < addressParts.length; i++) {
            // Each part is trimmed and compared to the city ignoring case, while the city itself
            // is not trimmed. The first matching part wins, so an earlier part that equals the
            // city name is chosen.
            if (addressParts[i].trim().equalsIgnoreCase(city)) {
                return i;
            }
        }
        return -1;
    }

    public static String getFormattedCategories(final LocalResult localResult) {
        if (localResult.getCategories() == null || localResult.getCategories().isEmpty()) {
            return null;
        }

        List<String> allCategories = new ArrayList<>();
        for (LocalResultCategory c : localResult.getCategories()) {
            allCategories.add(c.getTitle());
        }
        // Titles are joined in list order with ", ". A null or empty category list returns null
        // rather than an empty string.
        return TextUtils.join(", ", allCategories);
    }

    public static String formatDistanceFromReference(final LocalResult localResult) {
        return formatDistance(localResult.getDistanceFromReference());
    }

    public static String formatDistanceFromUser(final LocalResult localResult) {
        return formatDistance(localResult.getDistanceFromUser());
    }

    public static String formatDistance(final LocalResultDistance localResultDistance) {
        if (localResultDistance == null || localResultDistance.getValue() == null
                || localResultDistance.getUnit() == null) {
            return null;
        }
        // Three tiers. Up to 10, the value shows at most two decimals, so 3.456 becomes "3.46"
        // followed by the unit. Up to 100, it is truncated to a whole number, so 42.9 becomes
        // "42". Above 100, the result is null.
        if (localResultDistance.getValue() <= 10.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            return df.format(localResultDistance.getValue()) + " " + localResultDistance.getUnit();
        } else if (localResultDistance.getValue() <= 100.0) {
            return localResultDistance.getValue().intValue() + " " + localResultDistance.getUnit();
        } else {
            return null;
        }
    }

    public static TimeZone getTimeZone(final LocalResult localResult) {
        // TimeZone.getTimeZone returns GMT for an id it does not recognise. The device default is
        // used only when the location has no time zone id.
        return (localResult.getLocation().getTimeZone() != null)
                ? TimeZone.getTimeZone(localResult.getLocation().getTimeZone())
                : TimeZone.getDefault();
    }

    public static double getLat(final LocalResult localResult) {
        // A missing location or latitude yields 0, which callers cannot tell apart from a real
        // zero coordinate; getLon behaves the same way.
        return (localResult.getLocation() != null && localResult.getLocation().getLatitude() != null)
                ? localResult.getLocation().getLatitude() : 0;
    }

    public static double getLon(final LocalResult localResult) {
        return (localResult.getLocation() != null && localResult.getLocation().getLongitude() != null)
                ? localResult.getLocation().getLongitude() : 0;
    }

    public static boolean hasPhoneNumbers(final LocalResult localResult) {
        return (localResult.getPhones() != null && !localResult.getPhones().isEmpty());
    }

    public static boolean hasLinks(final LocalResult localResult) {
        return (localResult.getLinks() != null && !localResult.getLinks().isEmpty());
    }

    public static boolean hasPhotos(final LocalResult localResult) {
        return (localResult.getPhotos() != null && !localResult.getPhotos().isEmpty());
    }

    public static boolean hasReviews(final LocalResult localResult) {
        return (localResult.getReviews() != null && !localResult.getReviews().isEmpty());
    }

    public static boolean hasHours(final LocalResult localResult) {
        if (localResult.getHours() == null) {
            return false;
        }

        LocalResultHours hours = localResult.getHours();
        // True as soon as any weekday has at least one entry, so a single open day counts as
        // having hours.
        return !localResult.getHours().getMonday().isEmpty()
                || !hours.getTuesday().isEmpty()
                || !hours.getWednesday().isEmpty()
                || !hours.getThursday().isEmpty()
                || !hours.getFriday().isEmpty()
                || !hours.getSaturday().isEmpty()
                || !hours.getSunday().isEmpty();
    }

    public static boolean isOpen24Hours(final LocalResult localResult) {
        return localResult.isOpen24hours();
    }

    /**
     * @return a formatted string + resource id for text styling
     */
    public static Pair<String, Integer> getStyledIsOpenMessage(Resources resources,
                                                               final LocalResult localResult) {
        String message;
        int stylingResId;

        // Under 60 minutes to close gives a red warning, so 45 gives "closes in 45 min". A null
        // value or 60 and above gives a plain green "open".
        if (localResult.getMinutesToClose() != null && localResult.getMinutesToClose() < 60) {
            message = String.format(resources.getString(R.string.two_local_closes_in_x_min),
                    Integer.toString(localResult.getMinutesToClose()));
            stylingResId = R.style.Card_SubtitleText_ListItem_Status_Red;
        } else {
            message = resources.getString(R.string.two_local_open);
            stylingResId = R.style.Card_SubtitleText_ListItem_Status_Green;
        }
        return Pair.create(message, stylingResId);
    }

    /**
     * @return a formatted string + resource id for text styling
     */
    public static Pair<String, Integer> getStyledIsClosedMessage(Resources resources,
                                                                 final LocalResult localResult) {
        String message;
        int stylingResId;

        // Mirrors the open case: under 60 minutes to open gives a green notice, and a null value
        // or 60 and above gives a red "closed".
        if (localResult.getMinutesToOpen() != null && localResult.getMinutesToOpen() < 60) {
            message = resources.getString(R.string.two_local_opens_in_x_min,
                    Integer.toString(localResult.getMinutesToOpen()));
            stylingResId = R.style.Card_SubtitleText_ListItem_Status_Green;
        } else {
            message = resources.getString(R.string.two_local_closed);
            stylingResId = R.style.Card_SubtitleText_ListItem_Status_Red;
        }
        return Pair.create(message, stylingResId);
    }

    /**
     * @return today's hours formatted in a single string
     */
    public static String getHoursForToday(Resources resources, final LocalResult localResult) {
        // The 24-hour flag is checked before any blocks, so such results never list individual
        // ranges.
        if (localResult.isOpen24hours()) {
            return resources.getString(R.string.two_local_open_24);
        }

        List<LocalResultHourBlock> hours = localResult.getHoursToday();
        if (hours != null && hours.size() > 0) {
            ArrayList<String> formattedHoursList = new ArrayList<>();
            for (int i = 0; i < hours.size(); i++) {
                LocalResultHourBlock hour = hours.get(i);
                // Each block becomes a start-to-end range. The end time is adjusted through
                // LocalUtils, and both times are lowercased before they are put into the range
                // template.
                formattedHoursList.add(resources.getString(R.string.two_local_today_hours_range,
                        RpmViewUtil.getTimeFromStartOfDayFormatted(hour.getStartTime()).toLowerCase(),
                        RpmViewUtil.getTimeFromStartOfDayFormatted(LocalUtils.getHourBlockAdjustedEndTime(hour)).toLowerCase()));
            }
            // The ranges are joined with ", " into the today template. A null or empty block list
            // gives the no-hours string instead.
            return resources.getString(R.string.two_local_today_hours, TextUtils.join(", ", formattedHoursList.toArray()));
        } else {
            return resources.getString(R.string.two_local_no_hours);
        }
    }

}
