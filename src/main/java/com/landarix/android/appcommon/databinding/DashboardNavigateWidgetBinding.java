/*
 * Abstract data-binding class for the dashboard navigate widget layout, exposing sixteen views as
 * public final fields plus one layout variable, callback. The views form three groups: an
 * add-address group, a loading group with its own image, texts and divider, and a main group with
 * the destination, time and navigate texts. The layout variable is held in mCallback. The subclass
 * writes mCallback through setCallback, and getCallback reads it back. The two inflate overloads
 * without a component argument add the default binding component from DataBindingUtil. All inflate
 * paths end in ViewDataBinding.inflateInternal with R.layout.dashboard_navigate_widget. The bind
 * overloads wrap a view that has already been inflated from that layout.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.screen.dashboard.widget.DashboardClickCallbacks;
import com.miderio.android.utils.view.font.HoundButton;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class DashboardNavigateWidgetBinding extends ViewDataBinding {
  @NonNull
  public final HoundButton addAddressButton;

  @NonNull
  public final ConstraintLayout addAddressLayout;

  @NonNull
  public final ImageView addHomeWorkImage;

  @NonNull
  public final HoundTextView destination;

  /**
   * divider and loadingDivider are typed only as View.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final HoundTextView etaText;

  @NonNull
  public final ImageView homeWorkImage;

  @NonNull
  public final View loadingDivider;

  @NonNull
  public final HoundTextView loadingEtaText;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * The field is named loadingText but is declared as an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView loadingText;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * navigateButton is declared as a text view, unlike addAddressButton, which is a HoundButton.
   */
  @NonNull
  public final HoundTextView navigateButton;

  @NonNull
  public final HoundTextView navigateDisplayText;

  @NonNull
  public final HoundTextView timeToDestination;

  /**
   * Protected so the subclass setter can write it directly. It stays null until setCallback is
   * called, either directly or through setVariable with the callback id.
   */
  protected DashboardClickCallbacks mCallback;

  /**
   * Each parameter is assigned to the field of the same name. The subclass supplies the arguments
   * by casting slots of its bindings array, so if the parameter order here changes, the cast order
   * there must change to match.
   */
  protected DashboardNavigateWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HoundButton addAddressButton, ConstraintLayout addAddressLayout,
      ImageView addHomeWorkImage, HoundTextView destination, View divider,
      HoundTextView etaText, ImageView homeWorkImage, View loadingDivider,
      HoundTextView loadingEtaText, ImageView loadingImage, ConstraintLayout loadingLayout,
      AppCompatImageView loadingText, ConstraintLayout mainLayout, HoundTextView navigateButton,
      HoundTextView navigateDisplayText, HoundTextView timeToDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressButton = addAddressButton;
    this.addAddressLayout = addAddressLayout;
    this.addHomeWorkImage = addHomeWorkImage;
    this.destination = destination;
    this.divider = divider;
    this.etaText = etaText;
    this.homeWorkImage = homeWorkImage;
    this.loadingDivider = loadingDivider;
    this.loadingEtaText = loadingEtaText;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
    this.mainLayout = mainLayout;
    this.navigateButton = navigateButton;
    this.navigateDisplayText = navigateDisplayText;
    this.timeToDestination = timeToDestination;
  }

  /**
   * Abstract here, so the subclass decides what setting the callback does. In this layout it only
   * stores the reference.
   */
  public abstract void setCallback(@Nullable DashboardClickCallbacks callback);

  @Nullable
  public DashboardClickCallbacks getCallback() {
    // Returns the last value passed to setCallback, or null if setCallback was never called.
    return mCallback;
  }

  @NonNull
  public static DashboardNavigateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardNavigateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent. When it is
    // false, the parent is still passed so the root can take its layout params.
    return ViewDataBinding.<DashboardNavigateWidgetBinding>inflateInternal(inflater, R.layout.dashboard_navigate_widget, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardNavigateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardNavigateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root to a view
    // hierarchy itself.
    return ViewDataBinding.<DashboardNavigateWidgetBinding>inflateInternal(inflater, R.layout.dashboard_navigate_widget, null, false, component);
  }

  public static DashboardNavigateWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardNavigateWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a dashboard_navigate_widget layout, because resolution is
    // keyed by that layout id.
    return (DashboardNavigateWidgetBinding)bind(component, view, R.layout.dashboard_navigate_widget);
  }
}
