/*
 * Shows the detail page for one music track inside a scrollable conversation page. The track and
 * optional search parameters come in through the fragment arguments built by newInstance and are
 * unwrapped in onCreate. onCreateContent inflates the layout, puts a single-track view holder into
 * the content container and binds it. When the track has no lyrics, a view model fetches the full
 * track. The result is merged into the same track object and the lyrics are bound, either by the
 * observer or at once if the result is already there.
 */
package com.landarix.android.domain.music.detail

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import com.landarix.android.app.R
import com.landarix.android.domain.music.detail.viewmodel.MusicTrackDetailedViewModel
import com.landarix.android.domain.music.musicsearch.viewholder.MusicSingleTrackCondVh
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.domain.music.util.getProviderId
import com.landarix.android.domain.music.util.TrackUtil
import com.miderio.android.components.model.ModelResponse
import com.landarix.android.two.detail.DetailScrollableConvoPage
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.vertical.common.parcel.HoundParcels
import com.landarix.core.model.music.HoundTrack
import com.landarix.core.model.music.MusicSearchParameters
import com.landarix.core.two.music.HoundMusicBase
import com.miderio.serviceapi.model.Track

class MusicTrackDetailed : DetailScrollableConvoPage() {

    @BindView(R.id.content_container)
    lateinit var contentContainer: ViewGroup

    @BindView(R.id.miderio)
    lateinit var miderioView: View

    /**
     * Created only when lyrics are missing, so it stays null otherwise and every use goes through
     * a null-safe call.
     */
    private var viewModel: MusicTrackDetailedViewModel? = null
    private var viewHolder: MusicSingleTrackCondVh? = null

    private var track: HoundTrack? = null
    private var searchParameters: MusicSearchParameters? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys are optional; a missing key leaves the field null, which newInstance produces
        // for absent search parameters.
        arguments?.let {
            if (it.containsKey(EXTRA_SEARCH_PARAMETERS)) {
                searchParameters = HoundParcels.unwrap(it.getParcelable<android.os.Parcelable>(EXTRA_SEARCH_PARAMETERS))
            }
            if (it.containsKey(EXTRA_TRACK)) {
                track = HoundParcels.unwrap(it.getParcelable<android.os.Parcelable>(EXTRA_TRACK))
            }
        }

        // Lyrics are missing, so they have to be fetched with the full track
        if (track?.lyrics.isNullOrEmpty()) {
            viewModel = ViewModelProviders.of(this).get(MusicTrackDetailedViewModel::class.java)
            // The observer is tied to the fragment's lifecycle, not the view's. On SUCCESS it
            // mutates the existing track in place and then rebinds lyrics; loading and error
            // states are ignored.
            viewModel?.trackLd?.observe(this, object : Observer<ModelResponse<Track>?> {
                override fun onChanged(trackResponse: ModelResponse<Track>?) {
                    when (trackResponse?.status) {
                        ModelResponse.Status.SUCCESS -> {
                            TrackUtil.enrichHoundTrack(track, trackResponse.data)
                            bindLyrics()
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    override fun onCreateContent(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.two_music_detailed, container, false)

        ButterKnife.bind(this, view)

        // A new view holder is made on every content inflation and its itemView is added by hand
        // to the bound container.
        viewHolder = MusicSingleTrackCondVh(contentContainer, R.layout.two_music_single_track_exp_rv, false)
        contentContainer.addView(viewHolder?.itemView)

        bindView()

        if (track?.lyrics.isNullOrEmpty()) {
            val trackResponse = viewModel?.trackLd?.value
            // A null status means nothing was requested yet, so the fetch starts here. SUCCESS
            // means the data arrived before this view existed; the fragment-scoped observer will
            // not redeliver a value it has already seen, so the new view holder is filled now.
            when (trackResponse?.status) {
                null -> viewModel?.fetchTrack(track?.trackID)
                ModelResponse.Status.SUCCESS -> {
                    TrackUtil.enrichHoundTrack(track, trackResponse.data)
                    bindLyrics()
                }
                else -> {}
            }
        }

        return view
    }

    private fun bindView() {
        // The view holder binds a list, so the single track is wrapped as a one-element list
        // together with the search parameters.
        val musicBase = HoundMusicBase().apply {
            searchParameters = this@MusicTrackDetailed.searchParameters
            tracks = ArrayList()
            tracks.add(track)
        }

        // Safe cast: a non-command identity gives null uuid and identity to the view holder.
        val commandIdentity = currentIdentity as? CommandIdentity

        viewHolder?.apply {
            uuid = commandIdentity?.uuid
            bind(musicBase, commandIdentity)
        }

        miderioView.setOnClickListener {
            MusicUtil.launchMideRio(it.context, MusicUtil.getMideRioUri(track))
        }
    }

    private fun bindLyrics() {
        // The roster takes the provider id the view holder's bind derives from the search
        // parameters, so the lyrics link plays in the same context as the preview button.
        val providerId = HoundMusicBase().apply { searchParameters = this@MusicTrackDetailed.searchParameters }.getProviderId()
        // Plain cast, so currentIdentity must be a CommandIdentity here or a ClassCastException is
        // thrown.
        track?.let { viewHolder?.bindLyrics(it, MusicRoster.of(it, currentIdentity as CommandIdentity, providerId)) }
    }

    companion object {
        private const val EXTRA_TRACK = "EXTRA_TRACK"
        private const val EXTRA_SEARCH_PARAMETERS = "EXTRA_SEARCH_PARAMETERS"

        @JvmStatic
        fun newInstance(track: HoundTrack, searchParameters: MusicSearchParameters?, identity: CommandIdentity): MusicTrackDetailed {
            val fragment = MusicTrackDetailed()
            // getArgs supplies the base bundle for the identity; the track is always added, and
            // search parameters only when non-null.
            val arguments = fragment.getArgs(identity)

            arguments.putParcelable(EXTRA_TRACK, HoundParcels.wrap(track))
            if (searchParameters != null) {
                arguments.putParcelable(EXTRA_SEARCH_PARAMETERS, HoundParcels.wrap(searchParameters))
            }
            fragment.arguments = arguments
            return fragment
        }
    }
}
