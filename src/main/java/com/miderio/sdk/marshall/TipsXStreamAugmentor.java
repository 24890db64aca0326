/*
 * Registers the nested tips structure: a tips element with title and anchor attributes holds
 * tip_set children. Each tip_set has a title attribute and item children, and each item carries a
 * text attribute.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Item;
import com.miderio.sdk.model.TipSet;
import com.miderio.sdk.model.Tips;
import com.thoughtworks.xstream.XStream;

public class TipsXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		xstream.alias("tips", Tips.class);
        xstream.useAttributeFor(Tips.class, "title");
        xstream.useAttributeFor(Tips.class, "anchor");
        // Implicit collections let tip_set and item elements sit directly under their parent, with
        // no wrapper element for the list field.
        xstream.addImplicitCollection(Tips.class, "tipSets", "tip_set", TipSet.class);

        xstream.alias("tip_set", TipSet.class);
        xstream.useAttributeFor(TipSet.class, "title");
        xstream.addImplicitCollection(TipSet.class, "items", "item", Item.class);

        xstream.alias("item", Item.class);
        xstream.useAttributeFor(Item.class, "text");
	}

}
