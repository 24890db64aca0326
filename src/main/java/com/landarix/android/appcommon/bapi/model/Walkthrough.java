/*
 * Holds one walkthrough script as Jackson fills it from JSON: the script name, the main and
 * post-script example item lists, a variant, completed and incomplete messages, and a flag for
 * showing the completed message. The fields are package-private so Walkthrough$$Parcelable can
 * read and write them directly, and only the two message fields have public setters.
 */
package com.landarix.android.appcommon.bapi.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

/**
 * Represents a Walkthrough sent initiated from the BAPI
 */
@SanityCheck
public class Walkthrough {

    @JsonProperty("ScriptName")
    @MustExist
    String scriptName;

    /**
     * Filled from the JSON key Script, and getExampleItems returns this same list.
     */
    @JsonProperty("Script")
    @MustExist
    List<WalkThroughExampleItem> exampleItems;

    @JsonProperty("Variant")
    String variant;

    @JsonProperty("InCompleteMessage")
    WalkthroughCompleteMessage incompleteMessage;

    @JsonProperty("PostScript")
    List<WalkThroughExampleItem> postScriptExampleItems;

    /**
     * Starts as true, so JSON without ShowCompletedMessage leaves the completed message shown.
     * Only an explicit false turns it off.
     */
    @JsonProperty("ShowCompletedMessage")
    boolean showCompletedMessage = true;

    @JsonProperty("CompletedMessage")
    WalkthroughCompleteMessage completedMessage;

    public String getScriptName() {
        return scriptName;
    }

    public List<WalkThroughExampleItem> getExampleItems() {
        return exampleItems;
    }

    /**
     * Returns the value read from the JSON key Variant.
     */
    public String getVariantName() {
        return variant;
    }

    public List<WalkThroughExampleItem> getPostScriptExampleItems() {
        return postScriptExampleItems;
    }

    public boolean isShowCompletedMessage() {
        return showCompletedMessage;
    }

    public WalkthroughCompleteMessage getCompletedMessage() {
        return completedMessage;
    }

    public void setCompletedMessage(WalkthroughCompleteMessage completedMessage) {
        this.completedMessage = completedMessage;
    }

    public WalkthroughCompleteMessage getIncompleteMessage() {
        return incompleteMessage;
    }

    public void setIncompleteMessage(WalkthroughCompleteMessage incompleteMessage) {
        this.incompleteMessage = incompleteMessage;
    }
}
