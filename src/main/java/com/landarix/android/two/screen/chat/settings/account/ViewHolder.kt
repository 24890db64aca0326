/*
 * Contract for card content: the layout to inflate and how to fill it once it is attached.
 */
package com.landarix.android.two.screen.chat.settings.account

import android.content.Context
import android.view.View

internal abstract class ViewHolder(
    internal val context: Context
) {
    internal abstract val layoutResId: Int
    internal abstract fun bind(view: View)
}
