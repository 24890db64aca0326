/*
 * Shows a theater's name, address and an optional special-seating line inside a padded constraint
 * layout. The constructors inflate the layout into the view, cache three text fields and apply
 * equal padding on every side. bind fills the fields from an EntertainmentTheater according to a
 * mode and an attributes flag. reset blanks them for reuse.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.util.TheaterUtils;
import com.landarix.core.model.ent.EntertainmentTheater;

public class TheaterHeaderView extends ConstraintLayout {

	TextView theaterName;
	TextView theaterAddress;
	TextView theaterSeating;

    public TheaterHeaderView(Context context) {
        super(context);
        initialize();
    }

    public TheaterHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TheaterHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        View root = LayoutInflater.from(getContext()).inflate(
        		R.layout.two_ent_theater_header_view,
				this,
				true);
        this.theaterName = root.findViewById(R.id.tv_theater_name);
        this.theaterAddress = root.findViewById(R.id.tv_theater_address);
        this.theaterSeating = root.findViewById(R.id.tv_line3);
        // The 16 dimension resource is converted to pixels and applied to all four sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.two_margin_16);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Only the texts are cleared; the visibility of the view and of the seating line is left for
     * the next bind to set.
     */
    public void reset() {
    	theaterName.setText("");
    	theaterAddress.setText("");
    	theaterSeating.setText("");
	}

	public enum ConfigType {
    	WITH_NAV,
		NO_NAV
	}

	/**
	 * A null theater hides the whole view. WITH_NAV skips the name and address, so those fields
	 * keep whatever text they already hold. Every other mode writes the name and passes null for
	 * the nav image, distance and tap target, so only the address text is filled.
	 */
	public void bind(EntertainmentTheater theater, boolean showAttributes, ConfigType config) {
        if (theater == null) {
        	setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        switch (config) {
        	case WITH_NAV:
        		break;
			default: {
				theaterName.setText(theater.getName());
				TheaterUtils.populateTheaterAddressNav(getContext(), theater, theaterAddress, null, null, null);
				break;
			}
		}

		// The seating line appears only when attributes are requested and the theater has
		// non-empty seating text; in every other case it is hidden.
		if (!showAttributes || TextUtils.isEmpty(theater.getSpecialSeating())) {
            theaterSeating.setVisibility(GONE);
        } else {
            theaterSeating.setText(theater.getSpecialSeating());
            theaterSeating.setVisibility(VISIBLE);
		}
	}
}
