/*
 * Shows one album as a card page, built from a wrapped music result and a packed command stored in
 * the fragment arguments. onCreate picks the album and writes it back into the arguments, so a
 * recreated fragment reuses it instead of deriving it again. onViewCreated fills the image,
 * header, review and track list, starts a second lookup by album ID unless one already finished,
 * and registers on the event bus. When that lookup answers, the album is merged, stored again and
 * the views are repopulated. Lifecycle callbacks register and unregister player visibility, and
 * the first audio-done event triggers auto-play and ends the bus subscription.
 */
package com.landarix.android.vertical.music;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.appcommon.event.PlayerFragmentFloatyEvent;
import com.landarix.android.appcommon.player.HoundPlayerMgrImpl;
import com.landarix.android.appcommon.player.HoundPlayerProxy;
import com.landarix.android.appcommon.player.TrackDetailsList;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.music.util.AlbumUtil;
import com.landarix.android.vertical.music.util.MusicUtil;
import com.landarix.android.vertical.music.util.TrackUtil;
import com.landarix.android.vertical.music.view.MusicHeaderView;
import com.landarix.android.vertical.music.view.SummarizedView;
import com.landarix.android.vertical.music.view.TracklistView;
import com.landarix.android.vertical.music.view.ViewInMiderioButton;
import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.model.music.HoundMusicBase;
import com.landarix.core.model.music.MusicSearchParameters;
import com.landarix.core.model.sdk.DynamicResponse;
import com.miderio.sdk.model.Album;
import com.squareup.otto.Subscribe;

public class DisplayAlbumCard extends ResponseVerticalPage {
    private static final String LOG_TAG = MusicLog.logcat().makeLogTag(DisplayAlbumCard.class);

    /* extras / args */
    private static final String ARG_ALBUM_MODEL = "arg_album_model";

    private static final String ARG_BASE_MODEL = "arg_base_model";
    private static final String ARG_PACKED_COMMAND_KIND = "arg_packed_command_kind";

    /**
     * Key under which hasLoadedMideRioModel is written in onViewSaveInstanceState and read back in
     * onCreate.
     */
    private static final String EXTRA_HAS_LOADED_SH_MODEL = "extra_has_loaded_sh_model";

    private HoundAlbum album;

    /**
     * Set only after second-hit album data has been merged; while it is false, onViewCreated
     * issues a new lookup.
     */
    private boolean hasLoadedMideRioModel = false;
    /**
     * Recorded in onCreate; populateTracklist uses it to choose between building a fresh cached
     * track list on first creation and refilling one from the player cache proxy after recreation.
     */
    private boolean savedInstanceStateIsNull = true;
    private PackedCommandKind packedCommand;
    /**
     * Keeps the bus unregister to once per registration, because both the audio-done event and
     * onDestroyContentView call unregisterFromEventBus.
     */
    private boolean isEventBusUnregistered;

    MusicSearchParameters searchParameters;

    /**
     * Computed in populateTracklist from the album's tracks, then read by suppressForAutoPlay and
     * tryAutoPlay.
     */
    private boolean isAutoPlay;

    /**
     * The model is wrapped with HoundParcels here and unwrapped with the same helper in onCreate;
     * the album itself is not stored by the factory but derived later.
     */
    public static DisplayAlbumCard newInstance(HoundMusicBase houndMusicBase, final PackedCommandKind commandPack) {
        DisplayAlbumCard instance = new DisplayAlbumCard();
        instance.setArguments(new Bundle());
        instance.getArguments().putParcelable(ARG_BASE_MODEL, HoundParcels.wrap(houndMusicBase));
        instance.getArguments().putParcelable(ARG_PACKED_COMMAND_KIND, commandPack);
        return instance;
    }

    @Override
    public String getContentType() {
        return CommandKind.MusicCommand.name();
    }

    @Override
    public String getSubContentType() {
        // With no search parameters the result is the sub command kind followed by a colon;
        // otherwise the criteria type's JSON value follows the colon, so kind X and criteria Y
        // give "X:Y".
        return (searchParameters == null) ?
                packedCommand.getSubCommandKind() + ":" : packedCommand.getSubCommandKind() + ":"
                + searchParameters.getSearchCriteriaType().getJsonValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedInstanceStateIsNull = savedInstanceState == null;
        HoundMusicBase houndMusicBase =
                (HoundMusicBase) HoundParcels.unwrap(getArguments().getParcelable(ARG_BASE_MODEL));

        searchParameters = houndMusicBase.getSearchParameters();
        packedCommand = getArguments().getParcelable(ARG_PACKED_COMMAND_KIND);

        // An album already held by this instance is kept; otherwise one saved in the arguments by
        // an earlier onCreate or by updateAlbumWithMideRioModel wins over deriving it again.
        if (album == null && getArguments().containsKey(ARG_ALBUM_MODEL)) {
            album = (HoundAlbum) HoundParcels.unwrap(getArguments().getParcelable(ARG_ALBUM_MODEL));
        }

        if (album == null) {
            // A result with exactly one album uses that album; otherwise, if the search was
            // filtered by exactly one album, that album is used and given the result's tracks. In
            // any other case album stays null here.
            if (houndMusicBase.getAlbums().size() == 1) {
                album = houndMusicBase.getAlbums().get(0);
            } else if (houndMusicBase.getSearchParameters().getFilteredByAlbums() != null
                    && houndMusicBase.getSearchParameters().getFilteredByAlbums().size() == 1) {
                album = houndMusicBase.getSearchParameters().getFilteredByAlbums().get(0);
                album.setTracks(houndMusicBase.getTracks());
            }

            // Storing the chosen album lets the next onCreate after recreation take the branch
            // above and skip this derivation.
            getArguments().putParcelable(ARG_ALBUM_MODEL, HoundParcels.wrap(album));
        }

        // Restoring this flag keeps the MideRio lookup from being repeated after recreation.
        if (savedInstanceState != null) {
            hasLoadedMideRioModel = savedInstanceState.getBoolean(EXTRA_HAS_LOADED_SH_MODEL, false);
        }
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_music_album_card, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Use our hit to update the MideRio model if it hasn't loaded yet
        if (!hasLoadedMideRioModel) {
            // The lookup's answer arrives through hitListener, which merges it and repopulates the
            // view.
            MideRioSecondHitManager mideRioMgr = new MideRioSecondHitManager(hitListener);
            mideRioMgr.getMideRioAlbumInformation(this, album.getAlbumID());
        }

        // The first population passes false, so every section is filled regardless of its current
        // state.
        populate(view, album, false);

        // Registration comes after populate, so isAutoPlay is already computed before any
        // audio-done event reaches tryAutoPlay.
        EventBus.get().register(this);
        isEventBusUnregistered = false;
    }

    @Subscribe
    public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent event) {
        // Auto-play is attempted once: unregistering right afterwards means later audio-done
        // events are not delivered to this page.
        tryAutoPlay();
        unregisterFromEventBus();
    }

    @Subscribe
    public void onPlayerFragmentFloatyEvent(PlayerFragmentFloatyEvent event) {
        // Visibility is registered with the player cache only when the album has tracks; onResume
        // and onHiddenChanged apply the same check.
        if (!album.getTracks().isEmpty()) {
            HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
        }
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        // Saving the flag lets onCreate restore it so the second-hit lookup is not repeated after
        // recreation.
        outState.putBoolean(EXTRA_HAS_LOADED_SH_MODEL, hasLoadedMideRioModel);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            // Hiding always unregisters visibility whatever the track count, like onPause and
            // onDestroyContentView.
            HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
        } else {
            if (!album.getTracks().isEmpty()) {
                HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!album.getTracks().isEmpty()) {
            HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
        }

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
     * Plays the first track flagged for preview auto-play by its index in the album's list; flags
     * [false, true, true] play index 1 and stop. If the command carries dynamic responses, the
     * first one's written text goes to the player manager's auto-play error handler with the
     * transcription. Any exception is logged, not thrown.
     */
    private void tryAutoPlay() {
        if (isAutoPlay) {
            try {
                for (int i = 0; i < album.getTracks().size(); ++i) {
                    if (album.getTracks().get(i).isAutoPlayPreview()) {
                        new HoundPlayerProxy().playAt(i);
                        if (!packedCommand.getDynamicResponses().isEmpty()) {
                            DynamicResponse failedResponse = packedCommand.getDynamicResponses().get(0);
                            HoundPlayerMgrImpl.setAutoPlayErrorHandler(getFragmentManager(), getTranscription(),
                                    failedResponse.getWrittenResponse());
                        }
                        break;
                    }
                }
            } catch (Exception ex) {
                Log.e(LOG_TAG, "Error while auto-playing the queue" + ex.getMessage());
            }
        }
    }

    /**
     * suppressForAutoPlay must run after populateTracklist because it reads the isAutoPlay value
     * set there. The button URI is set on every call, so merged album data reaches it on
     * repopulation.
     */
    private void populate(View view, HoundAlbum album, boolean isRepopulate) {
        populateAlbumImage(view, album, isRepopulate);
        populateHeaderSection(view, album);
        populateAlbumReview(view, album, isRepopulate);
        populateTracklist(view, album, isRepopulate);
        suppressForAutoPlay(view);
        ViewInMiderioButton viewInMiderioBtn = (ViewInMiderioButton) view.findViewById(R.id.view_in_miderio_btn);
        viewInMiderioBtn.setMideRioUri(MusicUtil.createAlbumUri(album));
    }

    private void populateHeaderSection(View view, HoundAlbum album) {
        MusicHeaderView header = (MusicHeaderView) view.findViewById(R.id.music_header);
        header.bind(getActivity(), album.getAlbumName(), album.getArtistName(),
                MusicUtil.formatDateString(album.getAlbumDate()), album.getBuyLinks());
    }

    /**
     * Load the album image if available, fallback to artist image.
     *
     * @param view           the view
     * @param album          the album
     * @param isRepopulation if called because API data is populated
     */
    private void populateAlbumImage(View view, final HoundAlbum album, boolean isRepopulation) {
        // Album art wins; the artist image is used only when the album image URL is null or empty.
        boolean hasAlbumImage = !TextUtils.isEmpty(album.getAlbumImageURL());
        String imageUrl = hasAlbumImage ? album.getAlbumImageURL() : album.getArtistImageURL();

        ImageView headerImage = (ImageView) view.findViewById(R.id.header_image);
        // On repopulation the image loads only if nothing is shown yet, and it never loads when
        // both URLs are empty.
        if ((!isRepopulation || headerImage.getDrawable() == null) && !TextUtils.isEmpty(imageUrl)) {
            AlbumUtil.populateAlbumImage(headerImage, headerImage, album, false);
        }
    }

    private void populateAlbumReview(View view, final HoundAlbum album, boolean isRepopulation) {
        // First population always binds the review; repopulation binds it only when the container
        // is not visible, leaving a review already on screen untouched.
        if (!isRepopulation || view.findViewById(R.id.album_review_container).getVisibility() != View.VISIBLE) {
            SummarizedView albumReview = (SummarizedView) view.findViewById(R.id.album_review_container);
            final String albumReviewTitle = getString(R.string.v_music_album_review_header);
            View.OnClickListener summaryClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full review page with the album, the sub command kind and the
                    // search parameters.
                    getVerticalCallbacks().beginPageTransaction()
                            .setPage(AlbumReviewFullPage.newInstance(album, packedCommand.getSubCommandKind(), searchParameters))
                            .commit();
                }
            };

            albumReview.bind(albumReviewTitle, album.getAlbumReview(), summaryClickListener);
        }
    }

    private void populateTracklist(View view, final HoundAlbum album, boolean isRepopulate) {
        // Same rule as the review: on repopulation the list is rebuilt only when it is not
        // visible.
        if (!isRepopulate || view.findViewById(R.id.tracklist).getVisibility() != View.VISIBLE) {
            TrackDetailsList tracks;

            if (savedInstanceStateIsNull) {
                tracks = TrackUtil.createCacheTrackList(album.getTracks());
            } else {
                tracks = new TrackDetailsList();
                HoundPlayerMgrImpl.getCacheProxy().populateTrackList(album.getTracks(), tracks);
            }
            // The auto-play decision is taken from the tracks each time the list is bound, before
            // suppressForAutoPlay runs.
            isAutoPlay = TrackUtil.shouldAutoPlay(album.getTracks());
            TracklistView tracklistView = (TracklistView) view.findViewById(R.id.tracklist);
            tracklistView.bind(getActivity(), searchParameters, packedCommand.getSubCommandKind(), tracks, getContext()
                    .getString(R.string.v_music_songs_header), getVerticalCallbacks(), TracklistView.ConfigType.ALBUM
            );

            // The player cache proxy gets the same track list that the view shows, starting at
            // position 0, with a media provider chosen from the search parameters.
            HoundPlayerMgrImpl.getCacheProxy().init(tracks, 0, TrackUtil.getPlayerMediaProvider(searchParameters));
        }
    }

    /**
     * Hide the album review when auto-playing.
     *
     * @param view root view containing the views
     */
    private void suppressForAutoPlay(View view) {
        // Because populate calls this after every bind, a review rebound during repopulation is
        // hidden again while auto-play is on.
        if (isAutoPlay) {
            view.findViewById(R.id.album_review_container).setVisibility(View.GONE);
        }
    }

    /**
     * Merges the second-hit data into the current album and saves the merged album for recreation.
     * It then sets the loaded flag and repopulates with true, so only empty or invisible sections
     * are refreshed.
     */
    private void updateAlbumWithMideRioModel(Album shAlbum) {
        MusicUtil.mergeMideRioAlbumIntoHoundAlbum(album, shAlbum);
        getArguments().putParcelable(ARG_ALBUM_MODEL, HoundParcels.wrap(album));
        hasLoadedMideRioModel = true;
        populate(getView(), album, true);
    }

    /**
     * Field initializer, so the listener exists before onViewCreated passes it to the lookup
     * manager.
     */
    private MideRioSecondHitManager.AlbumHitListener hitListener = new MideRioSecondHitManager.AlbumHitListener() {
        @Override
        public void onAlbumFromMideRio(Album shAlbum) {
            updateAlbumWithMideRioModel(shAlbum);
        }
    };

    private void unregisterFromEventBus() {
        // A second call after unregistering does nothing; onViewCreated resets the flag when it
        // registers again.
        if (!isEventBusUnregistered) {
            EventBus.get().unregister(this);
            isEventBusUnregistered = true;
        }
    }
}
