/*
 * Fills an hourly forecast card from ShowForecastHourly. bind first chooses between the no-data
 * text and the forecast views. It then fills the header from the first hour, inflates one tile per
 * hour into the tile container, and shows the first hour's details. Each tile's click rebinds the
 * same detail rows for its own hour. The Attribution methods hand the model's attribution text,
 * grey logo URL and logo label to the attribution fixture named by getFixtures, always with a
 * divider.
 */
package com.landarix.android.two.viewholder.weather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landarix.android.R;
import com.landarix.android.two.util.DateAndTimeUtil;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.Attribution;
import com.landarix.android.two.viewholder.weather.util.WeatherFormatter;
import com.landarix.android.two.viewholder.weather.util.WeatherUtil;
import com.landarix.core.model.weather.HourlyForecast;
import com.landarix.core.two.weather.ShowForecastHourly;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

/**
 * Hourly forecast card with attribution: a header (date, place, conditions of the first hour), a
 * scrolling row with one tile per hour, and the details of the selected hour (the first at
 * first; tapping a tile selects it). Without hours a no-data text shows instead.
 */
public class WeatherHourlyForecastVh extends ResponseVh<ShowForecastHourly, NuggetIdentity> implements
        Attribution<ShowForecastHourly> {

    public WeatherHourlyForecastVh(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
    }

    @Override
    public void reset() {
        super.reset();
        // Without this, a recycled holder would show the previous forecast's tiles until the next
        // bind.
        LinearLayout tiles = itemView.findViewById(R.id.hour_tile_container);
        if (tiles != null) {
            tiles.removeAllViews();
        }
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.Attribution};
    }

    @Override
    public String getAttributionText(ShowForecastHourly model) {
        // The model must carry an attribution, because all three getters read it without a null
        // check.
        return model.getAttribution().getTextOnlyLabel();
    }

    @Override
    public String getAttributionImgUrl(ShowForecastHourly model) {
        return model.getAttribution().getGrayLogoUrl();
    }

    @Override
    public String getAttributionImgLabel(ShowForecastHourly model) {
        return model.getAttribution().getLogoLabel();
    }

    @Override
    public boolean showAttributionDivider(ShowForecastHourly model) {
        return true;
    }

    @Override
    public void bind(ShowForecastHourly model, NuggetIdentity identity) {
        super.bind(model, identity);
        // A null model leaves the views as reset left them, with the tiles removed.
        if (model == null) {
            return;
        }
        final List<HourlyForecast> hours = model.getHourlyData();
        final boolean hasHours = hours != null && !hours.isEmpty();
        // Visibility is set before the early return, so an empty forecast shows only the no-data
        // text; zero hours hides both the tile row and the detail rows.
        setVisible(R.id.tv_no_data_hourly_forecast, !hasHours);
        setVisible(R.id.hour_tile_hscroll_view, hasHours);
        setVisible(R.id.detail_row_container, hasHours);
        if (!hasHours) {
            return;
        }

        // The header describes the first hour in the list, not the current time.
        final HourlyForecast first = hours.get(0);
        ViewUtil.setTextViewText(itemView, R.id.tv_date,
                DateAndTimeUtil.formatDateAndTime(itemView.getContext(), first.getForecastDateAndTime(), 16450));
        ViewUtil.setTextViewText(itemView, R.id.tv_location,
                WeatherUtil.formatHeaderLocationString(model.getLocation()));
        ViewUtil.setTextViewText(itemView, R.id.tv_condition_phrase, first.getConditionsShortPhrase());
        ImageView conditions = itemView.findViewById(R.id.iv_conditions);
        if (conditions != null) {
            conditions.setImageResource(WeatherUtil.getLargeConditionIcon(first.getConditionImage()));
        }

        final LinearLayout tiles = itemView.findViewById(R.id.hour_tile_container);
        if (tiles != null) {
            // Cleared here as well, so a second bind without a reset does not append a second set
            // of tiles.
            tiles.removeAllViews();
            final WeatherFormatter formatter = new WeatherFormatter(itemView.getResources());
            final LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            for (final HourlyForecast hour : hours) {
                View tile = inflater.inflate(R.layout.two_weather_hourly_tile, tiles, false);
                String time = DateAndTimeUtil.formatDateAndTime(itemView.getContext(), hour.getForecastDateAndTime(), 16449);
                // The time text is lowercased and has its spaces removed, so "3 PM" becomes "3pm",
                // and a null time gives an empty label.
                ViewUtil.setTextViewText(tile, R.id.tv_top, time == null ? "" : time.toLowerCase().replace(" ", ""));
                ViewUtil.setTextViewText(tile, R.id.tv_bottom, hour.getTemperature() != null
                        ? formatter.formatNoUnit(hour.getTemperature())
                        : itemView.getResources().getString(R.string.two_weather_value_no_data));
                ImageView icon = tile.findViewById(R.id.iv_tile);
                if (icon != null) {
                    icon.setImageResource(WeatherUtil.getSmallConditionIcon(hour.getConditionImage()));
                }
                // Each tile's lambda captures its own hour. A tap overwrites the detail rows in
                // place and marks no tile as selected.
                tile.setOnClickListener(v -> bindDetails(hour));
                tiles.addView(tile);
            }
        }
        // Every bind starts the details at the first hour, whatever tile was tapped before.
        bindDetails(first);
    }

    /**
     * The detail rows of one hour; a value the hour lacks shows as "no data".
     */
    private void bindDetails(HourlyForecast hour) {
        // A new formatter is made on each call, so taps need no formatter kept in the holder.
        final WeatherFormatter formatter = new WeatherFormatter(itemView.getResources());
        WeatherUtil.setValueForDoubleRow(itemView, R.id.rdv_conditions, hour.getConditionsShortPhrase(),
                hour.getTemperature() != null ? formatter.format(hour.getTemperature()) : null);
        // The probability gets a percent sign appended, so 40 becomes "40%".
        WeatherUtil.setValueForDoubleRow(itemView, R.id.rdv_precip,
                hour.getPrecipitationTotal() != null ? formatter.format(hour.getPrecipitationTotal()) : null,
                hour.getProbabilityOfPercipiation() != null ? hour.getProbabilityOfPercipiation() + "%" : null);
        WeatherUtil.setValueForDoubleRow(itemView, R.id.rdv_snow,
                hour.getSnowTotal() != null ? formatter.format(hour.getSnowTotal()) : null, null);
        WeatherUtil.setValueForSingleRow(itemView, R.id.rsv_avg_wind,
                hour.getWind() != null ? formatter.formatWithDirection(hour.getWind()) : null);
        WeatherUtil.setValueForSingleRow(itemView, R.id.rsv_dew_point,
                hour.getDewPoint() != null ? formatter.format(hour.getDewPoint()) : null);
        WeatherUtil.setValueForSingleRow(itemView, R.id.rsv_humidity,
                hour.getHumidityPct() != null ? formatter.formatHumidity(hour.getHumidityPct()) : null);
        WeatherUtil.setValueForSingleRow(itemView, R.id.rsv_pressure,
                hour.getBarometricPressure() != null ? formatter.format(hour.getBarometricPressure()) : null);
        WeatherUtil.setValueForSingleRow(itemView, R.id.rsv_uv_index,
                hour.getUvData() != null ? formatter.format(hour.getUvData()) : null);
    }

    /**
     * A view missing from the layout is skipped rather than failing.
     */
    private void setVisible(int viewId, boolean visible) {
        View view = itemView.findViewById(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
