/*
 * Supplies the carousel's Classic page as a fragment whose whole view is the inflated throwback
 * layout; it holds no state or listeners, so newInstance is a plain constructor call.
 */
package com.landarix.android.two.screen.throwback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.landarix.android.databinding.TwoFragmentThrowbackBinding

/**
 * The "Classic" home page of the carousel: a plain page behind the carousel's search bar and
 * conversation sheet, which carry all of its interaction.
 */
class ThrowbackFragment : Fragment() {

    /**
     * The binding is not kept, and attachToParent is false because the fragment manager adds the
     * returned view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TwoFragmentThrowbackBinding.inflate(inflater, container, false).root

    companion object {
        @JvmStatic
        fun newInstance(): ThrowbackFragment = ThrowbackFragment()
    }
}
