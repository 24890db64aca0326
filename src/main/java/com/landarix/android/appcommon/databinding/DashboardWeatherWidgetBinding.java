/*
 * Declares typed access to the dashboard_weather_widget layout: three ConstraintLayouts named for
 * the no-permission, loading and main states, plus text, image, divider and button views. It also
 * holds one bindable DashboardClickCallbacks variable in mCallback. The constructor only stores
 * the view references a subclass passes in. The static inflate overloads create the views from
 * R.layout.dashboard_weather_widget, and bind wraps a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class DashboardWeatherWidgetBinding extends ViewDataBinding {
  @NonNull
  public final HoundTextView currentTemperature;

  @NonNull
  public final View divider;

  @NonNull
  public final View loadingDivider;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final HoundTextView loadingTemperature;

  @NonNull
  public final AppCompatImageView loadingWeatherCondition;

  @NonNull
  public final AppCompatImageView loadingWeatherText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout noPermissionLayout;

  @NonNull
  public final HoundTextView viewMoreButton;

  /**
   * A separate ImageView from weatherConditionIv; in the concrete binding they fill slots 3 and 12
   * of the bindings array.
   */
  @NonNull
  public final ImageView weatherConditionHardcodedIv;

  @NonNull
  public final ImageView weatherConditionIv;

  /**
   * The only view that the concrete binding gives a click listener.
   */
  @NonNull
  public final HoundButton weatherCtaButton;

  @NonNull
  public final HoundTextView weatherDailyHighLow;

  @NonNull
  public final HoundTextView weatherDisplayText;

  @NonNull
  public final HoundTextView weatherLocation;

  /**
   * Null until setCallback runs. The concrete click handler reads it at click time and does
   * nothing while it is null.
   */
  protected DashboardClickCallbacks mCallback;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must cast its
   * array slots to match. For example, currentTemperature comes first and is filled from slot 11.
   */
  protected DashboardWeatherWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HoundTextView currentTemperature, View divider, View loadingDivider,
      ConstraintLayout loadingLayout, HoundTextView loadingTemperature,
      AppCompatImageView loadingWeatherCondition, AppCompatImageView loadingWeatherText,
      ConstraintLayout mainLayout, ConstraintLayout noPermissionLayout,
      HoundTextView viewMoreButton, ImageView weatherConditionHardcodedIv,
      ImageView weatherConditionIv, HoundButton weatherCtaButton,
      HoundTextView weatherDailyHighLow, HoundTextView weatherDisplayText,
      HoundTextView weatherLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTemperature = currentTemperature;
    this.divider = divider;
    this.loadingDivider = loadingDivider;
    this.loadingLayout = loadingLayout;
    this.loadingTemperature = loadingTemperature;
    this.loadingWeatherCondition = loadingWeatherCondition;
    this.loadingWeatherText = loadingWeatherText;
    this.mainLayout = mainLayout;
    this.noPermissionLayout = noPermissionLayout;
    this.viewMoreButton = viewMoreButton;
    this.weatherConditionHardcodedIv = weatherConditionHardcodedIv;
    this.weatherConditionIv = weatherConditionIv;
    this.weatherCtaButton = weatherCtaButton;
    this.weatherDailyHighLow = weatherDailyHighLow;
    this.weatherDisplayText = weatherDisplayText;
    this.weatherLocation = weatherLocation;
  }

  /**
   * The concrete binding stores the value, marks it dirty and requests a rebind. Its setVariable
   * routes variable id 2 here.
   */
  public abstract void setCallback(@Nullable DashboardClickCallbacks Callback);

  @Nullable
  public DashboardClickCallbacks getCallback() {
    // Returns the stored reference, which is null before any setCallback.
    return mCallback;
  }

  @NonNull
  public static DashboardWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload through which the non-deprecated one with parent arguments passes the
    // default component.
    return ViewDataBinding.<DashboardWeatherWidgetBinding>inflateInternal(inflater, R.layout.dashboard_weather_widget, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return ViewDataBinding.<DashboardWeatherWidgetBinding>inflateInternal(inflater, R.layout.dashboard_weather_widget, null, false, component);
  }

  public static DashboardWeatherWidgetBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardWeatherWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dashboard_weather_widget, since the binding is
    // resolved from that layout id.
    return (DashboardWeatherWidgetBinding)bind(component, view, R.layout.dashboard_weather_widget);
  }
}
