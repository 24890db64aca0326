/*
 * An abstract circular date badge. Construction reads a size attribute, inflates a small or large
 * frame, and asks the subclass for its date content. `setEventView` then colors the circle from
 * the event, shows a capped multi-day count, and applies clickability before handing the event to
 * the subclass. `setDesaturated` recolors the badge in grey. A click opens the calendar at the
 * event's start time.
 */
package com.landarix.android.two.viewholder.calendar.view;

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
import com.landarix.android.two.resolver.appnative.calendar.model.AbsEventView;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarUtils;

public abstract class StyledDate extends FrameLayout implements View.OnClickListener {

    public enum Size {
        SMALL, LARGE
    }

    private ViewGroup dateContentFrame;
    private AbsEventView eventView;
    /**
     * Must be set before `init` runs, because it selects both the frame layout and the content
     * layout.
     */
    private Size size = Size.SMALL;
    private ShapeDrawable mainColorBGDrawable;
    private TextView multidayIndicator;
    /**
     * When true, the event color is replaced by grey in both the circle and the multi-day text.
     */
    private boolean desaturated = false;
    /**
     * Kept so that each `setEventView` call reapplies the last clickability chosen.
     */
    private boolean dateClickable = true;

    public StyledDate(Context context) {
        super(context);
        init();
    }

    public StyledDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before `init` so that a LARGE size takes effect in the inflated
        // layouts.
        configureForAttrs(attrs);
        init();
    }

    public StyledDate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        configureForAttrs(attrs);
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // add base view, layout changes depending upon the size param
        addView(layoutInflater.inflate(size == Size.SMALL ?
                R.layout.v_calendar_styled_date_small : R.layout.v_calendar_styled_date_large, this, false));

        this.dateContentFrame = (ViewGroup)findViewById(R.id.date_content_container);

        // add date content view, layout changes depending upon implementation and size param
        this.dateContentFrame.addView(createDateContentView(layoutInflater, dateContentFrame, size));

        this.multidayIndicator = (TextView)findViewById(R.id.multiday_indicator);
    }

    private void configureForAttrs(AttributeSet attrs) {
        TypedArray styledAttrs = null;
        if (null != attrs) {
            styledAttrs = getContext().obtainStyledAttributes(attrs, com.landarix.android.appcommon.R.styleable.StyledDate);

            try {
                // Reads the first attribute of the styleable. The value must be 0 for SMALL or 1
                // for LARGE; any other ordinal makes the array lookup throw.
                int sizeOrdinal = styledAttrs.getInt(0, Size.SMALL.ordinal());
                this.size = Size.values()[sizeOrdinal];
            } finally {
                // Recycled in `finally`, so the typed array is released even if the lookup throws.
                styledAttrs.recycle();
            }
        }
    }

    protected abstract View createDateContentView(LayoutInflater layoutInflater, ViewGroup containerView, Size size);
    protected abstract void eventViewSet(AbsEventView eventView);

    public void setEventView(AbsEventView eventView) {
        this.eventView = eventView;

        // The color is computed once and shared by the circle and the multi-day text.
        int displayColor = desaturated ? getResources().getColor(R.color.grey_4) : eventView.getDisplayColor();
        this.mainColorBGDrawable = createCircleBackgroundDrawable(displayColor);
        // The oval is tinted with SRC_ATOP, so it is drawn in the chosen color.
        this.dateContentFrame.setBackgroundDrawable(mainColorBGDrawable);

        // INVISIBLE keeps the indicator's space, so the layout does not shift between single-day
        // and multi-day events.
        multidayIndicator.setVisibility(eventView.isMultiday() ? VISIBLE : INVISIBLE);
        multidayIndicator.setTextColor(displayColor);
        // Counts above nine are capped in the text. For example, 12 shows "9+" and 3 shows "3".
        multidayIndicator.setText(eventView.getMultidayCount() > 9 ? "9+" : String.valueOf(eventView.getMultidayCount()));

        // Reapplied on each set so that a listener change made by other code is reset to the
        // stored choice.
        handleDateClickable(dateClickable);
        eventViewSet(eventView);
    }

    private ShapeDrawable createCircleBackgroundDrawable(int color) {
        ShapeDrawable bgDrawable = new ShapeDrawable();
        bgDrawable.setShape(new OvalShape());
        bgDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return bgDrawable;
    }

    @Override
    public final void onClick(View view) {
        // Requires `setEventView` to have run, since the start time comes from the stored event.
        CalendarUtils.startViewCalendarIntent(getContext(),
                eventView.getContextualStartTime().getTimeInMillis());
    }

    public void setDateClickable(boolean dateClickable) {
        this.dateClickable = dateClickable;
        handleDateClickable(dateClickable);
    }

    private void handleDateClickable(boolean dateClickable) {
        // Clearing the listener stops clicks from opening the calendar. setOnClickListener makes
        // the view clickable, so the clickable state is set after it.
        setOnClickListener(dateClickable ? this : null);
        setClickable(dateClickable);
    }

    /**
     * Must follow `setEventView`, because it recolors the drawable that call created and reads the
     * stored event's color.
     */
    public void setDesaturated(boolean isDesaturated) {
        desaturated = isDesaturated;
        int color = desaturated ? getResources().getColor(R.color.grey_4) : eventView.getDisplayColor();
        mainColorBGDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        multidayIndicator.setTextColor(color);
    }

}
