// Stand-in for the Localytics androidx SDK's package-private LocalyticsManager, which no registry
// serves. Only getInstance(), which the project's FirebaseTokenService in this package calls.
package com.localytics.androidx;

final class LocalyticsManager {

    private static final LocalyticsManager INSTANCE = new LocalyticsManager();

    private LocalyticsManager() {
    }

    static LocalyticsManager getInstance() {
        return INSTANCE;
    }
}
