/*
 * Wraps the two_session_hint_video layout, exposing its bullet list, player frame, player
 * container and thumbnail view. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up the four children in a fixed order and throws on the
 * first missing one, so an instance is created only when all four exist under a ConstraintLayout
 * root.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.session.view.BulletPointsView;
import com.landarix.android.two.viewholder.session.view.VideoThumbnailView;

public final class TwoSessionHintVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the text-hint binding, the bullet view here is a child found by id, not the root.
   */
  @NonNull
  public final BulletPointsView bullets;

  @NonNull
  public final FrameLayout player;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final VideoThumbnailView playerThumbnail;

  private TwoSessionHintVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BulletPointsView bullets, @NonNull FrameLayout player,
      @NonNull FrameLayout playerContainer, @NonNull VideoThumbnailView playerThumbnail) {
    this.rootView = rootView;
    this.bullets = bullets;
    this.player = player;
    this.playerContainer = playerContainer;
    this.playerThumbnail = playerThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSessionHintVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSessionHintVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching happens below only when requested, and bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.two_session_hint_video, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // Each id assignment comes before its lookup, so after a break id identifies the missing
    // child; e.g. with player_container absent, bullets and player are found and the exception
    // names player_container.
    missingId: {
      id = R.id.bullets;
      BulletPointsView bullets = ViewBindings.findChildViewById(rootView, id);
      if (bullets == null) {
        break missingId;
      }

      id = R.id.player;
      FrameLayout player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_thumbnail;
      VideoThumbnailView playerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (playerThumbnail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all four children are found.
      return new TwoSessionHintVideoBinding((ConstraintLayout) rootView, bullets, player,
          playerContainer, playerThumbnail);
    }
    // Resource name of the failing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
