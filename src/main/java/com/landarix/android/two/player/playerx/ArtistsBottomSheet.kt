/*
 * Shows a bottom sheet listing the artists of one track, and closes it after a row is tapped. The
 * track travels through the fragment arguments: show() stores it, onCreate reads it back, and
 * setupRecyclerView gives its artists to the adapter once the view exists. The sheet registers
 * itself as the adapter's callback, so taps on rows come back to onArtistRowClicked.
 */
package com.landarix.android.two.player.playerx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.app.R
import com.landarix.android.appcommon.databinding.TwoBottomSheetPlayerArtistsBinding
import com.miderio.android.components.widget.RoundedBottomSheetDialogFragment
import com.miderio.sdk.model.Artist
import com.miderio.serviceapi.model.Track

class ArtistsBottomSheet: RoundedBottomSheetDialogFragment(), ArtistsAdapter.ArtistsCallback {

    companion object {
        private const val FRAGMENT_TAG = "ArtistsBottomSheet"
        private const val EXTRA_TRACK = "EXTRA_TRACK"

        /**
         * The track goes into the arguments Bundle rather than a field, so the fragment manager
         * can recreate the sheet with the same track after a configuration change.
         */
        fun show(fragmentManager: FragmentManager, track: Track) {
            ArtistsBottomSheet()
                .apply {
                    arguments = Bundle().apply { putParcelable(EXTRA_TRACK, track) }
                }
                .show(fragmentManager, FRAGMENT_TAG)

        }
    }

    /**
     * Set in onCreateView. Reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: TwoBottomSheetPlayerArtistsBinding
    private val adapter: ArtistsAdapter by lazy { ArtistsAdapter() }

    /**
     * Stays null when no arguments were supplied.
     */
    private var track: Track? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            track = it.getParcelable(EXTRA_TRACK)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TwoBottomSheetPlayerArtistsBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(binding.recycler)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        adapter.apply {
            callback = this@ArtistsBottomSheet
        }

        recyclerView.adapter = adapter
        // When no track was passed, null is handed to submitList.
        adapter.submitList(track?.artists)
    }

    override fun onArtistRowClicked(artist: Artist) {
        searchArtist(context, artist)
        // Dismisses right after calling searchArtist, so one tap ends the sheet.
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.TwoBaseRoundedBottomSheetDialog
    }

}
