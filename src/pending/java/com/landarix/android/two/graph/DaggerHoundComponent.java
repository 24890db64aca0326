package com.landarix.android.two.graph;

import android.app.Application;
import android.content.Context;
import com.landarix.android.domain.NativeDomainModule;
import com.landarix.android.domain.client.repeat.ClientRepeater;
import com.landarix.android.domain.error.annexer.ErrorAnnexer;
import com.landarix.android.domain.error.binder.ErrorBinder;
import com.landarix.android.domain.error.interceder.ErrorSpotifyInterceder;
import com.landarix.android.domain.houndcontrol.dynamicresponse.HoundControlResponseAssessor;
import com.landarix.android.domain.map.binder.MapBinder;
import com.landarix.android.domain.map.nugget.MapNuggetConvoResponse;
import com.landarix.android.domain.musicplayer.annexer.MusicPlayerAnnexer;
import com.landarix.android.domain.musicplayer.convoresponse.MusicPlayerConvoResponse;
import com.landarix.android.domain.soundhoundnow.annexer.ShNowAnnexer;
import com.landarix.android.domain.soundhoundnow.convoresponse.ShNowConvoResponse;
import com.landarix.android.domain.soundhoundnow.interceder.ShNowInterceder;
import com.landarix.android.domain.web.binder.WebNuggetBinder;
import com.landarix.android.domain.web.convoresponse.WebConvoResponse;
import com.landarix.android.two.api.firebasepush.FirebasePushModule;
import com.landarix.android.two.bloodhound.BloodHoundModule;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.experience.ExperienceModule;
import com.landarix.android.two.feedback.FeedbackModule;
import com.landarix.android.two.geocode.GeocodeRequestSet;
import com.landarix.android.two.place.PlacesModule;
import com.landarix.android.two.playerx.HoundPlayerX;
import com.landarix.android.two.playerx.PlayerXModule;
import com.landarix.android.two.resolver.ConvoResponseResolver;
import com.landarix.android.two.resolver.ResolverModule;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;
import com.landarix.android.two.resolver.appnative.timer.TimerInterceder;
import com.landarix.android.two.resolver.appnative.timer.annexer.TimerAnnexer;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.vpa.VpaModule;
import dagger.internal.Provider;

/**
 * Holds the dependency graph for HoundComponent; only the nested HoundComponentImpl carries state.
 */
public final class DaggerHoundComponent {

    /**
     * Each instance is its own graph: scoped providers are shared only among objects obtained from
     * this same instance.
     */
    private static final class HoundComponentImpl implements HoundComponent {

        private final Application application;

        private Provider provideConvoResponseResolver$chat_ai_281_normalReleaseProvider;

        private Provider getConvoDirectorProvider;

        private Provider provideConvoRendererProvider;

        private Provider provideOneTimeSingletonProvider;

        private Provider provideErrorSpotifyIntercederProvider;

        private Provider provideShNowIntercederProvider;

        private Provider provideHoundPlayerXProvider;

        private Provider provideGeocodeRequestSetProvider;

        private Provider provideTimerIntercederProvider;

        private Provider provideOmniSearchCallbackProvider;

        private Provider provideUnitConverterNuggetResponseProvider;

        private Provider provideUserAgentProvider;

        private Provider provideUserMemoryAnnexerProvider;

        private Provider provideUserMemoryBinderProvider;

        private Provider provideUserMemoryConvoResponseProvider;

        private Provider provideUserMemoryDomainProvider;

        private Provider provideUserMemoryIntercederProvider;

        private Provider provideViewBinderResolver$chat_ai_281_normalReleaseProvider;

        private Provider provideWeatherInfoProvider;

        private Provider provideWeatherNuggetBinderProvider;

        private Provider provideWebLauncherBinderProvider;

        private Provider provideWebLauncherConvoResponseProvider;

        private Provider provideWebLauncherDomainProvider;

        private Provider provideWriteSettingsAlertProvider;

        private Provider provideWriteSettingsClauseAlertProvider;

        private Provider provideYoutubeMediaProvider;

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

        private Provider providesSmsSignatureIntercederProvider;

        private Provider providesTaskSequenceManagerProvider;

        private Provider vpaEventDisplayContextProvider;

        private Provider vpaEventGatewayProvider;

        private final HoundModule houndModule;

        private final ResolverModule resolverModule;

        /**
         * Self-reference passed to provider factories created during initialization, so they can
         * reach back into this graph.
         */
        private final HoundComponentImpl houndComponentImpl = this;

        /**
         * Modules and the Application are stored or wired once here; nothing is rebuilt later, so
         * every module passed in must already be configured.
         */
        private HoundComponentImpl(HoundModule houndModuleParam,
                ResolverModule resolverModuleParam, NetworkModule networkModuleParam,
                BloodHoundModule bloodHoundModuleParam, FeedbackModule feedbackModuleParam,
                ExperienceModule experienceModuleParam, PlacesModule placesModuleParam,
                VpaModule vpaModuleParam, NativeDomainModule nativeDomainModuleParam,
                FirebasePushModule firebasePushModuleParam, PlayerXModule playerXModuleParam,
                BillingModule billingModuleParam, Application applicationParam) {
            // houndModule, resolverModule and application are kept as fields because the unscoped
            // accessor methods below call their factories on every request, after construction.
            this.houndModule = houndModuleParam;
            this.resolverModule = resolverModuleParam;
            this.application = applicationParam;
            // Initialization is split across four methods and must run in this order: providers
            // created in a later step may read provider fields assigned by an earlier one, and a
            // field read before its assignment is still null.
            initialize(houndModuleParam, resolverModuleParam, networkModuleParam, bloodHoundModuleParam, feedbackModuleParam, experienceModuleParam, placesModuleParam, vpaModuleParam, nativeDomainModuleParam, firebasePushModuleParam, playerXModuleParam, billingModuleParam, applicationParam);
            initialize2(houndModuleParam, resolverModuleParam, networkModuleParam, bloodHoundModuleParam, feedbackModuleParam, experienceModuleParam, placesModuleParam, vpaModuleParam, nativeDomainModuleParam, firebasePushModuleParam, playerXModuleParam, billingModuleParam, applicationParam);
            initialize3(houndModuleParam, resolverModuleParam, networkModuleParam, bloodHoundModuleParam, feedbackModuleParam, experienceModuleParam, placesModuleParam, vpaModuleParam, nativeDomainModuleParam, firebasePushModuleParam, playerXModuleParam, billingModuleParam, applicationParam);
            initialize4(houndModuleParam, resolverModuleParam, networkModuleParam, bloodHoundModuleParam, feedbackModuleParam, experienceModuleParam, placesModuleParam, vpaModuleParam, nativeDomainModuleParam, firebasePushModuleParam, playerXModuleParam, billingModuleParam, applicationParam);
        }

        /**
         * Unscoped: each call builds a new MusicPlayerConvoResponse, while the OneTimeSingleton
         * passed in comes from the shared provider.
         */
        private MusicPlayerConvoResponse musicPlayerConvoResponse() {
            return HoundModule_ProvideMusicPlayerConvoResponseFactory.provideMusicPlayerConvoResponse(houndModule, (OneTimeSingleton) provideOneTimeSingletonProvider.get());
        }

        /**
         * Pulls four shared providers; all of them must have been assigned during initialization
         * before this runs, or the get() calls throw NullPointerException.
         */
        private MusicPlayerAnnexer musicPlayerAnnexer() {
            return HoundModule_ProvideMusicMusicPlayerAnnexerFactory.provideMusicMusicPlayerAnnexer(houndModule, (OneTimeSingleton) provideOneTimeSingletonProvider.get(), (ConvoDirector) getConvoDirectorProvider.get(), (ConvoResponseResolver) provideConvoResponseResolver$chat_ai_281_normalReleaseProvider.get(), (ConvoRenderer) provideConvoRendererProvider.get());
        }

        /**
         * ErrorBinder and ErrorAnnexer below get the same ErrorSpotifyInterceder instance whenever
         * that provider is scoped, which lets binding and annexing see one interceder state.
         */
        private ErrorBinder errorBinder() {
            return HoundModule_ProvideErrorBinderFactory.provideErrorBinder(houndModule, (ErrorSpotifyInterceder) provideErrorSpotifyIntercederProvider.get());
        }

        private ErrorAnnexer errorAnnexer() {
            return HoundModule_ProvideErrorAnnexerFactory.provideErrorAnnexer(houndModule, (ErrorSpotifyInterceder) provideErrorSpotifyIntercederProvider.get(), (ConvoRenderer) provideConvoRendererProvider.get());
        }

        /**
         * ShNowConvoResponse and ShNowAnnexer below both draw the ShNowInterceder from one
         * provider, so whether they share an instance depends on that provider's scope.
         */
        private ShNowConvoResponse shNowConvoResponse() {
            return HoundModule_ProvideShNowConvoResponseFactory.provideShNowConvoResponse(houndModule, (ShNowInterceder) provideShNowIntercederProvider.get());
        }

        private ShNowAnnexer shNowAnnexer() {
            return HoundModule_ProvideShNowAnnexerFactory.provideShNowAnnexer(houndModule, (ShNowInterceder) provideShNowIntercederProvider.get(), (HoundPlayerX) provideHoundPlayerXProvider.get(), (ConvoRenderer) provideConvoRendererProvider.get());
        }

        /**
         * The method name and the factory name differ; the factory named for a web nugget response
         * is the one that yields WebConvoResponse.
         */
        private WebConvoResponse webConvoResponse() {
            return HoundModule_ProvideWebNuggetResponseFactory.provideWebNuggetResponse(houndModule, (OneTimeSingleton) provideOneTimeSingletonProvider.get());
        }

        private WebNuggetBinder webNuggetBinder() {
            return HoundModule_ProvideWebNuggetBinderFactory.provideWebNuggetBinder(houndModule, (OneTimeSingleton) provideOneTimeSingletonProvider.get());
        }

        /**
         * The map response here and the map binder below both take the GeocodeRequestSet from
         * provideGeocodeRequestSetProvider, keeping them on the same set when it is scoped.
         */
        private MapNuggetConvoResponse mapNuggetConvoResponse() {
            return HoundModule_ProvideMapNuggetConvoResponseFactory.provideMapNuggetConvoResponse(houndModule, (GeocodeRequestSet) provideGeocodeRequestSetProvider.get());
        }

        /**
         * The binder is typed on NuggetIdentity; other MapBinder type arguments would need their
         * own accessor.
         */
        private MapBinder<NuggetIdentity> mapBinderOfNuggetIdentity() {
            return HoundModule_ProvideMapNuggetBinderFactory.provideMapNuggetBinder(houndModule, (GeocodeRequestSet) provideGeocodeRequestSetProvider.get());
        }

        private TimerAnnexer timerAnnexer() {
            return HoundModule_ProvideTimerAnnexerFactory.provideTimerAnnexer(houndModule, (TimerInterceder) provideTimerIntercederProvider.get());
        }

        /**
         * A new call goes through the factory each time rather than caching; the result comes from
         * houndModule given the stored Application.
         */
        private Context context() {
            return HoundModule_GetContextFactory.getContext(houndModule, application);
        }

        /**
         * Depends on context(), so it needs application, which is assigned in the constructor
         * before any initialize step runs.
         */
        private HoundControlResponseAssessor houndControlResponseAssessor() {
            return HoundModule_ProvideHoundControlResponseAssessorFactory.provideHoundControlResponseAssessor(houndModule, context());
        }

        /**
         * Each call builds a new ClientRepeater over the OmniSearchCallback from its provider.
         */
        private ClientRepeater clientRepeater() {
            return HoundModule_ProvideClientRepeaterFactory.provideClientRepeater(houndModule, (OmniSearchCallback) provideOmniSearchCallbackProvider.get());
        }
    }
}
