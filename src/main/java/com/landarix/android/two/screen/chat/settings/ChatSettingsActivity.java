/*
 * Hosts one secondary settings fragment chosen by a string tag. The tag comes from the launch
 * intent, or from saved state after recreation, and it is also the fragment's tag in the fragment
 * manager. onBackPressed maps three preference sub-pages back to the Preferences page and finishes
 * the activity from any other page; the Up arrow takes the same path. The status bar and action
 * bar are set up before any fragment loads, because loading a fragment writes its title into the
 * action bar.
 */
package com.landarix.android.two.screen.chat.settings;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;

import com.landarix.android.app.R;
import com.landarix.android.two.screen.chat.settings.secondary.AudioSettings;
import com.landarix.android.two.screen.chat.settings.secondary.SearchSettings;
import com.landarix.android.two.screen.chat.settings.secondary.SecondaryPrefFragment;
import com.landarix.android.two.screen.chat.settings.secondary.about.AboutSettings;
import com.landarix.android.two.screen.chat.settings.secondary.about.LegalSettings;
import com.landarix.android.two.screen.chat.settings.secondary.accounts.AccountsSettings;
import com.landarix.android.two.screen.chat.settings.secondary.preferences.PhoneUnitSettings;
import com.landarix.android.two.screen.chat.settings.secondary.preferences.PreferencesSettings;
import com.landarix.android.two.screen.chat.settings.secondary.preferences.PushNotificationSettings;
import com.landarix.android.two.screen.chat.settings.secondary.preferences.SongPlaybackSettings;
import com.landarix.android.two.screen.chat.settings.secondary.timer.TimerSettings;
import com.landarix.android.two.util.StatusBarHelper;

public class ChatSettingsActivity extends AppCompatActivity {

    private static final String LOG_TAG = ChatSettingsActivity.class.getSimpleName();

    /**
     * SettingsLauncher puts its page tag under this key.
     */
    public static final String EXTRA_SECONDARY_SETTINGS_TAG = "extra_secondary_settings_tag";

    /**
     * A separate key for saved state, so the restored tag reflects back navigation rather than the
     * original intent.
     */
    private static final String STATE_SECONDARY_SETTINGS_TAG = "state_secondary_settings_tag";

    /**
     * Never null once onCreate has run, and rewritten by getParentSecondarySettingsFragment when
     * back navigation moves to a parent page.
     */
    private String secondarySettingsTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.two_chat_settings_activity);

        configureStatusBar();
        initActionBar();

        // Saved state takes precedence over the intent: launched on PHONE_UNIT, moved back to
        // PREFERENCES, then rotated, the restored tag is PREFERENCES.
        secondarySettingsTag = savedInstanceState != null
                ? savedInstanceState.getString(STATE_SECONDARY_SETTINGS_TAG)
                : getIntent().getStringExtra(EXTRA_SECONDARY_SETTINGS_TAG);
        // Normalizes null to "" so the String switches below never see null, which would throw
        // NullPointerException.
        secondarySettingsTag = secondarySettingsTag == null ? "" : secondarySettingsTag;
        // If fragments have already been recreated, we don't need to recreate them
        if (getSupportFragmentManager().findFragmentByTag(secondarySettingsTag) != null) {
            return;
        }

        // Null for an empty or unknown tag, in which case nothing is placed in the content
        // container.
        final SecondaryPrefFragment fragment = getSecondarySettingsFragment();
        if (fragment != null) {
            loadSecondaryFragment(fragment);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_SECONDARY_SETTINGS_TAG, secondarySettingsTag);
    }

    @Override
    public void onBackPressed() {
        // The lookup also rewrites secondarySettingsTag, and that has to happen before
        // loadSecondaryFragment, which uses the field as the fragment's tag.
        final SecondaryPrefFragment fragment = getParentSecondarySettingsFragment();
        if (fragment != null) {
            loadSecondaryFragment(fragment);
        } else {
            super.onBackPressed();
        }
    }

    private void loadSecondaryFragment(SecondaryPrefFragment fragment) {
        // replace without addToBackStack keeps no fragment history, so going back between pages
        // relies only on the tag mapping in getParentSecondarySettingsFragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, fragment, secondarySettingsTag)
                .commit();

        updateActionBarTitle(fragment.getActionBarTitle());
    }

    @Nullable
    private SecondaryPrefFragment getParentSecondarySettingsFragment() {
        // Only PHONE_UNIT, SONG_PLAYBACK and PUSH_NOTIFICATIONS have a parent page. Every other
        // tag, including PREFERENCES itself, returns null, and the activity then handles back as
        // usual.
        switch(secondarySettingsTag) {
            case SettingsLauncher.PHONE_UNIT:
            case SettingsLauncher.SONG_PLAYBACK:
            case SettingsLauncher.PUSH_NOTIFICATIONS:
                secondarySettingsTag = SettingsLauncher.PREFERENCES;
                return PreferencesSettings.newInstance();

            default:
                return null;
        }
    }

    private SecondaryPrefFragment getSecondarySettingsFragment() {
        switch(secondarySettingsTag) {
            case SettingsLauncher.ACCOUNT:
                return AccountsSettings.Companion.newInstance();

            case SettingsLauncher.AUDIO:
                return AudioSettings.newInstance();

            case SettingsLauncher.SEARCH:
                return SearchSettings.newInstance();

            case SettingsLauncher.PREFERENCES:
                return PreferencesSettings.newInstance();

            case SettingsLauncher.TIMER:
                return TimerSettings.newInstance();

            case SettingsLauncher.ABOUT:
                return AboutSettings.newInstance();

            case SettingsLauncher.LEGAL:
                return LegalSettings.newInstance();

            case SettingsLauncher.SONG_PLAYBACK:
                return SongPlaybackSettings.newInstance();

            case SettingsLauncher.PUSH_NOTIFICATIONS:
                return PushNotificationSettings.newInstance();

            case SettingsLauncher.PHONE_UNIT:
                return PhoneUnitSettings.newInstance();

            // An empty tag takes the same path as an unknown one: it is logged as an error and no
            // fragment is returned.
            case "":
            default:
                Log.e(LOG_TAG, "Did not find a secondary settings fragment tag to load");
                return null;
        }
    }

    private void configureStatusBar() {
        StatusBarHelper.tintStatusBar(this, getWindow(), R.style.TwoTheme, R.color.denim, false);
    }

    private void initActionBar() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clears the title until a fragment supplies its own through loadSecondaryFragment.
        updateActionBarTitle("");
    }

    private void updateActionBarTitle(@NonNull String title) {
        final ActionBar actionBar = getSupportActionBar();
        // Returns early when there is no action bar, so loading a fragment never fails on the
        // title update.
        if (actionBar == null) {
            return;
        }

        actionBar.setTitle(title);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up follows the same parent-page mapping as back and returns true to mark the navigation
        // as handled.
        onBackPressed();
        return true;
    }

}
