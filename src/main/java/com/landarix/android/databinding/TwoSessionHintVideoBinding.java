/*
 * Binds the hint video layout, a ConstraintLayout root holding bullet points, a player frame, the
 * container around it and a thumbnail view. inflate builds the tree unattached and passes it to
 * bind. bind looks up the four children by id in that order, and a missing one stops it with a
 * NullPointerException naming that id. Only when all four are found is the root cast and the
 * binding returned.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.session.view.BulletPointsView;
import com.landarix.android.two.viewholder.session.view.VideoThumbnailView;

public final class TwoSessionHintVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // The parent supplies layout params here, but the view is attached only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.two_session_hint_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.bullets;
      BulletPointsView bullets = ViewBindings.findChildViewById(rootView, id);
      if (bullets == null) {
        break missingId;
      }

      id = R.id.player;
      // player and playerContainer are separate FrameLayouts with their own ids; neither is found
      // through the other.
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
      // A view with this id but not of type VideoThumbnailView throws ClassCastException at this
      // assignment instead of breaking out.
      VideoThumbnailView playerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (playerThumbnail == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four children are found.
      return new TwoSessionHintVideoBinding((ConstraintLayout) rootView, bullets, player,
          playerContainer, playerThumbnail);
    }
    // If player_container and player_thumbnail are both missing, the message names
    // player_container, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
