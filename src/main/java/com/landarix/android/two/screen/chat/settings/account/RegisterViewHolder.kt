/*
 * Shows the signed-out card with register and login buttons, each opening AuthActivity at its own
 * screen.
 */
package com.landarix.android.two.screen.chat.settings.account

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick

import com.landarix.android.app.R
import com.landarix.android.two.auth.AuthActivity
import com.landarix.android.two.auth.Screen

internal class RegisterViewHolder(context: Context) : ViewHolder(context) {
    override val layoutResId = R.layout.two_settings_account_register

    override fun bind(view: View) {
        // Wires the two @OnClick handlers below to the buttons inside view.
        ButterKnife.bind(this, view)
    }

    @OnClick(R.id.registerButton)
    fun onRegisterClicked() {
        // With FLAG_ACTIVITY_CLEAR_TOP, an AuthActivity already in the task comes back to the top
        // and the activities above it are closed.
        context.startActivity(
            AuthActivity.makeLaunchIntent(context, false, Screen.REGISTRATION_BUTTONS)
                .addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    @OnClick(R.id.loginButton)
    fun onLoginClicked() {
        // Same launch as registration, but it starts on the sign-in screen.
        context.startActivity(
            AuthActivity.makeLaunchIntent(context, false, Screen.SIGN_IN_BUTTONS)
                .addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        )
    }
}
