/*
 * Abstract base for search results, holding the fields they share: a search id, a content type, an
 * error code, the grouped tracks, and the settings and texts of a message shown to the user at a
 * top and a bottom inline position. It has no logic: each accessor reads or writes one protected
 * field. Because it is abstract, it can only be created through a subclass.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.SearchedTrackGroup;

public abstract class SearchResponse {
    /**
     * searchId and contentType are stored and returned exactly as given; nothing here checks their
     * form or whether they were ever set.
     */
    protected String searchId;
    protected String contentType;

    /**
     * The type of message to show to the user.
     */
    protected String messageType;

    /**
     * The way in which the message should persist.
     */
    protected String messagePersistence;
    /**
     * The six inline fields form two matching sets, top and bottom, each with a title, a text and
     * a more-tips anchor. None has a default, so an unset one reads as null.
     */
    protected String messageInlineTitleTop;
    protected String messageInlineTextTop;
    protected String messageInlineMoreTipsAnchorTop;
    protected String messageInlineTitleBottom;
    protected String messageInlineTextBottom;
    protected String messageInlineMoreTipsAnchorBottom;

    /**
     * As a primitive int, errorCode reads 0 until it is set, and this class gives no code any
     * meaning.
     */
    protected int errorCode;

    /**
     * Null until setTracksGrouped is called. The setter keeps the reference passed in, so later
     * changes to that object show through this response.
     */
    protected SearchedTrackGroup tracksGrouped;

    public SearchedTrackGroup getTracksGrouped() {
        return tracksGrouped;
    }

    public void setTracksGrouped(SearchedTrackGroup tracksGrouped) {
        this.tracksGrouped = tracksGrouped;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessagePersistence() {
        return messagePersistence;
    }

    public void setMessagePersistence(String messagePersistence) {
        this.messagePersistence = messagePersistence;
    }

    public String getMessageInlineTitleTop() {
        return messageInlineTitleTop;
    }

    public void setMessageInlineTitleTop(String messageInlineTitleTop) {
        this.messageInlineTitleTop = messageInlineTitleTop;
    }

    public String getMessageInlineTextTop() {
        return messageInlineTextTop;
    }

    public void setMessageInlineTextTop(String messageInlineTextTop) {
        this.messageInlineTextTop = messageInlineTextTop;
    }

    public String getMessageInlineMoreTipsAnchorTop() {
        return messageInlineMoreTipsAnchorTop;
    }

    public void setMessageInlineMoreTipsAnchorTop(String messageInlineMoreTipsAnchorTop) {
        this.messageInlineMoreTipsAnchorTop = messageInlineMoreTipsAnchorTop;
    }

    public String getMessageInlineTitleBottom() {
        return messageInlineTitleBottom;
    }

    public void setMessageInlineTitleBottom(String messageInlineTitleBottom) {
        this.messageInlineTitleBottom = messageInlineTitleBottom;
    }

    public String getMessageInlineTextBottom() {
        return messageInlineTextBottom;
    }

    public void setMessageInlineTextBottom(String messageInlineTextBottom) {
        this.messageInlineTextBottom = messageInlineTextBottom;
    }

    public String getMessageInlineMoreTipsAnchorBottom() {
        return messageInlineMoreTipsAnchorBottom;
    }

    public void setMessageInlineMoreTipsAnchorBottom(String messageInlineMoreTipsAnchorBottom) {
        this.messageInlineMoreTipsAnchorBottom = messageInlineMoreTipsAnchorBottom;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

}
