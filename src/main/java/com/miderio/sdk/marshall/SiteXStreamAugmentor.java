/*
 * Registers how a site element maps onto Site: the alias plus each scalar field read as an
 * attribute, with underscore names for the id, the browser URL and the image URL.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Site;
import com.thoughtworks.xstream.XStream;

public class SiteXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		xstream.alias("site", Site.class);
        
        xstream.useAttributeFor(Site.class, "siteId");
        xstream.aliasAttribute(Site.class, "siteId", "site_id");
        xstream.useAttributeFor(Site.class, "title");
        xstream.useAttributeFor(Site.class, "subtitle");
        xstream.useAttributeFor(Site.class, "url");
        xstream.useAttributeFor(Site.class, "urlBrowser");
        xstream.aliasAttribute(Site.class, "urlBrowser", "url_browser");
        xstream.useAttributeFor(Site.class, "imageUrl");
        // The image URL is read from site_image_url, not from image_url as it is for stations.
        xstream.aliasAttribute(Site.class, "imageUrl", "site_image_url");
	}

}
