package com.landarix.android.two.graph;

import android.app.Application;
import com.landarix.android.domain.NativeDomainModule;
import com.landarix.android.domain.NativeDomainModule_ProvideDeleteReminderConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeleteReminderDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlClauseActionAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlClauseConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlClauseDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlClauseResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlClauseViewBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlIntercederFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlViewBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDisambiguationReminderAssesssorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideFlashlightFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideFlightStatusBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideFlightStatusConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideFlightStatusDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideFlightStatusListBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderIntercederFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderViewBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSetReminderConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSetReminderDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideWriteSettingsAlertFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideWriteSettingsClauseAlertFactory;
import com.landarix.android.two.api.firebasepush.FirebasePushModule;
import com.landarix.android.two.api.firebasepush.FirebasePushModule_ProvidesFirebasePushNetworkFactory;
import com.landarix.android.two.api.firebasepush.FirebasePushModule_ProvidesFirebasePushServiceFactory;
import com.landarix.android.two.bloodhound.BloodHoundModule;
import com.landarix.android.two.bloodhound.BloodHoundModule_ProvidesBloodHoundNetworkFactory;
import com.landarix.android.two.bloodhound.BloodHoundModule_ProvidesBloodHoundServiceFactory;
import com.landarix.android.two.experience.ExperienceModule;
import com.landarix.android.two.experience.ExperienceModule_ProvideExperienceSessionListenerFactory;
import com.landarix.android.two.experience.ExperienceModule_ProvideShortcutsProviderFactory;
import com.landarix.android.two.feedback.FeedbackModule;
import com.landarix.android.two.feedback.FeedbackModule_ProvidesFeedbackNetworkFactory;
import com.landarix.android.two.feedback.FeedbackModule_ProvidesFeedbackServiceFactory;
import com.landarix.android.two.place.PlacesModule;
import com.landarix.android.two.place.PlacesModule_ProvideHoundifyPlacesCacheSessionListenerFactory;
import com.landarix.android.two.place.PlacesModule_ProvideHoundifyPlacesPersisterFactory;
import com.landarix.android.two.place.PlacesModule_ProvideHoundifyPlacesProviderFactory;
import com.landarix.android.two.playerx.PlayerXModule;
import com.landarix.android.two.playerx.PlayerXModule_GetPlayerDaoFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideHoundPlayerXNavFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideInternalPlaybackReporterFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvidePlayerLoggerFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideRecentlyPlayedFactory;
import com.landarix.android.two.resolver.ResolverModule;
import com.landarix.android.two.vpa.VpaModule;
import com.landarix.android.two.vpa.VpaModule_VpaEventDisplayContextFactory;
import com.landarix.android.two.vpa.VpaModule_VpaEventGatewayFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the wiring for HoundComponent. Each field is a Provider that hands out one dependency, and
 * providers are chained by passing one into the factory of another.
 */
public final class DaggerHoundComponent {

    /**
     * Every Provider field is set exactly once while the component is built and then only read. A
     * factory keeps the Provider reference it was given at create time, not the field. If a field
     * is still null when it is passed in, that dependent provider keeps the null and fails on its
     * first get, even after the field is set later.
     */
    private static final class HoundComponentImpl implements HoundComponent {
        private Provider applicationProvider;
        private Provider getAppDatabaseProvider;
        private Provider getBillingControllerProvider;
        private Provider getContextProvider;
        private Provider getConvoDirectorProvider;
        private Provider getLocationAlertHelperProvider;
        private Provider getNetworkAlertHelperProvider;
        private Provider getPipManagerProvider;
        private Provider getPlayerDaoProvider;
        private Provider provideBtHoundProvider;
        private Provider provideCarManifestProvider;
        private Provider provideClientOmniResponseProvider;
        private Provider provideClientRepeatIntercederProvider;
        private Provider provideConvoRendererProvider;
        private Provider provideConvoResponseResolver$chat_ai_281_normalReleaseProvider;
        private Provider provideDeleteReminderConvoResponseProvider;
        private Provider provideDeleteReminderDomainProvider;
        private Provider provideDeviceControlAnnexerProvider;
        private Provider provideDeviceControlClauseActionAnnexerProvider;
        private Provider provideDeviceControlClauseConvoResponseProvider;
        private Provider provideDeviceControlClauseDomainProvider;
        private Provider provideDeviceControlClauseResponseAssessorProvider;
        private Provider provideDeviceControlClauseViewBinderProvider;
        private Provider provideDeviceControlConvoResponseProvider;
        private Provider provideDeviceControlDomainProvider;
        private Provider provideDeviceControlIntercederProvider;
        private Provider provideDeviceControlResponseAssessorProvider;
        private Provider provideDeviceControlViewBinderProvider;
        private Provider provideDisambiguationReminderAssesssorProvider;
        private Provider provideExperienceSessionListenerProvider;
        private Provider provideExternalUserAgentProvider;
        private Provider provideFirestoreAuthPrefListenerProvider;
        private Provider provideFlashlightProvider;
        private Provider provideFlightStatusAnimationIntercederProvider;
        private Provider provideFlightStatusBinderProvider;
        private Provider provideFlightStatusConvoResponseProvider;
        private Provider provideFlightStatusDomainProvider;
        private Provider provideFlightStatusListBinderProvider;
        private Provider provideGooglePlaceApiProvider;
        private Provider provideHoundPlayerXNavProvider;
        private Provider provideHoundPlayerXProvider;
        private Provider provideHoundUserAgentProvider;
        private Provider provideHoundifyPlacesCacheProvider;
        private Provider provideHoundifyPlacesCacheSessionListenerProvider;
        private Provider provideHoundifyPlacesPersisterProvider;
        private Provider provideHoundifyPlacesProvider;
        private Provider provideHoundifyUserAgentProvider;
        private Provider provideInternalPlaybackReporterProvider;
        private Provider provideMediaTemplateIntercederProvider;
        private Provider providePlayerLoggerProvider;
        private Provider provideRecentlyPlayedProvider;
        private Provider provideReminderAnnexerProvider;
        private Provider provideReminderConvoResponseProvider;
        private Provider provideReminderDomainProvider;
        private Provider provideReminderIntercederProvider;
        private Provider provideReminderViewBinderProvider;
        private Provider provideSetReminderConvoResponseProvider;
        private Provider provideSetReminderDomainProvider;
        private Provider provideShortcutsProvider;
        private Provider provideSpeakerIdCallbackProvider;
        private Provider provideSpeakerIdDataManagerProvider;
        private Provider provideTaskFactoryProvider;
        private Provider provideTextSearchUiNotifierProvider;
        private Provider provideUserAgentProvider;
        private Provider provideWriteSettingsAlertProvider;
        private Provider provideWriteSettingsClauseAlertProvider;
        private Provider providesBillingClientProvider;
        private Provider providesBloodHoundNetworkProvider;
        private Provider providesBloodHoundServiceProvider;
        private Provider providesCoreSkuIdProvider;
        private Provider providesFeedbackNetworkProvider;
        private Provider providesFeedbackServiceProvider;
        private Provider providesFirebasePushNetworkProvider;
        private Provider providesFirebasePushServiceProvider;
        private Provider providesIapCrashReporterProvider;
        private Provider providesJacksonConverterProvider;
        private Provider providesOkHttpClientProvider;
        private Provider providesPurchaseValidationHandlerProvider;
        private Provider providesRetryProcessorProvider;
        private Provider providesSkuDetailsDataSourceProvider;
        private Provider providesSkuDetailsRepositoryProvider;
        private Provider providesSkuStateDataStoreProvider;
        private Provider providesSkuStateRepositoryProvider;
        private Provider providesTaskSequenceManagerProvider;
        private Provider vpaEventDisplayContextProvider;
        private Provider vpaEventGatewayProvider;

        /**
         * Wires the flight status, device control, reminder, network, places, player, user agent
         * and billing bindings. The order of statements is the dependency order: each provider is
         * built only after every provider it consumes has been assigned. Several of the fields
         * read here are assigned outside this method, including getContextProvider,
         * getConvoDirectorProvider, provideConvoRendererProvider,
         * provideConvoResponseResolver$chat_ai_281_normalReleaseProvider,
         * provideFlightStatusAnimationIntercederProvider, provideCarManifestProvider,
         * provideHoundifyPlacesCacheProvider, provideBtHoundProvider, provideHoundPlayerXProvider,
         * provideExternalUserAgentProvider, getAppDatabaseProvider and applicationProvider. They
         * must already be non-null when this runs. The module arguments and the application
         * argument are not read directly here except through the factories that receive them.
         */
        private void initialize4(HoundModule houndModule, ResolverModule resolverModule, NetworkModule networkModule,
                BloodHoundModule bloodHoundModule, FeedbackModule feedbackModule, ExperienceModule experienceModule, PlacesModule placesModule,
                VpaModule vpaModule, NativeDomainModule nativeDomainModule, FirebasePushModule firebasePushModule, PlayerXModule playerXModule,
                BillingModule billingModule, Application application) {
            // SingleCheck caches the first value and reuses it afterwards, but it takes no lock.
            // Two threads calling get at the same time can each build an instance, and only one of
            // them is kept. Use it only where a duplicate instance is harmless.
            this.provideFlightStatusConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideFlightStatusConvoResponseFactory.create(nativeDomainModule, this.provideFlightStatusAnimationIntercederProvider));
            this.provideFlightStatusBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideFlightStatusBinderFactory.create(nativeDomainModule));
            // Kept in a local variable as well as the field so the domain factory below receives
            // exactly this instance. The flight status convo response and list binder share the
            // same animation interceder provider.
            Provider provider = SingleCheck.provider(NativeDomainModule_ProvideFlightStatusListBinderFactory.create(nativeDomainModule, this.provideFlightStatusAnimationIntercederProvider));
            this.provideFlightStatusListBinderProvider = provider;
            // Must come after the convo response, binder and list binder providers. Moving it
            // earlier would capture null providers.
            this.provideFlightStatusDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideFlightStatusDomainFactory.create(nativeDomainModule, this.provideFlightStatusConvoResponseProvider, this.provideFlightStatusBinderProvider, provider));
            // DoubleCheck locks on first access, so at most one instance is ever created, even
            // under concurrent calls. Bindings that must be unique process-wide use it, and
            // SingleCheck is used elsewhere.
            this.provideClientRepeatIntercederProvider = DoubleCheck.provider(HoundModule_ProvideClientRepeatIntercederFactory.create(houndModule));
            this.provideClientOmniResponseProvider = DoubleCheck.provider(HoundModule_ProvideClientOmniResponseFactory.create(houndModule));
            this.provideDeviceControlResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlResponseAssessorFactory.create(nativeDomainModule, this.getContextProvider));
            // The interceder is shared by the device control convo response, the device control
            // annexer and the clause variants. DoubleCheck ensures they all see the same object.
            Provider provideDeviceControlIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvideDeviceControlIntercederFactory.create(nativeDomainModule));
            this.provideDeviceControlIntercederProvider = provideDeviceControlIntercederProvider;
            Provider provider2 = this.getContextProvider;
            // provider2 is the same reference as getContextProvider. The local only aliases it and
            // adds no separate instance.
            this.provideDeviceControlConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlConvoResponseFactory.create(nativeDomainModule, provider2, provideDeviceControlIntercederProvider));
            Provider provider3 = this.provideDeviceControlIntercederProvider;
            Provider provider4 = this.getConvoDirectorProvider;
            Provider provider5 = this.provideConvoResponseResolver$chat_ai_281_normalReleaseProvider;
            // The annexer takes the interceder, the convo director, the response resolver and the
            // renderer. All four must be assigned before this line.
            this.provideDeviceControlAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlAnnexerFactory.create(nativeDomainModule, provider3, provider4, provider5, this.provideConvoRendererProvider));
            this.provideDeviceControlViewBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlViewBinderFactory.create(nativeDomainModule));
            Provider provider6 = SingleCheck.provider(NativeDomainModule_ProvideWriteSettingsAlertFactory.create(nativeDomainModule));
            this.provideWriteSettingsAlertProvider = provider6;
            // The device control domain combines the assessor, convo response, annexer, view
            // binder and write settings alert. It must stay after all five.
            this.provideDeviceControlDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlDomainFactory.create(nativeDomainModule, this.provideDeviceControlResponseAssessorProvider, this.provideDeviceControlConvoResponseProvider, this.provideDeviceControlAnnexerProvider, this.provideDeviceControlViewBinderProvider, provider6));
            this.provideDeviceControlClauseResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlClauseResponseAssessorFactory.create(nativeDomainModule, this.getContextProvider));
            // Reuses the same device control interceder as the non-clause path, so both paths
            // share one state object.
            this.provideDeviceControlClauseConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlClauseConvoResponseFactory.create(nativeDomainModule, this.getContextProvider, this.provideDeviceControlIntercederProvider));
            this.provideDeviceControlClauseActionAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlClauseActionAnnexerFactory.create(nativeDomainModule, this.provideDeviceControlIntercederProvider, this.getConvoDirectorProvider, this.provideConvoResponseResolver$chat_ai_281_normalReleaseProvider, this.provideConvoRendererProvider));
            this.provideDeviceControlClauseViewBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlClauseViewBinderFactory.create(nativeDomainModule));
            Provider provider7 = SingleCheck.provider(NativeDomainModule_ProvideWriteSettingsClauseAlertFactory.create(nativeDomainModule));
            this.provideWriteSettingsClauseAlertProvider = provider7;
            // The clause domain mirrors the device control domain above but uses the
            // clause-specific assessor, annexer, binder and alert. Only the interceder and context
            // are shared with the non-clause path.
            this.provideDeviceControlClauseDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlClauseDomainFactory.create(nativeDomainModule, this.provideDeviceControlClauseResponseAssessorProvider, this.provideDeviceControlClauseConvoResponseProvider, this.provideDeviceControlClauseActionAnnexerProvider, this.provideDeviceControlClauseViewBinderProvider, provider7));
            // This single reminder interceder feeds the reminder, set reminder and delete reminder
            // convo responses and the reminder annexer. Rebuilding it per domain would split their
            // shared state.
            Provider provideReminderIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvideReminderIntercederFactory.create(nativeDomainModule));
            this.provideReminderIntercederProvider = provideReminderIntercederProvider;
            this.provideReminderConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideReminderConvoResponseFactory.create(nativeDomainModule, provideReminderIntercederProvider));
            this.provideDisambiguationReminderAssesssorProvider = SingleCheck.provider(NativeDomainModule_ProvideDisambiguationReminderAssesssorFactory.create(nativeDomainModule));
            Provider provider8 = SingleCheck.provider(NativeDomainModule_ProvideReminderViewBinderFactory.create(nativeDomainModule));
            this.provideReminderViewBinderProvider = provider8;
            Provider provider9 = SingleCheck.provider(NativeDomainModule_ProvideReminderAnnexerFactory.create(nativeDomainModule, this.provideReminderIntercederProvider));
            this.provideReminderAnnexerProvider = provider9;
            // Must follow the convo response, disambiguation assessor, view binder (provider8) and
            // annexer (provider9).
            this.provideReminderDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideReminderDomainFactory.create(nativeDomainModule, this.provideReminderConvoResponseProvider, this.provideDisambiguationReminderAssesssorProvider, provider8, provider9));
            Provider provider10 = SingleCheck.provider(NativeDomainModule_ProvideSetReminderConvoResponseFactory.create(nativeDomainModule, this.provideReminderIntercederProvider));
            this.provideSetReminderConvoResponseProvider = provider10;
            // The set reminder domain reuses the general reminder view binder and annexer instead
            // of building its own. Changing either one changes all three reminder domains.
            this.provideSetReminderDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideSetReminderDomainFactory.create(nativeDomainModule, provider10, this.provideReminderViewBinderProvider, this.provideReminderAnnexerProvider));
            Provider provider11 = SingleCheck.provider(NativeDomainModule_ProvideDeleteReminderConvoResponseFactory.create(nativeDomainModule, this.provideReminderIntercederProvider));
            this.provideDeleteReminderConvoResponseProvider = provider11;
            // The delete reminder domain has the same sharing as set reminder: its own convo
            // response, plus the common binder and annexer.
            this.provideDeleteReminderDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideDeleteReminderDomainFactory.create(nativeDomainModule, provider11, this.provideReminderViewBinderProvider, this.provideReminderAnnexerProvider));
            this.provideTextSearchUiNotifierProvider = DoubleCheck.provider(HoundModule_ProvideTextSearchUiNotifierFactory.create(houndModule));
            this.provideSpeakerIdCallbackProvider = DoubleCheck.provider(HoundModule_ProvideSpeakerIdCallbackFactory.create(houndModule));
            this.provideSpeakerIdDataManagerProvider = DoubleCheck.provider(HoundModule_ProvideSpeakerIdDataManagerFactory.create(houndModule));
            this.provideFirestoreAuthPrefListenerProvider = DoubleCheck.provider(HoundModule_ProvideFirestoreAuthPrefListenerFactory.create(houndModule, this.getContextProvider));
            // One OkHttp client and one Jackson converter are shared by the BloodHound, Feedback
            // and Firebase push network stacks. All three must be created after these two.
            this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModule));
            Provider provider12 = DoubleCheck.provider(NetworkModule_ProvidesJacksonConverterFactory.create(networkModule));
            this.providesJacksonConverterProvider = provider12;
            Provider provider13 = DoubleCheck.provider(HoundModule_ProvideHoundUserAgentFactory.create(houndModule));
            this.provideHoundUserAgentProvider = provider13;
            Provider provider14 = this.providesOkHttpClientProvider;
            Provider provider15 = this.getContextProvider;
            // The network takes the client, converter, user agent and context in that order. The
            // local aliases provider14 and provider15 are the same field references.
            this.providesBloodHoundNetworkProvider = DoubleCheck.provider(BloodHoundModule_ProvidesBloodHoundNetworkFactory.create(bloodHoundModule, provider14, provider12, provider13, provider15));
            // The service wraps the network provider with SingleCheck. The network object itself
            // is under DoubleCheck, so duplicate service wrappers still share one network.
            this.providesBloodHoundServiceProvider = SingleCheck.provider(BloodHoundModule_ProvidesBloodHoundServiceFactory.create(bloodHoundModule, this.providesBloodHoundNetworkProvider));
            this.providesFeedbackNetworkProvider = DoubleCheck.provider(FeedbackModule_ProvidesFeedbackNetworkFactory.create(feedbackModule, this.providesOkHttpClientProvider, this.providesJacksonConverterProvider, this.provideHoundUserAgentProvider, this.getContextProvider));
            this.providesFeedbackServiceProvider = SingleCheck.provider(FeedbackModule_ProvidesFeedbackServiceFactory.create(feedbackModule, this.providesFeedbackNetworkProvider));
            this.provideGooglePlaceApiProvider = SingleCheck.provider(HoundModule_ProvideGooglePlaceApiFactory.create(houndModule));
            this.providesFirebasePushNetworkProvider = DoubleCheck.provider(FirebasePushModule_ProvidesFirebasePushNetworkFactory.create(firebasePushModule, this.providesOkHttpClientProvider, this.providesJacksonConverterProvider, this.provideHoundUserAgentProvider, this.getContextProvider));
            this.providesFirebasePushServiceProvider = SingleCheck.provider(FirebasePushModule_ProvidesFirebasePushServiceFactory.create(firebasePushModule, this.providesFirebasePushNetworkProvider));
            // Flashlight uses DoubleCheck so every caller works with the same instance.
            this.provideFlashlightProvider = DoubleCheck.provider(NativeDomainModule_ProvideFlashlightFactory.create(nativeDomainModule, this.getContextProvider));
            this.provideShortcutsProvider = DoubleCheck.provider(ExperienceModule_ProvideShortcutsProviderFactory.create(experienceModule));
            // Reads provideCarManifestProvider, which is not assigned in this method and must be
            // set first.
            this.provideExperienceSessionListenerProvider = SingleCheck.provider(ExperienceModule_ProvideExperienceSessionListenerFactory.create(experienceModule, this.provideCarManifestProvider, this.provideShortcutsProvider));
            // The persister, the places provider and the session listener all read the same places
            // cache provider. Its instance is shared among them.
            Provider provider16 = SingleCheck.provider(PlacesModule_ProvideHoundifyPlacesPersisterFactory.create(placesModule, this.provideHoundifyPlacesCacheProvider, this.provideCarManifestProvider));
            this.provideHoundifyPlacesPersisterProvider = provider16;
            this.provideHoundifyPlacesProvider = SingleCheck.provider(PlacesModule_ProvideHoundifyPlacesProviderFactory.create(placesModule, this.provideHoundifyPlacesCacheProvider));
            this.provideHoundifyPlacesCacheSessionListenerProvider = SingleCheck.provider(PlacesModule_ProvideHoundifyPlacesCacheSessionListenerFactory.create(placesModule, this.provideHoundifyPlacesCacheProvider));
            this.provideMediaTemplateIntercederProvider = DoubleCheck.provider(HoundModule_ProvideMediaTemplateIntercederFactory.create(houndModule));
            Provider provider17 = this.provideBtHoundProvider;
            Provider provider18 = this.provideHoundPlayerXProvider;
            // The navigation provider is built from the player provider (provider18). The PiP
            // manager below needs both, plus the Bluetooth provider.
            Provider provider19 = DoubleCheck.provider(PlayerXModule_ProvideHoundPlayerXNavFactory.create(playerXModule, provider18));
            this.provideHoundPlayerXNavProvider = provider19;
            this.getPipManagerProvider = DoubleCheck.provider(HoundModule_GetPipManagerFactory.create(houndModule, provider17, provider18, provider19));
            this.vpaEventGatewayProvider = DoubleCheck.provider(VpaModule_VpaEventGatewayFactory.create(vpaModule));
            this.vpaEventDisplayContextProvider = DoubleCheck.provider(VpaModule_VpaEventDisplayContextFactory.create(vpaModule));
            this.provideHoundifyUserAgentProvider = DoubleCheck.provider(HoundModule_ProvideHoundifyUserAgentFactory.create(houndModule));
            // Combines the external, Houndify and Hound user agents with the context. The Houndify
            // user agent is assigned on the line just above, and that order must stay.
            Provider provider20 = DoubleCheck.provider(HoundModule_ProvideUserAgentProviderFactory.create(houndModule, this.provideExternalUserAgentProvider, this.provideHoundifyUserAgentProvider, this.provideHoundUserAgentProvider, this.getContextProvider));
            this.provideUserAgentProvider = provider20;
            this.getNetworkAlertHelperProvider = DoubleCheck.provider(HoundModule_GetNetworkAlertHelperFactory.create(houndModule));
            this.getLocationAlertHelperProvider = DoubleCheck.provider(HoundModule_GetLocationAlertHelperFactory.create(houndModule));
            // The DAO reads getAppDatabaseProvider. The recently played provider below must follow
            // it because it receives provider21.
            Provider provider21 = SingleCheck.provider(PlayerXModule_GetPlayerDaoFactory.create(playerXModule, this.getAppDatabaseProvider));
            this.getPlayerDaoProvider = provider21;
            this.provideRecentlyPlayedProvider = DoubleCheck.provider(PlayerXModule_ProvideRecentlyPlayedFactory.create(playerXModule, this.provideHoundPlayerXProvider, provider21, this.getConvoDirectorProvider));
            Provider provider22 = SingleCheck.provider(PlayerXModule_ProvidePlayerLoggerFactory.create(playerXModule));
            this.providePlayerLoggerProvider = provider22;
            // The playback reporter needs the player provider and the player logger (provider22).
            // The logger is SingleCheck, so concurrent first calls may build more than one logger.
            this.provideInternalPlaybackReporterProvider = DoubleCheck.provider(PlayerXModule_ProvideInternalPlaybackReporterFactory.create(playerXModule, this.provideHoundPlayerXProvider, provider22));
            Provider provider23 = DoubleCheck.provider(BillingModule_ProvidesPurchaseValidationHandlerFactory.create(billingModule));
            this.providesPurchaseValidationHandlerProvider = provider23;
            // The billing client needs the application provider and the purchase validation
            // handler. The handler is created just above, so it is ready before this line.
            this.providesBillingClientProvider = DoubleCheck.provider(BillingModule_ProvidesBillingClientFactory.create(billingModule, this.applicationProvider, provider23));
            this.providesCoreSkuIdProvider = DoubleCheck.provider(BillingModule_ProvidesCoreSkuIdProviderFactory.create(billingModule));
            // The SKU details repository depends on the core SKU id provider. The data source
            // depends on the repository. Keep this three-step order.
            this.providesSkuDetailsRepositoryProvider = DoubleCheck.provider(BillingModule_ProvidesSkuDetailsRepositoryFactory.create(billingModule, this.providesCoreSkuIdProvider));
            this.providesSkuDetailsDataSourceProvider = DoubleCheck.provider(BillingModule_ProvidesSkuDetailsDataSourceFactory.create(billingModule, this.providesSkuDetailsRepositoryProvider));
            this.providesSkuStateRepositoryProvider = DoubleCheck.provider(BillingModule_ProvidesSkuStateRepositoryFactory.create(billingModule));
            Provider provider24 = DoubleCheck.provider(BillingModule_ProvidesSkuStateDataStoreFactory.create(billingModule, this.providesSkuStateRepositoryProvider));
            this.providesSkuStateDataStoreProvider = provider24;
            // The task factory needs the SKU id, billing client, validation handler, SKU details
            // data source and SKU state data store. It must come after all of them.
            this.provideTaskFactoryProvider = DoubleCheck.provider(BillingModule_ProvideTaskFactoryFactory.create(billingModule, this.providesCoreSkuIdProvider, this.providesBillingClientProvider, this.providesPurchaseValidationHandlerProvider, this.providesSkuDetailsDataSourceProvider, provider24));
            this.providesIapCrashReporterProvider = SingleCheck.provider(BillingModule_ProvidesIapCrashReporterFactory.create(billingModule));
            // The retry processor reports through the IAP crash reporter, which must be assigned
            // on the line before.
            Provider provider25 = DoubleCheck.provider(BillingModule_ProvidesRetryProcessorFactory.create(billingModule, this.providesIapCrashReporterProvider));
            this.providesRetryProcessorProvider = provider25;
            // The task sequence manager ties together the task factory, the billing client and the
            // retry processor. It is shared by the billing controller.
            Provider provider26 = DoubleCheck.provider(BillingModule_ProvidesTaskSequenceManagerFactory.create(billingModule, this.provideTaskFactoryProvider, this.providesBillingClientProvider, provider25));
            this.providesTaskSequenceManagerProvider = provider26;
            Provider provider27 = this.providesBillingClientProvider;
            // The billing controller is created last because it consumes the billing client, the
            // task sequence manager and the crash reporter. It uses SingleCheck, so a concurrent
            // first access may build two controllers that still share the DoubleCheck-scoped
            // client and sequence manager.
            this.getBillingControllerProvider = SingleCheck.provider(BillingModule_GetBillingControllerFactory.create(billingModule, provider27, provider26, this.providesIapCrashReporterProvider));
        }
    }

}
