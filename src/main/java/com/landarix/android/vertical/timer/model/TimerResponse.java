/*
 * Carries one Timer, read by Jackson from the JSON key "Timer" and marked @MustExist for the
 * sanity check, and lets it pass between Android components as a Parcelable.
 */
package com.landarix.android.vertical.timer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

@SanityCheck
public class TimerResponse implements Parcelable {
    @JsonProperty("Timer")
    @MustExist
    private Timer timer;

    public TimerResponse() {}

    public Timer getTimer() {
        return timer;
    }

    public void setTimer(Timer timer) {
        this.timer = timer;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; with one field that is just the
     * timer, so adding a field means changing both together.
     */
    protected TimerResponse(Parcel in) {
        timer = in.readParcelable(Timer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(timer, 0);
    }

    public static final Parcelable.Creator<TimerResponse> CREATOR =
            new Parcelable.Creator<TimerResponse>() {
                @Override
                public TimerResponse createFromParcel(Parcel in) {
                    return new TimerResponse(in);
                }

                @Override
                public TimerResponse[] newArray(int size) {
                    return new TimerResponse[size];
                }
            };

}
