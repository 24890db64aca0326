/*
 * Inflates one map row: a lettered pin, a title, a subtitle, a spinning item icon and a settings
 * icon. It offers one populate method per display mode: a resolved location, a tap-to-refresh
 * prompt, two enable-location prompts, and an acquiring mode with a rotating icon. Each populate
 * method first stops any running rotation, then sets the texts and the visibility of the pin
 * container and settings icon, so modes can follow one another in any order. The rotation animator
 * is the only state kept between calls, and it is also stopped when the view leaves the window.
 */
package com.landarix.android.vertical.map.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.utils.Strings;

public class MapItemRow extends FrameLayout {

    private TextView pinTextView;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView pinView;
    private ImageView iconView;
    private View pinContainer;
    private View settingsIconView;
    private ObjectAnimator acquiringRotateAnimator;

    public MapItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    public MapItemRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public MapItemRow(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating into this frame makes the layout's views its children, so the findViewById
        // calls below resolve within the row.
        inflater.inflate(R.layout.v_map_item, this);

        pinTextView = (TextView) findViewById(R.id.v_map_item_symbol);
        titleView = (TextView) findViewById(R.id.v_map_item_label);
        subtitleView = (TextView) findViewById(R.id.v_map_item_address);
        pinView = (ImageView) findViewById(R.id.iv_icon);
        iconView = (ImageView) findViewById(R.id.iv_item_icon);

        pinContainer = findViewById(R.id.map_pin_container);
        settingsIconView = findViewById(R.id.iv_settings_icon_container);
    }

    public void populateFromMapSpec(MapLocationSpec mapLocationSpec,
                                    String label,
                                    int drawableResId) {
        stopAnimation();
        pinTextView.setText(label);
        pinView.setImageResource(drawableResId);
        titleView.setText(mapLocationSpec.getLabel());
        subtitleView.setText(mapLocationSpec.getAddress());
        // The subtitle is hidden when it would repeat the title or has nothing to show; for
        // example, label "Home" with address "Home" shows only the title.
        if (Strings.equals(mapLocationSpec.getLabel(), mapLocationSpec.getAddress())
                || Strings.isNullOrEmpty(mapLocationSpec.getAddress())) {
            subtitleView.setVisibility(GONE);
        } else {
            subtitleView.setVisibility(VISIBLE);
        }
        pinContainer.setVisibility(VISIBLE);
        settingsIconView.setVisibility(GONE);
    }

    public void populateTapToRefresh() {
        stopAnimation();
        // A question mark in the pin marks the missing location in this mode.
        pinTextView.setText("?");
        pinView.setImageResource(R.drawable.ic_missing_location_pin);
        titleView.setText(R.string.v_map_no_current_location);
        subtitleView.setText(R.string.v_map_tap_to_refresh);
        subtitleView.setVisibility(VISIBLE);
        pinContainer.setVisibility(VISIBLE);
        settingsIconView.setVisibility(GONE);
    }

    public void populateLocationPreferenceLink() {
        stopAnimation();
        pinTextView.setText("");
        pinView.setImageResource(R.drawable.ic_missing_location_pin);
        titleView.setText(R.string.v_map_no_current_location);
        subtitleView.setText(R.string.v_map_tap_to_enable_hound);
        subtitleView.setVisibility(VISIBLE);
        // Both enable-location prompts swap the pin for the settings icon.
        pinContainer.setVisibility(GONE);
        settingsIconView.setVisibility(VISIBLE);
    }

    public void populateSystemLocationPreferenceLink() {
        stopAnimation();
        pinTextView.setText("");
        pinView.setImageResource(R.drawable.ic_missing_location_pin);
        titleView.setText(R.string.v_map_no_current_location);
        subtitleView.setText(R.string.v_map_tap_to_enable_system);
        subtitleView.setVisibility(VISIBLE);
        pinContainer.setVisibility(GONE);
        settingsIconView.setVisibility(VISIBLE);
    }

    public void populateAcquiringLocation() {
        stopAnimation();
        pinTextView.setText("");
        pinView.setImageResource(R.drawable.ic_missing_location_pin);
        // The acquiring mode shows only the title, with the pin hidden and the settings icon and
        // spinning icon shown.
        titleView.setText(R.string.v_map_refreshing_location);
        subtitleView.setText("");
        subtitleView.setVisibility(GONE);
        pinContainer.setVisibility(GONE);
        settingsIconView.setVisibility(VISIBLE);

        iconView.setVisibility(VISIBLE);
        // Rotates the icon from 0 to 359 degrees every 1000 ms at a constant speed, repeating
        // until stopAnimation ends it.
        acquiringRotateAnimator = ObjectAnimator.ofInt(iconView, "rotation", 0, 359);
        acquiringRotateAnimator.setDuration(1000);
        acquiringRotateAnimator.setInterpolator(new LinearInterpolator());
        acquiringRotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        acquiringRotateAnimator.start();
    }

    /**
     * Does nothing when no rotation is running; otherwise it hides the icon, ends the animator and
     * drops it so the next call is a no-op.
     */
    private void stopAnimation() {
        if (acquiringRotateAnimator != null) {
            iconView.setVisibility(GONE);
            acquiringRotateAnimator.end();
            acquiringRotateAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ending the rotation on detach keeps an infinite animator from outliving the view.
        stopAnimation();
    }
}
