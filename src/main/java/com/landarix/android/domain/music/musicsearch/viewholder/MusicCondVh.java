/*
 * Shows a music search result that may hold tracks, albums and artists as one card, stacking one
 * list view for each non-empty section in the order the response asks for. bind first sorts the
 * result into tracks-only, albums-only, artists-only or mixed. Those flags then drive the See More
 * fixture: whether it shows, its label, and which expanded page its click opens. The three list
 * views are built once per holder and added to the container again on every bind, so reset must
 * empty the container before the next bind.
 */
package com.landarix.android.domain.music.musicsearch.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.music.musicsearch.view.MusicAlbumsListView;
import com.landarix.android.domain.music.musicsearch.view.MusicArtistsListView;
import com.landarix.android.domain.music.musicsearch.view.MusicTracksListView;
import com.landarix.android.domain.music.util.MusicUtil;
import com.landarix.android.domain.music.view.TrackStyle;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.ClauseIdentity;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity;
import com.landarix.android.two.resolver.identity.MusicExpandedIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.two.music.HoundMusicBase;

import java.util.Collections;
import java.util.List;

public class MusicCondVh extends ResponseVh<HoundMusicBase, ResultIdentity>
        implements SeeMore<HoundMusicBase, ResultIdentity> {

    /**
     * Built once in the constructor and reused across binds; bind adds each to container only when
     * its section has content.
     */
    private final MusicTracksListView tracksView;
    private final MusicAlbumsListView albumsView;
    private final MusicArtistsListView artistsView;
    /**
     * Recomputed on every bind. For one result at most one of these three is true, since each
     * requires the other two lists to be empty; all false means a mixed result.
     */
    private boolean onlyTracks;
    private boolean onlyAlbums;
    private boolean onlyArtists;

    /**
     * Holds the section views for the current bind in display order; it comes from the item
     * layout.
     */
    ViewGroup container;

    public MusicCondVh(ViewGroup parent, int viewType) {
        super(parent, viewType);

        Context context = itemView.getContext();

        container = (ViewGroup) itemView.findViewById(R.id.container);

        tracksView = new MusicTracksListView(context);
        albumsView = new MusicAlbumsListView(context);
        artistsView = new MusicArtistsListView(context);
    }

    @Override
    public void reset() {
        super.reset();

        tracksView.reset();
        albumsView.reset();
        artistsView.reset();

        // Required before the next bind: the same view instances are added again, and Android
        // refuses to add a child that still has a parent.
        container.removeAllViews();
    }

    @Override
    public void bind(final HoundMusicBase response, final ResultIdentity resultIdentity) {
        // The flags come first because the See More methods read them, so they must describe this
        // response and not the one bound before.
        onlyTracks = hasOnlyTracks(response, resultIdentity);
        onlyAlbums = hasOnlyAlbums(response, resultIdentity);
        onlyArtists = hasOnlyArtists(response, resultIdentity);

        super.bind(response, resultIdentity);

        // Section order comes from the response; each section is skipped below when it has no
        // items, so the container may end up empty.
        List<HoundMusicBase.OrderedResultType> typesToDisplay = response.getOrderToDisplay();

        // When the request asked for the album name field, only the album section is shown,
        // whatever order the response gives; the match ignores case, so "albumname" also
        // qualifies.
        if (response.getSearchParameters() != null
                && !TextUtils.isEmpty(response.getSearchParameters().getRequestedField())
                && "AlbumName".equalsIgnoreCase(response.getSearchParameters().getRequestedField())) {
            typesToDisplay = Collections.singletonList(HoundMusicBase.OrderedResultType.ALBUM);
        }

        for (HoundMusicBase.OrderedResultType type : typesToDisplay) {
            switch (type) {
                case TRACK:
                    bindTracks(response, resultIdentity);
                    break;
                case ALBUM:
                    bindAlbums(response, resultIdentity);
                    break;
                case ARTIST:
                    bindArtists(response, resultIdentity);
                    break;
                // Any other result type adds nothing.
                default:
                    break;
            }
        }
    }

    private void bindTracks(HoundMusicBase response, ResultIdentity resultIdentity) {
        // An empty track list adds no view, so the container holds only sections with content.
        if (MusicUtil.getTracks(response, resultIdentity).isEmpty()) {
            return;
        }

        // Tracks here use the style with artwork, unlike the single-album card.
        tracksView.bind(response, resultIdentity, TrackStyle.WITH_GRAPHIC);

        container.addView(tracksView);
    }

    private void bindAlbums(HoundMusicBase response, ResultIdentity resultIdentity) {
        List<HoundAlbum> albums = MusicUtil.getAlbums(response, resultIdentity);

        // Null is treated the same as empty here.
        if (albums == null || albums.isEmpty()) {
            return;
        }

        albumsView.bind(response, resultIdentity);

        container.addView(albumsView);
    }

    private void bindArtists(HoundMusicBase response, ResultIdentity resultIdentity) {
        List<HoundArtist> artists = MusicUtil.getArtists(response, resultIdentity);

        if (artists == null || artists.isEmpty()) {
            return;
        }

        artistsView.bind(response, resultIdentity);

        container.addView(artistsView);
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(HoundMusicBase response) {
        // Example: with a limit of 5, a tracks-only result of 8 tracks enables See More, while 5
        // tracks does not; a mixed result never does, because all three flags are false.
        int maxDisplayed = HoundApplication.getGraph().getConfig()
                .getNumberOfSearchListItemsToDisplay();

        if (onlyTracks && response.getTracks().size() > maxDisplayed) {
            return true;
        } else if (onlyAlbums && response.getAlbums().size() > maxDisplayed) {
            return true;
        } else return onlyArtists && response.getArtists().size() > maxDisplayed;
    }

    @Override
    public String getSeeMoreDisplayText(HoundMusicBase response) {
        Resources res = itemView.getContext().getResources();

        if (onlyTracks) {
            return res.getString(R.string.see_all_songs);
        } else if (onlyAlbums) {
            return res.getString(R.string.see_all_albums);
        } else if (onlyArtists) {
            return res.getString(R.string.see_all_artists);
        }

        // Mixed results fall back to the generic label.
        return res.getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final ResultIdentity resultIdentity,
                                                        final HoundMusicBase response) {
        // Page to expand: 0 = tracks, 1 = artists, 2 = albums
        return v -> {
            // The flags are read when the click happens, so they reflect the last bind; a mixed
            // result, or an identity of any other type, launches nothing.
            if (resultIdentity instanceof ClauseIdentity) {
                ClauseIdentity clauseIdentity = (ClauseIdentity) resultIdentity;
                MusicClauseExpandedIdentity seeMoreIdentity = null;

                if (onlyTracks) {
                    seeMoreIdentity = new MusicClauseExpandedIdentity(0, clauseIdentity);
                } else if (onlyAlbums) {
                    seeMoreIdentity = new MusicClauseExpandedIdentity(2, clauseIdentity);
                } else if (onlyArtists) {
                    seeMoreIdentity = new MusicClauseExpandedIdentity(1, clauseIdentity);
                }

                if (seeMoreIdentity != null) {
                    DetailPageNavigatorKt.launchDetailResponse(seeMoreIdentity);
                }
            } else if (resultIdentity instanceof CommandIdentity) {
                CommandIdentity commandIdentity = (CommandIdentity) resultIdentity;
                MusicExpandedIdentity seeMoreIdentity = null;

                if (onlyTracks) {
                    seeMoreIdentity = new MusicExpandedIdentity(0, commandIdentity);
                } else if (onlyAlbums) {
                    seeMoreIdentity = new MusicExpandedIdentity(2, commandIdentity);
                } else if (onlyArtists) {
                    seeMoreIdentity = new MusicExpandedIdentity(1, commandIdentity);
                }

                if (seeMoreIdentity != null) {
                    DetailPageNavigatorKt.launchDetailResponse(seeMoreIdentity);
                }
            }
        };
    }

    /**
     * The lists come from MusicUtil for this response and identity, the same source the bind
     * helpers use; isEmpty is called directly, so these lists must not be null.
     */
    private boolean hasOnlyTracks(HoundMusicBase response, ResultIdentity resultIdentity) {
        return !MusicUtil.getTracks(response, resultIdentity).isEmpty() &&
                MusicUtil.getArtists(response, resultIdentity).isEmpty() &&
                MusicUtil.getAlbums(response, resultIdentity).isEmpty();
    }

    private boolean hasOnlyAlbums(HoundMusicBase response, ResultIdentity resultIdentity) {
        return !MusicUtil.getAlbums(response, resultIdentity).isEmpty() &&
                MusicUtil.getTracks(response, resultIdentity).isEmpty() &&
                MusicUtil.getArtists(response, resultIdentity).isEmpty();
    }

    private boolean hasOnlyArtists(HoundMusicBase response, ResultIdentity resultIdentity) {
        return !MusicUtil.getArtists(response, resultIdentity).isEmpty() &&
                MusicUtil.getTracks(response, resultIdentity).isEmpty() &&
                MusicUtil.getAlbums(response, resultIdentity).isEmpty();
    }
}
