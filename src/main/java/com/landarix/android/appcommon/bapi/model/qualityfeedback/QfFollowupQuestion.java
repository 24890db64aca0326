/*
 * Carries the follow-up question as mutable fields. QfFollowupQuestion$$Parcelable reads and
 * writes them directly, which is why they are package-private.
 */
package com.landarix.android.appcommon.bapi.model.qualityfeedback;

import java.util.ArrayList;
import java.util.List;

/**
 * The follow-up question after a negative answer: its text, the images one of which is shown, and
 * the reasons offered.
 */
public class QfFollowupQuestion {
    String question;
    /**
     * Both lists start empty, but the setters accept null. The parcel wrapper writes null as size
     * -1 and restores it as null.
     */
    List<String> imageUrls = new ArrayList<>();
    List<QfAnswer> answers = new ArrayList<>();

    public String getQuestion() {
        return question;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public List<QfAnswer> getAnswers() {
        return answers;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setAnswers(List<QfAnswer> answers) {
        this.answers = answers;
    }
}
