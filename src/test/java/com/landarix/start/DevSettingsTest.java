/*
 * Covers the developer settings. The first test opens them through AppBoot and finds the Search
 * tab's fragment. It taps the voice-search endpoint preference, saves a URL in the endpoint picker
 * and reads it back from EndpointManager under Endpoints.VOICE_SEARCH. The second test recreates
 * the activity and counts its pager fragments, which must stay at one once the saved state has
 * been restored.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landarix.android.R;
import com.landarix.android.appcommon.activity.ActivityEndpointPicker;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.two.dev.settings.ActivityDevSettings;
import com.landarix.android.two.dev.settings.DevPagerFragment;
import com.landarix.android.two.dev.settings.tabs.DevSearchSettingsPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The developer settings: the About page's hidden gesture opens them; their Search tab lists the
 * endpoints, and an endpoint set through its picker is the one the app uses; recreated, they
 * hold one pager.
 */
@RunWith(AppRunner.class)
public class DevSettingsTest {

    @Test
    public void aboutGestureOpensDevSettingsWhereAnEndpointIsSet() throws Exception {
        AppBoot boot = new AppBoot();
        Activity dev = boot.developerSettings();
        assertEquals(ActivityDevSettings.class, dev.getClass());

        // The Search tab shows the endpoint entries; tapping one opens the endpoint picker.
        DevSearchSettingsPage search = null;
        // Only the activity's top-level fragments are scanned. If more than one matches, the last
        // one wins.
        for (Fragment f : ((FragmentActivity) dev).getSupportFragmentManager().getFragments()) {
            if (f instanceof DevSearchSettingsPage) {
                search = (DevSearchSettingsPage) f;
            }
        }
        assertNotNull(search);
        String voiceKey = dev.getString(R.string.pref_dev_voice_search_endpoint_key);
        // The preference's title must be among the texts on screen, so the tab must be showing and
        // not merely attached.
        assertTrue(AppBoot.visibleText(dev).toString(),
                AppBoot.visibleText(dev).contains(search.findPreference(voiceKey).getTitle().toString()));
        search.findPreference(voiceKey).performClick();
        Activity picker = boot.start(null, 3000, () -> boot.top() instanceof ActivityEndpointPicker);
        assertEquals(ActivityEndpointPicker.class, picker.getClass());
        // The URL is compared exactly after saving, so any value the picker accepts would work for
        // the check.
        String url = "http://127.0.0.1:8024/v1/audio";
        ((EditText) picker.findViewById(R.id.url_edit_text)).setText(url);
        picker.findViewById(R.id.save_button).performClick();
        assertTrue(picker.isFinishing());
        // Saving under the voice-search key must change what EndpointManager reports for
        // VOICE_SEARCH.
        assertEquals(url, EndpointManager.getInstance().getValue(Endpoints.VOICE_SEARCH));
    }

    @Test
    public void recreatedDevSettingsHoldOnePager() {
        ActivityController<ActivityDevSettings> dev = Robolectric.buildActivity(ActivityDevSettings.class,
                ActivityDevSettings.makeIntent(RuntimeEnvironment.getApplication())).setup().recreate();
        // Runs the fragment transactions posted during recreation before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        long pagers = dev.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DevPagerFragment).count();
        // A new instance that added a pager beside the restored one would count two.
        assertEquals(1, pagers);
    }
}
