/*
 * Configures an XStream instance so that an advertisement element maps onto Advertisement, with
 * each listed field read from and written to an XML attribute instead of a child element. Where
 * the XML spelling differs from the field, a useAttributeFor call is followed by an aliasAttribute
 * call that gives the snake_case attribute name. Fields whose names already match, such as format,
 * source, width and height, need only the first call. The tags collection and its Tag entries are
 * set up last. AdvertisementsXStreamAugmentor calls this to reuse the mapping for each
 * advertisement child.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Advertisement;
import com.thoughtworks.xstream.XStream;

public class AdvertisementXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		// Binds the element name to the class, so convertAnother in the advertisements converter
		// builds an Advertisement for each advertisement child.
		xstream.alias("advertisement", Advertisement.class);
		xstream.useAttributeFor(Advertisement.class, "format");
		xstream.useAttributeFor(Advertisement.class, "source");
		xstream.useAttributeFor(Advertisement.class, "keywords");
		xstream.useAttributeFor(Advertisement.class, "adId");
		xstream.aliasAttribute(Advertisement.class, "adId", "ad_id");
		xstream.useAttributeFor(Advertisement.class, "apId");
		xstream.aliasAttribute(Advertisement.class, "apId", "apid");
		xstream.useAttributeFor(Advertisement.class, "publisherId");
		xstream.aliasAttribute(Advertisement.class, "publisherId", "publisher_id");
		xstream.useAttributeFor(Advertisement.class, "clientId");
		xstream.aliasAttribute(Advertisement.class, "clientId", "client_id");
		xstream.useAttributeFor(Advertisement.class, "applicationId");
		xstream.aliasAttribute(Advertisement.class, "applicationId", "application_id");
		xstream.useAttributeFor(Advertisement.class, "uri");
		// The field uri takes its value from the attribute url, and htmlSrc below takes its value
		// from src, so the XML names here do not follow the field names.
		xstream.aliasAttribute(Advertisement.class, "uri", "url");
		xstream.useAttributeFor(Advertisement.class, "baseURL");
		xstream.aliasAttribute(Advertisement.class, "baseURL", "base_url");
		xstream.useAttributeFor(Advertisement.class, "htmlSrc");
		xstream.aliasAttribute(Advertisement.class, "htmlSrc", "src");
		xstream.useAttributeFor(Advertisement.class, "companyName");
		xstream.aliasAttribute(Advertisement.class, "companyName", "company_name");
		xstream.useAttributeFor(Advertisement.class, "appName");
		xstream.aliasAttribute(Advertisement.class, "appName", "app_name");
		xstream.useAttributeFor(Advertisement.class, "testMode");
		// testMode is fed by the attribute test_ad_request, not by a name derived from the field.
		xstream.aliasAttribute(Advertisement.class, "testMode", "test_ad_request");
		xstream.useAttributeFor(Advertisement.class, "channels");
		xstream.useAttributeFor(Advertisement.class, "mode");
		xstream.useAttributeFor(Advertisement.class, "useLocation");
		xstream.aliasAttribute(Advertisement.class, "useLocation", "use_location");
		xstream.useAttributeFor(Advertisement.class, "delayMaximum");
		xstream.aliasAttribute(Advertisement.class, "delayMaximum", "delay_maximum");
		xstream.useAttributeFor(Advertisement.class, "delayMinimum");
		xstream.aliasAttribute(Advertisement.class, "delayMinimum", "delay_minimum");
		xstream.useAttributeFor(Advertisement.class, "adType");
		xstream.aliasAttribute(Advertisement.class, "adType", "ad_type");
		xstream.useAttributeFor(Advertisement.class, "autoRefreshSeconds");
		xstream.aliasAttribute(Advertisement.class, "autoRefreshSeconds", "auto_refresh_seconds");
		xstream.useAttributeFor(Advertisement.class, "searchTerms");
		xstream.aliasAttribute(Advertisement.class, "searchTerms", "search_terms");
		xstream.useAttributeFor(Advertisement.class, "width");
		xstream.useAttributeFor(Advertisement.class, "height");
		
		// tags stays a child element, renamed to advertisement_tags, rather than becoming an
		// attribute.
		xstream.aliasField("advertisement_tags", Advertisement.class, "tags");
		// Each entry inside advertisement_tags is an advertisement_tag element whose name and
		// value are carried as attributes.
		xstream.alias("advertisement_tag", Advertisement.Tag.class);
		xstream.useAttributeFor(Advertisement.Tag.class, "name");
		xstream.useAttributeFor(Advertisement.Tag.class, "value");
	}

}
