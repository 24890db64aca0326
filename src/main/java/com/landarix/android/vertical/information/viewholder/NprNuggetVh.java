/*
 * Turns a news audio item into a music-style card that can play a preview. bind copies the item's
 * stream URL, image, title and subtitle into a new track and gets playback details for it from the
 * player's cache proxy. It then fills the header text, wires the play banner to those details and
 * loads a transformed header image. The constructor looks up every view once, so bind can be
 * called again when the holder is recycled.
 */
package com.landarix.android.vertical.information.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.player.HoundPlayerMgrImpl;
import com.landarix.android.appcommon.player.TrackDetails;
import com.landarix.android.appcommon.player.TrackDetailsList;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.common.view.HoundPlayerButton;
import com.landarix.android.vertical.music.transformation.AlbumImageTransformation;
import com.landarix.android.vertical.music.util.TrackUtil;
import com.landarix.android.vertical.music.view.MusicHeaderView;
import com.landarix.android.vertical.music.view.PlayMusicBannerView;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.nugget.NprNugget;

public class NprNuggetVh extends ContentRvAdapter.ViewHolder {

    private Context         context;
    private MusicHeaderView musicHeader;
    private PlayMusicBannerView playBanner;
    private ImageView headerImage;
    private View overlayView;

    public NprNuggetVh(View itemView, RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);
        context = itemView.getContext();

        musicHeader = (MusicHeaderView) itemView.findViewById(R.id.music_header);
        playBanner = (PlayMusicBannerView) itemView.findViewById(R.id.play_music_banner);
        headerImage = (ImageView) itemView.findViewById(R.id.npr_image);
        overlayView = itemView.findViewById(R.id.overlay_view);
    }

    /**
     * When isFirstTrack is true, the proxy's list is replaced with a one-item list holding this
     * track at index 0. Otherwise, details already held by the proxy for a matching track are
     * reused, and only a miss creates new details and registers them through initSingle.
     */
    public void bind(NprNugget nprNugget, boolean isFirstTrack) {
        HoundTrack houndTrack = new HoundTrack();
        houndTrack.setAudioPreviewURL(nprNugget.getAudioStreamUrl());
        houndTrack.setAlbumImageURL(nprNugget.getImageUrl());
        houndTrack.setTrackName(nprNugget.getTitle());
        houndTrack.setArtistName(nprNugget.getSubtitle());

        TrackDetails trackDetails;

        if (isFirstTrack) {
            trackDetails = TrackUtil.createNprTrackDetails(houndTrack, nprNugget);
            TrackDetailsList detailList = new TrackDetailsList();
            detailList.add(trackDetails);
            HoundPlayerMgrImpl.getCacheProxy().init(detailList, 0, null);
        } else {
            // A hit here means a rebind of the same item does not create a second details object.
            trackDetails = HoundPlayerMgrImpl.getCacheProxy().findTrackDetails(houndTrack);
            if (trackDetails == null) {
                trackDetails = TrackUtil.createNprTrackDetails(houndTrack, nprNugget);
                HoundPlayerMgrImpl.getCacheProxy().initSingle(trackDetails, 0, null);
            }
        }

        // The title and subtitle come from the track, which took them straight from the nugget.
        musicHeader.bind(context, houndTrack.getTrackName(), houndTrack.getArtistName(), null, null);

        // This runs after the branch above so that the banner gets the same details the proxy
        // holds.
        configurePreviewButton(trackDetails);

        // Load header image
        Context imageContext = headerImage.getContext();
        // This is the ratio of the header height to the card image height; for example, 120 over
        // 240 gives 0.5, which the transformation then receives.
        float imageRatio = imageContext.getResources()
                .getDimension(R.dimen.v_music_album_card_header_image_height)
                / imageContext.getResources().getDimension(R.dimen.v_music_card_image_height);
        // With no image URL nothing is loaded, and any previous image or pending load is cleared.
        if (!TextUtils.isEmpty(nprNugget.getImageUrl())) {
            Glide.with(imageContext)
                    .load(nprNugget.getImageUrl())
                    .placeholder(android.R.color.transparent)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new AlbumImageTransformation(
                            imageContext, 20f, 0.8f, imageRatio))
                    .into(headerImage);
        } else {
            Glide.with(imageContext).clear(headerImage);
        }
    }

    /**
     * Puts the banner in transparent overlay mode for the given details. It also links the shared
     * overlay view to the preview button and turns off that button's streaming source dialog.
     */
    private void configurePreviewButton(TrackDetails trackDetails) {
        playBanner.bind(PlayMusicBannerView.DisplayMode.TRANSPARENT_OVERLAY, trackDetails);
        HoundPlayerButton houndPlayerButton = playBanner.getPreviewButton();
        houndPlayerButton.setOnPlayOverlay(overlayView);
        houndPlayerButton.setShowStreamingSourceDialog(false);
    }
}
