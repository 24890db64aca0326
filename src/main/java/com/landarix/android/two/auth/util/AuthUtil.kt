/*
 * Static helpers: three toast variants that differ only in their icon, a guarded Firebase
 * display-name update, and a default UserInfoCapture built from the fetcher's fallback.
 */
package com.landarix.android.two.auth.util

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.landarix.android.R
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.ftue.model.prompt.UserInfoCapture
import com.landarix.android.two.userinfocapture.UserInfoCaptureFetcher

class AuthUtil
{
    companion object
    {
        fun toast(context: Context?, @StringRes stringRes: Int)
        {
            toast(context, icon = R.drawable.ic_alert_confirm, stringRes = stringRes)
        }
        fun errorToast(context: Context?, @StringRes stringRes: Int)
        {
            toast(context, icon = R.drawable.ic_alert_icon_medium_red, stringRes = stringRes)
        }

        fun networkToast(context: Context?)
        {
            toast(context, icon = R.drawable.ic_alert_internet, stringRes = R.string.alert_error_connection_title)
        }

        // Shared by the three public toasts. A null context makes the call do nothing, so no alert
        // is shown.
        private fun toast(context: Context?, @DrawableRes icon: Int, @StringRes stringRes: Int)
        {
            context ?: return

            ToastAlert.Builder()
                .addIcon(icon)
                .addMessage(stringRes)
                .build()
                .show(context)
        }

        // Does nothing when the name is null or empty, or when there is no user. The task returned
        // by updateProfile is not observed, so callers get no signal of success or failure.
        fun updateFirebaseDisplayName(user: FirebaseUser?, name: String?)
        {
            if (name.isNullOrEmpty() || user == null)
                return

            val profileUpdate = UserProfileChangeRequest.Builder()
                .setDisplayName(name)
                .build()

            user.updateProfile(profileUpdate)
        }

        fun defaultUserInfoCapture() : UserInfoCapture
        {
            val fetcher = UserInfoCaptureFetcher()
            // loadFallback may return null, in which case the capture is built with a null model.
            val fallback = fetcher.loadFallback()

            return UserInfoCapture(fallback?.model)
        }
    }
}
