/*
 * Maps timer command names to a response delegate, and in some cases an action delegate. Constants
 * given one delegate have no action delegate, and NotFound has neither, so the getters return null
 * for them. find resolves a name by exact constant name and falls back to NotFound.
 */
package com.landarix.android.two.resolver.appnative.timer;

import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponseDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.action.AddTimeActionDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.action.DeleteActionDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.action.DisplayActionDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.action.ResetActionDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.action.ResumeActionDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.action.SetActionDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.action.StopActionDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.action.TimerActionDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.delegate.AddTimeResponseDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.delegate.DeleteResponseDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.delegate.DisplayResponseDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.delegate.NotUnderstoodResponseDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.delegate.QuitResponseDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.delegate.ResetResponseDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.delegate.ResumeResponseDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.delegate.SetResponseDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.delegate.StartModeResponseDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.delegate.StopResponseDelegate;

public enum TimerCommandKind {

	/**
	 * Constant names are the strings find matches, so renaming a constant changes which command
	 * names resolve.
	 */
	TimerDisplayCommand(new DisplayResponseDelegate(), new DisplayActionDelegate()),
	TimerSetCommand(new SetResponseDelegate(), new SetActionDelegate()),
	TimerResetCommand(new ResetResponseDelegate(), new ResetActionDelegate()),
	TimerResumeCommand(new ResumeResponseDelegate(), new ResumeActionDelegate()),
	TimerStopCommand(new StopResponseDelegate(), new StopActionDelegate()),
	TimerDeleteCommand(new DeleteResponseDelegate(), new DeleteActionDelegate()),
	TimerAddTimeCommand(new AddTimeResponseDelegate(), new AddTimeActionDelegate()),
	TimerStartModeCommand(new StartModeResponseDelegate()),
	TimerNotUnderstoodCommand(new NotUnderstoodResponseDelegate()),
	TimerQuitCommand(new QuitResponseDelegate()),

	NotFound;

	/**
	 * Each delegate is created once per constant and shared by every lookup of that constant.
	 */
	private TimerResponseDelegate responseDelegate;
	private TimerActionDelegate actionDelegate;

	/**
	 * Constructors chain down, filling each missing delegate with null.
	 */
	TimerCommandKind() {
		this(null);
	}

	TimerCommandKind(TimerResponseDelegate responseDelegate) {
		this(responseDelegate, null);
	}

	TimerCommandKind(TimerResponseDelegate responseDelegate, TimerActionDelegate actionDelegate) {
		this.responseDelegate = responseDelegate;
		this.actionDelegate = actionDelegate;
	}

	public TimerResponseDelegate getResponseDelegate() {
		return responseDelegate;
	}

	public TimerActionDelegate getActionDelegate() {
		return actionDelegate;
	}

	/**
	 * valueOf is case sensitive: "TimerSetCommand" resolves but "timerSetCommand" gives NotFound.
	 * A null name throws NullPointerException and an unknown one IllegalArgumentException, and
	 * both become NotFound.
	 */
	public static TimerCommandKind find(String name) {
		try {
			return valueOf(name);
		} catch (NullPointerException | IllegalArgumentException e) {
			return NotFound;
		}
	}

}
