/*
 * Holds a hotel's price figures and currency, filled from JSON by Jackson through the JsonProperty
 * names. It is carried between Android components by HotelPricing$$Parcelable, which sets the
 * package-private fields directly. The rate fields are boxed Doubles, so an absent value stays
 * null, while showPriceRange is a primitive and is false unless set. The three Int getters give
 * whole-number views of the nightly minimum, base and maximum rates.
 */
package com.landarix.android.vertical.hotel.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

@SanityCheck
public class HotelPricing {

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

    /**
     * Unlike the rates, the currency code and its symbol carry MustExist for this class's
     * SanityCheck.
     */
    @JsonProperty("HotelRateCurrency")
    @MustExist
    String rateCurrency;

    @JsonProperty("HotelRateCurrencySymbol")
    @MustExist
    String rateCurrencySymbol;

    @JsonProperty("HotelShowPriceRange")
    boolean showPriceRange;

    @JsonProperty("HotelTaxesAndFeesRate")
    Double taxesAndFeesRate;

    @JsonProperty("HotelTotalRate")
    Double totalRate;

    public Double getNightlyMinBaseRate() {
        return nightlyMinBaseRate;
    }

    /**
     * Casts toward zero rather than rounding, so 89.99 gives 89 and -3.7 gives -3; the field must
     * be non-null, because unboxing null throws NullPointerException.
     */
    public int getNightlyMinBaseRateInt() {
        return (int) nightlyMinBaseRate.doubleValue();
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

    /**
     * Same truncation as getNightlyMinBaseRateInt, and it likewise needs a non-null
     * nightlyBaseRate.
     */
    public int getNightlyBaseRateInt() {
        return (int) nightlyBaseRate.doubleValue();
    }

    public void setNightlyBaseRate(Double nightlyBaseRate) {
        this.nightlyBaseRate = nightlyBaseRate;
    }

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

    /**
     * Same truncation and non-null requirement; the cast clamps a value beyond the int range to
     * Integer.MAX_VALUE or Integer.MIN_VALUE.
     */
    public int getNightlyMaxBaseRateInt() {
        return (int) nightlyMaxBaseRate.doubleValue();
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
