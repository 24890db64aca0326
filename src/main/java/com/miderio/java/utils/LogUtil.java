/*
 * Passes log calls to the Android log and then to each registered Listener, through one shared
 * instance that getInstance creates on its first call. Every log method writes to android.util.Log
 * first and then calls the listeners in the set's iteration order.
 */
package com.miderio.java.utils;

import android.util.Log;

import java.util.HashSet;

public class LogUtil {

	public static interface Listener {
		void onLog(String name, String msg);

		void onLogError(String name, String msg, Throwable t);
		
		void onLogWarning(String name, String msg, Throwable e);
	}

	public static LogUtil instance;
	/**
	 * Because this is a HashSet, registering the same listener twice keeps one entry. Callbacks
	 * should not add or remove listeners, because the set is iterated directly.
	 */
	public final HashSet<Listener> listeners = new HashSet<Listener>();
	
	public static LogUtil getInstance() {
		if (instance == null) instance = new LogUtil();
		return instance;
	}

	public void addListener(Listener listener) {
		listeners.add(listener);
	}

	public void clearListeners() {
		listeners.clear();
	}

	public void log(String name, String msg) {
		Log.i(name, msg);
		for (Listener listener : listeners) {
			listener.onLog(name, msg);
		}
	}

	/**
	 * Writes at info level, but listeners get the message through onLogError, with a new Exception
	 * built from the message whose stack trace records this call site.
	 */
	public void logAppStartup(String name, String msg) {
		Log.i(name, msg);
		Throwable error = new Exception(msg);
		for (Listener listener : listeners) {
			listener.onLogError(name, msg, error);
		}
	}

	public void logErr(String name, Throwable t) {
		logErr(name, t, null);
	}

	public void logWarn(String name, Throwable t) {
		logWarn(name, t, null);
	}
	
	public void removeListener(Listener listener) {
		listeners.remove(listener);
	}

	public void logWarn(String name, Throwable t, String errMsg) {
		if (errMsg == null) {
			// If errMsg is null and the throwable is null or has no message, Android and the
			// listeners both get a null message.
			errMsg = (t != null) ? t.getMessage() : null; 
		}
		
		if (t != null) {
			Log.w(name, errMsg, t);
		} else {
			Log.w(name, errMsg);
		}
		
		for (Listener listener : listeners) {
			listener.onLogWarning(name, errMsg, t);
		}
	}
	
	public void logErr(String name, Throwable t, String errMsg) {
		if (errMsg == null) {
			errMsg = (t != null) ? t.getMessage() : null; 
			// Unlike logWarn, an error never reaches listeners with a null message, because a
			// missing message falls back to "N/A".
			if(errMsg == null) errMsg = "N/A";
		}

		if (t != null) {
			Log.e(name, errMsg, t);
		} else {
			Log.e(name, errMsg);
		}

		for (Listener listener : listeners) {
			listener.onLogError(name, errMsg, t);
		}
	}

}
