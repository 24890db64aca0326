/*
 * Enumerates a fixed catalogue of Android apps, each entry giving a package-style appId, a
 * launchUrlScheme, a display appName and an appSpokenName. Only appId and appName are passed
 * explicitly; the constructor defaults fill in the rest, so platform is "Android", launchUrlScheme
 * repeats appId, and appSpokenName repeats appName unless an entry overrides it. Declaration order
 * fixes each constant's ordinal and the order returned by values().
 */
package com.landarix.android.appcommon.app.initializer

/**
 * Kotlin lets a default argument refer only to parameters declared before it, which is why
 * launchUrlScheme follows appId and appSpokenName follows appName; moving either ahead would stop
 * its default compiling.
 */
enum class UserAppsToIndex constructor(
    val platform: String = "Android",
    val appId: String,
    val launchUrlScheme: String = appId,
    val appName: String,
    val appSpokenName: String = appName
) {
    /**
     * Entries use named arguments, so parameter order does not matter here; AMAZON, for example,
     * ends up with launchUrlScheme "com.amazon.mShop.android.shopping" and appSpokenName "amazon".
     */
    AMAZON(appId = "com.amazon.mShop.android.shopping", appName = "amazon"),
    CALC(appId = "com.google.android.calculator", appName = "Calculator"),
    CAMERA(appId = "com.google.android.GoogleCamera ", appName = "Camera"),
    CANDYCRUSH(appId = "com.kingcandycrushsaga", appName = "Candy Crush"),
    CHROME(appId = "com.android.chrome", appName = "chrome"),
    CLASHOFCLANS(appId = "com.supercell.clashofclans", appName = "Clash of Clans"),
    CONTACTS(appId = "com.google.android.contacts", appName = "Contacts"),
    DROPBOX(appId = "com.dropbox.android", appName = "Dropbox"),
    FACEBOOK(appId = "com.facebook.katana", appName = "Facebook"),
    FITBIT(appId = "com.fitbit.FitbitMobile", appName = "Fitbit"),
    /**
     * This entry overrides appSpokenName, so the display text stays "Flipboard" while the spoken
     * form becomes "Flip board"; launchUrlScheme still defaults to "flipboard.app".
     */
    FLIPBOARD(appId = "flipboard.app", appName = "Flipboard", appSpokenName = "Flip board"),
    GMAIL(appId = "com.google.android.gm", appName = "Gmail"),
    GOOGLE(appId = "com.google.android.googlequicksearchbox", appName = "Google"),
    GOOGLEASST(appId = "com.google.android.carassistant", appName = "Google Assistant"),
    GOOGCAL(appId = "com.google.android.calendar", appName = "Google Calendar"),
    GOOGMAPS(appId = "com.google.android.apps.maps", appName = "Google Maps"),
    GOOGNEWS(appId = "com.google.android.apps.magazines", appName = "Google News"),
    GOOGPHOTOS(appId = "com.google.android.apps.photos", appName = "Google Photos"),
    /**
     * Here appName is itself written in spoken form, so appSpokenName defaults to the same "i
     * Heart Radio" and the display and spoken names cannot differ without an explicit override.
     */
    IHEARTRADIO(appId = "com.clearchannel.iheartradio.controller", appName = "i Heart Radio"),
    INSTAGRAM(appId = "com.instagram.android", appName = "Instagram"),
    LINE(appId = "jp.naver.line.android", appName = "Line"),
    LINKEDIN(appId = "com.linkedin.android", appName = "Linked in"),
    LYFT(appId = "me.lyft.android", appName = "Lyft"),
    FBMESSENGER(appId = "com.facebook.orca", appName = "Messenger"),
    NETFLIX(appId = "com.netflix.mediaclient", appName = "Netflix"),
    PANDORA(appId = "com.pandora.android", appName = "Pandora"),
    PAYPAL(appId = "com.paypal.android.p2pmobile", appName = "Paypal"),
    GALLERY(appId = "com.android.gallery", appName = "Gallery"),
    PINTEREST(appId = "com.pinterest", appName = "Pinterest"),
    GOOGPLAYMOVIES(appId = "com.google.android.videos", appName = "Play Movies"),
    PLAYSTORE(appId = "com.android.vending", appName = "Play Store"),
    ROBLOX(appId = "com.roblox.client", appName = "Roblox"),
    SKYPE(appId = "com.skype.raider", appName = "Skype"),
    SNAPCHAT(appId = "com.snapchat.android", appName = "Snapchat"),
    SOUNDCLOUD(appId = "com.soundcloud.android", appName = "SoundCloud"),
    SPOTIFY(appId = "com.spotify.music", appName = "Spotify"),
    SUBSURFERS(appId = "com.kiloo.subwaysurf", appName = "Subway Surfers"),
    TELEGRAM(appId = "org.telegram.messenger", appName = "Telegram"),
    TEMPLERUN2(appId = "com.imangi.templerun2", appName = "Temple Run 2"),
    TIKTOK(appId = "com.zhiliaoapp.musically", appName = "TikTok", appSpokenName = "Tik Tok"),
    TUMBLER(appId = "com.tumblr", appName = "Tumbler"),
    TWITCH(appId = "tv.twitch.android.app", appName = "Twitch"),
    TWITTER(appId = "com.twitter.android", appName = "Twitter"),
    UBER(appId = "com.ubercab", appName = "Uber"),
    VENMO(appId = "com.venmo", appName = "Venmo"),
    VIBER(appId = "com.viber.voip", appName = "Viber"),
    WAZE(appId = "com.waze", appName = "Waze"),
    WHATSAPP(appId = "com.whatsapp", appName = "Whats app"),
    YOUTUBE(appId = "com.google.android.youtube", appName = "YouTube", appSpokenName = "You Tube")
    /**
     * The semicolon closes the constant list, and the enum declares no further members.
     */
    ;
}
