package com.landarix.android.two.graph;
import android.content.ClipboardManager;

import com.landarix.android.appcommon.address.GooglePlaceApi;
import com.landarix.android.domain.alarm.annexer.AlarmAnnexer;
import com.landarix.android.domain.alarm.binder.AlarmCommandBinder;
import com.landarix.android.domain.alarm.binder.AlarmListItemBinder;
import com.landarix.android.domain.alarm.interceder.AlarmSetInterceder;
import com.landarix.android.domain.client.alert.ClientAlert;
import com.landarix.android.domain.client.convoresponse.ClientCommandResponse;
import com.landarix.android.domain.client.dynamicresponse.ClientResponseAssessor;
import com.landarix.android.domain.client.omniresponse.ClientOmniResponse;
import com.landarix.android.domain.client.repeat.ClientRepeatAnnexer;
import com.landarix.android.domain.client.repeat.ClientRepeatInterceder;
import com.landarix.android.domain.devicecontrol.clause.DeviceControlClauseDomain;
import com.landarix.android.domain.devicecontrol.command.DeviceControlDomain;
import com.landarix.android.domain.devicecontrol.command.handlers.flashlight.Flashlight;
import com.landarix.android.domain.entertainment.EntNuggetDomain;
import com.landarix.android.domain.entertainment.binder.EntNuggetListBinder;
import com.landarix.android.domain.entertainment.convoresponse.EntNuggetResponse;
import com.landarix.android.domain.flightstatus.FlightStatusDomain;
import com.landarix.android.domain.generalized.GeneralizedThingDomain;
import com.landarix.android.domain.lpq.LocalPlacesQueriesDomain;
import com.landarix.android.domain.recipe.aid.RecipeAidContext;
import com.landarix.android.domain.reminder.command.ReminderDomain;
import com.landarix.android.domain.reminder.command.delete.DeleteReminderDomain;
import com.landarix.android.domain.reminder.command.set.SetReminderDomain;
import com.landarix.android.domain.sms.util.SmsSendListener;
import com.landarix.android.domain.sports.SportsDomain;
import com.landarix.android.domain.translate.nugget.dynamicresponse.TranslateResponseAssessor;
import com.landarix.android.domain.uber.UberDomain;
import com.landarix.android.domain.uber.interceder.UberRequestInterceder;
import com.landarix.android.two.alert.interactor.LocationAlertHelper;
import com.landarix.android.two.alert.interactor.NetworkAlertHelper;
import com.landarix.android.two.api.firebasepush.FirebasePushService;
import com.landarix.android.two.auth.FirestoreAuthPrefListener;
import com.landarix.android.two.bloodhound.BloodhoundService;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.experience.ExperienceSessionListener;
import com.landarix.android.two.experience.incar.InCarContext;
import com.landarix.android.two.experience.incar.data.CarManifestProvider;
import com.landarix.android.two.experience.shortcuts.data.ShortcutsProvider;
import com.landarix.android.two.feedback.FeedbackService;
import com.landarix.android.two.pip.PipManager;
import com.landarix.android.two.place.data.HoundifyPlacesPersister;
import com.landarix.android.two.place.data.HoundifyPlacesProvider;
import com.landarix.android.two.place.data.cache.HoundifyPlacesCache;
import com.landarix.android.two.playerx.HoundPlayerX;
import com.landarix.android.two.playerx.HoundPlayerXNav;
import com.landarix.android.two.playerx.recentlyplayed.PlayerDao;
import com.landarix.android.two.playerx.recentlyplayed.RecentlyPlayed;
import com.landarix.android.two.resolver.appnative.timer.TimerDomain;
import com.landarix.android.two.resolver.appnative.timer.TimerInterceder;
import com.landarix.android.two.resolver.appnative.timer.TimerLogContract;
import com.landarix.android.two.resolver.appnative.timer.TimerResponseAssessor;
import com.landarix.android.two.resolver.template.interceder.MediaTemplateInterceder;
import com.landarix.android.two.searchui.TextSearchUiNotifier;
import com.landarix.android.two.speakerid.SpeakerIdCallback;
import com.landarix.android.two.speakerid.SpeakerIdDataManager;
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
import dagger.internal.Provider;

/**
 * Dagger component that hands out the app's object graph; each getter either reads a Provider
 * field or calls a module factory method directly.
 */
public final class DaggerHoundComponent {

  /**
   * Implementation of HoundComponent. Every Provider field must be assigned before any getter
   * runs, or the get() call throws a NullPointerException.
   */
  private static final class HoundComponentImpl implements HoundComponent {
    private final HoundModule houndModule;

    /**
     * Provider fields are raw-typed, so each getter casts the result of get(). If a binding's type
     * changes without updating the cast, the getter throws ClassCastException at runtime instead
     * of failing at compile time.
     */
    private Provider provideAlarmSetIntercederProvider;

    private Provider provideHoundifyPlacesCacheSessionListenerProvider;

    private Provider provideHoundifyPlacesPersisterProvider;

    private Provider provideHoundifyPlacesProvider;

    private Provider provideSmsSendListenerProvider;

    private Provider provideUberRequestIntercederProvider;

    private Provider provideUberDomainProvider;

    private Provider provideTimerIntercederProvider;

    private Provider provideFlightStatusDomainProvider;

    private Provider provideClientRepeatIntercederProvider;

    private Provider provideClientOmniResponseProvider;

    private Provider getConvoDirectorProvider;

    private Provider provideConvoRendererProvider;

    private Provider provideDeviceControlDomainProvider;

    private Provider provideDeviceControlClauseDomainProvider;

    private Provider provideReminderDomainProvider;

    private Provider provideSetReminderDomainProvider;

    private Provider provideDeleteReminderDomainProvider;

    private Provider getClipboardManagerProvider;

    private Provider providesFirebasePushServiceProvider;

    private Provider provideSpeakerIdDataManagerProvider;

    private Provider provideTextSearchUiNotifierProvider;

    private Provider provideSpeakerIdCallbackProvider;

    private Provider getNetworkAlertHelperProvider;

    private Provider getLocationAlertHelperProvider;

    private Provider provideFirestoreAuthPrefListenerProvider;

    private Provider providesFeedbackServiceProvider;

    private Provider getInCarContextProvider;

    private Provider provideInternalPlaybackReporterProvider;

    private Provider provideMediaTemplateIntercederProvider;

    private Provider providePlayerLoggerProvider;

    private Provider providesIapCrashReporterProvider;

    private Provider provideUserAgentProvider;

    private Provider provideRecentlyPlayedProvider;

    private Provider getPlayerDaoProvider;

    private Provider provideHoundPlayerXProvider;

    private Provider vpaEventGatewayProvider;

    private Provider provideGeneralizedThingDomainProvider;

    private Provider provideShortcutsProvider;

    private Provider provideCarManifestProvider;

    private Provider provideExperienceSessionListenerProvider;

    private Provider provideLocalPlacesQueriesDomainProvider;

    private Provider getRecipeAidContextProvider;

    private Provider getBillingControllerProvider;

    private Provider providesSkuDetailsRepositoryProvider;

    private Provider providesCoreSkuIdProvider;

    private Provider providesSkuStateRepositoryProvider;

    private Provider getPipManagerProvider;

    private Provider provideTranslateResponseAssessorProvider;

    private Provider vpaEventDisplayContextProvider;

    private Provider providesBloodHoundServiceProvider;

    private Provider provideGooglePlaceApiProvider;

    private Provider provideHoundPlayerXNavProvider;

    private Provider provideFlashlightProvider;

    @Override
    public AlarmAnnexer getAlarmAnnexer() {
      // The annexer is built again on every call, but the AlarmSetInterceder comes from a
      // Provider. So each annexer may share one interceder, depending on how that Provider is
      // scoped.
      return HoundModule_ProvideAlarmAnnexerFactory.provideAlarmAnnexer(houndModule, (AlarmSetInterceder)provideAlarmSetIntercederProvider.get());
    }

    @Override
    public AlarmCommandBinder getAlarmCommandBinder() {
      // This getter has no Provider field and calls the module method directly. Each call
      // therefore runs the factory again instead of reusing a held instance.
      return HoundModule_ProvideAlarmBinderFactory.provideAlarmBinder(houndModule);
    }

    @Override
    public AlarmListItemBinder getAlarmListItemBinder() {
      return HoundModule_ProvideAlarmListItemBinderFactory.provideAlarmListItemBinder(houndModule);
    }

    @Override
    public EntNuggetDomain getEntDomain() {
      // The entertainment domain is built from fresh response and binder instances made right
      // here. They are not the objects returned by getEntNuggetResponse, getEntNuggetBinder or
      // getEntNuggetListBinder, so state set on those is not seen by this domain.
      return HoundModule_ProvideEntDomainFactory.provideEntDomain(houndModule, HoundModule_ProvideEntNuggetResponseFactory.provideEntNuggetResponse(houndModule), HoundModule_ProvideEntNuggetBinderFactory.provideEntNuggetBinder(houndModule), HoundModule_ProvideEntNuggetListBinderFactory.provideEntNuggetListBinder(houndModule));
    }

    @Override
    public EntNuggetResponse getEntNuggetResponse() {
      return HoundModule_ProvideEntNuggetResponseFactory.provideEntNuggetResponse(houndModule);
    }

    /**
     * The return type is fully qualified here because EntNuggetBinder is not among the imports.
     */
    @Override
    public com.landarix.android.domain.entertainment.binder.EntNuggetBinder getEntNuggetBinder() {
      return HoundModule_ProvideEntNuggetBinderFactory.provideEntNuggetBinder(houndModule);
    }

    @Override
    public EntNuggetListBinder getEntNuggetListBinder() {
      return HoundModule_ProvideEntNuggetListBinderFactory.provideEntNuggetListBinder(houndModule);
    }

    @Override
    public GeneralizedThingDomain getGeneralizedThingDomain() {
      // The result depends entirely on provideGeneralizedThingDomainProvider. Whether callers get
      // one shared instance or a new one each time is decided by how that Provider was built, not
      // by this getter.
      return (GeneralizedThingDomain) provideGeneralizedThingDomainProvider.get();
    }

    @Override
    public LocalPlacesQueriesDomain getLocalPlacesQueriesDomain() {
      return (LocalPlacesQueriesDomain) provideLocalPlacesQueriesDomainProvider.get();
    }

    @Override
    public SmsSendListener getSmsSendListener() {
      return (SmsSendListener) provideSmsSendListenerProvider.get();
    }

    @Override
    public UberDomain getUberDomain() {
      return (UberDomain) provideUberDomainProvider.get();
    }

    @Override
    public UberRequestInterceder getUberRequestInterceder() {
      return (UberRequestInterceder) provideUberRequestIntercederProvider.get();
    }

    @Override
    public TimerDomain getTimerDomain() {
      // The timer domain and the timer response assessor both take their TimerInterceder from
      // provideTimerIntercederProvider. Keep them on the same Provider so both see the same
      // interceder state whenever that Provider returns a single instance.
      return HoundModule_ProvideTimerDomainFactory.provideTimerDomain(houndModule, (TimerInterceder)provideTimerIntercederProvider.get());
    }

    @Override
    public TimerResponseAssessor getTimerResponseAssessor() {
      // This must stay on the same Provider as getTimerDomain. Giving it a separate
      // TimerInterceder would let the assessor and the domain disagree.
      return HoundModule_ProvideTimerResponseAssessorFactory.provideTimerResponseAssessor(houndModule, (TimerInterceder)provideTimerIntercederProvider.get());
    }

    @Override
    public TimerLogContract getTimerLogContract() {
      return HoundModule_ProvideTimerLogContractFactory.provideTimerLogContract(houndModule);
    }

    @Override
    public FlightStatusDomain getFlightStatusDomain() {
      return (FlightStatusDomain) provideFlightStatusDomainProvider.get();
    }

    @Override
    public ClientAlert getClientAlert() {
      return HoundModule_ProvideClientAlertFactory.provideClientAlert(houndModule);
    }

    @Override
    public ClientResponseAssessor getClientResponseAssessor() {
      // The context comes from the component's context() method, so the assessor is tied to
      // whatever Context that method returns.
      return HoundModule_ProvideClientResponseAssessorFactory.provideClientResponseAssessor(houndModule, context());
    }

    @Override
    public ClientCommandResponse getClientCommandResponse() {
      // The ConvoDirector and ClientRepeatInterceder come from the same Provider fields that
      // getClientRepeatAnnexer uses. Repeat handling in the command response and in the annexer
      // then works on the same objects when those Providers return a single instance.
      return HoundModule_ProvideClientCommandResponseFactory.provideClientCommandResponse(houndModule, (ConvoDirector)getConvoDirectorProvider.get(), (ClientRepeatInterceder)provideClientRepeatIntercederProvider.get());
    }

    @Override
    public ClientOmniResponse getClientOmniResponse() {
      return (ClientOmniResponse) provideClientOmniResponseProvider.get();
    }

    @Override
    public ClientRepeatAnnexer getClientRepeatAnnexer() {
      // Argument order follows the module method's signature: interceder, searcher, repeater,
      // director, renderer. The searcher is built fresh from the module on each call, and the
      // repeater comes from clientRepeater().
      return HoundModule_ProvideClientRepeatAnnexerFactory.provideClientRepeatAnnexer(houndModule, (ClientRepeatInterceder)provideClientRepeatIntercederProvider.get(), HoundModule_ProvideClientRepeatSearcherFactory.provideClientRepeatSearcher(houndModule), clientRepeater(), (ConvoDirector)getConvoDirectorProvider.get(), (ConvoRenderer)provideConvoRendererProvider.get());
    }

    @Override
    public DeviceControlDomain getDeviceControlDomain() {
      return (DeviceControlDomain) provideDeviceControlDomainProvider.get();
    }

    @Override
    public DeviceControlClauseDomain getDeviceControlClauseDomain() {
      return (DeviceControlClauseDomain) provideDeviceControlClauseDomainProvider.get();
    }

    @Override
    public ReminderDomain getReminderDomain() {
      return (ReminderDomain) provideReminderDomainProvider.get();
    }

    @Override
    public SetReminderDomain getSetReminderDomain() {
      return (SetReminderDomain) provideSetReminderDomainProvider.get();
    }

    @Override
    public DeleteReminderDomain getDeleteReminderDomain() {
      return (DeleteReminderDomain) provideDeleteReminderDomainProvider.get();
    }

    @Override
    public SportsDomain getSportsDomain() {
      // As with getEntDomain, the sports response and binders are created for this call only. Each
      // SportsDomain gets its own copies.
      return HoundModule_ProvideSportsDomainFactory.provideSportsDomain(houndModule, HoundModule_ProvideSportsConvoResponseFactory.provideSportsConvoResponse(houndModule), HoundModule_ProvideSportsBinderFactory.provideSportsBinder(houndModule), HoundModule_ProvideSportsListBinderFactory.provideSportsListBinder(houndModule));
    }

    @Override
    public TextSearchUiNotifier getTextSearchUiNotifier() {
      return (TextSearchUiNotifier) provideTextSearchUiNotifierProvider.get();
    }

    @Override
    public SpeakerIdCallback getSpeakerIdCallback() {
      return (SpeakerIdCallback) provideSpeakerIdCallbackProvider.get();
    }

    @Override
    public SpeakerIdDataManager getSpeakerIdDataManager() {
      return (SpeakerIdDataManager) provideSpeakerIdDataManagerProvider.get();
    }

    @Override
    public FirestoreAuthPrefListener getFirestoreAuthPrefListener() {
      return (FirestoreAuthPrefListener) provideFirestoreAuthPrefListenerProvider.get();
    }

    @Override
    public BloodhoundService getBloodHoundService() {
      return (BloodhoundService) providesBloodHoundServiceProvider.get();
    }

    @Override
    public FeedbackService getFeedbackService() {
      return (FeedbackService) providesFeedbackServiceProvider.get();
    }

    @Override
    public GooglePlaceApi getGooglePlaceApi() {
      return (GooglePlaceApi) provideGooglePlaceApiProvider.get();
    }

    @Override
    public FirebasePushService getFirebasePushService() {
      return (FirebasePushService) providesFirebasePushServiceProvider.get();
    }

    @Override
    public Flashlight getFlashlight() {
      return (Flashlight) provideFlashlightProvider.get();
    }

    @Override
    public CarManifestProvider getCarManifestProvider() {
      return (CarManifestProvider) provideCarManifestProvider.get();
    }

    @Override
    public ShortcutsProvider getShortcutsProvider() {
      return (ShortcutsProvider) provideShortcutsProvider.get();
    }

    @Override
    public ExperienceSessionListener getExperienceSessionListener() {
      return (ExperienceSessionListener) provideExperienceSessionListenerProvider.get();
    }

    @Override
    public HoundifyPlacesPersister getHoundifyPlacesPersister() {
      return (HoundifyPlacesPersister) provideHoundifyPlacesPersisterProvider.get();
    }

    @Override
    public HoundifyPlacesProvider getHoundifyPlacesProvider() {
      return (HoundifyPlacesProvider) provideHoundifyPlacesProvider.get();
    }

    @Override
    public HoundifyPlacesCache.SessionListener getHoundifyPlacesCacheSessionListener() {
      // SessionListener is a nested type of HoundifyPlacesCache. It is supplied by a Provider
      // separate from provideHoundifyPlacesProvider and provideHoundifyPlacesPersisterProvider.
      return (HoundifyPlacesCache.SessionListener) provideHoundifyPlacesCacheSessionListenerProvider.get();
    }

    @Override
    public MediaTemplateInterceder getMediaTemplateInterceder() {
      return (MediaTemplateInterceder) provideMediaTemplateIntercederProvider.get();
    }

    @Override
    public TranslateResponseAssessor getTranslateResponseAssessor() {
      return (TranslateResponseAssessor) provideTranslateResponseAssessorProvider.get();
    }

    @Override
    public InCarContext getInCarContext() {
      return (InCarContext) getInCarContextProvider.get();
    }

    @Override
    public RecipeAidContext getRecipeAidContext() {
      return (RecipeAidContext) getRecipeAidContextProvider.get();
    }

    @Override
    public PipManager getPipManager() {
      return (PipManager) getPipManagerProvider.get();
    }

    @Override
    public VpaEventGateway getVpaEventGateway() {
      return (VpaEventGateway) vpaEventGatewayProvider.get();
    }

    @Override
    public NvpaCustomPageNameTracker getNvpaCustomPageNameTracker() {
      // The tracker is read from vpaEventDisplayContextProvider; the field name differs from the
      // return type. Changing either the name or the binding means updating this getter and its
      // cast together.
      return (NvpaCustomPageNameTracker) vpaEventDisplayContextProvider.get();
    }

    @Override
    public UserAgentProvider getUserAgentProvider() {
      // The Provider field is named provideUserAgentProvider, without the trailing "Provider"
      // suffix that other fields repeat.
      return (UserAgentProvider) provideUserAgentProvider.get();
    }

    @Override
    public NetworkAlertHelper getNetworkAlertHelper() {
      return (NetworkAlertHelper) getNetworkAlertHelperProvider.get();
    }

    @Override
    public LocationAlertHelper getLocationAlertHelper() {
      return (LocationAlertHelper) getLocationAlertHelperProvider.get();
    }

    @Override
    public PlayerDao getPlayerDao() {
      return (PlayerDao) getPlayerDaoProvider.get();
    }

    @Override
    public RecentlyPlayed getRecentlyPlayed() {
      return (RecentlyPlayed) provideRecentlyPlayedProvider.get();
    }

    @Override
    public HoundPlayerX getHoundPlayerX() {
      return (HoundPlayerX) provideHoundPlayerXProvider.get();
    }

    @Override
    public PlayerLogger getPlayerXLogger() {
      return (PlayerLogger) providePlayerLoggerProvider.get();
    }

    @Override
    public HoundPlayerXNav getHoundPlayerXNav() {
      return (HoundPlayerXNav) provideHoundPlayerXNavProvider.get();
    }

    @Override
    public InternalPlaybackReporter getInternalPlaybackReporter() {
      return (InternalPlaybackReporter) provideInternalPlaybackReporterProvider.get();
    }

    @Override
    public BillingController getBillingController() {
      return (BillingController) getBillingControllerProvider.get();
    }

    @Override
    public ErrorReporter getIapCrashReporter() {
      return (ErrorReporter) providesIapCrashReporterProvider.get();
    }

    @Override
    public CoreSkuIdProvider getCoreSkuIdProvider() {
      return (CoreSkuIdProvider) providesCoreSkuIdProvider.get();
    }

    @Override
    public SkuStateRepository<SkuStateRepository.Companion.Criteria> getSkuStateRepository() {
      // The raw cast to SkuStateRepository drops the Criteria type argument, so the compiler
      // cannot check it. The Provider must really produce a repository keyed by
      // SkuStateRepository.Companion.Criteria, or callers fail later on use.
      return (SkuStateRepository) providesSkuStateRepositoryProvider.get();
    }

    @Override
    public SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria> getSkuDetailsRepository() {
      // Same unchecked raw cast as getSkuStateRepository. The Provider must yield a repository
      // parameterised on SkuDetailsRepository.Companion.Criteria.
      return (SkuDetailsRepository) providesSkuDetailsRepositoryProvider.get();
    }

    @Override
    public ClipboardManager getClipboardManager() {
      // ClipboardManager is the platform service class from android.content. How the instance is
      // obtained is defined by getClipboardManagerProvider.
      return (ClipboardManager) getClipboardManagerProvider.get();
    }
  }
}
