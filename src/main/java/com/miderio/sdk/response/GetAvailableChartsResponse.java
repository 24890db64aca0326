/*
 * Collects the available charts. Whoever builds the response appends each Chart through addChart
 * in arrival order, and getCharts hands back that same list rather than a copy.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.Chart;

import java.util.ArrayList;

/**
 * Response for the available charts
 */
public class GetAvailableChartsResponse {

  private final ArrayList<Chart> charts = new ArrayList<Chart>();

  public ArrayList<Chart> getCharts() {
    return charts;
  }

  public void addChart(Chart chart) {
    charts.add(chart);
  }

  @Override
  public String toString() {
    return "GetAvailableChartResponse " +
           "number of charts=" + getCharts().size();
  }
}
