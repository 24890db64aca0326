/*
 * Turns app deep links into intents to start. A static table, filled once at class load, maps a
 * route (the URI host plus path) to an IntentUriRunnable. makeIntent looks up the route and
 * delegates to it, and launchUri starts the result. Most routes log the deep-link source, build an
 * activity intent carrying the query parameters as extras, then add flags or data of their own. A
 * null intent means the route only changed configuration and nothing should be launched, so direct
 * callers of makeIntent must handle null.
 */
package com.landarix.android.appcommon.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.activity.ActivityFeedback;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.onboarding.ActivityWelcome;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.settings.ActivitySettings;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.two.preferences.ConfigInterProc;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UriRouter {
    private static final String SCHEME = "hound";
    /**
     * Keys are host plus path without a leading slash, such as settings/general or help; the map
     * is written only in the static block.
     */
    private static final Map<String, IntentUriRunnable> mapper = new HashMap<String,IntentUriRunnable>();

    static {
        mapper.put("settings/general", new ActivityIntentUriRunnable(ActivitySettings.class){
            @Override
            public Intent makeIntent(Context context, Uri uri) {
                LoggerHelper.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.settings);
                return super.makeIntent(context, uri);
            }
        });

        mapper.put("settings/set", new ActivityIntentUriRunnable(ActivitySettings.class) {
            @Override
            public Intent makeIntent(Context context, Uri uri) {
                String key = uri.getQueryParameter("key");
                String value = uri.getQueryParameter("value");
                LoggerHelper.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.settings);
                // A missing key skips the write; a missing value is passed through as null.
                if(key != null) {
                    ActivitySettings.setConfig(key, value);
                }

                String dontNavigate = uri.getQueryParameter("dontnavigate");
                // Only the exact lowercase string true suppresses navigation; the settings write
                // above has already happened either way.
                if(dontNavigate != null && dontNavigate.compareTo("true") == 0) {
                    // We don't want to launch the settings activity.
                    return null;
                }

                Intent intent = super.makeIntent(context, uri);
                // FIXME - This should know which activity to navigate to instead of forcing pushSettings
                ActivitySettings.addGoToPushSettingsPageFlag(intent);
                return intent;
            }
        });

        mapper.put("settings/navigate", new ActivityIntentUriRunnable(ActivitySettings.class) {
            @Override
            public Intent makeIntent(Context context, Uri uri) {
                // Any other page, or no page parameter at all, yields null and nothing is
                // launched.
                if ("pushnotifications".equals(uri.getQueryParameter("page"))) {
                    LoggerHelper.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.settings);
                    Intent intent = super.makeIntent(context, uri);
                    ActivitySettings.addGoToPushSettingsPageFlag(intent);
                    return intent;
                }
                return null;
            }
        });

        mapper.put("help", new HomeActivityIntentUriRunnable(ActivityConversation.NavigationPath.HELP){
            @Override
            public Intent makeIntent(Context context, Uri uri) {
                LoggerHelper.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.help);
                return super.makeIntent(context, uri);
            }
        });

        mapper.put("sms", SmsIntentUriRunnable.newInstance());

        mapper.put("feedback", new ActivityIntentUriRunnable(ActivityFeedback.class){
            @Override
            public Intent makeIntent(Context context, Uri uri) {
                LoggerHelper.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.feedback);
                return super.makeIntent(context, uri);
            }
        });
        mapper.put("tips", new ActivityIntentUriRunnable(ActivityConversation.class){
            @Override
            public Intent makeIntent(Context context, Uri uri) {
                LoggerHelper.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.conversation);
                Intent intent = super.makeIntent(context, uri);
                ActivityConversation.addShowTipsFlag(intent);
                return intent;
            }
        }); 
        
        mapper.put("voicesearch", new ActivityIntentUriRunnable(ActivityConversation.class){
            @Override
            public Intent makeIntent(Context context, Uri uri) {
                LoggerHelper.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.conversation);
                // Until cold onboarding is complete the welcome screen is returned instead, and
                // that intent does not carry the URI's query parameters.
                if (!ConfigInterProc.get().isColdOnboardingComplete()) {
                    return ActivityWelcome.makeIntent(context);
                } else {
                    Intent intent = super.makeIntent(context, uri);
                    ActivityConversation.addListenNowFlag(intent);
                    return intent;
                }
            }
        });

        mapper.put("preconfig", new ActivityIntentUriRunnable(ActivitySettings.class) {
            @Override
            public Intent makeIntent(Context context, Uri uri) {
                String key = uri.getQueryParameter("key");
                // Every path returns null, so this route never launches an activity; only key bh
                // with a non-null value changes configuration.
                if(key == null) {
                    return null;
                }
                if(key.equals("bh")){
                    String value = uri.getQueryParameter("value");

                    if(value != null) {
                        Config.get().setCustomBHEndpoint(value);
                    }
                }
                // we shouldn't launch a new activity for this one
                return null;
            }
        });

        mapper.put("searchbuttontip", new ActivityIntentUriRunnable(ActivityConversation.class) {
            @Override
            public Intent makeIntent(Context context, Uri uri) {
                // Either parameter may be null when absent from the URI, and is passed on as is.
                String text = uri.getQueryParameter("text");
                String source = uri.getQueryParameter("source");
                LoggerHelper.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.conversation);
                Intent intent = super.makeIntent(context, uri);
                ActivityConversation.addShowSearchButtonTipInfo(intent, text, source);
                return intent;
            }
        });

        mapper.put("startadventure", new ActivityIntentUriRunnable(ActivityConversation.class) {
            @Override
            public Intent makeIntent(Context context, Uri uri) {
                // Expects query parameters of potential adventure ids
                final String possibilities = uri.getQueryParameter("possibilities");
                // The raw parameter string goes over unparsed; an empty result is handled below.
                final String preferredAdventureId = OnboardingUtil.extractPreferredId(possibilities);

                String adventureSource = uri.getQueryParameter("source");
                if(TextUtils.isEmpty(adventureSource)) {
                    // Replaces an absent or empty source parameter with a fixed default.
                    adventureSource = "DeepLink";
                }
                LoggerHelper.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.conversation);
                Intent intent = super.makeIntent(context, uri);
                // With no usable id the conversation still opens, just without an adventure script
                // attached.
                if(TextUtils.isEmpty(preferredAdventureId)) {
                    final String TAG = "UriRouter";
                    Log.w(TAG, "Unable to pick adventure Id from this: " + possibilities);
                } else{
                    ActivityConversation.addAdventureScriptId(intent, preferredAdventureId, adventureSource);
                }
                return intent;
            }
        });

        mapper.put("sharenative", new ActivityIntentUriRunnable(ActivityConversation.class){
            @Override
            public Intent makeIntent(Context context, Uri uri) {
                final String textToShare = uri.getQueryParameter("text");
                LoggerHelper.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.outsideApp);
                Intent intent = super.makeIntent(context, uri);
                ActivityConversation.addShareNativeText(intent, textToShare);
                return intent;
            }
        }); 
        mapper.put("nativeplayvideo", new ActivityIntentUriRunnable(ActivityConversation.class){
            @Override
            public Intent makeIntent(Context context, Uri uri) {
                return super.makeIntent(context, uri);
            }
        }); 
    }
    
    public static boolean isHoundUri(Uri uri) {
        // Checks only the scheme; makeIntent does not check it, so a URI with another scheme but a
        // known host and path still routes.
        return uri != null && SCHEME.equals(uri.getScheme());
    }

    public static Intent makeIntent(Context context, Uri uri) throws UriRouterException {
        final String route = uri.getHost() + uri.getPath();
        if (!mapper.containsKey(route)) {
            throw new UriRouterException("Unknown Hound URI - " + uri.toString());
        }
        // The runnable may return null for routes that only change configuration.
        return mapper.get(route).makeIntent(context, uri);
    }

    /**
     * Launch a Hound action URL locally.
     * @param context the current context
     * @param uri the hound URI
     * @throws UriRouterException all exceptions on the nav from a URI to a target activity are of this type
     */
    public static void launchUri(Context context, Uri uri) throws UriRouterException {
        // Lets an unknown route's UriRouterException propagate to the caller.
        Intent intent = makeIntent(context, uri);
        // Some routes only apply settings and produce no activity to launch
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Get the query params out of this URI
     * @return the mapping of the query parameters
     */
    public static Map<String, String> getQueryParams(Uri uri) {
        try {
            // Decodes the raw query as UTF-8 form encoding; when a name appears more than once,
            // the later value overwrites the earlier one in the map.
            List<NameValuePair> params = URLEncodedUtils.parse(URI.create(uri.toString()), "UTF-8");
            Map<String,String> map = new HashMap<String, String>();
            for(NameValuePair param : params) {
                map.put(param.getName(), param.getValue());
            }
            return map;
        } catch (Exception e){
            // Any parse failure, such as a string URI.create rejects, gives an empty immutable
            // map, so the caller gets no extras rather than an exception.
            return Collections.emptyMap();
        }
    }

    public static void addExtras(Intent intent, Map<String, String> map) {
        for(String key : map.keySet()) {
            // Each value goes in as a String extra under its parameter name, replacing any extra
            // already stored under that name.
            intent.putExtra(key, map.get(key));
        }
    }

    /**
     * Thrown by makeIntent and launchUri when a route has no entry in the table.
     */
    public static class UriRouterException extends Exception {
        private static final long serialVersionUID = 1L;

        public UriRouterException() {
            super();
        }

        public UriRouterException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }

        public UriRouterException(String detailMessage) {
            super(detailMessage);
        }

        public UriRouterException(Throwable throwable) {
            super(throwable);
        }

    }
}
