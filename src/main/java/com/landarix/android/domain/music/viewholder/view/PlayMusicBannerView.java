/*
 * Banner view that hosts a preview play button and its circular progress bar. Every constructor
 * inflates the banner layout into this view and binds the child fields. bind then styles the
 * banner for a display mode and, when the track has a preview URL, wires the button to that track.
 * The click listener asks the player cache for the track's position at click time and passes it to
 * the button.
 */
package com.landarix.android.domain.music.viewholder.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.player.HoundPlayerMgrImpl;
import com.landarix.android.appcommon.player.TrackDetails;
import com.landarix.android.vertical.common.view.HoundPlayerButton;

public class PlayMusicBannerView extends FrameLayout {


    /**
     * Selects the banner styling in bind; any value other than TRANSPARENT_OVERLAY, including
     * null, gets the color block look.
     */
    public enum DisplayMode {
        TRANSPARENT_OVERLAY,
        COLOR_BLOCK;
    }

    @BindView(R.id.preview_button)
    HoundPlayerButton previewButton;
    @BindView(R.id.preview_progress_bar)
    ProgressBar progressBar;

    public PlayMusicBannerView(Context context) {
        super(context);
        initialize();
    }

    public PlayMusicBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PlayMusicBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @TargetApi(21)
    public PlayMusicBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.two_music_view_play_banner, this, true);

        // Skipped in the layout editor, where the bound fields therefore stay null.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    /**
     * Does nothing for null track details, leaving any earlier styling and listener in place.
     */
    public void bind(final DisplayMode displayMode, final TrackDetails trackDetails) {
        if (trackDetails == null) {
            return;
        }

        int bgColorId;
        if (displayMode == DisplayMode.TRANSPARENT_OVERLAY) {
            bgColorId = android.R.color.transparent;
            previewButton.setButtonStyle(HoundPlayerButton.Style.WITH_BACKGROUND_OVERLAY_MEDIUM);

            // Only the overlay mode resizes the progress bar to the medium size; the other mode
            // keeps whatever size the layout or an earlier call set.
            ViewGroup.LayoutParams pbLayoutParams = progressBar.getLayoutParams();
            pbLayoutParams.width = getResources().getDimensionPixelSize(R.dimen.music_preview_progress_medium);
            pbLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.music_preview_progress_medium);

            Drawable circularProgressDrawable = ContextCompat.getDrawable(getContext(), R.drawable.two_music_circular_progress_medium);
            progressBar.setProgressDrawable(circularProgressDrawable);
            // Both modes hand the restyled progress bar to the button.
            previewButton.setProgressBar(progressBar);
        } else {
            bgColorId = android.R.color.white;
            previewButton.setButtonStyle(HoundPlayerButton.Style.NO_OVERLAY_SMALL);

            Drawable circularProgressDrawable = ContextCompat.getDrawable(getContext(), R.drawable.two_music_circular_progress_sm);
            progressBar.setProgressDrawable(circularProgressDrawable);
            previewButton.setProgressBar(progressBar);
        }

        setBackgroundColor(ContextCompat.getColor(getContext(), bgColorId));

        // Requires getHoundTrack to return a track; a null or empty preview URL takes the disabled
        // branch.
        if (!TextUtils.isEmpty(trackDetails.getHoundTrack().getAudioPreviewURL())) {
            previewButton.setVisibility(VISIBLE);
            previewButton.setEnabled(true);
            previewButton.setTrackDetails(trackDetails);
            previewButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up when the button is clicked, not when it is bound.
                    previewButton.onClicked(HoundPlayerMgrImpl.getCacheProxy().findTrackPosition(trackDetails));
                }
            });
        } else {
            // Visibility is not changed here, so a button shown by an earlier bind stays visible
            // but disabled.
            previewButton.setEnabled(false);
            previewButton.setClickable(false);
            previewButton.setOnClickListener(null);
        }
    }

    public HoundPlayerButton getPreviewButton() {
        return previewButton;
    }

}
