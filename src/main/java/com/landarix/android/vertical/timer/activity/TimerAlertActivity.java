/*
 * Shows full-screen alerts for fired timers or one counting-down timer, one pager page each. The
 * factory methods build intents that carry the data under one key, either a single marshalled
 * timer or a list of parcelable timers, with an action that picks the mode. onCreate works out
 * which timers to show, finishes at once when there are none, drops any fragments restored after a
 * configuration change and then builds the pager. The pager adapter keeps the shown fragment,
 * which the Dismiss and Restart buttons act on. The adapter shares its timer list with the dismiss
 * handler.
 */
package com.landarix.android.vertical.timer.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.util.ParcelableUtil;
import com.landarix.android.vertical.timer.TimerAlertFragment;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.timer.service.TimerServiceCacheManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Full-screen alert for fired or counting-down timers of the vertical timer screens. The timer
 * travels under "com.landarix.android.data": one marshalled timer, or a list of fired timers. Each
 * shown timer is a pager page; Dismiss and Restart act on the shown one.
 */
public class TimerAlertActivity extends FragmentActivity {
    /**
     * The sound action shows every completed timer in the cache, while the countdown action shows
     * only the timer in the intent.
     */
    private static final String ACTION_SOUND_ALARM = "ACTION_SOUND_ALARM";
    private static final String ACTION_SHOW_COUNTDOWN = "ACTION_SHOW_COUNTDOWN";

    /**
     * The timer travels as a marshalled byte array, which onCreate reads with getByteArrayExtra.
     */
    public static Intent makeAlarmIntent(Context context, AppTimer alarm) {
        Intent intent = new Intent(context, TimerAlertActivity.class);
        intent.setAction(ACTION_SOUND_ALARM);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("com.landarix.android.data", ParcelableUtil.marshall(alarm));
        // make the data intent unique to start a new instance
        intent.setData(Uri.fromParts("apptimer", alarm.getId(), null));
        return intent;
    }

    /**
     * The list goes under the same key as a parcelable list, and there is no data URI. Reading
     * this key as a byte array gives null, which onCreate takes as a sign to read the list
     * instead.
     */
    public static Intent makeAlarmIntent(Context context, List<AppTimer> alarms) {
        Intent intent = new Intent(context, TimerAlertActivity.class);
        intent.setAction(ACTION_SOUND_ALARM);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putParcelableArrayListExtra("com.landarix.android.data", new ArrayList<Parcelable>(alarms));
        return intent;
    }

    /**
     * Same marshalled form as the single alarm intent; only the action differs.
     */
    public static Intent makeCountdownIntent(Context context, AppTimer alarm) {
        Intent intent = new Intent(context, TimerAlertActivity.class);
        intent.setAction(ACTION_SHOW_COUNTDOWN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("com.landarix.android.data", ParcelableUtil.marshall(alarm));
        // make the data intent unique to start a new instance
        intent.setData(Uri.fromParts("apptimer", alarm.getId(), null));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the screen and shows over the keyguard so an alert is visible on a locked device.
        int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
        // Passing the same value as mask sets these four flags and leaves every other window flag
        // as it was.
        getWindow().setFlags(flags, flags);
        setContentView(R.layout.two_timer_alert_activity);

        List<AppTimer> alertTimers = new ArrayList<>();
        byte[] timerData = getIntent().getByteArrayExtra("com.landarix.android.data");
        // A missing or zero-length byte array counts as no timer.
        AppTimer intentTimer = timerData != null && timerData.length != 0
                ? ParcelableUtil.unmarshall(timerData, AppTimer.CREATOR) : null;
        if (ACTION_SOUND_ALARM.equals(getIntent().getAction())) {
            // A single marshalled timer wins; otherwise the parcelable list is used, and it is
            // null when neither is present.
            List<AppTimer> firedTimers = intentTimer != null ? Collections.singletonList(intentTimer)
                    : getIntent().<AppTimer>getParcelableArrayListExtra("com.landarix.android.data");
            // Only the first creation writes the fired state into the cache, so a recreated
            // activity does not write it again.
            if (firedTimers != null && savedInstanceState == null) {
                for (AppTimer timer : firedTimers) {
                    // force the fired state in the cache, so the scan below includes it
                    timer.setTimerState(2);
                    // Time left is forced to zero along with the state, so the cached copy reads
                    // as done.
                    timer.setTimeLeft(0);
                    TimerServiceCacheManager.get().updateCache(timer);
                }
            }
            // The pages come from the whole cache and not just the intent. For example, an intent
            // with one timer while another is already completed shows two pages.
            for (AppTimer timer : TimerServiceCacheManager.get().getTimerCache()) {
                if (timer.isCompleted()) {
                    alertTimers.add(timer);
                }
            }
        } else if (ACTION_SHOW_COUNTDOWN.equals(getIntent().getAction()) && intentTimer != null) {
            alertTimers.add(intentTimer);
        }
        if (alertTimers.isEmpty()) {
            // Returns before the pager is set up, since there is no timer to page.
            finish();
            return;
        }

        // The pager makes its pages anew, so pages kept over a configuration change are dropped.
        FragmentTransaction dropRestored = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            dropRestored.remove(restored);
        }
        // Committed at once, so the old fragments are gone before the adapter adds new ones.
        dropRestored.commitNow();

        final ViewPager alertsPager = findViewById(R.id.alerts_pager);
        final AlertPagerAdapter pagerAdapter = new AlertPagerAdapter(getSupportFragmentManager(), alertTimers);
        alertsPager.setAdapter(pagerAdapter);
        // Removes the current index from the same list the adapter counts. For example, with three
        // timers on page 1, two remain and every page is made again. The activity finishes after
        // the last one.
        findViewById(R.id.btn_dismiss).setOnClickListener(view -> {
            pagerAdapter.shown.dismissTimer(view.getContext());
            alertTimers.remove(alertsPager.getCurrentItem());
            pagerAdapter.notifyDataSetChanged();
            if (alertTimers.isEmpty()) {
                finish();
            }
        });
        // Restart acts on the shown timer but keeps its page.
        findViewById(R.id.btn_restart).setOnClickListener(view -> pagerAdapter.shown.restartTimer(view.getContext()));
    }

    /** One page per timer: its TimerAlertFragment, added to the pager and removed with its page. */
    private static class AlertPagerAdapter extends PagerAdapter {
        private final FragmentManager fragmentManager;
        private final List<AppTimer> alertTimers;
        /**
         * Set by setPrimaryItem; it is null until the pager has chosen a page, and the buttons
         * read it.
         */
        TimerAlertFragment shown;

        AlertPagerAdapter(FragmentManager fragmentManager, List<AppTimer> alertTimers) {
            this.fragmentManager = fragmentManager;
            this.alertTimers = alertTimers;
        }

        @Override
        public int getCount() {
            return alertTimers.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each call makes a new fragment for the timer; a page is never reused.
            Fragment fragment = TimerAlertFragment.newInstance(alertTimers.get(position));
            // Committed at once, so the fragment's view exists when the pager calls
            // isViewFromObject.
            fragmentManager.beginTransaction().add(container.getId(), fragment).commitNowAllowingStateLoss();
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page's fragment is removed with it, so fragments do not pile up while the user
            // pages.
            fragmentManager.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            shown = (TimerAlertFragment) object;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page matches its object when the view is that fragment's root view.
            return ((Fragment) object).getView() == view;
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is made again after a dismissal, so none shows a removed timer.
            return POSITION_NONE;
        }
    }
}
