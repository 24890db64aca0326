/*
 * Shows a developer page of debug toggles that DevDebugPrefFragment builds from devDebugItems,
 * then applies the shared dev-settings background and pull-to-refresh setup once the view exists.
 */
package com.landarix.android.two.dev.settings.tabs

import android.os.Bundle
import android.view.View

import com.landarix.android.two.dev.settings.DevSettingsPage
import com.landarix.android.two.playerx.iheart.IHeartPodcastDebug
import com.landarix.android.two.playerx.iheart.IHeartRadioDebug
import com.miderio.dogpark.vet.devtools.debug.DevDebug
import com.miderio.dogpark.vet.devtools.debug.ui.DevDebugPrefFragment
import com.miderio.playerx.playback.PlaybackDebug
import com.miderio.playerx.spotify.SpotifyDebug
import com.miderio.playerx.timedlyrics.LyricsDebug

class DevJitDebugSettingsPage : DevDebugPrefFragment(), DevSettingsPage {

    /**
     * The first three items have allowDebugging switched on as a side effect when this set is
     * built; the two iHeart items are added unchanged.
     */
    override val devDebugItems: Set<DevDebug> = setOf(
        PlaybackDebug.apply{ allowDebugging = true },
        SpotifyDebug.apply{ allowDebugging = true },
        LyricsDebug.apply{ allowDebugging = true },
        IHeartPodcastDebug,
        IHeartRadioDebug
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The helpers below run after the base fragment's own view setup.
        super.onViewCreated(view, savedInstanceState)

        setBackgroundColorOnCreateView(view, context)
        enableRefreshLayoutOnViewCreated(view)
    }

}
