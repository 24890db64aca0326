/*
 * Each subclass names a layout and binds views inflated from it; the constructor's context is
 * shared with subclasses for that binding.
 */
package com.landarix.android.two.screen.settings.account

import android.content.Context
import android.view.View

/**
 * One state of the account card: the layout the card inflates for it, and how the views of that
 * layout are bound once the card holds it.
 */
internal abstract class ViewHolder(protected val context: Context) {

    abstract val layoutResId: Int

    abstract fun bind(view: View)
}
