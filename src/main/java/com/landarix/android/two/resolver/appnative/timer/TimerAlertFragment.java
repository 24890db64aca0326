/*
 * Shows one timer's alert page: its title, the time left and the original duration. The display is
 * refreshed from service broadcasts while the timer runs, and blinks with a sound once it
 * completes. The timer arrives as a parcelable argument and is replaced by the cache copy from
 * TimerServiceCacheManager in onCreate, and again before dismiss or restart. While resumed and not
 * completed, a receiver for active-timer broadcasts copies the service's time and state and
 * redraws. On completion the receiver is dropped, sound 2 plays and a handler schedules its stop
 * five minutes later; pausing or losing visibility stops the sound.
 */
package com.landarix.android.two.resolver.appnative.timer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.landarix.android.R;
import com.landarix.android.two.resolver.appnative.timer.receiver.TimerServiceBroadcastReceiver;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCommands;
import com.landarix.android.two.sound.SoundManager;
import com.landarix.android.two.timer.TimerUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class TimerAlertFragment extends Fragment {

	private static final String LOG_TAG = Logging.makeLogTag(TimerAlertFragment.class);
	/**
	 * 5 * 60 * 1000 = 300000 ms, the delay after which a sounding alarm is stopped if left alone.
	 */
	private static final int ALARM_EXPIRY_DURATION_MS = 5 * 60 * 1000;

	private AppTimer timer;
	TextView title;
	TextView timeLeft;
	TextView originalDuration;
	private AlarmExpiryHandler expiryHandler;

	/**
	 * Holds the registered receiver and its filter; null means not registered, which keeps
	 * onResume and restartTimer from registering twice and unregisterReceivers from running twice.
	 */
	private Pair activeTimersBroadcastPair;

	public static TimerAlertFragment newInstance(AppTimer timer) {
		TimerAlertFragment fragment = new TimerAlertFragment();
		Bundle args = new Bundle();
		args.putParcelable("com.landarix.android.data", timer);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Key must match the one used in newInstance.
		timer = getArguments().getParcelable("com.landarix.android.data");

		/*Using the newer timer instance from the cache*/
		timer = TimerServiceCacheManager.get().getFromCache(timer);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.two_timer_alert_item, container, false);
		title = rootView.findViewById(R.id.timer_title);
		timeLeft = rootView.findViewById(R.id.timer_time_left);
		originalDuration = rootView.findViewById(R.id.timer_original_duration);
		// When timer is null the three views keep their layout defaults.
		if (timer != null) {
			title.setText(timer.getTitle());
			if (timer.isCompleted()) {
				/*Force update the states if timer is already completed*/
				timer.setTimerState(2);
				timer.setTimeLeft(0);
				timeLeft.setText(TimerUtils.getFormattedTimeLeft(timer));
				originalDuration.setText(getString(R.string.timer_up_original_duration, TimerUtils.getFormattedTimerUpOrigDur(timer)));
			} else {
				originalDuration.setText(getString(R.string.timer_up_original_duration, TimerUtils.getFormattedTimerUpOrigDur(timer)));
				refresh();
			}
		}

		return rootView;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if (isVisibleToUser) {
			// The view check matters because soundTheAlarm writes to timeLeft, which is only set
			// once onCreateView has run.
			if (timer != null && timer.isCompleted() && getView() != null) {
				soundTheAlarm();
			}
		} else {
			// Only stops when sound 2 is actually playing.
			if (timer != null && SoundManager.Companion.get().isPlaying(2)) {
				stopTheAlarm();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (timer == null) {
			return;
		}
		if (Logging.isDebug()) {
			Log.d(LOG_TAG, "Timer with id " + timer.getId() + " has time left of: " + timer.getTimeLeft());
		}
		// A completed timer sounds at once; a running one listens for service broadcasts unless a
		// receiver is already registered.
		if (timer.isCompleted()) {
			soundTheAlarm();
		} else {
			if (activeTimersBroadcastPair == null) {
				registerReceivers();
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stopping also clears any pending expiry callback, so nothing fires while the fragment is
		// paused.
		stopTheAlarm();
		unregisterReceivers();
	}

	public void dismissTimer(Context context) {
		// Re-read from the cache so the completed check and the reset act on the newest state.
		AppTimer curTimer = TimerServiceCacheManager.get().getFromCache(timer);
		/*Using the newer timer instance from the cache*/
		timer = curTimer;
		if (timer != null && timer.isCompleted()) {
			stopTheAlarm();
		}
		TimerServiceCacheManager.get().resetTimer(context, timer);
	}

	public void restartTimer(Context context) {
		AppTimer curTimer = TimerServiceCacheManager.get().getFromCache(timer);
		/*Using the newer timer instance from the cache*/
		timer = curTimer;
		if (timer != null && timer.isCompleted()) {
			stopTheAlarm();
			// Clears the blink and restores full alpha so refresh draws steady text again.
			timeLeft.clearAnimation();
			timeLeft.setAnimation(null);
			timeLeft.setAlpha(1.0f);
			refresh();
		}
		// soundTheAlarm unregistered the receiver on completion, so it is registered again here to
		// follow the restarted timer.
		if (activeTimersBroadcastPair == null) {
			registerReceivers();
		}
		TimerServiceCacheManager.get().startTimer(context, timer, true);
	}

	private void registerReceivers() {
		if (getContext() == null) {
			return;
		}
		IntentFilter counterFilter = new IntentFilter(TimerServiceCommands.BROADCAST_ACTIVE_TIMERS);
		TimerServiceBroadcastReceiver alarmReceiver = TimerServiceBroadcastReceiver.getReceiver(activeTimersListener);
		// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
		ContextCompat.registerReceiver(getContext(), alarmReceiver, counterFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
		activeTimersBroadcastPair = TimerServiceBroadcastReceiver.getPair(alarmReceiver, counterFilter);
	}

	private final TimerServiceBroadcastReceiver.ServiceTimersListener activeTimersListener = new TimerServiceBroadcastReceiver.ServiceTimersListener() {
		@Override
		public void onTimersAvailable(List<AppTimer> timers) {
			syncWithServiceTimer(timers);
		}

		@Override
		public void onServiceStopped() {
			// Ignored
		}
	};

	private void unregisterReceivers() {
		if (getContext() == null || activeTimersBroadcastPair == null) {
			return;
		}
		getContext().unregisterReceiver((BroadcastReceiver) activeTimersBroadcastPair.first);
		activeTimersBroadcastPair = null;
		if (Logging.isDebug()) {
			Log.d(LOG_TAG, "UnRegistered alert receiver for timer with id: " + timer.getId());
		}
	}


	private void syncWithServiceTimer(List<AppTimer> activeTimers) {
		for (AppTimer activeTimer : activeTimers) {
			// Every entry equal to this timer copies its time left and state onto the local
			// instance.
			if (timer.equals(activeTimer)) {
				timer.setTimeLeft(activeTimer.getTimeLeft());
				timer.setTimerState(activeTimer.getTimerState());
			}
		}
		// A completed timer switches to the alarm, which also unregisters the receiver; otherwise
		// the text is redrawn with the new time.
		if (timer.isCompleted()) {
			soundTheAlarm();
		} else {
			refresh();
		}
	}

	private void refresh() {
		title.setText(timer.getTitle());
		String formattedTime = TimerUtils.getFormattedTimeLeft(timer);
		int tColor = androidx.core.content.ContextCompat.getColor(requireContext(), com.miderio.android.utils.R.color.c_blue_3);
		int t2Color = androidx.core.content.ContextCompat.getColor(requireContext(), com.miderio.android.utils.R.color.grey_2);

		ForegroundColorSpan tColorSpan = new ForegroundColorSpan(tColor);
		ForegroundColorSpan t2ColorSpan = new ForegroundColorSpan(t2Color);
		// The last three characters are blue and the rest grey; for an 8-character string,
		// characters 0 to 4 are grey and 5 to 7 blue.
		int boundary = formattedTime.length() - 3;

		SpannableStringBuilder stringBuilder = new SpannableStringBuilder(formattedTime);
		stringBuilder.setSpan(t2ColorSpan, 0, boundary, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		stringBuilder.setSpan(tColorSpan, boundary, formattedTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		timeLeft.setText(stringBuilder, TextView.BufferType.SPANNABLE);
	}

	private void soundTheAlarm() {
		// Unregistering first stops later broadcasts from calling refresh over the blinking text.
		unregisterReceivers();
		timeLeft.setText(TimerUtils.getFormattedTimeLeft(timer));
		timeLeft.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), com.miderio.android.utils.R.color.c_blue_3));
		/*Render the alpha blink*/
		AlphaAnimation anim = new AlphaAnimation((float) 0, 1);
		anim.setStartOffset(20);
		anim.setDuration(750);
		anim.setRepeatMode(Animation.REVERSE);
		anim.setRepeatCount(Animation.INFINITE);
		timeLeft.startAnimation(anim);

		/*Sound the alarm*/
		stopTheAlarm();
		SoundManager.Companion.get().play(2);

		/*Use this handler to stop alarm after 5 mins if untouched*/
		if (expiryHandler == null) {
			expiryHandler = new AlarmExpiryHandler(this);
		}
		// stopTheAlarm above removed any earlier expiry, so only this one is pending.
		expiryHandler.postDelayed(new AlarmExpiryRunnable(expiryHandler), ALARM_EXPIRY_DURATION_MS);
	}

	/* Handles stopping the alarm when its in active state and stopping the ongoing runnable */
	private void stopTheAlarm() {
		SoundManager.Companion.get().stop(2);
		if (expiryHandler != null) {
			// A null token removes every pending callback and message on this handler, including
			// the expiry runnable.
			expiryHandler.removeCallbacksAndMessages(null);
		}
		if (Logging.isDebug()) {
			Log.d(LOG_TAG, "Stopped the alarm");
		}
	}

	// Static handler holding the fragment weakly so a pending expiry doesn't leak it
	static class AlarmExpiryHandler extends Handler {
		/**
		 * Read by AlarmExpiryRunnable to reach the fragment when the delay ends.
		 */
		final WeakReference<TimerAlertFragment> fragmentWeakReference;

		AlarmExpiryHandler(TimerAlertFragment fragment) {
			fragmentWeakReference = new WeakReference<>(fragment);
		}
	}

	// Static runnable holding the handler weakly to avoid a memory leak
	static class AlarmExpiryRunnable implements Runnable {

		private final WeakReference<AlarmExpiryHandler> handlerWeakReference;

		AlarmExpiryRunnable(AlarmExpiryHandler handler) {
			handlerWeakReference = new WeakReference<>(handler);
		}

		@Override
		public void run() {
			// Runs on the looper of the thread that created the handler, after the five-minute
			// delay, and stops the sound through the fragment.
			handlerWeakReference.get().fragmentWeakReference.get().stopTheAlarm();
		}
	}
}
