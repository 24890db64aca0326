/*
 * Binds the register prompt that the account card shows when no user is signed in. Its two buttons
 * both open AuthActivity, one at the registration screen and one at the sign-in screen.
 */
package com.landarix.android.two.screen.settings.account

import android.content.Context
import android.content.Intent
import android.view.View
import com.landarix.android.R
import com.landarix.android.databinding.TwoSettingsAccountRegisterBinding
import com.landarix.android.two.auth.AuthActivity
import com.landarix.android.two.auth.Screen

internal class RegisterViewHolder(context: Context) : ViewHolder(context) {

    override val layoutResId = R.layout.two_settings_account_register

    override fun bind(view: View) {
        val binding = TwoSettingsAccountRegisterBinding.bind(view)
        binding.register.setOnClickListener { onRegisterClicked() }
        binding.login.setOnClickListener { onLoginClicked()}
    }

    private fun onRegisterClicked() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an AuthActivity already in the task to the top and closes
        // the activities above it, instead of stacking another copy.
        context.startActivity(
                AuthActivity.makeLaunchIntent(context, false, Screen.REGISTRATION_BUTTONS)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    private fun onLoginClicked() {
        context.startActivity(
                AuthActivity.makeLaunchIntent(context, false, Screen.SIGN_IN_BUTTONS)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
