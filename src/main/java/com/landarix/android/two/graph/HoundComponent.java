/*
 * Declares the entry points of the app's object graph: each no-argument getter hands back an
 * object of its return type, covering search and priming, skins, billing, Bluetooth, the
 * resolvers, audio, the database and its caches, per-feature domain objects and view binders. A
 * caller first builds an instance through the nested Builder, which takes the Application, then
 * reads objects through the getters or calls inject to fill an IapActivity. The interface has no
 * implementation, so whether a getter returns one shared object or a fresh one on each call is
 * settled by the implementing class and the providers behind it.
 */
package com.landarix.android.two.graph;

import android.app.Application;
import com.landarix.android.two.player.PlayerCacheProxy;
import android.bluetooth.BluetoothManager;
import android.content.ClipboardManager;

import com.landarix.android.appcommon.address.GooglePlaceApi;
import com.landarix.android.domain.alarm.AlarmDomain;
import com.landarix.android.domain.alarm.annexer.AlarmAnnexer;
import com.landarix.android.domain.alarm.binder.AlarmCommandBinder;
import com.landarix.android.domain.alarm.binder.AlarmListItemBinder;
import com.landarix.android.domain.alarm.convoresponse.AlarmCommandResponse;
import com.landarix.android.domain.alarm.dynamicresponse.AlarmResponseAssessor;
import com.landarix.android.domain.applauncher.AppLauncherDomain;
import com.landarix.android.domain.applauncher.binder.AppLauncherBinder;
import com.landarix.android.domain.applauncher.convoresponse.AppLauncherCommandResponse;
import com.landarix.android.domain.applauncher.dynamicresponse.AppLauncherResponseAssessor;
import com.landarix.android.domain.calendar.CalendarDomain;
import com.landarix.android.domain.calendar.CalendarResponseAssessor;
import com.landarix.android.domain.client.ClientDomain;
import com.landarix.android.domain.client.alert.ClientAlert;
import com.landarix.android.domain.client.convoresponse.ClientCommandResponse;
import com.landarix.android.domain.client.dynamicresponse.ClientResponseAssessor;
import com.landarix.android.domain.client.omniresponse.ClientOmniResponse;
import com.landarix.android.domain.client.repeat.ClientRepeatAnnexer;
import com.landarix.android.domain.clientmatch.ClientMatchDomain;
import com.landarix.android.domain.currency.CurrencyConverterDomain;
import com.landarix.android.domain.currency.binder.CurrencyBinder;
import com.landarix.android.domain.currency.convoresponse.CurrencyConvoResponse;
import com.landarix.android.domain.datetime.DateTimeDomain;
import com.landarix.android.domain.devicecontrol.clause.DeviceControlClauseDomain;
import com.landarix.android.domain.devicecontrol.command.DeviceControlDomain;
import com.landarix.android.domain.devicecontrol.command.handlers.flashlight.Flashlight;
import com.landarix.android.domain.entertainment.EntNuggetDomain;
import com.landarix.android.domain.entertainment.binder.EntNuggetBinder;
import com.landarix.android.domain.entertainment.binder.EntNuggetListBinder;
import com.landarix.android.domain.entertainment.convoresponse.EntNuggetResponse;
import com.landarix.android.domain.error.ErrorDomain;
import com.landarix.android.domain.flightstatus.FlightStatusDomain;
import com.landarix.android.domain.generalized.GeneralizedThingDomain;
import com.landarix.android.domain.generativeai.GenerativeAiDomain;
import com.landarix.android.domain.homeautomation.command.HomeAutomationDomain;
import com.landarix.android.domain.hotel.HotelDomain;
import com.landarix.android.domain.houndcontrol.HoundControlDomain;
import com.landarix.android.domain.iheartradio.command.IHeartRadioCommandDomain;
import com.landarix.android.domain.iheartradio.nugget.IHeartRadioNuggetDomain;
import com.landarix.android.domain.image.ImageSearchDomain;
import com.landarix.android.domain.local.LocalDomain;
import com.landarix.android.domain.lpq.LocalPlacesQueriesDomain;
import com.landarix.android.domain.map.command.MapCommandDomain;
import com.landarix.android.domain.map.nugget.MapNuggetDomain;
import com.landarix.android.domain.music.MusicDomain;
import com.landarix.android.domain.music.clause.MusicClauseDomain;
import com.landarix.android.domain.musicplayer.MusicPlayerDomain;
import com.landarix.android.domain.navigation.clause.NavigationClauseDomain;
import com.landarix.android.domain.navigation.command.NavigationDomain;
import com.landarix.android.domain.npr.NprDomain;
import com.landarix.android.domain.phone.command.PhoneCommandDomain;
import com.landarix.android.domain.phone.nugget.PhoneContactDomain;
import com.landarix.android.domain.podcast.command.PlayPodcastDomain;
import com.landarix.android.domain.podcast.nugget.PodcastNuggetDomain;
import com.landarix.android.domain.radio.clause.RadioClauseDomain;
import com.landarix.android.domain.radio.command.RadioCommandDomain;
import com.landarix.android.domain.recipe.aid.RecipeAidContext;
import com.landarix.android.domain.recipe.aid.RecipeAidDomain;
import com.landarix.android.domain.recipe.dish.DishInformationDomain;
import com.landarix.android.domain.recipe.search.RecipeSearchDomain;
import com.landarix.android.domain.reminder.command.ReminderDomain;
import com.landarix.android.domain.reminder.command.delete.DeleteReminderDomain;
import com.landarix.android.domain.reminder.command.set.SetReminderDomain;
import com.landarix.android.domain.reminder.nugget.ReminderNuggetDomain;
import com.landarix.android.domain.smalltalk.SmallTalkDomain;
import com.landarix.android.domain.sms.SmsDomain;
import com.landarix.android.domain.sms.util.SmsSendListener;
import com.landarix.android.domain.soundhoundnow.ShNowDomain;
import com.landarix.android.domain.sports.SportsDomain;
import com.landarix.android.domain.streamaudio.StreamAudioDomain;
import com.landarix.android.domain.translate.command.TranslateCommandDomain;
import com.landarix.android.domain.translate.nugget.TranslateNuggetDomain;
import com.landarix.android.domain.translate.nugget.dynamicresponse.TranslateResponseAssessor;
import com.landarix.android.domain.uber.UberDomain;
import com.landarix.android.domain.uber.interceder.UberRequestInterceder;
import com.landarix.android.domain.unitconverter.UnitConverterDomain;
import com.landarix.android.domain.unitconverter.binder.UnitConverterBinder;
import com.landarix.android.domain.unitconverter.convoresponse.UnitConverterNuggetResponse;
import com.landarix.android.domain.usermemory.UserMemoryDomain;
import com.landarix.android.domain.video.VideoDomain;
import com.landarix.android.domain.web.WebDomain;
import com.landarix.android.domain.weblauncher.WebLauncherDomain;
import com.landarix.android.domain.wikipedia.WikipediaDomain;
import com.landarix.android.iap.ui.IapActivity;
import com.landarix.android.two.ApplicationObserver;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.alert.BannerAlertManager;
import com.landarix.android.two.alert.interactor.LocationAlertHelper;
import com.landarix.android.two.alert.interactor.NetworkAlertHelper;
import com.landarix.android.two.alert.repo.AlertRepo;
import com.landarix.android.two.api.firebasepush.FirebasePushService;
import com.landarix.android.two.audio.AudioController;
import com.landarix.android.two.audio.AudioFocusCoordinator;
import com.landarix.android.two.auth.FirestoreAuthPrefListener;
import com.landarix.android.two.bloodhound.BloodhoundService;
import com.landarix.android.two.bloodhound.BloodhoundTwo;
import com.landarix.android.two.bluetooth.BtController;
import com.landarix.android.two.bluetooth.BtHound;
import com.landarix.android.two.bluetooth.BtPrefs;
import com.landarix.android.two.bluetooth.db.BtDao;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.AppDatabase;
import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.db.cache.ConvoQueryCache;
import com.landarix.android.two.db.cache.ConvoResultCache;
import com.landarix.android.two.db.cache.TimelineCache;
import com.landarix.android.two.experience.ExperienceSessionListener;
import com.landarix.android.two.experience.incar.InCarContext;
import com.landarix.android.two.experience.incar.data.CarManifestProvider;
import com.landarix.android.two.experience.shortcuts.data.ShortcutsProvider;
import com.landarix.android.two.feedback.FeedbackService;
import com.landarix.android.two.omni.OkFollowUp;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.omni.priming.OmniPrimer;
import com.landarix.android.two.omni.searcher.OmniSearchManager;
import com.landarix.android.two.pip.PipManager;
import com.landarix.android.two.place.data.HoundifyPlacesPersister;
import com.landarix.android.two.place.data.HoundifyPlacesProvider;
import com.landarix.android.two.place.data.cache.HoundifyPlacesCache;
import com.landarix.android.two.player.PlayerProxy;
import com.landarix.android.two.player.TwoPlayerMgr;
import com.landarix.android.two.player.init.PlayerInitializer;
import com.landarix.android.two.playerx.HoundPlayerX;
import com.landarix.android.two.playerx.HoundPlayerXNav;
import com.landarix.android.two.playerx.recentlyplayed.PlayerDao;
import com.landarix.android.two.playerx.recentlyplayed.RecentlyPlayed;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.resolver.AlertResolver;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.resolver.ClauseResolver;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.ConvoAnnexerResolver;
import com.landarix.android.two.resolver.ConvoNavigationResolver;
import com.landarix.android.two.resolver.ConvoResponseResolver;
import com.landarix.android.two.resolver.DynamicResponseResolver;
import com.landarix.android.two.resolver.ModeResolver;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.TopLevelResponseAssessor;
import com.landarix.android.two.resolver.ViewBinderResolver;
import com.landarix.android.two.resolver.appnative.NativeViewBinder;
import com.landarix.android.two.resolver.appnative.carcontrol.clause.CarControlClauseDomain;
import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlDomain;
import com.landarix.android.two.resolver.appnative.disambiguate.DisambiguateResponseAssessor;
import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentConvoResponse;
import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentInfo;
import com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetListItemBinder;
import com.landarix.android.two.resolver.appnative.timer.TimerDomain;
import com.landarix.android.two.resolver.appnative.timer.TimerLogContract;
import com.landarix.android.two.resolver.appnative.timer.TimerResponseAssessor;
import com.landarix.android.two.resolver.appnative.weather.WeatherInfo;
import com.landarix.android.two.resolver.domainresolver.DomainDynamicResponseResolver;
import com.landarix.android.two.resolver.html.HtmlViewBinder;
import com.landarix.android.two.resolver.template.CommandTemplateViewBinder;
import com.landarix.android.two.resolver.template.NuggetTemplateViewBinder;
import com.landarix.android.two.resolver.template.TemplateViewBinder;
import com.landarix.android.two.resolver.template.interceder.MediaTemplateInterceder;
import com.landarix.android.two.resolver.viewbinder.HintViewBinder;
import com.landarix.android.two.resolver.viewbinder.LoadingViewBinder;
import com.landarix.android.two.resolver.viewbinder.ModeMarkerViewBinder;
import com.landarix.android.two.resolver.viewbinder.QueryResponseViewBinder;
import com.landarix.android.two.resolver.viewbinder.QueryViewBinder;
import com.landarix.android.two.resolver.viewbinder.StyledStringViewBinder;
import com.landarix.android.two.search.ActionTimerManager;
import com.landarix.android.two.search.HoundAudioBuffer;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.PhraseSpottingManager;
import com.landarix.android.two.search.UserSearchRepo;
import com.landarix.android.two.search.builder.OmniRequestStuffer;
import com.landarix.android.two.searchui.TextSearchUiNotifier;
import com.landarix.android.two.skin.AutoSkin;
import com.landarix.android.two.skin.LongAudioSkin;
import com.landarix.android.two.skin.MockDemoSkin;
import com.landarix.android.two.skin.SkinProvider;
import com.landarix.android.two.skin.ThreeSkin;
import com.landarix.android.two.skin.TwoSkin;
import com.landarix.android.two.sound.SoundManager;
import com.landarix.android.two.speakerid.SpeakerIdCallback;
import com.landarix.android.two.speakerid.SpeakerIdDataManager;
import com.landarix.android.two.suggestions.AlreadySuggestedCache;
import com.landarix.android.two.suggestions.HintSequenceCounter;
import com.landarix.android.two.suggestions.SuggestionManager;
import com.landarix.android.two.suggestions.session.NewSessionHintsManager;
import com.landarix.android.two.tooltip.TooltipRegistry;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.vpa.NvpaCustomPageNameTracker;
import com.landarix.android.two.vpa.VpaEventGateway;
import com.miderio.android.components.config.UserAgentProvider;
import com.miderio.android.iap.BillingController;
import com.miderio.android.iap.CoreSkuIdProvider;
import com.miderio.android.iap.ErrorReporter;
import com.miderio.android.iap.data.SkuDetailsRepository;
import com.miderio.android.iap.data.SkuStateRepository;
import com.miderio.playerx.logging.InternalPlaybackReporter;
import com.miderio.playerx.logging.PlayerLogger;

/**
 * Several getters here are named after something other than the type they return, so the return
 * type, not the name, tells a caller which object it receives; check the type before renaming a
 * getter or reusing one.
 */
public interface HoundComponent {

    OkFollowUp getOkFollowUp();
    /**
     * SkinProvider is handed out here, while the five concrete skin types (LongAudioSkin,
     * MockDemoSkin, ThreeSkin, TwoSkin, AutoSkin) each have their own getter further down.
     */
    SkinProvider getSkinProvider();
    NewSessionHintsManager getNewSessionHintsManager();
    SuggestionManager getSuggestionManager();
    OmniSearchManager getOmniSearchManager();
    MainPrimer getMainPrimer();
    OmniPrimer getOmniPrimer();
    /**
     * getMpRequestStuffer returns an OmniRequestStuffer, and getActionTimerHandler on the next
     * getter returns an ActionTimerManager, so both names differ from their types.
     */
    OmniRequestStuffer getMpRequestStuffer();
    ActionTimerManager getActionTimerHandler();
    /**
     * UserAgentProvider comes from the com.miderio components package rather than a landarix one,
     * like the billing and playerx logging types further down.
     */
    UserAgentProvider getUserAgentProvider();
    TooltipRegistry getTooltipRegistry();
    TextSearchUiNotifier getTextSearchUiNotifier();
    AlreadySuggestedCache getAlreadySuggestedCache();
    ApplicationObserver getApplicationObserver();
    SpeakerIdDataManager getSpeakerIdDataManager();
    HoundAudioBuffer getHoundAudioBuffer();
    /**
     * The interface only hands out these callback and listener objects; nothing declared here
     * attaches them to anything.
     */
    OmniSearchCallback getOmniSearchCallback();
    SpeakerIdCallback getSpeakerIdCallback();
    ExperienceSessionListener getExperienceSessionListener();
    FirestoreAuthPrefListener getFirestoreAuthPrefListener();

    /**
     * The return type is the SessionListener nested inside HoundifyPlacesCache, not the cache
     * itself; the persister and provider getters that follow return separate types from the same
     * place.data package.
     */
    HoundifyPlacesCache.SessionListener getHoundifyPlacesCacheSessionListener();
    HoundifyPlacesPersister getHoundifyPlacesPersister();
    HoundifyPlacesProvider getHoundifyPlacesProvider();

    /**
     * The name spells out ConfigInterProcess while the returned type is ConfigInterProc from the
     * preferences package.
     */
    ConfigInterProc getConfigInterProcess();

    /**
     * BindingCache belongs to the resolver package, the same one as the getters under the
     * Resolvers heading, though it is declared here apart from them.
     */
    BindingCache getBindingCache();
    AlertRepo getAlertRepo();
    FirebasePushService getFirebasePushService();
    VpaEventGateway getVpaEventGateway();
    HoundifyMapper getHoundifyMapper();
    RecipeAidContext getRecipeAidContext();
    PhraseSpottingManager getPhraseSpottingManager();
    /**
     * The location and network alert helpers come from alert.interactor, AlertRepo from
     * alert.repo, and BannerAlertManager is handed out much further down under the name
     * getBannerAlertProvider.
     */
    LocationAlertHelper getLocationAlertHelper();
    NetworkAlertHelper getNetworkAlertHelper();
    InCarContext getInCarContext();

    ShortcutsProvider getShortcutsProvider();
    CarManifestProvider getCarManifestProvider();
    FeedbackService getFeedbackService();

    /**
     * GooglePlaceApi comes from the appcommon.address package, outside the two package tree that
     * most of these types live in.
     */
    GooglePlaceApi getGooglePlaceApi();
    /**
     * BloodhoundService is a different type from the nested BloodhoundTwo.Service returned by
     * getBloodhoundTwo further down; note the capital H in this getter's name.
     */
    BloodhoundService getBloodHoundService();
    PipManager getPipManager();

    HoundPlayerX getHoundPlayerX();
    /**
     * HoundPlayerX and HoundPlayerXNav come from the app's playerx package, while PlayerLogger and
     * InternalPlaybackReporter come from com.miderio.playerx.logging; getPlayerXLogger is the only
     * getter for PlayerLogger.
     */
    PlayerLogger getPlayerXLogger();
    InternalPlaybackReporter getInternalPlaybackReporter();

    HoundPlayerXNav getHoundPlayerXNav();
    NvpaCustomPageNameTracker getNvpaCustomPageNameTracker();

    ConvoRenderer getConvoRenderer();

    /**
     * Each concrete skin type is returned directly here, so a caller can reach one without going
     * through SkinProvider.
     */
    LongAudioSkin getLongAudioSkin();
    MockDemoSkin getMockDemoSkin();
    ThreeSkin getThreeSkin();
    TwoSkin getTwoSkin();
    AutoSkin getAutoSkin();

    /*  ~ Billing ~     */
    BillingController getBillingController();
    /**
     * These billing types come from com.miderio.android.iap, while IapActivity, which inject
     * fills, comes from the landarix iap.ui package.
     */
    CoreSkuIdProvider getCoreSkuIdProvider();
    /**
     * getIapCrashReporter returns the iap ErrorReporter type despite its name.
     */
    ErrorReporter getIapCrashReporter();
    /**
     * The type argument is the Criteria type nested in each repository's Companion, so a caller
     * that stores the result needs exactly this parameterized type for details and for state.
     */
    SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria> getSkuDetailsRepository();
    SkuStateRepository<SkuStateRepository.Companion.Criteria> getSkuStateRepository();

    /*  ~ Bluetooth ~   */
    BtController getBtController();
    BtHound getBtHound();
    /**
     * BluetoothManager is the Android framework type from android.bluetooth, not an app class; the
     * getBtSettings getter that follows returns BtPrefs.
     */
    BluetoothManager getBluetoothManager();
    BtPrefs getBtSettings();
    /**
     * BtDao lives in bluetooth.db and is grouped with Bluetooth, not with ConversationDao and
     * PlayerDao under Databases.
     */
    BtDao getBtDao();

    /*  ~ Resolvers ~   */
    AlertResolver getAlertResolver();
    ClauseResolver getClauseResolver();
    CommandResolver getCommandResolver();
    /**
     * getConvoAnnexResolver returns a ConvoAnnexerResolver.
     */
    ConvoAnnexerResolver getConvoAnnexResolver();
    ConvoNavigationResolver getConvoNavigationResolver();
    /**
     * getResponseAssessorManager returns DynamicResponseResolver; DomainDynamicResponseResolver
     * from the resolver.domainresolver package is a separate type with its own getter.
     */
    DynamicResponseResolver getResponseAssessorManager();
    DomainDynamicResponseResolver getDomainDynamicResponseResolver();
    /**
     * getConvoItemResponseResolver returns ConvoResponseResolver.
     */
    ConvoResponseResolver getConvoItemResponseResolver();
    ModeResolver getModeResolver();
    NuggetResolver getNuggetResolver();
    /**
     * TopLevelResponseAssessor and DisambiguateResponseAssessor are assessor types filed under
     * Resolvers; the per-feature assessors appear under Domains and among the older singletons.
     */
    TopLevelResponseAssessor getTopLevelResponseAssessor();
    DisambiguateResponseAssessor getDisambiguateResponseAssessor();
    ViewBinderResolver getViewBinderResolver();

    /*  ~ Audio ~   */
    AudioController getAudioController();
    AudioFocusCoordinator getAudioFocusCoordinator();
    SoundManager getSoundManager();
    TtsPlayer getTtsPlayer();
    /**
     * MediaTemplateInterceder comes from resolver.template.interceder though it is listed under
     * Audio.
     */
    MediaTemplateInterceder getMediaTemplateInterceder();

    /*  ~ Databases ~   */
    AppDatabase getAppDatabase();

    /**
     * The AppDatabase getter just above returns the type that HoundModule_GetAppDatabaseFactory
     * builds from the Application; ConvoDirector and ConversationDao sit in the same db package.
     */
    ConvoDirector getConvoDirector();
    ConversationDao getConversationDao();
    PlayerDao getPlayerDao();

    /*  ~ Db Caches ~   */
    ConvoResultCache getConversationResultCache();
    /**
     * This getter and getConversationResultCache both return ConvoResultCache; the interface alone
     * does not show whether they hand back one object or two, so pick by name and check the
     * implementation before swapping them.
     */
    ConvoResultCache getConversationStringCache();
    /**
     * getConversationElementCache returns a TimelineCache, not a ConvoResultCache.
     */
    TimelineCache getConversationElementCache();
    ConvoQueryCache getConversationQueryCache();
    ConversationCache getConversationCache();

    /*  ~ Domains ~     */
    AlarmDomain getAlarmDomain();
    /**
     * The alarm getters follow a pattern used by several features: a domain, plus some of an
     * annexer, binders, a command response and a response assessor; AppLauncher, Client, Currency
     * and UnitConverter use subsets of it.
     */
    AlarmAnnexer getAlarmAnnexer();
    AlarmCommandBinder getAlarmCommandBinder();
    AlarmCommandResponse getAlarmCommandResponse();
    AlarmListItemBinder getAlarmListItemBinder();
    AlarmResponseAssessor getAlarmResponseAssessor();

    AppLauncherDomain getAppLauncherDomain();
    AppLauncherBinder getAppLauncherBinder();
    AppLauncherCommandResponse getAppLauncherCommandResponse();
    AppLauncherResponseAssessor getAppLauncherResponseAssessor();

    CalendarDomain getCalendarDomain();
    CalendarResponseAssessor getCalendarResponseAssessor();

    ClientDomain getClientDomain();
    ClientAlert getClientAlert();
    ClientCommandResponse getClientCommandResponse();
    ClientOmniResponse getClientOmniResponse();
    ClientRepeatAnnexer getClientRepeatAnnexer();
    ClientResponseAssessor getClientResponseAssessor();

    /**
     * ClientMatchDomain comes from its own clientmatch package, not from client.
     */
    ClientMatchDomain getClientMatchDomain();

    CurrencyConverterDomain getCurrencyConverterDomain();
    CurrencyBinder getCurrencyBinder();
    /**
     * getCurrencyResponse returns CurrencyConvoResponse.
     */
    CurrencyConvoResponse getCurrencyResponse();

    DateTimeDomain getDateTimeDomain();
    DeviceControlDomain getDeviceControlDomain();
    /**
     * Device control is split into a command domain and a clause domain from separate packages;
     * navigation, radio and car control use the same split, and music pairs MusicDomain with
     * MusicClauseDomain.
     */
    DeviceControlClauseDomain getDeviceControlClauseDomain();
    /**
     * Flashlight comes from devicecontrol.command.handlers.flashlight.
     */
    Flashlight getFlashlight();

    /**
     * TimerLogContract, TimerDomain and TimerResponseAssessor all come from
     * resolver.appnative.timer rather than a domain package.
     */
    TimerLogContract getTimerLogContract();

    /**
     * getEntertainmentDomain returns EntertainmentConvoResponse from
     * resolver.appnative.entertainment; the EntNuggetDomain type is returned by getEntDomain
     * instead.
     */
    EntertainmentConvoResponse getEntertainmentDomain();

    MusicPlayerDomain getMusicPlayerDomain();
    TimerDomain getTimerDomain();
    TimerResponseAssessor getTimerResponseAssessor();
    /**
     * getMovieInfo returns EntertainmentInfo; WeatherInfo, returned next, also comes from
     * resolver.appnative.
     */
    EntertainmentInfo getMovieInfo();
    WeatherInfo getWeatherInfo();
    /**
     * RecentlyPlayed comes from playerx.recentlyplayed, the same package as PlayerDao.
     */
    RecentlyPlayed getRecentlyPlayed();
    EntNuggetResponse getEntNuggetResponse();
    /**
     * This EntNuggetBinder is the domain.entertainment.binder one; a second type with the same
     * simple name is returned by getEntertainmentNuggetBinder.
     */
    EntNuggetBinder getEntNuggetBinder();
    EntNuggetListBinder getEntNuggetListBinder();

    ErrorDomain getErrorDomain();
    FlightStatusDomain getFlightStatusDomain();
    GeneralizedThingDomain getGeneralizedThingDomain();
    GenerativeAiDomain getGenerativeAiDomain();
    HomeAutomationDomain getHomeAutomationDomain();
    HotelDomain getHotelDomain();
    HoundControlDomain getHoundControlDomain();
    ImageSearchDomain getImageSearchDomain();
    LocalDomain getLocalDomain();
    LocalPlacesQueriesDomain getLocalPlacesQueriesDomain();

    MapCommandDomain getMapCommandDomain();
    /**
     * Map uses a command and a nugget domain from separate packages; phone, podcast, reminder,
     * translate and iHeartRadio are split the same way.
     */
    MapNuggetDomain getMapNuggetDomain();

    NavigationDomain getNavigationDomain();
    NavigationClauseDomain getNavigationClauseDomain();

    NprDomain getNprDomain();
    PhoneCommandDomain getPhoneCommandDomain();
    PhoneContactDomain getPhoneContactDomain();
    PodcastNuggetDomain getPodcastNuggetDomain();
    PlayPodcastDomain getPlayPodcastDomain();
    RecipeAidDomain getRecipeAidDomain();
    RecipeSearchDomain getRecipeSearchDomain();
    DishInformationDomain getDishInformationDomain();
    /**
     * ReminderDomain, SetReminderDomain and DeleteReminderDomain are three distinct types from the
     * reminder.command tree, the last two from its set and delete subpackages.
     */
    ReminderDomain getReminderDomain();
    SetReminderDomain getSetReminderDomain();
    DeleteReminderDomain getDeleteReminderDomain();
    ReminderNuggetDomain getReminderNuggetDomain();
    ShNowDomain getShNowDomain();
    SmsDomain getSmsDomain();
    /**
     * SmsSendListener comes from domain.sms.util; the SMS response assessor and logger near the
     * end come from resolver.appnative.sms.
     */
    SmsSendListener getSmsSendListener();
    StreamAudioDomain getStreamAudioDomain();
    /**
     * getRadioDomain returns RadioCommandDomain, the command half of the radio pair.
     */
    RadioCommandDomain getRadioDomain();
    RadioClauseDomain getRadioClauseDomain();
    IHeartRadioCommandDomain getIHeartRadioCommandDomain();
    IHeartRadioNuggetDomain getIHeartRadioNuggetDomain();
    TranslateCommandDomain getTranslateCommandDomain();
    TranslateNuggetDomain getTranslateNuggetDomain();
    TranslateResponseAssessor getTranslateResponseAssessor();
    UberDomain getUberDomain();
    /**
     * UberRequestInterceder comes from domain.uber.interceder; the Uber response assessor further
     * down is a separate type from resolver.appnative.uber.
     */
    UberRequestInterceder getUberRequestInterceder();
    UnitConverterDomain getUnitConverterDomain();
    UnitConverterBinder getUnitConverterBinder();

    /**
     * UnitConverterNuggetResponse comes from unitconverter.convoresponse.
     */
    UnitConverterNuggetResponse getUnitConverterNuggetResponse();

    VideoDomain getVideoDomain();
    /**
     * getWebNuggetDomain returns WebDomain; WebLauncherDomain is a separate type.
     */
    WebDomain getWebNuggetDomain();
    WebLauncherDomain getWebLauncherDomain();
    WikipediaDomain getWikipediaDomain();
    SportsDomain getSportsDomain();
    /**
     * The car control domains come from resolver.appnative.carcontrol, not from a domain package.
     */
    CarControlDomain getCarControlDomain();
    CarControlClauseDomain getCarControlClauseDomain();
    SmallTalkDomain getSmallTalkDomain();
    MusicDomain getMusicDomain();
    MusicClauseDomain getMusicClauseDomain();
    UserMemoryDomain getUserMemoryDomain();
    /**
     * getEntDomain returns EntNuggetDomain, distinct from what getEntertainmentDomain returns.
     */
    EntNuggetDomain getEntDomain();

    /**
     * HtmlViewBinder comes from resolver.html and is declared apart from the View Binders group.
     */
    HtmlViewBinder getHtmlViewBinder();

    /**
     * UserSearchRepo comes from the search package.
     */
    UserSearchRepo getUserSearchRepo();

    /*  ~ View Binders ~    */
    CommandTemplateViewBinder getCommandTemplateViewBinder();
    /**
     * getInteractionViewBinder returns a LoadingViewBinder.
     */
    LoadingViewBinder getInteractionViewBinder();
    ModeMarkerViewBinder getModeMarkerViewBinder();
    QueryViewBinder getQueryViewBinder();
    QueryResponseViewBinder getQueryResponseViewBinder();
    /**
     * NativeViewBinder comes from resolver.appnative; the template binders follow from
     * resolver.template.
     */
    NativeViewBinder getNativeViewBinder();
    NuggetTemplateViewBinder getNuggetTemplateViewBinder();
    TemplateViewBinder getTemplateViewBinder();
    /**
     * getEntertainmentListBinder returns EntNuggetListItemBinder from
     * resolver.appnative.entertainment.binder.
     */
    EntNuggetListItemBinder getEntertainmentListBinder();
    /**
     * getNewSessionHintViewBinder returns HintViewBinder, separate from NewSessionHintsManager
     * near the top.
     */
    HintViewBinder getNewSessionHintViewBinder();
    /**
     * The full package is written out because the simple name EntNuggetBinder is already imported
     * from domain.entertainment.binder for getEntNuggetBinder; the two are distinct types.
     */
    com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetBinder getEntertainmentNuggetBinder();

    /**
     * ClipboardManager is the Android framework type from android.content, handed out like the
     * app's own classes.
     */
    ClipboardManager getClipboardManager();

    // The singletons of the older two.* classes, read by their static get() methods.
    TwoPlayerMgr getTwoPlayerMgr();
    /**
     * getBannerAlertProvider returns BannerAlertManager.
     */
    BannerAlertManager getBannerAlertProvider();
    /**
     * The return type is Service nested inside BloodhoundTwo, not BloodhoundTwo itself.
     */
    BloodhoundTwo.Service getBloodhoundTwo();
    HintSequenceCounter getHintSequenceCounter();
    /**
     * StyledStringViewBinder sits among these singletons, not in the View Binders group.
     */
    StyledStringViewBinder getStyledStringViewBinder();
    /**
     * These resolver.appnative types have no import, so each is written with its full package;
     * moving one of these packages means editing these declarations.
     */
    com.landarix.android.two.resolver.appnative.sms.SmsResponseAssessor getSmsResponseAssessor();
    com.landarix.android.two.resolver.appnative.sms.SmsLogger getSmsLogger();
    com.landarix.android.two.resolver.appnative.uber.UberResponseAssessor getUberResponseAssessor();
    com.landarix.android.two.resolver.appnative.contact.ContactBinder getContactBinder();
    com.landarix.android.two.resolver.appnative.contact.ContactResponseAssessor getContactResponseAssessor();
    com.landarix.android.two.resolver.appnative.map.MapResponseAssessor getMapResponseAssessor();
    com.landarix.android.two.resolver.appnative.phone.PhoneResponseAssessor getPhoneResponseAssessor();
    com.landarix.android.two.resolver.appnative.smalltalk.SmallTalkResponseAssessor getSmallTalkResponseAssessor();
    com.landarix.android.two.resolver.appnative.phone.PhoneBinder getPhoneBinder();
    /**
     * PlayerProxy and PlayerCacheProxy both come from two.player; getCacheProxy returns the
     * latter.
     */
    PlayerProxy getPlayerProxy();

    PlayerCacheProxy getCacheProxy();
    /**
     * PlayerInitializer comes from player.init.
     */
    PlayerInitializer getPlayerInitializer();

    // Fills the @Inject fields of the given activity from this graph.
    void inject(IapActivity activity);

    /**
     * The Application given to application() is the only outside value this interface accepts, and
     * the database factory reads its Application through a Provider.
     */
    interface Builder {
        /**
         * Returns the Builder so calls can chain; call it before build().
         */
        Builder application(Application application);
        /**
         * Ends the chain and returns the graph whose getters and inject method are declared above.
         */
        HoundComponent build();
    }
}
