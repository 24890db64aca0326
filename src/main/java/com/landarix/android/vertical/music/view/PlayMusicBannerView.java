/*
 * Banner that inflates its own layout, then styles itself for one track when bind is called. The
 * display mode picks the background, the preview button style and the progress ring, and the
 * track's preview URL decides whether the preview button plays. The three views it uses are looked
 * up through ButterKnife during construction, so bind must come after construction and only
 * outside the layout editor. A tap on the preview button gives the button the track's position as
 * the player's cache proxy finds it at that moment. getPreviewButton lets callers reach the same
 * button directly.
 */
package com.landarix.android.vertical.music.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.player.HoundPlayerMgrImpl;
import com.landarix.android.appcommon.player.TrackDetails;
import com.landarix.android.vertical.common.view.HoundPlayerButton;

public class PlayMusicBannerView extends FrameLayout {
    /**
     * Chooses the styling in bind. TRANSPARENT_OVERLAY gives a transparent background, a medium
     * overlay button and a medium progress ring. Any other value, that is COLOR_BLOCK, gives a
     * white background and a small plain button.
     */
    public enum DisplayMode {
        TRANSPARENT_OVERLAY, COLOR_BLOCK
    }

    @BindView(R.id.preview_button)
    HoundPlayerButton previewButton;
    @BindView(R.id.stream_button)
    ImageView streamButton;
    @BindView(R.id.preview_progress_bar)
    ProgressBar progressBar;

    public PlayMusicBannerView(final Context context) {
        super(context);
        initialize();
    }

    public PlayMusicBannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PlayMusicBannerView(final Context context, final AttributeSet attrs,
                               final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * The four-argument super constructor only exists from API 21, hence the target annotation;
     * the other constructors serve older platforms.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PlayMusicBannerView(final Context context, final AttributeSet attrs,
                               final int defStyleAttr,
                               final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    /**
     * Every constructor ends here. The layout is attached to this view (attachToRoot true). In the
     * editor preview the field binding is skipped, so there the three fields stay null.
     */
    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.v_music_view_play_banner, this, true);
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    /**
     * Does nothing when trackDetails is null, so the banner keeps whatever an earlier call set. A
     * non-null trackDetails must carry a track, because getHoundTrack() is dereferenced without a
     * check.
     */
    public void bind(DisplayMode displayMode, final TrackDetails trackDetails) {
        if (trackDetails != null) {
            int backgroundColor;
            if (displayMode == DisplayMode.TRANSPARENT_OVERLAY) {
                // Holds a color resource id, which is resolved to an actual color only after the
                // branch.
                backgroundColor = android.R.color.transparent;
                previewButton.setButtonStyle(HoundPlayerButton.Style.WITH_BACKGROUND_OVERLAY_MEDIUM);

                // Only this mode resizes the ring, to the medium dimension in both directions; the
                // existing layout params object is edited in place.
                ViewGroup.LayoutParams params = progressBar.getLayoutParams();
                params.width = getResources().getDimensionPixelSize(R.dimen.v_music_preview_progress_medium);
                params.height = getResources().getDimensionPixelSize(R.dimen.v_music_preview_progress_medium);

                progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(),
                        R.drawable.v_music_circular_progress_medium));

                // Both branches hand the same ring to the button after changing its drawable.
                previewButton.setProgressBar(progressBar);

            } else {
                backgroundColor = android.R.color.white;
                previewButton.setButtonStyle(HoundPlayerButton.Style.NO_OVERLAY_SMALL);

                progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(),
                        R.drawable.v_music_circular_progress_sm));
                previewButton.setProgressBar(progressBar);
            }

            setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));

            // Set up the preview button if possible
            boolean canPreviewPlay = !TextUtils.isEmpty(trackDetails.getHoundTrack().getAudioPreviewURL());
            // A null or empty preview URL counts as no preview (TextUtils.isEmpty).
            if (canPreviewPlay) {
                previewButton.setVisibility(View.VISIBLE);
                previewButton.setEnabled(true);
                previewButton.setTrackDetails(trackDetails);
                previewButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The position is looked up when the button is tapped, not when bind runs,
                        // so it reflects the cache proxy's state at tap time.
                        previewButton.onClicked(HoundPlayerMgrImpl.getCacheProxy()
                                .findTrackPosition(trackDetails));
                    }
                });

            } else {
                // No preview available
                previewButton.setEnabled(false);
                // Clearing clickability and the listener stops taps from reaching a listener left
                // by an earlier bind with a previewable track.
                previewButton.setClickable(false);
                previewButton.setOnClickListener(null);
            }
        }
    }

    public HoundPlayerButton getPreviewButton() {
        return previewButton;
    }
}
