/*
 * Configures an XStream for the chart list answer: the root alias, a flat chart list and the
 * per-chart mapping.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamFactoryAbsBase;
import com.miderio.sdk.model.Chart;
import com.miderio.sdk.response.GetAvailableChartsResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds the XStream that reads a response whose root element is "melodis" into GetAvailableChartsResponse: each
 * <chart> child of the root is added to its charts list.
 */
public class GetAvailableChartsResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public XStream newXStream() {
		XStream xs = super.newXStream();
		xs.alias("melodis", GetAvailableChartsResponse.class);
		// <chart> elements directly under the root, with no wrapping element, are collected into
		// charts. ChartXStreamAugmentor then maps the contents of each chart.
		xs.addImplicitCollection(GetAvailableChartsResponse.class, "charts", "chart", Chart.class);
		new ChartXStreamAugmentor().augment(xs);
		return xs;
	}

}
