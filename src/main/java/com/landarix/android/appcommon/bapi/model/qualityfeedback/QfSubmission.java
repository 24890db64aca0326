/*
 * Holds the list of answers; it starts empty, but the setter or a parcel read can make it null.
 */
package com.landarix.android.appcommon.bapi.model.qualityfeedback;

import java.util.ArrayList;
import java.util.List;

public class QfSubmission {
    List<QfAnswer> answers = new ArrayList<>();

    public List<QfAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<QfAnswer> answers) {
        this.answers = answers;
    }
}
