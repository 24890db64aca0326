/*
 * Coordinates the main screen from Android lifecycle callbacks. onCreate builds the players,
 * views, drawers and root fragments in a fixed order, and onPostCreate sets the first foreground
 * or background state. onResume and onPause register and unregister the event subscribers, the
 * speech listener and the scroll callback. Vertical pages arrive through PageTransactionImpl under
 * one back stack name, which popToRoot clears and backStackListener reconciles. Search callbacks
 * wrap each search in backgroundCurrent and foregroundCurrent. Every change of focus, drawer,
 * speech, search or path ends in tryPhraseSpotting, which starts or stops the wake phrase listener
 * from the shared flags.
 */
package com.landarix.android.appcommon.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.ApplicationSessionManager;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.ConfigPaper;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.HoundCardCallbacks;
import com.landarix.android.appcommon.app.HoundComponentsConfig;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.audio.bluetooth.BtHound;
import com.landarix.android.appcommon.command.ConversationState;
import com.landarix.android.appcommon.conversation.ConversationDrawerDelegate;
import com.landarix.android.appcommon.conversation.ConversationPanelController;
import com.landarix.android.appcommon.conversation.ConversationScrollHelper;
import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.appcommon.event.EventBusRegistrar;
import com.landarix.android.appcommon.event.SearchEvent;
import com.landarix.android.appcommon.event.SearchPanelEvent;
import com.landarix.android.appcommon.event.StreamingSourceSelectorDialogSubscriber;
import com.landarix.android.appcommon.event.TipsSearchEvent;
import com.landarix.android.appcommon.event.subscriber.CommentDialogSubscriber;
import com.landarix.android.appcommon.fragment.FragmentDrawer;
import com.landarix.android.appcommon.fragment.FragmentHintDrawer;
import com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl;
import com.landarix.android.appcommon.fragment.conversation.ConversationTransactionParcelable;
import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;
import com.landarix.android.appcommon.fragment.conversation.FragmentConversationListener;
import com.landarix.android.appcommon.fragment.error.FragmentNoConnectionError;
import com.landarix.android.appcommon.fragment.navigation.FragmentHelp;
import com.landarix.android.appcommon.fragment.navigation.FragmentHome;
import com.landarix.android.appcommon.fragment.navigation.FragmentNavigationPath;
import com.landarix.android.appcommon.fragment.navigation.FragmentTimerApp;
import com.landarix.android.appcommon.fragment.search.FragmentSearchPanel;
import com.landarix.android.appcommon.fragment.search.FragmentSearchPanelListener;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.appcommon.location.LocationServiceSingleton;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.logging.PerfMonitor;
import com.landarix.android.appcommon.onboarding.adventure.AdventureCallbacks;
import com.landarix.android.appcommon.onboarding.model.module.Scripted;
import com.landarix.android.appcommon.player.HoundPlayerHost;
import com.landarix.android.appcommon.player.HoundPlayerMgrImpl;
import com.landarix.android.appcommon.search.HoundAudioBuffer;
import com.landarix.android.appcommon.search.HoundRequestDefaultFactory;
import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.android.appcommon.settings.ActivitySettings;
import com.landarix.android.appcommon.tts.CloudTextToSpeechCallback;
import com.landarix.android.appcommon.tts.CloudTextToSpeechWrapper;
import com.landarix.android.appcommon.tts.TextToSpeechWrapper;
import com.landarix.android.appcommon.tts.TtsCallback;
import com.landarix.android.appcommon.tts.TtsSingleton;
import com.landarix.android.appcommon.util.DrawerController;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.comp.SearchControls;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.PageTransaction;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.nav.ScreenPoller;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.event.EndSearchEvent;
import com.landarix.android.logger.search.event.ExpectedTranscriptionEvent;
import com.landarix.android.logger.search.event.RequestIdSetEvent;
import com.landarix.android.logger.search.event.StartSearchEvent;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.ClientState;
import com.landarix.core.model.sdk.CommandHints;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.common.VerticalState;
import com.localytics.android.Localytics;
import com.miderio.android.components.logging.ActivityRecognitionUtil;
import com.miderio.android.components.util.ApplicationLifecycleManager;
import com.miderio.android.player_ui.HostNavigation;
import com.miderio.android.player_ui.PlayerFragmentHost;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.platform.PlatformConfig;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Main conversation screen. It hosts four root navigation fragments (home, conversation, timer
 * app, help), one optional vertical page stacked above them on the back stack, the search panel,
 * and both side drawers. It also decides when phrase spotting runs and when pages go to the
 * foreground or background.
 */
@Deprecated
public class ActivityConversation extends BaseActivity implements HoundCardCallbacks,
        FragmentDrawer.Callback, FragmentConversationListener,
        FragmentSearchPanelListener, AdventureCallbacks, CloudTextToSpeechCallback, TtsCallback,
        HostNavigation.Provider,
        PlayerFragmentHost.Provider {

    /**
     * Compile-time constant; no code in this class reads it.
     */
    private static final boolean LOG_DEBUG = false;

    private static final String LOG_TAG = Logging.makeLogTag(ActivityConversation.class);

    private static final String NAMESPACE = "com.landarix.android.";

    /**
     * The intent extras below share the NAMESPACE prefix. The static add* helpers write them, and
     * onCreate, onNewIntent and onResumeFragments read them.
     */
    private static final String EXTRA_LISTEN_NOW = NAMESPACE + "listen_now";
    /**
     * The presence of a string under this key is the request; onResumeFragments reads the text
     * itself later.
     */
    private static final String EXTRA_TEXT_SEARCH_NOW = NAMESPACE + "text_search_now";
    /**
     * Both onResumeFragments and onTipsSearchEvent read this key and remove it, so whichever runs
     * first uses the value.
     */
    private static final String EXTRA_TEXT_SEARCH_NOW_OVERRIDE_TRANSCRIPTION =
            NAMESPACE + "text_search_now_override_transcription";
    private static final String EXTRA_SHOW_TIPS_ON_STARTUP = NAMESPACE + "show_tips_on_startup";
    /**
     * These saved-state keys carry the application session id, the search session id, the path and
     * the foreground flag across a recreate. onSaveInstanceState writes them; onCreate and
     * manageNavigationFragments read them.
     */
    private static final String EXTRA_SESSION_ID = NAMESPACE + "session_id";
    private static final String EXTRA_ACTIVE_IN_FOREGROUND =
            NAMESPACE + "activity_in_foreground";
    private static final String EXTRA_CURRENT_NAVIGATION_PATH =
            NAMESPACE + "current_navigation_path";
    /**
     * manageNavigationFragments reads this key on a fresh start and onNewIntent reads it on a
     * running instance. Both remove it after use, so the target applies once.
     */
    private static final String EXTRA_TARGET_NAVIGATION_PATH =
            NAMESPACE + "target_navigation_path";
    /**
     * Its value becomes showSearchButtonTipText, which showTooltip displays and
     * onHoundSearchComplete clears.
     */
    private static final String EXTRA_SHOW_SEARCH_BUTTON_TIP_TEXT =
            NAMESPACE + "show_search_button_tip_text";
    private static final String EXTRA_SEARCH_SESSION_ID = NAMESPACE + "search_session_id";
    private static final String EXTRA_SHOW_SEARCH_BUTTON_TIP_SOURCE =
            NAMESPACE + "show_search_button_tip_source";
    private static final String EXTRA_ADVENTURE_SCRIPT_ID = NAMESPACE + "adventure_script_id";
    private static final String EXTRA_ADVENTURE_SOURCE = NAMESPACE + "adventure_source";
    /**
     * handleShareNativeText reads this key in onCreate and onNewIntent and removes it, so the
     * share sheet opens once per intent.
     */
    private static final String EXTRA_SHARE_NATIVE_TEXT = NAMESPACE + "share_native_text";
    private static final String EXTRA_SEARCH_PROCESS_RESPONSE_KEY =
            NAMESPACE + "search_process_response_key";

    /**
     * onCreate and onNewIntent compare the intent action with this value ignoring case, and a
     * match opens the timer root.
     */
    private static final String ACTION_LAUNCH_TIMER_HOUND_APP =
            NAMESPACE + "action_launch_timer_hound_app";

    /**
     * Request code for ActivityTextSearch; onActivityResult matches on it. It must stay different
     * from HOUND_APPS_REQUEST_CODE.
     */
    private static final int START_TEXTSEARCH_REQUEST_CODE = 0;

    /**
     * The tag that marks the single vertical page in main_container. getCurrentFragment() returns
     * null whenever no page carries this tag, meaning a root fragment is showing.
     */
    private static final String TAG_CURRENT_FRAGMENT = "current_fragment_tag";
    /**
     * Back stack entry name that every PageTransactionImpl commit uses. popToRoot pops inclusively
     * to this name, which clears all stacked pages at once.
     */
    private static final String BACK_STACK_ORIGINAL = "back_stack_original";
    private static final int SEARCH_BAR_ANIM_DURATION = 200;
    /**
     * A RESULT_OK with this code opens the timer root, but only once onResumeFragments runs the
     * stored result runnable.
     */
    private static final int HOUND_APPS_REQUEST_CODE = 2;
    /**
     * Hardware volume keys are bound to this stream in onCreate, so they adjust speech output.
     */
    private static final int TTS_STREAM = AudioManager.STREAM_MUSIC;

    /**
     * Forwards the drawer's slide offset to the left drawer fragment. It turns a drawer becoming
     * visible into drawerOpened and a drawer closing into drawerClosed.
     */
    private DrawerController.Listener houndDrawerListener =
            new DrawerController.DrawerListenerAdapter() {

        @Override
        public void onSlide(View drawerView, float slideOffset) {
            // drawerFrag is assigned in initViews, which runs before the drawer controller is set
            // up, so it is never null here.
            drawerFrag.onDrawerSlide(slideOffset);
        }

        @Override
        public void onVisible() {
            drawerOpened();
        }

        @Override
        public void onClose() {
            drawerClosed();
        }
    };

    /**
     * All of these are filled in initViews. The drawer, hint drawer, search panel, conversation
     * and help fragments come from the layout by id, while home and timer app are added or found
     * by tag.
     */
    private FragmentDrawer drawerFrag;
    private FragmentHintDrawer hintDrawerFrag;
    private FragmentSearchPanel searchPanelFrag;
    private FragmentConversation conversationFrag;
    private FragmentHome homeFrag;
    private FragmentTimerApp timerAppFrag;
    private FragmentHelp helpFrag;

    /**
     * Both are created in setupNavigationDrawer. The back stack listener, tryPhraseSpotting and
     * most callbacks use them, so they must exist before any of those run.
     */
    private ConversationDrawerDelegate drawerDelegate;
    private DrawerController drawerController;

    /**
     * Created in onPostCreate. Subscriptions are registered in onResume and unregistered in
     * onPause, and again in onDestroy.
     */
    private EventBusRegistrar eventBusRegistrar;
    /**
     * Set only while provider education is not complete. onResume then hands it the current
     * fragment manager and adds it to the registrar on every resume.
     */
    private StreamingSourceSelectorDialogSubscriber streamingSourceDialogSubscriber;

    /**
     * The shared speech wrapper from TtsSingleton, fetched in onCreate. It is stopped when a
     * drawer opens, when a search activates and when the activity goes to the background.
     */
    private TextToSpeechWrapper tts;

    /**
     * Attached in onCreate and detached in onDestroy. Its only effect is to raise
     * clearConversationItems.
     */
    private ApplicationLifecycleManager.Listener appLifecycleListener;

    /**
     * Hands the drawer delegate the back stack depth, the root that shows and whether the player
     * lets the drawers open.
     */
    private final ConversationDrawerDelegate.Clues clues = new ConversationDrawerDelegate.Clues() {
        @Override
        public int getBackStackCount() {
            // Read live from the fragment manager on every call, so the delegate sees a push or
            // pop at once.
            return getSupportFragmentManager().getBackStackEntryCount();
        }

        @Override
        public NavigationPath getCurrentNavigationPath() {
            return currentNavigationPath;
        }

        @Override
        public boolean areDrawersAllowed() {
            // playerHost is created in onCreate before setupNavigationDrawer builds the delegate
            // that calls this.
            return playerHost.areDrawersAllowed();
        }
    };

    /**
     * Raised by appLifecycleListener after a long stay in the background, and consumed once in
     * onStart, which empties the conversation list.
     */
    private boolean clearConversationItems = false;
    /**
     * Created first in onCreate because HoundPlayerHost takes it in its constructor. postInitViews
     * later gives it the search panel view and takes the scroll helper from it.
     */
    private ConversationPanelController panelController;
    /**
     * This is null until manageNavigationFragments runs. Callers such as tryPhraseSpotting
     * dereference it without a check.
     */
    private NavigationPath currentNavigationPath;
    /**
     * switchToRoot hides every entry except its target, so a root left out of this list would stay
     * visible next to the chosen one.
     */
    private final List<FragmentNavigationPath> navigationPathsFrags = new ArrayList<>();
    /**
     * Set and cleared only when the request id equals TextToSpeech.SUCCESS in onTTSStart and
     * onTTSStop. showTooltip shows nothing while it is true.
     */
    private boolean isTTSSpeaking = false;
    /**
     * These immediate-search requests are parsed from the intent in onCreate and onNewIntent and
     * consumed once in onResumeFragments.
     */
    private boolean listenNow;
    private boolean textSearchNow;
    /** True while something covers the search button; see setSearchButtonObscured. */
    private boolean searchButtonObscured;

    /**
     * Main-thread handler. The microphone grant callback posts on it, and onStop clears the
     * messages tagged with tokenStartStop.
     */
    private final Handler handler = new Handler();
    /**
     * Token object for removeCallbacksAndMessages in onStop; only messages posted with this same
     * object are removed by that call.
     */
    private final Object tokenStartStop = new Object();

    /**
     * visibleAndFocusCheck derives activeInForeground from these two flags. isVisible follows
     * onResume and onPause, and hasFocus follows onWindowFocusChanged.
     */
    private boolean isVisible = false;
    private boolean hasFocus = false;
    /**
     * Saved across recreates, and one of the conditions in tryPhraseSpotting: spotting stops
     * whenever it is false.
     */
    private boolean activeInForeground = false;
    /**
     * -1 means "no application session seen yet". onStart then sees a different current session id
     * and creates a new searchSessionId.
     */
    private long sessionId = -1L;


    /**
     * The tooltip text from the intent; null means nothing was requested. onHoundSearchComplete
     * clears it, so the tooltip does not come back after a search.
     */
    private String showSearchButtonTipText;

    /**
     * popToRoot raises these two flags around its synchronous pop, so that backStackListener skips
     * the work popToRoot does itself.
     */
    private boolean suppressRootBackstackReAdd = false;
    private boolean suppressBackstackForegroundBackgroundStatusUpdate = false;
    private int searchPanelHeight = 0;
    /**
     * Raised by any text search result and not reset anywhere in this class. From then on,
     * onConversationCommit logs a first transcription as a text search.
     */
    private boolean receivedTextSearchResponse = false;
    /**
     * Registered in onCreate and unregistered in onDestroy. It is set back to null there, so a
     * second unregister cannot happen.
     */
    BroadcastReceiver pluggedStatusReceiver = null;
    /**
     * A random id that onStart creates again whenever the application session id changes.
     * onHoundSearchInit puts it on every request.
     */
    private String searchSessionId;

    /**
     * Bound by ActivityConversation_ViewBinding: the content frame, the coach mark stub, the main
     * container and the toolbar of the screen's layout.
     */
    ViewGroup allContent;
    ViewStub coachStub;
    View mainContainer;
    View toolbar;

    /**
     * onSaveInstanceState stores these values with putSerializable, so the saved state depends on
     * the constant names. HOUND_APPS maps to the timer app fragment.
     */
    public enum NavigationPath {HOME, CONVERSATION, HELP, HOUND_APPS}

    /**
     * Callbacks from the shared audio buffer when the wake phrase is heard. The listener is added
     * in onStart or after the microphone grant, and removed in onStop.
     */
    private final HoundAudioBuffer.Listener bufferPhraseListener = new HoundAudioBuffer.Listener() {
        @Override
        public void onPhraseSpotted() {
            // synthesize a cancelled touch event
            MotionEvent ev = MotionEvent.obtain(SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            // The synthetic ACTION_CANCEL goes through this activity's own dispatchTouchEvent,
            // which clears a scheduled auto-listen and cancels any gesture the views are tracking.
            dispatchTouchEvent(ev);
            // The event came from obtain, so it is returned to the pool once the dispatch is done.
            ev.recycle();

            Util.resetScreenTimeout();

            // starts recording as soon as phrase spotter has spotted
            getSearchControls().startFastVoiceSearch(VoiceSearchPlan.KEYWORD);

            LoggerHelper.logUiEvent(
                    Logger.HoundEventGroup.UiElement.voiceSearchButton,
                    Logger.HoundEventGroup.UiEventImpression.phraseSpotter);
        }

        @Override
        public void onPhraseSpotted(InputStream tokenizedAudioStream) {
            // Unlike the no-argument overload, this one starts no search and ignores the audio
            // stream. It only cancels touches, resets the timeout and logs.
            MotionEvent ev = MotionEvent.obtain(SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            // Same cancel as in the other overload, so both paths leave touch handling in the same
            // state.
            dispatchTouchEvent(ev);
            ev.recycle();

            Util.resetScreenTimeout();

            LoggerHelper.logUiEvent(
                    Logger.HoundEventGroup.UiElement.voiceSearchButton,
                    Logger.HoundEventGroup.UiEventImpression.phraseSpotter);
        }
    };

    /**
     * Reconciles the screen after every back stack change, whether it comes from a back press, the
     * up button, popToRoot or a page push. Both branches end by refreshing the drawer indicator
     * and the hint container.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener =
            new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            // A count of zero means the last vertical page was popped and a root fragment is
            // showing again.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {

                // invalidate the navigation fragments on a later pass of the handler
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        for (FragmentNavigationPath fnp : navigationPathsFrags) {
                            fnp.invalidate();
                        }
                    }
                });
                // popToRoot raises this flag when it is about to show a different root itself.
                // Without it, this listener would re-show the old root and undo the switch.
                if (!suppressRootBackstackReAdd) {
                    switchToRoot(currentNavigationPath, true, false);
                }
                drawerDelegate.setNavDrawerIcon();
                // popToRoot raises this flag while it pops, because it calls backgroundCurrent and
                // foregroundCurrent itself. Without it, the calls here would run twice.
                if (!suppressBackstackForegroundBackgroundStatusUpdate) {
                    // After the pop, getCurrentFragment() is already null, so this backgrounds the
                    // root. The root is then brought to the foreground directly, without any state
                    // check.
                    backgroundCurrent();
                    getCurrentRootFragment().onForeground();

                }
            } else {
                // Count above zero: a page was just pushed, or one of several was popped.
                // foregroundCurrent then brings the page now on top forward if it is in the
                // background.
                if (!suppressBackstackForegroundBackgroundStatusUpdate) {
                    foregroundCurrent();

                }
                drawerDelegate.setNavDrawerIcon();
            }
            drawerDelegate.refreshIndicator();
            refreshHintDrawer();
        }
    };

    /**
     * Chooses how onHoundSearchDeactivate restores the page. True uses the state-checked
     * foregroundCurrent; false calls onForeground on the root directly. Activation and cancel set
     * it to true, and completion sets it to false.
     */
    private boolean shouldForegroundCurrentAfterSearch = true;

    /**
     * Only text search mode and retry do anything in this activity. The fast voice and fast text
     * overloads are empty, so the voice searches requested from the phrase spotter,
     * onResumeFragments and onActivityResult have no effect here.
     */
    private final SearchControls searchControls = new SearchControls() {
        // Logs where the search started, then opens the separate text search activity. Its answer
        // comes back through onActivityResult with START_TEXTSEARCH_REQUEST_CODE.
        @Override
        public void startTextSearchMode(int source, String query) {
            postStartTextSearchEventFromSource(source);
            startActivityTextSearch(query);
        }

        @Override
        public void startFastVoiceSearch(int source) {
        }

        @Override
        public void startFastVoiceSearch(int source, long deadPeriod, boolean endVoiceMethod) {
        }

        @Override
        public void startFastVoiceSearch(int source, long deadPeriod, boolean endVoiceAuto,
                                         boolean suppressStart) {
        }

        @Override
        public void startFastTextSearch(int source, String query) {
        }

        @Override
        public void retrySearch() {
            // The search panel fragment repeats its own last search; no plan is passed from here.
            searchPanelFrag.replayLastSearch();
        }

        @Override
        public void startFastTextSearch(int source, String query,
                                        String overrideTranscription) {
        }
    };
    /**
     * Set by the feedback drawer item and consumed in drawerClosed, which takes the screenshot and
     * opens the feedback screen.
     */
    private boolean launchFeedbackOnDrawerClose;
    /**
     * Hidden by hideTipsTooltip while each search request is built.
     */
    @Bind(R.id.tips_tooltip)
    View showTipsTooltip;

    /**
     * Events arrive only while the registrar is registered, which is from onResume to onPause.
     */
    @Subscribe
    public void onTipsSearchEvent(TipsSearchEvent event) {
        // The override transcription is read once and then removed from the intent, so a later
        // tips search does not reuse it.
        String overrideTranscription = getIntent().getStringExtra(
                EXTRA_TEXT_SEARCH_NOW_OVERRIDE_TRANSCRIPTION);
        getIntent().removeExtra(EXTRA_TEXT_SEARCH_NOW_OVERRIDE_TRANSCRIPTION);
        // The source number given here also goes to postStartTextSearchEventFromSource, whose
        // switch decides how the start is logged.
        TextSearchPlan textSearchPlan =
                new TextSearchPlan(5, event.getQuery());
        textSearchPlan.setOverrideTranscription(overrideTranscription);
        // These values are consumed once by onHoundSearchInit, which attaches
        // ExpectedTranscription and then clears isTipsSearch.
        isTipsSearch = true;
        tipsSearchQuery = event.getQuery();
        postStartTextSearchEventFromSource(textSearchPlan.getSource());
        searchPanelFrag.startTextSearch(textSearchPlan);

    }

    /**
     * Set by onTipsSearchEvent and consumed by the next onHoundSearchInit, which lowers the flag.
     * tipsSearchQuery keeps its last value, but it is sent only while the flag is up.
     */
    private boolean isTipsSearch;
    private String tipsSearchQuery;

    /**
     * Inflates the layout, binds the annotated views and gathers the fragments. savedInstanceState
     * is not read here; the tag lookups below cover the restored case instead.
     */
    private void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_conversation_og);
        // Fills the @Bind fields through the generated ViewBinder. Every binding is required, so a
        // layout without one of these ids fails here.
        ButterKnife.bind(this);

        ViewGroup topLayout = (ViewGroup) findViewById(R.id.drawer_layout);
        // Asks the framework to compute a transparent region for the drawer layout, so content
        // underneath can show through.
        topLayout.requestTransparentRegion(topLayout);


        FragmentManager fragMgr = getSupportFragmentManager();
        // The conversation, help, drawer, hint drawer and search panel fragments are declared in
        // the layout, so they are found by id rather than created.
        conversationFrag = (FragmentConversation)
                fragMgr.findFragmentById(R.id.f_conversation);
        helpFrag = (FragmentHelp)
                fragMgr.findFragmentById(R.id.f_help);

        // After a configuration change or process restore, the fragment manager already holds the
        // tagged fragments. Adding them again would duplicate them in main_container, so existing
        // instances are looked up instead.
        if (fragMgr.findFragmentByTag(FragmentHome.getFragmentTag()) == null) {
            homeFrag = FragmentHome.newInstance();
            fragMgr.beginTransaction().add(R.id.main_container, homeFrag,
                    FragmentHome.getFragmentTag()).commit();
        } else {
            homeFrag = (FragmentHome) fragMgr.findFragmentByTag(FragmentHome.getFragmentTag());
        }

        if (fragMgr.findFragmentByTag(FragmentTimerApp.getFragmentTag()) == null) {
            timerAppFrag = FragmentTimerApp.newInstance();
            fragMgr.beginTransaction().add(R.id.main_container, timerAppFrag,
                    FragmentTimerApp.getFragmentTag()).commit();
        } else {
            timerAppFrag =
                    (FragmentTimerApp) fragMgr.findFragmentByTag(FragmentTimerApp.getFragmentTag());
        }

        // The order here does not matter for lookup, because getFragmentForNavigationPath maps
        // each path to its fragment explicitly. This list is only iterated for hide, show,
        // invalidate and scroll listeners.
        navigationPathsFrags.add(homeFrag);
        // The fragments found by id must be non-null here, because later loops call methods on
        // every entry.
        navigationPathsFrags.add(conversationFrag);
        navigationPathsFrags.add(timerAppFrag);
        navigationPathsFrags.add(helpFrag);

        drawerFrag = (FragmentDrawer)
                fragMgr.findFragmentById(R.id.f_drawer);
        hintDrawerFrag = (FragmentHintDrawer)
                fragMgr.findFragmentById(R.id.h_drawer);
        searchPanelFrag = (FragmentSearchPanel)
                fragMgr.findFragmentById(R.id.f_conversation_controls);

        // disableCarModeButton is bound by ButterKnife.bind above; this listener would fail if it
        // were set before binding.
        disableCarModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the dim overlay at once and turns car mode off in the config.
                // handleCarModeSettings reads the same config on the next resume.
                carModeDimOverlay.setVisibility(View.GONE);
                Config.get().disableCarMode();
            }
        });
    }

    /**
     * Must run after setupNavigationDrawer, because it hands drawerController and drawerDelegate
     * to the player host. Calling it earlier would pass nulls.
     */
    private void postInitViews() {
        playerHost.setDrawerController(drawerController, drawerDelegate);
        panelController.setSearchPanelView(searchPanelFrag.getSearchPanel());
        // One helper is shared. Every root gets it here as a scroll listener, stacked pages get it
        // in onVerticalPageViewCreated, and onResumeFragments adds conversationScrollCallback to
        // it.
        scrollViewHelper = panelController.getConversationScrollHelper();
        for (FragmentNavigationPath fnp : navigationPathsFrags) {
            fnp.addScrollListener(scrollViewHelper);
        }
    }

    /**
     * Chooses the starting root and shows it, or leaves restored pages on top. It must run after
     * postInitViews, because switchToRoot and tryPhraseSpotting use panelController,
     * drawerDelegate and drawerController.
     */
    private void manageNavigationFragments(Bundle savedInstanceState) {
        // A restored navigation path takes priority over the intent. The intent's target is
        // removed after use, so a later recreate does not re-apply it.
        if (savedInstanceState != null) {
            currentNavigationPath =
                    (NavigationPath) savedInstanceState.getSerializable(EXTRA_CURRENT_NAVIGATION_PATH);
        } else {
            if (getIntent().hasExtra(EXTRA_TARGET_NAVIGATION_PATH)) {
                currentNavigationPath =
                        (NavigationPath) getIntent().getSerializableExtra(EXTRA_TARGET_NAVIGATION_PATH);
                getIntent().removeExtra(EXTRA_TARGET_NAVIGATION_PATH);
            } else {
                currentNavigationPath = NavigationPath.HOME;
            }
        }

        /**
         * If pages are already on the backstack, don't switch roots;
         * only hide the navigation fragments.
         */

        final boolean inExpandedMode = getSupportFragmentManager()
                .getBackStackEntryCount() > 0;

        // A non-empty back stack means a restored vertical page is already on top. Calling
        // switchToRoot would show a root over it, so the roots are only hidden.
        if (inExpandedMode) {
            // hide all navigation fragments
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (FragmentNavigationPath fnp : navigationPathsFrags) {
                // Only roots that are still visible are hidden, so the transaction holds no
                // needless operations.
                if (!fnp.isHidden()) {
                    ft.hide(fnp);
                }
            }
            ft.commit();
        } else {
            // There is no animation on startup. switchToRoot also shows the search panel and
            // re-checks spotting unless the path is HELP.
            switchToRoot(currentNavigationPath, false, false);
        }
    }

    /**
     * Builds the drawer controller and its delegate. It must run after initViews, which supplies
     * the drawer fragments, and before postInitViews, which passes both to the player host.
     */
    private void setupNavigationDrawer() {
        // The action bar can be absent, so the up and home settings are guarded. The delegate
        // still receives whatever getSupportActionBar returns.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setScrimColor(ContextCompat.getColor(this, R.color.drawer_overlay_color));

        drawerController = new DrawerController(drawerLayout, findViewById(R.id.left_drawer),
                findViewById(R.id.right_drawer));
        // Through this listener, opening and closing either drawer pauses and resumes the current
        // page.
        drawerController.addListener(houndDrawerListener);

        // hintDrawerFrag and drawerFrag come from initViews.
        drawerDelegate = new ConversationDrawerDelegate(
                drawerController,
                hintDrawerFrag,
                clues,
                drawerFrag,
                getSupportActionBar()
        );
        drawerDelegate.setNavDrawerIcon();
    }

    /**
     * Opening a drawer pauses the current page and speech, and cancels a pending voice search.
     * tryPhraseSpotting turns spotting off only while the left drawer is visible.
     */
    private void drawerOpened() {
        backgroundCurrent();
        tryPhraseSpotting();
        tts.stop();

        searchPanelFrag.cancelPendingVoiceSearch();
    }

    /**
     * Reverses drawerOpened: the current page returns to the foreground and phrase spotting is
     * checked again.
     */
    private void drawerClosed() {
        foregroundCurrent();
        tryPhraseSpotting();

        // Feedback is deferred until the drawer has closed, so the screenshot captures the main
        // screen rather than the drawer.
        if (launchFeedbackOnDrawerClose) {
            Intent intent = new Intent(this, ActivityFeedback.class);
            // Only the bare name is passed; the file sits in the cache directory and may still be
            // in the middle of being written by the save thread.
            String screenshotFilename = captureAndStoreActivityScreenshot();
            intent.putExtra("extra_screenshot_filename",
                    screenshotFilename);
            startActivity(intent);
            // Cleared so that a later drawer close does not open feedback again.
            launchFeedbackOnDrawerClose = false;
        }
    }

    /**
     * Sets up in a fixed order: player and speech, views, intent flags, drawers, root selection,
     * then the lifecycle listener and the battery receiver. Each step relies on fields that an
     * earlier step filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // should be called before super.onCreate()
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

        // The window feature has to be requested before super.onCreate; a later request throws.
        super.onCreate(savedInstanceState);


        setVolumeControlStream(TTS_STREAM);


        // panelController and playerHost are created before initViews, because postInitViews and
        // switchToRoot use them later in this method.
        panelController = new ConversationPanelController(this);
        playerHost = new HoundPlayerHost(this, panelController, this);
        tts = TtsSingleton.get().getTtsWrapper();

        initViews(savedInstanceState);
        initializeToolbar();

        // These flags are only parsed here; onResumeFragments acts on them once fragments are
        // resumed.
        listenNow = isRequestingListenNow(getIntent());
        textSearchNow = isRequestingTextSearchNow(getIntent());
        showSearchButtonTipText = getShowSearchButtonTipText(getIntent());
        handleShareNativeText(getIntent());

        // Keeps the stored location setting consistent with the runtime permission. onStart
        // repeats this check.
        if (!Permission.isGranted(Permission.FINE_LOCATION, this)) {
            ConfigPaper.get().setLocationEnabled(false);
        }

        // Registered before manageNavigationFragments and the executePendingTransactions below, so
        // every back stack change from here on reaches the listener.
        getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);

        // Restores the foreground flag and session ids, so that onStart does not treat a recreate
        // as a new application session.
        if (savedInstanceState != null) {
            activeInForeground = savedInstanceState.getBoolean(EXTRA_ACTIVE_IN_FOREGROUND);
            sessionId = savedInstanceState.getLong(EXTRA_SESSION_ID);
            searchSessionId = savedInstanceState.getString(EXTRA_SEARCH_SESSION_ID);
        } else {
            this.sessionId = -1L;
        }

        setupNavigationDrawer();
        postInitViews();

        manageNavigationFragments(savedInstanceState);
        // Runs the fragment adds and the show/hide transaction now, so the fragments' state is
        // settled before the restore block below calls onForeground on the help fragment.
        getSupportFragmentManager().executePendingTransactions();


        // ----- process lifecycle

        appLifecycleListener = new ApplicationLifecycleManager.Listener() {
            @Override
            public void onAppForegrounded(Context context) {
                ApplicationSessionManager appSession = ApplicationSessionManager.getInstance();
                long elapsedMs = appSession.getAppBackgroundedTime();
                // elapsedMs is the time the app went to the background, measured on the
                // elapsedRealtime clock, with 0 meaning never. Example: backgrounded at 10,000,
                // foregrounded at 400,000, with a 300,000 timeout; the 390,000 elapsed exceeds the
                // timeout, so the conversation is cleared in the next onStart.
                if (elapsedMs > 0 && SystemClock.elapsedRealtime() - elapsedMs > Config.get()
                        .getAppBackgroundedTimeout()) {
                    clearConversationItems = true;
                }
            }

            @Override
            public void onAppBackgrounded(Context context) {

            }
        };
        // Detached in onDestroy, where the field is also set back to null.
        ApplicationLifecycleManager.getInstance(getApplication()).attachListener(appLifecycleListener);

        // ----- keep the screen on while plugged in

        pluggedStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // -1 is the default when the extra is missing. It falls to the default branch,
                // which allows the screen to lock. ACTION_BATTERY_CHANGED is sticky, so this
                // receiver also fires right after registration with the current status.
                int status = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                switch (status) {

                    case BatteryManager.BATTERY_PLUGGED_AC:
                    case BatteryManager.BATTERY_PLUGGED_USB:
                        Util.keepScreenOnFromPluginStatus(ActivityConversation.this);
                        break;
                    default:
                        Util.allowScreenLockFromPluginStatus(
                                ActivityConversation.this);
                        break;
                }
            }
        };
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Paired with unregisterReceiver in onDestroy, so the receiver lives for the whole
        // activity, not only while it is visible.
        registerReceiver(pluggedStatusReceiver, ifilter);

        // check for timer processing
        if (ACTION_LAUNCH_TIMER_HOUND_APP.equalsIgnoreCase(getIntent().getAction())) {
            // A fragment commit after the state is saved throws IllegalStateException. This call
            // is caught and only logged, so the timer page is simply not shown.
            try {
                launchTimerHoundApp();
            } catch (IllegalStateException ex) {
                Log.d(LOG_TAG, ("trying to commit TimerPage transaction")
                        + ex.getMessage());
            }
        }

        if (savedInstanceState != null) {

            // switchToRoot shows the search panel for every path except HELP, so on a restore into
            // help the panel is hidden explicitly.
            if ((currentNavigationPath.equals(NavigationPath.HELP))) {
                panelController.hideSearchPanel();
                // The help root is brought forward directly, without the isInBackground check that
                // foregroundCurrent makes.
                getFragmentForNavigationPath(currentNavigationPath).onForeground();
            }
        }

        PerfMonitor.getInstance().onAppStarted();
    }

    /**
     * The tooltip views come in a top set and a bottom set. showTooltip picks one by the panel
     * fraction, and hideTooltip hides whichever is visible.
     */
    @Bind(R.id.tooltip_shield)
    View tooltipShield;
    @Bind(R.id.iv_tooltip_cancel)
    View tooltipCancel;
    @Bind(R.id.iv_tooltip_cancel_bottom)
    View tooltipCancelBottom;
    @Bind(R.id.tooltip_container)
    View tooltipContainer;
    @Bind(R.id.tooltip_container_bottom)
    View tooltipContainerBottom;
    @Bind(R.id.tv_tooltip_title)
    TextView tooltipTitleTextView;
    @Bind(R.id.tv_tooltip_title_bottom)
    TextView tooltipTitleTextViewBottom;
    @Bind(R.id.tv_wk_title)
    TextView wkTitleTextView;
    @Bind(R.id.tv_wk_phrase)
    TextView wkPhraseTextView;
    /**
     * Taken from panelController in postInitViews. The resume and pause callbacks use it without a
     * check, so that call must come first.
     */
    private ConversationScrollHelper scrollViewHelper;
    /**
     * handleCarModeSettings sets this overlay from the config on every resume; the disable button
     * hides it at once.
     */
    @Bind(R.id.car_mode_dim_overlay)
    View carModeDimOverlay;
    @Bind(R.id.disable_car_mode)
    View disableCarModeButton;

    /**
     * Runs after onStart and onRestoreInstanceState, so the drawer and search panel state it
     * checks already reflect a restore.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        eventBusRegistrar = new EventBusRegistrar();
        // Subscribers are only collected here; registerAll in onResume makes them receive events.
        eventBusRegistrar.addSubscription(this);
        eventBusRegistrar.addSubscription(panelController);
        eventBusRegistrar.addSubscription(new CommentDialogSubscriber(this));

        /**
         * Setup initial background/foreground states
         */

        if (!drawerController.isDrawerOpened() && !searchPanelFrag.isActive()) {
            foregroundCurrent();
        } else {
            backgroundCurrent();
            // With a drawer open or a search running, the page stays in the background and the
            // icon is set to match.
            drawerDelegate.setNavDrawerIcon();
        }
    }

    /**
     * Each start re-checks permissions, refreshes the conversation and renews the search session
     * if the app session changed. It also reattaches the phrase listener that onStop removed.
     */
    @Override
    protected void onStart() {
        super.onStart();

        Set<Permission> permissionsToRequest = new HashSet<>();

        if (Permission.isGranted(Permission.FINE_LOCATION, this)) {
            try {
                // Any failure to start location updates is swallowed, so startup continues without
                // location.
                LocationServiceSingleton.getLocationService(getApplication()).start(false);
            } catch (Exception e) { /* INFO: no sweat */ }
        } else {
            ConfigPaper.get().setLocationEnabled(false);
        }


        conversationFrag.invalidate();

        // a new application session gets a new search session id
        if (sessionId != ApplicationSessionManager.getInstance().getCurrentSessionId()) {
            // Example: a stored sessionId of 4 and a current session id of 5 set sessionId to 5
            // and create a fresh UUID. A restore with 5 against 5 keeps the saved search session
            // id.
            sessionId = ApplicationSessionManager.getInstance().getCurrentSessionId();
            searchSessionId = UUID.randomUUID().toString();
        }

        if (clearConversationItems) {
            clearConversationItems = false;
            conversationFrag.removeAllConversationItems();
        }

        // Phrase spotting needs the microphone. Without the permission it is requested, and the
        // grant callback attaches the listener later.
        if (Permission.isGranted(Permission.RECORD_AUDIO, this)) {
            HoundAudioBuffer.getInstance().addListener(bufferPhraseListener);
            tryPhraseSpotting();
        } else {
            permissionsToRequest.add(Permission.RECORD_AUDIO);
        }

        // Contact sync is turned off if the contacts permission is gone; that permission is not
        // requested again here.
        if (ConfigPaper.get().isContactSyncEnabled() &&
                !Permission.isGranted(Permission.READ_CONTACTS, this)) {
            ConfigPaper.get().setContactSyncEnabled(false);
        }

        if (!permissionsToRequest.isEmpty()) {
            // From onStart only the microphone is ever requested; location is switched off instead
            // of requested.
            requestPermissions(permissionsToRequest);
        }
    }

    /**
     * Reacts to each granted or denied permission. Permissions not named in the switches fall
     * through with no effect.
     */
    @Override
    protected void onRequestPermissionsResult(Set<Permission> grantedPermissions,
                                              Set<Permission> deniedPermissions) {
        super.onRequestPermissionsResult(grantedPermissions, deniedPermissions);

        for (Permission permission : grantedPermissions) {
            switch (permission) {
                case RECORD_AUDIO: {
                    // Posted to the handler, so that spotting starts after the permission dialog
                    // has gone and window focus has settled.
                    handler.post(new Runnable() {
                        public void run() {
                            HoundAudioBuffer.getInstance().addListener(bufferPhraseListener);
                            tryPhraseSpotting();
                        }
                    });
                    break;
                }

                case FINE_LOCATION: {
                    // Location starts and is enabled only on a fresh grant; onStop stops the
                    // location service again.
                    LocationServiceSingleton.getLocationService(this).start(false);
                    ConfigPaper.get().setLocationEnabled(true);
                    break;
                }
            }
        }

        for (Permission permission : deniedPermissions) {
            switch (permission) {
                case FINE_LOCATION: {
                    ConfigPaper.get().setLocationEnabled(false);
                    break;
                }
            }
        }
    }

    /**
     * Handles an intent delivered to the running instance. It opens the timer root or the target
     * path, parses the immediate-search flags and share text again, and closes any open drawer.
     */
    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);

        Localytics.onNewIntent(this, newIntent);

        // do the processing based on the new intent
        if (ACTION_LAUNCH_TIMER_HOUND_APP.equalsIgnoreCase(newIntent.getAction())) {
            try {
                launchTimerHoundApp();
            } catch (IllegalStateException ex) {
                Log.d(LOG_TAG, ("trying to commit TimerPage transaction")
                        + ex.getMessage());
            }
        }
        // The path switch is wrapped in background and foreground calls, so the page that ends up
        // visible receives onForeground.
        if (newIntent.hasExtra(EXTRA_TARGET_NAVIGATION_PATH)) {
            NavigationPath newPath = (NavigationPath) newIntent.getSerializableExtra(EXTRA_TARGET_NAVIGATION_PATH);
            backgroundCurrent();
            // popToRoot clears every stacked page and shows newPath; for HOME it also calls
            // showTips.
            popToRoot(newPath);
            foregroundCurrent();
            newIntent.removeExtra(EXTRA_TARGET_NAVIGATION_PATH);
        }

        listenNow = isRequestingListenNow(newIntent);
        textSearchNow = isRequestingTextSearchNow(newIntent);
        showSearchButtonTipText = getShowSearchButtonTipText(newIntent);

        // The tooltip shows at once here and may show again in onResumeFragments, since the text
        // stays set until a search completes.
        if (showSearchButtonTipText != null) {
            showTooltip();
        }
        handleShareNativeText(newIntent);

        // setIntent comes after the flags are parsed, so that onResumeFragments later removes its
        // extras from this new intent.
        setIntent(newIntent);

        if (drawerController.isDrawerVisible()) {
            drawerController.closeDrawers();
        }
    }

    /**
     * Pairs with onPause: the event subscriptions, the speech listener and the visible flag are
     * set here and undone there.
     */
    @Override
    protected void onResume() {
        super.onResume();

        drawerDelegate.refreshIndicator();

        HoundApplication.getInstance().postInitiateApp();

        AppEventsLogger.activateApp(getApplication());

        // Until provider education is done, the streaming-source dialog subscriber is registered
        // along with the others. It needs the current fragment manager before it can show its
        // dialog.
        if (!PlatformConfig.getInstance().getProviderEducationCompleted()) {
            streamingSourceDialogSubscriber = StreamingSourceSelectorDialogSubscriber.getInstance();
            streamingSourceDialogSubscriber.setFragmentManager(getSupportFragmentManager());
            eventBusRegistrar.addSubscription(streamingSourceDialogSubscriber);
        }

        // Setting isVisible before the check lets visibleAndFocusCheck raise activeInForeground
        // and start spotting even before window focus arrives.
        isVisible = true;
        visibleAndFocusCheck();

        // registerAll runs after the optional streaming subscriber has been added, so that
        // subscriber is registered too.
        eventBusRegistrar.registerAll();

        // The listener registered here is removed in onPause.
        tts.addListener(this);

        // The car-mode dim and keep-screen-on settings are read from the config again on every
        // resume.
        handleCarModeSettings();
    }

    /**
     * The deferred result, the immediate-search requests and the tooltip all need resumed
     * fragments, so they are handled here rather than in onResume.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // onActivityResult only stores this runnable. It runs here, once fragments are resumed, so
        // that its fragment commits do not happen after the state was saved.
        if (fragmentTransactionRunnable != null) {
            fragmentTransactionRunnable.run();
            fragmentTransactionRunnable = null;
        }

        // The immediate-search requests are handled in priority order: listen now, then text
        // search, then the tip. At most one runs per resume, and its extra is removed so a later
        // resume does not run it again.
        if (listenNow) {
            listenNow = false;

            // Clear the immediate-search request from the intent.
            getIntent().removeExtra(EXTRA_LISTEN_NOW);
            getSearchControls().startFastVoiceSearch(VoiceSearchPlan.LISTEN_NOW);
        } else if (textSearchNow) {
            textSearchNow = false;

            String transcription = getIntent().getStringExtra(EXTRA_TEXT_SEARCH_NOW);
            getIntent().removeExtra(EXTRA_TEXT_SEARCH_NOW);

            String overrideTranscription = getIntent().getStringExtra(
                    EXTRA_TEXT_SEARCH_NOW_OVERRIDE_TRANSCRIPTION);
            getIntent().removeExtra(EXTRA_TEXT_SEARCH_NOW_OVERRIDE_TRANSCRIPTION);

            TextSearchPlan textSearchPlan =
                    new TextSearchPlan(TextSearchPlan.URI, transcription);
            textSearchPlan.setOverrideTranscription(overrideTranscription);
            postStartTextSearchEventFromSource(textSearchPlan.getSource());
            searchPanelFrag.startTextSearch(textSearchPlan);
        } else if (showSearchButtonTipText != null) {
            showTooltip();
        }

        tryPhraseSpotting();


        // A beta build whose invitation is not complete is closed every time it resumes.
        if (Config.get().isBeta() &&
                !Config.get().isInvitationComplete()) {
            // finish only requests closing; the rest of this method still runs.
            finish();
        }

        // Paired with removeCallback in onPause; the scroll helper was set in postInitViews.
        scrollViewHelper.addCallback(conversationScrollCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();

        AppEventsLogger.deactivateApp(this);

        // Spotting stops on pause. onResume brings it back through visibleAndFocusCheck and
        // tryPhraseSpotting.
        HoundAudioBuffer.getInstance().stopSpotting(false);
        // Clearing isVisible moves the activity to the background only if focus is already gone;
        // otherwise a later onWindowFocusChanged does it.
        isVisible = false;
        visibleAndFocusCheck();

        scrollViewHelper.removeCallback(conversationScrollCallback);

        eventBusRegistrar.unregisterAll();

        tts.removeListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            LocationServiceSingleton.getLocationService(getApplication()).stop();
        }

        // Removes the phrase listener added in onStart or in the permission callback, so the wake
        // phrase starts nothing while the activity is stopped.
        HoundAudioBuffer.getInstance().removeListener(bufferPhraseListener);

        // Remove any pending messages posted with the start/stop token
        handler.removeCallbacksAndMessages(tokenStartStop);

        /**
         * Abort any ongoing search once the window has lost focus.
         */
        if (!hasFocus) {
            // If the window still has focus, the search is left running.
            searchPanelFrag.abortSearch(FragmentSearchPanel.AbortReason.APP_BACKGROUNDED);
        }
    }

    /**
     * Undoes what onCreate and onPostCreate set up: the back stack listener, the drawer
     * controller, the battery receiver and the app lifecycle listener, plus a final unregisterAll.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);

        drawerController.onDestroy();

        if (pluggedStatusReceiver != null) {
            unregisterReceiver(pluggedStatusReceiver);
            pluggedStatusReceiver = null;
        }

        if (appLifecycleListener != null) {
            ApplicationLifecycleManager.getInstance(getApplication()).detachListener(appLifecycleListener);
            appLifecycleListener = null;
        }

        eventBusRegistrar.unregisterAll();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves exactly what onCreate and manageNavigationFragments read back. Flags such as
        // listenNow are rebuilt from the intent instead.
        outState.putLong(EXTRA_SESSION_ID, sessionId);
        outState.putString(EXTRA_SEARCH_SESSION_ID, searchSessionId);
        outState.putSerializable(EXTRA_CURRENT_NAVIGATION_PATH, currentNavigationPath);
        outState.putBoolean(EXTRA_ACTIVE_IN_FOREGROUND, activeInForeground);


    }

    /**
     * Sees every touch before the views do, including the synthetic cancel sent by the phrase
     * listener.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Any touch cancels a scheduled automatic listen.
        if (conversationFrag.isAutoListenEnabled()) {
            conversationFrag.clearAutoListen();
        }

        // Cancel the search if the user taps above the search panel.
        if (searchPanelFrag.isListening()) {
            int[] loc = new int[2];
            searchPanelFrag.getSearchPanel().getLocationOnScreen(loc);
            // Touches above the panel's top edge on screen abort the listening search and are
            // consumed. Example: panel top at y=1200 and a tap at rawY 800, so the search is
            // aborted.
            if (ev.getRawY() < loc[1]) {
                searchPanelFrag.abortSearch(FragmentSearchPanel.AbortReason.CANCEL_BUTTON);
                return true;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Back is offered in turn to the active search, the open drawers, the player, the stacked page
     * and the root. The first one that handles it ends the chain.
     */
    @Override
    public void onBackPressed() {
        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.backButton,
                Logger.HoundEventGroup.UiEventImpression.tap);
        if (searchPanelFrag.isActive()) {
            searchPanelFrag.abortSearch(FragmentSearchPanel.AbortReason.BACK_BUTTON);
        } else if (drawerController.isLeftDrawerOpened()) {
            drawerController.closeDrawers();
        } else if (drawerController.isRightDrawerOpened()) {
            drawerController.closeDrawers();
        } else if (!playerHost.isBackPressHandledByPlayer()) {
            // The order is: a stacked vertical page handles back first, then the root fragment,
            // then a return to HOME, and only on HOME does the activity finish.
            if (getCurrentFragment() != null) {
                if (!getCurrentFragment().onBackPress()) {
                    // The page declined, so the default behaviour pops its back stack entry, and
                    // backStackListener then restores the root.
                    super.onBackPressed();
                }
            } else {
                if (getCurrentRootFragment().onBackPress()) {
                    // The root used the back press itself; only the drawer indicator is refreshed.
                    drawerDelegate.refreshIndicator();
                } else {
                    if (currentNavigationPath != NavigationPath.HOME) {
                        backgroundCurrent();
                        popToRoot(NavigationPath.HOME);
                        foregroundCurrent();
                    } else {
                        super.onBackPressed();
                    }
                }
            }
        }
    }

    /**
     * Dialogs and the permission prompt take focus while the activity stays resumed.
     * visibleAndFocusCheck keeps the activity in the foreground as long as isVisible is true.
     */
    @Override
    public void onWindowFocusChanged(boolean newHasFocus) {


        super.onWindowFocusChanged(newHasFocus);
        this.hasFocus = newHasFocus;

        visibleAndFocusCheck();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            if (item.getItemId() == android.R.id.home) {
                // The home button opens the left drawer on a root and acts as an up button on a
                // stacked page.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    drawerController.openLeftDrawer();
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.navDrawerIcon,
                            Logger.HoundEventGroup.UiEventImpression.tap);
                } else {
                    getSupportFragmentManager().popBackStack();
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.upButton,
                            Logger.HoundEventGroup.UiEventImpression.tap);
                }
                return true;
            } else if (item.getItemId() == R.id.action_text_search) {
                // This branch does not return true, so the call falls through to super.
                SearchControls searchControls = getSearchControls();
                searchControls.startTextSearchMode(TextSearchPlan.MANUAL, null);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds only one pending result; a second onActivityResult before onResumeFragments replaces
     * the first.
     */
    private Runnable fragmentTransactionRunnable;
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every branch is deferred to onResumeFragments by storing this runnable. The parameters
        // are final so the runnable can capture them.
        fragmentTransactionRunnable = new Runnable() {
            @Override
            public void run() {
                if (requestCode == START_TEXTSEARCH_REQUEST_CODE) {
                    // Raised for every text search result code, cancel included.
                    // onConversationCommit reads it for first-search logging.
                    receivedTextSearchResponse = true;
                    Util.resetScreenTimeout();

                    switch (resultCode) {
                        // Result codes come from ActivityTextSearch: a result, a switch to voice,
                        // and back pressed; any other code is ignored.
                        case ActivityTextSearch.RESULT_CODE_PERFORM_TEXT_SEARCH:
                            // The result is looked up through a string key. The result object
                            // itself is not placed in the intent.
                            if (data.hasExtra("extra_task_result")) {
                                String houndSearchTaskResultKey = data.getStringExtra("extra_task_result");

                                HoundSearchTaskResult result = HoundApplication.getInstance().getHoundSearchTaskResult(
                                        houndSearchTaskResultKey);
                                // The stored result goes through the same completion path as a
                                // search run in this activity, so the tip text is cleared and the
                                // conversation shows the result.
                                onHoundSearchComplete(result);
                            }
                            break;
                        // The text search is logged as ended by a switch to voice before the voice
                        // request is made.
                        case ActivityTextSearch.RESULT_CODE_ENTER_VOICE_MODE:
                            EventBus.post(new EndSearchEvent(
                                    Logger.HoundEventGroup.StopSearchMethod.switchToVoice, false));
                            SearchControls searchControls = getSearchControls();
                            searchControls.startFastVoiceSearch(VoiceSearchPlan.TEXT_SEARCH);
                            break;
                        // A back press in the text search screen is logged as a search ended by
                        // the back button; nothing else changes.
                        case ActivityTextSearch.RESULT_CODE_CANCEL_SEARCH_MODE:
                            EventBus.post(new EndSearchEvent(
                                    Logger.HoundEventGroup.StopSearchMethod.backButton, false));
                            break;
                    }
                } else if (requestCode == HOUND_APPS_REQUEST_CODE) {
                    if (resultCode == RESULT_OK) {
                        try {
                            launchTimerHoundApp();
                        } catch (IllegalStateException ex) {
                            Log.d(LOG_TAG, ("trying to commit TimerPage transaction")
                                    + ex.getMessage());
                        }
                    }
                }

            }
        };
    }

    /**
     * Both flags must be false to background. Example: onPause with focus still held leaves the
     * activity in the foreground. The boolean activeInForeground ensures each transition fires
     * once.
     */
    private void visibleAndFocusCheck() {
        /*
        Go to the background when the activity has neither focus nor
        visibility; go to the foreground when either is regained.
         */

        if (!hasFocus && !isVisible) {
            // Example: losing focus while still visible leaves activeInForeground true; losing
            // visibility afterwards lowers it and calls onBackground once.
            if (activeInForeground) {
                activeInForeground = false;
                onBackground();
            }
        } else {
            if (!activeInForeground) {
                activeInForeground = true;
                onForeground();
            }
        }
    }

    /**
     * Entering the foreground only re-checks spotting; tryPhraseSpotting reads activeInForeground,
     * which the caller has just raised.
     */
    private void onForeground() {
        tryPhraseSpotting();
    }

    /**
     * Both speech paths stop when the activity leaves the foreground: the local engine and the
     * cloud playback.
     */
    private void onBackground() {
        tts.stop();
        CloudTextToSpeechWrapper.stopPlayback();
    }

    /**
     * Shows the tip text in the top or bottom container, chosen by the panel's last fraction.
     * Example: a fraction of 0.0 uses the top container, 1.0 uses the bottom one, and 0.5 shows
     * nothing.
     */
    private void showTooltip() {
        float lastFraction = panelController.getLastFraction();
        // This is always true inside the branch that sets the text. It decides whether the cancel
        // icon stays visible.
        boolean isPostApiCall = this.showSearchButtonTipText != null;

        // The tooltip shows only when the panel is fully up or fully down and no speech is
        // playing. Intermediate fractions skip it.
        if ((lastFraction == 1.0f || lastFraction == 0.0f) && !isTTSSpeaking) {

            boolean isPanelDown = lastFraction == 0.0f;
            String tooltipText = this.showSearchButtonTipText;

            if (isPanelDown) {
                tooltipContainerBottom.setVisibility(View.GONE);
                tooltipCancelBottom.setVisibility(View.GONE);
                ViewUtil.setTextViewText(tooltipTitleTextView, tooltipText, View.GONE);
                tooltipContainer.setVisibility(View.VISIBLE);
                tooltipContainer.startAnimation(
                        AnimationUtils.loadAnimation(this, R.anim.tooltip_enter));

                // Touching the text dismisses the tooltip and consumes the touch.
                tooltipTitleTextView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        hideTooltip();
                        return true;
                    }
                });
                if (!isPostApiCall) {
                    tooltipCancel.setVisibility(View.GONE);
                }
            } else {
                tooltipContainer.setVisibility(View.GONE);
                tooltipCancel.setVisibility(View.GONE);
                ViewUtil.setTextViewText(tooltipTitleTextViewBottom, tooltipText, View.GONE);

                tooltipContainerBottom.setVisibility(View.VISIBLE);
                tooltipContainerBottom.startAnimation(
                        AnimationUtils.loadAnimation(this, R.anim.tooltip_enter));
                // Posted so that the line count is read after the text view has laid out the new
                // text.
                tooltipTitleTextViewBottom.post(new Runnable() {
                    @Override
                    public void run() {
                        // Change padding margin based on number of lines - 0, 8dp, 15dp
                        ViewGroup.MarginLayoutParams flp = (ViewGroup.MarginLayoutParams)
                                tooltipContainerBottom.getLayoutParams();
                        int numLines = tooltipTitleTextViewBottom.getLineCount();
                        int multiplier = 0;
                        if (numLines == 1) {
                            multiplier = 15;
                        } else if (numLines == 2) {
                            multiplier = 8;
                        }
                        // Example: one line at density 2.0 gives a 30 px bottom margin, two lines
                        // give 16 px, and three or more give 0.
                        int bottomMarginSize = (int) (multiplier *
                                getResources().getDisplayMetrics().density);
                        flp.setMargins(flp.leftMargin, flp.topMargin, flp.rightMargin,
                                bottomMarginSize);
                        tooltipContainerBottom.setLayoutParams(flp);
                    }
                });
                tooltipTitleTextViewBottom.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        hideTooltip();
                        return true;
                    }
                });
                if (!isPostApiCall) {
                    tooltipCancelBottom.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Each visible container is hidden with the exit animation and the shield is dropped. A
     * container that is already hidden is left alone, so a repeat call does nothing.
     */
    private void hideTooltip() {
        if (tooltipContainer.getVisibility() == View.VISIBLE) {
            tooltipShield.setVisibility(View.GONE);
            tooltipContainer.setVisibility(View.GONE);
            tooltipContainer.startAnimation(
                    AnimationUtils.loadAnimation(this, R.anim.tooltip_exit));
        }
        if (tooltipContainerBottom.getVisibility() == View.VISIBLE) {
            tooltipShield.setVisibility(View.GONE);
            tooltipContainerBottom.setVisibility(View.GONE);
            tooltipContainerBottom.startAnimation(
                    AnimationUtils.loadAnimation(this, R.anim.tooltip_exit));
        }
    }

    private void hideTipsTooltip() {
        showTipsTooltip.setVisibility(View.GONE);
    }

    /**
     * A missing extra counts as false.
     */
    private boolean isRequestingListenNow(Intent intent) {
        return intent.getBooleanExtra(EXTRA_LISTEN_NOW, false);
    }

    private boolean isRequestingTextSearchNow(Intent intent) {
        return intent.getStringExtra(EXTRA_TEXT_SEARCH_NOW) != null;
    }

    private String getShowSearchButtonTipText(Intent intent) {
        return intent.getStringExtra(EXTRA_SHOW_SEARCH_BUTTON_TIP_TEXT);
    }

    /**
     * Every launch helper below starts from this intent, so all of them carry CLEAR_TOP.
     */
    public static Intent makeIntent(Context context) {
        Intent intent = new Intent(context, ActivityConversation.class);

        // Reuse an existing instance by clearing the activities above it
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Switches roots without popping stacked pages. switchToRoot commits normally, which is why
     * callers catch the IllegalStateException a commit after the state is saved throws.
     */
    private void launchTimerHoundApp() {
        switchToRoot(NavigationPath.HOUND_APPS, false, false);
    }

    /**
     * Shows the HOME root again through switchToRoot; popToRoot calls this after a switch to HOME.
     */
    private void showTips() {
        switchToRoot(NavigationPath.HOME, false, false);
    }

    /**
     * Depends on currentNavigationPath, which is set from manageNavigationFragments onward.
     */
    private FragmentNavigationPath getCurrentRootFragment() {
        return getFragmentForNavigationPath(currentNavigationPath);
    }

    /**
     * Returns null only if the enum gains a value with no mapping. Callers dereference the result
     * without checking.
     */
    private FragmentNavigationPath getFragmentForNavigationPath(NavigationPath currentNavPath) {
        FragmentNavigationPath fnp;
        switch (currentNavPath) {
            case CONVERSATION:
                fnp = conversationFrag;
                break;
            case HOUND_APPS:
                fnp = timerAppFrag;
                break;
            case HELP:
                fnp = helpFrag;
                break;
            case HOME:
                fnp = homeFrag;
                break;
            default:
                fnp = null;
                break;
        }

        return fnp;
    }

    /**
     * Finds the single stacked page by tag. After the last pop no fragment carries the tag, and
     * this returns null.
     */
    private VerticalPage getCurrentFragment() {
        return (VerticalPage)
                getSupportFragmentManager().findFragmentByTag(TAG_CURRENT_FRAGMENT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fragment_search, menu);

        return true;
    }

    /**
     * The root is committed without being added to the back stack. currentNavigationPath is
     * updated immediately, even though the commit runs asynchronously.
     */
    private void switchToRoot(NavigationPath nextNavigationPath, boolean animateEntrance, boolean animateExit) {
        FragmentNavigationPath fnp = getFragmentForNavigationPath(nextNavigationPath);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Example: animateEntrance true and animateExit false animate the root being shown and
        // none of those being hidden. Only backStackListener asks for an animated entrance.
        int enterAnimation = animateEntrance ? R.anim.conversation_enter : 0;
        int exitAnimation = animateExit ? R.anim.conversation_leave : 0;
        // The pop animations are zero because root switches never go on the back stack.
        ft.setCustomAnimations(enterAnimation, exitAnimation, 0, 0);

        // Every other root is hidden, whether visible or not, so the target ends up as the only
        // root shown.
        for (FragmentNavigationPath fnpCandidate : navigationPathsFrags) {
            if (fnpCandidate != fnp) {
                ft.hide(fnpCandidate);
            }
        }
        ft.show(fnp);
        ft.commit();
        currentNavigationPath = nextNavigationPath;
        // For HELP the search panel is left in whatever state it had, and spotting is not checked
        // again here.
        if (!currentNavigationPath.equals(NavigationPath.HELP)) {
            panelController.showSearchPanel(false);
            tryPhraseSpotting();
        }

        drawerDelegate.refreshIndicator();
    }


    /**
     * popToRoot clears all stacked pages, then shows nextNavigationPath if it differs from the
     * current path. Passing null or the current path only pops.
     */
    private void popToRoot(NavigationPath nextNavigationPath) {
        boolean inExpandedMode = getSupportFragmentManager().getBackStackEntryCount() > 0;

        // Example: current HOME and next HELP animate and switch roots. Current HELP with next
        // HELP, or a null next, only pops.
        boolean animateTransition = nextNavigationPath != null &&
                nextNavigationPath != currentNavigationPath;

        // This is only true when something was on the back stack. It controls whether the pop's
        // foreground/background updates are suppressed.
        boolean transitioningToRoot = inExpandedMode;
        if (animateTransition) {
            suppressRootBackstackReAdd = true;
        }

        if (transitioningToRoot) {
            suppressBackstackForegroundBackgroundStatusUpdate = true;
        }

        try {
            // Pops synchronously, so the listener's flags are still set while it runs. Popping
            // after the state is saved throws, and the method then lowers both flags and returns
            // early.
            getSupportFragmentManager().popBackStackImmediate(BACK_STACK_ORIGINAL,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException ex) {
            suppressRootBackstackReAdd = false;
            suppressBackstackForegroundBackgroundStatusUpdate = false;
            return;
        }

        if (animateTransition) {
            suppressRootBackstackReAdd = false;
        }

        if (transitioningToRoot) {
            suppressBackstackForegroundBackgroundStatusUpdate = false;
        }

        if (animateTransition) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (transitioningToRoot) {
                // After a pop, the new root enters and the old one leaves with animations; with
                // nothing popped, only the entrance is animated.
                ft.setCustomAnimations(R.anim.conversation_enter, R.anim.conversation_leave, 0, 0);
            } else {
                ft.setCustomAnimations(R.anim.conversation_enter, 0, 0, 0);
            }

            FragmentNavigationPath oldFnp =
                    getFragmentForNavigationPath(currentNavigationPath);

            FragmentNavigationPath newFnp =
                    getFragmentForNavigationPath(nextNavigationPath);

            ft.hide(oldFnp);
            ft.show(newFnp);
            // Allows state loss because this can run from onNewIntent or drawer callbacks near
            // state saving.
            ft.commitAllowingStateLoss();

            // Assigned only after the lookup above, so getFragmentForNavigationPath still found
            // the old root to hide.
            currentNavigationPath = nextNavigationPath;

            if (currentNavigationPath.equals(NavigationPath.HELP)) {

                panelController.hideSearchPanel();
            } else {
                panelController.showSearchPanel(false);
                if (nextNavigationPath == NavigationPath.HOME) {
                    // When the target is HOME, showTips calls switchToRoot(HOME) again; the second
                    // call re-hides the others and restarts phrase spotting.
                    showTips();
                }
            }

        }
        drawerDelegate.refreshIndicator();
        tryPhraseSpotting();

    }

    /**
     * Background and foreground calls go to the stacked vertical page when one exists, and to the
     * root fragment otherwise. The isInBackground checks keep the calls idempotent.
     */
    private void backgroundCurrent() {
        VerticalPage verticalPage = getCurrentFragment();
        if (verticalPage != null) {
            if (!verticalPage.isInBackground()) {
                verticalPage.onBackground();
            }
        } else {

            if (!getCurrentRootFragment().isInBackground()) {
                getCurrentRootFragment().onBackground();
            }
        }
    }


    private void foregroundCurrent() {
        VerticalPage verticalPage = getCurrentFragment();
        if (verticalPage != null) {
            if (verticalPage.isInBackground()) {
                verticalPage.onForeground();
            }
        } else {

            if (getCurrentRootFragment().isInBackground()) {
                getCurrentRootFragment().onForeground();
            }
        }
        // The hint drawer is refreshed even when nothing had to be brought forward.
        refreshHintDrawer();
    }

    private void refreshHintDrawer() {
        drawerDelegate.refreshHintContainer();
    }

    /**
     * The delegate stores the page's hints; showHints opens the right drawer that holds them.
     */
    @Override
    public void setupHints(CommandHints hints) {
        drawerDelegate.setHints(hints);
    }

    @Override
    public void showHints() {
        drawerController.openRightDrawer();
    }

    @Override
    public void onDrawerMenuItemClick(FragmentDrawer.DrawerItem drawerItem) {
        // The drawers close first, so drawerClosed, and any deferred feedback, follows the
        // navigation below.
        drawerController.closeDrawers();
        drawerDelegate.logNavDrawer(drawerItem);

        switch (drawerItem) {
            case HOME:
                // HOME, CONVERSATION and HOUND_APPS use switchToRoot and leave stacked pages in
                // place, while HELP uses popToRoot and clears them.
                switchToRoot(NavigationPath.HOME, false, false);
                break;
            case CONVERSATION:
                switchToRoot(NavigationPath.CONVERSATION, false, false);
                conversationFrag.refreshTipsButton();
                break;
            case HOUND_APPS:
                try {
                    launchTimerHoundApp();
                } catch (IllegalStateException ex) {
                    Log.d(LOG_TAG, ("trying to commit TimerPage transaction")
                            + ex.getMessage());
                }
                break;

            case HELP:
                popToRoot(NavigationPath.HELP);
                break;

            case SETTINGS:
                Intent intent = new Intent(this, ActivitySettings.class);
                startActivity(intent);
                break;

            case FEEDBACK:
                launchFeedbackOnDrawerClose = true;
                // Feedback will be launched on drawer close
                break;
        }

    }

    /**
     * Fragment listener functions (FragmentConversationListener::*)
     */

    @Override
    public void onHoundSearchActivate(boolean expand) {
        // Activation posts a panel event, enlarges the search button and locks the drawers, then
        // pauses the page and all speech before spotting is checked again.
        EventBus.post(new SearchPanelEvent(true));
        panelController.forceMaximizeHoundButton(true);
        drawerController.lockDrawers();

        backgroundCurrent();
        tts.stop();
        CloudTextToSpeechWrapper.stopPlayback();

        // Stays true unless a search completes. onHoundSearchDeactivate then either restores
        // through state checks or forces onForeground on the root.
        shouldForegroundCurrentAfterSearch = true;

        tryPhraseSpotting();
    }

    @Override
    public void onHoundSearchListeningStarted(boolean auto) {
        EventBus.post(new SearchEvent.Started());

        // Slides the toolbar, the conversation view and the main container up by the action bar
        // height. Example: with a height of 56 px each view moves to translationY -56, over 300
        // ms, or at once for an automatic start.
        findViewById(R.id.toolbar)
            .animate()
            .translationY(-1 * getResources().getDimensionPixelSize(R.dimen.action_bar_height))
                .setDuration(auto ? 0 : 300)
            .start();

        conversationFrag.getView()
            .animate()
                .translationY(-1 * getResources().getDimensionPixelSize(R.dimen.action_bar_height))
                .setDuration(auto ? 0 : 300)
                .start();
        findViewById(R.id.main_container)
            .animate()
                .translationY(-1 * getResources().getDimensionPixelSize(R.dimen.action_bar_height))
                .setDuration(auto ? 0 : 300)
                .start();

        // Hide the "try saying" tooltip during a search if it is at the bottom;
        // show the top one raised above the search panel
        boolean isActive = tooltipContainerBottom.getVisibility() == View.VISIBLE ||
                tooltipContainer.getVisibility() == View.VISIBLE;
        if (isActive) {
            if (tooltipContainerBottom.getVisibility() == View.VISIBLE) {
                tooltipContainerBottom.setVisibility(View.GONE);
            }
            tooltipShield.setVisibility(View.VISIBLE);
            tooltipContainer.setVisibility(View.VISIBLE);
            tooltipContainer.animate()
                .translationY(
                    -getResources().getDimension(R.dimen.walkthrough_overlay_elevation_during_search))
                .setDuration(auto ? 0 : 300)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        }
    }

    @Override
    public void onHoundSearchDeactivate() {
        // The views are only moved back if listening actually raised the toolbar.
        if (findViewById(R.id.toolbar).getTranslationY() != 0) {
            findViewById(R.id.toolbar)
                    .animate()
                    .translationY(0)
                    .setDuration(300)
                    .start();

            conversationFrag.getView()
                    .animate()
                    .translationY(0)
                    .setDuration(300)
                    .start();
            findViewById(R.id.main_container)
                    .animate()
                    .translationY(0)
                    .setDuration(300)
                    .start();
            if (tooltipContainer.getVisibility() == View.VISIBLE) {
                tooltipContainer.animate()
                        .translationY(0)
                        .setDuration(300)
                        .setInterpolator(new AccelerateInterpolator())
                        .start();
            }
        }

        if (shouldForegroundCurrentAfterSearch) {
            foregroundCurrent();
        } else {
            getCurrentRootFragment().onForeground();
        }

        refreshHintDrawer();
        tryPhraseSpotting();

        // Any tooltip is dismissed at the end of every deactivation.
        hideTooltip();
    }

    /**
     * Asks the stacked page if there is one, otherwise the root. A null result leaves the client
     * state without a vertical state.
     */
    private VerticalState getVerticalState() {
        VerticalPage currentPage = getCurrentFragment();
        return currentPage != null
                ? currentPage.getVerticalState() :
                getCurrentRootFragment().getVerticalState();
    }

    /**
     * Same routing as getVerticalState: only the page in front adds to the client state.
     */
    private void updateClientState(ClientState clientState) {
        VerticalPage currentPage = getCurrentFragment();
        if (currentPage != null) {
            currentPage.onUpdateClientState(clientState);
        } else {
            getCurrentRootFragment().onUpdateClientState(clientState);
        }
    }

    /**
     * Fills the request before it is sent: conversation state, client state, ids, self-reference
     * phrases, music flags, optional server speech fields and the expected transcription.
     * startActivityTextSearch also calls it.
     */
    @Override
    public void onHoundSearchInit(HoundRequestInfo reqInfo, Bundle conversationData) {

        // If a conversation mode is active but the user has navigated away from the conversation
        // screen, its state is dropped rather than sent.
        if (conversationFrag.isInMode() &&
                currentNavigationPath != NavigationPath.CONVERSATION) {
            conversationFrag.clearConversationState();
        } else {
            // check the stored state
            ConversationState cs = conversationFrag.getConversationState();
            // With no stored state the request carries no conversation state.
            if (cs != null) {
                reqInfo.setConversationState(cs.getState());
            }
        }


        // Build the client state object

        ClientState clientState = new ClientState();

        VerticalState vState = getVerticalState();
        if (vState != null) {

            JsonNode verticalStateJSONObject = HoundMapper.get().writeValueAsNode(vState);
            // Attach the vertical state.
            clientState.setVerticalState(verticalStateJSONObject);
        }

        // let other systems push data on the client object
        updateClientState(clientState);

        // finally, attach to the request
        reqInfo.setClientState(clientState);

        // A new request id per search. It is posted to EventBus at the end, after all fields are
        // set.
        final String requestId = UUID.randomUUID().toString();
        reqInfo.setRequestId(requestId);
        // searchSessionId stays the same for an application session, while requestId changes with
        // every search.
        reqInfo.setSessionId(searchSessionId);
        reqInfo.setFirstPersonSelf("Hound");
        reqInfo.setFirstPersonSelfSpoken("Hound");
        ArrayList<String> regularExpressions = new ArrayList<>();
        regularExpressions.add("([\"the\"].\"Hound\".[\"Android\"].[\"client\" | \"program\" | \"software\"])");
        reqInfo.setSecondPersonSelf(regularExpressions);
        reqInfo.setSecondPersonSelfSpoken(regularExpressions);


        final boolean hasPlayableDevices = HoundPlayerMgrImpl.hasControllableTracks();
        JsonNodeFactory jsonNodeFactory =
                JsonNodeFactory.instance;
        // The music flags are derived from one value. With controllable tracks: search list
        // position disabled, player list position enabled, and track playing true. Without tracks,
        // the reverse.
        reqInfo.setExtraField("DisableMusicSearchListPositionSpecification",
                jsonNodeFactory.booleanNode(hasPlayableDevices));
        reqInfo.setExtraField("DisableMusicPlayerListPositionSpecification",
                jsonNodeFactory.booleanNode(!hasPlayableDevices));
        reqInfo.setExtraField("ControllableTrackPlaying",
                jsonNodeFactory.booleanNode(hasPlayableDevices));

        // Tests server-side TTS
        if (Config.get().isDevMode() && Config.get().useResponseAudioBytes()) {
            // Only in dev mode with response audio enabled does the request ask the server for
            // spoken audio, naming the voice, the length and the two encodings accepted.
            reqInfo.setExtraField("ResponseAudioVoice", Config.get().getServerTtsVoiceName());
            reqInfo.setExtraField("ResponseAudioShortOrLong", Config.get().getServerTtsLength());
            ArrayNode acceptedEncodings = jsonNodeFactory.arrayNode();
            acceptedEncodings.add("WAV");
            acceptedEncodings.add("Speex");
            reqInfo.setExtraField("ResponseAudioAcceptedEncodings", acceptedEncodings);
        }

        // The tips query is sent as ExpectedTranscription, posted to the bus and logged, then the
        // flag drops so that later searches carry none.
        if (this.isTipsSearch) {
            reqInfo.setExtraField("ExpectedTranscription", this.tipsSearchQuery);
            EventBus.post(new ExpectedTranscriptionEvent(this.tipsSearchQuery));
            Log.d(LOG_TAG, "ExpectedTranscription = " + this.tipsSearchQuery);
            this.isTipsSearch = false;
        }

        hideTipsTooltip();

        EventBus.post(new RequestIdSetEvent(requestId));
    }

    @Override
    public void onHoundAudioRecordError() {
        showMicInUseToast();
    }

    @Override
    public void onHoundSearchStartError(int errorCode) {
        // NO_CONNECTION shows a no-connection card in the conversation. Every other code is treated
        // as the microphone being in use.
        switch (errorCode) {

            default:
                showMicInUseToast();
                break;

            case FragmentSearchPanel.NO_CONNECTION:
                // The no-connection card needs the conversation root, so all pages are popped and
                // CONVERSATION is shown first.
                popToRoot(NavigationPath.CONVERSATION);
                ConversationTransaction ct  = beginConversationTransaction();
                ct.setCard(FragmentNoConnectionError.newInstance());

                // The card's transaction copies the stored conversation state, or sets null when
                // none is stored.
                if (conversationFrag.getConversationState() != null) {
                    ct.setConversationState(conversationFrag.getConversationState().getState());
                } else {
                    ct.setConversationState(null);
                }

                ct.commit();
                break;
        }
    }

    @Override
    public void onHoundSearchStart() {
        playerHost.dismissPlayerTutorialIfNeeded();
    }

    @Override
    public void onHoundSearchComplete(HoundSearchTaskResult result) {
        // Clearing the tip text means onResumeFragments and the scroll edges show no tooltip after
        // a search.
        showSearchButtonTipText = null;
        conversationFrag.processSearchResult(result, false);
        // Stops onHoundSearchDeactivate from running the state-checked foregroundCurrent.
        shouldForegroundCurrentAfterSearch = false;

        // Cancel the "try saying" tooltip if it is showing
        if (tooltipContainerBottom.getVisibility() == View.VISIBLE) {
            tooltipContainerBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHoundSearchCancelled() {
        panelController.onHoundSearchCancelled();
        // A cancel restores the page through the state check in foregroundCurrent.
        shouldForegroundCurrentAfterSearch = true;
    }

    @Override
    public void onHoundSearchStopRecordingPressed() {
    }

    @Deprecated
    public void onHoundSearchStartRecordingPressed() {
    }


    /**
     * Forwards requests from children vertical pages
     */
    private class PageTransactionImpl implements PageTransaction {

        /**
         * The pop animations are fixed; callers can change only the enter and exit animations.
         */
        private final int popEnterAnimResId = R.anim.conversation_leave_exit;
        private final int popExitAnimResId = R.anim.conversation_enter_exit;

        /**
         * Must be set with setPage before commit, which uses it directly in replace.
         */
        private VerticalPage page;
        private int enterAnimResId = R.anim.conversation_enter;
        private int exitAnimResId = R.anim.conversation_leave;

        @Override
        public PageTransaction setPage(VerticalPage page) {
            this.page = page;
            return this;
        }

        @Override
        public PageTransaction setEnterAnimation(int animResId) {
            this.enterAnimResId = animResId;
            return this;
        }

        @Override
        public PageTransaction setExitAnimation(int animResId) {
            this.exitAnimResId = animResId;
            return this;
        }

        /**
         * The old root is hidden in its own transaction only when no page is stacked yet. The new
         * page then replaces main_container and is pushed as BACK_STACK_ORIGINAL, so the next back
         * press pops to the root.
         */
        @Override
        public void commit() {

            // The page in front, stacked or root, goes to the background before the new page
            // arrives. backStackListener then brings the new page forward through
            // foregroundCurrent.
            backgroundCurrent();
            if (playerHost.isFullPlayerVisible()) {
                // A full-screen player is switched to its floating form whenever a page is pushed.
                playerHost.showFloatyPlayer();
            }

            if (getCurrentFragment() == null) {
                FragmentTransaction rootFt = getSupportFragmentManager().beginTransaction();
                rootFt.setCustomAnimations(0, exitAnimResId, 0, 0);
                rootFt.hide(getCurrentRootFragment());
                rootFt.commit();
            }

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(enterAnimResId, exitAnimResId, popEnterAnimResId, popExitAnimResId);

            ft.replace(R.id.main_container, page, TAG_CURRENT_FRAGMENT);
            // Every push adds another entry under the same name, so the inclusive pop in popToRoot
            // removes all stacked pages at once.
            ft.addToBackStack(BACK_STACK_ORIGINAL);
            ft.commit();
        }
    }

    @Override
    public void onConversationCommit(ConversationTransactionImpl conversationTransaction) {
        // Any conversation update first pops stacked pages and shows the conversation root.
        popToRoot(NavigationPath.CONVERSATION);

        // Logged once per install, and only for the first commit that carries a transcription. The
        // text-search flag takes priority over the voice source check.
        if (!Config.get().isFirstSearchTranscriptionLogged()
                && conversationTransaction.transcription != null) {
            Config.get().setFirstSearchTranscriptionLogged(true);

            Logger.HoundEventGroup.StartSearchMethod startSearchMethod;
            // Example: a wake-phrase search after an earlier text search result is still logged as
            // textSearchButton, because receivedTextSearchResponse stays true.
            if (receivedTextSearchResponse) {
                startSearchMethod = Logger.HoundEventGroup.StartSearchMethod.textSearchButton;
            } else if (searchPanelFrag.getVoiceSearchSource() == VoiceSearchPlan.KEYWORD) {
                startSearchMethod = Logger.HoundEventGroup.StartSearchMethod.keywordSpotting;
            } else {
                startSearchMethod = Logger.HoundEventGroup.StartSearchMethod.voiceSearchButton;
            }

            HoundLoggerManager.getDefaultLogger().HoundEvent.firstSearchTranscription(
                    startSearchMethod,
                    conversationTransaction.transcription,
                    ActivityRecognitionUtil.getLongProbableActivitiesString(),
                    ActivityRecognitionUtil.getShortProbableActivitiesString());
        }
    }

    private void showMicInUseToast() {
        Util.showStyledToast(this, getString(R.string.audio_record_error_title),
                getString(R.string.audio_record_error_subtitle), Toast.LENGTH_LONG);

        // In car mode the error is spoken as well as shown in the toast.
        if (Config.get().inCarMode()) {
            getTTS().speak(getString(R.string.audio_record_error_speech));
        }
    }

    @Override
    public SearchControls getSearchControls() {
        return searchControls;
    }

    @Override
    public PageTransaction beginPageTransaction() {
        // Each call returns a fresh builder; nothing is pushed until its commit.
        return new PageTransactionImpl();
    }

    @Override
    public ConversationTransaction beginConversationTransaction() {
        return conversationFrag.beginConversationTransaction();
    }

    @Override
    public ConversationTransaction
    beginConversationTransactionWithParcelable(
            ConversationTransactionParcelable parcelable) {

        return conversationFrag.
                beginConversationTransactionWithParcelable(parcelable);
    }

    @Override
    public void setConversationState(JsonNode state) {
        // Wraps the JSON in a ConversationState. Null clears the stored state, and
        // onHoundSearchInit then sends none.
        if (state != null) {
            ConversationState conversationState = new ConversationState(state);
            conversationFrag.setConversationState(conversationState);
        } else {
            conversationFrag.setConversationState(null);
        }
    }

    @Override
    public String requestScreenshot() {
        // Returns the cache file name, or null if the capture failed.
        return captureAndStoreActivityScreenshot();
    }

    @Override
    public void onVerticalPageViewCreated(VerticalPage vPage) {
        // Stacked pages join the scroll helper the roots use, but only when they expose a
        // trackable view.
        if (vPage.getScrollTrackableView() != null) {
            vPage.getScrollTrackableView().addScrollListener(scrollViewHelper);
        }
    }

    @Override
    public ComponentsConfig getComponentsConfig() {
        return HoundComponentsConfig.getInstance();
    }

    private void startActivityTextSearch(String searchQuery) {

        HoundRequestInfo requestInfo = HoundRequestDefaultFactory.create(this);
        Bundle extras = new Bundle();
        // The request is filled in here, including request id and client state, because the
        // separate text search activity sends it.
        onHoundSearchInit(requestInfo, extras);

        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.textSearchButton,
                Logger.HoundEventGroup.UiEventImpression.tap);
        // The text search screen reports back through onActivityResult with this request code.
        ActivityTextSearch.startForResult(this, START_TEXTSEARCH_REQUEST_CODE, searchQuery, TextSearchPlan.MANUAL);
    }

    /**
     * Post an event to indicate where the call to start the text search came from.
     */
    private void postStartTextSearchEventFromSource(int source) {

        // URI, which tips searches and onResumeFragments pass, and any other unlisted source,
        // is logged as the text search button.
        Logger.HoundEventGroup.StartSearchMethod searchMethod = null;
        switch (source) {
            case TextSearchPlan.MANUAL:
                searchMethod = Logger.HoundEventGroup.StartSearchMethod.textSearchButton;
                break;
            case TextSearchPlan.TRANSCRIPTION:
                searchMethod = Logger.HoundEventGroup.StartSearchMethod.transcription;
                break;
            case TextSearchPlan.RETRY_SEARCH:
                searchMethod = Logger.HoundEventGroup.StartSearchMethod.retrySearch;
                break;
            default:
                searchMethod = Logger.HoundEventGroup.StartSearchMethod.textSearchButton;
        }
        // Along with the source, the event records the current screen name from getScreenInfo and
        // the Bluetooth mode.
        StartSearchEvent startSearchEvent = new StartSearchEvent(
                StartSearchEvent.Type.TEXT,
                searchMethod,
                getScreenInfo().getName(),
                BtHound.get().getBtMode());
        EventBus.post(startSearchEvent);
    }

    /**
     * Text-to-speech callbacks
     */
    @Override
    public void onTTSStart(int requestId) {

        // The screen stays on during speech; onTTSStop allows it to lock again.
        Util.keepScreenOn(this);
        hideTooltip();

        // Compares against TextToSpeech.SUCCESS (0). Any other request id updates only the screen
        // and the tooltip; the speaking flag and panel are untouched.
        if (requestId == TextToSpeech.SUCCESS) {
            isTTSSpeaking = true;
            searchPanelFrag.onTTSStart();
        }

        // Spotting is checked again at the start of speech; tts.isSpeaking is one of the stop
        // conditions.
        tryPhraseSpotting();
    }

    @Override
    public void onTTSStop(int requestId, boolean interrupted) {
        // The conversation fragment is told first, because its return value decides whether the
        // panel restarts listening.
        boolean autoListening = conversationFrag.onTTSStop(interrupted);

        if (requestId == TextToSpeech.SUCCESS) {
            isTTSSpeaking = false;
            // Example: if the conversation fragment starts auto-listening it returns true, and the
            // panel receives false.
            searchPanelFrag.onTTSStop(!autoListening);
        }

        // Signal that the conversation audio is done
        EventBus.post(new ConversationTransactionAudioDoneEvent(true, autoListening));

        Util.allowScreenLock(this);
        tryPhraseSpotting();
    }

    @Override
    public void onHoundifyTtsStart() {
        // Cloud speech reuses the local handlers with SUCCESS as the request id, so it sets
        // isTTSSpeaking just as local speech does. A cloud stop is passed as not interrupted.
        onTTSStart(TextToSpeech.SUCCESS);
    }

    @Override
    public void onHoundifyTtsStop() {
        onTTSStop(TextToSpeech.SUCCESS, false);
    }

    public TextToSpeechWrapper getTTS() {
        return tts;
    }

    @Override
    public void onAdventureFetched(Scripted adventure, String onboardingJSONString) {

    }

    @Override
    public void onAdventureSelected(Scripted selected, String adventureVersionTag) {
        // Selecting an adventure switches to the conversation root without popping stacked pages.
        switchToRoot(NavigationPath.CONVERSATION, false, false);
    }

    @Override
    public void continueAdventure(int savedState) {

    }

    /**
     * Marks the search button as covered (for example by an onboarding card or dialog): while it
     * is, the wake phrase does not start searches. Call {@link #tryPhraseSpotting()} afterwards.
     */
    public void setSearchButtonObscured(boolean obscured) {
        searchButtonObscured = obscured;
    }

    /**
     * The single place where the wake phrase listener is turned on or off. It works only from
     * current state, so callers need not know why spotting was on or off before.
     */
    public void tryPhraseSpotting() {
        // Spotting runs only in the foreground with the phrase spotting setting on, no left
        // drawer, no active search and no speech, off the help screen, and with the microphone
        // permission. A null tts also stops it.
        boolean shouldStop = !Config.get().isPhraseSpottingEnabled()
                || drawerController.isLeftDrawerVisible() || searchPanelFrag.isActive() || tts == null
                || tts.isSpeaking() || isFinishing()
                || currentNavigationPath.equals(NavigationPath.HELP)
                || !activeInForeground
                || searchButtonObscured;

        if (shouldStop) {

            HoundAudioBuffer.getInstance().stopSpotting(false);

        } else {
            // The platform permission is checked again just before spotting starts, since it can
            // be revoked while the activity lives.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                HoundAudioBuffer.getInstance().startSpotting();
            }
        }
    }



    /**
     * Describes the screen currently shown
     */
    @Override
    public ScreenInfo getScreenInfo() {
        ScreenInfo screenInfo;
        // Open drawers take priority over pages, because a drawer covers whatever page is in
        // front.
        if (drawerController.isLeftDrawerOpened()) {
            screenInfo = drawerFrag.getScreenInfo();
        } else if (drawerController.isRightDrawerOpened()) {
            screenInfo = hintDrawerFrag.getScreenInfo();
        } else {
            VerticalPage verticalPage = getCurrentFragment();
            if (verticalPage != null) {
                // Pages that do not report their own screen info are logged as a generic details
                // screen.
                if (verticalPage instanceof ScreenPoller.Host) {
                    ScreenPoller.Host pageHost = (ScreenPoller.Host) verticalPage;
                    screenInfo = pageHost.getScreenInfo();
                } else {
                    Log.w(LOG_TAG, "Logging unknown vertical page, are you sure this is what you meant?");
                    screenInfo = new ScreenInfo.Builder()
                            .uid(ScreenInfo.getUid(verticalPage))
                            .name(Logger.HoundEventGroup.PageName.details)
                            .contentType("unknown")
                            .screenOrientation(this)
                            .build();
                }
            } else {
                screenInfo = getCurrentRootFragment().getScreenInfo();
            }
        }
        return screenInfo;
    }


    /**
     * The JPEG is written on a background thread, so the file may still be incomplete when the
     * name is returned.
     */
    private String captureAndStoreActivityScreenshot() {
        String screenshotFilename = null;
        View activityRootView = getWindow().getDecorView();
        // The current time is only the prefix; createTempFile adds a unique suffix inside the
        // cache directory.
        final String tmpFilePrefix = String.valueOf(System.currentTimeMillis());
        try {
            // Only the file name is returned, and the file lives in the cache directory. The
            // bitmap is copied before the drawing cache is turned off, so the background thread
            // never reads a recycled cache.
            File outFile = File.createTempFile(tmpFilePrefix, null , this.getCacheDir());
            activityRootView.setDrawingCacheEnabled(true);
            startScreenshotSaveThread(outFile,
                    activityRootView.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false));
            activityRootView.setDrawingCacheEnabled(false);
            screenshotFilename = outFile.getName();
        } catch (IOException | StackOverflowError e) {
            Log.w(LOG_TAG, "Error taking screenshot!  Due to "
                    + e.getClass().getName() + " ::: " + e.getMessage());
        }
        return screenshotFilename;
    }

    /**
     * Writes on a new, separate thread that nothing waits for, and no completion is reported back.
     */
    private void startScreenshotSaveThread(final File outFile, final Bitmap bitmap) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final FileOutputStream fileOutputStream = new FileOutputStream(outFile);
                    // The file stays unreadable while the JPEG (quality 90) is written, and
                    // becomes readable once complete. If writing fails, it stays unreadable.
                    outFile.setReadable(false);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                    fileOutputStream.close();
                    outFile.setReadable(true);
                } catch (IOException ex) {
                    Log.w(LOG_TAG, "Unable to save screenshot to disk", ex);
                }
            }
        });
        t.start();
    }

    /**
     * Combines makeIntent's CLEAR_TOP with the timer action that onCreate and onNewIntent handle.
     */
    public static Intent makeLaunchTimerAppIntent(Context context) {
        Intent intent = ActivityConversation.makeIntent(context);
        intent.setAction(ActivityConversation.ACTION_LAUNCH_TIMER_HOUND_APP);
        return intent;
    }

    public static Intent addListenNowFlag(Intent intent) {
        // onResumeFragments uses this once and removes it from the intent.
        intent.putExtra(EXTRA_LISTEN_NOW, true);
        return intent;
    }


    public static Intent addTextSearchFlag(Intent intent, String transcription,
                                           String overrideTranscription) {
        // A null transcription adds no request, because isRequestingTextSearchNow looks for a
        // non-null string.
        intent.putExtra(EXTRA_TEXT_SEARCH_NOW, transcription);
        intent.putExtra(EXTRA_TEXT_SEARCH_NOW_OVERRIDE_TRANSCRIPTION, overrideTranscription);
        return intent;
    }


    public static Intent addShowTipsFlag(Intent intent) {
        intent.putExtra(EXTRA_SHOW_TIPS_ON_STARTUP, true);
        return intent;
    }

    public static Intent addTarget(Intent intent, NavigationPath navPath) {
        // Stored as a Serializable enum and removed by whichever of manageNavigationFragments or
        // onNewIntent reads it.
        intent.putExtra(EXTRA_TARGET_NAVIGATION_PATH, navPath);
        return intent;
    }

    /**
     * Adds the text shown in the search button tooltip.
     */
    public static Intent addShowSearchButtonTipText(Intent intent, String tip) {
        intent.putExtra(EXTRA_SHOW_SEARCH_BUTTON_TIP_TEXT, tip);
        return intent;
    }

    /**
     * Adds the search button tooltip text and where the request for it came from (a deep link's
     * "source").
     */
    public static Intent addShowSearchButtonTipInfo(Intent intent, String tip, String source) {
        addShowSearchButtonTipText(intent, tip);
        intent.putExtra(EXTRA_SHOW_SEARCH_BUTTON_TIP_SOURCE, source);
        return intent;
    }

    /**
     * Asks the screen to start the onboarding adventure with this script id; source tells where
     * the request came from.
     */
    public static Intent addAdventureScriptId(Intent intent, String adventureScriptId, String source) {
        intent.putExtra(EXTRA_ADVENTURE_SCRIPT_ID, adventureScriptId);
        intent.putExtra(EXTRA_ADVENTURE_SOURCE, source);
        return intent;
    }

    /**
     * Asks the screen to offer the system share sheet with this text.
     */
    public static Intent addShareNativeText(Intent intent, String textToShare) {
        intent.putExtra(EXTRA_SHARE_NATIVE_TEXT, textToShare);
        return intent;
    }

    /**
     * An intent that opens the conversation to show a search that was run elsewhere (the fast
     * launch and omni panel screens); responseKey names the stored search response.
     */
    public static Intent makeSearchProcessIntent(Context context, String responseKey) {
        return makeSearchProcessIntent(context, responseKey, false);
    }

    /**
     * @param excludeFromHistory true to keep the conversation out of the recent apps list.
     */
    public static Intent makeSearchProcessIntent(Context context, String responseKey,
                                                 boolean excludeFromHistory) {
        Intent intent = makeIntent(context);
        intent.putExtra(EXTRA_SEARCH_PROCESS_RESPONSE_KEY, responseKey);
        if (excludeFromHistory) {
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }
        return intent;
    }

    /**
     * Shows the system share sheet for the text a "sharenative" link carried, once.
     */
    private void handleShareNativeText(Intent intent) {
        String text = intent.getStringExtra(EXTRA_SHARE_NATIVE_TEXT);
        if (text == null) {
            return;
        }
        // Removed before the chooser starts, so a recreate with the same intent does not share
        // again.
        intent.removeExtra(EXTRA_SHARE_NATIVE_TEXT);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(share, null));
    }

    /**
     * Added in onResumeFragments and removed in onPause. The scroll edges show the tooltip again
     * and a mid-scroll hides it.
     */
    private final ConversationScrollHelper.ConversationScrollCallbacks conversationScrollCallback =
            new ConversationScrollHelper.ConversationScrollCallbacks() {
        @Override
        public void isAtTop() {
            showTooltip();
        }

        @Override
        public void isAtBottom() {
            showTooltip();
        }

        @Override
        public void onScrollChanged(float scrolledYPercentage) {

            // The tooltip hides only during a real mid-scroll with the panel idle. Exactly 0 or 1
            // means a scroll edge, and isAtTop or isAtBottom shows it again.
            if (!searchPanelFrag.isActive() &&
                    panelController.shouldResizeHoundButton() &&
                    scrolledYPercentage != 0 &&
                    scrolledYPercentage != 1) {
                hideTooltip();
            }
        }
    };

    @Override
    public HoundPlayerHost getPlayerFragmentHost() {
        return playerHost;
    }


    /**
     * Created in onCreate with panelController. The same object serves as both the player fragment
     * host and the host navigation.
     */
    private HoundPlayerHost playerHost;

    @Override
    public HostNavigation getHostNavigation() {
        return playerHost;
    }

    /**
     * The two car-mode settings are applied independently on every resume.
     */
    private void handleCarModeSettings() {
        if (Config.get().isCarModeDimScreenOn()) {
            carModeDimOverlay.setVisibility(View.VISIBLE);
        } else {
            carModeDimOverlay.setVisibility(View.GONE);
        }

        if (Config.get().isCarModeKeepScreenOn()) {
            Util.keepScreenOnForCarMode(this);
        } else {
            Util.allowScreenLockForCarMode(this);
        }
    }
}
