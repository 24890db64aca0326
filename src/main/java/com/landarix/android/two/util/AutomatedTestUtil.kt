/*
 * Downloads a configured test audio clip from Firebase Storage to a fixed file in external
 * storage, gated by two ConfigInterProc settings. The audioFileFromServer getter hands the
 * download to a new single-thread executor and blocks on a CountDownLatch for up to 10 seconds.
 * downloadAudioFile sets the shared fileWasDownloaded flag and counts the latch down once the
 * bytes are written. cleanupAudioFile deletes the same file.
 */
package com.landarix.android.two.util

import android.os.Environment
import android.util.Log
import com.landarix.android.appcommon.app.initializer.FirebaseTestProjUtil
import com.landarix.android.two.preferences.ConfigInterProc
import com.miderio.java.utils.Strings
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object AutomatedTestUtil {
  const val LOCAL_TEST_AUDIO_FILE_NAME = "query.wav"

  private val LOG_TAG = AutomatedTestUtil::class.java.simpleName
  /**
   * Written by the download thread and read by the waiting getter after the latch. It is reset to
   * false at the start of each download.
   */
  private var fileWasDownloaded = false

  @JvmStatic
  val fileDownloadLocation: File
    get() {
      // The root Directory
      return Environment.getExternalStorageDirectory()
    }

  /**
   * Whether voice search should use the downloaded test audio file
   */
  @JvmStatic
  @Synchronized
  fun checkUseDownloadedAudioFile(): Boolean {
    // Both the flag and a non-empty file name are required, and audioFileFromServer checks the
    // same pair.
    return ConfigInterProc.get().useTestFileForVoiceSearch
        && Strings.isNullOrEmpty(ConfigInterProc.get().testFileForVoiceSearch).not()
  }

  /**
   * Downloads the test audio query file from Firebase Storage, waiting up to 10 seconds
   * @return true if the file was downloaded
   */
  @JvmStatic
  val audioFileFromServer: Boolean
    get() {
      synchronized(AutomatedTestUtil::class.java) {
        if (!ConfigInterProc.get().useTestFileForVoiceSearch
          || Strings.isNullOrEmpty(ConfigInterProc.get().testFileForVoiceSearch)) {
          return false
        }
        val latch = CountDownLatch(1)
        Executors.newSingleThreadExecutor().execute {
          fileWasDownloaded = false
          downloadAudioFile(latch)
        }

        try {
          // await returns after countDown or after 10 seconds, whichever comes first. Its boolean
          // result is ignored, so a timeout is seen only through fileWasDownloaded.
          latch.await(10, TimeUnit.SECONDS)
          if (fileWasDownloaded.not()) {
            Log.d(LOG_TAG, "file download timed out")
          }
        } catch (e: InterruptedException) {
          Log.e(LOG_TAG, "interrupt while waiting for file download")
          e.printStackTrace()
        }

        return fileWasDownloaded
      }
    }



  /**
   * Downloads the test audio file into the local download location
   */
  private fun downloadAudioFile(latch: CountDownLatch) {
    var output: DataOutputStream? = null
    try {
      val source = File(fileDownloadLocation, LOCAL_TEST_AUDIO_FILE_NAME)
      // Removes any earlier copy before fetching the new one.
      source.delete()

      val fileName = "${FirebaseTestProjUtil.getVoiceQueriesFilesPath()}/${ConfigInterProc.get().testFileForVoiceSearch}"
      val storageRef = FirebaseTestProjUtil.getStorageRefFor(fileName)
      val sizeMb = 5L // maximum download size in MB
      // getBytes caps the download at 5 MB, which is 1024 * 1024 * 5 = 5,242,880 bytes.
      storageRef?.getBytes(1024 * 1024 * sizeMb)
          ?.addOnSuccessListener {
            // Runs later, when the Task succeeds, after the finally block below has already run,
            // so the stream is closed here.
            output = DataOutputStream(FileOutputStream(source))
            output?.write(it)
            output?.flush()
            output?.close()
            fileWasDownloaded = true
            latch.countDown()
          }?.addOnFailureListener {
            Log.d(LOG_TAG, "Getting test voice data from Firebase failed, $fileName, ${it?.message}")
          }
    } catch (fNE: FileNotFoundException) {
      Log.d(LOG_TAG, "download test audio file error: file not found: " + fNE.message + fNE.message)
      latch.countDown()
    } catch (ex: Exception) {
      Log.d(LOG_TAG, "download test audio file error: " + ex.message)
      latch.countDown()
    } finally {
      output?.close()
    }
  }

  @JvmStatic
  fun cleanupAudioFile() {
    val source = File(fileDownloadLocation, LOCAL_TEST_AUDIO_FILE_NAME)
    source.delete()
  }
}
