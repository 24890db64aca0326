/*
 * Loads chat screen data away from the calling thread and publishes each outcome through LiveData
 * as a ModelResponse with SUCCESS or ERROR status. Contacts and geocoding share one single-thread
 * executor. Each is fronted by an atomic flag, so a call made while its flag is set returns
 * without doing anything. Playlists arrive through the Spotify media provider's callbacks.
 * OmniSearch results are read asynchronously from the conversation cache. A missing result is
 * retried through one AutoRetryUtil held in a field until a result arrives, scheduling is refused,
 * or abortAnyOmniSearchProcessing resets it. Every value is delivered with postValue, so it can be
 * set from background threads.
 */
package com.landarix.android.two.screen.chat;

import android.content.Context;
import android.database.Cursor;
import android.location.Address;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.location.PlaceUtil;
import com.landarix.android.appcommon.util.AutoAction;
import com.landarix.android.domain.music.playlist.annexer.SinglePlaylist;
import com.landarix.android.domain.music.playlist.annexer.SpotifyApiData;
import com.miderio.android.components.model.ModelResponse;
import com.miderio.dogpark.treats.livedata.SingleLiveEvent;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.dev.DevLogCat;
import com.landarix.android.two.geocode.GeocodeRequest;
import com.landarix.android.two.geocode.GeocodeResponse;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.util.AutoRetryUtil;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.model.common.MapLocationSpec;
import com.miderio.android.contacts.util.ContactFactory;
import com.miderio.playercore.mediaprovider.spotify.SpotifyMediaProvider;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.serviceapi.model.Playlist;
import com.miderio.serviceapi.model.PlaylistCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds chat screen data (contacts, playlists, OmniSearch results and geocoding results) outside
 * of the fragment's lifecycle.
 */
public class ChatViewModel extends ViewModel {

    private static final String LOG_TAG = ChatViewModel.class.getSimpleName();

    /**
     * Receives SUCCESS with contacts in cursor order, or ERROR with null when none were read,
     * whether because the cursor was empty or because the read failed at once.
     */
    private MutableLiveData<ModelResponse<List<Contact>>> contacts = new MutableLiveData<>();
    /**
     * Set when fetchContacts queues its task and cleared as soon as that task starts. It therefore
     * blocks only calls made between queuing and start.
     */
    private AtomicBoolean isFetchingContacts = new AtomicBoolean(false);

    private SingleLiveEvent<ModelResponse<HoundifyResult>> omniSearchResult = new SingleLiveEvent<>();
    private MutableLiveData<ModelResponse<GeocodeResponse>> geocodeResultLd = new MutableLiveData<>();
    private AtomicBoolean isGeocoding = new AtomicBoolean(false);

    /**
     * Holds the retry helper across OmniSearch retries; null means no retry sequence is in
     * progress.
     */
    private AutoRetryUtil autoRetry;

    /**
     * One background thread serves both contacts and geocoding, so each kind of request waits
     * behind any queued work of the other.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private DevLogCat devLogCat = new DevLogCat(LOG_TAG);

    private MutableLiveData<ModelResponse<SpotifyApiData.Collection>> playlistCollectionLiveData
            = new SingleLiveEvent<>();

    private MutableLiveData<ModelResponse<SpotifyApiData.Playlist>> playlistLiveData
            = new SingleLiveEvent<>();

    public ChatViewModel() {
    }

    void fetchContacts(final Context callingContext) {
        if(isFetchingContacts.get()) {
            return;
        }

        isFetchingContacts.set(true);
        // The cap counts distinct lookup keys, not cursor rows. Rows sharing a key fill the same
        // Contact, and reading stops once the map holds rowLimit entries. With a limit of 3 and
        // rows A, A, B, C, D the result is A, B, C.
        final int rowLimit = Config.get().getNumberOfSearchListItemsToDisplay();

        // The cursor is loaded on the calling thread; only iterating it happens on the executor.
        final Cursor cursor = ContactFactory.getContactsCursorLoader(callingContext, -1)
                .loadInBackground();

        executor.execute(new Runnable() {
            @Override
            public void run() {
                isFetchingContacts.set(false);

                // The LinkedHashMap keeps the first-seen order of lookup keys, and that order
                // becomes the order of the posted list.
                Map<String, Contact> contactsMap = new LinkedHashMap();

                try {
                    if (cursor != null && !cursor.isClosed()) {
                        while (cursor.moveToNext() && contactsMap.size() != rowLimit) {
                            final String key = cursor.getString(cursor.getColumnIndexOrThrow(
                                    ContactsContract.Contacts.LOOKUP_KEY));
                            if (!contactsMap.containsKey(key)) {
                                contactsMap.put(key, new Contact());
                            }

                            Contact contact = contactsMap.get(key);
                            ContactFactory.fillContact(callingContext, contact, cursor);
                        }
                    }
                } catch (Exception ex) {
                    Log.e(LOG_TAG, "Failed to read contacts", ex);
                } finally {
                    // Closing in finally releases the cursor even when a row throws. Contacts read
                    // before the failure are still posted as SUCCESS.
                    if (cursor != null) cursor.close();
                    ContactFactory.cleanup();
                }

                if (!contactsMap.isEmpty()) {
                    ArrayList<Contact> contactsList = new ArrayList(contactsMap.values());
                    ChatViewModel.this.contacts.postValue(new ModelResponse<>(ModelResponse.Status
                            .SUCCESS, contactsList));
                } else {
                    ChatViewModel.this.contacts.postValue(new ModelResponse<List<Contact>>
                            (ModelResponse.Status.ERROR, null));
                }
            }
        });
    }

    MutableLiveData<ModelResponse<List<Contact>>> getContacts() {
        return contacts;
    }

    MutableLiveData<ModelResponse<SpotifyApiData.Collection>> getPlaylistCollectionLiveData() {
        return playlistCollectionLiveData;
    }

    void fetchPlaylistCollection(final ResultIdentity identity) {
        // A null collection is reported as ERROR, just like an exception. On success the playlists
        // are paired with the caller's identity before posting.
        SpotifyMediaProvider.getInstance().getPlaylistCollection(
                new PlayerMgr.GetPlaylistCollectionCallback() {

            @Override
            public void onSuccess(final PlaylistCollection collection) {
                if (collection == null) {
                    postError();
                    return;
                }

                SpotifyApiData.Collection plcData = new SpotifyApiData.Collection(
                        identity, collection.getPlaylists());
                ModelResponse<SpotifyApiData.Collection> resp = new ModelResponse<>(
                        ModelResponse.Status.SUCCESS, plcData);
                playlistCollectionLiveData.postValue(resp);
            }

            @Override
            public void onError(final Exception ex) {
                Log.e(LOG_TAG, "Error trying to fetch spotify collection data", ex);
                postError();
            }

            private void postError() {
                playlistCollectionLiveData.postValue(new ModelResponse<>(
                        ModelResponse.Status.ERROR, null));
            }
        });
    }


    MutableLiveData<ModelResponse<SpotifyApiData.Playlist>> getPlaylistLiveData() {
        return playlistLiveData;
    }

    void fetchPlaylist(SinglePlaylist sp) {
        final ResultIdentity identity = sp.getIdentity();
        final String shPlaylistId = sp.getShPlaylistId();

        // Same flow as the collection fetch, but for one playlist looked up by its ID; the result
        // is paired with the identity taken from the SinglePlaylist.
        SpotifyMediaProvider.getInstance().getPlaylist(shPlaylistId, null, new PlayerMgr
                .GetPlaylistCallback() {
            @Override
            public void onSuccess(final Playlist playlist) {
                if (playlist == null) {
                    postError();
                    return;
                }

                SpotifyApiData.Playlist plData = new SpotifyApiData.Playlist(
                        identity, playlist);
                ModelResponse<SpotifyApiData.Playlist> resp = new ModelResponse<>(
                        ModelResponse.Status.SUCCESS, plData);
                playlistLiveData.postValue(resp);
            }

            @Override
            public void onError(final Exception ex) {
                Log.e(LOG_TAG, "Error trying to fetch single SH spotify playlist ", ex);
                postError();
            }

            private void postError() {
                playlistLiveData.postValue(new ModelResponse<>(
                        ModelResponse.Status.ERROR, null));
            }
        });
    }

    void processOmniSearch(ConversationCache conversationCache,
            UUID omniSearchResultUid, final AutoAction.OnTriggeredListener retryCallback) {

        // A null UUID is only logged; nothing is posted and no retry starts.
        if(omniSearchResultUid == null) {
            Log.e(LOG_TAG, "Asking to process OmniSearch result with null UUID");
            return;
        }

        devLogCat.logD("Processing Omni search Result UUID: " + omniSearchResultUid.toString());

        // A found result drops the retry helper and posts SUCCESS. A missing result schedules
        // retryCallback through the helper instead of posting anything.
        conversationCache.getResultAsync(omniSearchResultUid, new ConversationCache.Callback<HoundifyResult>() {
            @Override
            public void onFetched(UUID key, HoundifyResult searchResult) {
                if(searchResult == null) {
                    retryProcessOmniSearch(retryCallback);
                }
                else {
                    // Dropping the helper here ends the sequence, so a later miss starts over with
                    // a new helper.
                    autoRetry = null;
                    omniSearchResult.postValue(getSuccessOmniResponse(searchResult));
                }
            }
        });
    }

    MutableLiveData<ModelResponse<HoundifyResult>> getOmniSearchResult() {
        return omniSearchResult;
    }

    /**
     * Only calls reset on the helper and keeps the field, so a later miss reuses the same helper.
     */
    void abortAnyOmniSearchProcessing() {
        if(autoRetry != null) {
            autoRetry.reset();
        }
    }

    private void retryProcessOmniSearch(AutoAction.OnTriggeredListener retryCallback) {
        // One helper is reused across retries so that its schedule limit applies; it is discarded
        // when retries are exhausted or a result is found.
        if(autoRetry == null) {
            autoRetry = new AutoRetryUtil(retryCallback);
        }
        boolean keepRetrying = autoRetry.schedule();

        // ERROR is posted only after schedule() refuses. Until then, observers see nothing for a
        // missing result.
        if(!keepRetrying) {
            Log.e(LOG_TAG, "Needed to retry more, but unable; OmniSearch not processed");
            autoRetry = null;

            omniSearchResult.postValue(getErrorOmniResponse());
        }
    }

    private ModelResponse<HoundifyResult> getSuccessOmniResponse(HoundifyResult houndifyResult) {
        return new ModelResponse<HoundifyResult>(ModelResponse.Status.SUCCESS, houndifyResult);
    }

    private ModelResponse<HoundifyResult> getErrorOmniResponse() {
        return new ModelResponse<HoundifyResult>(ModelResponse.Status.ERROR, null);
    }

    public MutableLiveData<ModelResponse<GeocodeResponse>> getGeocodeResultLd() {
        return geocodeResultLd;
    }

    /**
     * Geocodes every location spec of the request in parallel and posts one combined response. The
     * flag is cleared only after that response is posted, so overlapping calls are ignored for the
     * whole run.
     */
    public void geocode(Context context, GeocodeRequest request) {
        if(isGeocoding.get()) {
            return;
        }
        isGeocoding.set(true);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // One thread is started per spec, and this executor thread then blocks on the
                // latch until each of them has counted down.
                Set<MapLocationSpec> specs = request.getMapLocationSpecs();
                // written from one thread per spec
                final Map<MapLocationSpec, Address> addressMap =
                        Collections.synchronizedMap(new HashMap<MapLocationSpec, Address>());
                final Map<MapLocationSpec, ModelResponse.Status> addressStatusMap =
                        Collections.synchronizedMap(new HashMap<MapLocationSpec, ModelResponse.Status>());
                // With no specs the latch starts at zero, so await returns at once and an empty
                // response with SUCCESS is posted.
                final CountDownLatch countDownLatch = new CountDownLatch(specs.size());

                for(final MapLocationSpec mapLocationSpec : specs) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final String address = mapLocationSpec.getAddress();
                            // An empty address counts as a success with no address, so it never
                            // turns the overall status to ERROR. For example, spec X with an empty
                            // address beside a geocoded spec Y gives SUCCESS, with X mapped to
                            // null.
                            if(TextUtils.isEmpty(address)) {
                                onComplete(ModelResponse.Status.SUCCESS, null);
                            }
                            else {
                                try {
                                    List<Address> addressess =
                                            PlaceUtil.performGeocoding(context, address, 1);
                                    // Only the first returned address is kept; a null or empty
                                    // list is still SUCCESS, with a null address.
                                    onComplete(ModelResponse.Status.SUCCESS,
                                            (addressess == null ||
                                             addressess.isEmpty() ? null : addressess.get(0)));
                                }
                                catch (Exception ex) {
                                    String warnMsg = "Failed to complete address geocoding " +
                                            "mapLocationSpec.";
                                    Log.w(LOG_TAG, warnMsg, ex);
                                    onComplete(ModelResponse.Status.ERROR, null);
                                }
                            }
                        }

                        private void onComplete(ModelResponse.Status status,
                                Address androidAndroidGeneratedAddress) {
                            addressMap.put(mapLocationSpec, androidAndroidGeneratedAddress);
                            addressStatusMap.put(mapLocationSpec, status);
                            countDownLatch.countDown();
                        }
                    }).start();
                }

                try {
                    countDownLatch.await();
                }
                catch (InterruptedException ex) {
                    // An interrupted wait falls through, and the response is built from whichever
                    // specs had finished by then.
                    Log.w(LOG_TAG, "Failed to wait on address geocoding request.", ex);
                }

                GeocodeResponse geocodeResponse = new GeocodeResponse(request, addressMap);
                // A single failed spec makes the whole response ERROR, yet the response still
                // carries every entry. With three specs where one throws, the status is ERROR with
                // two addresses and one null.
                ModelResponse.Status status = (addressStatusMap.values()
                        .contains(ModelResponse.Status.ERROR) ? ModelResponse.Status.ERROR :
                        ModelResponse.Status.SUCCESS);
                geocodeResultLd.postValue(new ModelResponse<>(status, geocodeResponse));

                isGeocoding.set(false);
            }
        });
    }
}
