/*
 * Maps the attributes shared by search replies onto fields of a chosen response class. These are
 * the search id, content type, message type and persistence, the inline message title, text and
 * tips anchor for both top and bottom, and the error code. Each field is made an attribute and
 * then given its underscore wire name.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.thoughtworks.xstream.XStream;

public class SearchXStreamAugmentor implements XStreamAugmentor {

    /**
     * Response class that receives the mappings; it is fixed at construction.
     */
    private final Class<?> baseClass;

    public SearchXStreamAugmentor(Class<?> baseClass) {
        super();
        this.baseClass = baseClass;
    }

    @Override
    public void augment(XStream xstream) {
        xstream.useAttributeFor(baseClass, "searchId");
        xstream.aliasAttribute(baseClass, "searchId", "search_id");

        xstream.useAttributeFor(baseClass, "contentType");
        xstream.aliasAttribute(baseClass, "contentType", "content_type");

        xstream.useAttributeFor(baseClass, "messageType");
        xstream.aliasAttribute(baseClass, "messageType", "message_type");

        xstream.useAttributeFor(baseClass, "messagePersistence");
        xstream.aliasAttribute(baseClass, "messagePersistence", "message_persistence");

        // The top and bottom message variants are registered as separate attributes, so a reply
        // may carry either, both or neither.
        xstream.useAttributeFor(baseClass, "messageInlineTitleTop");
        xstream.aliasAttribute(baseClass, "messageInlineTitleTop", "message_inline_title_top");

        xstream.useAttributeFor(baseClass, "messageInlineTextTop");
        xstream.aliasAttribute(baseClass, "messageInlineTextTop", "message_inline_text_top");

        xstream.useAttributeFor(baseClass, "messageInlineMoreTipsAnchorTop");
        xstream.aliasAttribute(baseClass, "messageInlineMoreTipsAnchorTop", "message_inline_more_tips_anchor_top");

        xstream.useAttributeFor(baseClass, "messageInlineTitleBottom");
        xstream.aliasAttribute(baseClass, "messageInlineTitleBottom", "message_inline_title_bottom");

        xstream.useAttributeFor(baseClass, "messageInlineTextBottom");
        xstream.aliasAttribute(baseClass, "messageInlineTextBottom", "message_inline_text_bottom");

        xstream.useAttributeFor(baseClass, "messageInlineMoreTipsAnchorBottom");
        xstream.aliasAttribute(baseClass, "messageInlineMoreTipsAnchorBottom", "message_inline_more_tips_anchor_bottom");

        // The error code is read from error_no, which does not follow the field name the way the
        // others do; for example, error_no="3" fills errorCode.
        xstream.useAttributeFor(baseClass, "errorCode");
        xstream.aliasAttribute(baseClass, "errorCode", "error_no");
    }
}
