package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.landarix.android.R;
import com.landarix.android.appcommon.activity.ActivityEndpointPicker;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.two.dev.settings.ActivityDevSettings;
import com.landarix.android.two.dev.settings.tabs.DevSearchSettingsPage;
import com.landarix.android.two.screen.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The developer settings: the About page's hidden gesture opens them; their Search tab lists the
 * endpoints, and an endpoint set through its picker is the one the app uses.
 */
@RunWith(AppRunner.class)
public class DevSettingsTest {

    @Test
    public void aboutGestureOpensDevSettingsWhereAnEndpointIsSet() throws Exception {
        AppBoot boot = new AppBoot();
        Activity main = boot.start(AppBoot.intentFor("hound://settings/general"), 3000,
                () -> boot.top() instanceof SettingsActivity);
        main.findViewById(R.id.about_row).performClick();
        Activity about = boot.start(null, 3000, () -> boot.top() != main);
        PreferenceFragmentCompat aboutPage = (PreferenceFragmentCompat) ((FragmentActivity) about)
                .getSupportFragmentManager().findFragmentById(R.id.content);

        // The legal entry opened twice, then five taps on the version, then the word.
        for (int i = 0; i < 2; i++) {
            aboutPage.findPreference(about.getString(R.string.pref_legal_key)).performClick();
            boot.start(null, 0);
        }
        for (int i = 0; i < 5; i++) {
            aboutPage.findPreference(about.getString(R.string.pref_phone_version_key)).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        EditText word = find(dialog.getWindow().getDecorView(), EditText.class);
        word.setText(about.getString(R.string.dev_setting_string));
        word.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Activity dev = boot.start(null, 3000, () -> boot.top() instanceof ActivityDevSettings);
        assertEquals(ActivityDevSettings.class, dev.getClass());

        // The Search tab shows the endpoint entries; tapping one opens the endpoint picker.
        DevSearchSettingsPage search = null;
        for (Fragment f : ((FragmentActivity) dev).getSupportFragmentManager().getFragments()) {
            if (f instanceof DevSearchSettingsPage) {
                search = (DevSearchSettingsPage) f;
            }
        }
        assertNotNull(search);
        String voiceKey = dev.getString(R.string.pref_dev_voice_search_endpoint_key);
        assertTrue(AppBoot.visibleText(dev).toString(),
                AppBoot.visibleText(dev).contains(search.findPreference(voiceKey).getTitle().toString()));
        search.findPreference(voiceKey).performClick();
        Activity picker = boot.start(null, 3000, () -> boot.top() instanceof ActivityEndpointPicker);
        assertEquals(ActivityEndpointPicker.class, picker.getClass());
        String url = "http://127.0.0.1:8024/v1/audio";
        ((EditText) picker.findViewById(R.id.url_edit_text)).setText(url);
        picker.findViewById(R.id.save_button).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(url, EndpointManager.getInstance().getValue(Endpoints.VOICE_SEARCH));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
