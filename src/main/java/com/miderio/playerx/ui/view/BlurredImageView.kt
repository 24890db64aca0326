/*
 * Shows a bitmap in an image view, blurring it first when the blurRadius attribute is nonzero.
 * With a zero radius, setBitmap displays the bitmap at once. Otherwise it launches a coroutine on
 * the main dispatcher. That coroutine runs ImageUtil on the default dispatcher, then sets the
 * result on the view, optionally fading it in.
 */
package com.miderio.playerx.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.miderio.dogpark.grooming.makeup.ImageUtil
import com.miderio.playerx.ui.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlurredImageView : AppCompatImageView, CoroutineScope {

    companion object {
        private val LOG_TAG = BlurredImageView::class.java.simpleName
    }

    /**
     * One Job for all blur coroutines, so onDetachedFromWindow cancels every pending blur at once;
     * the Job itself stays active, so later launches in this scope still run.
     */
    private val blurBitmapJob = Job()
    /**
     * Holds the last bitmap set or blurred. A null input clears this field but leaves the view's
     * current image on screen.
     */
    private var blurBitmap : Bitmap? = null
    private var blurRadius : Float = 0.0f
    /**
     * Passed to ImageUtil when each blur runs, so a change affects only blurs that have not yet
     * reached that call.
     */
    var scaleImage: Boolean = false

    /**
     * Main dispatcher so launched coroutines can update the view; only createBlurredImage leaves
     * it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + blurBitmapJob

    override fun onDetachedFromWindow() {
        blurBitmapJob.cancelChildren()
        super.onDetachedFromWindow()
    }

    constructor(context: Context) : super(context)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.BlurredImageView)
            // Defaults to 0, which makes setBitmap skip blurring.
            blurRadius = array.getFloat(R.styleable.BlurredImageView_blurRadius, 0f)

            array.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.BlurredImageView)
            blurRadius = array.getFloat(R.styleable.BlurredImageView_blurRadius, 0f)

            array.recycle()
        }
    }

    /**
     * Set a bitmap, blurring it first when a blur radius is set
     */
    fun setBitmap(bm: Bitmap?, animated: Boolean = false) {
        if(bm == null) {
            blurBitmap = null
            return
        }

        if(blurRadius == 0f) {
            blurBitmap = bm
            setImageBitmap(bm)
        }
        else {
            // Nothing cancels an earlier blur, so overlapping calls show whichever blur finishes
            // last, not necessarily the newest.
            launch {
                blurBitmap(bm, animated)
            }
        }
    }

    /**
     * Blur a new bitmap and show it, fading it in when animated
     */
    private suspend fun blurBitmap(bitmap: Bitmap?, animated: Boolean) {
        val blurred = createBlurredImage(bitmap)

        if(blurred != null) {
            blurBitmap = blurred

            if(animated) {
                // Alpha drops to 0 before the image swap so the new bitmap fades in from invisible
                // over 550 ms.
                setAlpha(0.0f)
                setImageBitmap(blurBitmap)
                animate().alpha(1.0f).setInterpolator(FastOutSlowInInterpolator()).setDuration(550L).start()
            }
            else {
                setImageBitmap(blurred)
            }
        }
        else {
            // The previous image and blurBitmap stay as they were.
            Log.e(LOG_TAG, "Got a NULL blurred bitmap; no action taken")
        }
    }

    /**
     * Blur the bitmap on the default dispatcher
     */
    private suspend fun createBlurredImage(bitmap: Bitmap?) = withContext(Dispatchers.Default) {
        ImageUtil.createBlurredImage(context, bitmap, blurRadius, scaleImage)
    }
}
