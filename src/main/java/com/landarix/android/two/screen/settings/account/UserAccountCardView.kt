/*
 * Card showing the current account, rebuilt each time the auth state listener fires. The listener
 * is registered only while the view is attached. Each refresh picks a holder by whether a user is
 * signed in, inflates that holder's layout in place of any earlier content and binds it. Outside
 * debug mode the card is hidden instead.
 */
package com.landarix.android.two.screen.settings.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.google.firebase.auth.FirebaseAuth
import com.landarix.android.appcommon.app.HoundApplication

class UserAccountCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private val authStateListener =  FirebaseAuth.AuthStateListener { refresh() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every entry point returns in edit mode, so layout previews never call FirebaseAuth.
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
        if (!HoundApplication.graph.config.isDebugMode) {
            visibility = View.GONE
            return
        }
        val auth = FirebaseAuth.getInstance()
        val currentUser = auth.currentUser

        val holder = when {
            currentUser != null -> AuthenticatedViewHolder(
                context,
                User(currentUser.displayName, currentUser.email, currentUser.photoUrl)
            )
            else -> RegisterViewHolder(context)
        }
        // The view is inflated with attachToRoot false so it can be added after the old children
        // are removed; bind runs last, on the view now in the card.
        val view = LayoutInflater.from(context).inflate(holder.layoutResId, this, false)
        removeAllViews()
        addView(view)
        holder.bind(view)

    }
}
