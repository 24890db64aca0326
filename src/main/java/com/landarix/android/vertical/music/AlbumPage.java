/*
 * Shows an album detail page, first from the album model it was created with and then again after
 * the MideRio data has been merged into that model. The album, search parameters and sub-command
 * kind travel in the arguments bundle: newInstance writes them and onCreate reads them back.
 * onViewCreated starts the MideRio request only when it has not already completed, renders the
 * page at once, and installs the parallax and toolbar-fade scroll listeners on the first pre-draw.
 * When hitListener fires, the album is merged in place and written back to the arguments, and the
 * views are repopulated without overwriting sections that are already showing. The resume, pause
 * and hidden callbacks register or unregister player visibility and reset the toolbar fade.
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

import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.player.HoundPlayerMgrImpl;
import com.landarix.android.appcommon.player.TrackDetailsList;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.ParallaxViewScrollListener;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.ToolbarAlphaScrollListener;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.music.util.AlbumUtil;
import com.landarix.android.vertical.music.util.MusicUtil;
import com.landarix.android.vertical.music.util.TrackUtil;
import com.landarix.android.vertical.music.view.MusicHeaderView;
import com.landarix.android.vertical.music.view.SummarizedView;
import com.landarix.android.vertical.music.view.TracklistView;
import com.landarix.android.vertical.music.view.ViewInMiderioButton;
import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.model.music.MusicSearchParameters;
import com.miderio.sdk.model.Album;

import java.util.EnumSet;
import java.util.Set;

/**
 * Album detail page. It renders the album it was created with at once, then, if not already done,
 * fetches MideRio album data once, merges it into the same model and repopulates the views.
 */
public class AlbumPage extends ScrollViewVerticalPage {

    private static final String EXTRA_ALBUM_MODEL = "extra_album_model";
    private static final String EXTRA_HAS_LOADED_SH_MODEL = "extra_has_loaded_sh_model";
    private static final String EXTRA_SEARCH_PARAMETERS = "extra_search_parameters";
    /**
     * The same key strings are used by the full-text pages, so each class reads back exactly the
     * arguments its own newInstance wrote.
     */
    private static final String EXTRA_SUB_COMMAND_KIND = "extra_sub_command_kind"; //subCommandKind or ""

    private String subCommandKind;
    private HoundAlbum album;
    private MusicSearchParameters searchParameters;
    private Toolbar toolbar;
    /**
     * Stays null until the first pre-draw creates it, so every lifecycle callback that uses it
     * checks for null first.
     */
    private ToolbarAlphaScrollListener toolbarAlphaScrollListener;

    /**
     * Saved in onViewSaveInstanceState so a recreated page does not repeat the MideRio request.
     */
    private boolean hasLoadedMideRioModel = false;

    /**
     * Kept as a field and handed to the manager in onViewCreated; its only job is to pass the
     * MideRio album on to updateAlbumWithMideRioModel.
     */
    private MideRioSecondHitManager.AlbumHitListener hitListener = new MideRioSecondHitManager.AlbumHitListener() {

        @Override
        public void onAlbumFromMideRio(Album shAlbum) {
            updateAlbumWithMideRioModel(shAlbum);
        }
    };

    /**
     * Puts all state into the arguments bundle so the page can be rebuilt from it; subCommandKind
     * may be null, and onCreate then reads it back as an empty string.
     */
    public static AlbumPage newInstance(HoundAlbum album, String subCommandKind, MusicSearchParameters parameters) {
        AlbumPage page = new AlbumPage();
        page.setArguments(new Bundle());
        page.getArguments().putParcelable(EXTRA_ALBUM_MODEL, HoundParcels.wrap(album));
        page.getArguments().putParcelable(EXTRA_SEARCH_PARAMETERS, HoundParcels.wrap(parameters));
        page.getArguments().putString(EXTRA_SUB_COMMAND_KIND, subCommandKind);
        return page;
    }

    @Override
    public String getContentType() {
        return CommandKind.MusicCommand.name();
    }

    @Override
    public String getSubContentType() {
        // With subCommandKind "" and no search parameters the result is ":"; with kind "X" and
        // parameters present it is "X:" followed by the criteria type's JSON value.
        return searchParameters == null ?
                        subCommandKind + ":" :
                        subCommandKind + ":" + searchParameters.getSearchCriteriaType().getJsonValue();
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.v_music_page;
    }

    @Override
    protected Set<VerticalPage.DisplayFlag> getDisplayFlags() {
        return EnumSet.of(VerticalPage.DisplayFlag.FULLBLEED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.album = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_ALBUM_MODEL));
        this.searchParameters = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_SEARCH_PARAMETERS));
        // Bundle.getString with a default returns "" both when the key is missing and when null
        // was stored, so getSubContentType never concatenates "null".
        this.subCommandKind = getArguments().getString(EXTRA_SUB_COMMAND_KIND, "");

        if (savedInstanceState != null) {
            // The album comes from the arguments, which updateAlbumWithMideRioModel overwrites
            // after a merge, so a restored flag of true goes with an album that already holds the
            // MideRio fields.
            this.hasLoadedMideRioModel = savedInstanceState.getBoolean(EXTRA_HAS_LOADED_SH_MODEL, false);
        }
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, @Nullable Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        actionBar.setTitle("");
        // May be null because of the @Nullable parameter; it is kept only to be passed to
        // ToolbarAlphaScrollListener later.
        this.toolbar = toolbar;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_music_album_page_content, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The request starts before the first populate, so the initial render never waits on it;
        // its result comes back through hitListener.
        if (!hasLoadedMideRioModel) {
            MideRioSecondHitManager manager = new MideRioSecondHitManager(hitListener);
            manager.getMideRioAlbumInformation(this, album.getAlbumID());
        }

        // isRepopulate false forces every section to bind from the initial model, whatever the
        // views currently show.
        populate(view, album, false);

        //
        // Setup parallax for header.
        //
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Runs at pre-draw, after layout, so scrollDistanceToTop reflects the laid-out
                // view; the listener removes itself so the scroll listeners are added only once,
                // not again on every frame.
                setupParallaxBehavior(view);
                // Remove the listener before proceeding
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        // Saving this flag pairs with the album written to arguments in
        // updateAlbumWithMideRioModel.
        outState.putBoolean(EXTRA_HAS_LOADED_SH_MODEL, this.hasLoadedMideRioModel);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            // Hiding reverses what the visible branch and onResume set up: player visibility is
            // dropped and the toolbar is put back to its unscrolled state.
            HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
            if (toolbarAlphaScrollListener != null) {
                toolbarAlphaScrollListener.resetToolbar();
            }
        } else {
            // Visibility is registered only when the album has tracks, the same rule onResume
            // follows.
            if (!album.getTracks().isEmpty()) {
                HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!album.getTracks().isEmpty()) {
            HoundPlayerMgrImpl.getCacheProxy().registerVisibility();
        }

        //want to make sure this is updated
        if (toolbarAlphaScrollListener != null) {
            // The scroll position may have changed while paused, so the toolbar's alpha is
            // recomputed from the current distance to the top.
            toolbarAlphaScrollListener.updateViews(getScrollTrackableView().scrollDistanceToTop());
        }
    }

    @Override public void onPause() {
        super.onPause();
        HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();

        if (toolbarAlphaScrollListener != null) {
            toolbarAlphaScrollListener.resetToolbar();
        }
    }

    /**
     * Setup parallax for header.
     *
     * @param rootView
     */
    private void setupParallaxBehavior(View rootView) {
        // The header image container moves upward as the content scrolls; both listeners measure
        // from the same starting scrollDistanceToTop.
        ParallaxViewScrollListener parallaxListener = new ParallaxViewScrollListener(rootView.findViewById(R.id.header_image_container),
                getScrollTrackableView().scrollDistanceToTop(), ParallaxViewScrollListener.Direction.UP);

        getScrollTrackableView().addScrollListener(parallaxListener);

        // The toolbar fades across this many pixels of scrolling, beginning at the content's
        // initial distance to the top.
        int fadeDistancePx = getResources().getDimensionPixelSize(R.dimen.v_music_page_toolbar_fade_distance);
        toolbarAlphaScrollListener = new ToolbarAlphaScrollListener(getScrollTrackableView().scrollDistanceToTop(), fadeDistancePx, toolbar);
        getScrollTrackableView().addScrollListener(toolbarAlphaScrollListener);
    }

    /**
     * With isRepopulate true, sections that are already shown are left as they are; the header and
     * the MideRio button are always rebound.
     */
    private void populate(View view, HoundAlbum album, boolean isRepopulate) {
        // The image goes first and the MideRio button last; the header is bound on every call, so
        // merged names, dates and buy links always replace the initial ones.
        populateAlbumImage(view, album, isRepopulate);
        populateHeaderSection(view, album);
        populateAlbumReview(view, album, isRepopulate);
        populateTracklist(view, album, isRepopulate);

        ViewInMiderioButton btn = (ViewInMiderioButton) view.findViewById(R.id.view_in_miderio_btn);
        // Rebound on every populate, so after a merge the URI is built from the updated album.
        btn.setMideRioUri(MusicUtil.createAlbumUri(album));
    }

    private void populateHeaderSection(View rootView, HoundAlbum album) {
        MusicHeaderView headerSectionContainer = (MusicHeaderView) rootView.findViewById(R.id.music_header);
        headerSectionContainer.bind(getActivity(),
                album.getAlbumName(),
                album.getArtistName(),
                MusicUtil.formatDateString(album.getAlbumDate()),
                album.getBuyLinks());
    }


    private void populateAlbumImage(View rootView, HoundAlbum album, boolean isRepopulate) {
        // Album art is preferred; for example, an empty album URL with a non-empty artist URL
        // still loads an image, and when both are empty only the placeholder background remains.
        boolean hasAlbumImage = !TextUtils.isEmpty(album.getAlbumImageURL());

        String imageUrl = (hasAlbumImage ? album.getAlbumImageURL() : album.getArtistImageURL());

        ImageView image = (ImageView) rootView.findViewById(R.id.header_image);
        image.setBackgroundResource(R.drawable.v_music_song_album_placeholder_bg);

        //only update album image if we have not set a drawable, or are not repopulating
        if (isRepopulate && image.getDrawable() != null) {
            return;
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            View imageTapTarget = ButterKnife.findById(rootView, R.id.image_tap_target);
            // imageUrl is used only to decide whether to load; the album itself is passed on, and
            // AlbumUtil chooses the URL from it.
            AlbumUtil.populateAlbumImage(imageTapTarget, image, album, true);
        }
    }

    private void populateAlbumReview(View rootView, final HoundAlbum album, boolean isRepopulate) {
        // During a repopulate a review container that is already visible is left alone; any other
        // state is rebound from the merged album.
        if (isRepopulate && rootView.findViewById(R.id.album_review_container).getVisibility() == View.VISIBLE) {
            return;
        }

        SummarizedView albumReviewContainer = (SummarizedView) rootView.findViewById(R.id.album_review_container);
        String headerTitle = getString(R.string.v_music_album_review_header);
        View.OnClickListener handler = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full review page with the same album, sub-command kind and search
                // parameters, so it reports the same sub content type.
                getVerticalCallbacks().beginPageTransaction()
                        .setPage(AlbumReviewFullPage.newInstance(album, subCommandKind, searchParameters))
                        .commit();

            }
        };
        albumReviewContainer.bind(headerTitle, album.getAlbumReview(), handler);
    }

    private void populateTracklist(View root, HoundAlbum album, boolean isRepopulate) {
        // An already visible tracklist is skipped on a repopulate, which also skips
        // re-initialising the player queue below.
        if (isRepopulate && root.findViewById(R.id.tracklist).getVisibility() == View.VISIBLE) {
            return;
        }

        TrackDetailsList tracks = TrackUtil.createCacheTrackList(album.getTracks());

        TracklistView tracksView = (TracklistView) root.findViewById(R.id.tracklist);
        tracksView.bind(getActivity(),
                searchParameters,
                subCommandKind,
                tracks,
                getContext().getString(R.string.v_music_songs_header),
                getVerticalCallbacks(),
                TracklistView.ConfigType.ALBUM);

        //
        // Initiate audio player queue!
        //
        HoundPlayerMgrImpl.getCacheProxy().init(tracks, 0, null);
    }

    private void updateAlbumWithMideRioModel(Album shAlbum) {
        // Merges in place, so this.album now carries the MideRio fields.
        MusicUtil.mergeMideRioAlbumIntoHoundAlbum(this.album, shAlbum);

        // Overwrites the original argument, so a recreated page unwraps the merged album in
        // onCreate instead of the bare initial one.
        getArguments().putParcelable(EXTRA_ALBUM_MODEL, HoundParcels.wrap(album));

        // Set only after the merge and the argument update, so a saved flag of true always goes
        // with a merged album in the arguments.
        this.hasLoadedMideRioModel = true;

        populate(getView(), album, true); //should be faster since image was cached
    }
}
