/*
 * A rounded bottom sheet that lists a track's artists; tapping one searches for that artist and
 * closes the sheet. show() stores the track in the fragment arguments and onCreate reads it back.
 * onCreateView inflates the binding before onViewCreated sets up the list, so the binding always
 * exists when the adapter is filled.
 */
package com.landarix.android.two.playerx.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.databinding.TwoBottomSheetPlayerArtistsBinding
import com.landarix.android.two.playerx.music.MusicTrack
import com.landarix.core.model.music.HoundArtist
import com.miderio.android.components.widget.RoundedBottomSheetDialogFragment

/**
 * Player fragment that lists all artists associated with a given HoundTrack
 */
class ArtistsBottomSheet : RoundedBottomSheetDialogFragment(),
    ArtistsAdapter.ArtistsCallback {

    companion object {
        private const val FRAGMENT_TAG: String = "ArtistsBottomSheet"
        private const val EXTRA_TRACK: String = "EXTRA_TRACK"

        /**
         * The track travels in the arguments rather than a field, which lets it survive the system
         * recreating the fragment.
         */
        fun show(fragmentManager: FragmentManager, musicTrack: MusicTrack) {
            val bottomSheetFragment = ArtistsBottomSheet()
            val args = Bundle().apply {
                putParcelable(EXTRA_TRACK, musicTrack)
            }
            bottomSheetFragment.arguments = args
            bottomSheetFragment.show(fragmentManager, FRAGMENT_TAG)
        }
    }

    private var musicTrack: MusicTrack? = null
    private lateinit var binding: TwoBottomSheetPlayerArtistsBinding
    private val artistsAdapter: ArtistsAdapter by lazy { ArtistsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When there are no arguments, musicTrack stays null.
        if (arguments != null) {
            musicTrack = arguments!!.getParcelable(EXTRA_TRACK)
        }
    }

    override fun getTheme(): Int {
        return R.style.TwoBaseRoundedBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TwoBottomSheetPlayerArtistsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(binding.recycler)
    }

    private fun setupRecyclerView(recycler: RecyclerView) {
        artistsAdapter.callback = this
        recycler.adapter = artistsAdapter

        // If the track or its houndTrack is missing, null is submitted and the list stays empty.
        artistsAdapter.submitList(musicTrack?.houndTrack?.artists)
    }

    /**
     * searchArtist returns without navigating when the context is null, but the sheet is dismissed
     * in every case.
     */
    override fun onArtistRowClicked(artist: HoundArtist) {
        searchArtist(context, artist)
        dismiss()
    }
}
