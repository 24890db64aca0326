/*
 * Builds a developer style-guide screen at runtime. For each font name in the font utility's
 * typeface mapping, it adds a header label and then one sample line per text-size dimension. Each
 * sample uses that font, shows its size in its label, and has a background taken in turn from a
 * fixed three-colour list. The size list and the colours are static and shared by every font
 * group.
 */
package com.landarix.android.appcommon.activity.developer;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.miderio.android.utils.view.font.HoundFontUtils;
import com.miderio.android.utils.view.font.HoundTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Style Guide
 * <p/>
 * This is not intended for users, this will show designers/developers the styles important to our
 * application and provide examples for their usage.
 */
@SuppressLint("UseSparseArrays")
public class ActivityStyleGuide extends BaseActivity {

    // Text size dimension ids paired with their labels.
    private static final List<Pair<Integer, String>> textSizeLabelList;
    // This will allow us to have alternating background colors throughout the styles.
    private static int[] backgroundColors = {Color.CYAN, Color.MAGENTA, Color.GREEN};

    static {
        // The order of entries here is the order of the sample lines under each font header.
        textSizeLabelList = new ArrayList<Pair<Integer, String>>();
        textSizeLabelList.add(Pair.create(R.dimen.text_size_xsmall, "Text size XSmall"));
        textSizeLabelList.add(Pair.create(R.dimen.text_size_small, "Text size Small"));
        textSizeLabelList.add(Pair.create(R.dimen.text_size_normal, "Text size Normal"));
        textSizeLabelList.add(Pair.create(R.dimen.text_size_medium, "Text size Medium"));
        textSizeLabelList.add(Pair.create(R.dimen.text_size_large, "Text size Large"));
        textSizeLabelList.add(Pair.create(R.dimen.text_size_xlarge, "Text size XLarge"));
        textSizeLabelList.add(Pair.create(R.dimen.text_size_xxlarge, "Text size XXLarge"));
    }

    private ViewGroup mainContainer;

    @Override
    protected void onCreate(Bundle savendInstanceState) {
        super.onCreate(savendInstanceState);
        setContentView(R.layout.activity_style_guide);
        mainContainer = (ViewGroup) findViewById(R.id.style_guide_container);
        // Create the guide content dynamically.
        Map<String, String> fonts = HoundFontUtils.getTypefaceMapping();
        // One group is added per mapping entry. The key is the font's name and the value is its
        // asset path.
        for (String fontName : fonts.keySet()) {
            addFontGroup(fontName, fonts.get(fontName));
        }
    }

    /**
     * The header and every sample line share one layout params object, so all views are sized to
     * wrap their content.
     */
    private void addFontGroup(String customName, String assetPath) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

        HoundTextView headerTv = new HoundTextView(this);
        TypedValue headerTextSizeValue = new TypedValue();
        // Resolves the medium text-size dimension and uses its raw number as the header size in
        // sp.
        getResources().getValue(R.dimen.text_size_medium, headerTextSizeValue, true);
        headerTv.setTextSize(TypedValue.complexToFloat(headerTextSizeValue.data));
        headerTv.setTextColor(Color.BLACK);
        headerTv.setText(customName);
        headerTv.setLayoutParams(lp);

        // Add that header textview to the main container.
        mainContainer.addView(headerTv, lp);

        // Starting at -1 lets the first increment land on index 0. Each font group restarts its
        // colours at cyan.
        int backgroundColorIndex = -1;
        for (Pair<Integer, String> dimenIdAndLabel : textSizeLabelList) {
            TypedValue textSizeValue = new TypedValue();
            getResources().getValue(dimenIdAndLabel.first, textSizeValue, true);
            // The raw dimension value is cast to an int and the fraction is dropped. For example,
            // 16.5 becomes 16, and the label reads "... - 16sp".
            int textSize = (int) TypedValue.complexToFloat(textSizeValue.data);
            String labelText = dimenIdAndLabel.second + " - " + textSize + "sp";
            HoundTextView tv = new HoundTextView(this);
            // The same truncated number sets the size, so the label matches what is drawn, in sp.
            tv.setTextSize(textSize);
            tv.setTextColor(Color.BLACK);
            tv.setText(labelText);
            // The typeface is looked up by the font's name, not by its asset path.
            tv.setTypeface(HoundFontUtils.getTypefaceByName(this, customName));

            backgroundColorIndex = (backgroundColorIndex + 1) % backgroundColors.length; // Advance and loop background color list.
            // With seven sizes and three colours, the rows go cyan, magenta, green, cyan, magenta,
            // green, cyan.
            tv.setBackgroundColor(backgroundColors[backgroundColorIndex]);
            tv.setLayoutParams(lp);

            // Add them to the main container.
            mainContainer.addView(tv, lp);
        }
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Reported under the developer-settings page name with the content type "styleGuide".
        return new ScreenInfo.Builder()
            .uid(getLogUid())
            .name(Logger.HoundEventGroup.PageName.devSettings)
            .contentType("styleGuide")
            .screenOrientation(this)
            .build();
    }
}
