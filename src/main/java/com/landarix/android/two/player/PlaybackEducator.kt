/*
 * Holds the LiveData that play(withEducation) sets to PlaybackDialog.Show for its observers.
 */
package com.landarix.android.two.player

import androidx.lifecycle.MutableLiveData

interface PlaybackEducator {
  val playbackDialogLd: MutableLiveData<PlaybackDialog>
}
