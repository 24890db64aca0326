/*
 * Feeds an audio stream to a phrase spotter on its own thread and reports either a spotted phrase
 * or an error to a single listener. The constructor accepts only 16 kHz input. start() restarts
 * the spotter and launches the thread. stop() interrupts the thread and waits for it to end, while
 * stopAsync() only interrupts. The spotter is released when the loop ends, so each reader runs
 * once: a second start() throws, either because the spotter is gone or because the thread was
 * already started.
 */
package com.landarix.android.appcommon.util;

import android.util.Log;

import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.libphs.PhraseSpotterStream;

import java.io.IOException;
import java.io.InputStream;

public class PhraseSpotterReader {
  public static final int SUPPORTED_SAMPLING_RATE = 16000;
  private static final boolean LOG_DEBUG = false;
  private static final String LOG_TAG = Logging.makeLogTag(PhraseSpotterReader.class);
  private final InputStream audioIs;
  private final Runnable runnable = new Runnable() {
    @Override
    public void run() {
      isRunning = true;
      Log.i(LOG_TAG, "Phrase Spotting Active");
      // Only the bytes actually read are passed on, so short reads are processed correctly.
      byte[] buffer = new byte[1024];

      // Reads run until interrupted, the phrase is spotted, or reading fails; a nonzero
      // processAudio result ends the loop and is reported to the listener.
      while (!Thread.interrupted()) {
        try {
          final int read = audioIs.read(buffer, 0, buffer.length);
          // End of stream is treated as an error and reported through onError.
          if (read < 0) {
            throw new IOException("Audio stream ended");
          }
          final int processOutcome = phraseSpotterStream.processAudio(buffer, read);
          if (processOutcome != 0) {
            cleanUp();
            callListenerError(new RuntimeException("Error passing data to the phrase spotter :: " + processOutcome));
            break;
          } else if (phraseSpotterStream.isPhraseSpotted()) {
            Log.i(LOG_TAG, "Phrase Detected");
            cleanUp();
            callListenerPhraseSpotted();
            break;
          }
        } catch (IOException e) {
          cleanUp();
          callListenerError(e);
          break;
        }
      }
      try {
        // The stream is closed on every exit path, including a plain interrupt that reports
        // nothing to the listener.
        audioIs.close();
      } catch (IOException e) {
        // nothing to do
      }
      // Covers the interrupt exit, which skips the cleanUp calls inside the loop; repeated calls
      // do nothing because the field is set to null.
      cleanUp();
      isRunning = false;
      Log.i(LOG_TAG, "Phrase Spotting Inactive");
    }
  };
  private final Thread thread;
  private Listener listener;
  /**
   * Volatile because it is written by the reader thread and read by callers on other threads.
   */
  private volatile boolean isRunning;

  private PhraseSpotterStream phraseSpotterStream;

  public PhraseSpotterReader(InputStream audioIs, int samplingRate) {
    this.audioIs = audioIs;
    this.thread = new Thread(runnable, "PhraseSpotterReader");
    // The Thread object is already built at this point but is never started if the rate is
    // rejected.
    if (samplingRate != SUPPORTED_SAMPLING_RATE) {
      throw new IllegalArgumentException("Sampling rate must be " + SUPPORTED_SAMPLING_RATE + ", was passed " + samplingRate + " instead");
    }
    this.phraseSpotterStream = new PhraseSpotterStream(samplingRate);
  }

  public synchronized void setListener(Listener listener) {
    this.listener = listener;
  }

  public void start() {
    if (phraseSpotterStream == null) {
      throw new IllegalStateException("Reader already release!");
    }
    phraseSpotterStream.restart();
    thread.start();
  }

  public boolean isRunning() {
    return isRunning;
  }

  public void stop() {
    thread.interrupt();
    // If the calling thread is interrupted while joining, the join is retried, so stop() returns
    // only after run() has finished. That interruption is not passed back to the caller.
    while (true) {
      try {
        thread.join();
        break;
      } catch (InterruptedException e) {
        // keep trying until the thread has finished
      }
    }
  }

  public void stopAsync() {
    thread.interrupt();
  }

  private synchronized void cleanUp() {
    if (phraseSpotterStream != null) {
      phraseSpotterStream.release();
      phraseSpotterStream = null;
    }
  }

  /**
   * The callback runs on the reader thread while holding this object's lock, so a setListener call
   * from another thread waits until the callback returns.
   */
  private synchronized void callListenerPhraseSpotted() {
    if (listener != null) {
      listener.onPhraseSpotted();
    }
  }

  private synchronized void callListenerError(Exception ex) {
    if (listener != null) {
      listener.onError(ex);
    }
  }

  public interface Listener {
    void onPhraseSpotted();

    void onError(Exception ex);
  }

}
