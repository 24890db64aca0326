/*
 * Gives GetUserRecordingsResponse its own XStream, built on top of the base configuration.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamFactoryAbsBase;
import com.miderio.sdk.response.GetUserRecordingsResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds the XStream that reads a response whose root element is "melodis" into GetUserRecordingsResponse.
 */
public class GetUserRecordingsResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public XStream newXStream() {
		XStream xs = super.newXStream();
		// The root alias is the only addition, so nested elements keep the base mappings.
		xs.alias("melodis", GetUserRecordingsResponse.class);
		return xs;
	}

}
