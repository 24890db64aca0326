/*
 * Declares the data-binding type for the two_car_widget_music_tile layout. It exposes seven views:
 * an image frame and image, a source logo, an overlay, a headline and a byline, and a player
 * button. All inflate and bind overloads go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id and a binding component. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). TwoCarWidgetMusicTileBindingImpl extends
 * this class and fills these fields from the mapped view tree.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class TwoCarWidgetMusicTileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageContainer;

  /**
   * Typed only as View, so callers get no widget-specific methods on the overlay.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView sourceLogo;

  @NonNull
  public final HoundTextView tileByline;

  @NonNull
  public final HoundTextView tileHeadline;

  @NonNull
  public final ImageView tileImage;

  @NonNull
  public final TwoPlayerButton tilePlayerButton;

  /**
   * The subclass passes the views in this parameter order; passing views in a different order
   * would give fields the wrong views or fail their casts.
   */
  protected TwoCarWidgetMusicTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imageContainer, View overlayView, ImageView sourceLogo,
      HoundTextView tileByline, HoundTextView tileHeadline, ImageView tileImage,
      TwoPlayerButton tilePlayerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.overlayView = overlayView;
    this.sourceLogo = sourceLogo;
    this.tileByline = tileByline;
    this.tileHeadline = tileHeadline;
    this.tileImage = tileImage;
    this.tilePlayerButton = tilePlayerButton;
  }

  @NonNull
  public static TwoCarWidgetMusicTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TwoCarWidgetMusicTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachment is handled inside the library through
    // attachToRoot.
    return ViewDataBinding.<TwoCarWidgetMusicTileBinding>inflateInternal(inflater, R.layout.two_car_widget_music_tile, root, attachToRoot, component);
  }

  @NonNull
  public static TwoCarWidgetMusicTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TwoCarWidgetMusicTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment return the inflated root detached.
    return ViewDataBinding.<TwoCarWidgetMusicTileBinding>inflateInternal(inflater, R.layout.two_car_widget_music_tile, null, false, component);
  }

  public static TwoCarWidgetMusicTileBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TwoCarWidgetMusicTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id and returns the base type; the cast
    // narrows it to this class.
    return (TwoCarWidgetMusicTileBinding)bind(component, view, R.layout.two_car_widget_music_tile);
  }
}
