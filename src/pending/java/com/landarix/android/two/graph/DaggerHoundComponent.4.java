package com.landarix.android.two.graph;

import android.app.Application;
import com.landarix.android.domain.NativeDomainModule;
import com.landarix.android.domain.NativeDomainModule_ProavideUberAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideFlightStatusAnimationIntercederFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderNuggetDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderNuggetResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSmsSendListenerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideStreamAudioAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideStreamAudioCommandBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideStreamAudioConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideStreamAudioDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideStreamAudioResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideUberAnnexerListenerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideUberBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideUberConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideUberDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideUberRequestIntercederFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideUberResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideUberSuccessIntercederFactory;
import com.landarix.android.two.api.firebasepush.FirebasePushModule;
import com.landarix.android.two.bloodhound.BloodHoundModule;
import com.landarix.android.two.experience.ExperienceModule;
import com.landarix.android.two.feedback.FeedbackModule;
import com.landarix.android.two.place.PlacesModule;
import com.landarix.android.two.place.PlacesModule_ProvideHoundifyPlacesCacheFactory;
import com.landarix.android.two.playerx.PlayerXModule;
import com.landarix.android.two.resolver.ResolverModule;
import com.landarix.android.two.resolver.ResolverModule_ProvideAlertResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideClauseResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideCommandResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideConvoNavigationResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideDomainDynamicResponseResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideDynamicResponseResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideNuggetResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideViewBinderResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.vpa.VpaModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the generated implementation of HoundComponent. Each field stores the Provider that the
 * component hands out for one binding.
 */
public final class DaggerHoundComponent {

  /**
   * Every field below is assigned once during initialization and then only read. A consumer that
   * is wired up before its dependency's field is set receives null instead of that dependency.
   */
  private static final class HoundComponentImpl implements HoundComponent {

    private Provider getContextProvider;

    private Provider getAppDatabaseProvider;

    private Provider getConversationDaoProvider;

    private Provider provideAlreadySuggestedCacheProvider;

    private Provider provideNewSessionHintsManagerProvider;

    private Provider getBluetoothManagerProvider;

    private Provider getBtDaoProvider;

    private Provider provideBtPrefsProvider;

    private Provider provideOkFollowUpProvider;

    private Provider providePhraseSpottingManagerProvider;

    private Provider getConvoDirectorProvider;

    private Provider provideMainPrimerProvider;

    private Provider provideConvoRendererProvider;

    private Provider provideOmniSearchCallbackProvider;

    private Provider provideConfigInterProcessProvider;

    private Provider provideNewSessionHintSearchIntercederProvider;

    private Provider provideNewSessionHintLoggingIntercederProvider;

    private Provider provideNewSessionHintViewBinderProvider;

    private Provider provideConvoNavigationResolver$chat_ai_281_normalReleaseProvider;

    private Provider provideSearchRepoProvider;

    private Provider provideAlertRepoProvider;

    private Provider provideHoundAudioBufferProvider;

    private Provider provideOmniRequestStufferProvider;

    private Provider provideOmniSearchManagerProvider;

    private Provider provideCarManifestProvider;

    private Provider provideBtControllerProvider;

    private Provider provideBindingCacheProvider;

    private Provider provideActionTimerHandlerProvider;

    private Provider provideEntertainmentConvoResponseProvider;

    private Provider provideCommandResolver$chat_ai_281_normalReleaseProvider;

    private Provider provideNuggetResolver$chat_ai_281_normalReleaseProvider;

    private Provider provideNewSessionHintPhraseSpotterIntercederProvider;

    private Provider provideAudioManagerProvider;

    private Provider provideBtHoundProvider;

    private Provider provideAudioControllerProvider;

    private Provider provideAudioFocusCoordinatorProvider;

    private Provider provideEntertainmentNuggetBinderProvider;

    private Provider provideEntertainmentListBinderProvider;

    private Provider provideModeMarkerViewBinderProvider;

    private Provider provideInteractionViewBinderProvider;

    private Provider provideQueryViewBinderProvider;

    private Provider provideHtmlViewBinderProvider;

    private Provider getClipboardManagerProvider;

    private Provider provideQueryResponseViewBinderProvider;

    private Provider provideEntertainmentCommandBinderProvider;

    private Provider provideEntertainmentCommandListBinderProvider;

    private Provider provideAttributionCommandBinderProvider;

    private Provider provideAttributionNuggetBinderProvider;

    private Provider provideDisambiguateBinderProvider;

    private Provider provideChineseZodiacBinderProvider;

    private Provider provideNativeViewBinderProvider;

    private Provider provideCommandTemplateViewBinderProvider;

    private Provider provideNuggetTemplateViewBinderProvider;

    private Provider provideDomainDynamicResponseResolver$chat_ai_281_normalReleaseProvider;

    private Provider provideDynamicResponseResolver$chat_ai_281_normalReleaseProvider;

    private Provider provideAlertResolver$chat_ai_281_normalReleaseProvider;

    private Provider provideAppLauncherCommandResponseProvider;

    private Provider provideDisambiguateDomainProvider;

    private Provider provideClauseResolver$chat_ai_281_normalReleaseProvider;

    private Provider provideMovieInfoProvider;

    private Provider provideChineseZodiacInfoProvider;

    private Provider proavideUberAnnexerProvider;

    private Provider provideAlarmSetIntercederProvider;

    private Provider provideFlightStatusAnimationIntercederProvider;

    private Provider provideGeneralizedThingConvoResponseProvider;

    private Provider provideGeneralizedThingDomainProvider;

    private Provider provideGeneralizedThingListBinderProvider;

    private Provider provideGeneralizedThingResultBinderProvider;

    private Provider provideGeocodeApiNuggetAnnexerProvider;

    private Provider provideGeocodeRequestSetProvider;

    private Provider provideHotelBinderProvider;

    private Provider provideHotelListItemBinderProvider;

    private Provider provideHoundPlayerXProvider;

    private Provider provideHoundifyPlacesCacheProvider;

    private Provider provideLocalPlacesConvoResponseProvider;

    private Provider provideLocalPlacesQueriesDomainProvider;

    private Provider provideLpqListItemBinderProvider;

    private Provider provideLpqResultBinderProvider;

    private Provider provideOneTimeSingletonProvider;

    private Provider provideReminderNuggetBinderProvider;

    private Provider provideReminderNuggetConvoResponseProvider;

    private Provider provideReminderNuggetDomainProvider;

    private Provider provideReminderNuggetResponseAssessorProvider;

    private Provider provideSmallTalkBinderProvider;

    private Provider provideSmallTalkConvoResponseProvider;

    private Provider provideSmallTalkDomainProvider;

    private Provider provideSmallTalkResponseAssessorProvider;

    private Provider provideUberBinderProvider;

    /**
     * Wires the providers for the native domains, the resolvers and the view binders.
     */
    private void initialize3(final HoundModule houndModuleParam,
        final ResolverModule resolverModuleParam, final NetworkModule networkModuleParam,
        final BloodHoundModule bloodHoundModuleParam, final FeedbackModule feedbackModuleParam,
        final ExperienceModule experienceModuleParam, final PlacesModule placesModuleParam,
        final VpaModule vpaModuleParam, final NativeDomainModule nativeDomainModuleParam,
        final FirebasePushModule firebasePushModuleParam, final PlayerXModule playerXModuleParam,
        final BillingModule billingModuleParam, Application applicationParam) {
      // Order matters throughout this method. Each factory's create() receives the current value
      // of the provider fields passed to it, so every field used as an argument must already be
      // assigned. Otherwise the factory holds null and fails only when get() is first called.
      this.provideReminderNuggetResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideReminderNuggetResponseAssessorFactory.create(nativeDomainModuleParam));
      // provideReminderNuggetConvoResponseProvider and provideReminderNuggetBinderProvider are not
      // assigned in this method, so they must be set before initialize3 runs. The assessor is
      // assigned on the line above for the same reason.
      this.provideReminderNuggetDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideReminderNuggetDomainFactory.create(nativeDomainModuleParam, provideReminderNuggetConvoResponseProvider, provideReminderNuggetBinderProvider, provideReminderNuggetResponseAssessorProvider));
      // SingleCheck caches the first instance it creates. Unlike DoubleCheck it takes no lock, so
      // two threads calling get() at the same time may each build an instance. This is acceptable
      // only for bindings that do not need to be unique across threads.
      this.provideSmallTalkResponseAssessorProvider = SingleCheck.provider(HoundModule_ProvideSmallTalkResponseAssessorFactory.create(houndModuleParam));
      this.provideSmallTalkConvoResponseProvider = SingleCheck.provider(HoundModule_ProvideSmallTalkConvoResponseFactory.create(houndModuleParam));
      this.provideSmallTalkBinderProvider = SingleCheck.provider(HoundModule_ProvideSmallTalkBinderFactory.create(houndModuleParam));
      // The domain provider is built last in each group so that its assessor, convo response and
      // binder providers are already non-null when they are captured.
      this.provideSmallTalkDomainProvider = SingleCheck.provider(HoundModule_ProvideSmallTalkDomainFactory.create(houndModuleParam, provideSmallTalkResponseAssessorProvider, provideSmallTalkConvoResponseProvider, provideSmallTalkBinderProvider));
      this.provideStreamAudioResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideStreamAudioResponseAssessorFactory.create(nativeDomainModuleParam));
      // provideOneTimeSingletonProvider and provideHoundPlayerXProvider are used here but not
      // assigned in this method. They must be set before initialize3 runs.
      this.provideStreamAudioConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideStreamAudioConvoResponseFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider));
      this.provideStreamAudioCommandBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideStreamAudioCommandBinderFactory.create(nativeDomainModuleParam));
      this.provideStreamAudioAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideStreamAudioAnnexerFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider, provideHoundPlayerXProvider));
      // The stream audio domain depends on all four stream audio providers assigned just above.
      // Moving this line earlier would pass nulls into the factory.
      this.provideStreamAudioDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideStreamAudioDomainFactory.create(nativeDomainModuleParam, provideStreamAudioResponseAssessorProvider, provideStreamAudioConvoResponseProvider, provideStreamAudioCommandBinderProvider, provideStreamAudioAnnexerProvider));
      this.provideWebLauncherConvoResponseProvider = SingleCheck.provider(HoundModule_ProvideWebLauncherConvoResponseFactory.create(houndModuleParam, provideActionTimerHandlerProvider));
      this.provideWebLauncherBinderProvider = SingleCheck.provider(HoundModule_ProvideWebLauncherBinderFactory.create(houndModuleParam));
      this.provideWebLauncherDomainProvider = SingleCheck.provider(HoundModule_ProvideWebLauncherDomainFactory.create(houndModuleParam, provideWebLauncherConvoResponseProvider, provideWebLauncherBinderProvider));
      // DoubleCheck provides a true per-component singleton. get() uses double-checked locking, so
      // concurrent callers always share one instance.
      this.provideEntertainmentNuggetBinderProvider = DoubleCheck.provider(HoundModule_ProvideEntertainmentNuggetBinderFactory.create(houndModuleParam));
      this.provideEntertainmentListBinderProvider = DoubleCheck.provider(HoundModule_ProvideEntertainmentListBinderFactory.create(houndModuleParam));
      this.provideModeMarkerViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideModeMarkerViewBinderFactory.create(houndModuleParam));
      this.provideInteractionViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideInteractionViewBinderFactory.create(houndModuleParam));
      this.provideQueryViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideQueryViewBinderFactory.create(houndModuleParam));
      this.provideHtmlViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideHtmlViewBinderFactory.create(houndModuleParam));
      this.provideQueryResponseViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideQueryResponseViewBinderFactory.create(houndModuleParam, getClipboardManagerProvider));
      this.provideEntertainmentCommandBinderProvider = DoubleCheck.provider(HoundModule_ProvideEntertainmentCommandBinderFactory.create(houndModuleParam));
      this.provideEntertainmentCommandListBinderProvider = DoubleCheck.provider(HoundModule_ProvideEntertainmentCommandListBinderFactory.create(houndModuleParam));
      this.provideWeatherNuggetBinderProvider = DoubleCheck.provider(HoundModule_ProvideWeatherNuggetBinderFactory.create(houndModuleParam));
      // This binding is not wrapped in a caching provider. Every get() calls the factory again and
      // can return a new binder, so callers should not rely on identity.
      this.provideAttributionCommandBinderProvider = HoundModule_ProvideAttributionCommandBinderFactory.create(houndModuleParam);
      this.provideAttributionNuggetBinderProvider = HoundModule_ProvideAttributionNuggetBinderFactory.create(houndModuleParam);
      this.provideDisambiguateBinderProvider = HoundModule_ProvideDisambiguateBinderFactory.create(houndModuleParam);
      this.provideChineseZodiacBinderProvider = HoundModule_ProvideChineseZodiacBinderFactory.create(houndModuleParam);
      this.provideTimerBinderProvider = HoundModule_ProvideTimerBinderFactory.create(houndModuleParam);
      // The native view binder bundles many binders. provideSmsBinderProvider,
      // provideHotelBinderProvider and provideHotelListItemBinderProvider are not assigned in this
      // method and must already be set. The weather, attribution, disambiguate, zodiac and timer
      // binders are all assigned above.
      this.provideNativeViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideNativeViewBinderFactory.create(houndModuleParam, provideEntertainmentNuggetBinderProvider, provideEntertainmentListBinderProvider, provideEntertainmentCommandBinderProvider, provideEntertainmentCommandListBinderProvider, provideWeatherNuggetBinderProvider, provideAttributionCommandBinderProvider, provideAttributionNuggetBinderProvider, provideSmsBinderProvider, provideDisambiguateBinderProvider, provideHotelBinderProvider, provideHotelListItemBinderProvider, provideChineseZodiacBinderProvider, provideTimerBinderProvider));
      this.provideCommandTemplateViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideCommandTemplateViewBinderFactory.create(houndModuleParam));
      this.provideNuggetTemplateViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideNuggetTemplateViewBinderFactory.create(houndModuleParam));
      // The template binder must come after the command and nugget template binders it wraps.
      this.provideTemplateViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideTemplateViewBinderFactory.create(houndModuleParam, provideCommandTemplateViewBinderProvider, provideNuggetTemplateViewBinderProvider));
      this.provideDomainDynamicResponseResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideDomainDynamicResponseResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam));
      this.provideDynamicResponseResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideDynamicResponseResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam));
      this.provideAlertResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideAlertResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam));
      // This provider is unscoped, so the command resolver below gets a fresh app launcher
      // response from each get(). The resolver itself is cached by DoubleCheck.
      this.provideAppLauncherCommandResponseProvider = HoundModule_ProvideAppLauncherCommandResponseFactory.create(houndModuleParam, provideActionTimerHandlerProvider);
      this.provideDisambiguateDomainProvider = HoundModule_ProvideDisambiguateDomainFactory.create(houndModuleParam);
      this.provideTimerIntercederProvider = DoubleCheck.provider(HoundModule_ProvideTimerIntercederFactory.create(houndModuleParam));
      // The timer domain is unscoped, but the interceder it wraps is DoubleCheck. Every timer
      // domain instance therefore shares one interceder.
      this.provideTimerDomainProvider = HoundModule_ProvideTimerDomainFactory.create(houndModuleParam, provideTimerIntercederProvider);
      // This resolver must follow the app launcher, disambiguate and timer domain lines because it
      // captures those providers. provideActionTimerHandlerProvider and
      // provideEntertainmentConvoResponseProvider come from earlier initialization.
      this.provideCommandResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideCommandResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam, provideActionTimerHandlerProvider, provideAppLauncherCommandResponseProvider, provideDisambiguateDomainProvider, provideEntertainmentConvoResponseProvider, provideTimerDomainProvider));
      this.provideClauseResolver$chat_ai_281_normalReleaseProvider = SingleCheck.provider(ResolverModule_ProvideClauseResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam));
      this.provideUnitConverterNuggetResponseProvider = HoundModule_ProvideUnitConverterNuggetResponseFactory.create(houndModuleParam);
      this.provideWeatherInfoProvider = HoundModule_ProvideWeatherInfoFactory.create(houndModuleParam);
      this.provideMovieInfoProvider = HoundModule_ProvideMovieInfoFactory.create(houndModuleParam);
      this.provideChineseZodiacInfoProvider = HoundModule_ProvideChineseZodiacInfoFactory.create(houndModuleParam);
      // The four info and response providers passed here are unscoped. The nugget resolver is
      // created once and keeps the providers, so it may obtain new instances on each get() it
      // makes.
      this.provideNuggetResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideNuggetResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam, provideUnitConverterNuggetResponseProvider, provideWeatherInfoProvider, provideMovieInfoProvider, provideChineseZodiacInfoProvider));
      this.provideSuggestionViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideSuggestionViewBinderFactory.create(houndModuleParam));
      this.provideNewSessionHintPhraseSpotterIntercederProvider = DoubleCheck.provider(HoundModule_ProvideNewSessionHintPhraseSpotterIntercederFactory.create(houndModuleParam, providePhraseSpottingManagerProvider));
      // The audio manager provider is unscoped and is shared by the Bluetooth controller and the
      // audio focus coordinator below. Any sharing of one instance depends on HoundModule's own
      // implementation, not on caching here.
      this.provideAudioManagerProvider = HoundModule_ProvideAudioManagerFactory.create(houndModuleParam, getContextProvider);
      this.getBluetoothManagerProvider = DoubleCheck.provider(HoundModule_GetBluetoothManagerFactory.create(houndModuleParam, getContextProvider));
      // getAppDatabaseProvider must be assigned before this method. The Bluetooth DAO is unscoped
      // and is fetched through the database on each get().
      this.getBtDaoProvider = HoundModule_GetBtDaoFactory.create(houndModuleParam, getAppDatabaseProvider);
      // The Bluetooth chain must stay in this order: manager, DAO, prefs, BtHound, controller,
      // audio controller and focus coordinator. Each line captures the provider assigned just
      // before it.
      this.provideBtPrefsProvider = DoubleCheck.provider(HoundModule_ProvideBtPrefsFactory.create(houndModuleParam, getBtDaoProvider, getBluetoothManagerProvider));
      this.provideBtHoundProvider = DoubleCheck.provider(HoundModule_ProvideBtHoundFactory.create(houndModuleParam, getBluetoothManagerProvider, provideBtPrefsProvider));
      this.provideBtControllerProvider = DoubleCheck.provider(HoundModule_ProvideBtControllerFactory.create(houndModuleParam, provideAudioManagerProvider, getBluetoothManagerProvider, provideBtHoundProvider));
      this.provideAudioControllerProvider = DoubleCheck.provider(HoundModule_ProvideAudioControllerFactory.create(houndModuleParam, provideBtControllerProvider));
      this.provideAudioFocusCoordinatorProvider = DoubleCheck.provider(HoundModule_ProvideAudioFocusCoordinatorFactory.create(houndModuleParam, provideAudioManagerProvider, provideAudioControllerProvider));
      // The omni search callback needs the focus coordinator from the chain above. It also needs
      // the phrase spotting, main primer, convo renderer and config inter-process providers, which
      // are not assigned in this method and must already be set.
      this.provideOmniSearchCallbackProvider = DoubleCheck.provider(HoundModule_ProvideOmniSearchCallbackFactory.create(houndModuleParam, providePhraseSpottingManagerProvider, provideMainPrimerProvider, provideConvoRendererProvider, provideAudioFocusCoordinatorProvider, provideConfigInterProcessProvider));
      // The new session hint search interceder depends on the omni search callback, so it must
      // follow line 292.
      this.provideNewSessionHintSearchIntercederProvider = DoubleCheck.provider(HoundModule_ProvideNewSessionHintSearchIntercederFactory.create(houndModuleParam, provideOmniSearchCallbackProvider));
      this.provideNewSessionHintLoggingIntercederProvider = DoubleCheck.provider(HoundModule_ProvideNewSessionHintLoggingIntercederFactory.create(houndModuleParam));
      // The hint view binder needs the phrase spotter, search and logging interceders, which are
      // assigned at lines 283, 293 and 294.
      this.provideNewSessionHintViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideNewSessionHintViewBinderFactory.create(houndModuleParam, provideNewSessionHintPhraseSpotterIntercederProvider, provideNewSessionHintSearchIntercederProvider, provideNewSessionHintLoggingIntercederProvider));
      this.provideSpacerViewBinderProvider = HoundModule_ProvideSpacerViewBinderFactory.create(houndModuleParam);
      // The view binder resolver is wired after all the view binders it dispatches to.
      // getConvoDirectorProvider comes from earlier initialization and must be non-null here.
      this.provideViewBinderResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideViewBinderResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam, getConvoDirectorProvider, provideQueryViewBinderProvider, provideInteractionViewBinderProvider, provideQueryResponseViewBinderProvider, provideNativeViewBinderProvider, provideTemplateViewBinderProvider, provideHtmlViewBinderProvider, provideModeMarkerViewBinderProvider, provideSuggestionViewBinderProvider, provideNewSessionHintViewBinderProvider, provideSpacerViewBinderProvider));
      this.provideConvoNavigationResolver$chat_ai_281_normalReleaseProvider = SingleCheck.provider(ResolverModule_ProvideConvoNavigationResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam));
      this.provideTooltipRegistryProvider = DoubleCheck.provider(HoundModule_ProvideTooltipRegistryFactory.create(houndModuleParam));
      this.provideSearchRepoProvider = DoubleCheck.provider(HoundModule_ProvideSearchRepoFactory.create(houndModuleParam, getConvoDirectorProvider));
      this.provideAlertRepoProvider = DoubleCheck.provider(HoundModule_ProvideAlertRepoFactory.create(houndModuleParam));
      this.provideHoundAudioBufferProvider = DoubleCheck.provider(HoundModule_ProvideHoundAudioBufferFactory.create(houndModuleParam));
      this.provideOmniRequestStufferProvider = DoubleCheck.provider(HoundModule_ProvideOmniRequestStufferFactory.create(houndModuleParam));
      this.provideOmniSearchManagerProvider = DoubleCheck.provider(HoundModule_ProvideOmniSearchManagerFactory.create(houndModuleParam));
      // The already-suggested cache reads through getConversationDaoProvider, which must be set
      // before this method. The suggestion manager on the next line depends on this cache, so the
      // two lines must stay in this order.
      this.provideAlreadySuggestedCacheProvider = DoubleCheck.provider(HoundModule_ProvideAlreadySuggestedCacheFactory.create(houndModuleParam, getConversationDaoProvider));
      this.provideSuggestionManagerProvider = DoubleCheck.provider(HoundModule_ProvideSuggestionManagerFactory.create(houndModuleParam, provideAlreadySuggestedCacheProvider));
      this.provideNewSessionHintsManagerProvider = DoubleCheck.provider(HoundModule_ProvideNewSessionHintsManagerFactory.create(houndModuleParam, getContextProvider, getConversationDaoProvider));
      this.provideOkFollowUpProvider = DoubleCheck.provider(HoundModule_ProvideOkFollowUpFactory.create(houndModuleParam));
      this.provideSoundManagerProvider = DoubleCheck.provider(HoundModule_ProvideSoundManagerFactory.create(houndModuleParam));
      this.provideUserMemoryIntercederProvider = DoubleCheck.provider(HoundModule_ProvideUserMemoryIntercederFactory.create(houndModuleParam));
      // provideGeocodeRequestSetProvider is used by both the user memory response and the binder.
      // It is not assigned in this method, so it must be set beforehand.
      this.provideUserMemoryConvoResponseProvider = SingleCheck.provider(HoundModule_ProvideUserMemoryConvoResponseFactory.create(houndModuleParam, provideUserMemoryIntercederProvider, provideGeocodeRequestSetProvider));
      // The places cache is assigned here, before the user memory annexer that captures it on the
      // next line.
      this.provideHoundifyPlacesCacheProvider = DoubleCheck.provider(PlacesModule_ProvideHoundifyPlacesCacheFactory.create(placesModuleParam));
      // All three user memory parts use one DoubleCheck interceder, so the response, annexer and
      // binder share the same interceder instance.
      this.provideUserMemoryAnnexerProvider = SingleCheck.provider(HoundModule_ProvideUserMemoryAnnexerFactory.create(houndModuleParam, provideUserMemoryIntercederProvider, provideHoundifyPlacesCacheProvider, provideCarManifestProvider));
      this.provideUserMemoryBinderProvider = SingleCheck.provider(HoundModule_ProvideUserMemoryBinderFactory.create(houndModuleParam, provideUserMemoryIntercederProvider, provideGeocodeRequestSetProvider));
      // The user memory domain also captures provideGeocodeApiNuggetAnnexerProvider, which must
      // already be assigned.
      this.provideUserMemoryDomainProvider = SingleCheck.provider(HoundModule_ProvideUserMemoryDomainFactory.create(houndModuleParam, provideUserMemoryConvoResponseProvider, provideUserMemoryAnnexerProvider, provideUserMemoryBinderProvider, provideGeocodeApiNuggetAnnexerProvider));
      this.provideAlarmSetIntercederProvider = DoubleCheck.provider(HoundModule_ProvideAlarmSetIntercederFactory.create(houndModuleParam));
      this.provideGeneralizedThingConvoResponseProvider = SingleCheck.provider(HoundModule_ProvideGeneralizedThingConvoResponseFactory.create(houndModuleParam));
      this.provideGeneralizedThingResultBinderProvider = SingleCheck.provider(HoundModule_ProvideGeneralizedThingResultBinderFactory.create(houndModuleParam));
      this.provideGeneralizedThingListBinderProvider = SingleCheck.provider(HoundModule_ProvideGeneralizedThingListBinderFactory.create(houndModuleParam));
      this.provideGeneralizedThingDomainProvider = SingleCheck.provider(HoundModule_ProvideGeneralizedThingDomainFactory.create(houndModuleParam, provideGeneralizedThingConvoResponseProvider, provideGeneralizedThingResultBinderProvider, provideGeneralizedThingListBinderProvider));
      this.provideLocalPlacesConvoResponseProvider = SingleCheck.provider(HoundModule_ProvideLocalPlacesConvoResponseFactory.create(houndModuleParam));
      this.provideLpqResultBinderProvider = SingleCheck.provider(HoundModule_ProvideLpqResultBinderFactory.create(houndModuleParam));
      this.provideLpqListItemBinderProvider = SingleCheck.provider(HoundModule_ProvideLpqListItemBinderFactory.create(houndModuleParam));
      this.provideLocalPlacesQueriesDomainProvider = SingleCheck.provider(HoundModule_ProvideLocalPlacesQueriesDomainFactory.create(houndModuleParam, provideLocalPlacesConvoResponseProvider, provideLpqResultBinderProvider, provideLpqListItemBinderProvider));
      this.provideSmsSendListenerProvider = DoubleCheck.provider(NativeDomainModule_ProvideSmsSendListenerFactory.create(nativeDomainModuleParam, getContextProvider));
      // The Uber convo response uses getConvoDirectorProvider, as the view binder resolver does.
      // Both rely on the same earlier assignment.
      this.provideUberConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideUberConvoResponseFactory.create(nativeDomainModuleParam, getConvoDirectorProvider));
      this.provideUberRequestIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvideUberRequestIntercederFactory.create(nativeDomainModuleParam));
      this.provideUberSuccessIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvideUberSuccessIntercederFactory.create(nativeDomainModuleParam));
      // provideBindingCacheProvider and provideConvoRendererProvider must be set before this
      // method. The annexer listener is DoubleCheck, so all Uber parts share one listener.
      this.provideUberAnnexerListenerProvider = DoubleCheck.provider(NativeDomainModule_ProvideUberAnnexerListenerFactory.create(nativeDomainModuleParam, provideConvoRendererProvider, provideBindingCacheProvider));
      // The annexer needs the request and success interceders and the listener assigned on the
      // three lines above.
      this.proavideUberAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProavideUberAnnexerFactory.create(nativeDomainModuleParam, provideUberRequestIntercederProvider, provideUberSuccessIntercederProvider, provideUberAnnexerListenerProvider, provideConvoRendererProvider));
      // The binder captures the annexer provider, so it must follow line 330. Both are
      // SingleCheck, so they normally share one annexer, but a race can create a second one.
      this.provideUberBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideUberBinderFactory.create(nativeDomainModuleParam, proavideUberAnnexerProvider, provideUberRequestIntercederProvider, provideUberSuccessIntercederProvider, provideConvoRendererProvider));
      this.provideUberResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideUberResponseAssessorFactory.create(nativeDomainModuleParam));
      // The Uber domain is assigned after its response, binder, assessor and annexer so that none
      // of the captured providers is null.
      this.provideUberDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideUberDomainFactory.create(nativeDomainModuleParam, provideUberConvoResponseProvider, provideUberBinderProvider, provideUberResponseAssessorProvider, proavideUberAnnexerProvider));
      this.provideFlightStatusAnimationIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvideFlightStatusAnimationIntercederFactory.create(nativeDomainModuleParam));
    }
  }
}
