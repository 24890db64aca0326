/*
 * Chooses between US customary and metric units. getDefault picks one from the country of the
 * device locale, and parse maps a stored string back to a constant. Each constant carries the
 * texts shown for it and a logging attribute.
 */
package com.landarix.android.comp.util;

import java.util.Locale;

/**
 * The unit system answers use. The title and sub title are shown in the settings; the title,
 * lower cased, is also the value synced to the account, and {@link #parse(String)} reads it back.
 */
public enum UnitTypeOption {
    US("US", "Miles, feet, pounds, Fahrenheit", "US"),
    METRIC("Metric", "Kilometers, meters, kilograms, Celsius", "Metric");

    /**
     * Countries that use US customary units; every other country defaults to metric.
     */
    private static final String[] US_UNIT_COUNTRIES = {"US", "LR", "MM"};

    private final String title;
    private final String subTitle;
    private final String loggingAttribute;

    UnitTypeOption(String title, String subTitle, String loggingAttribute) {
        this.title = title;
        this.subTitle = subTitle;
        this.loggingAttribute = loggingAttribute;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getLoggingAttribute() {
        return loggingAttribute;
    }

    /**
     * The unit system of the device's country (US customary in the US, Liberia and Myanmar,
     * metric elsewhere).
     */
    public static UnitTypeOption getDefault() {
        // Locale.getCountry can be an empty string when the locale has no country; that matches no
        // entry, so the result is METRIC.
        final String country = Locale.getDefault().getCountry();
        for (String usCountry : US_UNIT_COUNTRIES) {
            if (usCountry.equalsIgnoreCase(country)) {
                return US;
            }
        }
        return METRIC;
    }

    /**
     * Reads a stored or synced value: the constant's name or its title, in any case.
     *
     * @return the matching option, or null when the value matches none
     */
    public static UnitTypeOption parse(String value) {
        if (value == null) {
            return null;
        }
        // Trimmed first, so " Metric " still parses to METRIC.
        final String trimmed = value.trim();
        for (UnitTypeOption option : values()) {
            // Both the constant's name and its title are accepted. For US the two are the same
            // text, and for METRIC they differ only in case, so "METRIC", "Metric" and "metric"
            // all give METRIC.
            if (option.name().equalsIgnoreCase(trimmed) || option.title.equalsIgnoreCase(trimmed)) {
                return option;
            }
        }
        return null;
    }
}
