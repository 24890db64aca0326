/*
 * Runs wake-phrase spotting on the shared audio buffer as an Android service and lets another
 * process drive it through an AIDL binder. Start intents handled in onStartCommand and binder
 * calls both end in handleStartSpottingIntent or handleStopSpottingIntent, which switch spotting
 * on the buffer, attach or detach the phrase listener and update the foreground notification. When
 * the buffer spots a phrase, PhraseListener hands it to launchSpottedFastVoiceSearch, which either
 * opens the assistant activity or reports the spot through the callback the other process
 * registered. The binder also keeps state for that process: a stored response served whole or in
 * chunks, a chunked conversation snapshot being reassembled, a TTS flag and the search and speaker
 * id callbacks. The static isForegrounded flag steers both notification and search choices.
 */
package com.landarix.android.two.omni;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.initializer.FirebaseTestProjUtil;
import com.landarix.android.appcommon.location.LocationServiceSingleton;
import com.landarix.android.libphs.SpeakerId;
import com.landarix.android.two.activity.hound.HoundActivity;
import com.landarix.android.two.logging.ProfileLogger;
import com.landarix.android.two.omni.priming.OmniPrimer;
import com.landarix.android.two.omni.searcher.OmniSearchManager;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.remotejson.picker.RemoteJsonFirebaseUtil;
import com.landarix.android.two.search.HoundAudioBuffer;
import com.landarix.android.two.search.builder.ConversationSnapshot;
import com.landarix.android.two.search.builder.RequestInfoExtras;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.search.plan.VoiceSearchPlan;
import com.landarix.android.two.speakerid.SpeakerIdDataManager;
import com.landarix.android.two.util.AutomatedTestUtil;
import com.landarix.android.two.util.Util;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lifecycle: onCreate may start spotting at once, onStartCommand dispatches on the intent action
 * and asks to be restarted sticky, and onDestroy detaches the phrase listener; every binder client
 * gets the same stub.
 */
public class OmniService extends Service {

    private static final String LOG_TAG = OmniService.class.getSimpleName();

    /**
     * Written by mainProcessOnDeck and by the ACTION_MAIN_PROCESS_FOREGROUND_CHANGE intent. It is
     * read when deciding whether to hold the foreground notification and whether a spotted phrase
     * becomes KEYWORD or KEYWORD_OMNI_HOUND. Until a client reports otherwise it is false, so a
     * spotted phrase opens the assistant activity.
     */
    public static boolean isForegrounded = false;

    /**
     * Set to true on the stop intent that screenStateChanged builds when the screen goes off.
     */
    public static final String EXTRA_SCREEN_IS_OFF = "screen_is_off";

    /**
     * Holds the response text for the other process. It is null until setHoundResponse is called,
     * is read whole or by chunk, and is set back to null by responseProcessed.
     */
    private String houndResponse;

    public static final String ACTION_START_SERVICE = "com.landarix.android.app.intent.START_HOUND_KEYWORD_SPOTTING";
    public static final String ACTION_STOP_SERVICE = "com.landarix.android.app.intent.STOP_HOUND_KEYWORD_SPOTTING";

    static final int PENDING_INTENT_START_SPOTTING_REQUEST_CODE = 1;
    static final int PENDING_INTENT_START_FAST_LAUNCH_VOICE_SEARCH = 123;

    /**
     * The package-private action strings below are matched in onStartCommand. A missing or unknown
     * action matches no case, so the only effect is recreating the listener if it was cleared.
     */
    static final String ACTION_REMOVE_PHRASE_LISTENER = "action_remove_phrase_listener";

    static final String ACTION_DISABLE_OMNI_HOUND = "action_disable_omni_hound";
    static final String ACTION_DISMISS_OMNI_HOUND = "action_dismiss_omni_hound";

    static final String ACTION_START_BLUETOOTH_SCO = "action_start_bluetooth_sco";
    static final String ACTION_STOP_BLUETOOTH_SCO = "action_stop_bluetooth_sco";

    static final String ACTION_START_PHRASE_SPOTTING = "action_start_phrase_spotting";
    static final String ACTION_STOP_PHRASE_SPOTTING = "action_stop_phrase_spotting";

    static final String ACTION_MAIN_PROCESS_FOREGROUND_CHANGE = "main_process_foreground_change";

    static final String ACTION_REQUEST_LOCATION = "action_request_location";

    /**
     * The shared buffer that does the spotting and keeps the listener list. It is taken from the
     * application graph once, when the service instance is constructed.
     */
    private final HoundAudioBuffer houndAudioBuffer = HoundApplication.getGraph2().getHoundAudioBuffer();
    /**
     * Set to null in onDestroy and recreated in onStartCommand when needed. The start and stop
     * paths pass this field straight to addListener and removeListener.
     */
    private HoundAudioBuffer.Listener phraseListener = new PhraseListener();
    /**
     * Non-null only while registered. handleStartSpottingIntent registers it only if it is null,
     * and cleanupOmniReceiver unregisters it and sets it back to null, so it is never registered
     * twice.
     */
    private BroadcastReceiver screenStateReceiver;

    /**
     * Bridges buffer callbacks into the two launchSpottedFastVoiceSearch overloads. The phrase is
     * used only to detect "ok"; any other text is passed on as UNKNOWN.
     */
    private class PhraseListener implements HoundAudioBuffer.Listener {

        @Override
        public void onPhraseSpotted(String phrase, int duration) {
            // UNKNOWN is resolved later, by foreground state, in launchSpottedFastVoiceSearch.
            int searchMethod = VoiceSearchPlan.UNKNOWN;
            int wakeWordDuration = duration;

            // A bare "ok" phrase is counted separately and forces search method JUST_OK, with the
            // wake word duration replaced by -1.
            if ("ok".equalsIgnoreCase(phrase)) {
                ProfileLogger.increment(ProfileLogger.Attribute.NUM_JUST_OK);
                searchMethod = VoiceSearchPlan.JUST_OK;
                wakeWordDuration = -1;
            }

            launchSpottedFastVoiceSearch(searchMethod, wakeWordDuration);
        }

        /**
         * The stream form has no duration. The stream is parked on OmniPrimer so that a following
         * fast voice search can read it.
         */
        @Override
        public void onPhraseSpotted(InputStream audioStream) {
            launchSpottedFastVoiceSearch(audioStream);
        }

        @Override
        public void onPhraseCompleted(int reason) {
            Log.d(LOG_TAG, "onPhraseCompleted");
        }
    }

    /**
     * AIDL stub handed to every client by onBind. Calls from another process arrive on binder
     * threads, which is why the UI work reached from here posts its toasts to the main looper. Its
     * fields hold per-service state between calls.
     */
    private final IOmniService.Stub oBinder = new IOmniService.Stub() {

        // Tracks the one conversation snapshot being reassembled from parts. A new search id, a
        // different total or a missing map starts it over.
        String activeSearchId = "";
        Map<Integer, String> activeConversationSnapshotParts = null;
        int activeConversationSnapshotTotal = 0;

        // Runs the same logic as the ACTION_MAIN_PROCESS_FOREGROUND_CHANGE intent. When omni is
        // enabled and the main process is in the background, the service goes foreground with a
        // notification showing the current spotting state. Otherwise stopForeground(true) also
        // removes the notification.
        @Override
        public void mainProcessOnDeck(boolean isForegrounded) throws RemoteException {
            OmniService.isForegrounded = isForegrounded;
            boolean spotting = houndAudioBuffer.isActive();
            if (ConfigInterProc.get().isOmniHoundEnabled() && !OmniService.isForegrounded) {
                Notification notification = OmniNotifier.createNotification(OmniService.this, spotting);
                startForeground(com.landarix.android.R.id.ok_hound_notification_id, notification);
            } else {
                stopForeground(true);
            }
        }

        // Passes a null intent, just as onCreate and the sticky restart do.
        @Override
        public void startPhraseSpotting() throws RemoteException {
            OmniService.this.handleStartSpottingIntent(null);
        }

        // Passes an empty intent rather than null; refreshNotification and isScreenOff then judge
        // it.
        @Override
        public void stopPhraseSpotting() throws RemoteException {
            Intent intent = new Intent();
            OmniService.this.handleStopSpottingIntent(intent);
        }

        // Persists the disabled flag, stops spotting and unregisters the screen receiver. The
        // service itself is not stopped, unlike ACTION_DISMISS_OMNI_HOUND.
        @Override
        public void disablePhraseSpotting() throws RemoteException {
            ConfigInterProc.get().setOmniHoundEnabled(false);
            OmniService.this.handleStopSpottingIntent(new Intent());
            OmniService.this.cleanupOmniReceiver();
        }

        // Switches capture to VOICE_COMMUNICATION for Bluetooth SCO; stopBluetoothSco switches it
        // back to VOICE_RECOGNITION. The matching intent actions do the same.
        @Override
        public void startBluetoothSco() throws RemoteException {
            houndAudioBuffer.getAudioProvider().setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
        }

        @Override
        public void stopBluetoothSco() throws RemoteException {
            houndAudioBuffer.getAudioProvider().setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
        }

        // While the main process is in the foreground, a bare intent is used. Otherwise the intent
        // manager builds one marked for notification, which refreshNotification can act on.
        @Override
        public void notifyPhraseSpotting(boolean start) throws RemoteException {
            Intent intent;
            if (OmniService.isForegrounded) {
                intent = new Intent();
            } else {
                intent = getIntentManager().makeNotifiedPhraseSpottingIntent(OmniService.this, start);
            }
            if (start) {
                OmniService.this.handleStartSpottingIntent(intent);
            } else {
                OmniService.this.handleStopSpottingIntent(intent);
            }
        }

        @Override
        public void removePhraseSpottedListener() {
            OmniService.this.houndAudioBuffer.removeListener(phraseListener);
        }

        // Screen off always stops spotting, with an intent that carries EXTRA_SCREEN_IS_OFF.
        // handleStopSpottingIntent passes the isScreenOff result to stopSpotting, and
        // refreshNotification keeps the service in the foreground when it is true. Screen on
        // restarts spotting using the same intent choice as notifyPhraseSpotting.
        @Override
        public void screenStateChanged(boolean screenIsOff) throws RemoteException {
            Intent intent;
            if (screenIsOff) {
                intent = OmniService.getIntentManager().makeNotifiedPhraseSpottingIntent(OmniService.this, false);
                intent.putExtra(EXTRA_SCREEN_IS_OFF, true);
            } else {
                intent = isForegrounded ? new Intent() : getIntentManager().makeNotifiedPhraseSpottingIntent(OmniService.this, true);
            }
            if (screenIsOff) {
                OmniService.this.handleStopSpottingIntent(intent);
            } else {
                OmniService.this.handleStartSpottingIntent(intent);
            }
        }

        @Override
        public void tryRequestLocation() throws RemoteException {
            LocationServiceSingleton.getLocationService().start(true);
        }

        // Joins a conversation snapshot that the client split into parts. A single part is
        // returned as is and leaves the stored state untouched. Bad bounds give null. Parts are
        // keyed by index, so a repeated part overwrites instead of counting twice. Example with
        // total 3 and parts arriving as 2, 0, 1: the map sizes are 1, 2 and then 3, and only the
        // last call returns p0+p1+p2. The map is kept after a complete result and is replaced only
        // when the id or total changes.
        private String reconstructConversationSnapshot(String searchId, String inPart, int partIndex, int totalParts) {
            if ( totalParts == 1 ) {
                return inPart;
            }
            if (totalParts < 1 || partIndex < 0 || partIndex >= totalParts) {
                return null;
            }
            if (!activeSearchId.equals(searchId) || activeConversationSnapshotParts == null
                    || activeConversationSnapshotTotal != totalParts) {
                activeConversationSnapshotParts = new HashMap<>();
                activeConversationSnapshotTotal = totalParts;
                activeSearchId = searchId;
            }
            activeConversationSnapshotParts.put(partIndex, inPart);
            // Null means still waiting for parts, and callers then launch nothing.
            if (activeConversationSnapshotParts.size() < totalParts) {
                return null;
            }
            StringBuilder outConversationSnapshot = new StringBuilder();

            // Once the size equals the total, every index from 0 to total-1 has a key, because
            // out-of-range indices were rejected above. A null here can only be a stored null
            // part.
            for (int i = 0; i < totalParts; i++) {
                String part = activeConversationSnapshotParts.get(i);
                if(part == null)  return null;
                outConversationSnapshot.append(part);
            }

            return outConversationSnapshot.toString();
        }

        // Launches only once the whole snapshot has arrived. The primer stream is cleared after
        // launchFastVoiceSearch has copied it into the plan, so a later voice search is not handed
        // the same stream.
        @Override
        public void showFastLaunchVoiceSearch(String searchId, String searchPlan, String requestInfoExtras, String conversationSnapshot, int partIndex, int totalParts) throws RemoteException {
            conversationSnapshot = reconstructConversationSnapshot(searchId, conversationSnapshot, partIndex, totalParts);
            if (conversationSnapshot != null) {
                launchFastVoiceSearch(searchPlan, conversationSnapshot, requestInfoExtras );
                OmniPrimer.get().setInputStream(null);
            }
        }

        // Same reassembly as the voice variant, but the primer stream is not touched.
        @Override
        public void showFastLaunchTextSearch(String searchId, String searchPlan, String requestInfoExtras, String conversationSnapshot, int partIndex, int totalParts) throws RemoteException {
            conversationSnapshot = reconstructConversationSnapshot(searchId, conversationSnapshot, partIndex, totalParts);
            if (conversationSnapshot != null) {
                launchFastTextSearch(searchPlan, conversationSnapshot, requestInfoExtras);
            }
        }

        @Override
        public void abortSearch(int quietly) throws RemoteException {
            OmniSearchManager.get().abortActiveSearch();
        }

        @Override
        public void retryLastSearch() throws RemoteException {
            OmniService.this.retrySearch();
        }

        @Override
        public int getVolumeLevel() throws RemoteException {
            return OmniSearchManager.get().getVoiceVolumeLevel();
        }

        @Override
        public String getHoundResponse() {
            return houndResponse;
        }

        // Splits the stored response into total nearly equal slices, and the caller joins slices 0
        // to total-1. Example: length 10 and total 3 give chunkSize ceil(10/3)=4, so the slices
        // are [0,4), [4,8) and [8,10). With length 2 and total 3 the chunk size is 1, and slice 2
        // starts and ends at 2, giving an empty string. The long casts keep param*chunkSize from
        // overflowing int. A total of 1 returns the field even when it is null.
        @Override
        public String getHoundResponseChunked(int param,int total) {
            if (total == 1) {
                return houndResponse;
            }
            if (houndResponse == null || total < 1 || param < 0 || param >= total) {
                return null;
            }

            int currentResponseLength = houndResponse.length();

            int chunkSize = (int) Math.ceil(currentResponseLength / (double) total);
            int chunkStart = (int) Math.min((long) param * chunkSize, currentResponseLength);
            return houndResponse.substring(chunkStart, (int) Math.min((long) chunkStart + chunkSize, currentResponseLength));
        }

        @Override
        public void setHoundResponse(String response) {
            houndResponse = response;
            Log.i(LOG_TAG, "houndResponse stored");
        }

        @Override
        public void responseProcessed() {
            houndResponse = null;
        }

        // Set by the other process. When it is true, launchSpottedFastVoiceSearch reports any
        // callback-bound spot as BARGE_IN.
        private boolean tts;

        @Override
        public void setTtsState(boolean tts) {
            this.tts = tts;
        }

        @Override
        public boolean isTtsStarted() throws RemoteException {
            return tts;
        }

        // May be null. The launch methods pass it through as is, and the spotted path skips the
        // report when it is null.
        private IOmniSearchCallback searchCallback;

        @Override
        public void setOmniSearchCallback(IOmniSearchCallback callback) {
            searchCallback = callback;
        }

        @Override
        public IOmniSearchCallback getOmniSearchCallback() throws RemoteException {
            return searchCallback;
        }

        @Override
        public void stopVoiceSearchRecording() throws RemoteException {
            OmniSearchManager.get().stopVoiceRecording();
        }

        @Override
        public void enablePhrase(String phrase, boolean hasOkPhrase) {
            OmniService.this.houndAudioBuffer.enablePhrase();
        }

        // While this is null, every speaker id method except speakerIdUnenrollAll returns early
        // through shouldAbortSpeakerId.
        private ISpeakerIdCallback speakerIdCallback;

        @Override
        public void setSpeakerIdCallback(ISpeakerIdCallback callback) throws RemoteException {
            speakerIdCallback = callback;
        }

        @Override
        public ISpeakerIdCallback getSpeakerIdCallback() throws RemoteException {
            return speakerIdCallback;
        }

        @Override
        public void speakerIdEnable() throws RemoteException {
            SpeakerId.enable();
        }

        @Override
        public void speakerIdRestoreSaveData() throws RemoteException {

        }

        @Override
        public void speakerIdUnenrollSpeaker(String speakerName) {
            OmniService.this.speakerIdUnenrollSpeaker(speakerName);
        }

        @Override
        public void speakerIdUnenrollAll() {
            OmniService.this.speakerIdUnenrollAll();
        }

        @Override
        public void speakerIdGetNumEnrolled() {
            OmniService.this.speakerIdGetNumEnrolled();
        }

        @Override
        public void speakerIdEnrolledSpeakers() throws RemoteException {
            OmniService.this.speakerIdGetEnrolledSpeakerNames();
        }

        @Override
        public void speakerIdGetEnrolledName(int index) {
            OmniService.this.speakerIdGetEnrolledName(index);
        }

        @Override
        public void speakerIdEnroll(String speakerName) {
            OmniService.this.speakerIdEnroll(speakerName);
        }

        @Override
        public void initFirebaseTestProj() {
            FirebaseTestProjUtil.initTestFirebaseProject(HoundApplication.getInstance(),"","",true);
            RemoteJsonFirebaseUtil.initFirebaseProject(HoundApplication.getInstance());
        }

        @Override
        public void disconnectFirebaseTestProj() {
            FirebaseTestProjUtil.disconnect();
        }
    };

    /**
     * Every bind returns the same stub, so all clients share its stored response, flags and
     * callbacks.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return oBinder;
    }

    /**
     * Spotting starts on creation only when omni is enabled and the user has not paused it from
     * the notification.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(LOG_TAG, "OkHound Service created");
        if (ConfigInterProc.get().isOmniHoundEnabled() && !ConfigInterProc.get().isOmniHoundPausedExplicitly()) {
            handleStartSpottingIntent(null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            Log.d(LOG_TAG, "A terminated service was restarted");
            // The service has been terminated by the OS, but
            //  is being restarted by the OS. Don't start spotting
            //  unless the keyword spotter has been enabled and
            //  hasn't been paused by the user
            if (ConfigInterProc.get().isOmniHoundEnabled() && !ConfigInterProc.get().isOmniHoundPausedExplicitly()) {
                handleStartSpottingIntent(null);
            } else {
                // Cancel the notification
                NotificationManagerCompat.from(OmniService.this)
                        .cancel(com.landarix.android.R.id.ok_hound_notification_id);
                stopSelf();
            }
            // START_STICKY asks the system to recreate the service after it is killed. The
            // recreation arrives here with a null intent, the branch above.
            return START_STICKY;
        }

        // A null action is mapped to an empty string, because a switch on a null String throws
        // NullPointerException.
        String action = intent.getAction() == null ? "" : intent.getAction();

        // Recreate the phrase listener if it has been cleared
        if (phraseListener == null) {
            phraseListener = new PhraseListener();
        }

        boolean spotting;
        Notification notification;

        switch (action) {
            case ACTION_START_BLUETOOTH_SCO:
                houndAudioBuffer.getAudioProvider().setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
                break;

            case ACTION_STOP_BLUETOOTH_SCO:
                houndAudioBuffer.getAudioProvider().setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
                break;

            case ACTION_START_PHRASE_SPOTTING:
                handleStartSpottingIntent(intent);
                break;

            case ACTION_STOP_PHRASE_SPOTTING:
                handleStopSpottingIntent(intent);
                break;

            // The foreground flag is read from the intent itself. The rest matches
            // mainProcessOnDeck.
            case ACTION_MAIN_PROCESS_FOREGROUND_CHANGE:
                isForegrounded = getIntentManager().isForegrounded(intent);
                spotting = houndAudioBuffer.isActive();
                if (ConfigInterProc.get().isOmniHoundEnabled() && !isForegrounded) {
                    notification = OmniNotifier.createNotification(this, spotting);
                    startForeground(com.landarix.android.R.id.ok_hound_notification_id, notification);
                } else {
                    stopForeground(true);
                }
                break;

            case ACTION_REQUEST_LOCATION:
                LocationServiceSingleton.getLocationService().start(true);
                break;

            case ACTION_REMOVE_PHRASE_LISTENER:
                houndAudioBuffer.removeListener(phraseListener);
                break;

            // Unlike the binder's disablePhraseSpotting, this path leaves the screen receiver
            // registered.
            case ACTION_DISABLE_OMNI_HOUND:
                ConfigInterProc.get().setOmniHoundEnabled(false);
                handleStopSpottingIntent(intent);
                break;

            // Stops spotting, unregisters the screen receiver and stops the service, but leaves
            // the enabled flag as it is.
            case ACTION_DISMISS_OMNI_HOUND:
                handleStopSpottingIntent(intent);
                cleanupOmniReceiver();
                stopSelf();
                break;
        }

        return START_STICKY;
    }

    /**
     * Detaches the listener and clears it, so a later onStartCommand builds a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (phraseListener != null) {
            houndAudioBuffer.removeListener(phraseListener);
            phraseListener = null;
        }
    }

    public static void initNotificationChannel(Context context) {
        OmniNotifier.initChannel(context);
    }

    /**
     * All inspection and building of intents is delegated to OmniIntentManager.SINGLETON.
     */
    public static OmniIntentManager getIntentManager() {
        return OmniIntentManager.SINGLETON;
    }

    /**
     * The null check makes repeated calls harmless, since unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private void cleanupOmniReceiver() {
        if (screenStateReceiver != null){
            unregisterReceiver(screenStateReceiver);
            screenStateReceiver = null;
        }
    }

    /***********************************************************************************
     * Private Methods
     ***********************************************************************************/

    private void handleStartSpottingIntent(Intent intent) {
        // Requires RECORD_AUDIO. With it, the method clears the explicit pause, starts spotting,
        // attaches the listener, shows the spotting notification and registers the screen receiver
        // once. Without it, the service stops itself.
        if (Permission.RECORD_AUDIO.isGranted()) {
            ConfigInterProc.get().setOmniHoundPausedExplicitly(false);
            houndAudioBuffer.startSpotting();
            houndAudioBuffer.addListener(phraseListener);
            refreshNotification(intent, true);
            // The receiver is registered only while omni is enabled. Spotting started while
            // disabled, for example through notifyPhraseSpotting, gets no screen events.
            if (screenStateReceiver == null && ConfigInterProc.get().isOmniHoundEnabled()) {
                Log.d(LOG_TAG, "ScreenStateReceiver is null. MUST register");
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
                intentFilter.addAction(Intent.ACTION_SCREEN_ON);
                intentFilter.addAction(Intent.ACTION_USER_PRESENT);
                intentFilter.addAction(Intent.ACTION_USER_UNLOCKED);
                screenStateReceiver = new OmniReceiver();
                registerReceiver(screenStateReceiver, intentFilter);
            }
        } else {
            // Notify the user permission to record is not granted
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(HoundApplication.graph.getContext(), "Record Audio permission not granted", Toast.LENGTH_LONG).show());
            stopSelf();
        }
    }

    /**
     * The notification is refreshed before the buffer stops. The screen-off state from the intent
     * lets the buffer tell a screen-off stop from a user stop, and the listener is detached last.
     */
    private void handleStopSpottingIntent(Intent intent) {
        refreshNotification(intent, false);
        boolean screenOff = OmniService.this.getIntentManager().isScreenOff(intent);
        houndAudioBuffer.stopSpotting(screenOff);
        houndAudioBuffer.removeListener(phraseListener);
    }

    /**
     * Nothing happens unless the intent manager asks for a refresh. The service holds the
     * foreground when the screen is off, or when spotting while the main process is in the
     * background. Otherwise stopForeground(false) drops foreground status but keeps the
     * notification, and notify re-posts it with the new state. Example: a stop from the
     * notification with the screen on takes the else branch and may persist the explicit pause, so
     * onCreate and the sticky restart will not start spotting on their own.
     */
    private void refreshNotification(Intent intent, boolean spotting) {
        if (!getIntentManager().shouldRefreshNotification(intent)) {
            return;
        }

        Notification notification = OmniNotifier.createNotification(this, spotting);

        boolean isScreenOff = OmniService.this.getIntentManager().isScreenOff(intent);

        if (isScreenOff || (spotting && !isForegrounded)) {
            startForeground(com.landarix.android.R.id.ok_hound_notification_id, notification);
        } else {
            NotificationManagerCompat manager = NotificationManagerCompat.from(this);
            stopForeground(false);
            manager.notify(com.landarix.android.R.id.ok_hound_notification_id, notification);
            // Update the spotter paused state based on whether the
            //  Service is being paused from the clicked notification
            boolean isSpottingPausedExplicitly = getIntentManager().isSpottingPausedExplicitly(intent);
            if (isSpottingPausedExplicitly) {
                ConfigInterProc.get().setOmniHoundPausedExplicitly(true);
            }
        }
    }

    /**
     * The local stub only returns its field, so the catch exists for the declared RemoteException.
     * The callback passed on may be null.
     */
    private void retrySearch() {
        try {
            OmniSearchManager.get().retryLastSearch(oBinder.getOmniSearchCallback());
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying to get search callback", e);
        }
    }

    /**
     * Parses the three AIDL strings into objects and starts a text search with whatever callback
     * is registered, null included.
     */
    private void launchFastTextSearch(String searchPlanString, String conversationSnapshotString, String requestInfoExtrasString) {
        IOmniSearchCallback callback = null;
        try {
            callback = oBinder.getOmniSearchCallback();
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying to get search callback", e);
        }
        TextSearchPlan textSearchPlan = TextSearchPlan.parseAidlString(searchPlanString);
        ConversationSnapshot snapshot = ConversationSnapshot.parseAidlString(conversationSnapshotString);
        RequestInfoExtras extras = RequestInfoExtras.parseAidlString(requestInfoExtrasString);
        OmniSearchManager.get().startNewTextSearch(textSearchPlan, false, callback, snapshot, extras);
    }

    /**
     * Parks the stream on OmniPrimer before launching, so that launchFastVoiceSearch can attach it
     * to the voice plan.
     */
    private void launchSpottedFastVoiceSearch(InputStream inputStream) {
        OmniPrimer.get().setInputStream(inputStream);
        launchSpottedFastVoiceSearch(VoiceSearchPlan.UNKNOWN, -1);
    }

    /**
     * Search method UNKNOWN means none was chosen: it becomes KEYWORD when the main process is in
     * the foreground and KEYWORD_OMNI_HOUND otherwise. KEYWORD_OMNI_HOUND stops spotting and opens
     * the assistant activity itself. Every other method goes to the registered callback, and
     * becomes BARGE_IN if TTS is playing.
     */
    private void launchSpottedFastVoiceSearch(int searchMethod, int wakeWordDuration) {
            // Every spot resets the screen timeout before the method is chosen. Example: "ok"
            // while TTS plays arrives as JUST_OK with duration -1, becomes BARGE_IN below, and is
            // reported with duration -1.
            Util.resetScreenTimeout();
        if (searchMethod == VoiceSearchPlan.UNKNOWN) {
            if (isForegrounded) {
                searchMethod = VoiceSearchPlan.KEYWORD;
            } else {
                searchMethod = VoiceSearchPlan.KEYWORD_OMNI_HOUND;
            }
        }
        // Spotting is stopped before the activity opens. The PendingIntent is sent with
        // FLAG_IMMUTABLE, which Android 12 and later require to be stated. If the send fails, the
        // activity is started directly instead.
        if (searchMethod == VoiceSearchPlan.KEYWORD_OMNI_HOUND) {
            Log.d(LOG_TAG, "launch search panel via omni, searchMethod=" + searchMethod);
            houndAudioBuffer.stopSpotting(false);
            Intent intent = HoundActivity.Companion.launchAsAssistant(this);

            PendingIntent pi = PendingIntent.getActivity(this, PENDING_INTENT_START_FAST_LAUNCH_VOICE_SEARCH, intent, PendingIntent.FLAG_IMMUTABLE);
            try {
                pi.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
                Log.w(LOG_TAG, "Error with PendingIntent approach; use fallback with delay");
                startActivity(intent);
            }
        } else {
            // On this path spotting keeps running. If no callback is registered, the spot is
            // dropped without being reported.
            try {
                if (oBinder.isTtsStarted()) {
                    searchMethod = VoiceSearchPlan.BARGE_IN;
                }
                Log.d(LOG_TAG, "launch search panel, searchMethod=" + searchMethod);
                if (oBinder.getOmniSearchCallback() != null) {
                    oBinder.getOmniSearchCallback().onOkPhraseSpotted(searchMethod, wakeWordDuration);
                }
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error calling isTtsStarted()", e);
            }
        }
    }

    /**
     * Uses the stream parked by the stream-spotted path, which may be null, and the caller clears
     * it afterwards. When the automated-test audio option is on, the search runs on a downloaded
     * query.wav instead of the microphone. That needs READ_EXTERNAL_STORAGE and a successful
     * download. A failed check toasts and returns, leaving spotting stopped with no search
     * started.
     */
    private void launchFastVoiceSearch(String searchPlanString, String conversationSnapshotString, String requestInfoExtrasString) {
        // Stop spotting before the voice search takes over the audio
        houndAudioBuffer.stopSpotting(false);
        IOmniSearchCallback callback = null;
        try {
            callback = oBinder.getOmniSearchCallback();
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying to get search callback", e);
        }
        VoiceSearchPlan voiceSearchPlan = VoiceSearchPlan.parseAidlString(searchPlanString);
        voiceSearchPlan.setInputStream(OmniPrimer.get().getInputStream());
        ConversationSnapshot snapshot = ConversationSnapshot.parseAidlString(conversationSnapshotString);
        RequestInfoExtras extras = RequestInfoExtras.parseAidlString(requestInfoExtrasString);

        if (AutomatedTestUtil.checkUseDownloadedAudioFile()) {
            if (!Permission.READ_EXTERNAL_STORAGE.isGranted()) {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(HoundApplication.graph.getContext(), "Files and Media permission is required for using test audio files.", Toast.LENGTH_LONG).show());
                return;
            }

            // download the test audio file
            boolean downloaded = AutomatedTestUtil.getAudioFileFromServer();
            if (!downloaded) {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(HoundApplication.graph.getContext(), "There was an error downloading the test audio file", Toast.LENGTH_LONG).show());
                return;
            }
            OmniSearchManager.get().startNewAudioFileSearch(voiceSearchPlan, false, new File(AutomatedTestUtil.getFileDownloadLocation(), "query.wav"), callback, snapshot, extras);
        } else {
            OmniSearchManager.get().startNewVoiceSearch(voiceSearchPlan, callback, snapshot, extras);
        }
    }

    /***********************************************************************************
     * SpeakerId Methods
     ***********************************************************************************/
    public void speakerIdUnenrollSpeaker(String speakerName) {
        if (shouldAbortSpeakerId()) return;
        try {
            oBinder.getSpeakerIdCallback().onSpeakerIdUnenrollSpeaker(speakerName, SpeakerId.unenrollSpeaker(speakerName));
            saveSpeakerIdData();
        } catch (RemoteException e) {
            Log.d(LOG_TAG,"Failed to unenroll SpeakerID speaker ", e);
        }
    }

    /**
     * This is the only speaker id call without the callback guard: it runs and saves even when no
     * callback is set.
     */
    public void speakerIdUnenrollAll() {
        SpeakerId.unenrollAll();
        saveSpeakerIdData();
    }

    /**
     * The binder method is void, so the count goes back through the speaker id callback.
     */
    public void speakerIdGetNumEnrolled() {
        if (shouldAbortSpeakerId()) return;
        try {
            oBinder.getSpeakerIdCallback().onSpeakerIdNumEnrolled(SpeakerId.getNumEnrolled());
        } catch (RemoteException e) {
            Log.d(LOG_TAG,"Failed to get num of enrolled SpeakerID speakers ", e);
        }
    }

    /**
     * The name for the given index is reported through the callback, and the index is passed to
     * SpeakerId as received.
     */
    public void speakerIdGetEnrolledName(int index) {
        if (shouldAbortSpeakerId()) return;
        try {
            oBinder.getSpeakerIdCallback().onSpeakerIdEnrolledName(SpeakerId.getEnrolledName(index));
        } catch (RemoteException e) {
            Log.d(LOG_TAG,"Failed to get enrolled SpeakerID name", e);
        }
    }

    /**
     * Enrolls the last positive sample under the given name, reports the result, then saves the
     * serialized enrollment data.
     */
    public void speakerIdEnroll(String speakerName) {
        if (shouldAbortSpeakerId()) return;
        try {
            oBinder.getSpeakerIdCallback().onSpeakerIdEnroll(SpeakerId.enrollLastPositive(speakerName));
            saveSpeakerIdData();
        } catch (RemoteException e) {
            Log.d(LOG_TAG,"Failed to enroll SpeakerID speaker ", e);
        }
    }

    /**
     * The name list is fetched first and then sent through the callback in a single call.
     */
    public void speakerIdGetEnrolledSpeakerNames() {
        if (shouldAbortSpeakerId()) return;
        try {
            List<String> outNames = SpeakerId.getEnrolledSpeakerNames();
            oBinder.getSpeakerIdCallback().onSpeakerIdEnrolledSpeakers(outNames);
        } catch (RemoteException e) {
            Log.d(LOG_TAG,"Failed to get enrolled SpeakerID speaker names ", e);
        }
    }

    /**
     * Persists the full serialized enrollment after each change, so the stored copy follows
     * SpeakerId's state.
     */
    private void saveSpeakerIdData() {
        SpeakerIdDataManager.get().saveSpeakerIdData(SpeakerId.getSerializedEnrollmentData());
    }

    /**
     * True when no speaker id callback is registered, since results would have nowhere to go. The
     * catch only satisfies the stub's declared RemoteException.
     */
    private boolean shouldAbortSpeakerId() {
        try {
            return oBinder.getSpeakerIdCallback() == null? true : false ;
        } catch (RemoteException e) {
            Log.d(LOG_TAG,"Aborting...speakerIdCallback is null", e);
            return true;
        }
    }
}
