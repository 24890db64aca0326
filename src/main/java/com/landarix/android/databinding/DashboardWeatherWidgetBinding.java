/*
 * Binds the dashboard_weather_widget layout, a CardView root with sixteen required child views,
 * including three ConstraintLayouts bound as mainLayout, loadingLayout and noPermissionLayout.
 * inflate creates the root and always passes it to bind, and bind can also be called on a root
 * inflated elsewhere. bind resolves each id in declaration order and builds the instance only when
 * every one is found, so all three layouts must exist in the tree even if a caller shows only some
 * of them. A missing id ends the search with a NullPointerException that names it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DashboardWeatherWidgetBinding implements ViewBinding {

  /**
   * Private root, exposed as a CardView through getRoot. The public fields below are all views
   * found under it by bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HoundTextView currentTemperature;

  @NonNull
  public final View divider;

  @NonNull
  public final View loadingDivider;

  /**
   * loadingLayout, mainLayout and noPermissionLayout are all required. Removing any of them from
   * the layout makes every bind of this class throw.
   */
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
   * Two condition image views are bound under separate ids, weather_condition_hardcoded_iv and
   * weather_condition_iv, and both must be present.
   */
  @NonNull
  public final ImageView weatherConditionHardcodedIv;

  @NonNull
  public final ImageView weatherConditionIv;

  @NonNull
  public final HoundButton weatherCtaButton;

  @NonNull
  public final HoundTextView weatherDailyHighLow;

  @NonNull
  public final HoundTextView weatherDisplayText;

  @NonNull
  public final HoundTextView weatherLocation;

  /**
   * Private. Its argument order must match the call at the end of bind, because several parameters
   * share a type and a swap would still compile.
   */
  private DashboardWeatherWidgetBinding(@NonNull CardView rootView,
      @NonNull HoundTextView currentTemperature, @NonNull View divider,
      @NonNull View loadingDivider, @NonNull ConstraintLayout loadingLayout,
      @NonNull HoundTextView loadingTemperature,
      @NonNull AppCompatImageView loadingWeatherCondition,
      @NonNull AppCompatImageView loadingWeatherText, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout noPermissionLayout, @NonNull HoundTextView viewMoreButton,
      @NonNull ImageView weatherConditionHardcodedIv, @NonNull ImageView weatherConditionIv,
      @NonNull HoundButton weatherCtaButton, @NonNull HoundTextView weatherDailyHighLow,
      @NonNull HoundTextView weatherDisplayText, @NonNull HoundTextView weatherLocation) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the card goes and what layout
    // parameters it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the card rather than the parent.
    // The flag is honoured by the addView below instead.
    View root = inflater.inflate(R.layout.dashboard_weather_widget, parent, false);
    // With the flag set, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardWeatherWidgetBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the code after it can name the failed lookup.
    int id;
    missingId: {
      // Sets id first, then looks up. If current_temperature is found but divider is not, the
      // break leaves id equal to R.id.divider and the message names divider.
      id = R.id.current_temperature;
      HoundTextView currentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (currentTemperature == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loading_divider;
      View loadingDivider = ViewBindings.findChildViewById(rootView, id);
      if (loadingDivider == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_temperature;
      HoundTextView loadingTemperature = ViewBindings.findChildViewById(rootView, id);
      if (loadingTemperature == null) {
        break missingId;
      }

      id = R.id.loading_weather_condition;
      AppCompatImageView loadingWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (loadingWeatherCondition == null) {
        break missingId;
      }

      id = R.id.loading_weather_text;
      AppCompatImageView loadingWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (loadingWeatherText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_permission_layout;
      ConstraintLayout noPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLayout == null) {
        break missingId;
      }

      id = R.id.view_more_button;
      HoundTextView viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      id = R.id.weather_condition_hardcoded_iv;
      ImageView weatherConditionHardcodedIv = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionHardcodedIv == null) {
        break missingId;
      }

      id = R.id.weather_condition_iv;
      ImageView weatherConditionIv = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionIv == null) {
        break missingId;
      }

      id = R.id.weather_cta_button;
      HoundButton weatherCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (weatherCtaButton == null) {
        break missingId;
      }

      id = R.id.weather_daily_high_low;
      HoundTextView weatherDailyHighLow = ViewBindings.findChildViewById(rootView, id);
      if (weatherDailyHighLow == null) {
        break missingId;
      }

      id = R.id.weather_display_text;
      HoundTextView weatherDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (weatherDisplayText == null) {
        break missingId;
      }

      id = R.id.weather_location;
      HoundTextView weatherLocation = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocation == null) {
        break missingId;
      }

      // Reached only with all sixteen views found. The root cast throws ClassCastException if the
      // layout's root is not a CardView.
      return new DashboardWeatherWidgetBinding((CardView) rootView, currentTemperature, divider,
          loadingDivider, loadingLayout, loadingTemperature, loadingWeatherCondition,
          loadingWeatherText, mainLayout, noPermissionLayout, viewMoreButton,
          weatherConditionHardcodedIv, weatherConditionIv, weatherCtaButton, weatherDailyHighLow,
          weatherDisplayText, weatherLocation);
    }
    // Resolves the id to its full resource name. Only the first missing view is reported, since
    // the ids after it were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
