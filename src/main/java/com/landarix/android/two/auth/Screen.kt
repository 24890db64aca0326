/*
 * Lists the auth screens. Each has an action bar label and a factory that builds its fragment from
 * showSkip and userInfo. FORGOT_PASSWORD ignores both values. RegistrationFragment opens
 * SIGN_IN_BUTTONS for login.
 */
package com.landarix.android.two.auth

import androidx.fragment.app.Fragment
import com.landarix.android.two.ftue.model.prompt.UserInfoCapture

enum class Screen(
    val actionBarLabel: String,
    val instantiateFragment: (Boolean, UserInfoCapture) -> Fragment
) {
    REGISTRATION_BUTTONS("Register", { showSkip, userInfo ->
        RegistrationFragment.newInstance(showSkip, userInfo)
    }),
    FORGOT_PASSWORD("Forgot Password", { _, _ ->
        ForgotPasswordFragment()
    }),
    SIGN_IN_BUTTONS("Sign In", { showSkip, userInfo ->
        SignInButtonsFragment.newInstance(showSkip, userInfo)
    }),
    EMAIL_SIGN_IN("Sign In", { showSkip, userInfo ->
        EmailSignInFragment.newInstance(showSkip, userInfo)
    })
}
