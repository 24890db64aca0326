/*
 * Enumerates the command kinds and parses them either from a name string or from a
 * HoundCommandResult. Parsing needs an exact, case-sensitive match with a constant name, and any
 * other input yields Unknown rather than throwing.
 */
package com.landarix.android.two.resolver.kind

import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil

enum class CommandKind : BaseKind {
  AlarmCommand,
  AndroidAppLauncherCommand,
  CalendarCommand,
  CarControlCommand,
  ClientCommand,
  ClientMatchCommand,
  CompoundResultCommand,
  CurrencyConverterCommand,
  DeviceControlCommand,
  DisambiguateCommand,
  EntertainmentCommand,
  ErrorCommand,
  GenerativeAICompanionCommand,
  HomeAutomationCancelCommand,
  HomeAutomationQueryCommand,
  HomeAutomationCommand,
  HomeAutomationControlCommand,
  HomeAutomationListUserDataCommand,
  HoundControlCommand,
  IHeartRadioCommand,
  InformationCommand,
  LocalSearchCommand,
  MapCommand,
  MusicPlayerCommand,
  MusicCommand,
  NavigationV2Command,
  NPRCommand,
  PhoneCommand,
  PlayPodcastCommand,
  RadioCommand,
  ReminderCommand,
  DeleteReminderCommand,
  ReminderConversationCommand,
  SetReminderCommand,
  SMSCommand,
  MideRioNowCommand,
  StreamAudio,
  TimerCommand,
  TranslateCommand,
  UberCommand,
  WebsiteLauncher,
  WikipediaCommand,
  Unknown,
  ;

  companion object {
    /**
     * Takes the commandKind string of the domain command that CommandUtil.getDomainCommand returns
     * for the result, then parses it with the String overload below.
     */
    @JvmStatic fun parse(houndCommandResult: HoundCommandResult) =
      parse(CommandUtil.getDomainCommand(houndCommandResult).commandKind)

    @JvmStatic fun parse(commandKind: String?): CommandKind {
      return try {
        // A null name returns Unknown before valueOf runs, and a name that matches no constant
        // makes valueOf throw, which is caught. For example "MusicCommand" gives MusicCommand,
        // while "musicCommand" gives Unknown.
        valueOf(commandKind ?: return Unknown)
      } catch (e: IllegalArgumentException) {
        Unknown
      } catch (e: NullPointerException) {
        Unknown
      }
    }
  }
}
