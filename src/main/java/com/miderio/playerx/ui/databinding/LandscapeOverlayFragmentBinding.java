/*
 * Binds the landscape_overlay_fragment layout into typed final fields; its ConstraintLayout root
 * holds text labels, image buttons, a PlayerButton and a PlayerSeekBar. Both inflate overloads
 * pass the inflated root to bind. bind resolves nine children by id in a fixed order and stops at
 * the first absent one, throwing a NullPointerException with that id's resource name. The root
 * fills both rootView and landscapeOverlayView, so those two fields are one object.
 */
package com.miderio.playerx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.playerx.ui.R;
import com.miderio.playerx.ui.view.PlayerButton;
import com.miderio.playerx.ui.view.PlayerSeekBar;

public final class LandscapeOverlayFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final ImageButton btnCollapse;

  /**
   * Same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout landscapeOverlayView;

  @NonNull
  public final ImageButton nextButton;

  /**
   * Current and total time are separate TextViews; nothing in this binding formats or updates
   * them.
   */
  @NonNull
  public final TextView playbackCurrentTime;

  @NonNull
  public final TextView playbackTotalTime;

  @NonNull
  public final PlayerButton playerButton;

  @NonNull
  public final PlayerSeekBar playerSeekBar;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final TextView trackName;

  public LandscapeOverlayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView artistName, @NonNull ImageButton btnCollapse,
      @NonNull ConstraintLayout landscapeOverlayView, @NonNull ImageButton nextButton,
      @NonNull TextView playbackCurrentTime, @NonNull TextView playbackTotalTime,
      @NonNull PlayerButton playerButton, @NonNull PlayerSeekBar playerSeekBar,
      @NonNull ImageButton previousButton, @NonNull TextView trackName) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.btnCollapse = btnCollapse;
    this.landscapeOverlayView = landscapeOverlayView;
    this.nextButton = nextButton;
    this.playbackCurrentTime = playbackCurrentTime;
    this.playbackTotalTime = playbackTotalTime;
    this.playerButton = playerButton;
    this.playerSeekBar = playerSeekBar;
    this.previousButton = previousButton;
    this.trackName = trackName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandscapeOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandscapeOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind always receives the layout's own root. When attachToParent is
    // true, the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.landscape_overlay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandscapeOverlayFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of missingId holding the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first, so if both artist_name and a later id such as track_name are missing,
      // artist_name is the one reported.
      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.btn_collapse;
      ImageButton btnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapse == null) {
        break missingId;
      }

      // The overlay view is the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, after artist_name and btn_collapse have already been checked.
      ConstraintLayout landscapeOverlayView = (ConstraintLayout) rootView;

      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playback_current_time;
      TextView playbackCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (playbackCurrentTime == null) {
        break missingId;
      }

      id = R.id.playback_total_time;
      TextView playbackTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (playbackTotalTime == null) {
        break missingId;
      }

      id = R.id.player_button;
      PlayerButton playerButton = ViewBindings.findChildViewById(rootView, id);
      if (playerButton == null) {
        break missingId;
      }

      id = R.id.player_seek_bar;
      PlayerSeekBar playerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekBar == null) {
        break missingId;
      }

      id = R.id.previous_button;
      ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.track_name;
      TextView trackName = ViewBindings.findChildViewById(rootView, id);
      if (trackName == null) {
        break missingId;
      }

      return new LandscapeOverlayFragmentBinding((ConstraintLayout) rootView, artistName,
          btnCollapse, landscapeOverlayView, nextButton, playbackCurrentTime, playbackTotalTime,
          playerButton, playerSeekBar, previousButton, trackName);
    }
    // getResourceName gives the id's full resource name for the message; an id unknown to these
    // resources would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
