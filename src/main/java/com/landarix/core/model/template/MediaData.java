/*
 * Media card template data parsed from JSON. It holds a title, subtitle, footer, body and action
 * text, an optional preview URI, an image and an integer rating. It also uses the intent and URI
 * list it inherits as actionable template data. sanityCheck adds one check of its own: that the
 * preview URI, when present, parses as a java.net.URI.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

@SanityCheck
/**
 * SDK Json Template Example:
 * {
 * 	"MediaData": {
 * 		"Title": "Colour to Colour",
 * 		"Subtitle": "M People",
 * 		"Footer": "Houndify",
 * 		"ActionText": "Tap to listen to friends music.",
 * 		"Rating": 5,
 * 		"ActionAndroidIntent": {
 * 			"action": "android.intent.action.VIEW"
 * 		}
 * 	}
 * }
 */
public class MediaData extends ActionableTemplateData implements SanityCheckable {

    /**
     * Stored as a plain string; its syntax is checked only by sanityCheck, not when the value is
     * set.
     */
    @JsonProperty("AudioPreviewURI")
    /**
     * Optional URI to a preview version of the featured content.
     */
    String audioPreviewUri;

    @JsonProperty("Image")
    MediaImage image;

    @JsonProperty("ActionText")
    String actionText;

    @JsonProperty("BodyText")
    String bodyText;

    @JsonProperty("Footer")
    String footer;

    @JsonProperty("Subtitle")
    String subtitle;

    /**
     * Boxed so that a missing rating stays null rather than 0; the parcel form writes a marker int
     * for that case.
     */
    @JsonProperty("Rating")
    Integer rating;

    @JsonProperty("Title")
    @MustExist
    String title;

    @Override
    public JsonNode getActionAndroidIntent() {
        return actionAndroidIntent;
    }

    public String getActionText() {
        return actionText;
    }

    /**
     * Returns the inherited list as a raw List, so callers get no element type from this
     * signature.
     */
    @Override
    public List getActionUris() {
        return actionUris;
    }

    public String getAudioPreviewUri() {
        return audioPreviewUri;
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getFooter() {
        return footer;
    }

    public MediaImage getImage() {
        return image;
    }

    public Integer getRating() {
        return rating;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setActionAndroidIntent(JsonNode actionAndroidIntent) {
        this.actionAndroidIntent = actionAndroidIntent;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setActionUris(List actionUris) {
        this.actionUris = actionUris;
    }

    public void setAudioPreviewUri(String audioPreviewUri) {
        this.audioPreviewUri = audioPreviewUri;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setImage(MediaImage image) {
        this.image = image;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A null preview URI passes. Any other value must parse, so "a b" fails because java.net.URI
     * rejects a space.
     */
    @Override
    public void sanityCheck() throws SanityException {

        try {
            if (audioPreviewUri != null) {
                // The parsed URI is discarded, because constructing it is the whole check.
                new URI(audioPreviewUri);
            }
        } catch (URISyntaxException e) {
            // The offending value goes into the message to show which string failed.
            throw new SanityException("Malformed URI for AudioPreviewURL ::: " + audioPreviewUri);
        }

    }

}
