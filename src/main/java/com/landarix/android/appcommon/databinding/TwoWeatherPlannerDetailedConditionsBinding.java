/*
 * Binds the two_weather_planner_detailed_conditions layout: a LinearLayout root holding one text
 * view and one LinearLayout container. inflate produces the tree and defers to bind. bind requires
 * both ids before calling the private constructor and otherwise throws with the missing id's
 * resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherPlannerDetailedConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvNextDays;

  /**
   * Typed as LinearLayout, so bind fails with ClassCastException if the view under this id is some
   * other class.
   */
  @NonNull
  public final LinearLayout vHistCondContainer;

  private TwoWeatherPlannerDetailedConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvNextDays, @NonNull LinearLayout vHistCondContainer) {
    this.rootView = rootView;
    this.tvNextDays = tvNextDays;
    this.vHistCondContainer = vHistCondContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherPlannerDetailedConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherPlannerDetailedConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to
    // parent; the one attach happens just below, and only when asked.
    View root = inflater.inflate(R.layout.two_weather_planner_detailed_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherPlannerDetailedConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_next_days;
      HoundTextView tvNextDays = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDays == null) {
        break missingId;
      }

      id = R.id.v_hist_cond_container;
      LinearLayout vHistCondContainer = ViewBindings.findChildViewById(rootView, id);
      if (vHistCondContainer == null) {
        break missingId;
      }

      // Both lookups succeeded; the root itself must be a LinearLayout for this cast to work.
      return new TwoWeatherPlannerDetailedConditionsBinding((LinearLayout) rootView, tvNextDays,
          vHistCondContainer);
    }
    // If tv_next_days is missing, the block stops at the first check, so the message names it even
    // when v_hist_cond_container is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
