/*
 * Binds the views of the two_fragment_hound_queue layout to typed final fields, so a fragment can
 * reach its queue list, playback buttons, headings and guidelines without repeated lookups. Either
 * inflate overload inflates the layout and passes the result to bind. bind looks up each required
 * child by resource ID in a fixed order and stops at the first one missing, throwing with that
 * ID's resource name. Only guidelinePlaybackControls may be absent, and it is stored as null
 * instead of causing a failure. The root must be a CoordinatorLayout because bind casts it;
 * getRoot exposes it as a plain View and getRoot_2 as its exact type.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.playerx.button.HoundPlayerXButton;
import com.landarix.android.two.view.HoundSearchView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoFragmentHoundQueueBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot or getRoot_2.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView, cast in bind rather than looked up by ID, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineNowPlaying;

  /**
   * Null whenever the inflated layout lacks guideline_playback_controls; bind checks every other
   * field for null, but callers must check this one before use.
   */
  @Nullable
  public final Guideline guidelinePlaybackControls;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineUpNext;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final HoundTextView heading;

  @NonNull
  public final ImageButton minimizePlayerButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final HoundTextView nowPlaying;

  @NonNull
  public final HoundPlayerXButton playbackButton;

  @NonNull
  public final Space playbackUiContainerSpacer;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final RecyclerView queueRecycler;

  @NonNull
  public final ImageView repeatButton;

  @NonNull
  public final HoundSearchView searchButton;

  @NonNull
  public final ImageView shuffleButton;

  /**
   * Typed only as View, so callers that need a specific widget type must cast it themselves.
   */
  @NonNull
  public final View trackTitle;

  @NonNull
  public final HoundTextView upNext;

  /**
   * Delegates to getRoot_2, so both return the same CoordinatorLayout; this one widens the type to
   * View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * except guidelinePlaybackControls.
   */
  private TwoFragmentHoundQueueBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView albumArt, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineNowPlaying, @Nullable Guideline guidelinePlaybackControls,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineUpNext,
      @NonNull Guideline guidelineVertical, @NonNull HoundTextView heading,
      @NonNull ImageButton minimizePlayerButton, @NonNull ImageButton nextButton,
      @NonNull HoundTextView nowPlaying, @NonNull HoundPlayerXButton playbackButton,
      @NonNull Space playbackUiContainerSpacer, @NonNull ImageButton previousButton,
      @NonNull RecyclerView queueRecycler, @NonNull ImageView repeatButton,
      @NonNull HoundSearchView searchButton, @NonNull ImageView shuffleButton,
      @NonNull View trackTitle, @NonNull HoundTextView upNext) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.constraintLayout = constraintLayout;
    this.coordinatorRoot = coordinatorRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineNowPlaying = guidelineNowPlaying;
    this.guidelinePlaybackControls = guidelinePlaybackControls;
    this.guidelineStart = guidelineStart;
    this.guidelineUpNext = guidelineUpNext;
    this.guidelineVertical = guidelineVertical;
    this.heading = heading;
    this.minimizePlayerButton = minimizePlayerButton;
    this.nextButton = nextButton;
    this.nowPlaying = nowPlaying;
    this.playbackButton = playbackButton;
    this.playbackUiContainerSpacer = playbackUiContainerSpacer;
    this.previousButton = previousButton;
    this.queueRecycler = queueRecycler;
    this.repeatButton = repeatButton;
    this.searchButton = searchButton;
    this.shuffleButton = shuffleButton;
    this.trackTitle = trackTitle;
    this.upNext = upNext;
  }

  @NonNull
  public CoordinatorLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoFragmentHoundQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentHoundQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params here
    // and attaching is left to addView below; when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.two_fragment_hound_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so it looks up views in a root that may already sit inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static TwoFragmentHoundQueueBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the labeled block,
    // the code after it can name the exact view that was missing.
    int id;
    // The labeled block gives all failures one exit: each null check breaks out of it, and only a
    // complete pass reaches the return inside.
    missingId: {
      id = R.id.album_art;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root itself becomes coordinatorRoot; a root of any other type throws
      // ClassCastException here, after album_art and constraint_layout have already been found.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_now_playing;
      Guideline guidelineNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNowPlaying == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      Guideline guidelinePlaybackControls = ViewBindings.findChildViewById(rootView,
          R.id.guideline_playback_controls);

      // The optional guideline lookup above neither sets id nor breaks, so a null there never
      // reaches the exception; required checking resumes with guideline_start.
      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_up_next;
      Guideline guidelineUpNext = ViewBindings.findChildViewById(rootView, id);
      if (guidelineUpNext == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.heading;
      HoundTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.minimize_player_button;
      ImageButton minimizePlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizePlayerButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.now_playing;
      HoundTextView nowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (nowPlaying == null) {
        break missingId;
      }

      id = R.id.playback_button;
      HoundPlayerXButton playbackButton = ViewBindings.findChildViewById(rootView, id);
      if (playbackButton == null) {
        break missingId;
      }

      id = R.id.playback_ui_container_spacer;
      Space playbackUiContainerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (playbackUiContainerSpacer == null) {
        break missingId;
      }

      id = R.id.previous_button;
      ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.queue_recycler;
      RecyclerView queueRecycler = ViewBindings.findChildViewById(rootView, id);
      if (queueRecycler == null) {
        break missingId;
      }

      id = R.id.repeat_button;
      ImageView repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      HoundSearchView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.shuffle_button;
      ImageView shuffleButton = ViewBindings.findChildViewById(rootView, id);
      if (shuffleButton == null) {
        break missingId;
      }

      id = R.id.track_title;
      View trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      id = R.id.up_next;
      HoundTextView upNext = ViewBindings.findChildViewById(rootView, id);
      if (upNext == null) {
        break missingId;
      }

      // Reached only when every required lookup has succeeded; this second cast of rootView cannot
      // fail, because the same cast already succeeded for coordinatorRoot.
      return new TwoFragmentHoundQueueBinding((CoordinatorLayout) rootView, albumArt,
          constraintLayout, coordinatorRoot, guidelineEnd, guidelineNowPlaying,
          guidelinePlaybackControls, guidelineStart, guidelineUpNext, guidelineVertical, heading,
          minimizePlayerButton, nextButton, nowPlaying, playbackButton, playbackUiContainerSpacer,
          previousButton, queueRecycler, repeatButton, searchButton, shuffleButton, trackTitle,
          upNext);
    }
    // Turns the failed ID into its full resource name in package:type/entry form, so a missing
    // up_next is reported by name instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and inflate either return a binding whose
    // required fields are all non-null or return nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
