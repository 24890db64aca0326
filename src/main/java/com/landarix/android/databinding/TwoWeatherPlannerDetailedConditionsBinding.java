/*
 * Binds the two_weather_planner_detailed_conditions layout, a LinearLayout root that holds the
 * tv_next_days text view and the v_hist_cond_container layout. The inflate methods inflate the
 * layout and pass its root to bind. bind looks up both children and returns them in an immutable
 * holder, or throws a NullPointerException naming the first ID it could not find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherPlannerDetailedConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvNextDays;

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
  public static TwoWeatherPlannerDetailedConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Adding the view happens next, only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.two_weather_planner_detailed_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherPlannerDetailedConditionsBinding bind(@NonNull View rootView) {
    int id;
    // tv_next_days is searched first and v_hist_cond_container second. If both are absent, only
    // tv_next_days appears in the error, because the break happens on the first miss.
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

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type.
      return new TwoWeatherPlannerDetailedConditionsBinding((LinearLayout) rootView, tvNextDays,
          vHistCondContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
