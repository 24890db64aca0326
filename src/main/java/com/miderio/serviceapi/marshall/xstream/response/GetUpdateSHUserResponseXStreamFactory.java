/*
 * Configures the base XStream so that a "melodis" root is read into GetUpdateSHUserResponse;
 * nothing else is added, so nested content is handled by the base setup and XStream defaults.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.response.GetUpdateSHUserResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds an XStream that reads a response whose root element is "melodis" into GetUpdateSHUserResponse. The
 * response carries no fields yet, so only the root alias is set.
 */
public class GetUpdateSHUserResponseXStreamFactory extends XStreamFactoryAbsBase {
	@Override
	public XStream newXStream() {

		XStream x = super.newXStream();

		x.alias("melodis", GetUpdateSHUserResponse.class);

		return x;
	}

}
