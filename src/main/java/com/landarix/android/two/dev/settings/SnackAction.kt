/*
 * Holds an Int action resource and the listener run on click.
 */
package com.landarix.android.two.dev.settings

import android.view.View

data class SnackAction(val actionRes: Int, val action: View.OnClickListener)
