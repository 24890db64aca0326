/*
 * A vertical row that shows one place's local time above its city and country. Each constructor
 * inflates the same item layout into itself and keeps the two text views. bind formats the time of
 * a LocationAndTime in that place's zone as hour, minutes and AM/PM marker and fills both views,
 * and reset clears them for reuse.
 */
package com.landarix.android.domain.datetime.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.util.LocalizationUtil;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.ent.DateTimeSpec;
import com.landarix.core.model.nugget.dateandtime.LocationAndTime;
import com.landarix.core.model.nugget.dateandtime.TimeZoneSpec;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class TimeAtLocationView extends LinearLayout {

    /**
     * One formatter shared by every instance, in the locale from LocalizationUtil; its time zone
     * is overwritten on each getTime call before formatting.
     */
    private static final SimpleDateFormat HOUR_MIN_FORMAT = new SimpleDateFormat("h:mm a", LocalizationUtil.getLocale());

    TextView time;
    TextView location;

    public TimeAtLocationView(Context context) {
        super(context);
        init(context);
    }

    public TimeAtLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeAtLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.setOrientation(VERTICAL);

        // Inflating with this as the root attaches the layout's views directly under this layout
        // and returns this row, so the lookups below search it.
        View view = inflate(context, R.layout.two_time_at_location_item, this);
        time = view.findViewById(R.id.time);
        location = view.findViewById(R.id.location);
    }

    public void bind(LocationAndTime locationAndTime) {
        // A null entry leaves the views with whatever text they already hold.
        if (locationAndTime == null) {
            return;
        }

        String tStr = getTime(locationAndTime);
        String locStr = getLocation(locationAndTime.getMapLocation());

        time.setText(tStr);
        location.setText(locStr);
    }

    public void reset() {
        time.setText("");
        location.setText("");
    }

    public String getTime(LocationAndTime locationAndTime) {
        if (locationAndTime == null) {
            return "";
        }

        DateTimeSpec dateTimeSpec = locationAndTime.getDateTimeSpec();
        TimeZone timeZone = getTimeZone(locationAndTime);
        // The default time zone is used when the spec gives no Olson name.
        Calendar calendar = dateTimeSpec.getDateAndTime().getCalendar(timeZone);

        // The zone must be set before format, since the formatter's own zone decides the printed
        // hour; for example 17:30 UTC printed with zone "Asia/Tokyo" reads 2:30 AM.
        HOUR_MIN_FORMAT.setTimeZone(timeZone);
        return HOUR_MIN_FORMAT.format(calendar.getTime());
    }

    private TimeZone getTimeZone(LocationAndTime locationAndTime) {
        TimeZoneSpec timeZoneSpec = locationAndTime.getTimeZone();
        // Without a zone spec or Olson name this returns the default zone.
        return (timeZoneSpec == null || timeZoneSpec.getOlsonName() == null) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneSpec.getOlsonName());
    }

    public String getLocation(MapLocationSpec location) {
        // A missing location prints as an empty string rather than leaving the previous text.
        if (location == null) {
            return "";
        }

        return location.toCityAndCountryString();
    }

}
