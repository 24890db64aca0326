/*
 * Holds a log label, an include flag and a hint string with getters and setters; the
 * package-private fields are read and assigned directly by the parcel wrapper.
 */
package com.landarix.android.appcommon.bapi.model.qualityfeedback;

public class QfFreeFormQuestion {
    String logLabel;
    boolean includeFreeForm;
    String freeFormHint;

    public boolean isIncludeFreeForm() {
        return includeFreeForm;
    }

    public void setIncludeFreeForm(boolean includeFreeForm) {
        this.includeFreeForm = includeFreeForm;
    }

    public String getFreeFormHint() {
        return freeFormHint;
    }

    public void setFreeFormHint(String freeFormHint) {
        this.freeFormHint = freeFormHint;
    }

    public String getLogLabel() {
        return logLabel;
    }

    public void setLogLabel(String logLabel) {
        this.logLabel = logLabel;
    }
}
