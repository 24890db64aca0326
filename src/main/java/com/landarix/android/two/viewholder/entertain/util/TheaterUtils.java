package com.landarix.android.two.viewholder.entertain.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.map.MapUtil;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.ent.EntertainmentDistance;
import com.landarix.core.model.ent.EntertainmentTheater;
import com.landarix.core.model.map.NavigationMethod;

import java.text.DecimalFormat;
import java.util.List;

public class TheaterUtils {

	/**
	 * @param resources resources
	 * @param theater theater
	 * @return Address, as a single-line string, of provided theater
	 */
	public static String getTheaterAddress(Resources resources, EntertainmentTheater theater) {
		// A theater without a map location, or whose location has no street address, yields null;
		// callers treat null as "hide the address".
		MapLocationSpec mapLocation = theater.getMapLocation();

		if (mapLocation == null || TextUtils.isEmpty(mapLocation.getAddress())) {
			return null;
		}

		// Falls back in steps: street only, then "street, city", then the full localized string
		// once the admin1 part is present.
		if (TextUtils.isEmpty(mapLocation.getCity())) {
			return mapLocation.getAddress();
		}

		if (TextUtils.isEmpty(mapLocation.getAdmin1())) {
			return mapLocation.getAddress() + ", " + mapLocation.getCity();
		}

		return resources.getString(R.string.v_entertainment_theater_address, mapLocation.getAddress(), mapLocation.getCity(), mapLocation.getAdmin1());
	}

	/**
	 * @param theater theater
	 * @param addressTV address to populate
	 * @param imageIV  image to populate with click event to open 'navigation'
	 * @param distanceTV distance to display
	 * @param mapInfoTV maps 2.0 button to provide nav to site
	 */
	public static void populateTheaterAddressNav(Context context, EntertainmentTheater theater, TextView addressTV, ImageView imageIV, TextView distanceTV, View mapInfoTV) {
		// The address is built once and shared, so the address text and the nav button are hidden
		// or shown together.
		String theaterAddress = getTheaterAddress(context.getResources(), theater);

		populateTheaterAddress(addressTV, theaterAddress);
		populateTheaterNavImage(imageIV, mapInfoTV, theaterAddress, theater);
		populateTheaterDistance(distanceTV, theater);
	}

	/**
	 * @param view address view
	 * @param address address to set
	 */
	private static void populateTheaterAddress(TextView view, String address) {
		if (view == null) {
			return;
		}

		if (TextUtils.isEmpty(address)) {
			view.setVisibility(View.GONE);
			return;
		}

		view.setText(address);
		view.setVisibility(View.VISIBLE);
	}

	/**
	 * @param view image view
	 * @param address address of theater
	 * @param theater theater
	 */
	private static void populateTheaterNavImage(ImageView view, View mapInfoTV, final String address, final EntertainmentTheater theater) {
		if (view == null) {
			return;
		}

		if (TextUtils.isEmpty(address)) {
			view.setVisibility(View.GONE);
			if (mapInfoTV != null) {
				mapInfoTV.setOnClickListener(null);
			}
			return;
		}

		final Context context = view.getContext();

		view.setVisibility(View.VISIBLE);

		// The click handler rebuilds the address when tapped rather than using the captured one,
		// so it reflects the theater's location at click time.
		if (mapInfoTV != null) {
			mapInfoTV.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					String theaterAddress = getTheaterAddress(context.getResources(), theater);

					if (!TextUtils.isEmpty(theaterAddress)) {
						Intent intent = MapUtil.createMapNavigateIntent(theaterAddress, NavigationMethod.DRIVE);
						MapUtil.safeLaunchMapIntent(context, intent);
					}
				}
			});
		}
	}

	// distance

	/**
	 * @param view of distance view
	 * @param theater theater
	 */
	private static void populateTheaterDistance(TextView view, EntertainmentTheater theater) {
		if (view == null) {
			return;
		}

		// Null and empty distance lists both hide the view; getTheaterDistanceFromUser requires at
		// least one entry.
		if (theater.getDistances() == null || theater.getDistances().isEmpty()) {
			view.setVisibility(View.GONE);
		} else {
			view.setText(formatDistance(getTheaterDistanceFromUser(theater.getDistances())));
			view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * @param distances Distances (list)
	 * @return Distance from theater to user's current location
	 */
	private static EntertainmentDistance getTheaterDistanceFromUser(List<EntertainmentDistance> distances) {
		// Picks the entry whose unit matches the user's unit preference; if none matches, the
		// first entry is used, whatever its unit.
		UnitTypeOption unitType = ConfigInterProc.get().getUnitType();
		for (EntertainmentDistance dist : distances) {
			if (dist.getUnit().equalsIgnoreCase("mi") && unitType == UnitTypeOption.US) {
				return dist;
			}
			if (dist.getUnit().equalsIgnoreCase("meter") && unitType == UnitTypeOption.METRIC) {
				return dist;
			}
		}
		return distances.get(0);
	}

	/**
	 * @param distance distance
	 * @return Formatted version of distance
	 */
	private static String formatDistance(EntertainmentDistance distance) {
		// Null stays null here, so setText clears the view while it is still made visible.
		if (distance == null || distance.getValue() == null || distance.getUnit() == null) {
			return null;
		}

		// This mutates the caller's distance object, so a second call sees "km" and does not
		// divide again. For example, 2500 meter becomes 2.5 km.
		if (distance.getUnit().equalsIgnoreCase("meter") && distance.getValue() > 1000) {
			distance.setValue(distance.getValue() / 1000);
			distance.setUnit("km");
		}

		// Values up to 10 keep up to two decimals (3.456 shows as "3.46"). Larger values are
		// truncated, not rounded (12.9 shows as "12").
		if (distance.getValue() <= 10) {
			DecimalFormat df = new DecimalFormat("#.##");
			return df.format(distance.getValue()) + " " + distance.getUnit();
		} else {
			// no floats past 10
			return ((int) distance.getValue().doubleValue()) + " " + distance.getUnit();
		}
	}
}
