/*
 * Defines three yes/no observation flags shown as bars, each with a label string and an ARGB
 * colour, and reads the matching flag from an Observation.
 */
package com.landarix.android.vertical.weather.util;

import com.landarix.android.app.R;
import com.landarix.core.model.weather.Observation;

public enum BarGraphKey implements HistoryHelper.BarGraphItem {

    FOG(R.string.weather_fog, 0xFFa0bdc0), //
    THUNDER(R.string.weather_thunder, 0xFFfcc941), //
    TORNADO(R.string.weather_tornado, 0xFFfaa636), //
    ;

    private final int labelResId;

    private final int color;

    BarGraphKey(int labelResId, int color) {
        this.labelResId = labelResId;
        this.color = color;
    }

    /**
     * Switches on the constant to read its flag; the default throws and is reached only if a
     * constant lacks a case. The observation must be non-null.
     */
    @Override
    public boolean getValueFor(Observation observation) {
        boolean value;
        switch (this) {
            case FOG:
                value = observation.isFog();
                break;
            case THUNDER:
                value = observation.isThunder();
                break;
            case TORNADO:
                value = observation.isTornado();
                break;
            default:
                throw new RuntimeException("This should never happen");
        }
        return value;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getStringResId() {
        return labelResId;
    }
}
