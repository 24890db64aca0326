/*
 * Builds a padded vertical alarm row from a layout holding a time label and an AlarmDayView, and
 * forwards bind and reset to those children.
 */
package com.landarix.android.domain.alarm.vh.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.domain.alarm.vh.AlarmUtil;
import com.landarix.core.two.alarm.Alarm;
import com.miderio.android.utils.view.ViewUtil;

public class AlarmRowView extends LinearLayout{

    private AlarmDayView dayView;
    private TextView alarmTime;

    public AlarmRowView(Context context) {
        super(context);
        init(context);
    }

    public AlarmRowView(Context context, AttributeSet attrs) {
        super(context,attrs);
        init(context);
    }

    public AlarmRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context c){
        // Must run before the lookups below, since those ids exist only once the layout is
        // inflated into this view.
        initVisual(c);
        alarmTime = findViewById(R.id.time);
        dayView = findViewById(R.id.days);
    }
    private void initVisual(Context c){
        // Attaches the inflated children to this view, which lets findViewById reach them.
        LayoutInflater.from(c).inflate(R.layout.two_alarm_row_rv, this);
        setBackground(c.getDrawable(R.drawable.item_background));
        setOrientation(LinearLayout.VERTICAL);
        Resources res = c.getResources();
        // The pixel dimension is truncated to int and used on all four sides.
        int marginDimen = (int) res.getDimension(R.dimen.two_margin_16);
        setPadding(marginDimen,marginDimen,marginDimen,marginDimen);
    }

    public void bind(Alarm a) {
        dayView.bind(a);
        ViewUtil.setTextViewText(alarmTime, AlarmUtil.formatAlarmTime(getContext(), a));

    }

    public void reset() {
        // Clears the day labels so the next bind starts from an empty strip.
        dayView.reset();
        alarmTime.setText("");
    }
}
