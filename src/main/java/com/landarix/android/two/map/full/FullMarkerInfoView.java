/*
 * Info window view with a title and a subtitle. Each constructor chains to the three-argument one,
 * which inflates the layout into this FrameLayout, pads every side by the two_margin_16 dimension,
 * and caches both text views. Callers then fill the texts with populate.
 */
package com.landarix.android.two.map.full;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landarix.android.R;

/**
 * A basic Google map marker info window with a title and a subtitle.
 * The view is meant to be used with {@link FullMapController}
 */
public class FullMarkerInfoView extends FrameLayout {

    private TextView title;
    private TextView subTitle;

    public FullMarkerInfoView(Context context) {
        this(context, null);
    }

    public FullMarkerInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullMarkerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.two_map_marker_info_view, this);
        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.two_margin_16);
        setPadding(padding, padding, padding, padding);
        // Turning off clipping lets child views draw past this view's padding and bounds without
        // being cut off.
        setClipChildren(false);
        setClipToPadding(false);

        // These lookups find ids inside the layout inflated just above, so they must run after
        // inflate.
        title = (TextView) findViewById(R.id.info_title);
        subTitle = (TextView) findViewById(R.id.info_subtitle);
    }

    /**
     * Relies on init having run, which every constructor guarantees.
     */
    public void populate(String titleText, String subTitleText) {
        title.setText(titleText);
        subTitle.setText(subTitleText);
    }
}
