// Stand-in for the old Localytics SDK (com.localytics.android.Localytics), which no registry
// serves. Only the members the project calls are here. Nothing is sent anywhere: attributes are
// not stored and upload() has nothing to upload.
package com.localytics.android;

import android.app.Activity;
import android.content.Intent;

public final class Localytics {

    /** Scope of a profile attribute. */
    public enum ProfileScope {
        APPLICATION
    }

    private Localytics() {
    }

    /** Lets Localytics look at an intent for its own campaign links; none are handled here. */
    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void setProfileAttribute(String attributeName, String attributeValue, ProfileScope scope) {
    }

    public static void upload() {
    }
}
