/*
 * Bundles the optional decorations of a list content area (user mode banner, action timer, alert
 * and attribution) into one Parcelable object. A Builder attaches any subset, and each piece may
 * be null. Each shouldRender method combines a null check with that piece's own rule, so callers
 * can ask about each decoration separately. Parcelling nests the four fixtures in a fixed order,
 * and the private Parcel constructor reads them back in that order.
 */
package com.landarix.android.vertical.common.recyclerview.furnishings;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.landarix.core.model.common.Attribution;

public class RvContentFurnishings implements Parcelable {

    public static final Creator<RvContentFurnishings> CREATOR = new Creator<RvContentFurnishings>() {
        @Override public RvContentFurnishings createFromParcel(Parcel in) {
            return new RvContentFurnishings(in);
        }

        @Override public RvContentFurnishings[] newArray(int size) {
            return new RvContentFurnishings[size];
        }
    };

    private UserModeFixture userModeFixture;

    private ActionTimerFixture actionTimerFixture;

    private AlertViewFixture alertViewFixture;

    private AttributionFixture attributionFixture;

    /**
     * Mutates a single instance created up front, so build returns that instance and later add
     * calls still change it. Calling an add method twice keeps only the last value.
     */
    public static class Builder {
        private RvContentFurnishings furnishings;

        public Builder() {
            furnishings = new RvContentFurnishings();
        }

        public Builder addUserMode(UserModeFixture mUserModeFixture) {
            furnishings.userModeFixture = mUserModeFixture;
            return this;
        }

        public Builder addActionTimer(ActionTimerFixture timerFixture) {
            furnishings.actionTimerFixture = timerFixture;
            return this;
        }

        public Builder addAlertView(AlertViewFixture alertFixture) {
            furnishings.alertViewFixture = alertFixture;
            return this;
        }

        public Builder addAttribution(AttributionFixture attrFixture) {
            furnishings.attributionFixture = attrFixture;
            return this;
        }

        public RvContentFurnishings build() {
            return furnishings;
        }
    }

    /**
     * writeParcelable records each fixture's class name with its data and writes a null marker for
     * a null field, so absent decorations read back as null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(userModeFixture, flags);
        dest.writeParcelable(actionTimerFixture, flags);
        dest.writeParcelable(alertViewFixture, flags);
        dest.writeParcelable(attributionFixture, flags);
    }

    /**
     * The read order must match writeToParcel: user mode, timer, alert, attribution. Each class
     * loader is used to find the matching Creator.
     */
    private RvContentFurnishings(Parcel in) {
        userModeFixture = in.readParcelable(UserModeFixture.class.getClassLoader());
        actionTimerFixture = in.readParcelable(ActionTimerFixture.class.getClassLoader());
        alertViewFixture = in.readParcelable(AlertViewFixture.class.getClassLoader());
        attributionFixture = in.readParcelable(Attribution.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    private RvContentFurnishings() {
    }

    public UserModeFixture getUserModeFixture() {
        return userModeFixture;
    }

    public boolean shouldRenderUserMode() {
        return userModeFixture != null && userModeFixture.shouldRender();
    }

    public ActionTimerFixture getActionTimerFixture() {
        return actionTimerFixture;
    }

    /**
     * A timer with duration 0 returns false here even though the fixture exists.
     */
    public boolean shouldRenderActionTimer() {
        return actionTimerFixture != null && actionTimerFixture.shouldRender();
    }

    /* AlertView is rendered only when first line text is present */
    public AlertViewFixture getAlertViewFixture() {
        return alertViewFixture;
    }

    /**
     * The alert rule lives here rather than in AlertViewFixture: a null or empty first line hides
     * the alert whatever the second line and button labels hold.
     */
    public boolean shouldRenderAlertFixture() {
        return alertViewFixture != null && !TextUtils.isEmpty(alertViewFixture.getFirstLine());
    }

    public AttributionFixture getAttributionFixture() {
        return attributionFixture;
    }

    public boolean shouldRenderAttributionFixture() {
        return attributionFixture != null && attributionFixture.shouldRender();
    }
}
