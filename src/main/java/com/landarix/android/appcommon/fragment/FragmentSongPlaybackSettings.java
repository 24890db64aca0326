/*
 * Lists the media providers the user can choose for song playback as radio-styled checkbox rows
 * and saves the choice as the preferred provider in PlatformConfig. setupPlayback copies the
 * provider list from PlayerMgr, drops providers that are unsupported or not logged in, and falls
 * back to the id preview when the stored preference was removed or empty. Rows are added in list
 * order so that row i matches list entry i, which the shared change listener relies on to map the
 * tapped row back to its provider id.
 */
package com.landarix.android.appcommon.fragment;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.R;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.nav.ScreenPoller;
import com.miderio.platform.PlatformConfig;
import com.miderio.playercore.mediaprovider.MediaProvider;
import com.miderio.playercore.playermgr.MediaProviderDescriptor;
import com.miderio.playercore.playermgr.PlayerMgr;

import java.util.List;

@SuppressWarnings("deprecation")
public class FragmentSongPlaybackSettings
        extends PreferenceFragment
        implements ScreenPoller.Host {

    private static final String FRAGMENT_TAG = "settings_song_playback_fragment";

    private final long logUid = ScreenInfo.getUid();

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(getLogUid())
                .name(Logger.HoundEventGroup.PageName.settings)
                .contentType("song playback")
                .screenOrientation(getActivity())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.song_playback_settings);
        setupPlayback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
        return view;
    }

    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    private void setupPlayback() {
        // Looked up by the literal key playback, which must name a PreferenceCategory in
        // song_playback_settings.
        final PreferenceCategory playbackCategory = (PreferenceCategory) findPreference("playback");

        // The cast is unchecked because clone returns Object.
        final List<MediaProviderDescriptor> list =
                (List<MediaProviderDescriptor>) PlayerMgr
                .getInstance()
                .getMediaProviders()
                .clone();

        // iterate on a clone so we can modify
        String preferredProvider = PlatformConfig.getInstance().getPreferredMediaProvider();
        for (int i = 0; i < list.size(); i++) {
            final MediaProviderDescriptor descriptor = list.get(i);
            final MediaProvider mediaProvider = PlayerMgr.getInstance().getMediaProviderHost().getMediaProvider(descriptor.getMediaProviderId());
            // Any provider whose id is not in the supported set is dropped; a supported one stays
            // only if its MediaProvider reports being logged in. With the short-circuit,
            // isLoggedIn is called only for supported ids.
            if (!PlayerMgr.MIDERIO_API_SUPPORTED_MEDIA_PROVIDERS.contains(descriptor.getMediaProviderId()) || !mediaProvider.isLoggedIn()) {
                // Stepping i back makes the element shifted into slot i the next one checked:
                // removing index 1 of [a, b, c] sets i to 0, the loop raises it to 1, and c, now
                // at index 1, is examined.
                list.remove(i--); // unsupported or not logged in, remove it
                if (descriptor.getMediaProviderId().equals(preferredProvider)) { // if we are removing the preferred one
                    // Clearing the value lets the preview fallback below take over.
                    preferredProvider = null;
                }
            }
        }

        // Both the null set above and an empty stored value fall back to preview; if preview is
        // not in the filtered list, no row starts checked.
        if (TextUtils.isEmpty(preferredProvider)) {
            preferredProvider = "preview";
        }

        // Shared by every row. It walks all rows, checks only the tapped one and saves that row's
        // provider id via list.get(i), so row order must stay identical to list order.
        final Preference.OnPreferenceChangeListener onPreferenceChangeListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                for (int i = 0; i < playbackCategory.getPreferenceCount(); i++) {
                    final MediaProviderDescriptor descriptor = list.get(i);
                    final CheckBoxPreference checkBoxPreference = (CheckBoxPreference) playbackCategory.getPreference(i);
                    if (checkBoxPreference == preference) {
                        PlatformConfig.getInstance().setPreferredMediaProvider(descriptor.getMediaProviderId());
                        checkBoxPreference.setChecked(true);
                    } else {
                        checkBoxPreference.setChecked(false);
                    }
                }
                getActivity().onBackPressed();

                // Returning false keeps the framework from toggling the tapped row itself, so the
                // states set in the loop above stand.
                return false;
            }
        };

        for (int i = 0; i < list.size(); i++) {
            final MediaProviderDescriptor descriptor = list.get(i);
            CheckBoxPreference checkBoxPreference = new CheckBoxPreference(getActivity());
            checkBoxPreference.setWidgetLayoutResource(R.layout.radio_button);
            // setOrder(i) keeps display order equal to list order, matching the index lookup in
            // the listener.
            checkBoxPreference.setOrder(i);
            checkBoxPreference.setTitle(descriptor.getDisplayName());
            checkBoxPreference.setSummary(descriptor.getDescription());
            checkBoxPreference.setIcon(descriptor.getSettingsIconResourceId());

            // preferredProvider is non-null here because of the fallback above.
            if (preferredProvider.equals(descriptor.getMediaProviderId())) {
                checkBoxPreference.setChecked(true);
            } else {
                checkBoxPreference.setChecked(false);
            }
            checkBoxPreference.setOnPreferenceChangeListener(onPreferenceChangeListener);
            playbackCategory.addPreference(checkBoxPreference);
        }

    }

    private long getLogUid() {
        return logUid;
    }

}
