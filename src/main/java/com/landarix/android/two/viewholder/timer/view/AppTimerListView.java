/*
 * Shows a vertical list of timer rows, each inflated from a configurable layout that holds an
 * AppTimerView, with a separate empty-state layout in its place when the list is empty. populate
 * stores the list, screen info and command kind, rebuilds every row with per-row params and
 * reinflates the empty-state layout. startListeners registers a broadcast receiver whose callback
 * asks each row to re-read its timer from the cache, and stopListeners unregisters it, so the two
 * must be called in pairs. Each row reports removal back through onTimerRemoved, which drops that
 * row and switches to the empty state once the list is empty.
 */
package com.landarix.android.two.viewholder.timer.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.util.Pair;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.resolver.appnative.timer.TimerCommandKind;
import com.landarix.android.two.resolver.appnative.timer.receiver.TimerServiceBroadcastReceiver;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCommands;
import com.landarix.android.two.timer.TimerUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppTimerListView extends FrameLayout implements AppTimerView.Listener {

    @FunctionalInterface
    public interface OnTimerClickListener {
        void onClick(AppTimer timer);
    }

    /**
     * timerContainer holds one inflated row per timer and noTimerContainer holds the empty-state
     * layout; showNoTimers and hideNoTimers always make exactly one of them visible.
     */
    LinearLayout timerContainer;
    ViewGroup noTimerContainer;

    private List<AppTimer> timers;
    private String commandKind;
    private ScreenInfo screenInfo;
    /**
     * Keyed by AppTimer, so the lookup in onTimerRemoved depends on AppTimer equality, and equal
     * timers share one entry, with the later row replacing the earlier one.
     */
    private Map<AppTimer, View> timerViews;
    private OnTimerClickListener onTimerClickListener;
    /**
     * Non-null exactly while the receiver is registered; first holds the receiver that
     * stopListeners needs in order to unregister it.
     */
    private Pair activeTimersBroadcastPair;
    private TimerServiceBroadcastReceiver.ServiceTimersListener activeTimersListener = new TimerServiceBroadcastReceiver.ServiceTimersListener() {
        @Override
        public void onTimersAvailable(List<AppTimer> timers) {
            refreshTimerViews(timers);
        }

        @Override
        public void onServiceStopped() {
        }

        // The broadcast list is only checked for null. Each row then re-reads its own timer from
        // the cache through AppTimerView.refresh, which redraws a timer in state 0 every time and
        // other timers only when their state changed.
        private void refreshTimerViews(List<AppTimer> timers) {
            if (timers == null) return;
            for (View view : timerViews.values()) {
                AppTimerView timerView = (AppTimerView) view.findViewById(R.id.timer_view);
                timerView.refresh();
            }
        }

    };

    /**
     * Defaults used when the view is built from code or when the XML leaves these attributes out.
     */
    private int timer_layout_res = R.layout.two_timer_item;
    private int no_timer_layout_res = R.layout.two_no_timer_item;

    public AppTimerListView(Context context) {
        super(context);

        initialize(context, null);
    }

    public AppTimerListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs);
    }

    public AppTimerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context, attrs);
    }

    public void populate(List<AppTimer> timers, ScreenInfo screenInfo) {
        populate(timers, screenInfo, null);
    }

    /**
     * commandKind goes through TimerCommandKind.find and decides which fields each row's params
     * carry. Rows are rebuilt before the empty-state layout is reinflated. The list kept here is
     * the caller's own list, and onTimerRemoved later removes entries from it.
     */
    public void populate(List<AppTimer> timers, ScreenInfo screenInfo, String commandKind) {
        this.timers = timers;
        this.screenInfo = screenInfo;
        this.commandKind = commandKind;

        refreshTimerViews();
        refreshNoTimerView();
    }

    /**
     * The pair acts as a guard, so a second call while registered does nothing. The receiver stays
     * registered on the context until stopListeners runs.
     */
    public synchronized void startListeners() {
        if (activeTimersBroadcastPair != null) {
            return;
        }
        // register for active timer broadcasts
        IntentFilter activeTimersFilter = new IntentFilter(TimerServiceCommands.BROADCAST_ACTIVE_TIMERS);
        TimerServiceBroadcastReceiver activeTimersReceiver = TimerServiceBroadcastReceiver.getReceiver(activeTimersListener);
        // From API 33 the overload that takes an export flag is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getContext().registerReceiver(activeTimersReceiver, activeTimersFilter, Context.RECEIVER_EXPORTED);
        } else {
            getContext().registerReceiver(activeTimersReceiver, activeTimersFilter);
        }
        activeTimersBroadcastPair = TimerServiceBroadcastReceiver.getPair(activeTimersReceiver, activeTimersFilter);
    }

    public synchronized void stopListeners() {
        if (activeTimersBroadcastPair == null) {
            return;
        }
        // stop active timer broadcasts listener
        BroadcastReceiver activeTimersReceiver = (BroadcastReceiver) activeTimersBroadcastPair.first;
        getContext().unregisterReceiver(activeTimersReceiver);

        activeTimersBroadcastPair = null;
    }

    public void setOnTimerClickListener(OnTimerClickListener onTimerClickListener) {
        this.onTimerClickListener = onTimerClickListener;
    }

    /**
     * Called by a row after its timer was removed from the cache. Drops the row, the list entry
     * and the map entry, and shows the empty state when the last timer is gone.
     */
    @Override
    public void onTimerRemoved(AppTimer timer) {
        timerContainer.removeView(timerViews.get(timer));
        timers.remove(timer);
        timerViews.remove(timer);
        if (timers.isEmpty()) {
            showNoTimers();
        }
    }

    private void initialize(Context context, AttributeSet attributeSet) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_timer_list_view, this);

        timerContainer = view.findViewById(R.id.timer_container);
        noTimerContainer = view.findViewById(R.id.no_timer_container);

        timerViews = new HashMap<>();

        initAttributes(attributeSet);
    }

    private void initAttributes(AttributeSet attributeSet) {
        // Construction from code passes null, which keeps the default layouts and leaves dividers
        // off.
        if (attributeSet == null) return;

        TypedArray array = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.AppTimerListView, 0, 0);

        boolean show_dividers;

        try {
            timer_layout_res = array.getResourceId(R.styleable.AppTimerListView_timer_layout, R.layout.two_timer_item);

            no_timer_layout_res = array.getResourceId(R.styleable.AppTimerListView_no_timer_layout, R.layout.two_no_timer_item);

            show_dividers = array.getBoolean(R.styleable.AppTimerListView_show_dividers, false);
        } finally {
            // The typed array is recycled even if a lookup throws.
            array.recycle();
        }

        // When enabled, dividers appear only between rows, padded at both ends by the 16
        // dimension.
        if (show_dividers) {
            Resources resources = getResources();
            timerContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            timerContainer.setDividerDrawable(resources.getDrawable(R.drawable.two_divider_dark));
            timerContainer.setDividerPadding((int) resources.getDimension(R.dimen.two_margin_16));
        }
    }

    private void addTimerViews() {
        // Returning here leaves the empty state that removeTimerViews already showed.
        if (timers == null || timers.isEmpty()) {
            return;
        }
        TimerCommandKind timerCommandKind = TimerCommandKind.find(commandKind);
        final int countTotal = timers.size();
        // Index and total count go into each row's params; for example, under a set command the
        // second of three timers gets index 1 and countTotal 3.
        for (int index = 0; index < countTotal; index++) {
            final AppTimer timer = timers.get(index);
            TimerUtils.TimerParams params = createTimerParams(timerCommandKind, timer, index, countTotal);
            View timerView = addTimerView(timer, params);

            timerContainer.addView(timerView);
            timerViews.put(timer, timerView);
        }

        hideNoTimers();
    }


    private void removeTimerViews() {
        timerViews.clear();
        timerContainer.removeAllViews();

        showNoTimers();
    }

    /**
     * Clearing first shows the empty state; addTimerViews switches back to the rows only when
     * there is at least one timer.
     */
    private void refreshTimerViews() {
        removeTimerViews();
        addTimerViews();
    }

    private void refreshNoTimerView() {
        noTimerContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(no_timer_layout_res, noTimerContainer, true);
    }

    private void showNoTimers() {
        noTimerContainer.setVisibility(View.VISIBLE);
        timerContainer.setVisibility(View.GONE);
    }

    private void hideNoTimers() {
        noTimerContainer.setVisibility(View.GONE);
        timerContainer.setVisibility(View.VISIBLE);
    }


    private View addTimerView(final AppTimer timer, TimerUtils.TimerParams params) {
        // Inflated with attachToRoot false so that the caller adds it to timerContainer and
        // records it in timerViews. The layout must contain a view with id timer_view of type
        // AppTimerView.
        View timerView = LayoutInflater.from(getContext()).inflate(timer_layout_res, timerContainer, false);

        AppTimerView appTimerView = (AppTimerView) timerView.findViewById(R.id.timer_view);
        appTimerView.addListener(this);
        appTimerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTimerClickListener != null) {
                    onTimerClickListener.onClick(timer);
                }
            }
        });
        // Binding reads the timer through the shared cache. Each build also logs a display event,
        // so every populate logs each shown timer again.
        appTimerView.bind(timer, TimerServiceCacheManager.get(), params, screenInfo);
        HoundApplication.getGraph2().getTimerLogContract().logTimerDisplayed(timer, params, screenInfo);
        return timerView;
    }

    /**
     * Cases fall through, so each case also collects the fields of the cases below it. A set
     * command gives label, index, total duration, countTotal, added duration and started. Add-time
     * gives added duration, started and total duration. Display, stop, resume and reset give total
     * duration and started only, and any other kind keeps just label and index. Setters reached
     * twice write the same value again.
     */
    private TimerUtils.TimerParams createTimerParams(final TimerCommandKind commandKind, final AppTimer timer, final int index, final int countTotal) {
        TimerUtils.TimerParams params = new TimerUtils.TimerParams().label(timer.getTitle()).index(index);
        switch (commandKind) {
            case TimerSetCommand:
                params.totalDurationMillis(timer.getTotalDurationMs()).countTotal(countTotal);
                // fall through
            case TimerAddTimeCommand:
                params.addedDurationMillis(timer.getAddedDurationMs()).started(timer.isStarted());
                // fall through
            case TimerDisplayCommand:
                // fall through
            case TimerStopCommand:
                // fall through
            case TimerResumeCommand:
                // fall through
            case TimerResetCommand:
                params.totalDurationMillis(timer.getTotalDurationMs()).started(timer.isStarted());
                break;
            default:
                break;
        }

        return params;
    }
}
