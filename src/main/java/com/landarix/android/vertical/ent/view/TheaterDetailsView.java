/*
 * Builds a titled list of key/value rows for a theater: either its ticket prices or its facility
 * details, chosen by ConfigType. bind clears the row container and refills it, inflating one row
 * layout per item through addStandardRow. Each add*Row method skips its row when the data it needs
 * is absent. The whole view hides when the theater is null or, in ticket mode, has no prices. The
 * see-more button hides when no listener is given.
 */
package com.landarix.android.vertical.ent.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.core.model.ent.EntertainmentTheater;
import com.landarix.core.model.ent.TicketPrice;
import com.miderio.android.utils.view.ViewUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class TheaterDetailsView extends LinearLayout {

    @BindView(R.id.tv_details_header)
    TextView viewHeader;

    @BindView(R.id.details_container)
    LinearLayout container;

    @BindView(R.id.see_more_button)
    View seeMoreButton;

    public TheaterDetailsView(Context context) {
        super(context);
        initialize();
    }

    public TheaterDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TheaterDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public TheaterDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.v_ent_theater_details_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * configType must be non-null, since switching on a null enum throws NullPointerException. A
     * null theater returns before the container is touched.
     */
    public void bind(EntertainmentTheater theater, ConfigType configType) {
        if(theater == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // Rows are appended with addView, so the old ones must be removed first or each rebind
        // would add a duplicate set.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (configType) {
            case TICKET_PRICES:
                // The view hides after clearing, so a theater with null or empty prices shows
                // nothing rather than a header with no rows.
                if (theater.getTicketPrices() == null || theater.getTicketPrices().size() == 0) {
                    setVisibility(View.GONE);
                    return;
                }

                viewHeader.setText(R.string.v_entertainment_ticket_prices);
                // Prices are shown in list order. Entries rejected by addTicketRow leave no gap.
                for (TicketPrice price : theater.getTicketPrices()) {
                    addTicketRow(inflater, container, price);
                }
                break;
            case DETAILS:
            // DETAILS and any other value share this branch. The four rows appear in this fixed
            // order, each only when its data is present.
            default:
                viewHeader.setText(R.string.v_entertainment_details);
                addSeatingRow(inflater, container, theater);
                addScreensRow(inflater, container, theater);
                addWheelchairRow(inflater, container, theater);
                addListeningRow(inflater, container, theater);
        }

    }

    /**
     * Passing null hides the button. A non-null listener shows the button and replaces any earlier
     * listener.
     */
    public void setSeeMoreButtonClickListener(OnClickListener onClickListener) {
        if(onClickListener == null) {
            seeMoreButton.setVisibility(GONE);
        } else {
            seeMoreButton.setVisibility(VISIBLE);
            seeMoreButton.setOnClickListener(onClickListener);
        }
    }

    private void addSeatingRow(LayoutInflater inflater, ViewGroup parent, EntertainmentTheater theater) {
        if(!TextUtils.isEmpty(theater.getSpecialSeating())){
            String seatingKey = getResources().getString(R.string.v_entertainment_theater_details_seating);
            addStandardRow(inflater, parent, seatingKey, theater.getSpecialSeating());
        }
    }

    private void addScreensRow(LayoutInflater inflater, ViewGroup parent, EntertainmentTheater theater) {
        // getNumScreens returns a boxed Integer. Null and 0 both skip the row, and the null check
        // must come first because the comparison with 0 unboxes the value.
        if (theater.getNumScreens() != null && theater.getNumScreens() != 0) {
            String screensKey = getResources().getString(R.string.v_entertainment_theater_details_screens);
            addStandardRow(inflater, parent, screensKey, Integer.toString(theater.getNumScreens()));
        }
    }

    private void addWheelchairRow(LayoutInflater inflater, ViewGroup parent, EntertainmentTheater theater) {
        // A null Boolean adds no row. True or false becomes Yes or No.
        if (theater.hasDisabledAccessibility() != null) {
            String affirm = convertBoolToAffirm(theater.hasDisabledAccessibility());
            String wheelchairKey = getResources().getString(R.string.v_entertainment_theater_wheelchar);
            addStandardRow(inflater, parent, wheelchairKey, affirm);
        }
    }

    private void addListeningRow(LayoutInflater inflater, ViewGroup parent, EntertainmentTheater theater) {
        if (theater.hasListeningDevices() != null) {
            String affirm = convertBoolToAffirm(theater.hasListeningDevices());
            String listeningKey = getResources().getString(R.string.v_entertainment_theater_listening);
            addStandardRow(inflater, parent, listeningKey, affirm);
        }
    }

    private void addTicketRow(LayoutInflater inflater, ViewGroup parent, TicketPrice price) {
        // A row needs a non-null price entry, a non-empty type and a non-null amount.
        if (price != null && !TextUtils.isEmpty(price.getType()) && price.getPrice() != null) {
            // Uses the currency format of the device's default locale, e.g. 12.5 shows as $12.50
            // under a US locale.
            NumberFormat format = DecimalFormat.getCurrencyInstance();
            String priceStr = format.format(price.getPrice());
            addStandardRow(inflater, parent, capitalizeWords(price.getType()), priceStr);
        }
    }

    /**
     * Splits on single spaces and skips the empty pieces that repeated spaces leave, so "senior
     * citizen" becomes "Senior Citizen ", with a space after every word including the last. The
     * input must be non-null.
     */
    private String capitalizeWords(String typeStr) {
        final String[] strArray = typeStr.split(" ");
        final StringBuilder builder = new StringBuilder();
        for (String s : strArray) {
            if (s.isEmpty()) {
                continue;
            }
            // Only the first character is uppercased, using the default locale. The rest of the
            // word keeps its case, so "iMAX" becomes "IMAX".
            builder.append(s.substring(0, 1).toUpperCase()).append(s.substring(1)).append(" ");
        }

        return builder.toString();
    }

    private void addStandardRow(LayoutInflater inflater, ViewGroup parent, String key, String value) {
        // The row is inflated with the parent for its layout params but is attached only by the
        // explicit addView below.
        final View view = inflater.inflate(R.layout.v_ent_theater_details_row, parent, false);
        ViewUtil.setTextViewText(view, R.id.tv_key, key);
        ViewUtil.setTextViewText(view, R.id.tv_value, value);
        parent.addView(view);

    }

    /**
     * The parameter is a primitive, so the caller's Boolean is unboxed here. Both callers check it
     * for null first.
     */
    private String convertBoolToAffirm(boolean param) {
        return param ? "Yes" : "No";
    }

    public static enum ConfigType {
        DETAILS, TICKET_PRICES;
    }
}
