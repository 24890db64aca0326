/*
 * Base view holder for dashboard widgets, which also act as their own DashboardClickCallbacks.
 */
package com.landarix.android.two.screen.dashboard.widget

import android.content.ContentValues
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.alert.banner.BannerAlert

/**
 * Holds a view used in the content recycler view.
 */
abstract class DashboardWidgetVh(itemView: View) :
    RecyclerView.ViewHolder(itemView),

    DashboardClickCallbacks {

    /**
     * For types whose factory returns null, such as Header, nothing is shown. Otherwise a new
     * banner goes to the app-wide alert repository.
     */
    override fun showBanner(dashboardWidgetType: DashboardWidgetType) {
        dashboardWidgetType.createBannerAlert()
                ?.also { bannerAlert -> HoundApplication.graph2.alertRepo.display(bannerAlert) }
    }

    /**
     * Subclasses override this to report which UI elements they show; the default reports none.
     */
    open fun getDisplayedElements(): List<Pair<Logger.HoundEventGroup.UiElement, ContentValues?>> {
        return emptyList()
    }
}
