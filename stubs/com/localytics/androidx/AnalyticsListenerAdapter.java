// Stand-in for the Localytics androidx SDK's AnalyticsListenerAdapter, which no registry serves.
// Only the callback the project overrides is here; this stand-in never opens a session, so it is
// not called.
package com.localytics.androidx;

public class AnalyticsListenerAdapter {

    public void localyticsSessionWillOpen(boolean isFirst, boolean isUpgrade, boolean isResume) {
    }
}
