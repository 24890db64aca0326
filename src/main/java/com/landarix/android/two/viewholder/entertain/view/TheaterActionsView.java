/*
 * Shows navigate and call action rows for a theater, each revealed only when its data is present:
 * the navigate row needs a non-empty formatted address and the call row a non-empty phone number.
 * bind only ever makes rows visible and attaches click handlers, while reset hides both, so reset
 * must come before binding a different theater for a missing address or phone to hide its row. The
 * navigate row launches driving directions to the theater's map location.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.landarix.android.R;
import com.landarix.android.appcommon.map.intent.MapNavigationCriteria;
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory;
import com.landarix.android.domain.local.view.IconActionRowItemView;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.util.DialerUtil;
import com.landarix.android.two.util.TheaterUtil;
import com.landarix.core.model.ent.EntertainmentTheater;
import com.landarix.core.model.map.NavigationMethod;

/**
 * Displays Theater actions for building a list for additional actions available
 */
public class TheaterActionsView extends ConstraintLayout {
    IconActionRowItemView navActionRow, callActionRow;

    public enum ConfigType {
        DETAILS,
        TICKET_PRICES
    }

    public TheaterActionsView(Context context) {
        super(context);

        initialize();
    }

    public TheaterActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    public TheaterActionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize();
    }

    private void initialize() {
        // Attached to this view, so v is this view and the lookups search its children.
        final View v = LayoutInflater.from(getContext())
                .inflate(R.layout.two_ent_theater_actions_view, this, true);

        navActionRow = (IconActionRowItemView)v.findViewById(R.id.btn_navigation);
        callActionRow = (IconActionRowItemView)v.findViewById(R.id.btn_call);
    }

    public void reset() {
        navActionRow.setVisibility(GONE);
	callActionRow.setVisibility(GONE);
    }

    /**
     * A null theater leaves both rows as they were.
     */
    public void bind(EntertainmentTheater theater) {
        if (theater == null) {
            return;
        }

        // The address is used as the secondary text on both rows, including the call row.
        final String address = TheaterUtil.getTheaterAddress(this.getResources(), theater);

        if (!TextUtils.isEmpty(address)) {
            final String navString = getContext().getString(R.string.two_navigate);
            bindRow(navActionRow, getContext(), R.drawable.ic_nav_active, navString, address);
            // The map intent is built when the row is tapped, from the theater captured here, with
            // driving as the navigation method.
            navActionRow.setOnClickListener(view -> MapUtil.safeLaunchMapIntent(
                    getContext(),
                    MapIntentBuilderFactory.Companion.create(
                            theater.getMapLocation(),
                            null,
                            NavigationMethod.DRIVE,
                            new MapNavigationCriteria(),
                            true
                    ).build()
            ));
        }

        final String phoneNumber = theater.getPhoneNumber();
        if (!TextUtils.isEmpty(phoneNumber)) {
            bindRow(callActionRow, getContext(), R.drawable.two_ic_phone, getContext().getString(R.string.action_timer_call), address);
            // The phone number is captured now, so later taps dial this theater's number.
            callActionRow.setOnClickListener(view -> DialerUtil.launchPhoneDialer(getContext(), phoneNumber));
        }
    }

    /**
     * The only place a row becomes visible; it sets the icon, both texts and the visibility
     * together.
     */
    private static void bindRow(IconActionRowItemView view, Context context, int iconId, String primaryText, String secondaryText) {
        view.setIcon(ContextCompat.getDrawable(context, iconId));
        view.setPrimaryText(primaryText);
        view.setSecondaryText(secondaryText);
        view.setVisibility(VISIBLE);
    }
}
