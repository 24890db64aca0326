/*
 * Turns taps and swipes on timer notifications into app actions. Each static factory builds an
 * explicit intent aimed at this receiver, with one of four private action strings and its extras.
 * onReceive switches on that action and logs a UI event. It then either opens a timer screen or
 * silently dismisses completed timers from the shared timer cache. Every received intent, matched
 * or not, ends with a broadcast that closes the notification bar. Because the action and extra
 * keys are private, intents must come from these factories for onReceive to recognise them.
 */
package com.landarix.android.vertical.timer.receiver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.vertical.timer.Logging;
import com.landarix.android.vertical.timer.activity.TimerAlertActivity;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.timer.service.TimerServiceCacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Broadcast receiver on the state of an active timer.
 */
public class TimerNotificationFacade extends WakefulBroadcastReceiver {
    private static final String LOG_TAG = Logging.makeLogTag(TimerNotificationFacade.class);

    private static final String ACTION_TIMER_ALERTS_COUNTDOWN =
            "ACTION_TIMER_ALERTS_COUNTDOWN";
    private static final String ACTION_TIMER_ALERTS_ALARM =
            "ACTION_TIMER_ALERTS_ALARM";
    private static final String ACTION_VIEW_TIMERS_PAGE = "ACTION_VIEW_TIMERS_PAGE";
    private static final String ACTION_DISMISS_SILENTLY = "ACTION_DISMISS_SILENTLY";

    private static final String EXTRA_TIMER = "EXTRA_TIMER";
    private static final String EXTRA_TIMERS = "EXTRA_TIMERS";
    /**
     * Only the dismiss and view factories set this flag, from their tapAction argument. onReceive
     * reads it with a false default, so an intent without it counts as a notification touch or
     * swipe rather than a button tap.
     */
    private static final String EXTRA_ACTION_BUTTON_TRIGGERED = "EXTRA_ACTION_BUTTON_TRIGGERED";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent == null) {
            Log.w(LOG_TAG, "No intent received from the notification");
            return;
        }

        // A null action becomes an empty string because a switch on a null String throws
        // NullPointerException. The empty string then reaches the default branch and is logged as
        // unexpected.
        final String action = intent.getAction() == null ? "" : intent.getAction();
        // Decides which UI element is logged, and for dismissal whether the impression is a tap or
        // a swipe.
        final boolean fromActionButton = intent.getBooleanExtra(EXTRA_ACTION_BUTTON_TRIGGERED, false);
        switch (action) {
            case ACTION_VIEW_TIMERS_PAGE:
                // If the view button is tapped or the timer notification is touched,
                // close notification bar and leave app in timers page.
                LoggerHelper.logUiEvent(fromActionButton ?
                                Logger.HoundEventGroup.UiElement.viewButton :
                                Logger.HoundEventGroup.UiElement.timerNotification,
                        Logger.HoundEventGroup.UiEventImpression.tap,
                        Logger.HoundEventGroup.PageName.timers.name(),
                        null,
                        getScreenInfo(context));

                Intent intentToTimerScreen = ActivityConversation.makeLaunchTimerAppIntent(context);
                // The new-task flag is needed because startActivity is called from a receiver's
                // context rather than an activity.
                intentToTimerScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentToTimerScreen);
                break;
            case ACTION_DISMISS_SILENTLY:
                // If the close button is tapped or the notification is swiped away,
                // silently dismiss all completed timers.
                Log.d(LOG_TAG, "Received broadcast to dismiss silently");

                LoggerHelper.logUiEvent(fromActionButton ?
                                Logger.HoundEventGroup.UiElement.closeButton :
                                Logger.HoundEventGroup.UiElement.timerNotification,
                        fromActionButton ? 
                                Logger.HoundEventGroup.UiEventImpression.tap : 
                                Logger.HoundEventGroup.UiEventImpression.swipe,
                        null,
                        null,
                        getScreenInfo(context));

                // Takes timers from the shared cache singleton, so this sees the same timers the
                // timer service tracks.
                List<AppTimer> timers = TimerServiceCacheManager.get().getTimerCache();
                for (AppTimer timer : timers) {
                    // Only completed timers are dismissed; started, paused and idle timers in the
                    // cache stay as they are.
                    if (timer.isCompleted()) {
                        TimerServiceCacheManager.get().dismissSilently(context, timer);
                    }
                }
                break;
            case ACTION_TIMER_ALERTS_COUNTDOWN:
                // Open the full screen countdown for the timer.
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.timerNotification,
                        Logger.HoundEventGroup.UiEventImpression.tap,
                        Logger.HoundEventGroup.PageName.timerAlert.name(),
                        null,
                        getScreenInfo(context));

                // The timer comes from EXTRA_TIMER, set by makeTimerAlertsCountdownIntent; if the
                // extra is absent, null is passed to the countdown intent.
                AppTimer timer = intent.getParcelableExtra(EXTRA_TIMER);
                Intent countdownIntent = TimerAlertActivity.makeCountdownIntent(context, timer);
                countdownIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(countdownIntent);
                break;
            case ACTION_TIMER_ALERTS_ALARM:
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.timerNotification,
                        Logger.HoundEventGroup.UiEventImpression.tap,
                        Logger.HoundEventGroup.PageName.timerAlert.name(),
                        null,
                        getScreenInfo(context));

                // The list is read from EXTRA_TIMERS, which makeTimerAlertsAlarmIntent fills from
                // its timers argument.
                List<AppTimer> alarmTimers = intent.getParcelableArrayListExtra(EXTRA_TIMERS);
                Intent alarmIntent = TimerAlertActivity.makeAlarmIntent(context, alarmTimers);
                alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(alarmIntent);
                break;
            default:
                // Unknown actions only log a warning here, but they still close the notification
                // bar below.
                Log.w(LOG_TAG, "Received unexpected broadcast with action " + action);
                break;
        }

        // Close notification bar.
        final Intent closeNotificationBar = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Runs after every branch, including default, so any broadcast handled here collapses the
        // notification shade.
        context.sendBroadcast(closeNotificationBar);
    }

    /**
     * With tapAction true the event is logged as a close-button tap; with false it is logged as a
     * swipe on the notification.
     */
    public static Intent makeDismissSilentlyIntent(final Context context, boolean tapAction) {
        final Intent intent = new Intent(context, TimerNotificationFacade.class);
        intent.setAction(ACTION_DISMISS_SILENTLY);
        intent.putExtra(EXTRA_ACTION_BUTTON_TRIGGERED, tapAction);
        return intent;
    }

    public static Intent makeViewTimersIntent(final Context context, boolean tapAction) {
        final Intent intent = new Intent(context, TimerNotificationFacade.class);
        intent.setAction(ACTION_VIEW_TIMERS_PAGE);
        intent.putExtra(EXTRA_ACTION_BUTTON_TRIGGERED, tapAction);
        return intent;
    }

    public static Intent makeTimerAlertsCountdownIntent(final Context context, final AppTimer timer) {
        final Intent intent = new Intent(context, TimerNotificationFacade.class);
        intent.setAction(ACTION_TIMER_ALERTS_COUNTDOWN);
        intent.putExtra(EXTRA_TIMER, timer);
        return intent;
    }

    public static Intent makeTimerAlertsAlarmIntent(final Context context, final List<AppTimer> timers) {
        final Intent intent = new Intent(context, TimerNotificationFacade.class);
        intent.setAction(ACTION_TIMER_ALERTS_ALARM);
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra(EXTRA_TIMERS, (ArrayList<AppTimer>) timers);
        return intent;
    }

    /**
     * Tags each logged event as coming from the timer notification page. It uses a uid derived
     * from this receiver and the screen orientation read from the context.
     */
    private ScreenInfo getScreenInfo(Context context) {
        return (new ScreenInfo.Builder())
                .uid(ScreenInfo.getUid(this))
                .name(Logger.HoundEventGroup.PageName.timerNotification)
                .contentType(null)
                .subContentType(null)
                .screenOrientation(context)
                .build();
    }
}
