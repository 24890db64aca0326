/*
 * Configures an XStream instance for the upgrade-info response. It takes the base instance and
 * maps the response, its freemium status and the nested upgrade info onto snake_case element and
 * attribute names. It then adds the shared external-link mappings.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.response.GetUpgradeInfoResponse;
import com.thoughtworks.xstream.XStream;

public class GetUpgradeInfoResponseXStreamFactory extends XStreamFactoryAbsBase {
	@Override
	@SuppressWarnings("unchecked")
	public XStream newXStream() {

		XStream x = super.newXStream();

		// The root element name is bound to GetUpgradeInfoResponse, so a document whose root uses
		// this alias is read as that class.
		x.alias("melodis", GetUpgradeInfoResponse.class);

		x.alias("freemium_status", GetUpgradeInfoResponse.FreemiumStatus.class);
		x.aliasField("freemium_status", GetUpgradeInfoResponse.class, "freemiumStatus");

		x.alias("upgrade_info", GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class);
		x.aliasField("upgrade_info", GetUpgradeInfoResponse.FreemiumStatus.class, "upgInfo");

		// Each of these four UpgradeInfo fields is written as an XML attribute rather than a child
		// element. The alias gives the attribute its wire name, so headerTitle appears as
		// header_title.
		x.useAttributeFor(GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class, "headerTitle");
		x.aliasAttribute(GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class, "headerTitle", "header_title");
		x.useAttributeFor(GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class, "subtitle");
		x.aliasAttribute(GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class, "subtitle", "subtitle");
		x.useAttributeFor(GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class, "upgradePrice");
		x.aliasAttribute(GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class, "upgradePrice", "upgrade_price");
		x.useAttributeFor(GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class, "upgradeButtonImage");
		x.aliasAttribute(GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class, "upgradeButtonImage", "upgrade_button_image");

		// The augmentor adds its own mappings to the same instance. They must be in place before
		// the instance is returned.
		ExternalLinkXStreamAugmentor externalLink = new ExternalLinkXStreamAugmentor();
		externalLink.augment(x);
		
		// The externalLink field of UpgradeInfo appears as an external_link child element, and the
		// augmentor's mappings above handle its contents.
		x.aliasField("external_link", GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class, "externalLink");

		return x;
	}

}
