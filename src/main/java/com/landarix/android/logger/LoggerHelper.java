/*
 * Static helpers for logging screens and deep links. They build ScreenInfo objects for named
 * pages, each with a fresh uid and the current orientation. They also format a screen or a
 * ContentValues map as a string, and fetch the screen tracker's last screen with a dummy fallback.
 * logDeepLinkSource uses removeQueryParam to take the "source" parameter out of a deep-link URI
 * before logging both the source and the remaining URL. Each logUiEvent overload is a no-op kept
 * for older callers.
 */
package com.landarix.android.logger;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.landarix.android.logger.nav.ScreenInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoggerHelper {

    /**
     * The private constructor stops instantiation, since every member is static.
     */
    private LoggerHelper() {
    }

    public static void logDeepLinkSource(Uri uri, Logger.HoundEventGroup.PageName pageName) {
        String source = uri.getQueryParameter("source");
        if (source == null) {
            // A missing source is logged as "unspecified" rather than null.
            source = "unspecified";
        }
        String url = removeQueryParam(uri, "source").toString();
        Logger logger = LoggerManager.getDefaultLogger();
        logger.HoundEvent.deepLinkSource(pageName, source, url);
    }

    public static Uri removeQueryParam(Uri uri, String paramName) {
        try {
            Uri.Builder builder = new Uri.Builder();
            String uriStr = uri.toString();
            // Everything before the first '?' is kept. A URI without '?' makes indexOf return -1,
            // substring throws, and the catch below returns the URI unchanged.
            String path = uriStr.substring(0, uriStr.indexOf('?'));
            // The builder gets only an encoded path holding the whole prefix, scheme and host
            // included, so the rebuilt URI prints that prefix unchanged, followed by the new
            // query.
            builder.encodedPath(path);
            // getQuery returns the decoded query and appendQueryParameter encodes it again, so
            // encoded characters survive the rebuild.
            String[] params = uri.getQuery().split("&");
            for (String param : params) {
                String name = param.split("=")[0];
                // Only the text between the first and second '=' is kept as the value. A parameter
                // with no '=' at all ("flag") throws here, and the catch returns the original URI.
                String value = param.split("=")[1];
                // The match is exact and case-sensitive, and every occurrence of the name is
                // removed. Other parameters keep their original order.
                if (!name.equals(paramName)) {
                    builder.appendQueryParameter(name, value);
                }
            }
            return builder.build();
        } catch (Exception e) {
            //If something goes wrong, then it's better to use the original, than a botched URI:
            return uri;
        }
    }

    /**
     * Uses system resources for orientation, so no Context is needed. Unlike getScreenInfo, it
     * sets no uid.
     */
    public static ScreenInfo createDummyScreen() {
        return new ScreenInfo.Builder()
                .name(Logger.HoundEventGroup.PageName.conversation)
                .screenOrientation(Resources.getSystem())
                .build();
    }

    public static String formatScreenInfo(ScreenInfo screenInfo) {
        // Example: name settings, content type "a" and sub-content type "b" give "settings::a::b".
        // The sub-content type is ignored when the content type is null.
        StringBuilder sb = new StringBuilder(screenInfo.getName().name());
        if (screenInfo.getContentType() != null) {
            sb.append("::");
            sb.append(screenInfo.getContentType());

            if (screenInfo.getSubContentType() != null) {
                sb.append("::");
                sb.append(screenInfo.getSubContentType());
            }
        }
        return sb.toString();
    }

    public static String extraParamContentValuesToString(ContentValues cv) {
        // Null and empty maps both give null, not an empty string.
        if (cv == null || cv.size() == 0) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        for (Map.Entry<String, Object> entry : cv.valueSet()) {
            // Example: {lang="en", n=2} gives "lang:en,n:2", in whatever order valueSet yields. A
            // null value prints as "key:null".
            String p = entry.getKey() + ":" + cv.getAsString(entry.getKey());
            parts.add(p);
        }
        return TextUtils.join(",", parts);
    }

    public static ScreenInfo getLastScreen() {
        ScreenInfo lastScreen = LoggerManager.getInstance().getScreenLogger().getLastScreen();
        // Callers always get a screen, with the conversation dummy standing in when the tracker
        // has none yet.
        if (lastScreen == null) {
            lastScreen = createDummyScreen();
        }
        return lastScreen;
    }



    public static ScreenInfo getScreenInfoConversation(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.conversation, context);
    }

    public static ScreenInfo getScreenInfoSettings(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.settings, context);
    }

    public static ScreenInfo getScreenInfoShortcuts(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.shortcuts, context);
    }

    public static ScreenInfo getScreenInfoInCar(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.inCar, context);
    }

    public static ScreenInfo getScreenInfoFullPageDetail(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.fullPageDetail, context);
    }

    public static ScreenInfo getScreenInfoOutsideApp(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.outsideApp, context);
    }

    public static ScreenInfo getScreenInfoHelp(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.help, context);
    }

    public static ScreenInfo getScreenInfoWebBrowser(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.webBrowser, context);
    }

    public static ScreenInfo getScreenInfoMap(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.map, context);
    }

    public static ScreenInfo getScreenInfoExternalLink(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.externalLink, context);
    }

    public static ScreenInfo getScreenInfoOther(Context context) {
        // The generic page name. The accounts and preferences getters below also log under it.
        return getScreenInfo(Logger.HoundEventGroup.PageName.other, context);
    }

    /**
     * The accounts page under the other settings; the page names have no entry of its own, so it
     * logs as {@code other}.
     */
    public static ScreenInfo getScreenInfoOtherSettingsAccounts(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.other, context);
    }

    /**
     * The preferences page of the chat settings; the page names have no entry of its own, so it
     * logs as {@code other}, like the accounts page.
     */
    public static ScreenInfo getScreenInfoSettingsPreferences(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.other, context);
    }

    public static ScreenInfo getScreenInfoSettingsFeedback(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.settingsFeedback, context);
    }

    public static ScreenInfo getScreenInfoSettingsAbout(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.settingsAbout, context);
    }

    public static ScreenInfo getScreenInfoEmailCapture(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.emailCapture, context);
    }
    
    public static ScreenInfo getScreenInfoWelcome(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.welcome, context);
    }

    public static ScreenInfo getScreenInfoEducationCenter(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.educationCenter, context);
    }

    public static ScreenInfo getScreenInfoFullPlayer(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.playerFull, context);
    }

    public static ScreenInfo getScreenInfoQueuePlayer(Context context) {
        return getScreenInfo(Logger.HoundEventGroup.PageName.playerQueue, context);
    }

    public static ScreenInfo getScreenInfo(Logger.HoundEventGroup.PageName pageName, Context context) {
        // Every call takes a new uid from ScreenInfo.getUid, so two results for the same page are
        // separate screen instances. Orientation is read from the given context.
        return new ScreenInfo.Builder()
                .uid(ScreenInfo.getUid())
                .name(pageName)
                .screenOrientation(context)
                .build();
    }

    /**
     * @deprecated This method does nothing.
     */
    @Deprecated
    public static void logUiEvent(Logger.HoundEventGroup.UiElement ui, Logger.HoundEventGroup.UiEventImpression eventType) {
        //Intentionally empty
    }

    /**
     * @deprecated Does nothing, like {@link #logUiEvent(Logger.HoundEventGroup.UiElement, Logger.HoundEventGroup.UiEventImpression)};
     * the older screens still pass the page name, extra values and screen.
     */
    @Deprecated
    public static void logUiEvent(Logger.HoundEventGroup.UiElement ui, Logger.HoundEventGroup.UiEventImpression eventType,
                                  String pageName, ContentValues extras, ScreenInfo screenInfo) {
        //Intentionally empty
    }

    /**
     * @deprecated Does nothing.
     */
    @Deprecated
    public static void logUiEvent(Logger.HoundEventGroup.UiElement ui, Logger.HoundEventGroup.UiEventImpression eventType,
                                  String pageName, ContentValues extras) {
        //Intentionally empty
    }

    /**
     * @deprecated Does nothing.
     */
    @Deprecated
    public static void logUiEvent(Logger.HoundEventGroup.UiElement ui, Logger.HoundEventGroup.UiEventImpression eventType,
                                  ContentValues extras) {
        //Intentionally empty
    }

}
