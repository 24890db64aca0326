/*
 * Mutable holder that ties a slice's color, path and angle span to its data entry.
 */
package com.landarix.android.vertical.weather.view;

import android.graphics.Path;

class PieSlice {
   public int color;
   public Path path;
   public float startAngle;
   public float endAngle;
   public DialChartView.DataEntry data;

   public PieSlice() {}
}
