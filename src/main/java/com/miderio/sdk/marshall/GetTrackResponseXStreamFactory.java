/*
 * Builds an XStream that reads the "melodis" reply of the get-track call into GetTrackResponse,
 * taking the track-related mappings from TrackXStreamAugmentor.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamFactoryAbsBase;
import com.miderio.sdk.response.GetTrackResponse;
import com.thoughtworks.xstream.XStream;

public class GetTrackResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public XStream newXStream() {
		XStream xs = super.newXStream();
		xs.alias("melodis", GetTrackResponse.class);

		new TrackXStreamAugmentor().augment(xs);
		
		return xs;
	}
	
}
