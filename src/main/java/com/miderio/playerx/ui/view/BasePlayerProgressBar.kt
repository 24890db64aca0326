/*
 * A FrameLayout base class that keeps a ProgressBar in step with the player's now-playing media.
 * Setting playerMgr, or attaching to a window, starts a main-thread coroutine that collects
 * nowPlayingMedia. While a track is loaded, that collection posts a runnable which repeats every
 * 200 ms and calls updateInfo to copy duration, position and tint into progressBar. Hiding the
 * view stops the loop, and detaching also cancels the coroutine scope. Subclasses assign
 * progressBar and implement setProgressColor.
 */
package com.miderio.playerx.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia
import com.miderio.playerx.ui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/*
Base class and some common functionality for progress bars
 */
abstract class BasePlayerProgressBar : FrameLayout {
    var playerMgr: PlayerManager? = null
        get() {
            // The warning is logged on every read while the field is null, including reads from
            // getNowPlaying on each tick.
            if (field == null)
                Log.w(LOG_TAG, "${javaClass.simpleName}:: PlayerManager is null")
            return field
        }
        set(value) {
            field = value

            // Stops the polling loop tied to the previous manager before collection of the new one
            // begins.
            if (isUpdatingInfo) {
                removeCallbacks(updateInfoRunnable)
                isUpdatingInfo = false
            }
            // Cancelling the old scope ends its collect, so only the newest coroutine follows a
            // manager.
            viewScope?.coroutineContext?.cancel()
            val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
            viewScope = coroutineScope
            coroutineScope.launch {
                // If the new value is null, the coroutine ends at once without collecting.
                val mgr = playerMgr ?: return@launch
                mgr.nowPlayingMedia?.collect { np ->
                    trackLoaded = np?.track != null
                    if (trackLoaded) {
                        if (!isUpdatingInfo && trackLoaded) {
                            post(updateInfoRunnable)
                            isUpdatingInfo = true
                        }
                    } else {
                        if (isUpdatingInfo) {
                            removeCallbacks(updateInfoRunnable)
                            isUpdatingInfo = false
                        }
                    }
                }
            }
        }

    var progressBar: ProgressBar? = null
    /**
     * True while updateInfoRunnable is queued; every start sets it and every stop clears it
     * together with removeCallbacks, so the runnable is never posted twice.
     */
    protected var isUpdatingInfo: Boolean = false
    /**
     * Holds whether the latest NowPlayingMedia had a non-null track; onVisibilityChanged reads it
     * to decide whether to resume polling.
     */
    protected var trackLoaded : Boolean = false
    private var viewScope: CoroutineScope? = null

    /**
     * ARGB fallback for the bar background; initialize replaces it with the themed attribute when
     * one resolves.
     */
    protected var seekBarBackgroundColor = 0xff444444.toInt()
    var currentColor: Int = 0
    private val updateInfoRunnable = object : Runnable {
        override fun run() {
            // Clearing isUpdatingInfo ends the loop even if a callback is already queued, because
            // the runnable then neither updates nor reschedules itself.
            if (isUpdatingInfo) {
                updateInfo()
                postDelayed(this, 200)
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
    }

    private fun getNowPlaying(): NowPlayingMedia?{
        // Reads the current value instead of collecting, so each tick sees the latest media.
        return playerMgr?.nowPlayingMedia?.value
    }

    open fun initialize(context: Context) {
        val attrsToGet = intArrayOf(R.attr.progressBarBackgroundColor)
        try {
            val a = context.obtainStyledAttributes(attrsToGet)
            // Index 0 is the only attribute requested above.
            seekBarBackgroundColor = a.getColor(0, 0xff444444.toInt())
            a.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun updateSeekbarThumb() {

    }

    abstract fun setProgressColor(progressColor: Int?, backgroundColor: Int)


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Drop any collection started earlier (e.g. by setting playerMgr) before starting a new one
        viewScope?.coroutineContext?.cancel()
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        viewScope = coroutineScope
        // If playerMgr is still null here, this coroutine ends immediately, and a later assignment
        // to playerMgr starts collection instead.
        coroutineScope.launch {
            val mgr = playerMgr ?: return@launch
            mgr.nowPlayingMedia?.collect { np ->
                trackLoaded = np?.track != null
                if (trackLoaded) {
                    if (!isUpdatingInfo && trackLoaded) {
                        post(updateInfoRunnable)
                        isUpdatingInfo = true
                    }
                } else {
                    if (isUpdatingInfo) {
                        removeCallbacks(updateInfoRunnable)
                        isUpdatingInfo = false
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (isUpdatingInfo) {
            removeCallbacks(updateInfoRunnable)
            isUpdatingInfo = false
        }
        viewScope?.coroutineContext?.cancel()
        viewScope = null
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // isShown also checks ancestors, so hiding a parent pauses polling; resuming requires a
        // loaded track.
        if (isShown) {
            if (!isUpdatingInfo && trackLoaded) {
                post(updateInfoRunnable)
                isUpdatingInfo = true
            }
        } else {
            if (isUpdatingInfo) {
                removeCallbacks(updateInfoRunnable)
                isUpdatingInfo = false
            }
        }
    }

    fun setProgressTint(progressColor: Int, backgroundColor: Int) {

        // Does nothing until a subclass has assigned progressBar.
        if (progressBar != null) {
            progressBar!!.progressTintList = ColorStateList.valueOf(progressColor)
            progressBar!!.progressBackgroundTintList = ColorStateList.valueOf(backgroundColor)
            progressBar!!.progressBackgroundTintMode = PorterDuff.Mode.DST
        }
    }

    fun updateInfo(){
        if (progressBar != null) {
            val provider = getNowPlaying()
            if (trackLoaded && provider != null) {
                // Both values are milliseconds, so the bar's fraction is position over duration;
                // e.g. a 215000 ms track at 43000 ms is drawn one fifth full.
                val max = provider.player.totalDurationMs.toInt()
                progressBar?.max = max
                progressBar?.progress = provider.player.playPosition.toInt()

                // tintColor is resolved as a color resource id, and setProgressColor is called
                // again on every tick.
                val artColor = ContextCompat.getColor(progressBar!!.context, provider.provider.descriptor.tintColor)
                setProgressColor(artColor, seekBarBackgroundColor)
            } else {

                // With no track or provider, the bar shows empty.
                progressBar?.max = 100
                progressBar?.progress = 0

            }
        }
    }

    companion object {
        const val LOG_TAG = "BasePlayerProgressBar"
    }
}
