/*
 * Holds a resync result: a search id, a content type, a grouped track result and a message list.
 * The message list is final and starts empty, so getMessages never returns null, and adding to
 * that returned list is the only way to add messages. The other three fields start null and are
 * replaced by their setters.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.Message;
import com.miderio.sdk.model.SearchedTrackGroup;

import java.util.ArrayList;
import java.util.List;

public class OmrResyncResponse {

    private final ArrayList<Message> messages = new ArrayList<Message>();
    private SearchedTrackGroup tracksGrouped;
    private String contentType;
    private String searchId;

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String id) {
        searchId = id;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public SearchedTrackGroup getTracksGrouped() {
        return tracksGrouped;
    }

    public void setTracksGrouped(SearchedTrackGroup trackGroup) {
        tracksGrouped = trackGroup;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String type) {
        contentType = type;
    }

    @Override
    public String toString() {
        return "OmrResyncResponse number of messages=" + getMessages().size();
    }
}
