/*
 * Lays out a horizontal, centered row with an instructions text and a search icon, and sets their
 * visibility from two inputs: a local initialized flag and whether the shared omni-search callback
 * reports a search in progress. Each constructor inflates the layout into this view, binds the
 * views, sets orientation and gravity, then calls bind once. While attached to a window, a
 * listener registered with the search callback re-runs bind on every search start, completion,
 * error or abort. bind keeps no cached state and reads the current search flag on every call.
 */
package com.landarix.android.two.screen.pip

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.R

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.SearchEventListener
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.view.HoundSearchView
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.invisible
import com.miderio.android.components.extensions.show
import com.miderio.android.utils.view.font.HoundTextView

class PictureInPictureView : LinearLayout {

    @BindView(com.landarix.android.app.R.id.instructions)
    lateinit var instructions: HoundTextView
    @BindView(R.id.icon)
    lateinit var icon: HoundSearchView

    /**
     * Changed only by initialize and deinitialize; while false, bind keeps both views invisible
     * unless a search is running.
     */
    private var initialized = false

    /**
     * Every event, whether start or finish, just calls bind, which re-reads isSearchInProgress, so
     * the views are only correct if the callback updates that flag before notifying listeners.
     */
    private val searchEventListener = object : SearchEventListener {

        override fun onVoiceSearchStarted(startSearchMethod: Int) {
            onSearchStarted()
        }

        override fun onTextSearchStarted(startSearchMethod: Int) {
            onSearchStarted()
        }

        override fun onSearchCompleted(currentResult: HoundifyResult) {
            onSearchFinished()
        }

        override fun onStartSearchError(error: Int) {
            onSearchFinished()
        }

        override fun onSearchAborted() {
            onSearchFinished()
        }

        private fun onSearchStarted() {
            bind()
        }

        private fun onSearchFinished() {
            bind()
        }
    }

    /**
     * Inflation and ButterKnife.bind must come before bind(), which dereferences the lateinit
     * views and would throw if they were not yet bound.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(com.landarix.android.app.R.layout.layout_picture_in_picture_view, this, true)

        ButterKnife.bind(this)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        bind()
    }

    /**
     * Same setup as the one-argument constructor, with XML attributes passed to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(com.landarix.android.app.R.layout.layout_picture_in_picture_view, this, true)

        ButterKnife.bind(this)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        bind()
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(com.landarix.android.app.R.layout.layout_picture_in_picture_view, this, true)

        ButterKnife.bind(this)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        bind()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(getContext()).inflate(com.landarix.android.app.R.layout.layout_picture_in_picture_view, this, true)

        ButterKnife.bind(this)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        bind()
    }

    /**
     * Fetched from the application graph on every call rather than stored in a field.
     */
    private fun getSearchCallback(): OmniSearchCallback {
        return HoundApplication.getGraph2().getOmniSearchCallback()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registration lasts only while attached and is paired with removal on detach, so the
        // listener, which refers to this view, does not stay registered after the view leaves the
        // window.
        getSearchCallback().addSearchEventListener(searchEventListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        getSearchCallback().removeSearchEventListener(searchEventListener)
    }

    /**
     * Call after setup to reveal the icon and instructions; deinitialize reverses it.
     */
    fun initialize() {
        initialized = true

        bind()
    }

    fun deinitialize() {
        initialized = false

        bind()
    }

    /**
     * A running search takes precedence over initialized for the instructions. For example,
     * initialized=true while searching gives hidden instructions but a shown icon, and not
     * searching with initialized=false gives both views invisible. The icon ignores search state
     * and follows initialized only.
     */
    fun bind() {
        val isSearching = getSearchCallback().isSearchInProgress
        when {
            isSearching -> {
                instructions.hide()
            }
            initialized -> {
                instructions.show()
            }
            else     -> {
                instructions.invisible()
            }
        }
        if (initialized) {
            icon.show()
        } else {
            icon.invisible()
        }
    }

}
