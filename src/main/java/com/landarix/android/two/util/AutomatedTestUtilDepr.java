/*
 * Fetches the audio file at the URL set for voice-search testing and saves it as query.wav in
 * external storage. Both public checks require the use-test-file setting to be on and the URL to
 * be non-empty. getAudioFileFromServer blocks its caller for up to 30 seconds while a worker
 * thread downloads, and a static flag set by that worker gives the result.
 */
package com.landarix.android.two.util;

import android.util.Log;

import com.landarix.android.two.preferences.ConfigInterProc;
import com.miderio.android.components.util.ExtStorageUtil;
import com.miderio.java.utils.Strings;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@Deprecated
public class AutomatedTestUtilDepr {

    public static final String LOCAL_TEST_AUDIO_FILE_NAME = "query.wav";

    private static final String LOG_TAG = AutomatedTestUtilDepr.class.getSimpleName();

    /**
     * Written by the worker thread and read by the waiting caller; reset to false at the start of
     * each download.
     */
    private static boolean fileWasDownloaded = false;

    private AutomatedTestUtilDepr() {
        // Don't use
    }

    public synchronized static boolean checkUseDownloadedAudioFile() {
        return ConfigInterProc.get().getUseTestFileForVoiceSearch() &&
                !Strings.isNullOrEmpty(ConfigInterProc.get().getTestFileForVoiceSearch());
    }

    /**
     *
     * @return true if the file was downloaded
     */
    public synchronized static boolean getAudioFileFromServer() {
        if (!ConfigInterProc.get().getUseTestFileForVoiceSearch() ||
                Strings.isNullOrEmpty(ConfigInterProc.get().getTestFileForVoiceSearch())) {
            return false;
        }

        // Count of one, counted down by the worker after the download attempt whether it succeeded
        // or failed.
        final CountDownLatch latch = new CountDownLatch(1);

        // A new single-thread executor is created for each call.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                fileWasDownloaded = false;
                downloadAudioFile();
                latch.countDown();
            }
        });

        try {
            // The await result is not checked: the flag alone decides the return value, so a
            // download that finished but failed also logs this message and returns false.
            latch.await(30, TimeUnit.SECONDS);
            if (!fileWasDownloaded) {
                Log.d(LOG_TAG, "file download timed out");
            }
        } catch (InterruptedException e) {
            Log.e(LOG_TAG, "interrupt while waiting for file download");
            e.printStackTrace();
        }

        return fileWasDownloaded;
    }

    private static void downloadAudioFile() {
        try {
            // Any earlier file is deleted first, so a failed download leaves no stale query.wav
            // behind.
            cleanupAudioFile();

            final File testAudioFile = new File(ExtStorageUtil.Companion.getExternalStorage().getAbsolutePath(), LOCAL_TEST_AUDIO_FILE_NAME);

            URL url = new URL(ConfigInterProc.get().getTestFileForVoiceSearch());

            Log.d(LOG_TAG, "Download test audio file start, url = " + url.toString());

            URLConnection ucon = url.openConnection();
            // The reported content length sizes the buffer, and readFully reads exactly that many
            // bytes from a second stream; a length of -1 makes the allocation throw, which the
            // catch below logs.
            int audioFileSize = ucon.getContentLength();
            DataInputStream in = new DataInputStream(url.openStream());
            byte[] fileBuffer = new byte[audioFileSize];
            in.readFully(fileBuffer);
            in.close();

            DataOutputStream out = new DataOutputStream(new FileOutputStream(testAudioFile));
            out.write(fileBuffer);
            out.flush();
            out.close();

            fileWasDownloaded = true;
            Log.d(LOG_TAG, "Download test audio file complete");

        } catch (FileNotFoundException e) {
            Log.d(LOG_TAG, "download test audio file error: file not found" + e.getMessage());
        } catch (Exception e) {
            Log.d(LOG_TAG, "download test audio file error: " + e.getMessage());
        }
    }

    public static void cleanupAudioFile() {
        final File testAudioFile = new File(ExtStorageUtil.Companion.getExternalStorage().getAbsolutePath(), LOCAL_TEST_AUDIO_FILE_NAME);
        testAudioFile.delete();
    }
}
