/*
 * Configures an XStream that reads the "melodis" root into GetMapMarkersResponse and each
 * "map_marker" element into a MapMarker, mostly from attributes. Fields whose XML names differ are
 * renamed with aliasAttribute, while fields read as attributes also need useAttributeFor.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.response.GetMapMarkersResponse;
import com.thoughtworks.xstream.XStream;

public class GetMapMarkersResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public XStream newXStream() {
		XStream xs = super.newXStream();
		
		xs.alias("melodis", GetMapMarkersResponse.class);
		// Maps the mapMarkers field to the XML name "map_markers".
		xs.aliasAttribute(GetMapMarkersResponse.class, "mapMarkers", "map_markers");
		
        // Ties the map_marker element name to MapMarker, so each such element is built as that
        // class.
        xs.alias("map_marker", GetMapMarkersResponse.MapMarker.class);
        // title, subtitle and url keep their field names and are only switched from child elements
        // to attributes.
        xs.useAttributeFor(GetMapMarkersResponse.MapMarker.class, "title");
        xs.useAttributeFor(GetMapMarkersResponse.MapMarker.class, "subtitle");
        // Both the attribute registration and the rename are needed: useAttributeFor on its own
        // would read an attribute named "markerId".
        xs.useAttributeFor(GetMapMarkersResponse.MapMarker.class, "markerId");
        xs.aliasAttribute(GetMapMarkersResponse.MapMarker.class, "markerId", "marker_id");
        xs.useAttributeFor(GetMapMarkersResponse.MapMarker.class, "url");
        xs.useAttributeFor(GetMapMarkersResponse.MapMarker.class, "imageUrl");
        // imageUrl is read from an attribute named "image"; for example image="a.png" fills
        // imageUrl with "a.png".
        xs.aliasAttribute(GetMapMarkersResponse.MapMarker.class, "imageUrl", "image");
        // These two fields are renamed but never registered with useAttributeFor, so they are
        // looked up under those names as elements, not attributes.
        xs.aliasAttribute(GetMapMarkersResponse.MapMarker.class, "audioPreviewUrl", "audio_preview_url");
        xs.aliasAttribute(GetMapMarkersResponse.MapMarker.class, "trackId", "track_id");
        // lat, lon and exact are read as attributes and converted by XStream's standard converters
        // to whatever types the MapMarker fields declare.
        xs.useAttributeFor(GetMapMarkersResponse.MapMarker.class, "lat");
        xs.useAttributeFor(GetMapMarkersResponse.MapMarker.class, "lon");
		xs.useAttributeFor(GetMapMarkersResponse.MapMarker.class, "exact");

		return xs;
	}
}
