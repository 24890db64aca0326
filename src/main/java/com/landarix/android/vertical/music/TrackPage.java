/*
 * Shows the detail page for one track inside a scrolling vertical page. The factory stores the
 * track, search parameters and sub-command kind in the arguments, and onCreate reads them back and
 * finds or creates the player cache entry for that track. onViewCreated renders from the argument
 * track and, unless restored state says the merge already happened, asks MideRioSecondHitManager
 * for the track by ID. Its callback merges the answer into the same HoundTrack object and renders
 * again in place. onResume/onPause and onHiddenChanged register and unregister visibility with the
 * player cache and reset or reapply the scroll-driven toolbar state.
 */
package com.landarix.android.vertical.music;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.player.HoundPlayerMgrImpl;
import com.landarix.android.appcommon.player.TrackDetails;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.ParallaxViewScrollListener;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.ToolbarAlphaScrollListener;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.music.util.MusicUtil;
import com.landarix.android.vertical.music.util.TrackUtil;
import com.landarix.android.vertical.music.view.MusicHeaderView;
import com.landarix.android.vertical.music.view.PlayMusicBannerView;
import com.landarix.android.vertical.music.view.SummarizedView;
import com.landarix.android.vertical.music.view.ViewInMiderioButton;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.music.MusicSearchParameters;
import com.miderio.sdk.model.Track;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Detail page for a single track. It first renders from the HoundTrack passed in the arguments,
 * then fetches MideRio data once and renders again in place with the merged model.
 */
public class TrackPage extends ScrollViewVerticalPage {

    /**
     * Key for the saved-state flag: onViewSaveInstanceState writes it and onCreate reads it back.
     */
    private static final String EXTRA_HAS_LOADED_SH_MODEL = "extra_has_loaded_sh_model";
    private static final String EXTRA_TRACK_MODEL = "extra_track_model";
    private static final String EXTRA_SEARCH_PARAMETERS = "extra_search_parameters";
    private static final String EXTRA_SUB_COMMAND_KIND = "extra_sub_command_kind";

    /**
     * Creates the page with the arguments onCreate expects, so create pages through this method.
     * The track and search parameters are wrapped with HoundParcels so they can be stored as
     * Parcelables.
     */
    public static TrackPage newInstance(
            HoundTrack track,
            String subCommandKind,
            MusicSearchParameters searchParameters
    ) {
        TrackPage page = new TrackPage();
        page.setArguments(new Bundle());
        page.getArguments().putParcelable(EXTRA_TRACK_MODEL, HoundParcels.wrap(track));
        page.getArguments().putParcelable(EXTRA_SEARCH_PARAMETERS, HoundParcels.wrap(searchParameters));
        page.getArguments().putString(EXTRA_SUB_COMMAND_KIND, subCommandKind);
        return page;
    }

    /**
     * Unwrapped from the arguments in onCreate and later changed in place by the MideRio merge, so
     * later populate calls see the merged data.
     */
    private HoundTrack track;

    @Nullable
    private MusicSearchParameters searchParameters;
    private String subCommandKind;

    /**
     * Null until setupParallaxBehavior runs before the first draw, which is why each lifecycle
     * method checks it first.
     */
    private ToolbarAlphaScrollListener toolbarAlphaScrollListener;

    /**
     * Captured in onPrepareActionBar and may be null; it is handed to the toolbar fade listener.
     */
    private Toolbar toolbar;

    /**
     * Player cache entry for the track. It is looked up again on create, resume and unhide,
     * because the cache may no longer hold it.
     */
    private TrackDetails trackDetails;

    /**
     * Set once the MideRio data has been merged, and carried across recreation through the saved
     * state.
     */
    private boolean hasLoadedMideRioModel = false;

    @Override
    public String getContentType() {
        return CommandKind.MusicCommand.name();
    }

    @Override
    public String getSubContentType() {
        // For a sub-command kind "K" without search parameters the result is "K:"; with
        // parameters, the criteria type's JSON value follows the colon.
        return searchParameters == null
            ? subCommandKind + ":"
            : subCommandKind + ":" + searchParameters.getSearchCriteriaType().getJsonValue();
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.v_music_page;
    }

    @Override
    protected Set<VerticalPage.DisplayFlag> getDisplayFlags() {
        return EnumSet.of(
                VerticalPage.DisplayFlag.FULLBLEED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        track = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_TRACK_MODEL));
        searchParameters = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_SEARCH_PARAMETERS));
        // The "" default also applies when the factory stored a null kind, so getSubContentType
        // never builds "null:".
        subCommandKind = getArguments().getString(EXTRA_SUB_COMMAND_KIND, "");

        // Reuses the cache's existing details for this track. Otherwise it builds new details and
        // starts the cache with that single item at index 0, using the media provider chosen from
        // the search parameters.
        trackDetails = HoundPlayerMgrImpl.getCacheProxy().findTrackDetails(track);

        if (trackDetails == null) {
            trackDetails = TrackUtil.createTrackDetails(track);
            HoundPlayerMgrImpl.getCacheProxy().initSingle(
                    trackDetails, 0, TrackUtil.getPlayerMediaProvider(searchParameters));
        }

        // The flag is restored so a recreated page does not request the MideRio model again.
        // The arguments already hold the merged track, because updateTrackWithMideRioModel
        // writes it back.
        if (savedInstanceState != null) {
            hasLoadedMideRioModel = savedInstanceState.getBoolean(EXTRA_HAS_LOADED_SH_MODEL, false);
        }
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, @Nullable Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        // The toolbar title stays empty; the track name is shown by the header view in
        // populateHeaderSection.
        actionBar.setTitle("");
        this.toolbar = toolbar;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_music_track_page_content, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skips the lookup when the restored flag shows the merged track is already in the
        // arguments.
        if(!hasLoadedMideRioModel) {
            MideRioSecondHitManager mideRioSecondHitManager = new MideRioSecondHitManager(hitListener);
            mideRioSecondHitManager.getMideRioTrackInformation(
                    this,
                    track.getTrackID());
        }

        // First pass with the argument track: the image, lyrics and preview button are bound here
        // and guarded on the later repopulate.
        populate(view, track, false);
        //Set up parallax once, right before the first draw, when the layout has been measured.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                setupParallaxBehavior(view);
                // Removing the listener keeps the parallax setup to a single run, and returning
                // true lets this draw go ahead.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    @Override
    public void onViewSaveInstanceState(Bundle args) {
        super.onViewSaveInstanceState(args);
        // Read back in onCreate, so a recreated page skips the MideRio request.
        args.putBoolean(EXTRA_HAS_LOADED_SH_MODEL, hasLoadedMideRioModel);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On hide, this does the same cleanup as onPause. On show, it repeats the onResume lookup:
        // an existing cache entry is re-registered for visibility, while a missing one is created
        // and initialised with initSingle instead.
        if(hidden) {
            HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
            if (toolbarAlphaScrollListener != null) {
                toolbarAlphaScrollListener.resetToolbar();
            }
        } else {
            trackDetails = HoundPlayerMgrImpl.getCacheProxy().findTrackDetails(track);
            if (trackDetails == null) {
                trackDetails = TrackUtil.createTrackDetails(track);
                HoundPlayerMgrImpl.getCacheProxy().initSingle(
                    trackDetails, 0, TrackUtil.getPlayerMediaProvider(searchParameters));
            } else {
                HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        trackDetails = HoundPlayerMgrImpl.getCacheProxy().findTrackDetails(track);
        if (trackDetails == null) {
            trackDetails = TrackUtil.createTrackDetails(track);
            HoundPlayerMgrImpl.getCacheProxy().initSingle(
                    trackDetails, 0, TrackUtil.getPlayerMediaProvider(searchParameters));
        } else {
            HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
        }

        if (toolbarAlphaScrollListener != null) {
            // Reapplies the toolbar alpha for the current scroll position, since onPause reset the
            // toolbar.
            toolbarAlphaScrollListener.updateViews(getScrollTrackableView().scrollDistanceToTop());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Undoes the scroll-driven toolbar state while the page is away; onResume reapplies it
        // from the scroll distance.
        if (toolbarAlphaScrollListener != null) {
            toolbarAlphaScrollListener.resetToolbar();
        }
        HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
    }

    private void setupParallaxBehavior(final View root) {

        // Moves the header image container upward as the content scrolls, starting from the scroll
        // distance at setup time.
        ParallaxViewScrollListener headerImageParallaxListener = new ParallaxViewScrollListener(
                root.findViewById(R.id.header_image_container),
                getScrollTrackableView().scrollDistanceToTop(),
                ParallaxViewScrollListener.Direction.UP);
        getScrollTrackableView().addScrollListener(headerImageParallaxListener);

        // The toolbar alpha changes over this many pixels of scroll, measured from the scroll
        // distance at setup.
        int fadeDistancePx = getResources().getDimensionPixelSize(R.dimen.v_music_page_toolbar_fade_distance);
        toolbarAlphaScrollListener = new ToolbarAlphaScrollListener(
                getScrollTrackableView().scrollDistanceToTop(), fadeDistancePx, toolbar);
        getScrollTrackableView().addScrollListener(toolbarAlphaScrollListener);
    }

    /**
     * isRepopulate=true is the second pass after the MideRio merge. It skips or guards parts
     * already shown, so images and lyrics are not reloaded or overwritten.
     */
    private void populate(final View root, final HoundTrack track, boolean isRepopulate) {
        // Each step receives isRepopulate itself, except the header, which is always rebound with
        // the possibly merged names, dates and buy links.
        loadTrackImage(root, track, isRepopulate);
        populateHeaderSection(root, track);
        populateLyrics(root, track, isRepopulate);
        configurePreviewButton(root, trackDetails, isRepopulate);

        ViewInMiderioButton openMiderioButton =
            (ViewInMiderioButton) root.findViewById(R.id.view_in_miderio_btn);
        openMiderioButton.setMideRioUri(MusicUtil.createTrackUri(track));
    }

    private void loadTrackImage(View root, HoundTrack track, boolean isRepopulate) {
        // Uses the artist image when the album URL is empty. If both are empty, nothing is loaded
        // and only the placeholder background shows.
        boolean hasAlbumImage = !TextUtils.isEmpty(track.getAlbumImageURL());
        final String url = hasAlbumImage ? track.getAlbumImageURL() : track.getArtistImageURL();
        ImageView headerImage = (ImageView) root.findViewById(R.id.header_image);
        headerImage.setBackgroundResource(R.drawable.v_music_song_album_placeholder_bg);
        // On the second pass, the image loads only if the view still has no drawable, for example
        // when the first pass had no URL.
        if (!isRepopulate || headerImage.getDrawable() == null) {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(this)
                        .load(url)
                        .placeholder(android.R.color.transparent)
                        .centerCrop()
                        .into(headerImage);
            }
        }
    }

    private void populateHeaderSection(View root, HoundTrack track) {
        MusicHeaderView musicHeader = (MusicHeaderView)root.findViewById(R.id.music_header);
        musicHeader.bind(
                getActivity(),
                track.getTrackName(),
                track.getArtistName(),
                TrackUtil.generateAlbumNameDateString(track),
                track.getBuyLinks()
        );
    }

    private void populateLyrics(View root, final HoundTrack track, boolean isRepopulate) {
        // On the second pass, lyrics are rebound only while the container is not visible, so
        // lyrics already on screen are not replaced.
        if(!isRepopulate || root.findViewById(R.id.lyrics_container).getVisibility() != View.VISIBLE) {
            SummarizedView lyricsContainer = (SummarizedView)root.findViewById(R.id.lyrics_container);
            String lyricsHeader = getString(R.string.v_music_lyrics_header);

            View.OnClickListener lyricsClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full lyrics page with the same track object, sub-command kind and
                    // search parameters.
                    getVerticalCallbacks().beginPageTransaction().setPage(
                            TrackLyricsFullPage.newInstance(track, subCommandKind, searchParameters)).commit();
                }
            };

            lyricsContainer.bind(lyricsHeader, track.getLyrics(), lyricsClickListener);
            lyricsContainer.formatTextForLyrics();
        }
    }

    private void configurePreviewButton(final View root, TrackDetails trackDetails, boolean isRepopulate) {
        // Bound only on the first pass with the cached TrackDetails; the merge does not rebuild
        // that object.
        if(!isRepopulate) {
            PlayMusicBannerView playMusicButton = (PlayMusicBannerView) root.findViewById(R.id.play_music_banner);
            playMusicButton.bind(PlayMusicBannerView.DisplayMode.COLOR_BLOCK, trackDetails);
        }
    }

    /**
     * Only the single-track callback is used; the list callback does nothing.
     */
    private MideRioSecondHitManager.TrackHitListener hitListener = new MideRioSecondHitManager.TrackHitListener() {
        @Override
        public void onGetTrackInformation(Track shTrack) {
            updateTrackWithMideRioModel(shTrack);
        }

        @Override
        public void onGetTracks(List<Track> tracks) {

        }
    };

    private void updateTrackWithMideRioModel(Track shTrack) {
        // Merges into the existing HoundTrack instead of replacing it, so every holder of the
        // track sees the new data.
        MusicUtil.mergeMideRioTrackIntoHoundTrack(track, shTrack);

        // Writes the merged track back into the arguments so a recreated page unwraps it in
        // onCreate rather than the original.
        getArguments().putParcelable(EXTRA_TRACK_MODEL, HoundParcels.wrap(track));
        hasLoadedMideRioModel = true;

        // Second pass over the current view, with isRepopulate set.
        populate(getView(), track, true);
    }
}
