/*
 * Replaces the fragment's arguments with a fresh Bundle filled by argsBuilder.
 */
package com.landarix.android.two.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment

fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T = this.apply {
    arguments = Bundle().apply(argsBuilder)
}
