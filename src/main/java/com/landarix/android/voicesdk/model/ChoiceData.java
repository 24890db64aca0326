package com.landarix.android.voicesdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Java representation of the `Choices` section in a DualityDisambiguationCommandKind.
 *
 * The `ChoiceData` class represents a single object in an array of choices (ex: "Tesla, and Ferrari" are two separate instances of the class)
 */
public class ChoiceData implements Parcelable {
    private String transcription;
    private long confidenceScore;
    private int weight;

    public ChoiceData() {
    }

    public String getTranscription() {
        return transcription;
    }

    public void setTranscription(final String transcription) {
        this.transcription = transcription;
    }

    public long getConfidenceScore() {
        return confidenceScore;
    }

    public void setConfidenceScore(final long confidenceScore) {
        this.confidenceScore = confidenceScore;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(final int weight) {
        this.weight = weight;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Values are written with writeValue, so the boxed Long and Integer must be read back in this
     * exact order.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(transcription);
        out.writeValue(confidenceScore);
        out.writeValue(weight);
    }

    public static final Parcelable.Creator<ChoiceData> CREATOR = new Parcelable.Creator<ChoiceData>() {
        public ChoiceData createFromParcel(Parcel in) {
            return new ChoiceData(in);
        }

        public ChoiceData[] newArray(int size) {
            return new ChoiceData[size];
        }
    };

    private ChoiceData(Parcel in) {
        // Order must match writeToParcel: transcription, confidenceScore, weight; the casts rely
        // on writeValue boxing the primitives.
        transcription = (String) in.readValue(null);
        confidenceScore = (Long) in.readValue(null);
        weight = (Integer) in.readValue(null);
    }
}
