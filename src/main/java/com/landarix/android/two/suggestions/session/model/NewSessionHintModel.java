/*
 * Jackson-mapped description of one new-session hint. It holds an id, a template name, a target
 * session and a hint list, plus optional fields that only some templates use: text, an image, a
 * video, email-capture labels and a button config. The sequence number does not come from the
 * payload; callers set it after parsing. toString writes most fields out one per line for logging.
 */
package com.landarix.android.two.suggestions.session.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.two.suggestions.Hint;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;

import java.util.List;

public class NewSessionHintModel implements ConvoResponseModel {
    /**
     * When optional fields without MustExist are missing from the JSON, Jackson leaves them null,
     * and leaves the boolean stopPhraseSpotting false.
     */
    @JsonProperty("id")
    @MustExist
    String id;

    /**
     * NewSessionHintsTemplateId.parse turns this name into a template constant by exact constant
     * name; any name that does not match becomes Unknown.
     */
    @JsonProperty("templateName")
    @MustExist
    String templateName;

    @JsonProperty("targetSession")
    @MustExist
    String targetSession;

    @JsonProperty("hintList")
    @MustExist
    List<Hint> hintList;

    @JsonProperty("greetingText")
    String greetingText;

    @JsonProperty("bodyText")
    String bodyText;

    @JsonProperty("imageUrl")
    String imageUrl;

    @JsonProperty("youTubeId")
    String youTubeId;

    @JsonProperty("videoDescription")
    String videoDescription;

    @JsonProperty("successText")
    String successText;

    @JsonProperty("emailFieldText")
    String emailFieldText;

    @JsonProperty("submitButtonLabel")
    String submitButtonLabel;

    /**
     * A primitive, so a missing value reads as false, not null.
     */
    @JsonProperty("stopPhraseSpotting")
    boolean stopPhraseSpotting;

    @JsonProperty("buttonConfig")
    ButtonConfig buttonConfig;

    //region Getters/Setters
    public String getId() {
        return id;
    }

    public String getGreetingText() {return greetingText;}

    public String getTemplateName() {
        return templateName;
    }

    public List<Hint> getHintList() {
        return hintList;
    }

    public String getTargetSession() {
        return targetSession;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getYouTubeId() {
        return youTubeId;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    /**
     * Filled in only through setSequenceNumber. It has no JsonProperty and is transient, so
     * Jackson does not read it from the payload, and it is 0 until set.
     */
    private transient int sequenceNumber;   // not part of the payload

    public int getSequenceNumber() { return sequenceNumber; }

    public String getBodyText() {
        return bodyText;
    }

    public String getSuccessText() {
        return successText;
    }

    public String getEmailFieldText() {
        return emailFieldText;
    }

    public String getSubmitButtonLabel() { return submitButtonLabel; }

    public void setSequenceNumber(int num) { sequenceNumber = num; }

    public boolean isStopPhraseSpotting() {
        return stopPhraseSpotting;
    }

    public ButtonConfig getButtonConfig() {
        return buttonConfig;
    }

    //endregion

    public NewSessionHintModel() {}

    /**
     * Builds a model in code. Fields that are not passed, such as bodyText, youTubeId, successText
     * and buttonConfig, stay null, stopPhraseSpotting stays false and sequenceNumber stays 0.
     */
    public NewSessionHintModel(String id,
                               String templateName,
                               String greetingText,
                               List<Hint> hintList,
                               String targetSession,
                               String imageUrl) {
        this.id = id;
        this.templateName = templateName;
        this.greetingText = greetingText;
        this.hintList = hintList;
        this.targetSession = targetSession;
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        // videoDescription, buttonConfig and sequenceNumber are left out; null fields print as
        // "null".
        return String.format("id: %s\n", id)
                + String.format("templateName: %s\n", templateName)
                + String.format("targetSession: %s\n", targetSession)
                + String.format("hintList: %s\n", hintList)
                + String.format("greetingText: %s\n", greetingText)
                + String.format("imageUrl: %s\n", imageUrl)
                + String.format("youTubeId: %s\n", youTubeId)
                + String.format("stopPhraseSpotting: %s\n", stopPhraseSpotting)
                + String.format("bodyText: %s\n", bodyText)
                + String.format("successText: %s\n", successText)
                + String.format("emailFieldText: %s\n", emailFieldText)
                + String.format("submitButtonLabel: %s\n", submitButtonLabel)
                ;
    }
}
