/*
 * Collects helpers used across the app: number clamping, title casing, comma joining, YouTube id
 * extraction, dp/px conversion, drawable tinting, toasts, network and emulator checks, and window
 * flag handling. Two parts hold shared static state. One is a single background executor that runs
 * queued tasks one after another. The other is three flags recording why the screen is kept on, so
 * locking is allowed again only after every reason is withdrawn. A wake lock created when the
 * class loads is used to restart the screen timeout.
 */
package com.landarix.android.two.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.graphics.drawable.DrawableCompat;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.miderio.android.utils.view.ViewUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

public class Util {
    public static final String NAMESPACE = "com.landarix.android.appcommon.";
    private static final String LOG_TAG = Util.class.getSimpleName();

    /**
     * Argument order is min, max, value: clamp(0, 10, 15) returns 10 and clamp(0, 10, -3) returns
     * 0. If min exceeds max, min is returned.
     */
    public static int clamp(int min, int max, int v) {
        return Math.max(min, Math.min(max, v));
    }

    public static float clamp(float min, float max, float v) {
        return Math.max(min, Math.min(max, v));
    }

    public static double clamp(double min, double max, double v) {
        return Math.max(min, Math.min(max, v));
    }

    public static HttpURLConnection openUnsecureHttpURLConection(
            URL url) throws IOException {

        // The protocol is compared lower-cased in the US locale. Both branches return the same
        // object from openConnection, cast to the https subtype only for https. No settings are
        // applied and nothing is connected here, so the caller configures and connects it.
        return (url.getProtocol().toLowerCase(Locale.US)
                .equals("https")) ? (HttpsURLConnection) url.openConnection()
                : (HttpURLConnection) url.openConnection();
    }

    /**
     * Reports disconnected whenever it cannot tell: a null context, no connectivity service, or no
     * active network all return true. So does an active network that is not both connected and
     * available.
     */
    public static boolean isNetworkDisconnected(Context context) {
        if (context == null) {
            return true;
        }

        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return true;
        }

        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo == null ||
                !networkInfo.isConnected() ||
                !networkInfo.isAvailable();
    }

    /**
     * A single worker thread, so tasks passed to executeInBackground run one at a time in
     * submission order, and a long task delays all later ones.
     */
    private static ExecutorService fetchExecutor = Executors.newSingleThreadScheduledExecutor();

    public static void executeInBackground(Runnable task) {
        fetchExecutor.execute(task);
    }

    public static void showStyledToast(Context context, int msgResId, int duration) {
        showStyledToast(context, context.getString(msgResId), null, duration);
    }

    public static void showStyledToast(Context context, String title, int duration) {
        showStyledToast(context, title, null, duration);
    }

    /**
     * Can be called from any thread: the toast is built and shown later, when the main looper runs
     * the posted runnable.
     */
    public static void showStyledToast(final Context context, final String title, final String subTitle, final int duration) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, null, duration);

                // Our toast is inflated from a layout.
                // A handful of styling is done programmatically after inflation.
                View toastLayout = LayoutInflater.from(context).inflate(R.layout.toast_notifier, null);
                ViewUtil.setTextViewText(toastLayout, R.id.tv_title, title, View.GONE);
                ViewUtil.setTextViewText(toastLayout, R.id.tv_subtitle, subTitle, View.GONE);
                toast.setView(toastLayout);

                // Bottom-centered, above the search button.
                Resources res = context.getResources();
                // The vertical offset is the search button size plus one standard margin, measured
                // up from the bottom edge.
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                        res.getDimensionPixelSize(R.dimen.search_button_size)
                                + res.getDimensionPixelSize(R.dimen.standard_margin));
                toast.show();
            }
        };

        // Need to run the toast code on the UI thread.
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(runnable);
    }

    public static String toTitleCase(String str) {
        if (str == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        // Splitting on single spaces keeps inner runs of spaces but drops leading and trailing
        // ones. For example "  a  b" becomes "A  B": the empty leading words add nothing, because
        // a separator is only added once the builder is non-empty.
        String[] words = str.split(" ");
        for (int i = 0; i < words.length; i++) {
            String title = toTitleCaseSingleWord(words[i]);

            if (sb.length() > 0) {
                sb.append(' ');
            }

            sb.append(title);
        }

        return sb.toString();
    }

    public static String toTitleCaseSingleWord(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }

        // Only the first character is uppercased, using Locale.ROOT so the result does not depend
        // on the device locale. The rest is left as is, so "eXample" becomes "EXample".
        return str.substring(0, 1).toUpperCase(Locale.ROOT) + str.substring(1);
    }

    public static Drawable setDrawableTint(LayerDrawable layerDrawable, int layer, int color) {
        // The tinted drawable is stored back under the layer id that was passed in.
        Drawable drawable = setDrawableTint(layerDrawable.findDrawableByLayerId(layer), color);
        // Wrapping can return a different drawable, so the tinted one is written back into the
        // layer.
        layerDrawable.setDrawableByLayerId(layer, drawable);

        return drawable;
    }

    public static Drawable setDrawableTint(Drawable drawable, int color) {
        // The returned wrapped drawable carries the tint and must be used in place of the
        // argument.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * Created during class loading from the application instance, so the application must exist
     * before Util is first touched.
     */
    private static PowerManager powerManager = (PowerManager) HoundApplication.getInstance().getSystemService(Context.POWER_SERVICE);
    private static PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE | PowerManager.FULL_WAKE_LOCK, Util.class.getSimpleName());

    public static void resetScreenTimeout() {
        // Acquiring with ACQUIRE_CAUSES_WAKEUP turns the screen on, and releasing with
        // ON_AFTER_RELEASE leaves it on, which restarts the screen-off timeout.
        wakeLock.acquire();
        wakeLock.release();
    }

    /**
     * Returns -1 when dateOfBirth is null or has no year set. Otherwise it subtracts the birth
     * year, month and day from today, so the passed today calendar is modified. Example: born 10
     * May 2000, today 1 March 2024. Minus 2000 years gives year 24; minus four months (May's
     * zero-based index) gives November of year 23; minus nine days gives October of year 23. Age
     * 23.
     */
    public static int calculateAge(Calendar dateOfBirth, Calendar today) {
        int age = -1;
        if (dateOfBirth != null && dateOfBirth.isSet(Calendar.YEAR)) {
            Calendar dob = new GregorianCalendar(dateOfBirth.get(Calendar.YEAR),
                    dateOfBirth.get(Calendar.MONTH) - 1,
                    dateOfBirth.get(Calendar.DAY_OF_MONTH));

            today.add(Calendar.YEAR, -dateOfBirth.get(Calendar.YEAR));
            today.add(Calendar.MONTH, -dateOfBirth.get(Calendar.MONTH));
            // The +1 keeps a birthday itself on day 1 instead of rolling back into the previous
            // month. On 10 May 2024 the result is 1 January of year 24, so the age is 24.
            today.add(Calendar.DAY_OF_MONTH, -dateOfBirth.get(Calendar.DAY_OF_MONTH) + 1);
            // A year count of zero is represented as 1 BC, so 1 - 1 gives 0 for someone under a
            // year old.
            age = today.get(Calendar.ERA) == GregorianCalendar.BC
                    ? 1 - today.get(Calendar.YEAR) : today.get(Calendar.YEAR);
        }
        return age;
    }

    public static int dpToPx(int dp) {
        // Uses the horizontal physical dpi rather than the density bucket. At an xdpi of 320, 10
        // dp gives 20 px, and pxToDp(20) gives 10.
        return Math.round((float) dp * (HoundApplication.getInstance().getResources().getDisplayMetrics().xdpi / (float) 160));
    }

    public static int pxToDp(int px) {
        return Math.round((float) px / (HoundApplication.getInstance().getResources().getDisplayMetrics().xdpi / (float) 160));
    }

    /**
     * Three independent reasons for keeping the screen on. Each keep call sets its flag and forces
     * the screen on. Each allow call clears only its own flag and re-enables locking only when the
     * other two are also clear. Example: car mode on, then plugged in, then car mode off still
     * keeps the screen on until unplugged.
     */
    private static boolean keepScreenOnWhilePluggedIn = false;
    private static boolean keepScreenOnForCarMode = false;
    private static boolean keepScreenOnForOtherReasons = false;

    public static void keepScreenOnFromPluginStatus(Context context) {
        keepScreenOnWhilePluggedIn = true;
        keepScreenOnCommon(context);
    }

    public static void allowScreenLockFromPluginStatus(Context context) {
        keepScreenOnWhilePluggedIn = false;
        if (!keepScreenOnForOtherReasons && !keepScreenOnForCarMode)
            allowScreenLockCommon(context);
    }

    public static void keepScreenOnForCarMode(Context context) {
        keepScreenOnForCarMode = true;
        keepScreenOnCommon(context);
    }

    public static void allowScreenLockForCarMode(Context context) {
        keepScreenOnForCarMode = false;
        if (!keepScreenOnForOtherReasons && !keepScreenOnWhilePluggedIn)
            allowScreenLockCommon(context);
    }

    public static void keepScreenOn(Context context) {
        keepScreenOnForOtherReasons = true;
        keepScreenOnCommon(context);
    }

    public static void allowScreenLock(Context context) {
        keepScreenOnForOtherReasons = false;
        if (!keepScreenOnWhilePluggedIn && !keepScreenOnForCarMode)
            allowScreenLockCommon(context);
    }

    private static void keepScreenOnCommon(Context context) {
        // Window flags change only for an Activity context, but the reason flags are updated for
        // any context.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        }
    }

    private static void allowScreenLockCommon(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * An interrupted or failed sleep just returns early without raising anything.
     */
    public static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {

        }
    }

    /**
     * Items are joined with commas and no spaces or trailing comma, so ["a", "b"] gives "a,b";
     * items are not quoted. A null or empty list gives an empty string.
     */
    public static String formatAsCsv(List<String> stringList) {
        if (stringList == null || stringList.isEmpty())
            return "";

        StringBuilder sb = new StringBuilder();

        for (int i=0; i < stringList.size(); i++) {
            sb.append(stringList.get(i));

            if (i != (stringList.size() - 1))
                sb.append(',');
        }
        return sb.toString();
    }

    public static String parseYoutubeUrl(String url) {
        if (TextUtils.isEmpty(url))
            return null;

        // The whole url must match. The id is the trailing run captured after "v=", "v/" or a
        // slash, so "youtu.be/abc123" gives "abc123". A url that does not match, or an empty
        // capture, returns null.
        String regex = "(?:https?:\\/\\/)?(?:www\\.)?youtu\\.?be(?:\\.com)?\\/?.*(?:watch|embed)?(?:.*v=|v\\/|\\/)([\\w-_]+)";

        Pattern compiledPattern = Pattern.compile(regex);

        // Matcher.matches() requires the whole url to match the regex
        Matcher matcher = compiledPattern.matcher(url);

        String id = null;
        if (matcher.matches())
            id = matcher.group(1);

        if (!TextUtils.isEmpty(id))
            return id;

        return null;
    }

    public static void sendCustomIntent(String action, Activity act) {
        //Create a new Intent
        Intent intent = new Intent(action);
        // The broadcast carries only the action, with no extras or target package.
        Log.d(LOG_TAG, "Sending intent: " + action);

        // Activity.sendBroadcast()
        act.sendBroadcast(intent);
    }

    public static void setRenderBehindStatus(Window window, boolean renderBehind, View appNavRoot) {
        if(renderBehind) {
            // When rendering behind, the status bar becomes transparent and the layout extends
            // under it, with appNavRoot fitting system windows so it receives inset padding. When
            // not, the bar turns black, the UI flags are cleared and the root's padding is zeroed.
            // Insets are re-requested either way so the change applies at once.
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (appNavRoot != null) {
                appNavRoot.setFitsSystemWindows(true);
            }
        } else {
            window.setStatusBarColor(Color.BLACK);
            window.getDecorView().setSystemUiVisibility(0);
            if (appNavRoot != null) {
                appNavRoot.setFitsSystemWindows(false);
                appNavRoot.setPadding(0, 0, 0, 0);
            }
        }

        if (appNavRoot != null) {
            appNavRoot.requestApplyInsets();
        }

    }

    public static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        // Heuristics on build properties: any single match counts as an emulator, and if none
        // match the result is false.
        if (fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")) {
            return true;
        }
        if (Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)) {
            return true;
        }
        return false;
    }

    public static boolean canResolveIntent(Intent intent) {
        // Resolves against the package manager of the application graph's context, so no Activity
        // is needed. False means no activity would handle the intent.
        return intent.resolveActivity(
                HoundApplication.getGraph().getContext().getPackageManager())
                != null;
    }


}
