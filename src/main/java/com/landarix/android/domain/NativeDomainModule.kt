/*
 * Builds the domain objects under com.landarix.android.domain with Dagger and keeps one instance
 * of each per component, because every provider here is marked @Singleton. Each domain type is put
 * together from smaller parts: a response assessor, a convo response, one or more binders, and in
 * some cases an annexer, alert or convo navigation object. Sibling providers in this module build
 * those parts. Dagger decides the order of construction from the parameter lists, not from the
 * order of the methods, so callers never need to call these in sequence. Several helpers are
 * handed to more than one provider, such as interceders, OneTimeSingleton and HoundPlayerX, so any
 * state those objects hold is shared by all their consumers. Context, ClipboardManager,
 * ConvoDirector, ConvoRenderer, BindingCache, ConvoResponseResolver, OneTimeSingleton,
 * ActionTimerManager and HoundPlayerX have no provider here, and the component compiles only if it
 * binds them as well.
 */
package com.landarix.android.domain

import android.content.ClipboardManager
import android.content.Context

import com.landarix.android.domain.devicecontrol.clause.DeviceControlClauseDomain
import com.landarix.android.domain.devicecontrol.clause.alert.WriteSettingsClauseAlert
import com.landarix.android.domain.devicecontrol.clause.annexer.DeviceControlClauseActionAnnexer
import com.landarix.android.domain.devicecontrol.clause.convoresponse.DeviceControlClauseResponse
import com.landarix.android.domain.devicecontrol.clause.dynamicresponse.DeviceControlClauseResponseAssessor
import com.landarix.android.domain.devicecontrol.clause.viewbinder.DeviceControlClauseViewBinder
import com.landarix.android.domain.devicecontrol.command.DeviceControlDomain
import com.landarix.android.domain.devicecontrol.command.alert.WriteSettingsAlert
import com.landarix.android.domain.devicecontrol.command.annexer.DeviceControlAnnexer
import com.landarix.android.domain.devicecontrol.command.convoresponse.DeviceControlConvoResponse
import com.landarix.android.domain.devicecontrol.command.dynamicresponse.DeviceControlResponseAssessor
import com.landarix.android.domain.devicecontrol.command.handlers.flashlight.Flashlight
import com.landarix.android.domain.devicecontrol.command.handlers.flashlight.MPlusFlashlight
import com.landarix.android.domain.devicecontrol.command.viewbinder.DeviceControlViewBinder
import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder
import com.landarix.android.domain.flightstatus.FlightStatusDomain
import com.landarix.android.domain.flightstatus.binder.FlightStatusBinder
import com.landarix.android.domain.flightstatus.binder.FlightStatusListBinder
import com.landarix.android.domain.flightstatus.convoresponse.FlightStatusConvoResponse
import com.landarix.android.domain.flightstatus.interceder.FlightStatusAnimationInterceder
import com.landarix.android.domain.generativeai.GenerativeAiDomain
import com.landarix.android.domain.generativeai.binder.GenerativeBinder
import com.landarix.android.domain.generativeai.convoresponse.GenerativeConvoResponse
import com.landarix.android.domain.generativeai.dynamicresponse.GenerativeResponseAssessor
import com.landarix.android.domain.homeautomation.command.HomeAutomationDomain
import com.landarix.android.domain.homeautomation.command.annexer.HomeAutomationAnnexer
import com.landarix.android.domain.homeautomation.command.convoresponse.HomeAutomationConvoResponse
import com.landarix.android.domain.homeautomation.command.dynamicresponse.HomeAutomationResponseAssessor
import com.landarix.android.domain.homeautomation.command.viewbinder.HomeAutomationViewBinder
import com.landarix.android.domain.homeautomation.interceder.HomeAutomationInterceder
import com.landarix.android.domain.iheartradio.command.IHeartRadioAnnexer
import com.landarix.android.domain.iheartradio.command.IHeartRadioCommandBinder
import com.landarix.android.domain.iheartradio.command.IHeartRadioCommandDomain
import com.landarix.android.domain.iheartradio.command.IHeartRadioCommandListItemBinder
import com.landarix.android.domain.iheartradio.command.IHeartRadioCommandResponse
import com.landarix.android.domain.iheartradio.nugget.IHeartRadioNuggetBinder
import com.landarix.android.domain.iheartradio.nugget.IHeartRadioNuggetDomain
import com.landarix.android.domain.iheartradio.nugget.IHeartRadioNuggetListItemBinder
import com.landarix.android.domain.iheartradio.nugget.IHeartRadioNuggetResponse
import com.landarix.android.domain.music.MusicDomain
import com.landarix.android.domain.music.annexer.MusicAnnexer
import com.landarix.android.domain.music.binder.MusicCommandBinder
import com.landarix.android.domain.music.binder.MusicCommandListItemBinder
import com.landarix.android.domain.music.clause.MusicClauseDomain
import com.landarix.android.domain.music.clause.annexer.MusicClauseAnnexer
import com.landarix.android.domain.music.clause.binder.MusicClauseBinder
import com.landarix.android.domain.music.clause.binder.MusicClauseListItemBinder
import com.landarix.android.domain.music.clause.binder.PlaylistClauseBinder
import com.landarix.android.domain.music.clause.convoresponse.MusicClauseResponse
import com.landarix.android.domain.music.clause.dynamicresponse.MusicClauseResponseAssessor
import com.landarix.android.domain.music.convonavigation.MusicConvoNavigation
import com.landarix.android.domain.music.convoresponse.MusicCommandResponse
import com.landarix.android.domain.music.dynamicresponse.MusicResponseAssessor
import com.landarix.android.domain.music.playlist.binder.PlaylistBinder
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder
import com.landarix.android.domain.navigation.clause.NavigationClauseDomain
import com.landarix.android.domain.navigation.clause.alert.NavigationClauseAlert
import com.landarix.android.domain.navigation.clause.binder.NavigationClauseBinder
import com.landarix.android.domain.navigation.clause.convoresponse.NavigationClauseResponse
import com.landarix.android.domain.navigation.clause.dynamicresponse.NavigationClauseResponseAssessor
import com.landarix.android.domain.navigation.command.NavigationDomain
import com.landarix.android.domain.navigation.command.alert.NavigationAlert
import com.landarix.android.domain.navigation.command.binder.NavigationBinder
import com.landarix.android.domain.navigation.command.convoresponse.NavigationConvoResponse
import com.landarix.android.domain.navigation.command.dynamicresponse.NavigationResponseAssessor
import com.landarix.android.domain.podcast.command.PlayPodcastAnnexer
import com.landarix.android.domain.podcast.command.PlayPodcastAssessor
import com.landarix.android.domain.podcast.command.PlayPodcastConvoResponse
import com.landarix.android.domain.podcast.command.PlayPodcastDomain
import com.landarix.android.domain.podcast.command.PodcastCommandViewBinder
import com.landarix.android.domain.podcast.nugget.PodcastNuggetDomain
import com.landarix.android.domain.podcast.nugget.PodcastNuggetResponse
import com.landarix.android.domain.podcast.nugget.binder.PodcastNuggetViewBinder
import com.landarix.android.domain.radio.clause.RadioClauseBinder
import com.landarix.android.domain.radio.clause.RadioClauseDomain
import com.landarix.android.domain.radio.clause.RadioClauseResponse
import com.landarix.android.domain.radio.clause.RadioClauseResponseAssessor
import com.landarix.android.domain.radio.command.RadioCommandBinder
import com.landarix.android.domain.radio.command.RadioCommandDomain
import com.landarix.android.domain.radio.command.RadioCommandResponse
import com.landarix.android.domain.radio.command.RadioResponseAssessor
import com.landarix.android.domain.recipe.aid.RecipeAidDomain
import com.landarix.android.domain.recipe.aid.annexer.RecipeAidAnnexer
import com.landarix.android.domain.recipe.aid.convonavigation.RecipeAidConvoNavigation
import com.landarix.android.domain.recipe.aid.convoresponse.RecipeAidConvoResponse
import com.landarix.android.domain.recipe.aid.dynamicresponse.RecipeAidResponseAssessor
import com.landarix.android.domain.recipe.dish.DishInformationDomain
import com.landarix.android.domain.recipe.dish.binder.DishInformationBinder
import com.landarix.android.domain.recipe.dish.convoresponse.DishInformationConvoResponse
import com.landarix.android.domain.recipe.search.RecipeSearchDomain
import com.landarix.android.domain.recipe.search.binder.RecipeSearchBinder
import com.landarix.android.domain.recipe.search.convoresponse.RecipeSearchConvoResponse
import com.landarix.android.domain.reminder.command.ReminderAnnexer
import com.landarix.android.domain.reminder.command.ReminderCommandBinder
import com.landarix.android.domain.reminder.command.ReminderConvoResponse
import com.landarix.android.domain.reminder.command.ReminderDomain
import com.landarix.android.domain.reminder.command.ReminderInterceder
import com.landarix.android.domain.reminder.command.delete.DeleteReminderConvoResponse
import com.landarix.android.domain.reminder.command.delete.DeleteReminderDomain
import com.landarix.android.domain.reminder.command.disambiguate.DisambiguateReminderAssessor
import com.landarix.android.domain.reminder.command.set.SetReminderConvoResponse
import com.landarix.android.domain.reminder.command.set.SetReminderDomain
import com.landarix.android.domain.reminder.nugget.ReminderNuggetBinder
import com.landarix.android.domain.reminder.nugget.ReminderNuggetConvoResponse
import com.landarix.android.domain.reminder.nugget.ReminderNuggetDomain
import com.landarix.android.domain.reminder.nugget.ReminderNuggetResponseAssessor
import com.landarix.android.domain.sms.SmsDomain
import com.landarix.android.domain.sms.alert.SmsAlert
import com.landarix.android.domain.sms.binder.SmsBinder
import com.landarix.android.domain.sms.convoresponse.SmsConvoResponse
import com.landarix.android.domain.sms.dynamicresponse.SmsResponseAssessor
import com.landarix.android.domain.sms.signature.SmsSignatureInterceder
import com.landarix.android.domain.sms.util.SmsSendListener
import com.landarix.android.domain.streamaudio.StreamAudioAnnexer
import com.landarix.android.domain.streamaudio.StreamAudioCommandBinder
import com.landarix.android.domain.streamaudio.StreamAudioConvoResponse
import com.landarix.android.domain.streamaudio.StreamAudioDomain
import com.landarix.android.domain.streamaudio.StreamAudioResponseAssessor
import com.landarix.android.domain.uber.UberDomain
import com.landarix.android.domain.uber.annexer.UberAnnexer
import com.landarix.android.domain.uber.annexer.UberAnnexerListener
import com.landarix.android.domain.uber.binder.UberBinder
import com.landarix.android.domain.uber.convoresponse.UberConvoResponse
import com.landarix.android.domain.uber.dynamicresponse.UberResponseAssessor
import com.landarix.android.domain.uber.interceder.UberRequestInterceder
import com.landarix.android.domain.uber.interceder.UberSuccessInterceder
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.resolver.BindingCache
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.search.ActionTimerManager

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NativeDomainModule {

    /**
     * The UberAnnexer passed in is the same singleton that UberBinder receives, so the domain and
     * its binder work against one annexer instance.
     */
    @Provides
    @Singleton
    fun provideUberDomain(
            uberConvoResponse: UberConvoResponse,
            uberBinder: UberBinder,
            uberResponseAssessor: UberResponseAssessor,
            uberAnnexer: UberAnnexer): UberDomain =
            UberDomain(uberConvoResponse, uberBinder, uberResponseAssessor, uberAnnexer)

    @Provides
    @Singleton
    fun provideUberRequestInterceder(): UberRequestInterceder = UberRequestInterceder()

    /**
     * Shared in the same way as the request interceder: UberBinder and UberAnnexer get the same
     * UberSuccessInterceder object.
     */
    @Provides
    @Singleton
    fun provideUberSuccessInterceder(): UberSuccessInterceder = UberSuccessInterceder()

    /**
     * Within this module only the UberAnnexer provider consumes this listener. BindingCache is
     * also handed to MusicAnnexer and MusicClauseAnnexer, so those three consumers see one cache.
     */
    @Provides
    @Singleton
    fun provideUberAnnexerListener(
            convoRenderer: ConvoRenderer,
            bindingCache: BindingCache): UberAnnexerListener =
            UberAnnexerListener(convoRenderer, bindingCache)

    /**
     * ConvoDirector comes from the component; the same instance also reaches the device-control,
     * navigation, music, recipe-aid and home-automation parts built below.
     */
    @Provides
    @Singleton
    fun provideUberConvoResponse(convoDirector: ConvoDirector): UberConvoResponse =
            UberConvoResponse(convoDirector)

    /**
     * UberAnnexer is a parameter here, so Dagger builds it first, and that in turn needs both
     * interceders and UberAnnexerListener. A single request for UberBinder therefore constructs
     * that whole chain once, and later requests reuse every piece.
     */
    @Provides
    @Singleton
    fun provideUberBinder(
            uberAnnexer: UberAnnexer,
            requestInterceder: UberRequestInterceder,
            successInterceder: UberSuccessInterceder,
            convoRenderer: ConvoRenderer): UberBinder =
            UberBinder(uberAnnexer, requestInterceder, successInterceder, convoRenderer)

    /**
     * Takes no dependencies; UberDomain is the only consumer in this module.
     */
    @Provides
    @Singleton
    fun provideUberResponseAssessor(): UberResponseAssessor = UberResponseAssessor()

    /**
     * This is the single UberAnnexer shared by UberDomain and UberBinder. It receives the same two
     * interceder instances that UberBinder gets, which is why those interceders are scoped as
     * singletons too.
     */
    @Provides
    @Singleton
    fun proavideUberAnnexer(
            requestInterceder: UberRequestInterceder,
            successInterceder: UberSuccessInterceder,
            uberAnnexerListener: UberAnnexerListener,
            convoRenderer: ConvoRenderer): UberAnnexer =
            UberAnnexer(requestInterceder, successInterceder, uberAnnexerListener, convoRenderer)

    @Provides
    @Singleton
    fun provideDeviceControlResponseAssessor(context: Context): DeviceControlResponseAssessor =
            DeviceControlResponseAssessor(context)

    /**
     * The DeviceControlInterceder passed here is also given to DeviceControlAnnexer,
     * DeviceControlClauseResponse and DeviceControlClauseActionAnnexer, so the command and clause
     * paths share one interceder.
     */
    @Provides
    @Singleton
    fun provideDeviceControlConvoResponse(context: Context,
                                          deviceControlInterceder: DeviceControlInterceder): DeviceControlConvoResponse =
            DeviceControlConvoResponse(context, deviceControlInterceder)

    /**
     * Besides the shared interceder, this annexer draws ConvoDirector, ConvoResponseResolver and
     * ConvoRenderer from the component; the clause action annexer below takes the same four
     * instances.
     */
    @Provides
    @Singleton
    fun provideDeviceControlAnnexer(deviceControlInterceder: DeviceControlInterceder,
                                    convoDirector: ConvoDirector,
                                    convoResponseResolver: ConvoResponseResolver,
                                    convoRenderer: ConvoRenderer): DeviceControlAnnexer =
            DeviceControlAnnexer(deviceControlInterceder, convoDirector,
                    convoResponseResolver, convoRenderer)

    /**
     * Argument order follows the parameter list: assessor, convo response, annexer, view binder,
     * alert. All five come from providers in this module.
     */
    @Provides
    @Singleton
    fun provideDeviceControlDomain(deviceControlResponseAssessor: DeviceControlResponseAssessor,
                                   deviceControlConvoResponse: DeviceControlConvoResponse,
                                   deviceControlAnnexer: DeviceControlAnnexer,
                                   deviceControlViewBinder: DeviceControlViewBinder,
                                   writeSettingsAlert: WriteSettingsAlert): DeviceControlDomain =
            DeviceControlDomain(deviceControlResponseAssessor, deviceControlConvoResponse,
                    deviceControlAnnexer, deviceControlViewBinder, writeSettingsAlert)

    /**
     * Four providers consume this one instance: the command convo response and annexer, and the
     * clause response and action annexer. No clause-specific interceder type exists in this
     * module.
     */
    @Provides
    @Singleton
    fun provideDeviceControlInterceder(): DeviceControlInterceder = DeviceControlInterceder()

    /**
     * Within this module, only DeviceControlDomain receives this binder.
     */
    @Provides
    @Singleton
    fun provideDeviceControlViewBinder(): DeviceControlViewBinder = DeviceControlViewBinder()

    /**
     * The return type is inferred from the expression, so the binding key is WriteSettingsAlert.
     * If the expression were changed to a subtype, the key would change with it and injection of
     * WriteSettingsAlert would stop resolving.
     */
    @Provides
    @Singleton
    fun provideWriteSettingsAlert() = WriteSettingsAlert()

    /**
     * Mirrors DeviceControlDomain, but every part has its own clause type, so none of these five
     * instances is shared with the command domain. Only the interceder inside the response and
     * annexer is common to both. The parameter names keep the command-side wording while their
     * types are the clause ones.
     */
    @Provides
    @Singleton
    fun provideDeviceControlClauseDomain(
            deviceControlResponseAssessor: DeviceControlClauseResponseAssessor,
            deviceControlConvoResponse: DeviceControlClauseResponse,
            deviceControlAnnexer: DeviceControlClauseActionAnnexer,
            deviceControlViewBinder: DeviceControlClauseViewBinder,
            writeSettingsAlert: WriteSettingsClauseAlert): DeviceControlClauseDomain {
        return DeviceControlClauseDomain(
                deviceControlResponseAssessor,
                deviceControlConvoResponse,
                deviceControlAnnexer,
                deviceControlViewBinder,
                writeSettingsAlert)
    }

    /**
     * This is a separate instance from DeviceControlResponseAssessor, and it also keeps the
     * Context for the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideDeviceControlClauseResponseAssessor(context: Context): DeviceControlClauseResponseAssessor {
        return DeviceControlClauseResponseAssessor(context)
    }

    /**
     * The method name says ConvoResponse, but the binding key is DeviceControlClauseResponse; it
     * receives the shared DeviceControlInterceder, not a clause-only one.
     */
    @Provides
    @Singleton
    fun provideDeviceControlClauseConvoResponse(
            context: Context,
            deviceControlInterceder: DeviceControlInterceder): DeviceControlClauseResponse {
        return DeviceControlClauseResponse(context, deviceControlInterceder)
    }

    /**
     * No dependencies; consumed only by DeviceControlClauseDomain here.
     */
    @Provides
    @Singleton
    fun provideDeviceControlClauseViewBinder(): DeviceControlClauseViewBinder {
        return DeviceControlClauseViewBinder()
    }

    /**
     * Same four dependency types as DeviceControlAnnexer, and because all are singletons they are
     * the very same instances.
     */
    @Provides
    @Singleton
    fun provideDeviceControlClauseActionAnnexer(
            deviceControlInterceder: DeviceControlInterceder,
            convoDirector: ConvoDirector,
            convoResponseResolver: ConvoResponseResolver,
            convoRenderer: ConvoRenderer): DeviceControlClauseActionAnnexer {
        return DeviceControlClauseActionAnnexer(deviceControlInterceder, convoDirector,
                convoResponseResolver, convoRenderer)
    }

    /**
     * Kept apart from WriteSettingsAlert; its return type is declared explicitly, so the binding
     * key does not depend on the expression.
     */
    @Provides
    @Singleton
    fun provideWriteSettingsClauseAlert(): WriteSettingsClauseAlert {
        return WriteSettingsClauseAlert()
    }

    /**
     * Binds the Flashlight interface to MPlusFlashlight, and only the Flashlight key is bound
     * here, so consumers must ask for Flashlight. No provider in this module depends on it.
     */
    @Provides
    @Singleton
    fun provideFlashlight(context: Context): Flashlight = MPlusFlashlight(context)

    /**
     * No dependencies; NavigationDomain is its only consumer in this module.
     */
    @Provides
    @Singleton
    fun provideNavigationAlert(): NavigationAlert = NavigationAlert()

    /**
     * Holds the injected Context for the component's lifetime, like the other Context-taking
     * assessors.
     */
    @Provides
    @Singleton
    fun provideNavigationResponseAssessor(context: Context): NavigationResponseAssessor =
            NavigationResponseAssessor(context)

    @Provides
    @Singleton
    fun provideNavigationBinder(): NavigationBinder = NavigationBinder()

    /**
     * Binds NavigationConvoResponse despite the shorter method name. ActionTimerManager goes to
     * three providers here (this one, NavigationClauseResponse and SmsConvoResponse), and all
     * three get one instance.
     */
    @Provides
    @Singleton
    fun provideNavigationResponse(actionTimerManager: ActionTimerManager,
                                  convoDirector: ConvoDirector): NavigationConvoResponse {
        return NavigationConvoResponse(actionTimerManager, convoDirector)
    }

    /**
     * Unlike the device-control domains, the alert comes first in this constructor call, followed
     * by assessor, convo response and binder.
     */
    @Provides
    @Singleton
    fun provideNavigationDomain(
            navigationAlert: NavigationAlert,
            navigationResponseAssessor: NavigationResponseAssessor,
            navigationResponse: NavigationConvoResponse,
            navigationBinder: NavigationBinder): NavigationDomain {
        return NavigationDomain(navigationAlert, navigationResponseAssessor,
                navigationResponse, navigationBinder)
    }

    /**
     * The clause navigation parts below are separate types from the command ones, so
     * NavigationClauseDomain shares no part instance with NavigationDomain.
     */
    @Provides
    @Singleton
    fun provideNavigationClauseAlert(): NavigationClauseAlert = NavigationClauseAlert()

    /**
     * This is a separate Context-holding assessor from NavigationResponseAssessor.
     */
    @Provides
    @Singleton
    fun provideNavigationClauseResponseAssessor(
            context: Context): NavigationClauseResponseAssessor =
            NavigationClauseResponseAssessor(context)

    /**
     * No dependencies; consumed only by NavigationClauseDomain.
     */
    @Provides
    @Singleton
    fun provideNavigationClauseBinder(): NavigationClauseBinder = NavigationClauseBinder()

    /**
     * Receives the same ActionTimerManager and ConvoDirector instances as NavigationConvoResponse.
     */
    @Provides
    @Singleton
    fun provideNavigationClauseResponse(actionTimerManager: ActionTimerManager,
                                        convoDirector: ConvoDirector): NavigationClauseResponse {
        return NavigationClauseResponse(actionTimerManager, convoDirector)
    }

    /**
     * The parameter names reuse the command-side wording, but every type is a clause type; the
     * argument order matches NavigationDomain's.
     */
    @Provides
    @Singleton
    fun provideNavigationClauseDomain(
            navigationAlert: NavigationClauseAlert,
            navigationResponseAssessor: NavigationClauseResponseAssessor,
            navigationResponse: NavigationClauseResponse,
            navigationBinder: NavigationClauseBinder): NavigationClauseDomain {
        return NavigationClauseDomain(navigationAlert, navigationResponseAssessor,
                navigationResponse, navigationBinder)
    }

    /**
     * Six providers receive this one instance: MusicCommandBinder, PlaylistBinder, MusicAnnexer,
     * MusicClauseBinder, PlaylistClauseBinder and MusicClauseAnnexer.
     */
    @Provides
    @Singleton
    fun providePlaylistInterceder(): PlaylistInterceder = PlaylistInterceder()

    /**
     * No dependencies; MusicDomain is its only consumer here.
     */
    @Provides
    @Singleton
    fun provideMusicResponseAssessor(): MusicResponseAssessor = MusicResponseAssessor()

    /**
     * OneTimeSingleton reaches twelve providers in this module across the music, iHeartRadio,
     * podcast, stream-audio and generative parts, and all of them share the one instance the
     * component supplies.
     */
    @Provides
    @Singleton
    fun provideMusicCommandResponse(oneTimeSingleton: OneTimeSingleton): MusicCommandResponse =
            MusicCommandResponse(oneTimeSingleton)

    /**
     * Receives the shared PlaylistInterceder, the same object handed to the music annexer and to
     * both clause binders.
     */
    @Provides
    @Singleton
    fun provideMusicCommandBinder(playlistInterceder: PlaylistInterceder): MusicCommandBinder =
            MusicCommandBinder(playlistInterceder)

    /**
     * No dependencies; passed only to MusicDomain.
     */
    @Provides
    @Singleton
    fun provideMusicCommandListItemBinder(): MusicCommandListItemBinder =
            MusicCommandListItemBinder()

    /**
     * No provider in this module takes PlaylistBinder, and MusicDomain does not receive it, so it
     * is reachable only by direct injection.
     */
    @Provides
    @Singleton
    fun providePlaylistBinder(playlistInterceder: PlaylistInterceder): PlaylistBinder =
            PlaylistBinder(playlistInterceder)


    /**
     * Five dependencies, four of them shared with MusicClauseAnnexer: OneTimeSingleton,
     * PlaylistInterceder, BindingCache, ConvoRenderer and ConvoDirector are all the same instances
     * on both sides.
     */
    @Provides
    @Singleton
    fun provideMusicAnnexer(oneTimeSingleton: OneTimeSingleton,
                            playlistInterceder: PlaylistInterceder,
                            bindingCache: BindingCache,
                            convoRenderer: ConvoRenderer,
                            convoDirector: ConvoDirector): MusicAnnexer =
            MusicAnnexer(oneTimeSingleton, playlistInterceder, bindingCache, convoRenderer,
                    convoDirector)

    /**
     * No dependencies; only MusicDomain consumes it.
     */
    @Provides
    @Singleton
    fun provideMusicConvoNavigation(): MusicConvoNavigation = MusicConvoNavigation()

    /**
     * Six parts; the convo navigation object is the only one without a clause counterpart in
     * MusicClauseDomain.
     */
    @Provides
    @Singleton
    fun provideMusicDomain(
            musicResponseAssessor: MusicResponseAssessor,
            musicCommandResponse: MusicCommandResponse,
            musicCommandBinder: MusicCommandBinder,
            musicCommandListItemBinder: MusicCommandListItemBinder,
            musicAnnexer: MusicAnnexer,
            musicConvoNavigation: MusicConvoNavigation): MusicDomain {
        return MusicDomain(
                musicResponseAssessor,
                musicCommandResponse,
                musicCommandBinder,
                musicCommandListItemBinder,
                musicAnnexer,
                musicConvoNavigation)
    }

    /**
     * A separate type from MusicResponseAssessor, so the clause path gets its own instance.
     */
    @Provides
    @Singleton
    fun provideMusicClauseResponseAssessor(): MusicClauseResponseAssessor =
            MusicClauseResponseAssessor()

    /**
     * Receives the same OneTimeSingleton as MusicCommandResponse.
     */
    @Provides
    @Singleton
    fun provideMusicClauseResponse(oneTimeSingleton: OneTimeSingleton): MusicClauseResponse =
            MusicClauseResponse(oneTimeSingleton)

    /**
     * Like MusicCommandBinder, it takes the shared PlaylistInterceder.
     */
    @Provides
    @Singleton
    fun provideMusicClauseBinder(playlistInterceder: PlaylistInterceder): MusicClauseBinder =
            MusicClauseBinder(playlistInterceder)

    /**
     * No dependencies; consumed only by MusicClauseDomain.
     */
    @Provides
    @Singleton
    fun provideMusicClauseListItemBinder(): MusicClauseListItemBinder =
            MusicClauseListItemBinder()

    /**
     * Not consumed by any provider in this module, just as PlaylistBinder is not.
     */
    @Provides
    @Singleton
    fun providePlaylistClauseBinder(playlistInterceder: PlaylistInterceder): PlaylistClauseBinder =
            PlaylistClauseBinder(playlistInterceder)


    /**
     * Takes the same five dependency types as MusicAnnexer, and therefore the same instances, but
     * it yields a separate annexer object.
     */
    @Provides
    @Singleton
    fun provideMusicClauseAnnexer(oneTimeSingleton: OneTimeSingleton,
                                  playlistInterceder: PlaylistInterceder,
                                  bindingCache: BindingCache,
                                  convoRenderer: ConvoRenderer,
                                  convoDirector: ConvoDirector): MusicClauseAnnexer =
            MusicClauseAnnexer(oneTimeSingleton, playlistInterceder, bindingCache, convoRenderer,
                    convoDirector)

    /**
     * Five parts and no convo navigation. The parameter names reuse the command wording while
     * their types are clause types.
     */
    @Provides
    @Singleton
    fun provideMusicClauseDomain(
            musicResponseAssessor: MusicClauseResponseAssessor,
            musicCommandResponse: MusicClauseResponse,
            musicCommandBinder: MusicClauseBinder,
            musicCommandListItemBinder: MusicClauseListItemBinder,
            musicAnnexer: MusicClauseAnnexer): MusicClauseDomain {
        return MusicClauseDomain(
                musicResponseAssessor,
                musicCommandResponse,
                musicCommandBinder,
                musicCommandListItemBinder,
                musicAnnexer)
    }

    /**
     * HoundPlayerX goes to three annexers here (this one, PlayPodcastAnnexer and
     * StreamAudioAnnexer), and all three receive the same player instance.
     */
    @Provides
    @Singleton
    fun provideIHeartRadioAnnexer(oneTimeSingleton: OneTimeSingleton,
                                  houndPlayerX: HoundPlayerX): IHeartRadioAnnexer =
            IHeartRadioAnnexer(oneTimeSingleton, houndPlayerX)

    /**
     * The binding key is IHeartRadioCommandResponse, whatever the method name says; it shares
     * OneTimeSingleton with the other response and annexer providers.
     */
    @Provides
    @Singleton
    fun provideIHeartRadioResponseSource(oneTimeSingleton: OneTimeSingleton): IHeartRadioCommandResponse =
            IHeartRadioCommandResponse(oneTimeSingleton)

    /**
     * No dependencies; passed only to IHeartRadioCommandDomain.
     */
    @Provides
    @Singleton
    fun provideIHeartRadioCommandBinder(): IHeartRadioCommandBinder = IHeartRadioCommandBinder()

    /**
     * The method name omits "Command" but binds IHeartRadioCommandListItemBinder.
     */
    @Provides
    @Singleton
    fun provideIHeartRadioListItemBinder(): IHeartRadioCommandListItemBinder =
            IHeartRadioCommandListItemBinder()

    /**
     * Four parts with no response assessor, unlike the music and device-control domains.
     */
    @Provides
    @Singleton
    fun provideIHeartRadioCommandDomain(
            commandResponse: IHeartRadioCommandResponse,
            commandBinder: IHeartRadioCommandBinder,
            listItemBinder: IHeartRadioCommandListItemBinder,
            annexer: IHeartRadioAnnexer): IHeartRadioCommandDomain {
        return IHeartRadioCommandDomain(commandResponse, commandBinder, listItemBinder, annexer)
    }

    /**
     * No dependencies; the nugget side takes no OneTimeSingleton, unlike the command response.
     */
    @Provides
    @Singleton
    fun provideIHeartHRadioNuggetResponse(): IHeartRadioNuggetResponse =
            IHeartRadioNuggetResponse()

    /**
     * No dependencies; consumed only by IHeartRadioNuggetDomain.
     */
    @Provides
    @Singleton
    fun provideIHeartRadioNuggetBinder(): IHeartRadioNuggetBinder = IHeartRadioNuggetBinder()

    /**
     * Separate from the command list-item binder, so the two domains hold different instances.
     */
    @Provides
    @Singleton
    fun provideIHeartRadioNuggetListItemBinder(): IHeartRadioNuggetListItemBinder =
            IHeartRadioNuggetListItemBinder()

    /**
     * Three parts, none shared with IHeartRadioCommandDomain.
     */
    @Provides
    @Singleton
    fun provideIHeartRadioNuggetDomain(
            nuggetConvoResponse: IHeartRadioNuggetResponse,
            nuggetBinder: IHeartRadioNuggetBinder,
            nuggetListItemBinder: IHeartRadioNuggetListItemBinder): IHeartRadioNuggetDomain {
        return IHeartRadioNuggetDomain(nuggetConvoResponse, nuggetBinder, nuggetListItemBinder)
    }

    /**
     * Argument order is response, binder, assessor; the three providers below take no
     * dependencies.
     */
    @Provides
    @Singleton
    fun provideRadioCommandDomain(
            radioResponseSource: RadioCommandResponse,
            radioCommandBinder: RadioCommandBinder,
            radioResponseAssessor: RadioResponseAssessor): RadioCommandDomain {
        return RadioCommandDomain(radioResponseSource, radioCommandBinder, radioResponseAssessor)
    }

    /**
     * Method name says ResponseSource, but the binding key is RadioCommandResponse.
     */
    @Provides
    @Singleton
    fun provideRadioResponseSource(): RadioCommandResponse = RadioCommandResponse()

    /**
     * No dependencies; consumed only by RadioCommandDomain.
     */
    @Provides
    @Singleton
    fun provideRadioCommandBinder(): RadioCommandBinder = RadioCommandBinder()

    /**
     * No dependencies; RadioCommandDomain is its only consumer here.
     */
    @Provides
    @Singleton
    fun provideRadioResponseAssessor(): RadioResponseAssessor = RadioResponseAssessor()

    /**
     * The clause radio domain uses its own three types, so it shares no instance with
     * RadioCommandDomain.
     */
    @Provides
    @Singleton
    fun provideRadioClauseDomain(
            radioResponseSource: RadioClauseResponse,
            radioBinder: RadioClauseBinder,
            radioResponseAssessor: RadioClauseResponseAssessor): RadioClauseDomain {
        return RadioClauseDomain(radioResponseSource, radioBinder, radioResponseAssessor)
    }

    /**
     * Method name says ResponseSource, but the binding key is RadioClauseResponse.
     */
    @Provides
    @Singleton
    fun provideRadioClauseResponseSource(): RadioClauseResponse = RadioClauseResponse()

    /**
     * No dependencies; passed only to RadioClauseDomain.
     */
    @Provides
    @Singleton
    fun provideRadioClauseBinder(): RadioClauseBinder = RadioClauseBinder()

    /**
     * No dependencies; consumed only by RadioClauseDomain.
     */
    @Provides
    @Singleton
    fun provideRadioClauseResponseAssessor(): RadioClauseResponseAssessor =
            RadioClauseResponseAssessor()

    /**
     * The convo response and the list binder both hold the same FlightStatusAnimationInterceder,
     * while FlightStatusBinder takes none.
     */
    @Provides
    @Singleton
    fun provideFlightStatusDomain(
            flightStatusConvoResponse: FlightStatusConvoResponse,
            flightStatusBinder: FlightStatusBinder,
            flightStatusListBinder: FlightStatusListBinder): FlightStatusDomain {
        return FlightStatusDomain(flightStatusConvoResponse, flightStatusBinder,
                flightStatusListBinder)
    }

    /**
     * Shares its FlightStatusAnimationInterceder with FlightStatusListBinder.
     */
    @Provides
    @Singleton
    fun provideFlightStatusConvoResponse(
            flightStatusAnimationInterceder: FlightStatusAnimationInterceder): FlightStatusConvoResponse =
            FlightStatusConvoResponse(flightStatusAnimationInterceder)

    /**
     * No dependencies; FlightStatusDomain is its only consumer here.
     */
    @Provides
    @Singleton
    fun provideFlightStatusBinder(): FlightStatusBinder = FlightStatusBinder()

    /**
     * Shares its FlightStatusAnimationInterceder with FlightStatusConvoResponse.
     */
    @Provides
    @Singleton
    fun provideFlightStatusListBinder(
            flightStatusAnimationInterceder: FlightStatusAnimationInterceder): FlightStatusListBinder =
            FlightStatusListBinder(flightStatusAnimationInterceder)

    /**
     * One instance serves both the flight-status convo response and the list binder.
     */
    @Provides
    @Singleton
    fun provideFlightStatusAnimationInterceder(): FlightStatusAnimationInterceder =
            FlightStatusAnimationInterceder()

    /**
     * ReminderCommandBinder and ReminderAnnexer are also passed to SetReminderDomain and
     * DeleteReminderDomain, so all three reminder domains share those two instances.
     */
    @Provides
    @Singleton
    fun provideReminderDomain(reminderConvoResponse: ReminderConvoResponse,
                              disambiguateReminderAssessor: DisambiguateReminderAssessor,
                              commandBinder: ReminderCommandBinder,
                              reminderAnnexer: ReminderAnnexer): ReminderDomain {
        return ReminderDomain(reminderConvoResponse, disambiguateReminderAssessor,
                commandBinder, reminderAnnexer)
    }

    /**
     * This single annexer goes to all three reminder domains and holds the shared
     * ReminderInterceder.
     */
    @Provides
    @Singleton
    fun provideReminderAnnexer(reminderInterceder: ReminderInterceder): ReminderAnnexer {
        return ReminderAnnexer(reminderInterceder)
    }

    /**
     * Four providers receive this instance: ReminderAnnexer, ReminderConvoResponse,
     * SetReminderConvoResponse and DeleteReminderConvoResponse.
     */
    @Provides
    @Singleton
    fun provideReminderInterceder(): ReminderInterceder = ReminderInterceder()

    /**
     * Holds the same ReminderInterceder as the annexer and the set and delete responses.
     */
    @Provides
    @Singleton
    fun provideReminderConvoResponse(interceder: ReminderInterceder): ReminderConvoResponse {
        return ReminderConvoResponse(interceder)
    }

    /**
     * Only the convo response differs from ReminderDomain's parts; the binder and annexer are the
     * shared instances.
     */
    @Provides
    @Singleton
    fun provideSetReminderDomain(
            setReminderConvoResponse: SetReminderConvoResponse,
            reminderCommandBinder: ReminderCommandBinder,
            reminderAnnexer: ReminderAnnexer): SetReminderDomain {
        return SetReminderDomain(setReminderConvoResponse, reminderCommandBinder, reminderAnnexer)
    }

    /**
     * Holds the shared ReminderInterceder.
     */
    @Provides
    @Singleton
    fun provideSetReminderConvoResponse(
            interceder: ReminderInterceder): SetReminderConvoResponse {
        return SetReminderConvoResponse(interceder)
    }

    /**
     * Same shape as SetReminderDomain: its own convo response plus the shared binder and annexer.
     */
    @Provides
    @Singleton
    fun provideDeleteReminderDomain(
            deleteReminderConvoResponse: DeleteReminderConvoResponse,
            reminderCommandBinder: ReminderCommandBinder,
            reminderAnnexer: ReminderAnnexer): DeleteReminderDomain {
        return DeleteReminderDomain(deleteReminderConvoResponse, reminderCommandBinder,
                reminderAnnexer)
    }

    /**
     * Holds the shared ReminderInterceder, like the set and base reminder responses.
     */
    @Provides
    @Singleton
    fun provideDeleteReminderConvoResponse(
            interceder: ReminderInterceder): DeleteReminderConvoResponse {
        return DeleteReminderConvoResponse(interceder)
    }

    /**
     * No dependencies; within this module only ReminderDomain takes it.
     */
    @Provides
    @Singleton
    fun provideDisambiguationReminderAssesssor(): DisambiguateReminderAssessor =
            DisambiguateReminderAssessor()

    /**
     * Named ViewBinder but binds ReminderCommandBinder, the one instance used by all three
     * reminder domains.
     */
    @Provides
    @Singleton
    fun provideReminderViewBinder(): ReminderCommandBinder = ReminderCommandBinder()

    /**
     * The nugget parts are their own types and share nothing with the reminder command domains.
     */
    @Provides
    @Singleton
    fun provideReminderNuggetDomain(
            convoResponse: ReminderNuggetConvoResponse,
            reminderNuggetBinder: ReminderNuggetBinder,
            reminderNuggetResponseAssessor: ReminderNuggetResponseAssessor): ReminderNuggetDomain {
        return ReminderNuggetDomain(convoResponse, reminderNuggetBinder,
                reminderNuggetResponseAssessor)
    }

    /**
     * No dependencies; consumed only by ReminderNuggetDomain.
     */
    @Provides
    @Singleton
    fun provideReminderNuggetResponseAssessor(): ReminderNuggetResponseAssessor =
            ReminderNuggetResponseAssessor()

    /**
     * No dependencies, unlike the command-side reminder responses, which need the interceder.
     */
    @Provides
    @Singleton
    fun provideReminderNuggetConvoResponse(): ReminderNuggetConvoResponse {
        return ReminderNuggetConvoResponse()
    }

    /**
     * No dependencies; passed only to ReminderNuggetDomain.
     */
    @Provides
    @Singleton
    fun provideReminderNuggetBinder(): ReminderNuggetBinder = ReminderNuggetBinder()

    /**
     * Shares SmsSignatureInterceder with SmsBinder, and ActionTimerManager with the two navigation
     * responses.
     */
    @Provides
    @Singleton
    fun provideSmsConvoResponse(actionTimerManager: ActionTimerManager,
                                smsSignatureInterceder: SmsSignatureInterceder): SmsConvoResponse {
        return SmsConvoResponse(actionTimerManager, smsSignatureInterceder)
    }

    /**
     * SmsConvoResponse and SmsBinder both receive this instance.
     */
    @Provides
    @Singleton
    fun providesSmsSignatureInterceder(): SmsSignatureInterceder = SmsSignatureInterceder()

    /**
     * Holds the same SmsSignatureInterceder as SmsConvoResponse.
     */
    @Provides
    @Singleton
    fun provideSmsBinder(smsSignatureInterceder: SmsSignatureInterceder): SmsBinder {
        return SmsBinder(smsSignatureInterceder)
    }

    /**
     * No dependencies; consumed only by SmsDomain.
     */
    @Provides
    @Singleton
    fun provideSmsResponseAssessor(): SmsResponseAssessor = SmsResponseAssessor()

    /**
     * No dependencies; passed only to SmsDomain.
     */
    @Provides
    @Singleton
    fun provideSmsAlert(): SmsAlert = SmsAlert()

    /**
     * Argument order is assessor, alert, convo response, binder, which differs from the navigation
     * domains, where the alert comes first.
     */
    @Provides
    @Singleton
    fun provideSmsDomain(responseAssessor: SmsResponseAssessor,
                         alert: SmsAlert,
                         convoResponse: SmsConvoResponse,
                         binder: SmsBinder): SmsDomain {
        return SmsDomain(responseAssessor, alert, convoResponse, binder)
    }

    /**
     * No provider in this module depends on SmsSendListener; it keeps the injected Context for the
     * component's lifetime.
     */
    @Provides
    @Singleton
    fun provideSmsSendListener(context: Context): SmsSendListener =
            SmsSendListener(context)

    /**
     * No dependencies; consumed only by DishInformationDomain.
     */
    @Provides
    @Singleton
    fun provideDishInformationConvoResponse(): DishInformationConvoResponse =
            DishInformationConvoResponse()

    /**
     * No dependencies; passed only to DishInformationDomain.
     */
    @Provides
    @Singleton
    fun provideDishInformationBinder(): DishInformationBinder = DishInformationBinder()

    /**
     * Two parts with no assessor or annexer.
     */
    @Provides
    @Singleton
    fun provideDishInformationDomain(convoResponse: DishInformationConvoResponse,
                                     binder: DishInformationBinder): DishInformationDomain {
        return DishInformationDomain(convoResponse, binder)
    }

    /**
     * No dependencies; consumed only by RecipeSearchDomain.
     */
    @Provides
    @Singleton
    fun provideRecipeSearchConvoResponse(): RecipeSearchConvoResponse = RecipeSearchConvoResponse()

    /**
     * No dependencies; passed only to RecipeSearchDomain.
     */
    @Provides
    @Singleton
    fun provideRecipeSearchBinder(): RecipeSearchBinder = RecipeSearchBinder()

    /**
     * Two parts, the same shape as DishInformationDomain.
     */
    @Provides
    @Singleton
    fun provideRecipeSearchDomain(convoResponse: RecipeSearchConvoResponse,
                                  binder: RecipeSearchBinder): RecipeSearchDomain {
        return RecipeSearchDomain(convoResponse, binder)
    }

    /**
     * No dependencies; RecipeAidDomain is its only consumer here.
     */
    @Provides
    @Singleton
    fun provideRecipeAidResponseAssessor(): RecipeAidResponseAssessor = RecipeAidResponseAssessor()

    /**
     * Takes the same ConvoDirector, ConvoResponseResolver and ConvoRenderer instances as the
     * device-control and home-automation annexers, but no interceder.
     */
    @Provides
    @Singleton
    fun provideRecipeAidAnnexer(convoDirector: ConvoDirector,
                                convoResponseResolver: ConvoResponseResolver,
                                convoRenderer: ConvoRenderer): RecipeAidAnnexer {
        return RecipeAidAnnexer(convoDirector, convoResponseResolver, convoRenderer)
    }

    /**
     * No dependencies; consumed only by RecipeAidDomain.
     */
    @Provides
    @Singleton
    fun provideRecipeAidConvoResponse(): RecipeAidConvoResponse = RecipeAidConvoResponse()

    /**
     * No dependencies; besides MusicConvoNavigation, this is the only convo navigation object in
     * the module.
     */
    @Provides
    @Singleton
    fun provideRecipeAidConvoNavigation(): RecipeAidConvoNavigation = RecipeAidConvoNavigation()

    /**
     * Four parts, including a convo navigation object, like MusicDomain.
     */
    @Provides
    @Singleton
    fun provideRecipeAidDomain(responseAssessor: RecipeAidResponseAssessor,
                               convoResponse: RecipeAidConvoResponse,
                               annexer: RecipeAidAnnexer,
                               convoNavigation: RecipeAidConvoNavigation): RecipeAidDomain {
        return RecipeAidDomain(responseAssessor, convoResponse, annexer, convoNavigation)
    }

    /**
     * No dependencies; separate from the device-control assessors and takes no Context.
     */
    @Provides
    @Singleton
    fun provideHomeAutomationResponseAssessor(): HomeAutomationResponseAssessor =
            HomeAutomationResponseAssessor()

    /**
     * No dependencies, unlike DeviceControlConvoResponse, which needs Context and an interceder.
     */
    @Provides
    @Singleton
    fun provideHomeAutomationConvoResponse(): HomeAutomationConvoResponse =
            HomeAutomationConvoResponse()

    /**
     * The parameter called deviceControlInterceder has type HomeAutomationInterceder, so this
     * annexer gets a different instance from the DeviceControlInterceder shared by the
     * device-control parts.
     */
    @Provides
    @Singleton
    fun provideHomeAutomationAnnexer(deviceControlInterceder: HomeAutomationInterceder,
                                     convoDirector: ConvoDirector,
                                     convoResponseResolver: ConvoResponseResolver,
                                     convoRenderer: ConvoRenderer): HomeAutomationAnnexer =
            HomeAutomationAnnexer(deviceControlInterceder, convoDirector,
                    convoResponseResolver, convoRenderer)

    /**
     * The parameter names reuse device-control wording but all types are HomeAutomation ones. The
     * call passes the convo response before the assessor, the reverse of the parameter list. Since
     * the two types differ, the compiler rejects any order that HomeAutomationDomain's constructor
     * does not declare.
     */
    @Provides
    @Singleton
    fun provideDHomeAutomationDomain(
            deviceControlResponseAssessor: HomeAutomationResponseAssessor,
            deviceControlConvoResponse: HomeAutomationConvoResponse,
            deviceControlAnnexer: HomeAutomationAnnexer,
            deviceControlViewBinder: HomeAutomationViewBinder): HomeAutomationDomain =
            HomeAutomationDomain(deviceControlConvoResponse, deviceControlResponseAssessor,
                    deviceControlAnnexer, deviceControlViewBinder)

    /**
     * One instance, consumed here only by HomeAutomationAnnexer.
     */
    @Provides
    @Singleton
    fun provideHomeAutomationInterceder(): HomeAutomationInterceder = HomeAutomationInterceder()

    /**
     * No dependencies; passed only to HomeAutomationDomain.
     */
    @Provides
    @Singleton
    fun provideHomeAutomationViewBinder(): HomeAutomationViewBinder = HomeAutomationViewBinder()

    /**
     * Named providePodcastDomain but binds PodcastNuggetDomain, a two-part domain with a response
     * and a view binder.
     */
    @Provides
    @Singleton
    fun providePodcastDomain(response: PodcastNuggetResponse,
                             binder: PodcastNuggetViewBinder): PodcastNuggetDomain {
        return PodcastNuggetDomain(response, binder)
    }

    /**
     * Binds PodcastNuggetViewBinder despite the shorter method name.
     */
    @Provides
    @Singleton
    fun providePodcastBinder(): PodcastNuggetViewBinder = PodcastNuggetViewBinder()

    /**
     * No dependencies; consumed only by PodcastNuggetDomain.
     */
    @Provides
    @Singleton
    fun providePodcastNuggetResponse(): PodcastNuggetResponse = PodcastNuggetResponse()

    /**
     * Argument order is response, view binder, assessor, annexer, which differs from
     * StreamAudioDomain, where the assessor comes first.
     */
    @Provides
    @Singleton
    fun providePlayPodcastDomain(
            convoResponse: PlayPodcastConvoResponse,
            podcastCommandViewBinder: PodcastCommandViewBinder,
            playPodcastAssessor: PlayPodcastAssessor,
            playPodcastAnnexer: PlayPodcastAnnexer): PlayPodcastDomain {
        return PlayPodcastDomain(convoResponse, podcastCommandViewBinder, playPodcastAssessor,
                playPodcastAnnexer)
    }

    /**
     * Shares OneTimeSingleton with PlayPodcastAnnexer and the other media responses.
     */
    @Provides
    @Singleton
    fun providePlayPodcastConvoResponse(oneTimeSingleton: OneTimeSingleton): PlayPodcastConvoResponse {
        return PlayPodcastConvoResponse(oneTimeSingleton)
    }

    /**
     * No dependencies; passed only to PlayPodcastDomain.
     */
    @Provides
    @Singleton
    fun providePodcastCommandViewBinder(): PodcastCommandViewBinder = PodcastCommandViewBinder()

    /**
     * No dependencies; consumed only by PlayPodcastDomain.
     */
    @Provides
    @Singleton
    fun providePlayPodcastAssessor(): PlayPodcastAssessor = PlayPodcastAssessor()

    /**
     * Receives the same HoundPlayerX instance as the iHeartRadio and stream-audio annexers.
     */
    @Provides
    @Singleton
    fun providePlayPodcastAnnexer(oneTimeSingleton: OneTimeSingleton,
                                  playerX: HoundPlayerX): PlayPodcastAnnexer {
        return PlayPodcastAnnexer(oneTimeSingleton, playerX)
    }

    /**
     * No dependencies; consumed only by StreamAudioDomain.
     */
    @Provides
    @Singleton
    fun provideStreamAudioResponseAssessor(): StreamAudioResponseAssessor =
            StreamAudioResponseAssessor()

    /**
     * Shares OneTimeSingleton with StreamAudioAnnexer.
     */
    @Provides
    @Singleton
    fun provideStreamAudioConvoResponse(
            oneTimeSingleton: OneTimeSingleton): StreamAudioConvoResponse =
            StreamAudioConvoResponse(oneTimeSingleton)

    /**
     * No dependencies; passed only to StreamAudioDomain.
     */
    @Provides
    @Singleton
    fun provideStreamAudioCommandBinder(): StreamAudioCommandBinder = StreamAudioCommandBinder()

    /**
     * Same dependency pair as PlayPodcastAnnexer and IHeartRadioAnnexer, so all three hold one
     * OneTimeSingleton and one HoundPlayerX.
     */
    @Provides
    @Singleton
    fun provideStreamAudioAnnexer(oneTimeSingleton: OneTimeSingleton,
                                  playerX: HoundPlayerX): StreamAudioAnnexer =
            StreamAudioAnnexer(oneTimeSingleton, playerX)

    /**
     * Argument order is assessor, response, binder, annexer.
     */
    @Provides
    @Singleton
    fun provideStreamAudioDomain(
            responseAssessor: StreamAudioResponseAssessor,
            response: StreamAudioConvoResponse,
            commandBinder: StreamAudioCommandBinder,
            annexer: StreamAudioAnnexer): StreamAudioDomain =
            StreamAudioDomain(responseAssessor, response, commandBinder, annexer)

    /**
     * No dependencies; consumed only by GenerativeAiDomain.
     */
    @Provides
    @Singleton
    fun provideGenerativeResponseAssessor(): GenerativeResponseAssessor =
            GenerativeResponseAssessor()

    /**
     * Shares OneTimeSingleton with GenerativeBinder.
     */
    @Provides
    @Singleton
    fun provideGenerativeConvoResponse(oneTimeSingleton: OneTimeSingleton): GenerativeConvoResponse =
            GenerativeConvoResponse(oneTimeSingleton)

    /**
     * The only provider here that needs ClipboardManager, so the component must bind that type for
     * this binder to resolve.
     */
    @Provides
    @Singleton
    fun provideGenerativeBinder(oneTimeSingleton: OneTimeSingleton,
                                clipboardManager: ClipboardManager): GenerativeBinder =
            GenerativeBinder(oneTimeSingleton, clipboardManager)

    /**
     * Three parts with no annexer; the binding key is GenerativeAiDomain, whatever the shorter
     * method name says.
     */
    @Provides
    @Singleton
    fun provideGenerativeDomain(
            responseAssessor: GenerativeResponseAssessor,
            response: GenerativeConvoResponse,
            commandBinder: GenerativeBinder): GenerativeAiDomain =
            GenerativeAiDomain(responseAssessor, response, commandBinder)
}
