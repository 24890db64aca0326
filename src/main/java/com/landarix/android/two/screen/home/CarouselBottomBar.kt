/*
 * Runs a bottom bar that switches between a row of action buttons and a text-search entry with its
 * submit button, and reports each switch to a shared TextSearchUiNotifier. The keyboard button
 * calls showTextSearch, which cross-fades the search layout in, pops the submit button and opens
 * the soft keyboard. Submitting from the keyboard's search key or the button goes through
 * performSearch, which starts a manual text search and then calls hideTextSearch. hideTextSearch
 * fades the action buttons back in, clears the entry and closes the keyboard. The notifier hears
 * about typing, opening, shown and hidden events, and hidden events say whether a search was
 * submitted.
 */
package com.landarix.android.two.screen.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.IntDef
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.CarouselBottomBarBinding
import com.landarix.android.logger.Logger
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.appcommon.settings.dev.activity.ActivityShowLastSearch
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.extensions.display
import com.landarix.android.two.extensions.tap
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.searchui.TextSearchUi
import com.landarix.android.two.searchui.TextSearchUiHost
import com.landarix.android.two.searchui.TextSearchUiNotifier
import com.landarix.android.two.util.LockedClickListener
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.invisible
import com.miderio.dogpark.treats.extensions.show

class CarouselBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TextSearchUiHost, TextSearchUi {

    companion object {
        private val LOG_TAG = CarouselBottomBar::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)

        private const val ACTION_KEYBOARD = 0
        private const val ACTION_CANCEL_VOICE = 1
    }

    @IntDef(value = [ACTION_KEYBOARD, ACTION_CANCEL_VOICE])
    @Retention(AnnotationRetention.SOURCE)
    annotation class BarAction

    /**
     * This starts at 0, which is ACTION_KEYBOARD, and the keyboard button opens text search only
     * while it holds that value.
     */
    @BarAction
    private var actionViewState: Int = 0

    /**
     * This receives every text change and every opening, shown and hidden event raised by this
     * bar.
     */
    private val textSearchUiNotifier: TextSearchUiNotifier = HoundApplication.graph2.textSearchUiNotifier

    private val textSearchLayout: View
    private val searchEntry: EditText
    private val textSearchButton: ImageView

    private val actionButtonContainer: View
    private val keyboardButton: ImageView
    private val chatToggle: View

    init {
        // The binding is inflated into the bar, and its views are held in these fields.
        val binding = CarouselBottomBarBinding.inflate(LayoutInflater.from(context), this, true)

        // Text search
        binding.textSearchContainer.textSearch.also { searchEntry = it }
        binding.textSearchContainer.textSearchButton.also { textSearchButton = it }
        binding.textSearchContainer.root.also { textSearchLayout = it }

        // Actions
        binding.actionButtonContainer.also { actionButtonContainer = it }
        binding.keyboardButton.also { keyboardButton = it }
        binding.chatToggle.also { chatToggle = it }


        // These calls come after every view field is assigned, because each one registers
        // listeners on those views or changes their visibility.
        initTextSearch()
        initChatToggleDebug()
        initKeyboardButton()
    }

    /**
     * The safe cast gives null instead of throwing when the service is missing or has an
     * unexpected type, and callers then skip the keyboard step through ?.
     */
    private fun getInputMethodManager(): InputMethodManager? {
        return context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }

    private fun initTextSearch() {
        searchEntry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // The submit button is enabled only while the entry has text: typing "a" enables it
            // and deleting back to "" disables it. Every change is also passed to the notifier as
            // a String.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence.isEmpty()) {
                    textSearchButton.isEnabled = false
                } else if (!textSearchButton.isEnabled) {
                    textSearchButton.isEnabled = true
                }
                textSearchUiNotifier.notifyTextChanged(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        // Only the keyboard's search action is consumed; any other action returns false and keeps
        // its default handling.
        searchEntry.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                handled = true
            }

            handled
        }

        // The button and the keyboard search key both go through performSearch, so the empty-query
        // check and the hide-on-submit step apply to both.
        textSearchButton.setOnClickListener { v -> performSearch() }
    }

    /**
     * With animate set, the action buttons fade from alpha 0 to 1 over 300 ms while the search
     * layout fades from 1 to 0 over 250 ms. Clearing, hiding and notifying wait for the end of the
     * set, so isTextSearchShowing stays true until then. Without animate, the same end state is
     * applied at once.
     */
    override fun hideTextSearch(searchSubmitted: Boolean, animate: Boolean) {
        devLogCat.logD("Hide text search UI searchSubmitted=" + searchSubmitted + " and animate=" + animate)
        if (animate) {
            val hideAnim = AnimatorSet()
            hideAnim.interpolator = AccelerateInterpolator()

            // Swap text search UI with the action buttons
            val fadeOutAnim =
                ObjectAnimator.ofFloat(actionButtonContainer, View.ALPHA, 0.0f, 1.0f).apply {
                    duration = 300
                    // With auto-cancel, starting this animator cancels any other running
                    // ObjectAnimator on the same view and property, so a show started during a
                    // hide takes over the alpha.
                    setAutoCancel(true)
                }

            val fadeInAnim = ObjectAnimator.ofFloat(textSearchLayout, View.ALPHA, 1.0f, 0.0f).apply {
                duration = 250
                setAutoCancel(true)
            }

            hideAnim.playTogether(fadeOutAnim, fadeInAnim)

            hideAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) { //Show action button container so we can fade IN
                    actionButtonContainer.show()
                }

                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })

            hideAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) { //Clear and hide the text search UI once faded OUT
                    searchEntry.clear()
                    textSearchLayout.invisible()
                    notifyTextSearchUiHidden(searchSubmitted)
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            hideAnim.start()
        } else {
            // The alpha is set back to 1 here because an earlier show animation leaves the action
            // buttons at alpha 0.
            actionButtonContainer.alpha = 1.0f
            actionButtonContainer.show()
            searchEntry.clear()
            textSearchLayout.invisible()
            notifyTextSearchUiHidden(searchSubmitted)
        }
    }

    /**
     * Two sets play in sequence: a 300 ms cross-fade, then a 250 ms scale-up of the submit button,
     * so the whole show takes about 550 ms.
     */
    override fun showTextSearch(query: String, enableAutoComplete: Boolean) {
        devLogCat.logD("Show text search UI autoComplete=" + enableAutoComplete + " and query=" + query)
        val swapViewsAnim = AnimatorSet().apply {
            // A duration set on an AnimatorSet overrides the durations of its child animators.
            duration = 300
            interpolator = AccelerateInterpolator()
            val fadeOutAnim = ObjectAnimator.ofFloat(actionButtonContainer, View.ALPHA, 1.0f, 0.0f)
            fadeOutAnim.setAutoCancel(true)

            val fadeInAnim = ObjectAnimator.ofFloat(textSearchLayout, View.ALPHA, 0.0f, 1.0f)
            fadeInAnim.setAutoCancel(true)

            playTogether(fadeOutAnim, fadeInAnim)
        }

        val showTextSearchButtonAnim = AnimatorSet().apply {
            duration = 250
            // The overshoot interpolator makes the button grow past full size before it settles at
            // a scale of 1.
            interpolator = OvershootInterpolator()
            val scaleXAnim = ObjectAnimator.ofFloat(textSearchButton, View.SCALE_X, 0.0f, 1.0f)
            scaleXAnim.setAutoCancel(true)

            val scaleYAnim = ObjectAnimator.ofFloat(textSearchButton, View.SCALE_Y, 0.0f, 1.0f)
            scaleYAnim.setAutoCancel(true)

            playTogether(scaleXAnim, scaleYAnim)
        }

        val showTextSearchAnim = AnimatorSet().apply {
            playSequentially(swapViewsAnim, showTextSearchButtonAnim)
            addListener(object : Animator.AnimatorListener {
                // Setup runs when the sequence starts. The layout becomes visible, the button is
                // shrunk to scale 0 and the query is loaded with the cursor at its end, so "pizza"
                // gives selection 5.
                override fun onAnimationStart(animator: Animator) {
                    textSearchLayout.show()

                    // Reset the scale on the submit button so that it can be animated in
                    textSearchButton.apply {
                        scaleX = 0.0f
                        scaleY = 0.0f
                        show()
                    }

                    searchEntry.apply {
                        setText(query)
                        setSelection(searchEntry.text.length)
                    }

                    // Focus and the keyboard are requested at the start of the animation, before
                    // the fade has finished.
                    notifyTextSearchUiWillBeShown()
                }

                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // The action buttons are made invisible only after both sets end, so both
                    // views are on screen during the fade.
                    actionButtonContainer.invisible()
                    notifyTextSearchUiShown()
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            start()
        }
    }

    private fun initChatToggleDebug() {
        chatToggle.gone()
    }

    private fun initKeyboardButton() {
        keyboardButton.setOnClickListener(object : LockedClickListener() {
            override fun onCheckedClick(v: View): Boolean {
                // The click opens text search with an empty query and records a tap event.
                if (actionViewState == ACTION_KEYBOARD) {
                    showTextSearch("", true)
                    Logger.HoundEventGroup.UiElement.navKeyboard.tap()
                }
                return true
            }
        })

        val config = HoundApplication.graph.config
        // The long-press that opens the last-search screen is registered only when the config
        // reports debug mode.
        if (config.isDebugMode) {
            // Show last search result if its debug
            keyboardButton.setOnLongClickListener { v ->
                context.startActivity(ActivityShowLastSearch.makeIntent(context))
                true
            }
        }

        // This display event is logged once, when the bar is built.
        Logger.HoundEventGroup.UiElement.navKeyboard.display()
    }

    /**
     * The action buttons slide back to translationY 0 over 166 ms, starting after an 83 ms delay.
     */
    override fun showHostContainer() {
        // Animate the view into the visible screen area
        actionButtonContainer.animate()
            .translationY(0f)
            .setDuration(166)
            .setStartDelay(83)
            .setInterpolator(AccelerateInterpolator())
            .start()
    }

    /**
     * Any open text search is closed first as not submitted. The buttons then slide down by their
     * own height, so a height of 96 px gives translationY 96; before layout, a height of 0 means
     * they do not move.
     */
    override fun hideHostContainer() {
        if (isTextSearchShowing()) {
            hideTextSearch(false, true)
        }
        // Animate the view off the screen.
        actionButtonContainer.animate()
            .translationY(actionButtonContainer.height.toFloat())
            .setStartDelay(0)
            .setDuration(83)
            .setInterpolator(AccelerateInterpolator())
            .start()
    }

    /**
     * Visibility changes only at the end of a hide animation, so this returns true for the whole
     * fade-out.
     */
    override fun isTextSearchShowing(): Boolean {
        return textSearchLayout.visibility == View.VISIBLE
    }

    fun setChatToggleClickListener(clickListener: View.OnClickListener) {
        chatToggle.setOnClickListener(clickListener)
    }

    private fun performSearch() {
        val query = searchEntry.text.toString()
        // This check also covers the keyboard search key, which does not look at whether the
        // submit button is enabled.
        if (query.isEmpty()) return

        // A MANUAL plan is built from the typed text, and the bar is then hidden with
        // searchSubmitted true, so listeners are told about the submission once the fade ends.
        val searchPlan = TextSearchPlan.Builder(TextSearchPlan.MANUAL, query).build()
        OmniSearchCallback.get().performTextSearch(searchPlan)
        hideTextSearch(true /* searchSubmitted */, true)
    }

    private fun notifyTextSearchUiWillBeShown() {
        devLogCat.logD("Notify that text search UI will be shown")
        textSearchUiNotifier.notifyTextSearchOpening()

        // The entry takes focus before the keyboard is requested, so keyboard input goes into the
        // search entry.
        searchEntry.requestFocus()

        // Open the system keyboard
        val imm = getInputMethodManager()
        imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    private fun notifyTextSearchUiShown() {
        devLogCat.logD("Notify that text search UI is shown")
        textSearchUiNotifier.notifyUiShown()
    }

    private fun notifyTextSearchUiHidden(searchSubmitted: Boolean) {
        devLogCat.logD("Notify that text search UI is hidden")
        textSearchUiNotifier.notifyUiHidden(searchSubmitted)

        // Focus is cleared, and the keyboard is closed using the entry's window token.
        searchEntry.clearFocus()

        // Hide the system keyboard
        val imm = getInputMethodManager()
        imm?.hideSoftInputFromWindow(searchEntry.windowToken, 0)
    }
}
