/*
 * Shows a read-only summary of a hotel filter spec that arrives as an intent extra. show wraps the
 * spec with HoundParcels and starts the activity with a custom enter animation. onCreate unwraps
 * it into filterSpec, and every populate and display helper reads from that field.
 * populateTopLevel adds key–value rows for dates, price, rooms, guests, ratings and sort order,
 * while populateIncludes and populateExcludes add bulleted rows; sections that end up empty are
 * hidden. finish pairs closing with an exit animation.
 */
package com.landarix.android.vertical.hotel.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.common.Money;
import com.landarix.core.model.hotel.AmenitiesExclude;
import com.landarix.core.model.hotel.AmenitiesInclude;
import com.landarix.core.model.hotel.AmenityGroup;
import com.landarix.core.model.hotel.HotelFilterSpec;
import com.miderio.android.utils.view.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class HotelFilterDialogActivity extends BaseActivity {
    private static final boolean LOG_DEBUG = false;

    /**
     * Extra key shared by show, which writes it, and onCreate, which reads it. Both must use the
     * same key.
     */
    private static final String EXTRA_FILTER_SPEC = "filter_spec";

    /**
     * Set once in onCreate before any populate call. All helpers dereference it without a null
     * check.
     */
    private HotelFilterSpec filterSpec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the populate calls, because each of them reads filterSpec. The intent is
        // expected to carry extras, as show provides.
        filterSpec = (HotelFilterSpec) HoundParcels.unwrap(getIntent().getExtras().getParcelable(EXTRA_FILTER_SPEC));

        setContentView(R.layout.v_hotel_filter_dialog);

        LayoutInflater inflater = LayoutInflater.from(this);
        populateTopLevel(inflater, (LinearLayout) findViewById(R.id.top_level_container));

        LinearLayout includeContainer = (LinearLayout) findViewById(R.id.include_container);
        populateIncludes(inflater, includeContainer);

        LinearLayout excludeContainer = (LinearLayout) findViewById(R.id.exclude_container);
        populateExcludes(inflater, excludeContainer);

        findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // When both lists are empty, the divider and the whole include/exclude area are hidden.
        // When only the include list is empty, just that container is hidden, so the excludes
        // still show.
        if (includeContainer.getChildCount() == 0 && excludeContainer.getChildCount() == 0) {
            ViewUtil.setViewVisibility(this, R.id.divider, View.GONE);
            ViewUtil.setViewVisibility(this, R.id.include_exclude_container, View.GONE);
        } else if (includeContainer.getChildCount() == 0) {
            ViewUtil.setViewVisibility(this, R.id.include_container, View.GONE);
        }
    }

    private void addTopKeyValueTextView(LayoutInflater inflater, ViewGroup container,
                                        CharSequence key, CharSequence value) {
        // Inflated with attachToRoot false so the container's layout params apply. The view is
        // then added explicitly below.
        View view = inflater.inflate(R.layout.v_hotel_filter_top_list_row, container, false);
        ((TextView) view.findViewById(R.id.tv_key)).setText(key);
        ((TextView) view.findViewById(R.id.tv_value)).setText(value);
        container.addView(view);
    }

    private void addIncludeTextView(LayoutInflater inflater, ViewGroup container, CharSequence text) {
        View view = inflater.inflate(R.layout.v_hotel_filter_list_text, container, false);
        // The bullet drawable is set as the text view's background. A check bullet marks includes,
        // while addExcludeTextView uses an x bullet on the same layout.
        view.findViewById(R.id.textview).setBackgroundResource(R.drawable.ic_check_bullet_14sp);
        ViewUtil.setTextViewText(view, R.id.textview, text);
        container.addView(view);
    }

    private void addExcludeTextView(LayoutInflater inflater, ViewGroup container, CharSequence text) {
        View view = inflater.inflate(R.layout.v_hotel_filter_list_text, container, false);
        view.findViewById(R.id.textview).setBackgroundResource(R.drawable.ic_xes_bullet_14sp);
        ViewUtil.setTextViewText(view, R.id.textview, text);
        container.addView(view);
    }

    /**
     * The amount is cast to int, which drops the fraction. For example, 129.99 is shown as 129
     * with the currency symbol.
     */
    public String getDisplayString(Money moneyValue, Resources resources) {
        return resources.getString(R.string.v_hotel_money_display, moneyValue.getSymbol(),
                (int) moneyValue.getAmount());
    }

    private void populateTopLevel(LayoutInflater inflater, ViewGroup container) {
        addTopKeyValueTextView(inflater, container, getText(R.string.v_hotel_filter_key_dates),
                getDatesString());

        // Price precedence: an average price wins; a range is used only when both bounds exist;
        // otherwise the minimum or maximum alone is used. If none is set, displayString stays null
        // and the "all" row is shown.
        String displayString = null;
        if (filterSpec.getAveragePrice() != null) {
            displayString = getDisplayString(filterSpec.getAveragePrice(), getResources());
        } else if (filterSpec.getMaximumPrice() != null &&
                filterSpec.getMinimumPrice() != null) {
            displayString = getString(R.string.v_hotel_filter_value_price_range,
                    getDisplayString(filterSpec.getMinimumPrice(), getResources()),
                    getDisplayString(filterSpec.getMaximumPrice(), getResources()));
        } else if (filterSpec.getMinimumPrice() != null) {
            displayString = getString(R.string.v_hotel_filter_value_price_minimum, getDisplayString(filterSpec.getMinimumPrice(),
                    getResources()));
        } else if (filterSpec.getMaximumPrice() != null) {
            displayString = getString(R.string.v_hotel_filter_value_price_maximum, getDisplayString(filterSpec.getMaximumPrice(), getResources()));
        }

        if (displayString != null) {
            // The same price text is wrapped in either a total or a per-night template, depending
            // on the spec's flag.
            if (filterSpec.getPriceIsTotal()) {
                addTopKeyValueTextView(inflater, container, getText(R.string.v_hotel_filter_key_price),
                        getString(R.string.v_hotel_filter_value_price_total, displayString));
            } else {
                addTopKeyValueTextView(inflater, container, getText(R.string.v_hotel_filter_key_price),
                        getString(R.string.v_hotel_filter_value_price_per_night, displayString));
            }
        } else {
            addTopKeyValueTextView(inflater, container, getText(R.string.v_hotel_filter_key_price),
                    getString(R.string.v_hotel_filter_value_price_all));
        }

        // A room count is shown only when it is between 1 and 8. Null, zero, negative or larger
        // values such as 9 all show the "any" text.
        if (filterSpec.getRoomCount() != null && filterSpec.getRoomCount() > 0 &&
                filterSpec.getRoomCount() <= 8) {
            addTopKeyValueTextView(inflater, container, getText(R.string.v_hotel_filter_key_rooms),
                    Integer.toString(filterSpec.getRoomCount()));
        } else {
            addTopKeyValueTextView(inflater, container, getText(R.string.v_hotel_filter_key_rooms),
                    getText(R.string.v_hotel_filter_room_any));
        }

        // Null when the adult and child lists differ in size or are empty, which selects the
        // unspecified text.
        String guestsDisplayString = getGuestsValueDisplayString();
        if (guestsDisplayString != null) {
            addTopKeyValueTextView(inflater, container, getText(R.string.v_hotel_filter_key_guests),
                    guestsDisplayString);
        } else {
            addTopKeyValueTextView(inflater, container, getText(R.string.v_hotel_filter_key_guests),
                    getText(R.string.v_hotel_filter_value_guests_unspecified));
        }

        addTopKeyValueTextView(inflater, container, getText(R.string.v_hotel_filter_key_ratings),
                getRatingsValueDisplayString());

        addTopKeyValueTextView(inflater, container, getText(R.string.v_hotel_filter_key_sorted_by),
                getSortCriteria());
    }

    private String getDatesString() {
        // A null start date yields the unknown-dates text, so the formatters below always have a
        // start time to read.
        if (filterSpec.getStartDateAndTimeFinal() == null) {
            return getString(R.string.v_hotel_filter_dates_unknown);
        }
        StringBuilder datesStr = new StringBuilder();

        // Every formatter uses the start date's own time zone, so the days shown follow the spec's
        // zone rather than the device's.
        TimeZone timeZoneObj = filterSpec.getStartDateAndTimeFinal().getTimeZoneObj();

        SimpleDateFormat sdfShort = new SimpleDateFormat("M/d");
        sdfShort.setTimeZone(timeZoneObj);

        SimpleDateFormat sdfLong = new SimpleDateFormat("M/d/yyyy");
        sdfLong.setTimeZone(timeZoneObj);

        SimpleDateFormat day = new SimpleDateFormat("EEE");
        day.setTimeZone(timeZoneObj);

        // A positive input duration shows the start date in M/d/yyyy followed by a pluralized
        // night count. Note that the count is read from the final duration, not the input one.
        if (filterSpec.getDurationInDaysInput() > 0) {
            datesStr.append(sdfLong.format(filterSpec.getStartDateAndTimeFinal().getCalendar().getTime())).append(", ");
            Resources res = getResources();
            datesStr.append(res.getQuantityString(R.plurals.v_hotel_filter_dates_nights,
                    filterSpec.getDurationInDaysFinal(), filterSpec.getDurationInDaysFinal()));
        } else {
            Date startDate = filterSpec.getStartDateAndTimeFinal().getCalendar().getTime();
            Date endDate = filterSpec.getEndDateAndTimeFinal().getCalendar().getTime();
            // Any gap greater than 86,400,000 ms shows a range in the form "M/d - M/d/yyyy, EEE -
            // EEE". A gap of exactly 24 hours or less shows one date and its weekday; for example,
            // 25 hours gives a range, while 24 hours gives a single day.
            if (endDate.getTime() - startDate.getTime() > 24 * 60 * 60 * 1000) {
                datesStr.append(sdfShort.format(startDate)).append(" - ").
                        append(sdfLong.format(endDate)).append(", ").
                        append(day.format(startDate)).append(" - ").
                        append(day.format(endDate));
            } else {
                datesStr.append(sdfLong.format(startDate)).append(", ").append(day.format(startDate));
            }
        }
        return datesStr.toString();
    }

    private String getGuestsValueDisplayString() {
        // The adult and child lists are parallel: index i pairs a room's adults with its children,
        // so they must match in size and be non-empty.
        if (filterSpec.getAdultCount().size() == filterSpec.getChildrenCount().size() &&
                filterSpec.getAdultCount().size() > 0) {
            StringBuilder guestStringBuff = new StringBuilder();
            // Per-room mode writes one line per room. Rooms with no adults and no children get
            // null back and are skipped.
            if (filterSpec.getGuestCountIsPerRoom()) {
                for (int i = 0; i < filterSpec.getAdultCount().size(); i++) {
                    int adultCount = filterSpec.getAdultCount().get(i);
                    int childCount = filterSpec.getChildrenCount().get(i);

                    String nextGuestString = getAdultChildDisplayString(adultCount, childCount);
                    if (nextGuestString != null) {
                        guestStringBuff.append(nextGuestString);
                        if (i != filterSpec.getAdultCount().size() - 1) {
                            guestStringBuff.append("\n");
                        }
                    }
                }
            } else {
                // Totals are summed across rooms. For example, adults [2, 1] and children [0, 1]
                // give 3 adults and 1 child. If both totals are zero, nothing is appended and an
                // empty string is returned rather than null.
                int totalAdults = 0;
                int totalChildren = 0;
                for (int i = 0; i < filterSpec.getAdultCount().size(); i++) {
                    totalAdults += filterSpec.getAdultCount().get(i);
                    totalChildren += filterSpec.getChildrenCount().get(i);
                }

                String guestString = getAdultChildDisplayString(totalAdults, totalChildren);
                if (guestString != null) {
                    guestStringBuff.append(getString(R.string.v_hotel_filter_value_adult_child_total,
                            guestString));
                }
            }
            return guestStringBuff.toString();
        } return null;
    }

    private String getRatingsValueDisplayString() {
        // When any bound is set, two lines are built: star rating, then guest rating. A missing
        // minimum defaults to 1 and a missing maximum to 5. For example, a minimum of 3 with no
        // maximum shows "3 - 5", while 4 and 4 shows "4".
        if (filterSpec.getStarRatingMin() != null || filterSpec.getStarRatingMax() != null ||
            filterSpec.getGuestRatingMin() != null || filterSpec.getGuestRatingMax() != null) {
            StringBuilder builder = new StringBuilder();
            if (filterSpec.getStarRatingMin() != null || filterSpec.getStarRatingMax() != null){
                int min = filterSpec.getStarRatingMin() != null ? filterSpec.getStarRatingMin() : 1;
                int max = filterSpec.getStarRatingMax() != null ? filterSpec.getStarRatingMax() : 5;
                String value = min == max ?
                        Integer.toString(min) :
                        min + " - " + max;
                builder.append(getString(R.string.v_hotel_filter_value_star_rating, value));
            } else {
                builder.append(getString(R.string.v_hotel_filter_value_star_rating_any));
            }
            builder.append("\n");
            if (filterSpec.getGuestRatingMin() != null || filterSpec.getGuestRatingMax() != null){
                int min = filterSpec.getGuestRatingMin() != null ? filterSpec.getGuestRatingMin() : 1;
                int max = filterSpec.getGuestRatingMax() != null ? filterSpec.getGuestRatingMax() : 5;
                String value = min == max ?
                        Integer.toString(min) :
                        min + " - " + max;
                builder.append(getString(R.string.v_hotel_filter_value_guest_rating, value));
            } else {
                builder.append(getString(R.string.v_hotel_filter_value_guest_rating_any));
            }
            return builder.toString();
        } else {
            return getString(R.string.v_hotel_filter_value_rating_all);
        }
    }

    private String getSortCriteria() {
        String sortCriteria;
        // Criteria and order are parallel lists that must match in size and be non-empty. Each
        // pair becomes one line, joined by newlines with no trailing newline.
        if (filterSpec.getSortCriteria().size() == filterSpec.getSortOrder().size() &&
                filterSpec.getSortCriteria().size() > 0) {
            StringBuilder sortBuff = new StringBuilder();
            for (int i = 0; i < filterSpec.getSortCriteria().size(); i++) {
                sortBuff.append(getSortDisplayString(filterSpec.getSortCriteria().get(i),
                        filterSpec.getSortOrder().get(i)));
                if (i != filterSpec.getSortCriteria().size() - 1) {
                    sortBuff.append("\n");
                }
            }
            sortCriteria = sortBuff.toString();
        } else {
            sortCriteria = getString(R.string.v_hotel_filter_unsorted);
        }
        return sortCriteria;
    }

    private String getSortDisplayString(String sortCriteria, String sortOrder) {
        return getString(R.string.v_hotel_filter_value_sort_order,
                getSortCriteriaDisplayString(sortCriteria),
                getSortOrderDisplayString(sortOrder));
    }

    private String getSortCriteriaDisplayString(String sortCriteria) {
        // Known keys map to localized text, and unknown values pass through unchanged. Entries
        // must be non-null, because a switch on a null String throws NullPointerException.
        switch (sortCriteria) {
            case "Distance":
                return getString(R.string.v_hotel_filter_value_sort_criteria_distance);
            case "Price":
                return getString(R.string.v_hotel_filter_value_sort_criteria_price);
            case "StarRating":
                return getString(R.string.v_hotel_filter_value_sort_criteria_star_rating);
            case "GuestRating":
                return getString(R.string.v_hotel_filter_value_sort_criteria_guest_rating);
            default:
                return sortCriteria;
        }
    }

    private String getSortOrderDisplayString(String sortOrder) {
        // Follows the same rules as the criteria switch: two known values are localized, anything
        // else is shown raw, and null throws.
        switch (sortOrder) {
            case "Ascending":
                return getString(R.string.v_hotel_filter_value_sort_order_asc);
            case "Descending":
                return getString(R.string.v_hotel_filter_value_sort_order_desc);
            default:
                return sortOrder;
        }
    }

    private String getAdultChildDisplayString(int adultCount, int childCount) {
        Resources resources = getResources();
        // The quantity strings choose the plural form from each count and format that count into
        // the text.
        String adultStr = resources.getQuantityString(R.plurals.v_hotel_filter_value_adult,
                adultCount, adultCount);
        String childStr = resources.getQuantityString(R.plurals.v_hotel_filter_value_child,
                childCount, childCount);
        // Returns null only when both counts are zero. For example, 2 adults and 0 children
        // returns just the adult text.
        if (adultCount > 0 && childCount > 0) {
            return adultStr + ", " + childStr;
        } else if (adultCount > 0) {
            return adultStr;
        } else if (childCount > 0) {
            return childStr;
        } else {
            return null;
        }
    }

    private String getStarCommaList(List<Integer> values) {
        // Joins the ratings with commas, so [3, 4] becomes "3, 4" inside the star rating template.
        String starDisplayName = TextUtils.join(", ", values);
        return getString(R.string.v_hotel_filter_value_star_rating, starDisplayName);
    }

    private void populateIncludes(LayoutInflater inflater, ViewGroup container) {
        // Row order: the three flag rows first, then franchise names, accommodation types, one
        // combined star-rating row, and finally each amenity group name.
        if (filterSpec.isAvailableOnly()) {
            addIncludeTextView(inflater, container, getString(R.string.v_hotel_filter_include_available_rooms));
        }

        if (filterSpec.isExpensiveFlag()) {
            addIncludeTextView(inflater, container, getString(R.string.v_hotel_filter_include_expensive_hotels));
        }

        if (filterSpec.isInexpensiveFlag()) {
            addIncludeTextView(inflater, container, getString(R.string.v_hotel_filter_include_inexpensive_hotels));
        }

        for (String franchiseName : filterSpec.getFranchiseNamesInclude()) {
            addIncludeTextView(inflater, container, franchiseName);
        }

        for (String accommodationType : filterSpec.getAccommodationTypesInclude()) {
            addIncludeTextView(inflater, container, accommodationType);
        }

        if (filterSpec.getStarRatingsInclude().size() > 0) {
            addIncludeTextView(inflater, container, getStarCommaList(filterSpec.getStarRatingsInclude()));
        }

        for (AmenitiesInclude amenitiesInclude : filterSpec.getAmenitiesInclude()) {
            for (AmenityGroup amenityGroup : amenitiesInclude.getAmenityGroup()) {
                addIncludeTextView(inflater, container, amenityGroup.getName());
            }
        }
    }

    private void populateExcludes(LayoutInflater inflater, ViewGroup container) {
        // Excludes have no flag rows. Otherwise they follow the same order as the includes, from
        // franchise names through amenity groups.
        for (String franchiseName : filterSpec.getFranchiseNamesExclude()) {
            addExcludeTextView(inflater, container, franchiseName);
        }

        for (String accommodationType : filterSpec.getAccommodationTypesExclude()) {
            addExcludeTextView(inflater, container, accommodationType);
        }

        if (filterSpec.getStarRatingsExclude().size() > 0) {
            addExcludeTextView(inflater, container, getStarCommaList(filterSpec.getStarRatingsExclude()));
        }

        for (AmenitiesExclude amenitiesExclude : filterSpec.getAmenitiesExclude()) {
            for (AmenityGroup amenityGroup : amenitiesExclude.getAmenityGroup()) {
                addExcludeTextView(inflater, container, amenityGroup.getName());
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Uses no enter animation for the activity being revealed and dialog_exit for this one,
        // mirroring the entrance in show.
        overridePendingTransition(0, R.anim.dialog_exit);
    }

    public static void show(Activity activity, HotelFilterSpec filterSpec) {
        Intent intent = new Intent(activity, HotelFilterDialogActivity.class);
        intent.putExtra(EXTRA_FILTER_SPEC, HoundParcels.wrap(filterSpec));
        // dialog_enter animates this activity in, and 0 leaves the calling activity without an
        // exit animation.
        ActivityCompat.startActivity(activity, intent, ActivityOptionsCompat.makeCustomAnimation(
                activity, R.anim.dialog_enter, 0).toBundle());
    }

    public static boolean shouldShow(HotelFilterSpec hotelFilterSpec) {
        // Only checks for null; the spec's contents are not inspected.
        return hotelFilterSpec != null;
    }
}
