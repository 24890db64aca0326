/*
 * Binds the two_weather_cond_current_rv layout, whose root is a WeatherCurrentForecast containing
 * a horizontal scroll view, an hourly_tile_container LinearLayout and an included header. The
 * header is not stored as a plain view: bind finds it by id and delegates to
 * TwoWeatherCondCurrentHeaderBinding.bind. Callers therefore reach the header's own children
 * through the nested binding. Both inflate overloads end in bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentForecast;

/**
 * A view binding class for the two_weather_cond_current_rv layout.
 */
@SuppressWarnings({
    "unused",
    "RedundantCast",
    "RedundantSuppression",
})
public final class TwoWeatherCondCurrentRvBinding implements ViewBinding {
  @NonNull
  private final WeatherCurrentForecast rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout hourlyTileContainer;

  // This is the nested binding for the header child; its getRoot() is the weather_current_header
  // view found inside this layout.
  @NonNull
  public final TwoWeatherCondCurrentHeaderBinding weatherCurrentHeader;

  @NonNull
  public final WeatherCurrentForecast weatherHourlyForecast;

  private TwoWeatherCondCurrentRvBinding(@NonNull WeatherCurrentForecast rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout hourlyTileContainer,
      @NonNull TwoWeatherCondCurrentHeaderBinding weatherCurrentHeader,
      @NonNull WeatherCurrentForecast weatherHourlyForecast) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.hourlyTileContainer = hourlyTileContainer;
    this.weatherCurrentHeader = weatherCurrentHeader;
    this.weatherHourlyForecast = weatherHourlyForecast;
  }

  @Override
  @NonNull
  public WeatherCurrentForecast getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCondCurrentRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCondCurrentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout parameters from parent.
    // addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.two_weather_cond_current_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCondCurrentRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.hourly_tile_container;
      LinearLayout hourlyTileContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourlyTileContainer == null) {
        break missingId;
      }

      id = R.id.weather_current_header;
      // The header is found as a plain View because the nested binding does the typing: its bind
      // casts the view to WeatherCurrentHeader and checks its six children.
      View weatherCurrentHeader = ViewBindings.findChildViewById(rootView, id);
      if (weatherCurrentHeader == null) {
        break missingId;
      }
      // A missing child inside the header throws from the nested bind itself, bypassing the
      // break-based check here. The message therefore names the header's missing id rather than
      // weather_current_header.
      TwoWeatherCondCurrentHeaderBinding binding_weatherCurrentHeader = TwoWeatherCondCurrentHeaderBinding.bind(weatherCurrentHeader);

      // The root is reused rather than looked up, so weatherHourlyForecast and rootView are the
      // same object.
      WeatherCurrentForecast weatherHourlyForecast = (WeatherCurrentForecast) rootView;

      return new TwoWeatherCondCurrentRvBinding((WeatherCurrentForecast) rootView,
          horizontalScrollView, hourlyTileContainer, binding_weatherCurrentHeader,
          weatherHourlyForecast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
