/*
 * Maps command-kind strings from a response to a conversation mode, each mode carrying a label
 * string resource. Two static indexes are built once when the class initializes: one keyed by each
 * mode's command kind and one by its cancel command. findByCommandKind tries the two indexes with
 * two strings in a fixed order and falls back to Unknown. A constant declared with only one string
 * uses it as its cancel command too, so it is found in both indexes under that string.
 */
package com.landarix.android.two.resolver.kind;

import com.landarix.android.R;

import java.util.HashMap;
import java.util.Map;

public enum ModeKind {
    AgeCommand("AgeCalculatorStartCommand", "AgeCalculatorCancelCommand",
            R.string.two_calculator_mode_label),
    AlarmCommand("AlarmCommand", "AlarmQuit",
            R.string.two_alarm_mode_label),
    BattleshipCommand("BattleshipCommand", "BattleshipQuit",
            R.string.two_battleship_mode_label),
    BlackjackCommand("BlackjackCommand",
            R.string.two_blackjack_mode_label),
    FlightStatusCommand("FlightStatusCommand",
            R.string.two_flight_status_mode_label),
    GamesMenuCommand("GamesMenuCommand",
            R.string.two_games_mode_label),
    HangmanCommand("HangmanCommand",
            R.string.two_hangman_mode_label),
    ImageSearch("ImageSearch",
            R.string.two_image_search_mode_label),
    InformationCommand("InformationCommand",
            R.string.two_section_default_title),
    MortgageCommand("MortgageCalculatorCommand",
            R.string.two_calculator_mode_label),
    NavigationCommand("NavigationCommand",
            R.string.two_navigation_mode_label),
    NumberGuessCommand("NumberGuessCommand",
            R.string.two_number_guess_mode_label),
    PhoneCommand("PhoneCommand",
            R.string.two_phone_mode_label),
    RockPaperScissorsCommand("RockPaperScissorsCommand",
            R.string.two_rock_paper_scissors_mode_label),
    ReminderConversationCommand("ReminderConversationCommand",
            R.string.two_reminder_label),
    ShowBroadcastProvidersCommand("ShowBroadcastProvidersCommand",
            R.string.two_tv_mode_label),
    SMSCommand("SMSCommand",
            R.string.two_sms_mode_label),
    SMSDisambiguatePersonsCommand("SMSDisambiguatePersonsCommand",
            R.string.two_sms_mode_label),
    TimerCommand("TimerCommand", "Timer",
            R.string.two_timer_mode_label),
    TipCommand("TipCalculatorCommand", "TipCalculatorCancel",
            R.string.two_calculator_mode_label),
    TranslateCommand("TranslateCommand", "Translate",
            R.string.two_translate_mode_label),
    UberCommand("UberCommand",
            R.string.two_uber_mode_label),
    VideoSearch("VideoSearch",
            R.string.two_video_search_mode_label),
    WebCommand("WebCommand",
            R.string.two_web_results_mode_label),
    WebSearchRequestSearchQuery("WebSearchRequestSearchQuery",
            R.string.two_web_results_mode_label),
    WebResultsNugget("WebSearch",
            R.string.two_web_results_mode_label),
    Unknown("Unknown",
            R.string.two_section_default_title);

    /**
     * Keyed by each constant's commandKind; all keys are currently distinct, and if two constants
     * ever shared one, the later in declaration order would win.
     */
    private static final Map<String, ModeKind> commandKindIndex = new HashMap<>();
    /**
     * Holds an entry for every constant: the separate cancel command where given (for example
     * "AlarmQuit" to AlarmCommand), otherwise the command kind itself.
     */
    private static final Map<String, ModeKind> cancelCommandIndex = new HashMap<>();

    static {
        // Enum constants are constructed before this block runs, so values() is complete here;
        // constructors cannot use these maps because they are still empty while constants are
        // built.
        for (ModeKind kind : values()) {
            commandKindIndex.put(kind.commandKind, kind);
        }
        for (ModeKind kind : values()) {
            cancelCommandIndex.put(kind.cancelCommand, kind);
        }
    }

    private String commandKind;
    private String cancelCommand;
    private int labelRes;

    /**
     * Copying commandKind into cancelCommand keeps every constant present in the cancel index
     * under a non-null key.
     */
    ModeKind(String commandKind, int labelRes) {
        this.commandKind = commandKind;
        this.cancelCommand = commandKind;
        this.labelRes = labelRes;
    }

    /**
     * Delegates first and then overwrites the cancel command set by the two-argument constructor.
     */
    ModeKind(String commandKind, String cancelCommand, int labelRes) {
        this(commandKind, labelRes);
        this.cancelCommand = cancelCommand;
    }

    public String getCommandKind() {
        return commandKind;
    }

    /**
     * Labels are not unique: AgeCommand, MortgageCommand and TipCommand all return the calculator
     * label.
     */
    public int getLabelRes() {
        return labelRes;
    }

    /**
     * Lookup order is kind in the command index, submode in the command index, kind in the cancel
     * index, then submode in the cancel index. For example, kind "Timer" with any unmatched
     * submode misses the first two and resolves to TimerCommand through the cancel index. Null
     * arguments simply miss, because HashMap.get(null) finds no entry when no null key is stored.
     * The result is never null; anything unmatched becomes Unknown.
     */
    public static ModeKind findByCommandKind(String kind, String submode) {
        ModeKind modeKind = commandKindIndex.get(kind);
        if (modeKind == null) {
            modeKind = commandKindIndex.get(submode);
        }
        if (modeKind == null) {
            modeKind = cancelCommandIndex.get(kind);
        }
        if (modeKind == null) {
            modeKind = cancelCommandIndex.get(submode);
        }
        return modeKind == null ? Unknown : modeKind;
    }
}
