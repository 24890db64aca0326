/*
 * Defines one small command class per remote service method, each holding the call's arguments
 * until execute runs it against a given IOkHoundService, together with a package-private static
 * factory method that creates it. Every execute first calls shouldAbort, which logs a stack trace
 * and returns early when the service is null, then makes one remote call and logs any
 * RemoteException instead of throwing it. The primers build these objects and pass them on, so the
 * arguments captured at creation are the ones sent when execute runs.
 */
package com.landarix.android.appcommon.omnihound.priming;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.landarix.android.appcommon.omnihound.IOkHoundService;
import com.landarix.android.appcommon.omnihound.IOmniSearchCallback;
import com.landarix.core.util.Utils;

/**
 * Has only static members and keeps no state; each factory call returns a new object.
 */
public class PendingActionFactory {

	private static final String LOG_TAG = "PendingFactory";
	private static final boolean LOG_DEBUG = false;

	/**
	 * Base of every command; subclasses implement execute and reuse shouldAbort as their null
	 * guard.
	 */
	abstract static class PendingAction {
		/**
		 * Returns true for a null service after logging it with the current stack trace, so the
		 * log shows which caller ran the action while unbound; a non-null service is not checked
		 * further.
		 */
		boolean shouldAbort(IOkHoundService okHoundService){
			if (okHoundService == null) {
				Log.e(LOG_TAG, "okHoundService is null when PendingAction trying to execute" + Utils.getStackTrace());
				return true;
			}
			return false;
		}

		/**
		 * Receives the service to call; implementations catch RemoteException and log it, so it
		 * does not propagate out of execute.
		 */
		abstract void execute(IOkHoundService okHoundService);
	}


	public static class PendingMainProcessOnDeck extends PendingAction{

		/**
		 * Captured at creation and sent unchanged as the only argument of mainProcessOnDeck.
		 */
		private boolean appForegrounded;
		PendingMainProcessOnDeck(boolean appForegrounded){
			this.appForegrounded = appForegrounded;
		}

		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;
			try {
				okHoundService.mainProcessOnDeck(appForegrounded);
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error trying mainProcessOnDeck().", e);
			}
		}
	}

	/**
	 * Factory methods and constructors are package-private, so only code in this package can
	 * create actions, while the public nested classes stay visible as types.
	 */
	static PendingAction getPendingMainProcessOnDeck(final boolean appForegrounded){
		return new PendingMainProcessOnDeck(appForegrounded);
	}


	/**
	 * Carries no fields, so every instance makes the same startPhraseSpotting call.
	 */
	public static class PendingStartPhraseSpotting extends PendingAction{
		PendingStartPhraseSpotting() {}

		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;
			try {
				okHoundService.startPhraseSpotting();
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error trying startPhraseSpotting().", e);
			}
		}
	}

	static PendingAction getPendingStartPhraseSpotting(){
		return new PendingStartPhraseSpotting();
	}

	public static class PendingStopPhraseSpotting extends PendingAction {
		PendingStopPhraseSpotting() {}

		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;
			try {
				okHoundService.stopPhraseSpotting();
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error trying stopPhraseSpotting().", e);
			}
		}
	}

	static PendingAction getPendingStopPhraseSpotting() {
		return new PendingStopPhraseSpotting();
	}

	/**
	 * Calls disablePhraseSpotting, a separate remote method from stopPhraseSpotting;
	 * MainPrimer.safeOkDisablePhraseSpotting creates this one.
	 */
	public static class PendingDisablePhraseSpotting extends PendingAction{
		PendingDisablePhraseSpotting() {}

		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;
			try {
				okHoundService.disablePhraseSpotting();
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error trying disablePhraseSpotting().", e);
			}
		}
	}

	static PendingAction getPendingDisablePhraseSpotting() {
		return new PendingDisablePhraseSpotting();
	}

	/**
	 * Created by MainPrimer.safeOkStartBluetoothSco and captures no arguments, so repeated
	 * requests produce identical remote calls.
	 */
	public static class PendingStartBluetoothSco extends PendingAction{
		PendingStartBluetoothSco() {}

		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;
			try {
				okHoundService.startBluetoothSco();
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error trying startBluetoothSco().", e);
			}
		}
	}

	static PendingAction getPendingStartBluetoothSco(){
		return new PendingStartBluetoothSco();
	}

	public static class PendingStopBluetoothSco extends PendingAction{
		PendingStopBluetoothSco() {}

		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;
			try {
				okHoundService.stopBluetoothSco();
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error trying stopBluetoothSco().", e);
			}
		}
	}

	static PendingAction getPendingStopBluetoothSco() {
		return new PendingStopBluetoothSco();
	}

	/**
	 * Unlike the separate start and stop commands, this one sends the requested state as a boolean
	 * through a single notifyPhraseSpotting call.
	 */
	public static class PendingNotifyPhraseSpotting extends PendingAction{
		private boolean startSpotting;
		PendingNotifyPhraseSpotting(boolean startSpotting){
			this.startSpotting = startSpotting;
		}

		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;
			try {
				okHoundService.notifyPhraseSpotting(startSpotting);
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error trying notifyPhraseSpotting().", e);
			}
		}
	}

	static PendingAction getPendingNotifyPhraseSpotting(boolean startSpotting){
		return new PendingNotifyPhraseSpotting(startSpotting);
	}

	public static class PendingRemovePhraseSpottedListener extends PendingAction{
		PendingRemovePhraseSpottedListener() {}

		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;
			try {
				okHoundService.removePhraseSpottedListener();
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error trying removePhraseSpottedListener().", e);
			}
		}
	}

	static PendingAction getPendingRemovePhraseSpottedListener(){
		return new PendingRemovePhraseSpottedListener();
	}

	/**
	 * The boolean is passed through unchanged; its meaning is set by the service's
	 * screenStateChanged.
	 */
	public static class PendingScreenStateChanged extends PendingAction{
		private boolean screenOff;
		PendingScreenStateChanged(boolean screenOff){
			this.screenOff = screenOff;
		}

		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;
			try {
				okHoundService.screenStateChanged(screenOff);
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error trying screenStateChanged().", e);
			}
		}
	}

	static PendingAction getPendingScreenStateChanged(boolean screenOff){
		return new PendingScreenStateChanged(screenOff);
	}

	public static class PendingTryRequestLocation extends PendingAction{
		PendingTryRequestLocation() {}

		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;
			try {
				okHoundService.tryRequestLocation();
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error trying tryRequestLocation().", e);
			}
		}
	}

	static PendingAction getPendingTryRequestLocation(){
		return new PendingTryRequestLocation();
	}

	/**
	 * The constructor takes plan, snapshot, extra fields but assigns the fields in a different
	 * order; execute sends them back in plan, snapshot, extra-fields order, which must match
	 * showFastLaunchVoiceSearch's parameters.
	 */
	public static class PendingVoiceSearch extends PendingAction {
		private String voiceSearchPlan;
		private String requestInfoExtraFields;
		private String conversationSnapshot;

		PendingVoiceSearch(String voiceSearchPlan, String conversationSnapshot, String requestInfoExtraFields){
			this.voiceSearchPlan = voiceSearchPlan;
			this.requestInfoExtraFields = requestInfoExtraFields;
			this.conversationSnapshot = conversationSnapshot;
		}

		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;

			try {
				okHoundService.showFastLaunchVoiceSearch(voiceSearchPlan, conversationSnapshot, requestInfoExtraFields);
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error trying showFastLaunchVoiceSearch().", e);
			}
		}
	}

	static PendingAction getPendingVoiceSearch(String voiceSearchPlan, String conversationSnapshot, String requestInfoExtraFields){
		return new PendingVoiceSearch(voiceSearchPlan, conversationSnapshot, requestInfoExtraFields);
	}

	/**
	 * Same three strings as the voice command, sent to showFastLaunchTextSearch; MainPrimer passes
	 * its textSearchPlan in as searchPlan.
	 */
	private static class PendingTextSearch extends PendingAction {
		private String searchPlan;
		private String requestInfoExtraFields;
		private String conversationSnapshot;

		PendingTextSearch(String searchPlan, String conversationSnapshot, String requestInfoExtraFields){
			this.searchPlan = searchPlan;
			this.conversationSnapshot = conversationSnapshot;
			this.requestInfoExtraFields = requestInfoExtraFields;
		}

		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;
			try {
				okHoundService.showFastLaunchTextSearch(searchPlan, conversationSnapshot, requestInfoExtraFields);
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error trying showFastLaunch().", e);
			}
		}
	}

	static PendingAction getPendingTextSearch(String textSearchPlan, String conversationSnapshot, String requestInfoExtraFields){
		return new PendingTextSearch(textSearchPlan, conversationSnapshot, requestInfoExtraFields);
	}

	private static class PendingStoreResponse extends PendingAction {
		private Context context;
		private String response;

		PendingStoreResponse(Context context, String response){
			this.context = context;
			this.response = response;
		}

		/**
		 * Created by OmniPrimer.safeOkStoreResponse; the whole JSON string goes to the service in
		 * one setHoundResponse call, with no chunking as MainPrimer uses when reading.
		 */
		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;
			try {
				okHoundService.setHoundResponse(response);
			} catch (RemoteException e) {
				// Logs only the exception message, without the stack trace the other commands
				// include.
				Log.e(LOG_TAG, "Error with service: " + e.getMessage());
			}
		}
	}
	static PendingAction getPendingStoreResponse(Context context, String response) {
		return new PendingStoreResponse(context, response);
	}

	private static class PendingResultConsumed extends PendingAction {
		PendingResultConsumed() {}

		/**
		 * Built only after MainPrimer.safeOkResponseProcessed has cleared its cached result and
		 * primed flag.
		 */
		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;
			try {
				okHoundService.responseProcessed();
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error calling responseProcessed(). ", e);
			}
		}
	}
	static PendingAction getPendingResultConsumed() {
		return new PendingResultConsumed();
	}

	/**
	 * getPendingTtsState returns this class; the boolean comes from MainPrimer.safeOkSetTtsState
	 * and is passed to setTtsState unchanged.
	 */
	private static class PendingTtsStateCallback extends PendingAction {
		private boolean ttsStarted;

		PendingTtsStateCallback(boolean ttsStarted) {
			this.ttsStarted = ttsStarted;
		}

		void execute(IOkHoundService okHoundService){
			if(shouldAbort(okHoundService)) return;
			try {
				okHoundService.setTtsState(ttsStarted);
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error calling setTtsState(). ", e);
			}
		}
	}
	static PendingAction getPendingTtsState(boolean ttsStarted) {
		return new PendingTtsStateCallback(ttsStarted);
	}

	/**
	 * Holds the callback object from MainPrimer.safeSetOmniSearchCallback; only the service is
	 * null-checked, so a null callback is forwarded as is.
	 */
	private static class PendingOmniSearchCallback extends PendingAction {
		IOmniSearchCallback searchCallback;

		PendingOmniSearchCallback(IOmniSearchCallback searchCallback) {
			this.searchCallback = searchCallback;
		}

		void execute(IOkHoundService okHoundService) {
			if (shouldAbort(okHoundService)) {
				return;
			}

			try {
				okHoundService.setOmniSearchCallback(searchCallback);
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error calling setOmniSearchCallback(). ", e);
			}
		}
	}

	static PendingAction getPendingOmniSearchCallback(IOmniSearchCallback searchCallback) {
		return new PendingOmniSearchCallback(searchCallback);
	}

	private static class PendingAbortSearch extends PendingAction {
		/**
		 * The default 0 is always replaced by the constructor argument; MainPrimer.safeAbortSearch
		 * passes its searchID here, and execute sends it to abortSearch.
		 */
		int reason = 0;

		PendingAbortSearch(int reason) {
			this.reason = reason;
		}

		void execute(IOkHoundService okHoundService) {
			if (shouldAbort(okHoundService)) {
				return;
			}

			try {
				okHoundService.abortSearch(reason);
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error calling abortSearch(). ", e);
			}
		}
	}

	static PendingAction getPendingAbortSearch(int reason) {
		return new PendingAbortSearch(reason);
	}

	/**
	 * Stateless; the service decides which search counts as the last one.
	 */
	private static class PendingRetryLastSearch extends PendingAction {
		PendingRetryLastSearch() {}

		void execute(IOkHoundService okHoundService) {
			if (shouldAbort(okHoundService)) {
				return;
			}

			try {
				okHoundService.retryLastSearch();
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error calling retryLastSearch(). ", e);
			}
		}
	}

	static PendingAction getPendingRetryLastSearch() {
		return new PendingRetryLastSearch();
	}

	private static class PendingStopVoiceSearchRecording extends PendingAction {
		PendingStopVoiceSearchRecording() {}

		void execute(IOkHoundService okHoundService) {
			if (shouldAbort(okHoundService)) {
				return;
			}

			try {
				okHoundService.stopVoiceSearchRecording();
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error calling stopVoiceSearchRecording(). ", e);
			}
		}
	}

	static PendingAction getPendingStopVoiceSearchRecording() {
		return new PendingStopVoiceSearchRecording();
	}

	public static class PendingEnablePhrase extends PendingAction {
		String phrase;
		boolean enable;

		PendingEnablePhrase(String phrase, boolean enable) {
			this.phrase = phrase;
			this.enable = enable;
		}

		/**
		 * The null check uses the service passed in, but the call below goes to the service
		 * returned by MainPrimer.get().getOkHoundService(), read again at run time.
		 */
		void execute(IOkHoundService okHoundService) {
			if (shouldAbort(okHoundService)) {
				return;
			}

			try {
				MainPrimer.get().getOkHoundService().enablePhrase(phrase, enable);
			} catch (RemoteException e) {
				Log.e(LOG_TAG, "Error trying enable phrase.", e);
			}
		}
	}

	/**
	 * Captures both arguments, which enablePhrase receives in the same phrase, enable order.
	 */
	static PendingAction getPendingEnablePhrase(String phrase, boolean enable) {
		return new PendingEnablePhrase(phrase, enable);
	}
}
