/*
 * Carries one HTML answer from JSON: a head plus separate bodies and URLs for small and large
 * screens. generateHtml places the head's CSS and JS around the small-screen body to form one
 * page. The large-screen HTML and both URLs are only stored and returned.
 */
package com.landarix.core.model.sdk.html;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * HTML the back end offers in place of a native view: the head (CSS, JS) and the body or URL for
 * small and large screens.
 */
@SanityCheck
public class HtmlData {

    /**
     * generateHtml dereferences this field, so it must be set before that call.
     */
    @JsonProperty("HTMLHead")
    @MustExist
    HtmlHead htmlHead;

    @JsonProperty("SmallScreenHTML")
    String smallScreenHtml;

    @JsonProperty("LargeScreenHTML")
    String largeScreenHtml;

    /**
     * This and the large-screen URL are plain strings that nothing here loads or checks.
     */
    @JsonProperty("SmallScreenURL")
    String smallScreenUrl;

    @JsonProperty("LargeScreenURL")
    String largeScreenUrl;

    /**
     * Format of the page built from the head and the small-screen body: CSS, JS, then body.
     */
    static final String MASTER_TEMPLATE = "<html><head>%s%s</head><body>%s</body></html>";

    /**
     * The small-screen page: the head's CSS and JS, then the small-screen body.
     */
    public String generateHtml() {
        // The values are format arguments, not part of the pattern, so a percent sign inside the
        // CSS or HTML is copied as is. A null value appears as the text null.
        return String.format(MASTER_TEMPLATE, htmlHead.getCss(), htmlHead.getJs(), smallScreenHtml);
    }

    public HtmlHead getHtmlHead() {
        return htmlHead;
    }

    public void setHtmlHead(HtmlHead htmlHead) {
        this.htmlHead = htmlHead;
    }

    public String getSmallScreenHtml() {
        return smallScreenHtml;
    }

    public void setSmallScreenHtml(String smallScreenHtml) {
        this.smallScreenHtml = smallScreenHtml;
    }

    public String getLargeScreenHtml() {
        return largeScreenHtml;
    }

    public void setLargeScreenHtml(String largeScreenHtml) {
        this.largeScreenHtml = largeScreenHtml;
    }

    public String getSmallScreenUrl() {
        return smallScreenUrl;
    }

    public void setSmallScreenUrl(String smallScreenUrl) {
        this.smallScreenUrl = smallScreenUrl;
    }

    public String getLargeScreenUrl() {
        return largeScreenUrl;
    }

    public void setLargeScreenUrl(String largeScreenUrl) {
        this.largeScreenUrl = largeScreenUrl;
    }
}
