/*
 * Builds an XStream whose <melodis> reply is read entirely by the private MelodisConverter, not by
 * reflection. The converter walks the root's children and, for each <advertisements> element,
 * calls back into XStream, which uses the mappings added by AdvertisementsXStreamAugmentor to
 * build an Advertisements object; these are collected into one GetAdvertisementsResponse.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.sdk.model.Advertisements;
import com.miderio.serviceapi.response.GetAdvertisementsResponse;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * Builds the XStream for ad responses; the custom converter reads the <melodis> root itself, so
 * the alias only names the class.
 */
public class GetAdvertisementsResponseXStreamFactory extends XStreamFactoryAbsBase
{
	@Override
	public XStream newXStream()
	{
		XStream xstream = super.newXStream();

		// With this converter registered, GetAdvertisementsResponse fields are never matched to
		// elements by reflection; readMain decides what is read.
		xstream.registerConverter(new MelodisConverter());

		// Root Element
		xstream.alias("melodis", GetAdvertisementsResponse.class);
		
	    // These mappings are what convertAnother uses when readMain hands over each
	    // <advertisements> element.
	    new AdvertisementsXStreamAugmentor().augment(xstream);
	    
	    return xstream;
	}
	
	/**
	 * Inner class to implement the GetAdvertisementsResponse deserialization
	 */
	private class MelodisConverter implements Converter
	{
		@Override
		public boolean canConvert(Class clazz)
		{
		    return GetAdvertisementsResponse.class == clazz;
		}
	
		@Override
		public void marshal(Object value, HierarchicalStreamWriter writer, MarshallingContext context)
		{
		}
	
		@Override
		public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context)
		{
			Object result = null;
	
			// Any root other than <melodis> yields null rather than an exception.
			if ("melodis".equals(reader.getNodeName()) == true)
			{
				result = readMain(reader, context);
			}
	
			return result;
		}
	
		/**
		 * Every <advertisements> child is added in document order; other children are skipped, and
		 * an empty root gives an empty response.
		 */
		private GetAdvertisementsResponse readMain(HierarchicalStreamReader reader, UnmarshallingContext context)
		{
			GetAdvertisementsResponse getAdvertisementsResponse = new GetAdvertisementsResponse();
			// result
			while (reader.hasMoreChildren())
			{
				// Each child is entered and left in a pair, so children that do not match are
				// stepped over whole.
				reader.moveDown();
				if ("advertisements".equals(reader.getNodeName()) == true)
				{
					// The response is passed as parent; Advertisements.class tells XStream which
					// type to build.
					Advertisements advertisements = (Advertisements) context.convertAnother(getAdvertisementsResponse, Advertisements.class);
					getAdvertisementsResponse.addAdvertisementsItem(advertisements);
				}
				reader.moveUp();
			}
			return getAdvertisementsResponse;
		}
	}
}
