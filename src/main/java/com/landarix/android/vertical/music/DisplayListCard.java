/*
 * Renders a music search result as a card with track, album and artist sections, in the order the
 * result asks for, and ties the track section to a shared cached player. The factories store the
 * result and command in the fragment arguments, and onCreate reads them back into the fields, so
 * the arguments are what survive a recreation. onCreateCardView builds the sections and, on first
 * creation only, starts the cached player on a fresh track list. The fragment joins the event bus
 * once its view exists and leaves it after the first audio-done event or when the content view is
 * destroyed. It then tries to auto-play a preview track, and the resume, pause and hide callbacks
 * turn player visibility on and off.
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
import com.fasterxml.jackson.databind.JsonNode;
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
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.model.music.HoundMusicBase;
import com.landarix.core.model.music.HoundMusicSearch;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.music.OrderedResultType;
import com.landarix.core.model.sdk.DynamicResponse;
import com.miderio.android.utils.view.ViewUtil;
import com.squareup.otto.Subscribe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DisplayListCard extends ResponseVerticalPage {

    private static final String LOG_TAG = MusicLog.logcat().makeLogTag(DisplayListCard.class);

    /**
     * Argument keys for the wrapped music result and the packed command, written by the
     * three-argument factory and read in onCreate.
     */
    private static final String ARG_DISPLAY_LIST = "display_list";
    private static final String ARG_PACKED_COMMAND_KIND = "arg_packed_command_kind";

    /**
     * Starts empty and is replaced only when a non-empty track section is built on first creation;
     * its emptiness decides whether player visibility gets registered.
     */
    private TrackDetailsList trackDetailsList = new TrackDetailsList();

    private HoundMusicBase musicBase;
    private PackedCommandKind packedCommand;

    /**
     * Set only while the TRACK section is handled, so a result with no TRACK entry never
     * auto-plays.
     */
    private boolean isAutoPlay;
    /**
     * Defaults to true and is overwritten in onCreate; it picks between building and initialising
     * a new cached list or repopulating after a restore.
     */
    private boolean savedInstanceStateIsNull = true;
    /**
     * Makes unregisterFromEventBus act only once, even though both the audio-done event and
     * onDestroyContentView call it.
     */
    private boolean isEventBusUnregistered;

    /**
     * Maps the JSON into a HoundMusicSearch and pairs it with a command kind built from two empty
     * strings.
     */
    public static DisplayListCard newInstance(JsonNode jsonObject) throws ParseException {
        return newInstance(HoundMapper.get().read(jsonObject, HoundMusicSearch.class), PackedCommandKind.compact("", ""));
    }

    /**
     * Wraps a bare track list in a search whose display order holds only TRACK, so only the track
     * section is built.
     */
    public static DisplayListCard newInstance(List<HoundTrack> tracks, PackedCommandKind packedCommand) {
        HoundMusicSearch houndMusicSearch = new HoundMusicSearch();
        houndMusicSearch.setOrderToDisplay(Arrays.asList(OrderedResultType.TRACK));
        houndMusicSearch.getTracks().addAll(tracks);
        return newInstance(houndMusicSearch, packedCommand);
    }

    /**
     * Keeps the values in fields for immediate use and also in the arguments bundle, which is what
     * onCreate relies on.
     */
    public static DisplayListCard newInstance(HoundMusicBase musicBase, PackedCommandKind packedCommand) {
        DisplayListCard card = new DisplayListCard();
        card.packedCommand = packedCommand;
        card.musicBase = musicBase;
        card.setArguments(new Bundle());
        card.getArguments().putParcelable(ARG_DISPLAY_LIST, HoundParcels.wrap(musicBase));
        card.getArguments().putParcelable(ARG_PACKED_COMMAND_KIND, packedCommand);
        return card;
    }


    @Override
    public String getContentType() {
        return packedCommand.getCommandKind();
    }

    @Override
    public String getSubContentType() {
        // For example, sub command kind "X" with no search parameters gives "X:"; with parameters
        // whose criteria type has JSON value "Y" it gives "X:Y".
        return musicBase.getSearchParameters() == null ? packedCommand.getSubCommandKind() + ":" :
                packedCommand.getSubCommandKind() + ":" + musicBase.getSearchParameters().getSearchCriteriaType().getJsonValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        musicBase = HoundParcels.unwrap(getArguments().getParcelable(ARG_DISPLAY_LIST));
        packedCommand = getArguments().getParcelable(ARG_PACKED_COMMAND_KIND);
        // Records whether this is a first creation; onCreateCardView branches on this flag.
        savedInstanceStateIsNull = (savedInstanceState == null);
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup listResultRoot = (ViewGroup) inflater.inflate(R.layout.v_music_list_results, container, false);
        List<OrderedResultType> orderedTypesToDisplay = musicBase.getOrderToDisplay();


        // A request for the album name shows only the album section
        if (musicBase.getSearchParameters() != null && !TextUtils.isEmpty(musicBase.getSearchParameters().getRequestedField())
                && "AlbumName".equalsIgnoreCase(musicBase.getSearchParameters().getRequestedField())) {
            // Overrides the result's own order, so artists and tracks are dropped even if present.
            orderedTypesToDisplay = Collections.singletonList(OrderedResultType.ALBUM);
        }

        // Types the switch does not name add nothing, and a type listed twice adds its section
        // twice.
        for (OrderedResultType nextType : orderedTypesToDisplay) {
            switch (nextType) {
                case TRACK:
                    // On first creation nothing happens for an empty track list. Otherwise the
                    // cached list is assigned before the section is inflated, because the
                    // tracklist binds to that field, and the player is started at index 0.
                    if (savedInstanceStateIsNull) {
                        if (!musicBase.getTracks().isEmpty()) {
                            trackDetailsList = TrackUtil.createCacheTrackList(musicBase.getTracks());
                            isAutoPlay = TrackUtil.shouldAutoPlay(musicBase.getTracks());
                            listResultRoot.addView(inflateTracksSection(inflater, listResultRoot));
                            HoundPlayerMgrImpl.getCacheProxy().init(trackDetailsList, 0, TrackUtil.getPlayerMediaProvider(musicBase.getSearchParameters()));
                        }
                    } else {
                        // After a restore the existing cached proxy is repopulated instead of
                        // being re-initialised, and the section is added even when the track list
                        // is empty.
                        HoundPlayerMgrImpl.getCacheProxy().populateTrackList(musicBase.getTracks(), trackDetailsList);
                        isAutoPlay = TrackUtil.shouldAutoPlay(musicBase.getTracks());
                        listResultRoot.addView(inflateTracksSection(inflater, listResultRoot));
                    }
                    break;

                case ALBUM:
                    if (!musicBase.getAlbums().isEmpty()) {
                        listResultRoot.addView(inflateAlbumSection(inflater, listResultRoot, musicBase.getAlbums()));
                    }
                    break;

                case ARTIST:
                    if (!musicBase.getArtists().isEmpty()) {
                        listResultRoot.addView(inflateArtistSection(inflater, listResultRoot, musicBase.getArtists()));
                    }
                    break;


            }
        }
        return listResultRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here and clearing the flag lets a recreated view receive the next audio-done
        // event again.
        EventBus.get().register(this);
        isEventBusUnregistered = false;
    }

    @Subscribe
    public void onConversationTransactionAudioDoneEvent(final ConversationTransactionAudioDoneEvent event) {
        // Unregistering right after the first attempt keeps later audio-done events from starting
        // playback again.
        tryAutoPlay();
        unregisterFromEventBus();
    }

    @Subscribe
    public void onPlayerFragmentFloatyEvent(PlayerFragmentFloatyEvent event) {
        // Cards without tracks never register visibility with the cached player.
        if (!trackDetailsList.isEmpty()) {
            HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding always unregisters; showing registers again only when tracks exist, as in
        // onResume.
        if (hidden) {
            HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
        } else if (!trackDetailsList.isEmpty()) {
            HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!trackDetailsList.isEmpty()) {
            HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters without checking the track list, matching the unconditional unregister in
        // onHiddenChanged.
        HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        // Unregisters through the guarded helper, so a card that already handled the audio-done
        // event does not unregister a second time.
        unregisterFromEventBus();
        HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
    }

    private void tryAutoPlay() {
        // Only the first track flagged for auto-play preview is played: with tracks [a, b, c] and
        // only b flagged, playAt(1) runs and the loop breaks. If the command has dynamic
        // responses, the first one's written text and the transcription go to the auto-play error
        // handler. Any exception is logged and swallowed.
        if (isAutoPlay) {
            try {
                for (int i = 0; i < musicBase.getTracks().size(); i++) {
                    if (musicBase.getTracks().get(i).isAutoPlayPreview()) {
                        HoundPlayerProxy houndPlayerProxy = new HoundPlayerProxy();
                        houndPlayerProxy.playAt(i);
                        if (!packedCommand.getDynamicResponses().isEmpty()) {
                            DynamicResponse failedResponse = packedCommand.getDynamicResponses().get(0);
                            HoundPlayerMgrImpl.setAutoPlayErrorHandler(getFragmentManager(),
                                    getTranscription(),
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

    private View inflateTracksSection(LayoutInflater inflater, ViewGroup container) {
        View sectionRoot = inflater.inflate(R.layout.v_music_list_tracks, container, false);
        TracklistView tracklistView = (TracklistView) sectionRoot.findViewById(R.id.tracklist);
        // The section shares this card's trackDetailsList with the cached player and uses the
        // ARTIST configuration.
        tracklistView.bind(getActivity(), musicBase.getSearchParameters(), packedCommand.getSubCommandKind(), trackDetailsList, getString(R.string.v_music_songs_header), getVerticalCallbacks(), TracklistView.ConfigType.ARTIST);
        return sectionRoot;
    }

    private View inflateAlbumSection(LayoutInflater inflater, ViewGroup container, List<HoundAlbum> albums) {
        // Album and artist sections share one layout: a title view plus a container that gets one
        // row per item, in list order.
        View sectionRoot = inflater.inflate(R.layout.v_music_list_section, container, false);
        ViewUtil.setTextViewText(sectionRoot, R.id.tv_section_title, getString(R.string.v_music_albums_header));

        ViewGroup contentContainer = (ViewGroup) sectionRoot.findViewById(R.id.section_content);

        for (final HoundAlbum album : albums) {
            View row = inflateAlbumRow(inflater, contentContainer, album);
            contentContainer.addView(row);
        }
        return sectionRoot;
    }

    private View inflateArtistSection(LayoutInflater inflater, ViewGroup container, List<HoundArtist> artists) {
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
        // Only a non-null URL is resized to the list image width; a null URL is passed to Glide
        // unchanged.
        if (imageUrl != null) {
            imageUrl = MusicUtil.getResizedAPIImageUrl(imageUrl, getResources().getDimensionPixelOffset(R.dimen.v_music_list_image_width));
        }
        ImageView imageView = (ImageView) row.findViewById(R.id.image_view);
        Glide.with(this)
                .load(imageUrl)
                .placeholder(android.R.color.transparent)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(imageView);

        // A tap pushes an AlbumPage for this album, carrying over the sub command kind and search
        // parameters of this card.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerticalCallbacks().beginPageTransaction()
                        .setPage(AlbumPage.newInstance(
                                album,
                                packedCommand.getSubCommandKind(),
                                musicBase.getSearchParameters()))
                        .commit();
            }
        });

        return row;
    }

    private View inflateArtistRow(LayoutInflater inflater, ViewGroup container, final HoundArtist artist) {
        View row = inflater.inflate(R.layout.v_music_list_card_artist_row, container, false);
        ViewUtil.setTextViewText(row, R.id.tv_artist_name, artist.getArtistName(), View.GONE);

        ViewUtil.setTextViewText(row, R.id.tv_artist_location,
                TextUtils.isEmpty(artist.getBirthPlace()) ? null : getString(R.string.v_music_from_x, artist.getBirthPlace()), View.GONE);

        String imageUrl = artist.getArtistImageURL();
        // Same resizing as album rows, using the same image width dimension.
        if (imageUrl != null) {
            imageUrl = MusicUtil.getResizedAPIImageUrl(imageUrl, getResources().getDimensionPixelOffset(R.dimen.v_music_list_image_width));
        }
        ImageView imageView = (ImageView) row.findViewById(R.id.image_view);
        Glide.with(this)
                .load(imageUrl)
                .placeholder(android.R.color.transparent)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(imageView);

        // A tap pushes an ArtistPage for this artist, with the same sub command kind and search
        // parameters.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerticalCallbacks().beginPageTransaction()
                        .setPage(ArtistPage.newInstance(
                                artist,
                                packedCommand.getSubCommandKind(),
                                musicBase.getSearchParameters()))
                        .commit();
            }
        });

        return row;
    }

    private void unregisterFromEventBus() {
        // The flag is set after the unregister call, so a call that throws leaves the flag clear.
        if (!isEventBusUnregistered) {
            EventBus.get().unregister(this);
            isEventBusUnregistered = true;
        }
    }
}
