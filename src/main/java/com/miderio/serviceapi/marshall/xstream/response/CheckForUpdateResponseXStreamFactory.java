/*
 * Builds a read-only XStream for the check-for-update reply: the <melodis> root becomes
 * CheckForUpdateResponse, its <update_information> child the UpdateInformation holder, and each
 * nested settings element a small class whose values come from attributes. Mappings go onto one
 * instance in a set order: base setup, the zones converter, message mappings, the
 * update-information aliases, annotation processing, then the external-link augmentor ahead of its
 * own aliases. The private ZonesConverter takes over <zones>, reads its flags from attributes and
 * hands each <zone> child back to XStream, which uses the zone and partner aliases registered at
 * the end.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.sdk.model.ExternalLink;
import com.miderio.serviceapi.response.CheckForUpdateResponse;
import com.miderio.sdk.response.CheckForUpdateResponse.UpdateInformation;
import com.miderio.sdk.response.CheckForUpdateResponse.UpdateInformation.FacebookPermission;
import com.miderio.sdk.response.CheckForUpdateResponse.UpdateInformation.Help;
import com.miderio.sdk.response.CheckForUpdateResponse.UpdateInformation.InfoMessage;
import com.miderio.sdk.response.CheckForUpdateResponse.UpdateInformation.Kd;
import com.miderio.sdk.response.CheckForUpdateResponse.UpdateInformation.Logging;
import com.miderio.sdk.response.CheckForUpdateResponse.UpdateInformation.Partner;
import com.miderio.sdk.response.CheckForUpdateResponse.UpdateInformation.Rdio;
import com.miderio.sdk.response.CheckForUpdateResponse.UpdateInformation.SSL;
import com.miderio.sdk.response.CheckForUpdateResponse.UpdateInformation.Search;
import com.miderio.sdk.response.CheckForUpdateResponse.UpdateInformation.UserReg;
import com.miderio.sdk.response.CheckForUpdateResponse.UpdateInformation.Videos;
import com.miderio.sdk.response.CheckForUpdateResponse.UpdateInformation.Zones;
import com.miderio.sdk.response.CheckForUpdateResponse.UpdateInformation.Zones.Zone;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * Builds the XStream used to read check-for-update responses whose root element is <melodis>; it
 * only reads, since the custom converters write nothing.
 */
public class CheckForUpdateResponseXStreamFactory extends XStreamFactoryAbsBase
{
	@Override
	public XStream newXStream()
	{
		// The base call supplies the type permissions and converters that every mapping below is
		// layered on.
		XStream xstream = super.newXStream();

		// Zones are read by the custom converter below, so <zones> attributes such as "1" flags
		// and child <zone> elements are handled by hand, not by reflection.
		xstream.registerConverter(new ZonesConverter());

		// Root Element
		xstream.alias("melodis", CheckForUpdateResponse.class);
		
		// Shared message mappings are layered onto this instance before the update-specific
		// aliases; later alias calls for the same names override earlier ones.
		new MessageXStreamAugmentor().augment(xstream);

		// <update_information>
		xstream.alias("update_information", UpdateInformation.class);
		// aliasField ties the element name to the Java field updateInformation; the type alias
		// alone would leave XStream looking for an element called updateInformation.
		xstream.aliasField("update_information", CheckForUpdateResponse.class, "updateInformation");

		// <search>
		xstream.alias("search", UpdateInformation.Search.class);
		// Each Search field is read from an attribute on <search>; without useAttributeFor XStream
		// would look for a child element instead.
		xstream.useAttributeFor(Search.class, "minLength");
		// Each aliasAttribute pairs with the useAttributeFor before it and only renames, e.g.
		// minLength is read from minimum_length; drop the alias and XStream expects an attribute
		// named minLength.
		xstream.aliasAttribute(Search.class, "minLength", "minimum_length");
		xstream.useAttributeFor(Search.class, "maxLength");
		xstream.aliasAttribute(Search.class, "maxLength", "maximum_length");
		xstream.useAttributeFor(Search.class, "timeout");
		// timeout has no alias, so the attribute must be spelled exactly timeout, matching the
		// field name.
		xstream.useAttributeFor(Search.class, "slowMessageTimeout");
		xstream.aliasAttribute(Search.class, "slowMessageTimeout", "slow_message_timeout");
		xstream.useAttributeFor(Search.class, "sayAudioQuality");
		xstream.aliasAttribute(Search.class, "sayAudioQuality", "say_audio_quality");
		xstream.useAttributeFor(Search.class, "audioQuality");
		xstream.aliasAttribute(Search.class, "audioQuality", "audio_quality");
		xstream.useAttributeFor(Search.class, "saySearchMaxLength");
		xstream.aliasAttribute(Search.class, "saySearchMaxLength", "say_search_maximum_length");
		xstream.useAttributeFor(Search.class, "houndSearchMaxLength");
		xstream.aliasAttribute(Search.class, "houndSearchMaxLength", "hound_search_maximum_length");
		xstream.useAttributeFor(Search.class, "maxPrebufferDuration");
		// This attribute uses max rather than maximum, unlike the length names above, so copying
		// their pattern would miss it.
		xstream.aliasAttribute(Search.class, "maxPrebufferDuration", "max_prebuffer_duration");
		
		// Button-takeover campaign fields come from attributes named button_image_*, so the Java
		// names and XML names differ and each needs its own alias.
		xstream.useAttributeFor(Search.class, "buttonTakeoverCampaignStartTime");
		xstream.aliasAttribute(Search.class, "buttonTakeoverCampaignStartTime", "button_image_start_time");
		xstream.useAttributeFor(Search.class, "buttonTakeoverCampaignEndTime");
		// The end time is read from button_image_stop_time, not from an end_time attribute.
		xstream.aliasAttribute(Search.class, "buttonTakeoverCampaignEndTime", "button_image_stop_time");
		xstream.useAttributeFor(Search.class, "buttonTakeoverCampaignId");
		xstream.aliasAttribute(Search.class, "buttonTakeoverCampaignId", "button_image_campaign_id");
		xstream.useAttributeFor(Search.class, "buttonTakeoverCampaignImageUrl");
		xstream.aliasAttribute(Search.class, "buttonTakeoverCampaignImageUrl", "button_image_campaign_image_url");

		// The campaign's text styling uses the same button_image_campaign_ prefix as the id and
		// image URL.
		xstream.useAttributeFor(Search.class, "buttonTakeoverCampaignText");
		xstream.aliasAttribute(Search.class, "buttonTakeoverCampaignText", "button_image_campaign_text");
		xstream.useAttributeFor(Search.class, "buttonTakeoverCampaignTextColor");
		xstream.aliasAttribute(Search.class, "buttonTakeoverCampaignTextColor", "button_image_campaign_text_color");
		xstream.useAttributeFor(Search.class, "buttonTakeoverCampaignTextFont");
		xstream.aliasAttribute(Search.class, "buttonTakeoverCampaignTextFont", "button_image_campaign_text_font");
		xstream.useAttributeFor(Search.class, "buttonTakeoverCampaignTextSize");
		xstream.aliasAttribute(Search.class, "buttonTakeoverCampaignTextSize", "button_image_campaign_text_size");
		xstream.useAttributeFor(Search.class, "buttonTakeoverCampaignTextPhase");
		xstream.aliasAttribute(Search.class, "buttonTakeoverCampaignTextPhase", "button_image_campaign_text_phase");

		xstream.useAttributeFor(Search.class, "showSayTextBar");
		xstream.aliasAttribute(Search.class, "showSayTextBar", "show_say_text_bar");

		// <logging>
		xstream.alias("logging", UpdateInformation.Logging.class);
		// Only enabled is marked as an attribute for Logging; any other Logging field would still
		// be read from a child element.
		xstream.useAttributeFor(Logging.class, "enabled");

		// Annotations on UpdateInformation are processed here, after the explicit aliases above;
		// mappings declared further down can still override them.
		xstream.processAnnotations(UpdateInformation.class);

		// <per_user>
		xstream.aliasField("per_user", UpdateInformation.class, "userReg");

		// <per_user>
		xstream.alias("per_user", UserReg.class);
		// The field alias above finds the per_user element; these calls read its enabled and
		// reg_fields values from attributes.
		xstream.useAttributeFor(UserReg.class, "enabled");
		xstream.useAttributeFor(UserReg.class, "regFields");
		xstream.aliasAttribute(UserReg.class, "regFields", "reg_fields");

		// <fbperms>
		xstream.alias("fbperms", FacebookPermission.class);
		xstream.useAttributeFor(FacebookPermission.class, "permissions");
		// The permissions value sits in an attribute named val, as in <fbperms val="..."/>.
		xstream.aliasAttribute(FacebookPermission.class, "permissions", "val");

		// <rdio>
		xstream.alias("rdio", Rdio.class);
		// All four Rdio values come from attributes; only the two playlist ones need renaming.
		xstream.useAttributeFor(Rdio.class, "enabled");
		xstream.useAttributeFor(Rdio.class, "url");
		xstream.useAttributeFor(Rdio.class, "playlistName");
		xstream.aliasAttribute(Rdio.class, "playlistName", "playlist_name");
		xstream.useAttributeFor(Rdio.class, "playlistDescription");
		xstream.aliasAttribute(Rdio.class, "playlistDescription", "playlist_description");

		// <videos>
		xstream.alias("videos", UpdateInformation.Videos.class);
		// Both Videos values are attributes whose XML names match the fields, so no aliasAttribute
		// is needed.
		xstream.useAttributeFor(Videos.class, "enabled");
		xstream.useAttributeFor(Videos.class, "type");

		// <help>
		xstream.alias("help", UpdateInformation.Help.class);
		xstream.useAttributeFor(Help.class, "url");
		// <kd>
		xstream.alias("kd", UpdateInformation.Kd.class);
		// A <kd> element supplies key and value as attributes with the same names as the fields.
		xstream.useAttributeFor(Kd.class, "key");
		xstream.useAttributeFor(Kd.class, "value");

		// <info_messages>
		xstream.aliasField("info_messages", UpdateInformation.class, "infoMessages");
		// <info_message text="blah" />
		xstream.alias("info_message", InfoMessage.class);
		xstream.useAttributeFor(InfoMessage.class, "text");

		// <ssl>
		xstream.alias("ssl", SSL.class);
		// Only the enabled flag is mapped for <ssl>.
		xstream.useAttributeFor(SSL.class, "enabled");

    // Registers the ExternalLink converter and its dependent mappings before buy_external_link is
    // aliased, so each <external_link> child is read by that converter.
    new ExternalLinkXStreamAugmentor().augment(xstream);

		// <buy_external_link>
		xstream.aliasField("buy_external_link", UpdateInformation.class, "buy_external_links");
		// <external_link title="blah" url="blah"/>
		xstream.alias("external_link", ExternalLink.class);
		// Once the converter handles ExternalLink, it reads attributes directly, so these
		// attribute mappings apply only if no converter claims the class.
		xstream.useAttributeFor(ExternalLink.class, "title");
		xstream.useAttributeFor(ExternalLink.class, "url");

		// <zones>
		// <zone name="manager_info_screen" show_ads="true" > <partner index="#" value="#"/> </zone>
		xstream.alias("zone", Zone.class);
		// These rules fill each Zone when readZones passes a <zone> element to convertAnother.
		xstream.useAttributeFor(Zone.class, "name");
		xstream.useAttributeFor(Zone.class, "showAds");
		// This is the per-zone show_ads; the show_ads on <zones> itself is read by readZones under
		// the "1" rule.
		xstream.aliasAttribute(Zone.class, "showAds", "show_ads");

    // <partner>
    xstream.alias("partner", Partner.class);
    // <partner> elements get index and value from attributes of those names.
    xstream.useAttributeFor(Partner.class, "index");
    xstream.useAttributeFor(Partner.class, "value");

		return xstream;
	}

	/**
	 * Read-only converter for <zones>: marshal writes nothing, and unmarshal returns null for any
	 * other node name.
	 */
	private class ZonesConverter implements Converter
	{
		@Override
    public boolean canConvert(Class clazz)
		{
			// Matches Zones exactly, not subclasses, so only that class is taken away from
			// reflection.
			return Zones.class == clazz;
		}

		/**
		 * An object graph holding Zones would be written without any zones content.
		 */
		@Override
    public void marshal(Object value, HierarchicalStreamWriter writer, MarshallingContext context)
		{
		}

		@Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context)
		{
			Object result = null;
			// canConvert already chose this converter by class, so a Zones value under a
			// differently named element comes back null.
			if ("zones".equals(reader.getNodeName()) == true)
			{
				result = readZones(reader, context);
			}
			return result;
		}

		/**
		 * Flags use "1" as true; a missing attribute or any other value such as "true" reads as
		 * false.
		 */
		private Zones readZones(HierarchicalStreamReader reader, UnmarshallingContext context)
		{
			// A fresh Zones is built for each <zones> element; nothing is kept between parses.
			Zones zones = new Zones();

			// showAds
			String showAds = reader.getAttribute("show_ads");
			// "1".equals(...) tolerates a null attribute, so no null check is needed here, unlike
			// the integer attribute below.
			zones.setShowAds("1".equals(showAds));

			// z
			String useZ = reader.getAttribute("z");
			// Attribute z is stored through setAdUseLocation under the same "1" rule.
			zones.setAdUseLocation("1".equals(useZ));

      // min_time_between_video_ads
			String minTimeBetweenVideoAds = reader.getAttribute("min_time_between_video_ads");
      // Left unset when absent; a non-numeric value throws NumberFormatException and aborts the
      // whole parse.
      if (minTimeBetweenVideoAds != null)
      {
        // e.g. "30" gives 30, but " 30" with a space throws, since parseInt does not trim.
        zones.setMinTimeBetweenVideoAds(Integer.parseInt(minTimeBetweenVideoAds));
      }

			// zones
			while (reader.hasMoreChildren())
			{
				// Every child is entered with moveDown and left with moveUp, even when it is not a
				// <zone>, or the reader's position drifts and hasMoreChildren answers for the
				// wrong level.
				reader.moveDown();

				// Children other than <zone> are skipped without reading their content.
				if ("zone".equals(reader.getNodeName()) == true)
				{
					// convertAnother builds the Zone through XStream's mapping, using the zone
					// aliases set in newXStream, with zones passed as its parent.
					Zone currentZone = (Zone) context.convertAnother(zones, Zone.class);
					// Zones are added in document order; an empty <zones/> yields a Zones with no
					// entries but with its attribute flags still set.
					zones.addZone(currentZone);
				}

				reader.moveUp();
			}

			return zones;
		}
	}
}
