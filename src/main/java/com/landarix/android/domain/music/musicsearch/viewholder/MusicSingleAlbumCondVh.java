/*
 * Renders one album as a card: a blurred header image, a name/artist/date header, an optional
 * review excerpt that links to the full review, and the album's track list. bind fills these in a
 * fixed order from the album MusicUtil picks for the identity and hides any section that has no
 * data. reset makes every section visible and empty again for reuse. prebind caps the track rows,
 * and isSeeMoreEnabled compares the track count against that cap; See More always opens the
 * expanded tracks page.
 */
package com.landarix.android.domain.music.musicsearch.viewholder;

import android.content.Context;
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
import com.landarix.android.domain.music.detail.MusicAlbumReviewDetailed;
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
import com.landarix.core.two.music.HoundMusicBase;

import java.util.List;

public class MusicSingleAlbumCondVh extends ResponseVh<HoundMusicBase, ResultIdentity>
        implements SeeMore<HoundMusicBase, ResultIdentity> {

    ImageView headerImage;
    MusicHeaderView musicHeader;
    View reviewSection;
    MusicTracksListView tracksView;
    /**
     * Both live inside reviewSection; the view-more link stays hidden until a review is bound.
     */
    private final TextView reviewContent;
    private final View reviewViewMore;

    public MusicSingleAlbumCondVh(
            ViewGroup parent, int viewType) {
        // Delegates with revealElements set to true.
        this(parent, viewType, true);
    }

    public MusicSingleAlbumCondVh(
            ViewGroup parent, int viewType, boolean revealElements) {
        super(parent, viewType, revealElements);

        headerImage = (ImageView) itemView.findViewById(R.id.header_image);
        musicHeader = (MusicHeaderView) itemView.findViewById(R.id.music_header);
        reviewSection = itemView.findViewById(R.id.review);
        tracksView = (MusicTracksListView) itemView.findViewById(R.id.tracks);

        Context context = itemView.getContext();

        TextView reviewTitle = (TextView) reviewSection.findViewById(R.id.section_title);
        reviewTitle.setText(context.getString(R.string.music_album_review_header));

        reviewContent = (TextView) reviewSection.findViewById(R.id.tv_summary);
        reviewViewMore = reviewSection.findViewById(R.id.tv_view_more);
    }

    @Override
    public void reset() {
        super.reset();

        // Cancels any pending Glide load for this view, so a slow request for the previous album
        // cannot land in the reused header.
        Glide.with(itemView.getContext()).clear(headerImage);

        headerImage.setImageDrawable(null);

        musicHeader.reset();

        // bind may hide the review and track sections; making them visible here keeps a reused
        // holder from carrying that over.
        reviewSection.setVisibility(View.VISIBLE);
        reviewContent.setText("");
        reviewViewMore.setVisibility(View.GONE);
        reviewViewMore.setOnClickListener(null);

        tracksView.setVisibility(View.VISIBLE);
        tracksView.reset();
    }

    /**
     * Sets how many track rows the list shows; isSeeMoreEnabled compares the first album's track
     * count against this value, so call this before the See More check.
     */
    public void prebind(int parentRowDisplayCount) {
        tracksView.setMaxRowsDisplayed(parentRowDisplayCount);
    }

    @Override
    public void bind(final HoundMusicBase response, final ResultIdentity resultIdentity) {
        super.bind(response, resultIdentity);

        // Must be non-null: every step below dereferences it.
        HoundAlbum album = MusicUtil.getAlbum(response, resultIdentity);

        bindImage(album);
        bindHeader(album);
        bindReview(album, resultIdentity);
        bindTracks(response, resultIdentity);
    }

    public void bindReview(final HoundAlbum album, final ResultIdentity resultIdentity) {
        String review = album.getAlbumReview();

        // A null or empty review hides the whole section, title included.
        if (TextUtils.isEmpty(review)) {
            reviewSection.setVisibility(View.GONE);
            return;
        }

        reviewSection.setVisibility(View.VISIBLE);
        reviewContent.setText(review);
        reviewViewMore.setVisibility(View.VISIBLE);
        // album and identity are captured, so the detail page shows the review bound here.
        reviewViewMore.setOnClickListener(v ->
                                                  ConvoRenderer.get().getNavControls()
                                                          .goToDetail(
                                                                  MusicAlbumReviewDetailed
                                                                          .newInstance(album, resultIdentity)));
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(HoundMusicBase response) {
        List<HoundAlbum> albums = response.getAlbums();
        if (albums != null && !albums.isEmpty()) {
            // Example: with 5 rows displayed, a first album of 12 tracks enables See More and one
            // of exactly 5 does not. Only the first album in the response is checked.
            return albums.get(0).getTracks().size() > tracksView.getMaxRowsDisplayed();
        }

        return false;
    }

    @Override
    public String getSeeMoreDisplayText(HoundMusicBase response) {
        return HoundApplication.getGraph().getContext().getString(R.string.see_all_songs);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final ResultIdentity resultIdentity,
                                                        final HoundMusicBase response) {
        // Expands the tracks page (0)
        return v -> {
            // Identities of other types launch nothing.
            if (resultIdentity instanceof ClauseIdentity) {
                ClauseIdentity clauseIdentity = (ClauseIdentity) resultIdentity;
                MusicClauseExpandedIdentity seeMoreIdentity =
                        new MusicClauseExpandedIdentity(0, clauseIdentity);
                DetailPageNavigatorKt.launchDetailResponse(seeMoreIdentity);
            } else if (resultIdentity instanceof CommandIdentity) {
                CommandIdentity commandIdentity = (CommandIdentity) resultIdentity;
                MusicExpandedIdentity seeMoreIdentity =
                        new MusicExpandedIdentity(0, commandIdentity);
                DetailPageNavigatorKt.launchDetailResponse(seeMoreIdentity);
            }
        };
    }

    private void bindImage(HoundAlbum album) {
        // Falls back to the artist image when the album has none; with neither, the header keeps
        // the empty state that reset left.
        String url = TextUtils.isEmpty(album.getAlbumImageURL())
                ? album.getArtistImageURL() : album.getAlbumImageURL();

        if (TextUtils.isEmpty(url)) {
            return;
        }

        Context context = headerImage.getContext();

        float albumHeaderImageHeight = context.getResources()
                .getDimension(R.dimen.music_album_card_header_image_height);
        float albumImageHeight = context.getResources()
                .getDimension(R.dimen.music_card_image_height);
        // Both dimensions are in pixels, so the ratio has no unit; e.g. a 300px header over a
        // 150px card image gives 2.0, which goes to the blur transform.
        float ratio = albumHeaderImageHeight / albumImageHeight;

        GlideApp.with(context)
                .load(url)
                .placeholder(android.R.color.transparent)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .blurAlbumImage(context, 20, 0.8f, ratio)
                .into(headerImage);

        // Tapping anywhere on the card opens the gallery on this URL, captured at bind time.
        itemView.setOnClickListener(v -> ImageGalleryActivity.startWithImageUrl(context, url));
    }

    private void bindHeader(HoundAlbum album) {
        musicHeader.bind(
                album.getAlbumName(),
                album.getArtistName(),
                MusicUtil.getFormattedDateString(album.getAlbumDate())
        );
    }

    private void bindTracks(HoundMusicBase response, ResultIdentity resultIdentity) {
        // Hidden when empty; otherwise drawn in the style without artwork, unlike the artist and
        // mixed cards.
        if (MusicUtil.getTracks(response, resultIdentity).isEmpty()) {
            tracksView.setVisibility(View.GONE);
            return;
        }

        tracksView.bind(response, resultIdentity, TrackStyle.NO_GRAPHIC);
    }
}
