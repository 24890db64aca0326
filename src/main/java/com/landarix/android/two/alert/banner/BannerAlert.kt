/*
 * Describes a banner alert and puts it on screen. A Builder collects the icon, title, subtitle and
 * action, resolving string resources through the application context, and build produces the
 * alert. show creates a BannerView in the given container and wires it: click handling when a
 * SearchHost is present, plus a swipe-up gesture. It then adds the view under an entry transition.
 * The dismiss click and the swipe-up both end in removeFrom, which removes the view, logs and
 * reports to AlertRepo; remove reports to AlertRepo without touching any view.
 */
package com.landarix.android.two.alert.banner

import android.content.Context
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.logBannerAlertDismiss
import com.landarix.android.two.alert.logBannerAlertDisplay
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.search.host.SearchHost

/**
 * Represents a banner alert. Provides utilities for display
 */
data class BannerAlert(
        val identity: Identity?,
        val alertType: AlertType,
        private val iconRes: Int,
        private val title: String,
        private val subtitle: String?,
        private val action: String?
) {
    /**
     * Declared in the body rather than the constructor, so it is left out of the data class's
     * equals, hashCode, copy and toString.
     */
    private val alertRepo: AlertRepo = HoundApplication.graph2.alertRepo

    companion object {
        private val LOG_TAG = BannerAlert::class.java.simpleName
    }

    /**
     * Utility for building out a [BannerAlert] object
     */
    class Builder(private val identity: Identity?, private val alertType: AlertType) {
        private val context: Context = HoundApplication.graph.context
        /**
         * -1 stays as the icon when addIcon is never called.
         */
        @DrawableRes
        private var iconRes: Int = -1
        private var title: String = ""
        private var subtitle: String? = null
        private var action: String? = null

        fun addIcon(@DrawableRes iconRes: Int): Builder {
            this.iconRes = iconRes
            return this
        }

        /**
         * The resource overloads resolve the text at once, so the alert holds plain strings, not
         * resource ids.
         */
        fun addTitle(@StringRes stringRes: Int): Builder {
            this.title = context.getString(stringRes)
            return this
        }

        fun addTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun addSubtitle(@StringRes stringRes: Int): Builder {
            this.subtitle = context.getString(stringRes)
            return this
        }

        fun addSubtitle(subtitle: String): Builder {
            this.subtitle = subtitle
            return this
        }

        fun addAction(@StringRes stringRes: Int): Builder {
            this.action = context.getString(stringRes)
            return this
        }

        fun addAction(action: String): Builder {
            this.action = action
            return this
        }

        fun build(): BannerAlert {
            return BannerAlert(identity, alertType, iconRes, title, subtitle, action)
        }
    }

    /**
     * Show the alert in the provided [container]
     *
     * @return if was shown or not (due to lack of Context)
     */
    fun show(searchHost: SearchHost?, container: ViewGroup): Boolean {
        // Context is used to create the banner view
        val context: Context? = container.context


        // Without a Context no view can be created, so nothing is added, logged or reported.
        if (context == null) {
            Log.e(LOG_TAG, "Provided BannerContainer cannot provide Context; aborting")
            return false

        } else {
            // Create View
            val bannerView = BannerView(context)
            val bannerAlradyInView = container.findViewById<View>(bannerView.id)


            // A swipe must travel more than 80% of the banner frame height; for a 120 px frame
            // that is (120 * 0.8).toInt() = 96 px.
            val distanceToClose: Int = (context.resources.getDimensionPixelSize(R.dimen.banner_alert_frame_height) * 0.8).toInt()


            // With no SearchHost the view is never bound and stays unclickable; swiping up still
            // dismisses it.
            if (searchHost != null) {
                // Set Click + Binding
                val clickListener = alertType.getClickListener(this, alertType, searchHost)
                bannerView.bind(iconRes, title, subtitle, action, clickListener, View.OnClickListener {
                    removeFrom(container)
                })


                bannerView.isClickable = true
            }


            // Swiping up dismisses the banner
            bannerView.setOnTouchListener(object : OnSwipeTouchListener(context, distanceToClose) {
                override fun onSwipeUp() {
                    // Fades the banner while sliding it up by its own height over 250 ms; removal
                    // and reporting wait for the animation to end.
                    bannerView.animate()
                            .alpha(0.0f)
                            .translationYBy(-bannerView.height.toFloat())
                            .setDuration(250)
                            .setInterpolator(AccelerateInterpolator())
                            .withEndAction {
                                removeFrom(container)
                            }
                            .start()
                }
            })



            // Start transition for new alert
            TransitionManager.beginDelayedTransition(container, TransitionInflater.from(context).inflateTransition(R.transition.banner_alert_entry))
            // Must follow beginDelayedTransition so the addition plays with the entry transition
            // instead of appearing at once.
            container.addView(bannerView)


            // Log display event
            logBannerAlertDisplay(alertType)


            return true
        }
    }


    /**
     * Dismiss this alert programmatically (aka without explicit touch from the user)
     */
    fun remove() = alertRepo.dismiss(this, viewRemoved = false)


    /**
     * Dismiss the banner view with [R.id.banner_view_id] from the [container].
     */
    fun removeFrom(container: ViewGroup) {
        // Looks the banner up by id, so a later call after the view is gone takes the warning
        // branch instead of logging and reporting the dismissal twice.
        val bannerAlert = container.findViewById<BannerView>(R.id.banner_view_id)

        if (bannerAlert != null) {
            container.removeView(bannerAlert)
            logBannerAlertDismiss(alertType)

            // Inform the AlertRepo that the Alert is out of display
            alertRepo.dismiss(this, viewRemoved = true)

        } else {
            Log.w(LOG_TAG, "BannerAlert was already dismissed")
        }
    }
}
