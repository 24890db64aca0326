/*
 * Connects the app's media layer to Spotify: it turns an OAuth access token held in UserAuth into
 * a logged-in Spotify SDK player, and uses the Web API through SpotifyApi to fetch the user
 * profile, the user's playlists and playlist tracks. Every login path (a stored token in initiate,
 * login, and the auth callbacks from the login UI) goes through initiatePlayer, whose
 * initialization observer and ConnectionStateCallbackImpl end in setLoggedIn or setLoggedOut.
 * Those two methods update UserAuth, PlatformConfig and the SpotifyApi token, and fire the
 * one-shot login listeners. A 401 from any Web API call registers a listener, asks UserAuth to
 * refresh the token and retries the same request on success. The profile's product field decides
 * whether SpotifyMediaPlayer is wired to the SDK player or torn down by terminateSpotifyPlayer.
 */
package com.miderio.playercore.mediaprovider.spotify;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.miderio.android.components.logging.PerfMonitorBase;
import com.miderio.api.spotify.SpotifyApi;
import com.miderio.api.spotify.SpotifyError;
import com.miderio.api.spotify.SpotifyService;
import com.miderio.api.spotify.model.ArtistSimple;
import com.miderio.api.spotify.model.Image;
import com.miderio.api.spotify.model.Pager;
import com.miderio.api.spotify.model.PlaylistBase;
import com.miderio.api.spotify.model.PlaylistSimple;
import com.miderio.api.spotify.model.PlaylistTrack;
import com.miderio.api.spotify.model.UserPrivate;
import com.miderio.java.utils.LogUtil;
import com.miderio.platform.PlatformConfig;
import com.miderio.platform.Utils;
import com.miderio.playercore.mediaprovider.MediaPlayer;
import com.miderio.playercore.mediaprovider.MediaProviderListener;
import com.miderio.playercore.mediaprovider.MediaProviderLoginListener;
import com.miderio.playercore.mediaprovider.common.BaseMediaProvider;
import com.miderio.playercore.mediaprovider.common.UserAuth;
import com.miderio.playercore.model.MTrack;
import com.miderio.playercore.playermgr.MediaProviderDescriptor;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.playercore.util.PlayerUtils;
import com.miderio.serviceapi.model.ID;
import com.miderio.serviceapi.model.Playlist;
import com.miderio.serviceapi.model.PlaylistCollection;
import com.miderio.serviceapi.model.Track;
import com.spotify.sdk.android.authentication.AuthenticationResponse;
import com.spotify.sdk.android.player.Config;
import com.spotify.sdk.android.player.ConnectionStateCallback;
import com.spotify.sdk.android.player.Connectivity;
import com.spotify.sdk.android.player.Player;
import com.spotify.sdk.android.player.Spotify;
import com.spotify.sdk.android.player.SpotifyPlayer;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Media Provider implementation for Spotify
 *
 */
public class SpotifyMediaProvider extends BaseMediaProvider {
    private static final String LOG_TAG = SpotifyMediaProvider.class.getName();
    /**
     * Constant true, so every log call gated on it runs.
     */
    private static final boolean LOG_DEBUG = true;

    /**
     * Compared case-insensitively with the profile's product field; any other value, or none,
     * counts as not subscribed.
     */
    private static final String PREMIUM_SUBSCRIBER = "premium";

    /**
     * Only this status starts the refresh-and-retry path in the Web API callbacks.
     */
    private static final int UNAUTHORIZED_CODE = 401; // HTTP response status (using Spotify API)

    private static final String STORE_KEY_SPOTIFY_USER = "spotify_user";

    private static final String OBJECT_STORE_NAME = "spotify_media_provider_player_core";

    private static final String REDIRECT_URI = "shspotifylogin://spotifyplayer.example";


    // request code for the login activity
    public static final int OPEN_LOGIN_ACTIVITY_REQUEST_CODE = 1337;

    /**
     * Used for the SDK player Config, the connectivity lookups, and registering and unregistering
     * the network receiver.
     */
    private final Application appContext;
    /**
     * Holds the token, its TTL, the refresh token and the login, name and subscriber flags;
     * setLoggedIn and setLoggedOut are the main writers.
     */
    private UserAuth userAuth;
    /**
     * Created lazily in initiatePlayer and reused across logins; it gets the SDK player only when
     * the user is subscribed, and terminateSpotifyPlayer sets it back to null.
     */
    private SpotifyMediaPlayer spotifyMediaPlayer;
    /**
     * Assigned first from the return of Spotify.getPlayer and again in onInitialized; null after
     * terminateSpotifyPlayer.
     */
    private Player spotifyPlayer = null;
    /**
     * A single shared instance, so the callback added in onInitialized is the same object
     * setLoggedOut removes.
     */
    private ConnectionStateCallbackImpl connectionStateCallbackImpl = new ConnectionStateCallbackImpl();
    /**
     * Overwritten by each constructor call, so getInstance returns the most recently built
     * provider, or null before any is built.
     */
    private static SpotifyMediaProvider instance;

    // 100 tracks is max per call
    private static final int PLAYLIST_TRACKS_LIMIT = 100;
    /**
     * Set only in initiate; setLoggedOut and the profile fetch dereference it, so initiate must
     * run before either.
     */
    private PlatformConfig config = null;

    /**
     * One-shot listeners: callLoginListeners notifies them and then empties the list.
     */
    private ArrayList<MediaProviderLoginListener> loginListeners = new ArrayList<MediaProviderLoginListener>();

    /**
     * Pending token from the last initiatePlayer call; only setLoggedIn copies it into UserAuth
     * and SpotifyApi, so a failed initialization never stores it.
     */
    private String loggedInToken = null;

    /**
     * Cached profile, restored from PlatformConfig in initiate or filled by
     * updateUserInfoFromServer; null means unknown, which makes getPlaylistCollection fail and
     * setLoggedIn fetch the profile.
     */
    private SpotifyUser spotifyUser;

    /**
     * Null until a provider has been constructed.
     */
    public static SpotifyMediaProvider getInstance() {
        return instance;
    }

    public SpotifyMediaProvider(Application appContext, UserAuth userAuth) {
        // Uses the default Spotify descriptor built from the application context.
        this(appContext, userAuth, new SpotifyMediaProviderDescriptor(appContext));
    }

    public SpotifyMediaProvider(Application appContext, UserAuth userAuth, MediaProviderDescriptor mediaProviderDescriptor) {
        super(mediaProviderDescriptor);
        this.appContext = appContext;
        this.userAuth = userAuth;
        instance = this;
    }

/********* Implementing abstract base methods **************************/

    @Override
    public void initiate(final MediaProviderListener mediaProviderListener) throws Exception {
        Log.d(LOG_TAG, "player initiate");
        super.initiate(mediaProviderListener);

        // Restores the user saved by an earlier profile fetch, so setLoggedIn can skip the network
        // request; a null or empty stored ID leaves spotifyUser null.
        config = PlatformConfig.getInstance();
        String storedUserId = config.getSpotifyUserId();
        if (storedUserId != null && storedUserId.length() > 0) {
            spotifyUser = new SpotifyUser();
            spotifyUser.setId(storedUserId);
            spotifyUser.setDisplayName(config.getSpotifyUserDisplayName());
        }

        // Three outcomes: a valid token logs straight in with no listener, a stale token only asks
        // UserAuth for a refresh and starts no player here, and a missing token leaves the
        // provider logged out.
        if(!TextUtils.isEmpty(userAuth.getOauthAccessToken())){
            if(userAuth.isOauthAccessTokenValid()){
                Log.d(LOG_TAG, "token is valid, logging in to player");
                login("", userAuth.getOauthAccessToken(), null);
            }else{
                Log.d(LOG_TAG, "token is stale, calling refresh");
                userAuth.refreshOauthAccessToken(null);
            }
        }else{
            Log.d(LOG_TAG, "token is missing - user is logged out");
        }
    }

    public SpotifyApi getSpotifyApi(){
        // Shared singleton whose access token is set in setLoggedIn and cleared in setLoggedOut.
        return SpotifyApi.getInstance();
    }

    public void reauthorizeLoginToken(MediaProviderLoginListener connectionListener){
        // The listener is queued before the refresh is requested and the refresh gets no callback
        // of its own; the listener hears the outcome only through callLoginListeners, SUCCESS from
        // setLoggedIn or FAILURE from setLoggedOut or a player initialization error.
        addLoginListener(connectionListener);
        this.userAuth.refreshOauthAccessToken(null);
    }

    protected void callLoginListeners(PlayerMgr.Result result) {
        Log.d(LOG_TAG, "callLoginListeners: before" + loginListeners);
        // Notifies in reverse registration order, then empties the list so each registered
        // listener hears at most one result per login attempt.
        for (int i = loginListeners.size() - 1; i > -1; i--) {
            loginListeners.get(i).onLoginResult(result);
        }
        loginListeners.clear();
        Log.d(LOG_TAG, "callLoginListeners: after " + loginListeners);
    }

    protected boolean isLoginTokenValid(){
        // Reports UserAuth's own token validity; the SDK player is not consulted.
        return this.userAuth.isOauthAccessTokenValid();
    }

    /**
     * @return the application context
     */
    protected Context getAppContext(){
        return this.appContext;
    }


    private Connectivity getNetworkConnectivity(Context context) {
        ConnectivityManager connectivityManager;
        // Maps the active network's type to the SDK's Connectivity value; with no active network
        // it reports OFFLINE. Called once at player initialization and again on each connectivity
        // broadcast.
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) { // connected to the internet
            return Connectivity.fromNetworkType(activeNetwork.getType());
        } else {
            return Connectivity.OFFLINE;
        }
    }


    @Override
    public PlayerMgr.Result logout() {
        Log.d(LOG_TAG, "logout()");

        // All teardown happens in setLoggedOut, including FAILURE to pending login listeners; the
        // result is SUCCESS in every case.
        setLoggedOut();

        return PlayerMgr.Result.SUCCESS;
    }

    @Override
    public void getPlaylistCollection(final PlayerMgr.GetPlaylistCollectionCallback getPlaycollectionCallback) {
        // The cached user is required; the error is posted to the UI thread, so the callback is
        // never invoked synchronously from this call.
        if (spotifyUser == null) {
            Log.d(LOG_TAG, "getPlaylistCollection() called with uninitialized spotify user");
            PlayerUtils.getInstance().postToUiThread(new Runnable() {
                @Override
                public void run() {
                    getPlaycollectionCallback.onError(new Exception("Spotify user info not initialized"));
                }
            });
            return;
        }
        // A new collection is filled page by page, starting at offset 0.
        PlaylistCollection playlistCollection = new PlaylistCollection();
        loadAllMyPlaylists(playlistCollection, 0, getPlaycollectionCallback);
    }

    private static String getNativePlaylistIdFromSpotifyPlaylist(PlaylistBase spotifyPlaylist) {
        // Joins the owner ID and playlist ID with one space, e.g. owner "u1" and playlist "p9"
        // give "u1 p9"; the two getters below split at the first space to reverse it.
        return spotifyPlaylist.owner.id + " " + spotifyPlaylist.id;
    }

    private void loadAllMyPlaylists(final PlaylistCollection playlistCollection, final int offset, final PlayerMgr.GetPlaylistCollectionCallback getPlaycollectionCallback) {

        // Requests one page of up to 50 playlists; each recursive call appends to the same
        // collection, and the callback fires only once the last page is in.
        Map<String, Object> queryMap = new HashMap<String, Object>();
        queryMap.put("offset", offset);
        queryMap.put("limit", 50);

        SpotifyService service = getSpotifyApi().getService();
        Call<Pager<PlaylistSimple>> call = service.getCurrentUserPlaylists(queryMap);
        call.enqueue(new Callback<Pager<PlaylistSimple>>() {
            @Override
            public void onResponse(Call<Pager<PlaylistSimple>> call, Response<Pager<PlaylistSimple>> response) {
                if (response.isSuccessful()) {
                    Pager<PlaylistSimple> resp = response.body();
                    Log.d(LOG_TAG, "getPlaylistCollection() got pager with " + resp.items.size() + " spotifyPlaylists");
                    for (PlaylistSimple spotifyPlaylist : resp.items) {
                        Playlist playlist = convert(spotifyPlaylist);
                        playlistCollection.addPlaylist(playlist);
                    }
                    // Paging example: offset 0, limit 50, total 120 gives 50, then 100, then 150,
                    // which is not below 120, so onSuccess follows the third request. With total 0
                    // the first page ends it with an empty collection.
                    int nextOffset = resp.offset + resp.limit;
                    if (nextOffset < resp.total) {
                        // fetch next batch
                        loadAllMyPlaylists(playlistCollection, nextOffset, getPlaycollectionCallback);
                    } else {
                        // all done
                        getPlaycollectionCallback.onSuccess(playlistCollection);
                    }
                } else {
                    // On 401 the token is refreshed and the same offset is retried, keeping the
                    // playlists already added to the collection.
                    if (response.code() == UNAUTHORIZED_CODE) {
                        // Parsed before the refresh so the failure message can include it.
                        final SpotifyError error = getSpotifyApi().parseError(response);
                        reauthorizeLoginToken(new MediaProviderLoginListener() {
                            @Override
                            public void onLoginResult(PlayerMgr.Result result) {
                                Log.d(LOG_TAG, "onLoginResult: " + result);
                                if(result == PlayerMgr.Result.SUCCESS){
                                    loadAllMyPlaylists(playlistCollection, offset, getPlaycollectionCallback);
                                }else if (getPlaycollectionCallback != null) {
                                    getPlaycollectionCallback.onError(new Exception("unable to re-auth: "+ error));
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<Pager<PlaylistSimple>> call, Throwable t) {
                // A network failure reports an error; the partly filled collection is not passed
                // on.
                LogUtil.getInstance().logErr(LOG_TAG, t);
                if (getPlaycollectionCallback != null) {
                    getPlaycollectionCallback.onError(new Exception(t));
                }
                return;
            }
        });
    }

    private static Playlist convert(PlaylistBase spotifyPlaylist) {
        // Builds the app's Playlist with the ID from constructPlaylistId("spotify", "owner
        // playlist"), a track count and the first image.
        Playlist playlist = new Playlist();
        playlist.setName(spotifyPlaylist.name);
        String playlistId = Playlist.constructPlaylistId("spotify", getNativePlaylistIdFromSpotifyPlaylist(spotifyPlaylist));
        playlist.setPlaylistId(playlistId);
        // The count is read from whichever of the two model subtypes this is; any other subtype
        // leaves it unset.
        if (spotifyPlaylist instanceof PlaylistSimple) {
            PlaylistSimple ps = (PlaylistSimple) spotifyPlaylist;
            playlist.setTotalCount(ps.tracks.total);
        } else if (spotifyPlaylist instanceof com.miderio.api.spotify.model.Playlist) {
            com.miderio.api.spotify.model.Playlist ps = (com.miderio.api.spotify.model.Playlist) spotifyPlaylist;
            playlist.setTotalCount(ps.tracks.total);
        }
        List<Image> images = spotifyPlaylist.images;
        if (images != null && images.size() > 0) {
            playlist.setImageUrl(spotifyPlaylist.images.get(0).url); /* images are sorted by "height" - use first one */
        }
        return playlist;
    }


    @Override
    public MTrack getTrackFromURL(String sourceTrackId) {
        // A URL goes through the same parsing as an ID, so only a "spotify:track:<id>" string
        // yields a track.
        return getTrackFromId(sourceTrackId);
    }

    @Override
    public MTrack getTrackFromId(String sourceTrackId) {
        // Returns null while logged out.
        if (!isLoggedIn()) {
            return null;
        }
        sourceTrackId = sourceTrackId.trim();
        // process spotify track URI: spotify:track:<track_id>
        String[] sa = sourceTrackId.split(":");
        // Exactly three colon-separated parts are needed: "spotify:track:abc" passes, while
        // "spotify:user:x:track:y" has five and returns null.
        if (sa.length != 3) {
            return null;
        }
        if (!sa[0].equals("spotify") || ! sa[1].equals("track")) {
            return null;
        }
        // Only the trimmed URI is recorded as the source ID under this provider; no metadata is
        // fetched.
        SpotifyTrack track = new SpotifyTrack();
        track.addMusicSourceId(new ID(getMediaProviderId(), sourceTrackId, 0));
        return track;
    }

    @Override
    public MediaPlayer getMediaPlayer() throws Exception {
        // Needs a login plus both player objects; each call wraps the shared SpotifyMediaPlayer in
        // a new wrapper.
        if (!isLoggedIn() || !isPlayerAvailable()) {
            throw new Exception("getMediaPlayer() failed because provider is not logged in: " + getMediaProviderId());
        }
        return new SpotifyMediaPlayerWrapper(this.spotifyMediaPlayer, this);
    }

    /**
     * Helper function designed to aid in abstraction of the player implementation from the rest of the system.
     *
     * @return MediaPlayer implementation
     */
    SpotifyMediaPlayer getSpotifyMediaPlayer(){
        return this.spotifyMediaPlayer;
    }

    @Override
    public void showLoginUI(Activity parentActivity, MediaProviderLoginListener connectionListener) {
        // The listener is queued here so the later setLoggedIn or setLoggedOut reports to it; it
        // is also passed to UserAuth for the login UI.
        addLoginListener(connectionListener);
        this.userAuth.showLoginUI(parentActivity, connectionListener);
    }

    /**
     *
     * @param callbackData an AuthenticationResponse or SpotifyAuthCredentials
     */
    @Override
    public void handleAuthCallback(Object callbackData) {
        Log.d(LOG_TAG, "SpotifyMediaProvider.handleAuthCallback() received auth callback");

        // An AuthenticationResponse goes straight to the type switch; SpotifyAuthCredentials are
        // unwrapped by auth type; any other object is ignored.
        if (callbackData instanceof AuthenticationResponse) {
            handleAuthenticationResponse((AuthenticationResponse) callbackData);
        } else if(callbackData instanceof SpotifyAuthCredentials){

            SpotifyAuthCredentials spotifyAuthCredentials = (SpotifyAuthCredentials) callbackData;

            switch(spotifyAuthCredentials.getAuthType()){
                case CODE:
                    // The credentials carry an absolute expiry in seconds, turned into remaining
                    // milliseconds: an expiry 3,600 s after the current time gives ttlMs
                    // 3,600,000.
                    long ttlMs = TimeUnit.SECONDS.toMillis(spotifyAuthCredentials.getExpiryTimestampSec()) - System.currentTimeMillis();

                    this.userAuth.setOauthAccessTokenTTL(ttlMs);
                    this.userAuth.setLoginRefreshToken(spotifyAuthCredentials.getRefreshToken());

                    // we can log in with the token in all cases
                    // just set loggedInFromUI flag to true for CODE/TOKEN credentials,
                    // so that setLoggedIn() will be called.
                    initiatePlayer("", spotifyAuthCredentials.getOauthAccessToken(), true);
                    break;
                default:
                    // Other auth types carry an embedded AuthenticationResponse; a null payload is
                    // ignored.
                    AuthenticationResponse response = spotifyAuthCredentials.getServiceAuthPayload(AuthenticationResponse.class);
                    if(response != null){
                        handleAuthenticationResponse(response);
                    }
                    break;
            }
        }
    }

    private void handleAuthenticationResponse(AuthenticationResponse response) {
        AuthenticationResponse.Type type = response.getType();
        // CODE and TOKEN both start the player with the returned access token, marked as coming
        // from the login UI; every other type goes to authFailed.
        switch (type) {
            case CODE:
            case TOKEN:
                this.userAuth.setOauthAccessTokenTTL(response.getExpiresIn());
                this.initiatePlayer("", response.getAccessToken(), true);
                break;
            case ERROR:
                this.authFailed("handleAuthCallback received error: " + response.getError());
                break;
            case UNKNOWN:
                this.authFailed("handleAuthCallback received unknown response type");
                break;
            case EMPTY:
                this.authFailed("handleAuthCallback received empty response type");
                break;
            default:
                this.authFailed("handleAuthCallback received response with no known type");
                break;
        }
    }

    private void authFailed(String description){
        // Logs and runs the full logout, which also sends FAILURE to pending login listeners.
        LogUtil.getInstance().logErr(LOG_TAG, new Exception(description));
        setLoggedOut();
    }

    @Override
    public void login(String username, String authHeader, MediaProviderLoginListener connectionListener){
        addLoginListener(connectionListener);
        // Not from the login UI, so unless the SDK player is already logged in, player.login is
        // called and success arrives later through ConnectionStateCallbackImpl.onLoggedIn.
        initiatePlayer(username, authHeader, false);
    }

    public void addLoginListener(MediaProviderLoginListener connectionListener) {
        Log.d(LOG_TAG, "callLoginListeners() list: " + loginListeners + " new: " + connectionListener);

        // Null and already-present listeners (by equals) are skipped.
        if (connectionListener != null && !loginListeners.contains(connectionListener)) {
            loginListeners.add(connectionListener);
            Log.d(LOG_TAG, "callLoginListeners() list: " + loginListeners);
        }
    }

    public void removeLoginListener(MediaProviderLoginListener connectionListener) {
        // Removes every entry that is the same object, by reference; the iterator's remove avoids
        // a concurrent-modification error during the loop.
        if (connectionListener != null) {
            Iterator<MediaProviderLoginListener> iterator = loginListeners.iterator();
            while (iterator.hasNext()) {
                if ((iterator.next() == connectionListener)) {
                    iterator.remove();
                }
            }
        }

    }

    private void initiatePlayer(String username, final String accessToken, final boolean isFromLoginUI) {

        // Stored before the player is created because setLoggedIn reads it later, possibly from an
        // SDK callback.
        this.loggedInToken = accessToken;

        // NOTE: It is important that the client ID you pass here is the same client ID you use in the library project.
        Config playerConfig = new Config(appContext, accessToken, this.userAuth.getAppID());

        // Must exist before the builder because its audio controller is set on the builder.
        if (spotifyMediaPlayer == null){
            spotifyMediaPlayer = new SpotifyMediaPlayer(this);
        }

        // The player is requested with this provider as its owner reference, the same reference
        // terminateSpotifyPlayer passes to destroy it.
        SpotifyPlayer.Builder builder = new SpotifyPlayer.Builder(playerConfig);
        // Link the config
        builder.setAudioController(spotifyMediaPlayer.getAudioController());
        // now initiate spotify player

        spotifyPlayer = Spotify.getPlayer(builder, SpotifyMediaProvider.this, new SpotifyPlayer.InitializationObserver() {
            @Override
            public void onInitialized(SpotifyPlayer player) {

                Log.d(LOG_TAG, "-- Player initialized --");

                // Replaces the reference with the initialized player instance.
                spotifyPlayer = player;

                Connectivity connectivity = getNetworkConnectivity(appContext);
                // Seeds the current connectivity before any login so the player starts with the
                // right network state.
                player.setConnectivityStatus(null, connectivity);

                // From here SDK login, logout and login-failure events drive setLoggedIn,
                // setLoggedOut and the subscription state.
                player.addConnectionStateCallback(connectionStateCallbackImpl);

                // Listens for connectivity broadcasts so later network changes reach the player;
                // terminateSpotifyPlayer unregisters it.
                IntentFilter networkIntentFilter = new IntentFilter();
                networkIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                networkChangedReceiver = new NetworkChangedReceiver();
                appContext.registerReceiver(networkChangedReceiver, networkIntentFilter);


                // Three paths: already logged in, or started from the login UI, mark the provider
                // logged in at once; otherwise player.login is called and the result comes through
                // the connection callback.
                if (player.isLoggedIn()) {
                    Log.d(LOG_TAG, "initiatePlayer - already logged in");
                    setLoggedIn();
                } else if (isFromLoginUI) {
                    Log.d(LOG_TAG, "initiatePlayer - logged in through Spotify UI");
                    setLoggedIn();
                } else {
                    Log.d(LOG_TAG, "initiatePlayer - logging in with auth");
                    player.login(accessToken);
                }
            }
            @Override
            public void onError(Throwable throwable) {
                // Listeners get FAILURE and are cleared first, so setLoggedOut's own
                // callLoginListeners then finds an empty list.
                LogUtil.getInstance().logErr(LOG_TAG, throwable);
                callLoginListeners(PlayerMgr.Result.FAILURE);

                userAuth.setIsSubscriber(false);
                setLoggedOut();
            }
        });
        if (LOG_DEBUG) Log.d(LOG_TAG, "Spotify media player: " + spotifyMediaPlayer);
    }


    @Override
    public boolean isLoggedIn(){
        // Requires both the platform feature flag and the UserAuth login flag; the SDK player's
        // state is not checked.
        return PlatformConfig.getInstance().isSpotifyMediaProviderEnabled() && this.userAuth.isUserLoggedIn();
    }

    @Override
    public String getLoggedInUser() {
        // Null when no user is cached.
        return (spotifyUser == null) ? (null) : (spotifyUser.getDisplayName());
    }

    /**
     * @return the {@link UserAuth#getUserLoginName()}, which should be the username or
     *         email of the most recently logged in user.  This could be non-null even if the last logged
     *         in user is no longer logged in.
     */
    @Override
    public String getLastLoggedInUser() {
        return this.userAuth.getUserLoginName();
    }

    /**
     * Kept so the receiver can be unregistered; null when none is registered.
     */
    private NetworkChangedReceiver networkChangedReceiver;



    /**
     * Pushes each connectivity change to the SDK player; broadcasts are ignored while there is no
     * player.
     */
    public class NetworkChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                if (spotifyPlayer != null) {
                    Log.v(LOG_TAG, "Connection Status changed");
                    Connectivity connectivity = getNetworkConnectivity(appContext);
                    spotifyPlayer.setConnectivityStatus(null, connectivity);
                }
            }
        }
    }

    /**
     * Clears the stored credentials and user info, notifies listeners and logs the player out.
     */
    protected void setLoggedOut() {
        Log.d(LOG_TAG, "SpotifyMediaProvider.setLoggedOut() called");
        // UserAuth fields are reset to false, empty strings and a zero TTL rather than null.
        this.userAuth.setIsSubscriber(false);
        this.userAuth.setUserLoggedIn(false);
        this.userAuth.setOauthAccessToken("");
        this.userAuth.setOauthAccessTokenTTL(0);
        this.userAuth.setLoginRefreshToken("");
        // Needs config, so initiate must already have run.
        config.deleteSpotifyUserId();
        spotifyUser = null;
        super.notifyListenerLoggedOut();

        // Pending login listeners receive FAILURE here even on a requested logout.
        callLoginListeners(PlayerMgr.Result.FAILURE);

        if (spotifyPlayer != null) {
            // The callback is removed before logout, so the SDK's logout notification does not
            // call back into this method; the player itself is only destroyed by
            // terminateSpotifyPlayer.
            spotifyPlayer.removeConnectionStateCallback(connectionStateCallbackImpl);
            spotifyPlayer.logout();
        }

        // setting access token back to null
        getSpotifyApi().setAccessToken(null);
    }

    private void setUserSubscribed(boolean subscribed, com.spotify.sdk.android.player.Error spotifyError) {
        // Records the flag, then notifies the optional callback; the error is null when the result
        // comes from the profile.
        if (subscribed) {
            this.userAuth.setIsSubscriber(true);
            if(this.subscriptionCallback != null){
                this.subscriptionCallback.userIsSubscribed();
            }
        } else {
            this.userAuth.setIsSubscriber(false);
            if(this.subscriptionCallback != null){
                this.subscriptionCallback.userIsNotSubscribed(spotifyError);
            }
        }
    }

    private void setupSpotifyMediaPlayer(boolean isSubscribed) {
        // Subscribed: the media player gets the current SDK player and is initiated. Otherwise
        // terminateSpotifyPlayer tears down the SDK player, the media player and the network
        // receiver.
        if (isSubscribed) {
            if (this.spotifyMediaPlayer != null) {
                this.spotifyMediaPlayer.setSpotifyPlayer(this.spotifyPlayer);
                this.spotifyMediaPlayer.initiate();
            } else {
                Log.d(LOG_TAG, "setupSpotifyMediaPlayer is null");
            }

        } else {
            terminateSpotifyPlayer();
        }

    }
    private void setLoggedIn() {
        Log.d(LOG_TAG, "SpotifyMediaProvider.setLoggedIn() called");

        // The token goes into UserAuth and SpotifyApi before the profile request because that
        // request needs the API token.
        this.userAuth.setOauthAccessToken(this.loggedInToken);

        this.userAuth.setUserLoggedIn(true);

        getSpotifyApi().setAccessToken(this.loggedInToken);

        if (spotifyUser == null) {
            // fetch current user ID
            this.updateUserInfoFromServer(null);
        } else {
            // we already have user info stored
            // update MediaPlayer because user subscription info may have changed
            this.setupSpotifyMediaPlayer(this.userAuth.isSubscriber());
        }

        // Listeners are told at once, before any profile fetch finishes, so the subscription state
        // may still be unknown when they run.
        callLoginListeners(PlayerMgr.Result.SUCCESS);
        super.notifyListenerLoggedIn();
    }

    private interface UserInfoCallback {
        /**
         * Result callback for updateUserInfoFromServer; setLoggedIn passes null.
         */
        void onResult(boolean isSuccessful, SpotifyUser spotifyUser);
    }

    protected void updateUserInfoFromServer(final UserInfoCallback connectionListener) {
        // Fetches the profile, stores its ID and display name in PlatformConfig and UserAuth, then
        // derives premium status and sets up or tears down the player.
        SpotifyService service = getSpotifyApi().getService();
        Log.d(LOG_TAG, "updateUserInfoFromServer() started");

        // request current user Id
        service.getCurrentUserProfile().enqueue(new Callback<UserPrivate>() {
            @Override
            public void onResponse(Call<UserPrivate> call, Response<UserPrivate> response) {
                if (response.isSuccessful()) {
                    UserPrivate up = response.body();
                    Log.d(LOG_TAG, "Update user info success" + up.displayName);
                    spotifyUser = new SpotifyUser();
                    spotifyUser.setDisplayName(up.displayName);
                    config.setSpotifyUserDisplayName(up.displayName);
                    spotifyUser.setId(up.id);
                    config.setSpotifyUserId(up.id);
                    userAuth.setUserLoginName(up.displayName);
                    // "premium" or "PREMIUM" gives true; "free" or a null product gives false.
                    boolean isPremium = PREMIUM_SUBSCRIBER.equalsIgnoreCase(up.product);
                    setUserSubscribed(isPremium, null);
                    setupSpotifyMediaPlayer(isPremium);
                } else {
                    // On 401 the token is refreshed and the fetch retried with the same callback.
                    if (response.code() == UNAUTHORIZED_CODE) {
                        reauthorizeLoginToken(new MediaProviderLoginListener() {
                            @Override
                            public void onLoginResult(PlayerMgr.Result result) {
                                Log.d(LOG_TAG, "onLoginResult: " + result);
                                if(result == PlayerMgr.Result.SUCCESS){
                                    updateUserInfoFromServer(connectionListener);
                                }else if (connectionListener != null) {
                                    connectionListener.onResult(false, null);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<UserPrivate> call, Throwable t) {
                LogUtil.getInstance().logErr(LOG_TAG, t);
                if (connectionListener != null) {
                    connectionListener.onResult(false, null);
                }
                return;
            }
        });
    }



    @Override
    public void getPlaylist(final String playlistId, final Playlist playlist, final PlayerMgr.GetPlaylistCallback getPlaylistCallback) {
        // Fast path: a completed cached playlist with the same ID is handed back, posted to the UI
        // handler rather than returned synchronously.
        if (playlist != null && TextUtils.equals(playlistId, playlist.getPlaylistId()) && playlist.isCompleted()) {
            Utils.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    getPlaylistCallback.onSuccess(playlist);
                }
            });
            return;
        }

        // Decodes the app ID into "owner playlist"; a native ID without a space gives null for
        // both parts.
        String nativePlaylistId = Playlist.getNativePlaylistIdFromPlaylistId(playlistId);
        final String ownerId = getOwnerIdFromNativePlaylistId(nativePlaylistId);
        final String spotifyPlaylistId = getSpotifyPlaylistIdFromNativePlaylistId(nativePlaylistId);

        // without a playlist object, fetch the playlist first and then load its tracks
        if (playlist == null) {
            // The playlist metadata is fetched first, then its tracks are loaded from offset 0.
            SpotifyService service = getSpotifyApi().getService();
            service.getUserPlaylist(ownerId, spotifyPlaylistId).enqueue(new Callback<com.miderio.api.spotify.model.Playlist>() {
                @Override
                public void onResponse(Call<com.miderio.api.spotify.model.Playlist> call, Response<com.miderio.api.spotify.model.Playlist> response) {
                    if (!response.isSuccessful()) {
                        // On 401 the whole getPlaylist call is retried with the original
                        // arguments; every unsuccessful response returns here without loading
                        // tracks.
                        if (response.code() == UNAUTHORIZED_CODE) {
                            final SpotifyError error = getSpotifyApi().parseError(response);
                            reauthorizeLoginToken(new MediaProviderLoginListener() {
                                @Override
                                public void onLoginResult(PlayerMgr.Result result) {
                                    Log.d(LOG_TAG, "onLoginResult: " + result);
                                    if (result == PlayerMgr.Result.SUCCESS) {
                                        getPlaylist(playlistId, playlist, getPlaylistCallback);
                                    } else if (getPlaylistCallback != null) {
                                        getPlaylistCallback.onError(new Exception("unable to re-auth: " + error));
                                    }
                                }
                            });
                        }
                        return;
                    }
                    com.miderio.api.spotify.model.Playlist spotifyPlaylist = response.body();
                    // The converted playlist takes its ID from convert before tracks are appended
                    // to it.
                    Playlist shPlaylist = convert(spotifyPlaylist);
                    loadAllPlaylistTracks(ownerId, spotifyPlaylistId, shPlaylist, 0, getPlaylistCallback);
                }

                @Override
                public void onFailure(Call<com.miderio.api.spotify.model.Playlist> call, Throwable t) {
                    LogUtil.getInstance().logErr(LOG_TAG, t);
                    if (getPlaylistCallback != null) {
                        getPlaylistCallback.onError(new Exception(t));
                    }
                    return;
                }
            });
        } else {
            // Reuses the caller's object, stamped with the requested ID, and loads tracks into it
            // from offset 0.
            playlist.setPlaylistId(playlistId);
            loadAllPlaylistTracks(ownerId, spotifyPlaylistId, playlist, 0, getPlaylistCallback);
        }

    }

    private static String getOwnerIdFromNativePlaylistId(String nativePlaylistId) {
        // Splits at the first space: "u1 p9" gives "u1", so the owner part cannot hold a space but
        // the playlist part can.
        int start = nativePlaylistId.indexOf(' ');
        return start >= 0 ? nativePlaylistId.substring(0, start) : null;
    }

    private static String getSpotifyPlaylistIdFromNativePlaylistId(String nativePlaylistId) {
        // "u1 p9" gives "p9"; null when there is no space.
        int start = nativePlaylistId.indexOf(' ');
        return start >= 0 ? nativePlaylistId.substring(start + 1) : null;
    }



    private void loadAllPlaylistTracks(final String ownerId, final String spotifyPlaylistId, final Playlist playlist, final int offset, final PlayerMgr.GetPlaylistCallback getPlaylistCallback) {
        // load all tracks in the playlist

        Map<String, Object> queryMap = new HashMap<String, Object>();
        // Pages of 100 tracks; "from_token" asks the Web API to take the market from the user's
        // access token.
        queryMap.put("offset", offset);
        queryMap.put("limit", PLAYLIST_TRACKS_LIMIT);
        queryMap.put("market", "from_token");
        final String logMsg = "load spotify playlist: playlist_id=" + spotifyPlaylistId + ", offset=" + offset + ", limit=" + PLAYLIST_TRACKS_LIMIT;
        // The same message string is passed here and again on success, so both calls share one
        // key.
        PerfMonitorBase.getBaseInstance().logDuration(logMsg );
        SpotifyService service = getSpotifyApi().getService();
        service.getUserPlaylistTracks(ownerId, spotifyPlaylistId, queryMap).enqueue(new Callback<Pager<PlaylistTrack>>() {
            @Override
            public void onResponse(Call<Pager<PlaylistTrack>> call, Response<Pager<PlaylistTrack>> response) {
                if (response.isSuccessful()) {
                    PerfMonitorBase.getBaseInstance().logDuration(logMsg );
                    Pager<PlaylistTrack> pager = response.body();
                    for (PlaylistTrack playlistTrack : pager.items) {
                        // Entries with no track or no track ID are skipped and are missing from
                        // the playlist.
                        if (playlistTrack.track == null || playlistTrack.track.id == null) {
                            continue;
                        }
                        Track track = new Track(getMediaProviderId());
                        // The source ID is the full track URI, the form getTrackFromId accepts.
                        track.addMusicSourceId(new ID(getMediaProviderId(), playlistTrack.track.uri, 0));

                        track.setTrackName(playlistTrack.track.name);
                        if (playlistTrack.track.album != null) {
                            track.setAlbumName(playlistTrack.track.album.name);
                        }
                        // join together multiple artists
                        track.setArtistDisplayName(convertArtistNames(playlistTrack.track.artists));
                        // Duration stays in milliseconds, narrowed to int.
                        track.setDuration((int) playlistTrack.track.durationMs);

                        // A null album, an empty image list or a malformed URL all land in the
                        // catch; the track is kept without an image.
                        try {
                            track.setAlbumPrimaryImage(new URL(playlistTrack.track.album.images.get(0).url));
                        } catch (Exception e) {
                            // assume album has no images
                        }
                        playlist.addTrack(track);
                    }

                    // Paging example: offset 0, limit 100, total 250 gives 100, 200, then 300,
                    // which ends it after three requests.
                    int nextOffset = pager.offset + pager.limit;
                    if (nextOffset < pager.total) {
                        // fetch next batch
                        loadAllPlaylistTracks(ownerId, spotifyPlaylistId, playlist, nextOffset, getPlaylistCallback);
                    } else {
                        // all done
                        getPlaylistCallback.onSuccess(playlist);
                    }
                } else {
                    // On 401 the token is refreshed and the same offset retried, keeping the
                    // tracks already added.
                    if (response.code() == UNAUTHORIZED_CODE) {
                        final SpotifyError error = getSpotifyApi().parseError(response);
                        reauthorizeLoginToken(new MediaProviderLoginListener() {
                            @Override
                            public void onLoginResult(PlayerMgr.Result result) {
                                Log.d(LOG_TAG, "onLoginResult: " + result);
                                if(result == PlayerMgr.Result.SUCCESS){
                                    loadAllPlaylistTracks(ownerId, spotifyPlaylistId, playlist, offset, getPlaylistCallback);
                                }else if (getPlaylistCallback != null) {
                                    getPlaylistCallback.onError(new Exception("unable to re-auth: "+ error));
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<Pager<PlaylistTrack>> call, Throwable t) {
                LogUtil.getInstance().logErr(LOG_TAG, t);
                if (getPlaylistCallback != null) {
                    getPlaylistCallback.onError(new Exception(t));
                }
            }
        });
    }

    protected String convertArtistNames(List<ArtistSimple> artists) {
        // Joins artist names with ", ": ["A", "B"] gives "A, B"; a null list gives an empty
        // string.
        if (artists == null) {
            return "";
        }
        Iterator<ArtistSimple> iterator = artists.iterator();
        // The adapter hands out one shared iterator, so it supports only the single pass join
        // makes.
        return TextUtils.join(", ", new Iterable<String>() {
            @Override
            public Iterator<String> iterator() {
                return new Iterator<String>() {
                    @Override
                    public boolean hasNext() {
                        return iterator.hasNext();
                    }

                    @Override
                    public String next() {
                        return iterator.next().name;
                    }

                    @Override
                    public void remove() {
                        iterator.remove();
                    }
                };
            }
        });
    }

    /**
     * Synchronized so two teardowns do not interleave; each step is skipped when its object is
     * already null, so a repeated call does nothing further.
     */
    public synchronized void terminateSpotifyPlayer() {
        if(spotifyPlayer != null){
            spotifyPlayer.logout();

            // attempt to destroy the player
            Spotify.getReferenceCount();
            // Destroys the SDK player registered under this provider as owner.
            Spotify.destroyPlayer(this);
            Spotify.getReferenceCount();

            try{
                // Blocks the calling thread for up to 10 seconds; any exception is logged and the
                // remaining cleanup still runs.
                Spotify.awaitDestroyPlayer(this, 10, TimeUnit.SECONDS);
            }catch (Exception e){
                Log.e(LOG_TAG, "Destroy spotify player failed with: " + e.toString());
            }

            spotifyPlayer = null;
        }
        if(spotifyMediaPlayer != null){
            spotifyMediaPlayer.terminate();
            spotifyMediaPlayer = null;
        }

        if(networkChangedReceiver != null){
            try{
                appContext.unregisterReceiver(networkChangedReceiver);
                // Cleared only when unregistering succeeds.
                networkChangedReceiver = null;
            }catch (Exception e){
                Log.e(LOG_TAG, "Failed to unregister network changed broadcast receiver.", e);
            }
        }
    }

    /**
     * Turns SDK connection events into provider state changes.
     */
    private class ConnectionStateCallbackImpl implements ConnectionStateCallback  {
        @Override
        public void onLoggedIn() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "ConnectionStateCallback.onLoggedIn()");
            setLoggedIn();
        }

        @Override
        public void onLoggedOut() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "ConnectionStateCallback.onLoggedOut()");
            setLoggedOut();
        }

        @Override
        public void onLoginFailed(com.spotify.sdk.android.player.Error spotifyError) {
            Log.e(LOG_TAG, "ConnectionStateCallback.onLoggedFailed" + " - " + spotifyError);
            // Any login failure marks the user as not subscribed and tears the player down; on the
            // needs-premium error the provider is still marked logged in, with the API token set,
            // while playback stays torn down.
            setUserSubscribed(false, spotifyError);
            setupSpotifyMediaPlayer(false);
            if(spotifyError.equals(com.spotify.sdk.android.player.Error.kSpErrorNeedsPremium)) {
                setLoggedIn();
            }
        }

        @Override
        public void onTemporaryError() {
            // Only logged; provider state is unchanged.
            Log.w(LOG_TAG, "ConnectionStateCallback.onTemporaryError");
        }

        @Override
        public void onConnectionMessage(String s) {
            if (LOG_DEBUG) Log.d(LOG_TAG, "ConnectionStateCallback.onConnectionMessage( " + s + " )");
        }
    }




    @Override
    public boolean isPlayerAvailable() {
        // False after terminateSpotifyPlayer even while the login flags remain set.
        return isLoggedIn() && spotifyPlayer != null && spotifyMediaPlayer != null;
    }

    @Override
    public boolean isSubscribed() {
        // The stored subscriber flag counts only while logged in.
        return isLoggedIn() && userAuth.isSubscriber();
    }

    /**
     * Optional; while null, subscription changes notify no one.
     */
    private SubscriptionCallback subscriptionCallback;

    /**
     * Invoked from setUserSubscribed; the error is null when the result comes from the profile
     * rather than an SDK login failure.
     */
    public interface SubscriptionCallback{
        void userIsSubscribed();
        void userIsNotSubscribed(com.spotify.sdk.android.player.Error error);
    }

    public void setSubscriptionCallback(SubscriptionCallback subscriptionCallback){
        // Replaces any earlier callback; null stops notifications.
        this.subscriptionCallback = subscriptionCallback;
    }
}
