/*
 * Detail page for one album. It unpacks the album and optional search parameters from its
 * arguments, shows them through a single-album view holder, and loads review data through a view
 * model. onCreate reads the arguments and starts observing the view model. onCreateContent builds
 * the view, binds the album, and then either reuses a successful response the view model already
 * holds or requests one by album id. Each successful response enriches the stored album and
 * rebinds the review, while any other status is ignored.
 */
package com.landarix.android.domain.music.detail;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.landarix.android.R;
import com.landarix.android.domain.music.detail.viewmodel.MusicAlbumDetailedViewModel;
import com.landarix.android.domain.music.musicsearch.viewholder.MusicSingleAlbumCondVh;
import com.landarix.android.domain.music.util.MusicUtil;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.model.music.MusicSearchParameters;
import com.landarix.core.two.music.HoundMusicBase;
import com.miderio.android.components.model.ModelResponse;
import com.miderio.sdk.model.Album;

import java.util.ArrayList;

public class MusicAlbumDetailed extends DetailScrollableConvoPage {

    private static final String EXTRA_SEARCH_PARAMETERS = "EXTRA_SEARCH_PARAMETERS";
    private static final String EXTRA_ALBUM = "EXTRA_ALBUM";

    private MusicSearchParameters searchParameters;
    private HoundAlbum album;

    private MusicSingleAlbumCondVh viewHolder;
    private MusicAlbumDetailedViewModel viewModel;

    /**
     * The view fields are assigned in onCreateContent and stay null until the content view exists.
     */
    ViewGroup contentContainer;
    View miderioView;

    //
    // Parcel
    //

    public static MusicAlbumDetailed newInstance(HoundAlbum album, MusicSearchParameters searchParameters, ResultIdentity identity) {
        MusicAlbumDetailed fragment = new MusicAlbumDetailed();

        Bundle bundle = fragment.getArgs(identity);

        // The album is always stored. Search parameters are stored only when present, and onCreate
        // detects them with containsKey.
        bundle.putParcelable(EXTRA_ALBUM, HoundParcels.wrap(album));
        if (searchParameters != null) {
            bundle.putParcelable(EXTRA_SEARCH_PARAMETERS, HoundParcels.wrap(searchParameters));
        }
        fragment.setArguments(bundle);

        return fragment;
    }

    //
    // Fragment
    //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Checking the key leaves searchParameters null when the factory received none.
            if (bundle.containsKey(EXTRA_SEARCH_PARAMETERS)) {
                searchParameters = HoundParcels.unwrap(bundle.<Parcelable>getParcelable(EXTRA_SEARCH_PARAMETERS));
            }
            // The album must be present, because bind and the fetch call in onCreateContent
            // dereference it.
            album = HoundParcels.unwrap(bundle.<Parcelable>getParcelable(EXTRA_ALBUM));
        }

        viewModel = new ViewModelProvider(this).get(MusicAlbumDetailedViewModel.class);
        // The observer is registered once per fragment instance with the fragment as lifecycle
        // owner, and only SUCCESS responses reach bindReview.
        viewModel.getAlbumLd().observe(this, responseSA -> {
            if (responseSA.getStatus() != ModelResponse.Status.SUCCESS) {
                return;
            }

            bindReview(responseSA.getData());
        });
    }

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.two_music_detailed, container, false);
        contentContainer = view.findViewById(R.id.content_container);
        miderioView = view.findViewById(R.id.miderio);

        // The holder is created directly, with the page's container as parent, and its itemView is
        // attached by hand.
        viewHolder = new MusicSingleAlbumCondVh(contentContainer, R.layout.two_music_single_album_exp_rv, false);
        contentContainer.addView(viewHolder.itemView);

        // bind runs before the review check, so the base album shows even while the review is
        // still loading.
        bind();

        // Check if album review information has already been requested.
        // This is for when a user tabs back and forth between pages
        ModelResponse<Album> modelResponse = viewModel.getAlbumLd().getValue();
        if (modelResponse != null && modelResponse.getStatus() == ModelResponse.Status.SUCCESS) {
            bindReview(modelResponse.getData());

        } else {
            // Otherwise this is the first request so fetch info
            viewModel.fetchAlbum(album.getAlbumID());
        }

        return view;
    }

    //
    // Helpers
    //

    private void bind() {
        // Shapes the single album like a search result: a one-element album list plus the album's
        // own tracks and artists.
        HoundMusicBase musicBase = new HoundMusicBase();

        musicBase.setSearchParameters(searchParameters);
        musicBase.setAlbums(new ArrayList<HoundAlbum>());
        musicBase.getAlbums().add(album);
        musicBase.setTracks(album.getTracks());
        musicBase.setArtists(album.getArtists());

        // The cast requires the current identity to be a CommandIdentity; any other type throws
        // ClassCastException.
        CommandIdentity identity = (CommandIdentity) getCurrentIdentity();
        viewHolder.setUuid(identity.uuid);
        // prebind receives the album's track count before bind. album.getTracks() must therefore
        // be non-null, or size() throws.
        viewHolder.prebind(musicBase.getTracks().size());
        viewHolder.bind(musicBase, identity);

        miderioView.setOnClickListener(view ->
                MusicUtil.launchMideRio(view.getContext(), MusicUtil.getMideRioUri(album)));
    }

    private void bindReview(Album album) {

        // A successful response can still carry null data, and then nothing is rebound.
        if (album == null) {
            return;
        }

        // The fetched data and the stored album both go to enrichHoundAlbum, and the stored album,
        // not the fetched one, is then passed to the view holder.
        MusicUtil.enrichHoundAlbum(this.album, album);

        viewHolder.bindReview(this.album, getCurrentIdentity());
    }

}
