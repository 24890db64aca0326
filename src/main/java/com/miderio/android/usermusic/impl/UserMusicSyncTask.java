/*
 * Reads qualifying audio entries from the device media store into tracks, groups them into album
 * and artist tables, and sends all three as JSON in the request info of a text search with a fixed
 * query. sync is the entry point: it fills userMusicTracks, which the album and artist builders
 * then read, so those builders must run after it. When test data is enabled, the payload instead
 * comes from a JSON file fetched from storage, and the scanned tracks are not sent. Results arrive
 * later at one shared listener, which shows toasts on the main thread through a weakly held
 * context.
 */
package com.miderio.android.usermusic.impl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.storage.StorageReference;
import com.landarix.android.sdk.AsyncTextSearch;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.android.sdk.util.RequestDeviceInfo;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.sdk.HoundResponse;
import com.landarix.core.model.usermusic.UserMusicAlbum;
import com.landarix.core.model.usermusic.UserMusicArtist;
import com.landarix.core.model.usermusic.UserMusicTrack;
import com.miderio.android.usermusic.UserMusicSyncConfig;
import com.miderio.android.usermusic.util.Logging;
import com.miderio.android.usermusic.util.UserMusicJsonFactory;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserMusicSyncTask {
    public static final String LOG_TAG = Logging.makeLogTag(UserMusicSyncTask.class);

    /**
     * One listener serves every search this task starts; sync gives it the context it needs for
     * toasts.
     */
    public final UserMusicTextSearchListener textSearchListener = new UserMusicTextSearchListener();

    /**
     * Filled by the album and artist builders and never cleared, so running a builder twice on one
     * task appends a second copy of every entry.
     */
    public final ArrayList<UserMusicAlbum> userMusicAlbums = new ArrayList<>();
    public final ArrayList<UserMusicArtist> userMusicArtists = new ArrayList<>();

    /**
     * Null until sync assigns it; the album and artist builders iterate it, so they need sync to
     * have run first.
     */
    public ArrayList<UserMusicTrack> userMusicTracks;

    /**
     * Sends a single "Clear" request for the track, artist and album tables in the user music
     * field, with a fresh request id. The result arrives later through the shared listener.
     */
    public void clearAllUserMusic(Context context, UserMusicSyncConfig config, RequestDeviceInfo requestDeviceInfo) {
        // Each request gets the configured user id and a random UUID as its request id.
        HoundRequestInfo hri = HoundRequestInfoFactory.getDefault(context, requestDeviceInfo);
        hri.setUserId(config.getUserId());
        hri.setRequestId(UUID.randomUUID().toString());

        JsonNodeFactory factory = JsonNodeFactory.instance;

        ObjectNode userMusicClearRequest = factory.objectNode();
        ObjectNode userMusicInfo = factory.objectNode();
        // The Clear request is placed in a "Requests" array, giving
        // {"Requests":[{"RequestKind":"Clear","Tables":["Track","Artist","Album"]}]} as the
        // UserMusicInfo field.
        ArrayNode userMusicRequestArray = userMusicInfo.putArray("Requests");

        try {
            userMusicClearRequest.put("RequestKind", "Clear");
            userMusicClearRequest.putArray("Tables").add("Track").add("Artist").add("Album");
            userMusicRequestArray.insert(0, userMusicClearRequest);
        } catch (Exception e) {
            // ignore
        }

        hri.setExtraField("UserMusicInfo", userMusicInfo);

        // start returns before the server answers; the outcome reaches the shared listener.
        AsyncTextSearch search = createAsyncTextSearch(hri, config);
        search.start();
    }

    /**
     * Groups tracks by album title: a set collects the distinct titles, then one pass over all
     * tracks per title gathers that album's track titles. Artist name, artist ids and file path
     * are overwritten by each matching track, so the last match in list order wins. Example:
     * tracks A (album X, artist P) and B (album X, artist Q) give one album X with titles [A, B]
     * and artist Q.
     */
    public final ArrayNode createAlbumListJson() {
        ArrayNode albumArray = JsonNodeFactory.instance.arrayNode();
        HashSet<String> albumList = new HashSet<>();

        for (UserMusicTrack track : userMusicTracks) {
            // Albums come out in HashSet iteration order, not in the title order of the media
            // query.
            albumList.add(track.getAlbumTitle());
        }

        for (String album : albumList) {
            UserMusicAlbum g = new UserMusicAlbum();
            g.setTitle(album);
            // Track titles are not deduplicated here, so two tracks with the same title on one
            // album are both listed.
            ArrayList<String> songs = new ArrayList<>();
            for (UserMusicTrack track : userMusicTracks) {
                if (track.getAlbumTitle().equals(album)) {
                    g.setArtistName(track.getArtistName());
                    g.setPrimaryArtistIds(track.getPrimaryArtistIds());
                    g.setFilePath(track.getFilePath());
                    songs.add(track.getTitle());
                }
            }
            g.setTrackTitles(songs);
            userMusicAlbums.add(g);
        }

        Log.d(LOG_TAG, "User Music Upload Sync: total albums = " + userMusicAlbums.size());

        // A conversion failure ends the loop at that album, so the array holds only the albums
        // before it.
        try {
            for (UserMusicAlbum g : userMusicAlbums) {
                albumArray.add(UserMusicJsonFactory.fromAlbumModel(g));
            }
        } catch (Exception e) {
            // ignore
        }

        return albumArray;
    }

    /**
     * Groups tracks by artist name in the same two-pass way, but deduplicates track and album
     * titles with sets while the lists keep first-seen order. Example: for artist P, tracks (A,
     * album X), (A, album Y) and (B, album X) give titles [A, B] and albums [X, Y].
     */
    public final ArrayNode createArtistListJson() {
        ArrayNode artistArray = JsonNodeFactory.instance.arrayNode();
        HashSet<String> artistList = new HashSet<>();

        for (UserMusicTrack track : userMusicTracks) {
            artistList.add(track.getArtistName());
        }

        for (String artist : artistList) {
            UserMusicArtist g = new UserMusicArtist();
            g.setName(artist);

            ArrayList<String> songs = new ArrayList<>();
            ArrayList<String> albumNames = new ArrayList<>();
            HashSet<String> songsCache = new HashSet<>();
            HashSet<String> albumCache = new HashSet<>();

            for (UserMusicTrack track : userMusicTracks) {
                if (track.getArtistName().equals(artist)) {
                    final String title = track.getTitle();
                    if (!songsCache.contains(title)) {
                        songsCache.add(title);
                        songs.add(title);
                    }

                    final String album = track.getAlbumTitle();
                    if (!albumCache.contains(album)) {
                        albumCache.add(album);
                        albumNames.add(album);
                    }
                    // The artist id is the first primary artist id of the last matching track;
                    // sync stores the artist name there, so for scanned tracks the id equals the
                    // name.
                    g.setArtistId(track.getPrimaryArtistIds().get(0));
                }
            }

            g.setTrackTitles(songs);
            g.setAlbumTitles(albumNames);

            userMusicArtists.add(g);
        }

        Log.d(LOG_TAG, "User Music Upload Sync: total artists = " + userMusicArtists.size());

        // As with albums, a conversion failure ends the loop and keeps the artists before it.
        try {
            for (UserMusicArtist g : userMusicArtists) {
                artistArray.add(UserMusicJsonFactory.fromArtistModel(g));
            }
        } catch (Exception e) {
            // ignore
        }

        return artistArray;
    }

    /**
     * Sync, clear and test-data requests all use this builder with the same query text; the data
     * itself travels in the request info's UserMusicInfo field, which callers set before building.
     */
    public final AsyncTextSearch createAsyncTextSearch(final HoundRequestInfo hri, final UserMusicSyncConfig config) {
        return new AsyncTextSearch.Builder()
                .setEndpoint(config.getEndpoint())
                .setRequestInfo(hri)
                .setClientId(config.getClientId())
                .setClientKey(config.getClientKey())
                .setListener(textSearchListener)
                .setSendRequestInfoInHttpHeader(config.sendRequestInfoInHttpHeader())
                .setQuery("index_user_music_from_request_info")
                .build();
    }

    /**
     * Fetches at most 1024 * 1024 bytes (1 MiB) from the configured reference and does nothing
     * when the reference is null. The request is built and started inside the success callback, so
     * this method returns before anything is sent.
     */
    public final void createUserMusicRequestJsonFromTestData(final HoundRequestInfo hri, final UserMusicSyncConfig config) {
        StorageReference firebaseContactsDataRef = config.getFirebaseContactsDataRef();
        if (firebaseContactsDataRef != null) {
            firebaseContactsDataRef.getBytes(1024 * 1024).addOnSuccessListener(bytes -> {
                try {
                    String stream = new String(bytes, StandardCharsets.UTF_8);
                    // Line breaks are stripped and curly double quotes replaced with straight
                    // ones, so a file typed with typographic quotes still parses.
                    stream = stream.replace("\n", "").replace("\r", "");
                    stream = stream.replace("“", "\"").replace("”", "\"");

                    ObjectMapper mapper = new ObjectMapper();
                    // The casts expect a top-level object whose "Requests" member is an array; a
                    // parse or cast failure is caught below and only printed.
                    ObjectNode requestJson = (ObjectNode) mapper.readTree(stream);

                    ArrayNode requests = (ArrayNode) requestJson.get("Requests");

                    ObjectNode retval = JsonNodeFactory.instance.objectNode();

                    // With clearing on, a new payload starts with one Clear request for all three
                    // tables, followed by every file request whose RequestKind is not "Clear".
                    // Example: a file with [Clear, R1, R2] is sent as [new Clear, R1, R2]. Without
                    // clearing, the parsed file is sent unchanged.
                    if (config.clearBeforeTestDataSync()) {

                        ObjectNode clearAllNode = JsonNodeFactory.instance.objectNode();

                        ArrayNode tableArray = JsonNodeFactory.instance.arrayNode();

                        clearAllNode.put("RequestKind", "Clear");
                        tableArray.add("Track");
                        tableArray.add("Artist");
                        tableArray.add("Album");
                        clearAllNode.set("Tables", tableArray);

                        ArrayNode requestsNode = retval.putArray("Requests");

                        requestsNode.add(clearAllNode);

                        Iterator<JsonNode> iterator = requests.iterator();

                        while (iterator.hasNext()) {
                            JsonNode node = iterator.next();
                            // Requests with no RequestKind field are kept.
                            if (node.get("RequestKind") != null && node.get("RequestKind").asText().equals("Clear")) {
                                // skip clear requests, one was already added above
                            }
                            else {
                                requestsNode.add(node);
                            }
                        }

                        hri.setExtraField("UserMusicInfo", retval);
                    }
                    else {
                        hri.setExtraField("UserMusicInfo", requestJson);
                    }

                    createAsyncTextSearch(hri, config).start();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }).addOnFailureListener(exception -> Log.d(LOG_TAG, "Getting test contact data from Firebase failed"));
        }
    }

    public void sync(Context context, UserMusicSyncConfig config) throws UserMusicSyncException {
        sync(context, config, null);
    }

    /**
     * Scans the media store, stores the tracks, then sends either the test-data payload or the
     * scanned tables, in one request with a fresh id.
     */
    public void sync(Context context, UserMusicSyncConfig config, RequestDeviceInfo requestDeviceInfo) throws UserMusicSyncException {
        final ArrayList<UserMusicTrack> trackList = new ArrayList<>();
        Cursor cursor = null;

        String[] columns = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.DISPLAY_NAME
        };

        // Any failure while querying or reading is swallowed; tracks read before it are kept, and
        // the finally block still closes the cursor.
        try {
            Uri media;

            media = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

            // Keeps entries flagged as music, with MIME type audio/mpeg and a duration over 60000
            // ms (one minute), sorted by title with localized collation.
            cursor = context.getContentResolver().query(
                    media,
                    columns,
                    MediaStore.Audio.Media.IS_MUSIC + " != 0 AND "
                            + MediaStore.Audio.Media.MIME_TYPE
                            + "= 'audio/mpeg' AND "
                            + MediaStore.Audio.Media.DURATION + " > 60000",
                    null,
                    MediaStore.Audio.Media.TITLE + " COLLATE LOCALIZED ASC");

            // A null cursor leaves the track list empty, and the request still goes out with empty
            // tables.
            if (cursor != null) {
                // On an empty result moveToFirst leaves the cursor after the last row, so the loop
                // body never runs.
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    // Indexes 0 to 4 follow the order of the columns array; the display name at
                    // index 5 is not read.
                    long id = cursor.getLong(0);
                    String songTitle = cursor.getString(1);
                    String artistName = cursor.getString(2);
                    String filePath = cursor.getString(3);
                    String albumTitle = cursor.getString(4);

                    // Advancing here is harmless because every value for this row has already been
                    // read.
                    cursor.moveToNext();

                    final List<String> primaryArtistIds = new ArrayList<>();
                    // The artist name is the track's only primary artist id.
                    primaryArtistIds.add(artistName);

                    UserMusicTrack userMusicTrack = new UserMusicTrack();
                    userMusicTrack.setTrackId(Long.toString(id));
                    userMusicTrack.setTitle(songTitle);
                    userMusicTrack.setFilePath(filePath);
                    userMusicTrack.setAlbumTitle(albumTitle);
                    userMusicTrack.setPrimaryArtistIds(primaryArtistIds);
                    userMusicTrack.setArtistName(artistName);

                    trackList.add(userMusicTrack);
                }

            }
        } catch (Exception e) {
            // ignore
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Assigned after the scan and before any JSON is built, since the album and artist
        // builders read this field.
        userMusicTracks = trackList;

        // A weak reference keeps the listener from holding the context alive; once it is
        // collected, toasts are skipped. It is set before any search starts so early responses can
        // still toast.
        textSearchListener.contextWeakReference = new WeakReference(context);
        HoundRequestInfo hri = HoundRequestInfoFactory.getDefault(context, requestDeviceInfo);
        hri.setUserId(config.getUserId());
        hri.setRequestId(UUID.randomUUID().toString());

        if (config.syncTestData()) {
            createUserMusicRequestJsonFromTestData(hri, config);
        }
        else {
            JsonNodeFactory factory = JsonNodeFactory.instance;

            // The payload is one object with Tracks, Albums and Artists arrays, with no Requests
            // wrapper.
            ObjectNode userMusicInfo = factory.objectNode();
            ArrayNode userMusicRequest = factory.arrayNode();

            try {
                ArrayNode trackArray = factory.arrayNode();

                try {
                    // A track conversion failure ends the loop, so only the tracks before it are
                    // sent.
                    for (UserMusicTrack g : userMusicTracks) {
                        trackArray.add(UserMusicJsonFactory.fromTrackModel(g));
                    }
                } catch (Exception e) {
                    // ignore
                }

                userMusicInfo.set("Tracks", trackArray);
                userMusicInfo.set("Albums", createAlbumListJson());
                userMusicInfo.set("Artists", createArtistListJson());

                userMusicRequest.insert(0, userMusicInfo);
            } catch (Exception e) {
                // ignore
            }

            hri.setExtraField("UserMusicInfo", userMusicInfo);

            AsyncTextSearch search = createAsyncTextSearch(hri, config);
            search.start();
        }
    }

    /**
     * Receives search outcomes. Responses are parsed on a new thread, and every message reaches
     * the user as a toast posted to the main thread.
     */
    public static final class UserMusicTextSearchListener implements AsyncTextSearch.HoundResponseListener {

        public WeakReference contextWeakReference;

        @Override
        public final void onAbort(VoiceSearchInfo vsi) {
            showToastMessage("User music sync Aborted");
            Log.d(UserMusicSyncTask.LOG_TAG, "User music sync Aborted");
        }

        @Override
        public final void onError(Exception e, VoiceSearchInfo vsi) {
            Log.d(UserMusicSyncTask.LOG_TAG, "User music sync ERROR: " + e.getMessage());
            showToastMessage("User music sync ERROR: " + e.getMessage());

            // Errors are also recorded with Crashlytics; aborts are only logged and toasted.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        @Override
        public final void onResponse(HoundResponse response, final VoiceSearchInfo vsi) {
            // Status "OK" must match exactly, while "Error" matches in any case; any other status
            // does nothing. On OK the toast shows SpokenResponse of the first AllResults entry,
            // and a missing key or empty array shows the exception message instead.
            if (response.getStatus().equals("OK")) {
                Thread t = new Thread(() -> {
                    JSONObject json = null;

                    try {
                        json = new JSONObject(vsi.getContentBody());
                    } catch (JSONException e) {
                        // json stays null here, so the block below is skipped.
                        showToastMessage("Bad JSON\n\n" + response);
                    }

                    if (json != null) {
                        try {
                            JSONArray self = json.getJSONArray("AllResults");
                            JSONObject selfOne = self.getJSONObject(0);
                            Object obj = selfOne.get("SpokenResponse");
                            showToastMessage(obj.toString());
                        } catch (Exception e) {
                            showToastMessage(e.getMessage());
                        }
                    }
                });
                t.start();
            } else if (response.getStatus().equalsIgnoreCase("Error")) {
                Thread t = new Thread(() -> {
                    String errorMessage;
                    try {
                        JSONObject json = new JSONObject(vsi.getContentBody());
                        errorMessage = json.getString("ErrorMessage");
                    } catch (JSONException e) {
                        // An unparsable body, or one without an ErrorMessage string, shows the raw
                        // response instead.
                        errorMessage = "Bad JSON\n\n" + response;
                    }
                    showToastMessage("User music sync ERROR: " + errorMessage);
                });
                t.start();
            }
        }

        public final void showToastMessage(final String message) {
            // Checks the context before posting to skip needless work, and again inside the
            // runnable because it may be collected in between. Toasts are shown on the main looper
            // through the Handler.
            Context inst = contextWeakReference == null ? null :(Context) contextWeakReference.get();
            if (inst == null)
                return;

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    Context context = contextWeakReference == null ? null :(Context) contextWeakReference.get();
                    if (context == null)
                        return;
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
