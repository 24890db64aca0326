/*
 * Holds attribution data: a logo image URL and a gray variant, a logo label, a text-only label, a
 * provider URL and an inline-inclusion flag. Jackson binds each of these to the JSON key in its
 * @JsonProperty. Attribution$$Parcelable reads and writes these same six fields in a fixed order,
 * so a new field needs matching lines in both its read and its write.
 */
package com.landarix.core.model.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.core.two.ConvoResponseModel;

/**
 * Model for the "Attribution" JSON object; fields are package-private so the helper and parcel
 * wrapper in this package can read and write them directly.
 */
@SanityCheck
public class Attribution implements ConvoResponseModel {

    /**
     * The JSON key, not the field name, is the wire format: renaming the field leaves the JSON
     * form unchanged, while changing the key string changes which JSON key fills it.
     */
    @JsonProperty("LogoImageURL")
    @MustExist
    String logoUrl;

    @JsonProperty("LogoImageGrayURL")
    String grayLogoUrl;

    @JsonProperty("LogoLabel")
    String logoLabel;

    @JsonProperty("TextOnlyLabel")
    String textOnlyLabel;

    @JsonProperty("ProviderURL")
    String providerUrl;

    /**
     * A primitive, so an absent JSON key leaves it false rather than null.
     */
    @JsonProperty("RequiredToIncludeInline")
    boolean requiredToIncludeInline;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getGrayLogoUrl() {
        return grayLogoUrl;
    }

    public void setGrayLogoUrl(String grayLogoUrl) {
        this.grayLogoUrl = grayLogoUrl;
    }

    public String getLogoLabel() {
        return logoLabel;
    }

    public void setLogoLabel(String logoLabel) {
        this.logoLabel = logoLabel;
    }

    public String getTextOnlyLabel() {
        return textOnlyLabel;
    }

    public void setTextOnlyLabel(String textOnlyLabel) {
        this.textOnlyLabel = textOnlyLabel;
    }

    public String getProviderUrl() {
        return providerUrl;
    }

    public void setProviderUrl(String providerUrl) {
        this.providerUrl = providerUrl;
    }

    public boolean isRequiredToIncludeInline() {
        return requiredToIncludeInline;
    }

    public void setRequiredToIncludeInline(boolean requiredToIncludeInline) {
        this.requiredToIncludeInline = requiredToIncludeInline;
    }
}
