/*
 * Opens settings screens from the launcher through the app's own entry points: SettingsLauncher
 * for the chat settings page, then ActivityDevelopmentSettings.makeIntent. Each launch is followed
 * by start with no intent, which returns the activity it created. The second test calls the OK
 * follow-up field's change listener directly. It shows that an empty entry is refused and the
 * stored duration is kept.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.Config;

import com.landarix.android.appcommon.settings.dev.activity.ActivityDevelopmentSettings;
import com.landarix.android.two.screen.chat.settings.ChatSettingsActivity;
import com.landarix.android.two.screen.chat.settings.SettingsLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** From the app's start, a chat settings page and then the developer settings open through the app's own launch calls. */
@RunWith(AppRunner.class)
public class SettingsScreensTest {

    @Test
    public void chatSettingsPageThenDeveloperSettingsOpen() throws Exception {
        AppBoot boot = new AppBoot();
        // An empty start argument opens the launcher screen, which serves only as the context for
        // the launches that follow.
        Activity welcome = boot.start(AppBoot.intentFor(""), 1000);

        new SettingsLauncher(welcome).withPage(SettingsLauncher.SEARCH).launch();
        // Starting with no intent picks up the activity that the launch call created.
        Activity settings = boot.start(null, 1000);
        assertEquals(ChatSettingsActivity.class, settings.getClass());
        List<String> text = AppBoot.visibleText(settings);
        // The first visible text is the page heading, so it must read "Search".
        assertEquals("Search", text.get(0));
        assertTrue(text.toString(), text.contains("Phrase spot"));

        settings.startActivity(ActivityDevelopmentSettings.makeIntent(settings));
        Activity dev = boot.start(null, 1000);
        assertEquals(ActivityDevelopmentSettings.class, dev.getClass());
        // If isFinishing is false, the developer settings did not close themselves while opening.
        assertFalse(dev.isFinishing());
        assertTrue(AppBoot.visibleText(dev).contains("Force crash"));
    }

    @Test
    public void developerSettingsKeepOkFollowupDurationWhenTheFieldIsCleared() throws Exception {
        AppBoot boot = new AppBoot();
        Activity welcome = boot.start(AppBoot.intentFor(""), 1000);
        welcome.startActivity(ActivityDevelopmentSettings.makeIntent(welcome));
        Activity dev = boot.start(null, 1000);
        assertEquals(ActivityDevelopmentSettings.class, dev.getClass());

        // This is a framework PreferenceFragment, so it is found through getFragmentManager and
        // its tag, not the support fragment manager.
        PreferenceFragment page = (PreferenceFragment) dev.getFragmentManager().findFragmentByTag("dev_settings_fragment");
        Preference followup = page.findPreference(dev.getString(R.string.pref_dev_ok_followup_duration_key));
        // The duration is read first, so the check holds whatever value is already stored.
        int before = Config.get().getOkFollowupDurationMs();
        // The user clears the field and confirms: the entry is refused and the stored duration kept.
        assertFalse(followup.getOnPreferenceChangeListener().onPreferenceChange(followup, ""));
        assertEquals(before, Config.get().getOkFollowupDurationMs());
    }
}
