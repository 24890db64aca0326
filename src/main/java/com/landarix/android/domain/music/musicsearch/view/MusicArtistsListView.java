/*
 * Stacks a fixed number of artist item views vertically, with the count from the app config, in
 * the container that MusicListView inflates from its default layout. The views are created once
 * during construction. bind fills them from the artists MusicUtil extracts for the given result
 * and identity, hides those without an artist and makes each tap open that artist's detail screen,
 * and reset makes them reusable.
 */
package com.landarix.android.domain.music.musicsearch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.music.detail.MusicArtistDetailed;
import com.landarix.android.domain.music.util.MusicUtil;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.two.music.HoundMusicBase;

import java.util.ArrayList;
import java.util.List;

public class MusicArtistsListView extends MusicListView {

  /**
   * These are set in initialize, which is called from the parent constructor; giving them a field
   * initializer would reset them after super returns.
   */
  private MusicArtistView[] artistViews;
  private int itemMargin;

  public MusicArtistsListView(Context context) {
    super(context);
  }

  public MusicArtistsListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MusicArtistsListView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Undoes bind: GONE views become visible again, the listeners are removed, and each item clears
   * its image and text.
   */
  @Override
  public void reset() {
    super.reset();
    for (MusicArtistView artistView : artistViews) {
      artistView.setVisibility(VISIBLE);
      artistView.setOnClickListener(null);
      artistView.reset();
    }
  }

  public void bind(final HoundMusicBase model, final ResultIdentity identity) {
    List<HoundArtist> artists = MusicUtil.getArtists(model, identity);
    // A null list leaves every item view untouched.
    if (artists == null) {
      artists = new ArrayList<>();
      return;
    }
    int numOfArtists = artists.size();
    for (int i = 0; i < artistViews.length; i++) {
      MusicArtistView artistView = artistViews[i];
      if (i >= numOfArtists) {
        artistView.setVisibility(View.GONE);
      } else {
        final HoundArtist artist = artists.get(i);
        artistView.bind(artist);
        // The listener captures the artist, model and identity, and builds the detail from the
        // model's search parameters when tapped.
        artistView.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            ConvoRenderer.get().getNavControls().goToDetail(
                MusicArtistDetailed.newInstance(artist, model.getSearchParameters(), identity));
          }
        });
      }
    }
  }

  @Override
  protected void initialize(Context context) {
    super.initialize(context);
    artistViews =
        new MusicArtistView[HoundApplication.getGraph().getConfig().getNumberOfSearchListItemsToDisplay()];
    // getDimension is cast to int, which truncates any fractional pixel. The margin must be set
    // before the loop that uses it.
    itemMargin = (int) getContext().getResources().getDimension(R.dimen.two_margin_16);
    title.setText(R.string.music_artists_header);
    int lastViewPosition = artistViews.length;
    for (int i = 0; i < lastViewPosition; i++) {
      MusicArtistView artistView = new MusicArtistView(getContext());
      addItemView(artistView, i, lastViewPosition);
      artistViews[i] = artistView;
    }
  }

  /**
   * Items fill the width. With three views the vertical margins are (0, m), (m, m) and (m, m),
   * since index always stays below lastParentIndex, the view count.
   */
  private void addItemView(View view, int index, int lastParentIndex) {
    LinearLayout.MarginLayoutParams params =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    int topMargin = index > 0 ? itemMargin : 0;
    int bottomMargin = index < lastParentIndex ? itemMargin : 0;
    params.setMargins(0, topMargin, 0, bottomMargin);
    views.addView(view, params);
  }
}
