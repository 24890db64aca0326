/*
 * Shows firing or counting-down timers as full-screen pages that can appear over the lock screen.
 * The static factories put a timer, or a list of them, under one extra key together with an
 * action. For an alarm, onCreate writes each intent timer into the cache as finished and then
 * pages every completed cached timer, while a countdown pages only its own timer. Later alarm
 * intents add pages through doOnNewIntent. Dismissing scrolls to a neighbour and records a pending
 * removal, which the page-change listener carries out once scrolling goes idle, keeping the
 * indicator dots in step.
 */
package com.landarix.android.two.resolver.appnative.timer.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landarix.android.R;
import com.landarix.android.appcommon.util.ParcelableUtil;
import com.landarix.android.databinding.TwoTimerAlertActivityBinding;
import com.landarix.android.two.activity.AbsDarkModeActivity;
import com.landarix.android.two.resolver.appnative.timer.TimerAlertFragment;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class TimerAlertActivity extends AbsDarkModeActivity {
    private static final String ACTION_SOUND_ALARM = "ACTION_SOUND_ALARM";
    private static final String ACTION_SHOW_COUNTDOWN = "ACTION_SHOW_COUNTDOWN";

    LinearLayout alertsIndicator;
    ViewPager alertsPager;
    TextView dismissButton;
    TextView restartButton;
    private AlertPagerAdapter pagerAdapter;
    /**
     * -1 means no removal is pending; otherwise it is the neighbouring page the pager is scrolling
     * to after a dismiss.
     */
    private int postDeletePosition = -1;
    /**
     * Direction of that scroll: +1 when page 0 was dismissed, -1 otherwise, so postDeletePosition
     * minus it gives back the dismissed page. Example: dismissing page 2 sets 1 and -1, and 1 -
     * (-1) = 2 is the page removed.
     */
    private int deleteOffset = 0;

    /**
     * Wraps one timer as marshalled bytes, which onCreate and doOnNewIntent read back with
     * AppTimer.CREATOR.
     */
    public static Intent makeAlarmIntent(Context context, AppTimer alarm) {
        Intent intent =  new Intent(context, TimerAlertActivity.class);
        intent.setAction(ACTION_SOUND_ALARM);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        intent.putExtra("com.landarix.android.data", ParcelableUtil.marshall(alarm) );

        // make the data intent unique to start a new instance
        intent.setData(Uri.fromParts("apptimer", alarm.getId(), null));

        return intent;
    }

    /**
     * Stores the timers as a parcelable list under the same key as the byte form; the list is cast
     * to ArrayList, so callers must pass one. doOnNewIntent reads only the byte form, so a list
     * delivered to a running instance adds no pages.
     */
    public static Intent makeAlarmIntent(Context context, List<AppTimer> alarm) {

        Intent intent =  new Intent(context, TimerAlertActivity.class);
        intent.setAction(ACTION_SOUND_ALARM);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        intent.putParcelableArrayListExtra("com.landarix.android.data", (ArrayList<? extends Parcelable>) alarm );

        return intent;
    }

    /**
     * Same encoding as the single-timer alarm, but its action shows the timer without forcing it
     * to finish.
     */
    public static Intent makeCountdownIntent(Context context, AppTimer alarm) {
        Intent intent =  new Intent(context, TimerAlertActivity.class);
        intent.setAction(ACTION_SHOW_COUNTDOWN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        intent.putExtra("com.landarix.android.data", ParcelableUtil.marshall(alarm) );

        // make the data intent unique to start a new instance
        intent.setData(Uri.fromParts("apptimer", alarm.getId(), null));

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The mask equals the flags, so all four are switched on: full screen, screen turned on,
        // shown over the lock screen and keyguard dismissed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD, WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        final TwoTimerAlertActivityBinding twoTimerAlertActivityBinding = TwoTimerAlertActivityBinding.inflate(getLayoutInflater());
        setContentView(twoTimerAlertActivityBinding.getRoot());
        alertsIndicator = twoTimerAlertActivityBinding.alertsIndicator;
        alertsPager = twoTimerAlertActivityBinding.alertsPager;
        dismissButton = twoTimerAlertActivityBinding.btnDismiss;
        restartButton = twoTimerAlertActivityBinding.btnRestart;

        // An absent action stays empty and matches neither case below, leaving the pager with no
        // pages.
        String action = "";
        if (getIntent() != null && getIntent().getAction() != null) {
            action = getIntent().getAction();
        }
        List<AppTimer> alertTimers = new ArrayList<>();
        if (getIntent() != null) {
            AppTimer intentTimer = null;
            // A list intent keeps an ArrayList under this key, so this byte read returns null and
            // the alarm branch falls back to reading the list.
            byte[] sTimerData = getIntent().getByteArrayExtra("com.landarix.android.data");
            if (sTimerData != null && sTimerData.length != 0) {
                intentTimer = ParcelableUtil.unmarshall(sTimerData, AppTimer.CREATOR);
            }

            switch (action) {
                case ACTION_SOUND_ALARM: {
                    // first force alarm intents to the fired state
                    if (intentTimer != null) {
                        // force the fired state of the intent
                        forceIntentTimerToCompletion(intentTimer);
                    } else {
                        List<AppTimer> firedAlarms = getIntent().getParcelableArrayListExtra("com.landarix.android.data");
                        if (firedAlarms != null) {
                            for (AppTimer timer : firedAlarms) {
                                // force the fired state
                                forceIntentTimerToCompletion(timer);
                            }
                        }
                    }

                    // Pages every completed timer in the cache, not only those in the intent, so
                    // any completed cached timer is shown too.
                    for (AppTimer alert : TimerServiceCacheManager.get().getTimerCache()) {
                        if (alert.isCompleted()) {
                            alertTimers.add(alert);
                        }
                    }
                    break;
                }
                case ACTION_SHOW_COUNTDOWN: {
                    // Countdown timers are shown as delivered, without being forced to finish or
                    // written to the cache.
                    if (intentTimer != null) {
                        alertTimers.add(intentTimer);
                    }
                    break;
                }
            }
        }

        // The adapter keeps this same list and mutates it as pages are added and removed.
        pagerAdapter = new AlertPagerAdapter(getSupportFragmentManager(), alertsListener, alertTimers);
        alertsPager.setAdapter(pagerAdapter);
        alertsPager.addOnPageChangeListener(pagerListener);

        setupActionButtons();
        initAlertIndicators(alertTimers);
    }

    @Override
    public void doOnNewIntent(Intent intent) {
        if (intent == null) return;

        String action = intent.getAction();
        AppTimer intentTimer = null;
        byte[] sTimerData = intent.getByteArrayExtra("com.landarix.android.data");
        if (sTimerData != null && sTimerData.length != 0) {
            intentTimer = ParcelableUtil.unmarshall(sTimerData, AppTimer.CREATOR);
        }

        // Only single-timer alarm intents add a page; countdown and list intents change nothing
        // here, and equalsIgnoreCase is false for a null action.
        if (ACTION_SOUND_ALARM.equalsIgnoreCase(action) && intentTimer != null) {
            forceIntentTimerToCompletion(intentTimer);
            pagerAdapter.safeAddTimer(intentTimer);
        }

        super.doOnNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // When one page is left, closing the screen dismisses its timer as well.
        if (pagerAdapter.getCount() == 1) {
            getCurrentAlertFragment().dismissTimer(TimerAlertActivity.this);
        }
        super.onDestroy();
    }

    /**
     * Writes the finished state and zero time left into the cache, which onCreate then scans for
     * completed timers.
     */
    private void forceIntentTimerToCompletion(AppTimer intentTimer) {
        // force the fired state of the intent
        intentTimer.setTimerState(2);
        intentTimer.setTimeLeft(0);
        // update our caches
        TimerServiceCacheManager.get().updateCache(intentTimer);
    }

    /**
     * Keeps the indicator dots in step with the adapter's list.
     */
    private final AlertPagerAdapter.AlertPageListener alertsListener = new AlertPagerAdapter.AlertPageListener() {
        @Override
        public void pageAdded(int newPosition) {
            // A new page is appended at the end, so its dot goes last and the pager scrolls to it.
            ImageView indicatorDot = getIndicatorDot(newPosition);
            alertsIndicator.addView(indicatorDot);
            alertsPager.setCurrentItem(newPosition, true);
        }

        @Override
        public void pageRemoved(int removedPosition) {
            // The last remaining dot is kept rather than removed.
            if (alertsIndicator.getChildCount() != 1) {
                alertsIndicator.removeViewAt(removedPosition);
            }
        }
    };

    private final ViewPager.OnPageChangeListener pagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

        @Override
        public void onPageSelected(int position) {
            // While a removal is pending, the highlight follows postDeletePosition rather than the
            // selected position; otherwise it follows the selected page.
            if (alertsIndicator.getChildCount() == 1) {
                // No loop needed.
                ((ImageView) alertsIndicator.getChildAt(0)).setImageResource(R.drawable.timer_dot_highlighted);
            } else if (postDeletePosition != -1) {
                for (int i = 0; i < alertsIndicator.getChildCount(); i++) {
                    ImageView child = (ImageView) alertsIndicator.getChildAt(i);
                    if (i == postDeletePosition) {
                        child.setImageResource(R.drawable.timer_dot_highlighted);
                    } else {
                        child.setImageResource(R.drawable.timer_dot_no_select);
                    }
                }
            } else {
                for (int i = 0; i < alertsIndicator.getChildCount(); i++) {
                    ImageView child = (ImageView) alertsIndicator.getChildAt(i);
                    if (i == position) {
                        child.setImageResource(R.drawable.timer_dot_highlighted);
                    } else {
                        child.setImageResource(R.drawable.timer_dot_no_select);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                // Removal waits until the scroll to the neighbour has settled; the adapter then
                // drops the dismissed page and both pending fields are reset.
                case ViewPager.SCROLL_STATE_IDLE: {
                    // Check to see if we need to remove a timer now.
                    if (postDeletePosition == -1) {
                        break;
                    }

                    pagerAdapter.removeTimer(alertsPager, postDeletePosition - deleteOffset, deleteOffset);
                    postDeletePosition = -1;
                    deleteOffset = 0;
                    break;
                }
            }
        }
    };

    private void setupActionButtons() {
        dismissButton.setOnClickListener(view -> {
            getCurrentAlertFragment()
                    .dismissTimer(view.getContext());
            // With more pages, the pager first scrolls to a neighbour: page 0 moves right to 1
            // (offset +1), and any other page moves left (offset -1). Example: on page 3 of 4,
            // postDeletePosition becomes 2 and page 3 is removed once the pager is idle. With one
            // page left, the screen closes.
            if (pagerAdapter.getCount() > 1) {
                int currentSpot = alertsPager.getCurrentItem();
                if (currentSpot == 0) {
                    postDeletePosition = currentSpot + 1;
                    deleteOffset = 1;
                } else {
                    postDeletePosition = currentSpot - 1;
                    deleteOffset = -1;
                }
                alertsPager.setCurrentItem(postDeletePosition, true);
            } else {
                finish();
            }
        });
        // Restart is handed to the current page's fragment and leaves the pages unchanged.
        restartButton.setOnClickListener(view ->
                getCurrentAlertFragment()
                        .restartTimer(view.getContext()));
    }

    /**
     * Adds one dot per timer; only the first starts highlighted, matching page 0 shown on open.
     */
    private void initAlertIndicators(List<AppTimer> alertTimers) {
        if (alertTimers == null || alertTimers.isEmpty()) {
            return;
        }

        for (int i = 0; i < alertTimers.size(); i++) {
            ImageView indicatorDot = getIndicatorDot(i);
            alertsIndicator.addView(indicatorDot);
        }
    }

    private ImageView getIndicatorDot(int i) {
        ImageView indicatorDot = new ImageView(getBaseContext());
        int dotResId = i == 0 ? R.drawable.dot_highlighted : R.drawable.dot_noselect;
        indicatorDot.setImageResource(dotResId);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int buttonPadding = ViewUtil.convertDpToPixelsDimen(getResources(), 5.0F);
        indicatorDot.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        indicatorDot.setLayoutParams(lp);
        // The click uses the dot's current index, not i, so it still finds the right page after
        // earlier dots are removed.
        indicatorDot.setOnClickListener(alertDot -> alertsPager.setCurrentItem(alertsIndicator.indexOfChild(alertDot), true));

        return  indicatorDot;
    }

    /**
     * instantiateItem returns the fragment already held for the current position, creating it
     * through getItem if needed.
     */
    private TimerAlertFragment getCurrentAlertFragment() {
        return (TimerAlertFragment) pagerAdapter.instantiateItem(alertsPager, alertsPager.getCurrentItem());
    }

    /**
     * Pages one TimerAlertFragment per timer in the shared list. Additions and removals notify the
     * pager and report positions to the listener so the activity can update its dots.
     */
    public static class AlertPagerAdapter extends FragmentStatePagerAdapter {
        private final List<AppTimer> alertTimers;
        private final AlertPageListener listener;

        public AlertPagerAdapter(FragmentManager fm, AlertPageListener alertPageListener, List<AppTimer> alertTimers) {
            super(fm);
            this.alertTimers = alertTimers;
            this.listener = alertPageListener;
        }

        @Override
        public int getCount() {
            return alertTimers == null || alertTimers.isEmpty() ? 0 : alertTimers.size();
        }

        @Override
        public Fragment getItem(int position) {
            return TimerAlertFragment.newInstance(alertTimers.get(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        /**
         * Skips null and timers already listed, as judged by AppTimer.equals, so a repeated alarm
         * intent adds no second page.
         */
        public void safeAddTimer(AppTimer newTimer) {
            if (newTimer == null || alertTimers.contains(newTimer)) {
                return;
            }

            alertTimers.add(newTimer);
            notifyDataSetChanged();
            if (listener != null) {
                listener.pageAdded(alertTimers.size() - 1);
            }
        }

        /**
         * newSpot is the delete offset; when it is positive, page 0 was removed and the neighbour
         * that slid into index 0 is selected.
         */
        public void removeTimer(ViewPager pager, int removingFrom, int newSpot) {
            alertTimers.remove(removingFrom);
            notifyDataSetChanged();
            if (newSpot > 0) {
                pager.setCurrentItem(0);
            }
            if (listener != null) {
                listener.pageRemoved(removingFrom);
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes the pager rebuild all pages after each
            // notifyDataSetChanged, so the pages match the list after a removal shifts indices.
            return POSITION_NONE;
        }

        interface AlertPageListener {
            void pageAdded(int newPosition);
            void pageRemoved(int removedPosition);
        }
    }
}
