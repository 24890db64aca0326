/*
 * Fills the signed-in account layout from a User: the card inflates layoutResId, attaches it, then
 * calls bind, which finds the three views and sets the photo, name and email.
 */
package com.landarix.android.two.screen.chat.settings.account

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.app.R
import com.landarix.android.appcommon.image.GlideApp
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

internal class AuthenticatedViewHolder(
    context: Context,
    private val user: User
) : ViewHolder(context) {
    override val layoutResId = R.layout.two_settings_account_registered
    @BindView(R.id.profile) lateinit var profile: ImageView
    @BindView(R.id.name) lateinit var name: TextView
    @BindView(R.id.email) lateinit var email: TextView

    override fun bind(view: View) {
        // Must run first, because the lateinit fields stay unset until ButterKnife finds them
        // under view.
        ButterKnife.bind(this, view)
        if (user.photoUri == null) {
            profile.setImageResource(R.drawable.ic_profile)
        } else {
            // Loads the remote photo and shows the default profile icon while it loads.
            GlideApp.with(context)
                .load(user.photoUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.ic_profile)
                .circle()
                .into(profile)
        }
        // Null or empty text calls gone() on the line rather than showing a blank label, and email
        // follows the same rule.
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
