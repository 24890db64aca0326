/*
 * Models one incremental update that carries a single CommandResult, the position Index it belongs
 * at, and whether that result is final. sanityCheck accepts only the format "HoundQueryUpdate"
 * with version "1.0" and throws SanityException on anything else, so callers can reject other
 * message shapes before using the result.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

@SanityCheck
public class HoundUpdate implements SanityCheckable {
    @MustExist
    @JsonProperty("Format")
    String format;

    @MustExist
    @JsonProperty("FormatVersion")
    String formatVersion;

    /**
     * As a primitive, index reads 0 when Index is absent, the same as a real first position.
     */
    @MustExist
    @JsonProperty("Index")
    int index;

    /**
     * As a primitive, isFinal reads false when IsFinal is absent.
     */
    @MustExist
    @JsonProperty("IsFinal")
    boolean isFinal;

    @MustExist
    @JsonProperty("Result")
    CommandResult result;

    public String getFormat() {
        return format;
    }

    public String getFormatVersion() {
        return formatVersion;
    }

    public int getIndex() {
        return index;
    }

    public CommandResult getResult() {
        return result;
    }

    public boolean isFinal() {
        return isFinal;
    }

    @Override
    public void sanityCheck() throws SanityException {
        if (!"HoundQueryUpdate".equals(format)) {
            throw new SanityException("Received format: " + format + ", the JSON format must be " +  "HoundQueryUpdate");
        }
        if (!"1.0".equals(formatVersion)) {
            throw new SanityException("The JSON format version must be " +  "1.0");
        }
    }

    public void setFinal(boolean isFinal) {
        this.isFinal = isFinal;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFormatVersion(String formatVersion) {
        this.formatVersion = formatVersion;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setResult(CommandResult result) {
        this.result = result;
    }
}
