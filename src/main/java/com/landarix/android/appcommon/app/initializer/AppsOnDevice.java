/*
 * Maps a fixed set of Android package names to a display name and a logging event value, one enum
 * constant per app. Each constant stores the three values passed to its constructor in public
 * final fields. Callers read packageName for the package and houndLoggingName for the event to
 * log. getAppNames and fromAppName convert between constants and their partner names, and both
 * walk values() in declaration order.
 */
package com.landarix.android.appcommon.app.initializer;

import com.landarix.android.logger.Logger;

public enum AppsOnDevice {
    /**
     * Each constant lists partnerName first and packageName second, which matches the
     * constructor's parameter order rather than the order the fields are declared below.
     */
    ACCUWEATHER("AccuWeather", "com.accuweather.android", Logger.HoundEventGroup.AppsOnDevice.accuweatherOnDevice),
    AIRBNB("AirBnb", "com.airbnb.android", Logger.HoundEventGroup.AppsOnDevice.airbnbOnDevice),
    APPLE_MUSIC("AppleMusic", "com.apple.android.music", Logger.HoundEventGroup.AppsOnDevice.applemusicOnDevice),
    BABBEL("Babbel", "com.babbel.mobile.android.en", Logger.HoundEventGroup.AppsOnDevice.babbelOnDevice),
    BOOKING("Booking", "com.booking", Logger.HoundEventGroup.AppsOnDevice.bookingOnDevice),
    CNN("Cnn", "com.cnn.mobile.android.phone", Logger.HoundEventGroup.AppsOnDevice.cnnOnDevice),
    DUOLINGO("Duolingo", "com.duolingo", Logger.HoundEventGroup.AppsOnDevice.duolingoOnDevice),
    ESPN("ESPN", "com.espn.score_center", Logger.HoundEventGroup.AppsOnDevice.espnOnDevice),
    EXPEDIA("Expedia", "com.expedia.bookings", Logger.HoundEventGroup.AppsOnDevice.expediaOnDevice),
    FACEBOOK("Facebook", "com.facebook.katana", Logger.HoundEventGroup.AppsOnDevice.facebookOnDevice),
    FANDANGO("Fandango", "com.fandango", Logger.HoundEventGroup.AppsOnDevice.fandangoOnDevice),
    FOURSQUARE("FourSquare", "com.joelapenna.foursquared", Logger.HoundEventGroup.AppsOnDevice.foursquareOnDevice),
    FOXNEWS("FoxNews", "com.foxnews.android", Logger.HoundEventGroup.AppsOnDevice.foxnewsOnDevice),
    GASBUDDY("GasBuddy", "gbis.gbandroid", Logger.HoundEventGroup.AppsOnDevice.gasbuddyOnDevice),
    GOOGLE("Google", "com.google.android.googlequicksearchbox", Logger.HoundEventGroup.AppsOnDevice.googleOnDevice),
    GOOGLENEWS("GoogleNews", "com.google.android.apps.magazines", Logger.HoundEventGroup.AppsOnDevice.googlenewsOnDevice),
    GOOGLETRANSLATE("GoogleTranslate", "com.google.android.apps.translate", Logger.HoundEventGroup.AppsOnDevice.googletranslateOnDevice),
    GOOGLEMAPS("GoogleMaps", "com.google.android.apps.maps", Logger.HoundEventGroup.AppsOnDevice.googlemapsOnDevice),
    GOOGLEPLAYMUSIC("GooglePlayMusic", "com.google.android.music", Logger.HoundEventGroup.AppsOnDevice.googleplaymusicOnDevice),
    GRUBHUB("GrubHub", "com.grubhub.android", Logger.HoundEventGroup.AppsOnDevice.grubhubOnDevice),
    HOTELSDOTCOM("Hotels.com", "com.hcom.android", Logger.HoundEventGroup.AppsOnDevice.hotelsdotcomOnDevice),
    HOTELTONIGHT("HotelTonight", "com.hoteltonight.android.prod", Logger.HoundEventGroup.AppsOnDevice.hoteltonightOnDevice),
    INSTAGRAM("Instagram", "com.instagram.android", Logger.HoundEventGroup.AppsOnDevice.instagramOnDevice),
    ITRANSLATE("ITranslate", "at.nk.tools.iTranslate", Logger.HoundEventGroup.AppsOnDevice.itranslateOnDevice),
    LINKEDIN("LinkedIn", "com.linkedin.android", Logger.HoundEventGroup.AppsOnDevice.linkedinOnDevice),
    LYFT("Lyft", "me.lyft.android", Logger.HoundEventGroup.AppsOnDevice.lyftOnDevice),
    NYTIMES("NYTimes", "com.nytimes.android", Logger.HoundEventGroup.AppsOnDevice.nytimesOnDevice),
    NEWSBREAK("NewsBreak", "com.particlenews.newsbreak", Logger.HoundEventGroup.AppsOnDevice.newsbreakOnDevice),
    NFL("NFL", "com.gotv.nflgamecenter.us.lite", Logger.HoundEventGroup.AppsOnDevice.nflOnDevice),
    NPR("NPR", "org.npr.android.news", Logger.HoundEventGroup.AppsOnDevice.nprNewsOnDevice),
    NPRONE("NPROne", "org.npr.one", Logger.HoundEventGroup.AppsOnDevice.nproneOnDevice),
    OPENTABLE("OpenTable", "com.opentable", Logger.HoundEventGroup.AppsOnDevice.opentableOnDevice),
    PANDORA("Pandora", "com.pandora.android", Logger.HoundEventGroup.AppsOnDevice.pandoraOnDevice),
    PRICELINE("PriceLine", "com.priceline.android.negotiator", Logger.HoundEventGroup.AppsOnDevice.pricelineOnDevice),
    SEAMLESS("Seamless", "com.seamlessweb.android.view", Logger.HoundEventGroup.AppsOnDevice.seamlessOnDevice),
    /**
     * These two constants use the Installed logging values (SHFreeInstalled, SHPaidInstalled)
     * instead of the OnDevice pattern the other constants follow.
     */
    SH_FREEMIUM("SH Free", "com.melodis.midomiMusicIdentifier", Logger.HoundEventGroup.AppsOnDevice.SHFreeInstalled),
    SH_PREMIUM("SH Paid", "com.melodis.midomiMusicIdentifier.freemium", Logger.HoundEventGroup.AppsOnDevice.SHPaidInstalled),
    SMARTNEWS("SmartNews", "jp.gocro.smartnews.android", Logger.HoundEventGroup.AppsOnDevice.smartnewsOnDevice),
    SNAPCHAT("Snapchat", "com.snapchat.android", Logger.HoundEventGroup.AppsOnDevice.snapchatOnDevice),
    SPEEDWAY("Speedway", "com.speedway.mobile", Logger.HoundEventGroup.AppsOnDevice.speedwayOnDevice),
    SPOTIFY("Spotify", "com.spotify.music", Logger.HoundEventGroup.AppsOnDevice.spotifyOnDevice),
    THE_SCORE("The Score", "com.fivemobile.thescore", Logger.HoundEventGroup.AppsOnDevice.theScoreOnDevice),
    TRIPADVISOR("TripAdvisor", "com.tripadvisor.tripadvisor", Logger.HoundEventGroup.AppsOnDevice.tripadvisorOnDevice),
    TWITTER("Twitter", "com.twitter.android", Logger.HoundEventGroup.AppsOnDevice.twitterOnDevice),
    UBER("Uber", "com.ubercab", Logger.HoundEventGroup.AppsOnDevice.uberOnDevice),
    UBEREATS("UberEats", "com.ubercab.eats", Logger.HoundEventGroup.AppsOnDevice.ubereatsOnDevice),
    WAZE("Waze", "com.waze", Logger.HoundEventGroup.AppsOnDevice.wazeOnDevice),
    WEATHERCHANNEL("WeatherChannel", "com.weather.Weather", Logger.HoundEventGroup.AppsOnDevice.weatherchannelOnDevice),
    WHATSAPP("WhatsApp", "com.whatsapp", Logger.HoundEventGroup.AppsOnDevice.whatsappOnDevice),
    YAHOO_SPORTS("Yahoo Sports", "com.yahoo.mobile.client.android.sportacular", Logger.HoundEventGroup.AppsOnDevice.yahooSportsOnDevice),
    YELP("Yelp", "com.yelp.android", Logger.HoundEventGroup.AppsOnDevice.yelpOnDevice),
    YOUTUBE("YouTube", "com.google.android.youtube", Logger.HoundEventGroup.AppsOnDevice.youtubeOnDevice),
    YOUTUBEMUSIC("YouTubeMusic", "com.google.android.apps.youtube.music", Logger.HoundEventGroup.AppsOnDevice.youtubemusicOnDevice);

    /**
     * Android package name for the app; neither static lookup below reads it.
     */
    public final String packageName;
    /**
     * Label returned by getAppNames and used as the key by fromAppName, where the comparison is
     * exact and case-sensitive.
     */
    public final String partnerName;
    /**
     * The type is written out as Logger.HoundEventGroup.AppsOnDevice because inside this enum the
     * bare name AppsOnDevice means this enum itself, not the nested logging type.
     */
    public final Logger.HoundEventGroup.AppsOnDevice houndLoggingName;

    AppsOnDevice(String partnerName, String packageName, Logger.HoundEventGroup.AppsOnDevice houndLoggingName) {
        this.partnerName = partnerName;
        this.packageName = packageName;
        this.houndLoggingName = houndLoggingName;
    }

    /**
     * Builds a new array on each call, with each name at its constant's ordinal, so index i of the
     * result matches values()[i]. values() already returns a fresh copy, so changing the result
     * does not affect later calls.
     */
    public static String[] getAppNames(){
        AppsOnDevice[] apps = AppsOnDevice.values();
        String[] names = new String[apps.length];
        for(int i = 0; i < apps.length; i++) {
            names[i] = apps[i].partnerName;
        }
        return names;
    }

    /**
     * Linear scan that returns the first constant whose partnerName equals the argument, or null
     * when none does. A null argument also yields null, because String.equals(null) is false. For
     * example, fromAppName("SH Paid") returns SH_PREMIUM, while fromAppName("sh paid") returns
     * null because the match is case-sensitive.
     */
    public static AppsOnDevice fromAppName(String partnerName){
        for(AppsOnDevice value : AppsOnDevice.values()){
            if(value.partnerName.equals(partnerName)){
                return value;
            }
        }
        // No default constant is returned for an unknown name, so callers must handle null.
        return null;
    }
}
