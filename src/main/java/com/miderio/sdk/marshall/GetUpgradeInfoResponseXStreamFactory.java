/*
 * Builds an XStream that reads the "melodis" reply of the upgrade-info call. The freemium_status
 * child fills freemiumStatus, its upgrade_info child fills upgInfo, and the upgrade info's display
 * texts and price come from attributes. The private helper joins the two XStream calls needed for
 * each renamed attribute.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamFactoryAbsBase;
import com.miderio.sdk.response.GetUpgradeInfoResponse;
import com.thoughtworks.xstream.XStream;

public class GetUpgradeInfoResponseXStreamFactory extends XStreamFactoryAbsBase {


	/**
	 * Declares the field an attribute and gives it its XML name; shieldName may equal the field
	 * name, as it does for subtitle.
	 */
	private static void helperAttr(XStream xs, Class<?> clazz, String fieldName, String shieldName) {
		xs.useAttributeFor(clazz, fieldName);
		xs.aliasAttribute(clazz, fieldName, shieldName);
	}

	@Override
	public XStream newXStream() {
		XStream xs = super.newXStream();

		xs.alias("melodis", GetUpgradeInfoResponse.class);
        xs.alias("freemium_status", GetUpgradeInfoResponse.FreemiumStatus.class);
        xs.aliasField("freemium_status", GetUpgradeInfoResponse.class, "freemiumStatus");

        xs.alias("upgrade_info", GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class);
        xs.aliasField("upgrade_info", GetUpgradeInfoResponse.FreemiumStatus.class, "upgInfo");


        helperAttr(xs, GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class, "headerTitle", "header_title");
        helperAttr(xs, GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class, "subtitle", "subtitle");
        helperAttr(xs, GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class, "upgradePrice", "upgrade_price");
        helperAttr(xs, GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class, "upgradeButtonImage", "upgrade_button_image");

        new ExternalLinkXStreamAugmentor().augment(xs);
        // Applied after the external-link augmentor, so the upgrade info's externalLink field is
        // read from an external_link child.
        xs.aliasField("external_link", GetUpgradeInfoResponse.FreemiumStatus.UpgradeInfo.class, "externalLink");



        return xs;
	}
}
