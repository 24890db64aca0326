/*
 * Builds the sign-in screen by inflating its layout, adding one view per entry in
 * userInfo.buttonConfigs and attaching a listener keyed by that entry's buttonId. Tapping "google"
 * or "facebook" calls the inherited sign-in methods, while "email" and the create-account button
 * hand off to other screens through launchFragment. Each display and tap goes to
 * UserRegistrationLogging, and the sign-in page flow is recorded on view creation and again on
 * every resume. newInstance stores showSkip and userInfo in the fragment arguments.
 */
package com.landarix.android.two.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.landarix.android.databinding.TwoSignInButtonsFragmentBinding
import com.landarix.android.two.auth.model.RegistrationButton
import com.landarix.android.two.ftue.model.prompt.UserInfoCapture
import com.miderio.android.utils.view.font.HoundTextView

/**
 * A Fragment for displaying the sign-in options that let an existing user
 * sign in with social (Gmail, Facebook) credentials or with their email,
 * plus a button to create a new account.
 */
class SignInButtonsFragment : AbsAccountFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var buttonLayout: LinearLayout
    private lateinit var createAccountButton: HoundTextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val binding = TwoSignInButtonsFragmentBinding.inflate(inflater, container, false)

        buttonLayout = binding.buttonLayout
        createAccountButton = binding.createAccountButton

        UserRegistrationLogging.pageFlowSignInButtons()
        // A null buttonConfigs list adds no buttons and logs no displays.
        addButtons(inflater, userInfo.buttonConfigs)
        createAccountButton.setOnClickListener { createAccount() }
        UserRegistrationLogging.logSignInCreateAccountDisplay()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        UserRegistrationLogging.pageFlowSignInButtons()
    }

    private fun createAccount() {
        UserRegistrationLogging.logSignInCreateAccountTap()
        launchFragment(showSkip, userInfo, Screen.REGISTRATION_BUTTONS)
    }

    private fun addButtons(inflater: LayoutInflater, buttonConfigs: List<RegistrationButton>?) {
        buttonConfigs?.forEach {
            // Each button receives a listener built from its own id, so buttons are told apart by
            // buttonId and not by their position.
            buttonLayout.addView(getButton(inflater, buttonLayout, it, { s -> getClickListener(s) }, true))
            UserRegistrationLogging.logSignInButtonDisplay(it.buttonId)
        }
    }

    /**
     * The tap is logged before the id is checked. A null id, or any id other than the three
     * handled here, does nothing further. Such an id is also not logged, because the sign-in
     * lookup in UserRegistrationLogging returns null for it.
     */
    private fun getClickListener(buttonId: String?): View.OnClickListener {
        return View.OnClickListener {
            UserRegistrationLogging.logSignInButtonTap(buttonId)
            buttonId?.let {
                when (it) {
                    "google" ->  signInGoogle()
                    "facebook" -> signInFacebook()
                    "email" ->  launchFragment(showSkip, userInfo, Screen.EMAIL_SIGN_IN)
                }
            }
        }
    }

    companion object {

        /**
         * Callers should use this instead of the constructor so that showSkip and userInfo are in
         * the arguments.
         */
        fun newInstance(showSkip: Boolean, userInfo: UserInfoCapture): SignInButtonsFragment {
            val fragment = SignInButtonsFragment()
            val args = Bundle()
            args.addArguments(showSkip, userInfo)
            fragment.arguments = args
            return fragment
        }
    }
}
