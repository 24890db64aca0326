package com.landarix.android.two.graph;

import android.app.Application;
import com.landarix.android.domain.NativeDomainModule;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartHRadioNuggetResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioCommandBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioCommandDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioListItemBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioNuggetBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioNuggetDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioNuggetListItemBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioResponseSourceFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicClauseAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicClauseBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicClauseDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicClauseListItemBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicClauseResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicClauseResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicCommandBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicCommandListItemBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicCommandResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicConvoNavigationFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePlaylistIntercederFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioClauseBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioClauseDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioClauseResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioClauseResponseSourceFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioCommandBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioCommandDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioResponseSourceFactory;
import com.landarix.android.two.api.firebasepush.FirebasePushModule;
import com.landarix.android.two.bloodhound.BloodHoundModule;
import com.landarix.android.two.experience.ExperienceModule;
import com.landarix.android.two.experience.ExperienceModule_ProvideCarManifestProviderFactory;
import com.landarix.android.two.feedback.FeedbackModule;
import com.landarix.android.two.place.PlacesModule;
import com.landarix.android.two.playerx.PlayerXModule;
import com.landarix.android.two.playerx.PlayerXModule_ProvideAudacyMediaProviderFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideHoundPlatformHostFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideHoundPlayerInitializerFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideHoundPlayerXFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideHoundPlayerXPlatformSettingsFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideHoundSpotifyClientFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideIHeartPodcastProviderFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideNprMediaProviderFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideMideRioMediaProviderFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideYoutubeMediaProviderFactory;
import com.landarix.android.two.resolver.ResolverModule;
import com.landarix.android.two.resolver.ResolverModule_ProvideConvoResponseResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideModeResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.vpa.VpaModule;
import com.miderio.persistence.HoundSharedPreferencesImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Entry point that holds the dependency graph implementation. All wiring lives in the nested
 * implementation class, so callers depend only on the HoundComponent interface.
 */
public final class DaggerHoundComponent {

  /**
   * Holds one Provider per binding. DoubleCheck-wrapped fields yield one instance per component
   * under locking. SingleCheck-wrapped fields cache their first value without locking, so
   * concurrent first calls may build more than one. Unwrapped factories build a fresh value on
   * every get().
   */
  private static final class HoundComponentImpl implements HoundComponent {
    private Provider applicationProvider;

    private Provider getApplicationObserverProvider;

    private Provider provideBindingCacheProvider;

    private Provider getHoundifyMapperProvider;

    private Provider getAppDatabaseProvider;

    private Provider getConversationDaoProvider;

    private Provider getConversationQueryCacheProvider;

    private Provider getConversationResultCacheProvider;

    private Provider getTimelineCacheProvider;

    private Provider getConversationModeCacheProvider;

    private Provider getUserConversationsProvider;

    private Provider getResultsProvider;

    private Provider getLtsQueriesProvider;

    private Provider getLtsModesProvider;

    private Provider getConvoDirectorProvider;

    private Provider getContextProvider;

    private Provider provideOmniPrimerProvider;

    private Provider provideMainPrimerProvider;

    private Provider provideSkinProvider;

    private Provider provideAutoSkinProvider;

    private Provider provideMockDemoSkinProvider;

    private Provider provideLongAudioSkinProvider;

    private Provider providePhraseSpottingManagerProvider;

    private Provider provideMusicResponseAssessorProvider;

    private Provider provideOneTimeSingletonProvider;

    private Provider provideMusicCommandResponseProvider;

    private Provider providePlaylistIntercederProvider;

    private Provider provideMusicCommandBinderProvider;

    private Provider provideMusicCommandListItemBinderProvider;

    private Provider provideModeResolver$chat_ai_281_normalReleaseProvider;

    private Provider provideConvoRendererProvider;

    private Provider provideMusicAnnexerProvider;

    private Provider provideMusicConvoNavigationProvider;

    private Provider provideMusicDomainProvider;

    private Provider provideMusicClauseResponseAssessorProvider;

    private Provider provideMusicClauseResponseProvider;

    private Provider provideMusicClauseBinderProvider;

    private Provider provideMusicClauseListItemBinderProvider;

    private Provider provideMusicClauseAnnexerProvider;

    private Provider provideMusicClauseDomainProvider;

    private Provider provideConvoResponseResolver$chat_ai_281_normalReleaseProvider;

    private Provider provideCalendarAlertProvider;

    private Provider provideActionTimerHandlerProvider;

    private Provider provideCalendarResponseSourceProvider;

    private Provider provideCalendarIntercederProvider;

    private Provider provideCalendarBinderProvider;

    private Provider provideCalendarResponseAssessorProvider;

    private Provider provideCalendarActionAnnexerProvider;

    private Provider provideCalendarDomainProvider;

    private Provider provideCarControlResponseSourceProvider;

    private Provider provideCarControlBinderProvider;

    private Provider provideCarControlResponseAssessorProvider;

    private Provider provideCarControlDomainProvider;

    private Provider provideCarControlClauseResponseSourceProvider;

    private Provider provideCarControlClauseBinderProvider;

    private Provider provideCarControlClauseResponseAssessortProvider;

    private Provider provideCarControlClauseDomainProvider;

    private Provider provideIHeartRadioResponseSourceProvider;

    private Provider provideIHeartRadioCommandBinderProvider;

    private Provider provideIHeartRadioListItemBinderProvider;

    private Provider provideHoundPlayerXPlatformSettingsProvider;

    private Provider provideExternalUserAgentProvider;

    private Provider provideHoundPlatformHostProvider;

    private Provider provideNprMediaProvider;

    private Provider provideAudacyMediaProvider;

    private Provider provideIHeartPodcastProvider;

    private Provider provideHoundSpotifyClientProvider;

    private Provider provideCarManifestProvider;

    private Provider provideHoundPlayerInitializerProvider;

    private Provider provideGsonProvider;

    private Provider providePreferenceNameProvider;

    private Provider houndSharedPreferencesImplProvider;

    private Provider provideConfigInterProcessProvider;

    private Provider provideCloudTtsProvider;

    private Provider provideLocalTtsProvider;

    private Provider provideHoundPlayerXProvider;

    private Provider provideIHeartRadioAnnexerProvider;

    private Provider provideIHeartRadioCommandDomainProvider;

    private Provider provideIHeartHRadioNuggetResponseProvider;

    private Provider provideIHeartRadioNuggetBinderProvider;

    private Provider provideIHeartRadioNuggetListItemBinderProvider;

    private Provider provideIHeartRadioNuggetDomainProvider;

    private Provider provideRadioResponseSourceProvider;

    private Provider provideRadioCommandBinderProvider;

    private Provider provideRadioResponseAssessorProvider;

    private Provider provideRadioCommandDomainProvider;

    private Provider provideRadioClauseResponseSourceProvider;

    private Provider provideRadioClauseBinderProvider;

    private Provider provideRadioClauseResponseAssessorProvider;

    private Provider provideRadioClauseDomainProvider;

    private Provider provideClientMatchCommandResponseProvider;

    private Provider provideClientMatchOmniResponseProvider;

    private Provider provideClientMatchIntercederProvider;

    private Provider provideClientMatchBinderProvider;

    private Provider getInCarContextProvider;

    /**
     * Wires every provider in dependency order. A factory's create() receives the current value of
     * each provider field, so a field read before it is assigned would be passed as null. When
     * reordering, keep every assignment above the first line that passes that field.
     */
    private void initialize(final HoundModule houndModuleParam,
        final ResolverModule resolverModuleParam, final NetworkModule networkModuleParam,
        final BloodHoundModule bloodHoundModuleParam, final FeedbackModule feedbackModuleParam,
        final ExperienceModule experienceModuleParam, final PlacesModule placesModuleParam,
        final VpaModule vpaModuleParam, final NativeDomainModule nativeDomainModuleParam,
        final FirebasePushModule firebasePushModuleParam, final PlayerXModule playerXModuleParam,
        final BillingModule billingModuleParam, final Application applicationParam) {

      // The application observer has no graph inputs, so it can come first. Keep it above the
      // player initializer, which consumes it.
      this.getApplicationObserverProvider = DoubleCheck.provider(HoundModule_GetApplicationObserverFactory.create(houndModuleParam));

      // The binding cache is shared. It is passed to the Houndify mapper below and to both music
      // annexers, so all of them see the same cache instance.
      this.provideBindingCacheProvider = DoubleCheck.provider(HoundModule_ProvideBindingCacheFactory.create(houndModuleParam));

      this.getHoundifyMapperProvider = DoubleCheck.provider(HoundModule_GetHoundifyMapperFactory.create(houndModuleParam, provideBindingCacheProvider));

      // The Application passed in is wrapped as a constant provider, so every get() returns that
      // same object. It must be assigned before the database and context factories, which capture
      // it.
      this.applicationProvider = InstanceFactory.create(applicationParam);

      // The database is DoubleCheck-scoped, so only one database instance is opened per component
      // even with concurrent first access.
      this.getAppDatabaseProvider = DoubleCheck.provider(HoundModule_GetAppDatabaseFactory.create(houndModuleParam, applicationProvider));

      // The DAO is unscoped, so each get() asks the module again. The database behind it stays the
      // single scoped instance.
      this.getConversationDaoProvider = HoundModule_GetConversationDaoFactory.create(houndModuleParam, getAppDatabaseProvider);

      // The query, result and mode caches are each built once and shared. The timeline cache and
      // user conversations receive the same instances and never get private copies.
      this.getConversationQueryCacheProvider = DoubleCheck.provider(HoundModule_GetConversationQueryCacheFactory.create(houndModuleParam, getConversationDaoProvider));

      this.getConversationResultCacheProvider = DoubleCheck.provider(HoundModule_GetConversationResultCacheFactory.create(houndModuleParam, getConversationDaoProvider));

      // Depends on the DAO and on both the query and result caches, so it has to follow all three.
      this.getTimelineCacheProvider = DoubleCheck.provider(HoundModule_GetTimelineCacheFactory.create(houndModuleParam, getConversationDaoProvider, getConversationQueryCacheProvider, getConversationResultCacheProvider));

      this.getConversationModeCacheProvider = DoubleCheck.provider(HoundModule_GetConversationModeCacheFactory.create(houndModuleParam, getConversationDaoProvider));

      // SingleCheck caches without locking. A race on first access may build two user-conversation
      // objects over the same shared caches; after that, one value is returned.
      this.getUserConversationsProvider = SingleCheck.provider(HoundModule_GetUserConversationsFactory.create(houndModuleParam, getConversationDaoProvider, getTimelineCacheProvider, getConversationQueryCacheProvider, getConversationResultCacheProvider, getConversationModeCacheProvider));

      this.getResultsProvider = SingleCheck.provider(HoundModule_GetResultsFactory.create(houndModuleParam, getConversationResultCacheProvider));

      this.getLtsQueriesProvider = SingleCheck.provider(HoundModule_GetLtsQueriesFactory.create(houndModuleParam, getConversationQueryCacheProvider));

      this.getLtsModesProvider = SingleCheck.provider(HoundModule_GetLtsModesFactory.create(houndModuleParam, getConversationModeCacheProvider));

      // The convo director aggregates the four views assigned just above. It must come after them
      // and before the renderer, the music annexers and the client-match response, which all
      // capture it.
      this.getConvoDirectorProvider = SingleCheck.provider(HoundModule_GetConvoDirectorFactory.create(houndModuleParam, getUserConversationsProvider, getResultsProvider, getLtsQueriesProvider, getLtsModesProvider));

      this.provideOmniPrimerProvider = DoubleCheck.provider(HoundModule_ProvideOmniPrimerFactory.create(houndModuleParam));

      this.provideMainPrimerProvider = DoubleCheck.provider(HoundModule_ProvideMainPrimerFactory.create(houndModuleParam));

      this.provideSkinProvider = DoubleCheck.provider(HoundModule_ProvideSkinProviderFactory.create(houndModuleParam));

      this.provideAutoSkinProvider = DoubleCheck.provider(HoundModule_ProvideAutoSkinFactory.create(houndModuleParam));

      this.provideTwoSkinProvider = DoubleCheck.provider(HoundModule_ProvideTwoSkinFactory.create(houndModuleParam));

      this.provideThreeSkinProvider = DoubleCheck.provider(HoundModule_ProvideThreeSkinFactory.create(houndModuleParam));

      this.provideMockDemoSkinProvider = DoubleCheck.provider(HoundModule_ProvideMockDemoSkinFactory.create(houndModuleParam));

      this.provideLongAudioSkinProvider = DoubleCheck.provider(HoundModule_ProvideLongAudioSkinFactory.create(houndModuleParam));

      this.providePhraseSpottingManagerProvider = DoubleCheck.provider(HoundModule_ProvidePhraseSpottingManagerFactory.create(houndModuleParam));

      this.provideMusicResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicResponseAssessorFactory.create(nativeDomainModuleParam));

      // This one instance is handed to many music, iHeart and client-match bindings below, so it
      // must be assigned before the first of them.
      this.provideOneTimeSingletonProvider = DoubleCheck.provider(HoundModule_ProvideOneTimeSingletonFactory.create(houndModuleParam));

      this.provideMusicCommandResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicCommandResponseFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider));

      // The playlist interceder is DoubleCheck-scoped. The music command binder, clause binder and
      // both music annexers therefore share one interceder.
      this.providePlaylistIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvidePlaylistIntercederFactory.create(nativeDomainModuleParam));

      this.provideMusicCommandBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicCommandBinderFactory.create(nativeDomainModuleParam, providePlaylistIntercederProvider));

      this.provideMusicCommandListItemBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicCommandListItemBinderFactory.create(nativeDomainModuleParam));

      // The mode resolver must exist before the convo renderer captures it on the next assignment.
      this.provideModeResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideModeResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam));

      // The renderer needs both the convo director and the mode resolver. Moving it above either
      // would pass a null provider.
      this.provideConvoRendererProvider = DoubleCheck.provider(HoundModule_ProvideConvoRendererFactory.create(houndModuleParam, getConvoDirectorProvider, provideModeResolver$chat_ai_281_normalReleaseProvider));

      // The music annexer takes six providers, including the renderer and the director, so it
      // cannot move above them.
      this.provideMusicAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicAnnexerFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider, providePlaylistIntercederProvider, provideBindingCacheProvider, provideConvoRendererProvider, getConvoDirectorProvider));

      this.provideMusicConvoNavigationProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicConvoNavigationFactory.create(nativeDomainModuleParam));

      // The music domain combines the assessor, command response, binders, annexer and navigation.
      // Each of these is assigned above it, and each is cached by SingleCheck.
      this.provideMusicDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicDomainFactory.create(nativeDomainModuleParam, provideMusicResponseAssessorProvider, provideMusicCommandResponseProvider, provideMusicCommandBinderProvider, provideMusicCommandListItemBinderProvider, provideMusicAnnexerProvider, provideMusicConvoNavigationProvider));

      this.provideMusicClauseResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicClauseResponseAssessorFactory.create(nativeDomainModuleParam));

      this.provideMusicClauseResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicClauseResponseFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider));

      this.provideMusicClauseBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicClauseBinderFactory.create(nativeDomainModuleParam, providePlaylistIntercederProvider));

      this.provideMusicClauseListItemBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicClauseListItemBinderFactory.create(nativeDomainModuleParam));

      this.provideMusicClauseAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicClauseAnnexerFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider, providePlaylistIntercederProvider, provideBindingCacheProvider, provideConvoRendererProvider, getConvoDirectorProvider));

      // The clause domain mirrors the command domain but has its own assessor, response, binders
      // and annexer. It shares with the command side only the one-time singleton, playlist
      // interceder, binding cache, renderer and director.
      this.provideMusicClauseDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicClauseDomainFactory.create(nativeDomainModuleParam, provideMusicClauseResponseAssessorProvider, provideMusicClauseResponseProvider, provideMusicClauseBinderProvider, provideMusicClauseListItemBinderProvider, provideMusicClauseAnnexerProvider));

      // The response resolver is used only by the client-match command response at the end. Its
      // position here only needs to stay above that use.
      this.provideConvoResponseResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideConvoResponseResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam));

      this.provideCalendarAlertProvider = SingleCheck.provider(HoundModule_ProvideCalendarAlertFactory.create(houndModuleParam));

      // The action timer handler is DoubleCheck-scoped. The calendar response source and both
      // client-match bindings therefore share one handler.
      this.provideActionTimerHandlerProvider = DoubleCheck.provider(HoundModule_ProvideActionTimerHandlerFactory.create(houndModuleParam));

      this.provideCalendarResponseSourceProvider = SingleCheck.provider(HoundModule_ProvideCalendarResponseSourceFactory.create(houndModuleParam, provideActionTimerHandlerProvider));

      // The calendar interceder is shared by the calendar binder and the calendar action annexer.
      this.provideCalendarIntercederProvider = DoubleCheck.provider(HoundModule_ProvideCalendarIntercederFactory.create(houndModuleParam));

      this.provideCalendarBinderProvider = SingleCheck.provider(HoundModule_ProvideCalendarBinderFactory.create(houndModuleParam, provideCalendarIntercederProvider));

      this.provideCalendarResponseAssessorProvider = SingleCheck.provider(HoundModule_ProvideCalendarResponseAssessorFactory.create(houndModuleParam));

      this.provideCalendarActionAnnexerProvider = SingleCheck.provider(HoundModule_ProvideCalendarActionAnnexerFactory.create(houndModuleParam, provideCalendarIntercederProvider));

      // The calendar domain is assembled from the five calendar providers above and must follow
      // all of them.
      this.provideCalendarDomainProvider = SingleCheck.provider(HoundModule_ProvideCalendarDomainFactory.create(houndModuleParam, provideCalendarAlertProvider, provideCalendarResponseSourceProvider, provideCalendarBinderProvider, provideCalendarResponseAssessorProvider, provideCalendarActionAnnexerProvider));

      this.provideCarControlResponseSourceProvider = SingleCheck.provider(HoundModule_ProvideCarControlResponseSourceFactory.create(houndModuleParam));

      this.provideCarControlBinderProvider = SingleCheck.provider(HoundModule_ProvideCarControlBinderFactory.create(houndModuleParam));

      this.provideCarControlResponseAssessorProvider = SingleCheck.provider(HoundModule_ProvideCarControlResponseAssessorFactory.create(houndModuleParam));

      // The car control domain needs its response source, binder and assessor first. The clause
      // variant below follows the same pattern with separate instances.
      this.provideCarControlDomainProvider = SingleCheck.provider(HoundModule_ProvideCarControlDomainFactory.create(houndModuleParam, provideCarControlResponseSourceProvider, provideCarControlBinderProvider, provideCarControlResponseAssessorProvider));

      this.provideCarControlClauseResponseSourceProvider = SingleCheck.provider(HoundModule_ProvideCarControlClauseResponseSourceFactory.create(houndModuleParam));

      this.provideCarControlClauseBinderProvider = SingleCheck.provider(HoundModule_ProvideCarControlClauseBinderFactory.create(houndModuleParam));

      this.provideCarControlClauseResponseAssessortProvider = SingleCheck.provider(HoundModule_ProvideCarControlClauseResponseAssessortFactory.create(houndModuleParam));

      this.provideCarControlClauseDomainProvider = SingleCheck.provider(HoundModule_ProvideCarControlClauseDomainFactory.create(houndModuleParam, provideCarControlClauseResponseSourceProvider, provideCarControlClauseBinderProvider, provideCarControlClauseResponseAssessortProvider));

      this.provideIHeartRadioResponseSourceProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioResponseSourceFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider));

      this.provideIHeartRadioCommandBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioCommandBinderFactory.create(nativeDomainModuleParam));

      this.provideIHeartRadioListItemBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioListItemBinderFactory.create(nativeDomainModuleParam));

      // The context provider is unscoped and derives from the Application on each get(). It must
      // precede the platform settings, host, Spotify client, shared preferences, config and cloud
      // TTS factories.
      this.getContextProvider = HoundModule_GetContextFactory.create(houndModuleParam, applicationProvider);

      this.provideHoundPlayerXPlatformSettingsProvider = SingleCheck.provider(PlayerXModule_ProvideHoundPlayerXPlatformSettingsFactory.create(playerXModuleParam, getContextProvider));

      this.provideExternalUserAgentProvider = DoubleCheck.provider(HoundModule_ProvideExternalUserAgentFactory.create(houndModuleParam));

      // The platform host needs the context, platform settings and user agent. Both of the latter
      // are assigned just above it.
      this.provideHoundPlatformHostProvider = SingleCheck.provider(PlayerXModule_ProvideHoundPlatformHostFactory.create(playerXModuleParam, getContextProvider, provideHoundPlayerXPlatformSettingsProvider, provideExternalUserAgentProvider));

      this.provideMideRioMediaProvider = SingleCheck.provider(PlayerXModule_ProvideMideRioMediaProviderFactory.create(playerXModuleParam));

      this.provideNprMediaProvider = SingleCheck.provider(PlayerXModule_ProvideNprMediaProviderFactory.create(playerXModuleParam));

      this.provideYoutubeMediaProvider = DoubleCheck.provider(PlayerXModule_ProvideYoutubeMediaProviderFactory.create(playerXModuleParam));

      this.provideAudacyMediaProvider = DoubleCheck.provider(PlayerXModule_ProvideAudacyMediaProviderFactory.create(playerXModuleParam));

      this.provideIHeartPodcastProvider = SingleCheck.provider(PlayerXModule_ProvideIHeartPodcastProviderFactory.create(playerXModuleParam));

      this.provideHoundSpotifyClientProvider = DoubleCheck.provider(PlayerXModule_ProvideHoundSpotifyClientFactory.create(playerXModuleParam, getContextProvider));

      this.provideCarManifestProvider = DoubleCheck.provider(ExperienceModule_ProvideCarManifestProviderFactory.create(experienceModuleParam));

      // The player initializer consumes the platform host, every media provider, the Spotify
      // client, the application observer and the car manifest. All of them must be assigned first.
      // Being DoubleCheck-scoped, it is built at most once.
      this.provideHoundPlayerInitializerProvider = DoubleCheck.provider(PlayerXModule_ProvideHoundPlayerInitializerFactory.create(playerXModuleParam, provideHoundPlatformHostProvider, provideMideRioMediaProvider, provideNprMediaProvider, provideYoutubeMediaProvider, provideAudacyMediaProvider, provideIHeartPodcastProvider, provideHoundSpotifyClientProvider, getApplicationObserverProvider, provideCarManifestProvider));

      this.provideGsonProvider = HoundModule_ProvideGsonFactory.create(houndModuleParam);

      this.providePreferenceNameProvider = HoundModule_ProvidePreferenceNameFactory.create(houndModuleParam);

      // Shared preferences are unscoped here, so each get() builds a new wrapper from context,
      // Gson and preference name. The config provider below wraps its own use in DoubleCheck, so
      // it obtains one at most once.
      this.houndSharedPreferencesImplProvider = HoundSharedPreferencesImpl_Factory.create(getContextProvider, provideGsonProvider, providePreferenceNameProvider);

      this.provideConfigInterProcessProvider = DoubleCheck.provider(HoundModule_ProvideConfigInterProcessFactory.create(houndModuleParam, getContextProvider, houndSharedPreferencesImplProvider));

      // Cloud and local TTS are unscoped. The TTS player that consumes them is DoubleCheck-scoped,
      // so each is requested only when that single player is first built.
      this.provideCloudTtsProvider = HoundModule_ProvideCloudTtsFactory.create(houndModuleParam, getContextProvider, provideConfigInterProcessProvider, provideExternalUserAgentProvider);

      this.provideLocalTtsProvider = HoundModule_ProvideLocalTtsFactory.create(houndModuleParam);

      this.provideTtsPlayerProvider = DoubleCheck.provider(HoundModule_ProvideTtsPlayerFactory.create(houndModuleParam, provideCloudTtsProvider, provideLocalTtsProvider));

      // The player needs both the initializer and the TTS player. This is why the iHeart annexer
      // and command domain appear only after this chain rather than beside the other iHeart
      // bindings.
      this.provideHoundPlayerXProvider = DoubleCheck.provider(PlayerXModule_ProvideHoundPlayerXFactory.create(playerXModuleParam, provideHoundPlayerInitializerProvider, provideTtsPlayerProvider));

      // The iHeart annexer captures the player, so it must follow the player assignment.
      this.provideIHeartRadioAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioAnnexerFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider, provideHoundPlayerXProvider));

      // The iHeart command domain joins the response source, binders and annexer assigned earlier.
      // The annexer is the last of these to become available.
      this.provideIHeartRadioCommandDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioCommandDomainFactory.create(nativeDomainModuleParam, provideIHeartRadioResponseSourceProvider, provideIHeartRadioCommandBinderProvider, provideIHeartRadioListItemBinderProvider, provideIHeartRadioAnnexerProvider));

      this.provideIHeartHRadioNuggetResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartHRadioNuggetResponseFactory.create(nativeDomainModuleParam));

      this.provideIHeartRadioNuggetBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioNuggetBinderFactory.create(nativeDomainModuleParam));

      this.provideIHeartRadioNuggetListItemBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioNuggetListItemBinderFactory.create(nativeDomainModuleParam));

      // The nugget domain uses its own response, binder and list-item binder. It has no dependency
      // on the player chain.
      this.provideIHeartRadioNuggetDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioNuggetDomainFactory.create(nativeDomainModuleParam, provideIHeartHRadioNuggetResponseProvider, provideIHeartRadioNuggetBinderProvider, provideIHeartRadioNuggetListItemBinderProvider));

      this.provideRadioResponseSourceProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioResponseSourceFactory.create(nativeDomainModuleParam));

      this.provideRadioCommandBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioCommandBinderFactory.create(nativeDomainModuleParam));

      this.provideRadioResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioResponseAssessorFactory.create(nativeDomainModuleParam));

      // The radio command and radio clause domains each take three providers built just above
      // them, with no shared inputs between the two groups.
      this.provideRadioCommandDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioCommandDomainFactory.create(nativeDomainModuleParam, provideRadioResponseSourceProvider, provideRadioCommandBinderProvider, provideRadioResponseAssessorProvider));

      this.provideRadioClauseResponseSourceProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioClauseResponseSourceFactory.create(nativeDomainModuleParam));

      this.provideRadioClauseBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioClauseBinderFactory.create(nativeDomainModuleParam));

      this.provideRadioClauseResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioClauseResponseAssessorFactory.create(nativeDomainModuleParam));

      this.provideRadioClauseDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioClauseDomainFactory.create(nativeDomainModuleParam, provideRadioClauseResponseSourceProvider, provideRadioClauseBinderProvider, provideRadioClauseResponseAssessorProvider));

      // The client-match command response needs the one-time singleton, timer handler, director,
      // response resolver and renderer. This makes it one of the latest-ordered bindings.
      this.provideClientMatchCommandResponseProvider = SingleCheck.provider(HoundModule_ProvideClientMatchCommandResponseFactory.create(houndModuleParam, provideOneTimeSingletonProvider, provideActionTimerHandlerProvider, getConvoDirectorProvider, provideConvoResponseResolver$chat_ai_281_normalReleaseProvider, provideConvoRendererProvider));

      this.provideClientMatchOmniResponseProvider = SingleCheck.provider(HoundModule_ProvideClientMatchOmniResponseFactory.create(houndModuleParam));

      // The client-match interceder is DoubleCheck-scoped, so every client-match binder built from
      // it receives the same interceder.
      this.provideClientMatchIntercederProvider = DoubleCheck.provider(HoundModule_ProvideClientMatchIntercederFactory.create(houndModuleParam));

      this.provideClientMatchBinderProvider = SingleCheck.provider(HoundModule_ProvideClientMatchBinderFactory.create(houndModuleParam, provideOneTimeSingletonProvider, provideActionTimerHandlerProvider, provideClientMatchIntercederProvider));

      // The in-car context has no graph inputs. Its place at the end does not matter to any other
      // binding.
      this.getInCarContextProvider = DoubleCheck.provider(HoundModule_GetInCarContextFactory.create(houndModuleParam));
    }
  }
}
