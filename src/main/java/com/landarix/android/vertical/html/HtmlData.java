/*
 * Holds an HTML payload mapped from JSON by Jackson through the JsonProperty names: a required
 * head of CSS and JS, plus optional markup and URLs for small and large screens. It also travels
 * between Android components as a Parcelable. writeToParcel writes the five fields in a fixed
 * order, and the private Parcel constructor reads them back in that same order; the nested
 * HtmlHead is parceled the same way. generateHtml builds a full page by placing the head's CSS and
 * JS and the small-screen markup into MASTER_TEMPALTE.
 */
package com.landarix.android.vertical.html;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

@SanityCheck
public class HtmlData implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel; it delegates to the private
     * constructor, so the read order there must mirror writeToParcel.
     */
    public static Parcelable.Creator<HtmlData> CREATOR = new Creator<HtmlData>() {

        @Override
        public HtmlData createFromParcel(final Parcel source) {
            return new HtmlData(source);
        }

        @Override
        public HtmlData[] newArray(final int size) {
            return new HtmlData[size];
        }
    };

    /**
     * Format string with three %s slots: the first two sit inside head and take CSS then JS, and
     * the third fills the body.
     */
    public static String MASTER_TEMPALTE = "<html><head>%s%s</head><body>%s</body></html>";

    /**
     * Marked MustExist, so the sanity check rejects data without HTMLHead; generateHtml
     * dereferences it.
     */
    @JsonProperty("HTMLHead")
    @MustExist
    private HtmlHead htmlHead;

    @JsonProperty("SmallScreenHTML")
    private String smallScreenHtml;

    @JsonProperty("LargeScreenHTML")
    private String largeScreenHtml;

    @JsonProperty("SmallScreenURL")
    private String smallScreenUrl;

    @JsonProperty("LargeScreenURL")
    private String largeScreenUrl;

    public HtmlData() {}

    public HtmlHead getHtmlHead() {
        return htmlHead;
    }

    public void setHtmlHead(final HtmlHead htmlHead) {
        this.htmlHead = htmlHead;
    }

    public String getSmallScreenHtml() {
        return smallScreenHtml;
    }

    public void setSmallScreenHtml(final String smallScreenHtml) {
        this.smallScreenHtml = smallScreenHtml;
    }

    public String getLargeScreenHtml() {
        return largeScreenHtml;
    }

    public void setLargeScreenHtml(final String largeScreenHtml) {
        this.largeScreenHtml = largeScreenHtml;
    }

    public String getSmallScreenUrl() {
        return smallScreenUrl;
    }

    public void setSmallScreenUrl(final String smallScreenUrl) {
        this.smallScreenUrl = smallScreenUrl;
    }

    public String getLargeScreenUrl() {
        return largeScreenUrl;
    }

    public void setLargeScreenUrl(final String largeScreenUrl) {
        this.largeScreenUrl = largeScreenUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeValue tags each entry with its type, so null strings and a null head survive the
        // round trip; this order is the order the Parcel constructor reads.
        dest.writeValue(htmlHead);
        dest.writeValue(smallScreenHtml);
        dest.writeValue(largeScreenHtml);
        dest.writeValue(smallScreenUrl);
        dest.writeValue(largeScreenUrl);
    }

    private HtmlData(final Parcel in) {
        // The HtmlHead class loader lets readValue resolve the nested Parcelable; each cast relies
        // on writeToParcel having written that type at this position.
        this.htmlHead = (HtmlData.HtmlHead) in.readValue(HtmlData.HtmlHead.class.getClassLoader());
        this.smallScreenHtml = (String) in.readValue(String.class.getClassLoader());
        this.largeScreenHtml = (String) in.readValue(String.class.getClassLoader());
        this.smallScreenUrl = (String) in.readValue(String.class.getClassLoader());
        this.largeScreenUrl = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Example: CSS "<style>a{}</style>", JS "<script></script>" and body "<p>Hi</p>" give
     * <html><head><style>a{}</style><script></script></head><body><p>Hi</p></body></html>. A null
     * htmlHead throws NullPointerException, and a null string is formatted as the text null.
     */
    public String generateHtml() {
        return String.format(MASTER_TEMPALTE, htmlHead.getCss(), htmlHead.getJs(), smallScreenHtml);
    }

    /**
     * True when either markup is present; the URLs are not considered, so data with only URLs
     * reports false.
     */
    public boolean supportsHtml() {
        return smallScreenHtml != null || largeScreenHtml != null;
    }

    /**
     * Both fields are MustExist and are parceled in the order css then js, which the Parcel
     * constructor must match.
     */
    @SanityCheck
    public static class HtmlHead implements Parcelable {

        public static Parcelable.Creator<HtmlHead> CREATOR = new Creator<HtmlHead>() {

            @Override
            public HtmlHead createFromParcel(final Parcel source) {
                return new HtmlHead(source);
            }

            @Override
            public HtmlHead[] newArray(final int size) {
                return new HtmlHead[size];
            }
        };

        @JsonProperty("CSS")
        @MustExist
        private String css;

        @JsonProperty("JS")
        @MustExist
        private String js;

        public HtmlHead() {}

        public String getCss() {
            return css;
        }

        public void setCss(final String css) {
            this.css = css;
        }

        public String getJs() {
            return js;
        }

        public void setJs(final String js) {
            this.js = js;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeValue(css);
            dest.writeValue(js);
        }

        private HtmlHead(final Parcel in) {
            this.css = (String) in.readValue(String.class.getClassLoader());
            this.js = (String) in.readValue(String.class.getClassLoader());
        }
    }
}
