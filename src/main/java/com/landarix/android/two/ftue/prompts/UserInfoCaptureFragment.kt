/*
 * Shows a first-run prompt that asks for an email address, taking its text from a UserInfoCapture
 * passed in the fragment arguments. onCreateView inflates the layout and copies its views into
 * lateinit fields, which onViewCreated then fills through bindViews when the argument is present.
 * Submit stays disabled until the field has text; a tap then checks the address and either locks
 * the input and starts a background signup job before leaving the prompts, or shows the error
 * text. Skip shows progress and leaves without sending anything. Both exits go through the
 * listener taken from the host context in onAttach.
 */
package com.landarix.android.two.ftue.prompts

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.landarix.android.R
import com.landarix.android.appcommon.service.FireAndForgetIntentService
import com.landarix.android.databinding.FragmentUserInfoCaptureBinding
import com.landarix.android.two.ftue.model.prompt.UserInfoCapture
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.screen.settings.email.EmailSignupRunnable
import com.landarix.android.two.util.AnimationUtil
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.isVisible
import com.miderio.dogpark.treats.extensions.show
import kotlin.jvm.JvmStatic

class UserInfoCaptureFragment : BasePromptFragment() {

    companion object {
        private const val EXTRA_USER_INFO = "EXTRA_USER_INFO"

        @JvmStatic
        fun newInstance(userInfo: UserInfoCapture) = UserInfoCaptureFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_USER_INFO, userInfo)
            }
        }
    }

    /**
     * These view fields are assigned in onCreateView, so touching any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: TextView
    lateinit var subtitle: TextView
    lateinit var emailEditText: EditText
    lateinit var emailErrorText: TextView
    lateinit var submitButton: FrameLayout
    lateinit var submitButtonText: TextView
    lateinit var skipButton: TextView
    lateinit var skipButtonLayout: FrameLayout
    lateinit var progressIndicator: ProgressBar
    lateinit var logoImage: ImageView

    /**
     * Stays null when the host context does not implement FtuePromptNavigationListener, and then
     * the skip and submit taps change only this screen's views.
     */
    private var navigationListener: FtuePromptNavigationListener? = null
    /**
     * Read once on first access; if the argument is missing, onViewCreated skips bindViews and the
     * views keep their layout defaults.
     */
    private val userInfo: UserInfoCapture? by lazy {
        arguments?.getParcelable<UserInfoCapture>(EXTRA_USER_INFO)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = context as? FtuePromptNavigationListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each bound view is copied into a field, so the rest of the class never needs the binding
        // object itself.
        return FragmentUserInfoCaptureBinding.inflate(inflater, container, false).run {
            this@UserInfoCaptureFragment.title = this.title
            this@UserInfoCaptureFragment.subtitle = this.subtitle
            this@UserInfoCaptureFragment.emailEditText = this.emailEditText
            this@UserInfoCaptureFragment.emailErrorText = this.emailErrorText
            this@UserInfoCaptureFragment.submitButton = this.submitButton
            this@UserInfoCaptureFragment.submitButtonText = this.submitButtonText
            this@UserInfoCaptureFragment.skipButton = this.skipButton
            this@UserInfoCaptureFragment.skipButtonLayout = this.skipButtonLayout
            this@UserInfoCaptureFragment.progressIndicator = this.progressIndicator
            this@UserInfoCaptureFragment.logoImage = this.appLogoImage

            // On view bind
            PageFlowLogger.setEmailCapture(context)

            return@run this.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having run first, because bindViews reads the lateinit view
        // fields.
        userInfo?.let { bindViews(it) }
    }

    private fun bindViews(userInfo: UserInfoCapture) {
        title.text = userInfo.title
        subtitle.text = userInfo.subtitle

        configureHoundLogo()
        configureSubmitButton(userInfo)
        configureSkipButton(userInfo)
        configureEditText(userInfo)
    }

    private fun configureHoundLogo() {
        // The logo is set only while the fragment has a context.
        context?.let {
            logoImage.setImageResource(R.drawable.ic_logo)
        }
    }

    private fun configureSkipButton(userInfo: UserInfoCapture) {
        skipButton.text = userInfo.skipButtonLabel
        progressIndicator.gone()

        EmailCaptureLogging.logEmailSkipDisplay()
        // Disabling the layout inside the handler stops later taps from reaching exitPrompts
        // again.
        skipButtonLayout.setOnClickListener {
            // On skip button tapped
            EmailCaptureLogging.logEmailSkipTap()
            progressIndicator.show()
            skipButton.gone()
            skipButtonLayout.isEnabled = false
            navigationListener?.exitPrompts()
        }
    }

    private fun configureSubmitButton(userInfo: UserInfoCapture) {
        submitButtonText.text = userInfo.submitButtonLabel
        // The text watcher in configureEditText enables this as soon as the field holds any text,
        // valid or not, so the address is checked only on tap.
        submitButton.isEnabled = false

        EmailCaptureLogging.logEmailSubmitDisplay()
        submitButton.setOnClickListener {
            EmailCaptureLogging.logEmailSubmitTap()

            val email = emailEditText.text.toString()
            if (isValidEmail(email)) {
                // Email is valid, lock the input
                emailEditText.setBackgroundResource(R.drawable.email_edit_text_bg)
                // Disabling the field keeps the sent address from being edited after submission.
                emailEditText.isEnabled = false

                it.isSelected = true
                submitButtonText.text = getString(R.string.email_submitted)
                submitButtonText.setCompoundDrawablesWithIntrinsicBounds(null, null, submitButton.context.getDrawable(R.drawable.two_ic_email_submitted), null)
                skipButton.gone()

                // Send values to server
                val params = Bundle().also {
                    it.putString("com.landarix.android.data", email)
                }
                // The job is only started here; exitPrompts runs right after, without waiting for
                // the job's result.
                FireAndForgetIntentService.startJob(submitButton.context, EmailSignupRunnable(), params)
                navigationListener?.exitPrompts()
            } else {
                // Email was invalid, show error
                emailEditText.setBackgroundResource(R.drawable.email_edit_text_bg_error)
                animateErrorText(true)
            }
        }
    }

    private fun configureEditText(userInfo: UserInfoCapture) {
        emailEditText.hint = userInfo.emailFieldText
        emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enabling depends on emptiness alone, so clearing the field disables submit
                // again.
                submitButton.isEnabled = !s.isNullOrEmpty()

                // The error is hidden only while it is visible and the text has become a valid
                // address; further invalid typing leaves it shown.
                if (emailErrorText.isVisible() && isValidEmail(s)) {
                    animateErrorText(false)
                    emailEditText.setBackgroundResource(R.drawable.email_edit_text_bg)
                }
            }
        })
    }

    private fun animateErrorText(shouldShow: Boolean) {
        if (shouldShow) {
            AnimationUtil.fadeIn(emailErrorText)
        } else {
            AnimationUtil.fadeOutGone(emailErrorText)
        }
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        // Null and whitespace-only input are rejected before the pattern is applied; the pattern
        // must match the whole text, not just part of it.
        return (target != null && !target.isBlank() && Patterns.EMAIL_ADDRESS.matcher(target).matches())
    }
}
