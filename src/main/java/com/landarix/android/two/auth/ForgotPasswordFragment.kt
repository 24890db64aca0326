/*
 * Keeps the email field's error and the reset button's state in step with validity, then sends the
 * address to Firebase on click. Success pops this screen off AuthNavFragment's back stack. A
 * network error triggers the connectivity check, and any other error marks the email field.
 */
package com.landarix.android.two.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.FirebaseNetworkException
import com.landarix.android.R
import com.landarix.android.databinding.TwoForgotPasswordFragmentBinding

/**
 * Asks Firebase to email a password-reset link to the address entered, then goes back to the
 * previous screen. The reset button is enabled while the address is valid.
 */
class ForgotPasswordFragment : AbsAccountFragment() {

    private var binding: TwoForgotPasswordFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = TwoForgotPasswordFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        UserRegistrationLogging.pageFlowForgotPassword()

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only clears the error; raising it is left to the focus listener, so typing never
                // shows a new error.
                if (isValidEmail(s)) binding.emailLayout.isErrorEnabled = false
                updateButtonState(binding.resetButton) { isValidEmail(binding.email.text) }
            }
        })
        binding.email.onFocusChangeListener = getFocusListener(
            { isValidEmail(binding.email.text) }, binding.emailLayout, R.string.two_enter_email_error
        )
        binding.resetButton.setOnClickListener { sendResetEmail(binding.email.text.toString()) }
        // Starting state, before any edit runs the watcher.
        updateButtonState(binding.resetButton) { isValidEmail(binding.email.text) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        UserRegistrationLogging.pageFlowForgotPassword()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun sendResetEmail(address: String) {
        // Skipped when detached, since requireActivity would throw.
        activity ?: return
        showProgressBar()
        // The listener is tied to the activity, and the bar is hidden first on every outcome, so
        // it is not left showing after this screen pops.
        auth.sendPasswordResetEmail(address)
            .addOnCompleteListener(requireActivity()) { task ->
                hideProgressBar()
                if (task.isSuccessful) {
                    // Returns to the screen that pushed this one. When this is the first screen,
                    // the stack is empty and nothing pops.
                    parentFragmentManager.popBackStack()
                } else {
                    when (task.exception) {
                        is FirebaseNetworkException -> checkNetworkDisconnected(context)
                        else -> {
                            // Read through ?. because the view may be gone by the time the task
                            // completes.
                            binding?.emailLayout?.isErrorEnabled = true
                            binding?.emailLayout?.error = getString(R.string.two_enter_email_error)
                            debugToast("Password reset failed: ${task.exception}")
                        }
                    }
                }
            }
    }
}
