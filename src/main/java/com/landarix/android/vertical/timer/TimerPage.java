/*
 * Full-screen list of every timer held in the TimerServiceCacheManager cache, one row per timer,
 * or a placeholder when there are none. Rows are rebuilt from the cache on each resume and after
 * the editor returns a result, while broadcasts from TimerServiceBroadcastReceiver only update the
 * rows already on screen. The receiver is registered in onCreate or onResume and unregistered in
 * onPause, with activeTimersBroadcastPair being non-null exactly while it is registered. The add
 * button opens TimerEditActivity for a new timer, and tapping a stopped timer opens it for
 * editing. Returned timers go back through the cache manager before the list is re-read.
 */
package com.landarix.android.vertical.timer;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.nav.ScreenPoller;
import com.landarix.android.two.screen.settings.SettingsActivity;
import com.landarix.android.two.screen.settings.SettingsPage;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.timer.activity.TimerEditActivity;
import com.landarix.android.vertical.timer.receiver.TimerServiceBroadcastReceiver;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.timer.service.TimerServiceCacheManager;

import java.util.ArrayList;
import java.util.List;

public class TimerPage extends ScrollViewVerticalPage implements ScreenPoller.Host {
    
    private LinearLayout timerContainer;
    private List<AppTimerView> timerViews;
    private List<AppTimer> timers;
    /**
     * A broadcast replaces the stored list and syncs the matching rows in place; it does not add
     * or remove rows, so a timer with no row stays hidden until the next rebuild. A stopped
     * service is ignored.
     */
    private TimerServiceBroadcastReceiver.ServiceTimersListener activeTimersListener =
            new TimerServiceBroadcastReceiver.ServiceTimersListener() {

                @Override
                public void onTimersAvailable(final List<AppTimer> timers) {
                    setTimers(timers);
                    updateTimerViews();
                }
                
                @Override
                public void onServiceStopped() {
                    return;
                }
            };
    
    /**
     * Doubles as the registration flag: registerReceivers sets it and unregisterReceivers clears
     * it, which keeps the receiver from being registered twice.
     */
    private Pair<TimerServiceBroadcastReceiver, IntentFilter> activeTimersBroadcastPair;
    /**
     * Set once the display event has been logged, so later rebuilds of the same page instance on
     * resume or after an edit do not log it again.
     */
    boolean pageDisplayLogged;
    
    /**
     * Lets onActivityResult tell a create result from an edit result; the codes must differ.
     */
    private static final int TIMER_NEW_REQUEST_CODE = 1;
    private static final int TIMER_EDIT_REQUEST_CODE = 2;

    public static TimerPage newInstance() {
        return new TimerPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TIMER_EDIT_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The editor returns the timer under this extra; if it is absent, the cache
                    // and rows are left unchanged.
                    final AppTimer timerResult = data.getParcelableExtra("com.landarix.android.data");
                    if (timerResult != null) {
                        TimerServiceCacheManager.get().updateTimer(getContext(), timerResult);
                        // The cache is re-read and every row rebuilt, rather than synced, so the
                        // changed row is redrawn from the updated timer.
                        setTimers(TimerServiceCacheManager.get().getTimerCache());
                        createTimerViews();
                    }
                }
            break;

            case TIMER_NEW_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    final AppTimer timerResult = data.getParcelableExtra("com.landarix.android.data");
                    if (timerResult != null) {
                        // A new timer goes through startTimer, with true as its last argument,
                        // while an edited one goes through updateTimer.
                        TimerServiceCacheManager.get().startTimer(getContext(), timerResult, true);
                        setTimers(TimerServiceCacheManager.get().getTimerCache());
                        createTimerViews();
                    }
                }
                break;
            default:
                // Any other request code is passed to the superclass unchanged.
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Each call builds a fresh ScreenInfo with a new uid from ScreenInfo.getUid(); both
        // content types are null because this page is not tied to a command.
        Logger.HoundEventGroup.PageName timerPageName = Logger.HoundEventGroup.PageName.timers;
        return new ScreenInfo.Builder().uid(ScreenInfo.getUid()).name(timerPageName)
                .contentType(this.getContentType()).subContentType(this.getSubContentType())
                .screenOrientation(getActivity()).build();
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public String getSubContentType() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and again in onResume is guarded by the pair, so it happens only once
        // until onPause clears it.
        if (this.activeTimersBroadcastPair == null) {
            this.registerReceivers();
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState) {

        final ViewGroup view = (ViewGroup) inflater
                .inflate(R.layout.v_timer_page, container, false);
        final int backgroundColor = ContextCompat.getColor(getContext(), R.color.main_background);

        // The container's parent is cast to View and painted as well, so the container must
        // already have a parent.
        container.setBackgroundColor(backgroundColor);
        ((View) container.getParent()).setBackgroundColor(backgroundColor);

        timerContainer = ButterKnife.findById(view, R.id.timer_container);

        final TextView settingButton = ButterKnife.findById(view, R.id.timer_page_settings);
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.settings,
                        Logger.HoundEventGroup.UiEventImpression.tap,
                        Logger.HoundEventGroup.PageName.timerSettings.name(),
                        null, getScreenInfo());
                // Settings is opened directly on the timer settings page and not for a result, so
                // nothing comes back to onActivityResult.
                startActivity(SettingsActivity.newIntent(view.getContext(), SettingsPage.TimerSettings));
            }
        });

        // Opens the editor with no timer, and the result arrives under TIMER_NEW_REQUEST_CODE.
        final TextView addTimeButton = ButterKnife.findById(view, R.id.timer_page_add_time);
        addTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.createButton,
                        Logger.HoundEventGroup.UiEventImpression.tap,
                        Logger.HoundEventGroup.PageName.timerCreate.name(),
                        null, getScreenInfo());
                //new timer page
                startActivityForResult(TimerEditActivity.makeIntent(view.getContext()),
                        TIMER_NEW_REQUEST_CODE);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        
        if (activeTimersBroadcastPair == null) {
            this.registerReceivers();
        }
        
        // Reloading from the cache on resume picks up changes made while the page was paused and
        // no broadcast could reach it.
        setTimers(TimerServiceCacheManager.get().getTimerCache());
        createTimerViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, no broadcasts are received; onResume registers again and rebuilds from the
        // cache.
        unregisterReceivers();
    }

    private void setTimers(final List<AppTimer> timers) {
        this.timers = timers;
    }

    private void registerReceivers() {
        this.activeTimersBroadcastPair = TimerServiceBroadcastReceiver
                .getActiveTimersReceiverFilterPair(activeTimersListener);
        getContext().registerReceiver(this.activeTimersBroadcastPair.first,
                this.activeTimersBroadcastPair.second);
    }
    
    private void unregisterReceivers() {
        if (activeTimersBroadcastPair != null) {
            // Clearing the pair lets registerReceivers run on the next resume.
            getContext().unregisterReceiver(this.activeTimersBroadcastPair.first);
            activeTimersBroadcastPair = null;
        }
    }

    /**
     * Throws away the old row list and every child of timerContainer, then inflates one row per
     * timer in list order; a null or empty list shows the placeholder instead. timerContainer is
     * set in onCreateContentView, which must run first.
     */
    private void createTimerViews() {
        this.timerViews = new ArrayList<>();

        this.timerContainer.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        if (this.timers != null && !this.timers.isEmpty()) {
            Logging.ExtrasBuilder extrasBuilder;
            // Counts running timers for the one-time display event; for example, three timers with
            // one running log startedTotal 1 and countTotal 3.
            int startedCount = 0;

            for (int i = 0; i < this.timers.size(); i++) {
                final View v_timer = inflater
                        .inflate(R.layout.v_timer_page_item, this.timerContainer, false);

                //final so the click listener below can use it
                final AppTimer timer = this.timers.get(i);

                // These per-row extras (title, total duration, position and started flag) go to
                // bind, which receives them along with the screen info.
                extrasBuilder = new Logging.ExtrasBuilder()
                        .label(timer.getTitle())
                        .totalDurationMillis(timer.getTotalDurationMs())
                        .index(i)
                        .started(timer.isStarted());

                // The row is inflated against the container but not attached, so the container's
                // layout params apply; it is added explicitly once bound.
                final AppTimerView appTimerView = (AppTimerView) v_timer
                        .findViewById(R.id.timer_view);
                        
                appTimerView.bind(timer, extrasBuilder, getScreenInfo());

                appTimerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a stopped timer opens the editor; taps on a running timer do
                        // nothing here.
                        if (!timer.isStarted()) {
                            startActivityForResult(
                                    TimerEditActivity.makeIntent(v.getContext(), timer),
                                    TIMER_EDIT_REQUEST_CODE);
                        }
                    }
                });
                this.timerViews.add(appTimerView);
                this.timerContainer.addView(v_timer);

                if (timer.isStarted()) {
                    startedCount++;
                }
            }

            if (!this.pageDisplayLogged) {
                ContentValues extras = new Logging.ExtrasBuilder()
                    .startedTotal(startedCount)
                    .countTotal(this.timers.size())
                    .build();
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.timerItem,
                        Logger.HoundEventGroup.UiEventImpression.display,
                        Logger.HoundEventGroup.PageName.timers.name(),
                        extras, getScreenInfo());
                this.pageDisplayLogged = true;
            }

        } else {
            // With attachToRoot true, the placeholder is added straight into the container, and
            // timerViews stays empty.
            inflater.inflate(R.layout.v_timer_no_timers_item, this.timerContainer, true);
        }
    }

    /**
     * Pairs each timer with every row whose intrinsic timer is equal to it and pushes the new
     * state into that row; the work grows with timers times rows. It does nothing until both the
     * list and the rows exist.
     */
    private void updateTimerViews() {
        if (this.timers != null && this.timerViews != null) {
            for (final AppTimer timer : this.timers) {
                for (final AppTimerView timerView : this.timerViews) {
                    if (timerView.getIntrinsicTimer().equals(timer)) {
                        timerView.syncWithExternalTimer(timer);
                        timerView.refresh();
                    }
                }
            }
        }
    }

}
