/*
 * Binds the two_weather_planner_detailed_tile layout to five required child views under a
 * LinearLayout root. The inflate overloads create the tree and pass its root to bind. bind checks
 * each id in turn and either returns a binding with all five views set or throws, naming the first
 * id it could not find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.ConditionChanceView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherPlannerDetailedTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying center_line satisfies the lookup.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConditionChanceView precentProgressBar;

  @NonNull
  public final HoundTextView tvLabel;

  @NonNull
  public final HoundTextView tvPercent;

  /**
   * Called only from bind, after all five views have been checked for null.
   */
  private TwoWeatherPlannerDetailedTileBinding(@NonNull LinearLayout rootView,
      @NonNull View centerLine, @NonNull ImageView ivIcon,
      @NonNull ConditionChanceView precentProgressBar, @NonNull HoundTextView tvLabel,
      @NonNull HoundTextView tvPercent) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.ivIcon = ivIcon;
    this.precentProgressBar = precentProgressBar;
    this.tvLabel = tvLabel;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is neither attached nor given container layout params.
   */
  @NonNull
  public static TwoWeatherPlannerDetailedTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherPlannerDetailedTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind. Attaching, when
    // requested, is done below, and it throws if parent is null.
    View root = inflater.inflate(R.layout.two_weather_planner_detailed_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherPlannerDetailedTileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each search, so a break leaves it naming the view that was not found.
    // For example, a missing precent_progress_bar stops the method before tv_label and tv_percent
    // are searched.
    missingId: {
      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.precent_progress_bar;
      ConditionChanceView precentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (precentProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      HoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      HoundTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new TwoWeatherPlannerDetailedTileBinding((LinearLayout) rootView, centerLine, ivIcon,
          precentProgressBar, tvLabel, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
