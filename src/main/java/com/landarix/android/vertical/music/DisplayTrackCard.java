/*
 * Shows one music track as a card. The factory methods store either a whole music result or a
 * single track in the fragment arguments. onCreate turns that into a TrackDetails entry in the
 * shared cache player proxy, and onViewCreated binds the header, image, lyrics, preview banner and
 * view-in-MideRio button. Until the extra MideRio track information has been fetched, a
 * MideRioSecondHitManager request runs. Its callback merges the result into the track, rewrites
 * the track argument and repopulates the view with updateAlbumStore set, so parts already shown
 * are kept. The card also listens on the event bus so it can start the preview after the spoken
 * response ends, and it reports its visibility to the cache proxy.
 */
package com.landarix.android.vertical.music;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.crashlytics.android.Crashlytics;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.appcommon.event.PlayerFragmentFloatyEvent;
import com.landarix.android.appcommon.player.HoundPlayerMgrImpl;
import com.landarix.android.appcommon.player.HoundPlayerProxy;
import com.landarix.android.appcommon.player.TrackDetails;
import com.landarix.android.appcommon.player.TrackDetailsList;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.view.HoundPlayerButton;
import com.landarix.android.vertical.music.util.MusicUtil;
import com.landarix.android.vertical.music.util.TrackUtil;
import com.landarix.android.domain.music.viewholder.view.ArtistImageView;
import com.landarix.android.vertical.music.view.MusicHeaderView;
import com.landarix.android.vertical.music.view.PlayMusicBannerView;
import com.landarix.android.vertical.music.view.SummarizedView;
import com.landarix.android.vertical.music.view.ViewInMiderioButton;
import com.landarix.core.model.music.HoundMusicBase;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.music.MusicSearchParameters;
import com.miderio.sdk.model.Track;
import com.squareup.otto.Subscribe;

import java.util.List;

public class DisplayTrackCard extends ResponseVerticalPage {

    private static final String ARG_BASE_MODEL = "arg_base_model";
    private static final String ARG_TRACK_MODEL = "arg_track_model";
    private static final String ARG_PACKED_COMMAND_KIND = "arg_packed_command_kind";
    /**
     * Saved-state key that records whether the second-hit merge has already run, so a re-created
     * view does not fetch again.
     */
    private static final String EXTRA_HAS_LOADED_SH_MODEL = "extra_has_loaded_sh_model";

    /**
     * Read from the arguments in onCreate; supplies both content type strings and the sub-kind
     * passed to the lyrics page.
     */
    private PackedCommandKind packedCommand;
    /**
     * Set only when the card is built from a HoundMusicBase; stays null for the single-track
     * factory, which changes getSubContentType and what is passed to
     * TrackUtil.getPlayerMediaProvider.
     */
    @Nullable
    private MusicSearchParameters searchParameters;
    /**
     * The entry this card shows: built fresh on a first start, or looked up in the cache proxy
     * after re-creation.
     */
    private TrackDetails trackDetails;

    /**
     * Lets unregisterFromEventBus unregister at most once per registration, whichever comes first:
     * the audio-done event or view destruction.
     */
    private boolean isEventBusUnregistered;
    /**
     * Becomes true once the merge runs and is restored from saved state; while it is false,
     * onViewCreated starts a fetch.
     */
    private boolean hasLoadedMideRioModel = false;

    /**
     * Builds a card from a whole music result; onCreate later takes its first track and its search
     * parameters.
     */
    public static DisplayTrackCard newInstance(HoundMusicBase houndBase, PackedCommandKind packedCommand) {
        DisplayTrackCard displayTrackCard = new DisplayTrackCard();

        Bundle bundle = new Bundle();
        displayTrackCard.setArguments(bundle);

        displayTrackCard.getArguments().putParcelable(ARG_BASE_MODEL, HoundParcels.wrap(houndBase));
        displayTrackCard.getArguments().putParcelable(ARG_PACKED_COMMAND_KIND, packedCommand);

        return displayTrackCard;
    }

    /**
     * Builds a card from one track alone, so searchParameters stays null.
     */
    public static DisplayTrackCard newInstance(HoundTrack houndTrack, PackedCommandKind packedCommand) {
        DisplayTrackCard displayTrackCard = new DisplayTrackCard();

        Bundle bundle = new Bundle();
        displayTrackCard.setArguments(bundle);

        displayTrackCard.getArguments().putParcelable(ARG_TRACK_MODEL, HoundParcels.wrap(houndTrack));
        displayTrackCard.getArguments().putParcelable(ARG_PACKED_COMMAND_KIND, packedCommand);

        return displayTrackCard;
    }

    @Override
    public String getContentType() {
        return packedCommand.getCommandKind();
    }

    @Override
    public String getSubContentType() {
        // For a sub-kind S and criteria value C, this gives S:C, or just S: when searchParameters
        // is null.
        return (searchParameters == null)
                ? packedCommand.getSubCommandKind() + ":"
                : packedCommand.getSubCommandKind() + ":"
                + searchParameters.getSearchCriteriaType().getJsonValue();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        packedCommand = getArguments().getParcelable(ARG_PACKED_COMMAND_KIND);

        HoundTrack houndTrack;
        if (getArguments().containsKey(ARG_BASE_MODEL)) {
            HoundMusicBase houndBase = HoundParcels.unwrap(getArguments().getParcelable(ARG_BASE_MODEL));
            // Only the first track is shown; MusicVerticalFactory.getMusicCard picks this card
            // when the result holds exactly one track.
            houndTrack = houndBase.getTracks().get(0);
            searchParameters = houndBase.getSearchParameters();
            // We must always reset the ARG_TRACK_MODEL in order to persist any SH model changes
            getArguments().putParcelable(ARG_TRACK_MODEL, HoundParcels.wrap(houndTrack));
        } else {
            houndTrack = HoundParcels.unwrap(getArguments().getParcelable(ARG_TRACK_MODEL));
        }

        // On a fresh start, the cache proxy is reset to a one-track list at index 0. After
        // re-creation, the proxy's existing entry is looked up instead, and only a missing entry
        // causes a single-track init.
        if (savedInstanceState == null) {
            trackDetails = TrackUtil.createTrackDetails(houndTrack);
            TrackDetailsList trackPairs = new TrackDetailsList();
            trackPairs.add(trackDetails);
            HoundPlayerMgrImpl.getCacheProxy().init(trackPairs, 0, TrackUtil.getPlayerMediaProvider(searchParameters));
        } else {
            hasLoadedMideRioModel = savedInstanceState.getBoolean(EXTRA_HAS_LOADED_SH_MODEL, false);
            trackDetails = HoundPlayerMgrImpl.getCacheProxy().findTrackDetails(houndTrack);
            if (trackDetails == null) {
                trackDetails = TrackUtil.createTrackDetails(houndTrack);
                HoundPlayerMgrImpl.getCacheProxy().initSingle(trackDetails, 0, TrackUtil.getPlayerMediaProvider
                        (searchParameters));
            }
        }
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_music_track_card, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on each view creation until the merge has happened once; the result arrives through
        // hitListener.
        if (!hasLoadedMideRioModel) {
            // Second hit to fetch the MideRio track information
            MideRioSecondHitManager shSecondHitManager = new MideRioSecondHitManager(hitListener);
            shSecondHitManager.getMideRioTrackInformation(this, trackDetails.getHoundTrack().getTrackID());
        }

        // The first pass uses updateAlbumStore false, so every section, including the preview
        // banner, is bound.
        populate(view, trackDetails, false);

        // Event bus used to auto-play the preview once the spoken response has finished.
        EventBus.get().register(this);
        // Reset so that the next unregisterFromEventBus call really unregisters.
        isEventBusUnregistered = false;
    }

    /**
     * When the spoken response finishes, playback starts at index 0, but only if the track has a
     * preview URL and is flagged for auto-play. The card then unregisters, so this runs at most
     * once per registration.
     */
    @Subscribe
    public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent e) {
        final HoundTrack trackDetail = trackDetails.getHoundTrack();
        if (!TextUtils.isEmpty(trackDetail.getAudioPreviewURL()) && trackDetail.isAutoPlayPreview()) {
            HoundPlayerProxy houndPlayerProxy = new HoundPlayerProxy();
            houndPlayerProxy.playAt(0);
        }

        unregisterFromEventBus();
    }

    /**
     * A floaty-player event registers this card's visibility with the cache proxy again.
     */
    @Subscribe
    public void onPlayerFragmentFloatyEvent(PlayerFragmentFloatyEvent event) {
        HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
    }

    @Override
    public void onViewSaveInstanceState(Bundle savedInstanceState) {
        super.onViewSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean(EXTRA_HAS_LOADED_SH_MODEL, hasLoadedMideRioModel);
    }

    /**
     * Hiding and showing pair unregisterVisibility with registerVisibility, as onPause and
     * onResume do, so the reported visibility follows both the hide state and the resume/pause
     * cycle.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
        } else {
            HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        unregisterFromEventBus();
        HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
    }

    /**
     * With updateAlbumStore true, as after the second hit, the image loads only if none is shown
     * yet, lyrics are rebound only if they are not visible, and the banner is left alone. A null
     * argument is replaced by a new entry built from the field's track, which is also registered
     * as a single-track list. If the field's track is null, an exception is only logged and
     * nothing is bound.
     */
    private void populate(View view, TrackDetails trackDetails, boolean updateAlbumStore) {
        if (this.trackDetails.getHoundTrack() == null) {
            Crashlytics.logException(new Exception("HoundTrack is empty. Can't do much."));
        } else {
            if (trackDetails == null) {
                this.trackDetails = TrackUtil.createTrackDetails(this.trackDetails.getHoundTrack());
                trackDetails = this.trackDetails;
                HoundPlayerMgrImpl.getCacheProxy().initSingle(this.trackDetails, 0, TrackUtil.getPlayerMediaProvider
                        (searchParameters));
            }

            loadTrackImage(view, trackDetails.getHoundTrack(), updateAlbumStore);

            populateHeaderSection(view, trackDetails.getHoundTrack());

            populateLyrics(view, trackDetails.getHoundTrack(), updateAlbumStore);

            configurePreviewButton(view, trackDetails, updateAlbumStore);

            ViewInMiderioButton viewInMiderioButton = (ViewInMiderioButton) view.findViewById(R
                    .id.view_in_miderio_btn);
            // The button gets a track URI that MusicUtil builds from the current, possibly merged,
            // track.
            viewInMiderioButton.setMideRioUri(MusicUtil.createTrackUri(trackDetails.getHoundTrack()));
        }
    }

    private void populateHeaderSection(View view, HoundTrack houndTrack) {
        MusicHeaderView musicHeader = (MusicHeaderView) view.findViewById(R.id.music_header);
        // Binds the name, artist, a combined album name/date string and the buy links.
        musicHeader.bind(getActivity(), houndTrack.getTrackName(), houndTrack.getArtistName(), TrackUtil
                .generateAlbumNameDateString(houndTrack), houndTrack.getBuyLinks());
    }

    private void loadTrackImage(View view, HoundTrack houndTrack, boolean updateAlbumStore) {
        // Prefers the album image; with no album URL it falls back to the artist image and turns
        // on custom artist scaling. For example, an empty album URL and a set artist URL load the
        // artist URL with custom scaling set to true.
        final boolean hasAlbumImage = !TextUtils.isEmpty(houndTrack.getAlbumImageURL());
        final String urlToLoad = hasAlbumImage ? houndTrack.getAlbumImageURL() : houndTrack.getArtistImageURL();

        ArtistImageView artistImageView = (ArtistImageView) view.findViewById(R.id.header_image);
        artistImageView.setUseCustomArtistScaling(hasAlbumImage ? false : true);
        // Always loads on a first pass, but on the update pass only when no drawable is showing
        // yet; an empty URL loads nothing.
        if ((updateAlbumStore && artistImageView.getDrawable() == null) || !updateAlbumStore) {
            if (!TextUtils.isEmpty(urlToLoad)) {
                Glide.with(DisplayTrackCard.this).load(urlToLoad).placeholder(null).transition(DrawableTransitionOptions.withCrossFade()).into(artistImageView);
            }
        }
    }

    private void populateLyrics(View view, final HoundTrack houndTrack, boolean updateAlbumStore) {
        // Skips rebinding on the update pass when lyrics are already visible; otherwise binds the
        // header, the lyrics text and a click handler.
        if (!(updateAlbumStore && view.findViewById(R.id.lyrics_container).getVisibility() == View.VISIBLE)) {
            SummarizedView summarizedView = (SummarizedView) view.findViewById(R.id.lyrics_container);
            String header = getString(R.string.v_music_lyrics_header);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap opens the full lyrics page for this track, passing along the
                    // sub-command kind and search parameters.
                    getVerticalCallbacks().beginPageTransaction()
                            .setPage(TrackLyricsFullPage.newInstance(houndTrack, packedCommand.getSubCommandKind(),
                                    searchParameters)).commit();
                }
            };
            summarizedView.bind(header, houndTrack.getLyrics(), onClickListener);
            summarizedView.formatTextForLyrics();
        }
    }

    private void configurePreviewButton(View view, TrackDetails trackDetails, boolean updateAlbumStore) {
        // The banner is bound only on the first pass; the update pass leaves the preview button
        // and its overlay untouched.
        if (!updateAlbumStore) {
            PlayMusicBannerView playMusicBannerView = (PlayMusicBannerView) view.findViewById(R.id.play_music_banner);
            playMusicBannerView.bind(PlayMusicBannerView.DisplayMode.TRANSPARENT_OVERLAY, trackDetails);
            HoundPlayerButton previewButton = playMusicBannerView.getPreviewButton();
            previewButton.setOnPlayOverlay(view.findViewById(R.id.overlay_view));
        }
    }

    /**
     * Callback for the second-hit request: only the single-track result is used, and the
     * track-list callback does nothing.
     */
    private MideRioSecondHitManager.TrackHitListener hitListener = new MideRioSecondHitManager
            .TrackHitListener() {
        @Override
        public void onGetTracks(List<Track> tracks) {
        }

        @Override
        public void onGetTrackInformation(Track shTrack) {
            updateTrackWithMideRioModel(shTrack);
        }
    };

    /**
     * Merges the fetched fields into the shown HoundTrack and stores the merged track under
     * ARG_TRACK_MODEL. It then sets the flag so no second fetch runs, and repopulates in update
     * mode.
     */
    private void updateTrackWithMideRioModel(Track shTrack) {
        MusicUtil.mergeMideRioTrackIntoHoundTrack(trackDetails.getHoundTrack(), shTrack);
        getArguments().putParcelable(ARG_TRACK_MODEL, HoundParcels.wrap(trackDetails.getHoundTrack()));
        hasLoadedMideRioModel = true;
        populate(getView(), trackDetails, true);
    }

    /**
     * Safe to call repeatedly; only the first call after registration reaches the bus.
     */
    private void unregisterFromEventBus() {
        if (!isEventBusUnregistered) {
            EventBus.get().unregister(this);
            isEventBusUnregistered = true;
        }
    }

}
