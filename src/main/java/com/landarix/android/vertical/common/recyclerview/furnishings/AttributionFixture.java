/*
 * Reduces an Attribution model to the three values an attribution view needs: one logo URL, one
 * label and a provider URL. The constructor picks each value by a fallback order, setters let
 * callers override them, and the three strings are parcelled in a fixed order. shouldRender
 * reports whether there is a logo or a label to show.
 */
package com.landarix.android.vertical.common.recyclerview.furnishings;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.landarix.core.model.common.Attribution;

public class AttributionFixture implements Parcelable {

    public static final Creator<AttributionFixture> CREATOR = new Creator<AttributionFixture>() {
        @Override public AttributionFixture createFromParcel(Parcel in) {
            return new AttributionFixture(in);
        }

        @Override public AttributionFixture[] newArray(int size) {
            return new AttributionFixture[size];
        }
    };

    private String logoUrl;

    private String logoLabel;

    private String providerUrl;

    /**
     * Leaves every field null, so shouldRender returns false until a setter supplies a logo URL or
     * a label.
     */
    public AttributionFixture() {
    }

    public AttributionFixture(Attribution attribution) {
        // A null attribution gives the same all-null fixture as the no-argument constructor.
        if (attribution == null) {
            return;
        }
        /* Attribution view will render (in priority):
         * gray logo or logo url
         * logo label or text only label
         * provider url
         */
        if (!TextUtils.isEmpty(attribution.getGrayLogoUrl())) {
            // The gray logo wins: a gray URL "g" and a plain URL "p" give "g". An empty gray URL
            // falls back to "p", and if both are null or empty, logoUrl stays null.
            logoUrl = attribution.getGrayLogoUrl();
        } else if (!TextUtils.isEmpty(attribution.getLogoUrl())) {
            logoUrl = attribution.getLogoUrl();
        }
        // The label uses the same fallback, and TextUtils.isEmpty treats null and "" alike, so an
        // empty logo label falls through to the text-only label.
        if (!TextUtils.isEmpty(attribution.getLogoLabel())) {
            logoLabel = attribution.getLogoLabel();
        } else if (!TextUtils.isEmpty(attribution.getTextOnlyLabel())) {
            logoLabel = attribution.getTextOnlyLabel();
        }
        // An empty provider URL is left as null rather than copied as "".
        if (!TextUtils.isEmpty(attribution.getProviderUrl())) {
            providerUrl = attribution.getProviderUrl();
        }
    }

    protected AttributionFixture(Parcel in) {
        logoUrl = in.readString();
        logoLabel = in.readString();
        providerUrl = in.readString();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logoUrl);
        dest.writeString(logoLabel);
        dest.writeString(providerUrl);
    }

    @Override public int describeContents() {
        return 0;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getLogoLabel() {
        return logoLabel;
    }

    public void setLogoLabel(String logoLabel) {
        this.logoLabel = logoLabel;
    }

    public String getProviderUrl() {
        return providerUrl;
    }

    public void setProviderUrl(String providerUrl) {
        this.providerUrl = providerUrl;
    }

    /**
     * A provider URL alone does not count, so a fixture holding only providerUrl returns false.
     * This is a null check, not an emptiness check, so a setter given "" makes it true.
     */
    public boolean shouldRender() {
        return logoUrl != null || logoLabel != null;
    }
}
