// Stand-in for the Localytics androidx SDK (com.localytics.androidx.Localytics), which no registry
// serves. Only the members the project calls are here. Nothing is sent anywhere: no session is
// opened, no attribute, dimension or screen is recorded, and push registration goes nowhere, so
// no Localytics campaign or message ever reaches this app.
package com.localytics.androidx;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.Map;

public final class Localytics {

    /** Scope of a profile attribute. */
    public enum ProfileScope {
        APPLICATION
    }

    /** Side of an in-app message on which the dismiss button sits. */
    public enum InAppMessageDismissButtonLocation {
        RIGHT
    }

    private Localytics() {
    }

    public static void autoIntegrate(Application application) {
    }

    /**
     * Listeners passed here and to setMessagingListener are dropped, so their callbacks never run
     * here; the real SDK keeps them and calls them.
     */
    public static void setAnalyticsListener(AnalyticsListenerAdapter listener) {
    }

    public static void setMessagingListener(MessagingListenerV2Adapter listener) {
    }

    /**
     * Empty: the real SDK turns location monitoring on or off here; nothing is monitored in this
     * stub.
     */
    public static void setLocationMonitoringEnabled(boolean enabled) {
    }

    public static void upload() {
    }

    /** No in-app campaigns exist here, so a trigger shows nothing. */
    public static void triggerInAppMessage(String triggerName) {
    }

    public static void setNotificationsDisabled(boolean disabled) {
    }

    public static void registerPush() {
    }

    public static void setPushRegistrationId(String registrationId) {
    }

    public static void setCustomerId(String customerId) {
    }

    /** Lets Localytics look at an intent for its own campaign links; none are handled here. */
    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void setCustomDimension(int dimension, String value) {
    }

    public static void tagScreen(String screen) {
    }

    public static void tagEvent(String event, Map<String, String> attributes) {
    }

    public static void incrementProfileAttribute(String attributeName, long incrementValue, ProfileScope scope) {
    }

    public static void setProfileAttribute(String attributeName, String attributeValue, ProfileScope scope) {
    }

    /**
     * Returns whether the push payload was a Localytics message and has been handled. Nothing is
     * registered with Localytics here, so no payload is one of its messages: always false, and
     * the caller handles the message itself.
     */
    public static boolean handleFirebaseMessage(Map<String, String> messageData) {
        return false;
    }
}
