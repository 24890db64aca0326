/*
 * Fills the date circle with a weekday, day-of-month and month read from the event's contextual
 * start time. The three text fields are found in createDateContentView, which the base constructor
 * calls, and are written by eventViewSet each time an event is bound.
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

import java.util.Calendar;
import java.util.Locale;

public class StyledDay
		extends StyledDate
{
	
	private TextView dayOfWeek;
	private TextView dayNumber;
	private TextView month;
	
	public StyledDay(final Context context)
	{
		super(context);
	}
	
	public StyledDay(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public StyledDay(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	
	
	/**
	 * Locale.US and upper case keep the labels in fixed English form. For example, Tuesday 5 March
	 * gives "TUE", "05" and "MAR".
	 */
	@Override
	protected void eventViewSet(final AbsEventView eventView)
	{
		final Calendar date = eventView.getContextualStartTime();
		
		dayOfWeek.setText(date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US)
				.toUpperCase(Locale.US));
		// %02d pads single digits, so day 5 shows as "05" and day 23 as "23".
		dayNumber.setText(String.format("%02d", date.get(Calendar.DAY_OF_MONTH)));
		month.setText(date.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US)
				.toUpperCase(Locale.US));
		
	}
	
	@Override
	protected View createDateContentView(final LayoutInflater inflater,
	                                     final ViewGroup parent,
	                                     final Size size)
	{
		// The inner layout follows the size chosen by the outer frame, so small and large dates
		// each get their own content layout.
		final View view =
				inflater.inflate(size == Size.SMALL
						? R.layout.v_calendar_styled_date_day_content_small
						: R.layout.v_calendar_styled_date_day_content_large,
						parent, false);
		
		// These fields are assigned during the superclass constructor, which is why they carry no
		// initializers.
		dayOfWeek = (TextView) view.findViewById(R.id.v_calendar_styled_date_dayofweek);
		dayNumber = (TextView) view.findViewById(R.id.v_calendar_styled_date_day);
		month = (TextView) view.findViewById(R.id.v_calendar_styled_date_month);
		
		return view;
	}
	
}
