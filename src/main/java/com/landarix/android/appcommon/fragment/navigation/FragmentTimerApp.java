/*
 * Shows the timer list screen. It builds one AppTimerView row per timer from
 * TimerServiceCacheManager's cache, or a placeholder when there are none, and opens
 * TimerEditActivity to create or edit timers. While resumed, a broadcast receiver feeds fresh
 * timer lists to the listener, which replaces `timers` and syncs the existing rows in place. On
 * pause the receiver is unregistered. Results from the edit activity start or update the timer
 * through the cache manager, re-read the cache and rebuild every row, so `timers` and `timerViews`
 * stay in step only through createTimerViews.
 */
package com.landarix.android.appcommon.fragment.navigation;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landarix.android.appcommon.R;
import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.logger.Logger.HoundEventGroup;
import com.landarix.android.logger.Logger.HoundEventGroup.PageName;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.screen.settings.SettingsActivity;
import com.landarix.android.two.screen.settings.SettingsPage;
import com.landarix.android.vertical.common.view.ContentRootScrollView;
import com.landarix.android.vertical.timer.AppTimerView;
import com.landarix.android.vertical.timer.Logging;
import com.landarix.android.vertical.timer.Logging.ExtrasBuilder;
import com.landarix.android.vertical.timer.activity.TimerEditActivity;
import com.landarix.android.vertical.timer.receiver.TimerServiceBroadcastReceiver;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.timer.service.TimerServiceCacheManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentTimerApp extends FragmentNavigationPath {

    private static final String FRAGMENT_TAG = "FragmentTimerApp";
    /**
     * Request codes let onActivityResult tell a newly created timer from an edited one.
     */
    private static final int TIMER_NEW_REQUEST_CODE = 1;
    private static final int TIMER_EDIT_REQUEST_CODE = 2;
    /**
     * Replaced wholesale by setTimers and null until the first cache read or broadcast.
     */
    private List<AppTimer> timers;
    /**
     * Non-null exactly while the receiver is registered, which is what guards against registering
     * twice.
     */
    private Pair<TimerServiceBroadcastReceiver, IntentFilter> activeTimersBroadcastPair;
    private LinearLayout timerContainer;
    private ContentRootScrollView scrollView;
    /**
     * Rows built by the last createTimerViews; updateTimerViews matches them to timers by
     * equality, not by position.
     */
    private List<AppTimerView> timerViews;
    /**
     * A broadcast only refreshes rows that already exist, so a timer that is new in the broadcast
     * gets no row until the next rebuild.
     */
    private TimerServiceBroadcastReceiver.ServiceTimersListener activeTimersListener = new TimerServiceBroadcastReceiver.ServiceTimersListener() {
        @Override
        public void onTimersAvailable(List<AppTimer> updatedTimers) {
            setTimers(updatedTimers);
            updateTimerViews();
        }

        @Override
        public void onServiceStopped() {

        }
    };
    /**
     * Ensures the display impression is logged once per fragment instance, although
     * createTimerViews runs on every resume and after every result.
     */
    boolean pageDisplayLogged;

    public static FragmentTimerApp newInstance() {
        return new FragmentTimerApp();
    }


    /**
     * In both handled cases a cancelled result or a missing timer extra leaves the list and rows
     * untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TIMER_NEW_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {

                    AppTimer timer = data.getParcelableExtra("com.landarix.android.data");
                    if (timer != null) {// Timer created: start it
                        // Creating a timer changes the row count, so the cache is re-read and all
                        // rows are rebuilt rather than refreshed in place.
                        TimerServiceCacheManager.get().startTimer(getContext(), timer, true);
                        setTimers(TimerServiceCacheManager.get().getTimerCache());
                        createTimerViews();
                    }
                }
                break;

            case TIMER_EDIT_REQUEST_CODE:

                if (resultCode == Activity.RESULT_OK) {
                    AppTimer timer = data.getParcelableExtra("com.landarix.android.data");
                    if (timer != null) {// Timer edited: update it
                        // Edits can change title and duration, which the rows were bound with, so
                        // rows are rebuilt here too.
                        TimerServiceCacheManager.get().updateTimer(getContext(), timer);
                        setTimers(TimerServiceCacheManager.get().getTimerCache());
                        createTimerViews();
                    }
                }
                break;

            default:
                // Request codes other than the two timer codes are left to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * This screen ignores scroll listeners, so adding or removing one has no effect.
     */
    @Override
    public void addScrollListener(ScrollTrackableListener listener) {

    }

    @Override
    public void removeScrollListener(ScrollTrackableListener listener) {

    }

    /**
     * Content type and sub-content type come out null because both getters below return null.
     */
    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(ScreenInfo.getUid())
                .name(PageName.timers)
                .contentType(getContentType())
                .subContentType(getSubContentType())
                .screenOrientation(getActivity())
                .build();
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
    public PageName getPageName() {
        return PageName.timers;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // onResume makes the same check, so whichever of the two runs first registers the receiver
        // and the other skips it.
        if (activeTimersBroadcastPair == null) {
            registerReceivers();
        }

        View root = inflater.inflate(R.layout.fragment_timer, container, false);

        scrollView = (ContentRootScrollView) root.findViewById(R.id.scroll_view);
        ViewGroup contentContainer = ((ViewGroup) root.findViewById(R.id.scroll_view_content));
        contentContainer.addView(createTimerContentView(inflater, contentContainer, savedInstanceState));
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Offsets the scroll content by the search panel height.
        int searchPanelHeight = getResources().getDimensionPixelSize(R.dimen.search_panel_height);
        scrollView.setContentPadding(searchPanelHeight);
    }

    private View createTimerContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.v_timer_page, container, false);

        // The page colour is set on both the content container and its parent so the whole scroll
        // area matches.
        final int backgroundColor = ContextCompat.getColor(getContext(), R.color.main_background);
        container.setBackgroundColor(backgroundColor);
        ((View) container.getParent()).setBackgroundColor(backgroundColor);

        // Holds the timer rows or the placeholder; createTimerViews clears and refills it.
        timerContainer = ButterKnife.findById(root, R.id.timer_container);

        TextView settingsButton = ButterKnife.findById(root, R.id.timer_page_settings);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoggerHelper.logUiEvent(HoundEventGroup.UiElement.settings, HoundEventGroup.UiEventImpression.tap, PageName.timerSettings.name(), null, getScreenInfo());
                FragmentTimerApp.this.startActivity(SettingsActivity.newIntent(view.getContext(), SettingsPage.TimerSettings));
            }
        });

        TextView addTimeButton = ButterKnife.findById(root, R.id.timer_page_add_time);
        addTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoggerHelper.logUiEvent(HoundEventGroup.UiElement.createButton, HoundEventGroup.UiEventImpression.tap, PageName.timerCreate.name(), null, getScreenInfo());
                // The created timer comes back through onActivityResult under
                // TIMER_NEW_REQUEST_CODE.
                FragmentTimerApp.this.startActivityForResult(TimerEditActivity.makeIntent(view.getContext()), TIMER_NEW_REQUEST_CODE);
            }
        });

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // onPause dropped the receiver, so it is registered again here, and the cache is re-read
        // so rows show any changes made while paused.
        if (activeTimersBroadcastPair == null) {
            registerReceivers();
        }
        setTimers(TimerServiceCacheManager.get().getTimerCache());

        createTimerViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver is unregistered while paused, so broadcasts stop refreshing the rows until
        // the next resume.
        unregisterReceivers();
    }

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    private void setTimers(List<AppTimer> timers) {
        this.timers = timers;
    }

    private void registerReceivers() {
        // Setup broadcast receiver for active timers
        activeTimersBroadcastPair = TimerServiceBroadcastReceiver.getActiveTimersReceiverFilterPair(activeTimersListener);
        getContext().registerReceiver(activeTimersBroadcastPair.first, activeTimersBroadcastPair.second);
    }

    private void unregisterReceivers() {
        // Unregister broadcast receiver for active timers
        if (activeTimersBroadcastPair != null) {
            getContext().unregisterReceiver(activeTimersBroadcastPair.first);
            activeTimersBroadcastPair = null;
        }
    }

    private void createTimerViews() {
        // A fresh list means earlier rows are discarded, not reused.
        timerViews = new ArrayList<>();

        // Clears the earlier rows or the no-timers placeholder before refilling.
        timerContainer.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        if (timers != null && !timers.isEmpty()) {
            View timerPageItemView;

            // Counted only for the one-time display log below.
            int startedCount = 0;
            for (int i = 0; i < timers.size(); i++) {
                timerPageItemView = inflater.inflate(R.layout.v_timer_page_item, timerContainer, false);

                final AppTimer timer = timers.get(i);

                // Each row gets its own extras with its position in the list, so logs from that
                // row can report which timer it was.
                final ExtrasBuilder extrasBuilder = new ExtrasBuilder()
                        .label(timer.getTitle())
                        .totalDurationMillis(timer.getTotalDurationMs())
                        .index(i)
                        .started(timer.isStarted());

                AppTimerView timerView = (AppTimerView) timerPageItemView.findViewById(R.id.timer_view);
                timerView.bind(timer, extrasBuilder, getScreenInfo());

                timerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only timers that are not started open the editor; taps on running timers
                        // do nothing.
                        if (!timer.isStarted()) {
                            FragmentTimerApp.this.startActivityForResult(TimerEditActivity.makeIntent(view.getContext(), timer), TIMER_EDIT_REQUEST_CODE);
                        }
                    }
                });

                timerViews.add(timerView);
                timerContainer.addView(timerPageItemView);

                if (timer.isStarted()) {
                    startedCount++;
                }
            }

            // For example, 3 timers with 1 started logs startedTotal 1 and countTotal 3. If the
            // first build has no timers, nothing is logged and the flag stays false, so a later
            // build that has timers logs instead.
            if (!pageDisplayLogged) {
                final ContentValues extras = new Logging.ExtrasBuilder().startedTotal(startedCount).countTotal(timers.size()).build();
                LoggerHelper.logUiEvent(HoundEventGroup.UiElement.timerItem, HoundEventGroup.UiEventImpression.display, PageName.timers.name(), extras, getScreenInfo());
                pageDisplayLogged = true;
            }

        } else {
            // Attaching directly adds the placeholder to the container without a separate addView.
            inflater.inflate(R.layout.v_timer_no_timers_item, timerContainer, true);
        }
    }

    /**
     * Each timer is compared against every row, and every matching row copies the timer's state
     * and redraws. Timers without a row are skipped, and nothing happens before the first build.
     */
    private void updateTimerViews() {
        if (timers != null && timerViews != null) {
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

}
