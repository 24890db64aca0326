/*
 * Holds one ad's tracking data as read by XStream from an ad_tracking element. Campaign and
 * position details come from attributes, and the impression and click URLs come from wrapped lists
 * of url-carrying elements. The mappings are declared as annotations, which take effect only once
 * augment has processed them on the XStream in use.
 */
package com.miderio.sdk.model;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.util.List;

/**
 * Ad tracking data with the impression and click URLs of an ad.
 */
@XStreamAlias("ad_tracking")
public class AdTracking {
    @XStreamAsAttribute
    @XStreamAlias("campaign_name")
    private String campaignName;

    @XStreamAsAttribute
    @XStreamAlias("campaign_id")
    private String campaignId;

    @XStreamAsAttribute
    @XStreamAlias("id")
    private String adId;

    @XStreamAsAttribute
    @XStreamAlias("position")
    private String position;

    public String getCampaignName() {
        return campaignName;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getAdId() {
        return adId;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Read from an impression_urls wrapper element whose children are named by the ImpressionUrl
     * alias. The field has no initializer, so it can be null when nothing fills it, and the getter
     * returns the list as is.
     */
    @XStreamAlias("impression_urls")
    protected List<ImpressionUrl> impressionUrls;

    @XStreamAlias("click_urls")
    protected List<ClickUrl> clickUrls;

    /**
     * Shared base for both URL kinds. toString returns the raw url, which is null if the attribute
     * was missing.
     */
    public static class Url {
        @XStreamAsAttribute
        @XStreamAlias("url")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return url;
        }
    }

    @XStreamAlias("impression_url")
    public static class ImpressionUrl extends Url {

    }

    @XStreamAlias("click_url")
    public static class ClickUrl extends Url {

    }

    /**
     * Registers this class's annotation mappings with the given XStream; call it before
     * unmarshalling ad_tracking XML.
     */
    public static void augment(XStream xStream) {
        xStream.processAnnotations(AdTracking.class);
    }

    public List<ImpressionUrl> getImpressionUrls() {
        return impressionUrls;
    }

    public List<ClickUrl> getClickUrls() {
        return clickUrls;
    }

}
