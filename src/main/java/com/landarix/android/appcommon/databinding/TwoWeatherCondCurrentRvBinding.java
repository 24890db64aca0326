/*
 * Binds a layout whose root is a WeatherCurrentForecast holding a horizontal scroll view, a
 * LinearLayout container and an embedded header. The header is not kept as a raw view. bind finds
 * its root by id and passes it to TwoWeatherCondCurrentHeaderBinding.bind, so this binding exposes
 * the header's own binding. Inflation takes the same inflate-then-bind path as the header. A
 * missing view here or inside the header ends in a NullPointerException that names the id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentForecast;

public final class TwoWeatherCondCurrentRvBinding {
  @NonNull
  private final WeatherCurrentForecast rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout hourlyTileContainer;

  /**
   * Nested binding for the header child, so its image and text views are reached through this
   * object rather than looked up again.
   */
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

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public WeatherCurrentForecast getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCondCurrentRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCondCurrentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, not the parent, which is what
    // bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.two_weather_cond_current_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCondCurrentRvBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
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
      View weatherCurrentHeader = ViewBindings.findChildViewById(rootView, id);
      if (weatherCurrentHeader == null) {
        break missingId;
      }
      // The nested bind casts this child to WeatherCurrentHeader and checks its own six ids. If
      // one of those children is missing, the exception is thrown from there and names that child,
      // not weather_current_header.
      TwoWeatherCondCurrentHeaderBinding binding_weatherCurrentHeader = TwoWeatherCondCurrentHeaderBinding.bind(weatherCurrentHeader);

      // Root and weatherHourlyForecast are one object; a root of any other type fails here with
      // ClassCastException.
      WeatherCurrentForecast weatherHourlyForecast = (WeatherCurrentForecast) rootView;

      return new TwoWeatherCondCurrentRvBinding((WeatherCurrentForecast) rootView,
          horizontalScrollView, hourlyTileContainer, binding_weatherCurrentHeader,
          weatherHourlyForecast);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
