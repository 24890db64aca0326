/*
 * Each call builds a separate XStream from the base factory's and maps the root "melodis" to
 * MigrateRdioOAuth1CredentialsResponse. Several factories alias the same root name, so the class a
 * document becomes depends only on which factory's XStream reads it.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.response.MigrateRdioOAuth1CredentialsResponse;
import com.thoughtworks.xstream.XStream;

/**
 * Builds an XStream that reads a response whose root element is "melodis" into MigrateRdioOAuth1CredentialsResponse. The
 * response carries no fields yet, so only the root alias is set.
 */
public class MigrateRdioOAuth1CredentialsResponseXStreamFactory extends XStreamFactoryAbsBase {
	@Override
	public XStream newXStream() {

		XStream x = super.newXStream();

		x.alias("melodis", MigrateRdioOAuth1CredentialsResponse.class);

		return x;
	}

}
