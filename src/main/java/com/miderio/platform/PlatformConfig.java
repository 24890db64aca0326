/*
 * Singleton settings object shared across the player platform. createInstance builds it from the
 * Application and opens one private preferences file; getInstance returns it or throws if it was
 * never built. Getters read the file on every call, and setters write through an editor with
 * apply(), so a value set is visible to the next read at once. devMode is held in memory only. The
 * YouTube provider switch and the user agent provider are fixed at construction.
 */
package com.miderio.platform;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.miderio.android.components.config.UserAgentProvider;
import com.miderio.playercore.mediaprovider.iheartradio.IHeartUserProfile;

import cz.msebera.android.httpclient.client.CookieStore;

/**
 * Process-wide player platform settings. The host creates it once with {@link #createInstance};
 * everything the user chooses (preferred streaming service, repeat/shuffle, linked accounts) is
 * kept in the platform's own preferences file so it survives restarts. The service endpoints are
 * read from the same file on every call, so a changed endpoint is seen by
 * {@link ServiceConfig#setupEndpoints()}.
 */
public class PlatformConfig
{
    /**
     * Visible to the package so classes there can open the same file; changing the name leaves
     * previously saved settings unread.
     */
    static final String PREFS_NAME = "miderio_platform_config";

    /**
     * Keys of user choices in that file; renaming one makes its getter fall back to its default,
     * as if nothing were saved.
     */
    private static final String KEY_PREFERRED_MEDIA_PROVIDER = "preferred_media_provider";
    private static final String KEY_PROVIDER_EDUCATION_COMPLETED = "provider_education_completed";
    private static final String KEY_SPOTIFY_USER_ID = "spotify_user_id";
    private static final String KEY_SPOTIFY_USER_DISPLAY_NAME = "spotify_user_display_name";
    private static final String KEY_IHEART_USER_PROFILE = "iheart_user_profile";
    private static final String KEY_PLAYER_REPEAT_MODE = "player_repeat_mode";
    private static final String KEY_PLAYER_SHUFFLE_ENABLED = "player_shuffle_enabled";

    /**
     * Endpoint keys, package-visible unlike those above; each endpoint getter below pairs one key
     * with a default.
     */
    static final String KEY_API_SCHEME = "api_scheme";
    static final String KEY_API_HOST = "api_host";
    static final String KEY_API_PORT = "api_port";
    static final String KEY_API_PATH = "api_path";
    static final String KEY_AUTH_PROXY_SCHEME = "auth_proxy_scheme";
    static final String KEY_AUTH_PROXY_HOST = "auth_proxy_host";
    static final String KEY_AUTH_PROXY_PORT = "auth_proxy_port";
    static final String KEY_AUTH_PROXY_PATH = "auth_proxy_path";

    // Endpoint defaults, the service's API and secure API hosts (see HoundServiceApiKt), used
    // until the host writes its own into the preferences file.
    private static final String DEFAULT_SCHEME = "https";
    private static final String DEFAULT_API_HOST = "api.songsearch.example";
    /**
     * 443 is the standard HTTPS port, matching DEFAULT_SCHEME; API and auth proxy share scheme,
     * port and path defaults and differ only in host.
     */
    private static final int DEFAULT_PORT = 443;
    private static final String DEFAULT_API_PATH = "/v2/";
    private static final String DEFAULT_AUTH_PROXY_HOST = "secureapi.songsearch.example";
    private static final String DEFAULT_AUTH_PROXY_PATH = "/v2/";

    /**
     * Written and read only inside the synchronized static methods, which both lock the class, so
     * no volatile is needed.
     */
    private static PlatformConfig instance;

    private final Application application;
    private final boolean youTubeMediaProviderEnabled;
    private final UserAgentProvider userAgentProvider;
    private final SharedPreferences prefs;

    /**
     * volatile, so a mode set on one thread is seen by others without locking; it is not saved and
     * is false on each new instance.
     */
    private volatile boolean devMode;
    private volatile boolean useYoutubeNativePlayer = true;
    private final CookieStore cookieStore = null;

    private PlatformConfig(Application application, boolean enableYouTube, UserAgentProvider userAgentProvider)
    {
        this.application = application;
        this.youTubeMediaProviderEnabled = enableYouTube;
        this.userAgentProvider = userAgentProvider;
        // Opened once per instance; Android hands out the same SharedPreferences object for a name
        // within a process, so instances see each other's writes.
        this.prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Creates the process-wide instance; a second call replaces it (the preferences are shared,
     * so nothing saved is lost).
     */
    public static synchronized PlatformConfig createInstance(Application application, boolean enableYouTube,
                                                             UserAgentProvider userAgentProvider)
    {
        // Callers still holding the previous instance keep it, with its own YouTube switch and
        // user agent provider.
        instance = new PlatformConfig(application, enableYouTube, userAgentProvider);
        return instance;
    }

    /**
     * @return the instance made by {@link #createInstance}
     * @throws IllegalStateException when the host has not created it yet
     */
    public static synchronized PlatformConfig getInstance()
    {
        // Fails fast instead of returning null, so any use before createInstance surfaces as
        // IllegalStateException.
        if (instance == null)
        {
            throw new IllegalStateException("PlatformConfig.createInstance() was not called");
        }
        return instance;
    }

    public Application getApplication()
    {
        return application;
    }

    public UserAgentProvider getUserAgentProvider()
    {
        return userAgentProvider;
    }

    public boolean isDevMode()
    {
        return devMode;
    }

    public void setDevMode(boolean devMode)
    {
        this.devMode = devMode;
    }

    /**
     * The cookie store the host hands to requests. The platform keeps none of its own, so this is
     * null and ServiceConfig falls back to its file-backed store.
     */
    public CookieStore getCookieStore()
    {
        return cookieStore;
    }

    public boolean isYouTubeMediaProviderEnabled()
    {
        return youTubeMediaProviderEnabled;
    }

    /** Spotify is offered on every platform; whether it plays depends on the user's login. */
    public boolean isSpotifyMediaProviderEnabled()
    {
        // Constant, unlike the YouTube switch, which comes from createInstance.
        return true;
    }

    public void setUseYoutubeNativePlayer(boolean useYoutubeNativePlayer)
    {
        this.useYoutubeNativePlayer = useYoutubeNativePlayer;
    }

    /** Whether Google Play services are installed and usable on this device. */
    public boolean isGooglePlayServiceSupported()
    {
        // Any other status code, such as missing, disabled or needing an update, counts as
        // unsupported.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application)
                == ConnectionResult.SUCCESS;
    }

    /** The id of the streaming service the user picked ("spotify", "youtube", ...); "" when none yet. */
    public String getPreferredMediaProvider()
    {
        return prefs.getString(KEY_PREFERRED_MEDIA_PROVIDER, "");
    }

    public void setPreferredMediaProvider(String providerId)
    {
        // apply() updates memory at once and writes the file in the background, so a following get
        // sees the new id even before the disk write ends.
        prefs.edit().putString(KEY_PREFERRED_MEDIA_PROVIDER, providerId).apply();
    }

    /** Whether the user has been through the streaming service introduction. */
    public boolean getProviderEducationCompleted()
    {
        return prefs.getBoolean(KEY_PROVIDER_EDUCATION_COMPLETED, false);
    }

    public void setProviderEducationCompleted(boolean completed)
    {
        prefs.edit().putBoolean(KEY_PROVIDER_EDUCATION_COMPLETED, completed).apply();
    }

    /** Records that the user has been through the streaming service introduction. */
    public void setProviderEducationCompleted()
    {
        setProviderEducationCompleted(true);
    }

    /** Forgets the introduction, so it is shown again. */
    public void clearProviderEducationCompleted()
    {
        // Removing the key and storing false read back alike, through the getter's false default.
        prefs.edit().remove(KEY_PROVIDER_EDUCATION_COMPLETED).apply();
    }

    public String getSpotifyUserId()
    {
        // null while no account is linked or after deleteSpotifyUserId.
        return prefs.getString(KEY_SPOTIFY_USER_ID, null);
    }

    public void setSpotifyUserId(String userId)
    {
        prefs.edit().putString(KEY_SPOTIFY_USER_ID, userId).apply();
    }

    /** Forgets the linked Spotify account (id and display name). */
    public void deleteSpotifyUserId()
    {
        // One editor and one apply, so both keys disappear together.
        prefs.edit().remove(KEY_SPOTIFY_USER_ID).remove(KEY_SPOTIFY_USER_DISPLAY_NAME).apply();
    }

    public String getSpotifyUserDisplayName()
    {
        return prefs.getString(KEY_SPOTIFY_USER_DISPLAY_NAME, null);
    }

    public void setSpotifyUserDisplayName(String displayName)
    {
        prefs.edit().putString(KEY_SPOTIFY_USER_DISPLAY_NAME, displayName).apply();
    }

    /** The saved iHeartRadio profile as its JSON text ({@link IHeartUserProfile#toString()}); null when none. */
    public String getIHeartUserProfile()
    {
        return prefs.getString(KEY_IHEART_USER_PROFILE, null);
    }

    /** Saves the profile as JSON; null forgets it. */
    public void setIHeartUserProfile(IHeartUserProfile profile)
    {
        // A null profile removes the key, so the getter returns null again instead of stored text.
        if (profile == null)
        {
            prefs.edit().remove(KEY_IHEART_USER_PROFILE).apply();
        }
        else
        {
            // Stores whatever toString() returns; the getter hands that text back unparsed.
            prefs.edit().putString(KEY_IHEART_USER_PROFILE, profile.toString()).apply();
        }
    }

    /** The player's repeat mode constant; 0 (no repeat) until one is set. */
    public int getPlayerRepeatMode()
    {
        return prefs.getInt(KEY_PLAYER_REPEAT_MODE, 0);
    }

    public void setPlayerRepeatMode(int repeatMode)
    {
        // Stored as the raw int with no range check, so any value read back is the one last set.
        prefs.edit().putInt(KEY_PLAYER_REPEAT_MODE, repeatMode).apply();
    }

    public boolean isPlayerShuffleEnabled()
    {
        // Defaults to false when the key was never written.
        return prefs.getBoolean(KEY_PLAYER_SHUFFLE_ENABLED, false);
    }

    public String getApiScheme()
    {
        // Endpoint getters read the file on every call, so a value written under these keys
        // changes the next result without a new instance. With nothing stored, both endpoints use
        // scheme https, port 443 and path /v2/.
        return prefs.getString(KEY_API_SCHEME, DEFAULT_SCHEME);
    }

    public String getApiHost()
    {
        return prefs.getString(KEY_API_HOST, DEFAULT_API_HOST);
    }

    public int getApiPort()
    {
        // Ports must be stored as ints: a value put under the key as a string makes getInt throw
        // ClassCastException.
        return prefs.getInt(KEY_API_PORT, DEFAULT_PORT);
    }

    public String getApiPath()
    {
        return prefs.getString(KEY_API_PATH, DEFAULT_API_PATH);
    }

    public String getAuthProxyScheme()
    {
        return prefs.getString(KEY_AUTH_PROXY_SCHEME, DEFAULT_SCHEME);
    }

    public String getAuthProxyHost()
    {
        return prefs.getString(KEY_AUTH_PROXY_HOST, DEFAULT_AUTH_PROXY_HOST);
    }

    public int getAuthProxyPort()
    {
        return prefs.getInt(KEY_AUTH_PROXY_PORT, DEFAULT_PORT);
    }

    public String getAuthProxyPath()
    {
        return prefs.getString(KEY_AUTH_PROXY_PATH, DEFAULT_AUTH_PROXY_PATH);
    }
}
