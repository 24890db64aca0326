/*
 * Relies on the annotations of GetDeleteSHUserResponse instead of explicit aliases.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamFactoryAbsBase;
import com.miderio.sdk.response.GetDeleteSHUserResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds the XStream that reads the user-account answer to a delete request: the root element
 * "API_UserAccounts" and its "deleteUser" child come from the annotations on
 * GetDeleteSHUserResponse.
 */
public class GetDeleteSHUserResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public XStream newXStream() {
		XStream xs = super.newXStream();
		// processAnnotations reads the XStream annotations of the class and of the types its
		// fields refer to, and registers them on this instance.
		xs.processAnnotations(GetDeleteSHUserResponse.class);
		return xs;
	}

}
