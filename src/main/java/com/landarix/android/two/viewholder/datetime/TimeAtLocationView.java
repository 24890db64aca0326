/*
 * A self-inflating vertical row that shows a clock time and a city/country label for one
 * LocationAndTime. Each constructor inflates the row layout into the view itself and binds the two
 * text views, so bind() and reset() can be called right after construction. getTime() picks the
 * entry's zone through getTimeZone() and formats with one static formatter that every instance
 * shares. getLocation() turns a MapLocationSpec into its city and country string.
 */
package com.landarix.android.two.viewholder.datetime;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.ent.DateTimeSpec;
import com.landarix.core.model.nugget.dateandtime.LocationAndTime;
import com.landarix.core.model.nugget.dateandtime.TimeZoneSpec;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeAtLocationView extends LinearLayout {
    /**
     * Looked up by the support library's R.id.time, while location uses the app's R.id.location,
     * so the row layout must declare both ids.
     */
    @BindView(android.support.v4.R.id.time)
    TextView time;
    @BindView(R.id.location)
    TextView location;

    /**
     * Uses 12-hour time with an AM/PM marker, for example "3:05 PM". The default locale is read
     * once, when the class loads.
     */
    private static final SimpleDateFormat HOUR_MIN_FORMAT = new SimpleDateFormat("h:mm a", Locale.getDefault());

    public TimeAtLocationView(final Context context) {
        super(context);
        init(context);
    }

    public TimeAtLocationView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeAtLocationView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout, which is why binding can use the view itself as the lookup source.
        inflate(context, R.layout.two_time_at_location_item, this);
        ButterKnife.bind(TimeAtLocationView.this);
    }

    public void bind(final LocationAndTime locationAndTime) {
        if (null == locationAndTime) {
            return;
        }

        final String timeString = getTime(locationAndTime);
        final String locationString = getLocation(locationAndTime.getMapLocation());

        time.setText(timeString);
        location.setText(locationString);
    }

    public void reset() {
        time.setText("");
        location.setText("");
    }

    /**
     * Turns the entry's date-time into a Calendar in the entry's zone, then formats only the hour
     * and minute.
     */
    public String getTime(final LocationAndTime locationAndTime) {
        if (locationAndTime == null) {
            return "";
        }

        final DateTimeSpec dateTimeSpec = locationAndTime.getDateTimeSpec();
        final TimeZone timeZone = getTimeZone(locationAndTime);
        final Calendar calendar = dateTimeSpec.getDateAndTime().getCalendar(timeZone);

        // The formatter is static and shared, so its zone is set on every call, just before
        // formatting. Otherwise the zone of the last row formatted would be used for this one.
        HOUR_MIN_FORMAT.setTimeZone(timeZone);
        return HOUR_MIN_FORMAT.format(calendar.getTime());
    }

    /**
     * Returns the default zone when there is no zone spec or no Olson name.
     */
    private TimeZone getTimeZone(@NonNull final LocationAndTime locationAndTime) {
        final TimeZoneSpec timeZoneSpec = locationAndTime.getTimeZone();

        TimeZone timeZone = TimeZone.getDefault();
        // TimeZone.getTimeZone returns GMT when it does not recognize the name, so an unknown
        // Olson name gives GMT rather than the default zone.
        if (timeZoneSpec != null && timeZoneSpec.getOlsonName() != null) {
            timeZone = TimeZone.getTimeZone(timeZoneSpec.getOlsonName());
        }

        return timeZone;
    }

    /**
     * A null spec gives an empty label rather than an exception.
     */
    public String getLocation(@Nullable final MapLocationSpec mapLocationSpec) {
        if (mapLocationSpec == null) {
            return "";
        }

        return mapLocationSpec.toCityAndCountryString();
    }
}
