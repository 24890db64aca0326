/*
 * Adds to an XStream the mapping for a message element into Message, with each mapped field read
 * from an attribute of that element.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Message;
import com.thoughtworks.xstream.XStream;

public class MessageXStreamAugmentor implements XStreamAugmentor {


	@Override
	public void augment(XStream xs) {
        xs.alias("message", Message.class);

        xs.useAttributeFor(Message.class, "type");
        xs.useAttributeFor(Message.class, "text");
        xs.useAttributeFor(Message.class, "persistence");
        xs.useAttributeFor(Message.class, "id");
        xs.useAttributeFor(Message.class, "uri");
        // The XML attributes url and action_url fill the uri and actionUri fields.
        xs.aliasAttribute(Message.class, "uri", "url");
        xs.useAttributeFor(Message.class, "actionUri");
        xs.aliasAttribute(Message.class, "actionUri", "action_url");
        xs.useAttributeFor(Message.class, "external");

	}

}
