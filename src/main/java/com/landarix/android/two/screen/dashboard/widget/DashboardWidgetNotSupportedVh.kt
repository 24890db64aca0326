/*
 * View holder for widgets of unknown type; adds nothing to DashboardWidgetVh.
 */
package com.landarix.android.two.screen.dashboard.widget

import android.view.View

class DashboardWidgetNotSupportedVh(itemView: View) : DashboardWidgetVh(itemView)
