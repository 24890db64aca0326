/*
 * Turns a Contact into a Jackson tree by handing it to the shared mapper from HoundMapper.get(),
 * so that mapper's settings decide the output.
 */
package com.miderio.android.contacts.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.addressbook.Contact;

/**
 * Converts Contact objects to Jackson JsonNode objects.
 */

public class ContactJsonFactory {
    public static JsonNode fromContact(Contact contact){
        HoundMapper mapper = HoundMapper.get();
        return mapper.writeValueAsNode(contact);
    }
}
