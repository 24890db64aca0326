/*
 * Card listing tracks as rows under a header, with a divider between neighbouring rows and one row
 * layout per ConfigType. bind creates each row through setupTrackRow, which inflates the artist or
 * album layout and fills it through configureForArtist or configureForAlbum. bind then wires a tap
 * on the row to open a TrackPage through the vertical callbacks, and the row's preview button to
 * play that track's position. Artist rows also load artwork with Glide and show a buy button only
 * when BuyLinks produces a store intent.
 */
package com.landarix.android.vertical.music.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.player.TrackDetails;
import com.landarix.android.appcommon.player.TrackDetailsList;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.view.HoundPlayerButton;
import com.landarix.android.vertical.music.TrackPage;
import com.landarix.android.vertical.music.util.BuyLinks;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.music.MusicBuyLink;
import com.landarix.core.model.music.MusicSearchParameters;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class TracklistView extends CardView {

    @BindView(R.id.tracks_header)
    TextView tracklistHeader;
    @BindView(R.id.tracks_list)
    LinearLayout tracklistContainer;

    /**
     * Chooses the row layout in setupTrackRow. ALBUM uses the plain text row; ARTIST, and the
     * default branch, use the row with artwork and a buy button.
     */
    public enum ConfigType {
        ARTIST,
        ALBUM
    }

    public TracklistView(final Context context) {
        super(context);
        initialize();
    }

    public TracklistView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TracklistView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Unlike the sibling views, this binds and sets the elevation even in the layout editor.
     */
    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.v_music_view_tracklist, this, true);
        ButterKnife.bind(this);
        ViewCompat.setElevation(this, ViewUtil.convertDpToPixels(getResources(), 1.0F));
    }

    public void bind(Activity activity,
                     final MusicSearchParameters searchParameters,
                     final String subCommandKind,
                     final TrackDetailsList trackPairs,
                     String headerText,
                     final VerticalCallbacks verticalCallbacks,
                     ConfigType configType)
    {
        // A null activity or an empty list hides the card and adds no rows; trackPairs itself must
        // not be null.
        if(activity == null || trackPairs.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

            // A null or empty header falls back to the default songs string, shown as the resource
            // gives it. A supplied header is upper-cased.
            String header = TextUtils.isEmpty(headerText) ?
                    getContext().getString(R.string.v_music_songs_header) :
                    headerText.toUpperCase();

            // Sets the header by view id instead of through the bound tracklistHeader field.
            ViewUtil.setTextViewText(TracklistView.this,
                    R.id.tracks_header,
                    header,
                    View.GONE);

        // Example: three tracks produce track, divider, track, divider, track, because no divider
        // is added after the last index (size - 1).
        for (int i = 0; i < trackPairs.size(); i++) {
            final HoundTrack track = trackPairs.get(i).getHoundTrack();
            View trackRow = setupTrackRow(configType, activity, trackPairs.get(i));
            tracklistContainer.addView(trackRow);

            if (i != trackPairs.size() - 1) {
                View dividerRow = setupDividerRow(activity);
                tracklistContainer.addView(dividerRow);
            }

            // The listener captures the final track, subCommandKind and searchParameters, so each
            // row opens the page for its own track.
            trackRow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    verticalCallbacks.beginPageTransaction()
                            .setPage(TrackPage.newInstance(track, subCommandKind, searchParameters))
                            .commit();

                }
            });

            // A final copy of i is needed because the anonymous listener can capture only final
            // variables. It is the track's index in trackPairs and is passed to onClicked as the
            // play position.
            final int previewPos = i;
            // Both row layouts must contain prb_preview, overlay_view and preview_progress_bar,
            // since these lookups are cast and used without null checks.
            final HoundPlayerButton previewButton =
                    (HoundPlayerButton) trackRow.findViewById(R.id.prb_preview);

            final View overlayView = trackRow.findViewById(R.id.overlay_view);

            final ProgressBar progressBar = (ProgressBar) trackRow.findViewById(R.id.preview_progress_bar);
            // The progress bar is attached even when the track has no preview.
            previewButton.setProgressBar(progressBar);

            // With a non-empty preview URL, the button gets the track details and the row's
            // overlay view. A null or empty URL disables the button and drops its listener.
            if (!TextUtils.isEmpty(track.getAudioPreviewURL())) {
                // Set up the preview button if possible
                previewButton.setTrackDetails(trackPairs.get(i));
                previewButton.setOnPlayOverlay(overlayView);
                previewButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        previewButton.onClicked(previewPos);
                    }
                });

            } else {
                // No preview available
                previewButton.setEnabled(false);
                previewButton.setClickable(false);
                previewButton.setOnClickListener(null);
            }
        }
    }

    /**
     * configType must not be null, because switching on a null enum throws NullPointerException.
     * Any value other than ALBUM takes the artist layout.
     */
    private View setupTrackRow(final ConfigType configType,
                               Activity activity,
                               TrackDetails playableTrackDetails) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        View trackRow = null;

        switch (configType) {
            case ALBUM:
                // The container is passed as parent so the row gets LinearLayout layout params,
                // but the row is not attached here; bind adds it.
                trackRow = inflater.inflate(R.layout.v_music_item_row, tracklistContainer, false);
                configureForAlbum(trackRow, playableTrackDetails);
                break;
            case ARTIST:
            default:
                trackRow = inflater.inflate(R.layout.v_music_item_artwork_row, tracklistContainer, false);
                configureForArtist(trackRow, playableTrackDetails, activity);
                break;

        }

        return trackRow;
    }

    /**
     * Builds a full-width strip as tall as the divider_lt dimension. It is inset by the default
     * card margin on the right only, since setMargins takes left, top, right, bottom.
     */
    private View setupDividerRow(Activity activity) {
        View dividerRow = new View(activity);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.divider_lt)
        );
        dividerParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.card_margin_default), 0);

        dividerRow.setLayoutParams(dividerParams);
        dividerRow.setBackgroundResource(R.drawable.divider_lt);

        return dividerRow;
    }

    /**
     * The second line combines artist and album through getTrackArtistAlbumLine. The image uses
     * the album art and falls back to the artist art.
     */
    private void configureForArtist(View trackRow,
                                    TrackDetails playableTrackDetails,
                                    Activity activity) {
        HoundTrack houndTrack = playableTrackDetails.getHoundTrack();

        ViewUtil.setTextViewText(trackRow, R.id.tv_line_1, houndTrack.getTrackName(),
                View.GONE);
        ViewUtil.setTextViewText(trackRow, R.id.tv_line_2, getTrackArtistAlbumLine(houndTrack),
                View.GONE);

        ImageView trackImage = (ImageView) trackRow.findViewById(R.id.image_view);

        // Glide.with(activity) ties the load to that activity's lifecycle. A transparent
        // placeholder shows until the image arrives, which then cross-fades in, center-cropped.
        Glide.with(activity)
                .load(getTrackImageUrl(houndTrack))
                .placeholder(android.R.color.transparent)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(trackImage);


        ImageView buyButton = (ImageView) trackRow.findViewById(R.id.btn_buy);

        configureBuyButton(activity, buyButton, houndTrack.getBuyLinks());
    }

    private void configureForAlbum(View trackRow,
                                   TrackDetails playableTrackDetails) {
        HoundTrack houndTrack = playableTrackDetails.getHoundTrack();

        ViewUtil.setTextViewText(trackRow, R.id.tv_line_1, houndTrack.getTrackName(),
                View.GONE);
        ViewUtil.setTextViewText(trackRow, R.id.tv_line_2, houndTrack.getArtistName(),
                View.GONE);
    }

    /**
     * Example: artist "A" and album "B" give "A – B" with an en dash. With only one of the two,
     * that one is returned alone; with neither, the result is null.
     */
    private String getTrackArtistAlbumLine(HoundTrack houndTrack) {
        if (!TextUtils.isEmpty(houndTrack.getArtistName()) &&
                !TextUtils.isEmpty(houndTrack.getAlbumName())) {
            return houndTrack.getArtistName() + " \u2013 " + houndTrack.getAlbumName();
        }

        if (!TextUtils.isEmpty(houndTrack.getArtistName())) {
            return houndTrack.getArtistName();
        }

        if (!TextUtils.isEmpty(houndTrack.getAlbumName())) {
            return houndTrack.getAlbumName();
        }

        return null;
    }

    /**
     * Uses the album art URL unless it is null or empty, and otherwise the artist URL, which may
     * itself be empty.
     */
    private String getTrackImageUrl(final HoundTrack track) {
        return !TextUtils.isEmpty(track.getAlbumImageURL()) ?
                track.getAlbumImageURL() : track.getArtistImageURL();
    }

    /**
     * BuyLinks decides whether the links yield an intent; a null result hides the button. The
     * intent is built once here and reused for every tap.
     */
    private void configureBuyButton(final Activity activity, ImageView buyButton, List<MusicBuyLink> musicBuyLinks) {
        final Intent playStoreIntent = BuyLinks.getPlayStoreIntent(musicBuyLinks);

        if (playStoreIntent != null) {
            buyButton.setVisibility(View.VISIBLE);
            buyButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    activity.startActivity(playStoreIntent);
                }
            });

        } else {
            buyButton.setVisibility(View.GONE);
            buyButton.setClickable(false);
        }
    }

}
