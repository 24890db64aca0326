/*
 * Short-lived activity that starts one voice or text search in an embedded search panel fragment
 * and then finishes. A caller builds the launch intent with makeVoiceSearchLaunchIntent or
 * makeTextSearchLaunchIntent. onCreate copies those extras into fields, gets the remote service
 * and its activity callback, and connects a location client if fine location is granted.
 * onResumeFragments then schedules searchTriggered, which reads the fields. Panel events are
 * passed to the remote callback and the EventBus. A completed search hands off to
 * ActivityConversation, and cancel, start errors and back press finish the activity, most paths
 * also restarting phrase spotting.
 */
package com.landarix.android.appcommon.omnihound;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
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
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.conversation.ConversationPanelController;
import com.landarix.android.appcommon.event.SearchEvent;
import com.landarix.android.appcommon.event.SearchPanelEvent;
import com.landarix.android.appcommon.fragment.search.FragmentSearchPanel;
import com.landarix.android.appcommon.fragment.search.FragmentSearchPanelListener;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.appcommon.location.LocationServiceSingleton;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.omnihound.priming.OmniPrimer;
import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.android.appcommon.search.MpCommandHandler;
import com.landarix.android.appcommon.search.MpRequestStuffer;
import com.landarix.android.appcommon.tts.TtsSingleton;
import com.landarix.android.appcommon.util.AutoAction;
import com.landarix.android.appcommon.util.StatusBarHelper;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.event.ExpectedTranscriptionEvent;
import com.landarix.android.logger.search.event.RequestIdSetEvent;
import com.landarix.android.logger.search.event.StartSearchEvent;
import com.landarix.core.model.sdk.HoundRequestInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class FastLaunchActivity extends BaseActivity
        implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener,
        FragmentSearchPanelListener {

    private static final String LOG_TAG = Logging.makeLogTag(FastLaunchActivity.class);

    /**
     * Stored under EXTRA_LAUNCH_SEARCH_TYPE and switched on in searchTriggered; any other value,
     * including 0, falls to the default branch there.
     */
    public static final int SEARCH_BY_VOICE = 1;
    public static final int SEARCH_BY_TEXT = 2;

    @IntDef({SEARCH_BY_VOICE, SEARCH_BY_TEXT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface  SearchType {}

    /**
     * These keys are written by the two make*LaunchIntent factories and read back in
     * initLaunchConditions, so a key changed on one side only is read as missing and gets its
     * default.
     */
    private static final String EXTRA_LAUNCH_SEARCH_TYPE = "launch_search_type";
    private static final String EXTRA_HAS_CONTROLLABLE_TRACKS = "has_controllable_tracks";

    private static final String EXTRA_VOICE_SEARCH_SOURCE = "voice_search_source";
    private static final String EXTRA_VOICE_SEARCH_DELAY = "voice_search_delay";
    private static final String EXTRA_VOICE_SEARCH_IS_IN_MODE = "voice_search_is_in_mode";
    private static final String EXTRA_VOICE_SEARCH_IS_DRY_RUN = "voice_search_is_dry_run";

    private static final String EXTRA_TEXT_SEARCH_SOURCE = "text_search_source";
    private static final String EXTRA_TEXT_SEARCH_QUERY = "text_search_query";
    private static final String EXTRA_TEXT_SEARCH_TRANSCRIPTION = "text_search_transcription";

    private ConversationPanelController panelController;
    private FragmentSearchPanel searchPanelFrag;

    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    /**
     * Passed to triggerAfter in onResumeFragments; this is the only wait between the resume and
     * the start of the search.
     */
    private static final int START_LISTENING_DELAY_MS = 5;

    /**
     * Remote callback into the service; it stays null when the service is missing or the lookup
     * throws, so every use checks for null first.
     */
    private IOkActivityCallback activityCallback;
    private IOkHoundService okHoundService;

    /**
     * Created anew in each onResumeFragments and cleaned up and nulled in onPause, so it is only
     * live while the activity is resumed.
     */
    private AutoAction startSearch;

    /**
     * Set only in initLaunchConditions; if the intent was null, or the activity was recreated from
     * saved state, it keeps 0 and no search starts.
     */
    private @SearchType int searchType;
    private boolean hasControllableTracks;

    /**
     * Filled only for voice launches; for text launches these keep defaults, so voiceSearchSource
     * is 0 when passed to onFlaSearchInit.
     */
    private int voiceSearchSource;
    private long voiceSearchDelay;
    private boolean voiceSearchInMode;
    private boolean voiceSearchDryRun;

    /**
     * Filled only for text launches. For voice launches textSearchSource stays 0, so the
     * HOME_FEED_TIP check in onHoundSearchInit cannot match.
     */
    private int textSearchSource;
    private String textSearchQuery;
    private String textSearchOverriddenTranscription;

    private AutoAction.OnTriggeredListener searchTriggered = new AutoAction.OnTriggeredListener() {
        @Override
        public void takeAction() {
            switch (searchType) {
                case SEARCH_BY_VOICE:
                    showVoiceListeningPanel();

                    break;
                case SEARCH_BY_TEXT:
                    // An empty override string is treated like a missing one, so the plan's
                    // override stays null unless the extra had at least one character.
                    TextSearchPlan textSearchPlan = new TextSearchPlan(textSearchSource, textSearchQuery);
                    if (!TextUtils.isEmpty(textSearchOverriddenTranscription)) {
                        textSearchPlan.setOverrideTranscription(textSearchOverriddenTranscription);
                    }
                    // The logging event is posted before the panel starts the search.
                    postStartTextSearchEventFromSource();

                    searchPanelFrag.startTextSearch(textSearchPlan);
                    break;
                default:
                    Log.w(LOG_TAG, "Action for this type is undefined");
                    break;
            }
        }
    };

    /**
     * Maps textSearchSource to a logging method. URI and HOME_FEED_TIP both give URL. Every other
     * unmatched value gives textSearchButton, including 0 from a missing extra. Screen and BT mode
     * default to outsideApp and btNone.
     */
    private void postStartTextSearchEventFromSource(){
        Logger.HoundEventGroup.StartSearchMethod sm;
        switch(textSearchSource) {
            case TextSearchPlan.RETRY_SEARCH:
                sm = Logger.HoundEventGroup.StartSearchMethod.retrySearch;
                break;
            case TextSearchPlan.TRANSCRIPTION:
                sm = Logger.HoundEventGroup.StartSearchMethod.transcription;
                break;
            case TextSearchPlan.URI:
            case TextSearchPlan.HOME_FEED_TIP:
                sm = Logger.HoundEventGroup.StartSearchMethod.URL;
                break;
            default:
                sm = Logger.HoundEventGroup.StartSearchMethod.textSearchButton;
                break;
        }

        Logger.HoundEventGroup.PageName screenName = Logger.HoundEventGroup.PageName.outsideApp;
        Logger.HoundEventGroup.BTMode btMode = Logger.HoundEventGroup.BTMode.btNone;

        if (activityCallback == null) {
            Log.w(LOG_TAG, "Not expecting ActivityCallback to be null here; logging incorrect");
        } else {
            try {
                // The strings from the callback must equal enum constant names exactly, since
                // valueOf throws for any other name. If getScreenName succeeds and
                // getLoggingBtMode throws RemoteException, screenName keeps the new value and
                // btMode stays btNone.
                screenName = Logger.HoundEventGroup.PageName.valueOf(activityCallback.getScreenName());
                btMode = Logger.HoundEventGroup.BTMode.valueOf(activityCallback.getLoggingBtMode());
            } catch (RemoteException re) {
                Log.e(LOG_TAG, "Error trying to access activityCallback methods");
            }
        }

        EventBus.post(new StartSearchEvent(StartSearchEvent.Type.TEXT, sm, screenName, btMode));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-Activity context such as a
     * service. The search type is fixed to voice so initLaunchConditions reads the voice extras.
     */
    public static Intent makeVoiceSearchLaunchIntent(Context context,
                                                  @VoiceSearchPlan.StartSearchMethod int source,
                                                  boolean hasControllableTracks,
                                                  long delay,
                                                  boolean inMode,
                                                  boolean dryRun) {
        Intent intent = new Intent(context, FastLaunchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_LAUNCH_SEARCH_TYPE, SEARCH_BY_VOICE);
        intent.putExtra(EXTRA_HAS_CONTROLLABLE_TRACKS, hasControllableTracks);
        intent.putExtra(EXTRA_VOICE_SEARCH_SOURCE, source);
        intent.putExtra(EXTRA_VOICE_SEARCH_DELAY, delay);
        intent.putExtra(EXTRA_VOICE_SEARCH_IS_IN_MODE, inMode);
        intent.putExtra(EXTRA_VOICE_SEARCH_IS_DRY_RUN, dryRun);

        return intent;
    }

    /**
     * Query and transcription may be null. A null or empty transcription leaves the plan without
     * an override when the search starts.
     */
    public static Intent makeTextSearchLaunchIntent(Context context,
                                                    @TextSearchPlan.StartSearchMethod int source,
                                                    boolean hasControllableTracks,
                                                    String searchQuery,
                                                    String searchTranscription) {
        Intent intent = new Intent(context, FastLaunchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_LAUNCH_SEARCH_TYPE, SEARCH_BY_TEXT);
        intent.putExtra(EXTRA_HAS_CONTROLLABLE_TRACKS, hasControllableTracks);
        intent.putExtra(EXTRA_TEXT_SEARCH_SOURCE, source);
        intent.putExtra(EXTRA_TEXT_SEARCH_QUERY, searchQuery);
        intent.putExtra(EXTRA_TEXT_SEARCH_TRANSCRIPTION, searchTranscription);

        return intent;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar();
        setContentView(R.layout.activity_fast_launch);

        // Look up the search panel fragment from the layout
        searchPanelFrag = (FragmentSearchPanel) getSupportFragmentManager().findFragmentById(R.id.f_conversation_controls);
        // The fragment comes from activity_fast_launch under f_conversation_controls and is used
        // with no null check, so the layout must contain it.
        panelController = new ConversationPanelController(this);
        panelController.setSearchPanelView(searchPanelFrag.getSearchPanel());

        // Extras are read only on a fresh start; nothing here restores the launch fields after
        // recreation.
        if (savedInstanceState == null) {
            initLaunchConditions();
        }

        // The service may not exist yet; then activityCallback stays null and all callback
        // forwarding below is skipped.
        okHoundService = OmniPrimer.get().getOkHoundService();
        try {
            activityCallback = okHoundService == null ? null : okHoundService.getActivityCallback();
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "Error trying to get activity callback", re);
        }

        // Without fine location neither locationRequest nor googleApiClient is created, and the
        // null checks in onResume and onPause cover that case.
        if (Permission.isGranted(Permission.FINE_LOCATION, FastLaunchActivity.this)) {
            // Intervals are in milliseconds: updates are asked for about every 100 s but may
            // arrive as often as every 1 s.
            locationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(100000)
                    .setFastestInterval(1000);

            googleApiClient = new GoogleApiClient.Builder(FastLaunchActivity.this)
                    .addApi(ActivityRecognition.API)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            Log.d(LOG_TAG, "googleApiClient created");
            // onResume connects again, pairing with the disconnect in onPause so the client is
            // connected only while the activity is resumed.
            googleApiClient.connect();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResumeFragments() {
        // Fragments are resumed by now, so the panel can take the search when the trigger fires.
        // Every resume schedules the trigger, not just the first one.
        super.onResumeFragments();

        // Start the requested search after a short delay.
        startSearch = new AutoAction(searchTriggered);
        startSearch.triggerAfter(START_LISTENING_DELAY_MS);
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first, then the tap is logged, and selfAbort aborts any active
        // search and finishes the activity.
        super.onBackPressed();
        LoggerHelper.logUiEvent(
                Logger.HoundEventGroup.UiElement.backButton,
                Logger.HoundEventGroup.UiEventImpression.tap
        );
        selfAbort(FragmentSearchPanel.AbortReason.BACK_BUTTON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started here and stopped in onPause, matching the location client's connect and
        // disconnect.
        LocationServiceSingleton.getLocationService(FastLaunchActivity.this).start(false);
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        OmniPrimer.get().launchConversationSpeedUp(FastLaunchActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pending search trigger is released before the location client is torn down.
        // SecurityException and any other Exception are swallowed so the pause always completes.
        LocationServiceSingleton.getLocationService(FastLaunchActivity.this).stop();
        if (startSearch != null) {
            startSearch.cleanup();
            startSearch = null;
        }

        // Stop location updates and disconnect from the API client.
        try {
            // Updates can only be removed from a connected client; disconnect below runs whether
            // or not it was connected.
            if (googleApiClient != null && googleApiClient.isConnected()) {
                try {
                    Log.d(LOG_TAG, "googleApiClient removeLocationUpdates");
                    LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, FastLaunchActivity.this);
                } catch (SecurityException se){

                }
            }
            if (googleApiClient != null) {
                googleApiClient.disconnect();
                Log.d(LOG_TAG, "googleApiClient disconnect");
            }
        } catch (Exception e){

        }
    }

    private void initStatusBar() {
        StatusBarHelper.tintStatusBar(this, getWindow(), R.style.HoundTheme, R.color.transparent, false);

        View decorView = getWindow().getDecorView();
        // The layout flags let content draw behind the now transparent status bar while keeping
        // the layout stable when system bars change.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * A null intent returns with searchType still 0, so no search runs. Missing extras mean a
     * voice search with all voice fields at defaults. With extras, a missing type key also means
     * voice. A missing voice source means VOICE_ASSIST. A missing text source gives 0.
     */
    private void initLaunchConditions() {
        if (getIntent() == null) {
            Log.w(LOG_TAG, "Intent is null, not sure what to do");
            return;
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            Log.w(LOG_TAG, "Extras is null. Reverting to default behavior");
            searchType = SEARCH_BY_VOICE;
            return;
        }

        searchType = bundle.getInt(EXTRA_LAUNCH_SEARCH_TYPE, SEARCH_BY_VOICE);
        hasControllableTracks = bundle.getBoolean(EXTRA_HAS_CONTROLLABLE_TRACKS);

        if (searchType == SEARCH_BY_VOICE) {
            voiceSearchSource = bundle.getInt(EXTRA_VOICE_SEARCH_SOURCE, VoiceSearchPlan.VOICE_ASSIST);
            voiceSearchDelay = bundle.getLong(EXTRA_VOICE_SEARCH_DELAY);
            voiceSearchInMode = bundle.getBoolean(EXTRA_VOICE_SEARCH_IS_IN_MODE);
            voiceSearchDryRun = bundle.getBoolean(EXTRA_VOICE_SEARCH_IS_DRY_RUN);
        } else if (searchType == SEARCH_BY_TEXT) {
            textSearchSource = bundle.getInt(EXTRA_TEXT_SEARCH_SOURCE);
            textSearchQuery = bundle.getString(EXTRA_TEXT_SEARCH_QUERY, null);
            textSearchOverriddenTranscription = bundle.getString(EXTRA_TEXT_SEARCH_TRANSCRIPTION, null);
        }
    }

    /**
     * The isFinishing check stops a trigger that fires after the activity began finishing, such as
     * after a back press. The panel gets a plan carrying the primer's input stream.
     * Keyword-started searches also log a phrase-spotter impression.
     */
    private void showVoiceListeningPanel() {
        if (!isFinishing()) {
            VoiceSearchPlan voiceSearchPlan = new VoiceSearchPlan.Builder(voiceSearchSource).setDelay(voiceSearchDelay).setInMode(voiceSearchInMode).setDryRun(voiceSearchDryRun).build();
            voiceSearchPlan.setInputStream(OmniPrimer.get().getInputStream());
            searchPanelFrag.startVoiceSearch(voiceSearchPlan);

            if (voiceSearchSource == VoiceSearchPlan.KEYWORD) {
                LoggerHelper.logUiEvent(
                        Logger.HoundEventGroup.UiElement.voiceSearchButton,
                        Logger.HoundEventGroup.UiEventImpression.phraseSpotter
                );
            }
        }
    }

    /**
     * Aborts only a search the panel reports as active, with a null reason sent as UNKNOWN. The
     * activity is finished with audio resumed in every case.
     */
    private void selfAbort(FragmentSearchPanel.AbortReason reason) {
        if (searchPanelFrag.isActive()) {
            searchPanelFrag.abortSearch(reason == null ? FragmentSearchPanel.AbortReason.UNKNOWN : reason);
        }

        // Clean up accordingly.
        finishThisActivity(true);
    }

    /**
     * When resumeAudio is true the primer restarts phrase spotting before the activity finishes.
     * overridePendingTransition must follow finish() directly for the fade to apply to this exit.
     */
    private void finishThisActivity(boolean resumeAudio) {
        if (resumeAudio) {
            OmniPrimer.get().safeOkStartPhraseSpotting();
        }
        finish();
        overridePendingTransition(R.anim.fla_fade_in, R.anim.fla_fade_out);
    }
    /*
     * FragmentSearchPanelListener
     */

    @Override
    public void onHoundSearchActivate(boolean animate) {
        // Remote calls can fail with RemoteException; each failure is only logged, so the panel
        // flow goes on without the service knowing.
        if (activityCallback != null) {
            try {
                activityCallback.onFlaSearchActivated();
            } catch (RemoteException re) {
                Log.e(LOG_TAG, "Error with ActivityCallback", re);
            }
        }
    }

    @Override
    public void onHoundSearchDeactivate() {
        if (activityCallback != null) {
            try {
                activityCallback.onFlaSearchDeactivated();
            } catch (RemoteException re) {
                Log.e(LOG_TAG, "Error with ActivityCallback", re);
            }
        }
    }

    @Override
    public void onHoundSearchInit(HoundRequestInfo requestInfo, Bundle args) {
        IOkConversationCallback conversationCallback = null;
        try {
            if (okHoundService != null) {
                conversationCallback = okHoundService.getConversationCallback();
            }
        } catch (RemoteException re) {
            Log.e(LOG_TAG, "Error trying to get callback", re);
        }

        // fill stores data in requestInfo and returns the request id. That id is posted at the end
        // even when activityCallback is null.
        String requestId = MpRequestStuffer.get().fill(requestInfo);

        // Attach the expected transcription, if any, to the request
        if (activityCallback == null) {
            Log.w(LOG_TAG, "ActivityCallback is NULL; many stuff won't work");
        } else {
            try {
                // At most one expected transcription is attached, in this order: a home feed tip's
                // own query labelled "Homescreen", then the adventure query, then the tooltip
                // query with its source. onFlaSearchInit runs after the check, whichever branch
                // matched.
                if (textSearchSource == TextSearchPlan.HOME_FEED_TIP) {
                    postExpectedTranscriptionEvent(requestInfo, textSearchQuery, "Homescreen");
                } else if (!TextUtils.isEmpty(activityCallback.getAdventureQuery())) {
                    postExpectedTranscriptionEvent(requestInfo, activityCallback.getAdventureQuery(), "ScriptedWalkthrough");
                } else if (!TextUtils.isEmpty(activityCallback.getTooltipQuery())) {
                    postExpectedTranscriptionEvent(requestInfo, activityCallback.getTooltipQuery(), activityCallback.getTooltipSource());
                }

                activityCallback.onFlaSearchInit(voiceSearchSource);
            } catch (RemoteException re) {
                Log.e(LOG_TAG, "Error trying to get activity callback", re);
            }
        }
        EventBus.post(new RequestIdSetEvent(requestId));
    }

    /**
     * Writes both extra fields into the request before posting the event, so the request carries
     * the expectation when it is sent.
     */
    private void postExpectedTranscriptionEvent(HoundRequestInfo hri, String expectedTranscription, String source){
        hri.setExtraField("ExpectedTranscription", expectedTranscription);
        hri.setExtraField("ExpectedTranscriptionSource", source);
        EventBus.post(new ExpectedTranscriptionEvent(expectedTranscription));
        Log.d(LOG_TAG, "ExpectedTranscription = " + expectedTranscription + ", source = " + source);
    }

    @Override
    public void onHoundSearchStart() {
        // Tell other observers that the search has started at this point.
        EventBus.post(new SearchPanelEvent(true));
        if (activityCallback != null) {
            try {
                activityCallback.onFlaSearchStarted();
            } catch (RemoteException re) {
                Log.e(LOG_TAG, "Error with ActivityCallback", re);
            }
        }
    }

    @Override
    public void onHoundSearchListeningStarted(boolean restored) {
        EventBus.post(new SearchEvent.Started());

        if (activityCallback != null) {
            try {
                // The restored flag from the panel is passed through unchanged.
                activityCallback.onFlaListeningStarted(restored);
            } catch (RemoteException re) {
                Log.e(LOG_TAG, "Error with ActivityCallback", re);
            }
        }
    }

    @Override
    public void onHoundSearchComplete(HoundSearchTaskResult result) {
        Log.d(LOG_TAG, "onHoundSearchComplete() invoked");
        // displayConversation finishes this activity as a side effect, so the conversation screen
        // is started from an activity that is already finishing.
        boolean processAndDisplayConversation = displayConversation(result);

        if (processAndDisplayConversation) {
            // NEW_TASK plus the same fade animations as finishThisActivity make the switch to the
            // conversation screen look like one fade.
            Intent intent = ActivityConversation.makeSearchProcessIntent(this, "HOUND_RESPONSE_KEY");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fla_fade_in, R.anim.fla_fade_out);
            Bundle optionsBundle = options.toBundle();

            ActivityCompat.startActivity(FastLaunchActivity.this, intent, optionsBundle);
        }
    }

    /**
     * Returns true unless the command handler claims the first result, or null when the list is
     * null or empty, for prior-conversation processing. In that case its shouldDisplayConversation
     * decides. The activity is always finished, and the handler decides whether phrase spotting
     * resumes.
     */
    private boolean displayConversation(final HoundSearchTaskResult result) {
        boolean displayConversation = true;

        // grabs the first result, but maybe a problem if a command returns multiple results...
        List<CommandResultBundle> results = result.getResult();
        CommandResultBundle crb = (results == null || results.size() <= 0) ? null : results.get(0);

        if (MpCommandHandler.get().shouldProcessPriorConversation(crb)) {
            displayConversation = MpCommandHandler.get().shouldDisplayConversation(crb, result.getOptions(), this);
        }

        finishThisActivity(MpCommandHandler.get().isStartSpottingAfterProcessing());

        return displayConversation;
    }

    @Override
    public void onHoundSearchCancelled() {
        if (activityCallback != null) {
            try {
                // A cancelled search always ends the activity, even when the callback is null or
                // throws.
                activityCallback.onFlaSearchCancelled();
            } catch (RemoteException re) {
                Log.e(LOG_TAG, "Error trying to callback onFlaSearchCancelled");
            }
        }

        // Clean up accordingly.
        finishThisActivity(true);
    }

    @Override
    public void onHoundSearchStopRecordingPressed() {
        // Only forwards the press; the activity stays open because the search itself goes on.
        if (activityCallback != null) {
            try {
                activityCallback.onFlaSearchStopRecordingPressed();
            } catch (RemoteException re) {
                Log.e(LOG_TAG, "Error trying to callback onFlaSearchStopRecordingPressed");
            }
        }
    }

    /**
     * UNKNOWN and MICROPHONE_IN_USE show the mic-in-use toast, and UNKNOWN is also reported to
     * Crashlytics. NO_CONNECTION and BAD_DATA are forwarded to the service. Every code finishes
     * the activity and resumes phrase spotting.
     */
    @Override
    public void onHoundSearchStartError(int reason) {
        switch (reason) {
            case FragmentSearchPanel.UNKNOWN:
                Crashlytics.logException(new Throwable("Received Unknown error message in fragment search"));
                // falls through to the mic-in-use toast
            case FragmentSearchPanel.MICROPHONE_IN_USE:
                showMicInUseToast();
                break;
            case FragmentSearchPanel.NO_CONNECTION:
            case FragmentSearchPanel.BAD_DATA:
                // Without a callback these errors are not reported anywhere; the activity still
                // finishes below.
                if (activityCallback != null) {
                    try {
                        activityCallback.onFlaSearchStartError(reason);
                    } catch (RemoteException re) {
                        Log.e(LOG_TAG, "Error trying to callback startsearcherror");
                    }
                }
                break;
            default:
                break;
        }

        // Clean up accordingly.
        finishThisActivity(true);
    }

    private void showMicInUseToast() {
        Util.showStyledToast(this,
                getString(R.string.audio_record_error_title),
                getString(R.string.audio_record_error_subtitle),
                Toast.LENGTH_LONG);
        // The same message is also spoken in car mode, when the toast may not be read.
        if (Config.get().inCarMode()) {
            TtsSingleton.get().speakNow(getString(R.string.audio_record_error_speech));
        }
    }

    /*
     * GoogleApiClient.ConnectionCallbacks,
     * GoogleApiClient.OnConnectionFailedListener,
     * LocationListener
     *
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.d(LOG_TAG, "googleApiClient onConnected");

        // Permission is checked again because it may have been revoked between onCreate and the
        // connection. getLastLocation may return null, and that null is handed to the location
        // service as is.
        if (Permission.isGranted(Permission.FINE_LOCATION, FastLaunchActivity.this)){
            try {
                Log.d(LOG_TAG, "googleApiClient requestLocationUpdates");
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
                Location loc = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                LocationServiceSingleton.getLocationService(FastLaunchActivity.this).setUpdatedLocation(loc);
            } catch (SecurityException se) {

            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Only logged; the next onResume calls connect again.
        Log.d(LOG_TAG, "googleApiClient onConnectionSuspended");

    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d(LOG_TAG, "googleApiClient onLocationChanged");
        // Each fused update replaces the location held by the shared location service while this
        // activity is resumed.
        LocationServiceSingleton.getLocationService(FastLaunchActivity.this).setUpdatedLocation(location);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Failure is only logged; location then comes only from LocationServiceSingleton's own
        // start in onResume.
        Log.d(LOG_TAG, "googleApiClient onConnectionFailed");

    }
}
