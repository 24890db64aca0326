package com.landarix.android.two.player.playerx

import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentManager
import com.landarix.android.appcommon.databinding.TwoHoundFullPlayerFragmentBinding
import com.miderio.serviceapi.model.Track

fun TwoHoundFullPlayerFragmentBinding.configureArtistNames(track: Track?, fragmentManager: FragmentManager?) {
    // Selected state lets a marquee-style TextView scroll a long artist line.
    artistName.isSelected = true
    // With more than two artists, a tap opens the artist list instead of following links
    if ((track?.artists?.size ?: 0) > 2) {
        // Clearing the movement method stops link spans from taking the tap, so the click listener
        // receives it.
        artistName.movementMethod = null
        artistName.setOnClickListener {
            if (track != null && fragmentManager != null) {
                ArtistsBottomSheet.show(fragmentManager, track)
            }
        }
    } else {
        artistName.movementMethod = LinkMovementMethod.getInstance()
    }
}
