/*
 * Maps each command, nugget or clause kind to the domain that handles it, reading the domains from
 * the object that HoundApplication.getGraph2 returns at each call. Callers typically parse a kind
 * first, for example with CommandKind.parse or ClauseKind.parse, and then ask here for the
 * matching NativeDomain. A kind with no mapping gets a newly built empty domain of the matching
 * type instead of null. Only the command lookup depends on the app flavor.
 */
package com.landarix.android.two.resolver.kind

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.empty.EmptyClauseDomain
import com.landarix.android.domain.empty.EmptyCommandDomain
import com.landarix.android.domain.empty.EmptyNuggetDomain
import com.landarix.android.two.Flavor
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity

class KindMapper {
  companion object {
    @JvmStatic fun getCommandDomain(
      commandKind: CommandKind,
    ): NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {
      val graph = HoundApplication.getGraph2()
      // The auto flavor check runs first, and in that flavor the five home automation kinds and
      // CarControlCommand return their graph domains here. In other flavors these kinds reach the
      // general when below, which has no branch for them, so they get an EmptyCommandDomain.
      if (Flavor.flavor.isAuto) {
        when (commandKind) {
          CommandKind.HomeAutomationQueryCommand,
          CommandKind.HomeAutomationCommand,
          CommandKind.HomeAutomationListUserDataCommand,
          CommandKind.HomeAutomationCancelCommand,
          CommandKind.HomeAutomationControlCommand,
            -> return graph.homeAutomationDomain
          CommandKind.CarControlCommand -> return graph.carControlDomain
          else -> Unit
        }
      }

      // Kinds without a branch fall to else and get a new EmptyCommandDomain on every call.
      // Examples are CompoundResultCommand, DisambiguateCommand, EntertainmentCommand,
      // InformationCommand, ReminderConversationCommand, TimerCommand, WikipediaCommand and
      // Unknown.
      return when (commandKind) {
        CommandKind.AlarmCommand -> graph.alarmDomain
        CommandKind.AndroidAppLauncherCommand -> graph.appLauncherDomain
        CommandKind.CalendarCommand -> graph.calendarDomain
        CommandKind.ClientCommand -> graph.clientDomain
        CommandKind.ClientMatchCommand -> graph.clientMatchDomain
        CommandKind.CurrencyConverterCommand -> graph.currencyConverterDomain
        CommandKind.DeviceControlCommand -> graph.deviceControlDomain
        CommandKind.ErrorCommand -> graph.errorDomain
        CommandKind.GenerativeAICompanionCommand -> graph.generativeAiDomain
        CommandKind.HoundControlCommand -> graph.houndControlDomain
        CommandKind.IHeartRadioCommand -> graph.iHeartRadioCommandDomain
        CommandKind.LocalSearchCommand -> graph.localDomain
        CommandKind.MapCommand -> graph.mapCommandDomain
        CommandKind.MusicCommand -> graph.musicDomain
        CommandKind.MusicPlayerCommand -> graph.musicPlayerDomain
        CommandKind.NavigationV2Command -> graph.navigationDomain
        CommandKind.NPRCommand -> graph.nprDomain
        CommandKind.PhoneCommand -> graph.phoneCommandDomain
        CommandKind.PlayPodcastCommand -> graph.playPodcastDomain
        CommandKind.RadioCommand -> graph.radioDomain
        CommandKind.ReminderCommand -> graph.reminderDomain
        CommandKind.SetReminderCommand -> graph.setReminderDomain
        CommandKind.DeleteReminderCommand -> graph.deleteReminderDomain
        CommandKind.SMSCommand -> graph.smsDomain
        CommandKind.MideRioNowCommand -> graph.shNowDomain
        CommandKind.StreamAudio -> graph.streamAudioDomain
        CommandKind.TranslateCommand -> graph.translateCommandDomain
        CommandKind.UberCommand -> graph.uberDomain
        CommandKind.WebsiteLauncher -> graph.webLauncherDomain
        else -> EmptyCommandDomain()
      }
    }

    @JvmStatic fun getNuggetDomain(
      nuggetKind: NuggetKind,
    ): NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {
      val graph = HoundApplication.getGraph2()
      // Any NuggetKind without a branch here falls to else and gets a new EmptyNuggetDomain. A new
      // nugget kind therefore needs its own branch here before it can reach a real domain.
      return when (nuggetKind) {
        NuggetKind.DateAndTime -> graph.dateTimeDomain
        NuggetKind.DishInformationNugget -> graph.dishInformationDomain
        NuggetKind.Entertainment -> graph.entDomain
        NuggetKind.FlightStatus -> graph.flightStatusDomain
        NuggetKind.GeneralizedThing -> graph.generalizedThingDomain
        NuggetKind.Hotel -> graph.hotelDomain
        NuggetKind.IHeartRadioInformationNugget -> graph.iHeartRadioNuggetDomain
        NuggetKind.ImageSearch -> graph.imageSearchDomain
        NuggetKind.Map -> graph.mapNuggetDomain
        NuggetKind.Podcast -> graph.podcastNuggetDomain
        NuggetKind.RecipeAid -> graph.recipeAidDomain
        NuggetKind.RecipeSearchResultInfoNugget -> graph.recipeSearchDomain
        NuggetKind.ReminderInformationNugget -> graph.reminderNuggetDomain
        NuggetKind.ShowContact -> graph.phoneContactDomain
        NuggetKind.SmallTalk -> graph.smallTalkDomain
        NuggetKind.Sports -> graph.sportsDomain
        NuggetKind.Translate -> graph.translateNuggetDomain
        NuggetKind.UnitConverter -> graph.unitConverterDomain
        NuggetKind.UserMemory -> graph.userMemoryDomain
        NuggetKind.VideoSearch -> graph.videoDomain
        NuggetKind.WebSearch -> graph.webNuggetDomain
        NuggetKind.Wikipedia -> graph.wikipediaDomain
        else -> EmptyNuggetDomain()
      }
    }

    fun getClauseDomain(
      clauseKind: ClauseKind,
    ): NativeDomain<ClauseIdentity, ClauseResolver.Spec, ClauseKind> {
      val graph = HoundApplication.getGraph2()
      return when (clauseKind) {
        ClauseKind.CarControlCommand -> graph.carControlClauseDomain
        ClauseKind.DeviceControlCommand -> graph.deviceControlClauseDomain
        ClauseKind.MusicCommand -> graph.musicClauseDomain
        ClauseKind.NavigationV2Command -> graph.navigationClauseDomain
        ClauseKind.RadioCommand -> graph.radioClauseDomain
        else -> EmptyClauseDomain()
      }
    }
  }
}
