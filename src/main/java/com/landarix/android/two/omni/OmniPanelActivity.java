/*
 * Full-screen activity that runs one voice search in a conversation panel and then hands off or
 * closes. onCreate wires the panel fragment to a ConversationPanelController and creates a
 * SearchController, and every onPostResume starts a fresh search. Results come back through the
 * OmniSearchAction callbacks. Abort and error paths finish the activity and restart phrase
 * spotting through OmniPrimer, and a completed result may open ActivityConversation. When
 * fine-location permission is granted, a GoogleApiClient also feeds fused locations into
 * LocationServiceSingleton. The onResume and onPause methods start and stop that service and
 * connect and disconnect the client.
 */
package com.landarix.android.two.omni;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.conversation.ConversationPanelController;
import com.landarix.android.appcommon.fragment.search.bigpanel.BigPanelUiFragment;
import com.landarix.android.appcommon.fragment.search.bigpanel.SearchPanelBehavior;
import com.landarix.android.appcommon.location.LocationServiceSingleton;
import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.android.appcommon.search.MpCommandHandler;
import com.landarix.android.appcommon.search.OmniSearchAction;
import com.landarix.android.appcommon.search.SearchPlan;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.appcommon.tts.CloudTextToSpeechWrapper;
import com.landarix.android.appcommon.tts.TtsSingleton;
import com.landarix.android.appcommon.util.StatusBarHelper;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.comp.SearchController;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.omni.priming.OmniPrimer;

import java.util.List;

public class OmniPanelActivity extends BaseActivity implements OmniSearchAction,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    LocationListener{

    private static final String LOG_TAG ="OmniPanel";
    private static final boolean LOG_DEBUG = false;

    private SearchController searchController;
    private ConversationPanelController panelController;
    /**
     * Holds the fragment found in onCreate. It receives this activity as its OmniSearchAction in
     * onStart.
     */
    private SearchPanelBehavior.UiController searchPanelUiController;

    /**
     * Both stay null when fine-location permission was missing at onCreate, so every later use
     * checks googleApiClient for null first.
     */
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;

    public static Intent makeVoiceSearchLaunchIntent(Context context){
        final Intent intent = new Intent(context, OmniPanelActivity.class);
        // NEW_TASK is required when the caller is not an Activity, such as a service. setFlags
        // replaces any flags already on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public ScreenInfo getScreenInfo(){
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar();
        setContentView(R.layout.activity_omni_panel);

        // The fragment with id f_conversation must be a BigPanelUiFragment; if it is absent,
        // onCreate fails at the getSearchPanel call below.
        searchPanelUiController =
                (BigPanelUiFragment)getSupportFragmentManager()
                        .findFragmentById(R.id.f_conversation);

        panelController = new ConversationPanelController(this);
        panelController.setSearchPanelView(searchPanelUiController.getSearchPanel());

        searchController = new SearchController();

        // Build LocationRequest object
        if (Permission.isGranted(Permission.FINE_LOCATION, this)) {
            // High accuracy, with a normal interval of 100000 ms (100 s) that may speed up to
            // updates as close as 1000 ms (1 s).
            locationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(100000)
                    .setFastestInterval(1000);

            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(ActivityRecognition.API)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();

            Log.d(LOG_TAG, "googleApiClient created");
            // onResume calls connect again, which does nothing if the client is already connected
            // or connecting.
            googleApiClient.connect();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registered on every start, so the fragment reports panel actions to this instance after
        // each restart.
        searchPanelUiController.setOmniSearchAction(this);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.backButton, Logger.HoundEventGroup.UiEventImpression.tap);
        // ABORT_BACK_BUTTON is passed for a back press. Spotting is resumed after finishing.
        selfAbort(SearchPlan.ABORT_BACK_BUTTON);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Start location service calling FLP
        LocationServiceSingleton.getLocationService(this).start(false);

        if (googleApiClient != null) {
            // Reconnects a client that onPause disconnected. Updates resume through onConnected.
            googleApiClient.connect();
        }
    }

    @Override
    protected void onPostResume(){
        super.onPostResume();
        // Runs after onResume, so the location service is already started, and a new search begins
        // on every resume, not only the first.
        startSearching();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stop location service
        LocationServiceSingleton.getLocationService(this).stop();

        // The outer catch swallows any failure here so that pausing always completes.
        try {
            if (googleApiClient != null && googleApiClient.isConnected()) {
                try {
                    Log.d(LOG_TAG, "googleApiClient removeLocationUpdates");
                    // Removes the updates requested in onConnected; this is only attempted while
                    // connected.
                    LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
                } catch (SecurityException ex) {
                    Log.e(LOG_TAG, "Error with removing Location updates", ex);
                }
            }

            if (googleApiClient != null) {
                googleApiClient.disconnect();
                Log.d(LOG_TAG, "googleApiClient disconnect");
            }
        } catch (Exception ex1) {
            // Catch all
        }
    }


    @Override
    public void onOkHoundPhraseSpotted(final int source) {
        final VoiceSearchPlan.Builder plan = new VoiceSearchPlan.Builder(source);
        // The caller's source is passed through unchanged to the search plan.
        searchController.startVoiceSearch(plan);

        // Only source KEYWORD is logged as a phrase-spotter impression.
        if (source==VoiceSearchPlan.KEYWORD){
            LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.voiceSearchButton, Logger.HoundEventGroup.UiEventImpression.phraseSpotter);
        }
    }

    @Override
    public void muteTts() {
        // Stops both the local speech engine and any cloud audio still playing.
        TtsSingleton.get().stopSpeaking();
        CloudTextToSpeechWrapper.stopPlayback();
    }

    @Override
    public void startSearching() {
        // Searches started here use the KEYWORD_OMNI_HOUND source and are logged as a tap, unlike
        // spotter-triggered ones.
        VoiceSearchPlan.Builder plan = new VoiceSearchPlan.Builder(VoiceSearchPlan.KEYWORD_OMNI_HOUND);
        searchController.startVoiceSearch(plan);
        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.voiceSearchButton, Logger.HoundEventGroup.UiEventImpression.tap);
    }

    @Override
    public void abortSearch(int reason) {
        searchController.abortSearch(reason);
    }

    @Override
    public void retryLastSearch() {
        // This is a no-op apart from the warning, so the panel's retry action does nothing on this
        // screen.
        Log.w(LOG_TAG, "Retry last search not supported here");
    }

    @Override
    public void onSearchAborted() {
        // The panel is told the search was cancelled before the activity aborts and closes.
        panelController.onHoundSearchCancelled();
        // ABORT_CANCEL_BUTTON is passed when the search was aborted.
        selfAbort(SearchPlan.ABORT_CANCEL_BUTTON);
    }

    @Override
    public void onSearchStartError(int errorType) {
        // ERROR_UNKNOWN reports a throwable to Crashlytics and has no break, so it continues into
        // the microphone case and also shows the mic-in-use toast.
        switch (errorType){
            case SearchPlan.ERROR_UNKNOWN:{
                Crashlytics.logException(
                        new Throwable(
                                "Received Unknown error message in fragment search"));
            }
            case SearchPlan.ERROR_MICROPHONE_IN_USE: {
                showMicInUseToast();
                break;
            }

            default:
            {
                Util.showStyledToast(this,
                        "Something went wrong",
                        Toast.LENGTH_SHORT);
                break;
            }
        }
        // Every start error closes the activity and restarts phrase spotting.
        finishThisActivity(true);
    }

    @Override
    public void onSearchCompleted(
            HoundSearchTaskResult houndSearchTaskResult,
            boolean processNow,
            boolean excludeFromHistory)
    {
        // Callers must pass processNow false; true throws instead of displaying anything.
        if (processNow){
            throw new UnsupportedOperationException("OmniPanelActivity doesn't support displaying results atm");
        } else if (houndSearchTaskResult==null){
            // A null result shows only a toast; the activity is not finished on this path.
            Util.showStyledToast(this,
                    "Something went wrong",
                    Toast.LENGTH_SHORT);
        } else if (displayConversation(houndSearchTaskResult)){
            Intent intent = ActivityConversation.makeSearchProcessIntent(
                    this,
                    "HOUND_RESPONSE_KEY",
                    excludeFromHistory);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            //we're going to let the new activity finish animating us
            Bundle animBundle = ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    R.anim.fla_fade_in, R.anim.fla_fade_out)
                    .toBundle();
            ActivityCompat.startActivity(this, intent, animBundle);

            // Hides the panel so it does not show while the fade animation runs.
            searchPanelUiController.getSearchPanel().setVisibility(View.GONE);
        }
    }



    private void initStatusBar() {
        StatusBarHelper.tintStatusBar(
                this,
                getWindow(),
                R.style.HoundTheme,
                R.color.transparent,
                false);

        // Lets content draw under the transparent status bar while keeping insets stable when
        // system bars change.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private void selfAbort(int reason) {
        // Aborting before finishing ensures the search stops even though the activity is going
        // away.
        abortSearch(reason);
        finishThisActivity(true);
    }

    private void finishThisActivity(boolean startWakeAfterFinish) {
        if (startWakeAfterFinish) {//resume wake only if instructed
            OmniPrimer.get().safeOkStartPhraseSpotting();
        }

        // The fade pair overrides the default close transition and matches the animation used when
        // opening ActivityConversation.
        finish();
        overridePendingTransition(R.anim.fla_fade_in, R.anim.fla_fade_out);
    }


    private boolean displayConversation(HoundSearchTaskResult hs) {
        // Only the first command bundle is considered. A null or empty list passes null on to
        // MpCommandHandler.
        final List<CommandResultBundle> commandResultBundles = hs.getResult();

        CommandResultBundle firstCommandResultBundle = null;
        if (commandResultBundles != null && commandResultBundles.size() > 0) {
            firstCommandResultBundle = commandResultBundles.get(0);
        }

        // Defaults to true. The handler decides only when it says a prior conversation should be
        // processed, for example returning false to skip showing the conversation.
        boolean displayConversation = true;
        if (MpCommandHandler.get().shouldProcessPriorConversation(firstCommandResultBundle)) {
            displayConversation = MpCommandHandler.get().shouldDisplayConversation(
                    firstCommandResultBundle,
                    hs.getOptions(),
                    this);
        }

        // The activity finishes whatever the decision; whether spotting restarts is left to
        // MpCommandHandler.
        finishThisActivity(MpCommandHandler.get().isStartSpottingAfterProcessing());

        return displayConversation;
    }

    private void showMicInUseToast() {
        Util.showStyledToast(
                this, getString(R.string.audio_record_error_title),
                getString(R.string.audio_record_error_subtitle),
                Toast.LENGTH_LONG);

        if (Config.get().inCarMode()) {
            // In car mode the error is also spoken, since the toast may not be seen.
            TtsSingleton.get().speakNow(getString(R.string.audio_record_error_speech));
        }
    }

    // Location related methods below
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.d(LOG_TAG, "googleApiClient onConnected");

        // Location calls can throw a SecurityException, so they are kept in a try-catch block
        if (Permission.isGranted(Permission.FINE_LOCATION, this)) {
            try {
                Log.d(LOG_TAG, "googleApiClient requestLocationUpdates");
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
                // The last known location may be null; it is passed on as it is.
                Location loc = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

                LocationServiceSingleton.getLocationService(this).setUpdatedLocation(loc);
            } catch (SecurityException ex) {
                Log.e(LOG_TAG, "Error requesting Location updates", ex);
            }
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.d(LOG_TAG, "googleApiClient onConnectionSuspended");
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d(LOG_TAG, "googleApiClient onLocationChanged");
        // Each fused update replaces the location held by the shared location service.
        LocationServiceSingleton.getLocationService(this).setUpdatedLocation(location);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Failure is only logged; there is no retry, and the location service started in onResume
        // keeps running without these updates.
        Log.d(LOG_TAG, "googleApiClient onConnectionFailed");
    }

}
