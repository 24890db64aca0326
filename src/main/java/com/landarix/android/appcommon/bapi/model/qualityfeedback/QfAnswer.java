/*
 * Holds one answer as three plain strings with getters and setters and no JSON annotations; the
 * fields are package-private so the Parcelable wrapper in this package can copy them directly.
 */
package com.landarix.android.appcommon.bapi.model.qualityfeedback;


/**
 * One answer offered to a quality feedback question: its kind ("Good"/"Bad" on the first
 * question), the text shown and the label logged.
 */
public class QfAnswer {
    String type;
    String displayText;
    String logLabel;

    public String getType() {
        return type;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getLogLabel() {
        return logLabel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setLogLabel(String logLabel) {
        this.logLabel = logLabel;
    }
}
