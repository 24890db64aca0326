/*
 * Records microphone audio, Speex-encodes it and streams it through a queue to an HTTP search
 * endpoint, then parses the XML reply into a SaySearchResponse for registered listeners. start
 * builds a PumpContext that chains the audio source, a BytePump, the encoder, a
 * QueueByteStreamDestination and the MideRio upload destination, then launches a volume-polling
 * thread and a timeout thread. stopRecording ends capture and waits for the reply, while abort
 * tears the whole session down. Fields such as state, pumpContext and bufferPool are shared by the
 * caller, the helper threads and the destination's callbacks, and every listener notification is
 * posted to handler.
 */
package com.miderio.android.components.search;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.landarix.android.audiostreamer.BytePump;
import com.landarix.android.audiostreamer.EncoderByteStreamDestination;
import com.landarix.android.audiostreamer.impl.QueueByteStreamDestination;
import com.miderio.android.audiostreamer.impl.MideRioSearchByteStreamDestination;
import com.miderio.android.components.audio.AudioRecordFactory;
import com.miderio.android.components.audio.AudioRecordMgr;
import com.miderio.android.components.config.ComponentsConfig;
import com.miderio.android.components.db.ComponentsSpeexSettings;
import com.miderio.android.components.logging.Logging;
import com.miderio.android.components.speex.EncoderByteStreamDestinationFactorySingleton;
import com.miderio.android.components.util.ConUtils;
import com.landarix.java.bufferpool.BufferPool;
import com.miderio.java.utils.LogUtil;
import com.miderio.serviceapi.marshall.ResponseParser;
import com.miderio.serviceapi.response.SaySearchResponse;

import cz.msebera.android.httpclient.Header;

import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class SaySearchDefault implements SaySearch{
	/**
	 * Each set is locked on itself both when it is changed and when it is iterated for dispatch,
	 * so an add or remove from another thread waits for a running dispatch to finish; adding the
	 * same listener twice keeps a single entry.
	 */
	public final HashSet<OnResponseListener> onResponseListeners = new HashSet<>();
	public final HashSet<OnVolumeListener> onVolumeListeners = new HashSet<>();
	public final HashSet<OnErrorListener> onErrorListeners = new HashSet<>();
	public final HashSet<OnRecordingStoppedListener> onRecordingStoppedListeners = new HashSet<>();
	public final HashSet<OnAudioRecordListener> onAudioRecordListeners = new HashSet<>();
	
	/**
	 * A Handler created with no looper argument binds to the looper of the constructing thread, so
	 * all listener callbacks run on that thread.
	 */
	public final Handler handler = new Handler();
	
	// 0 = idle, 1 = waiting for the response, 2 = recording, 4 = aborted
	public volatile int state = 0;
	public BufferPool bufferPool = null;
		
	/**
	 * Read once per instance and used by RecordingTimeoutThread as a sleep time in milliseconds.
	 */
	public final int max_length = ComponentsConfig.getInstance().getGeneralConfig().getSaySearchMaxRecordLength();
	
	public URI endpoint;
	public int sampleRate;
	/**
	 * Set from SystemClock.uptimeMillis just before the pump starts, and reset to -1 whenever
	 * start begins or fails.
	 */
	public long recordingStartTime = -1;
	
	/**
	 * Holds the current session's pipeline; the response and error callbacks compare it with the
	 * instance they captured so that results from an older session are ignored.
	 */
	public PumpContext pumpContext = null;
	
	public int volume;
	public VolumeThread volumeThread;
	public RecordingTimeoutThread maxLengthThread;
	
	public static final String LOG_TAG = Logging.makeLogTag(SaySearchDefault.class);

	public static final String DEFAULT_LISTENER_KEY = "default";

	public SaySearchDefault(){
		state = 0;
		if(bufferPool != null){
			bufferPool.destroy();
			bufferPool = null;
		}
	};
	
	@Override
	public void abort(){
		if(volumeThread != null){
			volumeThread.finished = true;
		}
		if(maxLengthThread != null){
			maxLengthThread.interrupt();
		}
		// State becomes 4 before the pump is stopped, so a response or error reported from this
		// point on is dropped or notifies no error listener.
		state = 4;
		
		stopAudioPump();
		
		if(bufferPool != null){
			bufferPool.destroy();
			bufferPool = null;
		}
	}
	@Override
	public void addOnAudioRecordListener(OnAudioRecordListener listener) {
		synchronized(onAudioRecordListeners){
			onAudioRecordListeners.add(listener);
		}
	}
	@Override
	public void addOnErrorListener(OnErrorListener listener) {
		synchronized(onErrorListeners){
			onErrorListeners.add(listener);
		}
	}
	@Override
	public void addOnRecordingStoppedListener(OnRecordingStoppedListener listener){
		synchronized(onRecordingStoppedListeners){
			onRecordingStoppedListeners.add(listener);
		}
	}
	@Override
	public void addOnResponseListener(OnResponseListener listener) {
		synchronized(onResponseListeners){
			onResponseListeners.add(listener);
		}
	}
	@Override
	public void addOnVolumeListener(OnVolumeListener listener) {
		synchronized(onVolumeListeners){
			onVolumeListeners.add(listener);
		}
	}
	@Override
	public long getElapsedTotalTime(){
		// Uses the same uptime clock as start; the field holds -1 until a recording has started.
		return SystemClock.uptimeMillis() - recordingStartTime;
	}
	@Override
	public int getState() {
		return state;
	}
	@Override
	public void removeOnAudioRecordListener(OnAudioRecordListener listener) {
		synchronized(onAudioRecordListeners){
			onAudioRecordListeners.remove(listener);
		}
	}
	@Override
	public void removeOnErrorListener(OnErrorListener listener) {
		synchronized(onErrorListeners){
			onErrorListeners.remove(listener);
		}
	}
	@Override
	public void removeOnRecordingStoppedListener(OnRecordingStoppedListener listener) {
		synchronized(onRecordingStoppedListeners){
			onRecordingStoppedListeners.remove(listener);
		}
	}
	@Override
	public void removeOnResponseListener(OnResponseListener listener) {
		synchronized(onResponseListeners){
			onResponseListeners.remove(listener);
		}
	}
	@Override
	public void removeOnVolumeListener(OnVolumeListener listener) {
		synchronized(onVolumeListeners){
			onVolumeListeners.remove(listener);
		}
	}

	
	@Override
	public void start() throws AudioRecordFactory.AudioRecordException{
		// A previous session is aborted first so that its pump, threads and buffer pool are
		// released before new ones are built.
		if(pumpContext != null){
			abort();
		}
		// onStart is posted before any setup, so listeners receive it even if the pump later fails
		// to start.
		this.handler.post(new Runnable(){
			@Override
			public void run(){
				synchronized (onAudioRecordListeners){
					for(OnAudioRecordListener listener:onAudioRecordListeners){
						listener.onStart();
					}
				}
			}
		});
		
		recordingStartTime = -1;
		pumpContext = null;
		state = 0;
		
		AudioByteStreamSource audioRecordSource = null;
		if(bufferPool != null){
			bufferPool.destroy();
			bufferPool = null;
		}

		// Each session gets a fresh pool; the source, the encoder and the upload destination all
		// share it, and it is destroyed when the session ends.
		bufferPool = MusicSearchBufferPoolFactory.getBufferPool();
		audioRecordSource = AudioRecordMgr.getInstance().getNewAudioByteStreamSource(bufferPool, "say_search");
		
		
		// The encoder is configured with the rate that the source reports.
		sampleRate = audioRecordSource.getSampleRate();
		
		// If the endpoint can't be built, pumpContext stays null and starting the pump below fails,
		// which notifies the error listeners.
		try {
			endpoint = SaySearchFactory.getURI();
			this.pumpContext = new PumpContext();
			String userAgent = ConUtils.getUserAgent();
			
			pumpContext.mideRioDest = new MideRioSearchByteStreamDestination(endpoint, userAgent, bufferPool);
			pumpContext.mideRioDest.setCookieStore(ConUtils.getCookieStore());
			// Both callbacks are created after pumpContext was assigned above, so they capture
			// this session's context.
			pumpContext.mideRioDest.setOnResponseListener(new MyOnResponseListener(this));
			pumpContext.mideRioDest.setOnErrorListener(new MyOnErrorListener(this));
			// The queue sits between the encoder and the network destination, which separates the
			// HTTP upload from the pump; the error path stops this queue.
			pumpContext.queueMideRioDest = new QueueByteStreamDestination(pumpContext.mideRioDest);
			
			EncoderByteStreamDestination destination = EncoderByteStreamDestinationFactorySingleton.getInstance().newSpeexEncoderByteStreamDestination(sampleRate, ComponentsSpeexSettings.getInstance().getSpeexSettings().getSpeexSayAudioQuality(), pumpContext.queueMideRioDest, bufferPool);
			
			pumpContext.audioRecordSource = audioRecordSource;
			pumpContext.audioPump = new BytePump();

			pumpContext.audioPump.setOnInitCallback(setAudioPriorityCallback);
			pumpContext.audioPump.setByteStreamSource(pumpContext.audioRecordSource);			
			pumpContext.audioPump.setByteStreamDestination(destination);
		} catch (URISyntaxException e) {
			LogUtil.getInstance().logErr(LOG_TAG, e, "The URI Syntax is messed up");
		}
		
		// State and start time are set before the pump starts, so the helper threads and
		// getElapsedTotalTime see a recording session.
		state = 2;
		recordingStartTime = SystemClock.uptimeMillis();
		try{
			pumpContext.audioPump.start();
		}catch(Exception e2){
			LogUtil.getInstance().logErr(LOG_TAG, e2, "Couldn't start audio pump");
			handler.post(new Runnable() {
				@Override
				public void run() {
					synchronized (onErrorListeners) {
						for(OnErrorListener listener:onErrorListeners){
							listener.onError();
						}
					}
				}
			});
			recordingStartTime = -1;
			pumpContext = null;
			state = 0;
			if(bufferPool != null){
				bufferPool.destroy();
				bufferPool = null;
			}
			return;
		}
		volumeThread = new VolumeThread(this);
		volumeThread.start();
		
		maxLengthThread = new RecordingTimeoutThread(this, max_length);
		maxLengthThread.start();
		
	}
	
    /**
     * Passed to the pump as its init callback, to raise the thread it runs on to audio priority.
     */
    public static final Runnable setAudioPriorityCallback = new Runnable() {
        public void run() {
            try {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);
            } catch (Exception e) {
                // raising the priority is best effort
            }
        }
    };
    
	@Override
	public int getVolumeRefreshDelay(){
		// Matches the 150 ms sleep in VolumeThread.
		return 150;
	}
	
	/**
	 * Posts onStop to the audio-record listeners, stops the pump and ends volume polling; changing
	 * state and releasing the buffer pool are left to the caller.
	 */
	public final void stopAudioPump(){
		this.handler.post(new Runnable(){
			@Override
			public void run(){
				synchronized (onAudioRecordListeners){
					for(OnAudioRecordListener listener:onAudioRecordListeners){
						listener.onStop();
					}
				}
			}
		});
		
		if(pumpContext != null){
			try {
				pumpContext.audioPump.stop();
			} catch (Exception e) {
				LogUtil.getInstance().logErr(LOG_TAG, e, "");
			}
		}
		if(volumeThread != null){
			volumeThread.finished = true;
		}
	
	}
	
	@Override
	public void stopRecording(){
		if(pumpContext != null){
			pumpContext.audioRecordSource.stopRecording();
		}
		if(volumeThread != null){
			volumeThread.finished = true;
		}
		if(maxLengthThread != null){
			maxLengthThread.interrupt();
		}
		state = 1;
		handler.post( new Runnable() {
			@Override
			public void run() {
				synchronized(onRecordingStoppedListeners){
					for(OnRecordingStoppedListener listener:onRecordingStoppedListeners){
						listener.onRecordingStopped();
					}
				}
			}
		});
	}
	
	public static final class PumpContext{
		public AudioByteStreamSource audioRecordSource;
		public MideRioSearchByteStreamDestination mideRioDest;
		public BytePump audioPump;
		public QueueByteStreamDestination queueMideRioDest;
	}
	
	public static final class RecordingTimeoutThread extends Thread {
		public final int maxLength;
		public final SaySearchDefault ssd;

		public RecordingTimeoutThread(SaySearchDefault saySearchDefault, int max_length) {
			this.ssd = saySearchDefault;
			this.maxLength = max_length;
		}
		
		@Override
		public final void run(){
			// An interrupt from stopRecording, abort or the error path makes it exit without
			// touching state; otherwise, after maxLength milliseconds, it stops recording only if
			// the session is still in state 2.
			try {
				Thread.sleep(maxLength);
			} catch (InterruptedException e) {
				return;
			}
			if(ssd.getState() == 2){
				ssd.stopRecording();
			}
			
		}
	}
	
	public static final class VolumeThread extends Thread{
		public volatile boolean finished = false;
		public final SaySearchDefault ssd;
		/**
		 * One runnable is reused for every post and reads ssd.volume when it runs, so listeners
		 * get the latest sampled value, not necessarily the one from that poll.
		 */
		public final Runnable onVolumeRunnable = new Runnable() {
			@Override
			public void run() {
				synchronized(ssd.onVolumeListeners){
					for(OnVolumeListener listener:ssd.onVolumeListeners){
						listener.onVolume(ssd.volume);
					}
				}
			}
		};
		
		public VolumeThread(SaySearchDefault saySearchDefault) {
			this.ssd = saySearchDefault;
		}
		@Override
		public final void run(){
			try{
				while(!finished && !isInterrupted()){
					// Copied into a local so that a concurrent reset to null between the check and
					// the read cannot reach the dereference.
					PumpContext pumpContext = ssd.pumpContext;
					if(pumpContext == null){
						return;
					}
					ssd.volume = pumpContext.audioRecordSource.getVolumeAverage();
					
					ssd.handler.post(onVolumeRunnable);
					// Loops until finished is set, the thread is interrupted or the session
					// context is gone.
					Thread.sleep(150L);
				}
			}catch(InterruptedException e){
				
			}
		}
	}
	
	public static final class MyOnErrorListener implements MideRioSearchByteStreamDestination.OnErrorListener{

		public final SaySearchDefault ssd;
		
		public final PumpContext session;
		
		public MyOnErrorListener(SaySearchDefault saySearch) {
			ssd = saySearch;
			// Captured at construction; start creates this listener after assigning the new
			// pumpContext.
			session = saySearch.pumpContext;
		}
		
		@Override
		public final void onError(String tag, Exception e) {

			LogUtil.getInstance().logErr(LOG_TAG, e, "GOT ERROR: " + tag);
			Log.d("Pipeline-" + LOG_TAG, "SaySearch failed with exception: " + e.toString());
			// Errors from a stale session are only logged.
			if(ssd.pumpContext != session){
				return;
			}
			try {
				if(ssd.pumpContext != null){
					ssd.pumpContext.queueMideRioDest.stop();
				}
			} catch (Exception e2) {
				LogUtil.getInstance().logErr(LOG_TAG, e2, "");
			}

			// In state 4, abort has already stopped the pump and interrupted the timeout thread,
			// so no error is reported to listeners after an abort.
			if(ssd.state != 4){
				if(ssd.maxLengthThread != null){
					ssd.maxLengthThread.interrupt();
				}
				ssd.stopAudioPump();
				ssd.state = 0;
				ssd.handler.post(new Runnable(){
					@Override
					public void run() {
						synchronized (ssd.onErrorListeners) {
							for(SaySearch.OnErrorListener listener:ssd.onErrorListeners){
								listener.onError();
							}
						}
					}
				});
			}
			// Runs whether or not the error listeners were notified.
			if(ssd.bufferPool != null){
				ssd.bufferPool.destroy();
				ssd.bufferPool = null;
			}
		}
	}
	
	public static final class MyOnResponseListener implements MideRioSearchByteStreamDestination.OnResponseListener{

		public final SaySearchDefault ssd;
		
		public final PumpContext session;
		
		public MyOnResponseListener(SaySearchDefault saySearch) {
			ssd = saySearch;
			session = saySearch.pumpContext;
		}
		
		@Override
		public final void onResponse(Header[] headers, String responseStr) {
			// A response that arrives after abort, or for an earlier session, is dropped entirely.
			if(ssd.state == 4 || ssd.pumpContext != session){
				return;
			}
			
			try{
				// The pump is stopped before parsing, so capture ends as soon as any reply
				// arrives.
				ssd.stopAudioPump();
			}catch(Exception e){
				LogUtil.getInstance().logErr(LOG_TAG, e, "");
			}
			try{
				final SaySearchResponse response = ComponentsConfig
						.getInstance()
						.getGeneralConfig()
						.getServiceProvider()
						.getXmlResponseParser()
						.readResponse(SaySearchResponse.class, new StringReader(responseStr));
				
				Log.d("Pipeline-" + LOG_TAG, "SaySearch got response");
				ssd.handler.post(new Runnable(){
					@Override
					public void run() {
						synchronized (ssd.onResponseListeners) {
							for(SaySearch.OnResponseListener listener:ssd.onResponseListeners){
								listener.onResponse(response);
							}
						}
						
					}
				});
			}catch(ResponseParser.ResponseParserException e){
				LogUtil.getInstance().logErr(LOG_TAG, e, "Can't parse say search response");
				LogUtil.getInstance().logErr(LOG_TAG, e, "Invalid response: " + responseStr);
				Map < String, String > extraData = new HashMap<String, String>();
				extraData.put(LOG_TAG, "Can't parse say search response");
				extraData.put("SaySearchXML", responseStr);
				ConUtils.report(e, extraData);

				ssd.handler.post(new Runnable(){
					@Override
					public void run() {
						synchronized (ssd.onErrorListeners) {
							for(SaySearch.OnErrorListener listener:ssd.onErrorListeners){
								listener.onError();
							}
						}
					}
				});
				Log.d("Pipeline-" + LOG_TAG, "SaySearch failed with exception: " + e.toString());

			}
			// Both the success path and the parse-failure path end in idle with the pool released.
			ssd.state = 0;
			if(ssd.bufferPool != null){
				ssd.bufferPool.destroy();
				ssd.bufferPool = null;
			}
		}
	}

}
