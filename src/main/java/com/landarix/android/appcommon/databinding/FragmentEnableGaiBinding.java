/*
 * Declares the view references for the fragment_enable_gai layout as a data-binding class, and
 * offers static factories that either inflate that layout or attach to an existing view of it. The
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.fragment_enable_gai, and
 * the bind overloads call ViewDataBinding.bind with the same layout id. The returned object is
 * therefore the concrete binding that data binding maps to this layout. The non-deprecated
 * overloads only supply DataBindingUtil.getDefaultComponent() and delegate to their deprecated
 * twins. The view fields are final and are set once, in the constructor.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class FragmentEnableGaiBinding extends ViewDataBinding {
  @NonNull
  public final HoundTextView annualFullPrice;

  @NonNull
  public final HoundTextView annualPrice;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final HoundTextView instructionTxt;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final HoundTextView showVideos;

  @NonNull
  public final CardView subscribeAnnually;

  @NonNull
  public final CardView subscribeWeekly;

  @NonNull
  public final HoundTextView subscriptionsLegal;

  @NonNull
  public final ImageView titleTxt;

  @NonNull
  public final HoundTextView weeklyPrice;

  /**
   * Receives each child view already located and cast by the subclass. _localFieldCount tells the
   * base class how many observable local fields this binding tracks.
   */
  protected FragmentEnableGaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HoundTextView annualFullPrice, HoundTextView annualPrice, Guideline contentGuideline,
      HoundTextView instructionTxt, ImageView logo, ProgressBar progressIndicator,
      HoundTextView showVideos, CardView subscribeAnnually, CardView subscribeWeekly,
      HoundTextView subscriptionsLegal, ImageView titleTxt, HoundTextView weeklyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annualFullPrice = annualFullPrice;
    this.annualPrice = annualPrice;
    this.contentGuideline = contentGuideline;
    this.instructionTxt = instructionTxt;
    this.logo = logo;
    this.progressIndicator = progressIndicator;
    this.showVideos = showVideos;
    this.subscribeAnnually = subscribeAnnually;
    this.subscribeWeekly = subscribeWeekly;
    this.subscriptionsLegal = subscriptionsLegal;
    this.titleTxt = titleTxt;
    this.weeklyPrice = weeklyPrice;
  }

  @NonNull
  public static FragmentEnableGaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnableGaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still passed to the inflater but the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentEnableGaiBinding>inflateInternal(inflater, R.layout.fragment_enable_gai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnableGaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnableGaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, with no layout
    // parameters taken from a container.
    return ViewDataBinding.<FragmentEnableGaiBinding>inflateInternal(inflater, R.layout.fragment_enable_gai, null, false, component);
  }

  public static FragmentEnableGaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnableGaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the cast narrows it to this type.
    // The view must be the root of an inflated fragment_enable_gai layout.
    return (FragmentEnableGaiBinding)bind(component, view, R.layout.fragment_enable_gai);
  }
}
