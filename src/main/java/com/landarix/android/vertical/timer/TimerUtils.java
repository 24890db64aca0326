/*
 * Turns timer durations and remaining milliseconds into display and speech strings, and keeps a
 * fixed, ordered list of alarm ringtones. The ringtone helpers share one map from raw resource id
 * to display name, built on first use; its insertion order sets the index of each entry, so a list
 * position taken from getRingtones can be turned back into a resource with getRingtoneRes, and a
 * resource into a position with indexOfRingtoneRes. The nested enum picks a duration pattern from
 * which of hours, minutes and seconds are nonzero, and each formatter supplies the matching
 * arguments. The criteria formatters build comma-separated lists and put them in place of
 * placeholder literals in all four text fields of a DynamicResponse.
 */
package com.landarix.android.vertical.timer;

import android.content.Context;
import android.support.annotation.RawRes;
import android.text.TextUtils;

import com.landarix.android.app.R;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.core.model.timer.TimerCriterion;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TimerUtils {

    /**
     * Zero-padded to two digits per field, for example 1 h 2 m 5 s gives "01:02:05"; hours are not
     * capped, so 100 hours prints as "100".
     */
    private static final String FORMAT_ELAPSED_TIME = "%02d:%02d:%02d";

    /**
     * Placeholders in dynamic responses that get replaced
     * with the formatted timer values.
     */
    private static final String TIME_LEFT_REPLACEMENT_LITERAL = "%time_left%";
    /**
     * Filled by formatTimeAddedCriteria with the added durations of the criteria.
     */
    private static final String TIME_REPLACEMENT_LITERAL = "%time%";
    /**
     * Filled by formatMatchedCriteria, whose positions get the short "3rd" form.
     */
    private static final String MATCHED_REPLACEMENT_LITERAL = "%criteria_matched%";
    /**
     * Filled by formatNoMatchedCriteria, whose positions get the longer "the 3rd position" form.
     */
    private static final String NO_MATCH_REPLACEMENT_LITERAL = "%criteria_nomatched%";



    /**
     * Area where we'd define our timer ringtones.
     * This map allows our settings list adapter populate the list with friendly names,
     * while maintaining an association to a ringtone resource.
     */
    private static Map<Integer, String> timerRingtones;
    /**
     * The same resource is hardcoded as the fallback in indexOfRingtoneRes (as index 2),
     * getRingtoneDisplayName and getRingtoneRes, so all four must be kept in agreement.
     */
    @RawRes
    private static final int DEFAULT_RINGTONE = R.raw.cherries_on_top_single;


    private static void initRingtoneMapping() {
        // LinkedHashMap keeps insertion order, which fixes the index of each ringtone; reordering
        // these puts changes which resource a stored index selects and breaks the hardcoded
        // default index 2 in indexOfRingtoneRes.
        timerRingtones = new LinkedHashMap<>(10);    // Always ensure to create in the same order!
        timerRingtones.put(R.raw.soft_emergency_single, "Soft Emergency");
        timerRingtones.put(R.raw.tin_bell_single, "Tin Bell");
        timerRingtones.put(R.raw.cherries_on_top_single, "Cherries On Top");
        timerRingtones.put(R.raw.cplusplus_shine_single, "C++ Shine");
        timerRingtones.put(R.raw.das_bunker_single, "Das Bunker");
        timerRingtones.put(R.raw.determination_single, "Determination");
        timerRingtones.put(R.raw.get_ready_single, "Get Ready");
        timerRingtones.put(R.raw.impulsario_single, "Impulsario");
        timerRingtones.put(R.raw.robocall_single, "Robocall");
        timerRingtones.put(R.raw.verboten_single, "Verboten");
    }

    /**
     * Gets the possible ringtones from the map
     * @return An array with human readable names for possible ringtones.
     */
    public static String[] getRingtones() {
        // Each public ringtone accessor builds the map on first use, so callers need no setup
        // call.
        if (timerRingtones == null) {
            initRingtoneMapping();
        }
        // The names come out in insertion order, so array position i matches index i in
        // getRingtoneRes.
        String[] ringtoneNames = new String[timerRingtones.size()];
        int i = 0;
        for (String s : timerRingtones.values()) {
            ringtoneNames[i] = s;
            i++;
        }
        return ringtoneNames;
    }

    /**
     * Gets the index of the ringtone with the specified resource id.
     * @param ringtoneRes Raw resource for a ringtone file
     * @return Index of the ringtone, or the index of the default ringtone if it can't be found.
     */
    public static int indexOfRingtoneRes(@RawRes int ringtoneRes) {
        if (timerRingtones == null) {
            initRingtoneMapping();
        }
        int i = 0;
        for(Integer key : timerRingtones.keySet()) {
            // The Integer key is unboxed, so this compares resource id values rather than object
            // identity.
            if (key == ringtoneRes) {
                return i;
            }
            i++;
        }
        // tied to the order of the ringtone mapping
        return 2;   // index 2 in the list is our default, Cherries On Top
    }

    public static String getRingtoneDisplayName(@RawRes int ringtoneRes) {
        if (timerRingtones == null) {
            initRingtoneMapping();
        }
        // Unknown ids get the default's name, so callers always receive a non-null label.
        return (timerRingtones.containsKey(ringtoneRes)
                ? timerRingtones.get(ringtoneRes)
                : "Cherries On Top");
    }

    @RawRes
    public static int getDefaultRingtone() {
        return DEFAULT_RINGTONE;
    }

    @RawRes
    public static Integer getRingtoneRes(int ringtoneIndex) {
        if (timerRingtones == null) {
            initRingtoneMapping();
        }
        // Indices at or past the size skip the loop, and a negative index never equals the
        // counter, so both fall through to the default; with ten entries, index 10 returns the
        // default resource.
        if (ringtoneIndex < timerRingtones.size()) {
            int i = 0;
            for(Integer key : timerRingtones.keySet()) {
                if (i == ringtoneIndex) {
                    return key;
                }
                i++;
            }
        }
        return R.raw.cherries_on_top_single;
    }




    /**
     * Each constant holds three patterns for one combination of nonzero units: uppercase and
     * comma-separated, abbreviated, and full words; %2d pads single digits with a leading space,
     * so 5 renders as " 5".
     */
    private static enum OriginalDurationFormatString {
        HH("%2d HOURS", "%2dh","%2d hours"),
        MM("%2d MINUTES", "%2dm","%2d minutes"),
        SS("%2d SECONDS", "%2ds","%2d seconds"),
        HH_MM("%2d HOURS, %2d MINUTES", "%2dh %2dm", "%2d hours %2d minutes"),
        MM_SS("%2d MINUTES, %2d SECONDS", "%2dm %2ds", "%2d minutes %2d seconds"),
        HH_MM_SS("%2d HOURS, %2d MINUTES, %2d SECONDS", "%2dh %2dm %2ds", "%2d hours %2d minutes %2d seconds");

        private String timerUp;
        private String timerMinimized;
        private String timerFull;

        OriginalDurationFormatString(String timerUp, String timerMinimized, String timerFull) {
            this.timerUp = timerUp;
            this.timerMinimized = timerMinimized;
            this.timerFull = timerFull;
        }

        public String getTimerUp() {
            return timerUp;
        }

        public String getTimerMinimized() {
            return timerMinimized;
        }

        public String getTimerFull() {
            return timerFull;
        }

        private String pluralize(String formatWithSingularity) {
            return formatWithSingularity;
        }

        /**
         * Checks run in order and the first match wins; every combination not listed falls to
         * HH_MM_SS, including all zeros, which gives " 0 hours  0 minutes  0 seconds" in full
         * form, and hours with seconds but no minutes, so (1, 0, 5) still prints " 0 minutes".
         */
        public static OriginalDurationFormatString parse(int hours, int minutes, int seconds) {

            if (hours != 0 && minutes == 0 && seconds == 0) {
                return HH;
            }

            if (hours == 0 && minutes != 0 && seconds == 0) {
                return MM;
            }

            if (hours == 0 && minutes == 0 && seconds != 0) {
                return SS;
            }

            if (hours != 0 && minutes != 0 && seconds == 0) {
                return HH_MM;
            }

            if (hours == 0 && minutes != 0 && seconds != 0) {
                return MM_SS;
            }

            return HH_MM_SS;
        }

    }


    /**
     * Days are folded into the hour count, so 1 day 2 hours 0 minutes 0 seconds selects HH and
     * gives "26 HOURS"; the minute and second arguments read from the timer are the same values
     * held in the locals.
     */
    public static String getFormattedTimerUpOrigDur(AppTimer recentTimer){

        int hours, minutes, seconds;

        if (recentTimer.getDays() > 0) {
            // include whole days in hours
            hours = (recentTimer.getDays() * 24) + recentTimer.getHours();

        } else {
            hours = recentTimer.getHours();
        }

        minutes = recentTimer.getMinutes();
        seconds = recentTimer.getSeconds();

        OriginalDurationFormatString format = OriginalDurationFormatString.parse(hours, minutes, seconds);

        String formatString = "";

        switch (format) {

            case HH:
                formatString = String.format(Locale.US, format.getTimerUp(), hours);
                break;

            case MM:
                formatString = String.format(Locale.US, format.getTimerUp(), recentTimer.getMinutes());
                break;

            case SS:
                formatString = String.format(Locale.US, format.getTimerUp(), recentTimer.getSeconds());
                break;

            case HH_MM:
                formatString = String.format(Locale.US, format.getTimerUp(), hours, recentTimer.getMinutes());
                break;

            case MM_SS:
                formatString = String.format(Locale.US, format.getTimerUp(), recentTimer.getMinutes(), recentTimer.getSeconds());
                break;

            case HH_MM_SS:
                formatString = String.format(Locale.US, format.getTimerUp(), hours, recentTimer.getMinutes(), recentTimer.getSeconds());
                break;
        }

        return formatString;
    }

    /**
     * Same unit folding and pattern choice as getFormattedTimerUpOrigDur, but with the abbreviated
     * patterns, so 0 h 5 m 30 s gives " 5m 30s".
     */
    public static String getFormattedMinimizedOrigDur(AppTimer recentTimer){

        int hours, minutes, seconds;

        if (recentTimer.getDays() > 0) {
            // include whole days in hours
            hours = (recentTimer.getDays() * 24) + recentTimer.getHours();

        } else {
            hours = recentTimer.getHours();
        }
        minutes = recentTimer.getMinutes();
        seconds = recentTimer.getSeconds();

        OriginalDurationFormatString format = OriginalDurationFormatString.parse(hours, minutes, seconds);

        String formatString = "";

        switch (format) {

            case HH:
                formatString = String.format(Locale.US, format.getTimerMinimized(), hours);
                break;

            case MM:
                formatString = String.format(Locale.US, format.getTimerMinimized(), recentTimer.getMinutes());
                break;

            case SS:
                formatString = String.format(Locale.US, format.getTimerMinimized(), recentTimer.getSeconds());
                break;

            case HH_MM:
                formatString = String.format(Locale.US, format.getTimerMinimized(), hours, recentTimer.getMinutes());
                break;

            case MM_SS:
                formatString = String.format(Locale.US, format.getTimerMinimized(), recentTimer.getMinutes(), recentTimer.getSeconds());
                break;

            case HH_MM_SS:
                formatString = String.format(Locale.US, format.getTimerMinimized(), hours, recentTimer.getMinutes(), recentTimer.getSeconds());
                break;
        }

        return formatString;
    }


    /**
     * Folds whole days into hours before delegating, so 2 days 1 hour formats as "49 hours".
     */
    public static String getFormattedFullOrigDur(AppTimer timer){
        if (timer.getDays() > 0) {
            return getFormattedFullOrigDur((timer.getDays()*24)+timer.getHours(), timer.getMinutes(), timer.getSeconds());
        } else {
            return getFormattedFullOrigDur(timer.getHours(), timer.getMinutes(), timer.getSeconds());
        }

    }

    public static String getFormattedFullOrigDur(long hours, long minutes, long seconds) {

        // The int casts are used only to choose the pattern; the long values themselves are what
        // get formatted.
        OriginalDurationFormatString format = OriginalDurationFormatString.parse((int) hours, (int) minutes, (int) seconds);
        String formatString = "";

        switch (format) {

            case HH:
                formatString = String.format(Locale.US, format.getTimerFull(), hours);
                break;

            case MM:
                formatString = String.format(Locale.US, format.getTimerFull(), minutes);
                break;

            case SS:
                formatString = String.format(Locale.US, format.getTimerFull(), seconds);
                break;

            case HH_MM:
                formatString = String.format(Locale.US, format.getTimerFull(), hours, minutes);
                break;

            case MM_SS:
                formatString = String.format(Locale.US, format.getTimerFull(), minutes, seconds);
                break;

            case HH_MM_SS:
                formatString = String.format(Locale.US, format.getTimerFull(), hours, minutes, seconds);
                break;
        }

        return formatString;
    }


    /**
     * Each unit is the remainder after taking out the larger one: 3,725,000 ms is 1 hour, 62 - 60
     * = 2 minutes and 3725 - 3720 = 5 seconds, giving "01:02:05".
     */
    public static String getFormattedTimeLeft(AppTimer timer){
        long hours = TimeUnit.MILLISECONDS.toHours(timer.getTimeLeft());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timer.getTimeLeft())
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timer.getTimeLeft()));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timer.getTimeLeft())
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timer.getTimeLeft()));


        String timerString = String.format(
                Locale.US,
                FORMAT_ELAPSED_TIME,
                hours,
                minutes,
                seconds

        );

        return timerString;
    }

    /**
     * Splits the remaining time the same way as getFormattedTimeLeft, then words it like
     * getFormattedFullOrigDur; 5,400,000 ms is 1 h 30 m 0 s, which selects HH_MM and gives " 1
     * hours 30 minutes".
     */
    public static String getFormattedFullTimeLeft(AppTimer timer){
        long hours = TimeUnit.MILLISECONDS.toHours(timer.getTimeLeft());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timer.getTimeLeft())
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timer.getTimeLeft()));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timer.getTimeLeft())
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timer.getTimeLeft()));

        String formatString = "";

        OriginalDurationFormatString format = OriginalDurationFormatString.parse((int) hours, (int) minutes, (int) seconds);

        switch (format) {

            case HH:
                formatString = String.format(Locale.US, format.getTimerFull(), hours);
                break;

            case MM:
                formatString = String.format(Locale.US, format.getTimerFull(), minutes);
                break;

            case SS:
                formatString = String.format(Locale.US, format.getTimerFull(), seconds);
                break;

            case HH_MM:
                formatString = String.format(Locale.US, format.getTimerFull(), hours, minutes);
                break;

            case MM_SS:
                formatString = String.format(Locale.US, format.getTimerFull(), minutes, seconds);
                break;

            case HH_MM_SS:
                formatString = String.format(Locale.US, format.getTimerFull(), hours, minutes, seconds);
                break;

        }


        return formatString;
    }


    /**
     * Uses space padding instead of zero padding, so 3,725,000 ms gives " 1: 2: 5".
     */
    public static String parseMillis(long millis) {
        String timerString = String.format(
                Locale.US,
                "%2d:%2d:%2d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

        return timerString;
    }


    /**
     * Each call replaces its placeholder in all four response texts; the response is changed in
     * place and nothing is returned.
     */
    public static void formatTimeAddedCriteria(
            DynamicResponse dynamicResponse,
            List<TimerCriterion> timerCriteria){

        StringBuilder stringBuilder = getTimeAddedBuilder(timerCriteria);
        TimerUtils.updateDynamicResponse(dynamicResponse, TIME_REPLACEMENT_LITERAL, stringBuilder.toString());
    }

    public static void formatTimeLeftCriteria(
            DynamicResponse dynamicResponse,
            List<AppTimer> timerCriteria){

        StringBuilder stringBuilder = getTimeLeftBuilder(timerCriteria);
        TimerUtils.updateDynamicResponse(dynamicResponse, TIME_LEFT_REPLACEMENT_LITERAL, stringBuilder.toString());
    }


    public static void formatMatchedCriteria(
            DynamicResponse dynamicResponse,
            List<TimerCriterion> timerCriteria){

        StringBuilder stringBuilder = getMatchedCriteriaBuilder(timerCriteria, true);
        TimerUtils.updateDynamicResponse(dynamicResponse, MATCHED_REPLACEMENT_LITERAL, stringBuilder.toString());
    }


    public static void formatNoMatchedCriteria(
            DynamicResponse dynamicResponse,
            List<TimerCriterion> timerCriteria){

        StringBuilder stringBuilder = getMatchedCriteriaBuilder(timerCriteria, false);
        TimerUtils.updateDynamicResponse(dynamicResponse, NO_MATCH_REPLACEMENT_LITERAL, stringBuilder.toString());
    }


    /**
     * entryStart records where the current entry begins, so a separating space is only added once
     * something has been written for it; an entry with no duration, no title and position 1 or
     * lower adds nothing itself, but a ", " still follows it when it is not last. Example: 0 h 5 m
     * 0 s, title "Tea", position 2 and hasFuzzyPostfix false gives " 5 minutes Tea the 2nd
     * position".
     */
    private static StringBuilder getMatchedCriteriaBuilder(List<TimerCriterion> matchedTimerCriteria, boolean hasFuzzyPostfix){

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < matchedTimerCriteria.size(); i++){
            TimerCriterion _timerCriterion = matchedTimerCriteria.get(i);
            final int entryStart = stringBuilder.length();

            // An all-zero duration is skipped here, because the pattern lookup would otherwise
            // print it as zero hours, minutes and seconds.
            if (_timerCriterion.getHours() != 0
                    || _timerCriterion.getMinutes() != 0
                    || _timerCriterion.getSeconds()!= 0) {

                stringBuilder.append(getFormattedFullOrigDur(_timerCriterion.getHours(), _timerCriterion.getMinutes(), _timerCriterion.getSeconds()));
            }
            if (!TextUtils.isEmpty(_timerCriterion.getTitle())) {
                if (stringBuilder.length() != entryStart) stringBuilder.append(" ");
                stringBuilder.append(_timerCriterion.getTitle());
            }
            // Positions of 1 or lower get no ordinal.
            if (_timerCriterion.getPosition() > 1) {
                if (stringBuilder.length() != entryStart) stringBuilder.append(" ");
                if (hasFuzzyPostfix) {
                    stringBuilder.append(getFormattedPosition(_timerCriterion.getPosition()));

                } else {
                    stringBuilder.append("the ");
                    stringBuilder.append(getFormattedPosition(_timerCriterion.getPosition()));
                    stringBuilder.append(" position");
                }
            }
            // Separators go between entries only, so an empty list gives an empty string and a
            // single entry has no trailing comma.
            if (i != matchedTimerCriteria.size() -1) {
                stringBuilder.append(",");
                stringBuilder.append(" ");
            }
        }

        return stringBuilder;
    }

    /**
     * The stored milliseconds are split into units and days folded into hours, so 90,061,000 ms
     * becomes 25 h 1 m 1 s and prints as "25 hours  1 minutes  1 seconds".
     */
    private static StringBuilder getTimeAddedBuilder(List<TimerCriterion> priorityCriteria){

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < priorityCriteria.size(); i++){
            TimerCriterion _timerCriterion = priorityCriteria.get(i);


            // Index 0 holds whole days, which are folded into the hour count below.
            long[] daysHoursMinutesSeconds = TimerUtils.getDaysHoursMinutesSeconds(_timerCriterion.getSecondsToAddInMillis());


            stringBuilder.append(getFormattedFullOrigDur(
                    (daysHoursMinutesSeconds[0] * 24) + daysHoursMinutesSeconds[1],
                    daysHoursMinutesSeconds[2],
                    daysHoursMinutesSeconds[3]));


            if (i != priorityCriteria.size() -1) {
                stringBuilder.append(",");
                stringBuilder.append(" ");
            }
        }

        return stringBuilder;
    }

    /**
     * Joins the full remaining-time text of each timer with ", ", for example two timers giving "
     * 5 minutes,  1 hours".
     */
    private static StringBuilder getTimeLeftBuilder(List<AppTimer> priorityCriteria){

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < priorityCriteria.size(); i++){
            AppTimer _timer = priorityCriteria.get(i);

            stringBuilder.append(getFormattedFullTimeLeft(_timer));

            if (i != priorityCriteria.size() -1) {

                stringBuilder.append(",");
                stringBuilder.append(" ");
            }
        }

        return stringBuilder;
    }


    /**
     * The same replacement is applied to all four texts so spoken and written forms stay
     * consistent; each getter must return non-null text, since replace is called on it.
     */
    private static void updateDynamicResponse(DynamicResponse dynamicResponse, String replacementLiteral, String replacementString){
        dynamicResponse.setSpokenResponse(updateWithStringBuilder(dynamicResponse.getSpokenResponse(), replacementLiteral, replacementString));
        dynamicResponse.setSpokenResponseLong(updateWithStringBuilder(dynamicResponse.getSpokenResponseLong(), replacementLiteral, replacementString));
        dynamicResponse.setWrittenResponse(updateWithStringBuilder(dynamicResponse.getWrittenResponse(), replacementLiteral, replacementString));
        dynamicResponse.setWrittenResponseLong(updateWithStringBuilder(dynamicResponse.getWrittenResponseLong(), replacementLiteral, replacementString));
    }

    private static String updateWithStringBuilder(String text, String replacementLiteral, String replaceWithThis) {

        // String.replace swaps every occurrence literally, with no regex handling, so a
        // placeholder repeated in a template is filled at each spot.
        return text.replace(replacementLiteral, replaceWithThis);
    }


    /**
     * Integer division drops sub-second millis; 90,061,000 ms is 90061 s, giving 1 day, then 3661
     * s gives 1 hour, then 61 s gives 1 minute and 1 second. A negative input passes none of the
     * checks and stays entirely in the seconds slot.
     */
    private static long[] getDaysHoursMinutesSeconds(long millis) {


        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;

        // if there is at least 1 day worth of seconds to show:
        seconds = millis / 1000;
        if (seconds >= 86400) {
            days = seconds / 86400;
            seconds = seconds - days * 86400;
        }

        // if there is at least 1 hour remaining
        if (seconds >= 3600) {
            hours = seconds / 3600;
            seconds = seconds - (hours * 3600);
        }

        // if there is at least 1 minute remaining
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds = seconds - (minutes * 60);
        }


        return new long[]{days, hours, minutes, seconds};
    }

    private static String getFormattedPosition(int position){
        String formattedPositionString = "";

        // Logic for formatting Xst, Xnd, Xrd, Xth
        int ModOfTen = position % 10;
        int ModOfHundred = position % 100;

        // Checking the value mod 100 keeps the teens on "th": 11 gives "11th" while 21 gives
        // "21st", and 112 gives "112th" while 22 gives "22nd". Negative values have a negative
        // remainder and always get "th".
        if (ModOfTen == 1 && ModOfHundred != 11) {
            formattedPositionString = position + "st";

        } else if (ModOfTen == 2 && ModOfHundred != 12) {
            formattedPositionString = position + "nd";

        } else if (ModOfTen == 3 && ModOfHundred != 13) {
            formattedPositionString = position + "rd";

        }  else {
            formattedPositionString = position + "th";
        }

        return formattedPositionString;
    }


    /**
     * Copies duration, remaining time, title and state from updated into stale in place; any field
     * of stale not set here keeps its old value.
     */
    public static void synchronizeTimers(AppTimer stale, AppTimer updated) {
        stale.setTitle(updated.getTitle());
        stale.setDays(updated.getDays());
        stale.setHours(updated.getHours());
        stale.setMinutes(updated.getMinutes());
        stale.setSeconds(updated.getSeconds());
        stale.setTotalDurationMs(updated.getTotalDurationMs());
        stale.setAddedDurationMs(updated.getAddedDurationMs());
        stale.setTimeLeft(updated.getTimeLeft());
        stale.setTimerState(updated.getTimerState());
    }






    /**
     * Passes only the hour, minute and second slots of the split to the zero-padded pattern, using
     * the device locale rather than Locale.US.
     */
    @Deprecated
    public static String formatElapsedTime(long millis){

        long[] daysHoursMinutesSeconds = TimerUtils.getDaysHoursMinutesSeconds(millis);

        // StringBuilder to hold the formatter's results.
        StringBuilder mFormatBuilder = new StringBuilder();
        // The formatter that'll do the work of building the text strings
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        String timerString = "";


        timerString = mFormatter.format("%02d:%02d:%02d",
                daysHoursMinutesSeconds[1],
                daysHoursMinutesSeconds[2],
                daysHoursMinutesSeconds[3]).toString();

        return timerString;
    }

    /**
     * Plural selection takes each count cast to int, while the long itself fills the number in the
     * text; units that are zero are left out, so 3,660,000 ms gives "1 hour 1 minute" and anything
     * under 1000 ms gives an empty string.
     */
    @Deprecated
    public static String formatOriginalDuration(Context context, long millis){

        /* 1...2...60 */
        long[] timePieces = getDaysHoursMinutesSeconds(millis);
        long days = timePieces[0];
        long hours = timePieces[1];
        long minutes = timePieces[2];
        long seconds = timePieces[3];

        /* "1 day" ... "2 days" */
        String daysText = context.getResources().getQuantityString(R.plurals.v_timer_x_days, (int) days, days);

        /* "1 hour" ... "2 hours" */
        String hoursText = context.getResources().getQuantityString(R.plurals.v_timer_x_hours, (int) hours, hours);

        /* "1 minute" ... "2 minutes" */
        String minutesText = context.getResources().getQuantityString(R.plurals.v_timer_x_minutes, (int) minutes, minutes);

        /* "1 second" ... "2 seconds" */
        String secondsText = context.getResources().getQuantityString(R.plurals.v_timer_x_seconds, (int) seconds, seconds);

		/* the running list of labels */
        List<String> timeLabelPieces = new ArrayList<>();
        if (days > 0) {
            timeLabelPieces.add(daysText);
        }
        if (hours > 0) {
            timeLabelPieces.add(hoursText);
        }
        if (minutes > 0) {
            timeLabelPieces.add(minutesText);
        }
        if (seconds > 0) {
            timeLabelPieces.add(secondsText);
        }

		/* ex, "2 hours 1 minute" */
        return TextUtils.join(" ", timeLabelPieces);
    }



}
