/*
 * Presents an NPR item as a playable track card. The item arrives as an NprNugget parcelled into
 * the fragment arguments. onCreate restores it from saved state or the arguments, copies its
 * stream URL, image, title and subtitle into a HoundTrack, and registers the track with the player
 * cache proxy. The view binds a header, a preview button and a transformed header image. Lifecycle
 * callbacks register and unregister player visibility. An event-bus subscription opened in
 * onViewCreated autoplays the preview when the spoken response finishes, and is closed at most
 * once per registration.
 */
package com.landarix.android.vertical.npr;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.CommandKind;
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
import com.landarix.android.vertical.music.transformation.AlbumImageTransformation;
import com.landarix.android.vertical.music.util.TrackUtil;
import com.landarix.android.vertical.music.view.MusicHeaderView;
import com.landarix.android.vertical.music.view.PlayMusicBannerView;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.npr.NprModel;
import com.landarix.core.model.nugget.NprNugget;
import com.squareup.otto.Subscribe;

import java.io.IOException;

public class NprCard extends ResponseVerticalPage {
    private static final String EXTRA_MODEL = "model";

    private NprNugget nprNugget;
    private TrackDetails trackDetails;
    private HoundTrack houndTrack;

    private boolean isEventBusUnregistered;

    /**
     * Reads the JSON into NprModel, writes that model back to a JSON string and parses the tree
     * into an NprNugget. A ParseException from the first read propagates to the caller. An
     * IOException during the round trip is logged and an empty nugget is used instead, so a card
     * is still built.
     */
    @Deprecated
    public static NprCard newInstance(final JsonNode node) throws ParseException {
        final NprModel model = HoundMapper.get().read(node, NprModel.class);
        final ObjectMapper objectMapper = HoundMapper.get().getObjectMapper();
        NprNugget nugget;
        try {
            final String nodeString = objectMapper.writeValueAsString(model);
            nugget = NprNugget.fromJson(objectMapper.readTree(nodeString));
        } catch (IOException e) {
            Log.e("NprCard", e.getMessage());
            nugget = new NprNugget();
        }

        return newInstance(nugget);
    }

    public static NprCard newInstance(final NprNugget nprNugget) throws ParseException {
        final NprCard card = new NprCard();

        final Bundle extras = new Bundle();
        // The bundle is attached before the nugget is added, so getArguments returns this same
        // bundle and the put lands in the card's arguments.
        card.setArguments(extras);

        // The nugget is wrapped so it can be stored as a Parcelable and unwrapped in onCreate.
        card.getArguments().putParcelable(EXTRA_MODEL, HoundParcels.wrap(nprNugget));

        return card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is preferred because onViewSaveInstanceState writes the nugget under the
        // same key; otherwise the arguments from newInstance are used.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_MODEL)) {
            nprNugget = (NprNugget) HoundParcels.unwrap(savedInstanceState.getParcelable(EXTRA_MODEL));
        } else {
            nprNugget = (NprNugget) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
        }

        houndTrack = new HoundTrack();
        houndTrack.setAudioPreviewURL(nprNugget.getAudioStreamUrl());
        houndTrack.setAlbumImageURL(nprNugget.getImageUrl());
        houndTrack.setTrackName(nprNugget.getTitle());
        houndTrack.setArtistName(nprNugget.getSubtitle());
        // Marks the track for automatic preview, which the audio-done handler checks before
        // playing.
        houndTrack.setAutoPlayPreview(true);

        // A fresh card registers its track in the player cache; a restored card reuses the cached details if present.
        if (savedInstanceState == null) {
            trackDetails = TrackUtil.createNprTrackDetails(houndTrack, nprNugget);
            final TrackDetailsList trackPairs = new TrackDetailsList();
            trackPairs.add(trackDetails);
            // The cache starts from a one-track list at index 0, the same position that the
            // audio-done handler plays.
            HoundPlayerMgrImpl.getCacheProxy().init(trackPairs, 0, null);
        } else {
            trackDetails = HoundPlayerMgrImpl.getCacheProxy().findTrackDetails(houndTrack);
            // If the cache no longer holds a matching entry, the details are rebuilt and set up as
            // a single track, so trackDetails is not left null for configurePreviewButton and the
            // audio-done handler.
            if (trackDetails == null) {
                trackDetails = TrackUtil.createNprTrackDetails(houndTrack, nprNugget);
                HoundPlayerMgrImpl.getCacheProxy().initSingle(trackDetails, 0, null);
            }
        }
    }

    @Override
    protected View onCreateCardView(final LayoutInflater inflater,
                                    final ViewGroup container,
                                    final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_npr_card, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registration happens per view creation; the flag is cleared so unregisterFromEventBus
        // undoes each registration.
        EventBus.get().register(this);
        // The flag is cleared here so that unregisterFromEventBus can unregister again after each
        // new registration.
        isEventBusUnregistered = false;

        final MusicHeaderView musicHeaderView = view.findViewById(R.id.music_header);
        musicHeaderView.bind(getActivity(),
                houndTrack.getTrackName(),
                houndTrack.getArtistName(),
                null,
                null);

        // Binds the preview controls to the details prepared in onCreate, so onCreate must have
        // run first.
        configurePreviewButton(view, trackDetails);

        final ImageView headerImage = view.findViewById(R.id.npr_image);
        final Context context = headerImage.getContext();
        // Ratio of the album header image height to the card image height, passed to the image
        // transformation; for example heights of 200 and 100 give 2.0.
        final float widthOverHeightValue = context.getResources().getDimension(R.dimen.v_music_album_card_header_image_height)
                / context.getResources().getDimension(R.dimen.v_music_card_image_height);
        // No image load starts when the URL is null or empty, leaving the inflated view unchanged.
        if (!TextUtils.isEmpty(nprNugget.getImageUrl())) {
            Glide.with(context)
                    .load(nprNugget.getImageUrl())
                    .placeholder(android.R.color.transparent)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new AlbumImageTransformation(context,
                            20,
                            0.8f,
                            widthOverHeightValue))
                    .into(headerImage);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Mirrors onPause and onResume: hiding the card unregisters player visibility and showing
        // it registers again.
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
        // Visibility is unregistered here as well, and the event-bus registration is closed if the
        // audio-done handler has not closed it already.
        HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();

        unregisterFromEventBus();
    }

    private void configurePreviewButton(final View root, final TrackDetails trackDetails) {
        final PlayMusicBannerView playBanner = root.findViewById(R.id.play_music_banner);
        playBanner.bind(PlayMusicBannerView.DisplayMode.TRANSPARENT_OVERLAY, trackDetails);

        final HoundPlayerButton btnPreview = playBanner.getPreviewButton();
        btnPreview.setOnPlayOverlay(root.findViewById(R.id.overlay_view));
        btnPreview.setShowStreamingSourceDialog(false);
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        // Writes the nugget under the same key that onCreate reads back on restore.
        outState.putParcelable(EXTRA_MODEL, HoundParcels.wrap(nprNugget));
    }

    @Override
    public String getContentType() {
        return CommandKind.NPRCommand.name();
    }

    @Override
    public String getSubContentType() {
        // An empty string, not null, marks the absence of a sub content type.
        return "";
    }

    @Subscribe
    public void onPlayerFragmentFloatyEvent(final PlayerFragmentFloatyEvent event) {
        // Registers visibility again whenever this event arrives; the event's content is not read.
        HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
    }

    // Starts the preview once the spoken response has finished, then stops listening.
    @Subscribe
    public void onConversationTransactionAudioDoneEvent(final ConversationTransactionAudioDoneEvent event) {
        // The track comes from trackDetails rather than the field, so on a restored card the
        // autoplay check uses the cached track's URL and flag.
        final HoundTrack houndTrack = trackDetails.getHoundTrack();
        if (!TextUtils.isEmpty(houndTrack.getAudioPreviewURL()) && houndTrack.isAutoPlayPreview()) {
            // Plays position 0 of the cache set up in onCreate, and only when a preview URL exists
            // and autoplay is on.
            new HoundPlayerProxy().playAtNoDialogCheck(0);
        }

        // Unregistering after the first audio-done event means the preview autoplays at most once
        // per view registration.
        unregisterFromEventBus();
    }

    private void unregisterFromEventBus() {
        // The flag guards against a second unregister for the same registration, since both this
        // handler and onDestroyContentView call this method.
        if (!isEventBusUnregistered) {
            EventBus.get().unregister(this);
            isEventBusUnregistered = true;
        }
    }
}
