/*
 * Renders one artist as a card: a blurred header image, a name/origin/date header, an optional
 * biography that links to a full page, then the artist's tracks and albums. bind records whether
 * tracks and albums exist before the superclass bind, then fills each section in order and hides
 * any without data; reset restores visibility and clears content for reuse. See More depends on
 * overflow against the configured list limit. That test uses the first artist's own track and
 * album lists when they are non-empty and the response-level lists otherwise. The same test picks
 * the label and whether the click opens the tracks page or the albums page.
 */
package com.landarix.android.domain.music.musicsearch.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.image.GlideApp;
import com.landarix.android.domain.music.detail.MusicArtistBioDetailed;
import com.landarix.android.domain.music.musicsearch.view.MusicAlbumsListView;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.domain.music.musicsearch.view.MusicTracksListView;
import com.landarix.android.domain.music.util.MusicUtil;
import com.landarix.android.domain.music.view.TrackStyle;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.ClauseIdentity;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity;
import com.landarix.android.two.resolver.identity.MusicExpandedIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.screen.gallery.ImageGalleryActivity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.two.music.HoundMusicBase;

import java.util.List;

public class MusicSingleArtistCondVh extends ResponseVh<HoundMusicBase, ResultIdentity>
        implements SeeMore<HoundMusicBase, ResultIdentity> {

    ImageView headerImage;
    MusicHeaderView musicHeader;
    View biographySection;
    MusicTracksListView tracksView;
    MusicAlbumsListView albumsView;

    /**
     * Both sit inside biographySection; the view-more link stays hidden until a biography is
     * bound.
     */
    private final TextView biographyContent;
    private final View biographyViewMore;

    /**
     * Filled before super.bind and used only to pick the See More label: songs if any tracks and
     * they overflow, else albums.
     */
    private boolean hasAlbums;
    /**
     * Comes from MusicUtil.getTracks, not from the local getTracks that tracksOverflow uses, so
     * the label test combines both sources.
     */
    private boolean hasTracks;

    public MusicSingleArtistCondVh(
            ViewGroup parent, int viewType) {
        // Delegates with revealElements set to true.
        this(parent, viewType, true);
    }

    public MusicSingleArtistCondVh(
            ViewGroup parent, int viewType, boolean revealElements) {
        super(parent, viewType, revealElements);

        headerImage = (ImageView) itemView.findViewById(R.id.header_image);
        musicHeader = (MusicHeaderView) itemView.findViewById(R.id.music_header);
        biographySection = itemView.findViewById(R.id.biography);
        tracksView = (MusicTracksListView) itemView.findViewById(R.id.tracks);
        albumsView = (MusicAlbumsListView) itemView.findViewById(R.id.albums);

        Context context = itemView.getContext();

        TextView bioTitle = (TextView) biographySection.findViewById(R.id.section_title);
        bioTitle.setText(context.getString(R.string.music_biography_header));

        biographyContent = (TextView) biographySection.findViewById(R.id.tv_summary);
        biographyViewMore = biographySection.findViewById(R.id.tv_view_more);
    }

    @Override
    public void reset() {
        super.reset();

        // Cancels any pending Glide request for the header, so a previous artist's image cannot
        // arrive after reuse.
        Glide.with(itemView.getContext()).clear(headerImage);

        headerImage.setImageDrawable(null);

        musicHeader.reset();

        // Sections hidden by an earlier bind are made visible again here; bind hides them afresh
        // when data is missing.
        biographySection.setVisibility(View.VISIBLE);
        biographyContent.setText("");
        biographyViewMore.setVisibility(View.GONE);
        biographyViewMore.setOnClickListener(null);

        tracksView.setVisibility(View.VISIBLE);
        tracksView.reset();

        albumsView.setVisibility(View.VISIBLE);
        albumsView.reset();
    }

    @Override
    public void bind(HoundMusicBase response, final ResultIdentity resultIdentity) {
        // isEmpty is called directly on these results, so both lists must be non-null.
        hasAlbums = !MusicUtil.getAlbums(response, resultIdentity).isEmpty();
        hasTracks = !MusicUtil.getTracks(response, resultIdentity).isEmpty();

        super.bind(response, resultIdentity);

        // Must be non-null: the image, header and biography steps all dereference it.
        final HoundArtist artist = MusicUtil.getArtist(response, resultIdentity);

        bindImage(artist);
        bindHeader(artist);
        bindBiography(artist, resultIdentity);
        bindTracks(response, resultIdentity);
        bindAlbums(response, resultIdentity);
    }

    public void bindBiography(final HoundArtist artist, final ResultIdentity resultIdentity) {
        String biography = artist.getBiography();

        // A null or empty biography hides the whole section, title included.
        if (TextUtils.isEmpty(biography)) {
            biographySection.setVisibility(View.GONE);
            return;
        }

        biographySection.setVisibility(View.VISIBLE);
        biographyContent.setText(biography);
        biographyViewMore.setVisibility(View.VISIBLE);
        // artist and identity are captured, so the detail page opens the biography bound here.
        biographyViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvoRenderer.get().getNavControls()
                        .goToDetail(MusicArtistBioDetailed.newInstance(artist, resultIdentity));
            }
        });
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(HoundMusicBase response) {
        int maxDisplayed = HoundApplication.getGraph().getConfig()
                .getNumberOfSearchListItemsToDisplay();
        // Example: with a limit of 5, a first artist with 3 tracks and 7 albums has no track
        // overflow but does have album overflow, so See More shows.
        List<HoundAlbum> albums = getAlbums(response);
        return tracksOverflow(response, maxDisplayed)
                || (albums != null && albums.size() > maxDisplayed);
    }

    @Override
    public String getSeeMoreDisplayText(HoundMusicBase response) {
        Resources res = itemView.getResources();

        int maxDisplayed = HoundApplication.getGraph().getConfig()
                .getNumberOfSearchListItemsToDisplay();
        // Continuing the example, tracks do not overflow and hasAlbums is true, so the albums
        // label is used; hasAlbums alone selects it, whether or not the albums overflow.
        if (hasTracks && tracksOverflow(response, maxDisplayed)) {
            return res.getString(R.string.see_all_songs);
        } else if (hasAlbums) {
            return res.getString(R.string.see_all_albums);
        }

        // Reached only when tracks do not overflow and there are no albums.
        return itemView.getContext().getResources().getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final ResultIdentity resultIdentity,
                                                        final HoundMusicBase response) {
        // Expands tracks (0) when there are more than fit, albums (2) otherwise
        return v -> {
            if (resultIdentity instanceof ClauseIdentity) {
                int maxDisplayed = HoundApplication.getGraph().getConfig()
                        .getNumberOfSearchListItemsToDisplay();
                // Recomputed at click time from the captured response: tracks when they overflow,
                // otherwise albums, even if the album list is short. Identities of other types
                // launch nothing.
                int pageType = tracksOverflow(response, maxDisplayed) ? 0 : 2;

                MusicClauseExpandedIdentity seeMoreIdentity =
                        new MusicClauseExpandedIdentity(
                                pageType,
                                (ClauseIdentity) resultIdentity
                        );

                DetailPageNavigatorKt.launchDetailResponse(seeMoreIdentity);
            } else if (resultIdentity instanceof CommandIdentity) {
                int maxDisplayed = HoundApplication.getGraph().getConfig()
                        .getNumberOfSearchListItemsToDisplay();
                int pageType = tracksOverflow(response, maxDisplayed) ? 0 : 2;

                MusicExpandedIdentity seeMoreIdentity =
                        new MusicExpandedIdentity(
                                pageType,
                                (CommandIdentity) resultIdentity
                        );

                DetailPageNavigatorKt.launchDetailResponse(seeMoreIdentity);
            }
        };
    }

    private void bindImage(HoundArtist artist) {
        final String url = artist.getArtistImageURL();

        if (TextUtils.isEmpty(url)) {
            return;
        }

        final Context context = itemView.getContext();

        float artistHeaderImageHeight = context.getResources()
                .getDimension(R.dimen.music_artist_card_header_image_height);
        float artistImageHeight = context.getResources()
                .getDimension(R.dimen.music_card_image_height);
        // Both heights are in pixels, so the ratio has no unit; e.g. 240px over 120px gives 2.0
        // for the blur transform.
        float ratio = artistHeaderImageHeight / artistImageHeight;

        GlideApp.with(context)
                .load(url)
                .placeholder(android.R.color.transparent)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .blurArtistImage(context, 20, 0.8f, ratio)
                .into(headerImage);

        // Unlike the album card, only the header image opens the gallery here.
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageGalleryActivity.startWithImageUrl(headerImage.getContext(), url);
            }
        });
    }

    private void bindHeader(HoundArtist artist) {
        Context context = itemView.getContext();

        // With no birthplace, null is passed to the header in place of the origin text.
        String from = TextUtils.isEmpty(artist.getBirthPlace())
                ? null : context.getString(R.string.music_from_x, artist.getBirthPlace());

        musicHeader.bind(
                artist.getArtistName(),
                from,
                generateArtistOriginDate(context, artist)
        );
    }

    private void bindTracks(HoundMusicBase response, ResultIdentity resultIdentity) {
        List<HoundTrack> tracks = MusicUtil.getTracks(response, resultIdentity);
        // Hidden when null or empty; otherwise the tracks use the style with artwork.
        if (tracks == null || tracks.isEmpty()) {
            tracksView.setVisibility(View.GONE);
            return;
        }

        tracksView.bind(response, resultIdentity, TrackStyle.WITH_GRAPHIC);
    }

    private void bindAlbums(HoundMusicBase response, ResultIdentity resultIdentity) {
        List<HoundAlbum> albums = MusicUtil.getAlbums(response, resultIdentity);
        // Hidden when null or empty.
        if (albums == null || albums.isEmpty()) {
            albumsView.setVisibility(View.GONE);
            return;
        }

        albumsView.bind(response, resultIdentity);
    }

    /**
     * Prefers the first artist's own tracks and falls back to the response-level list when that
     * artist has none. Example: a first artist with an empty track list and a response with 8
     * tracks returns those 8. Returns null when the fallback list is null.
     */
    private List<HoundTrack> getTracks(HoundMusicBase response) {
        List<HoundArtist> artists = response.getArtists();
        if (artists != null && !artists.isEmpty()) {
            List<HoundTrack> tracks = artists.get(0).getTracks();
            return (tracks != null && !tracks.isEmpty()) ? tracks : response.getTracks();
        } else {
            return response.getTracks();
        }
    }

    /**
     * Same preference as getTracks, applied to albums.
     */
    private List<HoundAlbum> getAlbums(HoundMusicBase response) {
        List<HoundArtist> artists = response.getArtists();
        if (artists != null && !artists.isEmpty()) {
            List<HoundAlbum> albums = artists.get(0).getAlbums();
            return (albums != null && !albums.isEmpty()) ? albums : response.getAlbums();
        } else {
            return response.getAlbums();
        }
    }

    /**
     * True only when the list exists and is strictly longer than the limit; a list exactly as long
     * as the limit does not overflow.
     */
    private boolean tracksOverflow(HoundMusicBase response, int maxDisplayed) {
        List<HoundTrack> tracks = getTracks(response);
        return tracks != null && tracks.size() > maxDisplayed;
    }

    private String generateArtistOriginDate(Context context, HoundArtist artist) {
        // When MusicUtil yields an empty date string, this returns null rather than a label.
        String date = MusicUtil.getFormattedDateString(artist.getBirthDate());

        if (TextUtils.isEmpty(date)) {
            return null;
        }

        // An artist without a type is treated as an individual
        if (artist.getType() != null && artist.getType() != HoundArtist.Type.INDIVIDUAL) {
            // Any non-null type other than INDIVIDUAL uses the formed wording.
            return context.getString(R.string.music_formed_x, date);
        } else {
            return context.getString(R.string.music_born_x, date);
        }
    }
}
