/*
 * Collects one-time app startup work as static helpers on a companion object: warm-up runnables,
 * notification channel creation, crash reporting setup, font aliasing, debug logging and
 * subscription tracking. Most members are @JvmStatic so Java code can call them straight on
 * InitAppHelper. The billing path connects the client and merges two details/state flow pairs, one
 * for the annual and one for the weekly subscription id. On each emission it records whether that
 * sku is purchased and acknowledged. It stores the subscription id in ConfigInterProc, or clears
 * it once both flags are known to be false.
 */
package com.landarix.android.appcommon.app.initializer

import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.omni.OmniService
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.preferences.OmniSearchResult
import com.landarix.android.two.resolver.appnative.timer.service.AppTimerService
import com.landarix.android.two.search.builder.ConversationSnapshot
import com.landarix.core.HoundMapper
import com.landarix.core.model.sdk.ClientMatch
import com.landarix.core.model.sdk.ClientState
import com.landarix.core.model.sdk.HoundRequestInfo
import com.miderio.android.components.notification.PushNotificationUtil
import com.miderio.android.components.view.CustomFontTypes
import com.miderio.android.components.view.CustomFontUtils
import com.miderio.android.contacts.ContactSyncManager
import com.miderio.android.iap.BillingController
import com.miderio.android.iap.data.SkuDetailsRepository
import com.miderio.android.iap.data.SkuStateRepository
import com.miderio.android.iap.googleplay.GoogleSubsDetails
import com.miderio.android.iap.models.CoreSkuDetails
import com.miderio.android.iap.models.states.CoreSkuState
import com.miderio.android.utils.view.font.HoundFontTypes
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class InitAppHelper {

    companion object {
        /**
         * Each access of this getter builds a new Runnable. Running it only calls
         * EndpointManager.getInstance(), so its effect is whatever creating or fetching that
         * instance does.
         */
        @JvmStatic
        val searchConfigInterProcWarmUpRunnable: Runnable
            get() = Runnable { EndpointManager.getInstance() }

        @JvmStatic
        val searchJacksonWarmUpRunnable: Runnable
            get() = Runnable {
                // Each access builds a new Runnable. Running it primes the mapper's reader and
                // writer for four fixed model classes, plus a fifth when the omni flag is on.
                val houndMapper = HoundifyMapper.get()

                jacksonWarmupReadWrite(houndMapper, HoundRequestInfo::class.java)
                jacksonWarmupReadWrite(houndMapper, ClientMatch::class.java)
                jacksonWarmupReadWrite(houndMapper, ClientState::class.java)
                jacksonWarmupReadWrite(houndMapper, ConversationSnapshot::class.java)

                // The flag is read when the runnable runs, not when the getter is accessed, so a
                // change made in between is honored.
                if(ConfigInterProc.get().isOmniHoundEnabled) {
                    jacksonWarmupReadWrite(houndMapper, OmniSearchResult::class.java)
                }
            }

        /**
         * Both directions are primed for the same class, so later parsing and serializing of that
         * type share the warmed mapper state.
         */
        private fun <T> jacksonWarmupReadWrite(houndMapper: HoundMapper, clazz: Class<T>) {
            houndMapper.readerWarmUp(clazz)
            houndMapper.writerWarmUp(clazz)
        }

        /**
         * Creates five channels, with the omni one only when its flag is on. The in-car channel is
         * not part of this group and needs its own call to initInCarNotificationChannel.
         */
        @JvmStatic
        fun initNotificationChannels(context: Context) {
            val resources = context.resources
            initPushNotificationChannel(context)
            initReminderPushNotificationChannel(context)
            initCalendarPushNotificationChannel(context)
            initTimerNotificationChannel(context, resources)
            initOmniHoundNotificationChannel(context)
        }

        /**
         * Public so it can also be called alone. When the flag is off, no channel is created and
         * nothing else happens.
         */
        @JvmStatic
        fun initOmniHoundNotificationChannel(context: Context) {
            if (ConfigInterProc.get().isOmniHoundEnabled) {
                OmniService.initNotificationChannel(context)
            }
        }

        /**
         * General push channel at IMPORTANCE_LOW, passed as string resource ids for the channel
         * id, title and description.
         */
        private fun initPushNotificationChannel(context: Context) {
            PushNotificationUtil.initNotificationChannel(
                context,
                R.string.ll_push_notification_channel,
                R.string.push_notification_channel_title,
                R.string.push_notification_channel_description,
                NotificationManager.IMPORTANCE_LOW
            )
        }

        /**
         * Reminder channel uses IMPORTANCE_MAX, the highest of the levels used in this file.
         */
        private fun initReminderPushNotificationChannel(context: Context) {
            PushNotificationUtil.initNotificationChannel(
                context,
                R.string.reminder_notification_channel,
                R.string.reminder_notification_channel_title,
                R.string.reminder_notification_channel_description,
                NotificationManager.IMPORTANCE_MAX
            )
        }

        private fun initCalendarPushNotificationChannel(context: Context) {
            PushNotificationUtil.initNotificationChannel(
                context,
                R.string.calendar_notification_channel,
                R.string.calendar_notification_channel_title,
                R.string.calendar_notification_channel_description,
                NotificationManager.IMPORTANCE_DEFAULT
            )
        }

        /**
         * AppTimerService takes plain strings rather than resource ids, so the three strings are
         * resolved here before the call.
         */
        private fun initTimerNotificationChannel(context: Context, resources: Resources) {
            val alarmChannelId = resources.getString(R.string.alarm_notification_channel)
            val alarmChannelName = resources.getString(R.string.alarm_notification_channel_title)
            val alarmChannelDesc =
                resources.getString(R.string.alarm_notification_channel_description)
            AppTimerService.initNotificationChannel(
                context,
                alarmChannelId,
                alarmChannelName,
                alarmChannelDesc,
                NotificationManager.IMPORTANCE_LOW
            )
        }

        fun initInCarNotificationChannel(context: Context) {
            PushNotificationUtil.initNotificationChannel(
                context,
                R.string.in_car_notification_channel,
                R.string.in_car_channel_title,
                R.string.in_car_channel_description,
                NotificationManager.IMPORTANCE_HIGH,
                R.raw.bt_chime
            )
        }

        @JvmStatic
        fun initCrashlytics() {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            // Reads the user id from HoundApplication.graph, so the graph must already be set up
            // before this is called.
            FirebaseCrashlytics.getInstance().setUserId(HoundApplication.graph.config.userId)
        }

        @JvmStatic
        fun setupFonts() {
            // The font type tables are set up first, and then the alias mappings below are added
            // on top of them.
            HoundFontTypes.initHound2()
            CustomFontTypes.init()
            // Each call maps a named typeface to a local style one step lighter, for example
            // "Hound-Bold" to "medium". Both "Hound-Medium" and "Hound-Regular" map to "regular",
            // and three names map to "light_italic".
            CustomFontUtils.addConvertToLocalTypeface(
                "Hound-Normal",
                "light"
            )
            CustomFontUtils.addConvertToLocalTypeface(
                "Hound-Medium",
                "regular"
            )
            CustomFontUtils.addConvertToLocalTypeface(
                "Hound-Bold",
                "medium"
            )
            CustomFontUtils.addConvertToLocalTypeface(
                "Hound-Heavy",
                "bold"
            )
            CustomFontUtils.addConvertToLocalTypeface(
                "Hound-Normal-Italic",
                "light_italic"
            )
            CustomFontUtils.addConvertToLocalTypeface(
                "Hound-Italic",
                "italic"
            )
            CustomFontUtils.addConvertToLocalTypeface(
                "Hound-Regular",
                "regular"
            )
            CustomFontUtils.addConvertToLocalTypeface(
                "Hound-Light-Italic",
                "light_italic"
            )
            CustomFontUtils.addConvertToLocalTypeface(
                "Hound-Light",
                "light_italic"
            )
        }

        @JvmStatic
        fun initDevBuild() {
            // Debug logging for contact sync is turned on only in debug mode. Otherwise nothing is
            // changed.
            if (HoundApplication.graph.config.isDebugMode) {
                ContactSyncManager.setLogDebug(true)
            }
        }

        @JvmStatic
        fun initIapBilling(
            billingController: BillingController,
            skuDetailsRepo: SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria>,
            skuStateRepo: SkuStateRepository<SkuStateRepository.Companion.Criteria>
        ) {
            // The billing client is connected before the flows below are built and collected.
            billingController.connectClient()

            val gaiAnnualSubs =
                SkuDetailsRepository.Companion.Criteria("com.landarix.subs.gai.annual")
            val gaiAnnualState =
                SkuStateRepository.Companion.Criteria("com.landarix.subs.gai.annual")
            val gaiWeeklySubs =
                SkuDetailsRepository.Companion.Criteria("com.landarix.subs.gai.weekly")
            val gaiWeeklyState =
                SkuStateRepository.Companion.Criteria("com.landarix.subs.gai.weekly")
            // Null means no usable emission has arrived yet for that sku. The coroutine lambda
            // captures these locals, so their values persist across emissions from both merged
            // flows.
            var isGaiAnnualSkuSubscribed: Boolean? = null
            var isGaiWeeklySkuSubscribed: Boolean? = null

            // Each combine emits once both its details and state sources have emitted, then again
            // whenever either changes. Merge interleaves the annual and weekly pairs into one
            // stream.
            val skuStateFlow = merge(
                combine(
                    skuDetailsRepo.get(gaiAnnualSubs),
                    skuStateRepo.getFlow(gaiAnnualState)
                ) { details, state ->
                    Pair(details, state)
                },
                combine(
                    skuDetailsRepo.get(gaiWeeklySubs),
                    skuStateRepo.getFlow(gaiWeeklyState)
                ) { details, state ->
                    Pair(details, state)
                }
            )
            // Launched in GlobalScope, so collection is not tied to any component lifecycle and
            // runs for as long as the process does.
            GlobalScope.launch {
                skuStateFlow.collectLatest { pair: Pair<CoreSkuDetails?, CoreSkuState> ->
                    val details = pair.first as? GoogleSubsDetails
                    val state = pair.second
                    // Emissions whose details are not GoogleSubsDetails, or whose state is still
                    // uninitialized, are skipped. In that case the matching flag keeps its
                    // previous value, possibly null.
                    if (details != null && state != CoreSkuState.UninitializedCoreSku) {
                        // The branch is chosen by the skuId carried in the details, not by which
                        // combined flow produced the pair.
                        when (details.skuId) {
                            "com.landarix.subs.gai.annual" -> {
                                // Only PurchasedAndAcknowledgedCoreSku counts as subscribed, and
                                // it stores these details as the subscription id. Any other
                                // initialized state, such as a pending purchase, sets the flag to
                                // false.
                                isGaiAnnualSkuSubscribed =
                                    if (state == CoreSkuState.PurchasedAndAcknowledgedCoreSku) {
                                        ConfigInterProc.get().putGenAiSubscriptionId(details)
                                        true
                                    } else {
                                        false
                                    }
                                // Rechecked after every update with both flags, so a loss of this
                                // sku only clears the id if the other sku is also known to be
                                // unsubscribed.
                                disableGenAiIfNeeded(
                                    isGaiAnnualSkuSubscribed,
                                    isGaiWeeklySkuSubscribed
                                )
                            }

                            "com.landarix.subs.gai.weekly" -> {
                                isGaiWeeklySkuSubscribed =
                                    if (state == CoreSkuState.PurchasedAndAcknowledgedCoreSku) {
                                        ConfigInterProc.get().putGenAiSubscriptionId(details)
                                        true
                                    } else {
                                        false
                                    }
                                disableGenAiIfNeeded(
                                    isGaiAnnualSkuSubscribed,
                                    isGaiWeeklySkuSubscribed
                                )
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }
                }
            }
        }

        /**
         * Evaluates to "InitAppHelper" and is used as the log tag.
         */
        private val TAG = InitAppHelper::class.java.simpleName

        /**
         * Clears the stored subscription id only when both flags are exactly false. For example,
         * annual=false with weekly=null leaves the id alone. A later weekly=false then clears it.
         * If either flag is true, the id stored by that branch stays.
         */
        internal fun disableGenAiIfNeeded(
            subscribedAnnually: Boolean?,
            subscribedWeekly: Boolean?
        ) {
            // The null check is redundant with the comparison to false, because a null Boolean?
            // never equals false.
            if (subscribedWeekly != null && subscribedWeekly == false) {
                if (subscribedAnnually != null && subscribedAnnually == false) {
                    Log.i(TAG, "User is not subscribed - block Gen AI")
                    ConfigInterProc.get().putGenAiSubscriptionId(null)
                }
            }
        }
    }
}
