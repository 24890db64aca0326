/*
 * Holds a hotel's price figures as a plain model. Jackson fills the fields from the JSON keys
 * named in each @JsonProperty, and the public getters and setters read and write them with no
 * checks or conversion. The fields are package-private so that the PackageHelper and Parcelable
 * classes in this package can reach them directly. The rates are boxed Doubles and stay null when
 * their key is absent, while showPriceRange is a primitive that defaults to false.
 */
package com.landarix.core.model.sdk.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * The class declares no constructor, so readHotelPricing and Jackson use the implicit no-argument
 * one; adding a constructor with parameters removes it unless a no-argument one is added as well.
 */
@SanityCheck
@SuppressWarnings("unused")
public class HotelPricing {
    @JsonProperty("HotelRateCurrency")
    @MustExist
    String rateCurrency;

    @JsonProperty("HotelNightlyBaseRate")
    Double nightlyBaseRate;

    @JsonProperty("HotelBaseRate")
    Double baseRate;

    @JsonProperty("HotelTotalRate")
    Double totalRate;

    @JsonProperty("HotelTaxesAndFeesRate")
    Double taxesAndFeesRate;

    @JsonProperty("HotelNightlyMinBaseRate")
    Double nightlyMinBaseRate;

    @JsonProperty("HotelNightlyTotalRate")
    Double nightlyTotalRate;

    /**
     * Whether the price range should be shown.
     */
    @JsonProperty("HotelShowPriceRange")
    boolean showPriceRange;

    /**
     * Symbol of the currency given in {@link #rateCurrency}.
     */
    @MustExist
    @JsonProperty("HotelRateCurrencySymbol")
    String rateCurrencySymbol;

    /**
     * Kept separate from taxesAndFeesRate; nothing in this class derives either one from the other
     * or from totalRate.
     */
    @JsonProperty("HotelMandatoryTaxesAndFeesRate")
    Double mandatoryTaxesAndFeesRate;

    /**
     * Max nightly rate.
     */
    @JsonProperty("HotelNightlyMaxBaseRate")
    Double nightlyMaxBaseRate;

    public Double getNightlyMinBaseRate() {
        return nightlyMinBaseRate;
    }

    public void setNightlyMinBaseRate(Double nightlyMinBaseRate) {
        this.nightlyMinBaseRate = nightlyMinBaseRate;
    }

    public String getRateCurrency() {
        return rateCurrency;
    }

    public void setRateCurrency(String rateCurrency) {
        this.rateCurrency = rateCurrency;
    }

    public String getRateCurrencySymbol() {
        return rateCurrencySymbol;
    }

    public void setRateCurrencySymbol(String rateCurrencySymbol) {
        this.rateCurrencySymbol = rateCurrencySymbol;
    }

    public Double getTaxesAndFeesRate() {
        return taxesAndFeesRate;
    }

    public void setTaxesAndFeesRate(Double taxesAndFeesRate) {
        this.taxesAndFeesRate = taxesAndFeesRate;
    }

    public Double getNightlyTotalRate() {
        return nightlyTotalRate;
    }

    public void setNightlyTotalRate(Double nightlyTotalRate) {
        this.nightlyTotalRate = nightlyTotalRate;
    }

    public Double getNightlyBaseRate() {
        return nightlyBaseRate;
    }

    public void setNightlyBaseRate(Double nightlyBaseRate) {
        this.nightlyBaseRate = nightlyBaseRate;
    }

    /**
     * Returns false when the JSON had no HotelShowPriceRange key, since the primitive field keeps
     * its default.
     */
    public boolean isShowPriceRange() {
        return showPriceRange;
    }

    public void setShowPriceRange(boolean showPriceRange) {
        this.showPriceRange = showPriceRange;
    }

    public Double getBaseRate() {
        return baseRate;
    }

    public void setBaseRate(Double baseRate) {
        this.baseRate = baseRate;
    }

    public Double getTotalRate() {
        return totalRate;
    }

    public void setTotalRate(Double totalRate) {
        this.totalRate = totalRate;
    }

    public Double getNightlyMaxBaseRate() {
        return nightlyMaxBaseRate;
    }

    public void setNightlyMaxBaseRate(Double nightlyMaxBaseRate) {
        this.nightlyMaxBaseRate = nightlyMaxBaseRate;
    }

    public Double getMandatoryTaxesAndFeesRate() {
        return mandatoryTaxesAndFeesRate;
    }

    public void setMandatoryTaxesAndFeesRate(Double mandatoryTaxesAndFeesRate) {
        this.mandatoryTaxesAndFeesRate = mandatoryTaxesAndFeesRate;
    }

}
