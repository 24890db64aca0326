/*
 * Turns timer durations and remaining times into text, looks up timers, fills timer placeholders
 * in assistant responses, opens timer screens and logs timer events. A lookup with a criterion
 * goes to TimerDatabase, and any timers it finds are pushed into the TimerServiceCacheManager
 * cache; a lookup without one copies that cache. The enrichResponseTokens chain builds one text
 * per placeholder, from the criteria or from the affected timers, and substitutes it into all four
 * response strings of a HoundDynResponse. The nested TimerParams builder collects optional values,
 * which trackEvent copies into a LogEvent before handing it to the default logger.
 */
package com.landarix.android.two.timer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.timer.TimersDetailed;
import com.landarix.android.two.resolver.appnative.timer.TimerCommandKind;
import com.landarix.android.two.resolver.appnative.timer.database.TimerDatabase;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponse;
import com.landarix.android.two.resolver.appnative.timer.model.QueriedTimers;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.screen.settings.SettingsActivity;
import com.landarix.android.two.screen.settings.SettingsPage;
import com.landarix.android.two.util.LocalizationUtil;
import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.core.two.timer.TimerCriterion;
import com.miderio.android.components.util.EnglishUtil;
import com.miderio.logging.dogpark.vet.logging.LogEvent;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TimerUtils {
    /**
     * Placeholder tokens that the format*Criteria methods replace in every spoken and written
     * response string. The replacement is literal, so the percent signs are matched as plain
     * characters.
     */
    private static final String TIME_REPLACEMENT_LITERAL = "%time%";
    private static final String TIME_LEFT_REPLACEMENT_LITERAL = "%time_left%";
    private static final String MATCHED_REPLACEMENT_LITERAL = "%criteria_matched%";
    private static final String NO_MATCH_REPLACEMENT_LITERAL = "%criteria_nomatched%";

    /**
     * Zero-padded two-digit fields. Hours are not capped at 24, so 100 hours prints as 100:00:00.
     */
    private static final String FORMAT_ELAPSED_TIME = "%02d:%02d:%02d";

    private static Map<Integer, String> timerRingtones;

    /**
     * Holds three format strings for each combination of non-zero hour, minute and second parts:
     * an upper-case one, a short one and a spelled-out one. Every specifier is %2d, so single
     * digits are padded with a space: 5 becomes " 5".
     */
    private enum OriginalDurationFormatString {
        HH("%2d HOURS", "%2dh", "%2d hours"),
        MM("%2d MINUTES", "%2dm", "%2d minutes"),
        SS("%2d SECONDS", "%2ds", "%2d seconds"),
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

        /**
         * Picks the constant from which parts are non-zero. Cases not matched above fall through
         * to HH_MM_SS. Examples: (1, 0, 5) has no pattern of its own and gives HH_MM_SS with a 0
         * minutes part. (0, 0, 0) also gives HH_MM_SS and prints three zero parts.
         */
        public static OriginalDurationFormatString parse(int hh, int mm, int ss) {
            if (hh != 0 && mm == 0 && ss == 0) {
                return HH;
            }
            if (hh == 0 && mm != 0 && ss == 0) {
                return MM;
            }
            if (hh == 0 && mm == 0 && ss != 0) {
                return SS;
            }
            if (hh != 0 && mm != 0 && ss == 0) {
                return HH_MM;
            }
            if (hh == 0 && mm != 0 && ss != 0) {
                return MM_SS;
            }
            return HH_MM_SS;
        }

        private String pluralize(String s) {
            return s;
        }
    }

    public static String getFormattedTimerUpOrigDur(AppTimer appTimer) {
        // Whole days are folded into the hour count, so a timer of 1 day 2 hours gives 26 hours.
        // The day count is only added when it is positive.
        final long hours = (long) (appTimer.getDays() > 0 ? appTimer.getDays() * 24 + appTimer.getHours() : appTimer.getHours());
        // The folded hours are narrowed to int just to choose the pattern; the long value is what
        // gets formatted.
        OriginalDurationFormatString originalDurationFormatString = OriginalDurationFormatString.parse((int) hours,
                appTimer.getMinutes(), appTimer.getSeconds());

        switch (originalDurationFormatString) {
            case HH:
                return String.format(Locale.US, originalDurationFormatString.getTimerUp(), hours);
            case MM:
                return String.format(Locale.US, originalDurationFormatString.getTimerUp(), appTimer.getMinutes());
            case SS:
                return String.format(Locale.US, originalDurationFormatString.getTimerUp(), appTimer.getSeconds());
            case HH_MM:
                return String.format(Locale.US, originalDurationFormatString.getTimerUp(), hours, appTimer.getMinutes());
            case MM_SS:
                return String.format(Locale.US, originalDurationFormatString.getTimerUp(), appTimer.getMinutes(), appTimer.getSeconds());
            case HH_MM_SS:
                return String.format(Locale.US, originalDurationFormatString.getTimerUp(), hours, appTimer.getMinutes(), appTimer.getSeconds());
        }

        // Never reached while the switch handles every enum constant, but the compiler still
        // requires a return after the switch.
        return "";
    }


    public static String getFormattedMinimizedOrigDur(AppTimer appTimer) {
        final long hours = (long) (appTimer.getDays() > 0 ? appTimer.getDays() * 24 + appTimer.getHours() : appTimer.getHours());
        OriginalDurationFormatString originalDurationFormatString = OriginalDurationFormatString.parse((int) hours,
                appTimer.getMinutes(), appTimer.getSeconds());

        switch (originalDurationFormatString) {
            case HH:
                return String.format(Locale.US, originalDurationFormatString.getTimerMinimized(), hours);
            case MM:
                return String.format(Locale.US, originalDurationFormatString.getTimerMinimized(), appTimer.getMinutes());
            case SS:
                return String.format(Locale.US, originalDurationFormatString.getTimerMinimized(), appTimer.getSeconds());
            case HH_MM:
                return String.format(Locale.US, originalDurationFormatString.getTimerMinimized(), hours, appTimer.getMinutes());
            case MM_SS:
                return String.format(Locale.US, originalDurationFormatString.getTimerMinimized(), appTimer.getMinutes(), appTimer.getSeconds());
            case HH_MM_SS:
                return String.format(Locale.US, originalDurationFormatString.getTimerMinimized(), hours, appTimer.getMinutes(), appTimer.getSeconds());
        }

        return "";
    }

    public static String getFormattedFullOrigDur(AppTimer appTimer) {
        return getFormattedFullOrigDur((long) (appTimer.getDays() > 0 ? appTimer.getDays() * 24 + appTimer.getHours() : appTimer.getHours()),
                (long) appTimer.getMinutes(), (long) appTimer.getSeconds());
    }

    /**
     * Shared by the AppTimer overload, the time-added builder and the matched-criteria builder.
     * The values are narrowed to int only to choose the pattern, and the longs are formatted.
     * Example: (0, 5, 30) selects MM_SS and gives " 5 minutes 30 seconds".
     */
    public static String getFormattedFullOrigDur(long hh, long mm, long ss) {
        OriginalDurationFormatString originalDurationFormatString = OriginalDurationFormatString.parse((int) hh, (int) mm, (int) ss);

        switch (originalDurationFormatString) {
            case HH:
                return String.format(Locale.US, originalDurationFormatString.getTimerFull(), hh);
            case MM:
                return String.format(Locale.US, originalDurationFormatString.getTimerFull(), mm);
            case SS:
                return String.format(Locale.US, originalDurationFormatString.getTimerFull(), ss);
            case HH_MM:
                return String.format(Locale.US, originalDurationFormatString.getTimerFull(), hh, mm);
            case MM_SS:
                return String.format(Locale.US, originalDurationFormatString.getTimerFull(), mm, ss);
            case HH_MM_SS:
                return String.format(Locale.US, originalDurationFormatString.getTimerFull(), hh, mm, ss);
        }

        return "";
    }

    /**
     * Hours are the total whole hours left. Minutes and seconds are what remains after removing
     * the larger unit. Example: 3,725,000 ms is 1 h, then 62 − 60 = 2 min, then 3725 − 3720 = 5 s,
     * giving "01:02:05".
     */
    public static String getFormattedTimeLeft(AppTimer appTimer) {
        return String.format(Locale.US, FORMAT_ELAPSED_TIME, TimeUnit.MILLISECONDS.toHours(appTimer.getTimeLeft()),
                TimeUnit.MILLISECONDS.toMinutes(appTimer.getTimeLeft()) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(appTimer.getTimeLeft())),
                TimeUnit.MILLISECONDS.toSeconds(appTimer.getTimeLeft()) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(appTimer.getTimeLeft())));
    }

    /**
     * Uses the same hour, minute and second split as getFormattedTimeLeft, then spells the parts
     * out through the enum's full strings. Example: 3,725,000 ms gives " 1 hours  2 minutes  5
     * seconds".
     */
    public static String getFormattedFullTimeLeft(AppTimer appTimer) {
        long hh = TimeUnit.MILLISECONDS.toHours(appTimer.getTimeLeft());
        long mm = TimeUnit.MILLISECONDS.toMinutes(appTimer.getTimeLeft()) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(appTimer.getTimeLeft()));
        long ss = TimeUnit.MILLISECONDS.toSeconds(appTimer.getTimeLeft()) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(appTimer.getTimeLeft()));

        OriginalDurationFormatString originalDurationFormatString = OriginalDurationFormatString.parse((int) hh, (int) mm, (int) ss);

        switch (originalDurationFormatString) {
            case HH:
                return String.format(Locale.US, originalDurationFormatString.getTimerFull(), hh);
            case MM:
                return String.format(Locale.US, originalDurationFormatString.getTimerFull(), mm);
            case SS:
                return String.format(Locale.US, originalDurationFormatString.getTimerFull(), ss);
            case HH_MM:
                return String.format(Locale.US, originalDurationFormatString.getTimerFull(), hh, mm);
            case MM_SS:
                return String.format(Locale.US, originalDurationFormatString.getTimerFull(), mm, ss);
            case HH_MM_SS:
                return String.format(Locale.US, originalDurationFormatString.getTimerFull(), hh, mm, ss);
        }

        return "";
    }

    /**
     * Uses the same split as getFormattedTimeLeft, but with space padding, so 3,725,000 ms gives "
     * 1: 2: 5".
     */
    public static String parseMillis(long millis) {
        return String.format(Locale.US, "%2d:%2d:%2d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.
                        toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES
                        .toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    /**
     * A null or empty list returns every cached timer. Otherwise each criterion is queried
     * separately and keyed in a HashMap. Criteria that are equal under TimerCriterion's equals
     * share one entry, and the later query's result replaces the earlier one.
     */
    public static QueriedTimers queryTimers(List<TimerCriterion> criteria) {
        if (criteria == null || criteria.isEmpty()){
            return QueriedTimers.create(queryTimers());
        } else {
            Map<TimerCriterion, List<AppTimer>> criteriaToTimers = new HashMap<>();
            for (TimerCriterion criterion : criteria) {
                criteriaToTimers.put(criterion, queryTimers(criterion));
            }
            return QueriedTimers.create(criteriaToTimers);
        }
    }

    public static List<AppTimer> queryTimers(TimerCriterion criterion){
        if (criterion == null){
            return queryTimers();
        } else {
            // The database is reached through the application context, so this works without a
            // caller-supplied Context.
            TimerDatabase timerDatabase = TimerDatabase.getInstance(HoundApplication.getInstance().getApplicationContext());
            List<AppTimer> queriedTimers = timerDatabase.getTimersMatchingCriteria(criterion.getTitle(), criterion.getDurationInMillis(), criterion.getPosition());
            // Only a non-empty result is synced into the service cache; the database list itself
            // is returned either way.
            if (!queriedTimers.isEmpty()) {
                TimerServiceCacheManager.get().syncDbTimersWithCache(queriedTimers);
            }
            return queriedTimers;
        }
    }

    public static List<AppTimer> queryTimers(){
        // Copies the cache into a new list, so callers can add or remove entries without changing
        // the cache's own collection.
        List<AppTimer> timers = new ArrayList<>();
        timers.addAll(TimerServiceCacheManager.get().getTimerCache());
        return timers;
    }

    public static void enrichResponseTokens(TimerResponse timerResponse) {
        // Takes the response and its affected timers from the TimerResponse and feeds them down to
        // the three-argument overload.
        enrichResponseTokens(timerResponse.getHoundDynResponse(), timerResponse.getAffectedTimers());
    }

    public static void enrichResponseTokens(HoundDynResponse houndDynResponse, QueriedTimers queriedTimers) {
        enrichResponseTokens(houndDynResponse, queriedTimers.getCriteria(), queriedTimers.getAllTimers());
    }

    /**
     * Each step replaces a different token. Time-added and matched texts are built from the
     * criteria, while time-left text is built from the affected timers. Both lists must be
     * non-null, because the builders call size() on them.
     */
    public static void enrichResponseTokens(HoundDynResponse houndDynResponse, final List<TimerCriterion> criteria, final List<AppTimer> affectedTimers) {
        formatTimeAddedCriteria(houndDynResponse, criteria);

        formatTimeLeftCriteria(houndDynResponse, affectedTimers);

        formatMatchedCriteria(houndDynResponse, criteria);

        formatNoMatchedCriteria(houndDynResponse, criteria);
    }

    public static void formatTimeAddedCriteria(final HoundDynResponse houndDynResponse, final List<TimerCriterion> criteria) {
        updateTerrierResponse(houndDynResponse, TIME_REPLACEMENT_LITERAL, getTimeAddedBuilder(criteria).toString());
    }

    public static void formatTimeLeftCriteria(final HoundDynResponse houndDynResponse, final List<AppTimer> affectedTimers) {
        updateTerrierResponse(houndDynResponse, TIME_LEFT_REPLACEMENT_LITERAL, getTimeLeftBuilder(affectedTimers).toString());
    }

    public static void formatMatchedCriteria(final HoundDynResponse houndDynResponse, final List<TimerCriterion> criteria) {
        updateTerrierResponse(houndDynResponse, MATCHED_REPLACEMENT_LITERAL, getMatchedCriteriaBuilder(criteria, true).toString());
    }

    public static void formatNoMatchedCriteria(final HoundDynResponse houndDynResponse, final List<TimerCriterion> criteria) {
        updateTerrierResponse(houndDynResponse, NO_MATCH_REPLACEMENT_LITERAL, getMatchedCriteriaBuilder(criteria, false).toString());
    }

    /**
     * Generate and append appropriate time criteria for the given collection.
     *
     * @return The dynamically built string designed to account for criteria found in the given collection.
     */
    private static StringBuilder getMatchedCriteriaBuilder(final List<TimerCriterion> criteria, boolean factorInExistenceOfTimersWithTitle) {
        // For each criterion, appends its duration, title and position, separated by spaces.
        // Criteria are joined by ", ". The emptiness checks look at the whole builder, not just
        // the current criterion. So from the second criterion on, a title or position always gets
        // a leading space after the ", " separator.
        final StringBuilder matchedCriteriaBuilder = new StringBuilder();
        for (int i = 0; i < criteria.size(); i++) {
            final TimerCriterion criterion = criteria.get(i);

            // Timer duration
            if (criterion.getHours() != 0 ||
                    criterion.getMinutes() != 0 ||
                    criterion.getSeconds() != 0) {
                matchedCriteriaBuilder.append(getFormattedFullOrigDur(criterion.getHours(), criterion.getMinutes(), criterion.getSeconds()));
            }

            // Timer title
            if (!TextUtils.isEmpty(criterion.getTitle())) {
                if (matchedCriteriaBuilder.length() != 0) {
                    matchedCriteriaBuilder.append(" ");
                }
                matchedCriteriaBuilder.append(criterion.getTitle());
            }

            // Timer position
            if (criterion.getPosition() > 1) {
                if (matchedCriteriaBuilder.length() != 0) {
                    matchedCriteriaBuilder.append(" ");
                }
                // Unmatched criteria phrase the position as "the Nth position"
                if(factorInExistenceOfTimersWithTitle) {
                    matchedCriteriaBuilder.append(EnglishUtil.getFormattedPosition(criterion.getPosition()));
                } else {
                    matchedCriteriaBuilder.append("the ");
                    matchedCriteriaBuilder.append(EnglishUtil.getFormattedPosition(criterion.getPosition()));
                    matchedCriteriaBuilder.append(" position");
                }
            }


            // Append formatting string only after all other data is appended
            if (i != criteria.size() - 1) {
                matchedCriteriaBuilder.append(",");
                matchedCriteriaBuilder.append(" ");
            }
        }

        return matchedCriteriaBuilder;
    }

    private static StringBuilder getTimeAddedBuilder(final List<TimerCriterion> criteria) {
        final StringBuilder timeDisplayBuilder = new StringBuilder();
        for (int i = 0; i < criteria.size(); i++) {
            // The amount to add is split into days, hours, minutes and seconds. Whole days are
            // folded into the hours passed to the formatter.
            final long[] timerDetails = getDaysHoursMinutesSeconds(criteria.get(i).getSecondsToAddInMillis());
            // Example: 90,061,000 ms is 90,061 s, which splits into 1 day, 1 h, 1 min and 1 s. The
            // day is folded in as 25 hours, so the result is "25 hours  1 minutes  1 seconds".
            timeDisplayBuilder.append(getFormattedFullOrigDur(timerDetails[0] * 24 + timerDetails[1], timerDetails[2], timerDetails[3]));
            if (i != criteria.size() - 1) { // Append formatting string only after all other data is appended
                timeDisplayBuilder.append(",");
                timeDisplayBuilder.append(" ");
            }
        }
        return timeDisplayBuilder;
    }

    private static StringBuilder getTimeLeftBuilder(final List<AppTimer> affectedTimers) {
        final StringBuilder timeDisplayBuilder = new StringBuilder();
        // Writes one remaining-time text per affected timer, in list order, joined by ", ". An
        // empty list gives an empty string.
        for (int i = 0; i < affectedTimers.size(); i++) {
            final AppTimer timer = affectedTimers.get(i);
            timeDisplayBuilder.append(getFormattedFullTimeLeft(timer));
            if (i != affectedTimers.size() - 1) { // Append formatting string only after all other data is appended
                timeDisplayBuilder.append(",");
                timeDisplayBuilder.append(" ");
            }
        }
        return timeDisplayBuilder;
    }

    /**
     * All four response strings must be non-null, because replaceInResponse calls a method on
     * each. A null field would throw a NullPointerException.
     */
    private static void updateTerrierResponse(final HoundDynResponse houndDynResponse, final String literalTokenToReplace, final String replacement) {
        houndDynResponse.setSpokenResponse(replaceInResponse(houndDynResponse.getSpokenResponse(), literalTokenToReplace, replacement));
        houndDynResponse.setSpokenResponseLong(replaceInResponse(houndDynResponse.getSpokenResponseLong(), literalTokenToReplace, replacement));
        houndDynResponse.setWrittenResponse(replaceInResponse(houndDynResponse.getWrittenResponse(), literalTokenToReplace, replacement));
        houndDynResponse.setWrittenResponseLong(replaceInResponse(houndDynResponse.getWrittenResponseLong(), literalTokenToReplace, replacement));
    }

    private static String replaceInResponse(final String response, final String literalTokenToReplace, final String replacement) {
        // String.replace swaps every occurrence as literal text, not as a regular expression. A
        // response without the token comes back unchanged.
        return response.replace(literalTokenToReplace, replacement);
    }

    /**
     * @return An array of longs, each representing the various individual time units represented by the passed
     * milliseconds, in the format [# days, # hours, # minutes, # seconds]
     */
    private static long[] getDaysHoursMinutesSeconds(long totalMillis) {
        // Sub-second milliseconds are dropped by the integer division: 1,999 ms gives 1 s. A
        // negative input skips every branch and comes back as [0, 0, 0, negative seconds].
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = totalMillis / 1000;

        // Each branch strips off the larger unit before the next one runs, so every later part
        // stays under its unit's limit. For example, 3,661 s gives 1 h, then 61 s gives 1 min and
        // 1 s.
        if (seconds >= 86400) { // # seconds in a day
            days = seconds / 86400;
            seconds -= days * 86400;
        }
        if (seconds >= 3600) { // # seconds in an hour
            hours = seconds / 3600;
            seconds -= hours * 3600;
        }
        if (seconds >= 60) { // # seconds in a minute
            minutes = seconds / 60;
            seconds -= minutes * 60;
        }
        return new long[]{days, hours, minutes, seconds};
    }

    public static Intent getShowTimersIntent(Context context) {
        // Only builds the intent for the Timers settings page; the caller has to start it.
        return SettingsActivity.newIntent(context, SettingsPage.Timers);
    }

    /**
     * Opens the timer settings page (ringtone, intervals) of the settings screen.
     */
    public static void showTimerSettings(Context context) {
        // Unlike getShowTimersIntent, this starts the activity immediately with the given context.
        context.startActivity(SettingsActivity.newIntent(context, SettingsPage.TimerSettings));
    }

    public static void showTimerDetail(CommandIdentity commandIdentity, TimerCommandKind timerCommandKind, List<AppTimer> appTimers) {
        // Wraps the timers, command kind and identity in a TimersDetailed screen and pushes it
        // through the conversation renderer's navigation controls.
        ConvoRenderer.get().getNavControls().goToDetail(TimersDetailed.newInstance(appTimers, timerCommandKind, commandIdentity));
    }

    /**
     * screenInfo, uiEventImpression and timerParams are dereferenced without checks, so they must
     * be non-null. Only uiElement may be null, and in that case its parameter is left out.
     */
    public static void trackEvent(Logger.HoundEventGroup.UiElement uiElement,
                                  Logger.HoundEventGroup.UiEventImpression uiEventImpression,
                                  TimerParams timerParams, ScreenInfo screenInfo) {
        final LogEvent logEvent = new LogEvent();
        logEvent.setEvent("HoundEvent", "timerEvent", LogEvent.Level.INFO);

        logEvent.addParam("pageName", screenInfo.getName().toString());
        logEvent.addParam("contentType", screenInfo.getContentType());
        logEvent.addParam("subContentType", screenInfo.getSubContentType());
        // The extra third argument is passed only for the impression and uiElement parameters; the
        // page and content parameters are added without it.
        logEvent.addParam("impression", uiEventImpression.toString(), "ga3");
        if (uiElement != null) {
            logEvent.addParam("uiElement", uiElement.toString(), "ga1");
        }

        // The timer-specific fields are added after the screen fields, then the event is logged
        // once through the default logger.
        timerParams.copyTo(logEvent);
        LoggerManager.getDefaultLogger().log(logEvent);
    }

    /**
     * Overwrites the existing timer in place with the new timer's title, duration parts, total and
     * added durations, time left and state. Any field not listed here keeps the existing timer's
     * value.
     */
    public static void synchronizeTimers(AppTimer existingTimer, AppTimer newTimer) {
        existingTimer.setTitle(newTimer.getTitle());
        existingTimer.setDays(newTimer.getDays());
        existingTimer.setHours(newTimer.getHours());
        existingTimer.setMinutes(newTimer.getMinutes());
        existingTimer.setSeconds(newTimer.getSeconds());
        existingTimer.setTotalDurationMs(newTimer.getTotalDurationMs());
        existingTimer.setAddedDurationMs(newTimer.getAddedDurationMs());
        existingTimer.setTimeLeft(newTimer.getTimeLeft());
        existingTimer.setTimerState(newTimer.getTimerState());
    }


    @Deprecated
    public static String formatElapsedTime(long timeMilli) {
        // Only the hour, minute and second parts are formatted; the day part at index 0 is not
        // passed. So 90,061,000 ms prints as 01:01:01.
        long[] timerDetails = getDaysHoursMinutesSeconds(timeMilli);

        StringBuilder formatBuilder = new StringBuilder();
        // Formats with the app's localized locale rather than Locale.US, unlike the other
        // formatters here.
        Formatter mFormatter = new Formatter(formatBuilder, LocalizationUtil.getLocale());

        return mFormatter.format(FORMAT_ELAPSED_TIME, timerDetails[1], timerDetails[2], timerDetails[3]).toString();
    }

    /**
     * Formats the duration as localized day, hour, minute and second parts joined by spaces; zero parts are left out.
     */
    @Deprecated
    public static String formatOriginalDuration(Context context, long timeMilli) {
        long[] timerDetails = getDaysHoursMinutesSeconds(timeMilli);

        long day = timerDetails[0];
        long hr = timerDetails[1];
        long min = timerDetails[2];
        long sec = timerDetails[3];


        // Every plural string is built, even for zero parts, and the count is narrowed to int to
        // pick the plural form. Only the non-zero parts below are kept.
        String dayString = context.getResources().getQuantityString(R.plurals.timer_x_days, (int) day, day);
        String hrString = context.getResources().getQuantityString(R.plurals.timer_x_hours, (int) hr, hr);
        String minString = context.getResources().getQuantityString(R.plurals.timer_x_minutes, (int) min, min);
        String secString = context.getResources().getQuantityString(R.plurals.timer_x_seconds, (int) sec, sec);

        List<String> displays = new ArrayList<>();

        if (day > 0) {
            displays.add(dayString);
        }
        if (hr > 0) {
            displays.add(hrString);
        }
        if (min > 0) {
            displays.add(minString);
        }
        if (sec > 0) {
            displays.add(secString);
        }

        // A duration under one second leaves the list empty, so the result is an empty string.
        return TextUtils.join(" ", displays);
    }


    /**
     * Fluent builder for optional timer log fields. Each field stays null until its setter runs,
     * and copyTo skips null fields, so only the values that were set reach the log event.
     */
    public static class TimerParams {
        private String label;
        private Long totalDurationSec;
        private Long addedDurationSec;
        private Boolean started;
        private Integer startedTotal;
        private Integer countTotal;
        private Integer index;
        private String tone;
        private Integer interval;

        /**
         * Parameter names under which each set field is written into the LogEvent by copyTo.
         */
        private static final String TIMER_LABEL = "label";
        private static final String TIMER_DURATION_VALUE_SECONDS = "timerValueSeconds";
        private static final String TIMER_ADD_TIME_SECONDS = "timerAddSeconds";
        private static final String TIMER_STARTED = "active";
        private static final String TIMER_STARTED_TOTAL = "activeCount";
        private static final String TIMER_COUNT_TOTAL = "countTotal";
        private static final String TIMER_INDEX = "index";
        private static final String TIMER_TONE = "timerTone";
        private static final String TIMER_INTERVAL = "timerInterval";

        public TimerParams() {
        }

        public TimerParams label(String label) {
            this.label = label;
            return this;
        }

        public TimerParams totalDurationMillis(long durationMilli) {
            // Milliseconds are truncated to whole seconds before logging: 1,500 ms becomes 1.
            totalDurationSec = TimeUnit.MILLISECONDS.toSeconds(durationMilli);

            return this;
        }

        public TimerParams addedDurationMillis(long durationMilli) {
            addedDurationSec = TimeUnit.MILLISECONDS.toSeconds(durationMilli);

            return this;
        }

        public TimerParams started(boolean started) {
            this.started = started;
            return this;
        }

        public TimerParams startedTotal(int startedTotal) {
            this.startedTotal = startedTotal;
            return this;
        }

        public TimerParams countTotal(int countTotal) {
            this.countTotal = countTotal;
            return this;
        }

        public TimerParams index(int index) {
            this.index = index;
            return this;
        }

        public TimerParams tone(String tone) {
            this.tone = tone;
            return this;
        }

        public TimerParams interval(int interval) {
            this.interval = interval;
            return this;
        }

        /**
         * Adds one parameter per non-null field, converting non-string values with String.valueOf.
         * A label or tone set to null is treated as unset and left out.
         */
        public void copyTo(LogEvent logEvent) {
            if (shouldAdd(label)) {
                logEvent.addParam(TIMER_LABEL, label);
            }
            if (shouldAdd(totalDurationSec)) {
                logEvent.addParam(TIMER_DURATION_VALUE_SECONDS, String.valueOf(totalDurationSec));
            }
            if (shouldAdd(addedDurationSec)) {
                logEvent.addParam(TIMER_ADD_TIME_SECONDS, String.valueOf(addedDurationSec));
            }
            if (shouldAdd(started)) {
                logEvent.addParam(TIMER_STARTED, String.valueOf(started));
            }
            if (shouldAdd(startedTotal)) {
                logEvent.addParam(TIMER_STARTED_TOTAL, String.valueOf(startedTotal));
            }
            if (shouldAdd(countTotal)) {
                logEvent.addParam(TIMER_COUNT_TOTAL, String.valueOf(countTotal));
            }
            if (shouldAdd(index)) {
                logEvent.addParam(TIMER_INDEX, String.valueOf(index));
            }
            if (shouldAdd(tone)) {
                logEvent.addParam(TIMER_TONE, tone);
            }
            if (shouldAdd(interval)) {
                logEvent.addParam(TIMER_INTERVAL, String.valueOf(interval));
            }
        }

        /**
         * One null check per boxed type, so each copyTo condition resolves to the matching
         * overload.
         */
        private boolean shouldAdd(Boolean bool) {
            return bool != null;
        }

        private boolean shouldAdd(Integer integer) {
            return integer != null;
        }

        private boolean shouldAdd(Long aLong) {
            return aLong != null;
        }

        private boolean shouldAdd(String string) {
            return string != null;
        }
    }
}
