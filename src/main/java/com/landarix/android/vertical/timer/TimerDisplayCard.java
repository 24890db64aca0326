/*
 * Shows either a chosen subset of timers or every cached timer for a timer command, and keeps the
 * rows current from service broadcasts. onCreate picks the mode. A non-empty argument list makes a
 * subset card, whose timers are updated in place from the cache; otherwise the whole cache list
 * replaces the held one. onResume rebuilds every row from the held list, while broadcasts between
 * rebuilds only push new state into the existing row views. Tapping a row or the show-more button
 * logs the tap and opens the timer page.
 */
package com.landarix.android.vertical.timer;

import android.content.ContentValues;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.landarix.android.vertical.common.view.ShowMoreButton;
import com.landarix.android.vertical.timer.receiver.TimerServiceBroadcastReceiver;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.timer.service.TimerServiceCacheManager;

import java.util.ArrayList;
import java.util.List;

public class TimerDisplayCard extends ResponseVerticalPage implements ScreenPoller.Host {

    /**
     * Argument key for the command kind, which becomes the sub content type in logs and picks
     * which duration is logged per row.
     */
    private static final String EXTRA_SUB_COMMAND_KIND = "extra_sub_command_kind";

    private String subCommandKind;
    /**
     * True when the card was built with a non-empty timer list; decides whether cache updates
     * merge into that list or replace it.
     */
    private boolean showTimersSubset;

    private List<AppTimer> timers;
    /**
     * Rows built by the last createTimerViews, matched against timers by updateTimerViews; null
     * until the first build.
     */
    private List<AppTimerView> timerViews;

    private ViewGroup rootContainer;
    private Pair<TimerServiceBroadcastReceiver, IntentFilter> activeTimersBroadcastPair;

    /**
     * Each broadcast merges or replaces the held timers, then refreshes the existing rows without
     * rebuilding them.
     */
    private TimerServiceBroadcastReceiver.ServiceTimersListener activeTimersListener = new TimerServiceBroadcastReceiver.ServiceTimersListener() {
        @Override
        public void onTimersAvailable(List<AppTimer> updatedTimers) {
            refreshTimers(updatedTimers);
            updateTimerViews();
        }

        @Override
        public void onServiceStopped() {
            //No Op
        }
    };

    /**
     * Without a list, the card follows all cached timers.
     */
    public static TimerDisplayCard newInstance(String subCommandKind) {
        TimerDisplayCard card = new TimerDisplayCard();

        Bundle args = new Bundle();
        args.putString(EXTRA_SUB_COMMAND_KIND, subCommandKind);
        card.setArguments(args);

        return card;
    }

    /**
     * displayTimers must be an ArrayList because of the cast; an empty list behaves like the
     * one-argument form.
     */
    public static TimerDisplayCard newInstance(String subCommandKind, List<AppTimer> displayTimers) {
        TimerDisplayCard card = new TimerDisplayCard();

        Bundle args = new Bundle();
        args.putString(EXTRA_SUB_COMMAND_KIND, subCommandKind);
        args.putParcelableArrayList("com.landarix.android.data", (ArrayList<? extends Parcelable>) displayTimers);
        card.setArguments(args);

        return card;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(ScreenInfo.getUid())
                .name(Logger.HoundEventGroup.PageName.conversation)
                .contentType(getContentType())
                .subContentType(getSubContentType())
                .screenOrientation(getActivity())
                .build();
    }

    @Override
    public String getContentType() {
        return "TimerCommand";
    }

    @Override
    public String getSubContentType() {
        return subCommandKind;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subCommandKind = getArguments().getString(EXTRA_SUB_COMMAND_KIND);

        timers = getArguments().getParcelableArrayList("com.landarix.android.data");
        // Passing two timers gives true; a null or empty list gives false, and the card then
        // follows the whole cache.
        showTimersSubset = timers != null && !timers.isEmpty();
        // Brings the chosen timers up to date, or adopts the cache list, before any view exists.
        refreshTimers(TimerServiceCacheManager.get().getTimerCache());

        // Registering already in onCreate lets updates arrive before the first resume; the same
        // null check in onResume prevents a second registration.
        if (activeTimersBroadcastPair == null) {
            registerReceivers();
        }
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that createTimerViews can clear and refill it on every rebuild.
        rootContainer = (ViewGroup) inflater.inflate(R.layout.v_timer_display_card, container, false);
        return rootContainer;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (activeTimersBroadcastPair == null) {
            registerReceivers();
        }

        // The cache may have moved on while paused, so timers are refreshed before every row is
        // rebuilt from scratch.
        refreshTimers(TimerServiceCacheManager.get().getTimerCache());

        createTimerViews();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On being shown again, the held list is replaced by the full cache list in either mode,
        // and the rows are rebuilt.
        if (!hidden) {
            setTimers(TimerServiceCacheManager.get().getTimerCache());
            createTimerViews();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only the receiver is dropped; the rows stay and are rebuilt on the next resume.
        unregisterReceivers();
    }

    private void setTimers(List<AppTimer> timers) {
        this.timers = timers;
    }

    /**
     * A card made for a subset refreshes that subset in place; otherwise it shows the whole list.
     */
    private void refreshTimers(List<AppTimer> latestTimers) {
        if (showTimersSubset) {
            syncWithCache(latestTimers);
        } else {
            setTimers(latestTimers);
        }
    }

    /**
     * Sync the displayed timers with the latest timer info in the cache
     *
     * @param cachedTimers - list of timers available in the cache
     */
    private void syncWithCache(List<AppTimer> cachedTimers) {
        // Matching uses AppTimer.equals through contains and indexOf. Subset timers absent from
        // the cache keep their last values, and cache entries outside the subset are ignored.
        for (AppTimer timer : timers) {
            if (cachedTimers.contains(timer)) {
                AppTimer cachedTimer = cachedTimers.get(cachedTimers.indexOf(timer));

                // Update description
                timer.setTitle(cachedTimer.getTitle());

                // Update duration remaining
                timer.setDays(cachedTimer.getDays());
                timer.setHours(cachedTimer.getHours());
                timer.setMinutes(cachedTimer.getMinutes());
                timer.setSeconds(cachedTimer.getSeconds());

                // Update timer state
                timer.setTimerState(cachedTimer.getTimerState());

                // Update time left
                timer.setTimeLeft(cachedTimer.getTimeLeft());
            }
        }
    }

    /**
     * Registers unconditionally; callers check activeTimersBroadcastPair first so that the card
     * holds at most one receiver.
     */
    private void registerReceivers() {
        activeTimersBroadcastPair = TimerServiceBroadcastReceiver.getActiveTimersReceiverFilterPair(activeTimersListener);
        getContext().registerReceiver(activeTimersBroadcastPair.first, activeTimersBroadcastPair.second);
    }

    private void unregisterReceivers() {
        if (activeTimersBroadcastPair != null) {
            getContext().unregisterReceiver(activeTimersBroadcastPair.first);
            activeTimersBroadcastPair = null;
        }
    }

    /**
     * Clears the root and rebuilds it: either one card with a row per timer, or the empty-state
     * layout, whose show-more button also opens the timer page.
     */
    private void createTimerViews() {
        timerViews = new ArrayList<>();
        rootContainer.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());

        if (timers != null && !timers.isEmpty()) {
            // With attachToRoot set to true, inflate returns rootContainer itself, so the
            // container and button lookups search the whole root.
            View timerCard = inflater.inflate(R.layout.v_timer_card_item, rootContainer, true);
            LinearLayout timerContainer = (LinearLayout) ButterKnife.findById(timerCard, R.id.timer_container);
            ShowMoreButton showMore = ButterKnife.findById(timerCard, R.id.show_more_timers);

            for (int i = 0; i < timers.size(); i++) {
                View view = inflater.inflate(R.layout.v_timer_card_item_row, timerContainer, false);

                AppTimer timer = timers.get(i);
                Logging.ExtrasBuilder extrasBuilder = getLoggingExtrasBuilder(timer, i);

                AppTimerView timerView = (AppTimerView) view;
                timerView.bind(timer, extrasBuilder, getScreenInfo());
                timerView.setOnClickListener(getTimerItemClickListener(extrasBuilder));

                // Set inside the loop, so the same kind of listener is reassigned once per row and
                // the last one stays.
                showMore.setOnClickListener(getShowMoreClickListener());

                timerViews.add(timerView);
                timerContainer.addView(view);

                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.timerItem,
                        Logger.HoundEventGroup.UiEventImpression.display, null, extrasBuilder.build(), getScreenInfo());
            }
        } else {
            // Inflated unattached and added by hand, unlike the timer card above.
            View noTimersCard = inflater.inflate(R.layout.v_timer_display_card_no_timers, rootContainer, false);
            noTimersCard.findViewById(R.id.show_more_timers).setOnClickListener(getShowMoreClickListener());
            rootContainer.addView(noTimersCard);
        }
    }

    /**
     * For each held timer, finds the rows whose own timer equals it, copies the state in and
     * redraws them; n timers and m rows make n·m comparisons.
     */
    private void updateTimerViews() {
        if (timers != null && !timers.isEmpty() && timerViews != null) {
            for (AppTimer timer : timers) {
                for (AppTimerView timerView : timerViews) {
                    if (timerView.getIntrinsicTimer().equals(timer)) {
                        timerView.syncWithExternalTimer(timer);
                        timerView.refresh();
                    }
                }
            }
        }
    }

    /**
     * Title, row index and started flag always go in. Add-time adds the added duration; stop,
     * reset, resume and display add the total duration; any other kind adds neither.
     */
    private Logging.ExtrasBuilder getLoggingExtrasBuilder(AppTimer timer, int timerIndex) {
        Logging.ExtrasBuilder extrasBuilder = new Logging.ExtrasBuilder()
                .label(timer.getTitle())
                .index(timerIndex)
                .started(timer.isStarted());

        switch (subCommandKind) {
            case "TimerAddTimeCommand":
                extrasBuilder.addedDurationMillis(timer.getAddedDurationMs());
                break;

            case "TimerStopCommand":
            case "TimerResetCommand":
            case "TimerResumeCommand":
            case "TimerDisplayCommand":
                extrasBuilder.totalDurationMillis(timer.getTotalDurationMs());
                break;
        }

        return extrasBuilder;
    }

    /**
     * Logs a tap with the row's extras, then replaces the page with the full timer page.
     */
    private View.OnClickListener getTimerItemClickListener(final Logging.ExtrasBuilder extrasBuilder) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.timerItem,
                        Logger.HoundEventGroup.UiEventImpression.tap, Logger.HoundEventGroup.PageName.timers.name(),
                        extrasBuilder.build(), getScreenInfo());

                getVerticalCallbacks()
                        .beginPageTransaction()
                        .setPage(TimerPage.newInstance())
                        .commit();
            }
        };
    }

    private View.OnClickListener getShowMoreClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the held timers at tap time, not when the listener was created.
                ContentValues extras = new Logging.ExtrasBuilder()
                        .countTotal(TimerDisplayCard.this.timers.size())
                        .build();

                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.moreButton,
                        Logger.HoundEventGroup.UiEventImpression.tap, Logger.HoundEventGroup.PageName.timers.name(),
                        extras, getScreenInfo());

                getVerticalCallbacks()
                        .beginPageTransaction()
                        .setPage(TimerPage.newInstance())
                        .commit();
            }
        };
    }
}
