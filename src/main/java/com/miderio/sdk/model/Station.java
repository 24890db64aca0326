/*
 * Holds one station's id, HTML title and subtitle, image and link URLs, and a list of external
 * links, and exposes its id through Idable. Double quotes are stripped from the id when it is set,
 * and again when it is read through getStationId. Title and subtitle are converted from HTML to
 * plain text on each read.
 */
package com.miderio.sdk.model;

import android.text.Html;
import android.text.Spanned;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Station implements Idable {

    private String stationId;

    private String title;

    private String subtitle;

    private URL imageUrl;

    private URL url;

    private String urlBrowser;
    
    /**
     * Final list that is only appended to; getExternalLinks returns it live.
     */
    private final ArrayList<ExternalLink> externalLinks = new ArrayList<ExternalLink>();

    @Override
    public String getId() {
        return stationId;
    }

    /**
     * When the id starts with a double quote, removes every double quote, not only the outer pair,
     * and stores the result, so a stored id of 42 wrapped in quotes becomes 42. getId skips this
     * step.
     */
    public String getStationId() {
        if (stationId != null &&
                stationId.length() > 0 && stationId.charAt(0) == '\"') {
            stationId = stationId.replaceAll("\"", "");
        }
        return stationId;
    }

    public void setStationId(String stationId) {
        if (stationId != null &&
                stationId.length() > 0 && stationId.charAt(0) == '\"') {
            this.stationId = stationId.replaceAll("\"", "");
        } else {
            this.stationId = stationId;
        }
    }

    /**
     * Parses the HTML on each call and returns only the text, dropping tags and decoding entities,
     * so Rock &amp; <b>Roll</b> gives Rock & Roll. A null title stays null.
     */
    public String getTitle() {
        return title == null ? null : getSpannedTitle().toString();
    }

    public Spanned getSpannedTitle() {
        return title == null ? null : Html.fromHtml(title);
    }
    
    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle == null ? null : getSpannedSubtitle().toString();
    }

    public Spanned getSpannedSubtitle() {
        return subtitle == null ? null : Html.fromHtml(subtitle);
    }
    
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public URL getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(URL imageUrl) {
        this.imageUrl = imageUrl;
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

    public List<ExternalLink> getExternalLinks() {
        return externalLinks;
    }
    
    public void addExternalLink(ExternalLink link) {
        externalLinks.add(link);
    }

}
