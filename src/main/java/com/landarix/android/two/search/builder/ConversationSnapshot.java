/*
 * Carries the conversation state, client state and mode marker between processes as a JSON string,
 * written by stringifyForAidl with the custom serializer and read back by parseAidlString. The
 * mode getters classify the marker as Start, Middle or End, and updateRequestInfo copies the two
 * states into an outgoing HoundRequestInfo.
 */
package com.landarix.android.two.search.builder;

import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.search.mode.ModeMarker;
import com.landarix.android.two.search.mode.ModeMarkerType;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.ClientState;
import com.landarix.core.model.sdk.HoundRequestInfo;

@JsonSerialize(using = ConversationSnapshotSerializer.class)
public class ConversationSnapshot {

    // ====================================================================================================
    //                                        Static Constants
    // ----------------------------------------------------------------------------------------------------

    private static final String LOG_TAG = ConversationSnapshot.class.getSimpleName();


    // ====================================================================================================
    //                                           Parsing
    // ----------------------------------------------------------------------------------------------------

    /**
     * Take a ConversationSnapshot.stringifyForAidl() and convert it back into a ConversationSnapshot
     */
    public static ConversationSnapshot parseAidlString(String aidlSerializedString) {
        // A null string or a parse error both fall through to an empty snapshot, so callers never
        // get null back.
        if (aidlSerializedString != null) {
            try {
                HoundifyMapper mapper = HoundifyMapper.get();
                return mapper.read(aidlSerializedString, ConversationSnapshot.class);
            } catch (ParseException e) {
                Log.e(LOG_TAG, "Error trying to parse ConversationSnapshot", e);
            }
        }

        return new ConversationSnapshot();
    }


    // ====================================================================================================
    //                                           Properties
    // ----------------------------------------------------------------------------------------------------

    private JsonNode conversationState;
    private ClientState clientState;
	/**
	 * Public and read directly; a null marker means no mode, and every mode check below then
	 * returns false.
	 */
	public ModeMarker modeMarker;


    // ====================================================================================================
    //                                        Public Methods
    // ----------------------------------------------------------------------------------------------------
    
    public boolean isCurrentlyInMode() {
        // True for any marker type other than End, for example Start or Middle, and false when
        // there is no marker.
        return ((modeMarker != null) && (modeMarker.getType() != ModeMarkerType.End));
    }

	public boolean isUserEnteredMode() {
        return ((modeMarker != null) && (modeMarker.getType() == ModeMarkerType.Start));
	}

	public boolean isUserExitedMode() {
        return ((modeMarker != null) && (modeMarker.getType() == ModeMarkerType.End));
	}

    public boolean isUserInMiddleOfMode() {
        return ((modeMarker != null) && (modeMarker.getType() == ModeMarkerType.Middle));
    }

    public String getCurrentModeLabel() {
        if (modeMarker != null) {
            return modeMarker.getModeLabel();
        } else {
            return null;
        }
    }

    /**
     * Clears all three fields, which makes updateRequestInfo send an empty conversation state and
     * a null client state.
     */
    public void reset() {
        conversationState = null;
        clientState = null;
        modeMarker = null;
    }


    // ====================================================================================================
    //                                         Getter/Setters
    // ----------------------------------------------------------------------------------------------------

    public ClientState getClientState() {
        return clientState;
    }

    public void setClientState(ClientState clientState) {
        this.clientState = clientState;
    }

    public JsonNode getConversationState() {
        return conversationState;
    }

    public void setConversationState(JsonNode conversationState) {
        this.conversationState = conversationState;
    }


    // ====================================================================================================
    //									        Helper Methods
    // ----------------------------------------------------------------------------------------------------

    /**
     * Need this method to aid with sending this object to Host via AIDL
     */
    public String stringifyForAidl() {
        // Pairs with parseAidlString; the same mapper reads the string back.
        HoundifyMapper mapper = HoundifyMapper.get();
        return mapper.writeValueAsString(this);
    }

    public void updateRequestInfo(HoundRequestInfo requestInfo) {
        // A null request is ignored without any change to the snapshot.
        if (requestInfo == null) {
            return;
        }
        if (conversationState == null) {
            // A missing state is sent as an empty JSON object, while a missing client state is
            // passed on as null.
            requestInfo.setConversationState(JsonNodeFactory.instance.objectNode());
        } else {
            requestInfo.setConversationState(conversationState);
        }

        requestInfo.setClientState(clientState);
    }

}
