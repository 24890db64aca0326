/*
 * Shows a read-only dialog that summarizes a hotel search filter spec. show() inflates one layout
 * and fills three containers from the spec: key/value rows for the top-level settings,
 * check-bulleted rows for what is included and cross-bulleted rows for what is excluded. Empty
 * sections are then hidden and an AlertDialog is built around the content. The dialog field stops
 * a second dialog from opening while one is up, and the dismiss button, the dismiss listener and
 * dismiss() each clear it. Every formatting helper reads the spec at call time and falls back to a
 * fixed resource string when values are missing or inconsistent.
 */
package com.landarix.android.domain.hotel.viewholder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landarix.android.R;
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
     * Set to the dialog returned by show() and reset to null once it is dismissed. show() does
     * nothing while it is set.
     */
    private Dialog dialog;

    public HotelFilterDialog(Context context, HotelFilterSpec filterSpec) {

        this.context = context;
        this.filterSpec = filterSpec;
    }

    public void show() {
        // Guard so that repeated calls while the dialog is up do not stack a second dialog on top
        // of the first.
        if (dialog != null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, because the view only gets one when it is passed to setView
        // on the builder below.
        View content = inflater.inflate(R.layout.two_hotel_filter_dialog, null);

        LinearLayout topLevelContainer = (LinearLayout) content.findViewById(R.id.top_level_container);
        populateTopLevel(inflater, topLevelContainer);

        LinearLayout includeContainer = (LinearLayout) content.findViewById(R.id.include_container);
        populateIncludes(inflater, includeContainer);
        LinearLayout excludeContainer = (LinearLayout) content.findViewById(R.id.exclude_container);
        populateExcludes(inflater, excludeContainer);

        // If both lists are empty, the divider and the whole include/exclude section are hidden.
        // If only the include list is empty, just its container is hidden and the exclude rows
        // still show.
        if (includeContainer.getChildCount() == 0 && excludeContainer.getChildCount() == 0) {
            content.findViewById(R.id.divider).setVisibility(View.GONE);
            content.findViewById(R.id.include_exclude_container).setVisibility(View.GONE);
        } else if (includeContainer.getChildCount() == 0) {
            content.findViewById(R.id.include_container).setVisibility(View.GONE);
        }

        // The builder creates and shows the dialog in one chain, and the field takes the returned
        // instance, which the dismiss listener compares against.
        dialog = new AlertDialog.Builder(context, R.style.TwoAlertDialogTheme)
                .setTitle(R.string.hotel_filter_dialog_title)
                .setView(content)
                .setNegativeButton(context.getString(R.string.hotel_filter_dialog_dismiss), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // Clears the field so a later show() can open a new dialog. Dismissing any
                        // other way (back press, outside tap) is handled by the dismiss listener.
                        HotelFilterDialog.this.dialog = null;
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface dismissed) {
                        // Clears the field only if it still refers to the dialog being dismissed,
                        // so a late callback from an earlier dialog cannot wipe out a newer one.
                        if (HotelFilterDialog.this.dialog == dismissed) {
                            HotelFilterDialog.this.dialog = null;
                        }
                    }
                })
                .show();
    }

    /**
     * Closes the dialog this object opened. Does nothing when none is showing.
     */
    public void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
        // Cleared right away instead of waiting for the dismiss listener, so a show() call
        // straight after this one opens a fresh dialog.
        dialog = null;
    }

    private void addTopKeyValueTextView(LayoutInflater inflater, ViewGroup container, CharSequence key, CharSequence value) {
        // The container is passed so the row gets matching layout params, but attachToRoot is
        // false and the row is added explicitly afterward.
        View row = inflater.inflate(R.layout.two_hotel_filter_top_list_row, container, false);
        ((TextView) row.findViewById(R.id.tv_key)).setText(key);
        ((TextView) row.findViewById(R.id.tv_value)).setText(value);
        container.addView(row);
    }

    private void addIncludeTextView(LayoutInflater inflater, ViewGroup container, CharSequence value) {
        View row = inflater.inflate(R.layout.two_hotel_filter_list_text, container, false);
        // The background drawable is the only difference between include rows and the exclude rows
        // built below.
        row.findViewById(R.id.textview).setBackgroundResource(R.drawable.ic_check_bullet_14sp);
        ViewUtil.setTextViewText(row, R.id.textview, value);
        container.addView(row);
    }

    private void addExcludeTextView(LayoutInflater inflater, ViewGroup container, CharSequence value) {
        View row = inflater.inflate(R.layout.two_hotel_filter_list_text, container, false);
        row.findViewById(R.id.textview).setBackgroundResource(R.drawable.ic_xes_bullet_14sp);
        ViewUtil.setTextViewText(row, R.id.textview, value);
        container.addView(row);
    }

    private String getDisplayString(Money money, Resources res) {
        // The amount is cast to int for display. If it is a floating value, the cast drops the
        // fraction toward zero, so 129.99 would show as 129.
        return res.getString(R.string.hotel_money_display, money.getSymbol(), (int) money.getAmount());
    }

    /**
     * Always adds exactly six rows, in a fixed order: dates, price, rooms, guests, ratings and
     * sort. Each row uses fallback text when its data is absent.
     */
    private void populateTopLevel(LayoutInflater inflater, ViewGroup container) {
        addTopKeyValueTextView(inflater, container, context.getString(R.string.hotel_filter_key_dates), getDatesString());

        String priceString = null;
        // An average price takes precedence over the bounds. Both bounds give a range, one bound
        // gives a minimum or maximum, and none gives the "all" text. For example, min 50 and max
        // 200 with no average becomes a range built from two money strings.
        if (filterSpec.getAveragePrice() != null) {
            priceString = getDisplayString(filterSpec.getAveragePrice(), context.getResources());
        } else if (filterSpec.getMaximumPrice() != null && filterSpec.getMinimumPrice() != null) {
            priceString = context.getString(R.string.hotel_filter_value_price_range,
                    getDisplayString(filterSpec.getMinimumPrice(), context.getResources()),
                    getDisplayString(filterSpec.getMaximumPrice(), context.getResources()));
        } else if (filterSpec.getMinimumPrice() != null) {
            priceString = context.getString(R.string.hotel_filter_value_price_minimum,
                    getDisplayString(filterSpec.getMinimumPrice(), context.getResources()));
        } else if (filterSpec.getMaximumPrice() != null) {
            priceString = context.getString(R.string.hotel_filter_value_price_maximum,
                    getDisplayString(filterSpec.getMaximumPrice(), context.getResources()));
        }
        if (priceString != null) {
            // The chosen price text is then wrapped once more in either a total or a per-night
            // template.
            if (filterSpec.getPriceIsTotal()) {
                addTopKeyValueTextView(inflater, container, context.getString(R.string.hotel_filter_key_price), context.getString(R.string.hotel_filter_value_price_total, priceString));
            } else {
                addTopKeyValueTextView(inflater, container, context.getString(R.string.hotel_filter_key_price), context.getString(R.string.hotel_filter_value_price_per_night, priceString));
            }
        } else {
            addTopKeyValueTextView(inflater, container, context.getString(R.string.hotel_filter_key_price), context.getString(R.string.hotel_filter_value_price_all));
        }


        // Only counts from 1 to 8 are shown as numbers. So 3 shows "3", while null, 0, a negative
        // value or 9 all show the "any" text.
        if (filterSpec.getRoomCount() != null && filterSpec.getRoomCount() > 0 && filterSpec.getRoomCount() <= 8) {
            addTopKeyValueTextView(inflater, container, context.getString(R.string.hotel_filter_key_rooms), Integer.toString(filterSpec.getRoomCount()));
        } else {
            addTopKeyValueTextView(inflater, container, context.getString(R.string.hotel_filter_key_rooms), context.getString(R.string.hotel_filter_room_any));
        }

        // A null result means the adult and child lists were empty or of different lengths.
        String guestsValueDisplayString = getGuestsValueDisplayString();
        if (guestsValueDisplayString != null) {
            addTopKeyValueTextView(inflater, container, context.getString(R.string.hotel_filter_key_guests), guestsValueDisplayString);
        } else {
            addTopKeyValueTextView(inflater, container, context.getString(R.string.hotel_filter_key_guests), context.getString(R.string.hotel_filter_value_guests_unspecified));
        }

        addTopKeyValueTextView(inflater, container, context.getString(R.string.hotel_filter_key_ratings), getRatingsValueDisplayString());

        addTopKeyValueTextView(inflater, container, context.getString(R.string.hotel_filter_key_sorted_by), getSortCriteria());
    }

    private String getDatesString() {
        // Only the start is checked for null. The range branch below also reads the end date
        // without a check.
        if (filterSpec.getStartDateAndTimeFinal() == null) {
            return context.getString(R.string.hotel_filter_dates_unknown);
        }

        StringBuilder sbTopText = new StringBuilder();

        // All three formatters use the start date's time zone, so the dates shown match that zone
        // and not the device default. The patterns fix a month/day order.
        TimeZone timeZone = filterSpec.getStartDateAndTimeFinal().getTimeZoneObj();
        SimpleDateFormat sdfShortDateFormat = new SimpleDateFormat("M/d");
        sdfShortDateFormat.setTimeZone(timeZone);
        SimpleDateFormat sdfLongDateFormat = new SimpleDateFormat("M/d/yyyy");
        sdfLongDateFormat.setTimeZone(timeZone);
        SimpleDateFormat sdfDayOfWeekDateFormat = new SimpleDateFormat("EEE");
        sdfDayOfWeekDateFormat.setTimeZone(timeZone);

        // When a duration in days was entered, the text is the full start date followed by a
        // pluralized night count taken from the final duration.
        if (filterSpec.getDurationInDaysInput() > 0) {

            sbTopText.append(sdfLongDateFormat.format(filterSpec.getStartDateAndTimeFinal().getCalendar().getTime()));
            sbTopText.append(", ");
            sbTopText.append(context.getResources().getQuantityString(R.plurals.hotel_filter_dates_nights,
                    filterSpec.getDurationInDaysFinal(),
                    filterSpec.getDurationInDaysFinal()));
        } else {
            Date startDate = filterSpec.getStartDateAndTimeFinal().getCalendar().getTime();
            Date endDate = filterSpec.getEndDateAndTimeFinal().getCalendar().getTime();
            // 86400000 ms is 24 hours. A span longer than that shows a short start date, the full
            // end date and both weekdays. A span of exactly 24 hours or less shows one full date
            // and its weekday.
            if (endDate.getTime() - startDate.getTime() > 86400000) {
                sbTopText.append(sdfShortDateFormat.format(startDate));
                sbTopText.append(" - ");
                sbTopText.append(sdfLongDateFormat.format(endDate));
                sbTopText.append(", ");
                sbTopText.append(sdfDayOfWeekDateFormat.format(startDate));
                sbTopText.append(" - ");
                sbTopText.append(sdfDayOfWeekDateFormat.format(endDate));
            } else {
                sbTopText.append(sdfLongDateFormat.format(startDate));
                sbTopText.append(", ");
                sbTopText.append(sdfDayOfWeekDateFormat.format(startDate));
            }
        }
        return sbTopText.toString();
    }

    private String getGuestsValueDisplayString() {
        // The adult and child lists are read as parallel per-room lists, so index i describes the
        // same room in both. A size mismatch or empty lists mean there is nothing reliable to
        // show.
        if (filterSpec.getAdultCount().size() != filterSpec.getChildrenCount().size() ||
                filterSpec.getAdultCount().size() <= 0) {
            return null;
        }

        StringBuilder sb = new StringBuilder();

        // In per-room mode each room becomes its own line. Rooms with zero adults and zero
        // children produce no text and are skipped.
        if (filterSpec.getGuestCountIsPerRoom()) {
            for (int i = 0; i < filterSpec.getAdultCount().size(); i++) {
                String adultChild = getAdultChildDisplayString(filterSpec.getAdultCount().get(i), filterSpec.getChildrenCount().get(i));
                if (adultChild != null) {
                    sb.append(adultChild);
                    if (i != filterSpec.getAdultCount().size() - 1) {
                        sb.append("\n");
                    }
                }
            }
        } else {
            // Otherwise the counts are summed across rooms. For example, adults [2, 1] and
            // children [0, 1] give 3 adults and 1 child, which are wrapped in the total template.
            int adultCount = 0;
            int childrenCount = 0;

            for (int i = 0; i < filterSpec.getAdultCount().size(); i++) {
                adultCount += filterSpec.getAdultCount().get(i);
                childrenCount += filterSpec.getChildrenCount().get(i);
            }
            String adultChild = getAdultChildDisplayString(adultCount, childrenCount);
            if (adultChild != null) {
                sb.append(context.getString(R.string.hotel_filter_value_adult_child_total, adultChild));
            }
        }
        return sb.toString();
    }

    private String getRatingsValueDisplayString() {

        // When no star or guest rating bound is set, a single "all" line replaces both rating
        // lines.
        if (filterSpec.getStarRatingMin() == null && filterSpec.getStarRatingMax() == null &&
                filterSpec.getGuestRatingMin() == null && filterSpec.getGuestRatingMax() == null) {
            return context.getString(R.string.hotel_filter_value_rating_all);
        }
        StringBuilder sb = new StringBuilder();

        if (filterSpec.getStarRatingMin() != null || filterSpec.getStarRatingMax() != null) {

            String starValueString = null;
            // A missing bound defaults to 1 or 5. So min 4 with no max shows "4 - 5", and min and
            // max both 3 show just "3".
            int starMin = filterSpec.getStarRatingMin() != null ? filterSpec.getStarRatingMin() : 1;
            int starMax = filterSpec.getStarRatingMax() != null ? filterSpec.getStarRatingMax() : 5;
            if (starMin == starMax) {
                starValueString = Integer.toString(starMin);
            } else {
                starValueString = starMin + " - " + starMax;
            }
            sb.append(context.getString(R.string.hotel_filter_value_star_rating, starValueString));
        } else {
            sb.append(context.getString(R.string.hotel_filter_value_star_rating_any));
        }
        // The star line and the guest line are always separated by a newline, whether or not each
        // one is using its "any" text.
        sb.append("\n");

        if (filterSpec.getGuestRatingMin() != null || filterSpec.getGuestRatingMax() != null) {
            String guestValueString = null;
            // Same defaulting as for stars: a missing guest rating minimum becomes 1 and a missing
            // maximum becomes 5.
            int guestMin = filterSpec.getGuestRatingMin() != null ? filterSpec.getGuestRatingMin() : 1;
            int guestMax = filterSpec.getGuestRatingMax() != null ? filterSpec.getGuestRatingMax() : 5;
            if (guestMin == guestMax) {
                guestValueString = Integer.toString(guestMin);
            } else {
                guestValueString = guestMin + " - " + guestMax;
            }
            sb.append(context.getString(R.string.hotel_filter_value_guest_rating, guestValueString));
        } else {
            sb.append(context.getString(R.string.hotel_filter_value_guest_rating_any));
        }
        return sb.toString();
    }

    private String getSortCriteria() {
        // Criteria and order are parallel lists. A length mismatch or empty lists show the
        // unsorted text instead of pairing values wrongly.
        if (filterSpec.getSortCriteria().size() != filterSpec.getSortOrder().size() ||
                filterSpec.getSortCriteria().size() <= 0) {
            return context.getString(R.string.hotel_filter_unsorted);
        }

        StringBuilder sb = new StringBuilder();
        // One line per criterion, in list order, with no newline after the last one.
        for (int i = 0; i < filterSpec.getSortCriteria().size(); i++) {
            sb.append(getSortDisplayString(filterSpec.getSortCriteria().get(i), filterSpec.getSortOrder().get(i)));
            if (i != filterSpec.getSortCriteria().size() - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    private String getSortDisplayString(String sortCriteria, String sortOrder) {
        return context.getString(R.string.hotel_filter_value_sort_order, getSortCriteriaDisplayString(sortCriteria), getSortOrderDisplayString(sortOrder));
    }

    private String getSortCriteriaDisplayString(String sortCriteria) {
        // Known criteria keys map to localized labels. Any other value is shown as the raw string.
        switch (sortCriteria) {
            case "StarRating":
                return context.getString(R.string.hotel_filter_value_sort_criteria_star_rating);
            case "GuestRating":
                return context.getString(R.string.hotel_filter_value_sort_criteria_guest_rating);
            case "Price":
                return context.getString(R.string.hotel_filter_value_sort_criteria_price);
            case "Distance":
                return context.getString(R.string.hotel_filter_value_sort_criteria_distance);
            default:
                return sortCriteria;
        }
    }

    private String getSortOrderDisplayString(String sortOrder) {
        // Only "Ascending" and "Descending" are translated. Other values pass through unchanged.
        switch (sortOrder) {
            case "Ascending":
                return context.getString(R.string.hotel_filter_value_sort_order_asc);
            case "Descending":
                return context.getString(R.string.hotel_filter_value_sort_order_desc);
            default:
                return sortOrder;
        }
    }

    private String getAdultChildDisplayString(int adultCount, int childrenCount) {

        // The quantity strings choose the plural form from each count and also format the count
        // into the text.
        String adults = context.getResources().getQuantityString(R.plurals.hotel_filter_value_adult, adultCount, adultCount);
        String children = context.getResources().getQuantityString(R.plurals.hotel_filter_value_child, childrenCount, childrenCount);

        // Zero counts are left out of the text. When both counts are zero the method returns null,
        // which callers treat as nothing to show.
        if (adultCount > 0 && childrenCount > 0) {
            return adults + ", " + children;
        } else if (adultCount > 0) {
            return adults;
        } else if (childrenCount > 0) {
            return children;
        }
        return null;
    }

    private String getStarCommaList(List<Integer> stars) {
        // The ratings are joined with commas and put into the star rating template, so [3, 4, 5]
        // becomes "3, 4, 5".
        String starsString = TextUtils.join(", ", stars);
        return context.getString(R.string.hotel_filter_value_star_rating, starsString);
    }

    /**
     * Include rows are added in this order: the three boolean flags, franchise names,
     * accommodation types, one combined star rating row, then one row per amenity group name.
     */
    private void populateIncludes(LayoutInflater inflater, ViewGroup container) {

        if (filterSpec.isAvailableOnly()) {
            addIncludeTextView(inflater, container, context.getString(R.string.hotel_filter_include_available_rooms));
        }
        if (filterSpec.isExpensiveFlag()) {
            addIncludeTextView(inflater, container, context.getString(R.string.hotel_filter_include_expensive_hotels));
        }
        if (filterSpec.isInexpensiveFlag()) {
            addIncludeTextView(inflater, container, context.getString(R.string.hotel_filter_include_inexpensive_hotels));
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


        // Each include entry can hold several amenity groups, and every group's name becomes its
        // own row.
        for (AmenitiesInclude amenitiesInclude : filterSpec.getAmenitiesInclude()) {
            for (AmenityGroup amenityGroup : amenitiesInclude.getAmenityGroup()) {
                addIncludeTextView(inflater, container, amenityGroup.getName());
            }
        }
    }

    /**
     * Follows the same order as the include list but has no boolean flags, so an empty spec adds
     * no rows here.
     */
    private void populateExcludes(LayoutInflater inflater, ViewGroup container) {
        for (String franchiseName : filterSpec.getFranchiseNamesExclude()) {
            addExcludeTextView(inflater, container, franchiseName);
        }

        for (String accommodationType : filterSpec.getAccommodationTypesExclude()) {
            addExcludeTextView(inflater, container, accommodationType);
        }

        // Excluded star ratings are combined into one row, just as included ones are.
        if (filterSpec.getStarRatingsExclude().size() > 0) {
            addExcludeTextView(inflater, container, getStarCommaList(filterSpec.getStarRatingsExclude()));
        }

        for (AmenitiesExclude amenitiesexclude : filterSpec.getAmenitiesExclude()) {
            for (AmenityGroup amenityGroup : amenitiesexclude.getAmenityGroup()) {
                addExcludeTextView(inflater, container, amenityGroup.getName());
            }
        }

    }
}
