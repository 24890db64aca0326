/*
 * Turns each activity recognition result into two strings kept in static fields, which any thread
 * can read at any time through the getters. Nothing here subscribes to updates: the code that
 * receives them must pass each result to onActivityRecognitionResult, and every call replaces both
 * strings.
 */
package com.miderio.android.components.logging;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.List;

/**
 * Keeps the device motion that Google's activity recognition last reported, for log events:
 * a short form (the most probable activity) and a long form (every activity with its
 * confidence). Both are "" until a result arrives.
 */
public final class ActivityRecognitionUtil
{
    /**
     * volatile, so a log call on another thread sees the latest strings without locking.
     */
    private static volatile String shortProbableActivities = "";
    private static volatile String longProbableActivities = "";

    private ActivityRecognitionUtil()
    {
    }

    /** Takes in a new recognition result (from the receiver of activity updates). */
    public static void onActivityRecognitionResult(ActivityRecognitionResult result)
    {
        if (result == null)
        {
            // A null result keeps the previous strings.
            return;
        }
        DetectedActivity most = result.getMostProbableActivity();
        // Setting the short form before the long one is built means the short form is updated even
        // when the list turns out to be null.
        shortProbableActivities = most == null ? "" : activityName(most.getType());

        StringBuilder all = new StringBuilder();
        List<DetectedActivity> activities = result.getProbableActivities();
        // A null list leaves the long form empty, while the short form has already been updated.
        if (activities != null)
        {
            for (DetectedActivity activity : activities)
            {
                // A comma goes before every entry but the first: in_vehicle at 70 and an unlisted
                // type at 20 give in_vehicle:70,unknown:20.
                if (all.length() > 0)
                {
                    all.append(',');
                }
                // The confidence is appended as a plain int, without a percent sign.
                all.append(activityName(activity.getType())).append(':').append(activity.getConfidence());
            }
        }
        longProbableActivities = all.toString();
    }

    /** The most probable activity, for example "still"; "" when none is known. */
    public static String getShortProbableActivitiesString()
    {
        return shortProbableActivities;
    }

    /** Every reported activity with its confidence (0-100), for example "still:80,on_foot:15". */
    public static String getLongProbableActivitiesString()
    {
        return longProbableActivities;
    }

    private static String activityName(int type)
    {
        switch (type)
        {
            case DetectedActivity.IN_VEHICLE: return "in_vehicle";
            case DetectedActivity.ON_BICYCLE: return "on_bicycle";
            case DetectedActivity.ON_FOOT: return "on_foot";
            case DetectedActivity.RUNNING: return "running";
            case DetectedActivity.STILL: return "still";
            case DetectedActivity.TILTING: return "tilting";
            case DetectedActivity.WALKING: return "walking";
            // Any type value without a case above is written as unknown.
            default: return "unknown";
        }
    }
}
