/*
 * Adds to an XStream the mappings for an intent element. A custom converter reads IntentData from
 * the element's attributes and collects its intent_extra children. The extras themselves are
 * mapped by reflection, with name, value and type read as attributes.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.IntentData;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.net.URI;
import java.net.URISyntaxException;

public class IntentDataXStreamAugmentor implements XStreamAugmentor {
	
	@Override
	public void augment(XStream xs) {
		// The registered converter takes precedence over reflection for IntentData, so only the
		// attributes read in readIntent are filled.
		xs.registerConverter(new IntentDataConverter());
		
		xs.alias("intent", IntentData.class);
        xs.alias("intent_extra", IntentData.Extra.class);
        xs.useAttributeFor(IntentData.Extra.class, "name");
        xs.useAttributeFor(IntentData.Extra.class, "value");
        xs.useAttributeFor(IntentData.Extra.class, "type");

	}
	
	private class IntentDataConverter implements Converter {
		@Override
		public boolean canConvert(@SuppressWarnings("rawtypes") Class t) {
			return IntentData.class == t;
		}

		@Override
		public Object unmarshal(HierarchicalStreamReader hsr,
				UnmarshallingContext uc) {
			// Returns null when the element is not named intent.
			return "intent".equals(hsr.getNodeName()) ? readIntent(hsr, uc) : null;
		}

		@Override
		public void marshal(Object o, HierarchicalStreamWriter hsw,
				MarshallingContext mc) {
		}
		
		private IntentData readIntent(HierarchicalStreamReader hsr, UnmarshallingContext uc) {
			IntentData p = new IntentData();

			// Plain string attributes are copied as given and are null when absent.
			p.setAction(hsr.getAttribute("action"));
			p.setPackageStr(hsr.getAttribute("package"));
			p.setLaunchMode(hsr.getAttribute("launch_mode"));
			p.setClassStr(hsr.getAttribute("class"));
			p.setInternalAction(hsr.getAttribute("internal_action"));
			// The url is trimmed first, so a blank or whitespace-only value leaves the URI unset.
			// Text that java.net.URI rejects becomes a RuntimeException wrapping the
			// URISyntaxException, which stops the read.
			if (hsr.getAttribute("url") != null) {
				try {
					String urlstr = hsr.getAttribute("url").trim();
					if (urlstr != null && urlstr.length() > 0) {
						p.setUri(new URI(urlstr));
					}
				} catch (URISyntaxException e) {
					throw new RuntimeException(e);
				}
			}
			p.setUrlBrowser(hsr.getAttribute("url_browser"));
			
			// Only intent_extra children become extras, in document order; others are stepped over
			// so the reader stays balanced.
			while (hsr.hasMoreChildren()) {
				hsr.moveDown();

				if ("intent_extra".equals(hsr.getNodeName())) {
					p.addExtra((IntentData.Extra) uc.convertAnother(p, IntentData.Extra.class));
				}

				hsr.moveUp();
			}
			
			return p;
		}
		
	}


}
