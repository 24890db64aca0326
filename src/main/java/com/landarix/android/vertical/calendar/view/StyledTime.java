/*
 * Fills the circle with an event's start time as a clock reading plus an AM/PM marker.
 * createDateContentView finds the two text fields while the base constructor runs, and
 * eventViewSet writes them each time an event is bound.
 */
package com.landarix.android.vertical.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.calendar.model.AbsEventView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StyledTime
		extends StyledDate
{
	
	private TextView hours;
	private TextView amPm;
	
	public StyledTime(final Context context)
	{
		super(context);
	}
	
	public StyledTime(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public StyledTime(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	
	
	@Override
	protected void eventViewSet(final AbsEventView eventView)
	{
		final Date startCalDate = eventView.getContextualStartTime().getTime();
		// A 12-hour pattern with no leading zero on the hour, so 14:05 shows as "2:05" and the
		// marker as "PM". Both formatters use the default locale and time zone, not the Calendar's
		// own zone.
		final SimpleDateFormat hoursFormat = new SimpleDateFormat("h:mm");
		final SimpleDateFormat amPmFormat = new SimpleDateFormat("a");
		
		hours.setText(hoursFormat.format(startCalDate));
		amPm.setText(amPmFormat.format(startCalDate));
	}
	
	@Override
	protected View createDateContentView(final LayoutInflater inflater,
	                                     final ViewGroup parent,
	                                     final Size size)
	{
		// Size is ignored here; the same time layout is used for both SMALL and LARGE.
		final View view =
				inflater.inflate(
						R.layout.v_calendar_styled_date_time_content,
						parent, false);
		
		// Assigned during the superclass constructor, so these fields must keep having no
		// initializers.
		hours = (TextView) view.findViewById(R.id.time_hours);
		amPm = (TextView) view.findViewById(R.id.time_am_pm);
		
		return view;
	}
	
}
