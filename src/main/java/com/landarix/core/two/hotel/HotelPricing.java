/*
 * Holds the price breakdown of a hotel offer, mapped from JSON by Jackson through property names
 * prefixed with Hotel. Every rate is a nullable Double, so an absent value stays null rather than
 * 0, while showPriceRange is a primitive that starts as false. Only the currency code and the
 * symbol carry @MustExist. The fields are package-private so HotelPricing$$Parcelable copies them
 * directly; nothing here computes or cross-checks the rates.
 */
package com.landarix.core.two.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class HotelPricing {
    /**
     * Nullable, so a missing rate can be told apart from a rate of zero; code that unboxes any of
     * these getters must check for null first.
     */
    @JsonProperty("HotelBaseRate")
    Double baseRate;
    @JsonProperty("HotelMandatoryTaxesAndFeesRate")
    Double mandatoryTaxesAndFeesRate;
    @JsonProperty("HotelNightlyBaseRate")
    Double nightlyBaseRate;
    @JsonProperty("HotelNightlyMaxBaseRate")
    Double nightlyMaxBaseRate;
    @JsonProperty("HotelNightlyMinBaseRate")
    Double nightlyMinBaseRate;
    @JsonProperty("HotelNightlyTotalRate")
    Double nightlyTotalRate;
    @JsonProperty("HotelRateCurrency")
    @MustExist
    String rateCurrency;
    @JsonProperty("HotelRateCurrencySymbol")
    @MustExist
    String rateCurrencySymbol;
    /**
     * Primitive, so when the JSON omits the key it keeps the Java default of false and has no null
     * state.
     */
    @JsonProperty("HotelShowPriceRange")
    boolean showPriceRange;
    @JsonProperty("HotelTaxesAndFeesRate")
    Double taxesAndFeesRate;
    @JsonProperty("HotelTotalRate")
    Double totalRate;

    public Double getBaseRate() {
        return baseRate;
    }

    public Double getMandatoryTaxesAndFeesRate() {
        return mandatoryTaxesAndFeesRate;
    }

    public Double getNightlyBaseRate() {
        return nightlyBaseRate;
    }

    public Double getNightlyMaxBaseRate() {
        return nightlyMaxBaseRate;
    }

    public Double getNightlyMinBaseRate() {
        return nightlyMinBaseRate;
    }

    public Double getNightlyTotalRate() {
        return nightlyTotalRate;
    }

    public String getRateCurrency() {
        return rateCurrency;
    }

    public String getRateCurrencySymbol() {
        return rateCurrencySymbol;
    }

    public Double getTaxesAndFeesRate() {
        return taxesAndFeesRate;
    }

    public Double getTotalRate() {
        return totalRate;
    }

    public boolean isShowPriceRange() {
        return showPriceRange;
    }

    /**
     * The rate setters accept null, which HotelPricing$$Parcelable writes as a -1 marker and
     * restores as null.
     */
    public void setBaseRate(Double baseRate) {
        this.baseRate = baseRate;
    }

    public void setMandatoryTaxesAndFeesRate(Double mandatoryTaxesAndFeesRate) {
        this.mandatoryTaxesAndFeesRate = mandatoryTaxesAndFeesRate;
    }

    public void setNightlyBaseRate(Double nightlyBaseRate) {
        this.nightlyBaseRate = nightlyBaseRate;
    }

    public void setNightlyMaxBaseRate(Double nightlyMaxBaseRate) {
        this.nightlyMaxBaseRate = nightlyMaxBaseRate;
    }

    public void setNightlyMinBaseRate(Double nightlyMinBaseRate) {
        this.nightlyMinBaseRate = nightlyMinBaseRate;
    }

    public void setNightlyTotalRate(Double nightlyTotalRate) {
        this.nightlyTotalRate = nightlyTotalRate;
    }

    public void setRateCurrency(String rateCurrency) {
        this.rateCurrency = rateCurrency;
    }

    public void setRateCurrencySymbol(String rateCurrencySymbol) {
        this.rateCurrencySymbol = rateCurrencySymbol;
    }

    public void setShowPriceRange(boolean showPriceRange) {
        this.showPriceRange = showPriceRange;
    }

    public void setTaxesAndFeesRate(Double taxesAndFeesRate) {
        this.taxesAndFeesRate = taxesAndFeesRate;
    }

    public void setTotalRate(Double totalRate) {
        this.totalRate = totalRate;
    }
}
