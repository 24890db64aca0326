/*
 * Fills the signed-in account layout from a User: the profile picture, the name and the email. The
 * photo is loaded through Glide with a cross-fade and the default profile icon as placeholder;
 * when there is no photo, the icon is set directly. A name or email that is null or empty hides
 * its view instead of showing blank text.
 */
package com.landarix.android.two.screen.settings.account

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.R
import com.landarix.android.appcommon.image.GlideApp
import com.landarix.android.databinding.TwoSettingsAccountRegisteredBinding
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

internal class AuthenticatedViewHolder(
    context: Context,
    private val user: User
) : ViewHolder(context) {

    override val layoutResId = R.layout.two_settings_account_registered

    /**
     * These are assigned only in bind, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profile: ImageView
    lateinit var name: TextView
    lateinit var email: TextView

    override fun bind(view: View) {
        val binding = TwoSettingsAccountRegisteredBinding.bind(view)

        binding.also {
            profile = it.profile
            name = it.name
            email = it.email
        }

        if (user.photoUri == null) {
            profile.setImageResource(R.drawable.ic_profile)
        } else {
            GlideApp.with(context)
                .load(user.photoUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.ic_profile)
                .circle()
                .into(profile)
        }

        if (user.name.isNullOrEmpty()) {
            name.gone()
        } else {
            name.text = user.name
            name.show()
        }

        if (user.email.isNullOrEmpty()) {
            email.gone()
        } else {
            email.text = user.email
            email.show()
        }
    }
}
