/*
 * Mutable holder pairing one dial-chart entry with its colour, path and start/end angles.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.graphics.Path;

class PieSlice {
    public float startAngle;
    public float endAngle;
    public Path path;
    public DialChartView.DataEntry data;
    public int color;

    public PieSlice() {}
}
