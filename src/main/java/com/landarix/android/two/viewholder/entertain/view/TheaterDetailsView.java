/*
 * Renders one theater as a header above a vertical list of key/value rows, showing either its
 * general details or its ticket prices. Each constructor inflates the layout into the view and
 * caches the header text and the row container. bind clears the container and fills it through the
 * add*Row helpers. Each helper skips its row when its value is missing and otherwise hands off to
 * addStandardRow. reset clears the rows so the view can be reused.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.core.model.ent.EntertainmentTheater;
import com.landarix.core.model.ent.TicketPrice;
import com.miderio.android.utils.view.ViewUtil;

public class TheaterDetailsView extends LinearLayout {

    /**
     * The header text is replaced on each bind according to the mode; the container holds one
     * inflated row per value shown.
     */
    TextView viewHeader;
    LinearLayout container;

    public TheaterDetailsView(Context context) {
        super(context);
        initialize();
    }

    public TheaterDetailsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TheaterDetailsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Inflating with attachToRoot true makes this view the parent and returns it, so the lookups
     * search its new children. This must run before bind or reset, which dereference both fields.
     */
    private void initialize() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.two_ent_theater_details_view,
                this,
                true);
        viewHeader = root.findViewById(R.id.tv_details_header);
        container = root.findViewById(R.id.details_container);
    }

    /**
     * Only the rows are removed; the header text and the view's visibility stay as they were until
     * the next bind sets them.
     */
    public void reset() {
        container.removeAllViews();
    }

    /**
     * Selects which rows bind builds; every value other than TICKET_PRICES takes the default
     * details branch.
     */
    public enum ConfigType {
        DETAILS,
        TICKET_PRICES
    }

    /**
     * A null theater, or no ticket prices in TICKET_PRICES mode, hides the whole view; a bind with
     * a theater shows it again.
     */
    public void bind(EntertainmentTheater theater, ConfigType config) {
        if (theater == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // Clearing here stops rows from an earlier bind from piling up when reset was not called
        // first.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        LayoutInflater li = LayoutInflater.from(getContext());
        switch (config) {
            case TICKET_PRICES: {
                // This undoes the VISIBLE set just above, and the rows are already cleared, so an
                // empty price list leaves nothing on screen.
                if (theater.getTicketPrices() == null || theater.getTicketPrices().size() == 0) {
                    setVisibility(GONE);
                    return;
                }
                viewHeader.setText(R.string.v_entertainment_ticket_prices);
                // Rows follow list order. addTicketRow drops null entries and entries without a
                // type or price, so a list made only of such entries still shows the header with
                // no rows.
                for (TicketPrice tp : theater.getTicketPrices()) {
                    addTicketRow(li, container, tp);
                }
                break;
            }

            // Rows are added in a fixed order: seating, screens, wheelchair, listening. Each is
            // left out on its own when its value is missing, so the details header can appear
            // above zero rows.
            default: {
                viewHeader.setText(R.string.v_entertainment_details);
                addSeatingRow(li, container, theater);
                addScreensRow(li, container, theater);
                addWheelchairRow(li, container, theater);
                addListeningRow(li, container, theater);
                break;
            }
        }

    }

    private void addSeatingRow(LayoutInflater li, ViewGroup row, EntertainmentTheater theater) {
        if (TextUtils.isEmpty(theater.getSpecialSeating())) {
            return;
        }

        addStandardRow(
                li,
                row,
                getResources().getString(R.string.v_entertainment_theater_details_seating),
                theater.getSpecialSeating());

    }

    private void addScreensRow(LayoutInflater li, ViewGroup row, EntertainmentTheater theater) {
        // A null count and a zero count both suppress the row; a count of 12 is shown as "12".
        if (theater.getNumScreens() == null || theater.getNumScreens() == 0) {
            return;
        }

        addStandardRow(
                li,
                row,
                getResources().getString(R.string.v_entertainment_theater_details_screens),
                Integer.toString(theater.getNumScreens()));
    }

    private void addWheelchairRow(LayoutInflater li, ViewGroup row, EntertainmentTheater theater) {
        // Null means unknown and hides the row; true and false show as Yes and No after the
        // Boolean is unboxed for convertBoolToAffirm.
        if (theater.hasDisabledAccessibility() == null) {
            return;
        }

        addStandardRow(
                li,
                row,
                getResources().getString(R.string.v_entertainment_theater_wheelchar),
                convertBoolToAffirm(theater.hasDisabledAccessibility()));
    }

    private void addListeningRow(LayoutInflater li, ViewGroup row, EntertainmentTheater theater) {
        if (theater.hasListeningDevices() == null) {
            return;
        }

        addStandardRow(
                li,
                row,
                getResources().getString(R.string.v_entertainment_theater_listening),
                convertBoolToAffirm(theater.hasListeningDevices()));
    }

    /**
     * The value column is a dollar sign followed by the price object's string form; the type goes
     * through capitalizeWords first.
     */
    private void addTicketRow(LayoutInflater li, ViewGroup row, TicketPrice tp) {
        if (tp == null || TextUtils.isEmpty(tp.getType()) || tp.getPrice() == null) {
            return;
        }

        addStandardRow(
                li,
                row,
                capitalizeWords(tp.getType()),
                "$" + tp.getPrice());
    }

    /**
     * Returns fixed English literals rather than string resources, so these two values are not
     * localized.
     */
    private String convertBoolToAffirm(boolean value) {
        return value ? "Yes" : "No";
    }

    /**
     * Splits on single spaces and upper-cases the first character of each word in the default
     * locale, leaving the rest of the word unchanged. Every kept word is followed by one space, so
     * "adult  matinee" becomes "Adult Matinee " with a trailing space.
     */
    private String capitalizeWords(String value) {
        String[] list = value.split(" ");
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            // An empty word, as produced by two consecutive spaces, is skipped.
            if (s.isEmpty()) {
                continue;
            }
            sb.append(s.substring(0, 1).toUpperCase());
            sb.append(s.substring(1));
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * The row is inflated against the container so it gets the container's layout params, but it
     * is not attached until addView appends it at the end. The key and value TextViews are filled
     * by id.
     */
    private void addStandardRow(LayoutInflater li, ViewGroup row, String k, String v) {
        View tvRow = li.inflate(R.layout.v_ent_theater_details_row, row, false);
        ViewUtil.setTextViewText(tvRow, R.id.tv_key, k);
        ViewUtil.setTextViewText(tvRow, R.id.tv_value, v);
        row.addView(tvRow);
    }

}
