/*
 * Declares the data-binding type for the two_hound_full_player_fragment layout, with twenty-eight
 * public final view fields set once by the protected constructor. The class is abstract: its
 * static inflate and bind methods ask the data binding library for the binding that the library
 * maps to this layout ID. That binding is built by a concrete subclass, which maps the inflated
 * views and passes them to the constructor. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one, so
 * both paths end in the same library call.
 */
package com.landarix.android.appcommon.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.playerx.button.HoundPlayerXButton;
import com.landarix.android.two.view.HoundSearchView;
import com.landarix.android.two.view.LockedImageButton;
import com.miderio.android.utils.view.font.HoundTextView;
import com.miderio.playerx.ui.view.PlayerSeekBar;

public abstract class TwoHoundFullPlayerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumArtImg;

  @NonNull
  public final Space albumArtImgExpanded;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final Space floatyAlbumStub;

  @NonNull
  public final View fullPlayerBackground;

  @NonNull
  public final LockedImageButton fullscreenButton;

  @NonNull
  public final HoundTextView liveTag;

  @NonNull
  public final FrameLayout lyricsBottomSheet;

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

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, where the count is the
   * number of observable fields the binding tracks. The remaining arguments are positional and
   * follow the field order exactly, so a subclass that swaps two of the same type would silently
   * bind the wrong views. They are stored with no null checks.
   */
  protected TwoHoundFullPlayerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView albumArtImg, Space albumArtImgExpanded, TextView artistName,
      ConstraintLayout constraintLayout, CoordinatorLayout coordinatorRoot, Space floatyAlbumStub,
      View fullPlayerBackground, LockedImageButton fullscreenButton, HoundTextView liveTag,
      FrameLayout lyricsBottomSheet, LockedImageButton minimizePlayerButton,
      LockedImageButton nextButton, LockedImageButton nextButtonExpanded,
      HoundPlayerXButton playbackButton, HoundPlayerXButton playbackButtonExpanded,
      PlayerSeekBar playbackProgress, View playbackUiContainerSpacer,
      Space playbackUiContainerSpacerExpanded, FrameLayout playbackUiContainerSpacerFloaty,
      TextView playlistName, LockedImageButton previousButton,
      LockedImageButton previousButtonExpanded, HoundSearchView searchButton,
      LockedImageButton showQueueButton, LockedImageButton streamSwitcherButton,
      TextView trackTitle, Barrier upperContentBarrier, Space videoBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static TwoHoundFullPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches whatever default component DataBindingUtil currently holds and forwards to the
    // four-argument overload, so callers without a component get the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoHoundFullPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and has the library construct the binding
    // class mapped to that layout. The result is therefore a concrete subclass rather than this
    // abstract type. The generic argument only fixes the return type.
    return ViewDataBinding.<TwoHoundFullPlayerFragmentBinding>inflateInternal(inflater, R.layout.two_hound_full_player_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TwoHoundFullPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoHoundFullPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same library call as the parented overload but with no parent and no attaching, so the root
    // is created without layout params from any container.
    return ViewDataBinding.<TwoHoundFullPlayerFragmentBinding>inflateInternal(inflater, R.layout.two_hound_full_player_fragment, null, false, component);
  }

  public static TwoHoundFullPlayerFragmentBinding bind(@NonNull View view) {
    // Forwards with the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoHoundFullPlayerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks up the binding for this layout ID on the given view and returns the
    // general ViewDataBinding type, hence the cast to this class.
    return (TwoHoundFullPlayerFragmentBinding)bind(component, view, R.layout.two_hound_full_player_fragment);
  }
}
