/*
 * Abstract data-binding class for the dashboard music widget layout, exposing eleven named views
 * as public final fields. These include text views, an image inside its container, an overlay
 * view, a guideline and a play button. The constructor stores the views the subclass hands it, in
 * parameter order. The two inflate overloads without a component argument add the default binding
 * component from DataBindingUtil. All inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.dashboard_music_widget. The bind overloads wrap a view that has already been inflated
 * from that layout. The root view is not exposed as a field here.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class DashboardMusicWidgetBinding extends ViewDataBinding {
  @NonNull
  public final Guideline imageGuideline;

  /**
   * The field is named loadingText but is declared as an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView loadingText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final HoundTextView playedByline;

  @NonNull
  public final HoundTextView playedHeadline;

  @NonNull
  public final HoundTextView recentlyPlayedHeader;

  /**
   * textTapTarget and whiteOverlay are typed only as View, so no widget-specific methods are
   * available on them without a cast.
   */
  @NonNull
  public final View textTapTarget;

  @NonNull
  public final View whiteOverlay;

  @NonNull
  public final ImageView widgetImage;

  @NonNull
  public final FrameLayout widgetImageContainer;

  @NonNull
  public final TwoPlayerButton widgetPlayButton;

  /**
   * Each parameter is assigned to the field of the same name. The subclass supplies the arguments
   * by casting slots of its bindings array, so if the parameter order here changes, the cast order
   * there must change to match.
   */
  protected DashboardMusicWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline imageGuideline, AppCompatImageView loadingText, ConstraintLayout mainLayout,
      HoundTextView playedByline, HoundTextView playedHeadline, HoundTextView recentlyPlayedHeader,
      View textTapTarget, View whiteOverlay, ImageView widgetImage,
      FrameLayout widgetImageContainer, TwoPlayerButton widgetPlayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGuideline = imageGuideline;
    this.loadingText = loadingText;
    this.mainLayout = mainLayout;
    this.playedByline = playedByline;
    this.playedHeadline = playedHeadline;
    this.recentlyPlayedHeader = recentlyPlayedHeader;
    this.textTapTarget = textTapTarget;
    this.whiteOverlay = whiteOverlay;
    this.widgetImage = widgetImage;
    this.widgetImageContainer = widgetImageContainer;
    this.widgetPlayButton = widgetPlayButton;
  }

  @NonNull
  public static DashboardMusicWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardMusicWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent. When it is
    // false, the parent is still passed so the root can take its layout params.
    return ViewDataBinding.<DashboardMusicWidgetBinding>inflateInternal(inflater, R.layout.dashboard_music_widget, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardMusicWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardMusicWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root to a view
    // hierarchy itself.
    return ViewDataBinding.<DashboardMusicWidgetBinding>inflateInternal(inflater, R.layout.dashboard_music_widget, null, false, component);
  }

  public static DashboardMusicWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardMusicWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dashboard_music_widget layout, because resolution is keyed
    // by that layout id.
    return (DashboardMusicWidgetBinding)bind(component, view, R.layout.dashboard_music_widget);
  }
}
