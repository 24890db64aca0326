// Stand-in for the Localytics androidx SDK's MessagingListenerV2Adapter, which no registry serves.
// Only the callbacks the project overrides are here, with the SDK's pass-through defaults.
package com.localytics.androidx;

import androidx.core.app.NotificationCompat;

public class MessagingListenerV2Adapter {

    public boolean localyticsShouldShowPushNotification(PushCampaign campaign) {
        return true;
    }

    public NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder builder, PushCampaign campaign) {
        return builder;
    }

    public InAppConfiguration localyticsWillDisplayInAppMessage(InAppCampaign campaign, InAppConfiguration configuration) {
        return configuration;
    }
}
