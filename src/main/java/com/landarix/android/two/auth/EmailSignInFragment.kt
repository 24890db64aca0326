/*
 * Runs the email sign-in screen inside AuthNavFragment. ButterKnife fills the view fields, then
 * watchers and focus listeners keep the field errors and the button state in step with validity.
 * signIn hands both strings to Firebase auth. On completion it passes the result to
 * onSuccessfulLogin and closes the flow, or shows a network check or a password error. Forgot
 * password and create account push the next screen with the same skip flag and user info.
 */
package com.landarix.android.two.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseNetworkException
import com.landarix.android.R
import com.landarix.android.two.auth.util.AuthUtil
import com.landarix.android.two.ftue.model.prompt.UserInfoCapture
import com.miderio.android.utils.view.font.HoundTextView

/**
 * Sign in with an email address and password. The sign-in button is enabled once both fields are
 * valid; from here the user can also go to the forgot-password screen or create an account.
 */
class EmailSignInFragment : AbsAccountFragment() {

    companion object {
        @JvmStatic
        fun newInstance(showSkip: Boolean, userInfo: UserInfoCapture?): EmailSignInFragment {
            return EmailSignInFragment().apply {
                arguments = Bundle().apply { addArguments(showSkip, userInfo) }
            }
        }
    }

    // Filled by EmailSignInFragment_ViewBinding.
    lateinit var emailLayout: TextInputLayout
    lateinit var email: TextInputEditText
    lateinit var passwordLayout: TextInputLayout
    lateinit var password: TextInputEditText
    lateinit var signInButton: AppCompatButton
    lateinit var forgotPasswordButton: HoundTextView
    lateinit var createAccountButton: HoundTextView

    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.two_email_sign_in_fragment, container, false)
        // Must run before any lateinit field below is touched; reading one earlier throws
        // UninitializedPropertyAccessException.
        unbinder = ButterKnife.bind(this, root)

        // Logged on view creation and again on every resume, so the first showing logs twice.
        UserRegistrationLogging.pageFlowSignInEmail()

        // Each watcher gets its own check, but once that check passes, the watcher clears the
        // error of every field that is currently valid (see validityWatcher).
        email.addTextChangedListener(validityWatcher { isValidEmail(email.text) })
        email.onFocusChangeListener = getFocusListener(
            { isValidEmail(email.text) }, emailLayout, R.string.two_enter_email_error
        )
        password.addTextChangedListener(validityWatcher { isValidPassword(password.text) })
        password.onFocusChangeListener = getFocusListener(
            { isValidPassword(password.text) }, passwordLayout, R.string.two_password_error
        )

        signInButton.setOnClickListener { signIn() }
        forgotPasswordButton.setOnClickListener {
            launchFragment(showSkip, userInfo, Screen.FORGOT_PASSWORD)
        }
        createAccountButton.setOnClickListener {
            launchFragment(showSkip, userInfo, Screen.REGISTRATION_BUTTONS)
        }
        // Sets the starting state, since the watchers run only on later edits.
        updateSignInButton()
        return root
    }

    override fun onResume() {
        super.onResume()
        UserRegistrationLogging.pageFlowSignInEmail()
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    private fun updateSignInButton() {
        updateButtonState(signInButton) {
            isValidEmail(email.text) && isValidPassword(password.text)
        }
    }

    private fun signIn() {
        // A detached fragment would throw in requireActivity below, so the click is ignored.
        activity ?: return
        showProgressBar()
        // Tying the listener to the activity removes it when the activity stops, so a late result
        // does not touch stopped views.
        auth.signInWithEmailAndPassword(email.text.toString(), password.text.toString())
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    onSuccessfulLogin(task.result)
                    AuthUtil.toast(activity, R.string.two_signed_in)
                    closeRegistration()
                } else {
                    // A network failure only triggers the connectivity check. Any other failure,
                    // such as a wrong password or an unknown address, marks the password field.
                    when (task.exception) {
                        is FirebaseNetworkException -> checkNetworkDisconnected(context)
                        else -> {
                            passwordLayout.isErrorEnabled = true
                            passwordLayout.error = getString(R.string.two_password_error)
                            debugToast("Sign in failed: ${task.exception}")
                        }
                    }
                }
                // Runs after both branches, so the bar is hidden even when sign-in fails.
                hideProgressBar()
            }
    }

    /**
     * Clears the field's error once its text is valid and keeps the button in step; errors are
     * raised by the focus listener only.
     */
    private fun validityWatcher(isValid: () -> Boolean): TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Example: with a valid email and an invalid password, typing in the email field
            // clears only the email error; the password error stays until the password is valid
            // too.
            if (isValid()) {
                emailLayout.takeIf { isValidEmail(email.text) }?.isErrorEnabled = false
                passwordLayout.takeIf { isValidPassword(password.text) }?.isErrorEnabled = false
            }
            updateSignInButton()
        }
    }
}
