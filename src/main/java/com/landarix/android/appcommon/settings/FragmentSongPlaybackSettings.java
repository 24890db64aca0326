package com.landarix.android.appcommon.settings;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.landarix.android.appcommon.R;
import com.landarix.android.logger.nav.ScreenInfo;
import com.miderio.platform.PlatformConfig;
import com.miderio.playercore.mediaprovider.MediaProvider;
import com.miderio.playercore.playermgr.MediaProviderDescriptor;
import com.miderio.playercore.playermgr.PlayerMgr;

import java.util.List;

public class FragmentSongPlaybackSettings extends PreferenceFragment {
    private static final String FRAGMENT_TAG = "settings_song_playback_fragment";

    private final long logUid = ScreenInfo.getUid();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.song_playback_settings);
        setupPlayback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
        return view;
    }

    private void setupPlayback() {
        final PreferenceCategory playbackCategory = (PreferenceCategory) findPreference("playback");

        //The providers currently supported by the MideRio API are the ones we'll show to the user
        @SuppressWarnings("unchecked")
        final List<MediaProviderDescriptor> providers = (List<MediaProviderDescriptor>) PlayerMgr
                .getInstance()
                .getMediaProviders()
                .clone();

        String providerID = PlatformConfig.getInstance().getPreferredMediaProvider();
        for (int i = 0; i < providers.size(); i++) {
            final MediaProviderDescriptor desc = providers.get(i);

            MediaProvider provider = PlayerMgr
                    .getInstance()
                    .getMediaProviderHost()
                    .getMediaProvider(desc.getMediaProviderId());

            //Only keep the providers the backend supports and the user is logged in with
            if (!PlayerMgr.MIDERIO_API_SUPPORTED_MEDIA_PROVIDERS.contains(desc.getMediaProviderId())
                    || !provider.isLoggedIn()) {
                providers.remove(i);
                // Step the index back after removal so the element that shifted into slot i is not
                // skipped.
                i--;

                //Drop the saved preference if it points to a provider that was removed
                if (desc.getMediaProviderId().equals(providerID)) {
                    // Clearing the saved id makes the "preview" default apply when the stored
                    // provider is no longer offered.
                    providerID = null;
                }
            }
        }

        //NOTE: default media provider
        if (TextUtils.isEmpty(providerID)) {
            // If no remaining provider has this id, no checkbox starts checked.
            providerID = "preview";
        }

        //We're managing the checkbox states on our own so set a listener to take care of that
        final Preference.OnPreferenceChangeListener mediaProviderChangeListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                //For each playback preference check if it was the one selected.
                for(int i = 0; i < playbackCategory.getPreferenceCount(); i++) {
                    final MediaProviderDescriptor desc = providers.get(i);
                    final CheckBoxPreference perfWithProvider = (CheckBoxPreference) playbackCategory.getPreference(i);

                    //Unselect all the items and select the correct one
                    if(perfWithProvider == preference) {
                        PlatformConfig.getInstance().setPreferredMediaProvider(desc.getMediaProviderId());
                        perfWithProvider.setChecked(true);
                    }
                    else {
                        perfWithProvider.setChecked(false);
                    }

                }
                getActivity().onBackPressed();
                // Returns false so the framework does not toggle the clicked box itself; the
                // states were set above, making the boxes act like radio buttons.
                return false;
            }
        };

        //Generate the playback preferences
        for (int i = 0; i < providers.size(); i++) {
            final MediaProviderDescriptor desc = providers.get(i);
            final CheckBoxPreference pref = new CheckBoxPreference(getActivity());
            pref.setWidgetLayoutResource(R.layout.radio_button);

            // Order matches the providers index, which the change listener relies on to map a
            // preference back to its descriptor.
            pref.setOrder(i);
            pref.setTitle(desc.getDisplayName());
            pref.setSummary(desc.getDescription());
            pref.setIcon(desc.getSettingsIconResourceId());
            if (providerID.equals(desc.getMediaProviderId())) {
                pref.setChecked(true);
            }
            else {
                pref.setChecked(false);
            }

            //We're the sole managers of the states of these checkboxes. We'll pop the user back to
            //  the last screen after they've made a selection
            pref.setOnPreferenceChangeListener(mediaProviderChangeListener);

            playbackCategory.addPreference(pref);
        }

    }

    private long getLogUid() {
        return logUid;
    }

    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
