/*
 * Conversation card that turns a set of core Timer models into AppTimers, starts them through
 * TimerServiceCacheManager the first time it is created, and shows one row per timer. The timers
 * are kept as a parcelable list in the fragment arguments, and onCreate reads them back from
 * there. Rows are synced in place from the cache on resume and when the card is shown again, and
 * from receiver broadcasts while it is resumed. Tapping any row logs the tap and opens the full
 * TimerPage through the vertical callbacks.
 */
package com.landarix.android.vertical.timer;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.nav.ScreenPoller;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.timer.receiver.TimerServiceBroadcastReceiver;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.timer.service.TimerServiceCacheManager;
import com.landarix.core.model.timer.Timer;

import java.util.ArrayList;
import java.util.List;

public class TimerSetCard extends ResponseVerticalPage implements ScreenPoller.Host {

    private List<AppTimerView> timerViews;
    /**
     * An ArrayList because that is the type the Bundle's parcelable-list methods take.
     */
    private ArrayList<AppTimer> timers;

    /**
     * Broadcasts only sync rows that already exist; a stopped service is ignored.
     */
    private TimerServiceBroadcastReceiver.ServiceTimersListener activeTimersListener =
            new TimerServiceBroadcastReceiver.ServiceTimersListener() {

                @Override
                public void onTimersAvailable(final List<AppTimer> timers) {
                    updateTimerViews(timers);
                }

                @Override
                public void onServiceStopped() {
                    return;
                }
            };

    private Pair<TimerServiceBroadcastReceiver, IntentFilter> activeTimersBroadcastPair;

    /**
     * Each Timer is copied field by field (title, days, hours, minutes, seconds and duration in
     * milliseconds) into an AppTimer; an empty list yields a card with no rows.
     */
    public static TimerSetCard newInstance(final List<Timer> timers) {
        TimerSetCard fragment = new TimerSetCard();
        fragment.setArguments(new Bundle());
        fragment.timers = new ArrayList<>();

        for (final Timer timer : timers) {
            fragment.timers.add(new AppTimer(timer.getTitle(), timer.getDays(), timer.getHours(),
                    timer.getMinutes(), timer.getSeconds(), timer.getDurationInMillis()));
        }

        //Save for config changes
        fragment.getArguments().putParcelableArrayList("com.landarix.android.data", fragment.timers);

        return fragment;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        //This is a subcard of the conversation screen
        Logger.HoundEventGroup.PageName timerPageName = Logger.HoundEventGroup.PageName.conversation;
        return new ScreenInfo.Builder().uid(ScreenInfo.getUid()).name(timerPageName)
                .contentType(this.getContentType()).subContentType(this.getSubContentType())
                .screenOrientation(getActivity()).build();
    }

    @Override
    public String getContentType() {
        return "TimerCommand";
    }

    @Override
    public String getSubContentType() {
        return "TimerSetCommand";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments are the source that survives re-creation; a recreated fragment does not
        // get the field set by newInstance, so the list is always reloaded here.
        this.timers = getArguments().getParcelableArrayList("com.landarix.android.data");

        if (this.activeTimersBroadcastPair == null) {
            this.registerReceivers();
        }

        // Timers are started only on first creation; when there is saved state, the card is being
        // recreated and they were already started. The last argument here is false, whereas
        // TimerPage passes true for new timers.
        if (savedInstanceState == null) {
            TimerServiceCacheManager.get().startTimers(getContext(), this.timers, false);
        }

        // Created once per instance and filled by onCreateCardView so later updates can find the
        // rows.
        if (this.timerViews == null) {
            this.timerViews = new ArrayList<>();
        }
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.v_timer_set_card, container, false);
        LinearLayout timerContainer = ButterKnife.findById(view, R.id.timer_container);


        // The index i gives each row's position for logging, in argument order.
        for (int i = 0; i < this.timers.size(); i++) {
            final View v_timer = inflater
                    .inflate(R.layout.v_timer_card_item_row, timerContainer, false);
            //final so the click listener below can use it
            final AppTimer timer = this.timers.get(i);

            // The same builder is used for the display event below and for every tap on this row,
            // and it includes the total count for the card.
            final Logging.ExtrasBuilder extrasBuilder = new Logging.ExtrasBuilder()
                    .label(timer.getTitle())
                    .totalDurationMillis(timer.getTotalDurationMs())
                    .index(i)
                    .countTotal(this.timers.size());

            // The row layout's root view is itself the AppTimerView, so it is cast directly
            // instead of being looked up by id.
            final AppTimerView appTimerView = (AppTimerView) v_timer;

            appTimerView.bind(timer, extrasBuilder, getScreenInfo());
            //Pass on click to open
            appTimerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every row leads to the same full page regardless of which timer was tapped;
                    // the tap is logged under the timers page name, with this row's extras.
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.timerItem,
                            Logger.HoundEventGroup.UiEventImpression.tap,
                            Logger.HoundEventGroup.PageName.timers.name(),
                            extrasBuilder.build(), getScreenInfo());
                    //Go to the full Timer Page
                    getVerticalCallbacks().beginPageTransaction()
                            .setPage(TimerPage.newInstance())
                            .commit();
                }
            });

            this.timerViews.add(appTimerView);
            timerContainer.addView(v_timer);
            
            // A display event is logged for each row every time the card view is built, with a
            // null page name.
            LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.timerItem,
                    Logger.HoundEventGroup.UiEventImpression.display,
                    null, extrasBuilder.build(), getScreenInfo());
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.activeTimersBroadcastPair == null) {
            this.registerReceivers();
        }
        // Re-reading the cache catches state changes that happened while paused, when no broadcast
        // was received.
        final List<AppTimer> cachedTimers = TimerServiceCacheManager.get().getTimerCache();
        updateTimerViews(cachedTimers);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            final List<AppTimer> cachedTimers = TimerServiceCacheManager.get().getTimerCache();
            updateTimerViews(cachedTimers);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops broadcast updates while paused; onResume registers again and resyncs from the
        // cache.
        unregisterReceivers();
    }

    private void registerReceivers() {
        this.activeTimersBroadcastPair = TimerServiceBroadcastReceiver
                .getActiveTimersReceiverFilterPair(activeTimersListener);
        getContext().registerReceiver(this.activeTimersBroadcastPair.first,
                this.activeTimersBroadcastPair.second);
    }

    private void unregisterReceivers() {
        if (this.activeTimersBroadcastPair != null) {
            getContext().unregisterReceiver(this.activeTimersBroadcastPair.first);
            activeTimersBroadcastPair = null;
        }
    }

    /**
     * Takes the list from a broadcast or from the cache, and each row whose intrinsic timer equals
     * one in the list is synced and redrawn. A null list is ignored, and no rows are added or
     * removed.
     */
    private void updateTimerViews(final List<AppTimer> timers) {
        if (timers != null && this.timerViews != null) {
            for (final AppTimer timer : timers) {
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
