/*
 * Lays out a fixed number of album item views, with the count taken from the app config, inside
 * the container that MusicListView inflates. The parent constructor runs initialize, which builds
 * every item view once. bind maps albums onto them by index, hides the surplus and wires each tap
 * to open that album's detail screen, and reset undoes bind so the same views can show another
 * result.
 */
package com.landarix.android.domain.music.musicsearch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.music.detail.MusicAlbumDetailed;
import com.landarix.android.domain.music.util.MusicUtil;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.two.music.HoundMusicBase;

import java.util.ArrayList;
import java.util.List;

public class MusicAlbumsListView extends MusicListView {

  /**
   * These are assigned inside initialize, which runs from the parent constructor, so they must
   * keep no field initializer; one would overwrite the values after super returns.
   */
  private MusicAlbumView[] albumViews;
  private int itemMargin;

  public MusicAlbumsListView(Context context) {
    super(context);
  }

  public MusicAlbumsListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MusicAlbumsListView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Restores VISIBLE because bind sets GONE on views past the end of the list, and drops the
   * listener so a tap cannot open a stale album.
   */
  @Override
  public void reset() {
    super.reset();
    for (MusicAlbumView albumView : albumViews) {
      albumView.setVisibility(VISIBLE);
      albumView.setOnClickListener(null);
      albumView.reset();
    }
  }

  public void bind(final HoundMusicBase model, final ResultIdentity identity) {
    List<HoundAlbum> albums = MusicUtil.getAlbums(model, identity);
    // A null list returns before any view changes, so the views keep the state left by the last
    // reset or bind.
    if (albums == null) {
      albums = new ArrayList<>();
      return;
    }
    int numOfAlbums = albums.size();
    for (int i = 0; i < albumViews.length; i++) {
      MusicAlbumView albumView = albumViews[i];
      if (i >= numOfAlbums) {
        albumView.setVisibility(View.GONE);
      } else {
        final HoundAlbum album = albums.get(i);
        albumView.bind(album);
        // The listener captures the album, model and identity, and builds the detail from the
        // model's search parameters when tapped.
        albumView.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            ConvoRenderer.get().getNavControls().goToDetail(
                MusicAlbumDetailed.newInstance(album, model.getSearchParameters(), identity));
          }
        });
      }
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.two_music_albums_list_rv;
  }

  @Override
  protected void initialize(Context context) {
    // This must run first because it inflates getLayoutResId and sets title and views, which the
    // lines below use; itemMargin must also be set before the loop calls addItemView.
    super.initialize(context);
    albumViews =
        new MusicAlbumView[HoundApplication.getGraph().getConfig().getNumberOfSearchListItemsToDisplay()];
    itemMargin = (int) getContext().getResources().getDimension(R.dimen.two_margin_4);
    title.setText(R.string.music_albums_header);
    int lastViewPosition = albumViews.length;
    for (int i = 0; i < lastViewPosition; i++) {
      MusicAlbumView albumView = new MusicAlbumView(getContext());
      addItemView(albumView, i, lastViewPosition);
      albumViews[i] = albumView;
    }
  }

  /**
   * With four views the first gets horizontal margins (0, m) and the rest (m, m), because index
   * never reaches lastParentIndex, which is the view count.
   */
  private void addItemView(View view, int index, int lastParentIndex) {
    LinearLayout.MarginLayoutParams params =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    int startMargin = index > 0 ? itemMargin : 0;
    int endMargin = index < lastParentIndex ? itemMargin : 0;
    params.setMargins(startMargin, 0, endMargin, 0);
    views.addView(view, params);
  }
}
