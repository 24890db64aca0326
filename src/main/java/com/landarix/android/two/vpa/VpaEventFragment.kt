/*
 * Shows one alert at a time inside a container that starts hidden. While the fragment is resumed
 * it listens on the gateway. Each incoming alert clears the previous views, binds the new alert
 * and asks the shared view model to show it. The view model's isShown LiveData drives showing and
 * hiding: its observer toggles the container, sets or clears the custom page names, and speaks the
 * description. Action buttons run manual text searches with the alert's search text.
 */
package com.landarix.android.two.vpa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.FragmentVpaEventBinding
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.tts.TtsInfo
import com.landarix.android.two.tts.TtsPlayer
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class VpaEventFragment : Fragment() {

    private var bindingRef: FragmentVpaEventBinding? = null
    private lateinit var viewModel: VpaEventViewModel
    private var boundAlert: VpaAlert? = null

    /**
     * The order of these steps matters. reset drops the old alert and its click handlers before
     * bind stores the new one, and show runs last so the observer already sees boundAlert set.
     */
    private val listener = object : VpaEventGateway.Listener {
        override fun onVpaAlert(alert: VpaAlert) {
            reset()
            bind(alert)
            viewModel.show()
        }
    }

    /**
     * Does nothing while no alert is bound, so an isShown change that arrives before the first
     * alert leaves the container and page names as they are.
     */
    private val isShownLdObserver = object : Observer<Boolean> {
        private val displayContext: NvpaCustomPageNameTracker
            get() = HoundApplication.getGraph2().nvpaCustomPageNameTracker

        override fun onChanged(isShown: Boolean) {
            boundAlert?.let { alert ->
                if (isShown) {
                    containerView.show()
                    displayContext.setCustomPageNames(alert)
                    // Only the description is spoken, and this happens each time isShown turns
                    // true for the bound alert. An alert with no description is shown silently.
                    alert.descriptionText?.let { speak(it) }
                } else {
                    containerView.gone()
                    displayContext.clearCustomPageNames()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingRef = FragmentVpaEventBinding.inflate(inflater, container, false)
        // Hidden until the isShown observer calls show.
        containerView.isVisible = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            val vm = VpaEventViewModel.get(it)
            // The view's lifecycle owns the observer, so it is removed before binding is cleared
            // in onDestroyView.
            vm.isShownLd.observe(viewLifecycleOwner, isShownLdObserver)
            viewModel = vm
        }
    }

    override fun onResume() {
        super.onResume()
        // Alerts reach this fragment only between onResume and onPause. Broadcasts that arrive
        // while it is paused are not replayed later.
        eventGateway.listeners.add(listener)
    }

    override fun onPause() {
        super.onPause()
        eventGateway.listeners.remove(listener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point, binding and every view getter below throw until onCreateView runs
        // again.
        bindingRef = null
    }

    private val binding
        get() = bindingRef!!

    /**
     * Clearing the Glide request as well as the drawable stops an earlier image that is still
     * loading from appearing in the view after the next alert is bound.
     */
    private fun reset() {
        Glide.with(iconView.context).clear(iconView)
        iconView.setImageDrawable(null)
        titleView.clear()
        messageView.clear()
        action1View.clear()
        action1View.setOnClickListener(null)
        action2View.clear()
        action2View.setOnClickListener(null)
        boundAlert = null
    }

    private fun bind(alert: VpaAlert) {
        context?.let {
            Glide.with(it)
                .load(alert.imageUrl)
                .into(iconView)
        }

        titleView.text = alert.titleText
        messageView.text = alert.descriptionText

        // Only the first two action buttons are bound. The alert's third-button fields are not
        // used in this fragment.
        bindAction(action1View, alert.actionButton1Text, alert.actionButton1SearchText)
        bindAction(action2View, alert.actionButton2Text, alert.actionButton2SearchText)
        boundAlert = alert
    }

    /**
     * If searchText is null the button stays clickable but does nothing. Otherwise the click
     * builds a manual plan with only the text, without page overrides or a speak flag.
     */
    private fun bindAction(view: TextView, text: String?, searchText: String?) {
        view.text = text
        view.setOnClickListener {
            searchText?.let {
                val searchPlan = TextSearchPlan.Builder(TextSearchPlan.MANUAL, it).build()
                OmniSearchCallback.get().performTextSearch(searchPlan)
            }
        }
    }

    private val iconView: ImageView
        get() = binding.icon

    private val titleView: TextView
        get() = binding.title

    private val messageView: TextView
        get() = binding.message

    private val action1View: TextView
        get() = binding.action1

    private val action2View: TextView
        get() = binding.action2

    private val containerView: View
        get() = binding.container

    private val eventGateway: VpaEventGateway
        get() = HoundApplication.getGraph2().vpaEventGateway

    companion object {
        /**
         * Speaks the phrase asynchronously through the shared TTS player, using default settings.
         */
        private fun speak(phrase: String) {
            val info = TtsInfo.createDefault(phrase, null, null)
            TtsPlayer.get().speakAsync(info)
        }
    }
}
