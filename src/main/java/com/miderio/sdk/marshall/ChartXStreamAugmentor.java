/*
 * Maps a chart element onto Chart, with its scalar fields as attributes and several of them
 * renamed to the XML's names. It also sets up genre elements whose name and type are attributes.
 * External link handling is delegated to ExternalLinkXStreamAugmentor at the end, after the local
 * externalLink alias is set.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Chart;
import com.miderio.sdk.model.ExternalLink;
import com.miderio.sdk.model.Genre;
import com.thoughtworks.xstream.XStream;

public class ChartXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		xstream.alias("chart", Chart.class);
		xstream.useAttributeFor(Chart.class, "name");
		xstream.useAttributeFor(Chart.class, "type");
		xstream.useAttributeFor(Chart.class, "format");
		xstream.useAttributeFor(Chart.class, "hash");
		xstream.useAttributeFor(Chart.class, "description");
		xstream.useAttributeFor(Chart.class, "mastheadImage");
		// mastheadImage comes from the attribute masthead and mastheadBackground from
		// masthead_bg_color, so these two do not follow the field-to-snake_case pattern.
		xstream.aliasAttribute(Chart.class, "mastheadImage", "masthead");
		xstream.useAttributeFor(Chart.class, "mastheadBackground");
		xstream.aliasAttribute(Chart.class, "mastheadBackground",
				"masthead_bg_color");
		xstream.useAttributeFor(Chart.class, "autoplay");
		xstream.useAttributeFor(Chart.class, "showInfo");
		xstream.aliasAttribute(Chart.class, "showInfo", "show_info");
		xstream.useAttributeFor(Chart.class, "showShare");
		xstream.aliasAttribute(Chart.class, "showShare", "show_share");

		// genre elements map to Genre; name and type match their field names, so no aliasAttribute
		// is needed for them.
		xstream.alias("genre", Genre.class);
		xstream.useAttributeFor(Genre.class, "name");
		xstream.useAttributeFor(Genre.class, "type");

		xstream.alias("externalLink", ExternalLink.class);
		xstream.aliasAttribute(Genre.class, "externalLink", "external_link");

		new ExternalLinkXStreamAugmentor().augment(xstream);
	}

}
