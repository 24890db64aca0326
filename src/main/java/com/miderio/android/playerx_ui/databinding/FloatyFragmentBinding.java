/*
 * Gives typed access to the views of the floaty_fragment layout, either by inflating that layout
 * or by attaching to a view tree that was already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component on to the overloads that take one. Those
 * overloads hand R.layout.floaty_fragment to ViewDataBinding, which builds the concrete subclass.
 * That subclass fills every final field through the protected constructor, so each field is set
 * once and never changes.
 */
package com.miderio.android.playerx_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miderio.android.playerx_ui.R;
import com.miderio.playerx.ui.view.BlurredImageView;
import com.miderio.playerx.ui.view.LoadingProgressBar;
import com.miderio.playerx.ui.view.PlayerProgressBar;

public abstract class FloatyFragmentBinding extends ViewDataBinding {
  /**
   * A Space only reserves room in the layout and draws nothing; the album art itself goes in
   * realAlbumImage.
   */
  @NonNull
  public final Space albumImage;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final BlurredImageView blurredBackgroundImage;

  @NonNull
  public final ConstraintLayout floatyPlayerContainer;

  @NonNull
  public final LoadingProgressBar loadingBar;

  @NonNull
  public final FrameLayout playbackUiContainerSpacer;

  @NonNull
  public final ConstraintLayout playbackUiHost;

  @NonNull
  public final ImageView realAlbumImage;

  @NonNull
  public final PlayerProgressBar seekBar;

  @NonNull
  public final TextView trackName;

  /**
   * Subclasses pass the views in this parameter order; _localFieldCount tells ViewDataBinding how
   * many observable fields it must keep listeners for.
   */
  protected FloatyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space albumImage, TextView artistName, BlurredImageView blurredBackgroundImage,
      ConstraintLayout floatyPlayerContainer, LoadingProgressBar loadingBar,
      FrameLayout playbackUiContainerSpacer, ConstraintLayout playbackUiHost,
      ImageView realAlbumImage, PlayerProgressBar seekBar, TextView trackName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImage = albumImage;
    this.artistName = artistName;
    this.blurredBackgroundImage = blurredBackgroundImage;
    this.floatyPlayerContainer = floatyPlayerContainer;
    this.loadingBar = loadingBar;
    this.playbackUiContainerSpacer = playbackUiContainerSpacer;
    this.playbackUiHost = playbackUiHost;
    this.realAlbumImage = realAlbumImage;
    this.seekBar = seekBar;
    this.trackName = trackName;
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, the root only
   * supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FloatyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatyFragmentBinding>inflateInternal(inflater, R.layout.floaty_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FloatyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated view has no parent and gets no layout parameters from one.
    return ViewDataBinding.<FloatyFragmentBinding>inflateInternal(inflater, R.layout.floaty_fragment, null, false, component);
  }

  /**
   * The view must be the root of a floaty_fragment tree for the cast below to hold.
   */
  public static FloatyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FloatyFragmentBinding)bind(component, view, R.layout.floaty_fragment);
  }
}
