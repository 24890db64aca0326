package com.miderio.dogpark.treats.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ViewAnimator;

import androidx.palette.graphics.Palette;

import com.miderio.dogpark.treats.extensions.UriExtensionsKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;

public class CommonUtil {
    /** Hosts that serve static content. */
    public static final ArrayList<String> MIDERIO_HOSTS;
    static {
        MIDERIO_HOSTS = new ArrayList<>();
        MIDERIO_HOSTS.add("static.cdn-one.example");
        MIDERIO_HOSTS.add("static.cdn-two.example");
        MIDERIO_HOSTS.add("static-dev.cdn-two.example");
    };

    /** Allowed first directories that indicate an image URL can be resized. */
    public static final String[] RESIZABLE_IMAGE_URL_FIRST_PATH = {"a", "s", "corpus"};

    /** Maximum width for all Miderio images. */
    public static int IMAGE_WIDTH_CAP;

    /** Clamps a value between the provided min and max. */
    public static float clamp(float aNum, float aMin, float aMax) {
        return Math.max(aMin, Math.min(aMax, aNum));
    }

    /** Clamps a value between the provided min and max. */
    public static int clamp(int aNum, int aMin, int aMax) {
        return Math.max(aMin, Math.min(aMax, aNum));
    }

    /**
     * Converts an API date (formatted in as ISO 8601) to a user friendly date. Returns the input unchanged
     * when it has a year but no month, or an empty string when it has no year.
     */
    public static String formatAPIDate(Context aContext, String aAPIDate) {
        String formattedDate = aAPIDate;
        int year = -1;
        int month = -1;
        int day = -1;

        // YYYY from YYYY-MM-DD, 1234 from 1234
        if(aAPIDate.length() >= 4) {
            try {
                year = Integer.parseInt(aAPIDate.substring(0, 4));
            } catch (NumberFormatException e){
            }
        }

        //MM from YYYY-MM-DD, 12 from 12
        if(aAPIDate.length() >= 7) {
            try {
                month = Integer.parseInt(aAPIDate.substring(5, 7));
            } catch (NumberFormatException e){
            }
        }

        // DD from YYYY-MM-DD
        if(aAPIDate.length() >= 10) {
            try {
                day = Integer.parseInt(aAPIDate.substring(8, 10));
            } catch (NumberFormatException e){
            }
        }

        // A year without a month falls through both branches and returns the input string
        // unchanged.
        if(year > 0 && month > 0) {
            int flags = DateUtils.FORMAT_SHOW_YEAR;
            Calendar c;
            // day stays -1 only when the string is shorter than 10 characters; a failed parse also
            // leaves it at -1, so the month-only format is used.
            if(day >= 0) {
                // We have a day so show the full date.
                c = new GregorianCalendar(year, month-1, day);
            } else {
                // We don't have a day so show only the month and year.
                flags |= DateUtils.FORMAT_NO_MONTH_DAY;
                c = new GregorianCalendar(year, month-1, 1);
            }
            formattedDate = DateUtils.formatDateTime(aContext, c.getTimeInMillis(), flags);
        } else if(year <= 0) {
            // No valid year, so there is nothing to show.
            formattedDate = "";
        }

        return formattedDate;
    }

    /** Creates a sorted list of Palette.Swatches that represent prominent colors in a bitmap */
    public static Palette.Swatch[] generateColorSwatches(Bitmap aBitmap, int aMaxSwatches) {
        return generateColorSwatches(aBitmap, aMaxSwatches, getSaturationComparator());
    }

    /** Creates a sorted list of Palette.Swatches that represent prominent colors in a bitmap */
    public static Palette.Swatch[] generateColorSwatches(Bitmap aBitmap, int aMaxSwatches, Comparator<Palette.Swatch> aComparator) {
        Palette.Swatch[] swatches = null;
        if(aBitmap != null) {
            // Scale the image down before generating the palette.
            Bitmap cacheHandler = Bitmap.createScaledBitmap(aBitmap, 40, 40, false);
            Palette.Builder builder = Palette.from(cacheHandler);
            builder.maximumColorCount(aMaxSwatches);
            Palette p = builder.generate();

            // Convert the List of swatches to an array so they can be sorted.
            List<Palette.Swatch> unsorted = p.getSwatches();
            swatches = new Palette.Swatch[unsorted.size()];
            for(int i = 0; i < unsorted.size(); i++) {
                swatches[i] = unsorted.get(i);
            }
            try {
                // A sort failure returns null rather than an unsorted array, so callers must
                // handle null both for a null bitmap and for this case.
                Arrays.sort(swatches, aComparator);
            } catch (Exception e) {
                // Sometimes sorting the array results in an "Comparison method violates its general contract!"
                swatches = null;
            }
        }
        return swatches;
    }

    /** Gets the height of the actionbar, based on the theme's actionBarSize. */
    public static int getActionBarHeight(Context aContext) {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        if (aContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,aContext.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /** Based on the screen's density, the dp argument is transformed to a size in pixels. */
    public static int getDensityDependentSize(Context aContext, int aDp) {
        float scale = aContext.getResources().getDisplayMetrics().density;
        return (int) (aDp * scale);
    }

    /** Converts an absolute pixel size to a density independent size and supports floats. */
    public static float getDp(Context aContext, int aPixels) {
        final float scale = aContext.getResources().getDisplayMetrics().density;
        return aPixels / scale;
    }

    /** Gets a comparator to use to compare Palette.Swatch luminance. */
    public static Comparator<Palette.Swatch> getLuminanceComparator() {
        // Higher luminance sorts first, so the order is descending.
        return new Comparator<Palette.Swatch>() {
            @Override
            public int compare(Palette.Swatch aLhs, Palette.Swatch aRhs) {
                float v1 = aLhs.getHsl()[2];//get luminance
                float v2 = aRhs.getHsl()[2];
                float result = v1 - v2;
                if (result == 0) {
                    return 0;
                } else if(result < 0) {
                    return 1;
                } else {
                    return -1;
                }
            }
        };
    }

    /** Returns the shortest relative position. Shortest can be negative. Equals OK if @aPreferPositive.
     * Example (aPos, aGoal, aSize) -> getRelativePosition == result
     * (3, 4, 6) -> 1 (3 + 1 == 4)
     * (3, 0, 6) -> 3 (3 + 3 == 0)
     * (0, 3, 6) -> 3 (0 + 3 == 3)
     * (0, 5, 6) -> -1 (0 - 1 == 5)
     */
    public static int getRelativePosition(int aPos, int aGoal, int aSize, boolean aPreferPositive) {
        if(aPos == aGoal) {
            return 0;
        }

        int distance;
        if(aGoal > aPos) {
            // The modulo keeps distance in [0, aSize) even when aGoal is aSize or more away, e.g.
            // (1, 8, 6) gives 7 % 6 = 1.
            distance = (aGoal - aPos) % aSize;
        } else {
            distance = (aGoal + aSize - aPos) % aSize;
        }

        // If a negative distance is shorter, then use it.
        int negativeDistance = distance - aSize;
        if(distance < Math.abs(negativeDistance)) {
            return distance;
        } else if(distance == Math.abs(negativeDistance) && aPreferPositive) {
            // In the case of a tie, use the one matching @param aPreferPositive.
            return distance;
        } else {
            return negativeDistance;
        }
    }

    /** Gets an image URL from the API resized to the app's specifications with a width cap of IMAGE_WIDTH_CAP. */
    public static String getResizedAPIImageUrl(String aImageURL, int aDesiredWidth) {
        return getResizedAPIImageUrl(aImageURL, aDesiredWidth, IMAGE_WIDTH_CAP);
    }

    /** Gets an image URL from the API resized to the app's specifications. */
    public static String getResizedAPIImageUrl(String aImageURL, int aDesiredWidth, int aMaxWidth) {
        // Right now there are two types of image URLS. One uses query params and the other is of the form:
        // [path]/[width]_[image uid].[ext] where the width is an integer that defaults to 640.
        // Trying to consolidate both here.

        // [scheme]://[host]/[path]?[query params]
        if(aImageURL != null) {
            Uri imageURI = Uri.parse(aImageURL);
            if (imageURI != null) {
                // URLs with a width query parameter are rewritten to aDesiredWidth without
                // applying aMaxWidth.
                if (imageURI.getQueryParameter("width") != null) {
                    return UriExtensionsKt.replaceUriParameter(imageURI, "width", String.valueOf(aDesiredWidth)).toString();
                }
            }
        }

        if(!isImageUrlResizable(aImageURL)) {
            return aImageURL;
        }

        String size;
        String restOfURL = aImageURL;

        // [path]/[width]_[image uid].[ext]
        StringBuilder builder = new StringBuilder();
        // Everything up to and including the last slash is kept as is; only the file name is
        // rewritten.
        builder.append(restOfURL.substring(0, restOfURL.lastIndexOf("/") + 1));
        restOfURL = restOfURL.substring(restOfURL.lastIndexOf("/") + 1);

        // [image uid].[ext]
        if(restOfURL.indexOf("_") != -1) {
            restOfURL = restOfURL.substring(restOfURL.indexOf("_") + 1);
        }

        // A cap of zero or less, as before init() has run, falls back to a 640-pixel limit.
        if(aMaxWidth > 0) {
            size = String.valueOf(Math.min(aDesiredWidth, aMaxWidth));
        } else {
            size = String.valueOf(Math.min(aDesiredWidth, 640));
        }
        builder.append(size);
        builder.append("_");
        builder.append(restOfURL);
        return builder.toString();
    }

    /** Gets a comparator to use to compare Palette.Swatch saturation. */
    public static Comparator<Palette.Swatch> getSaturationComparator() {
        // Higher saturation sorts first, so the order is descending.
        return new Comparator<Palette.Swatch>() {
            @Override
            public int compare(Palette.Swatch aLhs, Palette.Swatch aRhs) {
                float v1 = aLhs.getHsl()[1];//get saturation
                float v2 = aRhs.getHsl()[1];
                float result = v1 - v2;
                if (result == 0) {
                    return 0;
                } else if(result < 0) {
                    return 1;
                } else {
                    return -1;
                }
            }
        };
    }

    /*
     * Called at startup, used to set the maximum image size to request from the API.
     */
    public static void init(Context aContext) {
        DisplayMetrics metrics = aContext.getResources().getDisplayMetrics();

        // Assume no image is larger than the screen size.
        IMAGE_WIDTH_CAP = Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /** Returns true if an image URL can request the API to resize the image. */
    public static boolean isImageUrlResizable(String aImageURL) {
        if(aImageURL == null) {
            return false;
        }

        Uri uri = Uri.parse(aImageURL);
        // The host must match a listed host exactly; subdomains of a listed host are not accepted.
        if(uri.getHost() == null || !MIDERIO_HOSTS.contains(uri.getHost())) {
            return false;
        }

        if(uri.getPathSegments() == null || uri.getPathSegments().isEmpty()) {
            return false;
        }

        String firstSegment = uri.getPathSegments().get(0);
        for(String allowedPart : RESIZABLE_IMAGE_URL_FIRST_PATH) {
            if(allowedPart.equals(firstSegment)) {
                return true;
            }
        }

        return false;
    }

    /**
     * aImageURL must not be null, unlike isImageUrlResizable.
     */
    public static boolean isMideRioHost(String aImageURL) {
        Uri uri = Uri.parse(aImageURL);
        return (uri.getHost() != null && MIDERIO_HOSTS.contains(uri.getHost()));
    }

    /** Reads a file from the raw/ folder and returns it as string. */
    public static String readFromRawResource(Resources aResources, int aResourceID) {
        StringBuilder text = new StringBuilder();
        InputStream inputStream = aResources.openRawResource(aResourceID);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        }
        catch (IOException e) {}

        return text.toString();
    }

    /** Returns a mm:ss representation of the seconds parameter. */
    public static String secondsToTime(int aSeconds) {
        StringBuilder timeText = new StringBuilder();
        // aSeconds/60 is integer division, so 125 seconds gives "2:05"; negative input gives no
        // consistent mm:ss.
        timeText.append(Math.round(aSeconds/60));
        timeText.append(":");

        // Append a 0 if necessary.
        int remainingTime = aSeconds%60;
        if(remainingTime < 10) {
            timeText.append("0");
        }
        timeText.append(remainingTime);
        return  timeText.toString();
    }

    /**
     * Returns true only when the displayed child actually changed, avoiding a needless switch.
     */
    public static boolean setDisplayedChildIfNeeded(ViewAnimator aViewAnimator, int aChild) {
        if(aViewAnimator.getDisplayedChild() != aChild) {
            aViewAnimator.setDisplayedChild(aChild);
            return true;
        }
        return false;
    }
}
