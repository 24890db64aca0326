/*
 * Card that shows either the signed-in account or the register and login buttons. While it is
 * attached, it listens for Firebase auth changes. Each change rebuilds the content by choosing a
 * ViewHolder, inflating that holder's layout and binding it.
 */
package com.landarix.android.two.screen.chat.settings.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.google.firebase.auth.FirebaseAuth
import com.landarix.android.appcommon.app.Config

class UserAccountCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private val authStateListener = FirebaseAuth.AuthStateListener { refresh() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        FirebaseAuth.getInstance().addAuthStateListener(authStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return
        FirebaseAuth.getInstance().removeAuthStateListener(authStateListener)
    }

    private fun refresh() {
        if (isInEditMode) return
        // Outside debug mode the card is hidden and nothing is inflated.
        if (!Config.get().isDebugMode) {
            visibility = GONE
            return
        }
        val viewHolder = FirebaseAuth.getInstance().currentUser
            ?.let { User(it.displayName, it.email, it.photoUrl) }
            ?.let { AuthenticatedViewHolder(context, it) }
            ?: RegisterViewHolder(context)

        // Inflated with attachToRoot false, then swapped in, so the card holds exactly one child.
        val view = LayoutInflater.from(context)
            .inflate(viewHolder.layoutResId, this, false)
        removeAllViews()
        addView(view)
        // Binds against the card itself, so it must come after addView for ButterKnife to find the
        // child views.
        viewHolder.bind(this)
    }
}
