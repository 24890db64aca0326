/*
 * Configures the base XStream to read a "melodis" root into GetTrackIdByPartnerIdResponse, then
 * lets TrackXStreamAugmentor add its track mappings to the same instance, so nested track data is
 * resolved by that shared setup rather than by code in this class.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.response.GetTrackIdByPartnerIdResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds an XStream that reads a response whose root element is "melodis" into GetTrackIdByPartnerIdResponse, with its
 * "track" child read through TrackXStreamAugmentor (as the SDK's GetTrackResponseXStreamFactory does for its track).
 */
public class GetTrackIdByPartnerIdResponseXStreamFactory extends XStreamFactoryAbsBase {
	@Override
	public XStream newXStream() {

		XStream x = super.newXStream();

		x.alias("melodis", GetTrackIdByPartnerIdResponse.class);

		new TrackXStreamAugmentor().augment(x);

		return x;
	}

}
