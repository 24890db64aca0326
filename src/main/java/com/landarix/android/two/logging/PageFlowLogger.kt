/*
 * Records the screen the user is on. Each named setter turns a page name and context into a
 * ScreenInfo and sends it to Localytics, to the Crashlytics log and as a page-flow event, and
 * finally hands it to the shared screen logger. The screen logger also supplies the last screen,
 * which stands in when a context is null outside dev builds; a conversation screen is the final
 * fallback. ScnInfo builds ScreenInfo values through the same private create without logging them.
 */
package com.landarix.android.two.logging

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger.HoundEventGroup.PageName
import com.landarix.android.logger.LoggerManager
import com.landarix.android.logger.nav.ScreenInfo
import com.localytics.androidx.Localytics

class PageFlowLogger {

    companion object {

        /**
         * Built once when the companion is first used, taking orientation from the system
         * Resources because no context is available.
         */
        private val fallbackScreenInfo: ScreenInfo = ScreenInfo.Builder()
                .name(PageName.conversation)
                .screenOrientation(Resources.getSystem())
                .build()

        // Falls back to a conversation screen when nothing has been logged yet.
        @JvmStatic
        fun getLastScreen() : ScreenInfo {
            return LoggerManager
                    .getInstance()
                    .screenLogger
                    .lastScreen
                ?: fallbackScreenInfo
        }

        @JvmStatic
        fun setCurrentScreen(
                pageName: PageName,
                context: Context?,
                forceLog: Boolean = false
        ) {
            setCurrentScreen(
                    create(pageName, context),
                    forceLog
            )
        }

        /**
         * The three tagging calls run on every call; forceLog only reaches
         * screenLogger.setCurrentScreen, which is called last.
         */
        @JvmStatic
        private fun setCurrentScreen(screenInfo: ScreenInfo, forceLog: Boolean = false) {
            // push this event to Localytics
            Localytics.tagScreen(screenInfo.name.name);
            FirebaseCrashlytics.getInstance().log("New Screen :: [${screenInfo.name.name}]");

            // push this event to the Hound Logger
            LoggerManager.getDefaultLogger().HoundEvent.pageFlow(screenInfo.name)
            // let the logger run the setter now
            LoggerManager.getInstance().screenLogger.setCurrentScreen(screenInfo, forceLog)
        }

        /**
         * Builds a new ScreenInfo with a fresh uid. With a null context, dev builds throw
         * NullPointerException and other builds return the last logged screen, so the previous
         * page is logged again instead of page.
         */
        private fun create(page: PageName, context: Context?) : ScreenInfo {
            if ( context == null ) {
                val msg : String = "NULL context for ScreenInfo page ${page.name}"
                Log.e("LoggerHelper", "$msg. Returning last know screen instead")
                if (HoundApplication.graph.config.isDevBuild)
                    throw NullPointerException(msg)
                return getLastScreen()
            }

            return ScreenInfo.Builder()
                    .uid(ScreenInfo.getUid())
                    .name(page)
                    .screenOrientation(context)
                    .build()
        }

        @JvmStatic
        fun setConversation(context: Context?) {
            // Goes through ScnInfo so conversation screens are built in one place; forceLog stays
            // false.
            setCurrentScreen(ScnInfo.forConversation(context))
        }

        fun setSettings(context: Context?) {
            setCurrentScreen(PageName.settings, context)
        }

        fun setShortcutsExperience(context: Context?) {
            setCurrentScreen(PageName.shortcuts, context)
        }

        fun setHistory(context: Context?) {
            setCurrentScreen(PageName.history, context)
        }

        /**
         * The only setter here that forces the log.
         */
        fun setFullPageDetail(context: Context?) {
            setCurrentScreen(
                    create(PageName.fullPageDetail, context),
                    true)
        }

        @JvmStatic
        fun setMap(context: Context?) {
            setCurrentScreen(PageName.map, context)
        }

        @JvmStatic
        fun setSettingsFeedback(context: Context?) {
            setCurrentScreen(PageName.settingsFeedback, context)
        }

        fun setSettingsAbout(context: Context?) {
            setCurrentScreen(PageName.settingsAbout, context)
        }

        fun setEmailCapture(context: Context?) {
            setCurrentScreen(PageName.emailCapture, context)
        }

        @JvmStatic
        fun setWelcome(context: Context?) {
            setCurrentScreen(PageName.welcome, context)
        }

        fun setEducationCenter(context: Context?) {
            setCurrentScreen(PageName.educationCenter, context)
        }

        fun setFullPlayer(context: Context?) {
            setCurrentScreen(PageName.playerFull, context)
        }

        fun setQueuePlayer(context: Context?) {
            setCurrentScreen(PageName.playerQueue, context)
        }

        fun setInCarExperience(context: Context?) {
            setCurrentScreen(PageName.inCar, context)
        }

        fun setRecipeAid(context: Context?) {
            setCurrentScreen(PageName.recipesAid, context)
        }

        fun setBtLaunchInCar(context: Context?) {
            setCurrentScreen(PageName.btDefaultInCarPopUp, context)
        }

        fun setBtSetupInCar(context: Context?) {
            setCurrentScreen(PageName.setupInCarBluetooth, context)
        }

        fun setInCarSetupPage(context: Context?) {
            setCurrentScreen(PageName.setupInCarPage, context)
        }

        fun setInCarSetupDialog(context: Context?) {
            setCurrentScreen(PageName.setupInCarPopUp, context)
        }

        fun setPip(context: Context?) {
            setCurrentScreen(PageName.pip, context)
        }

        fun setDashboard(context: Context?) {
            setCurrentScreen(PageName.dashboard, context)
        }

        fun setDiscovery(context: Context?) {
            setCurrentScreen(PageName.discovery, context)
        }

        fun setReminderDetail(context: Context?) {
            setCurrentScreen(PageName.remindersFullPageDetail, context)
        }

        fun setRemindersViewAll(context: Context?) {
            setCurrentScreen(PageName.remindersViewAllPage, context)
        }

        fun setEpisodeDetail(context: Context?) {
            setCurrentScreen(PageName.episodeDetailPage, context)
        }

        /**
         * The floaty player is logged as the conversation page.
         */
        fun setFloatyPlayer(context: Context?) {
            setCurrentScreen(PageName.conversation, context)
        }
    }

    /**
     * Builds ScreenInfo values without logging them, for callers that need a screen object;
     * create's null-context handling applies here too.
     */
    object ScnInfo {
        @JvmStatic
        fun forConversation(context: Context?): ScreenInfo {
            return create(PageName.conversation, context)
        }
        @JvmStatic
        fun forOther(context: Context?): ScreenInfo {
            return create(PageName.other, context)
        }
    }

}
