/*
 * Walks the settings from the general page and checks rows, pages, switches and the settings link
 * in one app run. Each row is clicked and the new activity is awaited. Sub-pages are opened
 * directly through SettingsActivity.newIntent. Switch clicks are read back from both Config and
 * the default shared preferences. page and assertRowsHaveTitles find the page's fragment in
 * R.id.content. The second test confirms that cancelling the contact-sync confirmation changes
 * nothing.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.screen.settings.SettingsActivity;
import com.landarix.android.two.screen.settings.SettingsPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings: the main page's rows name what they open, each page opens and shows its rows with
 * titles, the wake-phrase switch is usable and on at first, switches store what they are set to,
 * and the settings link stores a value.
 */
@RunWith(AppRunner.class)
public class SettingsPagesTest {

    /**
     * Both loops use these row ids, so a row added here is checked for a title and for opening a
     * page with titled rows.
     */
    private static final int[] GENERAL_ROWS = {R.id.voice_search_row, R.id.media_row, R.id.navigation_travel_row,
            R.id.communication_row, R.id.timers_alarms_row, R.id.bt_row, R.id.about_row, R.id.privacy_legal_row};

    @Test
    public void pagesOpenWithTitledRowsSwitchesAndLinkStoreValues() throws Exception {
        AppBoot boot = new AppBoot();
        Activity main = boot.start(AppBoot.intentFor("hound://settings/general"), 3000,
                () -> boot.top() instanceof SettingsActivity);
        assertEquals(SettingsActivity.class, main.getClass());
        for (int id : GENERAL_ROWS) {
            // The title is searched inside each row, so another row's title cannot satisfy the
            // check.
            TextView title = main.findViewById(id).findViewById(R.id.title);
            assertTrue(title.getText().length() > 0);
        }

        for (int id : GENERAL_ROWS) {
            // The activity count is taken before the click. The wait below ends only when the
            // click has started a new activity, and start is given no intent of its own.
            int started = boot.activities().size();
            main.findViewById(id).performClick();
            Activity opened = boot.start(null, 3000, () -> boot.activities().size() > started);
            assertRowsHaveTitles(opened);
            if (id == R.id.voice_search_row) {
                // On a fresh install the wake-phrase switch can be used, and is on.
                TwoStatePreference phrase = page(opened).findPreference(opened.getString(R.string.pref_phone_phrase_spot_key));
                // Enabled and checked are separate checks: a switch can be on yet greyed out.
                assertTrue(phrase.isEnabled());
                assertTrue(phrase.isChecked());
            }
        }
        // The pages that the others open.
        for (SettingsPage sub : new SettingsPage[]{SettingsPage.SongPlayback, SettingsPage.Units,
                SettingsPage.BluetoothInCar, SettingsPage.BluetoothSco, SettingsPage.TimerSettings,
                SettingsPage.PushNotifications}) {
            // These pages are reached from other pages rather than from the general page, so they
            // are opened directly from main.
            assertRowsHaveTitles(boot.start(SettingsActivity.newIntent(main, sub), 0));
        }

        // A switch on the Media page and one on the push page store what they are set to.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

        Activity media = boot.start(SettingsActivity.newIntent(main, SettingsPage.Media), 0);
        // A click flips the switch. The read below defaults to false, so it passes only if the
        // click wrote true.
        TwoStatePreference spotify = page(media).findPreference(media.getString(R.string.pref_spotify_account_key));
        spotify.performClick();
        assertTrue(prefs.getBoolean(media.getString(R.string.pref_spotify_account_key), false));

        // The starting value is read first, so the test holds whichever way push notifications
        // start.
        boolean pushOn = Config.get().isPushNotificationsEnabled();
        Activity push = boot.start(SettingsActivity.newIntent(main, SettingsPage.PushNotifications), 0);
        String key = push.getString(R.string.pref_enable_push_notifications_key);
        ((TwoStatePreference) page(push).findPreference(key)).performClick();
        assertEquals(!pushOn, Config.get().isPushNotificationsEnabled());
        // The read defaults to pushOn, so a key that was never written fails the check. This
        // confirms the click stored the flipped value.
        assertEquals(!pushOn, prefs.getBoolean(key, pushOn));

        // A newly opened page reads the stored value, so its switch must show the flipped state.
        Activity again = boot.start(SettingsActivity.newIntent(main, SettingsPage.PushNotifications), 0);
        assertEquals(!pushOn, ((TwoStatePreference) page(again).findPreference(key)).isChecked());

        // The settings link stores the value it names.
        assertFalse(Config.get().isBargeInEnabled());
        // The link's key and value name the barge-in preference and true, and Config must then
        // report it on.
        boot.start(AppBoot.intentFor("hound://settings/set?key=pref_barge_in_enable_key&value=true"), 1000);
        assertTrue(Config.get().isBargeInEnabled());
    }

    /** Turning contact sync off and backing out of the confirmation leaves sync, and its switch, on. */
    @Test
    public void cancellingTheContactSyncDisableDialogKeepsTheSwitchOn() throws Exception {
        AppBoot boot = new AppBoot();
        Activity main = boot.start(AppBoot.intentFor("hound://settings/general"), 3000,
                () -> boot.top() instanceof SettingsActivity);
        // The permission is granted and sync is turned on before the page opens, so the switch is
        // checked at the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ConfigInterProc.get().setContactSyncEnabled(true);
        Activity page = boot.start(SettingsActivity.newIntent(main, SettingsPage.Communication), 0);
        TwoStatePreference sync = page(page).findPreference(page.getString(R.string.pref_dev_do_auto_sync_key));
        assertTrue(sync.isChecked());

        // The click asks to turn sync off, which shows a confirmation dialog. Cancelling that
        // dialog stands for the user backing out.
        sync.performClick();
        ShadowDialog.getLatestDialog().cancel();
        // Starting with no intent launches nothing. It only lets the app run, so the cancellation
        // is handled before the checks.
        boot.start(null, 0);
        assertTrue(ConfigInterProc.get().isContactSyncEnabled());
        assertTrue(sync.isChecked());
    }

    private static PreferenceFragmentCompat page(Activity activity) {
        // The cast below throws if R.id.content holds something other than a preference fragment.
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content);
        return (PreferenceFragmentCompat) fragment;
    }

    /** A preference page shows rows, each with a title. */
    private static void assertRowsHaveTitles(Activity activity) {
        // This is the same lookup as page, but here the fragment's type is tested rather than
        // assumed.
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content);
        assertNotNull(activity.getClass().getName(), fragment);
        // Pages that are not preference fragments only need to show some text.
        if (!(fragment instanceof PreferenceFragmentCompat)) {
            // Timers and My places list their own rows.
            assertFalse(AppBoot.visibleText(activity).isEmpty());
            return;
        }
        RecyclerView list = ((PreferenceFragmentCompat) fragment).getListView();
        List<String> titles = new ArrayList<>();
        // Only rows currently laid out as children of the list are counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(android.R.id.title);
            if (title instanceof TextView && ((TextView) title).getText().length() > 0) {
                titles.add(((TextView) title).getText().toString());
            }
        }
        assertTrue(fragment.getClass().getSimpleName(), list.getChildCount() > 0);
        // Every row needs a non-empty title: 5 rows with 4 titles fails, and the message lists the
        // titles found.
        assertEquals(fragment.getClass().getSimpleName() + " " + titles, list.getChildCount(), titles.size());
    }
}
