/*
 * Static helpers shared by the components: a main-thread Handler made once at class load, dispatch
 * of work onto the UI thread, lookups of the cookie store, user agent and error reporter through
 * the ComponentsConfig singleton on every call, and a recursive directory delete.
 */
package com.miderio.android.components.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.miderio.android.components.config.ComponentsConfig;
import com.miderio.android.components.config.GeneralConfig;
import com.miderio.android.components.interfaces.ErrorReporter;

import java.io.File;
import java.util.Map;

import cz.msebera.android.httpclient.client.CookieStore;

/** Shared helpers of the components: the UI thread, and what the host configured. */
public class ConUtils
{
    private static final String LOG_TAG = "ConUtils";

    /**
     * Bound to the main looper when the class loads, so anything posted here runs on the UI thread
     * whichever thread first touched the class.
     */
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    protected ConUtils()
    {
    }

    /** A handler on the main (UI) thread. */
    public static Handler getUIHandler()
    {
        return uiHandler;
    }

    /** Runs {@code runnable} now when called on the UI thread, otherwise posts it there. */
    public static void runOnUiThread(Runnable runnable)
    {
        // Comparing loopers tells whether the caller is on the main thread; there the runnable
        // runs synchronously before this method returns, while from any other thread it is only
        // queued and this returns at once.
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            runnable.run();
        }
        else
        {
            uiHandler.post(runnable);
        }
    }

    /** The host's cookie store for the components' requests. */
    public static CookieStore getCookieStore()
    {
        return ComponentsConfig.getInstance().getGeneralConfig().getCookieStore();
    }

    /** The app's own user agent, for the components' requests. */
    public static String getUserAgent()
    {
        return ComponentsConfig.getInstance().getGeneralConfig().getUserAgentProvider().getInternalUserAgent();
    }

    /**
     * Hands the error to the host's error reporter; without one (or before the host configured
     * the components) it only goes to the log.
     */
    public static void report(Throwable error, Map<String, String> extraData)
    {
        GeneralConfig config = ComponentsConfig.getInstance().getGeneralConfig();
        ErrorReporter reporter = config != null ? config.getErrorReporter() : null;
        if (reporter != null)
        {
            reporter.report(error, extraData);
        }
        else
        {
            Log.e(LOG_TAG, "Component error " + extraData, error);
        }
    }

    /**
     * Deletes {@code dir} and everything in it.
     *
     * @return true when all of it is gone (also when it did not exist)
     */
    public static boolean deleteDir(File dir)
    {
        // A null or absent directory counts as already deleted, so repeated calls keep returning
        // true.
        if (dir == null || !dir.exists())
        {
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null)
        {
            for (File child : children)
            {
                // The &= keeps the loop going after a failure, so as much as possible is removed
                // while the false result is kept.
                ok &= child.isDirectory() ? deleteDir(child) : child.delete();
            }
        }
        // dir.delete() is the left operand so it is attempted even after a child failed; a plain
        // file passed in has null listFiles and is simply deleted here.
        return dir.delete() && ok;
    }
}
