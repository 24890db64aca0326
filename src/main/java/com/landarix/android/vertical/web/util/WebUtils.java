/*
 * Static helpers for web content: opening a link in a custom tab with a browser fallback,
 * formatting byte counts, turning a date value into UTC epoch milliseconds, and sending tracking
 * GET requests off the calling thread. Both ping overloads share one single-thread executor, so
 * requests run one at a time in submission order.
 */
package com.landarix.android.vertical.web.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.landarix.android.R;
import com.landarix.android.two.chrome.CustomTabsLauncher;
import com.landarix.android.vertical.common.util.Logging;
import com.landarix.core.model.nugget.image.FileSize;
import com.landarix.core.model.web.BingDateTime;
import com.landarix.core.model.web.BingUri;

import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebUtils {
    private static final String LOG_TAG = Logging.makeLogTag(WebUtils.class);
    /**
     * One thread for the whole class, so queued pings wait behind any slow request.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void launchBingUri(final Context context, BingUri bingUri) {
        launchBingUri(context, bingUri.getValue());
    }

    /**
     * The fallback runs only when the launcher calls it; it opens the captured string with a plain
     * view intent rather than the uri argument it receives, and shows a toast if no activity can
     * handle it.
     */
    public static void launchBingUri(final Context context, final String bingUri) {
        CustomTabsLauncher launcher = new CustomTabsLauncher(context);
        launcher.withFallback(new CustomTabsLauncher.CustomTabFallback() {
            @Override
            public void openUri(Context context, Uri uri) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bingUri)));
                } catch(ActivityNotFoundException anfe) {
                    Toast.makeText(context, R.string.v_no_browser_to_handle_this_url,
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        launcher.launch(Uri.parse(bingUri));
    }

    public static String formatSizeString(FileSize fileSize) {
        // A null size is shown as "0 B".
        return (fileSize == null) ? formatSizeString(0) : formatSizeString(fileSize.getBytes());
    }

    /**
     * Divides by 1000 while the value is above 1000, stepping up one unit each time and stopping
     * at megabytes; for example 2,500,000 becomes 2500 KB and then "2 MB", while exactly 1000
     * stays "1000 B".
     */
    public static String formatSizeString(int bytes) {
        SizeUnit unit = SizeUnit.BYTES;
        while (bytes > 1000 && unit != SizeUnit.MEGABYTES) {
            // The compound assignment divides as a double and narrows back to int, so any fraction
            // is dropped.
            bytes /= 1000d;
            unit = SizeUnit.values()[unit.ordinal() + 1];
        }

        return String.format("%01d %s", bytes, unit.abbr);
    }

    /**
     * Reads the fields as UTC. Without a time part, the result is midnight UTC of that day.
     */
    public static long convertBingDateTimeToTimestamp(BingDateTime bingDateTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Clearing first drops the current date and time that getInstance filled in, so any field
        // not set below is zero.
        calendar.clear();
        calendar.set(Calendar.YEAR, bingDateTime.getYear());
        calendar.set(Calendar.MONTH, bingDateTime.getMonth() - 1); // 0 based month
        calendar.set(Calendar.DAY_OF_MONTH, bingDateTime.getDay());

        if (bingDateTime.getTime() != null) {
            calendar.set(Calendar.HOUR_OF_DAY, bingDateTime.getTime().getHour());
            calendar.set(Calendar.MINUTE, bingDateTime.getTime().getMinute());
            calendar.set(Calendar.SECOND, bingDateTime.getTime().getSecond());
            calendar.set(Calendar.MILLISECOND, bingDateTime.getTime().getMillisecond());
        }

        return calendar.getTimeInMillis();
    }

    /**
     * Fire-and-forget GET; the status code is read and the response is closed. A null url does
     * nothing, and I/O failures are only logged.
     */
    public static void ping(final String url) {
        if (url != null) {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        Request request = new Request.Builder()
                                .url(url)
                                .addHeader("User-Agent", System.getProperty("http.agent"))
                                .build();
                        OkHttpClient client = new OkHttpClient();
                        Response response = client.newCall(request).execute();
                        response.code(); // ignore body
                        // Closing releases the response body and its connection.
                        response.close();
                    } catch (IOException ioe) {
                        Log.w(LOG_TAG, "Error pinging: " + url);
                    }
                }
            });
        }
    }

    public static void ping(BingUri tracking) {
        // A null tracking uri is ignored here, as a null string is in the other overload.
        if (tracking != null) {
            ping(tracking.getValue());
        }
    }

    /**
     * The constants must stay in ascending order, since formatSizeString moves to the next unit by
     * ordinal plus one.
     */
    private enum SizeUnit {
        BYTES("B"),
        KILOBYTES("KB"),
        MEGABYTES("MB");

        private final String abbr;

        private SizeUnit(String abbr) {
            this.abbr = abbr;
        }
    }
}
