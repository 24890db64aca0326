/*
 * Turns a native weather command result into the matching card page. createCardFragment reads the
 * result's sub-command kind, maps it through WeatherCommandKind.parse, and hands the native JSON
 * data to that kind's card factory. An unknown kind, or a ParseException while building the card,
 * surfaces as a VerticalException. initializeAsync also warms up mapper readers for the five
 * weather result model types.
 */
package com.landarix.android.vertical.weather;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.CommandResultNative;
import com.landarix.core.model.weather.ShowCurrentConditions;
import com.landarix.core.model.weather.ShowForecastDaily;
import com.landarix.core.model.weather.ShowForecastHourly;
import com.landarix.core.model.weather.ShowHistory;
import com.landarix.core.model.weather.ShowPlanner;

public class WeatherVerticalFactory extends VerticalFactoryCommandKind {
    /**
     * Top-level command kind this factory handles; it matches the content type that PlannerPage
     * reports.
     */
    static final String commandKind = "WeatherCommand";

    /**
     * Each constant holds the sub-command string that appears in results; parse maps that string
     * back to the constant.
     */
    enum WeatherCommandKind {
        CURRENT_CONDITIONS("ShowWeatherCurrentConditions"),
        FORCAST_DAILY("ShowWeatherForecastDaily"),
        FORECAST_HOURLY("ShowWeatherForecastHourly"),
        PLANNER("ShowWeatherPlanner"),
        HISTORY("ShowWeatherHistory"),
        ;

        private final String jsonValue;

        private WeatherCommandKind(String jv) {
            jsonValue = jv;
        }

        public String getJsonValue() {
            return jsonValue;
        }

        /**
         * Linear match on the exact string. It returns null for unknown text, and also for a null
         * value, since equals(null) is false.
         */
        static public WeatherCommandKind parse(String value) {
            WeatherCommandKind rc = null;
            for (WeatherCommandKind kind : WeatherCommandKind.values()) {
                if (kind.jsonValue.equals(value)) {
                    rc = kind;
                    break;
                }
            }
            return rc;
        }

        static public String getCommandKind() {
            return "WeatherCommandKind";
        }
    }


    @Override
    public String getCommandKind() {
        return commandKind;
    }

    @Override
    public void initializeAsync() {
        super.initializeAsync();
        // Runs after the superclass's initialization, once for each of the five weather result
        // model classes.
        HoundMapper.get().readerWarmUp(ShowPlanner.class);
        HoundMapper.get().readerWarmUp(ShowForecastHourly.class);
        HoundMapper.get().readerWarmUp(ShowForecastDaily.class);
        HoundMapper.get().readerWarmUp(ShowCurrentConditions.class);
        HoundMapper.get().readerWarmUp(ShowHistory.class);

    }

    @Override
    protected VerticalPage createCardFragment(CommandResultNative searchResult) throws VerticalException {
        try {
            String subCommandKind = searchResult.getSubCommandKind();
            WeatherCommandKind weatherCommandKind = WeatherCommandKind.parse(subCommandKind);


            // An unrecognized sub-kind is reported with its raw value, before any JSON is read.
            if (weatherCommandKind == null) {
                throw new VerticalException("Unknown WeatherCommandKind: " + subCommandKind);
            } else {
                JsonNode nativeData = getNativeDataSafe(searchResult);

                // Construct UI based on weatherCommandKind
                VerticalPage rc;
                // Each kind's card builds itself from the same native JSON node.
                switch (weatherCommandKind) {
                    case PLANNER:
                        rc = PlannerCard.newInstance(nativeData);
                        break;


                    case FORECAST_HOURLY:
                        rc = HourlyForecastCard.newInstance(nativeData);
                        break;

                    case FORCAST_DAILY:
                        rc = DailyForecastCard.newInstance(nativeData);
                        break;

                    case CURRENT_CONDITIONS:
                        rc = CurrentConditionsCard.newInstance(nativeData);
                        break;

                    case HISTORY:
                        rc = HistoryCard.newInstance(nativeData);
                        break;

                    // Not reached while every enum constant has a case above.
                    default:
                        throw new VerticalException("This should never happen");

                }
                return rc;
            }
        } catch (ParseException ex) {
            // Parse failures keep the original exception as the cause.
            throw new VerticalException("Bad JSON, Missing attribute or value", ex);
        }
    }


}
