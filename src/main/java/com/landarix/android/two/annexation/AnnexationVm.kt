/*
 * Runs annexation requests for the conversation UI: each one either starts an activity for a
 * result, or runs a background fetch whose outcome is published on its own LiveData. Both
 * performAnnexation overloads launch on the default dispatcher. For API requests they pass control
 * to performApiAnnexation, which picks a fetcher by request code and casts the request data to the
 * type that code expects. The contacts, geocoding, location-adjustment and recently-played
 * fetchers each check an AtomicBoolean and then set it, so overlapping calls are dropped rather
 * than queued; the playlist fetchers have no such flag. Background threads publish with postValue,
 * while the playlist coroutines, which run on the view model's main scope, assign value directly.
 */
package com.landarix.android.two.annexation

import android.content.Context
import android.location.Address
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.location.PlaceUtil
import com.landarix.android.domain.clientmatch.model.RecentlyPlayedApiData
import com.landarix.android.domain.clientmatch.model.UberLocationsApiData
import com.landarix.android.domain.music.playlist.annexer.AllPlaylists
import com.landarix.android.domain.music.playlist.annexer.SinglePlaylist
import com.landarix.android.domain.music.playlist.annexer.SpotifyApiData
import com.miderio.dogpark.treats.livedata.SingleLiveEvent
import com.landarix.android.two.convo.response.annex.AnnexRequestCode.ADJUST_UBER_LOCATIONS
import com.landarix.android.two.convo.response.annex.AnnexRequestCode.FETCH_COMMAND_GEOCODE
import com.landarix.android.two.convo.response.annex.AnnexRequestCode.FETCH_CONTACTS
import com.landarix.android.two.convo.response.annex.AnnexRequestCode.FETCH_NUGGET_GEOCODE
import com.landarix.android.two.convo.response.annex.AnnexRequestCode.FETCH_RECENTLY_PLAYED
import com.landarix.android.two.convo.response.annex.AnnexRequestCode.PLAYLIST_FETCH_COLLECTION
import com.landarix.android.two.convo.response.annex.AnnexRequestCode.PLAYLIST_FETCH_SINGLE
import com.landarix.android.two.geocode.GeocodeRequest
import com.landarix.android.two.geocode.GeocodeResponse
import com.landarix.android.two.geocode.updateCoordinatesWith
import com.landarix.android.two.place.extension.fetchGeocodedAddress
import com.landarix.android.two.playerx.playlist.SpotifyPlaylistProvider
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.screen.chat.helper.RecentlyPlayedBridge
import com.landarix.core.model.addressbook.Contact
import com.landarix.core.model.common.MapLocationSpec
import com.miderio.android.components.model.ModelResponse
import com.miderio.android.contacts.util.ContactFactory
import com.miderio.dogpark.fetch.PendingData
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnnexationVm : ViewModel() {

    companion object {
        /**
         * Tag shared by every Log call in this class, so all its messages can be filtered under
         * the class's simple name.
         */
        internal val LOG_TAG: String = AnnexationVm::class.java.simpleName
    }

    // AddressBookContacts
    internal val _contactsLd = MutableLiveData<ModelResponse<List<Contact>>>()
    val contactsLd: LiveData<ModelResponse<List<Contact>>> = _contactsLd
    /**
     * True from the moment fetchContacts passes its check until its finally block runs. Any
     * contacts request arriving in that window returns without fetching or posting anything.
     */
    internal val isFetchingContacts = AtomicBoolean(false)

    // Geocode
    internal val _geocodeResultLd = MutableLiveData<ModelResponse<GeocodeResponse>>()
    val geocodeResultLd: LiveData<ModelResponse<GeocodeResponse>> = _geocodeResultLd
    /**
     * Set before geocode launches its coroutine and cleared only after the result has been posted.
     * A second geocode call in between is dropped, and its caller gets no response of its own.
     */
    internal val isGeocoding = AtomicBoolean(false)

    // Recently Played
    private val isFetchingRecentlyPlayed = AtomicBoolean(false)
    private val _recentlyPlayedItemsLd = MutableLiveData<ModelResponse<RecentlyPlayedApiData>>()
    val recentlyPlayedItemsLd: LiveData<ModelResponse<RecentlyPlayedApiData>> = _recentlyPlayedItemsLd

    // Spotify Playlist
    private val _spotifyPlaylistsLd = SingleLiveEvent<PendingData<SpotifyApiData.Collection?>>()
    val spotifyPlaylistsLd: LiveData<PendingData<SpotifyApiData.Collection?>> =
        _spotifyPlaylistsLd

    internal val _playlistLd =
        SingleLiveEvent<PendingData<SpotifyApiData.APlaylist?>>()
    val playlistLd: LiveData<PendingData<SpotifyApiData.APlaylist?>> = _playlistLd

    // Adjust Uber Locations
    internal val isAdjustingUberLocations = AtomicBoolean(false)
    internal val _adjustUberLocationsLd = MutableLiveData<ModelResponse<UberLocationsApiData>>()
    val adjustUberLocationsLd: LiveData<ModelResponse<UberLocationsApiData>> =
        _adjustUberLocationsLd

    /**
     * perform a[type] of annexation given a [Fragment]
     */
    fun performAnnexation(type: AnnexationType, fragment: Fragment?) =
        viewModelScope.launch(Dispatchers.Default) {
            // A null fragment makes the ActivityResult branch do nothing, and the ApiRequest
            // branch receives a null context. The enum's ordinal is used as the integer request
            // code, so reordering the AnnexRequestCode constants changes the codes that the result
            // handler sees.
            when (type) {
                is AnnexationType.ApiRequest -> performApiAnnexation(
                    type,
                    fragment?.context
                )
                is AnnexationType.ActivityResult -> fragment
                    ?.startActivityForResult(
                        type.intent,
                        type.requestCode.ordinal,
                        type.options?.toBundle()
                    )

            }
        }

    /**
     * Perform a[type] of annexation given a [FragmentActivity]
     */
    fun performAnnexation(type: AnnexationType, activity: FragmentActivity?) =
        viewModelScope.launch(Dispatchers.Default) {
            // Same dispatch as the fragment overload, but the activity itself serves as the
            // Context, so no lookup is needed.
            when (type) {
                is AnnexationType.ApiRequest -> performApiAnnexation(type, activity)
                is AnnexationType.ActivityResult -> activity
                    ?.startActivityForResult(
                        type.intent,
                        type.requestCode.ordinal,
                        type.options?.toBundle()
                    )
            }
        }


    /**
     * Perform the API backed annexation selected by the request code of [type].
     */
    internal fun performApiAnnexation(type: AnnexationType.ApiRequest, context: Context?) {
        // Contacts are handled first because they alone require a context: with a null context the
        // request is silently skipped. Every other code casts requestData.data to the type that
        // code expects, so data of any other type throws ClassCastException inside the launched
        // coroutine.
        when (type.requestData.requestCode == FETCH_CONTACTS) {
            true -> if (context != null) fetchContacts(context)
            false -> when (type.requestData.requestCode) {
                PLAYLIST_FETCH_COLLECTION -> {
                    with(type.requestData.data as AllPlaylists) {
                        fetchPlaylistCollection(this.identity)
                    }
                }
                PLAYLIST_FETCH_SINGLE -> {
                    with(type.requestData.data as SinglePlaylist) {
                        fetchPlaylist(this)
                    }
                }
                // Both geocode codes share one path, and the context, which may be null here, is
                // passed on unchecked to the geocoder.
                FETCH_NUGGET_GEOCODE,
                FETCH_COMMAND_GEOCODE -> with(type.requestData.data as GeocodeRequest) {
                    geocode(context, this)
                }
                // Identity and autoPlay both come from the same RecentlyPlayedApiData instance.
                FETCH_RECENTLY_PLAYED -> with(type.requestData.data as RecentlyPlayedApiData) {
                    fetchRecentlyPlayed(
                        this.identity,
                        (type.requestData.data as RecentlyPlayedApiData).autoPlay
                    )
                }
                ADJUST_UBER_LOCATIONS -> with(type.requestData.data as UberLocationsApiData) {
                    adjustUberLocations(this)
                }
                else -> Unit
            }
        }
    }

    /**
     * Fetch [Contact] items from the device's address book. The fetching can only happen for
     * one request/call i.e. [isFetchingContacts] has to be false to perform a new one
     */
    private fun fetchContacts(context: Context) {
        if (isFetchingContacts.get()) {
            return
        }
        isFetchingContacts.set(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Upper bound on distinct contacts collected. For example, with 10 the loop stops once
            // the map holds 10 lookup keys, and later rows are not read. With 0 the loop ends at
            // once and an error is posted; a negative value never equals the size, so the whole
            // cursor is walked.
            val contactsCount =
                HoundApplication.graph.config.numberOfSearchListItemsToDisplay
            // Create cursor loader; it makes a Handler, so it is created on the main thread
            val contactsCursorLoader = withContext(Dispatchers.Main) {
                ContactFactory.getContactsCursorLoader(
                    context, -1
                )
            }
            // The flag is cleared once the rows are read, so two fetches never share
            // ContactFactory's static name ranks.
            val contactsCursor = contactsCursorLoader.loadInBackground()
            // Map for keeping contacts in, keyed by lookupKey.
            val mappedContacts = linkedMapOf<String, Contact>()
            try {
                if (contactsCursor != null && !contactsCursor.isClosed) {
                    // Walk the cursor until enough contacts are collected
                    while (contactsCursor.moveToNext() && mappedContacts.size != contactsCount) {
                        // One contact can span several cursor rows. Rows with keys A, A, B give
                        // two Contact entries, and fillContact is called twice on the same object
                        // for A. The linked map keeps first-seen cursor order.
                        val lookupKey = contactsCursor
                            .getString(
                                contactsCursor.getColumnIndexOrThrow(
                                    ContactsContract.Contacts.LOOKUP_KEY
                                )
                            )
                        if (!mappedContacts.containsKey(lookupKey)) {
                            mappedContacts[lookupKey] = Contact()
                        }
                        val addressBookContact = mappedContacts[lookupKey]
                        ContactFactory.fillContact(context, addressBookContact!!, contactsCursor)
                    }
                }
            } catch (e: Exception) {
                // Exceptions are only logged. Contacts already collected before the failure still
                // go on to be posted below.
                val errorMsg = e.message ?: ""
                Log.e(LOG_TAG, errorMsg)
            } finally {
                // The finally block always closes the cursor, clears ContactFactory state and
                // releases the flag before anything is posted, even when reading failed.
                contactsCursor?.close()
                ContactFactory.cleanup()
                isFetchingContacts.set(false)
            }
            // convert the cursor data to a [List<Contact>]
            val filtered = mappedContacts.values.filterNotNull().toList()
            if (filtered.isNotEmpty()) {
                _contactsLd.postValue(ModelResponse.success(data = filtered))
            } else {
                // An empty result, whether from no rows, an unreadable cursor or an early
                // exception, is reported as an error with an empty message.
                _contactsLd.postValue(ModelResponse.error(message = ""))
            }
        }
    }

    /**
     * Coroutine to fetch a [SpotifyApiData.Collection]
     */
    private fun fetchPlaylistCollection(identity: ResultIdentity?) {
        // Without an identity the request ends here and no Loading state is posted.
        if (identity == null) {
            return
        }
        _spotifyPlaylistsLd.postValue(PendingData.Loading())
        viewModelScope.launch {
            // A Success carrying null data is reported as an Error with the message "NULL data".
            // An Error is logged, and the provider's message is forwarded with a prefix. Any other
            // PendingData state is ignored, which leaves the stream at Loading.
            when (val pendingData = SpotifyPlaylistProvider.fetchSpotifyUserPlaylists()) {
                is PendingData.Success -> {
                    pendingData.data?.let {
                        val spotifyApiData = SpotifyApiData.Collection(identity, it)
                        _spotifyPlaylistsLd.value = PendingData.Success(spotifyApiData)
                    } ?: let {
                        _spotifyPlaylistsLd.value = PendingData.Error(message = "NULL data")
                    }
                }
                is PendingData.Error -> {
                    "Error fetching spotify playlists ${pendingData.message}".let { errorMsg ->
                        Log.e(LOG_TAG, errorMsg)
                        _spotifyPlaylistsLd.value =
                            PendingData.Error(message = errorMsg)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Coroutine to fetch a [SpotifyApiData.APlaylist]
     */
    private fun fetchPlaylist(singlePlaylist: SinglePlaylist) {
        _spotifyPlaylistsLd.postValue(PendingData.Loading())
        viewModelScope.launch {
            // The nested let blocks only bind the identity and the playlist id; neither is
            // null-checked before use, unlike the identity check in the collection fetch.
            singlePlaylist.identity
                .let { identity ->
                    singlePlaylist.spotifyPlaylistId
                        .let playlistId@{ playlistId ->
                            when (
                                val pendingData =
                                    SpotifyPlaylistProvider.fetchPlaylist(playlistId)
                            ) {
                                is PendingData.Success -> {
                                    // A Success with null data becomes an Error with the message
                                    // "NULL data", mirroring the collection fetch.
                                    pendingData.data?.let {
                                        val aPlaylist =
                                            SpotifyApiData.APlaylist(identity, it)
                                        _playlistLd.value = PendingData.Success(aPlaylist)
                                    } ?: let {
                                        _playlistLd.value =
                                            PendingData.Error(message = "NULL data")
                                    }
                                }
                                is PendingData.Error -> {
                                    "Error fetching Spotify API playlist for $playlistId"
                                        .let { errorMsg ->
                                            Log.e(LOG_TAG, errorMsg)
                                            // The stored message names the playlist id rather than
                                            // forwarding pendingData.message.
                                            _playlistLd.value =
                                                PendingData.Error(message = errorMsg)
                                        }
                                }
                                else -> Unit
                            }
                        }
                }
        }
    }

    /**
     * Coroutine to geocode latitude, longitude information from given address information.
     */
    fun geocode(context: Context?, request: GeocodeRequest) {
        if (isGeocoding.get()) {
            return
        }
        isGeocoding.set(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The latch count equals the number of specs. With no specs, await returns at once and
            // a success with an empty address map is posted.
            val specs = request.mapLocationSpecs
            val addresses = HashMap<MapLocationSpec, Address>()
            val addressLookupStatuses = HashMap<MapLocationSpec, ModelResponse.Status>()
            val completionLatch = CountDownLatch(specs.size)

            for (spec in specs) {
                // Each spec gets its own raw thread, so lookups run in parallel while this IO
                // coroutine blocks on the latch until every thread has reported.
                Thread {
                    // Both maps are written under the lock on addresses, because HashMap is not
                    // thread-safe. countDown runs last, so every write happens-before await
                    // returns, and the maps can then be read without the lock.
                    fun onComplete(status: ModelResponse.Status, result: Address?) {
                        // A lookup without a result leaves no entry, which readers treat like a
                        // null address.
                        synchronized(addresses) {
                            if (result != null) addresses[spec] = result
                            addressLookupStatuses[spec] = status
                        }
                        completionLatch.countDown()
                    }

                    spec.address
                        .let { address ->
                            // -- an empty address completes early as a success without a result
                            if (TextUtils.isEmpty(address)) {
                                onComplete(ModelResponse.Status.SUCCESS, null)
                                // Leaves the thread's lambda after reporting, so the geocoder is
                                // never called with an empty address.
                                return@Thread
                            }
                            try {
                                // Returns the first match, or null when the geocoder returns null
                                // or an empty list. A missing match still counts as SUCCESS; only
                                // an exception yields ERROR.
                                val foundAddress = fun(): Address? {
                                    val matches =
                                        PlaceUtil.performGeocoding(
                                            context,
                                            address,
                                            1
                                        )
                                    // A limit of 1 is requested, so only the first element can
                                    // matter.
                                    return matches?.takeIf { list -> list.isNotEmpty() }?.let { it[0] }
                                }
                                onComplete(ModelResponse.Status.SUCCESS, foundAddress())
                            } catch (e: Exception) {
                                Log.w(
                                    LOG_TAG,
                                    "Failed to complete address geocoding mapLocationSpec.",
                                    e
                                )
                                onComplete(ModelResponse.Status.ERROR, null)
                            }
                        }
                }.start()
            }
            try {
                completionLatch.await()
            } catch (ie: InterruptedException) {
                Log.w(
                    LOG_TAG,
                    "Failed to wait on address geocoding request.",
                    ie
                )
            }
            // A single failed lookup fails the whole request with an empty message, and the
            // addresses found for other specs are discarded. For example, specs A (found), B
            // (empty address) and C (exception) post an error. Without C, a success is posted with
            // only A in the map.
            if (addressLookupStatuses.values.contains(ModelResponse.Status.ERROR)) {
                _geocodeResultLd.postValue(ModelResponse.error(message = ""))
            } else {
                _geocodeResultLd.postValue(
                    ModelResponse.success(
                        data = GeocodeResponse(
                            request,
                            addresses
                        )
                    )
                )
            }
            // Cleared only after the result is posted, so a new geocode call is accepted only once
            // this one's response is queued.
            isGeocoding.set(false)
        }
    }

    /**
     * Coroutine to re-set the pickup/drop off locations info via geocoding
     */
    private fun adjustUberLocations(uberLocations: UberLocationsApiData?) {
        if (isAdjustingUberLocations.get()) {
            return
        }
        isAdjustingUberLocations.set(true)
        _adjustUberLocationsLd.postValue(ModelResponse.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // Drop-off is handled before pickup, one after the other on this IO thread. When
            // fetchGeocodedAddress returns null, updateCoordinatesWith is not called for that
            // spec.
            val dropOff: MapLocationSpec? = uberLocations?.dropOffLocation
            dropOff?.let {
                it.fetchGeocodedAddress()?.let { addr -> it.updateCoordinatesWith(addr) }
            }
            val pickUp: MapLocationSpec? = uberLocations?.pickupLocation
            pickUp?.let {
                it.fetchGeocodedAddress()?.let { addr -> it.updateCoordinatesWith(addr) }
            }
            // Always posts success: a null uberLocations, or a missing location, simply yields
            // null fields. The same spec objects read from the request are placed into a new
            // UberLocationsApiData.
            _adjustUberLocationsLd.postValue(
                ModelResponse.success(
                    data = UberLocationsApiData().apply {
                        pickupLocation = pickUp
                        dropOffLocation = dropOff
                    }
                )
            )
            isAdjustingUberLocations.set(false)
        }
    }

    /**
     * Fetch the recently played items for [identity] into [recentlyPlayedItemsLd]
     */
    private fun fetchRecentlyPlayed(identity: ResultIdentity?, autoPlay: Boolean) {
        // A null identity returns silently and posts nothing to recentlyPlayedItemsLd.
        if (isFetchingRecentlyPlayed.get() || identity == null) {
            return
        }
        isFetchingRecentlyPlayed.set(true)
        // The bridge is handed the mutable LiveData and publishes into it itself; this method
        // posts nothing. The flag is set and cleared around this one synchronous call.
        RecentlyPlayedBridge.fetchRecentlyPlayedItems(
            modelLd = _recentlyPlayedItemsLd,
            identity = identity,
            autoPlay = autoPlay
        )
        isFetchingRecentlyPlayed.set(false)
    }
}
