/*
 * Builds an XStream that turns the home-slides response into a GetHomeSlidesResponse tree. The
 * "melodis" root is aliased, and two hand-written converters take over Slides and Slide:
 * PagesConverter reads the timing attributes and hands each "slide" child back to XStream, which
 * routes it to SlideConverter by class. SlideConverter reads a slide's flags and validity window,
 * then hands advertisements and external_link children back to XStream, which relies on the
 * augmentors registered on the same instance. Static and destination ads are mapped by alias and
 * reflection.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.sdk.model.Advertisements;
import com.miderio.sdk.model.ExternalLink;
import com.miderio.serviceapi.response.GetHomeSlidesResponse;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class GetHomeSlidesResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public XStream newXStream() {
		// Everything below is layered onto the instance the base factory returns, so its existing
		// setup is kept.
		XStream xs = super.newXStream();

		// These converters take over Slides and Slide entirely, so every attribute and child of
		// those elements is read only by the code below; field aliases do not apply to them.
		xs.registerConverter(new PagesConverter());
		xs.registerConverter(new SlideConverter());

		// The response root element is named "melodis", which is why it is aliased here.
		xs.alias("melodis", GetHomeSlidesResponse.class);
		
		// Advertisements and external links appear as children of a slide and are handed back to
		// XStream through convertAnother, so their aliases must be registered on this same
		// instance.
		new AdvertisementsXStreamAugmentor().augment(xs);
		new ExternalLinkXStreamAugmentor().augment(xs);

		// staticad is aliased both as a class and as the staticAd field of the response, so the
		// reader can match the element to the field and also knows which class to build.
		xs.alias("staticad", GetHomeSlidesResponse.StaticAd.class);
        xs.aliasField("staticad", GetHomeSlidesResponse.class, "staticAd");
		// Same class-and-field pairing for destinationad and the destinationAd field.
		xs.alias("destinationad", GetHomeSlidesResponse.DestinationAd.class);
        xs.aliasField("destinationad", GetHomeSlidesResponse.class, "destinationAd");
        // The token is carried as an attribute of the destinationad element rather than as a child
        // element.
        xs.useAttributeFor(GetHomeSlidesResponse.DestinationAd.class, "token");

        xs.alias("page", GetHomeSlidesResponse.Slide.class);

		return xs;
	}

	
	/**
	 * Builds a Slide from a "slide" element; any other element name yields null.
	 */
	private class SlideConverter implements Converter {

		@Override
		public boolean canConvert(@SuppressWarnings("rawtypes") Class t) {
			return GetHomeSlidesResponse.Slide.class == t;
		}

		@Override
		public Object unmarshal(HierarchicalStreamReader hsr, UnmarshallingContext uc) {
			// Returns null rather than failing when the node name is not "slide".
			return "slide".equals(hsr.getNodeName()) ? readMain(hsr, uc) : null;
		}

		@Override
		public void marshal(Object o, HierarchicalStreamWriter hsw,
				MarshallingContext mc) {
			
		}

		/**
		 * Attributes are read before any moveDown, because once the reader steps into a child they
		 * belong to that child instead.
		 */
		private GetHomeSlidesResponse.Slide readMain(HierarchicalStreamReader hsr, UnmarshallingContext uc) {
			// A new Slide is made for every slide element; any field not set below keeps the value
			// Slide starts with.
			GetHomeSlidesResponse.Slide p = new GetHomeSlidesResponse.Slide();

			
			p.setType(hsr.getAttribute("type"));
			
			// Only the exact value "1" sets the flag; a missing attribute or any other value
			// leaves the default.
			if("1".equals(hsr.getAttribute("nobanner")))
				p.setNoBannerFlag(true);
			
			// Trace: listen="1" sets only the listening flag; listen="hidden" sets listening and
			// hidden; listen="0" or no listen attribute sets neither. The attribute is fetched
			// again in the else branch, which is harmless because reading an attribute does not
			// move the reader.
			if("1".equals(hsr.getAttribute("listen"))) {				// is listening
				p.setListeningFlag(true);
			} else if ("hidden".equals(hsr.getAttribute("listen"))) {	// listening, but hidden
				p.setListeningFlag(true);
				p.setHiddenFlag(true);
			}
			
			// category is set only when present, so a missing attribute leaves the field as it was
			// rather than writing null into it.
			if (hsr.getAttribute("category") != null) {
				p.setCategory(hsr.getAttribute("category"));
			}
			
			if (hsr.getAttribute("validafter") != null) {
				// A non-numeric value throws NumberFormatException and aborts the whole parse.
				p.setValidAfter(Double.parseDouble(hsr.getAttribute("validafter")));
			}
			
			// Same rule as validafter: absent leaves the field alone, present must parse as a
			// double, for example "12.5" gives 12.5.
			if (hsr.getAttribute("validbefore") != null) {
				p.setValidBefore(Double.parseDouble(hsr.getAttribute("validbefore")));
			}
			
			// Children other than advertisements and external_link are skipped, but moveUp still
			// runs so the reader stays balanced.
			while (hsr.hasMoreChildren()) {
				hsr.moveDown();

				if ("advertisements".equals(hsr.getNodeName())) {
					// addAdvertisements is called once per advertisements child, in document
					// order.
					p.addAdvertisements((Advertisements) uc.convertAnother(p, Advertisements.class));
				}
				
				else if ("external_link".equals(hsr.getNodeName())) {
					// setExternalLink is called for each external_link child in document order, so
					// with more than one the last call is the one applied last.
					p.setExternalLink((ExternalLink) uc.convertAnother(p, ExternalLink.class));
				}
				hsr.moveUp();

			}

			// A slide with no recognised children still comes back as a Slide carrying only its
			// attribute values.
			return p;
		}
	}
	
	/**
	 * Builds Slides from a "slides" element; the timing attributes are optional and stay at their
	 * defaults when absent.
	 */
	private class PagesConverter implements Converter {


		@Override
		public boolean canConvert(@SuppressWarnings("rawtypes") Class t) {
			return GetHomeSlidesResponse.Slides.class == t;
		}

		@Override
		public Object unmarshal(HierarchicalStreamReader hsr, UnmarshallingContext uc) {
			return "slides".equals(hsr.getNodeName()) ? readPages(hsr, uc) : null;
		}

		@Override
		public void marshal(Object o, HierarchicalStreamWriter hsw,
				MarshallingContext mc) {
			
		}
		
		/**
		 * Reads the slides element: three optional timing attributes first, then its children in
		 * order; a slides element with no slide children yields a Slides with nothing added rather
		 * than null.
		 */
		private GetHomeSlidesResponse.Slides readPages(HierarchicalStreamReader hsr, UnmarshallingContext uc) {
			GetHomeSlidesResponse.Slides p = new GetHomeSlidesResponse.Slides();
			if (hsr.getAttribute("dwelltime") != null) {
				// Parsed as a double, so "2.5" gives 2.5; a malformed number throws.
				p.setDwellTime(Double.parseDouble(hsr.getAttribute("dwelltime")));
			}
			if (hsr.getAttribute("restartdelaytime") != null) {
				// restartdelaytime and scrolltime follow the same rule as dwelltime: absent leaves
				// the field untouched, present must parse as a double.
				p.setRestartDelayTime(Double.parseDouble(hsr.getAttribute("restartdelaytime")));
			}
			if (hsr.getAttribute("scrolltime") != null) {
				p.setScrollTime(Double.parseDouble(hsr.getAttribute("scrolltime")));
			}
			while (hsr.hasMoreChildren()) {
				hsr.moveDown();
				// Only "slide" children are kept; each one goes through SlideConverter through
				// convertAnther's lookup on the Slide class.
				if ("slide".equals(hsr.getNodeName())) {
					p.addSlide((GetHomeSlidesResponse.Slide) uc.convertAnother(p, GetHomeSlidesResponse.Slide.class));
				}
				// Runs for every child, including skipped ones, returning the reader to the slides
				// level before the next hasMoreChildren check.
				hsr.moveUp();
			}

			return p;			
		}

	}


}
