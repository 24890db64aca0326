package com.landarix.android.two.graph;

import android.app.Application;
import com.landarix.android.domain.NativeDomainModule;
import com.landarix.android.domain.NativeDomainModule_ProvideDHomeAutomationDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDishInformationBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDishInformationConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDishInformationDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideGenerativeBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideGenerativeConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideGenerativeDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideGenerativeResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideHomeAutomationAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideHomeAutomationConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideHomeAutomationIntercederFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideHomeAutomationResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideHomeAutomationViewBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationAlertFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationClauseAlertFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationClauseBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationClauseDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationClauseResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationClauseResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePlayPodcastAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePlayPodcastAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePlayPodcastConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePlayPodcastDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePodcastBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePodcastCommandViewBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePodcastDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePodcastNuggetResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeAidAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeAidConvoNavigationFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeAidConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeAidDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeAidResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeSearchBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeSearchConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeSearchDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderNuggetBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderNuggetConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSmsAlertFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSmsBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSmsConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSmsDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSmsResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidesSmsSignatureIntercederFactory;
import com.landarix.android.two.api.firebasepush.FirebasePushModule;
import com.landarix.android.two.bloodhound.BloodHoundModule;
import com.landarix.android.two.experience.ExperienceModule;
import com.landarix.android.two.feedback.FeedbackModule;
import com.landarix.android.two.place.PlacesModule;
import com.landarix.android.two.playerx.PlayerXModule;
import com.landarix.android.two.resolver.ResolverModule;
import com.landarix.android.two.vpa.VpaModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the object graph for HoundComponent, built from the module instances and Application
 * passed in.
 */
public final class DaggerHoundComponent {

    /**
     * Every dependency is reached through a Provider field. How each field is wrapped sets how
     * long its object lives: DoubleCheck keeps one instance behind a lock, so every thread sees
     * the same object. SingleCheck caches the first result without locking, so two threads racing
     * on the first get() may each build one. A bare factory builds a new object on each get().
     */
    private static final class HoundComponentImpl implements HoundComponent {
        private Provider getClipboardManagerProvider;
        private Provider getContextProvider;
        private Provider getConvoDirectorProvider;
        private Provider getInCarContextProvider;
        private Provider getRecipeAidContextProvider;
        private Provider provideActionTimerHandlerProvider;
        private Provider provideBindingCacheProvider;
        private Provider provideClientMatchAlertProvider;
        private Provider provideClientMatchAnnexerProvider;
        private Provider provideClientMatchBinderProvider;
        private Provider provideClientMatchCommandResponseProvider;
        private Provider provideClientMatchConvoNavigationProvider;
        private Provider provideClientMatchDomainAssessorProvider;
        private Provider provideClientMatchDomainProvider;
        private Provider provideClientMatchIntercederProvider;
        private Provider provideClientMatchOmniResponseProvider;
        private Provider provideContactBinderProvider;
        private Provider provideContactDomainProvider;
        private Provider provideContactNuggetResponseProvider;
        private Provider provideContactResponseAssessorProvider;
        private Provider provideContactsAnnexerProvider;
        private Provider provideContactsIntercederProvider;
        private Provider provideConvoRendererProvider;
        private Provider provideConvoResponseResolver$chat_ai_281_normalReleaseProvider;
        private Provider provideDHomeAutomationDomainProvider;
        private Provider provideDateAndTimeNuggetBinderProvider;
        private Provider provideDateTimeConvoResponseProvider;
        private Provider provideDateTimeDomainProvider;
        private Provider provideDishInformationBinderProvider;
        private Provider provideDishInformationConvoResponseProvider;
        private Provider provideDishInformationDomainProvider;
        private Provider provideEntertainmentConvoResponseProvider;
        private Provider provideErrorSpotifyIntercederProvider;
        private Provider provideGenerativeBinderProvider;
        private Provider provideGenerativeConvoResponseProvider;
        private Provider provideGenerativeDomainProvider;
        private Provider provideGenerativeResponseAssessorProvider;
        private Provider provideGeocodeApiCommandAnnexerProvider;
        private Provider provideGeocodeApiNuggetAnnexerProvider;
        private Provider provideGeocodeRequestSetProvider;
        private Provider provideHomeAutomationAnnexerProvider;
        private Provider provideHomeAutomationConvoResponseProvider;
        private Provider provideHomeAutomationIntercederProvider;
        private Provider provideHomeAutomationResponseAssessorProvider;
        private Provider provideHomeAutomationViewBinderProvider;
        private Provider provideHotelBinderProvider;
        private Provider provideHotelConvoResponseProvider;
        private Provider provideHotelDomainProvider;
        private Provider provideHotelListItemBinderProvider;
        private Provider provideHoundPlayerXProvider;
        private Provider provideLocalBinderProvider;
        private Provider provideLocalCommandResponseProvider;
        private Provider provideLocalDomainProvider;
        private Provider provideLocalListItemBinderProvider;
        private Provider provideMapAlertProvider;
        private Provider provideMapCommandBinderProvider;
        private Provider provideMapCommandDomainProvider;
        private Provider provideMapCommandResponseProvider;
        private Provider provideMapResponseAssessorProvider;
        private Provider provideNavigationAlertProvider;
        private Provider provideNavigationBinderProvider;
        private Provider provideNavigationClauseAlertProvider;
        private Provider provideNavigationClauseBinderProvider;
        private Provider provideNavigationClauseDomainProvider;
        private Provider provideNavigationClauseResponseAssessorProvider;
        private Provider provideNavigationClauseResponseProvider;
        private Provider provideNavigationDomainProvider;
        private Provider provideNavigationResponseAssessorProvider;
        private Provider provideNavigationResponseProvider;
        private Provider provideNprAnnexerProvider;
        private Provider provideNprAutoPlayIntercederProvider;
        private Provider provideNprBinderProvider;
        private Provider provideNprCommandResponseProvider;
        private Provider provideNprDomainProvider;
        private Provider provideOneTimeSingletonProvider;
        private Provider providePhoneAlertProvider;
        private Provider providePhoneBinderProvider;
        private Provider providePhoneCommandDomainProvider;
        private Provider providePhoneCommandResponseProvider;
        private Provider providePhoneResponseAssessorProvider;
        private Provider providePlayPodcastAnnexerProvider;
        private Provider providePlayPodcastAssessorProvider;
        private Provider providePlayPodcastConvoResponseProvider;
        private Provider providePlayPodcastDomainProvider;
        private Provider providePodcastBinderProvider;
        private Provider providePodcastCommandViewBinderProvider;
        private Provider providePodcastDomainProvider;
        private Provider providePodcastNuggetResponseProvider;
        private Provider provideRecipeAidAnnexerProvider;
        private Provider provideRecipeAidConvoNavigationProvider;
        private Provider provideRecipeAidConvoResponseProvider;
        private Provider provideRecipeAidDomainProvider;
        private Provider provideRecipeAidResponseAssessorProvider;
        private Provider provideShNowIntercederProvider;

        /**
         * Each create(...) call reads the provider fields at the moment it runs and keeps those
         * references. Any field passed as an argument must be assigned before the line that passes
         * it, here or in a step that runs before this method. Moving a line above the assignment
         * of a field it uses would store null in that factory, and the failure would only show
         * when get() is first called. Several fields used here, such as
         * provideOneTimeSingletonProvider, getInCarContextProvider, provideBindingCacheProvider,
         * provideConvoRendererProvider, provideActionTimerHandlerProvider,
         * getConvoDirectorProvider, getContextProvider and provideHoundPlayerXProvider, are not
         * assigned in this method, so they must already be set when it is called. Many module
         * parameters go unused here, so that this step can be called with the same arguments as
         * the other initialization steps.
         */
        private void initialize2(final HoundModule houndModule, final ResolverModule resolverModule, final NetworkModule networkModule, final BloodHoundModule bloodHoundModule, final FeedbackModule feedbackModule, final ExperienceModule experienceModule, final PlacesModule placesModule, final VpaModule vpaModule, final NativeDomainModule nativeDomainModule, final FirebasePushModule firebasePushModule, final PlayerXModule playerXModule, final BillingModule billingModule, final Application application) {
            // DoubleCheck so the recipe-aid context is shared by every domain that asks for it.
            // The client-match annexer on the next line captures this provider, so this assignment
            // must come first.
            this.getRecipeAidContextProvider = DoubleCheck.provider(HoundModule_GetRecipeAidContextFactory.create(houndModule));
            // The annexer's dependencies are passed as providers, not as values. They are resolved
            // when the annexer is first built, not now, which keeps startup from building the
            // whole chain.
            this.provideClientMatchAnnexerProvider = SingleCheck.provider(HoundModule_ProvideClientMatchAnnexerFactory.create(houndModule, this.provideOneTimeSingletonProvider, this.getInCarContextProvider, this.getRecipeAidContextProvider, this.provideClientMatchIntercederProvider, this.provideConvoRendererProvider, this.provideBindingCacheProvider));
            this.provideClientMatchAlertProvider = SingleCheck.provider(HoundModule_ProvideClientMatchAlertFactory.create(houndModule));
            this.provideClientMatchDomainAssessorProvider = SingleCheck.provider(HoundModule_ProvideClientMatchDomainAssessorFactory.create(houndModule));
            this.provideClientMatchConvoNavigationProvider = SingleCheck.provider(HoundModule_ProvideClientMatchConvoNavigationFactory.create(houndModule));
            // The domain captures providers for command response, omni response and binder as
            // well. Those three fields are not assigned in this method, so they must be set before
            // this line, or the domain will hold nulls.
            this.provideClientMatchDomainProvider = SingleCheck.provider(HoundModule_ProvideClientMatchDomainFactory.create(houndModule, this.provideClientMatchCommandResponseProvider, this.provideClientMatchOmniResponseProvider, this.provideClientMatchBinderProvider, this.provideClientMatchAnnexerProvider, this.provideClientMatchAlertProvider, this.provideClientMatchDomainAssessorProvider, this.provideClientMatchConvoNavigationProvider));
            // Interceders are held with DoubleCheck throughout, unlike most domain parts. An
            // annexer, binder or response that shares one must therefore see the same instance,
            // even when they are first built on different threads.
            this.provideErrorSpotifyIntercederProvider = DoubleCheck.provider(HoundModule_ProvideErrorSpotifyIntercederFactory.create(houndModule));
            this.provideEntertainmentConvoResponseProvider = DoubleCheck.provider(HoundModule_ProvideEntertainmentConvoResponseFactory.create(houndModule));
            this.provideSmsResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideSmsResponseAssessorFactory.create(nativeDomainModule));
            this.provideSmsAlertProvider = SingleCheck.provider(NativeDomainModule_ProvideSmsAlertFactory.create(nativeDomainModule));
            // Shared by both the SMS convo response and the SMS binder below. DoubleCheck gives
            // them one instance, and it has to be assigned before either of them.
            this.providesSmsSignatureIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvidesSmsSignatureIntercederFactory.create(nativeDomainModule));
            // This SingleCheck caches the response. The action-timer handler and signature
            // interceder it captures are resolved on first use.
            this.provideSmsConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideSmsConvoResponseFactory.create(nativeDomainModule, this.provideActionTimerHandlerProvider, this.providesSmsSignatureIntercederProvider));
            this.provideSmsBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideSmsBinderFactory.create(nativeDomainModule, this.providesSmsSignatureIntercederProvider));
            // Built last in the SMS group because it captures all four SMS part providers assigned
            // above.
            this.provideSmsDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideSmsDomainFactory.create(nativeDomainModule, this.provideSmsResponseAssessorProvider, this.provideSmsAlertProvider, this.provideSmsConvoResponseProvider, this.provideSmsBinderProvider));
            this.provideShNowIntercederProvider = DoubleCheck.provider(HoundModule_ProvideShNowIntercederFactory.create(houndModule));
            this.provideHomeAutomationResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideHomeAutomationResponseAssessorFactory.create(nativeDomainModule));
            this.provideHomeAutomationConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideHomeAutomationConvoResponseFactory.create(nativeDomainModule));
            // One home-automation interceder instance, reached through the annexer below.
            this.provideHomeAutomationIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvideHomeAutomationIntercederFactory.create(nativeDomainModule));
            // Also captures the convo director, response resolver and renderer providers. None of
            // these is assigned here, so all of them must already exist.
            this.provideHomeAutomationAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideHomeAutomationAnnexerFactory.create(nativeDomainModule, this.provideHomeAutomationIntercederProvider, this.getConvoDirectorProvider, this.provideConvoResponseResolver$chat_ai_281_normalReleaseProvider, this.provideConvoRendererProvider));
            this.provideHomeAutomationViewBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideHomeAutomationViewBinderFactory.create(nativeDomainModule));
            // Assembled from the assessor, response, annexer and binder just assigned. Reordering
            // any of those after this line would pass null.
            this.provideDHomeAutomationDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideDHomeAutomationDomainFactory.create(nativeDomainModule, this.provideHomeAutomationResponseAssessorProvider, this.provideHomeAutomationConvoResponseProvider, this.provideHomeAutomationAnnexerProvider, this.provideHomeAutomationViewBinderProvider));
            this.provideMapAlertProvider = SingleCheck.provider(HoundModule_ProvideMapAlertFactory.create(houndModule));
            this.provideMapResponseAssessorProvider = SingleCheck.provider(HoundModule_ProvideMapResponseAssessorFactory.create(houndModule));
            // The geocode request set is DoubleCheck because the map command response, the map
            // binder and both geocode annexers must share one set.
            this.provideGeocodeRequestSetProvider = DoubleCheck.provider(HoundModule_ProvideGeocodeRequestSetFactory.create(houndModule));
            // Left unwrapped, so each get() builds a new map command response. Only the geocode
            // request set it captures is shared.
            this.provideMapCommandResponseProvider = HoundModule_ProvideMapCommandResponseFactory.create(houndModule, this.provideActionTimerHandlerProvider, this.getConvoDirectorProvider, this.provideGeocodeRequestSetProvider);
            // Also unwrapped: each get() builds a new binder around the shared request set.
            this.provideMapCommandBinderProvider = HoundModule_ProvideMapCommandBinderFactory.create(houndModule, this.provideGeocodeRequestSetProvider);
            // The command annexer and the nugget annexer at the next geocode line are separate
            // cached objects. They share the geocode request set and the binding cache.
            this.provideGeocodeApiCommandAnnexerProvider = SingleCheck.provider(HoundModule_ProvideGeocodeApiCommandAnnexerFactory.create(houndModule, this.provideGeocodeRequestSetProvider, this.provideBindingCacheProvider));
            // The map domain itself is cached with SingleCheck. Because it captures providers, a
            // fresh response or binder may still be built each time the domain asks for one.
            this.provideMapCommandDomainProvider = SingleCheck.provider(HoundModule_ProvideMapCommandDomainFactory.create(houndModule, this.provideMapAlertProvider, this.provideMapResponseAssessorProvider, this.provideMapCommandResponseProvider, this.provideMapCommandBinderProvider, this.provideGeocodeApiCommandAnnexerProvider));
            this.provideGeocodeApiNuggetAnnexerProvider = SingleCheck.provider(HoundModule_ProvideGeocodeApiNuggetAnnexerFactory.create(houndModule, this.provideGeocodeRequestSetProvider, this.provideBindingCacheProvider));
            this.provideNprCommandResponseProvider = SingleCheck.provider(HoundModule_ProvideNprCommandResponseFactory.create(houndModule));
            this.provideNprBinderProvider = SingleCheck.provider(HoundModule_ProvideNprBinderFactory.create(houndModule));
            // Auto-play interceder for NPR is DoubleCheck. It is passed to the NPR annexer
            // together with the player provider.
            this.provideNprAutoPlayIntercederProvider = DoubleCheck.provider(HoundModule_ProvideNprAutoPlayIntercederFactory.create(houndModule));
            this.provideNprAnnexerProvider = SingleCheck.provider(HoundModule_ProvideNprAnnexerFactory.create(houndModule, this.provideNprAutoPlayIntercederProvider, this.provideHoundPlayerXProvider));
            this.provideNprDomainProvider = SingleCheck.provider(HoundModule_ProvideNprDomainFactory.create(houndModule, this.provideNprCommandResponseProvider, this.provideNprBinderProvider, this.provideNprAnnexerProvider));
            this.provideLocalCommandResponseProvider = SingleCheck.provider(HoundModule_ProvideLocalCommandResponseFactory.create(houndModule));
            this.provideLocalBinderProvider = SingleCheck.provider(HoundModule_ProvideLocalBinderFactory.create(houndModule));
            this.provideLocalListItemBinderProvider = SingleCheck.provider(HoundModule_ProvideLocalListItemBinderFactory.create(houndModule));
            this.provideLocalDomainProvider = SingleCheck.provider(HoundModule_ProvideLocalDomainFactory.create(houndModule, this.provideLocalCommandResponseProvider, this.provideLocalBinderProvider, this.provideLocalListItemBinderProvider));
            this.provideNavigationAlertProvider = SingleCheck.provider(NativeDomainModule_ProvideNavigationAlertFactory.create(nativeDomainModule));
            // Unwrapped: each get() builds a new assessor from the current context provider.
            this.provideNavigationResponseAssessorProvider = NativeDomainModule_ProvideNavigationResponseAssessorFactory.create(nativeDomainModule, this.getContextProvider);
            // Unwrapped: each get() builds a new navigation response with the action-timer handler
            // and convo director.
            this.provideNavigationResponseProvider = NativeDomainModule_ProvideNavigationResponseFactory.create(nativeDomainModule, this.provideActionTimerHandlerProvider, this.getConvoDirectorProvider);
            // Unwrapped binder. Only the navigation domain built after it is cached.
            this.provideNavigationBinderProvider = NativeDomainModule_ProvideNavigationBinderFactory.create(nativeDomainModule);
            // Cached with SingleCheck, but it captures unwrapped providers for the assessor,
            // response and binder. Whether those are rebuilt depends on how often the domain calls
            // get() on them.
            this.provideNavigationDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideNavigationDomainFactory.create(nativeDomainModule, this.provideNavigationAlertProvider, this.provideNavigationResponseAssessorProvider, this.provideNavigationResponseProvider, this.provideNavigationBinderProvider));
            this.provideNavigationClauseAlertProvider = SingleCheck.provider(NativeDomainModule_ProvideNavigationClauseAlertFactory.create(nativeDomainModule));
            // Same wiring as the plain navigation assessor: unwrapped, with a fresh instance per
            // get().
            this.provideNavigationClauseResponseAssessorProvider = NativeDomainModule_ProvideNavigationClauseResponseAssessorFactory.create(nativeDomainModule, this.getContextProvider);
            this.provideNavigationClauseResponseProvider = NativeDomainModule_ProvideNavigationClauseResponseFactory.create(nativeDomainModule, this.provideActionTimerHandlerProvider, this.getConvoDirectorProvider);
            this.provideNavigationClauseBinderProvider = NativeDomainModule_ProvideNavigationClauseBinderFactory.create(nativeDomainModule);
            this.provideNavigationClauseDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideNavigationClauseDomainFactory.create(nativeDomainModule, this.provideNavigationClauseAlertProvider, this.provideNavigationClauseResponseAssessorProvider, this.provideNavigationClauseResponseProvider, this.provideNavigationClauseBinderProvider));
            // Shared by the translate nugget response and the translate annexer, so it is assigned
            // before both.
            this.provideTranslateAutoPlayIntercederProvider = DoubleCheck.provider(HoundModule_ProvideTranslateAutoPlayIntercederFactory.create(houndModule));
            this.provideTranslateNuggetResponseProvider = SingleCheck.provider(HoundModule_ProvideTranslateNuggetResponseFactory.create(houndModule, this.provideTranslateAutoPlayIntercederProvider));
            this.provideTranslateNuggetBinderProvider = SingleCheck.provider(HoundModule_ProvideTranslateNuggetBinderFactory.create(houndModule));
            this.provideTranslateResponseAssessorProvider = SingleCheck.provider(HoundModule_ProvideTranslateResponseAssessorFactory.create(houndModule));
            this.provideTranslateAnnexerProvider = SingleCheck.provider(HoundModule_ProvideTranslateAnnexerFactory.create(houndModule, this.provideTranslateAutoPlayIntercederProvider));
            // Captures four translate providers, so it must follow them. The command-side
            // translate domain is wired separately just below.
            this.provideTranslateNuggetDomainProvider = SingleCheck.provider(HoundModule_ProvideTranslateNuggetDomainFactory.create(houndModule, this.provideTranslateNuggetResponseProvider, this.provideTranslateNuggetBinderProvider, this.provideTranslateResponseAssessorProvider, this.provideTranslateAnnexerProvider));
            this.provideTranslateCommandResponseProvider = SingleCheck.provider(HoundModule_ProvideTranslateCommandResponseFactory.create(houndModule));
            this.provideTranslateCommandDomainProvider = SingleCheck.provider(HoundModule_ProvideTranslateCommandDomainFactory.create(houndModule, this.provideTranslateCommandResponseProvider));
            this.providePhoneAlertProvider = SingleCheck.provider(HoundModule_ProvidePhoneAlertFactory.create(houndModule));
            this.providePhoneResponseAssessorProvider = SingleCheck.provider(HoundModule_ProvidePhoneResponseAssessorFactory.create(houndModule));
            this.providePhoneCommandResponseProvider = SingleCheck.provider(HoundModule_ProvidePhoneCommandResponseFactory.create(houndModule, this.provideActionTimerHandlerProvider, this.getConvoDirectorProvider));
            // The contacts interceder is DoubleCheck and is shared by the phone binder and the
            // contacts annexer. The phone command domain therefore sees one interceder through two
            // paths.
            this.provideContactsIntercederProvider = DoubleCheck.provider(HoundModule_ProvideContactsIntercederFactory.create(houndModule));
            this.providePhoneBinderProvider = SingleCheck.provider(HoundModule_ProvidePhoneBinderFactory.create(houndModule, this.provideContactsIntercederProvider));
            this.provideContactsAnnexerProvider = SingleCheck.provider(HoundModule_ProvideContactsAnnexerFactory.create(houndModule, this.provideContactsIntercederProvider, this.provideConvoRendererProvider));
            // Captures the contacts annexer, so it must come after the line that assigns it.
            this.providePhoneCommandDomainProvider = SingleCheck.provider(HoundModule_ProvidePhoneCommandDomainFactory.create(houndModule, this.providePhoneAlertProvider, this.providePhoneResponseAssessorProvider, this.providePhoneCommandResponseProvider, this.providePhoneBinderProvider, this.provideContactsAnnexerProvider));
            this.provideContactResponseAssessorProvider = SingleCheck.provider(HoundModule_ProvideContactResponseAssessorFactory.create(houndModule));
            this.provideContactNuggetResponseProvider = SingleCheck.provider(HoundModule_ProvideContactNuggetResponseFactory.create(houndModule));
            this.provideContactBinderProvider = SingleCheck.provider(HoundModule_ProvideContactBinderFactory.create(houndModule));
            this.provideContactDomainProvider = SingleCheck.provider(HoundModule_ProvideContactDomainFactory.create(houndModule, this.provideContactResponseAssessorProvider, this.provideContactNuggetResponseProvider, this.provideContactBinderProvider));
            this.providePodcastNuggetResponseProvider = SingleCheck.provider(NativeDomainModule_ProvidePodcastNuggetResponseFactory.create(nativeDomainModule));
            this.providePodcastBinderProvider = SingleCheck.provider(NativeDomainModule_ProvidePodcastBinderFactory.create(nativeDomainModule));
            this.providePodcastDomainProvider = SingleCheck.provider(NativeDomainModule_ProvidePodcastDomainFactory.create(nativeDomainModule, this.providePodcastNuggetResponseProvider, this.providePodcastBinderProvider));
            // The play-podcast response, the generative response and the generative binder all
            // capture provideOneTimeSingletonProvider. That field must already be set before this
            // method runs.
            this.providePlayPodcastConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvidePlayPodcastConvoResponseFactory.create(nativeDomainModule, this.provideOneTimeSingletonProvider));
            this.providePodcastCommandViewBinderProvider = SingleCheck.provider(NativeDomainModule_ProvidePodcastCommandViewBinderFactory.create(nativeDomainModule));
            this.providePlayPodcastAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvidePlayPodcastAssessorFactory.create(nativeDomainModule));
            // Captures the same player provider as the NPR annexer, so both paths resolve the
            // player through one field.
            this.providePlayPodcastAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvidePlayPodcastAnnexerFactory.create(nativeDomainModule, this.provideOneTimeSingletonProvider, this.provideHoundPlayerXProvider));
            this.providePlayPodcastDomainProvider = SingleCheck.provider(NativeDomainModule_ProvidePlayPodcastDomainFactory.create(nativeDomainModule, this.providePlayPodcastConvoResponseProvider, this.providePodcastCommandViewBinderProvider, this.providePlayPodcastAssessorProvider, this.providePlayPodcastAnnexerProvider));
            this.provideGenerativeResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideGenerativeResponseAssessorFactory.create(nativeDomainModule));
            this.provideGenerativeConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideGenerativeConvoResponseFactory.create(nativeDomainModule, this.provideOneTimeSingletonProvider));
            // A single clipboard manager, built from the context provider on first get(). It must
            // be assigned before the generative binder that captures it.
            this.getClipboardManagerProvider = DoubleCheck.provider(HoundModule_GetClipboardManagerFactory.create(houndModule, this.getContextProvider));
            // Needs both the one-time singleton and the clipboard manager providers. The latter is
            // assigned on the line just above.
            this.provideGenerativeBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideGenerativeBinderFactory.create(nativeDomainModule, this.provideOneTimeSingletonProvider, this.getClipboardManagerProvider));
            this.provideGenerativeDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideGenerativeDomainFactory.create(nativeDomainModule, this.provideGenerativeResponseAssessorProvider, this.provideGenerativeConvoResponseProvider, this.provideGenerativeBinderProvider));
            this.provideHotelConvoResponseProvider = SingleCheck.provider(HoundModule_ProvideHotelConvoResponseFactory.create(houndModule));
            this.provideHotelBinderProvider = SingleCheck.provider(HoundModule_ProvideHotelBinderFactory.create(houndModule));
            this.provideHotelListItemBinderProvider = SingleCheck.provider(HoundModule_ProvideHotelListItemBinderFactory.create(houndModule));
            this.provideHotelDomainProvider = SingleCheck.provider(HoundModule_ProvideHotelDomainFactory.create(houndModule, this.provideHotelConvoResponseProvider, this.provideHotelBinderProvider, this.provideHotelListItemBinderProvider));
            this.provideDateTimeConvoResponseProvider = SingleCheck.provider(HoundModule_ProvideDateTimeConvoResponseFactory.create(houndModule));
            this.provideDateAndTimeNuggetBinderProvider = SingleCheck.provider(HoundModule_ProvideDateAndTimeNuggetBinderFactory.create(houndModule));
            this.provideDateTimeDomainProvider = SingleCheck.provider(HoundModule_ProvideDateTimeDomainFactory.create(houndModule, this.provideDateTimeConvoResponseProvider, this.provideDateAndTimeNuggetBinderProvider));
            this.provideDishInformationConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideDishInformationConvoResponseFactory.create(nativeDomainModule));
            this.provideDishInformationBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideDishInformationBinderFactory.create(nativeDomainModule));
            this.provideDishInformationDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideDishInformationDomainFactory.create(nativeDomainModule, this.provideDishInformationConvoResponseProvider, this.provideDishInformationBinderProvider));
            this.provideRecipeSearchConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeSearchConvoResponseFactory.create(nativeDomainModule));
            this.provideRecipeSearchBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeSearchBinderFactory.create(nativeDomainModule));
            this.provideRecipeSearchDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeSearchDomainFactory.create(nativeDomainModule, this.provideRecipeSearchConvoResponseProvider, this.provideRecipeSearchBinderProvider));
            this.provideRecipeAidResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeAidResponseAssessorFactory.create(nativeDomainModule));
            this.provideRecipeAidConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeAidConvoResponseFactory.create(nativeDomainModule));
            // The recipe-aid annexer captures the same director, resolver and renderer providers
            // as the home-automation annexer.
            this.provideRecipeAidAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeAidAnnexerFactory.create(nativeDomainModule, this.getConvoDirectorProvider, this.provideConvoResponseResolver$chat_ai_281_normalReleaseProvider, this.provideConvoRendererProvider));
            this.provideRecipeAidConvoNavigationProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeAidConvoNavigationFactory.create(nativeDomainModule));
            // Assembled from the four recipe-aid parts above, including convo navigation. The
            // recipe-aid context is resolved separately, at the top of this method.
            this.provideRecipeAidDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeAidDomainFactory.create(nativeDomainModule, this.provideRecipeAidResponseAssessorProvider, this.provideRecipeAidConvoResponseProvider, this.provideRecipeAidAnnexerProvider, this.provideRecipeAidConvoNavigationProvider));
            // The reminder nugget providers are assigned last here. Any step that captures them,
            // such as the domain that pairs this response with its binder, must run after this
            // method.
            this.provideReminderNuggetConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideReminderNuggetConvoResponseFactory.create(nativeDomainModule));
            this.provideReminderNuggetBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideReminderNuggetBinderFactory.create(nativeDomainModule));
        }
    }
}
