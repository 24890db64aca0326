// Stand-in for the Localytics androidx SDK's package-private MarketingLogger, which no registry
// serves. Only get(LocalyticsManager), which the project's FirebaseTokenService in this package
// calls. It logs nothing anywhere.
package com.localytics.androidx;

final class MarketingLogger {

    private final LocalyticsManager manager;

    private MarketingLogger(LocalyticsManager manager) {
        this.manager = manager;
    }

    static MarketingLogger get(LocalyticsManager manager) {
        return new MarketingLogger(manager);
    }
}
