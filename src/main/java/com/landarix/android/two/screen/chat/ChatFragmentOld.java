/*
 * Shows the chat conversation in a RecyclerView with a bottom bar and acts as the search host, so
 * voice and text searches start here and their results come back here. onCreate builds the
 * SearchController, the speech observer and the two chat view models; onCreateView then binds the
 * views and builds the scroll monitor, the adapter and the recycler, which use those view models.
 * A search renders its query into the adapter, then onSearchCompleted links the result to that
 * query and hands it to ChatElementsVm, which feeds the adapter. Scroll-to-latest requests from
 * ChatInteractionVm are only stored in pendingScrollToLatest and are carried out in
 * onLayoutCompleted through a timed retry loop. The app-session listener reloads history or the
 * latest omni search result when the app returns.
 */
package com.landarix.android.two.screen.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.initializer.LocalyticsInitializer;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.domain.music.playlist.annexer.SpotifyApiData;
import com.landarix.android.two.ApplicationObserver;
import com.landarix.android.two.BackNavigationController;
import com.landarix.android.two.Flavor;
import com.landarix.android.two.activity.LaunchOptions;
import com.landarix.android.two.alert.AlertType;
import com.landarix.android.two.alert.AlertViewModel;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.alert.banner.BannerAlert;
import com.landarix.android.two.alert.interactor.LocationAlertHelper;
import com.landarix.android.two.alert.interactor.SearchAlertInteractor;
import com.landarix.android.two.alert.repo.AlertRepo;
import com.landarix.android.two.alert.repo.AvailabilityChange;
import com.landarix.android.two.annexation.AnnexationVm;
import com.landarix.android.two.audio.AudioFocusCoordinator;
import com.landarix.android.two.autocomplete.AutoCompleteFragment;
import com.landarix.android.two.autocomplete.tips.AutoCompleteTipsFragment;
import com.landarix.android.two.autocomplete.tips.AutoCompleteTipsViewModel;
import com.landarix.android.two.bluetooth.BtHound;
import com.landarix.android.two.bluetooth.incar.BtExperienceAutoLauncher;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.convo.controls.ConvoScreenControls;
import com.landarix.android.two.convo.response.annex.AnnexRequestCode;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.convo.viewmodel.ConvoSdkQuery;
import com.landarix.android.two.db.ConvoDirectorAsyncBridge;
import com.landarix.android.two.deeplink.DeeplinkProducerVm;
import com.landarix.android.two.dev.DevLogCat;
import com.landarix.android.two.education.EducationLogging;
import com.landarix.android.two.experience.ExperienceType;
import com.landarix.android.two.experience.incar.education.InCarSetupDialog;
import com.landarix.android.two.extensions.HoundifyResultExtensionsKt;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.permission.PermissionFragment;
import com.landarix.android.two.permission.PermissionViewModel;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.resolver.BaseResolver;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.ViewBinderResolver;
import com.landarix.android.two.resolver.decoration.DividerDecoration;
import com.landarix.android.two.resolver.decoration.SpacerDecoration;
import com.landarix.android.two.screen.chat.core.ChatElementsVm;
import com.landarix.android.two.screen.chat.core.ChatScrollMonitor;
import com.landarix.android.two.screen.chat.deeplink.ChatDeeplinkObserver;
import com.landarix.android.two.screen.chat.helper.ChatTextSearchUiListener;
import com.landarix.android.two.screen.chat.logging.ChatPageLogging;
import com.landarix.android.two.screen.chat.logging.ChatPageLoggingScrollTracker;
import com.landarix.android.two.screen.chat.observer.ChatBottomBarObserver;
import com.landarix.android.two.screen.chat.observer.ChatSpeechObserver;
import com.landarix.android.two.screen.chat.ui.ChatBottomBar;
import com.landarix.android.two.screen.chat.ChatExperienceController;
import com.landarix.android.two.screen.chat.ChatLayoutManager;
import com.landarix.android.two.screen.settings.util.SettingsUtil;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.SearchController;
import com.landarix.android.two.search.host.SearchHost;
import com.landarix.android.two.search.plan.SearchErrorKt;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.search.plan.VoiceSearchPlan;
import com.landarix.android.two.search.processor.instruction.InstructionComponents;
import com.landarix.android.two.search.result.HoundifyQuery;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.searchui.TextSearchUi;
import com.landarix.android.two.searchui.TextSearchUiHost;
import com.landarix.android.two.searchui.TextSearchUiNotifier;
import com.landarix.android.two.searchui.fragment.TwoSearchFragment;
import com.landarix.android.two.speakerid.SpeakerIdCallback;
import com.landarix.android.two.speakerid.SpeakerIdDataManager;
import com.landarix.android.two.speakerid.SpeakerIdHostCallback;
import com.landarix.android.two.suggestions.search.SearchHintsController;
import com.landarix.android.two.suggestions.search.model.SearchHint;
import com.landarix.android.two.suggestions.session.NewSessionHintsManager;
import com.landarix.android.two.suggestions.session.model.HintModel;
import com.landarix.android.two.tooltip.Tooltip;
import com.landarix.android.two.tooltip.TooltipOwner;
import com.landarix.android.two.tooltip.util.TooltipUtil;
import com.landarix.android.two.tooltip.view.DismissTooltipOverlay;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.util.AnimationUtil;
import com.landarix.android.two.util.StatusBarUtil;
import com.landarix.android.two.util.Util;
import com.landarix.android.two.view.rv.RvVisibilityObserver;
import com.landarix.android.two.viewholder.suggestion.SuggestionModel;
import com.landarix.android.two.vpa.VpaEventViewModel;
import com.miderio.android.components.model.ModelResponse;
import com.miderio.android.utils.view.font.HoundTextView;
import com.miderio.dogpark.fetch.PendingData;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

/**
 * This view is responsible for displaying the chat conversation and the hound bottom bar
 */
@Deprecated
public class ChatFragmentOld extends PermissionFragment implements SearchHost, ChatLayoutManager.Listener, BackNavigationController, TextSearchUi.Listener, SpeakerIdHostCallback {

    /**
     * onActivityResult compares an incoming Intent's action with this value and reloads the latest
     * history when it matches.
     */
    public static final String ACTION_LOAD_LATEST_HISTORY = "action_load_latest_history";
    /**
     * Upper bound, in ms, on the retry time of scrollTillAlignment. It is also the resting value
     * of viewAlignmentInterval, so the retry loop stays idle until alignViewToTop resets the
     * interval to 0.
     */
    private static final long MAX_VIEW_ALIGNMENT_INTERVAL_MS = 1_000L;
    /**
     * Delay, in ms, before shuffled search hints are handed to the SearchHintsController.
     */
    private static final int SEARCH_HINTS_APPLY_DELAY_MS = 500;
    /**
     * Threshold used by renderSearchQuery. If fewer than this many items lie between the last
     * fully visible item and the end, it smooth-scrolls; otherwise it jumps straight to the end.
     */
    private static final int SMOOTH_SCROLL_DELTA = 5;
    /**
     * Added to viewAlignmentInterval on each alignment attempt and also used as the delay between
     * attempts. With the 1000 ms cap, one loop makes at most ten adjustments (interval 0, 100 ...
     * 900).
     */
    private static final int SCROLL_RETRY_MS = 100;
    /**
     * Text sent as a manual text search when the user taps the button that quits a mode.
     */
    private static final String MODE_CANCEL_QUERY = "cancel";
    private static final String LOG_TAG = ChatFragment.class.getSimpleName();

    /**
     * Returns a fresh ChatFragment with no argument bundle.
     */
    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    /**
     * Stores the launch options in the argument bundle. Fragment arguments are kept when the
     * fragment is recreated, so onCreate can parse them back from getArguments().
     */
    public static ChatFragment newInstance(LaunchOptions options) {
        Bundle bundle = new Bundle();
        options.saveToBundle(bundle);

        ChatFragment chatFragment = new ChatFragment();
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    /**
     * Root of the inflated layout. renderSearchQuery and onSearchCompleted post runnables to it so
     * their work runs on the main thread after the current pass.
     */
    private View chatFragmentRoot;
    @BindView(R.id.toolbar_hub) FrameLayout toolbar;
    @BindView(R.id.settings_menu_button) ImageView settingsMenuButton;
    @BindView(R.id.learning_center_button) View learningButton;
    @BindView(R.id.experiences_container) View experienceHub;
    @BindView(R.id.ask_recycler) RecyclerView chatRecycler;
    @BindView(R.id.chat_bottom_bar) ChatBottomBar chatBottomBar;
    @BindView(R.id.banner_hub) ViewGroup bannerHub;
    @BindView(R.id.mode_container) ViewGroup modeContainer;
    @BindView(R.id.mode_quit_button) ImageView modeQuitButton;
    @BindView(R.id.mode_quit) HoundTextView modeQuit;
    @BindView(R.id.chat_bg_overlay) View overlayView;
    @BindView(R.id.search_hint_rv) RecyclerView searchHintsRecycler;
    @BindView(R.id.dismiss_overlay) DismissTooltipOverlay tooltipOverlay;

    @BindView(R.id.chat_fragment_content) ConstraintLayout chatContentLayout;

    // General
    private DevLogCat devLogCat = new DevLogCat(LOG_TAG);

    /**
     * Created once in initAdapter and kept when the view is recreated. It is null before the first
     * onCreateView, so code reached earlier checks it for null.
     */
    private ChatRecyclerAdapter adapter;
    private ChatLayoutManager layoutManager;
    private ChatScrollMonitor scrollMonitor;
    private AnnexationVm annexationVm;
    /**
     * Milliseconds of alignment retries used so far. It starts at the cap, which means no
     * alignment is running.
     */
    private long viewAlignmentInterval = MAX_VIEW_ALIGNMENT_INTERVAL_MS;

    // Interaction View Model
    private ChatInteractionVm chatInteractionVm;
    /**
     * Set by the scroll-to-latest LiveData and consumed once by onLayoutCompleted, which clears
     * it. Null means no scroll is waiting.
     */
    private ConvoView.Type pendingScrollToLatest;
    /**
     * Most recently rendered live query. onSearchCompleted writes the UUIDs that link this query
     * and its result to each other.
     */
    private HoundifyQuery recentLiveHoundifyQuery;
    /**
     * Set true when a text search starts and false when a voice search starts. onSearchCompleted
     * reads it to decide whether to render the disambiguated transcription as a new query.
     */
    private boolean textSearch;

    private DeeplinkProducerVm deeplinkProducerVm;
    private ChatDeeplinkObserver chatDeeplinkObserver;

    private ChatExperienceController experienceController;

    // Alert related
    private AlertRepo alertRepo = HoundApplication.getGraph2().getAlertRepo();
    private SearchAlertInteractor alertInteractor = new SearchAlertInteractor();

    // Search
    private SearchController controller;

    // Speech related
    private ChatSpeechObserver speechObserver;

    private ChatBottomBarObserver chatBottomBarObserver;

    //View model containing the elements to display
    private ChatElementsVm chatElementsVm;

    /**
     * Created in initSearchHintsRecyclerView, so it is null until onCreateView has run. onDestroy
     * checks for that before removing its scroll listener.
     */
    private SearchHintsController searchHintsController;

    /**
     * Both decorations are created in onCreate, so the same instances survive view recreation.
     * This lets initChatRecyclerView remove them before adding them again.
     */
    private SpacerDecoration spacerDecoration;
    private DividerDecoration queryDividerDecoration;

    /**
     * Reloads the latest history on every back stack change of the activity's fragment manager. It
     * is registered in onStart and removed in onStop.
     */
    private FragmentManager.OnBackStackChangedListener stackListener = () -> {
        devLogCat.logD("Try to update to latest on backstack changed");
        loadLatestHistory();
    };

    // region Activity Lifecycle

    private boolean startAsAssistant = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The adapter gets the first chance at the result, and a handled result stops here. The
        // adapter must exist by now, because it is created in onCreateView.
        if (adapter.isActivityResultHandled(requestCode, resultCode, data)) {
            return;
        }
        // A null Intent or any other action goes to the superclass.
        if (data != null && ACTION_LOAD_LATEST_HISTORY.equals(data.getAction())) {
            loadLatestHistory();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Nav controls are handed to the shared ConvoRenderer only when the host context provides
        // them; otherwise the renderer keeps whatever it had.
        if (context instanceof ConvoNavControls.Provider) {
            ConvoNavControls navControls = ((ConvoNavControls.Provider) context).getConvoControls();
            ConvoRenderer.get().setNavControls(navControls);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments exist only when the fragment was built with newInstance(options); without them
        // startAsAssistant stays false.
        if (getArguments() != null) {
            LaunchOptions options = LaunchOptions.Companion.parse(getArguments());
            startAsAssistant = options.getAsAssistant();
        }

        ApplicationObserver applicationObserver = HoundApplication.getGraph2().getApplicationObserver();
        // The session listener is attached for the fragment's whole life and detached in
        // onDestroy. Its callbacks check adapter for null, because they can fire before a view
        // exists.
        applicationObserver.attachSessionListener(appSessionListener);

        ViewBinderResolver viewBinderResolver = ViewBinderResolver.get();
        spacerDecoration = new SpacerDecoration(viewBinderResolver);
        // getContext() is non-null here because onCreate runs after onAttach.
        queryDividerDecoration = new DividerDecoration(getContext(), viewBinderResolver);

        // Used by dismissVpaEvent on search errors and completed searches.
        vpaEventViewModel = VpaEventViewModel.get(getActivity());

        // initSpeechObserver must run first because it creates the SearchController. The observers
        // that initChatInteractionVm registers read chatElementsVm, scrollMonitor and annexationVm
        // only when they fire, so those may still be unset at this point.
        initSpeechObserver();
        initChatInteractionVm();
        initChatElementsVm();
    }

    private VpaEventViewModel vpaEventViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // annexationVm is created here and not in onCreate. Its observers use
        // getViewLifecycleOwner(), which is available only once the view exists, and
        // onActivityCreated runs after onCreateView.
        initChatAnnexationViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Use the layout without bottom bar on tablets
        if (Flavor.isTabletLayout() && !Config.get().isDevBuild()) {
            // Tablet layout without a bottom bar, except in dev builds. The same condition below
            // also hides the bottom bar view.
            chatFragmentRoot = inflater.inflate(R.layout.vpa_fragment_chat_no_bottom_bar, container, false);
        } else {
            chatFragmentRoot = inflater.inflate(R.layout.two_fragment_chat, container, false);
        }

        // Every @BindView field is null until this call fills it from the inflated root.
        ButterKnife.bind(this, chatFragmentRoot);
        toolbar.setVisibility(View.VISIBLE);
        chatBottomBar.setVisibility(View.VISIBLE);

        // The learning button appears only for a non-empty education URL. A tap logs the event and
        // opens the URL with an ACTION_VIEW intent.
        String deeplinkUrl = Config.get().getEducationDeeplinkUrl();
        if (TextUtils.isEmpty(deeplinkUrl)) {
            learningButton.setVisibility(View.GONE);
        } else {
            EducationLogging.logEducationIconDisplay();
            learningButton.setOnClickListener(v -> {
                EducationLogging.logEducationIconTap();
                Intent browserIntent = new Intent();
                browserIntent.setAction(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(deeplinkUrl));
                v.getContext().startActivity(browserIntent);
            });
        }

        // The experiences hub stays wired to the controller even when it is hidden for auto dash
        // light.
        experienceController = new ChatExperienceController(experienceHub, getChildFragmentManager(), BtHound.get().getBtExperienceLauncher());
        if (Config.get().isHoundAutoDashLight()) {
            experienceHub.setVisibility(View.GONE);
        }

        // No bottom bar on tablets
        if (Flavor.isTabletLayout() && !Config.get().isDevBuild()) {
            chatBottomBar.setVisibility(View.GONE);
        } else {
            // The experiences toggle on the bottom bar is wired only when the bottom bar is shown.
            chatBottomBar.setExperiencesToggleClickListener(experienceController.getClickListener());
        }

        initSettings();
        initTooltipOverlay();
        initAlertObserver();
        initChatBottomBarObserver();
        // The scroll monitor is rebuilt with each view and assigned before the adapter registers
        // its data observer. The adapter itself may be reused from an earlier view.
        initAdapter(scrollMonitor = new ChatScrollMonitor(chatInteractionVm));
        // Gives instruction processing in ChatElementsVm access to the alert repo, and to the
        // adapter as the screen controls.
        chatElementsVm.setComponents(new InstructionComponents() {
            @Override
            public AlertRepo getAlertRepo() {
                return alertRepo;
            }

            @Override
            public ConvoScreenControls getConvoScreenControls() {
                return adapter;
            }
        });

        initChatRecyclerView(adapter);
        initSearchHintsRecyclerView();

        // A restored instance reloads history from the last checkpoint, because the recycler
        // starts empty.
        if (savedInstanceState != null) {
            chatElementsVm.loadMoreFromLastCheckpoint(false, () -> Unit.INSTANCE);
        }

        return chatFragmentRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Attaches the auto-complete tips fragment in the bottom position of its container.
        AutoCompleteTipsFragment.lazyAttach(this, R.id.auto_complete_fragment_container, AutoCompleteFragment.Position.Bottom);

        AlertViewModel vm = AlertViewModel.Companion.get(this);

        // Non-null banner alerts are shown in the banner hub; a null value is ignored.
        vm.getBannerAlertLd().observe(getViewLifecycleOwner(), bannerAlert -> {
            if (bannerAlert != null) {
                alertInteractor.showBanner(bannerAlert, bannerHub);
            }
        });

        // Toasts are shown using the length chosen by the definition.
        vm.getToastAlertLd().observe(getViewLifecycleOwner(), toastAlertDef -> {
            if (toastAlertDef != null) {
                alertInteractor.showToast(toastAlertDef.getToastAlert(), toastAlertDef.getShortLength(), getContext());
            }
        });

        vm.getBannerDismissalLd().observe(getViewLifecycleOwner(), dismissalDef -> {
            alertInteractor.onBannerDismissed(dismissalDef.getBannerAlert(), dismissalDef.getDismissal(), bannerHub);
        });

        // Only a change to Available removes the network banner; other changes leave it in place.
        vm.getNetworkChangeLd().observe(getViewLifecycleOwner(), change -> {
            if (change == AvailabilityChange.Available) {
                alertInteractor.dismissNetworkBanner(bannerHub);
            }
        });

        vm.getLocationProviderChangeLd().observe(getViewLifecycleOwner(), change -> {
            // The location banner is removed only when the provider is available and the location
            // sensor is also enabled.
            if (change == AvailabilityChange.Available && LocationAlertHelper.isSensorEnabled()) {
                alertInteractor.dismissLocationBanner(bannerHub);
            }
        });

        // Let's react on permissions changes
        PermissionViewModel pvm = PermissionViewModel.Companion.get(getActivity());

        // Without a PermissionViewModel, permission changes don't update the banners.
        if (pvm != null) {
            pvm.getPermissionChangeEventLd().observe(getViewLifecycleOwner(), event -> {
                alertInteractor.dismissBannersOnPermissionChange(bannerHub, this);
            });
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        // need to extend Fragment's onCreateAnimation because
        // when using hide/show, only a nextAnim value is passed
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);

        // For hide/show transactions the superclass returns no animation, so the animation is
        // loaded from the nextAnim resource id when one is given.
        if (anim == null && nextAnim != 0) {
            anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }

        if (anim != null) {
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // On exit the host container and search panel are hidden as soon as the
                    // animation starts. On enter they are shown only when it ends.
                    if (!enter) {
                        // animation is on the way out, hide
                        chatBottomBar.hideHostContainer();
                        hideSearchPanel();
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (enter) {
                        // animation is on the way in, show
                        chatBottomBar.showHostContainer();
                        showSearchPanel();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        return anim;
    }

    /**
     * Each annexer's LiveData sends successful responses to the adapter under its own request
     * code. Null values and non-success states are dropped.
     */
    private void initChatAnnexationViewModel() {
        annexationVm = new ViewModelProvider(this).get(AnnexationVm.class);

        //Observe reading contacts annexer
        annexationVm.getContactsLd().observe(getViewLifecycleOwner(), response -> {
            if (response == null) {
                return;
            }
            if (response.getStatus() == ModelResponse.Status.SUCCESS) {
                adapter.updateModelResponse(AnnexRequestCode.FETCH_CONTACTS, response);
            }
        });

        annexationVm.getSpotifyPlaylistsLd().observe(getViewLifecycleOwner(), apiDataModel -> {
            if (apiDataModel == null) {
                return;
            }
            // Only PendingData.Success is handled; its data is cast to a playlist collection and
            // wrapped as a successful ModelResponse.
            if (apiDataModel instanceof PendingData.Success) {
                SpotifyApiData.Collection collection = (SpotifyApiData.Collection) ((PendingData.Success) apiDataModel).getData();
                adapter.updateModelResponse(AnnexRequestCode.PLAYLIST_FETCH_COLLECTION, ModelResponse.success(collection));
            }
        });

        annexationVm.getPlaylistLd().observe(getViewLifecycleOwner(), apiDataModel -> {
            if (apiDataModel == null) {
                return;
            }
            if (apiDataModel instanceof PendingData.Success) {
                SpotifyApiData.APlaylist playlist = (SpotifyApiData.APlaylist) ((PendingData.Success) apiDataModel).getData();
                adapter.updateModelResponse(AnnexRequestCode.PLAYLIST_FETCH_SINGLE, ModelResponse.success(playlist));
            }
        });

        //Observe location annexer
        annexationVm.getGeocodeResultLd().observe(getViewLifecycleOwner(), response -> {
            // The request code depends on the spec of the original request: a nugget spec gets the
            // nugget geocode code and a command spec gets the command one. Any other spec is
            // dropped.
            if (response.getStatus() == ModelResponse.Status.SUCCESS) {
                BaseResolver.Spec spec = response.getData().getRequest().getSpec();
                if (spec instanceof NuggetResolver.Spec) {
                    adapter.updateModelResponse(AnnexRequestCode.FETCH_NUGGET_GEOCODE, response);
                } else if (spec instanceof CommandResolver.Spec) {
                    adapter.updateModelResponse(AnnexRequestCode.FETCH_COMMAND_GEOCODE, response);
                }
            }
        });

        //Observe recently played items annexer
        annexationVm.getRecentlyPlayedItemsLd().observe(getViewLifecycleOwner(), response -> {
            if (response == null) {
                return;
            }
            if (response.getStatus() == ModelResponse.Status.SUCCESS) {
                adapter.updateModelResponse(AnnexRequestCode.FETCH_RECENTLY_PLAYED, response);
            }
        });
    }


    private void initSpeechObserver() {
        // The controller created here is shared by the speech observer and by every search entry
        // point of this fragment.
        controller = new SearchController();

        speechObserver = new ChatSpeechObserver(controller);
        getLifecycle().addObserver(speechObserver);
    }

    private void initAlertObserver() {
        getLifecycle().addObserver(alertInteractor);
    }

    private void initChatBottomBarObserver() {
        // An activity-scoped ViewModel, so other fragments in the same activity see the same
        // auto-complete state.
        AutoCompleteTipsViewModel autoCompleteTipsViewModel = new ViewModelProvider(getActivity()).get(AutoCompleteTipsViewModel.class);

        // Joins the bottom bar, the tips ViewModel and the search fragment so that text search UI
        // events reach all three.
        ChatTextSearchUiListener chatTextSearchUiListener = new ChatTextSearchUiListener(
                chatBottomBar,
                autoCompleteTipsViewModel,
                getSearchFragment());


        chatBottomBarObserver = new ChatBottomBarObserver(chatTextSearchUiListener);
        getLifecycle().addObserver(chatBottomBarObserver);

        // The auto-complete state is observed with the view lifecycle, so the observer is removed
        // when the view is destroyed.
        autoCompleteTipsViewModel.getAutoCompleteStateLd().observe(
                getViewLifecycleOwner(),
                chatTextSearchUiListener.getAutoCompleteStateObserver());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onCreate and in the init methods, so the singleton
        // observer and the lifecycle no longer reference this fragment.
        ApplicationObserver applicationObserver = HoundApplication.getGraph2().getApplicationObserver();
        applicationObserver.detachSessionListener(appSessionListener);
        getLifecycle().removeObserver(speechObserver);
        getLifecycle().removeObserver(alertInteractor);
        getLifecycle().removeObserver(chatBottomBarObserver);

        // The recycler and the hints controller may be missing when no view was created, so both
        // are checked before their listeners are removed.
        if (chatRecycler != null) {
            chatRecycler.removeOnItemTouchListener(ChatPageLoggingScrollTracker.getScrollListener());

            if (searchHintsController != null) {
                chatRecycler.removeOnScrollListener(searchHintsController.getScrollListener());
            }
        }
    }

    /**
     * Listens for application sessions: a new session resets state and reloads, and a resumed
     * session fills an empty list.
     */
    private ApplicationObserver.SessionListener appSessionListener = new ApplicationObserver.SessionListener() {
        @Override
        public void onNewAppSessionStarted(long sessionId) {
            // Clear any stale snapshot state before a new session
            ConvoRenderer.get().getConvoSnapshot().reset();

            // Display the latest omni search result if there is one, otherwise load history
            if (ConfigInterProc.get().isLatestResultFromOmniSearch()) {
                devLogCat.logD("Loading omniSearch result on NEW session");
                // When the latest result came from omni search, it is rendered in place of the
                // history.
                chatElementsVm.onOmniSearchAvailable(getContext());
            } else {
                devLogCat.logD("Loading history on NEW session");
                loadHistoryWithHints();
            }
        }

        @Override
        public void onAppSessionResumed(long sessionId) {
            // Still on the same session: render the latest omni search result if there is one
            if (ConfigInterProc.get().isLatestResultFromOmniSearch()) {
                devLogCat.logD("Loading omniSearch result on SAME session");
                chatElementsVm.onOmniSearchAvailable(getContext());
                return;
            }

            // On a resumed session, history is reloaded only when the adapter exists and holds no
            // items.
            if (adapter != null && adapter.getItemCount() == 0) {
                devLogCat.logD("Loading history on SAME session");
                chatElementsVm.loadMoreFromLastCheckpoint(false, () -> Unit.INSTANCE);
            }
        }
    };

    // endregion

    // region General lifecycle

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so a pending history clear takes effect whenever the screen becomes
        // visible again.
        setupFragment();

        registerAsSearchCallback();

        // A new deep link observer is built on each start. Earlier observers are removed before
        // observing, so repeated starts don't stack observers on the same owner.
        chatDeeplinkObserver = new ChatDeeplinkObserver(this, experienceController);

        // If we can subscribe we will pick up any queued intent (deep link)
        if (getActivity() != null) {
            deeplinkProducerVm = new ViewModelProvider(getActivity()).get(DeeplinkProducerVm.class);
            deeplinkProducerVm.getAvailableDeeplinksLd().removeObservers(getViewLifecycleOwner());
            deeplinkProducerVm.getAvailableDeeplinksLd().observe(getViewLifecycleOwner(), chatDeeplinkObserver.getObserver());
        }

        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().addOnBackStackChangedListener(stackListener);
        }

        // Ensure the cache of user's names is up to date
        SpeakerIdDataManager.get().updateCache();
        SpeakerIdCallback.get().setSpeakerIdHostCallback(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterAsSearchCallback();

        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(stackListener);
        }

        SpeakerIdCallback.get().setSpeakerIdHostCallback(null);
    }

    private void setupFragment() {
        // Status bar tinting applies only to flavors that show a status bar.
        if (Flavor.showStatusBar()) {
            StatusBarUtil.tintStatusBar(
                    getContext(),
                    getActivity().getWindow(),
                    R.style.TwoTheme,
                    R.color.status_bar_bg,
                    false);
        }

        // Applies a clear that was requested elsewhere; clearHistoryAndState resets the flag
        // first.
        if (Config.get().isClearHistoryPending()) {
            clearHistoryAndState();
        }

        // While we are in the chat screen, this callback is the one which can take action upon a hotword trigger
        MainPrimer.get().safeSetSpeakerIdCallback(SpeakerIdCallback.get());
    }

    @Override
    public void onResume() {
        super.onResume();

        // The bottom bar is the text search UI controller only while the fragment is resumed;
        // onPause sets it back to null.
        setTextSearchUiController(chatBottomBar);
        TextSearchUiNotifier.get().addTextSearchListener(this);
        // Banners are updated again on each resume, after the fragment is registered as a text
        // search listener.
        alertInteractor.dismissBannersOnResumed(bannerHub, this);
        ChatPageLogging.getLogger().logPageFlow(getContext());

        BtExperienceAutoLauncher launcher = BtHound.get().getBtExperienceLauncher();
        launcher.setController(experienceController);
        // The in-car setup dialog takes priority. Without it, a known trigger device opens the
        // in-car experiences directly.
        if (InCarSetupDialog.shouldDisplayDialog(launcher.getTriggerDevice())) {
            InCarSetupDialog.show(getChildFragmentManager());
        } else if (launcher.getTriggerDevice() != null) {
            experienceController.showExperiences(ExperienceType.IN_CAR, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setTextSearchUiController(null);
        TextSearchUiNotifier.get().removeTextSearchListener(this);
        BtHound.get().getBtExperienceLauncher().clearController();
    }

    @Override
    public boolean handleBackAction() {
        // Back is handled in order: first the experiences panel, then the text search. Returning
        // false lets the caller apply its default back behaviour.
        if (experienceController.isExperiencesShown()) {
            experienceController.hideExperiences();
            return true;
        }
        if (chatBottomBar.isTextSearchShowing()) {
            chatBottomBar.hideTextSearch(false, true);
            return true;
        }

        return false;
    }

    // endregion

    // region Chat Recycler View

    /**
     * Initialise the given adapter as the data container for chat articles
     */
    private void initChatRecyclerView(ChatRecyclerAdapter adapter) {
        // Passing this fragment as listener makes the layout manager call onLayoutCompleted, which
        // runs any pending scroll.
        layoutManager = new ChatLayoutManager(getContext(), this);

        chatRecycler.setLayoutManager(layoutManager);
        chatRecycler.setAdapter(adapter);
        //Remove the spacerDecoration if already present. Then add it
        chatRecycler.removeItemDecoration(spacerDecoration);
        chatRecycler.addItemDecoration(spacerDecoration);
        chatRecycler.removeItemDecoration(queryDividerDecoration);
        chatRecycler.addItemDecoration(queryDividerDecoration);
        chatRecycler.addOnItemTouchListener(ChatPageLoggingScrollTracker.getScrollListener());

        // The visibility observer is tied to the view lifecycle, so it ends with the view.
        RvVisibilityObserver rvVisibilityObserver = new RvVisibilityObserver(chatRecycler);
        getViewLifecycleOwner().getLifecycle().addObserver(rvVisibilityObserver);
    }

    private void initAdapter(ChatScrollMonitor chatScrollMonitor) {
        // The adapter is created only once, but it receives the data observer of the current
        // scroll monitor on every call.
        if (adapter == null) {
            adapter = new ChatRecyclerAdapter(chatInteractionVm, this, chatElementsVm);
        }
        adapter.registerAdapterDataObserver(chatScrollMonitor.getRvDataObserver());

        // Provide the new adapter to the renderer
        ConvoRenderer.get().setConvoScreenControls(adapter);
    }

    // endregion

    // region ChatLayoutManager.Listener

    @Override
    public void onLayoutCompleted() {
        // Nothing happens unless a scroll-to-latest request is waiting; the request is used once
        // and then cleared.
        if (pendingScrollToLatest == null) {
            return;
        }

        devLogCat.logD("Layout Completed and doing a pending scroll to latest " + pendingScrollToLatest);

        alignViewToTop(pendingScrollToLatest);

        pendingScrollToLatest = null;
    }

    /**
     * Jumps to the view type at once, then after 300 ms resets the interval to 0 to start the
     * retry loop in scrollTillAlignment.
     */
    private void alignViewToTop(final ConvoView.Type viewTypeToScrollTo) {
        if (scrollMonitor == null) {
            return;
        }

        // Jump right away, then keep adjusting until the view is aligned
        scrollMonitor.jumpToAdapter(viewTypeToScrollTo, chatRecycler, adapter);

        new Handler().postDelayed(() -> {
            viewAlignmentInterval = 0;
            scrollTillAlignment(viewTypeToScrollTo);
        }, 300);
    }

    /**
     * Repeatedly jumps or scrolls until the view of the given type is at the top,
     * giving up once the alignment interval is exceeded.
     */
    private void scrollTillAlignment(final ConvoView.Type viewTypeToScrollTo) {
        // The loop ends once the interval reaches the cap, either from the retries adding up or
        // from the alignment succeeding.
        if (viewAlignmentInterval >= MAX_VIEW_ALIGNMENT_INTERVAL_MS) {
            devLogCat.logD("Exceeded view align time interval; stop trying");
            return;
        }

        // A distance of -1 triggers a jump through the adapter; any other non-zero value scrolls
        // to the laid-out view. For example, distances of 40 and then 0 take one scroll, leave the
        // interval at 100 and end the loop on the second call.
        int distance = scrollMonitor.distanceToTop(viewTypeToScrollTo, layoutManager);
        if (distance != 0) {
            viewAlignmentInterval += SCROLL_RETRY_MS;

            if (distance == -1) {
                devLogCat.logD("Jumping and scheduling next attempt");
                scrollMonitor.jumpToAdapter(viewTypeToScrollTo, chatRecycler, adapter);
            } else {
                scrollMonitor.scrollToLaidOut(viewTypeToScrollTo, chatRecycler, layoutManager);
                devLogCat.logD("Scrolling and scheduling next attempt");
            }

            new Handler().postDelayed(() -> scrollTillAlignment(viewTypeToScrollTo), SCROLL_RETRY_MS);
        } else {
            devLogCat.logD("Already at top - break & reset");
            // Setting the interval to the cap ends the loop and returns it to the idle state.
            viewAlignmentInterval = MAX_VIEW_ALIGNMENT_INTERVAL_MS;
        }
    }

    // endregion

    // region SearchHost

    private void registerAsSearchCallback() {
        // Registered in onStart and unregistered in onStop, so omni searches reach this fragment
        // only while it is started.
        OmniSearchCallback.get().registerSearchHost(this);
    }

    private void unregisterAsSearchCallback() {
        OmniSearchCallback.get().unregisterSearchHost(this);
    }

    @Override
    public void startVoiceSearch(final int entrypoint) {
        // A voice search needs RECORD_AUDIO. If TTS is speaking and barge-in is on, speech is
        // stopped and listening starts now; if barge-in is off, listening starts when TTS stops.
        // Without the permission, its banner is shown if there is one.
        if (Permission.RECORD_AUDIO.isGranted()) {
            if (TtsPlayer.get().isSpeaking()) {
                if (Config.get().isBargeInEnabled()) {
                    TtsPlayer.get().stopSpeaking();
                    textSearch = false;
                    controller.startVoiceSearch(new VoiceSearchPlan.Builder(entrypoint));
                } else {
                    textSearch = false;
                    speechObserver.startListeningOnTtsStop(entrypoint);
                }
            } else {
                textSearch = false;
                controller.startVoiceSearch(new VoiceSearchPlan.Builder(entrypoint));
            }
        } else {
            BannerAlert alert = Permission.RECORD_AUDIO.getBannerAlert(null);
            if (alert != null) {
                alertRepo.display(alert);
            }
        }
    }

    @Override
    public void stopAutoListen() {
        speechObserver.stopAutoListen();
    }

    @Override
    public void startTextSearch(TextSearchPlan plan) {
        // Any TTS playback and auto-listen stop first, even if the plan then turns out to be
        // empty.
        stopTtsPlayback(true);
        String query = plan.getQuery();
        String overrideTranscription = plan.getOverrideTranscription();

        // A plan with both an empty query and an empty override transcription does nothing.
        if (TextUtils.isEmpty(query) && TextUtils.isEmpty(overrideTranscription)) {
            return;
        }

        // A non-empty override replaces the query. For example, query "a" with override "b"
        // renders and shows "b".
        if (!TextUtils.isEmpty(overrideTranscription)) {
            query = overrideTranscription;
        }

        // Populate-and-pause only puts the text into the search box. Otherwise the query is
        // rendered as search type 1 and then sent to the controller.
        if (plan.isPopulateAndPause()) {
            chatBottomBar.showTextSearch(query, false);
        } else {
            textSearch = true;
            renderSearchQuery(query, plan.getIconUrl(), 1);
            controller.startTextSearch(plan);
        }
    }

    // true when the player was speaking and has been stopped
    private boolean stopTtsPlayback(boolean stopAutoListen) {
        TtsPlayer player = TtsPlayer.get();
        if (player.isSpeaking()) {
            if (stopAutoListen) {
                speechObserver.stopAutoListen();
            }

            player.stopSpeaking();
            return true;
        }

        return false;
    }

    @Override
    public void abortSearch(int searchType) {
        controller.abortSearch(searchType);
    }

    @Override
    public void retryLastSearch() {
        controller.retrySearch();
    }

    @Override
    public void requestVitalPermissions(List<Permission> permissions) {
        // Converts the list into the array form that requestPermissionsVm takes.
        requestPermissionsVm(permissions.toArray(new Permission[0]));
    }

    // endregion

    @Override
    public void onOkHoundPhraseSpotted(int initiationMethod, int identifiedSpeakerId) {
        // A hotword goes through the same permission and TTS checks as a tapped voice search.
        startVoiceSearch(initiationMethod);
    }

    @Override
    public void onSearchStartError(final int errorType, final String errorMsg) {
        // A failed start shows the matching alert, dismisses any VPA event, re-evaluates audio
        // focus, allows the screen to lock again, and then logs by error type.
        Log.e(LOG_TAG, "Error trying to search with code: " + errorType);
        SearchErrorKt.showHoundifySearchStartError(errorType, errorMsg, HoundApplication.getGraph2().getAlertRepo());

        // Dismiss any pending VPA event
        dismissVpaEvent();

        // Reset audio focus
        AudioFocusCoordinator.get().evaluateAudioFocus(false);

        // Reset screen backlight
        Util.allowScreenLock(getContext());

        // Error types ERROR_HOUNDIFY_NETWORK to ERROR_HOUNDIFY_UNKNOWN each go to their own server
        // log category; any other code goes to the general server error log.
        switch (errorType) {
            case SearchErrorKt.ERROR_HOUNDIFY_NETWORK:
                LogUtil.logServerNetworkError(LOG_TAG, errorMsg);
                break;
            case SearchErrorKt.ERROR_HOUNDIFY_PROTOCOL:
                LogUtil.logServerProtocolError(LOG_TAG, errorMsg);
                break;
            case SearchErrorKt.ERROR_HOUNDIFY_TIMEOUT:
                LogUtil.logServerTimeoutError(LOG_TAG, errorMsg);
                break;
            case SearchErrorKt.ERROR_HOUNDIFY_AUDIO:
                LogUtil.logServerAudioError(LOG_TAG, errorMsg);
                break;
            case SearchErrorKt.ERROR_HOUNDIFY_AUTHENTICATION:
                LogUtil.logServerAuthError(LOG_TAG, errorMsg);
                break;
            case SearchErrorKt.ERROR_HOUNDIFY_UNKNOWN:
                LogUtil.logServerUnknownError(LOG_TAG, errorMsg);
                break;
            default:
                LogUtil.logServerError(LOG_TAG, errorMsg);
        }
    }

    @Override
    public void onSearchAborted() {
        // Reset audio focus
        AudioFocusCoordinator.get().evaluateAudioFocus(false);

        // Reset screen backlight
        Util.allowScreenLock(getContext());
    }

    private void renderSearchQuery(String query, String iconUrl, int searchType) {
        if (TextUtils.isEmpty(iconUrl)) {
            // The query gets an icon only when a non-empty icon URL is given.
            recentLiveHoundifyQuery = new HoundifyQuery(query);
        } else {
            recentLiveHoundifyQuery = new HoundifyQuery(query, iconUrl);
        }
        // One timestamp is shared by the adapter row and the timeline entry, so both record the
        // same creation time.
        Date createDate = new Date();

        adapter.renderLiveFinalTranscription(createDate, recentLiveHoundifyQuery, searchType);
        ChatPageLoggingScrollTracker.onNewSearchRendered(recentLiveHoundifyQuery.getUuid());
        ConvoDirectorAsyncBridge.INSTANCE.addToTimeline(recentLiveHoundifyQuery, createDate);

        // Scrolling is posted so it runs after the adapter has added the query row.
        chatFragmentRoot.post(new Runnable() {
            @Override
            public void run() {
                if (adapter.getItemCount() > 1) {
                    int lastItemVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Counts the items from the last fully visible one to the end. For example, 30
                    // items with index 27 fully visible gives 3, below 5, so it smooth-scrolls to
                    // index 29. With index 10 visible it gives 20, so it jumps there.
                    int penUltimate = adapter.getItemCount() - lastItemVisible;

                    if (penUltimate < SMOOTH_SCROLL_DELTA) {
                        chatRecycler.smoothScrollToPosition(adapter.getItemCount() - 1);
                    } else {
                        chatRecycler.scrollToPosition(adapter.getItemCount() - 1);
                    }
                } else {
                    // With one item or none, the list scrolls to the top.
                    chatRecycler.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    public void onSearchCompleted(final HoundifyResult houndifyResult,
                                  ConvoRenderer convoRenderer,
                                  final boolean fromResuming) {

        // A result without a disambiguated transcription is dropped before any UI work.
        String disambiguatedTranscription = HoundifyResultExtensionsKt.getGetDisambiguatedTranscription(houndifyResult);
        if (TextUtils.isEmpty(disambiguatedTranscription)) {
            return;
        }

        // On auto builds, a result served by the local server also shows a toast.
        if (Config.get().isHoundAuto() && houndifyResult.getLocalOrRemote() != null &&
                houndifyResult.getLocalOrRemote().equalsIgnoreCase("local")) {
            new ToastAlert.Builder()
                    .addIcon(R.drawable.ic_alert_general)
                    .addMessage(R.string.alert_response_from_local_server)
                    .setAlertType(AlertType.ALERT_LOCAL_SERVER_RESPONSE)
                    .build()
                    .show(getContext());
        }

        // Text searches, and results without a disambiguation, trigger the first-query event.
        // Otherwise the disambiguated transcription is rendered as a new query of type 2, which
        // also replaces recentLiveHoundifyQuery.
        if (textSearch || houndifyResult.getDisambiguation() == null) {
            LocalyticsInitializer.triggerPostSessionFirstQuery(true);
        } else {
            renderSearchQuery(disambiguatedTranscription, null, 2);
        }

        // The cleanup and result processing are posted to the root view, so they run on the main
        // thread after the query render's own posted scroll.
        chatFragmentRoot.post(() -> {
            alertInteractor.dismissAllBanners(bannerHub);
            dismissSearchButtonTooltip();
            dismissSearchHints();
            dismissVpaEvent();
            // Let the scroll monitor align the view once the response is processed
            scrollMonitor.onScrollAwareSearchProcessingToStart();

            if (recentLiveHoundifyQuery != null) {
                // Links the query and the result to each other by UUID. If no query was rendered
                // yet, only a warning is logged and the result is processed unlinked.
                houndifyResult.queryUuid = recentLiveHoundifyQuery.getUuid();
                recentLiveHoundifyQuery.resultUuid = houndifyResult.uuid;
            } else {
                Log.w(LOG_TAG, "HoundifyResult is unattached to any query");
            }

            chatElementsVm.processLiveSearch(houndifyResult,
                    getContext(),
                    HoundApplication.getGraph2().getHoundPlayerXNav(),
                    experienceController);
        });
    }

    private void dismissSearchButtonTooltip() {
        TooltipUtil.dismiss(HoundApplication.getGraph2().getTooltipRegistry(), TooltipOwner.SearchButton);
    }

    private void dismissVpaEvent() {
        vpaEventViewModel.dismiss();
    }

    @Override
    public void onSessionHintsAvailable(List<HintModel> hints) {
        // The scroll monitor is told before the adapter inserts the hints.
        scrollMonitor.onHintToBeInserted(false);
        adapter.onSessionHintAvailable(hints);
    }

    @Override
    public void onSearchHintsAvailable(List<SearchHint> searchHints) {
        // Shuffles the caller's list in place, then applies it after the fixed delay.
        Collections.shuffle(searchHints);

        new Handler().postDelayed(() -> searchHintsController.applySearchHints(searchHints), SEARCH_HINTS_APPLY_DELAY_MS);
    }

    @Override
    public void onCommandHintAvailable(SuggestionModel suggestionModel) {
    }

    private void showModeView(String title) {
        // An empty or null title hides the mode view in place of showing it.
        if (TextUtils.isEmpty(title)) {
            hideModeView();
        } else {
            AnimationUtil.fadeIn(modeContainer);

            modeQuit.setText(getString(R.string.two_end_mode_label_format, title));
            // Quitting a mode stops any TTS, sends the cancel query, hides the view and logs the
            // tap.
            modeQuitButton.setOnClickListener(v -> {
                if (TtsPlayer.get().isSpeaking()) {
                    TtsPlayer.get().stopSpeaking();
                }
                // Ending a mode sends the fixed "cancel" query as a text search of type MANUAL.
                startTextSearch(new TextSearchPlan.Builder(TextSearchPlan.MANUAL, MODE_CANCEL_QUERY).build());
                hideModeView();
                ChatPageLogging.getLogger().logNavQuitModeTap();
            });

            ChatPageLogging.getLogger().logNavQuitModeDisplay();
        }
    }

    /**
     * Animates out the mode view when mode exits
     */
    private void hideModeView() {
        // A container that is already gone is left alone, so the fade-out doesn't run again.
        if (modeContainer.getVisibility() == View.GONE) {
            return;
        }

        AnimationUtil.fadeOutGone(modeContainer);
    }

    /**
     * Passing null detaches the controller. Nothing happens when the search fragment isn't found.
     */
    private void setTextSearchUiController(TextSearchUiHost controller) {
        TwoSearchFragment searchFragment = getSearchFragment();
        if (searchFragment != null) {
            searchFragment.setTextSearchUiController(controller);
        }
    }

    private void showSearchPanel() {
        TwoSearchFragment searchFragment = getSearchFragment();
        if (searchFragment == null) {
            Log.e(LOG_TAG, "Search Panel is null; cannot show what doesn't exist");
            return;
        }

        searchFragment.forceShowPanel();
    }

    private void hideSearchPanel() {
        TwoSearchFragment searchFragment = getSearchFragment();
        // Same lookup and null check as showSearchPanel, but the panel is forced hidden.
        if (searchFragment == null) {
            Log.e(LOG_TAG, "Search Panel is null; cannot show what doesn't exist");
            return;
        }

        searchFragment.forceHidePanel();
    }

    private TwoSearchFragment getSearchFragment() {
        // The search fragment is looked up by id in the manager this fragment belongs to. Null
        // comes back when there is no manager or no fragment with that id.
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return null;
        }

        return (TwoSearchFragment) fm.findFragmentById(R.id.two_search_fragment);
    }

    private void initTooltipOverlay() {
        Reference<Tooltip> ref = HoundApplication.getGraph2().getTooltipRegistry()
                .register(TooltipOwner.SearchButton, tooltipOverlay).getTooltip();
        // The overlay is shown only when the registry still holds a live Tooltip reference and
        // that tooltip is shown; in every other case it is dismissed.
        if (ref == null || ref.get() == null || !ref.get().isShown()) {
            tooltipOverlay.dismiss();
        } else {
            tooltipOverlay.show();
        }
    }

    private void initSettings() {
        settingsMenuButton.setOnClickListener(v -> SettingsUtil.launchSettings(getContext()));
    }

    private void initSearchHintsRecyclerView() {
        searchHintsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        searchHintsController = new SearchHintsController(searchHintsRecycler, overlayView, getContext());
        // The hints controller listens to the chat list's scrolling; onDestroy removes this
        // listener.
        chatRecycler.addOnScrollListener(searchHintsController.getScrollListener());
    }

    private void dismissSearchHints() {
        searchHintsController.dismissSearchHints();
    }

    @Override
    public void onUiShown() {
        // While the text search UI is shown, the search hints are hidden and a tinted overlay
        // covers the chat. onUiHidden reverses both.
        searchHintsController.hideSearchHints(true, null);
        overlayView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.chat_overlay));
        overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUiHidden(boolean completedSearch) {
        overlayView.setVisibility(View.GONE);
        searchHintsController.revealSearchHints(null);
    }

    @Override
    public void onTextChanged(String querySoFar) {
    }

    @Override
    public void onFinalTranscription(String finalTranscription) {
    }

    @Override
    public void onTextSearchOpening() {
    }

    /* SpeakerID references */

    @Override
    public void onSpeakerIdEnroll(int i) {
    }

    @Override
    public void onSpeakerIdEnrolledName(String speakerUUID) {
    }

    @Override
    public void onSpeakerIdEnrolledSpeakers(List<String> names) {
    }

    @Override
    public void onSpeakerIdNumEnrolled(int numEnrolled) {
    }

    @Override
    public void onSpeakerIdUnenrollSpeaker(String name, int status) {
    }

    private void initChatElementsVm() {
        // The ViewModel is scoped to the fragment and reset on every onCreate. Its observer uses
        // the fragment lifecycle, so it receives values only once the fragment is started, when
        // the adapter already exists.
        chatElementsVm = new ViewModelProvider(this).get(ChatElementsVm.class);

        chatElementsVm.reset();
        chatElementsVm.getOmniHoundifyQuery().observe(this, query -> {
            // Only final transcriptions from the SDK are rendered, as search type 2; other query
            // kinds are ignored.
            if (query instanceof ConvoSdkQuery.FinalTranscription) {
                ConvoSdkQuery.FinalTranscription sdkQuery = (ConvoSdkQuery.FinalTranscription) query;

                adapter.renderLiveFinalTranscription(
                        sdkQuery.getQueryStartTimestamp(),
                        sdkQuery.getHoundifyQuery(),
                        2);
            }
        });
    }

    private void initChatInteractionVm() {
        chatInteractionVm = ChatInteractionVm.Companion.get(this);
        // A scroll request is only stored here. onLayoutCompleted carries it out after the next
        // layout pass.
        chatInteractionVm.getScrollToLatestLd().observe(this, convoViewType -> {
            pendingScrollToLatest = convoViewType;
            devLogCat.logD("LiveData changed: set pendingScrollToLatest: " + pendingScrollToLatest);
        });

        // Chat paging
        chatInteractionVm.getRenderedOldestElementLd().observe(this, b -> {
            // When the oldest rendered element is reached, the next page is loaded only if more
            // history exists.
            if (chatElementsVm.hasMoreHistory()) {
                chatElementsVm.loadMoreFromLastCheckpoint(false, () -> Unit.INSTANCE);
            }
        });

        chatInteractionVm.getPrevRenderedResultChangedLd().observe(this, instructionRenderItem -> {
            // Before a previously rendered result is reprocessed, the scroll monitor is told that
            // processing is starting.
            scrollMonitor.onScrollAwareSearchProcessingToStart();
            chatElementsVm.updateProcessedSearchResult(instructionRenderItem, getContext());
        });

        chatInteractionVm.getModeStateLd().observe(this, modeState -> {
            // Entering a mode shows its title; any other mode state hides the view.
            if (modeState instanceof ModeState.Enter) {
                showModeView(((ModeState.Enter) modeState).getTitle());
            } else {
                hideModeView();
            }
        });

        chatInteractionVm.getAnnexationRequestLd().observe(this, annexationRequest -> {
            // Annexation requests go to annexationVm, which exists only after onActivityCreated.
            // The observer fires only once the fragment is started, which comes after that.
            annexationVm.performAnnexation(annexationRequest, this);
        });
    }

    // Load the latest records from history, e.g. when returning to this screen.
    private void loadLatestHistory() {
        // The callback gets a count from returnToNow. Only a positive count aligns the list to the
        // query row.
        chatElementsVm.returnToNow(getContext(), integer -> {
            if (integer > 0) {
                alignViewToTop(ConvoView.Type.QUERY_VH);
            }

            return Unit.INSTANCE;
        });
    }

    // Load the latest records from history when a new app session starts.
    private void loadHistoryWithHints() {
        // A launch as assistant leaves history unloaded for the new session.
        if (startAsAssistant) {
            devLogCat.logD("Do not load history since we started as assistant");
            return;
        }

        // Clears first, then loads the latest page. When that finishes, eligible session hints are
        // inserted; otherwise the list is aligned to the query row.
        clearHistoryAndState();
        chatElementsVm.loadMoreFromLastCheckpoint(false, () -> {
            List<HintModel> eligibleHints = getEligibleSessionHints();

            if (!eligibleHints.isEmpty()) {
                if (scrollMonitor != null) {
                    scrollMonitor.onHintToBeInserted(false);
                }
                if (adapter != null) {
                    adapter.renderSessionHints(eligibleHints);
                }
            } else {
                alignViewToTop(ConvoView.Type.QUERY_VH);
            }

            return Unit.INSTANCE;
        });
    }

    private void clearHistoryAndState() {
        // The pending flag is cleared first so a later setupFragment doesn't clear again. The
        // adapter is refreshed only if it exists.
        Config.get().setClearHistoryPending(false);
        chatElementsVm.onDataSourceCleared();
        ConvoRenderer.get().getConvoSnapshot().reset();
        if (adapter != null) {
            adapter.hardRefresh();
        }
    }

    /**
     * Used to retrieve the new session hints.
     *
     * @return A list of session hints, empty if none is eligible.
     */
    private List<HintModel> getEligibleSessionHints() {
        NewSessionHintsManager newSessionHintsManager = NewSessionHintsManager.get();
        List<HintModel> hints = newSessionHintsManager.getNewSessionHints();
        // Eligible only when the list is non-empty and its first hint hasn't been viewed. Then all
        // the hints are returned; otherwise a new empty list is.
        boolean isEligible = hints != null && !hints.isEmpty() &&
                !newSessionHintsManager.isSessionHintViewed(hints.get(0).getId());

        if (isEligible) {
            final long sessionId = ConfigInterProc.get().getLastSessionId();
            devLogCat.logD("A hint has been found for this session (number: " + sessionId + ", variant: " + Config.get().getNewSessionHintsVariant() + "), displaying the following hint: " + hints.toString());
        }

        return isEligible ? hints : new ArrayList<>();
    }
}
