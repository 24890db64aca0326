/*
 * Registers a converter that reads an advertisements element into an Advertisements object, then
 * installs the single-advertisement mapping that the converter needs for each child. Reading flows
 * from unmarshal to readAdverts, which copies the type and position attributes and hands every
 * advertisement child back to XStream to be built as an Advertisement.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Advertisement;
import com.miderio.sdk.model.Advertisements;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class AdvertisementsXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		xstream.registerConverter(new AdvertisementsConverter());
		// Needed so convertAnother can turn advertisement children into Advertisement using the
		// aliases and attribute mappings set there.
		new AdvertisementXStreamAugmentor().augment(xstream);
	}
	
	private class AdvertisementsConverter implements Converter {

		@Override
		public boolean canConvert(@SuppressWarnings("rawtypes") Class cls) {
			return Advertisements.class == cls;
		}

		@Override
		public void marshal(Object object, HierarchicalStreamWriter writer, MarshallingContext context) {
		}

		@Override
		public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
			Object obj = null;
			String nodeName = reader.getNodeName();
			
			// Any other root element name yields null rather than an exception.
			if ("advertisements".equals(nodeName)) {
				obj = readAdverts(reader, context);
			}
			
			return obj;
		}
		
		private Advertisements readAdverts(HierarchicalStreamReader reader, UnmarshallingContext context) {
			Advertisements object = new Advertisements();
			object.setType(reader.getAttribute("type"));
			object.setPosition(reader.getAttribute("position"));
			
			// Each moveDown is paired with a moveUp, including for children that are skipped, so
			// the reader is back at the parent level before the next hasMoreChildren check. Child
			// elements with other names are ignored.
			while (reader.hasMoreChildren()) {
				reader.moveDown();
				String nodeName = reader.getNodeName();
				if ("advertisement".equals(nodeName)) {
					Advertisement advertisement = (Advertisement) context.convertAnother(object,
							Advertisement.class);
					object.addAdvertisement(advertisement);
				}
				reader.moveUp();
			}
			
			return object;
		}
		
	}

}
