/*
 * Combines the root alias, paging and the three group augmentors into one XStream for a chart
 * answer.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamFactoryAbsBase;
import com.miderio.sdk.response.GetChartResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds the XStream that reads a response whose root element is "melodis" into GetChartResponse:
 * the <tracks>, <artists> and <albums> children fill the groups of the same names through the
 * group converters, and the paging attributes of the root fill the PaginatedResponse fields.
 */
public class GetChartResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public XStream newXStream() {
		XStream xs = super.newXStream();
		xs.alias("melodis", GetChartResponse.class);
		// Paging is mapped onto GetChartResponse itself, the root class.
		new PaginatedXStreamAugmentor(GetChartResponse.class).augment(xs);
		new TrackGroupXStreamAugmentor().augment(xs);
		new ArtistGroupXStreamAugmentor().augment(xs);
		new AlbumGroupXStreamAugmentor().augment(xs);
		return xs;
	}

}
