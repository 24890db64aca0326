/*
 * Chooses whether Bluetooth audio goes out over A2DP (stereo media) or SCO (the headset voice
 * link), based on a configured preference and the shared player's state, and only while the app is
 * visible. onCreate gets the AudioManager and adapter, registers the SCO-state and ACL receivers,
 * and asks asynchronously for the headset profile proxy; once that proxy arrives, the headset
 * receiver is registered. setPlayerActive and every player callback funnel into
 * evaluateBtAudioPiping, which reads playerActive through shouldUseA2dp and shouldUseSco.
 * onDestroy stops SCO, unregisters the receivers and closes the proxy.
 */
package com.landarix.android.appcommon.audio.deprecated;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.audio.AudioController;
import com.landarix.android.appcommon.util.Util;
import com.miderio.playercore.playermgr.PlayerMgrListener;
import com.miderio.playercore.playermgr.impl.PlayerMgrImpl;
import com.miderio.serviceapi.model.Track;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class BluetoothService extends Service {

	private static final String LOG_TAG = "BluetoothService";

	// BT stuff
	private static final int[] statesOfInterest = { BluetoothHeadset.STATE_CONNECTING, BluetoothHeadset.STATE_CONNECTED };
	/**
	 * Labels returned by the format helpers below. The receivers switch on these labels, so any
	 * int a helper does not recognise lands in their default branch.
	 */
	private static final String SCO_AUDIO_STATE_ERROR = "SCO_AUDIO_STATE_ERROR";
	private static final String SCO_AUDIO_STATE_DISCONNECTED = "SCO_AUDIO_STATE_DISCONNECTED";
	private static final String SCO_AUDIO_STATE_CONNECTING = "SCO_AUDIO_STATE_CONNECTING";
	private static final String SCO_AUDIO_STATE_CONNECTED = "SCO_AUDIO_STATE_CONNECTED";
	private static final String PROFILE_STATE_DISCONNECTING = "BT_PROFILE_STATE_DISCONNECTING";
	private static final String PROFILE_STATE_CONNECTING = "BT_PROFILE_STATE_CONNECTING";
	private static final String PROFILE_STATE_CONNECTED = "BT_PROFILE_STATE_CONNECTED";
	private static final String PROFILE_STATE_DISCONNECTED = "BT_PROFILE_STATE_DISCONNECTED";
	private static final String HEADSET_AUDIO_CONNECTED = "HEADSET_AUDIO_CONNECTED";
	private static final String HEADSET_AUDIO_CONNECTING = "HEADSET_AUDIO_CONNECTING";
	private static final String HEADSET_AUDIO_DISCONNECTED = "HEADSET_AUDIO_DISCONNECTED";

	private AudioManager audioManager;
	private final BluetoothBinder mBinder = new BluetoothBinder();
	private BluetoothAdapter bluetoothAdapter;
	private BluetoothA2dp a2dpProxy;
	private BluetoothDevice a2dpDeviceToUse;
	private BluetoothHeadset scoProxy;
	private BluetoothDevice scoDeviceToUse;
	/**
	 * Written only by audioManagerScoReceiver, mirroring the last SCO state broadcast by
	 * AudioManager.
	 */
	private String curAudioScoState = SCO_AUDIO_STATE_DISCONNECTED;
	private List<BluetoothDevice> prospectiveA2dpDevices = new ArrayList<BluetoothDevice>();
	private List<BluetoothDevice> prospectiveScoDevices = new ArrayList<BluetoothDevice>();
	/**
	 * Set by setPlayerActive. When false, the default preference always picks SCO.
	 */
	private boolean playerActive;

	/**
	 * Hands bound clients the service instance itself, so they call evaluateBtAudioPiping,
	 * getAudioOutStream and setPlayerActive directly.
	 */
	public class BluetoothBinder extends Binder {
		public BluetoothService getService() {
			return BluetoothService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	/**
	 * Reacts to AudioManager SCO updates. Routing switches to SCO only once the link reports
	 * connected; a drop or an error stops the SCO request.
	 */
	private BroadcastReceiver audioManagerScoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra yields -1, which formatScoAudioState maps to the error label.
			int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
			switch (formatScoAudioState(state)) {
				case SCO_AUDIO_STATE_CONNECTED:
					Log.d(LOG_TAG, " AudioManager bt SCO audio Connected");
					curAudioScoState = SCO_AUDIO_STATE_CONNECTED;
					// startBluetoothSco only opens the link, and audio is routed over it only from
					// this point.
					audioManager.setBluetoothScoOn(true);
					Util.showStyledToast(BluetoothService.this, R.string.bluetooth_mic_enabled, Toast.LENGTH_SHORT);
					break;
				case SCO_AUDIO_STATE_CONNECTING:
					Log.d(LOG_TAG, " AudioManager bt SCO audio Connecting");
					curAudioScoState = SCO_AUDIO_STATE_CONNECTING;
					break;
				case SCO_AUDIO_STATE_DISCONNECTED:
					Log.d(LOG_TAG, " AudioManager bt SCO Audio Disconnected");
					curAudioScoState = SCO_AUDIO_STATE_DISCONNECTED;
					stopBtHeadsetSco();
					break;
				// Reached for the error label and for any "UNKNOWN n" label, e.g. state 7 gives
				// "UNKNOWN 7", which matches no case.
				default:
					Log.e(LOG_TAG, " AudioManager bt SCO Audio Error");
					curAudioScoState = SCO_AUDIO_STATE_ERROR;
					stopBtHeadsetSco();
					break;
			}
		}
	};

	/**
	 * Maps the AudioManager SCO extra to a label: -1 (extra absent) gives the error label, and
	 * values outside the three known states give "UNKNOWN " plus the number.
	 */
	private static String formatScoAudioState(int state) {
		switch (state) {
			case -1:
				return SCO_AUDIO_STATE_ERROR;
			case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:
				return SCO_AUDIO_STATE_DISCONNECTED;
			case AudioManager.SCO_AUDIO_STATE_CONNECTED:
				return SCO_AUDIO_STATE_CONNECTED;
			case AudioManager.SCO_AUDIO_STATE_CONNECTING:
				return SCO_AUDIO_STATE_CONNECTING;
			default:
				return "UNKNOWN " + state;
		}
	}

	/**
	 * Maps a BluetoothHeadset audio state to a label. Any other value, including the -1 default of
	 * a missing extra, gives a descriptive text that matches none of the label constants.
	 */
	private static String formatBtHeadsetAudioState(int state) {
		switch (state) {
			case BluetoothHeadset.STATE_AUDIO_DISCONNECTED:
				return HEADSET_AUDIO_DISCONNECTED;
			case BluetoothHeadset.STATE_AUDIO_CONNECTING:
				return HEADSET_AUDIO_CONNECTING;
			case BluetoothHeadset.STATE_AUDIO_CONNECTED:
				return HEADSET_AUDIO_CONNECTED;
			default:
				return "Unknown and unexpected. Value of Bluetooth Profile state = " + state;
		}
	}

	/**
	 * Same as above for profile connection states. The text returned for an unknown state falls to
	 * the default case in btHeadsetReceiver.
	 */
	private static String formatBtProfileConnectionState(int state) {
		switch (state) {
			case BluetoothProfile.STATE_CONNECTING:
				return PROFILE_STATE_CONNECTING;
			case BluetoothProfile.STATE_CONNECTED:
				return PROFILE_STATE_CONNECTED;
			case BluetoothProfile.STATE_DISCONNECTED:
				return PROFILE_STATE_DISCONNECTED;
			case BluetoothProfile.STATE_DISCONNECTING:
				return PROFILE_STATE_DISCONNECTING;
			default:
				return "Unknown and unexpected. Value of Bluetooth Profile state = " + state;
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate() {
		super.onCreate();

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);


		// API 17 and lower use the static default adapter, and later versions get it from
		// BluetoothManager. The adapter can be null on devices without Bluetooth, which is why
		// initHeadsetProxy and closeBluetoothProfileProxies check it.
		if (Build.VERSION.SDK_INT <= 17)
			bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		else {
			BluetoothManager manager = (BluetoothManager) getSystemService( BLUETOOTH_SERVICE );
			bluetoothAdapter = manager.getAdapter();
		}

		// Both receivers registered here are unregistered unconditionally in
		// cleanupBluetoothConnections, so they must be registered exactly once, here.
		registerReceiver(audioManagerScoReceiver, new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED));
		IntentFilter btDeviceConnection = new IntentFilter();
		btDeviceConnection.addAction("android.bluetooth.device.action.ACL_CONNECTED");
		btDeviceConnection.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
		registerReceiver(btDeviceConnectionReceiver, btDeviceConnection);

		// getProfileProxy returns immediately, and scoProxy stays null until
		// btProfileListener.onServiceConnected runs.
		initHeadsetProxy();
		Log.d(LOG_TAG, "Bluetooth Service created. Evaluate BT audio piping.");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleanup also stops any SCO link this service started.
		cleanupBluetoothConnections();
	}

	/**
	 * Logs ACL link changes only; it does not affect routing.
	 */
	private final BroadcastReceiver btDeviceConnectionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// return device
			BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
			// return device name
			String deviceName = device == null? "null???" : device.getName();
			// A null action is replaced by an empty string because a switch on a null String
			// throws NullPointerException.
			String action = intent.getAction() == null? "" : intent.getAction();

			switch (action) {
				case BluetoothDevice.ACTION_ACL_CONNECTED:
					Log.d(LOG_TAG, "Connected Bluetooth device: " + deviceName);
					break;
				case BluetoothDevice.ACTION_ACL_DISCONNECTED:
					Log.d(LOG_TAG, "Disconnected Bluetooth device: " + deviceName);
					break;
				default:
					Log.e(LOG_TAG, "Received unexpected Bluetooth action: " + action);
					break;
			}
		}
	};

	/**
	 * Example with preference "bluetooth_default" and playerActive true. In state PLAY,
	 * shouldUseA2dp is true, so an active SCO route is torn down and A2DP switched on. In state
	 * PAUSE, shouldUseSco is true, so startBluetoothSco is requested, and audioManagerScoReceiver
	 * later turns the SCO route on. When the app is hidden, SCO is stopped whatever the
	 * preference.
	 */
	public void evaluateBtAudioPiping() {
		boolean isAppVisible = AudioController.get().isAppVisible();
		if (isAppVisible) {
			Log.d(LOG_TAG, "App is visible. Evaluating audio out...");
			if (shouldUseA2dp()) {
				if (audioManager.isBluetoothScoOn()) {
					Log.d(LOG_TAG, "Audio OUT > A2DP");
					audioManager.stopBluetoothSco();
					audioManager.setBluetoothScoOn(false);
					audioManager.setBluetoothA2dpOn(true);
					Util.showStyledToast(BluetoothService.this, R.string.bluetooth_mic_disabled, Toast.LENGTH_SHORT);
				} else if (audioManager.isBluetoothA2dpOn()) {
					Log.d(LOG_TAG, "Should use A2DP, and already using it; no action");
				} else {
					Log.d(LOG_TAG, "Neither A2DP or SCO on, bad news bears");
				}
			} else if (shouldUseSco()) {
				if (audioManager.isBluetoothScoOn()) {
					Log.d(LOG_TAG, "Should use SCO, and already using it; no action");
				} else {
					Log.d(LOG_TAG, "Audio OUT > SCO");
					// startBluetoothSco can throw, for example when the platform refuses the
					// request. The exception is logged so the player callback that triggered the
					// evaluation does not fail.
					try {
						audioManager.startBluetoothSco();
					} catch (Exception e) {
						Log.e(LOG_TAG, "Error while trying to start bluetooth SCO. " + e.getMessage());
					}
				}
			} else {
				Log.d(LOG_TAG, "stopping SCO connection because we should not use it");
				audioManager.stopBluetoothSco();
				audioManager.setBluetoothScoOn(false);
			}
		} else {
			Log.d(LOG_TAG, "App not visible. Audio OUT > default");
			stopBtHeadsetSco();
		}
	}

	/**
	 * Callers use this to pick the playback stream that matches the current route. SCO carries the
	 * voice-call stream, and anything else plays on the music stream.
	 */
	public int getAudioOutStream() {
		if (audioManager.isBluetoothScoOn()) {
			return AudioManager.STREAM_VOICE_CALL;
		} else {
			return AudioManager.STREAM_MUSIC;
		}
	}

	/**
	 * Only the headset profile is requested in initHeadsetProxy, so HEADSET is the only connect
	 * case handled.
	 */
	private BluetoothProfile.ServiceListener btProfileListener = new BluetoothProfile.ServiceListener() {
		@Override
		public void onServiceConnected(int profile, BluetoothProfile proxy) {
			switch (profile) {
				case BluetoothProfile.HEADSET:
					scoProxy = (BluetoothHeadset) proxy;
					Log.d(LOG_TAG, "Headset Profile Proxy connected");
					// The headset receiver dereferences scoProxy, so it is registered only after
					// scoProxy is set. unregisterBtScoReceiver relies on this, using a non-null
					// scoProxy as the sign that registration happened.
					registerBtScoReceiver();
					prospectiveScoDevices = scoProxy.getDevicesMatchingConnectionStates(statesOfInterest);
					break;
				default:
					Log.e(LOG_TAG, "Unknown Profile connected");
					break;
			}
		}

		@Override
		public void onServiceDisconnected(int profile) {
			switch (profile) {
				case BluetoothProfile.A2DP:
					Log.d(LOG_TAG, "A2DP Profile dis-connected");
					break;
				case BluetoothProfile.HEADSET:
					Log.d(LOG_TAG, "Headset Profile dis-connected");
					break;
				default:
					Log.e(LOG_TAG, "Unknown Profile dis-connected");
					break;
			}
		}

	};

	/**
	 * With no adapter, no proxy is requested, scoProxy stays null, and SCO choices then rest on
	 * AudioManager alone.
	 */
	private void initHeadsetProxy() {
		if (bluetoothAdapter != null) {
			bluetoothAdapter.getProfileProxy(this, btProfileListener, BluetoothProfile.HEADSET);
		}
	}

	/**
	 * Public so bound clients can drop SCO. The SCO receiver also calls it after a disconnect or
	 * an error.
	 */
	public void stopBtHeadsetSco() {
		audioManager.stopBluetoothSco();
	}

	private void registerBtScoReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
		intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
		registerReceiver(btHeadsetReceiver, intentFilter);
	}

	private void unregisterBtScoReceiver() {
		// the receiver is only registered once the headset proxy has connected
		if (scoProxy != null) {
			unregisterReceiver(btHeadsetReceiver);
		}
	}

	/**
	 * Mostly logs headset audio and connection transitions and does not change routing. A missing
	 * state extra defaults to -1 and is logged through the unknown-state text.
	 */
	private BroadcastReceiver btHeadsetReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction() == null? "" : intent.getAction();
			// get "previous_state"
			int previousState = intent.getIntExtra(BluetoothHeadset.EXTRA_PREVIOUS_STATE, -1);
			// get "state" request value
			int requestedState = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1);

			switch (action) {
				case BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED:
					Log.d(LOG_TAG, "Headset AUDIO state changed: " + formatBtHeadsetAudioState(previousState) + " -> " + formatBtHeadsetAudioState(requestedState));
					String audioState = formatBtHeadsetAudioState(requestedState);
					switch (audioState) {
						case HEADSET_AUDIO_CONNECTED:
							break;
						case HEADSET_AUDIO_CONNECTING:
							Log.d(LOG_TAG, audioState + " : Wait and see.");
							break;
						case HEADSET_AUDIO_DISCONNECTED:
							Log.d(LOG_TAG, audioState + " : Do nothing.");
							break;
						default:
							Log.w(LOG_TAG, "Unknown and unexpected Headset AUDIO state");
							break;
					}
					break;
				case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
					Log.d(LOG_TAG, "Headset CONNECTION state changed: " + formatBtProfileConnectionState(previousState) + " -> " + formatBtProfileConnectionState(requestedState));
					// scoProxy is non-null here because this receiver is registered only from
					// onServiceConnected.
					Log.d(LOG_TAG, "Connected/Connecting sco devices: " + scoProxy.getDevicesMatchingConnectionStates(statesOfInterest));
					String connectionState = formatBtProfileConnectionState(requestedState);
					switch (connectionState) {
						case PROFILE_STATE_CONNECTED:
						case PROFILE_STATE_DISCONNECTED:
							Log.d(LOG_TAG, "Connection completed as " + connectionState);
							if (!scoProxy.getConnectedDevices().isEmpty()) {
								Log.d(LOG_TAG, "1 or more Headset devices connected. Evaluate BT audio piping.");
							}
							break;
						case PROFILE_STATE_CONNECTING:
						case PROFILE_STATE_DISCONNECTING:
							Log.d(LOG_TAG, "Waiting for connection to complete ...");
							break;
						default:
							Log.w(LOG_TAG, "Unknown and unexpected Headset CONNECTION state");
							break;
					}
					break;
				default:
					Log.d(LOG_TAG, "Unexpected BluetoothHeadset action received:"+action);
					break;
			}
		}
	};

	/**
	 * The proxy exists only if onServiceConnected ran. scoProxy is not cleared afterwards.
	 */
	private void closeBluetoothProfileProxies() {
		if (bluetoothAdapter != null) {
			if (scoProxy != null) {
				Log.d(LOG_TAG, "Closing SCO proxy");
				bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, scoProxy);
			}
		}
	}

	/**
	 * SCO is stopped while the receivers are still registered. unregisterReceiver throws
	 * IllegalArgumentException for a receiver that was never registered, which is why the headset
	 * receiver goes through its guarded helper.
	 */
	private void cleanupBluetoothConnections() {
		stopBtHeadsetSco();
		unregisterReceiver(btDeviceConnectionReceiver);
		unregisterReceiver(audioManagerScoReceiver);
		unregisterBtScoReceiver();
		closeBluetoothProfileProxies();
	}

	/**
	 * Subscribes to player events while active and unsubscribes otherwise, then re-evaluates at
	 * once because playerActive feeds both shouldUse methods.
	 */
	public void setPlayerActive(boolean value) {
		this.playerActive = value;
		if (value) {
			PlayerMgrImpl.getInstance().addListener(playerListener);
		} else {
			PlayerMgrImpl.getInstance().removeListener(playerListener);
		}
		evaluateBtAudioPiping();
	}


	/**
	 * Each player transition can change what shouldUseA2dp and shouldUseSco return, so each one
	 * re-runs the routing evaluation.
	 */
	private class BluetoothPlayerListener extends PlayerMgrListener {
		@Override
		public void onLoading(Track track) {
			super.onLoading(track);
			Log.d(LOG_TAG, "onLoading received");
			evaluateBtAudioPiping();
		}

		@Override
		public void onLoad(Track track) {
			super.onLoad(track);
			Log.d(LOG_TAG, "onLoad received");
			evaluateBtAudioPiping();
		}

		@Override
		public void onPause() {
			super.onPause();
			Log.d(LOG_TAG, "onPause received");
			evaluateBtAudioPiping();
		}

		@Override
		public void onPlay() {
			super.onPlay();
			Log.d(LOG_TAG, "onPlay received");
			evaluateBtAudioPiping();
		}

		@Override
		public void onSeek() {
			super.onSeek();
			Log.d(LOG_TAG, "onSeek received");
			evaluateBtAudioPiping();
		}
	}

	/**
	 * The same instance is passed to addListener and removeListener, so removal can find the
	 * listener that was added.
	 */
	private final BluetoothPlayerListener playerListener = new BluetoothPlayerListener();

	/**
	 * The default label shares the "bluetooth_default" branch, so an unrecognised preference
	 * behaves like the default. With an active player, A2DP is chosen in every state except PAUSE
	 * and ERROR.
	 */
	private boolean shouldUseA2dp() {
		switch (Config.get().getBluetoothSelected()) {
			case "bluetooth_default":
			default:
				if (!playerActive) {
					return false;
				}
				switch (PlayerMgrImpl.getInstance().getState()) {
					case PAUSE:
					case ERROR:
						return false;
					default:
						return true;
				}
			case "bluetooth_speakers":
				return true;
			case "bluetooth_headset":
				return false;
		}
	}

	/**
	 * Mirrors shouldUseA2dp. With the default preference, SCO is chosen when the player is
	 * inactive or in any state other than PLAY, SEEK, LOADED or LOADING. For example, PAUSE gives
	 * true here and false in shouldUseA2dp.
	 */
	private boolean shouldUseSco() {
		switch (Config.get().getBluetoothSelected()) {
			case "bluetooth_default":
			default:
				if (!playerActive) {
					return true;
				}
				switch (PlayerMgrImpl.getInstance().getState()) {
					case PLAY:
					case SEEK:
					case LOADED:
					case LOADING:
						return false;
					default:
						return true;
				}
			case "bluetooth_speakers":
				return false;
			case "bluetooth_headset":
				return true;
		}
	}
}
