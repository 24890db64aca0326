/*
 * Dagger module that builds the resolver objects of this package. None of its provider methods
 * carries a scope annotation, so Dagger calls them afresh for every injection request and each
 * consumer gets its own instance. Resolvers with no dependencies are created through their
 * no-argument constructors. The command, view-binder, nugget and annex resolvers instead receive
 * their collaborators from the object graph as method parameters and hand them straight to the
 * constructor.
 */
package com.landarix.android.two.resolver

import com.landarix.android.domain.applauncher.convoresponse.AppLauncherCommandResponse
import com.landarix.android.domain.unitconverter.convoresponse.UnitConverterNuggetResponse
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.appnative.NativeViewBinder
import com.landarix.android.two.resolver.appnative.chinesezodiac.ChineseZodiacInfo
import com.landarix.android.two.resolver.appnative.disambiguate.DisambiguateDomain
import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentConvoResponse
import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentInfo
import com.landarix.android.two.resolver.appnative.timer.TimerDomain
import com.landarix.android.two.resolver.appnative.timer.annexer.TimerAnnexer
import com.landarix.android.two.resolver.appnative.weather.WeatherInfo
import com.landarix.android.two.resolver.domainresolver.DomainDynamicResponseResolver
import com.landarix.android.two.resolver.html.HtmlViewBinder
import com.landarix.android.two.resolver.template.TemplateViewBinder
import com.landarix.android.two.resolver.viewbinder.HintViewBinder
import com.landarix.android.two.resolver.viewbinder.LoadingViewBinder
import com.landarix.android.two.resolver.viewbinder.ModeMarkerViewBinder
import com.landarix.android.two.resolver.viewbinder.QueryResponseViewBinder
import com.landarix.android.two.resolver.viewbinder.QueryViewBinder
import com.landarix.android.two.resolver.viewbinder.SpacerViewBinder
import com.landarix.android.two.resolver.viewbinder.SuggestionViewBinder
import com.landarix.android.two.search.ActionTimerManager
import dagger.Module
import dagger.Provides

@Module
class ResolverModule {
    @Provides
    internal fun provideDynamicResponseResolver() = DynamicResponseResolver()

    @Provides
    internal fun provideDomainDynamicResponseResolver() = DomainDynamicResponseResolver()

    /**
     * Dagger resolves all five parameters from the graph before this runs, so each one needs a
     * binding somewhere in the graph. The arguments are passed positionally, so their order must
     * follow the CommandResolver constructor.
     */
    @Provides
    internal fun provideCommandResolver(
        actionTimerManager: ActionTimerManager,
        appLauncherDomain: AppLauncherCommandResponse,
        disambiguateDomain: DisambiguateDomain,
        entertainmentConvoResponse: EntertainmentConvoResponse,
        timerDomain: TimerDomain
    ) = CommandResolver(
        actionTimerManager,
        appLauncherDomain,
        disambiguateDomain,
        entertainmentConvoResponse,
        timerDomain
    )

    /**
     * Passes the ConvoDirector and ten view binders through in constructor order. The
     * HintViewBinder fills the new-session hint parameter and the ModeMarkerViewBinder fills the
     * mode parameter.
     */
    @Provides
    internal fun provideViewBinderResolver(
        convoDirector: ConvoDirector,
        queryViewBinder: QueryViewBinder,
        loadingViewBinder: LoadingViewBinder,
        queryResponseViewBinder: QueryResponseViewBinder,
        nativeViewBinder: NativeViewBinder,
        templateViewBinder: TemplateViewBinder,
        htmlViewBinder: HtmlViewBinder,
        modeViewBinder: ModeMarkerViewBinder,
        suggestionViewBinder: SuggestionViewBinder,
        newSessionHintViewBinder: HintViewBinder,
        spacerViewBinder: SpacerViewBinder
    ) = ViewBinderResolver(
        convoDirector,
        queryViewBinder,
        loadingViewBinder,
        queryResponseViewBinder,
        nativeViewBinder,
        templateViewBinder,
        htmlViewBinder,
        modeViewBinder,
        suggestionViewBinder,
        newSessionHintViewBinder,
        spacerViewBinder
    )

    /**
     * Gathers four per-domain sources (unit converter, weather, entertainment and Chinese zodiac)
     * into one NuggetResolver, in constructor order.
     */
    @Provides
    internal fun provideNuggetResolver(
        unitConverterNuggetResponse: UnitConverterNuggetResponse,
        weatherInfo: WeatherInfo,
        entertainmentInfo: EntertainmentInfo,
        chineseZodiacInfo: ChineseZodiacInfo
    ) = NuggetResolver(
        unitConverterNuggetResponse,
        weatherInfo,
        entertainmentInfo,
        chineseZodiacInfo
    )

    @Provides
    internal fun provideClauseResolver() = ClauseResolver()

    @Provides
    internal fun provideConvoNavigationResolver() = ConvoNavigationResolver()

    @Provides
    internal fun provideConvoResponseResolver() = ConvoResponseResolver()

    @Provides
    internal fun provideAlertResolver() = AlertResolver()

    @Provides
    internal fun provideModeResolver() = ModeResolver()

    /**
     * The timer annexer is the only collaborator injected into the annex resolver.
     */
    @Provides
    internal fun provideConvoAnnexResolver(timerAnnexer: TimerAnnexer) =
        ConvoAnnexerResolver(timerAnnexer)

}
