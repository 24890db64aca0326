/*
 * Builds an XStream that reads a "melodis" root into MakeShareResponse. Its makeShare child fills
 * the info field and is parsed by MakeShareConverter, which reads the totalSuccess attribute and
 * passes each shareChannel child back to XStream. Those channels are mapped by reflection, with
 * type and success read as attributes. Message mappings come from MessageXStreamAugmentor, applied
 * to the same instance.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.response.MakeShareResponse;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class MakeShareResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public XStream newXStream() {
		XStream xs = super.newXStream();

		xs.registerConverter(new MakeShareConverter());

		xs.alias("melodis", MakeShareResponse.class);

		// MessageXStreamAugmentor adds its mappings to this same instance; the converter below
		// does not read message children itself.
		new MessageXStreamAugmentor().augment(xs);

		// The makeShare element fills the info field and is parsed by MakeShareConverter rather
		// than by the default reflection mapping.
		xs.aliasField("makeShare", MakeShareResponse.class, "info");

        xs.alias("shareChannel", MakeShareResponse.MakeShareInfo.ShareChannel.class);

        xs.useAttributeFor(MakeShareResponse.MakeShareInfo.ShareChannel.class, "type");
        // The shareChannel children are mapped by reflection, with type and success read as
        // attributes.
        xs.useAttributeFor(MakeShareResponse.MakeShareInfo.ShareChannel.class, "success");


		return xs;
	}

	
	private class MakeShareConverter implements Converter {


		@Override
		public boolean canConvert(@SuppressWarnings("rawtypes") Class t) {
			// Claims only MakeShareInfo itself, so other types, including ShareChannel, stay with
			// XStream's default converters.
			return MakeShareResponse.MakeShareInfo.class == t;
		}

		@Override
		public Object unmarshal(HierarchicalStreamReader hsr, UnmarshallingContext uc) {
			// An info element that is not named makeShare produces null rather than an error.
			return "makeShare".equals(hsr.getNodeName()) ? readMakeShare(hsr, uc) : null;
		}

		@Override
		public void marshal(Object o, HierarchicalStreamWriter hsw,
				MarshallingContext mc) {
			
		}
		
		private MakeShareResponse.MakeShareInfo readMakeShare(HierarchicalStreamReader hsr, UnmarshallingContext uc) {
			MakeShareResponse.MakeShareInfo v = new MakeShareResponse.MakeShareInfo();

			// Success is true only when totalSuccess is exactly "1"; if it is missing or has any
			// other value, the result is false.
			v.setSuccess("1".equals(hsr.getAttribute("totalSuccess")));

			while (hsr.hasMoreChildren()) {
				hsr.moveDown();
				
				// Children that are not shareChannel, such as messages, are skipped by this
				// converter.
				if ("shareChannel".equals(hsr.getNodeName())) {
					// Each channel is built by convertAnother using the shareChannel settings
					// registered in newXStream, and is passed to addChannel in document order.
					v.addChannel((MakeShareResponse.MakeShareInfo.ShareChannel) uc.convertAnother(v, MakeShareResponse.MakeShareInfo.ShareChannel.class));
				}
				

				// Paired with the moveDown for every child, including skipped ones, so the loop
				// keeps walking makeShare's own children.
				hsr.moveUp();
			}

			// A makeShare element with no shareChannel children still returns an info object
			// carrying only the success value.
			return v;
		
		}

	
		
	}


}
