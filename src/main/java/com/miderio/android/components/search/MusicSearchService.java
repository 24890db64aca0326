/*
 * Runs music searches as a started and bindable Android service. Inbound intents go through
 * commandMap to command objects that post runnables on workerHandler; those runnables, the
 * LiveMusicSearch listeners and abortMusicSearch take stateLock before touching state and
 * liveMusicSearch. The usual sequence is start (LISTENING), stop recording (SEARCHING), then a
 * response (PROCESSING, then IDLE), and each step is announced as a local broadcast carrying the
 * search id and state name. Completion, error and abort each drop the current search and call
 * stopSelf. Subclasses supply persistence, result processing and extra setup through the abstract
 * hooks.
 */
package com.miderio.android.components.search;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.miderio.android.components.livelyrics.LiveLyricsControllerSingleton;
import com.miderio.android.components.logging.Logging;
import com.miderio.android.components.util.ConUtils;
import com.miderio.java.utils.LogUtil;
import com.miderio.serviceapi.response.MusicSearchResponse;

import java.util.HashMap;

public abstract class MusicSearchService extends Service {
    public static final String LOG_TAG = Logging.makeLogTag(MusicSearchService.class);

    /**
     * The toString of these constants is what INTENT_EXTRA_STATE carries in every broadcast, so
     * renaming one changes what receivers see.
     */
    public enum SearchState {IDLE, LISTENING, SEARCHING, PREBUFFERING, PROCESSING}

    /**
     * Inbound actions, each keyed in commandMap; every name is prefixed with this class's fully
     * qualified name, so all subclasses share the same strings.
     */
    public static final String INTENT_ACTION_START = MusicSearchService.class.getName() + "." + "music_search_start";
    public static final String INTENT_ACTION_PREBUFFER = MusicSearchService.class.getName() + "." + "music_search_prebuffer";
    public static final String INTENT_ACTION_STOP_PREBUFFER = MusicSearchService.class.getName() + "." + "music_search_stop_prebuffer";
    public static final String INTENT_ACTION_STOP_RECORDING = MusicSearchService.class.getName() + "." + "music_search_stop_recording";
    public static final String INTENT_ACTION_ABORT = MusicSearchService.class.getName() + "." + "music_search_abort";
    public static final String INTENT_ACTION_SAVE_AS_PENDING = MusicSearchService.class.getName() + "." + "music_search_save_as_pending";


    public static final String INTENT_EXTRA_SEARCH_SOURCE = MusicSearchService.class.getName() + "." + "search_source";
    public static final String INTENT_EXTRA_FROM = MusicSearchService.class.getName() + "." + "from";
    public static final String INTENT_EXTRA_MAX_RECORDING_TIME = MusicSearchService.class.getName() + "." + "max_recording_time";
    public static final String INTENT_EXTRA_MUSIC_SEARCH_TIMEOUT = MusicSearchService.class.getName() + "." + "music_search_timeout";
    public static final String INTENT_EXTRA_MAX_PREBUFFER_DURATION = MusicSearchService.class.getName() + "." + "max_prebuffer_duration";
    public static final String INTENT_EXTRA_RESULT = MusicSearchService.class.getName() + "." + "music_search_result";
    public static final String INTENT_EXTRA_STATE = MusicSearchService.class.getName() + "." + "music_serach_state";
    public static final String INTENT_EXTRA_EXCEPTION = MusicSearchService.class.getName() + "." + "music_search_exception";
    public static final String INTENT_EXTRA_RETRY_ID = MusicSearchService.class.getName() + "." + "music_search_retry_id";
    public static final String INTENT_EXTRA_SAVE_PENDING_SEARCH = MusicSearchService.class.getName() + "." + "music_search_save_pending_search";
    public static final String INTENT_EXTRA_SEARCH_ID = MusicSearchService.class.getName() + "." + "music_search_id";

    /**
     * Outbound actions, sent through LocalBroadcastManager, so only receivers in this process get
     * them.
     */
    public static final String INTENT_ACTION_STARTED_LISTENING = MusicSearchService.class.getName() + "." + "music_search_started";
    public static final String INTENT_ACTION_STARTED_PREBUFFER = MusicSearchService.class.getName() + "." + "music_search_prebuffer_started";
    public static final String INTENT_ACTION_STOPPED_PREBUFFER = MusicSearchService.class.getName() + "." + "music_search_prebuffer_stopped";
    public static final String INTENT_ACTION_SEARCHING = MusicSearchService.class.getName() + "." + "music_search_searching";
    public static final String INTENT_ACTION_RESULT_ABORT = MusicSearchService.class.getName() + "." + "music_search_aborted";
    public static final String INTENT_ACTION_RESULT_COMPLETE = MusicSearchService.class.getName() + "." + "music_search_completed";
    public static final String INTENT_ACTION_RESULT_ERROR = MusicSearchService.class.getName() + "." + "music_search_error";
    public static final String INTENT_ACTION_PROCESSING = MusicSearchService.class.getName() + "." + "music_search_processing";

    /**
     * Built in onCreate; onStartCommand ignores any action without an entry here.
     */
    public HashMap<String, MusicSearchService$MusicSearchServiceIntentCommand> commandMap;
    /**
     * Guards state and liveMusicSearch; the runnables, listener callbacks, abortMusicSearch and
     * getVolumeAverage hold it while reading or changing them.
     */
    public final Object stateLock = new Object();
    public SearchState state;
    /**
     * Each command does its real work by posting to this handler, so queued work runs in post
     * order on the handler's thread.
     */
    public Handler workerHandler;
    /**
     * Null when no search is active; the completion, error and abort paths detach the state
     * listener before clearing it.
     */
    public LiveMusicSearch liveMusicSearch;

    public final MusicSearchService$LiveMusicSearchStateListener liveMusicSearchStateListener = new MusicSearchService$LiveMusicSearchStateListener(this);
    /**
     * Key under which liveMusicSearchStateListener is registered and removed; it embeds the clock
     * reading in milliseconds taken when the service object is built.
     */
    public final String LiveMusicSearchStateListenerKey = MusicSearchService.class.getName() + System.currentTimeMillis();

    @Override
    public void onCreate() {
        super.onCreate();
        // Starting IDLE means a broadcast sent before any search, such as the abort from
        // onDestroy, still has a state name to carry.
        state = SearchState.IDLE;
        workerHandler = ConUtils.getUIHandler();

        commandMap = new HashMap<>();

        commandMap.put(INTENT_ACTION_START, new MusicSearchService$StartCommand(this));
        commandMap.put(INTENT_ACTION_STOP_RECORDING, new MusicSearchService$StopRecordingCommand(this));
        commandMap.put(INTENT_ACTION_PREBUFFER, new MusicSearchService$PrebufferCommand());
        commandMap.put(INTENT_ACTION_ABORT, new MusicSearchService$AbortCommand(this));
        commandMap.put(INTENT_ACTION_STOP_PREBUFFER, new MusicSearchService$StopPrebufferCommand());
        commandMap.put(INTENT_ACTION_SAVE_AS_PENDING, new MusicSearchService$SaveAsPendingCommand(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The state listener is detached before abort() runs below; abortMusicSearch still
        // broadcasts INTENT_ACTION_RESULT_ABORT, with search id 0 when no search exists.
        if (liveMusicSearch != null) {
            liveMusicSearch.removeSearchStateListener(LiveMusicSearchStateListenerKey);
        }

        abortMusicSearch(false);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A null intent has no action to dispatch, so the service just stops itself.
        if (intent != null) {
            MusicSearchService$MusicSearchServiceIntentCommand command = commandMap.get(intent.getAction());

            if (command != null) {
                // Each post only unpacks extras or queues work, so this returns without waiting
                // for the search to start, stop or abort.
                command.post(intent);
            }
        } else {
            stopSelf();
        }

        // START_NOT_STICKY: if the process is killed, the system does not recreate the service to
        // resume a search.
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Each bind gets a fresh binder holding this service; MusicSearchServiceConnection casts
        // it back, which only works when client and service share a process.
        return new MusicSearchServiceBinder();
    }

    /**
     * Gives bound clients direct access to the service; its methods run on the caller's thread
     * rather than through workerHandler.
     */
    public class MusicSearchControls {

        /**
         * Returns 0 when no search exists, otherwise whatever LiveMusicSearch reports, read under
         * stateLock.
         */
        public int getVolumeAverage() {
            int volume = 0;

            synchronized (stateLock) {
                if (liveMusicSearch != null) {
                    volume = liveMusicSearch.getVolumeAverage();
                }
            }

            return volume;
        }

        public void abort(boolean savePendingSearch) {
            // Unlike an abort intent, this aborts synchronously on the caller's thread, waiting
            // for stateLock if it is held.
            MusicSearchService.this.abortMusicSearch(savePendingSearch);
        }
    }


    /**
     * Shared by AbortSearchRunnable, MusicSearchControls.abort and onDestroy. It always broadcasts
     * INTENT_ACTION_RESULT_ABORT and calls stopSelf, even with no search; in that case the
     * broadcast carries search id 0, state IDLE and a null retry id.
     */
    public final void abortMusicSearch(boolean savePendingSearch) {
        synchronized (stateLock) {
            String searchRowId = null;
            long searchId = 0;

            Log.d(LOG_TAG, "abort");


            if (liveMusicSearch != null) {
                // The search id is read before abort() and the pending row id after it; with
                // savePendingSearch false the retry id stays null.
                searchId = liveMusicSearch.getSearchId();
                liveMusicSearch.abort();

                if (savePendingSearch) {
                    searchRowId = liveMusicSearch.getPendingSearchRowId();
                }

                if (liveMusicSearch != null) {
                    liveMusicSearch.removeSearchStateListener(LiveMusicSearchStateListenerKey);
                }
                liveMusicSearch = null;
            }

            state = SearchState.IDLE;

            Intent broadcastIntent = new Intent(INTENT_ACTION_RESULT_ABORT);
            Log.d(LOG_TAG, "Broadcast abort");
            broadcastIntent.putExtra(INTENT_EXTRA_SEARCH_ID, searchId);
            broadcastIntent.putExtra(INTENT_EXTRA_STATE, state.toString());
            broadcastIntent.putExtra(INTENT_EXTRA_RETRY_ID, searchRowId);

            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

            this.stopSelf();
        }
    }

    /**
     * Replaces the current live search unless its state is 4, then registers the
     * response and error listeners for the given search source.
     */
    public void prepareLiveMusicSearch(String searchSource) {
        // Called by StartListeningRunnable while it holds stateLock; live lyrics are stopped
        // before any audio search is set up.
        LiveLyricsControllerSingleton.getInstance().stop();

        // An instance that is replaced is detached from the state listener before it is dropped.
        if (liveMusicSearch != null && liveMusicSearch.getState() != 4) {
            liveMusicSearch.abort();
            liveMusicSearch.removeSearchStateListener(LiveMusicSearchStateListenerKey);
            liveMusicSearch = null;
        }

        if (liveMusicSearch == null) {
            // A new search gets the subclass add-ons before the state listener is attached.
            liveMusicSearch = newLiveMusicSearch();
            liveMusicSearchAddOns(liveMusicSearch);
            liveMusicSearch.addSearchStateListener(LiveMusicSearchStateListenerKey, liveMusicSearchStateListener);
        }

        // Both listeners are keyed by searchSource and read the liveMusicSearch field when called,
        // not the instance they were registered on, so they act on whichever search is current at
        // callback time.
        liveMusicSearch.addOnResponseListener(searchSource, new LiveMusicSearch.OnResponseListener() {
            @Override
            public void onResponse(final MusicSearchResponse rawResponse, final MusicSearchInfo musicSearchInfo) {

                /* guard against recognition coming back right as listening was turned off */
                synchronized (stateLock) {
                    // Responses that arrive while IDLE or PROCESSING, for example after an abort,
                    // are dropped.
                    if (state == SearchState.SEARCHING || state == SearchState.LISTENING) {


                        Log.d(LOG_TAG, "broadcasting processing");
                        // The complete broadcast goes out while state is still PROCESSING, so its
                        // state extra reads PROCESSING; IDLE is set only after broadcastComplete
                        // has dropped the search and called stopSelf.
                        state = SearchState.PROCESSING;
                        broadcastProcessing();
                        Log.d(LOG_TAG, "broadcasting complete");
                        Parcelable completeResult = processSavedMusicSearchResponse(liveMusicSearch, rawResponse, musicSearchInfo);
                        broadcastComplete(completeResult);
                        state = SearchState.IDLE;
                    }
                }
            }
        });
        liveMusicSearch.addOnErrorListener(searchSource, new LiveMusicSearch.OnErrorListener() {
            @Override
            public void onError(Exception exception, byte[] audio) {
                synchronized (stateLock) {
                    // Only errors during LISTENING or SEARCHING count; the search is aborted and
                    // its pending row id becomes the error broadcast's retry id.
                    if (state == SearchState.SEARCHING || state == SearchState.LISTENING) {

                        String savedSearchId = null;
                        LiveMusicSearch liveSearch = null;

                        LogUtil.getInstance().logErr(LOG_TAG, exception, "music search failed from service");

                        liveMusicSearch.abort();
                        savedSearchId = liveMusicSearch.getPendingSearchRowId();
                        liveSearch = liveMusicSearch;
                        // State is set to IDLE only after this call, so the error broadcast reads
                        // LISTENING or SEARCHING, unlike the start-failure path, which sets IDLE
                        // first.
                        broadcastError(exception, savedSearchId, liveSearch == null ? 0L : liveSearch.getSearchId());

                        state = SearchState.IDLE;
                    }
                }
            }
        });
    }

    /**
     * Called by StartListeningRunnable right after state becomes LISTENING, so this broadcast
     * reads LISTENING.
     */
    public void broadcastRecording() {
        Intent intent = new Intent(INTENT_ACTION_STARTED_LISTENING);
        if (liveMusicSearch != null) {
            intent.putExtra(INTENT_EXTRA_SEARCH_ID, liveMusicSearch.getSearchId());
        }
        intent.putExtra(INTENT_EXTRA_STATE, state.toString());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Reads nothing from liveMusicSearch, so callers pass in the search id and retry id; the
     * exception travels as a Serializable extra. Afterwards the search is detached and cleared and
     * the service stops itself; each caller here holds stateLock.
     */
    public void broadcastError(Exception exception, String retryId, long searchId) {
        Intent intent = new Intent(INTENT_ACTION_RESULT_ERROR);
        intent.putExtra(INTENT_EXTRA_SEARCH_ID, searchId);
        intent.putExtra(INTENT_EXTRA_EXCEPTION, exception);
        intent.putExtra(INTENT_EXTRA_RETRY_ID, retryId);
        intent.putExtra(INTENT_EXTRA_STATE, state.toString());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        if (liveMusicSearch != null) {
            liveMusicSearch.removeSearchStateListener(LiveMusicSearchStateListenerKey);
        }
        liveMusicSearch = null;
        stopSelf();
    }

    public void broadcastProcessing() {
        Intent intent = new Intent(INTENT_ACTION_PROCESSING);
        Log.d(LOG_TAG, "Broadcast processing");
        if (liveMusicSearch != null) {
            intent.putExtra(INTENT_EXTRA_SEARCH_ID, liveMusicSearch.getSearchId());
        }
        intent.putExtra(INTENT_EXTRA_STATE, state.toString());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The search id is read before the search is cleared below, so this order must stay.
     */
    public void broadcastComplete(Parcelable result) {
        Intent intent = new Intent(INTENT_ACTION_RESULT_COMPLETE);
        Log.d(LOG_TAG, "Broadcast complete result: " + result);
        intent.putExtra(INTENT_EXTRA_RESULT, result);
        if (liveMusicSearch != null) {
            intent.putExtra(INTENT_EXTRA_SEARCH_ID, liveMusicSearch.getSearchId());
        }
        intent.putExtra(INTENT_EXTRA_STATE, state.toString());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        if (liveMusicSearch != null) {
            liveMusicSearch.removeSearchStateListener(LiveMusicSearchStateListenerKey);
        }
        liveMusicSearch = null;
        stopSelf();
    }

    /**
     * Subclass hook applied once to each newly created search, before the service attaches its
     * state listener.
     */
    public abstract void liveMusicSearchAddOns(LiveMusicSearch liveMusicSearch);

    /**
     * Subclass hook run under stateLock by SaveAsPendingRunnable, which ignores the returned
     * string.
     */
    public abstract String saveLastSearchToDB();

    /**
     * Supplies each new search; by default MusicSearchFactory builds it from the Application
     * context.
     */
    public LiveMusicSearch newLiveMusicSearch() {
        return MusicSearchFactory.newInstanceLiveSearch(getApplication());
    }

    /**
     * Turns a raw response into the Parcelable that broadcastComplete puts in INTENT_EXTRA_RESULT;
     * it is called under stateLock while state is PROCESSING.
     */
    public abstract Parcelable processSavedMusicSearchResponse(LiveMusicSearch liveMusicSearch, MusicSearchResponse response, MusicSearchInfo musicSearchInfo);

    /**
     * Builds the intent for INTENT_ACTION_START, addressed to serviceClass, the app's concrete
     * subclass. The search timeout used later is max_recording_time plus music_search_timeout.
     */
    public static Intent makeStartIntent(Context context, Class<? extends MusicSearchService> serviceClass, String searchSource, String from, int max_recording_time, int music_search_timeout, long searchId) {
        Intent startIntent = new Intent(context, serviceClass);
        startIntent.setAction(MusicSearchService.INTENT_ACTION_START);
        startIntent.putExtra(MusicSearchService.INTENT_EXTRA_MAX_RECORDING_TIME, max_recording_time);
        startIntent.putExtra(MusicSearchService.INTENT_EXTRA_MUSIC_SEARCH_TIMEOUT, music_search_timeout);
        startIntent.putExtra(MusicSearchService.INTENT_EXTRA_SEARCH_SOURCE, searchSource);
        startIntent.putExtra(MusicSearchService.INTENT_EXTRA_FROM, from);
        startIntent.putExtra(MusicSearchService.INTENT_EXTRA_SEARCH_ID, searchId);

        return startIntent;
    }

    /**
     * The stop reason travels as INTENT_EXTRA_FROM and reaches setFrom on the current search.
     */
    public static Intent makeStopIntent(Context context, Class<? extends MusicSearchService> serviceClass, String stopReason) {
        Intent stopIntent = new Intent(context, serviceClass);
        stopIntent.setAction(MusicSearchService.INTENT_ACTION_STOP_RECORDING);
        stopIntent.putExtra(MusicSearchService.INTENT_EXTRA_FROM, stopReason);

        return stopIntent;
    }

    /**
     * savePendingSearch decides whether the abort broadcast carries the pending row id as its
     * retry id.
     */
    public static Intent makeAbortIntent(Context context, Class<? extends MusicSearchService> serviceClass, boolean savePendingSearch) {
        Intent stopIntent = new Intent(context, serviceClass);
        stopIntent.setAction(MusicSearchService.INTENT_ACTION_ABORT);
        stopIntent.putExtra(MusicSearchService.INTENT_EXTRA_SAVE_PENDING_SEARCH, savePendingSearch);

        return stopIntent;
    }

    /**
     * PrebufferCommand ignores this intent, so neither extra is read.
     */
    public static Intent makePrebufferIntent(Context context, Class<? extends MusicSearchService> serviceClass, float maxPrebufferDuration, String from) {
        Intent startIntent = new Intent(context, serviceClass);
        startIntent.setAction(MusicSearchService.INTENT_ACTION_PREBUFFER);
        startIntent.putExtra(MusicSearchService.INTENT_EXTRA_MAX_PREBUFFER_DURATION, maxPrebufferDuration);
        startIntent.putExtra(MusicSearchService.INTENT_EXTRA_FROM, from);

        return startIntent;
    }

    /**
     * On connect it builds a MusicSearchControls for the bound service and calls the listener if
     * one is already set.
     */
    public static class MusicSearchServiceConnection implements ServiceConnection {
        public MusicSearchControls controls;
        public boolean bound;
        public MusicSearchServiceConnectionListener listener;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Class.cast throws ClassCastException if the binder is not a
            // MusicSearchServiceBinder, as happens when the service runs in another process.
            MusicSearchServiceBinder binder = MusicSearchServiceBinder.class.cast(service);
            MusicSearchService musicSearchService = binder.musicSearchService;
            controls = musicSearchService.new MusicSearchControls();
            bound = true;

            // A listener set after connecting is not called for that connection.
            if (listener != null) {
                listener.OnConnected(this);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // controls still points at the old service after a disconnect, so check isBound before
            // using it.
            bound = false;
        }

        public MusicSearchControls getControls() {
            return controls;
        }

        public boolean isBound() {
            return bound;
        }

        public void setListener(MusicSearchServiceConnectionListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Hands bound clients a direct reference to this service instance.
     */
    public class MusicSearchServiceBinder extends Binder {
        public final MusicSearchService musicSearchService = MusicSearchService.this;
    }

    public interface MusicSearchServiceConnectionListener {

        void OnConnected(MusicSearchServiceConnection connection);
    }
}
