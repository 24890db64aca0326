/*
 * Builds a style sample screen at runtime: for each entry in the typeface mapping it adds a
 * heading plus one sample row per configured text size to a single container. The static list
 * fixes the sizes and their row order, and the static color array gives the rows alternating
 * backgrounds so adjacent sizes are easy to tell apart. Nothing is inflated per row; every view is
 * created in code and appended in order.
 */
package com.landarix.android.appcommon.settings.dev.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.miderio.android.utils.view.font.HoundFontUtils;
import com.miderio.android.utils.view.font.HoundTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Displays all the Hound Font styles in places of use Each style has a series
 * of sample use in different text sizes & font sizes
 */
@SuppressLint("UseSparseArrays")
public class ActivityStyleGuide extends BaseActivity {
    /**
     * Vertical target for all generated views; set in onCreate before any group is added.
     */
    private ViewGroup mainContainer;

    /**
     * Dimension resource id paired with its label; list order is the row order within each font
     * group.
     */
    private static final List<Pair<Integer, String>> textSizeLabelList = new ArrayList<>();
    /**
     * Row backgrounds cycle through these three colors in order.
     */
    private static int[] backgroundColors = {Color.CYAN, Color.MAGENTA, Color.GREEN};

    static {
        textSizeLabelList.add(Pair.create(R.dimen.text_size_xsmall, "Text size XSmall"));
        textSizeLabelList.add(Pair.create(R.dimen.text_size_small, "Text size Small"));
        textSizeLabelList.add(Pair.create(R.dimen.text_size_normal, "Text size Normal"));
        textSizeLabelList.add(Pair.create(R.dimen.text_size_medium, "Text size Medium"));
        textSizeLabelList.add(Pair.create(R.dimen.text_size_large, "Text size Large"));
        textSizeLabelList.add(Pair.create(R.dimen.text_size_xlarge, "Text size XLarge"));
        textSizeLabelList.add(Pair.create(R.dimen.text_size_xxlarge, "Text size XXLarge"));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style_guide);
        this.mainContainer = (ViewGroup) findViewById(R.id.style_guide_container);

        // One group per mapping key; groups appear in the map's key iteration order.
        final Map<String, String> fontMapping = HoundFontUtils.getTypefaceMapping();
        for (final String typefaceName : fontMapping.keySet()) {
            addFontGroup(typefaceName, fontMapping.get(typefaceName));
        }
    }

    /**
     * Here we iterate through the text size labels and setup the TextViews
     */
    private void addFontGroup(final String typefaceName, final String typefaceValue) {
        // A single params instance is shared by every view added in this group.
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final HoundTextView typefaceLabel = new HoundTextView(this);

        final TypedValue typedValue = new TypedValue();
        // The heading uses the medium size dimension but keeps the view's default typeface.
        getResources().getValue(R.dimen.text_size_medium, typedValue, true);
        typefaceLabel.setTextSize(TypedValue.complexToFloat(typedValue.data));

        typefaceLabel.setTextColor(Color.BLACK);
        typefaceLabel.setText(typefaceName);
        typefaceLabel.setLayoutParams(params);
        mainContainer.addView(typefaceLabel, params);

        // Starts at -1 and is incremented before use, so each group's first row is cyan. Seven
        // sizes give cyan, magenta, green, cyan, magenta, green, cyan.
        int backgroundIndex = -1;
        for (final Pair<Integer, String> pair : textSizeLabelList) {
            final TypedValue dimensionValue = new TypedValue();
            getResources().getValue(pair.first, dimensionValue, true);

            // complexToFloat gives the dimension's numeric value in its declared unit; the int
            // cast truncates, e.g. 14.5 becomes 14, and both label and size use the truncated
            // value.
            final int textSize = (int) TypedValue.complexToFloat(dimensionValue.data);
            final String label = pair.second + " - " + textSize + "sp";
            final HoundTextView textView = new HoundTextView(this);
            // setTextSize(float) treats the value as sp, matching the "sp" in the label.
            textView.setTextSize(textSize);
            textView.setTextColor(Color.BLACK);
            textView.setText(label);
            textView.setTypeface(HoundFontUtils.getTypefaceByName(this, typefaceName));
            backgroundIndex = (backgroundIndex + 1) % backgroundColors.length;
            textView.setBackgroundColor(backgroundColors[backgroundIndex]);
            textView.setLayoutParams(params);
            mainContainer.addView(textView, params);
        }
    }
}
