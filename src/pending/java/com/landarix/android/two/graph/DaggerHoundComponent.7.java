package com.landarix.android.two.graph;

import android.bluetooth.BluetoothManager;
import com.landarix.android.domain.alarm.convoresponse.AlarmCommandResponse;
import com.landarix.android.domain.alarm.dynamicresponse.AlarmResponseAssessor;
import com.landarix.android.domain.alarm.interceder.AlarmSetInterceder;
import com.landarix.android.domain.applauncher.AppLauncherDomain;
import com.landarix.android.domain.applauncher.binder.AppLauncherBinder;
import com.landarix.android.domain.applauncher.dynamicresponse.AppLauncherResponseAssessor;
import com.landarix.android.domain.calendar.CalendarResponseAssessor;
import com.landarix.android.domain.currency.CurrencyConverterDomain;
import com.landarix.android.domain.currency.binder.CurrencyBinder;
import com.landarix.android.domain.currency.convoresponse.CurrencyConvoResponse;
import com.landarix.android.domain.houndcontrol.HoundControlDomain;
import com.landarix.android.domain.unitconverter.UnitConverterDomain;
import com.landarix.android.domain.unitconverter.binder.UnitConverterBinder;
import com.landarix.android.domain.unitconverter.convoresponse.UnitConverterNuggetResponse;
import com.landarix.android.domain.usermemory.UserMemoryDomain;
import com.landarix.android.two.alert.repo.AlertRepo;
import com.landarix.android.two.audio.AudioController;
import com.landarix.android.two.audio.AudioFocusCoordinator;
import com.landarix.android.two.bluetooth.BtController;
import com.landarix.android.two.bluetooth.BtHound;
import com.landarix.android.two.bluetooth.BtPrefs;
import com.landarix.android.two.bluetooth.db.BtDao;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.AppDatabase;
import com.landarix.android.two.omni.OkFollowUp;
import com.landarix.android.two.omni.searcher.OmniSearchManager;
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
import com.landarix.android.two.resolver.ResolverModule;
import com.landarix.android.two.resolver.ResolverModule_ProvideConvoAnnexResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.TopLevelResponseAssessor;
import com.landarix.android.two.resolver.ViewBinderResolver;
import com.landarix.android.two.resolver.appnative.NativeViewBinder;
import com.landarix.android.two.resolver.appnative.disambiguate.DisambiguateResponseAssessor;
import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentInfo;
import com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetBinder;
import com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetListItemBinder;
import com.landarix.android.two.resolver.domainresolver.DomainDynamicResponseResolver;
import com.landarix.android.two.resolver.html.HtmlViewBinder;
import com.landarix.android.two.resolver.template.CommandTemplateViewBinder;
import com.landarix.android.two.resolver.template.NuggetTemplateViewBinder;
import com.landarix.android.two.resolver.template.TemplateViewBinder;
import com.landarix.android.two.resolver.viewbinder.HintViewBinder;
import com.landarix.android.two.resolver.viewbinder.LoadingViewBinder;
import com.landarix.android.two.resolver.viewbinder.ModeMarkerViewBinder;
import com.landarix.android.two.resolver.viewbinder.QueryResponseViewBinder;
import com.landarix.android.two.resolver.viewbinder.QueryViewBinder;
import com.landarix.android.two.search.ActionTimerManager;
import com.landarix.android.two.search.HoundAudioBuffer;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.UserSearchRepo;
import com.landarix.android.two.search.builder.OmniRequestStuffer;
import com.landarix.android.two.sound.SoundManager;
import com.landarix.android.two.suggestions.AlreadySuggestedCache;
import com.landarix.android.two.suggestions.SuggestionManager;
import com.landarix.android.two.suggestions.session.NewSessionHintsManager;
import com.landarix.android.two.tooltip.TooltipRegistry;
import com.landarix.android.two.tts.TtsPlayer;
import dagger.internal.Provider;

/**
 * Entry point for the Dagger object graph behind HoundComponent. Callers reach app objects through
 * the getters of the nested implementation.
 */
public final class DaggerHoundComponent {

  /**
   * Getters come in two kinds. Some return the value held by a Provider field, so how long an
   * object lives is up to that provider. Others call a HoundModule or ResolverModule method
   * directly on every call, so this class keeps no instance of those types.
   */
  private static final class HoundComponentImpl implements HoundComponent {
    /**
     * Module instance that every direct factory call below is given. It must be set before any
     * getter runs.
     */
    private final HoundModule houndModule;

    /**
     * Only getConvoAnnexResolver uses this module.
     */
    private final ResolverModule resolverModule;

    private Provider<EntNuggetBinder> provideEntertainmentNuggetBinderProvider;

    private Provider<EntNuggetListItemBinder> provideEntertainmentListBinderProvider;

    private Provider<HtmlViewBinder> provideHtmlViewBinderProvider;

    private Provider<BindingCache> provideBindingCacheProvider;

    private Provider<CommandTemplateViewBinder> provideCommandTemplateViewBinderProvider;

    private Provider<QueryResponseViewBinder> provideQueryResponseViewBinderProvider;

    private Provider<TemplateViewBinder> provideTemplateViewBinderProvider;

    private Provider<NuggetTemplateViewBinder> provideNuggetTemplateViewBinderProvider;

    private Provider<QueryViewBinder> provideQueryViewBinderProvider;

    private Provider<ModeMarkerViewBinder> provideModeMarkerViewBinderProvider;

    private Provider<LoadingViewBinder> provideInteractionViewBinderProvider;

    private Provider<NativeViewBinder> provideNativeViewBinderProvider;

    private Provider<CalendarResponseAssessor> provideCalendarResponseAssessorProvider;

    /**
     * Backs getResponseAssessorManager, despite the getter's name.
     */
    private Provider<DynamicResponseResolver> provideDynamicResponseResolver$chat_ai_281_normalReleaseProvider;

    private Provider<AlertResolver> provideAlertResolver$chat_ai_281_normalReleaseProvider;

    private Provider<CommandResolver> provideCommandResolver$chat_ai_281_normalReleaseProvider;

    private Provider<ClauseResolver> provideClauseResolver$chat_ai_281_normalReleaseProvider;

    private Provider<NuggetResolver> provideNuggetResolver$chat_ai_281_normalReleaseProvider;

    private Provider<ConvoResponseResolver> provideConvoResponseResolver$chat_ai_281_normalReleaseProvider;

    private Provider<ViewBinderResolver> provideViewBinderResolver$chat_ai_281_normalReleaseProvider;

    private Provider<ModeResolver> provideModeResolver$chat_ai_281_normalReleaseProvider;

    private Provider<ConvoNavigationResolver> provideConvoNavigationResolver$chat_ai_281_normalReleaseProvider;

    private Provider<TooltipRegistry> provideTooltipRegistryProvider;

    private Provider<DomainDynamicResponseResolver> provideDomainDynamicResponseResolver$chat_ai_281_normalReleaseProvider;

    private Provider<UserSearchRepo> provideSearchRepoProvider;

    private Provider<AlertRepo> provideAlertRepoProvider;

    private Provider<TtsPlayer> provideTtsPlayerProvider;

    private Provider<AudioController> provideAudioControllerProvider;

    /**
     * Held as a Provider, so getBluetoothManager does not go back to HoundModule on each call.
     */
    private Provider<BluetoothManager> getBluetoothManagerProvider;

    /**
     * Only read through getBtDao. Each call asks the module for a DAO from the database this
     * provider returns.
     */
    private Provider<AppDatabase> getAppDatabaseProvider;

    private Provider<BtController> provideBtControllerProvider;

    private Provider<BtPrefs> provideBtPrefsProvider;

    private Provider<BtHound> provideBtHoundProvider;

    private Provider<ConfigInterProc> provideConfigInterProcessProvider;

    private Provider<HoundAudioBuffer> provideHoundAudioBufferProvider;

    private Provider<OmniRequestStuffer> provideOmniRequestStufferProvider;

    private Provider<OmniSearchCallback> provideOmniSearchCallbackProvider;

    private Provider<OmniSearchManager> provideOmniSearchManagerProvider;

    private Provider<ConvoRenderer> provideConvoRendererProvider;

    private Provider<ActionTimerManager> provideActionTimerHandlerProvider;

    private Provider<SuggestionManager> provideSuggestionManagerProvider;

    private Provider<AlreadySuggestedCache> provideAlreadySuggestedCacheProvider;

    private Provider<NewSessionHintsManager> provideNewSessionHintsManagerProvider;

    private Provider<HintViewBinder> provideNewSessionHintViewBinderProvider;

    private Provider<AudioFocusCoordinator> provideAudioFocusCoordinatorProvider;

    private Provider<OkFollowUp> provideOkFollowUpProvider;

    private Provider<SoundManager> provideSoundManagerProvider;

    private Provider<UserMemoryDomain> provideUserMemoryDomainProvider;

    /**
     * Needed by getAlarmCommandResponse. It is read on every call to that getter.
     */
    private Provider<AlarmSetInterceder> provideAlarmSetIntercederProvider;

    @Override
    public AlarmResponseAssessor getAlarmResponseAssessor() {
      // The module method runs on every call. Nothing here caches the assessor.
      return HoundModule_ProvideAlarmResponseAssessorFactory.provideAlarmResponseAssessor(houndModule);
    }

    @Override
    public AlarmCommandResponse getAlarmCommandResponse() {
      // The interceder comes from its provider on each call. So the alarm response gets whatever
      // instance that provider hands out at that moment.
      return HoundModule_ProvideAlarmCommandResponseFactory.provideAlarmCommandResponse(houndModule, provideAlarmSetIntercederProvider.get());
    }

    @Override
    public AppLauncherDomain getAppLauncherDomain() {
      // Passes this component into the module. The domain can then reach other objects in the
      // graph, not just values resolved up front.
      return HoundModule_ProvideAppLauncherDomainFactory.provideAppLauncherDomain(houndModule, this);
    }

    @Override
    public AppLauncherBinder getAppLauncherBinder() {
      return HoundModule_ProvideAppLaunchBinderFactory.provideAppLaunchBinder(houndModule);
    }

    @Override
    public AppLauncherResponseAssessor getAppLauncherResponseAssessor() {
      return HoundModule_ProvideAppLauncherResponseAssessorFactory.provideAppLauncherResponseAssessor(houndModule);
    }

    @Override
    public CalendarResponseAssessor getCalendarResponseAssessor() {
      // The calendar assessor goes through a provider. The other assessors in this group call the
      // module directly.
      return provideCalendarResponseAssessorProvider.get();
    }

    @Override
    public DisambiguateResponseAssessor getDisambiguateResponseAssessor() {
      return HoundModule_ProvideDisambiguateResponseAssessorFactory.provideDisambiguateResponseAssessor(houndModule);
    }

    @Override
    public TopLevelResponseAssessor getTopLevelResponseAssessor() {
      return HoundModule_ProvideTopLevelResponseAssessorFactory.provideTopLevelResponseAssessor(houndModule);
    }

    @Override
    public CurrencyConverterDomain getCurrencyConverterDomain() {
      // Builds the currency response and binder with fresh module calls. They are not taken from
      // getCurrencyResponse or getCurrencyBinder, so the domain's parts are separate calls from
      // the ones those getters return.
      return HoundModule_ProvideCurrencyDomainFactory.provideCurrencyDomain(houndModule, HoundModule_ProvideCurrencyConvoResponseFactory.provideCurrencyConvoResponse(houndModule), HoundModule_ProvideCurrencyBinderFactory.provideCurrencyBinder(houndModule));
    }

    @Override
    public CurrencyConvoResponse getCurrencyResponse() {
      // Same module call as the one inside getCurrencyConverterDomain. Each call asks the module
      // again.
      return HoundModule_ProvideCurrencyConvoResponseFactory.provideCurrencyConvoResponse(houndModule);
    }

    @Override
    public CurrencyBinder getCurrencyBinder() {
      return HoundModule_ProvideCurrencyBinderFactory.provideCurrencyBinder(houndModule);
    }

    @Override
    public EntertainmentInfo getMovieInfo() {
      // Returns EntertainmentInfo from a module method named for movies. The getter name follows
      // the module, not the type.
      return HoundModule_ProvideMovieInfoFactory.provideMovieInfo(houndModule);
    }

    @Override
    public EntNuggetBinder getEntertainmentNuggetBinder() {
      return provideEntertainmentNuggetBinderProvider.get();
    }

    @Override
    public EntNuggetListItemBinder getEntertainmentListBinder() {
      return provideEntertainmentListBinderProvider.get();
    }

    @Override
    public ModeMarkerViewBinder getModeMarkerViewBinder() {
      return provideModeMarkerViewBinderProvider.get();
    }

    @Override
    public LoadingViewBinder getInteractionViewBinder() {
      // The getter and provider say "interaction", but the type returned is LoadingViewBinder.
      return provideInteractionViewBinderProvider.get();
    }

    @Override
    public QueryViewBinder getQueryViewBinder() {
      return provideQueryViewBinderProvider.get();
    }

    @Override
    public HtmlViewBinder getHtmlViewBinder() {
      return provideHtmlViewBinderProvider.get();
    }

    @Override
    public QueryResponseViewBinder getQueryResponseViewBinder() {
      return provideQueryResponseViewBinderProvider.get();
    }

    @Override
    public NativeViewBinder getNativeViewBinder() {
      return provideNativeViewBinderProvider.get();
    }

    @Override
    public TemplateViewBinder getTemplateViewBinder() {
      return provideTemplateViewBinderProvider.get();
    }

    @Override
    public CommandTemplateViewBinder getCommandTemplateViewBinder() {
      return provideCommandTemplateViewBinderProvider.get();
    }

    @Override
    public BindingCache getBindingCache() {
      return provideBindingCacheProvider.get();
    }

    @Override
    public ClauseResolver getClauseResolver() {
      return provideClauseResolver$chat_ai_281_normalReleaseProvider.get();
    }

    @Override
    public DomainDynamicResponseResolver getDomainDynamicResponseResolver() {
      return provideDomainDynamicResponseResolver$chat_ai_281_normalReleaseProvider.get();
    }

    @Override
    public DynamicResponseResolver getResponseAssessorManager() {
      // The name says assessor manager, but it returns the DynamicResponseResolver from its
      // provider.
      return provideDynamicResponseResolver$chat_ai_281_normalReleaseProvider.get();
    }

    @Override
    public AlertResolver getAlertResolver() {
      return provideAlertResolver$chat_ai_281_normalReleaseProvider.get();
    }

    @Override
    public ConvoResponseResolver getConvoItemResponseResolver() {
      // Returns ConvoResponseResolver. The getter name differs from the type.
      return provideConvoResponseResolver$chat_ai_281_normalReleaseProvider.get();
    }

    @Override
    public ViewBinderResolver getViewBinderResolver() {
      return provideViewBinderResolver$chat_ai_281_normalReleaseProvider.get();
    }

    @Override
    public ModeResolver getModeResolver() {
      return provideModeResolver$chat_ai_281_normalReleaseProvider.get();
    }

    @Override
    public ConvoAnnexerResolver getConvoAnnexResolver() {
      // No provider field backs this. The annex resolver is rebuilt from resolverModule on each
      // call, and so is the timer annexer from timerAnnexer().
      return ResolverModule_ProvideConvoAnnexResolver$chat_ai_281_normalReleaseFactory.provideConvoAnnexResolver$chat_ai_281_normalRelease(resolverModule, timerAnnexer());
    }

    @Override
    public ConvoNavigationResolver getConvoNavigationResolver() {
      return provideConvoNavigationResolver$chat_ai_281_normalReleaseProvider.get();
    }

    @Override
    public CommandResolver getCommandResolver() {
      return provideCommandResolver$chat_ai_281_normalReleaseProvider.get();
    }

    @Override
    public NuggetResolver getNuggetResolver() {
      return provideNuggetResolver$chat_ai_281_normalReleaseProvider.get();
    }

    @Override
    public NuggetTemplateViewBinder getNuggetTemplateViewBinder() {
      return provideNuggetTemplateViewBinderProvider.get();
    }

    @Override
    public TooltipRegistry getTooltipRegistry() {
      return provideTooltipRegistryProvider.get();
    }

    @Override
    public UserSearchRepo getUserSearchRepo() {
      return provideSearchRepoProvider.get();
    }

    @Override
    public AlertRepo getAlertRepo() {
      return provideAlertRepoProvider.get();
    }

    @Override
    public TtsPlayer getTtsPlayer() {
      return provideTtsPlayerProvider.get();
    }

    @Override
    public AudioController getAudioController() {
      return provideAudioControllerProvider.get();
    }

    @Override
    public BluetoothManager getBluetoothManager() {
      return getBluetoothManagerProvider.get();
    }

    @Override
    public BtDao getBtDao() {
      // A DAO is taken from the database each call. Only the database itself comes from a
      // provider.
      return HoundModule_GetBtDaoFactory.getBtDao(houndModule, getAppDatabaseProvider.get());
    }

    @Override
    public BtController getBtController() {
      return provideBtControllerProvider.get();
    }

    @Override
    public BtPrefs getBtSettings() {
      // Returns BtPrefs under a getter named for settings.
      return provideBtPrefsProvider.get();
    }

    @Override
    public BtHound getBtHound() {
      return provideBtHoundProvider.get();
    }

    @Override
    public ConfigInterProc getConfigInterProcess() {
      return provideConfigInterProcessProvider.get();
    }

    @Override
    public HoundAudioBuffer getHoundAudioBuffer() {
      return provideHoundAudioBufferProvider.get();
    }

    /**
     * Returns the OmniRequestStuffer provider's value. The getter name differs from the type.
     */
    @Override
    public OmniRequestStuffer getMpRequestStuffer() {
      return provideOmniRequestStufferProvider.get();
    }

    @Override
    public OmniSearchCallback getOmniSearchCallback() {
      return provideOmniSearchCallbackProvider.get();
    }

    @Override
    public OmniSearchManager getOmniSearchManager() {
      return provideOmniSearchManagerProvider.get();
    }

    @Override
    public ConvoRenderer getConvoRenderer() {
      return provideConvoRendererProvider.get();
    }

    @Override
    public ActionTimerManager getActionTimerHandler() {
      // Returns ActionTimerManager from a provider named for a handler.
      return provideActionTimerHandlerProvider.get();
    }

    @Override
    public SuggestionManager getSuggestionManager() {
      return provideSuggestionManagerProvider.get();
    }

    @Override
    public AlreadySuggestedCache getAlreadySuggestedCache() {
      return provideAlreadySuggestedCacheProvider.get();
    }

    @Override
    public NewSessionHintsManager getNewSessionHintsManager() {
      return provideNewSessionHintsManagerProvider.get();
    }

    @Override
    public HintViewBinder getNewSessionHintViewBinder() {
      return provideNewSessionHintViewBinderProvider.get();
    }

    @Override
    public AudioFocusCoordinator getAudioFocusCoordinator() {
      return provideAudioFocusCoordinatorProvider.get();
    }

    @Override
    public OkFollowUp getOkFollowUp() {
      return provideOkFollowUpProvider.get();
    }

    @Override
    public SoundManager getSoundManager() {
      return provideSoundManagerProvider.get();
    }

    @Override
    public HoundControlDomain getHoundControlDomain() {
      // Builds the control response and its assessor fresh on each call. No HoundControlDomain is
      // kept between calls.
      return HoundModule_ProvideHoundControlDomainFactory.provideHoundControlDomain(houndModule, HoundModule_ProvideHoundControlConvoResponseFactory.provideHoundControlConvoResponse(houndModule), houndControlResponseAssessor());
    }

    @Override
    public UserMemoryDomain getUserMemoryDomain() {
      return provideUserMemoryDomainProvider.get();
    }

    @Override
    public UnitConverterDomain getUnitConverterDomain() {
      // Like the currency domain, this builds its own nugget response and binder. They are
      // separate calls from the ones made by getUnitConverterNuggetResponse and
      // getUnitConverterBinder.
      return HoundModule_ProvideUnitConverterDomainFactory.provideUnitConverterDomain(houndModule, HoundModule_ProvideUnitConverterNuggetResponseFactory.provideUnitConverterNuggetResponse(houndModule), HoundModule_ProvideUnitConverterBinderFactory.provideUnitConverterBinder(houndModule));
    }

    @Override
    public UnitConverterNuggetResponse getUnitConverterNuggetResponse() {
      // Asks the module again on every call. Nothing is shared with getUnitConverterDomain.
      return HoundModule_ProvideUnitConverterNuggetResponseFactory.provideUnitConverterNuggetResponse(houndModule);
    }

    @Override
    public UnitConverterBinder getUnitConverterBinder() {
      // Asks the module again on every call. Nothing is cached here.
      return HoundModule_ProvideUnitConverterBinderFactory.provideUnitConverterBinder(houndModule);
    }
  }
}
