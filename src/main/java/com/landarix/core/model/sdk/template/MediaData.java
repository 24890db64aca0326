/*
 * Holds the payload fields of a media template, which Jackson maps from JSON keys such as "Title"
 * and "AudioPreviewURI"; the action fields come from ActionableTemplateData. Plain getters and
 * setters expose each field, and sanityCheck adds one validation alongside the MustExist marker on
 * title. The parcel wrappers in this package read and write these fields directly instead of
 * through the accessors, so adding or removing a field here also means updating readMediaData and
 * writeMediaData in both of them.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.net.URI;
import java.net.URISyntaxException;

@SanityCheck
public class MediaData extends ActionableTemplateData implements SanityCheckable
{
    @JsonProperty("Title")
    @MustExist()
    String title;
    @JsonProperty("Subtitle")
    String subtitle;
    /**
     * The rating is boxed so that an absent value stays null instead of 0; the parcel code writes
     * -1 for null and 1 followed by the value otherwise.
     */
    @JsonProperty("Rating")
    Integer rating;
    @JsonProperty("BodyText")
    String bodyText;
    @JsonProperty("Footer")
    String footer;
    @JsonProperty("AudioPreviewURI")
    String audioPreviewUri;
    @JsonProperty("Image")
    MediaImage image;
    @JsonProperty("ActionText")
    String actionText;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public Integer getRating()
    {
        return rating;
    }

    public void setRating(Integer rating)
    {
        this.rating = rating;
    }

    public String getBodyText()
    {
        return bodyText;
    }

    public void setBodyText(String bodyText)
    {
        this.bodyText = bodyText;
    }

    public String getFooter()
    {
        return footer;
    }

    public void setFooter(String footer)
    {
        this.footer = footer;
    }

    public String getAudioPreviewUri()
    {
        return audioPreviewUri;
    }

    public void setAudioPreviewUri(String audioPreviewUri)
    {
        this.audioPreviewUri = audioPreviewUri;
    }

    public MediaImage getImage()
    {
        return image;
    }

    public void setImage(MediaImage image)
    {
        this.image = image;
    }

    public String getActionText()
    {
        return actionText;
    }

    public void setActionText(String actionText)
    {
        this.actionText = actionText;
    }

    @Override
    public void sanityCheck() throws SanityException
    {
        if (audioPreviewUri != null)
        {
            try
            {
                new URI(audioPreviewUri);
            }
            catch (URISyntaxException e)
            {
                throw new SanityException("Malformed URI for AudioPreviewURL ::: " + audioPreviewUri);
            }
        }
    }
}
