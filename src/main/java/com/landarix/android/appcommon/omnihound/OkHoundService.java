/*
 * Runs the background listener for a spoken trigger phrase: it starts and stops phrase spotting in
 * the shared HoundAudioBuffer, keeps a foreground notification in step with that state, and turns
 * a spotted phrase into either an omni panel launch or a callback to the app in front. Commands
 * arrive two ways, as start intents handled in onStartCommand and as calls on the okBinder stub,
 * and both funnel into handleStartSpottingIntent and handleStopSpottingIntent. Those two hand the
 * intent to refreshNotification, which changes the notification only when OmniIntentManager
 * flagged the intent for refresh. The static isForegrounded flag, the stub's stored search
 * callback and TTS flag, and the stored response string are shared by all these paths.
 */
package com.landarix.android.appcommon.omnihound;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.location.LocationServiceSingleton;
import com.landarix.android.appcommon.omnihound.priming.OmniPrimer;
import com.landarix.android.appcommon.omnihound.searcher.OmniSearchManager;
import com.landarix.android.appcommon.search.ConversationSnapshot;
import com.landarix.android.appcommon.search.HoundAudioBuffer;
import com.landarix.android.appcommon.search.RequestInfoExtras;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.two.omni.OmniPanelActivity;
import com.landarix.android.two.omni.OmniReceiver;
import com.landarix.android.two.preferences.ConfigInterProc;

import java.io.InputStream;

public class OkHoundService extends Service {

    private static final String LOG_TAG = "OkHoundService";
    public static final String ACTION_START_SERVICE = "com.landarix.android.app.intent.START_HOUND_KEYWORD_SPOTTING";
    public static final String ACTION_STOP_SERVICE = "com.landarix.android.app.intent.STOP_HOUND_KEYWORD_SPOTTING";
    static final String ACTION_START_BLUETOOTH_SCO = "action_start_bluetooth_sco";
    static final String ACTION_STOP_BLUETOOTH_SCO = "action_stop_bluetooth_sco";
    static final String ACTION_START_PHRASE_SPOTTING = "action_start_phrase_spotting";
    static final String ACTION_STOP_PHRASE_SPOTTING = "action_stop_phrase_spotting";
    static final String ACTION_DISMISS_OMNI_HOUND = "action_dismiss_omni_hound";
    static final String ACTION_DISABLE_OMNI_HOUND = "action_disable_omni_hound";
    static final String ACTION_REMOVE_PHRASE_LISTENER = "action_remove_phrase_listener";
    static final String ACTION_MAIN_PROCESS_FOREGROUND_CHANGE = "main_process_foreground_change";
    static final String ACTION_REQUEST_LOCATION = "action_request_location";
    /**
     * Request code of the pending intent that opens the omni panel when a phrase is spotted while
     * the app is in background.
     */
    static final int PENDING_INTENT_START_FAST_LAUNCH_VOICE_SEARCH = 123;
    /**
     * Request code shared by the Pause and Start notification actions built in OmniIntentManager;
     * their intents differ by action, so each stays a separate pending intent.
     */
    static final int PENDING_INTENT_START_SPOTTING_REQUEST_CODE = 1;
    /**
     * Response text handed in by setHoundResponse and read back whole or in chunks;
     * responseProcessed sets it back to null.
     */
    private String houndResponse = null;

    /**
     * One listener instance, so the add and remove calls across the start, stop and remove paths
     * all act on the same object; onDestroy nulls it and onStartCommand recreates it.
     */
    private HoundAudioBuffer.Listener phraseListener = new PhraseListener();
    /**
     * Non-null only while the screen receiver is registered; cleanupOmniReceiver resets it so a
     * later start registers a new one.
     */
    private BroadcastReceiver screenStateReceiver;

    /**
     * True while the main app process reports being in front. It is set from the foreground-change
     * intent or mainProcessOnDeck, and read when choosing the notification mode and where a
     * spotted phrase goes.
     */
    public static boolean isForegrounded;

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same okBinder, so all clients share its stored search callback, TTS
        // flag and response.
        return okBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(LOG_TAG, "OkHound Service created");

        // Resumes spotting on creation unless the user turned the feature off or paused it; the
        // null intent carries no refresh extra, so the notification is not touched here.
        if(ConfigInterProc.get().isOmniHoundEnabled() &&
                !ConfigInterProc.get().isOmniHoundPausedExplicitly()){
            handleStartSpottingIntent(null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent means the system restarted the service after killing it, as START_STICKY
        // allows. Spotting resumes only if the feature is still enabled and not paused; otherwise
        // the notification is cancelled and the service stops.
        if(intent == null){
            Log.d(LOG_TAG, "A terminated service was restarted");
            if(ConfigInterProc.get().isOmniHoundEnabled() &&
                    !ConfigInterProc.get().isOmniHoundPausedExplicitly()){
                handleStartSpottingIntent(null);
            }else{
                NotificationManagerCompat notificationManagerCompat =
                        NotificationManagerCompat.from(OkHoundService.this);
                notificationManagerCompat.cancel(R.id.ok_hound_notification_id);
                stopSelf();
            }
        }else{
            // Recreated here if onDestroy cleared it, so the spotting paths below never add or
            // remove a null listener.
            if(phraseListener == null){
                phraseListener = new PhraseListener();
            }
            String action;
            // A switch on a null String throws NullPointerException, so an intent without an
            // action is mapped to the empty string and reaches default.
            if(intent.getAction() == null){
                action = "";
            }else {
                action = intent.getAction();
            }

            switch(action){
                case ACTION_MAIN_PROCESS_FOREGROUND_CHANGE:
                    // Foreground state comes from the intent's extra, and a missing extra counts
                    // as background. In background with the feature on, the service goes
                    // foreground with a notification matching whether the buffer is listening;
                    // otherwise it leaves foreground and removes the notification.
                    isForegrounded = getIntentManager().isForegrounded(intent);

                    boolean isListening = HoundAudioBuffer.getInstance().isActive();

                    if (ConfigInterProc.get().isOmniHoundEnabled() && !isForegrounded) {
                        startForeground(R.id.ok_hound_notification_id, createNotification(isListening));
                    } else {
                        stopForeground(true);
                    }
                    break;
                case ACTION_REQUEST_LOCATION:
                    LocationServiceSingleton.getLocationService(this).start(true);
                    break;
                case ACTION_START_BLUETOOTH_SCO:
                    // Switches capture to the voice-communication source for Bluetooth SCO; the
                    // stop action below switches back to voice recognition.
                    HoundAudioBuffer.getInstance().getAudioProvider()
                            .setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
                    break;
                case ACTION_STOP_BLUETOOTH_SCO:
                    HoundAudioBuffer.getInstance().getAudioProvider()
                            .setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
                    break;
                case ACTION_START_PHRASE_SPOTTING:
                    handleStartSpottingIntent(intent);
                    break;
                case ACTION_STOP_PHRASE_SPOTTING:
                    handleStopSpottingIntent(intent);
                    break;
                // The setting is turned off before stopping, so onCreate and later restarts do not
                // resume spotting.
                case ACTION_DISABLE_OMNI_HOUND:
                    ConfigInterProc.get().setOmniHoundEnabled(false);
                    handleStopSpottingIntent(intent);
                    break;
                // Dismiss also unregisters the screen receiver before the service stops itself;
                // this action is the notification's delete intent.
                case ACTION_DISMISS_OMNI_HOUND:
                    handleStopSpottingIntent(intent);
                    cleanupOmniReceiver();
                    stopSelf();
                    break;
                case ACTION_REMOVE_PHRASE_LISTENER:
                    // Only detaches the listener; spotting itself keeps running. It falls through
                    // into default, which just breaks.
                    HoundAudioBuffer.getInstance().removeListener(phraseListener);
                default:
                    break;
            }
        }
        // START_STICKY asks the system to restart the service after it is killed, with a null
        // intent that the branch at the top handles.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the listener so the buffer keeps no reference into this destroyed service.
        if(phraseListener != null){
            HoundAudioBuffer.getInstance().removeListener(phraseListener);
            phraseListener = null;
        }
    }

    /**
     * Binder stub for clients of the service; its methods run in the service's process.
     * searchCallback and tts live in the stub, the response string in the service.
     */
    private final IOkHoundService.Stub okBinder = new IOkHoundService.Stub() {
        private IOmniSearchCallback searchCallback;
        private boolean tts;
        @Override
        public void startPhraseSpotting() {
            handleStartSpottingIntent(null);
        }

        @Override
        public void stopPhraseSpotting() {
            // A plain intent has no refresh extra, so stopping over binder leaves the notification
            // unchanged and passes false as the screen-off flag.
            handleStopSpottingIntent(new Intent());
        }

        @Override
        public void disablePhraseSpotting() {
            ConfigInterProc.get().setOmniHoundEnabled(false);
            handleStopSpottingIntent(new Intent());
            // Unlike the dismiss action, this keeps the service running.
            cleanupOmniReceiver();
        }

        @Override
        public void startBluetoothSco() {
            HoundAudioBuffer.getInstance().getAudioProvider()
                    .setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
        }

        @Override
        public void stopBluetoothSco() {
            HoundAudioBuffer.getInstance().getAudioProvider()
                    .setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
        }

        @Override
        public void notifyPhraseSpotting(boolean isSpottingPhrase) {
            Intent intent;
            // With the app in front the notification is left alone; otherwise a refresh-flagged
            // start or stop intent updates it.
            if(isForegrounded){
                intent = new Intent();
            }else{
                intent = getIntentManager()
                        .makeNotifiedPhraseSpottingIntent(OkHoundService.this, isSpottingPhrase);
            }

            if(isSpottingPhrase) {
                handleStartSpottingIntent(intent);
            }else{
                handleStopSpottingIntent(intent);
            }
        }

        @Override
        public void removePhraseSpottedListener(){
            HoundAudioBuffer.getInstance().removeListener(phraseListener);
        }

        @Override
        public void screenStateChanged(boolean screenIsOff) {
            Intent intent;
            // Screen off always builds a refresh-flagged stop intent with the screen-off extra, so
            // refreshNotification keeps the service in foreground and stopSpotting receives true.
            // Screen on restarts spotting and refreshes the notification only when the app is in
            // background.
            if(screenIsOff){
                intent = getIntentManager()
                        .makeNotifiedPhraseSpottingIntent(OkHoundService.this, false);
                intent.putExtra(OmniIntentManager.EXTRA_SCREEN_IS_OFF, true);
            }else{
                if(isForegrounded){
                    intent = new Intent();
                }else {
                    intent = getIntentManager()
                            .makeNotifiedPhraseSpottingIntent(OkHoundService.this, true);
                }
            }

            if(screenIsOff ){
                handleStopSpottingIntent(intent);
            }else {
                handleStartSpottingIntent(intent);
            }
        }

        @Override
        public void tryRequestLocation() {
            LocationServiceSingleton.getLocationService(OkHoundService.this).start(true);
        }

        @Override
        public void showFastLaunchVoiceSearch(String voiceSearchPlanAidl,
                                              String conversationSnapshotAidl,
                                              String requestInfoExtrasAidl) {

            // The primer's stream, set when a phrase was spotted with audio, is cleared once the
            // voice search has started, so only that search sees it.
            launchFastVoiceSearch(voiceSearchPlanAidl, conversationSnapshotAidl, requestInfoExtrasAidl);
            OmniPrimer.get().setInputStream(null);
        }

        @Override
        public void showFastLaunchTextSearch(String textSearchPlanAidl,
                                             String conversationSnapshotAidl,
                                             String requestInfoExtrasAidl) {
            launchFastTextSearch(textSearchPlanAidl, conversationSnapshotAidl, requestInfoExtrasAidl);
        }

        @Override
        public void abortSearch(int searchId) throws RemoteException {
            // The searchId argument is not consulted; whichever search is active is aborted.
            OmniSearchManager.get().abortActiveSearch();
        }

        @Override
        public void retryLastSearch() throws RemoteException {
            retrySearch();
        }

        @Override
        public int getVolumeLevel() throws RemoteException {
            return OmniSearchManager.get().getVoiceVolumeLevel();
        }


        @Override
        public String getHoundResponse() {
            return houndResponse;
        }

        @Override
        public String getHoundResponseChunked(int start, int divisor) {
            // Splits the response into divisor chunks of ceil(length / divisor) characters and
            // returns chunk number start, cutting the last chunk at the string's end. Example: a
            // 10-character response with divisor 3 gives chunks of 4, so start 0 returns [0,4), 1
            // returns [4,8) and 2 returns [8,10). Divisor 1 returns the whole string; callers must
            // keep start times the chunk size within the length for substring to accept it.
            if(divisor == 1){
                return houndResponse;
            }
            int strSize = houndResponse.length();
            int chunkSize = (int) Math.ceil( (double) strSize / (double) divisor );
            int startIndex = start * chunkSize;
            int endIndex = startIndex + chunkSize;
            if( endIndex > strSize ) {
                endIndex = strSize;
            }
            return houndResponse.substring(startIndex, endIndex);
        }

        @Override
        public void setHoundResponse(String response) {
            houndResponse = response;
            Log.i(LOG_TAG, "houndResponse stored");
        }

        @Override
        public void responseProcessed() {
            // Marks the stored response as consumed; getHoundResponse returns null until the next
            // set.
            houndResponse = null;
        }

        @Override
        public void setTtsState(boolean ttsNowStarted) {
            // Read by launchSpottedFastVoiceSearch to report launch code 8 while TTS plays.
            tts = ttsNowStarted;
        }

        @Override
        public boolean isTtsStarted() throws RemoteException {
            return tts;
        }

        @Override
        public void setOmniSearchCallback(IOmniSearchCallback omniSearchCallback) {
            // Used by text and voice searches, retries and spotted-phrase reports; while it is
            // null, searches start with a null callback and phrases spotted in front are not
            // reported.
            searchCallback = omniSearchCallback;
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
        public void enablePhrase(String phrase, boolean enable) {
            HoundAudioBuffer.getInstance().enablePhrase(phrase, enable);
        }

        @Override
        public void mainProcessOnDeck(boolean activityOnDeck) {
            // Same logic as the foreground-change intent, with the state taken straight from the
            // argument.
            isForegrounded = activityOnDeck;
            boolean isListening = HoundAudioBuffer.getInstance().isActive();
            if (ConfigInterProc.get().isOmniHoundEnabled() && !isForegrounded) {
                Notification note = createNotification(isListening);
                startForeground(R.id.ok_hound_notification_id, note);
            } else {
                stopForeground(true);
            }
        }

        // The service holds no activity or conversation callback (nothing registers one), so
        // FastLaunchActivity gets null and skips its reports.
        @Override
        public IOkActivityCallback getActivityCallback() {
            return null;
        }

        @Override
        public IOkConversationCallback getConversationCallback() {
            return null;
        }
    };

    /**
     * Routes both spotted-phrase events to the same launch; the audio variant first parks the
     * stream in OmniPrimer.
     */
    private class PhraseListener implements HoundAudioBuffer.Listener{

        @Override
        public void onPhraseSpotted() {
            launchSpottedFastVoiceSearch();
        }

        @Override
        public void onPhraseSpotted(InputStream audio) {
            launchSpottedFastVoiceSearch(audio);
        }
    };

    public static void initNotificationChannel(Context context){
        OmniNotifier.initChannel(context);
    }

    private Notification createNotification(boolean isEnabled){
        return OmniNotifier.createNotification(this, isEnabled);
    }

    /**
     * All intent building and extra reading goes through the one enum instance.
     */
    public static OmniIntentManager getIntentManager(){
        return OmniIntentManager.SINGLETON;
    }

    private void cleanupOmniReceiver() {
        if (screenStateReceiver != null) {
            // The null check matters because unregisterReceiver throws IllegalArgumentException
            // for a receiver that is not registered.
            unregisterReceiver(screenStateReceiver);
            screenStateReceiver = null;
        }
    }

    private void handleStartSpottingIntent(Intent intent) {
        // Without RECORD_AUDIO nothing starts: a toast is shown and the service stops itself.
        if(Permission.isGranted(
                Permission.RECORD_AUDIO, OkHoundService.this)) {
            // Starting clears the paused flag, so onCreate and restarts will resume spotting
            // later.
            ConfigInterProc.get().setOmniHoundPausedExplicitly(false);
            HoundAudioBuffer.getInstance().startSpotting();

            HoundAudioBuffer.getInstance().addListener(phraseListener);

            refreshNotification(intent, true);

            // The screen receiver is registered once, and only while the feature is enabled, so a
            // binder start with the setting off spots without watching screen changes.
            if (screenStateReceiver == null && ConfigInterProc.get().isOmniHoundEnabled()) {
                Log.d(LOG_TAG, "ScreenStateReceiver is null. MUST register");
                IntentFilter screenFilter = new IntentFilter();
                screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
                screenFilter.addAction(Intent.ACTION_SCREEN_ON);
                screenFilter.addAction(Intent.ACTION_USER_PRESENT);

                // ACTION_USER_UNLOCKED exists only from API 24.
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    screenFilter.addAction(Intent.ACTION_USER_UNLOCKED);
                }

                screenStateReceiver = new OmniReceiver();

                registerReceiver(screenStateReceiver, screenFilter);
            }

        }else {
            // Binder calls can arrive on a thread without a looper, so the toast goes to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this, "Record Audio permission not granted",
                    Toast.LENGTH_LONG).show());
            stopSelf();
        }
    }

    /**
     * Refreshes the notification to the paused state first, then stops spotting with the intent's
     * screen-off flag (false for null or plain intents), and detaches the listener so no spotted
     * phrase launches a search meanwhile.
     */
    private void handleStopSpottingIntent(Intent intent) {
        refreshNotification(intent, false);

        HoundAudioBuffer.getInstance().stopSpotting(getIntentManager().isScreenOff(intent));

        HoundAudioBuffer.getInstance().removeListener(phraseListener);
    }

    private void refreshNotification(Intent intent, boolean isEnabled) {
        // Only intents built by makeNotifiedPhraseSpottingIntent carry the refresh extra; null and
        // plain intents from binder calls return here and leave the notification as it is.
        if (!getIntentManager().shouldRefreshNotification(intent)) {
            return;
        }

        Notification notification = createNotification(isEnabled);

        // Foreground is kept when the screen went off, or when spotting is on with the app in
        // background. Example: the Pause action in background has isEnabled false and no
        // screen-off extra, so it takes the else branch.
        if (getIntentManager().isScreenOff(intent) || (isEnabled && !isForegrounded)) {

            startForeground(R.id.ok_hound_notification_id, notification);

        } else {
            NotificationManagerCompat notificationManager =
                    NotificationManagerCompat.from(OkHoundService.this);
            // Passing false keeps the notification posted while leaving foreground; notify then
            // replaces its content under the same id.
            stopForeground(false);
            notificationManager.notify(R.id.ok_hound_notification_id, notification);

            // Only the Pause action's intent carries this extra, so only a user pause sets the
            // persistent flag that blocks auto-resume in onCreate and on restart.
            if (getIntentManager().isSpottingPausedExplicitly(intent)) {
                ConfigInterProc.get().setOmniHoundPausedExplicitly(true);
            }
        }
    }

    private void retrySearch(){
        try {
            // Retries with whichever search callback the stub holds at this moment.
            OmniSearchManager.get().retryLastSearch(okBinder.getOmniSearchCallback());
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying to get search callback", e);
        }
    }

    private void launchFastTextSearch(String textSearchPlanAidl,
                                      String conversationSnapshotAidl,
                                      String requestInfoExtrasAidl) {

        // The callback is read from the local stub; a null callback is passed on unchanged.
        IOmniSearchCallback omniSearchCallback = null;
        try {
            omniSearchCallback = okBinder.getOmniSearchCallback();
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying to get search callback", e);
        }
        TextSearchPlan textSearchPlan =
                TextSearchPlan.parseAidlString(textSearchPlanAidl);
        ConversationSnapshot conversationSnapshot =
                ConversationSnapshot.parseAidlString(conversationSnapshotAidl);
        RequestInfoExtras requestInfoExtras =
                RequestInfoExtras.parseAidlString(requestInfoExtrasAidl);

        OmniSearchManager.get().startNewTextSearch(
                textSearchPlan, omniSearchCallback, conversationSnapshot, requestInfoExtras);
    }

    private void launchSpottedFastVoiceSearch(InputStream audio){
        OmniPrimer.get().setInputStream(audio);
        launchSpottedFastVoiceSearch();
    }

    private void launchSpottedFastVoiceSearch() {
        Util.resetScreenTimeout();


        // launch UI codes: 3 = in-app chat, 9 = omni panel, 8 = while TTS is playing
        int launchUI;
        // In front, the spotted phrase goes to the app as code 3, or 8 while TTS plays; otherwise
        // the omni panel opens with code 9.
        if (isForegrounded) {
            launchUI = 3;
        } else {
            launchUI = 9;
        }

        if(launchUI == 9){
            // Spotting stops before the panel opens, with the screen-off flag false.
            HoundAudioBuffer.getInstance().stopSpotting(false);
            Intent voiceSearchIntent = OmniPanelActivity.makeVoiceSearchLaunchIntent(this);

            // With flags 0 and a fixed request code, a matching pending intent created earlier is
            // returned as is.
            PendingIntent launchIntent = PendingIntent.getActivity(this,
                    PENDING_INTENT_START_FAST_LAUNCH_VOICE_SEARCH, voiceSearchIntent, 0);

            try {
                launchIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();

                //If the pending intent was canceled, start the activity directly.
                Log.w(LOG_TAG, "Error with PendingIntent approach; use fallback with delay");
                // The fallback starts the same intent directly from the service context.
                startActivity(voiceSearchIntent);


            }
        }else {
            //Let the foregrounded app handle the spotted phrase
            try {
                // The stub's getters only read local fields; the catch is there for the remote
                // onOkPhraseSpotted call.
                if(okBinder.isTtsStarted()){
                    launchUI = 8;
                }
                if(okBinder.getOmniSearchCallback() != null) {
                    okBinder.getOmniSearchCallback().onOkPhraseSpotted(false, launchUI);
                }
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error calling isTtsStarted()", e);
            }
        }

    }

    private void launchFastVoiceSearch(String voiceSearchPlanAidl,
                                       String conversationSnapshotAidl,
                                       String requestInfoExtrasAidl) {
        // Phrase spotting is stopped before the voice search is set up, with the screen-off flag
        // false.
        HoundAudioBuffer.getInstance().stopSpotting(false);
        IOmniSearchCallback omniSearchCallback = null;
        try {
            omniSearchCallback = okBinder.getOmniSearchCallback();
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying to get search callback", e);
        }
        // Each AIDL string is parsed into its object before the search manager starts the search.
        VoiceSearchPlan voiceSearchPlan =
                VoiceSearchPlan.parseAidlString(voiceSearchPlanAidl);
        ConversationSnapshot conversationSnapshot =
                ConversationSnapshot.parseAidlString(conversationSnapshotAidl);
        RequestInfoExtras requestInfoExtras =
                RequestInfoExtras.parseAidlString(requestInfoExtrasAidl);

        OmniSearchManager.get().startNewVoiceSearch(
                voiceSearchPlan, omniSearchCallback, conversationSnapshot, requestInfoExtras);
    }

}
