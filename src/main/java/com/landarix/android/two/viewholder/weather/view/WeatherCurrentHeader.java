/*
 * Fills the top of the current-conditions card: date, location, condition icon, current
 * temperature, an optional temperature in the other unit, and today's high and low. Child views
 * and the formatter are looked up in onFinishInflate, and bind stores the model and runs
 * populateHeader. populateHeader reads the first daily forecast, so the model must hold at least
 * one; WeatherCurrentForecast only binds this view when that list is non-empty. reset blanks the
 * texts and the icon background so the view can be bound again.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.viewholder.weather.util.WeatherFormatter;
import com.landarix.android.two.viewholder.weather.util.WeatherUtil;
import com.landarix.core.model.common.UnitValue;
import com.landarix.core.model.weather.DailyForecast;
import com.landarix.core.model.weather.Temperature;
import com.landarix.core.two.weather.CurrentConditionsModel;
import com.miderio.android.utils.view.ViewUtil;

public class WeatherCurrentHeader extends ConstraintLayout {
    private CurrentConditionsModel baseModel;
    private WeatherFormatter formatter;

    TextView date;
    TextView location;
    TextView temperature;
    TextView altTemperature;
    TextView highLowTemperature;
    ImageView conditionsImageView;

    public WeatherCurrentHeader(Context context) {
        super(context);
    }

    public WeatherCurrentHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherCurrentHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        date = (TextView) findViewById(R.id.tv_date);
        location = (TextView) findViewById(R.id.tv_location);
        temperature = (TextView) findViewById(R.id.tv_temperature);
        altTemperature = (TextView) findViewById(R.id.tv_alt_temperature);
        highLowTemperature = (TextView) findViewById(R.id.tv_temperature_high_low);
        conditionsImageView = (ImageView) findViewById(R.id.iv_conditions);
        formatter = new WeatherFormatter(getContext().getResources());
    }

    public void bind(CurrentConditionsModel baseModel) {
        this.baseModel = baseModel;
        populateHeader();
    }

    /**
     * reset touches date, location, temperature, high/low and the icon. It leaves altTemperature's
     * text as it is.
     */
    public void reset() {
        if (date != null) {
            date.setText("");
        }

        if (location != null) {
            location.setText("");
        }

        if(temperature != null) {
            temperature.setText("");
        }

        if (highLowTemperature != null) {
            highLowTemperature.setText("");
        }

        if (conditionsImageView != null) {
            conditionsImageView.setBackground(null);
        }
    }

    private void populateHeader() {
        // The first entry of the daily list is taken as today, and it is used only for the
        // high/low line. get(0) throws on an empty list.
        final DailyForecast todayForecast = baseModel.getDayForecasts().get(0);

        if (date != null) {
            ViewUtil.setTextViewText(date, WeatherUtil.formatHeaderDateString(getContext(), baseModel));
        }
        if (location != null) {
            String locStr = WeatherUtil.formatHeaderLocationString(baseModel.getLocation());
            // An empty or null location string is replaced by the no-data text, so the label never
            // shows blank after a bind.
            if (TextUtils.isEmpty(locStr)) {
                locStr = getResources().getString(R.string.two_weather_value_no_data);
            }
            ViewUtil.setTextViewText(location, locStr);

        }
        if (conditionsImageView != null) {
            conditionsImageView.setImageResource(WeatherUtil.getLargeConditionIcon(baseModel.getConditionImage()));
        }
        if (temperature != null) {
            String temp = baseModel.getCurrentTemperature() != null
                    ? formatter.formatNoUnit(baseModel.getCurrentTemperature())
                    : getResources().getString(R.string.two_weather_value_no_data);
            ViewUtil.setTextViewText(temperature, temp);
            // The second unit is shown only when the app config asks for both units and a current
            // temperature exists. Otherwise altTemperature keeps whatever text it had.
            if (HoundApplication.getGraph().getConfig().isShowBothTempUnits()
                    && baseModel.getCurrentTemperature() != null) {
                String units = baseModel.getCurrentTemperature().getValue().getUnits();
                // A separate Temperature is built, so converting it leaves the model's own current
                // temperature unchanged.
                Temperature alternateTemperature=new Temperature();
                alternateTemperature.setValue(new UnitValue());
                alternateTemperature.getValue().setValue(baseModel.getCurrentTemperature().getValue().getValue());
                alternateTemperature.getValue().setUnits(baseModel.getCurrentTemperature().getValue().getUnits());
                // A value of 68 in "F" becomes (68 - 32) * 0.555 = 19.98, and 20 in "C" becomes 20
                // * 1.80 + 32 = 68. Any other unit string leaves the copied value unchanged, so
                // both fields show the same number.
                if(units.equals("F")) {
                    double tempInC=(alternateTemperature.getValue().getValue()-32)*0.555;
                    alternateTemperature.getValue().setValue(tempInC);
                } else if (units.equals("C")) {
                    double tempInF= (baseModel.getCurrentTemperature().getValue().getValue()*1.80+32);
                    alternateTemperature.getValue().setValue(tempInF);
                }
                // The converted value is formatted without a unit, in the same way as the main
                // temperature.
                String altTemp = formatter.formatNoUnit(alternateTemperature);
                ViewUtil.setTextViewText(altTemperature, altTemp);
            }
        }
        if (highLowTemperature != null) {
            // The high/low text is a styled spannable built from today's forecast, not plain text.
            ViewUtil.setTextViewText(highLowTemperature, WeatherUtil.getHighLowSpannable(getContext(), todayForecast));
        }
    }
}
