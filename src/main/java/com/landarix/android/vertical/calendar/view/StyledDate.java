/*
 * An abstract frame that shows an event's date or time inside a tinted circle, with a small badge
 * counting the days of a multiday event, and opens the calendar at that event when tapped.
 * Construction reads the size attribute first, then init inflates the small or large outer layout
 * and asks the subclass to fill its inner frame through createDateContentView. setEventView then
 * colours the circle and badge, reapplies clickability and hands the event to the subclass through
 * eventViewSet. setDesaturated and onClick read eventView and the circle drawable, which only
 * setEventView assigns, so they are meant to be used after it.
 */
package com.landarix.android.vertical.calendar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.calendar.model.AbsEventView;
import com.landarix.android.vertical.calendar.util.CalendarUtils;

public abstract class StyledDate
		extends FrameLayout
		implements View.OnClickListener
{
	public enum Size
	{
		SMALL,
		LARGE
	}
	
	/**
	 * Only configureForAttrs changes this, and it runs before init inflates the layout, so the
	 * size is fixed for the life of the view.
	 */
	private Size size = Size.SMALL;
	/**
	 * Remembered so that a later setEventView call also paints the circle grey.
	 */
	private boolean desaturated = false;
	/**
	 * Kept so that setEventView can reapply the last requested clickability after it rebinds the
	 * view.
	 */
	private boolean dateClickable = true;
	
	private AbsEventView eventView;
	private ViewGroup dateContentFrame;
	private TextView multidayIndicator;
	private ShapeDrawable mainColorBGDrawable;
	
	/**
	 * Without attributes the size stays SMALL.
	 */
	public StyledDate(final Context context)
	{
		super(context);
		init();
	}
	
	public StyledDate(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		// Must run before init, because init picks the layout from size.
		configureForAttrs(attrs);
		init();
	}
	
	public StyledDate(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
		configureForAttrs(attrs);
		init();
	}
	
	
	
	private void init()
	{
		final LayoutInflater inflater = LayoutInflater.from(getContext());
		
		// Inflated with attachToRoot false and then added explicitly, so the view returned is the
		// layout root rather than this frame.
		final View content = inflater.inflate(size == Size.SMALL ?
						R.layout.v_calendar_styled_date_small : R.layout.v_calendar_styled_date_large,
				this, false);
		addView(content);
		

		// Both outer layouts must contain this id; the subclass content goes inside it and it
		// later receives the circle background.
		dateContentFrame = (ViewGroup) findViewById(R.id.date_content_container);
		// This runs inside the superclass constructor, so any subclass field assigned in
		// createDateContentView must have no initializer, or that initializer would reset it once
		// super() returns.
		dateContentFrame.addView(createDateContentView(inflater, dateContentFrame, size));
		
		
		multidayIndicator = (TextView) findViewById(R.id.multiday_indicator);
	}
	
	
	private void configureForAttrs(final AttributeSet attrs)
	{
		if (attrs != null)
		{
			final TypedArray a = getContext().obtainStyledAttributes(attrs,
					com.landarix.android.appcommon.R.styleable.StyledDate);
			try
			{
				// Attribute index 0 holds the enum ordinal and is used directly as an index into
				// Size.values(), so 0 gives SMALL and 1 gives LARGE.
				final int sizeOrdinal = a.getInt(0, Size.SMALL.ordinal());
				size = Size.values()[sizeOrdinal];
			}
			finally
			{
				// Recycled in finally so the TypedArray is released even if reading the value
				// throws.
				a.recycle();
			}
		}
	}
	
	
	
	/**
	 * Binds an event: chooses grey or the event colour, builds a new circle, updates the badge,
	 * then calls the subclass hook last so that eventView is already stored when the hook runs.
	 */
	public void setEventView(final AbsEventView eventView)
	{
		this.eventView = eventView;
		
		final int eventColor;
		if(desaturated)
			eventColor = getResources().getColor(R.color.grey_4);
		else
			eventColor = eventView.getDisplayColor();
		
		// Stored so that setDesaturated can recolour this same drawable in place.
		mainColorBGDrawable = createCircleBackgroundDrawable(eventColor);
		dateContentFrame.setBackgroundDrawable(mainColorBGDrawable);
		
		
		// INVISIBLE rather than GONE, so the badge keeps its space and the layout does not shift
		// between single-day and multiday events.
		multidayIndicator.setVisibility(eventView.isMultiday() ? VISIBLE : INVISIBLE);
		multidayIndicator.setTextColor(eventColor);
		// Counts above nine are capped. For example, 3 shows "3" and 12 shows "9+".
		multidayIndicator.setText((eventView.getMultidayCount() <= 9) ?
				String.valueOf(eventView.getMultidayCount()) : "9+");
		
		handleDateClickable(dateClickable);
		
		eventViewSet(eventView);
	}
	
	
	private ShapeDrawable createCircleBackgroundDrawable(final int color)
	{
		final ShapeDrawable circleBgDrawable = new ShapeDrawable();
		final OvalShape bgShape = new OvalShape();
		circleBgDrawable.setShape(bgShape);
		// SRC_ATOP paints the colour only where the oval has pixels, so the result is a solid disc
		// of the event colour.
		circleBgDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		
		return circleBgDrawable;
	}
	
	
	/**
	 * Called at the end of setEventView so the subclass can fill its text fields from the event.
	 */
	protected abstract void eventViewSet(final AbsEventView eventView);
	
	
	/**
	 * Called once, during construction, to build the content placed in the circle; the parent is
	 * only used for layout parameters and is not attached.
	 */
	protected abstract View createDateContentView(final LayoutInflater inflater,
	                                              final ViewGroup parent, final Size size);
	
	
	@Override
	public final void onClick(final View v)
	{
		// Opens the calendar at the event's contextual start time in milliseconds, so an event
		// must already be bound.
		CalendarUtils.startViewCalendarIntent(getContext(),
				eventView.getContextualStartTime().getTimeInMillis());
	}
	
	
	public void setDateClickable(final boolean dateClickable)
	{
		this.dateClickable = dateClickable;
		handleDateClickable(dateClickable);
	}
	
	
	private void handleDateClickable(final boolean dateClickable)
	{
		// The listener is set before setClickable because setOnClickListener makes the view
		// clickable again; in this order, false stays in effect.
		setOnClickListener(dateClickable ? this : null);
		setClickable(dateClickable);
	}
	
	
	/**
	 * Recolours the existing circle drawable and badge instead of rebuilding them, using the same
	 * grey-or-event-colour choice as setEventView.
	 */
	public void setDesaturated(final boolean desaturated)
	{
		this.desaturated = desaturated;
		
		final int color;
		if(desaturated)
			color = getResources().getColor(R.color.grey_4);
		else
			color = eventView.getDisplayColor();
		
		mainColorBGDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		multidayIndicator.setTextColor(color);
	}
	
}
