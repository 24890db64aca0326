package com.landarix.android.two.screen.dashboard.widget

// Marker interface for the dashboard widget models.
interface DashboardWidgetModel
