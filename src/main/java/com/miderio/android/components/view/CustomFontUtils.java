/*
 * Resolves a style name to a Typeface in three steps: an app font name is translated to a local
 * style, the local style gives an asset path, and the loaded Typeface is cached per local style.
 * The registration methods fill the two name maps that setCustomTypefaceForTextView reads, and all
 * map access happens inside methods synchronized on the class.
 */
package com.miderio.android.components.view;

import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces of the components by local style name ("regular", "medium", ...; see
 * {@link CustomFontTypes}). The app can map its own font names onto these styles, so a style
 * asked for by the app's name resolves to the local one.
 */
public final class CustomFontUtils
{
    private static final String LOG_TAG = "CustomFontUtils";

    private static final Map<String, String> assetByStyle = new HashMap<>();
    private static final Map<String, String> styleByAppName = new HashMap<>();
    private static final Map<String, Typeface> typefaceCache = new HashMap<>();

    private CustomFontUtils()
    {
    }

    /** Registers the font file (under assets) of a local style. */
    public static synchronized void addTypefaceMapping(String style, String assetPath)
    {
        assetByStyle.put(style, assetPath);
        // Dropping the cached typeface makes a re-registered path take effect on the next lookup.
        typefaceCache.remove(style);
    }

    /** Makes the app's font name {@code appFontName} stand for the local style {@code localStyle}. */
    public static synchronized void addConvertToLocalTypeface(String appFontName, String localStyle)
    {
        styleByAppName.put(appFontName, localStyle);
    }

    /** Sets the typeface of the style (a local style or a mapped app font name); unknown styles leave the view as it is. */
    public static void setCustomTypefaceForTextView(TextView textView, String style)
    {
        // Layout previews in edit mode skip asset loading entirely.
        if (textView.isInEditMode() || style == null)
        {
            return;
        }
        Typeface typeface = getTypeface(textView, style);
        if (typeface != null)
        {
            textView.setTypeface(typeface, Typeface.NORMAL);
        }
    }

    /** As {@link #setCustomTypefaceForTextView(TextView, String)}, using {@code defaultStyle} when {@code style} is null or unknown. */
    public static void setCustomTypefaceForTextView(TextView textView, String style, String defaultStyle)
    {
        // An unknown style falls back to defaultStyle as it is; if that is null or unknown too,
        // the view keeps its typeface.
        String resolved = style != null && isKnown(style) ? style : defaultStyle;
        setCustomTypefaceForTextView(textView, resolved);
    }

    private static synchronized boolean isKnown(String style)
    {
        return assetByStyle.containsKey(toLocal(style));
    }

    /**
     * One level of aliasing only: an app name maps straight to a local style and an unmapped name
     * is used as a local style itself. It is called only from synchronized methods, which guard
     * styleByAppName.
     */
    private static String toLocal(String style)
    {
        String local = styleByAppName.get(style);
        return local != null ? local : style;
    }

    private static synchronized Typeface getTypeface(TextView textView, String style)
    {
        String local = toLocal(style);
        Typeface cached = typefaceCache.get(local);
        if (cached != null)
        {
            return cached;
        }
        String asset = assetByStyle.get(local);
        if (asset == null)
        {
            return null;
        }
        try
        {
            Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(), asset);
            // Cached under the local name, so an app name and its local style share one Typeface.
            typefaceCache.put(local, typeface);
            return typeface;
        }
        catch (RuntimeException e)
        {
            // A failed load is not cached, so every later lookup of that style tries the file
            // again.
            Log.w(LOG_TAG, "Font " + asset + " for style " + local + " could not be loaded", e);
            return null;
        }
    }
}
