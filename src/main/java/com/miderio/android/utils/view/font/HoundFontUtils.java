/*
 * Keeps a process-wide registry from typeface names to asset paths, plus a cache of loaded
 * Typeface objects, both in static maps. Names are added with addTypefaceMapping.
 * getTypefaceByName loads a font from assets on its first request and returns the cached object
 * after that. setCustomTypefaceForTextView links the widgets to this registry: it reads
 * houndCustomTypeface from the attributes and styles, resolves the name, and sets the font on the
 * view.
 */
package com.miderio.android.utils.view.font;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.miderio.android.utils.R;

import java.util.HashMap;
import java.util.Map;

public class HoundFontUtils {

    public static final HashMap<String, Typeface> typefaceCache = new HashMap<>();
    public static final HashMap<String, String> fontMap = new HashMap<>();

    /**
     * Add typeface name to Folder path mapping.
     */
    public static void addTypefaceMapping(String typefaceName,
                                          String fileLocation) {
        fontMap.put(typefaceName, fileLocation);
    }

    /**
     * The typeface name to folder path mappings added so far; the live map, not a copy.
     */
    public static Map<String, String> getTypefaceMapping() {
        return fontMap;
    }

    /**
     * @throws IllegalArgumentException
     */
    public static Typeface getTypefaceByName(
            Context context,
            String typefaceName) {
        return getTypefaceByName(context.getAssets(), typefaceName);
    }

    public static void setCustomTypefaceForTextView(TextView textView, AttributeSet as, int defStyleAttr) {
        // Returns early when isInEditMode is true, which is the layout editor preview, so no asset
        // font is loaded or applied there.
        if (textView.isInEditMode())
            return;
        // Values are resolved in the usual obtainStyledAttributes order: the XML attributes first,
        // then the style referenced by defStyleAttr, then DefaultHoundTextView if defStyleAttr is
        // 0 or not found in the theme.
        TypedArray a = textView.getContext().getTheme().obtainStyledAttributes(as, R.styleable.HoundEditText,
                defStyleAttr, R.style.DefaultHoundTextView);
        try {
            String customTypefaceName =
                    a.getString(R.styleable.HoundEditText_houndCustomTypeface);

            Typeface customTypeface = null;

            if (customTypefaceName != null) {
                customTypeface =
                        HoundFontUtils.getTypefaceByName(textView.getContext(), customTypefaceName);
            }

            if (customTypeface != null) {
                textView.setTypeface(customTypeface, Typeface.NORMAL);
            }
        }
        finally {
            a.recycle();
        }
    }

    /**
     * Loads the typeface from the given assets, caching it by name.
     *
     * @throws IllegalArgumentException
     */
    public static Typeface getTypefaceByName(
            AssetManager assets,
            String typefaceName) {
        // Lookups fail fast for unregistered names, including any made before a mapping has been
        // added.
        if (!fontMap.containsKey(typefaceName)) {
            throw new IllegalArgumentException(
                    "Unknown typeface name : " + typefaceName);
        }
        String folderFileLocation = fontMap.get(typefaceName);

        // The cache is keyed by name, not by path. Two names mapped to the same file each load it
        // once. A mapping changed after its first use keeps returning the typeface already cached.
        if (!typefaceCache.containsKey(typefaceName)) {
            Typeface typeface =
                    Typeface.createFromAsset(assets, folderFileLocation);
            typefaceCache.put(typefaceName, typeface);
        }
        return typefaceCache.get(typefaceName);
    }
}
