/*
 * Shows one music artist on a full-bleed page with a header image, a name and origin header, a
 * biography summary and a button whose link is built from the artist. onCreate reads the artist,
 * the search parameters and the sub-command kind back from the arguments. onViewCreated fills the
 * views from that model and, unless saved state says it was already done, asks
 * MideRioSecondHitManager for a richer Artist. The listener merges that Artist into the same
 * HoundArtist, writes it back into the arguments and repopulates in a mode that keeps an image or
 * bio already shown. Parallax and toolbar-fade scroll listeners are attached on the first
 * pre-draw, and player cache proxy visibility follows resume, pause and hidden changes.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.player.HoundPlayerMgrImpl;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.ParallaxViewScrollListener;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.ToolbarAlphaScrollListener;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.activity.ActivityImageGallery;
import com.landarix.android.vertical.music.transformation.ArtistImageTransformation;
import com.landarix.android.vertical.music.util.MusicUtil;
import com.landarix.android.vertical.music.view.MusicHeaderView;
import com.landarix.android.vertical.music.view.SummarizedView;
import com.landarix.android.vertical.music.view.ViewInMiderioButton;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.model.music.MusicSearchParameters;
import com.miderio.sdk.model.Artist;

import java.util.EnumSet;
import java.util.Set;

public class ArtistPage extends ScrollViewVerticalPage {

    private static final String EXTRA_ARTIST_MODEL = "extra_track_model";
    private static final String EXTRA_SEARCH_PARAMETERS = "extra_search_parameters";
    /**
     * Key under which onViewSaveInstanceState stores the merge flag, so a recreated page does not
     * fetch the extra artist data again.
     */
    private static final String EXTRA_HAS_LOADED_SH_MODEL = "extra_has_loaded_sh_model";
    private static final String EXTRA_SUB_COMMAND_KIND = "extra_sub_command_kind";

    private HoundArtist artist;
    private MusicSearchParameters searchParameters;
    private String subCommandKind;

    /**
     * Becomes true once the fetched Artist has been merged in. It is saved with the view state and
     * read back in onCreate.
     */
    private boolean hasLoadedMideRioModel = false;
    /**
     * Built only in setupParallaxBehavior, which runs on the first pre-draw, so it stays null
     * until then; every use checks for null.
     */
    private ToolbarAlphaScrollListener toolbarAlphaScrollListener;
    private Toolbar toolbar;

    /**
     * Passes the fetched Artist to updateArtistWithMideRioModel, which merges it and refreshes the
     * views.
     */
    private MideRioSecondHitManager.ArtistHitListener hitListener = new MideRioSecondHitManager.ArtistHitListener() {
        @Override
        public void onArtistFromMideRio(Artist shArtist) {
            updateArtistWithMideRioModel(shArtist);
        }
    };

    /**
     * Parcels the models into the arguments bundle so they survive fragment recreation; onCreate
     * unwraps them under the same keys.
     */
    public static ArtistPage newInstance(HoundArtist model, String subCommandKind, MusicSearchParameters searchParameters) {
        ArtistPage artistPage = new ArtistPage();
        artistPage.setArguments(new Bundle());
        artistPage.getArguments().putParcelable(EXTRA_ARTIST_MODEL, HoundParcels.wrap(model));
        artistPage.getArguments().putParcelable(EXTRA_SEARCH_PARAMETERS, HoundParcels.wrap(searchParameters));
        artistPage.getArguments().putString(EXTRA_SUB_COMMAND_KIND, subCommandKind);
        return artistPage;
    }


    @Override
    public String getContentType() {
        return CommandKind.MusicCommand.name();
    }

    /**
     * Joins the sub-command kind and the search criteria with a colon. Because onCreate defaults
     * the kind to "", a page with no kind and null parameters reports ":". A kind "K" with null
     * parameters gives "K:".
     */
    @Override
    public String getSubContentType() {
        if (searchParameters == null) {
            return subCommandKind + ":";
        } else {
            return subCommandKind + ":" + searchParameters.getSearchCriteriaType().getJsonValue();
        }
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
        artist = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_ARTIST_MODEL));
        searchParameters = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_SEARCH_PARAMETERS));
        // The "" default keeps getSubContentType from building its string from a null kind.
        subCommandKind = getArguments().getString(EXTRA_SUB_COMMAND_KIND, "");

        // On first creation there is no saved state, so the flag stays false and onViewCreated
        // starts the fetch.
        if (savedInstanceState != null) {
            hasLoadedMideRioModel = savedInstanceState.getBoolean(EXTRA_HAS_LOADED_SH_MODEL, false);
        }
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, @Nullable Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        actionBar.setTitle("");
        // Kept for the ToolbarAlphaScrollListener that setupParallaxBehavior builds later.
        this.toolbar = toolbar;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_music_artist_page_content, parent, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the flag is restored as true, the arguments already hold the merged artist, because
        // updateArtistWithMideRioModel wrote it back there.
        if (!hasLoadedMideRioModel) {
            new MideRioSecondHitManager(hitListener).getMideRioArtistInformation(this, artist.getArtistID());
        }
        // isRepopulate is false here, so the image load and the bio bind are not skipped.
        populate(view, artist, false);
        // Deferred until the first pre-draw so the scroll distance read in setupParallaxBehavior
        // reflects the laid-out views. The listener removes itself, so setup runs once for each
        // view.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                setupParallaxBehavior(view);
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        outState.putBoolean(EXTRA_HAS_LOADED_SH_MODEL, hasLoadedMideRioModel);
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Hiding mirrors onPause: it drops visibility with the player cache proxy and restores the
        // toolbar's look.
        if (isHidden) {
            HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
            if (toolbarAlphaScrollListener != null) {
                toolbarAlphaScrollListener.resetToolbar();
            }
        } else {
            // Only register with the player cache proxy when there are tracks to show
            if (!artist.getTracks().isEmpty()) { HoundPlayerMgrImpl.getCacheProxy().registerVisibility(); }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only register with the player cache proxy when there are tracks to show
        if (!artist.getTracks().isEmpty()) { HoundPlayerMgrImpl.getCacheProxy().registerVisibility(); }
        // Resyncs the toolbar alpha with the current scroll position, because onPause reset it.
        if (toolbarAlphaScrollListener != null) {
            toolbarAlphaScrollListener.updateViews(getScrollTrackableView().scrollDistanceToTop());
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        HoundPlayerMgrImpl.getCacheProxy().unregisterVisibility();
        if (toolbarAlphaScrollListener != null) {
            toolbarAlphaScrollListener.resetToolbar();
        }
    }

    /**
     * Both listeners are given the scroll distance measured at setup time. The header container
     * moves UP for the parallax effect, and the toolbar fades over fadeDistancePx.
     */
    private void setupParallaxBehavior(View rootView) {
        ParallaxViewScrollListener parallaxViewScrollListener = new ParallaxViewScrollListener(
                rootView.findViewById(R.id.header_image_container),
                getScrollTrackableView().scrollDistanceToTop(),
                ParallaxViewScrollListener.Direction.UP);
        getScrollTrackableView().addScrollListener(parallaxViewScrollListener);

        int fadeDistancePx = getResources().getDimensionPixelSize(R.dimen.v_music_page_toolbar_fade_distance);
        toolbarAlphaScrollListener = new ToolbarAlphaScrollListener(
                getScrollTrackableView().scrollDistanceToTop(), fadeDistancePx, toolbar);
        getScrollTrackableView().addScrollListener(toolbarAlphaScrollListener);
    }

    /**
     * The image and the bio are skipped when isRepopulate is set and they are already shown. The
     * header and the button link are bound again on every call, so merged fields reach them.
     */
    private void populate(View rootView, final HoundArtist artist, boolean isRepopulate) {
        loadArtistImage(rootView, artist, isRepopulate);
        populateHeaderSection(rootView, artist);
        populateBio(rootView, artist, isRepopulate);

        ViewInMiderioButton viewInMiderioButton = (ViewInMiderioButton) rootView.findViewById(R.id.view_in_miderio_btn);
        viewInMiderioButton.setMideRioUri(MusicUtil.createArtistUri(artist));
    }

    private void loadArtistImage(final View rootView, final HoundArtist artist, boolean isRepopulate) {
        final ImageView headerImage = (ImageView) rootView.findViewById(R.id.header_image);
        // Set on every call, including the early return below, so the placeholder background
        // always stays under the image.
        headerImage.setBackgroundResource(R.drawable.v_music_profile_placeholder_bg);

        // If we've previously loaded the image, and we'd like to repopulate our artist,
        // then don't bother re-loading the image.
        if (isRepopulate && headerImage.getDrawable() != null) {
            return;
        }

        // Let's not display an ImageGallery if we didn't actually see the image.
        final float circleRatio = getResources().getDimension(R.dimen.v_music_artist_page_header_image_height) /
                getResources().getDimension(R.dimen.v_music_page_header_image_height) ;
        // With an empty URL nothing is loaded and no tap listener is set, so the header keeps only
        // the placeholder background.
        if (!TextUtils.isEmpty(artist.getArtistImageURL())) {
            Glide.with(this)
                    .load(artist.getArtistImageURL())
                    .placeholder(android.R.color.transparent)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new ArtistImageTransformation(getContext(), 20, 0.8f, circleRatio))
                    .into(headerImage);

            View headerTapTarget = ButterKnife.findById(rootView, R.id.image_tap_target);
            headerTapTarget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityImageGallery.startWithSingleImageUrl(headerImage.getContext(), artist.getArtistImageURL());
                }
            });
        }
    }

    private void populateHeaderSection(View rootView, HoundArtist artist) {
        MusicHeaderView musicHeader = (MusicHeaderView) rootView.findViewById(R.id.music_header);

        // This is null when there is no birth place, or else the formatted v_music_from_x string;
        // it is passed as the header's genre argument.
        String genre = (TextUtils.isEmpty(artist.getBirthPlace())) ? null :
                getString(R.string.v_music_from_x, artist.getBirthPlace());

        musicHeader.bind(
                getActivity(),
                artist.getArtistName(),
                genre,
                generateArtistOriginDate(artist),
                artist.getBuyLinks());
    }

    private void populateBio(View rootView, final HoundArtist artist, boolean isRepopulate) {
        // If we've previously loaded the biography, and we'd like to repopulate our artist,
        // then don't bother re-loading the biography.
        if (isRepopulate && rootView.findViewById(R.id.bio_container).getVisibility() == View.VISIBLE) {
            return;
        }

        SummarizedView bioContainer = (SummarizedView) rootView.findViewById(R.id.bio_container);
        String summaryHeader = getString(R.string.v_music_biography_header);


        // Opens ArtistBioFullPage with the same artist, sub-command kind and search parameters.
        View.OnClickListener summaryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerticalCallbacks().beginPageTransaction()
                        .setPage(ArtistBioFullPage.newInstance(artist, subCommandKind, searchParameters))
                        .commit();
            }
        };
        bioContainer.bind(summaryHeader, artist.getBiography(), summaryClickListener);
    }

    private String generateArtistOriginDate(HoundArtist artist) {
        // Returns "" rather than null when there is no birth date.
        return (TextUtils.isEmpty(artist.getBirthDate())) ? "" :
                getString(R.string.v_music_born_x, MusicUtil.formatDateString(artist.getBirthDate()));
    }

    private void updateArtistWithMideRioModel(Artist shArtist) {
        // Mutates the page's own artist in place, so every later populate and every click listener
        // sees the merged data.
        MusicUtil.mergeMideRioArtistIntoHoundArtist(artist, shArtist);
        // Writing the merged model back into the arguments lets a recreated page start from it,
        // which is consistent with the flag saved as true.
        getArguments().putParcelable(EXTRA_ARTIST_MODEL, HoundParcels.wrap(artist));
        hasLoadedMideRioModel = true;
        populate(getView(), artist, true);
    }
}
