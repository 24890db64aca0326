/*
 * Builds and starts the intent for ChatSettingsActivity, with an optional page tag. withPage
 * stores the tag and returns the launcher for chaining, and launch builds the intent and starts it
 * with the stored context. The tag constants are the same strings the activity switches on to
 * choose its fragment and its parent page.
 */
package com.landarix.android.two.screen.chat.settings;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Well-known settings pages:
 *      PREFERENCES
 *      AUDIO
 *      TIMER
 *      SEARCH
 *      ABOUT
 */
public class SettingsLauncher {

    // Secondary settings tags
    public static final String PREFERENCES = "preferences_secondary_settings";
    /**
     * These tags open top-level settings pages in ChatSettingsActivity, and none of them has a
     * parent page on back.
     */
    public static final String AUDIO = "audio_secondary_settings";
    public static final String TIMER = "timer_secondary_settings";
    public static final String SEARCH = "search_secondary_settings";
    public static final String ABOUT = "about_secondary_settings";
    public static final String LEGAL = "legal_settings";
    public static final String ACCOUNT = "accounts_secondary_settings";

    // Preferences settings tags
    public static final String PHONE_UNIT = "phone_unit_settings_fragment";
    /**
     * Together with PHONE_UNIT, these are the pages that back navigation in ChatSettingsActivity
     * returns to PREFERENCES.
     */
    public static final String SONG_PLAYBACK = "song_playback_settings_fragment";
    public static final String PUSH_NOTIFICATIONS = "push_notif_settings_fragment";

    /**
     * SOURCE retention means the allowed-values check exists only for compile-time tooling; at
     * runtime any string is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({PREFERENCES, AUDIO, TIMER, SEARCH, ABOUT, LEGAL, ACCOUNT,
            PHONE_UNIT, SONG_PLAYBACK, PUSH_NOTIFICATIONS})
    public @interface SettingsTag {}

    private @NonNull Context context;
    /**
     * Stays null unless withPage is called; the intent then carries no tag, and the activity logs
     * an error and loads no fragment.
     */
    private @Nullable String settingsTag;

    public SettingsLauncher(Context context) {
        this.context = context;
    }

    /**
     * The annotations are not enforced, so passing null clears a previously set tag and the extra
     * is then left out.
     */
    public SettingsLauncher withPage(@NonNull @SettingsTag String settingsTag) {
        this.settingsTag = settingsTag;
        return this;
    }

    private Intent build() {

        final Intent i = new Intent(context, ChatSettingsActivity.class);
        if (settingsTag != null) {
            i.putExtra(ChatSettingsActivity.EXTRA_SECONDARY_SETTINGS_TAG, settingsTag);
        }
        // With FLAG_ACTIVITY_CLEAR_TOP, if a ChatSettingsActivity is already in the task, the
        // activities above it are cleared instead of stacking a new copy on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return i;
    }

    public void launch() {
        final Intent i = build();
        context.startActivity(i);
    }

}
