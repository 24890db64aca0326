/*
 * Adds to an XStream instance what is needed to read external_link elements into ExternalLink
 * objects. augment registers ExternalLinkConverter, lets IntentDataXStreamAugmentor and AdTracking
 * add their mappings, and aliases the element name. The converter reads every attribute itself,
 * converting URLs, integers and a color. It passes intent and ad_tracking children back to XStream
 * so their own mappings apply.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.AdTracking;
import com.miderio.sdk.model.ExternalLink;
import com.miderio.sdk.model.IntentData;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.net.MalformedURLException;
import java.net.URL;

public class ExternalLinkXStreamAugmentor implements XStreamAugmentor
{
	private static final String LOG_TAG = ExternalLinkXStreamAugmentor.class.getName();

	@Override
    public void augment(XStream xstream)
	{
		// Once registered, ExternalLink values are built by this converter rather than by field
		// mapping.
		xstream.registerConverter(new ExternalLinkConverter());

    // Intent children are converted below with convertAnother, which relies on the mappings this
    // augmentor adds.
    new IntentDataXStreamAugmentor().augment(xstream);

		// <external_link>
		xstream.alias("external_link", ExternalLink.class);

    // ad_tracking children likewise rely on the mappings AdTracking.augment adds.
    AdTracking.augment(xstream);
	}

	/**
	 * Inner class to implement the ExternalLink deserialization
	 */
	private class ExternalLinkConverter implements Converter
	{
		@Override
    public boolean canConvert(Class clazz)
		{
			return ExternalLink.class == clazz;
		}

		@Override
    public void marshal(Object value, HierarchicalStreamWriter writer, MarshallingContext context)
		{
		}

		@Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context)
		{
			Object result = null;
			// An element not named external_link yields null.
			if ("external_link".equals(reader.getNodeName()) == true)
			{
				result = readExternalLink(reader, context);
			}
			return result;
		}

		private ExternalLink readExternalLink(HierarchicalStreamReader reader, UnmarshallingContext context)
		{
			ExternalLink externalLink = new ExternalLink();

			// id
			String id = reader.getAttribute("id");
			// id, title and subtitle are copied as given, so a missing attribute stores null.
			externalLink.setId(id);
			
      // title
      String title = reader.getAttribute("title");
      externalLink.setTitle(title);

      // subtitle
      String subtitle = reader.getAttribute("subtitle");
      externalLink.setSubtitle(subtitle);

			// image
			String image = reader.getAttribute("image");
      // A missing image attribute makes new URL throw MalformedURLException, as does a value with
      // no protocol such as logo.png; either way the image URL stays unset and nothing is
      // reported. The three alt images below follow the same pattern.
      try
      {
  			externalLink.setImageUrl(new URL(image));
      }
      catch (MalformedURLException e)
      {
      }

      // alt_image
			String altImage = reader.getAttribute("alt_image");
      try
      {
  			externalLink.setAltImageUrl(new URL(altImage));
      }
      catch (MalformedURLException e)
      {
      }
			
			// alt_image_small
			String altImageSmall = reader.getAttribute("alt_image_small");
			try
      {
  			externalLink.setAltImageSmallUrl(new URL(altImageSmall));
      }
      catch (MalformedURLException e)
      {
      }

			// alt_image_row
			String altImageRow = reader.getAttribute("alt_image_row");
      try
      {
  			externalLink.setAltImageRowUrl(new URL(altImageRow));
      }
      catch (MalformedURLException e)
      {
      }
			
			// url
			String url = reader.getAttribute("url");
      // Same pattern for url, except that a failure is printed to standard output with the raw
      // attribute value.
      try
      {
  			externalLink.setUrl(new URL(url));
      }
      catch (MalformedURLException e)
      {
  			System.out.println("ExternalLink got bad URL: '" + reader.getAttribute("url") + "'");
      }

      //section
      String section = reader.getAttribute("section");
      // section, item_count, image_width and image_height are set only when present; a non-integer
      // value throws NumberFormatException out of the read.
      if (section != null)
      {
        externalLink.setSection(Integer.parseInt(section));
      }
      
      //item_count
      String item_count = reader.getAttribute("item_count");
      if (item_count != null)
      {
        externalLink.setItemCount(Integer.parseInt(item_count));
      }

			// url_browser
			String url_browser = reader.getAttribute("url_browser");
			// The string attributes from here on are set only when present, so an absent one
			// leaves the ExternalLink field untouched.
			if (url_browser != null)
			{
				externalLink.setUrlBrowser(url_browser);
			}
			
			// image_width
			String image_width = reader.getAttribute("image_width");
			if (image_width != null)
			{
				externalLink.setImageWidth(Integer.parseInt(image_width));
			}
			
			// image_height
			String image_height = reader.getAttribute("image_height");
			if (image_height != null)
			{
				externalLink.setImageHeight(Integer.parseInt(image_height));
			}
			
			// button_text
			String buttonText = reader.getAttribute("button_text");
			if (buttonText != null)
			{
				externalLink.setButtonText(buttonText);
			}

			// button_text_short
			String buttonTextShort = reader.getAttribute("button_text_short");
			if (buttonTextShort != null)
			{
				externalLink.setShortButtonText(buttonTextShort);
			}
			
			// type
			String type = reader.getAttribute("type");
			if (type != null)
			{
				externalLink.setType(type);
			}

			// campaign_name
			String campaignName = reader.getAttribute("campaign_name");
			if (campaignName != null)
			{
				externalLink.setCampaignName(campaignName);
			}

			// bg_color
			String bgColor = reader.getAttribute("bg_color");
			if (bgColor != null)
			{
				// Utils.parseColor turns the raw bg_color string into a color value before it is
				// stored.
				externalLink.setBackgroundColor(Utils.parseColor(bgColor));
			}

			// Children are visited in document order. Each intent is added through addIntent,
			// while each ad_tracking replaces the previous one, so the last one wins. Other
			// children are skipped.
			while (reader.hasMoreChildren())
			{
				reader.moveDown();
				if ("intent".equals(reader.getNodeName()) == true)
				{
					IntentData intentData = (IntentData) context.convertAnother(externalLink, IntentData.class);
					externalLink.addIntent(intentData);
				}
        else if ("ad_tracking".equals(reader.getNodeName()) == true)
        {
          AdTracking adTracking = (AdTracking)context.convertAnother(externalLink, AdTracking.class);
          externalLink.setAdTracking(adTracking);
        }
				
				reader.moveUp();
			}

			return externalLink;
		}
	}
}
