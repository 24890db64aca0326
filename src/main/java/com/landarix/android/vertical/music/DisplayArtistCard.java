/*
 * Shows one music artist as a page: a header image, the name and origin line, a biography summary,
 * a tracklist and the artist's albums. newInstance packs the search model and command into the
 * arguments, and onCreate unpacks them and picks the artist. onViewCreated asks
 * MideRioSecondHitManager for extra track details, then fills the view; the listener's onGetTracks
 * merges those details and rebinds the tracklist. The bound tracklist is handed to the shared
 * player cache proxy, whose visibility registration follows resume, pause, hide and view teardown.
 * An EventBus subscription lets playback start once, when conversation audio is done, if a track
 * is marked for auto-play preview.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.landarix.android.vertical.ent.activity.ActivityImageGallery;
import com.landarix.android.vertical.music.transformation.ArtistImageTransformation;
import com.landarix.android.vertical.music.util.MusicUtil;
import com.landarix.android.vertical.music.util.TrackUtil;
import com.landarix.android.vertical.music.view.MusicHeaderView;
import com.landarix.android.vertical.music.view.SummarizedView;
import com.landarix.android.vertical.music.view.TracklistView;
import com.landarix.android.vertical.music.view.ViewInMiderioButton;
import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.model.music.HoundMusicBase;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.music.MusicSearchParameters;
import com.landarix.core.model.sdk.DynamicResponse;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.sdk.model.Track;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Every callback after onCreate reads artist and its tracks without a null check, so they all rely
 * on onCreate having chosen an artist.
 */
public class DisplayArtistCard extends ResponseVerticalPage {

    private static final String LOG_TAG = MusicLog.logcat().makeLogTag(DisplayArtistCard.class);
    private static final String ARG_BASE_MODEL = "arg_base_model";
    private static final String ARG_PACKED_COMMAND = "arg_packed_command";
    /**
     * Argument key under which onCreate stores the chosen artist.
     */
    private static final String ARG_ARTIST_MODEL = "arg_artist_model";
    /**
     * Key for hasLoadedMideRioModel in the saved state, so a recreated view does not request the
     * MideRio details again.
     */
    private static final String EXTRA_HAS_LOADED_SH_MODEL = "extra_has_loaded_sh_model";

    private HoundArtist artist;
    /**
     * Set once the MideRio details are merged. It is saved and restored, so the lookup in
     * onViewCreated runs only for a view that has not had them yet.
     */
    private boolean hasLoadedMideRioModel = false;

    /**
     * Computed from the sanitized tracklist in populateTracklist. It is read right after by
     * suppressForAutoPlay, and later by tryAutoPlay when the audio ends.
     */
    private boolean isAutoPlay;
    /**
     * True unless onCreate received a saved state. It decides whether the tracklist is built fresh
     * or refilled from the cache proxy.
     */
    private boolean savedInstanceStateIsNull = true;
    private PackedCommandKind packedCommand;

    /**
     * Guards unregisterFromEventBus, so the bus is left at most once, whether by the audio-done
     * event or by view teardown.
     */
    private boolean isEventBusUnregistered;

    /**
     * Puts the wrapped search model and the packed command into an empty argument bundle; onCreate
     * reads both back under the same keys.
     */
    public static DisplayArtistCard newInstance(HoundMusicBase searchModel,
                                                PackedCommandKind packedCommand) {
        DisplayArtistCard fragment = new DisplayArtistCard();
        fragment.setArguments(new Bundle());
        fragment.getArguments().putParcelable(ARG_BASE_MODEL, HoundParcels.wrap(searchModel));
        fragment.getArguments().putParcelable(ARG_PACKED_COMMAND, packedCommand);
        return fragment;
    }

    /**
     * Taken from the search model in onCreate. It feeds the sub content type, the child pages, the
     * tracklist and the player media provider.
     */
    MusicSearchParameters searchParameters;

    @Override
    public String getContentType() {
        return CommandKind.MusicCommand.name();
    }

    @Override
    public String getSubContentType() {
        // Example: sub-command kind X with criteria type Y gives "X:Y"; without search parameters
        // the result is "X:", with the trailing colon kept.
        return (searchParameters == null) ?
                packedCommand.getSubCommandKind() + ":" :
                packedCommand.getSubCommandKind()
                        + ":"
                        + searchParameters.getSearchCriteriaType().getJsonValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recorded before any view exists, because populateTracklist later uses it to choose where
        // its list comes from.
        savedInstanceStateIsNull = (savedInstanceState == null);

        HoundMusicBase musicBase = (HoundMusicBase) HoundParcels.unwrap(getArguments().getParcelable(ARG_BASE_MODEL));
        searchParameters = musicBase.getSearchParameters();
        this.packedCommand = getArguments().getParcelable(ARG_PACKED_COMMAND);

        // When the result holds exactly one artist, that artist is used as it is. Otherwise a
        // single filter artist is used and is given the result's tracks and albums. If neither
        // case holds, artist keeps its current value.
        if (artist == null) {
            if (musicBase.getArtists().size() == 1) {
                artist = musicBase.getArtists().get(0);
            } else if (musicBase.getSearchParameters().getFilteredByArtists() != null
                    && musicBase.getSearchParameters().getFilteredByArtists().size() == 1) {

                artist = musicBase.getSearchParameters().getFilteredByArtists().get(0);
                artist.setTracks(musicBase.getTracks());
                artist.setAlbums(musicBase.getAlbums());
            }
            getArguments().putParcelable(ARG_ARTIST_MODEL, HoundParcels.wrap(artist));
        }

        // Restores the loaded flag, so a recreated view skips the MideRio request.
        if (savedInstanceState != null) {
            hasLoadedMideRioModel = savedInstanceState.getBoolean(EXTRA_HAS_LOADED_SH_MODEL, false);
        }
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_music_artist_card, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On a fresh view, the MideRio track details are requested for every track ID,
        // including unnamed tracks that getSanitizedTrackList later drops.
        if (!hasLoadedMideRioModel) {
            // IDs are collected in the artist's track order, which updateTracklistFromMideRio
            // depends on when it merges the results by position.
            List<String> ids = new ArrayList<>();
            for (HoundTrack track : artist.getTracks()) {
                ids.add(track.getTrackID());
            }
            // The manager reports back through trackHitListener, whose onGetTracks starts the
            // merge and the rebind.
            MideRioSecondHitManager shMgr = new MideRioSecondHitManager(trackHitListener);
            shMgr.getMideRioTracks(this, ids);
        }

        // First population, so isRepopulate is false and every section is built without the
        // visibility checks.
        populate(view, artist, false);
        // Registered after populate, so isAutoPlay is already computed by the time an audio-done
        // event can arrive.
        EventBus.get().register(this);
        isEventBusUnregistered = false;
    }

    @Subscribe
    public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent event) {
        tryAutoPlay();
        //Unregister from EventBus, playback only needs to be triggered once
        unregisterFromEventBus();
    }

    /**
     * Registers the player cache visibility only when the artist has tracks, the same guard that
     * onResume and onHiddenChanged use.
     */
    @Subscribe
    public void onPlayerFragmentFloatyEvent(PlayerFragmentFloatyEvent event) {
        if (!artist.getTracks().isEmpty()) {
            HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
        }
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);

        // Persists the loaded flag so that onCreate can restore it.
        outState.putBoolean(EXTRA_HAS_LOADED_SH_MODEL, hasLoadedMideRioModel);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden page always drops visibility, while a shown page registers it only when there
        // are tracks.
        if (hidden) {
            HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
        } else {
            if (!artist.getTracks().isEmpty()) {
                HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!artist.getTracks().isEmpty()) {
            HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters without checking the tracks, so this also runs for an artist with none.
        HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        // Goes through the guarded helper, because the audio-done handler may already have left
        // the bus.
        unregisterFromEventBus();
        HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
    }

    /**
     * Does nothing unless populateTracklist found a track to auto-play. Example: sanitized tracks
     * [A, B marked for preview, C] play index 1 and stop the loop. If the command carries dynamic
     * responses, the written response of the first one goes to the player manager's auto-play
     * error handler. Any exception is logged and not rethrown, so the event handler still goes on
     * to unregister.
     */
    private void tryAutoPlay() {
        if (isAutoPlay) {
            try {
                // Only the first track marked for auto-play preview is played. Its index is into
                // the sanitized list the view shows, which matches the player's list.
                List<HoundTrack> sanitizedTracks = getSanitizedTrackList(artist.getTracks());
                for (int i = 0; i < sanitizedTracks.size(); i++) {
                    if (sanitizedTracks.get(i).isAutoPlayPreview()) {
                        HoundPlayerProxy playerProxy = new HoundPlayerProxy();
                        playerProxy.playAt(i);
                        if (!packedCommand.getDynamicResponses().isEmpty()) {
                            DynamicResponse failedResponse = packedCommand.getDynamicResponses().get(0);
                            HoundPlayerMgrImpl.setAutoPlayErrorHandler(getFragmentManager(),
                                    getTranscription(), failedResponse.getWrittenResponse());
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
     * Only the batch callback does any work; it passes the MideRio results to
     * updateTracklistFromMideRio.
     */
    private MideRioSecondHitManager.TrackHitListener trackHitListener
            = new MideRioSecondHitManager.TrackHitListener() {

        @Override
        public void onGetTrackInformation(Track track) {
            // Do nothing; should use onGetTracks()
        }

        @Override
        public void onGetTracks(List<Track> mideRioTracks) {
            updateTracklistFromMideRio(mideRioTracks);
        }

    };
    /**
     * Sections are built in order. suppressForAutoPlay has to follow populateTracklist, because
     * that call sets isAutoPlay. With isRepopulate true, the image, bio, tracklist and album
     * sections can return early; the header is always bound again.
     */
    private void populate(View view, HoundArtist searchModel, boolean isRepopulate) {

        // Populate sections
        populateImage(view, searchModel, isRepopulate);
        populateHeader(view, searchModel);
        populateBio(view, searchModel, isRepopulate);
        populateTracklist(view, searchModel, isRepopulate);
        populateAlbums(view, searchModel, isRepopulate);

        suppressForAutoPlay(view);

        final ViewInMiderioButton viewInMideRioButton =
                (ViewInMiderioButton) view.findViewById(R.id.view_in_miderio_btn);
        // The MideRio button gets an artist URI built from the same model.
        viewInMideRioButton.setMideRioUri(MusicUtil.createArtistUri(searchModel));
    }

    private void populateHeader(View root, HoundArtist artist) {
        MusicHeaderView musicHeader = (MusicHeaderView) root.findViewById(R.id.music_header);

        // A non-empty birthplace P gives the "from" string filled with P; an empty or null
        // birthplace leaves the subtitle null.
        String subtitle = TextUtils.isEmpty(artist.getBirthPlace()) ? null :
                getString(R.string.v_music_from_x, artist.getBirthPlace());

        musicHeader.bind(getActivity(),
                artist.getArtistName(),
                subtitle,
                generateArtistOriginDate(artist),
                artist.getBuyLinks());
    }

    private void populateImage(View root, HoundArtist artist, boolean isRepopulate) {
        final ImageView headerImage = (ImageView) root.findViewById(R.id.header_image);

        // Don't reload image except during initial population
        if (isRepopulate && headerImage.getDrawable() != null) {
            return;
        }

        // Ratio of the artist header height to the standard card image height. Example: dimensions
        // of 300 and 200 give 1.5, which is passed to ArtistImageTransformation.
        float scale = getResources().getDimension(R.dimen.v_music_artist_card_header_image_height)
                / getResources().getDimension(R.dimen.v_music_card_image_height);

        // With no image URL, the view keeps its current drawable and gets no click listener.
        if (!TextUtils.isEmpty(artist.getArtistImageURL())) {
            Glide.with(this)
                    .load(artist.getArtistImageURL())
                    .placeholder(android.R.color.transparent)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new ArtistImageTransformation(getContext(), 20, 0.8f, scale))
                    .into(headerImage);

            // Tapping the image opens a gallery holding only this image URL.
            headerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityImageGallery.startWithSingleImageUrl(
                            headerImage.getContext(), artist.getArtistImageURL()
                    );
                }
            });
        }
    }

    private void populateBio(View root, HoundArtist artist, boolean isRepopulate) {
        // A repopulate leaves a visible bio alone; a hidden one, for example after
        // suppressForAutoPlay, is bound again.
        if (isRepopulate && root.findViewById(R.id.bio_container).getVisibility() == View.VISIBLE) {
            return;
        }

        SummarizedView summarizedView = (SummarizedView) root.findViewById(R.id.bio_container);

        String headerText = getString(R.string.v_music_biography_header);
        // Opens the full biography page with the same artist, sub-command kind and search
        // parameters.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerticalCallbacks().beginPageTransaction()
                        .setPage(ArtistBioFullPage.newInstance(artist, packedCommand.getSubCommandKind(),
                                searchParameters))
                        .commit();
            }
        };

        summarizedView.bind(headerText, artist.getBiography(), onClickListener);
    }

    private void populateTracklist(View root, HoundArtist artist, boolean isRepopulate) {
        if (isRepopulate && root.findViewById(R.id.tracklist).getVisibility() == View.VISIBLE) {
            return;
        }
        // Unnamed tracks are dropped here. Example: tracks [A, unnamed, C] give [A, C], so C is at
        // index 1 in the view and the player, but at index 2 in artist.getTracks().
        List<HoundTrack> trackList = getSanitizedTrackList(artist.getTracks());
        TrackDetailsList trackDetailsList = null;

        // A fresh fragment builds its cached list from the tracks, while a recreated one asks the
        // cache proxy to fill a new, empty list.
        if (savedInstanceStateIsNull) {
            trackDetailsList = TrackUtil.createCacheTrackList(trackList);
        } else {
            //Retrieve the updated list from the cache proxy,
            //rather than creating a new list from the constructor
            trackDetailsList = new TrackDetailsList();
            HoundPlayerMgrImpl.getCacheProxy().populateTrackList(trackList, trackDetailsList);
        }

        // Recomputed on every bind, including the rebind after the MideRio merge.
        isAutoPlay = TrackUtil.shouldAutoPlay(trackList);
        TracklistView tracklistView = (TracklistView) root.findViewById(R.id.tracklist);

        tracklistView.bind(
                getActivity(),
                searchParameters,
                packedCommand.getSubCommandKind(),
                trackDetailsList,
                artist.getTracksLabel(),
                getVerticalCallbacks(),
                TracklistView.ConfigType.ARTIST
        );

        // This re-initialises the shared cache proxy at position 0 each time the tracklist is
        // bound, including the rebind after MideRio tracks merge.
        HoundPlayerMgrImpl.getCacheProxy().init(
                trackDetailsList, 0,
                TrackUtil.getPlayerMediaProvider(searchParameters)
        );
    }

    private void populateAlbums(View root, HoundArtist searchModel, boolean isRepopulate) {
        if (isRepopulate && root.findViewById(R.id.albums_container).getVisibility() == View.VISIBLE) {
            return;
        }
        // The container is hidden when the artist has no albums; each album gets a row inflated
        // and appended below.
        root.findViewById(R.id.albums_container).setVisibility(
                searchModel.getAlbums().isEmpty() ? View.GONE : View.VISIBLE
        );

        ViewGroup albumsList = (ViewGroup) root.findViewById(R.id.albums_list);
        for (HoundAlbum album : searchModel.getAlbums()) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            albumsList.addView(inflateTopAlbumView(inflater, albumsList, album));
        }
    }

    /**
     * Must run after populateTracklist has set isAutoPlay; while auto-playing, the bio is hidden.
     */
    private void suppressForAutoPlay(View root) {
        if (isAutoPlay) {
            root.findViewById(R.id.bio_container).setVisibility(View.GONE);
        }
    }

    private View inflateTopAlbumView(LayoutInflater inflater, ViewGroup container, final HoundAlbum album) {
        // Inflated without attaching to the container; populateAlbums adds it to the albums list.
        View albumView = inflater.inflate(R.layout.v_music_artist_card_album_item, container, false);

        ViewUtil.setTextViewText(albumView, R.id.tv_album_name, album.getAlbumName());
        ViewUtil.setTextViewText(albumView, R.id.tv_album_year, MusicUtil.getYearStringFromMusicDate(album.getAlbumDate()));

        ImageView imageView = (ImageView) albumView.findViewById(R.id.album_image);
        // Album art loads with no placeholder and cross-fades in.
        Glide.with(container.getContext())
                .load(album.getAlbumImageURL())
                .placeholder(null)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

        // Tapping an album opens its page with the same sub-command kind and search parameters.
        albumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerticalCallbacks().beginPageTransaction()
                        .setPage(AlbumPage.newInstance(album, packedCommand.getSubCommandKind(),
                                searchParameters))
                        .commit();
            }
        });
        return albumView;
    }

    /**
     * An empty formatted date gives null. Otherwise an artist with a type other than INDIVIDUAL
     * gets the "formed" string, and an individual or untyped artist gets the "born" string.
     */
    private String generateArtistOriginDate(HoundArtist artist) {
        String formattedDate = MusicUtil.formatDateString(artist.getBirthDate());

        return TextUtils.isEmpty(formattedDate) ? null :
                artist.getType() != null && artist.getType() != HoundArtist.Type.INDIVIDUAL ?
                        getString(R.string.v_music_formed_x, formattedDate) :
                        getString(R.string.v_music_born_x, formattedDate);
    }

    /**
     * Keeps tracks in their original order and skips only those with an empty or null name; an
     * empty input gives an empty list.
     */
    private List<HoundTrack> getSanitizedTrackList(List<HoundTrack> tracks) {
        List<HoundTrack> tracklist = new ArrayList<>();

        for (HoundTrack track : tracks) {
            // Skip tracks without a name
            if (!TextUtils.isEmpty(track.getTrackName())) {
                tracklist.add(track);
            }
        }

        return tracklist;
    }

    private void updateTracklistFromMideRio(List<Track> mideRioTracks) {
        // Merges into a copy of the track list, then sets the copy on the artist, so the merged
        // tracks replace the old list in one step.
        List<HoundTrack> tempTracks = new ArrayList<>(artist.getTracks().size());
        tempTracks.addAll(artist.getTracks());

        int i = 0;
        for (Track track : mideRioTracks) {
            // Each MideRio result is merged by position into the artist's track list, so result
            // i must belong to track i. More results than tracks throws IndexOutOfBoundsException,
            // while fewer leave the later tracks unmerged.
            MusicUtil.mergeMideRioTrackIntoHoundTrack(tempTracks.get(i), track);
            i++;
        }
        artist.setTracks(tempTracks);

        hasLoadedMideRioModel = true;
        // The tracklist is rebound only if its container is not VISIBLE, because of the repopulate
        // check. This flag stays true after a saved state, so the MideRio lookup is not
        // requested again.
        populateTracklist(getView(), artist, true);
    }

    /**
     * At most one call to EventBus.unregister per registration; onViewCreated clears the flag when
     * it registers again.
     */
    private void unregisterFromEventBus() {
        if (!isEventBusUnregistered) {
            EventBus.get().unregister(this);
            isEventBusUnregistered = true;
        }
    }
}
