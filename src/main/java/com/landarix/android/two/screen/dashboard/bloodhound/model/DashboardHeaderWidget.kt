/*
 * A widget whose constructor presets its type to "Header" and its width to "Full".
 */
package com.landarix.android.two.screen.dashboard.bloodhound.model

class DashboardHeaderWidget : DashboardWidget() {
    init {
        type = "Header"
        width = "Full"
    }
}
