/*
 * Holds typed references to the views of the full player layout, so callers reach them as fields
 * instead of repeating lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order, stops at the first one that is
 * absent and throws with that id's resource name. If every view is found, it passes them all to
 * the private constructor. The resulting object only stores references, each set once, and every
 * reference points into the one tree whose root getRoot returns.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.playerx.button.HoundPlayerXButton;
import com.landarix.android.two.view.HoundSearchView;
import com.landarix.android.two.view.LockedImageButton;
import com.miderio.android.utils.view.font.HoundTextView;
import com.miderio.playerx.ui.view.PlayerSeekBar;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class TwoHoundFullPlayerFragmentBinding implements ViewBinding {
  /**
   * This is the same object as coordinatorRoot, because bind takes both from the root it receives;
   * it is kept private and exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView albumArtImg;

  @NonNull
  public final Space albumArtImgExpanded;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Unlike the other fields, this is not found by id: bind casts the root view itself, so it is
   * the instance getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final Space floatyAlbumStub;

  /**
   * Declared as a plain View, so bind accepts any view type under this id, and callers that need
   * more than View must cast it themselves.
   */
  @NonNull
  public final View fullPlayerBackground;

  @NonNull
  public final LockedImageButton fullscreenButton;

  @NonNull
  public final HoundTextView liveTag;

  @NonNull
  public final FrameLayout lyricsBottomSheet;

  @NonNull
  public final FragmentContainerView lyricsPanel;

  @NonNull
  public final LockedImageButton minimizePlayerButton;

  @NonNull
  public final LockedImageButton nextButton;

  @NonNull
  public final LockedImageButton nextButtonExpanded;

  @NonNull
  public final HoundPlayerXButton playbackButton;

  @NonNull
  public final HoundPlayerXButton playbackButtonExpanded;

  @NonNull
  public final PlayerSeekBar playbackProgress;

  @NonNull
  public final View playbackUiContainerSpacer;

  @NonNull
  public final Space playbackUiContainerSpacerExpanded;

  @NonNull
  public final FrameLayout playbackUiContainerSpacerFloaty;

  @NonNull
  public final TextView playlistName;

  @NonNull
  public final LockedImageButton previousButton;

  @NonNull
  public final LockedImageButton previousButtonExpanded;

  @NonNull
  public final HoundSearchView searchButton;

  @NonNull
  public final LockedImageButton showQueueButton;

  @NonNull
  public final LockedImageButton streamSwitcherButton;

  @NonNull
  public final TextView trackTitle;

  @NonNull
  public final Barrier upperContentBarrier;

  @NonNull
  public final Space videoBottomLine;

  private TwoHoundFullPlayerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView albumArtImg, @NonNull Space albumArtImgExpanded,
      @NonNull TextView artistName, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull Space floatyAlbumStub,
      @NonNull View fullPlayerBackground, @NonNull LockedImageButton fullscreenButton,
      @NonNull HoundTextView liveTag, @NonNull FrameLayout lyricsBottomSheet,
      @NonNull FragmentContainerView lyricsPanel,
      @NonNull LockedImageButton minimizePlayerButton, @NonNull LockedImageButton nextButton,
      @NonNull LockedImageButton nextButtonExpanded, @NonNull HoundPlayerXButton playbackButton,
      @NonNull HoundPlayerXButton playbackButtonExpanded,
      @NonNull PlayerSeekBar playbackProgress, @NonNull View playbackUiContainerSpacer,
      @NonNull Space playbackUiContainerSpacerExpanded,
      @NonNull FrameLayout playbackUiContainerSpacerFloaty, @NonNull TextView playlistName,
      @NonNull LockedImageButton previousButton,
      @NonNull LockedImageButton previousButtonExpanded, @NonNull HoundSearchView searchButton,
      @NonNull LockedImageButton showQueueButton,
      @NonNull LockedImageButton streamSwitcherButton, @NonNull TextView trackTitle,
      @NonNull Barrier upperContentBarrier, @NonNull Space videoBottomLine) {
    this.rootView = rootView;
    this.albumArtImg = albumArtImg;
    this.albumArtImgExpanded = albumArtImgExpanded;
    this.artistName = artistName;
    this.constraintLayout = constraintLayout;
    this.coordinatorRoot = coordinatorRoot;
    this.floatyAlbumStub = floatyAlbumStub;
    this.fullPlayerBackground = fullPlayerBackground;
    this.fullscreenButton = fullscreenButton;
    this.liveTag = liveTag;
    this.lyricsBottomSheet = lyricsBottomSheet;
    this.lyricsPanel = lyricsPanel;
    this.minimizePlayerButton = minimizePlayerButton;
    this.nextButton = nextButton;
    this.nextButtonExpanded = nextButtonExpanded;
    this.playbackButton = playbackButton;
    this.playbackButtonExpanded = playbackButtonExpanded;
    this.playbackProgress = playbackProgress;
    this.playbackUiContainerSpacer = playbackUiContainerSpacer;
    this.playbackUiContainerSpacerExpanded = playbackUiContainerSpacerExpanded;
    this.playbackUiContainerSpacerFloaty = playbackUiContainerSpacerFloaty;
    this.playlistName = playlistName;
    this.previousButton = previousButton;
    this.previousButtonExpanded = previousButtonExpanded;
    this.searchButton = searchButton;
    this.showQueueButton = showQueueButton;
    this.streamSwitcherButton = streamSwitcherButton;
    this.trackTitle = trackTitle;
    this.upperContentBarrier = upperContentBarrier;
    this.videoBottomLine = videoBottomLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root the binding was built from; after inflate, that is the newly inflated
    // layout root, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static TwoHoundFullPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams,
    // and nothing is attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHoundFullPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create LayoutParams suited to the parent's type,
    // while leaving the attaching to the step below, so the binding root is the layout's own root.
    View root = inflater.inflate(R.layout.two_hound_full_player_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated tree lacks any required id, so a layout change that removes or
    // renames one of these views fails at inflation instead of later.
    return bind(root);
  }

  @NonNull
  public static TwoHoundFullPlayerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in the shared variable before it searches, so when a lookup
    // returns null and breaks out, id still names the missing view for the code after the block.
    // For example, if track_title is absent, every earlier lookup succeeds, id becomes
    // R.id.track_title, the break skips the return, and the exception names track_title.
    missingId: {
      id = R.id.album_art_img;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id; a view of another type under the id throws ClassCastException at
      // this assignment.
      ImageView albumArtImg = ViewBindings.findChildViewById(rootView, id);
      if (albumArtImg == null) {
        break missingId;
      }

      id = R.id.album_art_img_expanded;
      Space albumArtImgExpanded = ViewBindings.findChildViewById(rootView, id);
      if (albumArtImgExpanded == null) {
        break missingId;
      }

      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // No lookup or null check here, because the root itself is this view. A root that is not a
      // CoordinatorLayout throws ClassCastException at this point, before any of the later ids are
      // checked.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.floaty_album_stub;
      Space floatyAlbumStub = ViewBindings.findChildViewById(rootView, id);
      if (floatyAlbumStub == null) {
        break missingId;
      }

      id = R.id.full_player_background;
      View fullPlayerBackground = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerBackground == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      LockedImageButton fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.live_tag;
      HoundTextView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.lyrics_bottom_sheet;
      FrameLayout lyricsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (lyricsBottomSheet == null) {
        break missingId;
      }

      id = R.id.lyrics_panel;
      FragmentContainerView lyricsPanel = ViewBindings.findChildViewById(rootView, id);
      if (lyricsPanel == null) {
        break missingId;
      }

      id = R.id.minimize_player_button;
      LockedImageButton minimizePlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizePlayerButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      LockedImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_button_expanded;
      LockedImageButton nextButtonExpanded = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonExpanded == null) {
        break missingId;
      }

      id = R.id.playback_button;
      HoundPlayerXButton playbackButton = ViewBindings.findChildViewById(rootView, id);
      if (playbackButton == null) {
        break missingId;
      }

      id = R.id.playback_button_expanded;
      HoundPlayerXButton playbackButtonExpanded = ViewBindings.findChildViewById(rootView, id);
      if (playbackButtonExpanded == null) {
        break missingId;
      }

      id = R.id.playback_progress;
      PlayerSeekBar playbackProgress = ViewBindings.findChildViewById(rootView, id);
      if (playbackProgress == null) {
        break missingId;
      }

      id = R.id.playback_ui_container_spacer;
      View playbackUiContainerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (playbackUiContainerSpacer == null) {
        break missingId;
      }

      id = R.id.playback_ui_container_spacer_expanded;
      Space playbackUiContainerSpacerExpanded = ViewBindings.findChildViewById(rootView, id);
      if (playbackUiContainerSpacerExpanded == null) {
        break missingId;
      }

      id = R.id.playback_ui_container_spacer_floaty;
      FrameLayout playbackUiContainerSpacerFloaty = ViewBindings.findChildViewById(rootView, id);
      if (playbackUiContainerSpacerFloaty == null) {
        break missingId;
      }

      id = R.id.playlist_name;
      TextView playlistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      id = R.id.previous_button;
      LockedImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.previous_button_expanded;
      LockedImageButton previousButtonExpanded = ViewBindings.findChildViewById(rootView, id);
      if (previousButtonExpanded == null) {
        break missingId;
      }

      id = R.id.search_button;
      HoundSearchView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.show_queue_button;
      LockedImageButton showQueueButton = ViewBindings.findChildViewById(rootView, id);
      if (showQueueButton == null) {
        break missingId;
      }

      id = R.id.stream_switcher_button;
      LockedImageButton streamSwitcherButton = ViewBindings.findChildViewById(rootView, id);
      if (streamSwitcherButton == null) {
        break missingId;
      }

      id = R.id.track_title;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      id = R.id.upper_content_barrier;
      Barrier upperContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (upperContentBarrier == null) {
        break missingId;
      }

      id = R.id.video_bottom_line;
      Space videoBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // private rootView field, which yields the same object as coordinatorRoot.
      return new TwoHoundFullPlayerFragmentBinding((CoordinatorLayout) rootView, albumArtImg,
          albumArtImgExpanded, artistName, constraintLayout, coordinatorRoot, floatyAlbumStub,
          fullPlayerBackground, fullscreenButton, liveTag, lyricsBottomSheet, lyricsPanel,
          minimizePlayerButton, nextButton, nextButtonExpanded, playbackButton,
          playbackButtonExpanded, playbackProgress, playbackUiContainerSpacer,
          playbackUiContainerSpacerExpanded, playbackUiContainerSpacerFloaty, playlistName,
          previousButton, previousButtonExpanded, searchButton, showQueueButton,
          streamSwitcherButton, trackTitle, upperContentBarrier, videoBottomLine);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
