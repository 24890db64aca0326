/*
 * Holds the five parts of a feedback flow with plain getters and setters. The fields are
 * package-private because the parcel wrapper in this package reads and assigns them directly, so
 * renaming them or making them private would break it.
 */
package com.landarix.android.appcommon.bapi.model.qualityfeedback;

/* The config that determines the text, actions, etc for the series of question screens. */
public class QfConfig {
    /**
     * None of the fields has an initializer, so every part is null until it is set.
     */
    QfDisplayRules displayRules;
    QfInitialQuestion initialQuestion;
    QfFollowupQuestion followupQuestion;
    QfFreeFormQuestion freeFormQuestion;
    QfSubmission submissionThankYou;

    public QfDisplayRules getDisplayRules() {
        return displayRules;
    }

    public void setDisplayRules(QfDisplayRules displayRules) {
        this.displayRules = displayRules;
    }

    public QfInitialQuestion getInitialQuestion() {
        return initialQuestion;
    }

    public void setInitialQuestion(QfInitialQuestion initialQuestion) {
        this.initialQuestion = initialQuestion;
    }

    public QfFollowupQuestion getFollowupQuestion() {
        return followupQuestion;
    }

    public void setFollowupQuestion(QfFollowupQuestion followupQuestion) {
        this.followupQuestion = followupQuestion;
    }

    public QfFreeFormQuestion getFreeFormQuestion() {
        return freeFormQuestion;
    }

    public void setFreeFormQuestion(QfFreeFormQuestion freeFormQuestion) {
        this.freeFormQuestion = freeFormQuestion;
    }

    public QfSubmission getSubmissionThankYou() {
        return submissionThankYou;
    }

    public void setSubmissionThankYou(QfSubmission submissionThankYou) {
        this.submissionThankYou = submissionThankYou;
    }
}
