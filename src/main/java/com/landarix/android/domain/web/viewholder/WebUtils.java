/*
 * Helpers for web results: they build the quoted list of supported ad extensions, open a URL in a
 * viewer app, format byte counts, turn a date-and-time value into UTC epoch milliseconds, and fire
 * a background GET whose response is discarded. The methods are static and share no mutable state.
 * The BingUri overloads unwrap the value and delegate to the String versions.
 */
package com.landarix.android.domain.web.viewholder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.landarix.android.R;
import com.landarix.core.model.common.Date;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.Time;
import com.landarix.core.model.web.BingUri;

import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebUtils {

    private static final String LOG_TAG = WebUtils.class.getSimpleName();

    /**
     * This array can reference constants declared below because they are compile-time constants
     * whose values are inlined. The array's order fixes the output order of getAdExtensions.
     */
    private static final String[] SUPPORTED_AD_EXTENSIONS = new String[] {
        WebUtils.CALL, WebUtils.CREATIVE_ANNOTATION, WebUtils.LOCATION, WebUtils.MERCHANT_RATING,
        WebUtils.METERED_CALL, WebUtils.SITE_LINK
    };

    public static final String CALL = "Call";
    public static final String METERED_CALL = "MeteredCall";

    public static final String CREATIVE_ANNOTATION = "CreativeAnnotation";

    public static final String LOCATION = "Location";
    public static final String MERCHANT_RATING = "MerchantRating";
    public static final String SITE_LINK = "SiteLink";

    /**
     * Produces a bracketed, comma-separated list of quoted names, such as
     * ["Call","CreativeAnnotation",...,"SiteLink"]. The length check puts a comma before every
     * element except the first, because until then only the opening bracket is present.
     */
    public static String getAdExtensions() {

        StringBuilder sOut = new StringBuilder("[");
        for (final String extensionAd : SUPPORTED_AD_EXTENSIONS) {
            if(sOut.length() > 1) {
                sOut.append(",");
            }
            sOut.append("\"" + extensionAd + "\"");
        }
        sOut.append("]");

        return sOut.toString();

    }

    public static void launchBingUri(Context context, BingUri bingUri) {
        launchBingUri(context, bingUri.getValue());
    }

    public static void launchBingUri(Context context, String url) {

        try {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            // No installed app handles ACTION_VIEW for this URI, so the user sees a toast instead.
            Toast.makeText(context, R.string.v_no_browser_to_handle_this_url, Toast.LENGTH_LONG).show();
        }

    }

    private enum SizeUnit {

        BYTES("B"),
        KILOBYTES("KB"),
        MEGABYTES("MB");

        private final String abbr;

        SizeUnit(String abbr) {
            this.abbr = abbr;
        }

    }

    /**
     * Divides by 1000 (decimal units) while the value exceeds 1000 and MB has not been reached,
     * truncating at each step. For example, 2,500,000 becomes 2500 KB and then "2 MB". Exactly
     * 1000 stays "1000 B". Values beyond the MB range stay in MB, so 2,000,000,000 gives "2000
     * MB".
     */
    public static String formatSizeString(int size) {

        int factor = 1000;

        SizeUnit maxSize = SizeUnit.MEGABYTES;

        SizeUnit unit = SizeUnit.BYTES;
        while (size > factor && unit != maxSize) {
            size = (int) (size / (double) factor);
            // Moves to the next larger unit by ordinal, which relies on BYTES, KILOBYTES and
            // MEGABYTES being declared in ascending order.
            unit = SizeUnit.values()[unit.ordinal() + 1];
        }

        return String.format("%01d %s", size, unit.abbr);

    }

    /**
     * Reads the date and the optional time as UTC. clear() resets every field first, so a null
     * time yields midnight and milliseconds are always zero. dateAndTime and its date must be
     * non-null.
     */
    public static long convertBingDateTimeToTimestamp(DateAndTime dateAndTime) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.clear();

        Date date = dateAndTime.date;
        calendar.set(Calendar.YEAR, date.year);
        // Calendar months are zero-based, so month 1 maps to Calendar.JANUARY (0).
        calendar.set(Calendar.MONTH, date.month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, date.dayOfMonth);

        Time time = dateAndTime.time;
        if (time != null) {

            calendar.set(Calendar.HOUR_OF_DAY, time.hour);
            calendar.set(Calendar.MINUTE, time.minute);
            calendar.set(Calendar.SECOND, time.second);

        }

        return calendar.getTimeInMillis();

    }

    /**
     * Returns at once because the request runs on a newly created single-thread executor, so
     * callers never block. A null url is ignored.
     */
    public static void ping(final String url) {

        if (url == null) {
            return;
        }

        Executors.newSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {

                try {

                    OkHttpClient okHttpClient = new OkHttpClient();
                    Request request = new Request.Builder()
                        .url(url)
                        .addHeader("User-Agent", System.getProperty("http.agent"))
                        .build();

                    Call call = okHttpClient.newCall(request);
                    // The status code is read and dropped, and closing the response releases its
                    // connection. An IOException is only logged as a warning.
                    Response response = call.execute();
                    response.code();
                    response.close();

                } catch (IOException e) {
                    Log.w(LOG_TAG, "Error pinging: " + url);
                }

            }
        });

    }

    public static void ping(BingUri bingUri) {
        if (bingUri != null) {
            WebUtils.ping(bingUri.getValue());
        }
    }

}
