/*
 * Builds the application-wide object graph: the builder collects an Application and a
 * HoundComponent, and AppComponentImpl then wires one Provider per dependency in initialize and
 * exposes each through a getter. Most providers are wrapped in DoubleCheck, so the first get()
 * creates the object and every later get() returns that same instance. The ContentResolver and
 * AudioManager providers are left unwrapped. Three objects (ApplicationObserver, ConfigInterProc
 * and BloodhoundService) are not built here but fetched from the HoundComponent through small
 * adapter providers. Injecting the Application only sets its android injector, which is built from
 * two empty maps.
 */
package com.landarix.android.appcommon.app;

import android.accounts.Account;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;

import com.google.common.collect.ImmutableMap;
import com.landarix.android.appcommon.audio.AudioController;
import com.landarix.android.appcommon.audio.volume.VolumeKeyListenerImpl;
import com.landarix.android.appcommon.audio.bluetooth.BtController;
import com.landarix.android.appcommon.audio.bluetooth.BtHound;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSettings;
import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.bapi.HoundUserAgent;
import com.landarix.android.appcommon.command.CommandResultProcessor;
import com.landarix.android.appcommon.commentcard.CommentConfig;
import com.landarix.android.appcommon.event.StreamingSourceSelectorDialogSubscriber;
import com.landarix.android.appcommon.fragment.navigation.HomeTips;
import com.landarix.android.appcommon.omnihound.priming.MainPrimer;
import com.landarix.android.appcommon.omnihound.priming.OmniPrimer;
import com.landarix.android.appcommon.omnihound.searcher.OmniSearchManager;
import com.landarix.android.appcommon.onboarding.adventure.AdventureStateStore;
import com.landarix.android.appcommon.onboarding.adventure.TravelAgent;
import com.landarix.android.appcommon.onboarding.basics.HoundBasicsProvider;
import com.landarix.android.appcommon.search.MpCommandHandler;
import com.landarix.android.appcommon.search.MpRequestStuffer;
import com.landarix.android.appcommon.search.OmniSearchCallback;
import com.landarix.android.appcommon.tts.TtsSingleton;
import com.landarix.android.vertical.common.util.SoundManager;
import com.landarix.android.vertical.template.TemplateFactorySingleton;
import com.landarix.android.appcommon.dev.EndpointGroups;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.location.GoogleMapsGeocoding.GoogleMapsGeocodingApi;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.logging.PerfMonitor;
import com.landarix.android.appcommon.search.HoundAudioBuffer;
import com.landarix.android.appcommon.search.autocomplete.api.AutoCompleteApi;
import com.landarix.android.appcommon.tooltip.SearchHintsPayloadStore;
import com.landarix.android.domain.calendar.util.operator.CalendarEventOperatorSingleton;
import com.landarix.android.domain.calendar.util.operator.CalendarWorkerHandler;
import com.landarix.android.two.ApplicationObserver;
import com.landarix.android.two.bloodhound.BloodhoundService;
import com.landarix.android.two.dev.health.HoundHealthMonitor;
import com.landarix.android.two.graph.HoundComponent;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager;
import com.miderio.android.contacts.ContactSyncManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point to the graph; the private constructor means it is used only through builder().
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    /**
     * Each call returns a new builder, and each build() creates a separate AppComponentImpl with
     * its own set of cached singletons, so objects from two built components are never shared.
     */
    public static AppComponent.Builder builder() {
        return new DaggerAppComponent.Builder();
    }

    /**
     * Both setters must be called before build(); each rejects null at once through checkNotNull,
     * which throws NullPointerException, so a missing argument fails where it is passed in rather
     * than later inside a provider.
     */
    private static final class Builder implements AppComponent.Builder {
        private HoundComponent houndComponent;
        private Application application;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public Builder houndComponent(HoundComponent component) {
            this.houndComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing type if either
         * setter was skipped; a fresh AppModule is created here, so the module carries no state
         * from the caller.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            Preconditions.checkBuilderRequirement(this.houndComponent, HoundComponent.class);
            return new DaggerAppComponent.AppComponentImpl(new AppModule(), this.houndComponent, this.application);
        }
    }

    /**
     * Holds one Provider field per dependency; the fields are null until initialize runs, which is
     * why the constructor calls it before the object escapes.
     */
    private static final class AppComponentImpl implements AppComponent {
        private final HoundComponent houndComponent;
        private final AppModule appModule;
        private Provider<ApplicationObserver> getApplicationObserverProvider;
        private Provider<ConfigInterProc> getConfigInterProcessProvider;
        private Provider<BloodhoundService> getBloodHoundServiceProvider;
        private Provider<Context> provideContextProvider;
        private Provider<Application> applicationProvider;
        private Provider<Account> provideAccountProvider;
        private Provider<AudioController> provideAudioControllerProvider;
        private Provider<AutoCompleteApi.Service> provideAutoCompleteApiProvider;
        private Provider<ContentResolver> provideContentResolverProvider;
        private Provider<CalendarEventOperatorSingleton> provideCalendarEventOperatorSingletonProvider;
        private Provider<CalendarWorkerHandler> provideCalendarWorkerHandlerProvider;
        private Provider<Config> provideConfigProvider;
        /**
         * Held as a raw Provider; it is only passed on to the contact sync manager's factory and
         * has no getter of its own.
         */
        private Provider provideContactSyncConfigProvider;
        private Provider<ContactSyncManager> provideContactSyncManagerProvider;
        private Provider<EndpointGroups> provideEndpointGroupsProvider;
        private Provider<EndpointManager> provideEndpointManagerProvider;
        private Provider<GoogleMapsGeocodingApi.Service> provideGoogleMapsGeocodingApiProvider;
        private Provider<HardwareFeatures> provideHardwareFeaturesProvider;
        private Provider<HoundAudioBuffer> provideHoundAudioBufferProvider;
        private Provider<HoundComponentsConfig> provideHoundComponentsConfigProvider;
        /**
         * Raw Provider like the contact sync one; it only feeds the logger manager factory below.
         */
        private Provider provideLoggerConfigProvider;
        private Provider<HoundLoggerManager> provideHoundLoggerManagerProvider;
        private Provider<PerfMonitor> providePerfMonitorProvider;
        private Provider<SHServiceConfig> provideSHServiceConfigProvider;
        private Provider<TimerServiceCacheManager> provideTimerServiceCacheManagerProvider;
        private Provider<UserAgentBuilder> provideUserAgentBuilderProvider;
        private Provider<VolumeKeyListenerImpl> provideVolumeKeyListenerImplProvider;
        private Provider<SearchHintsPayloadStore> provideSearchHintsStoreProvider;
        private Provider<HoundHealthMonitor> provideHoundHealthMonitorProvider;
        private Provider<AudioManager> provideAudioManagerProvider;
        private Provider<CommentConfig> provideCommentConfigProvider;
        private Provider<HomeTips> provideHomeTipsProvider;
        private Provider<TtsSingleton> provideTtsSingletonProvider;
        private Provider<BtSettings> provideBtSettingsProvider;
        private Provider<BtHound> provideBtHoundProvider;
        private Provider<BtController> provideBtControllerProvider;
        private Provider<MpRequestStuffer> provideMpRequestStufferProvider;
        private Provider<OmniSearchCallback> provideOmniSearchCallbackProvider;
        private Provider<MpCommandHandler> provideMpCommandHandlerProvider;
        private Provider<HoundUserAgent> provideUserAgentGetterProvider;
        private Provider<Bloodhound.Service> provideBloodhoundProvider;
        private Provider<CommandResultProcessor> provideCommandResultProcessorProvider;
        private Provider<OmniPrimer> provideOmniPrimerProvider;
        private Provider<MainPrimer> provideMainPrimerProvider;
        private Provider<OmniSearchManager> provideOmniSearcherProvider;
        private Provider<HoundBasicsProvider> provideHoundBasicsProviderProvider;
        private Provider<AdventureStateStore> provideAdventureStateStoreProvider;
        private Provider<TravelAgent> provideTravelAgentProvider;
        private Provider<SoundManager> provideSoundManagerProvider;
        private Provider<TemplateFactorySingleton> provideTemplateFactorySingletonProvider;
        private Provider<StreamingSourceSelectorDialogSubscriber> provideStreamingSourceSelectorDialogSubscriberProvider;
        private final AppComponentImpl appComponentImpl = this;

        /**
         * The two final fields are set first, then initialize fills every provider; a getter
         * called before initialize finishes would hit a null provider.
         */
        private AppComponentImpl(AppModule appModule, HoundComponent houndComponent, Application application) {
            this.houndComponent = houndComponent;
            this.appModule = appModule;
            this.initialize(appModule, houndComponent, application);
        }

        /**
         * Creates a new injector on each call from two empty maps, so it has no factory registered
         * for any Android class; the caller receives whatever object is built at that moment, not
         * a cached one.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
        }

        /**
         * Order matters: each factory captures the provider fields it is given at creation time,
         * so every provider is assigned before any line that passes it as an argument; moving a
         * line below a user would hand that factory a null provider.
         */
        private void initialize(AppModule module, HoundComponent component, Application application) {
            // applicationProvider is assigned inside the argument list, so it is already set when
            // the SHServiceConfig and UserAgentBuilder factories further down read it;
            // InstanceFactory returns the same Application on every get().
            this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(module, this.applicationProvider = InstanceFactory.create(application)));
            // Chain example: the first getAccount() resolves the context from the Application,
            // then builds the Account; both are cached, so a second call touches neither factory.
            this.provideAccountProvider = DoubleCheck.provider(AppModule_ProvideAccountFactory.create(module, this.provideContextProvider));
            this.provideAudioControllerProvider = DoubleCheck.provider(AppModule_ProvideAudioControllerFactory.create(module));
            this.provideAutoCompleteApiProvider = DoubleCheck.provider(AppModule_ProvideAutoCompleteApiFactory.create(module));
            // Not wrapped in DoubleCheck, so every get() asks the module again; the calendar
            // operator below is cached, so it keeps only the resolver obtained on its first get().
            this.provideContentResolverProvider = AppModule_ProvideContentResolverFactory.create(module, this.provideContextProvider);
            this.provideCalendarEventOperatorSingletonProvider = DoubleCheck.provider(AppModule_ProvideCalendarEventOperatorSingletonFactory.create(module, this.provideContentResolverProvider));
            this.provideCalendarWorkerHandlerProvider = DoubleCheck.provider(AppModule_ProvideCalendarWorkerHandlerFactory.create(module));
            this.provideConfigProvider = DoubleCheck.provider(AppModule_ProvideConfigFactory.create(module, this.provideContextProvider));
            // First getContactSyncManager() walks context, then account, then this config, then
            // the manager; each step is cached, so the chain runs once per component.
            this.provideContactSyncConfigProvider = DoubleCheck.provider(AppModule_ProvideContactSyncConfigFactory.create(module, this.provideAccountProvider));
            this.provideContactSyncManagerProvider = DoubleCheck.provider(AppModule_ProvideContactSyncManagerFactory.create(module, this.provideContextProvider, this.provideContactSyncConfigProvider));
            this.provideEndpointGroupsProvider = DoubleCheck.provider(AppModule_ProvideEndpointGroupsFactory.create(module, this.provideConfigProvider));
            // Adapter provider, not cached: each get() asks the HoundComponent again, so
            // EndpointManager receives whatever that component returns when the manager is first
            // built.
            this.getConfigInterProcessProvider = new DaggerAppComponent.AppComponentImpl.GetConfigInterProcessProvider(component);
            // Depends on the endpoint groups (built from Config) and on ConfigInterProc from the
            // HoundComponent, so both must be assigned above this line.
            this.provideEndpointManagerProvider = DoubleCheck.provider(AppModule_ProvideEndpointManagerFactory.create(module, this.provideEndpointGroupsProvider, this.getConfigInterProcessProvider));
            this.provideGoogleMapsGeocodingApiProvider = DoubleCheck.provider(AppModule_ProvideGoogleMapsGeocodingApiFactory.create(module));
            this.provideHardwareFeaturesProvider = DoubleCheck.provider(AppModule_ProvideHardwareFeaturesFactory.create(module, this.provideContextProvider));
            this.provideHoundAudioBufferProvider = DoubleCheck.provider(AppModule_ProvideHoundAudioBufferFactory.create(module));
            this.provideHoundComponentsConfigProvider = DoubleCheck.provider(AppModule_ProvideHoundComponentsConfigFactory.create(module, this.provideContextProvider));
            // Assigned just before the logger manager, its only user here; it is also uncached and
            // delegates every get() to the HoundComponent.
            this.getApplicationObserverProvider = new DaggerAppComponent.AppComponentImpl.GetApplicationObserverProvider(component);
            this.provideLoggerConfigProvider = DoubleCheck.provider(AppModule_ProvideLoggerConfigFactory.create(module, this.provideConfigProvider));
            // Takes three inputs, so context, the observer adapter and the logger config must all
            // exist before this line; the manager itself is built on the first
            // getHoundLoggerManager().
            this.provideHoundLoggerManagerProvider = DoubleCheck.provider(AppModule_ProvideHoundLoggerManagerFactory.create(module, this.provideContextProvider, this.getApplicationObserverProvider, this.provideLoggerConfigProvider));
            this.providePerfMonitorProvider = DoubleCheck.provider(AppModule_ProvidePerfMonitorFactory.create(module));
            this.provideSHServiceConfigProvider = DoubleCheck.provider(AppModule_ProvideSHServiceConfigFactory.create(module, this.applicationProvider));
            this.provideTimerServiceCacheManagerProvider = DoubleCheck.provider(AppModule_ProvideTimerServiceCacheManagerFactory.create(module, this.provideConfigProvider));
            // Uses the raw Application provider rather than provideContextProvider, together with
            // the cached components config.
            this.provideUserAgentBuilderProvider = DoubleCheck.provider(AppModule_ProvideUserAgentBuilderFactory.create(module, this.applicationProvider, this.provideHoundComponentsConfigProvider));
            this.provideVolumeKeyListenerImplProvider = DoubleCheck.provider(AppModule_ProvideVolumeKeyListenerImplFactory.create(module));
            this.provideSearchHintsStoreProvider = DoubleCheck.provider(AppModule_ProvideSearchHintsStoreFactory.create(module));
            // Third adapter to the HoundComponent; it is only consumed by the health monitor on
            // the next line.
            this.getBloodHoundServiceProvider = new DaggerAppComponent.AppComponentImpl.GetBloodHoundServiceProvider(component);
            // Building the health monitor first builds the endpoint manager, and through it the
            // endpoint groups and Config, if they were not built yet.
            this.provideHoundHealthMonitorProvider = DoubleCheck.provider(AppModule_ProvideHoundHealthMonitorFactory.create(module, this.provideEndpointManagerProvider, this.getBloodHoundServiceProvider));
            // The singletons of the older screens. AudioManager stays unscoped; the provider
            // below only feeds the Bluetooth controller.
            this.provideAudioManagerProvider = AppModule_ProvideAudioManagerFactory.create(module, this.provideContextProvider);
            this.provideCommentConfigProvider = DoubleCheck.provider(AppModule_ProvideCommentConfigFactory.create(module));
            this.provideHomeTipsProvider = DoubleCheck.provider(AppModule_ProvideHomeTipsFactory.create(module));
            this.provideTtsSingletonProvider = DoubleCheck.provider(AppModule_ProvideTtsSingletonFactory.create(module, this.provideContextProvider));
            this.provideBtSettingsProvider = DoubleCheck.provider(AppModule_ProvideBtSettingsFactory.create(module));
            this.provideBtHoundProvider = DoubleCheck.provider(AppModule_ProvideBtHoundFactory.create(module, this.provideBtSettingsProvider));
            // The controller is cached, so it calls the unscoped AudioManager provider only once,
            // on its first build, and keeps that AudioManager for the component's life.
            this.provideBtControllerProvider = DoubleCheck.provider(AppModule_ProvideBtControllerFactory.create(module, this.provideAudioManagerProvider, this.provideBtHoundProvider));
            this.provideMpRequestStufferProvider = DoubleCheck.provider(AppModule_ProvideMpRequestStufferFactory.create(module));
            this.provideOmniSearchCallbackProvider = DoubleCheck.provider(AppModule_ProvideOmniSearchCallbackFactory.create(module));
            this.provideMpCommandHandlerProvider = DoubleCheck.provider(AppModule_ProvideMpCommandHandlerFactory.create(module));
            this.provideUserAgentGetterProvider = DoubleCheck.provider(AppModule_ProvideUserAgentGetterFactory.create(module, this.provideContextProvider));
            // The Bloodhound service depends on the user agent getter above, which itself needs
            // the context; the first getBloodhound() builds both.
            this.provideBloodhoundProvider = DoubleCheck.provider(AppModule_ProvideBloodhoundFactory.create(module, this.provideUserAgentGetterProvider));
            this.provideCommandResultProcessorProvider = DoubleCheck.provider(AppModule_ProvideCommandResultProcessorFactory.create(module));
            this.provideOmniPrimerProvider = DoubleCheck.provider(AppModule_ProvideOmniPrimerFactory.create(module));
            this.provideMainPrimerProvider = DoubleCheck.provider(AppModule_ProvideMainPrimerFactory.create(module));
            this.provideOmniSearcherProvider = DoubleCheck.provider(AppModule_ProvideOmniSearcherFactory.create(module));
            this.provideHoundBasicsProviderProvider = DoubleCheck.provider(AppModule_ProvideHoundBasicsProviderFactory.create(module));
            this.provideAdventureStateStoreProvider = DoubleCheck.provider(AppModule_ProvideAdventureStateStoreFactory.create(module));
            this.provideTravelAgentProvider = DoubleCheck.provider(AppModule_ProvideTravelAgentFactory.create(module));
            // The sound manager needs both context and Config; both are cached, so it shares the
            // same Config every other getter returns.
            this.provideSoundManagerProvider = DoubleCheck.provider(AppModule_ProvideSoundManagerFactory.create(module, this.provideContextProvider, this.provideConfigProvider));
            this.provideTemplateFactorySingletonProvider = DoubleCheck.provider(AppModule_ProvideTemplateFactorySingletonFactory.create(module));
            this.provideStreamingSourceSelectorDialogSubscriberProvider = DoubleCheck.provider(AppModule_ProvideStreamingSourceSelectorDialogSubscriberFactory.create(module));
        }

        /**
         * Only the android injector field is set; no other members of the application are touched.
         */
        public void inject(HoundApplication application) {
            this.injectHoundApplication(application);
        }

        /**
         * Returns the same HoundComponent passed to the builder, not a copy.
         */
        public HoundComponent getHoundComponent() {
            return this.houndComponent;
        }

        /**
         * The first call builds the context from the Application; later calls return the cached
         * result.
         */
        public Context getContext() {
            return this.provideContextProvider.get();
        }

        public Account getAccount() {
            return this.provideAccountProvider.get();
        }

        public AudioController getAudioController() {
            return this.provideAudioControllerProvider.get();
        }

        /**
         * Skips provideAudioManagerProvider and calls the module method directly with the cached
         * context, so nothing is cached here and each call asks the module again; the AudioManager
         * held by BtController came from its own separate call.
         */
        public AudioManager getAudioManager() {
            return AppModule_ProvideAudioManagerFactory.provideAudioManager(this.appModule, this.provideContextProvider.get());
        }

        public AutoCompleteApi.Service getAutoCompleteApi() {
            return this.provideAutoCompleteApiProvider.get();
        }

        public CalendarEventOperatorSingleton getCalendarEventOperatorSingleton() {
            return this.provideCalendarEventOperatorSingletonProvider.get();
        }

        public CalendarWorkerHandler getCalendarWorkerHandler() {
            return this.provideCalendarWorkerHandlerProvider.get();
        }

        public Config getConfig() {
            return this.provideConfigProvider.get();
        }

        public ContactSyncManager getContactSyncManager() {
            return this.provideContactSyncManagerProvider.get();
        }

        public EndpointGroups getEndpointGroups() {
            return this.provideEndpointGroupsProvider.get();
        }

        public EndpointManager getEndpointManager() {
            return this.provideEndpointManagerProvider.get();
        }

        public GoogleMapsGeocodingApi.Service getGoogleMapsGeocodingApi() {
            return this.provideGoogleMapsGeocodingApiProvider.get();
        }

        public HardwareFeatures getHardwareFeatures() {
            return this.provideHardwareFeaturesProvider.get();
        }

        public HoundAudioBuffer getHoundAudioBuffer() {
            return this.provideHoundAudioBufferProvider.get();
        }

        public HoundComponentsConfig getHoundComponentsConfig() {
            return this.provideHoundComponentsConfigProvider.get();
        }

        public HoundLoggerManager getHoundLoggerManager() {
            return this.provideHoundLoggerManagerProvider.get();
        }

        public PerfMonitor getPerfMonitor() {
            return this.providePerfMonitorProvider.get();
        }

        public SHServiceConfig getSHServiceConfig() {
            return this.provideSHServiceConfigProvider.get();
        }

        public TimerServiceCacheManager getTimerServiceCacheManager() {
            return this.provideTimerServiceCacheManagerProvider.get();
        }

        public UserAgentBuilder getUserAgentBuilder() {
            return this.provideUserAgentBuilderProvider.get();
        }

        public VolumeKeyListenerImpl getVolumeKeyListenerImpl() {
            return this.provideVolumeKeyListenerImplProvider.get();
        }

        public SearchHintsPayloadStore getSearchHintsPayloadStore() {
            return this.provideSearchHintsStoreProvider.get();
        }

        public HoundHealthMonitor getHoundHealthMonitor() {
            return this.provideHoundHealthMonitorProvider.get();
        }

        public CommentConfig getCommentConfig() {
            return this.provideCommentConfigProvider.get();
        }

        public HomeTips getHomeTips() {
            return this.provideHomeTipsProvider.get();
        }

        public TtsSingleton getTtsSingleton() {
            return this.provideTtsSingletonProvider.get();
        }

        public BtSettings getBtSettings() {
            return this.provideBtSettingsProvider.get();
        }

        public BtHound getBtHound() {
            return this.provideBtHoundProvider.get();
        }

        public BtController getBtController() {
            return this.provideBtControllerProvider.get();
        }

        public MpRequestStuffer getMpRequestStuffer() {
            return this.provideMpRequestStufferProvider.get();
        }

        public OmniSearchCallback getOmniSearchCallback() {
            return this.provideOmniSearchCallbackProvider.get();
        }

        public MpCommandHandler getMpCommandHandler() {
            return this.provideMpCommandHandlerProvider.get();
        }

        public Bloodhound.Service getBloodhound() {
            return this.provideBloodhoundProvider.get();
        }

        public CommandResultProcessor getCommandResultProcessor() {
            return this.provideCommandResultProcessorProvider.get();
        }

        public OmniPrimer getOmniPrimer() {
            return this.provideOmniPrimerProvider.get();
        }

        public MainPrimer getMainPrimer() {
            return this.provideMainPrimerProvider.get();
        }

        public OmniSearchManager getOmniSearcher() {
            return this.provideOmniSearcherProvider.get();
        }

        public HoundBasicsProvider getHoundBasicsProvider() {
            return this.provideHoundBasicsProviderProvider.get();
        }

        public AdventureStateStore getAdventureStateStore() {
            return this.provideAdventureStateStoreProvider.get();
        }

        public TravelAgent getTravelAgent() {
            return this.provideTravelAgentProvider.get();
        }

        public SoundManager getSoundManager() {
            return this.provideSoundManagerProvider.get();
        }

        public TemplateFactorySingleton getTemplateFactorySingleton() {
            return this.provideTemplateFactorySingletonProvider.get();
        }

        public StreamingSourceSelectorDialogSubscriber getStreamingSourceSelectorDialogSubscriber() {
            return this.provideStreamingSourceSelectorDialogSubscriberProvider.get();
        }

        /**
         * Returns the same application object it was given, after setting only its injector.
         */
        private HoundApplication injectHoundApplication(HoundApplication application) {
            HoundApplication_MembersInjector.injectAndroidInjector(application, this.dispatchingAndroidInjectorOfObject());
            return application;
        }

        /**
         * Each get() asks the HoundComponent afresh; checkNotNullFromComponent throws
         * NullPointerException if the component returns null, so a missing upstream object fails
         * at first use rather than being stored as null.
         */
        private static final class GetBloodHoundServiceProvider implements Provider<BloodhoundService> {
            private final HoundComponent houndComponent;

            GetBloodHoundServiceProvider(HoundComponent houndComponent) {
                this.houndComponent = houndComponent;
            }

            public BloodhoundService get() {
                return Preconditions.checkNotNullFromComponent(this.houndComponent.getBloodHoundService());
            }
        }

        /**
         * Same pattern as the Bloodhound adapter: uncached, and a null from the HoundComponent
         * becomes a NullPointerException.
         */
        private static final class GetApplicationObserverProvider implements Provider<ApplicationObserver> {
            private final HoundComponent houndComponent;

            GetApplicationObserverProvider(HoundComponent houndComponent) {
                this.houndComponent = houndComponent;
            }

            public ApplicationObserver get() {
                return Preconditions.checkNotNullFromComponent(this.houndComponent.getApplicationObserver());
            }
        }

        /**
         * Same uncached, null-checked delegation, here for the inter-process config used by
         * EndpointManager.
         */
        private static final class GetConfigInterProcessProvider implements Provider<ConfigInterProc> {
            private final HoundComponent houndComponent;

            GetConfigInterProcessProvider(HoundComponent houndComponent) {
                this.houndComponent = houndComponent;
            }

            public ConfigInterProc get() {
                return Preconditions.checkNotNullFromComponent(this.houndComponent.getConfigInterProcess());
            }
        }
    }
}
