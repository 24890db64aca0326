/*
 * Holds one link item: HTML title and subtitle, several image URLs meant for different aspect
 * ranges, a target URL, layout numbers, optional colour, campaign and ad-tracking data, and intent
 * data. It is Serializable, which lets Artist place its links in a Parcel through writeList. Title
 * and subtitle are stored as raw HTML, and their getters parse that markup on every call, so the
 * String getters return the text with tags removed.
 */
package com.miderio.sdk.model;

import android.text.Html;
import android.text.Spanned;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ExternalLink implements Serializable {
	/**
	 * Java serialization compares this value when reading a stream back; keeping it fixed lets
	 * data written before a compatible field change still be read, with new fields left at
	 * defaults.
	 */
	private static final long serialVersionUID = 1L;

	private String title;
    private String subtitle;
    private URL imageUrl;
    private URL altImageUrl;
    private URL altImageSmallUrl;
    private URL altImageRowUrl;
    private URL url;
    private String urlBrowser;
    /**
     * Boxed so that an unknown width or height can be null rather than 0.
     */
    private Integer imageWidth;
    private Integer imageHeight;
    private int itemCount;
    private int section;
    private Integer backgroundColor = null;
    private String campaignName = null;
    private AdTracking adTracking = null;
    /**
     * Final and created eagerly, so it is never null; serializing an ExternalLink also serializes
     * each IntentData and adTracking, which therefore must be Serializable at that point.
     */
    private final ArrayList<IntentData> intents = new ArrayList<IntentData>();

    /**
     * @return the String value of the item title
     * @see #getSpannedTitle() for more details.
     */
    public String getTitle() {
        // Null passes straight through; otherwise the HTML is parsed and flattened, so a stored
        // title of "<b>Rock</b>" returns "Rock".
        if (title == null) {
            return null;
        } else {
            return getSpannedTitle().toString();
        }
    }

    /**
     * @return the spanned title
     */
    public Spanned getSpannedTitle() {
        if (title == null) {
            return null;
        } else {
            // Html.fromHtml parses the markup again on each call; nothing is cached.
            return Html.fromHtml(this.title);
        }
    }
    
    public void setTitle(String title) {
        this.title = title;
    }

	/**
	 * @return the subtitle
	 * @see #getSpannedSubtitle() for more details.
	 */
	public String getSubtitle() {
        // Mirrors getTitle: null stays null, otherwise the parsed subtitle is flattened to plain
        // text.
        if (subtitle == null) {
            return null;
        } else {
            return getSpannedSubtitle().toString();
        }
	}

    /**
     * @return the spanned subtitle
     */
	public Spanned getSpannedSubtitle() {
        if (subtitle == null) {
            return null;
        } else {
            return Html.fromHtml(this.subtitle);
        }
	}
	
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
    
    /**
     * NOTE: Use this image if aspect is between 1:1 to 5:4
     */
    public URL getImageUrl() {
        return imageUrl;
    }
    
    public void setImageUrl(URL imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    /**
     * NOTE: Use this image if aspect is between 3:4 to 11:12
     */
    public URL getAltImageUrl() {
        return altImageUrl;
    }
    
    public void setAltImageUrl(URL altImageUrl) {
        this.altImageUrl = altImageUrl;
    }
    
    /**
     * NOTE: Use this image if aspect is between 1:2 to 3:4
     */
    public URL getAltImageSmallUrl() {
        return altImageSmallUrl;
    }
    
    public void setAltImageSmallUrl(URL altImageSmallUrl) {
        this.altImageSmallUrl = altImageSmallUrl;
    }
    
    /**
     * This image is for section headers
     */
    public URL getAltImageRowUrl() {
        return altImageRowUrl;
    }
    
    public void setAltImageRowUrl(URL altImageRowUrl) {
        this.altImageRowUrl = altImageRowUrl;
    }
    
	public URL getUrl() {
		return url;
	}
	
	public void setUrl(URL url) {
		this.url = url;
	}
    
    public String getUrlBrowser() {
        return urlBrowser;
    }
    
    public void setUrlBrowser(String urlBrowser) {
        this.urlBrowser = urlBrowser;
    }

    public Integer getImageWidth() {
        return imageWidth;
    }
    
    public void setImageWidth(Integer imageWidth) {
        this.imageWidth = imageWidth;
    }
    
    public Integer getImageHeight() {
        return imageHeight;
    }
    
    public void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }
        
    public int getItemCount() {
        return itemCount;
    }
    
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
    
    public int getSection() {
        return section;
    }
    
    public void setSection(int section) {
        this.section = section;
    }
    
    public List<IntentData> getIntents() {
        return intents;
    }
    
    public void addIntent(IntentData intent) {
        intents.add(intent);
    }

	private String type;
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }

	private String buttonText;
	public String getButtonText() { return buttonText; }
	public void setButtonText(String buttonText) { this.buttonText = buttonText; }

	private String shortButtonText;
	public String getShortButtonText() { return shortButtonText; }
	public void setShortButtonText(String shortButtonText) { this.shortButtonText = shortButtonText; }

    public Integer getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(Integer backgroundColor) { this.backgroundColor = backgroundColor; }

    public String getCampaignName() { return campaignName; }
    public void setCampaignName(String campaignName) { this.campaignName = campaignName; }

    public AdTracking getAdTracking() { return adTracking; }
    public void setAdTracking(AdTracking adTracking) { this.adTracking = adTracking; }

	/**
	 * Plain identifier with getter and setter; ExternalLink does not declare Idable, so it cannot
	 * be used where an Idable is required.
	 */
	private String id;
	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
}
