/*
 * Detail page for one artist. It unpacks the artist and optional search parameters from its
 * arguments, shows them through a single-artist view holder, and loads biography data through a
 * view model. onCreate reads the arguments and starts observing. onCreateContent builds the view,
 * binds the artist, and then either reuses a successful response the view model already holds or
 * fetches one by artist id. Each successful response enriches the stored artist and rebinds the
 * biography section.
 */
package com.landarix.android.domain.music.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.landarix.android.R;
import com.landarix.android.domain.music.detail.viewmodel.MusicArtistDetailedViewModel;
import com.landarix.android.domain.music.musicsearch.viewholder.MusicSingleArtistCondVh;
import com.landarix.android.domain.music.util.MusicUtil;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.model.music.MusicSearchParameters;
import com.landarix.core.two.music.HoundMusicBase;
import com.miderio.android.components.model.ModelResponse;
import com.miderio.sdk.model.Artist;

import java.util.ArrayList;

public class MusicArtistDetailed extends DetailScrollableConvoPage {

    private static final String EXTRA_SEARCH_PARAMETERS = "EXTRA_SEARCH_PARAMETERS";
    private static final String EXTRA_ARTIST = "EXTRA_ARTIST";

    private HoundArtist artist;
    private MusicSearchParameters searchParameters;

    private MusicSingleArtistCondVh viewHolder;
    private MusicArtistDetailedViewModel viewModel;

    /**
     * The view fields are assigned in onCreateContent and stay null until the content view exists.
     */
    ViewGroup contentContainer;
    View miderioView;

    //
    // Parcel
    //

    public static MusicArtistDetailed newInstance(HoundArtist artist, MusicSearchParameters searchParameters, ResultIdentity identity) {
        MusicArtistDetailed page = new MusicArtistDetailed();

        Bundle bundle = page.getArgs(identity);

        // The artist and search parameters go into the bundle as they are, with no HoundParcels
        // wrapping, so both types must be Parcelable. onCreate reads them back the same way.
        bundle.putParcelable(EXTRA_ARTIST, artist);
        if (searchParameters != null) {
            bundle.putParcelable(EXTRA_SEARCH_PARAMETERS, searchParameters);
        }
        page.setArguments(bundle);

        return page;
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
                searchParameters = bundle.getParcelable(EXTRA_SEARCH_PARAMETERS);
            }
            // The artist must be present, because bind and the fetch call in onCreateContent
            // dereference it.
            artist = bundle.getParcelable(EXTRA_ARTIST);
        }

        viewModel = new ViewModelProvider(this).get(MusicArtistDetailedViewModel.class);
        // The observer is registered once per fragment instance with the fragment as lifecycle
        // owner, and only SUCCESS responses reach bindBiography.
        viewModel.getArtistLd().observe(this, responseSA -> {
            if (responseSA.getStatus() != ModelResponse.Status.SUCCESS) {
                return;
            }

            bindBiography(responseSA.getData());
        });
    }

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.two_music_detailed, container, false);
        contentContainer = view.findViewById(R.id.content_container);
        miderioView = view.findViewById(R.id.miderio);

        // The holder is created directly, with the page's container as parent, and its itemView is
        // attached by hand.
        viewHolder = new MusicSingleArtistCondVh(contentContainer, R.layout.two_music_single_artist_exp_rv, false);
        contentContainer.addView(viewHolder.itemView);

        // bind runs before the biography check, so the base artist shows while the biography is
        // still loading.
        bind();

        // Check if artist biography has already been requested.
        // This is for when a user tabs back and forth between pages
        ModelResponse<Artist> modelResponse = viewModel.getArtistLd().getValue();
        if (modelResponse != null && modelResponse.getStatus() == ModelResponse.Status.SUCCESS) {
            bindBiography(modelResponse.getData());

        } else {
            // Otherwise this is the first request so fetch info
            viewModel.fetchArtist(artist.getArtistID());
        }

        return view;
    }

    //
    // Helpers
    //

    private void bind() {
        // Shapes the single artist like a search result: a one-element artist list plus the
        // artist's own albums and tracks.
        HoundMusicBase musicBase = new HoundMusicBase();

        musicBase.setSearchParameters(searchParameters);
        musicBase.setArtists(new ArrayList<HoundArtist>());
        musicBase.getArtists().add(artist);
        musicBase.setAlbums(artist.getAlbums());
        musicBase.setTracks(artist.getTracks());

        // The cast requires the current identity to be a CommandIdentity; any other type throws
        // ClassCastException. Unlike the album page, no prebind call comes before bind.
        CommandIdentity identity = (CommandIdentity) getCurrentIdentity();
        viewHolder.setUuid(identity.uuid);
        viewHolder.bind(musicBase, identity);

        miderioView.setOnClickListener(view ->
                MusicUtil.launchMideRio(view.getContext(), MusicUtil.getMideRioUri(artist)));
    }

    private void bindBiography(Artist artist) {
        // A successful response can still carry null data, and then nothing is rebound.
        if (artist == null) {
            return;
        }

        // The fetched data and the stored artist both go to enrichHoundArtist, and the stored
        // artist is then passed to the view holder.
        MusicUtil.enrichHoundArtist(this.artist, artist);

        // The identity is cast again here, so the same CommandIdentity rule applies whenever the
        // biography is rebound.
        viewHolder.bindBiography(this.artist, (CommandIdentity) getCurrentIdentity());
    }
}
