/*
 * Carries the initial question as package-private fields, so QfInitialQuestion$$Parcelable can
 * read and write them directly. answers starts empty, though setAnswers may set null.
 */
package com.landarix.android.appcommon.bapi.model.qualityfeedback;

import java.util.ArrayList;
import java.util.List;

/**
 * The first quality feedback question (on the card) and its answers.
 */
public class QfInitialQuestion {
    String question;
    List<QfAnswer> answers = new ArrayList<>();

    public String getQuestion() {
        return question;
    }

    public List<QfAnswer> getAnswers() {
        return answers;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswers(List<QfAnswer> answers) {
        this.answers = answers;
    }
}
