/*
 * Holds the settings of a timed action row: progress text, a duration, an optional action label
 * and icon, a display state and a dismissed flag. A Builder fills it in. The object travels
 * through a Parcel, with its fields written and read back in the same fixed order.
 * RvContentFurnishings calls shouldRender to decide whether the timer shows, which needs a
 * positive duration and a state other than HIDDEN.
 */
package com.landarix.android.vertical.common.recyclerview.furnishings;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ActionTimerFixture implements Parcelable {

    /**
     * Source-retention marker for the state ints, so it has no effect at runtime and any int can
     * still be passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    /**
     * Of the three named states, only HIDDEN is tested in this class, in shouldRender.
     */
    public static final int IN_PROGRESS = 0;
    public static final int IN_ACTION = 1;
    public static final int HIDDEN = 2;

    public interface ActionListener {
        void onActionCompleted();

        void onActionCancelled();
    }

    public static final Creator<ActionTimerFixture> CREATOR = new Creator<ActionTimerFixture>() {
        @Override public ActionTimerFixture createFromParcel(Parcel in) {
            return new ActionTimerFixture(in);
        }

        @Override public ActionTimerFixture[] newArray(int size) {
            return new ActionTimerFixture[size];
        }
    };

    /**
     * The Builder writes into a single fixture created in its constructor, and build returns that
     * same instance, so setter calls made after build still change the built object. Unset fields
     * keep their defaults: state IN_ACTION, icon -1, dismissed false and action text null.
     */
    public static class Builder {
        private ActionTimerFixture fixture;

        public Builder(String mProgressText, int mDuration) {
            fixture = new ActionTimerFixture();
            fixture.progressText = mProgressText;
            fixture.duration = mDuration;
        }

        public Builder setActionText(String val) {
            fixture.actionText = val;
            return this;
        }

        public Builder setActionIcon(int res) {
            fixture.actionIconRes = res;
            return this;
        }

        /* TimerView will render in IN_ACTION state by default */
        public Builder setActionState(@State int state) {
            fixture.state = state;
            return this;
        }

        public ActionTimerFixture build() {
            return fixture;
        }
    }

    // with a zero or negative duration
    // the TimerView will not render
    private int duration = 0;

    private boolean dismissed;

    private String progressText;

    private String actionText;

    private int actionIconRes = -1;

    @State
    private int state = IN_ACTION;

    private ActionTimerFixture() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: state, duration, dismissed byte, progress
     * text, action text, icon. Changing one side without the other shifts every later value.
     */
    private ActionTimerFixture(Parcel in) {
        state = in.readInt();
        duration = in.readInt();
        dismissed = in.readByte() != 0;
        progressText = in.readString();
        actionText = in.readString();
        actionIconRes = in.readInt();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeInt(duration);
        // The boolean goes over as one byte, 1 for true and 0 for false; the reading constructor
        // treats any nonzero byte as true.
        dest.writeByte((byte) (dismissed ? 1 : 0));
        dest.writeString(progressText);
        dest.writeString(actionText);
        dest.writeInt(actionIconRes);
    }

    @Override public int describeContents() {
        return 0;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    /**
     * Dismissed can change after building and is carried through the parcel, but it plays no part
     * in shouldRender.
     */
    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public String getProgressText() {
        return progressText;
    }

    public String getActionText() {
        return actionText;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getActionIconRes() {
        return actionIconRes;
    }

    /**
     * Package-private so RvContentFurnishings can call it. For example, duration 5 with state
     * IN_PROGRESS renders, while duration 0 with state IN_ACTION, or duration 5 with state HIDDEN,
     * does not.
     */
    boolean shouldRender() {
        return duration > 0 && state != HIDDEN;
    }
}
