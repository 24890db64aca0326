/*
 * Shows a read-only dialog that summarises a hotel search filter spec. The view is built in three
 * sections: key/value rows for dates, price, rooms, guests, ratings and sort order; a list of
 * included items with check bullets; and a list of excluded items with cross bullets. If the
 * include and exclude lists are both empty, that area and the divider are hidden. The dialog field
 * holds the currently shown dialog, so show() does nothing while one is open. The field is cleared
 * by dismiss(), by the dismiss button or by the dismiss listener, which lets a later show() build
 * a fresh dialog.
 */
package com.landarix.android.two.viewholder.hotel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.core.model.common.Money;
import com.landarix.core.two.hotel.AmenitiesExclude;
import com.landarix.core.two.hotel.AmenitiesInclude;
import com.landarix.core.two.hotel.AmenityGroup;
import com.landarix.core.two.hotel.HotelFilterSpec;
import com.miderio.android.utils.view.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class HotelFilterDialog {
    private final Context context;
    private final HotelFilterSpec filterSpec;

    /**
     * Non-null only while a dialog from this instance is showing; show() and dismiss() use it as
     * their guard.
     */
    private Dialog dialog;

    public HotelFilterDialog(final Context context, final HotelFilterSpec filterSpec) {
        this.context = context;
        this.filterSpec = filterSpec;
    }

    public void show() {
        // Calling show() twice without a dismiss in between would otherwise stack a second dialog.
        if (dialog != null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.two_hotel_filter_dialog, null);

        LinearLayout topLevelLayout = (LinearLayout)view.findViewById(R.id.top_level_container);
        // Sections are filled before the visibility checks below, because those checks read the
        // containers' child counts.
        populateTopLevel(inflater, topLevelLayout);

        LinearLayout includeLayout = (LinearLayout)view.findViewById(R.id.include_container);
        populateIncludes(inflater, includeLayout);

        LinearLayout excludeLayout = (LinearLayout)view.findViewById(R.id.exclude_container);
        populateExcludes(inflater, excludeLayout);

        // When neither list has entries, the divider and the whole include/exclude area are
        // hidden. When only the include list is empty, just its container is hidden. When only the
        // exclude list is empty, nothing is hidden.
        if (includeLayout.getChildCount() == 0 && excludeLayout.getChildCount() == 0) {
            view.findViewById(R.id.divider).setVisibility(View.GONE);
            view.findViewById(R.id.include_exclude_container).setVisibility(View.GONE);
        } else if (includeLayout.getChildCount() == 0) {
            view.findViewById(R.id.include_container).setVisibility(View.GONE);
        }

        // The builder's show() both creates and displays the dialog, so the window used below
        // already exists.
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.v_hotel_filter_dialog_title)
                .setView(view)
                .setNegativeButton(
                        context.getString(R.string.v_hotel_filter_dialog_dismiss),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Clears the field so the next show() call is not blocked.
                                HotelFilterDialog.this.dialog = null;
                            }
                        })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dismissed) {
                        // Back key or outside tap also clears the field.
                        if (HotelFilterDialog.this.dialog == dismissed) {
                            // The identity check keeps a late callback from an older dialog from
                            // clearing the field after show() has already stored a newer one.
                            HotelFilterDialog.this.dialog = null;
                        }
                    }
                })
                .show();
        // This runs after show(), because the dialog's window is only set up once the dialog is
        // displayed.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.two_dialog_content_bg);
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }

        // The field is cleared here directly; the dismiss listener may also clear it, with the
        // same result.
        dialog.dismiss();
        dialog = null;
    }

    private void addTopKeyValueTextView(
            LayoutInflater inflater, ViewGroup parent, CharSequence key, CharSequence value) {
        // The row is inflated without attaching it (false) so that addView below adds it exactly
        // once.
        View textView = inflater.inflate(R.layout.v_hotel_filter_top_list_row, parent, false);
        ((TextView)textView.findViewById(R.id.tv_key)).setText(key);
        ((TextView)textView.findViewById(R.id.tv_value)).setText(value);
        parent.addView(textView);
    }

    private void addIncludeTextView(
            LayoutInflater inflater, ViewGroup parent, CharSequence text) {
        View textView = inflater.inflate(R.layout.v_hotel_filter_list_text, parent, false);
        // The include and exclude rows share one layout and differ only in the bullet drawable,
        // which is set as the text view's background.
        textView.findViewById(R.id.textview).setBackgroundResource(R.drawable.ic_check_bullet_14sp);
        ViewUtil.setTextViewText(textView, R.id.textview, text);
        parent.addView(textView);
    }

    private void addExcludeTextView(
            LayoutInflater inflater, ViewGroup parent, CharSequence text) {
        View textView = inflater.inflate(R.layout.v_hotel_filter_list_text, parent, false);
        textView.findViewById(R.id.textview).setBackgroundResource(R.drawable.ic_xes_bullet_14sp);
        ViewUtil.setTextViewText(textView, R.id.textview, text);
        parent.addView(textView);
    }

    /**
     * The int cast drops any fraction, so an amount of 149.99 is shown as 149 next to the currency
     * symbol.
     */
    private String getDisplayString(Money money, Resources res) {
        return res.getString(
                R.string.v_hotel_money_display,
                money.getSymbol(), Integer.valueOf((int)money.getAmount()));
    }

    private void populateTopLevel(LayoutInflater inflater, ViewGroup parent) {
        // Rows are added in a fixed order: dates, price, rooms, guests, ratings, sorted by.
        addTopKeyValueTextView(
                inflater,
                parent,
                context.getString(R.string.v_hotel_filter_key_dates),
                getDatesString());

        String priceDisplay = null;
        // Price priority: an average price wins, then a min–max range when both bounds exist, then
        // a single minimum or maximum bound. With none of these set, priceDisplay stays null.
        if (filterSpec.getAveragePrice() != null) {
            priceDisplay = getDisplayString(filterSpec.getAveragePrice(), context.getResources());
        } else if (filterSpec.getMaximumPrice() != null && filterSpec.getMinimumPrice() != null) {
            priceDisplay = context.getString(
                    R.string.v_hotel_filter_value_price_range,
                    getDisplayString(filterSpec.getMinimumPrice(), context.getResources()),
                    getDisplayString(filterSpec.getMaximumPrice(), context.getResources()));
        } else if (filterSpec.getMinimumPrice() != null) {
            priceDisplay = context.getString(
                    R.string.v_hotel_filter_value_price_minimum,
                    getDisplayString(filterSpec.getMinimumPrice(), context.getResources()));
        } else if (filterSpec.getMaximumPrice() != null) {
            priceDisplay = context.getString(
                    R.string.v_hotel_filter_value_price_maximum,
                    getDisplayString(filterSpec.getMaximumPrice(), context.getResources()));
        }

        if (priceDisplay != null) {
            // The chosen price text is wrapped as either a total or a per-night value.
            if (filterSpec.getPriceIsTotal()) {
                addTopKeyValueTextView(
                        inflater, parent,
                        context.getString(R.string.v_hotel_filter_key_price),
                        context.getString(R.string.v_hotel_filter_value_price_total, priceDisplay));
            } else {
                addTopKeyValueTextView(
                        inflater, parent,
                        context.getString(R.string.v_hotel_filter_key_price),
                        context.getString(R.string.v_hotel_filter_value_price_per_night, priceDisplay));
            }
        } else {
            // No price bound at all is shown as the "all prices" value.
            addTopKeyValueTextView(
                    inflater, parent,
                    context.getString(R.string.v_hotel_filter_key_price),
                    context.getString(R.string.v_hotel_filter_value_price_all));
        }

        // Only counts from 1 to 8 are shown as numbers; null, 0, negative or above 8 all show as
        // "any".
        if (filterSpec.getRoomCount() != null && filterSpec.getRoomCount() > 0 && filterSpec.getRoomCount() <= 8) {
            addTopKeyValueTextView(
                    inflater, parent,
                    context.getString(R.string.v_hotel_filter_key_rooms),
                    Integer.toString(filterSpec.getRoomCount()));
        } else {
            addTopKeyValueTextView(
                    inflater, parent,
                    context.getString(R.string.v_hotel_filter_key_rooms),
                    context.getString(R.string.v_hotel_filter_room_any));
        }

        // Null means the adult and children lists are unusable, and the row then falls back to
        // "unspecified".
        String guestsValue = getGuestsValueDisplayString();

        if (guestsValue != null) {
            addTopKeyValueTextView(
                    inflater, parent,
                    context.getString(R.string.v_hotel_filter_key_guests),
                    guestsValue);
        } else {
            addTopKeyValueTextView(
                    inflater, parent,
                    context.getString(R.string.v_hotel_filter_key_guests),
                    context.getString(R.string.v_hotel_filter_value_guests_unspecified));
        }

        addTopKeyValueTextView(
                inflater, parent,
                context.getString(R.string.v_hotel_filter_key_ratings),
                getRatingsValueDisplayString());

        addTopKeyValueTextView(
                inflater, parent,
                context.getString(R.string.v_hotel_filter_key_sorted_by),
                getSortCriteria());
    }

    /**
     * Builds the dates text in the start date's own time zone, so the day shown matches the spec's
     * zone rather than the device's.
     */
    private String getDatesString() {
        // Without a start date nothing can be formatted, so a fixed "unknown" text is used.
        if (filterSpec.getStartDateAndTimeFinal() == null) {
            return context.getString(R.string.v_hotel_filter_dates_unknown);
        }

        StringBuilder builder = new StringBuilder();

        TimeZone tz = filterSpec.getStartDateAndTimeFinal().getTimeZoneObj();
        SimpleDateFormat shortFormat = new SimpleDateFormat("M/d");
        shortFormat.setTimeZone(tz);
        SimpleDateFormat fullFormat = new SimpleDateFormat("M/d/yyyy");
        fullFormat.setTimeZone(tz);
        SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEE");
        dayOfWeekFormat.setTimeZone(tz);

        // A positive input duration is shown as the full start date plus a pluralised night count.
        // The count comes from the final duration, not the input value.
        if (filterSpec.getDurationInDaysInput() > 0) {
            builder.append(fullFormat.format(filterSpec.getStartDateAndTimeFinal().getCalendar().getTime()));
            builder.append(", ");
            builder.append(context.getResources().getQuantityString(
                    R.plurals.v_hotel_filter_dates_nights,
                    filterSpec.getDurationInDaysFinal(),
                    filterSpec.getDurationInDaysFinal()));
        } else {
            // Without an input duration, the end date must be present because it is read here
            // without a null check.
            Date startDate = filterSpec.getStartDateAndTimeFinal().getCalendar().getTime();
            Date endDate = filterSpec.getEndDateAndTimeFinal().getCalendar().getTime();
            // A span longer than one day is shown as a range: short start date, full end date,
            // then the two weekday names. A span of exactly one day or less falls to the else
            // branch and shows only the start date and its weekday.
            if (endDate.getTime() - startDate.getTime() > 86400000L) {  // 86400000 == 1 day
                builder.append(shortFormat.format(startDate));
                builder.append(" - ");
                builder.append(fullFormat.format(endDate));
                builder.append(", ");
                builder.append(dayOfWeekFormat.format(startDate));
                builder.append(" - ");
                builder.append(dayOfWeekFormat.format(endDate));
            } else {
                builder.append(fullFormat.format(startDate));
                builder.append(", ");
                builder.append(dayOfWeekFormat.format(startDate));
            }
        }

        return builder.toString();
    }

    /**
     * The adult and children lists are parallel, one entry per room, so both must have the same
     * positive size or null is returned.
     */
    private String getGuestsValueDisplayString() {
        if (filterSpec.getAdultCount().size() != filterSpec.getChildrenCount().size()
                || filterSpec.getAdultCount().size() <= 0) {
            return null;
        }

        StringBuilder builder = new StringBuilder();

        // Per room, each room gets its own line; a room with zero adults and zero children adds no
        // text.
        boolean perRoom = filterSpec.getGuestCountIsPerRoom();
        if (perRoom) {
            for (int i = 0; i < filterSpec.getAdultCount().size(); i++) {
                String ac = getAdultChildDisplayString(
                        filterSpec.getAdultCount().get(i), filterSpec.getChildrenCount().get(i));
                if (ac != null) {
                    builder.append(ac);
                    if (i != filterSpec.getAdultCount().size() - 1) {
                        // not last one
                        builder.append("\n");
                    }
                }
            }
        } else {
            // Otherwise counts are summed across rooms, e.g. adults [2,1] and children [0,2] give
            // 3 adults and 2 children in one total string. If both sums are zero, an empty string
            // is returned rather than null.
            int totalAdult = 0;
            int totalChildren = 0;
            for (int i = 0; i < filterSpec.getAdultCount().size(); i++) {
                totalAdult += filterSpec.getAdultCount().get(i);
                totalChildren += filterSpec.getChildrenCount().get(i);
            }

            String ac = getAdultChildDisplayString(totalAdult, totalChildren);
            if (ac != null) {
                builder.append(context.getString(R.string.v_hotel_filter_value_adult_child_total, ac));
            }
        }
        return builder.toString();
    }

    /**
     * Gives a single "all" text when all four rating bounds are null. Otherwise it builds two
     * lines, star rating first and guest rating second.
     */
    private String getRatingsValueDisplayString() {
        if (filterSpec.getStarRatingMin() == null && filterSpec.getStarRatingMax() == null
                && filterSpec.getGuestRatingMin() == null && filterSpec.getGuestRatingMax() == null) {
            return context.getString(R.string.v_hotel_filter_value_rating_all);
        }

        StringBuilder builder = new StringBuilder();
        if (filterSpec.getStarRatingMin() == null && filterSpec.getStarRatingMax() == null) {
            builder.append(context.getString(R.string.v_hotel_filter_value_star_rating_any));
        } else {
            // A missing bound defaults to 1 for the minimum and 5 for the maximum, e.g. a minimum
            // of 3 with no maximum shows "3 - 5".
            int starMin = 1;
            if (filterSpec.getStarRatingMin() != null) {
                starMin = filterSpec.getStarRatingMin();
            }

            int starMax = 5;
            if (filterSpec.getStarRatingMax() != null) {
                starMax = filterSpec.getStarRatingMax();
            }

            String starValue;
            // Equal bounds collapse to one number, e.g. min 4 and max 4 shows "4".
            if (starMin != starMax) {
                starValue = starMin + " - " + starMax;
            } else {
                starValue = Integer.toString(starMin);
            }
            builder.append(context.getString(R.string.v_hotel_filter_value_star_rating, starValue));
        }

        // The newline is always added, because star and guest ratings each take their own line.
        builder.append("\n");

        if (filterSpec.getGuestRatingMin() == null && filterSpec.getGuestRatingMax() == null) {
            builder.append(context.getString(R.string.v_hotel_filter_value_guest_rating_any));
        } else {
            // Guest ratings use the same 1 and 5 defaults and collapsing as star ratings.
            int gMin = 1;
            if (filterSpec.getGuestRatingMin() != null) {
                gMin = filterSpec.getGuestRatingMin();
            }

            int gMax = 5;
            if (filterSpec.getGuestRatingMax() != null) {
                gMax = filterSpec.getGuestRatingMax();
            }

            String gValue;
            if (gMin != gMax) {
                gValue = gMin + " - " + gMax;
            } else {
                gValue = Integer.toString(gMin);
            }
            builder.append(context.getString(R.string.v_hotel_filter_value_guest_rating, gValue));
        }

        return builder.toString();
    }

    /**
     * Criteria and orders are parallel lists paired by index. If the sizes differ or both are
     * empty, the row shows "unsorted".
     */
    private String getSortCriteria() {
        if (filterSpec.getSortCriteria().size() != filterSpec.getSortOrder().size()
                || filterSpec.getSortCriteria().size() <= 0) {
            return context.getString(R.string.v_hotel_filter_unsorted);
        }

        StringBuilder builder = new StringBuilder();

        // Each criterion/order pair becomes one line, with no newline after the last.
        for (int i = 0; i < filterSpec.getSortCriteria().size(); i++) {
            String sort = getSortDisplayString(filterSpec.getSortCriteria().get(i), filterSpec.getSortOrder().get(i));
            builder.append(sort);
            if (i != filterSpec.getSortCriteria().size() - 1) {
                // not last one
                builder.append("\n");
            }
        }

        return builder.toString();
    }

    /**
     * Fills a single format string with the localised criterion and order, e.g. "Price" and
     * "Ascending".
     */
    private String getSortDisplayString(String sortCriteria, String sortOrder) {
        return context.getString(
                R.string.v_hotel_filter_value_sort_order,
                getSortCriteriaDisplayString(sortCriteria),
                getSortOrderDisplayString(sortOrder));
    }

    private String getSortCriteriaDisplayString(String sortCriteria) {
        switch (sortCriteria) {
            case "Distance":
                return context.getString(R.string.v_hotel_filter_value_sort_criteria_distance);
            case "Price":
                return context.getString(R.string.v_hotel_filter_value_sort_criteria_price);
            case "StarRating":
                return context.getString(R.string.v_hotel_filter_value_sort_criteria_star_rating);
            case "GuestRating":
                return context.getString(R.string.v_hotel_filter_value_sort_criteria_guest_rating);
            // Unknown criteria are shown as their raw key text instead of a localised label.
            default:
                return sortCriteria;
        }
    }

    private String getSortOrderDisplayString(String sortOrder) {
        switch (sortOrder) {
            case "Ascending":
                return context.getString(R.string.v_hotel_filter_value_sort_order_asc);
            case "Descending":
                return context.getString(R.string.v_hotel_filter_value_sort_order_desc);
            // Unknown order values are likewise shown as given.
            default:
                return sortOrder;
        }
    }

    /**
     * Both plural strings are built first; only the non-zero parts are returned, joined by ", ".
     * Null is returned when neither count is above zero.
     */
    private String getAdultChildDisplayString(int numAdults, int numChildren) {
        String adultStr = context.getResources().getQuantityString(
                R.plurals.v_hotel_filter_value_adult, numAdults, numAdults);
        String childStr = context.getResources().getQuantityString(
                R.plurals.v_hotel_filter_value_child, numChildren, numChildren);

        if (numAdults > 0 && numChildren > 0) {
            return adultStr + ", " + childStr;
        } else if (numAdults > 0) {
            return adultStr;
        } else if (numChildren > 0) {
            return childStr;
        } else {
            return null;
        }
    }

    /**
     * Joins the ratings into one star-rating text, e.g. [3, 4, 5] becomes "3, 4, 5".
     */
    private String getStarCommaList(List<Integer> ratings) {
        String numericalList = TextUtils.join(", ", ratings);
        return context.getString(R.string.v_hotel_filter_value_star_rating, numericalList);
    }

    private void populateIncludes(LayoutInflater inflater, ViewGroup parent) {
        // Include rows appear in this order: availability and price flags, franchise names,
        // accommodation types, one combined star-rating row, then every amenity group name.
        if (filterSpec.isAvailableOnly()) {
            addIncludeTextView(inflater, parent, context.getString(R.string.v_hotel_filter_include_available_rooms));
        }

        if (filterSpec.isExpensiveFlag()) {
            addIncludeTextView(inflater, parent, context.getString(R.string.v_hotel_filter_include_expensive_hotels));
        }

        if (filterSpec.isInexpensiveFlag()) {
            addIncludeTextView(inflater, parent, context.getString(R.string.v_hotel_filter_include_inexpensive_hotels));
        }

        for (String str : filterSpec.getFranchiseNamesInclude()) {
            addIncludeTextView(inflater, parent, str);
        }

        for (String str : filterSpec.getAccommodationTypesInclude()) {
            addIncludeTextView(inflater, parent, str);
        }

        // All included star ratings share one row rather than one row per rating.
        if (filterSpec.getStarRatingsInclude().size() > 0) {
            addIncludeTextView(inflater, parent, getStarCommaList(filterSpec.getStarRatingsInclude()));
        }

        // Each amenity group inside every include entry gets its own row.
        for (AmenitiesInclude amenities : filterSpec.getAmenitiesInclude()) {
            for (AmenityGroup amenityGroup : amenities.getAmenityGroup()) {
                addIncludeTextView(inflater, parent, amenityGroup.getName());
            }
        }
    }

    /**
     * Excludes follow the include order but have no flag rows: franchise names, accommodation
     * types, one star-rating row, then amenity group names.
     */
    private void populateExcludes(LayoutInflater inflater, ViewGroup parent) {
        for (String str : filterSpec.getFranchiseNamesExclude()) {
            addExcludeTextView(inflater, parent, str);
        }

        for (String str : filterSpec.getAccommodationTypesExclude()) {
            addExcludeTextView(inflater, parent, str);
        }

        // Excluded star ratings are likewise combined into one row.
        if (filterSpec.getStarRatingsExclude().size() > 0) {
            addExcludeTextView(inflater, parent, getStarCommaList(filterSpec.getStarRatingsExclude()));
        }

        for (AmenitiesExclude amenities : filterSpec.getAmenitiesExclude()) {
            for (AmenityGroup amenityGroup : amenities.getAmenityGroup()) {
                addExcludeTextView(inflater, parent, amenityGroup.getName());
            }
        }
    }
}
