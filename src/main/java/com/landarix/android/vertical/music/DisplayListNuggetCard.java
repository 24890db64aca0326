/*
 * Shows a music result nugget as up to three sections (tracks, albums and artists) in the order
 * the nugget gives, or albums alone when the search asked for an album name. newInstance packs the
 * nugget and command into the arguments, and onCreate reads them back. onCreateCardView builds the
 * sections and, on a fresh start, loads the track list into the shared cache player proxy. Once
 * the view exists the page listens on the event bus; when conversation audio finishes it tries
 * auto-play and stops listening. Player visibility is registered while the page is resumed or
 * shown and has tracks, and unregistered on pause, hide or view teardown.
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
import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.appcommon.event.PlayerFragmentFloatyEvent;
import com.landarix.android.appcommon.player.HoundPlayerMgrImpl;
import com.landarix.android.appcommon.player.HoundPlayerProxy;
import com.landarix.android.appcommon.player.TrackDetailsList;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.music.util.MusicUtil;
import com.landarix.android.vertical.music.util.TrackUtil;
import com.landarix.android.vertical.music.view.TracklistView;
import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.music.OrderedResultType;
import com.landarix.core.model.nugget.MusicNugget;
import com.landarix.core.model.sdk.DynamicResponse;
import com.miderio.android.utils.view.ViewUtil;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.List;

public class DisplayListNuggetCard extends ResponseVerticalPage {
    private static final String ARG_DISPLAY_LIST = "display_list";
    private static final String LOG_TAG = MusicLog.logcat().makeLogTag(DisplayListNuggetCard.class);
    private static final String ARG_PACKED_COMMAND_KIND = "arg_packed_command_kind";

    /**
     * Set in onCreateCardView from TrackUtil.shouldAutoPlay and read only by tryAutoPlay, so
     * auto-play needs a track section to have been built.
     */
    private boolean isAutoPlay;
    private MusicNugget musicNugget;
    private PackedCommandKind packedCommand;
    /**
     * Starts empty, so the visibility checks skip registration for a page without tracks. It is
     * replaced on a fresh start, or filled in place by the proxy on a restore.
     */
    private TrackDetailsList trackPairs = new TrackDetailsList();

    /**
     * Guards against unregistering from the event bus more than once.
     */
    private boolean isEventBusUnregistered;
    /**
     * Defaults to true and is overwritten in onCreate; onCreateCardView uses it to choose between
     * building and initializing a new track list or repopulating the existing one.
     */
    private boolean savedInstanceStateIsNull = true;

    /**
     * Both values go into the arguments bundle so they come back when the system recreates the
     * fragment. The nugget is wrapped with HoundParcels and unwrapped in onCreate.
     */
    public static DisplayListNuggetCard newInstance(MusicNugget musicNugget, PackedCommandKind packedCommand) {
        DisplayListNuggetCard page = new DisplayListNuggetCard();
        page.setArguments(new Bundle());
        page.getArguments().putParcelable(ARG_DISPLAY_LIST, HoundParcels.wrap(musicNugget));
        page.getArguments().putParcelable(ARG_PACKED_COMMAND_KIND, packedCommand);
        return page;
    }

    /**
     * Valid only after onCreate has read packedCommand from the arguments.
     */
    @Override
    public String getContentType() {
        return this.packedCommand.getCommandKind();
    }

    /**
     * The colon is always appended, so a sub-kind S with no search parameters gives "S:", and with
     * criteria value C gives "S:C".
     */
    @Override
    public String getSubContentType() {
        // sub-kind followed by the search criteria type, when there are search parameters
        return this.musicNugget.getSearchParameters() == null
                ? this.packedCommand.getSubCommandKind() + ":"
                : this.packedCommand.getSubCommandKind() + ":" + this.musicNugget.getSearchParameters().getSearchCriteriaType().getJsonValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.musicNugget = HoundParcels.unwrap(getArguments().getParcelable(ARG_DISPLAY_LIST));
        this.packedCommand = getArguments().getParcelable(ARG_PACKED_COMMAND_KIND);
        // Recorded here because onCreateCardView needs to know whether this is a fresh creation or
        // a restore.
        savedInstanceStateIsNull = savedInstanceState == null;
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.v_music_list_results, container, false);
        List<OrderedResultType> orderedTypesToDisplay = musicNugget.getOrderToDisplay();
        // A request for the album name (case-insensitive) overrides the nugget's order, so only
        // the album section can appear.
        if (musicNugget.getSearchParameters() != null
                && !TextUtils.isEmpty(musicNugget.getSearchParameters().getRequestedField())
                && "AlbumName".equalsIgnoreCase(musicNugget.getSearchParameters().getRequestedField())) {
            orderedTypesToDisplay = Collections.singletonList(OrderedResultType.ALBUM);
        }

        for (OrderedResultType nextType : orderedTypesToDisplay) {
            switch (nextType) {
                case TRACK:
                    // Fresh start: if the nugget has no tracks, no section is added, trackPairs
                    // stays empty and the proxy is not initialized.
                    if (savedInstanceStateIsNull) {
                        if(!musicNugget.getTracks().isEmpty()) {
                            trackPairs = TrackUtil.createCacheTrackList(musicNugget.getTracks());
                            isAutoPlay = TrackUtil.shouldAutoPlay(musicNugget.getTracks());
                            rootView.addView(inflateTracksSection(inflater, rootView));
                            // The proxy is initialized at index 0 with the same trackPairs object
                            // the tracklist view was bound to, plus a media provider chosen from
                            // the search parameters.
                            HoundPlayerMgrImpl.getCacheProxy().init(trackPairs, 0, TrackUtil.getPlayerMediaProvider(musicNugget.getSearchParameters()));
                        }

                    } else {
                        // Restore: the proxy fills the existing trackPairs instead of calling init
                        // again. Unlike the fresh path, the section is added even when the nugget
                        // has no tracks.
                        HoundPlayerMgrImpl.getCacheProxy().populateTrackList(musicNugget.getTracks(), trackPairs);
                        isAutoPlay = TrackUtil.shouldAutoPlay(musicNugget.getTracks());
                        rootView.addView(inflateTracksSection(inflater, rootView));
                    }
                    break;

                case ALBUM:
                    // Albums and artists get a section only when their list is non-empty.
                    if (!musicNugget.getAlbums().isEmpty()) {
                        rootView.addView(inflateAlbumSection(inflater, rootView, musicNugget.getAlbums()));
                    }

                    break;

                case ARTIST:
                    if (!musicNugget.getArtists().isEmpty()) {
                        rootView.addView(inflateArtistSection(inflater, rootView, musicNugget.getArtists()));
                    }

                    break;
            }
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered only once the view exists. The flag is reset so unregisterFromEventBus works
        // again after a later view is created.
        EventBus.get().register(this);
        isEventBusUnregistered = false;
    }

    @Subscribe
    public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent event) {
        // Unregistering right after the attempt means later audio-done events cannot start
        // playback again.
        tryAutoPlay();
        unregisterFromEventBus();
    }

    @Subscribe
    public void onPlayerFragmentFloatyEvent(PlayerFragmentFloatyEvent event) {
        // Re-registers visibility when the floating player event arrives, but only if this page
        // has tracks.
        if (!trackPairs.isEmpty())
            HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding always unregisters; showing registers again only when there are tracks.
        if (hidden)
            HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
        else if (!trackPairs.isEmpty())
            HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!trackPairs.isEmpty())
            HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Always unregisters, even for a page without tracks.
        HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        // Goes through the guarded method because the audio-done handler may already have
        // unregistered.
        unregisterFromEventBus();
        HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
    }

    private void tryAutoPlay() {
        if (isAutoPlay) {
            try {
                // Plays the first track flagged isAutoPlayPreview and stops there. For example,
                // flags [false, true, true] play index 1 only.
                for (int i = 0; i < this.musicNugget.getTracks().size(); i++) {
                    if (this.musicNugget.getTracks().get(i).isAutoPlayPreview()) {
                        new HoundPlayerProxy().playAt(i);
                        // When the command carries dynamic responses, the first one's written
                        // response is passed to the auto-play error handler together with the
                        // fragment manager and transcription.
                        if (!packedCommand.getDynamicResponses().isEmpty()) {
                            DynamicResponse failedResponse = packedCommand.getDynamicResponses().get(0);
                            HoundPlayerMgrImpl.setAutoPlayErrorHandler(getFragmentManager(), getTranscription(), failedResponse.getWrittenResponse());
                        }
                        break;
                    }
                }
            } catch (Exception ex) {
                Log.e(LOG_TAG, "Error while auto-playing the queue" + ex.getMessage());
            }
        }
    }

    private View inflateTracksSection(LayoutInflater inflater, ViewGroup container) {
        View sectionRoot = inflater.inflate(R.layout.v_music_list_tracks, container, false);
        TracklistView tracklistView = (TracklistView) sectionRoot.findViewById(R.id.tracklist);
        // The view is bound to the trackPairs instance that the cache proxy is also given or
        // fills, and it uses the songs header and the artist configuration.
        tracklistView.bind(getActivity(), musicNugget.getSearchParameters(), packedCommand.getSubCommandKind(),
                trackPairs, getString(R.string.v_music_songs_header), getVerticalCallbacks(), TracklistView.ConfigType.ARTIST);
        return sectionRoot;
    }

    private View inflateAlbumSection(LayoutInflater inflater, ViewGroup container, final List<HoundAlbum> albums) {
        View sectionRoot = inflater.inflate(R.layout.v_music_list_section, container, false);
        ViewUtil.setTextViewText(sectionRoot, R.id.tv_section_title, getString(R.string.v_music_albums_header));

        ViewGroup contentContainer = (ViewGroup) sectionRoot.findViewById(R.id.section_content);
        // Adds one row per album, in list order.
        for (final HoundAlbum album : albums) {
            View row = inflateAlbumRow(inflater, contentContainer, album);
            contentContainer.addView(row);
        }

        return sectionRoot;
    }

    private View inflateArtistSection(LayoutInflater inflater, ViewGroup container, final List<HoundArtist> artists) {
        View sectionRoot = inflater.inflate(R.layout.v_music_list_section, container, false);
        ViewUtil.setTextViewText(sectionRoot, R.id.tv_section_title, getString(R.string.v_music_artists_header));

        ViewGroup contentContainer = (ViewGroup) sectionRoot.findViewById(R.id.section_content);
        for (final HoundArtist artist : artists) {
            View row = inflateArtistRow(inflater, contentContainer, artist);
            contentContainer.addView(row);
        }

        return sectionRoot;
    }

    private View inflateAlbumRow(LayoutInflater inflater, ViewGroup container, final HoundAlbum album) {
        View row = inflater.inflate(R.layout.v_music_list_card_album_row, container, false);
        ViewUtil.setTextViewText(row, R.id.tv_album_name, album.getAlbumName(), View.GONE);
        ViewUtil.setTextViewText(row, R.id.tv_artist_name, album.getArtistName(), View.GONE);
        String imageUrl = album.getAlbumImageURL();
        // The URL is resized to the list image width in pixels only when it exists; a null URL is
        // passed to Glide unchanged.
        if (imageUrl != null) {
            imageUrl = MusicUtil.getResizedAPIImageUrl(imageUrl,
                    getResources().getDimensionPixelOffset(R.dimen.v_music_list_image_width));
        }
        ImageView imageView = (ImageView) row.findViewById(R.id.image_view);
        // The image shows a transparent placeholder while loading, then cross-fades in and is
        // center-cropped.
        Glide.with(this)
                .load(imageUrl)
                .placeholder(android.R.color.transparent)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(imageView);

        // A tap opens an AlbumPage for this album through a page transaction, carrying the
        // sub-kind and search parameters forward.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerticalCallbacks().beginPageTransaction()
                        .setPage(AlbumPage.newInstance(album, packedCommand.getSubCommandKind(),
                                musicNugget.getSearchParameters()))
                        .commit();
            }
        });
        return row;
    }

    private View inflateArtistRow(LayoutInflater inflater, ViewGroup container, final HoundArtist artist) {
        View row = inflater.inflate(R.layout.v_music_list_card_artist_row, container, false);
        ViewUtil.setTextViewText(row, R.id.tv_artist_name, artist.getArtistName(), View.GONE);
        // Shows the "from" string only for a non-empty birthplace; otherwise it passes null along
        // with View.GONE.
        ViewUtil.setTextViewText(row, R.id.tv_artist_location,
                (TextUtils.isEmpty(artist.getBirthPlace()) ? null : getString(R.string.v_music_from_x, artist.getBirthPlace())), View.GONE);
        String imageUrl = artist.getArtistImageURL();
        // Same resizing as the album rows: the URL changes only when it is non-null.
        if (imageUrl != null) {
            imageUrl = MusicUtil.getResizedAPIImageUrl(imageUrl,
                    getResources().getDimensionPixelOffset(R.dimen.v_music_list_image_width));
        }
        ImageView imageView = (ImageView) row.findViewById(R.id.image_view);
        Glide.with(this)
                .load(imageUrl)
                .placeholder(android.R.color.transparent)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(imageView);

        // A tap opens an ArtistPage for this artist with the same sub-kind and search parameters.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerticalCallbacks().beginPageTransaction()
                        .setPage(ArtistPage.newInstance(artist, packedCommand.getSubCommandKind(),
                                musicNugget.getSearchParameters()))
                        .commit();
            }
        });
        return row;
    }

    /**
     * Runs at most once per registration, because Otto's bus throws when asked to unregister an
     * object it does not hold, and this can be reached from both the audio-done event and view
     * teardown.
     */
    private void unregisterFromEventBus() {
        if (!isEventBusUnregistered) {
            EventBus.get().unregister(this);
            isEventBusUnregistered = true;
        }
    }
}
