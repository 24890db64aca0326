/*
 * Helpers for YouTube links: they build an http watch URL from a video id, wrap a URL in an
 * ACTION_VIEW intent for another app to open, and extract a video id from an incoming intent's
 * data. handleYouTubeLink reports whether a link was recognized; playYouTubeVideo only logs a
 * message.
 */
package com.miderio.platform;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoPlayerUtil 
{
    private static final String LOG_TAG = VideoPlayerUtil.class.getSimpleName();

    static public boolean forceExternalPlayer(Context context) 
    {
	// Forces the external player whenever the platform config says Google Play services are not
	// supported; context is not used.
	return !PlatformConfig.getInstance().isGooglePlayServiceSupported();
    }

    static public void playYouTubeVideo(Context context, String videoId) 
    {
	Log.i(LOG_TAG, "Todo, need to setup platform callback which implements this UI");
    }


    static public Intent makeExternalIntent(Context context, String videoId) 
    {
	String url = getYouTubeUrl(videoId);
	return makeExternalIntentWithUrl(context, url);
    }
    
    static public Intent makeExternalIntentWithUrl(Context context, String url)
    {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
    

    /**
     * Returns false for an intent without data or without a recognizable id; otherwise it passes
     * the id to playYouTubeVideo and returns true.
     */
    static public boolean handleYouTubeLink(Context context, Intent intent) 
    {
	String url = intent.getDataString();
        if (url == null)
	    return false;

        String videoId = parseYouTubeVideoId(url);
        if (videoId == null) 
            return false;

	playYouTubeVideo(context, videoId);
	return true;
    }

    static public String parseYouTubeVideoId(String text) 
    {
	Pattern pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
	Matcher matcher = pattern.matcher(text);
	
	if (matcher.find())
	    return matcher.group();
	return null;
    }

    static public String getYouTubeUrl(String videoId)
    {
        return "http://www.youtube.com/watch?v=" + videoId;
    }

}
