/*
 * Gives typed access to the views of the album layout two_music_single_album_cond_rv, including a
 * nested summary section. inflate creates the layout and hands the root to bind, which finds each
 * child by id in a fixed order, binds the summary section through TwoMusicSummaryViewBinding.bind,
 * and throws on the first id it cannot find.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.domain.music.musicsearch.view.MusicTracksListView;

public final class TwoMusicSingleAlbumCondRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final MusicHeaderView musicHeader;

  /**
   * A binding rather than a view: the summary section's tvSummary and tvViewMore are reached
   * through it.
   */
  @NonNull
  public final TwoMusicSummaryViewBinding review;

  @NonNull
  public final MusicTracksListView tracks;

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  private TwoMusicSingleAlbumCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerImage, @NonNull MusicHeaderView musicHeader,
      @NonNull TwoMusicSummaryViewBinding review, @NonNull MusicTracksListView tracks) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.musicHeader = musicHeader;
    this.review = review;
    this.tracks = tracks;
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoMusicSingleAlbumCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicSingleAlbumCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView is called just when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.two_music_single_album_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicSingleAlbumCondRvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header_image, music_header, review, tracks; with the first two present and
    // review absent, the break leaves id at R.id.review and the message names review.
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.music_header;
      MusicHeaderView musicHeader = ViewBindings.findChildViewById(rootView, id);
      if (musicHeader == null) {
        break missingId;
      }

      id = R.id.review;
      View review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }
      // This runs before tracks is checked, so a review view without tv_summary or tv_view_more
      // throws from the nested bind, naming the inner id.
      TwoMusicSummaryViewBinding binding_review = TwoMusicSummaryViewBinding.bind(review);

      id = R.id.tracks;
      MusicTracksListView tracks = ViewBindings.findChildViewById(rootView, id);
      if (tracks == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and then fails this cast with
      // ClassCastException.
      return new TwoMusicSingleAlbumCondRvBinding((LinearLayout) rootView, headerImage, musicHeader,
          binding_review, tracks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
