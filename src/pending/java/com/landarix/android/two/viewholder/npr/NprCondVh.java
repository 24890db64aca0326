/*
 * Shows an NprModel result as a header, a transformed background image and a play button. The
 * constructor computes a ratio from two dimensions and attaches the progress bar and overlay to
 * the player button once. bind fills header, image and player in that order. reset cancels image
 * loads and makes the player container visible again, since a previous bind may have hidden it. A
 * tap plays a one-track list through TwoPlayerMgr's cache proxy.
 */
package com.landarix.android.two.viewholder.npr;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.landarix.android.app.R;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.domain.music.view.TwoPlayerButton;
import com.landarix.android.domain.music.viewholder.transforms.AlbumImageTransformation;
import com.landarix.android.two.player.TrackInfo;
import com.landarix.android.two.player.TrackInfoList;
import com.landarix.android.two.player.TwoPlayerMgr;
import com.landarix.android.two.player.internal.PlayerUtil;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.npr.NprModel;

public class NprCondVh extends ResponseVh<NprModel, ResultIdentity> {

    /**
     * The blur radius and opacity below are passed, together with squareRatio, to
     * AlbumImageTransformation on each image load.
     */
    private static final float IMAGE_TRANSFORMATION_BLUR_RADIUS = 20f;

    private static final float IMAGE_TRANSFORMATION_OPACITY = 0.8f;

    @BindView(R.id.music_header)
    MusicHeaderView headerView;

    @BindView(R.id.npr_image)
    ImageView imageView;

    @BindView(R.id.overlay_view)
    View overlayView;

    @BindView(R.id.player_container)
    ViewGroup playerContainer;

    @BindView(R.id.preview_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.prb_preview)
    TwoPlayerButton playerButton;

    /**
     * Header image height divided by card image height, computed once in the constructor.
     */
    private final float squareRatio;


    public NprCondVh(ViewGroup parent, int resId) {
        super(parent, resId, true);

        final Resources res = itemView.getContext().getResources();
        // Both dimensions are read in pixels, so the ratio does not depend on density; for
        // example, 200 over 100 gives 2.0.
        squareRatio = res.getDimension(R.dimen.music_album_card_header_image_height)
                / res.getDimension(R.dimen.music_card_image_height);

        // The progress bar, overlay and style are set once, because these views stay the same for
        // the holder's whole life.
        playerButton.setProgressBar(progressBar);
        playerButton.setOnPlayOverlay(overlayView);
        playerButton.setButtonStyle(TwoPlayerButton.Style.WITH_BACKGROUND_OVERLAY_MEDIUM);
    }

    @Override
    public void reset() {
        super.reset();

        headerView.reset();
        // Clearing cancels any pending load, so a late image from the previous item cannot land in
        // the recycled view.
        Glide.clear(imageView);
        imageView.setImageDrawable(null);
        // This undoes the GONE that bindPlayer sets when the previous item had no track.
        playerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(@NonNull final NprModel data, @NonNull ResultIdentity identity) {
        super.bind(data, identity);

        bindHeader(data);
        bindImage(data);
        bindPlayer(data, identity);
    }

    // region Binding methods
    private void bindHeader(@NonNull final NprModel data) {
        headerView.bind(itemView.getContext(), data.getTitle(), data.getSubtitle(), null, null);
    }

    private void bindImage(@NonNull final NprModel data) {
        final String imageUrl = data.getImageUrl();
        // With a null or empty URL no load starts, and the view keeps the empty drawable reset
        // left.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        final Context context = itemView.getContext();
        // The placeholder is transparent, and DiskCacheStrategy.SOURCE caches the downloaded
        // original rather than the transformed result.
        Glide.with(context)
                .load(imageUrl)
                .placeholder(android.R.color.transparent)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .bitmapTransform(new AlbumImageTransformation(context, IMAGE_TRANSFORMATION_BLUR_RADIUS,
                        IMAGE_TRANSFORMATION_OPACITY, squareRatio))
                .into(imageView);
    }

    private void bindPlayer(@NonNull final NprModel data, @NonNull ResultIdentity identity) {
        // get track info from NPR model
        final TrackInfo trackInfo = PlayerUtil.createNrpTrackInfo(data, identity);
        // With no track, the whole player area is hidden and no click listener is set.
        if (trackInfo == null) {
            // if no track info - hide player
            playerContainer.setVisibility(View.GONE);
            return;
        }

        // bind player stuff
        playerButton.setTrackInfo(trackInfo);
        // The streaming-source dialog is turned off for this button.
        playerButton.setShowStreamingSourceDialog(false);
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On each tap, a new list holding only this track goes to the cache proxy at index
                // 0, before onClicked(0) is called with the same index.
                final TrackInfoList trackList = new TrackInfoList();
                trackList.add(trackInfo);
                TwoPlayerMgr.get().getCacheProxy().init(trackList, 0, null);
                playerButton.onClicked(0);
            }
        };
        playerButton.setOnClickListener(clickListener);
    } // endregion
}
