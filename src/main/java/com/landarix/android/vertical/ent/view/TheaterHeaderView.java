/*
 * Shows a theater's name, address and an optional seating line, and hides itself for a null
 * theater. bind writes the name and address only in NO_NAV mode. The seating line depends on
 * showSeating and the theater's seating text in every mode. setItemOnClickListener attaches a tap
 * handler to the header's tap target.
 */
package com.landarix.android.vertical.ent.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.ent.util.TheaterUtils;
import com.landarix.core.model.ent.EntertainmentTheater;

public class TheaterHeaderView extends LinearLayout {

    @BindView(R.id.tv_theater_name)
    TextView theaterName;

    @BindView(R.id.tv_theater_address)
    TextView theaterAddress;

    @BindView(R.id.tv_line3)
    TextView theaterSeating;

    @BindView(R.id.tap_target)
    View headerContainer;

    public TheaterHeaderView(Context context) {
        super(context);
        initialize();
    }

    public TheaterHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TheaterHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public TheaterHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.v_ent_theater_header_view, this, true);
        ButterKnife.bind(this);
    }

    public void bind(EntertainmentTheater theater, boolean showSeating, ConfigType configType) {
        if(theater == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // configType must be non-null. WITH_NAV leaves the name and address views as they are,
        // while NO_NAV and any other value fill them.
        switch (configType) {
            case WITH_NAV:
                break;
            case NO_NAV:
            default:
                theaterName.setText(theater.getName());
                // TheaterUtils fills the address text view, and the three remaining arguments are
                // passed as null.
                TheaterUtils.populateTheaterAddressNav(getContext(),
                        theater,
                        theaterAddress,
                        null,
                        null,
                        null);
                break;
        }

        // The seating line needs both the flag and non-empty text. Otherwise it is removed from
        // layout with GONE.
        if(showSeating && !TextUtils.isEmpty(theater.getSpecialSeating())){
            theaterSeating.setText(theater.getSpecialSeating());
            theaterSeating.setVisibility(View.VISIBLE);
        } else {
            theaterSeating.setVisibility(View.GONE);
        }
    }

    public void setItemOnClickListener(OnClickListener onClickListener) {
        // headerContainer is null after the binding's unbind clears it, so calls made after that
        // do nothing.
        if(headerContainer == null) return;

        // A null listener only turns clickability off. A listener set earlier stays attached to
        // the view.
        if(onClickListener == null) {
            headerContainer.setClickable(false);
        } else {
            headerContainer.setOnClickListener(onClickListener);
        }
    }

    public static enum ConfigType {
        WITH_NAV, NO_NAV;
    }
}
